/*
 * Binds the views of the change-password layout into the fields of an AmendPsdActivity and clears
 * them again. inject looks up each of the twelve views by resource id, casts it to the field type
 * and stores it. The back image and the activity_bu confirm view also get listeners that forward
 * the clicked view to target.onClick(View), which chooses its action by the view's id. reset nulls
 * the same twelve fields and has to stay in step with inject.
 */
package com.belvoro.huoyunterrace.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class AmendPsdActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AmendPsdActivity target, Object source) {
    View view;
    // Required lookup: a missing id raises an error whose text is built from this description.
    view = finder.findRequiredView(source, R.id.activty_title_iv, "field 'activtyTitleIv' and method 'onClick'");
    target.activtyTitleIv = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // The clicked view is passed on unchanged, because one onClick serves both views and
          // tells them apart by id.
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
    view = finder.findRequiredView(source, R.id.amend_psd_edit, "field 'amendPsdEdit'");
    target.amendPsdEdit = (EditText) view;
    view = finder.findRequiredView(source, R.id.amend_psd_edit1, "field 'amendPsdEdit1'");
    target.amendPsdEdit1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.amend_psd_edit2, "field 'amendPsdEdit2'");
    target.amendPsdEdit2 = (EditText) view;
    // activity_bu is a TextView that acts as the confirm button; the same forwarding listener is
    // attached to it.
    view = finder.findRequiredView(source, R.id.activity_bu, "field 'activityBu' and method 'onClick'");
    target.activityBu = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // amendPsdLl is bound but not wired to any listener.
    view = finder.findRequiredView(source, R.id.amend_psd_ll, "field 'amendPsdLl'");
    target.amendPsdLl = (LinearLayout) view;
  }

  /**
   * After reset every bound field is null, so nothing may touch these views until inject runs
   * again.
   */
  public static void reset(AmendPsdActivity target) {
    target.activtyTitleIv = null;
    target.activtyTitleTv1 = null;
    target.activityTitleLocation = null;
    target.activtyTitleTv = null;
    target.activtyTitleIv1 = null;
    target.activtyTitleIv2 = null;
    target.activtyTitleTv2 = null;
    target.amendPsdEdit = null;
    target.amendPsdEdit1 = null;
    target.amendPsdEdit2 = null;
    target.activityBu = null;
    target.amendPsdLl = null;
  }
}
