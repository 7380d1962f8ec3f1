/*
 * Binds the views of the order payment layout to the matching fields of an OrderPayActivity and
 * routes clicks on five of them to its single onClick method. inject looks up each view by its
 * resource id in source, casts it to the field's type and assigns it, attaching a forwarding
 * listener where a click is needed. reset nulls the same fields again. inject only succeeds once
 * the layout holding every listed id is in place in source, which is why the activity calls it
 * right after setContentView.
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

public class OrderPayActivity$$ViewInjector {
  /**
   * Each lookup is required: the description string names the field, and the method where a
   * listener is bound, so a missing id in the layout fails inject with a message naming what could
   * not be bound.
   */
  public static void inject(ButterKnife.Finder finder, final com.belvoro.huoyunterrace.activity.OrderPayActivity target, Object source) {
    // One local is reused for each lookup; only views that also get a listener need it kept past
    // the cast.
    View view;
    view = finder.findRequiredView(source, R.id.activty_title_iv, "field 'activtyTitleIv' and method 'onClick'");
    target.activtyTitleIv = (ImageView) view;
    // The back icon, the two payment rows, the balance row and the pay button all forward to the
    // same target.onClick, which tells them apart by view id, so changing an id here also needs
    // the matching switch case changed.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Plain fields with no listener are cast and assigned in one step.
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
    view = finder.findRequiredView(source, R.id.order_pay_tv, "field 'orderPayTv'");
    target.orderPayTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.order_pay_tv1, "field 'orderPayTv1'");
    target.orderPayTv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.sex_iv, "field 'sexIv'");
    target.sexIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.sex_tv, "field 'sexTv'");
    target.sexTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.order_pay_iv, "field 'orderPayIv'");
    target.orderPayIv = (ImageView) view;
    // This row's listener is what lets the activity switch its selected payment method to 1.
    view = finder.findRequiredView(source, R.id.order_pay_rl, "field 'orderPayRl' and method 'onClick'");
    target.orderPayRl = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.sexIv1 = (ImageView) finder.findRequiredView(source, R.id.sex_iv1, "field 'sexIv1'");
    view = finder.findRequiredView(source, R.id.sex_tv1, "field 'sexTv1'");
    target.sexTv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.order_yue_pay_iv, "field 'order_yue_pay_iv'");
    target.order_yue_pay_iv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.order_pay_iv1, "field 'orderPayIv1'");
    target.orderPayIv1 = (ImageView) view;
    // Clicking this row makes the activity select payment method 2.
    view = finder.findRequiredView(source, R.id.order_pay_rl1, "field 'orderPayRl1' and method 'onClick'");
    target.orderPayRl1 = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The pay button's click is where the activity starts the payment chosen by the selected row.
    view = finder.findRequiredView(source, R.id.activity_bu, "field 'activityBu' and method 'onClick'");
    target.activityBu = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Holds the balance text that the activity fills in once the user info request returns.
    target.pay_current_money = (TextView) finder.findRequiredView(source, R.id.pay_current_money, "field 'pay_current_money'");
    // The balance row is bound last, yet it is the row the activity shows as selected by default.
    view = finder.findRequiredView(source, R.id.order_yue_pay_rl, "field 'order_yue_pay_rl' and method 'onClick'");
    target.order_yue_pay_rl = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears every field that inject assigns, 21 in all, so the activity no longer holds the views;
   * the listeners set by inject stay attached to the views themselves.
   */
  public static void reset(com.belvoro.huoyunterrace.activity.OrderPayActivity target) {
    target.activtyTitleIv = null;
    target.activtyTitleTv1 = null;
    target.activityTitleLocation = null;
    target.activtyTitleTv = null;
    target.activtyTitleIv1 = null;
    target.activtyTitleIv2 = null;
    target.activtyTitleTv2 = null;
    target.orderPayTv = null;
    target.orderPayTv1 = null;
    target.sexIv = null;
    target.sexTv = null;
    target.orderPayIv = null;
    target.orderPayRl = null;
    target.sexIv1 = null;
    target.sexTv1 = null;
    target.order_yue_pay_iv = null;
    target.orderPayIv1 = null;
    target.orderPayRl1 = null;
    target.activityBu = null;
    target.pay_current_money = null;
    target.order_yue_pay_rl = null;
  }
}
