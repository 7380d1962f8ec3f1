/*
 * Binds the order-detail activity's views to their layout ids and sends taps on the interactive
 * ones to the activity's single onClick(View). inject looks up each id through the Finder against
 * source, casts the result to the field's declared type and stores it in the target's
 * package-private field. For clickable ids it also attaches an anonymous listener that passes the
 * tapped view on, so the activity's switch on getId() decides what happens. reset nulls the same
 * 33 fields. Both methods must stay in step with the activity's field declarations and its
 * @OnClick id list.
 */
package com.belvoro.huoyunterrace.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class VoiceOrderDetailsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final VoiceOrderDetailsActivity target, Object source) {
    View view;
    // The local view is reused for each lookup that needs a listener as well as a field
    // assignment.
    view = finder.findRequiredView(source, R.id.activty_title_iv, "field 'activtyTitleIv' and method 'onClick'");
    target.activtyTitleIv = (ImageView) view;
    // Every listener forwards the tapped view unchanged, so all sixteen clickable ids share one
    // handler and are told apart only by their ids.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Views with no click binding are cast and stored in one step, without the temporary.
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
    view = finder.findRequiredView(source, R.id.tv_voice_order_details_order_num, "field 'tvVoiceOrderDetailsOrderNum'");
    target.tvVoiceOrderDetailsOrderNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_voice_order_details_time, "field 'tvVoiceOrderDetailsTime'");
    target.tvVoiceOrderDetailsTime = (TextView) view;
    // The voice row container is stored only; nothing is attached to it here.
    view = finder.findRequiredView(source, R.id.order_detail_voice_rl, "field 'orderDetailVoiceRl'");
    target.orderDetailVoiceRl = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.iv_voice_order_details_pic, "field 'ivVoiceOrderDetailsPic'");
    target.ivVoiceOrderDetailsPic = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_voicde_order_details_name, "field 'tvVoicdeOrderDetailsName'");
    target.tvVoicdeOrderDetailsName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_voice_order_details_tel, "field 'tvVoiceOrderDetailsTel'");
    target.tvVoiceOrderDetailsTel = (TextView) view;
    // This row opens the other party's profile, but only once the activity has loaded an id for
    // that person.
    view = finder.findRequiredView(source, R.id.rl_voice_order_details, "field 'rlVoiceOrderDetails' and method 'onClick'");
    target.rlVoiceOrderDetails = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The start and stop images are both clickable; the activity shows one of them at a time.
    view = finder.findRequiredView(source, R.id.iv_voice_order_details_start, "field 'ivVoiceOrderDetailsStart' and method 'onClick'");
    target.ivVoiceOrderDetailsStart = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_voice_order_details_stop, "field 'ivVoiceOrderDetailsStop' and method 'onClick'");
    target.ivVoiceOrderDetailsStop = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The SeekBar gets no listener here; the activity installs its change listener once playback
    // first starts.
    target.sbVoiceOrderDetails = (SeekBar) finder.findRequiredView(source, R.id.sb_voice_order_details, "field 'sbVoiceOrderDetails'");
    // The grab button is shown only when the page is not opened from an order list.
    view = finder.findRequiredView(source, R.id.voice_order_detials_get, "field 'voiceOrderDetialsGet' and method 'onClick'");
    target.voiceOrderDetialsGet = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The activity hides this title area as soon as injection finishes.
    target.llTitleRight = (LinearLayout) finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_order_details_delete_voice, "field 'tvOrderDetailsDeleteVoice' and method 'onClick'");
    target.tvOrderDetailsDeleteVoice = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_order_details_wait_affirm_voice, "field 'tvOrderDetailsWaitAffirmVoice' and method 'onClick'");
    target.tvOrderDetailsWaitAffirmVoice = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_order_details_cancel_affirm_voice, "field 'tvOrderDetailsCancelAffirmVoice' and method 'onClick'");
    target.tvOrderDetailsCancelAffirmVoice = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // This container and the other LinearLayout groups are only stored here; the activity decides
    // their visibility from the order status.
    target.llCancelAffirmVoice = (LinearLayout) finder.findRequiredView(source, R.id.ll_cancel_affirm_voice, "field 'llCancelAffirmVoice'");
    view = finder.findRequiredView(source, R.id.tv_order_details_wait_get_cancel_voice, "field 'tvOrderDetailsWaitGetCancelVoice' and method 'onClick'");
    target.tvOrderDetailsWaitGetCancelVoice = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_order_details_wait_get_buy_insurance_voice, "field 'tvOrderDetailsWaitGetBuyInsuranceVoice' and method 'onClick'");
    target.tvOrderDetailsWaitGetBuyInsuranceVoice = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_order_details_wait_get_affirm_delivery_voice, "field 'tvOrderDetailsWaitGetAffirmDeliveryVoice' and method 'onClick'");
    target.tvOrderDetailsWaitGetAffirmDeliveryVoice = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Container for the delivery-stage buttons that are bound just above it.
    target.llOrderDetailsWaitToDeliveryVoice = (LinearLayout) finder.findRequiredView(source, R.id.ll_order_details_wait_to_delivery_voice, "field 'llOrderDetailsWaitToDeliveryVoice'");
    view = finder.findRequiredView(source, R.id.tv_wait_to_get_buy_ins_voice, "field 'tvWaitToGetBuyInsVoice' and method 'onClick'");
    target.tvWaitToGetBuyInsVoice = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_wait_to_get_affrim_voice, "field 'tvWaitToGetAffrimVoice' and method 'onClick'");
    target.tvWaitToGetAffrimVoice = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Container for the receive-stage buttons bound just above it.
    target.llOrderDetailsWaitToGetVoice = (LinearLayout) finder.findRequiredView(source, R.id.ll_order_details_wait_to_get_voice, "field 'llOrderDetailsWaitToGetVoice'");
    view = finder.findRequiredView(source, R.id.tv_order_details_comment_voice, "field 'tvOrderDetailsCommentVoice' and method 'onClick'");
    target.tvOrderDetailsCommentVoice = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_wait_to_get_cancel_voice, "field 'tvWaitToGetCancelVoice' and method 'onClick'");
    target.tvWaitToGetCancelVoice = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_order_details_get_order_voice, "field 'tvOrderDetailsGetOrderVoice' and method 'onClick'");
    target.tvOrderDetailsGetOrderVoice = (TextView) view;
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
   * Clears every field that inject assigned, in the same order. Only the field references are
   * dropped; the click listeners attached in inject are not removed here.
   */
  public static void reset(VoiceOrderDetailsActivity target) {
    target.activtyTitleIv = null;
    target.activtyTitleTv1 = null;
    target.activityTitleLocation = null;
    target.activtyTitleTv = null;
    target.activtyTitleIv1 = null;
    target.activtyTitleIv2 = null;
    target.activtyTitleTv2 = null;
    target.tvVoiceOrderDetailsOrderNum = null;
    target.tvVoiceOrderDetailsTime = null;
    target.orderDetailVoiceRl = null;
    target.ivVoiceOrderDetailsPic = null;
    target.tvVoicdeOrderDetailsName = null;
    target.tvVoiceOrderDetailsTel = null;
    target.rlVoiceOrderDetails = null;
    target.ivVoiceOrderDetailsStart = null;
    target.ivVoiceOrderDetailsStop = null;
    target.sbVoiceOrderDetails = null;
    target.voiceOrderDetialsGet = null;
    target.llTitleRight = null;
    target.tvOrderDetailsDeleteVoice = null;
    target.tvOrderDetailsWaitAffirmVoice = null;
    target.tvOrderDetailsCancelAffirmVoice = null;
    target.llCancelAffirmVoice = null;
    target.tvOrderDetailsWaitGetCancelVoice = null;
    target.tvOrderDetailsWaitGetBuyInsuranceVoice = null;
    target.tvOrderDetailsWaitGetAffirmDeliveryVoice = null;
    target.llOrderDetailsWaitToDeliveryVoice = null;
    target.tvWaitToGetBuyInsVoice = null;
    target.tvWaitToGetAffrimVoice = null;
    target.llOrderDetailsWaitToGetVoice = null;
    target.tvOrderDetailsCommentVoice = null;
    target.tvWaitToGetCancelVoice = null;
    target.tvOrderDetailsGetOrderVoice = null;
  }
}
