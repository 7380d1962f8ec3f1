/*
 * Binds the nickname screen's nine views to NicknameActivity's fields: a title bar of images and
 * texts, the nickname input and the confirm button. Clicks on the title's back image and on the
 * confirm button both go to the activity's one onClick, which tells them apart by view id. reset
 * sets all nine fields back to null.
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

public class NicknameActivity$$ViewInjector {
  /**
   * Each lookup throws if the id is missing and casts to the field's type.
   * NicknameActivity.onCreate calls ButterKnife.inject before initData, which reads these fields.
   */
  public static void inject(ButterKnife.Finder finder, final com.belvoro.huoyunterrace.activity.NicknameActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activty_title_iv, "field 'activtyTitleIv' and method 'onClick'");
    target.activtyTitleIv = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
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
    view = finder.findRequiredView(source, R.id.nickname_edit, "field 'nicknameEdit'");
    target.nicknameEdit = (EditText) view;
    view = finder.findRequiredView(source, R.id.activity_bu, "field 'activityBu' and method 'onClick'");
    target.activityBu = (Button) view;
    // As with the back image, the listener forwards the clicked view so onClick can switch on its
    // id.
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
   * After this the fields stay null until inject runs again.
   */
  public static void reset(com.belvoro.huoyunterrace.activity.NicknameActivity target) {
    target.activtyTitleIv = null;
    target.activtyTitleTv1 = null;
    target.activityTitleLocation = null;
    target.activtyTitleTv = null;
    target.activtyTitleIv1 = null;
    target.activtyTitleIv2 = null;
    target.activtyTitleTv2 = null;
    target.nicknameEdit = null;
    target.activityBu = null;
  }
}
