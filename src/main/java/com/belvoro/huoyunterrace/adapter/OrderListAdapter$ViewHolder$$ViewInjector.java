/*
 * Binds each widget of an order list row to its ViewHolder field, and can clear those bindings
 * again. inject looks up every view by resource id in the given source through a ButterKnife
 * Finder, casts it to the field's declared type and stores it on the holder. reset sets the same
 * fields back to null. ButterKnife.inject in the holder's constructor locates this class by its
 * name and calls inject, so a row's fields are filled once, when its layout is first inflated.
 * inject and reset cover the same fields in the same order, so a field added to one must also be
 * added to the other.
 */
package com.belvoro.huoyunterrace.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.view.MySeekBar;

/**
 * ButterKnife finds this binder at run time from its name: the holder's binary name plus a fixed
 * suffix. Renaming the adapter, the holder or this class without keeping that pattern breaks the
 * lookup.
 */
public class OrderListAdapter$ViewHolder$$ViewInjector {
  /**
   * source is the row view handed to the holder constructor, and the Finder decides how to search
   * it. Fields already on target are simply overwritten, so calling this twice on one holder just
   * rebinds it.
   */
  public static void inject(ButterKnife.Finder finder, final OrderListAdapter.ViewHolder target, Object source) {
    // One scratch reference serves every lookup, because each result is cast and stored before the
    // next call replaces it.
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // inflated layout. Every id listed here must therefore exist in the row layout, since none of
    // these bindings is optional.
    view = finder.findRequiredView(source, R.id.tv_order_list_item_order_num, "field 'tvOrderListItemOrderNum'");
    // The cast is checked only at run time. If the layout declares a different widget class under
    // this id, a ClassCastException surfaces here rather than later inside getView.
    target.tvOrderListItemOrderNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_list_item_time, "field 'tvOrderListItemTime'");
    target.tvOrderListItemTime = (TextView) view;
    // Container ids like this one are cast to RelativeLayout. Changing the container tag in the
    // layout to another ViewGroup means changing both the holder field's type and this cast.
    view = finder.findRequiredView(source, R.id.stay_order_rl, "field 'stayOrderRl'");
    target.stayOrderRl = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_order_list_item_name, "field 'tvOrderListItemName'");
    target.tvOrderListItemName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_list_item_check_status, "field 'tvOrderListItemCheckStatus'");
    target.tvOrderListItemCheckStatus = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_list_item_create_time, "field 'tvOrderListItemCreateTime'");
    target.tvOrderListItemCreateTime = (TextView) view;
    // llNameCheckStatus wraps the name and check-status text, and getView shows or hides it as a
    // whole depending on the application type.
    view = finder.findRequiredView(source, R.id.ll_name_check_status, "field 'llNameCheckStatus'");
    target.llNameCheckStatus = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_order_list_item_start_city, "field 'tvOrderListItemStartCity'");
    target.tvOrderListItemStartCity = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_list_item_end_city, "field 'tvOrderListItemEndCity'");
    target.tvOrderListItemEndCity = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_list_item_category, "field 'tvOrderListItemCategory'");
    target.tvOrderListItemCategory = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_list_item_weight, "field 'tvOrderListItemWeight'");
    target.tvOrderListItemWeight = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_list_item_length, "field 'tvOrderListItemLength'");
    target.tvOrderListItemLength = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_install_time, "field 'tvInstallTime'");
    target.tvInstallTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_list_item_unload_time, "field 'tvOrderListItemUnloadTime'");
    target.tvOrderListItemUnloadTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_list_item_freight, "field 'tvOrderListItemFreight'");
    target.tvOrderListItemFreight = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_list_item_before_freight, "field 'tvOrderListItemBeforeFreight'");
    target.tvOrderListItemBeforeFreight = (TextView) view;
    // The text container bound here and the voice container bound at ll_order_list_item_voice are
    // toggled as a pair in getView, according to the order's O_TYPE.
    view = finder.findRequiredView(source, R.id.ll_order_list_item_text, "field 'llOrderListItemText'");
    target.llOrderListItemText = (LinearLayout) view;
    // The start and stop icons are bound as two separate views because the adapter swaps their
    // visibility rather than changing one image.
    view = finder.findRequiredView(source, R.id.iv_order_list_item_start, "field 'ivOrderListItemStart'");
    target.ivOrderListItemStart = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_order_list_item_stop, "field 'ivOrderListItemStop'");
    target.ivOrderListItemStop = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ll_order_list_item_voice, "field 'llOrderListItemVoice'");
    target.llOrderListItemVoice = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_list_item_owner_wait_chatting, "field 'tvListItemOwnerWaitChatting'");
    target.tvListItemOwnerWaitChatting = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_list_item_owner_delete, "field 'tvOrderListItemOwnerDelete'");
    target.tvOrderListItemOwnerDelete = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_list_item_owner_wait_cancel, "field 'rlListItemOwnerWaitCancel'");
    target.rlListItemOwnerWaitCancel = (RelativeLayout) view;
    // The action panels bound from here on are containers plus the buttons inside them. getView
    // hides or shows the containers and attaches listeners only to the buttons.
    view = finder.findRequiredView(source, R.id.ll_list_item_owner_wait_receive, "field 'llListItemOwnerWaitReceive'");
    target.llListItemOwnerWaitReceive = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_order_list_item_shopper_cancel, "field 'tvOrderListItemShopperCancel'");
    target.tvOrderListItemShopperCancel = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_list_item_shopper_affirm_order, "field 'tvOrderListItemShopperAffirmOrder'");
    target.tvOrderListItemShopperAffirmOrder = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_order_list_item_shopper_wait_receive, "field 'rlOrderListItemShopperWaitReceive'");
    target.rlOrderListItemShopperWaitReceive = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_order_list_item_owner_cancel_order, "field 'tvOrderListItemOwnerCancelOrder'");
    target.tvOrderListItemOwnerCancelOrder = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_list_item_owner_buy_insurance, "field 'tvOrderListItemOwnerBuyInsurance'");
    target.tvOrderListItemOwnerBuyInsurance = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_list_item_owner_sure_delivery, "field 'tvOrderListItemOwnerSureDelivery'");
    target.tvOrderListItemOwnerSureDelivery = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_order_list_item_owner_have_received, "field 'rlOrderListItemOwnerHaveReceived'");
    target.rlOrderListItemOwnerHaveReceived = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_order_list_item_shopper_cancel_order, "field 'tvOrderListItemShopperCancelOrder'");
    target.tvOrderListItemShopperCancelOrder = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_list_item_shopper_buy_insurance, "field 'tvOrderListItemShopperBuyInsurance'");
    target.tvOrderListItemShopperBuyInsurance = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_list_item_shopper_affirm_delivery, "field 'tvOrderListItemShopperAffirmDelivery'");
    target.tvOrderListItemShopperAffirmDelivery = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_order_list_item_shopper_have_received, "field 'rlOrderListItemShopperHaveReceived'");
    target.rlOrderListItemShopperHaveReceived = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_cancel_order_comment, "field 'tvCancelOrderComment'");
    target.tvCancelOrderComment = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_cancel_order_comment, "field 'rlCancelOrderComment'");
    target.rlCancelOrderComment = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_cancel_order_delete, "field 'tvCancelOrderDelete'");
    target.tvCancelOrderDelete = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_cancel_order_delete, "field 'rlCancelOrderDelete'");
    target.rlCancelOrderDelete = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_order_list_item_comment, "field 'tvOrderListItemComment'");
    target.tvOrderListItemComment = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_list_item_shopper_owner_comment, "field 'rlListItemShopperOwnerComment'");
    target.rlListItemShopperOwnerComment = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_order_list_item_delete_order, "field 'tvOrderListItemDeleteOrder'");
    target.tvOrderListItemDeleteOrder = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_list_item_shopper_owner_delete, "field 'rlListItemShopperOwnerDelete'");
    target.rlListItemShopperOwnerDelete = (RelativeLayout) view;
    // The seek bar is cast to the project's MySeekBar, so the layout must use that class under
    // this id. getView sets its max and progress from the bound order.
    view = finder.findRequiredView(source, R.id.order_list_item_my_sb, "field 'mySeekBar'");
    target.mySeekBar = (MySeekBar) view;
  }

  /**
   * reset drops every reference that inject stored, so the holder no longer points at the row's
   * views. Any code that reads the holder after reset meets null fields until inject runs again.
   */
  public static void reset(OrderListAdapter.ViewHolder target) {
    // Fields are cleared in the same order they were bound, which makes the two lists easy to
    // compare when a view is added or removed.
    target.tvOrderListItemOrderNum = null;
    target.tvOrderListItemTime = null;
    target.stayOrderRl = null;
    target.tvOrderListItemName = null;
    target.tvOrderListItemCheckStatus = null;
    target.tvOrderListItemCreateTime = null;
    target.llNameCheckStatus = null;
    target.tvOrderListItemStartCity = null;
    target.tvOrderListItemEndCity = null;
    target.tvOrderListItemCategory = null;
    target.tvOrderListItemWeight = null;
    target.tvOrderListItemLength = null;
    target.tvInstallTime = null;
    target.tvOrderListItemUnloadTime = null;
    target.tvOrderListItemFreight = null;
    target.tvOrderListItemBeforeFreight = null;
    target.llOrderListItemText = null;
    target.ivOrderListItemStart = null;
    target.ivOrderListItemStop = null;
    target.llOrderListItemVoice = null;
    target.tvListItemOwnerWaitChatting = null;
    target.tvOrderListItemOwnerDelete = null;
    target.rlListItemOwnerWaitCancel = null;
    target.llListItemOwnerWaitReceive = null;
    target.tvOrderListItemShopperCancel = null;
    target.tvOrderListItemShopperAffirmOrder = null;
    target.rlOrderListItemShopperWaitReceive = null;
    target.tvOrderListItemOwnerCancelOrder = null;
    target.tvOrderListItemOwnerBuyInsurance = null;
    target.tvOrderListItemOwnerSureDelivery = null;
    target.rlOrderListItemOwnerHaveReceived = null;
    target.tvOrderListItemShopperCancelOrder = null;
    target.tvOrderListItemShopperBuyInsurance = null;
    target.tvOrderListItemShopperAffirmDelivery = null;
    target.rlOrderListItemShopperHaveReceived = null;
    target.tvCancelOrderComment = null;
    target.rlCancelOrderComment = null;
    target.tvCancelOrderDelete = null;
    target.rlCancelOrderDelete = null;
    target.tvOrderListItemComment = null;
    target.rlListItemShopperOwnerComment = null;
    target.tvOrderListItemDeleteOrder = null;
    target.rlListItemShopperOwnerDelete = null;
    target.mySeekBar = null;
  }
}
