/*
 * Binds the thirteen views of PhoneBoundActivity's layout to its fields and attaches its onClick
 * to the back icon, the code button and the confirm button. inject finds each id in source through
 * the ButterKnife finder, casts it to the field's type and stores it on target. reset nulls the
 * same thirteen fields.
 */
package com.belvoro.huoyunterrace.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class PhoneBoundActivity$$ViewInjector {
  /**
   * Each findRequiredView call fails with its description string when the id is missing, so all
   * thirteen ids must be present in the layout with the widget types cast to here.
   */
  public static void inject(ButterKnife.Finder finder, final PhoneBoundActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activty_title_iv, "field 'activtyTitleIv' and method 'onClick'");
    target.activtyTitleIv = (ImageView) view;
    // The activity itself implements View.OnClickListener, but these anonymous listeners forward
    // to target.onClick, so dispatch by view id is the same either way.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.activtyTitleTv1 = (TextView) finder.findRequiredView(source, R.id.activty_title_tv1, "field 'activtyTitleTv1'");
    view = finder.findRequiredView(source, R.id.activity_title_location, "field 'activityTitleLocation'");
    target.activityTitleLocation = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.activty_title_tv, "field 'activtyTitleTv'");
    target.activtyTitleTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.activty_title_iv1, "field 'activtyTitleIv1'");
    target.activtyTitleIv1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.activty_title_iv2, "field 'activtyTitleIv2'");
    target.activtyTitleIv2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.activty_title_tv2, "field 'activtyTitleTv2'");
    target.activtyTitleTv2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.phone_edit, "field 'phoneEdit'");
    target.phoneEdit = (EditText) view;
    view = finder.findRequiredView(source, R.id.phone_edit1, "field 'phoneEdit1'");
    target.phoneEdit1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.phone_codebutton, "field 'phoneCodebutton' and method 'onClick'");
    // The field must be set here before onCreate builds the TimerCount, which takes this same
    // button.
    target.phoneCodebutton = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.phone_edit2, "field 'phoneEdit2'");
    target.phoneEdit2 = (EditText) view;
    view = finder.findRequiredView(source, R.id.activity_bu, "field 'activityBu' and method 'onClick'");
    target.activityBu = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Looked up last and given no listener. A type mismatch with LinearLayout fails at this cast.
    target.phoneLl = (LinearLayout) finder.findRequiredView(source, R.id.phone_ll, "field 'phoneLl'");
  }

  /**
   * Only nulls the fields. The listeners remain on the views.
   */
  public static void reset(PhoneBoundActivity target) {
    target.activtyTitleIv = null;
    target.activtyTitleTv1 = null;
    target.activityTitleLocation = null;
    target.activtyTitleTv = null;
    target.activtyTitleIv1 = null;
    target.activtyTitleIv2 = null;
    target.activtyTitleTv2 = null;
    target.phoneEdit = null;
    target.phoneEdit1 = null;
    target.phoneCodebutton = null;
    target.phoneEdit2 = null;
    target.activityBu = null;
    target.phoneLl = null;
  }
}
