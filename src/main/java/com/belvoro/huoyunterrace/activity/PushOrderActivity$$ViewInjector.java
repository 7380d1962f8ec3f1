/*
 * Binds the views of PushOrderActivity's layout to that activity's fields and routes their clicks
 * to its onClick method. inject looks up each view by id in source through the Finder, casts it to
 * the field's declared type and stores it in target. Views that have a click handler also get a
 * listener that passes the clicked View to target.onClick, which switches on the view id. reset
 * clears the same fields afterwards, so inject must run before any field is read, and reset only
 * once the views are no longer needed.
 */
package com.belvoro.huoyunterrace.activity;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class PushOrderActivity$$ViewInjector {
  /**
   * Every lookup goes through findRequiredView, so a layout that lacks any listed id stops
   * injection at that lookup with an error whose text is the quoted description. The order of
   * lookups therefore decides which fields are already set when that happens.
   */
  public static void inject(final ButterKnife.Finder finder, final PushOrderActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pushOrderTab, "field 'mPushOrderTab'");
    // The cast must match the widget class in the layout; a mismatch throws ClassCastException at
    // this point.
    target.mPushOrderTab = (TabLayout) view;
    // This view is both stored and wired to a listener; in onClick its id closes the screen.
    view = finder.findRequiredView(source, R.id.activty_title_iv, "field 'mActivtyTitleIv' and method 'onClick'");
    target.mActivtyTitleIv = (ImageView) view;
    // The anonymous listener captures the final target, so the activity stays reachable for as
    // long as the view holds the listener.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activty_title_tv, "field 'mActivtyTitleTv'");
    target.mActivtyTitleTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.publish_order_car_image, "field 'mPublishOrderCarImage'");
    target.mPublishOrderCarImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.publish_order_start_price_tv, "field 'mPublishOrderStartPriceTv'");
    target.mPublishOrderStartPriceTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.publish_order_more_price_tv, "field 'mPublishOrderMorePriceTv'");
    target.mPublishOrderMorePriceTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.publish_order_car_hight_tv, "field 'mPublishOrderCarHightTv'");
    target.mPublishOrderCarHightTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.publish_order_start_address_et, "field 'mPublishOrderStartAddressEt'");
    target.mPublishOrderStartAddressEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.publish_order_end_address_et, "field 'mPublishOrderEndAddressEt'");
    target.mPublishOrderEndAddressEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.publish_order_distance_tv, "field 'mPublishOrderDistanceTv'");
    // The distance view is cast to EditText, which matches the field's declared type despite the
    // Tv suffix in its name.
    target.mPublishOrderDistanceTv = (EditText) view;
    // The start and end time views forward their clicks to onClick, which opens the date picker
    // with type 0 or 1.
    view = finder.findRequiredView(source, R.id.publish_order_start_time_tv, "field 'mPublishOrderStartTimeTv' and method 'onClick'");
    target.mPublishOrderStartTimeTv = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.publish_order_end_time_tv, "field 'mPublishOrderEndTimeTv' and method 'onClick'");
    target.mPublishOrderEndTimeTv = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.publish_order_name_et, "field 'mPublishOrderNameEt'");
    target.mPublishOrderNameEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.publish_order_goods_weight_tv, "field 'mPublishOrderGoodsWeightTv'");
    target.mPublishOrderGoodsWeightTv = (EditText) view;
    view = finder.findRequiredView(source, R.id.publish_order_goods_size_tv, "field 'mPublishOrderGoodsSizeTv'");
    target.mPublishOrderGoodsSizeTv = (EditText) view;
    view = finder.findRequiredView(source, R.id.publish_order_goods_type_tv, "field 'mPublishOrderGoodsTypeTv'");
    target.mPublishOrderGoodsTypeTv = (TextView) view;
    // Tapping the goods-type row, not the text view inside it, opens the whole-load or part-load
    // dialog.
    view = finder.findRequiredView(source, R.id.publish_order_goods_type_ll, "field 'mPublishOrderGoodsTypeLl' and method 'onClick'");
    target.mPublishOrderGoodsTypeLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.publish_order_linkman_tv, "field 'mPublishOrderLinkmanTv'");
    target.mPublishOrderLinkmanTv = (EditText) view;
    view = finder.findRequiredView(source, R.id.publish_order_linkman_phone_tv, "field 'mPublishOrderLinkmanPhoneTv'");
    target.mPublishOrderLinkmanPhoneTv = (EditText) view;
    view = finder.findRequiredView(source, R.id.publish_order_phone_tv, "field 'mPublishOrderPhoneTv'");
    target.mPublishOrderPhoneTv = (EditText) view;
    view = finder.findRequiredView(source, R.id.publish_order_price_tv, "field 'mPublishOrderPriceTv'");
    target.mPublishOrderPriceTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_screen_iv1, "field 'mActivityScreenIv1'");
    target.mActivityScreenIv1 = (ImageView) view;
    // The two visibility rows share onClick, which sets msgCategory to 0 or 1 and swaps the
    // checked icons on the two screen images.
    view = finder.findRequiredView(source, R.id.publish_order_all_visible_ll, "field 'mPublishOrderAllVisibleLl' and method 'onClick'");
    target.mPublishOrderAllVisibleLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_screen_iv2, "field 'mActivityScreenIv2'");
    target.mActivityScreenIv2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.publish_order_some_visible_ll, "field 'mPublishOrderSomeVisibleLl' and method 'onClick'");
    target.mPublishOrderSomeVisibleLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The commit view runs the form checks and submits the order through onClick.
    view = finder.findRequiredView(source, R.id.publish_order_commit_btn, "field 'mPublishOrderCommitBtn' and method 'onClick'");
    target.mPublishOrderCommitBtn = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The two address-selection buttons have no field, so only a listener is attached and reset
    // has nothing to clear for them. Their clicks start the map picker with request codes 0 and 1.
    view = finder.findRequiredView(source, R.id.select_start_address_btn, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.select_end_address_btn, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }
  /**
   * Sets every injected field back to null, in the same order inject filled them, so a later read
   * of a view field throws NullPointerException instead of reaching an old view. The listeners
   * attached in inject stay on the views.
   */
  public static void reset(PushOrderActivity target) {
    target.mPushOrderTab = null;
    target.mActivtyTitleIv = null;
    target.mActivtyTitleTv = null;
    target.mPublishOrderCarImage = null;
    target.mPublishOrderStartPriceTv = null;
    target.mPublishOrderMorePriceTv = null;
    target.mPublishOrderCarHightTv = null;
    target.mPublishOrderStartAddressEt = null;
    target.mPublishOrderEndAddressEt = null;
    target.mPublishOrderDistanceTv = null;
    target.mPublishOrderStartTimeTv = null;
    target.mPublishOrderEndTimeTv = null;
    target.mPublishOrderNameEt = null;
    target.mPublishOrderGoodsWeightTv = null;
    target.mPublishOrderGoodsSizeTv = null;
    target.mPublishOrderGoodsTypeTv = null;
    target.mPublishOrderGoodsTypeLl = null;
    target.mPublishOrderLinkmanTv = null;
    target.mPublishOrderLinkmanPhoneTv = null;
    target.mPublishOrderPhoneTv = null;
    target.mPublishOrderPriceTv = null;
    target.mActivityScreenIv1 = null;
    target.mPublishOrderAllVisibleLl = null;
    target.mActivityScreenIv2 = null;
    target.mPublishOrderSomeVisibleLl = null;
    target.mPublishOrderCommitBtn = null;
  }
}
