/*
 * Binds Settingctivity's layout views to its fields and sends its clickable views to a single
 * handler. inject looks up each id in source through the ButterKnife finder, casts the view to the
 * field's type and stores it on target. Seven ids get a listener that passes the clicked view to
 * target.onClick, which then branches on the view's id: activty_title_iv, the four sett_iv rows,
 * activity_bu and sett_price. reset nulls the twelve view fields. inject has to run after the
 * layout is set, because every lookup is required.
 */
package com.belvoro.huoyunterrace.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class Settingctivity$$ViewInjector {
    /**
     * findRequiredView raises an error that quotes the description string when an id is missing
     * from source. A layout change that drops any of these ids therefore breaks inject instead of
     * leaving a field null. Each cast must match the view type in the layout: the sett_iv ids are
     * cast to LinearLayout.
     */
    public static void inject(ButterKnife.Finder finder, final Settingctivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.activty_title_iv, "field 'activtyTitleIv' and method 'onClick'");
        target.activtyTitleIv = (ImageView)view;
        view.setOnClickListener(
          new View.OnClickListener() {
            @Override public void onClick(
              View p0
            ) {
              target.onClick(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.activty_title_tv, "field 'activtyTitleTv'");
        target.activtyTitleTv = (TextView)view;
        view = finder.findRequiredView(source, R.id.activty_title_tv1, "field 'activtyTitleTv1'");
        target.activtyTitleTv1 = (TextView)view;
        view = finder.findRequiredView(source, R.id.sett_iv, "field 'settIv' and method 'onClick'");
        target.settIv = (LinearLayout)view;
        view.setOnClickListener(
          new View.OnClickListener() {
            @Override public void onClick(
              View p0
            ) {
              target.onClick(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.sett_iv1, "field 'settIv1' and method 'onClick'");
        target.settIv1 = (LinearLayout)view;
        view.setOnClickListener(
          new View.OnClickListener() {
            @Override public void onClick(
              View p0
            ) {
              target.onClick(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.sett_iv2, "field 'settIv2' and method 'onClick'");
        target.settIv2 = (LinearLayout)view;
        view.setOnClickListener(
          new View.OnClickListener() {
            @Override public void onClick(
              View p0
            ) {
              target.onClick(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.sett_iv3, "field 'settIv3' and method 'onClick'");
        target.settIv3 = (LinearLayout)view;
        view.setOnClickListener(
          new View.OnClickListener() {
            @Override public void onClick(
              View p0
            ) {
              target.onClick(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.activity_bu, "field 'activityBu' and method 'onClick'");
        target.activityBu = (Button)view;
        view.setOnClickListener(
          new View.OnClickListener() {
            @Override public void onClick(
              View p0
            ) {
              target.onClick(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.activity_title_location, "field 'activityTitleLocation'");
        target.activityTitleLocation = (LinearLayout)view;
        view = finder.findRequiredView(source, R.id.activty_title_iv1, "field 'activtyTitleIv1'");
        target.activtyTitleIv1 = (ImageView)view;
        view = finder.findRequiredView(source, R.id.activty_title_iv2, "field 'activtyTitleIv2'");
        target.activtyTitleIv2 = (ImageView)view;
        view = finder.findRequiredView(source, R.id.activty_title_tv2, "field 'activtyTitleTv2'");
        target.activtyTitleTv2 = (TextView)view;
        // sett_price is looked up only so it can get a click listener. It has no field, which is
        // why reset does not mention it.
        view = finder.findRequiredView(source, R.id.sett_price, "method 'onClick'");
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
   * Sets the twelve fields that inject filled back to null. After this, any field use in the
   * activity, such as initData or the exit flow, would throw until inject runs again.
   */
  public static void reset(Settingctivity target) {
    target.activtyTitleIv = null;
    target.activtyTitleTv = null;
    target.activtyTitleTv1 = null;
    target.settIv = null;
    target.settIv1 = null;
    target.settIv2 = null;
    target.settIv3 = null;
    target.activityBu = null;
    target.activityTitleLocation = null;
    target.activtyTitleIv1 = null;
    target.activtyTitleIv2 = null;
    target.activtyTitleTv2 = null;
  }
}
