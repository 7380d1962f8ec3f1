/*
 * Binds the views of one insurance-order list row to the fields of
 * OrderInsuranceAdapter.ViewHolder, and clears them again. inject looks up each resource id in the
 * row through the supplied ButterKnife Finder, casts the result to the field's declared widget
 * type and stores it. reset sets the same fields to null so the holder no longer refers to the
 * views. The ids and fields match the @InjectView annotations in the holder, so a field added
 * there needs a lookup here and a line in reset.
 */
package com.belvoro.huoyunterrace.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

/**
 * Holds no state; both methods act only on the holder passed to them.
 */
public class OrderInsuranceAdapter$ViewHolder$$ViewInjector {
  /**
   * Every lookup is required: if the row layout lacks one of these ids, findRequiredView fails
   * with an error naming the field from the quoted text instead of leaving it null. The source is
   * the row view that the holder's constructor hands to ButterKnife.inject. Each cast assumes the
   * widget with that id in the layout has the declared type, and a mismatch throws
   * ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final OrderInsuranceAdapter.ViewHolder target, Object source) {
    // One local is reused for every lookup; each value is needed only until the next cast stores
    // it.
    View view;

    view = finder.findRequiredView(source, R.id.tv_order_list_item_ins_order_num, "field 'tvOrderListItemInsOrderNum'");
    target.tvOrderListItemInsOrderNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_list_item_ins_time, "field 'tvOrderListItemInsTime'");
    target.tvOrderListItemInsTime = (TextView) view;
    // stayOrderRl and llNameCheckStatus are bound here, but getView never reads or changes them.
    view = finder.findRequiredView(source, R.id.stay_order_rl, "field 'stayOrderRl'");
    target.stayOrderRl = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_order_list_item_ins_name, "field 'tvOrderListItemInsName'");
    target.tvOrderListItemInsName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_list_item_create_ins_time, "field 'tvOrderListItemCreateInsTime'");
    target.tvOrderListItemCreateInsTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_name_check_status, "field 'llNameCheckStatus'");
    target.llNameCheckStatus = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_order_list_item_voice, "field 'llOrderListItemVoice'");
    target.llOrderListItemVoice = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_order_list_item_ins_start_city, "field 'tvOrderListItemInsStartCity'");
    target.tvOrderListItemInsStartCity = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_list_item_ins_end_city, "field 'tvOrderListItemInsEndCity'");
    target.tvOrderListItemInsEndCity = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_list_item_ins_category, "field 'tvOrderListItemInsCategory'");
    target.tvOrderListItemInsCategory = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_list_item_ins_weight, "field 'tvOrderListItemInsWeight'");
    target.tvOrderListItemInsWeight = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_list_item_ins_length, "field 'tvOrderListItemInsLength'");
    target.tvOrderListItemInsLength = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_install_ins_time, "field 'tvInstallInsTime'");
    target.tvInstallInsTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_list_item_ins_unload_time, "field 'tvOrderListItemInsUnloadTime'");
    target.tvOrderListItemInsUnloadTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_order_list_item_text, "field 'llOrderListItemText'");
    target.llOrderListItemText = (LinearLayout) view;
    // getView gives click listeners to the cancel, confirm and have-finished text views bound from
    // here on, and it toggles the four RelativeLayout panels by order status.
    view = finder.findRequiredView(source, R.id.tv_order_list_item_ins_cancel, "field 'tvOrderListItemInsCancel'");
    target.tvOrderListItemInsCancel = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_list_item_ins_affirm_order, "field 'tvOrderListItemInsAffirmOrder'");
    target.tvOrderListItemInsAffirmOrder = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_order_list_item_ins_wait_pay, "field 'rlOrderListItemInsWaitPay'");
    target.rlOrderListItemInsWaitPay = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_order_list_item_ins_order_comment, "field 'tvOrderListItemInsOrderComment'");
    target.tvOrderListItemInsOrderComment = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_order_list_item_ins_order_comment, "field 'rlOrderListItemInsOrderComment'");
    target.rlOrderListItemInsOrderComment = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_order_list_item_ins_take_effect, "field 'tvOrderListItemInsTakeEffect'");
    target.tvOrderListItemInsTakeEffect = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_order_list_item_ins_take_effect, "field 'rlOrderListItemInsTakeEffect'");
    target.rlOrderListItemInsTakeEffect = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_order_list_item_ins_have_finished, "field 'tvOrderListItemInsHaveFinished'");
    target.tvOrderListItemInsHaveFinished = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_order_list_item_ins_have_finished, "field 'rlOrderListItemInsHaveFinished'");
    target.rlOrderListItemInsHaveFinished = (RelativeLayout) view;
  }

  /**
   * Sets every field that inject bound back to null, in the same order. After this the holder's
   * views must not be used until inject runs again.
   */
  public static void reset(OrderInsuranceAdapter.ViewHolder target) {
    target.tvOrderListItemInsOrderNum = null;
    target.tvOrderListItemInsTime = null;
    target.stayOrderRl = null;
    target.tvOrderListItemInsName = null;
    target.tvOrderListItemCreateInsTime = null;
    target.llNameCheckStatus = null;
    target.llOrderListItemVoice = null;
    target.tvOrderListItemInsStartCity = null;
    target.tvOrderListItemInsEndCity = null;
    target.tvOrderListItemInsCategory = null;
    target.tvOrderListItemInsWeight = null;
    target.tvOrderListItemInsLength = null;
    target.tvInstallInsTime = null;
    target.tvOrderListItemInsUnloadTime = null;
    target.llOrderListItemText = null;
    target.tvOrderListItemInsCancel = null;
    target.tvOrderListItemInsAffirmOrder = null;
    target.rlOrderListItemInsWaitPay = null;
    target.tvOrderListItemInsOrderComment = null;
    target.rlOrderListItemInsOrderComment = null;
    target.tvOrderListItemInsTakeEffect = null;
    target.rlOrderListItemInsTakeEffect = null;
    target.tvOrderListItemInsHaveFinished = null;
    target.rlOrderListItemInsHaveFinished = null;
  }
}
