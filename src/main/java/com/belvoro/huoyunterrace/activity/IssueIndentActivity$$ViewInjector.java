/*
 * Binds the views of an IssueIndentActivity to its fields, wires the title icon's click, and
 * clears those fields again. inject looks up each view by resource id through the Finder, casts it
 * to the field's type and stores it. reset nulls the same eleven fields. inject must run before
 * the activity reads any of these fields, and after reset they stay null until inject runs again.
 */
package com.belvoro.huoyunterrace.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class IssueIndentActivity$$ViewInjector {
  /**
   * findRequiredView fails when an id is absent from the source, and the quoted text names the
   * field or method that needed it. Each cast throws ClassCastException if the layout's view has a
   * different type than its field.
   */
  public static void inject(ButterKnife.Finder finder, final IssueIndentActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activty_title_iv, "field 'activtyTitleIv' and method 'onClick'");
    target.activtyTitleIv = (ImageView) view;
    // The anonymous listener captures the final target, so a tap on the title icon reaches
    // target.onClick with the tapped view; no other view here gets a listener.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activty_title_tv, "field 'activtyTitleTv'");
    target.activtyTitleTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_issue_vp, "field 'activityIssueVp'");
    target.activityIssueVp = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.activity_issue_rb, "field 'activityIssueRb'");
    target.activityIssueRb = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.activity_issue_rb1, "field 'activityIssueRb1'");
    target.activityIssueRb1 = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.activity_issue_rg, "field 'activityIssueRg'");
    target.activityIssueRg = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.activty_title_tv1, "field 'activtyTitleTv1'");
    target.activtyTitleTv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_title_location, "field 'activityTitleLocation'");
    target.activityTitleLocation = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.activty_title_iv1, "field 'activtyTitleIv1'");
    target.activtyTitleIv1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.activty_title_iv2, "field 'activtyTitleIv2'");
    target.activtyTitleIv2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.activty_title_tv2, "field 'activtyTitleTv2'");
    target.activtyTitleTv2 = (TextView) view;
  }

  /**
   * Only the field references are dropped; the click listener set in inject stays attached to the
   * view itself.
   */
  public static void reset(IssueIndentActivity target) {
    target.activtyTitleIv = null;
    target.activtyTitleTv = null;
    target.activityIssueVp = null;
    target.activityIssueRb = null;
    target.activityIssueRb1 = null;
    target.activityIssueRg = null;
    target.activtyTitleTv1 = null;
    target.activityTitleLocation = null;
    target.activtyTitleIv1 = null;
    target.activtyTitleIv2 = null;
    target.activtyTitleTv2 = null;
  }
}
