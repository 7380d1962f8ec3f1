/*
 * Binds the views of a ContactActivity. inject finds each view by id in source and casts it into
 * the matching field. It gives the title image, contact_iv and activity_bu a click listener each,
 * and each listener passes the clicked view to onClick(View), which tells the three apart by id.
 * reset nulls the ten fields that inject assigned.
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

public class ContactActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ContactActivity target, Object source) {
    View view;
    // findRequiredView fails when source lacks this id, and the quoted description appears in that
    // failure.
    view = finder.findRequiredView(source, R.id.activty_title_iv, "field 'activtyTitleIv' and method 'onClick'");
    target.activtyTitleIv = (ImageView) view;
    // Passing p0 on lets the single handler in the activity switch on view.getId().
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activty_title_tv1, "field 'activtyTitleTv1'");
    target.activtyTitleTv1 = (TextView) view;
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
    view = finder.findRequiredView(source, R.id.contact_tv, "field 'contactTv'");
    // The view with id contact_tv must be an EditText, or this cast fails.
    target.contactTv = (EditText) view;
    view = finder.findRequiredView(source, R.id.contact_iv, "field 'contactIv' and method 'onClick'");
    target.contactIv = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_bu, "field 'activityBu' and method 'onClick'");
    target.activityBu = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the field references are cleared; the click listeners remain on the three views.
   */
  public static void reset(ContactActivity target) {
    target.activtyTitleIv = null;
    target.activtyTitleTv1 = null;
    target.activityTitleLocation = null;
    target.activtyTitleTv = null;
    target.activtyTitleIv1 = null;
    target.activtyTitleIv2 = null;
    target.activtyTitleTv2 = null;
    target.contactTv = null;
    target.contactIv = null;
    target.activityBu = null;
  }
}
