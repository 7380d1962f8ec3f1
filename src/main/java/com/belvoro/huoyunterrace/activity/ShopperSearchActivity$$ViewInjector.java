/*
 * Binds the shopper search screen's views to the activity's fields and routes clicks back to it.
 * inject finds each required view by id in source through the finder, casts it and stores it on
 * target. Three of those views, the back image, the search text and the clear-history text, also
 * get a click listener that passes the clicked view to target.onClick. reset sets every field that
 * inject assigned back to null, so it undoes one inject call.
 */
package com.belvoro.huoyunterrace.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.view.ListViewForScrollView;

public class ShopperSearchActivity$$ViewInjector {
  /**
   * Each description string names the field (and method, if any) bound to that id, and the finder
   * uses it when reporting a required view it cannot find. Each cast fails with ClassCastException
   * if the layout holds a different widget type for the id.
   */
  public static void inject(ButterKnife.Finder finder, final com.belvoro.huoyunterrace.activity.ShopperSearchActivity target, Object source) {
    // Kept in a local only for the views that need both a field and a listener, so the same found
    // view gets both.
    View view;
    view = finder.findRequiredView(source, R.id.iv_shopper_back, "field 'ivShopperBack' and method 'onClick'");
    target.ivShopperBack = (ImageView) view;
    // All three listeners call the same target.onClick(View), which tells them apart by the view's
    // id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.shopperActivitySeacherIv1 = (ImageView) finder.findRequiredView(source, R.id.shopper_activity_seacher_iv1, "field 'shopperActivitySeacherIv1'");
    target.shopperActivitySeacherEdit = (EditText) finder.findRequiredView(source, R.id.shopper_activity_seacher_edit, "field 'shopperActivitySeacherEdit'");
    target.shopperActivitySeacherLl = (LinearLayout) finder.findRequiredView(source, R.id.shopper_activity_seacher_ll, "field 'shopperActivitySeacherLl'");
    view = finder.findRequiredView(source, R.id.tv_shopper_search, "field 'tvShopperSearch' and method 'onClick'");
    target.tvShopperSearch = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.shopperLlTitleSearch = (LinearLayout) finder.findRequiredView(source, R.id.shopper_ll_title_search, "field 'shopperLlTitleSearch'");
    target.shopperActivityData = (ListViewForScrollView) finder.findRequiredView(source, R.id.shopper_activity_data, "field 'shopperActivityData'");
    target.tvShopperHistory = (TextView) finder.findRequiredView(source, R.id.tv_shopper_history, "field 'tvShopperHistory'");
    target.shopperActivitySeacherLv = (ListViewForScrollView) finder.findRequiredView(source, R.id.shopper_activity_seacher_lv, "field 'shopperActivitySeacherLv'");
    view = finder.findRequiredView(source, R.id.shopper_clear_history, "field 'shopperClearHistory' and method 'onClick'");
    target.shopperClearHistory = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.shopperLlSearch = (LinearLayout) finder.findRequiredView(source, R.id.shopper_ll_search, "field 'shopperLlSearch'");
  }

  /**
   * Clears exactly the eleven fields set in inject; it does not remove the click listeners from
   * the views.
   */
  public static void reset(com.belvoro.huoyunterrace.activity.ShopperSearchActivity target) {
    target.ivShopperBack = null;
    target.shopperActivitySeacherIv1 = null;
    target.shopperActivitySeacherEdit = null;
    target.shopperActivitySeacherLl = null;
    target.tvShopperSearch = null;
    target.shopperLlTitleSearch = null;
    target.shopperActivityData = null;
    target.tvShopperHistory = null;
    target.shopperActivitySeacherLv = null;
    target.shopperClearHistory = null;
    target.shopperLlSearch = null;
  }
}
