/*
 * Binds every view field of OrderDetailsActivity that Butter Knife manages, and undoes that
 * binding. inject looks up each view id in source, casts the result to the field's declared type
 * and stores it on the target. For ids that also have a click handler, it attaches a listener that
 * passes the clicked view to target.onClick, where a switch on the view id picks the action. reset
 * sets the same fields back to null. inject must run after the activity's layout has been set,
 * because every lookup is a required one.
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

/**
 * Both methods read and write the activity's fields directly, so those fields have to stay visible
 * to this same-package class; making one private would break the build here.
 */
public class OrderDetailsActivity$$ViewInjector {
  /**
   * The finder searches source, which is the activity itself when it calls
   * ButterKnife.inject(this). Lookups run top to bottom, and the first id missing from the layout
   * throws, so the fields after it are never assigned.
   */
  public static void inject(ButterKnife.Finder finder, final OrderDetailsActivity target, Object source) {
    // One scratch variable is reused for every lookup; each value is cast and stored on the target
    // before the next lookup overwrites it.
    View view;
    // The third argument only names the field and method for the error message raised when the id
    // is not in the layout.
    view = finder.findRequiredView(source, R.id.activty_title_iv, "field 'activtyTitleIv' and method 'onClick'");
    target.activtyTitleIv = (ImageView) view;
    // The anonymous listener captures the final target and passes the clicked view through, so
    // every bound button shares the activity's single onClick switch.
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
    view = finder.findRequiredView(source, R.id.order_detail_tv, "field 'orderDetailTv'");
    target.orderDetailTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.order_detail_tv1, "field 'orderDetailTv1'");
    target.orderDetailTv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.order_detail_rl, "field 'orderDetailRl'");
    target.orderDetailRl = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.order_detail_iv, "field 'orderDetailIv'");
    target.orderDetailIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.order_detail_tv2, "field 'orderDetailTv2'");
    target.orderDetailTv2 = (TextView) view;
    // The field named orderDetailIv3 is a TextView, and the cast follows the declared type. If the
    // layout view at this id changes to an incompatible type, inject fails here with a
    // ClassCastException.
    view = finder.findRequiredView(source, R.id.order_detail_iv3, "field 'orderDetailIv3'");
    target.orderDetailIv3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.order_detail_iv1, "field 'orderDetailIv1' and method 'onClick'");
    // This is a RelativeLayout that onCreate shows or hides from the haveOwnerId extra; clicking
    // it opens the shipper's user page.
    target.orderDetailIv1 = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_textissue_ll1_tv, "field 'fragmentTextissueLl1Tv'");
    target.fragmentTextissueLl1Tv = (TextView) view;
    view = finder.findRequiredView(source, R.id.fragment_textissue_ll1_tv1, "field 'fragmentTextissueLl1Tv1'");
    target.fragmentTextissueLl1Tv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.fragment_textissue_ll1_tv2, "field 'fragmentTextissueLl1Tv2'");
    target.fragmentTextissueLl1Tv2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.information_iv, "field 'informationIv'");
    target.informationIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.information_tv, "field 'informationTv'");
    target.informationTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.information_tv1, "field 'informationTv1'");
    target.informationTv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.information_tv2, "field 'informationTv2'");
    target.informationTv2 = (TextView) view;
    // The field name keeps its underscore style; the label string always uses the field name
    // exactly as declared.
    view = finder.findRequiredView(source, R.id.information_tv3, "field 'information_tv3'");
    target.information_tv3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.information_tv4, "field 'informationTv4'");
    target.informationTv4 = (TextView) view;
    view = finder.findRequiredView(source, R.id.information_tv5, "field 'informationTv5'");
    target.informationTv5 = (TextView) view;
    view = finder.findRequiredView(source, R.id.information_tv6, "field 'informationTv6'");
    target.informationTv6 = (TextView) view;
    view = finder.findRequiredView(source, R.id.information_tv7, "field 'informationTv7'");
    target.informationTv7 = (TextView) view;
    view = finder.findRequiredView(source, R.id.fragment_textissue_ll5_tv, "field 'fragmentTextissueLl5Tv'");
    target.fragmentTextissueLl5Tv = (TextView) view;
    view = finder.findRequiredView(source, R.id.fragment_textissue_ll5_tv1, "field 'fragmentTextissueLl5Tv1'");
    target.fragmentTextissueLl5Tv1 = (TextView) view;
    // This click listener is only the first one set on the button. onCreate sets its own listener
    // after inject, and that later one replaces this one.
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
    view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight'");
    target.llTitleRight = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_fixed_phone, "field 'llFixedPhone'");
    target.llFixedPhone = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_button, "field 'llButton'");
    target.llButton = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_order_details_delete, "field 'tvOrderDetailsDelete' and method 'onClick'");
    target.tvOrderDetailsDelete = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_order_details_wait_affirm, "field 'tvOrderDetailsWaitAffirm' and method 'onClick'");
    target.tvOrderDetailsWaitAffirm = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_order_details_cancel_affirm, "field 'tvOrderDetailsCancelAffirm' and method 'onClick'");
    target.tvOrderDetailsCancelAffirm = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_cancel_affirm, "field 'llCancelAffirm'");
    target.llCancelAffirm = (LinearLayout) view;
    // Here the layout id and the field name differ. The lookup uses the id and the label uses the
    // field name, so a rename on one side does not carry over to the other.
    view = finder.findRequiredView(source, R.id.tv_order_details_wait_get_cancel_details, "field 'tvOrderDetailsWaitGetCancel' and method 'onClick'");
    target.tvOrderDetailsWaitGetCancel = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_order_details_wait_get_buy_insurance_buy, "field 'tvOrderDetailsWaitGetBuyInsurance' and method 'onClick'");
    target.tvOrderDetailsWaitGetBuyInsurance = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_order_details_wait_get_affirm_delivery_details, "field 'tvOrderDetailsWaitGetAffirmDelivery' and method 'onClick'");
    target.tvOrderDetailsWaitGetAffirmDelivery = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_order_details_wait_to_delivery, "field 'llOrderDetailsWaitToDelivery'");
    target.llOrderDetailsWaitToDelivery = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_wait_to_get_cancel, "field 'tvWaitToGetCancel' and method 'onClick'");
    target.tvWaitToGetCancel = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_wait_to_get_buy_ins, "field 'tvWaitToGetBuyIns' and method 'onClick'");
    target.tvWaitToGetBuyIns = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_wait_to_get_affrim, "field 'tvWaitToGetAffrim' and method 'onClick'");
    target.tvWaitToGetAffrim = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_order_details_wait_to_get, "field 'llOrderDetailsWaitToGet'");
    target.llOrderDetailsWaitToGet = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_order_details_comment, "field 'tvOrderDetailsComment' and method 'onClick'");
    target.tvOrderDetailsComment = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_order_details_button_status, "field 'llOrderDetailsButtonStatus'");
    target.llOrderDetailsButtonStatus = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_order_details_get_order, "field 'tvOrderDetailsGetOrder' and method 'onClick'");
    target.tvOrderDetailsGetOrder = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_order_details_car_length, "field 'tvOrderDetailsCarLength'");
    target.tvOrderDetailsCarLength = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_details_car_type, "field 'tvOrderDetailsCarType'");
    target.tvOrderDetailsCarType = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_details_car_xiang, "field 'tvOrderDetailsCarXiang'");
    target.tvOrderDetailsCarXiang = (TextView) view;
    // Last lookup. reset below must clear the same fields in the same set, so add any new binding
    // in both places.
    view = finder.findRequiredView(source, R.id.information_distance_tv, "field 'information_distance_tv'");
    target.information_distance_tv = (TextView) view;
  }

  /**
   * Clears each field that inject assigned. It does not remove the click listeners from the views;
   * after it runs, any activity code that touches these fields gets null.
   */
  public static void reset(OrderDetailsActivity target) {
    target.activtyTitleIv = null;
    target.activtyTitleTv1 = null;
    target.activityTitleLocation = null;
    target.activtyTitleTv = null;
    target.activtyTitleIv1 = null;
    target.activtyTitleIv2 = null;
    target.activtyTitleTv2 = null;
    target.orderDetailTv = null;
    target.orderDetailTv1 = null;
    target.orderDetailRl = null;
    target.orderDetailIv = null;
    target.orderDetailTv2 = null;
    target.orderDetailIv3 = null;
    target.orderDetailIv1 = null;
    target.fragmentTextissueLl1Tv = null;
    target.fragmentTextissueLl1Tv1 = null;
    target.fragmentTextissueLl1Tv2 = null;
    target.informationIv = null;
    target.informationTv = null;
    target.informationTv1 = null;
    target.informationTv2 = null;
    target.information_tv3 = null;
    target.informationTv4 = null;
    target.informationTv5 = null;
    target.informationTv6 = null;
    target.informationTv7 = null;
    target.fragmentTextissueLl5Tv = null;
    target.fragmentTextissueLl5Tv1 = null;
    target.activityBu = null;
    target.llTitleRight = null;
    target.llFixedPhone = null;
    target.llButton = null;
    target.tvOrderDetailsDelete = null;
    target.tvOrderDetailsWaitAffirm = null;
    target.tvOrderDetailsCancelAffirm = null;
    target.llCancelAffirm = null;
    target.tvOrderDetailsWaitGetCancel = null;
    target.tvOrderDetailsWaitGetBuyInsurance = null;
    target.tvOrderDetailsWaitGetAffirmDelivery = null;
    target.llOrderDetailsWaitToDelivery = null;
    target.tvWaitToGetCancel = null;
    target.tvWaitToGetBuyIns = null;
    target.tvWaitToGetAffrim = null;
    target.llOrderDetailsWaitToGet = null;
    target.tvOrderDetailsComment = null;
    target.llOrderDetailsButtonStatus = null;
    target.tvOrderDetailsGetOrder = null;
    target.tvOrderDetailsCarLength = null;
    target.tvOrderDetailsCarType = null;
    target.tvOrderDetailsCarXiang = null;
    target.information_distance_tv = null;
  }
}
