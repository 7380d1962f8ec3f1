/*
 * Connects OrderDetailsVoiceActivity to its layout. inject looks up twenty views by resource id in
 * source, casts each to the type of its matching field and stores it there. Five of them also get
 * a click listener that passes the clicked view to target.onClick. reset sets the same twenty
 * fields back to null. inject needs the layout to exist in source already, because every lookup is
 * required.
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

public class OrderDetailsVoiceActivity$$ViewInjector {
  /**
   * Assignments follow the field order. The local view is reused, so a view that gets a listener
   * is the same reference that was stored in its field. Each anonymous listener captures target,
   * which is why the parameter is final.
   */
  public static void inject(ButterKnife.Finder finder, final OrderDetailsVoiceActivity target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when source has no view with
    // this id, so injection stops there and later fields stay unset.
    view = finder.findRequiredView(source, R.id.activty_title_iv, "field 'activtyTitleIv' and method 'onClick'");
    target.activtyTitleIv = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          // Every wired view goes to the one onClick method, which tells the views apart by id.
          target.onClick(p0);
        }
      });
    // Views that get no listener are cast and stored in one step. If the layout element has a
    // different type, the cast throws ClassCastException.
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
    view = finder.findRequiredView(source, R.id.order_detail_voice_tv, "field 'orderDetailVoiceTv'");
    target.orderDetailVoiceTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.order_detail_voice_tv1, "field 'orderDetailVoiceTv1'");
    target.orderDetailVoiceTv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.order_detail_voice_rl, "field 'orderDetailVoiceRl'");
    target.orderDetailVoiceRl = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.order_detail_voice_iv, "field 'orderDetailVoiceIv'");
    target.orderDetailVoiceIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.order_detail_voice_tv2, "field 'orderDetailVoiceTv2'");
    target.orderDetailVoiceTv2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.order_detail_voice_tv3, "field 'orderDetailVoiceTv3'");
    target.orderDetailVoiceTv3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.order_detail_voice_iv1, "field 'orderDetailVoiceIv1' and method 'onClick'");
    // The cast follows the field's declared type, so the element with this id must be a
    // RelativeLayout or a subclass of it.
    target.orderDetailVoiceIv1 = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.order_detail_voice_iv2, "field 'orderDetailVoiceIv2' and method 'onClick'");
    target.orderDetailVoiceIv2 = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.orderDetailVoiceSeekbar = (SeekBar) finder.findRequiredView(source, R.id.order_detail_voice_seekbar, "field 'orderDetailVoiceSeekbar'");
    view = finder.findRequiredView(source, R.id.order_detail_voice_iv3, "field 'orderDetailVoiceIv3'");
    target.orderDetailVoiceIv3 = (ImageView) view;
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
    target.llTitleRight = (LinearLayout) finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight'");
    // The stop image is the fifth view given a listener, and its clicks reach onClick like the
    // others.
    view = finder.findRequiredView(source, R.id.iv_order_details_voice_stop, "field 'ivOrderDetailsVoiceStop' and method 'onClick'");
    target.ivOrderDetailsVoiceStop = (ImageView) view;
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
   * Nulls every field that inject filled, so the activity no longer holds these views. It does not
   * remove the click listeners already set on them.
   */
  public static void reset(OrderDetailsVoiceActivity target) {
    target.activtyTitleIv = null;
    target.activtyTitleTv1 = null;
    target.activityTitleLocation = null;
    target.activtyTitleTv = null;
    target.activtyTitleIv1 = null;
    target.activtyTitleIv2 = null;
    target.activtyTitleTv2 = null;
    target.orderDetailVoiceTv = null;
    target.orderDetailVoiceTv1 = null;
    target.orderDetailVoiceRl = null;
    target.orderDetailVoiceIv = null;
    target.orderDetailVoiceTv2 = null;
    target.orderDetailVoiceTv3 = null;
    target.orderDetailVoiceIv1 = null;
    target.orderDetailVoiceIv2 = null;
    target.orderDetailVoiceSeekbar = null;
    target.orderDetailVoiceIv3 = null;
    target.activityBu = null;
    target.llTitleRight = null;
    target.ivOrderDetailsVoiceStop = null;
  }
}
