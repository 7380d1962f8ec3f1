/*
 * Binds the five views of one price-rule row to the matching fields of
 * PriceRulerAdapter.ViewHolder by resource id, and clears them again. inject must run before the
 * holder's fields are read, and reset sets every field to null so the holder stops referring to
 * that row's views.
 */
package com.belvoro.huoyunterrace.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class PriceRulerAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PriceRulerAdapter.ViewHolder target, Object source) {
    View view;
    // Each lookup goes through the finder against source. The quoted field name is what
    // ButterKnife reports when the id is not found.
    view = finder.findRequiredView(source, R.id.item_price_ruler_iv, "field 'mItemPriceRulerIv'");
    // The cast assumes the layout puts an ImageView at this id. Any other view type throws a
    // ClassCastException here.
    target.mItemPriceRulerIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.item_price_ruler_title, "field 'mItemPriceRulerTitle'");
    target.mItemPriceRulerTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_price_ruler_start_money, "field 'mItemPriceRulerStartMoney'");
    target.mItemPriceRulerStartMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_price_ruler_out_money, "field 'mItemPriceRulerOutMoney'");
    target.mItemPriceRulerOutMoney = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_price_ruler_start_km, "field 'mItemPriceRulerStartKm'");
    target.mItemPriceRulerStartKm = (TextView) view;
  }

  public static void reset(PriceRulerAdapter.ViewHolder target) {
    target.mItemPriceRulerIv = null;
    target.mItemPriceRulerTitle = null;
    target.mItemPriceRulerStartMoney = null;
    target.mItemPriceRulerOutMoney = null;
    target.mItemPriceRulerStartKm = null;
  }
}
