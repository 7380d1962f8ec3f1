/*
 * Binds the views of the about-us layout into the fields of an AboutOusrActivity and clears them
 * again. inject looks up each view by resource id through the ButterKnife finder, casts it to the
 * field's type and stores it. Only the title back image also gets a click listener. reset sets the
 * same twelve fields to null, so any field added to inject also needs a line in reset.
 */
package com.belvoro.huoyunterrace.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class AboutOusrActivity$$ViewInjector {
  /**
   * The source is whatever holds the inflated views (the activity here). The views must already be
   * inflated before this runs, because each lookup is required rather than optional.
   */
  public static void inject(ButterKnife.Finder finder, final AboutOusrActivity target, Object source) {
    View view;
    // The quoted text only names the field and method in the error raised when the id is not found
    // under source.
    view = finder.findRequiredView(source, R.id.activty_title_iv, "field 'activtyTitleIv' and method 'onClick'");
    // The cast must match the view type in the layout, or a ClassCastException is thrown here.
    target.activtyTitleIv = (ImageView) view;
    // The listener ignores the clicked view p0 and calls the target's no-argument onClick, which
    // closes the screen.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick();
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
    view = finder.findRequiredView(source, R.id.about_us_iv, "field 'aboutUsIv'");
    target.aboutUsIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.about_us_tv, "field 'aboutUsTv'");
    target.aboutUsTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.about_us_tv1, "field 'aboutUsTv1'");
    target.aboutUsTv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.about_us_tv2, "field 'aboutUsTv2'");
    target.aboutUsTv2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.about_us_tv3, "field 'aboutUsTv3'");
    target.aboutUsTv3 = (TextView) view;
  }

  /**
   * Dropping the references lets the views be released when the activity is gone. After this, any
   * access to these fields meets null until inject runs again.
   */
  public static void reset(AboutOusrActivity target) {
    target.activtyTitleIv = null;
    target.activtyTitleTv1 = null;
    target.activityTitleLocation = null;
    target.activtyTitleTv = null;
    target.activtyTitleIv1 = null;
    target.activtyTitleIv2 = null;
    target.activtyTitleTv2 = null;
    target.aboutUsIv = null;
    target.aboutUsTv = null;
    target.aboutUsTv1 = null;
    target.aboutUsTv2 = null;
    target.aboutUsTv3 = null;
  }
}
