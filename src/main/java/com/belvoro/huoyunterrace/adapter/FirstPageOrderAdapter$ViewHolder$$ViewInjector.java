/*
 * Copies the 25 views of one order-list row into the matching fields of a
 * FirstPageOrderAdapter.ViewHolder, and clears them again. inject looks up each view by its
 * resource id in the given source through the ButterKnife finder, casts it to the field's type and
 * stores it. reset sets the same fields back to null. The holder's constructor calls
 * ButterKnife.inject, which reaches inject here once for each newly inflated row.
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

public class FirstPageOrderAdapter$ViewHolder$$ViewInjector {
  /**
   * findRequiredView fails if an id is absent from source and names the field in the given
   * description string. Every id bound here must therefore exist in the row layout, including the
   * ids of both the normal and the voice sections. The casts are checked only at runtime: a view
   * whose class differs from the field, such as a plain view where MySeekBar is expected, fails
   * with ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final FirstPageOrderAdapter.ViewHolder target, Object source) {
    // One local is reused for every lookup; each result is cast and stored in its field before the
    // next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_item_name, "field 'tvOrderItemName'");
    target.tvOrderItemName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_item_state, "field 'tvOrderItemState'");
    target.tvOrderItemState = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_item_update_time, "field 'tvOrderItemUpdateTime'");
    target.tvOrderItemUpdateTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.stay_order_rl1, "field 'stayOrderRl1'");
    target.stayOrderRl1 = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_order_item_start_location, "field 'tvOrderItemStartLocation'");
    target.tvOrderItemStartLocation = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_item_end_location, "field 'tvOrderItemEndLocation'");
    target.tvOrderItemEndLocation = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_car_type_1, "field 'tvCarType1'");
    target.tvCarType1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_car_type_2, "field 'tvCarType2'");
    target.tvCarType2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_car_type_3, "field 'tvCarType3'");
    target.tvCarType3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_item_up_time, "field 'tvOrderItemUpTime'");
    target.tvOrderItemUpTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_item_down_time, "field 'tvOrderItemDownTime'");
    target.tvOrderItemDownTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_list_item_freight, "field 'tvListItemFreight'");
    target.tvListItemFreight = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_order_item_before_freight, "field 'tvOrderItemBeforeFreight'");
    target.tvOrderItemBeforeFreight = (TextView) view;
    view = finder.findRequiredView(source, R.id.fragment_home_owenr_list_item_msg, "field 'fragmentHomeOwenrListItemMsg'");
    target.fragmentHomeOwenrListItemMsg = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_get_immediately, "field 'tvGetImmediately'");
    target.tvGetImmediately = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_normal_order, "field 'llNormalOrder'");
    target.llNormalOrder = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_voice_item_name, "field 'tvVoiceItemName'");
    target.tvVoiceItemName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_voice_list_item_state, "field 'tvVoiceListItemState'");
    target.tvVoiceListItemState = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_voice_list_item_update_time, "field 'tvVoiceListItemUpdateTime'");
    target.tvVoiceListItemUpdateTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_list_item_play, "field 'ivListItemPlay'");
    target.ivListItemPlay = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_list_item_stop, "field 'ivListItemStop'");
    target.ivListItemStop = (ImageView) view;
    // sbListItem is the custom MySeekBar type, so the layout must declare that class, or a
    // subclass of it, at this id.
    view = finder.findRequiredView(source, R.id.sb_list_item, "field 'sbListItem'");
    target.sbListItem = (MySeekBar) view;
    view = finder.findRequiredView(source, R.id.tv_voice_get_immediatyely, "field 'tvVoiceGetImmediatyely'");
    target.tvVoiceGetImmediatyely = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_voice, "field 'llVoice'");
    target.llVoice = (LinearLayout) view;
    // This field keeps the holder's underscore spelling, so its description string follows that
    // spelling rather than the camel case used by the others.
    view = finder.findRequiredView(source, R.id.tv_order_item_state1, "field 'tv_order_item_state1'");
    target.tv_order_item_state1 = (TextView) view;
  }

  /**
   * Nulls each field that inject assigned, in the same order, so the holder drops its references
   * to the row's views. After this call the fields cannot be used until inject runs again.
   */
  public static void reset(FirstPageOrderAdapter.ViewHolder target) {
    target.tvOrderItemName = null;
    target.tvOrderItemState = null;
    target.tvOrderItemUpdateTime = null;
    target.stayOrderRl1 = null;
    target.tvOrderItemStartLocation = null;
    target.tvOrderItemEndLocation = null;
    target.tvCarType1 = null;
    target.tvCarType2 = null;
    target.tvCarType3 = null;
    target.tvOrderItemUpTime = null;
    target.tvOrderItemDownTime = null;
    target.tvListItemFreight = null;
    target.tvOrderItemBeforeFreight = null;
    target.fragmentHomeOwenrListItemMsg = null;
    target.tvGetImmediately = null;
    target.llNormalOrder = null;
    target.tvVoiceItemName = null;
    target.tvVoiceListItemState = null;
    target.tvVoiceListItemUpdateTime = null;
    target.ivListItemPlay = null;
    target.ivListItemStop = null;
    target.sbListItem = null;
    target.tvVoiceGetImmediatyely = null;
    target.llVoice = null;
    target.tv_order_item_state1 = null;
  }
}
