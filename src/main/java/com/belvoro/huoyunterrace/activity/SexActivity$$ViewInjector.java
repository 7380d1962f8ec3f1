/*
 * Binds SexActivity's title bar, its two choice rows and the confirm button to fields, and sends
 * four clickable views to its onClick. inject requires every id in source, casts each view to its
 * field type and stores it on target. The back icon, the rows order_pay_rl and order_pay_rl1, and
 * activity_bu each get a listener that passes the clicked view to target.onClick. reset sets all
 * sixteen fields back to null. inject has to run after setContentView, because the lookups need
 * the inflated layout.
 */
package com.belvoro.huoyunterrace.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class SexActivity$$ViewInjector {
    /**
     * The icons and labels inside each row (sexIv, sexTv, orderPayIv, sexIv1, sexTv1, orderPayIv1)
     * are bound without listeners. A tap on a row is handled by the RelativeLayout around it. The
     * description strings only feed the error raised for a missing id.
     */
    public static void inject(ButterKnife.Finder finder, final SexActivity target, Object source) {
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
        view = finder.findRequiredView(source, R.id.activty_title_tv1, "field 'activtyTitleTv1'");
        target.activtyTitleTv1 = (TextView)view;
        view = finder.findRequiredView(source, R.id.activity_title_location, "field 'activityTitleLocation'");
        target.activityTitleLocation = (LinearLayout)view;
        view = finder.findRequiredView(source, R.id.activty_title_tv, "field 'activtyTitleTv'");
        target.activtyTitleTv = (TextView)view;
        view = finder.findRequiredView(source, R.id.activty_title_iv1, "field 'activtyTitleIv1'");
        target.activtyTitleIv1 = (ImageView)view;
        view = finder.findRequiredView(source, R.id.activty_title_iv2, "field 'activtyTitleIv2'");
        target.activtyTitleIv2 = (ImageView)view;
        view = finder.findRequiredView(source, R.id.activty_title_tv2, "field 'activtyTitleTv2'");
        target.activtyTitleTv2 = (TextView)view;
        view = finder.findRequiredView(source, R.id.sex_iv, "field 'sexIv'");
        target.sexIv = (ImageView)view;
        view = finder.findRequiredView(source, R.id.sex_tv, "field 'sexTv'");
        target.sexTv = (TextView)view;
        view = finder.findRequiredView(source, R.id.order_pay_iv, "field 'orderPayIv'");
        target.orderPayIv = (ImageView)view;
        // The row container itself must be a RelativeLayout in the layout; otherwise this cast
        // fails during inject.
        view = finder.findRequiredView(source, R.id.order_pay_rl, "field 'orderPayRl' and method 'onClick'");
        target.orderPayRl = (RelativeLayout)view;
        view.setOnClickListener(
          new View.OnClickListener() {
            @Override public void onClick(
              View p0
            ) {
              target.onClick(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.sex_iv1, "field 'sexIv1'");
        target.sexIv1 = (ImageView)view;
        view = finder.findRequiredView(source, R.id.sex_tv1, "field 'sexTv1'");
        target.sexTv1 = (TextView)view;
        view = finder.findRequiredView(source, R.id.order_pay_iv1, "field 'orderPayIv1'");
        target.orderPayIv1 = (ImageView)view;
        view = finder.findRequiredView(source, R.id.order_pay_rl1, "field 'orderPayRl1' and method 'onClick'");
        target.orderPayRl1 = (RelativeLayout)view;
        view.setOnClickListener(
          new View.OnClickListener() {
            @Override public void onClick(
              View p0
            ) {
              target.onClick(p0);
            }
          });
        // activity_bu is both stored and clickable; the activity sets its label later.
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
      }

  /**
   * Clears exactly the sixteen fields that inject set. Any field use afterwards, such as onClick
   * repainting the row icons, would throw until inject runs again.
   */
  public static void reset(SexActivity target) {
    target.activtyTitleIv = null;
    target.activtyTitleTv1 = null;
    target.activityTitleLocation = null;
    target.activtyTitleTv = null;
    target.activtyTitleIv1 = null;
    target.activtyTitleIv2 = null;
    target.activtyTitleTv2 = null;
    target.sexIv = null;
    target.sexTv = null;
    target.orderPayIv = null;
    target.orderPayRl = null;
    target.sexIv1 = null;
    target.sexTv1 = null;
    target.orderPayIv1 = null;
    target.orderPayRl1 = null;
    target.activityBu = null;
  }
}
