/*
 * Binds OftenRunActivity's views to its fields and connects two click handlers. inject looks up
 * each id in source, casts the view to the field's type and assigns it. The back image and the
 * activty_title_tv2 text view also get listeners that pass the clicked view to target.onClick, so
 * one method serves both. reset nulls the same eight fields that inject sets.
 */
package com.belvoro.huoyunterrace.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class OftenRunActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final OftenRunActivity target, Object source) {
    View view;
    // findRequiredView fails with an error quoting this description when the id is absent, so each
    // listed view must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.activty_title_iv, "field 'activtyTitleIv' and method 'onClick'");
    target.activtyTitleIv = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          // The clicked view is forwarded unchanged so target.onClick can branch on its id.
          target.onClick(p0);
        }
      });
    target.activtyTitleTv = (TextView) finder.findRequiredView(source, R.id.activty_title_tv, "field 'activtyTitleTv'");
    view = finder.findRequiredView(source, R.id.activty_title_tv1, "field 'activtyTitleTv1'");
    target.activtyTitleTv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.often_gv, "field 'oftenGv'");
    target.oftenGv = (GridView) view;
    view = finder.findRequiredView(source, R.id.activity_title_location, "field 'activityTitleLocation'");
    target.activityTitleLocation = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.activty_title_iv1, "field 'activtyTitleIv1'");
    target.activtyTitleIv1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.activty_title_iv2, "field 'activtyTitleIv2'");
    target.activtyTitleIv2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.activty_title_tv2, "field 'activtyTitleTv2' and method 'onClick'");
    target.activtyTitleTv2 = (TextView) view;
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
   * Only the field references are cleared; the click listeners stay attached to the views.
   */
  public static void reset(OftenRunActivity target) {
    target.activtyTitleIv = null;
    target.activtyTitleTv = null;
    target.activtyTitleTv1 = null;
    target.oftenGv = null;
    target.activityTitleLocation = null;
    target.activtyTitleIv1 = null;
    target.activtyTitleIv2 = null;
    target.activtyTitleTv2 = null;
  }
}
