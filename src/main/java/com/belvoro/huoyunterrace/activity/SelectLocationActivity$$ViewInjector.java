/*
 * Binds the region picker's seventeen views to SelectLocationActivity's fields and hooks the back
 * icon and the done text to its onClick handler; reset nulls all seventeen again. Each lookup uses
 * findRequiredView, so a layout missing any of these ids makes inject throw rather than leave a
 * field null. The layout must be set on source before inject runs, since the views are found there
 * by id.
 */
package com.belvoro.huoyunterrace.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.view.NoToucherViewPager;

public class SelectLocationActivity$$ViewInjector {
  /**
   * The final target lets the anonymous listeners below reach the activity when a click arrives.
   */
  public static void inject(ButterKnife.Finder finder, final com.belvoro.huoyunterrace.activity.SelectLocationActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activty_title_iv, "field 'activtyTitleIv' and method 'onClick'");
    target.activtyTitleIv = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
                android.view.View p0
        ) {
          // Clicks go to one handler, which switches on the view id to tell the back icon from the
          // done text.
          target.onClick(p0);
        }
      });
    // Views with no listener are cast straight from the lookup; the result is the same as going
    // through view.
    target.activtyTitleTv1 = (TextView) finder.findRequiredView(source, R.id.activty_title_tv1, "field 'activtyTitleTv1'");
    view = finder.findRequiredView(source, R.id.activity_title_location, "field 'activityTitleLocation'");
    target.activityTitleLocation = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.activty_title_tv, "field 'activtyTitleTv'");
    target.activtyTitleTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.activty_title_iv1, "field 'activtyTitleIv1'");
    target.activtyTitleIv1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.activty_title_iv2, "field 'activtyTitleIv2'");
    target.activtyTitleIv2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.activty_title_tv2, "field 'activtyTitleTv2' and method 'onClick'");
    target.activtyTitleTv2 = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
                android.view.View p0
        ) {
          // Same forwarding as the back icon; these are the only two views given a listener here.
          target.onClick(p0);
        }
      });
    target.selectLocationRb = (RadioButton) finder.findRequiredView(source, R.id.select_location_rb, "field 'selectLocationRb'");
    view = finder.findRequiredView(source, R.id.select_location_rb1, "field 'selectLocationRb1'");
    target.selectLocationRb1 = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.select_location_rb2, "field 'selectLocationRb2'");
    target.selectLocationRb2 = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.select_location_rg, "field 'selectLocationRg'");
    // Each cast must match the view class the layout declares for that id, or inject throws
    // ClassCastException.
    target.selectLocationRg = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.select_location_vp, "field 'selectLocationVp'");
    target.selectLocationVp = (NoToucherViewPager) view;
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    // content is the container the activity fills with AreaFragment lists.
    target.content = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.tv_province, "field 'tvProvince'");
    target.tvProvince = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
    target.tvCity = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = (TextView) view;
  }

  /**
   * Only field references are cleared; listeners stay attached to the views.
   */
  public static void reset(com.belvoro.huoyunterrace.activity.SelectLocationActivity target) {
    target.activtyTitleIv = null;
    target.activtyTitleTv1 = null;
    target.activityTitleLocation = null;
    target.activtyTitleTv = null;
    target.activtyTitleIv1 = null;
    target.activtyTitleIv2 = null;
    target.activtyTitleTv2 = null;
    target.selectLocationRb = null;
    target.selectLocationRb1 = null;
    target.selectLocationRb2 = null;
    target.selectLocationRg = null;
    target.selectLocationVp = null;
    target.llTop = null;
    target.content = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.tvArea = null;
  }
}
