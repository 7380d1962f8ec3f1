/*
 * Binds the five child views of a consume list row onto a ConsumeAdapter.ViewHolder by resource
 * id, and reset clears those same fields again, so inject and reset must cover the same field set.
 */
package com.belvoro.huoyunterrace.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class ConsumeAdapter$ViewHolder$$ViewInjector {
  /**
   * Each lookup goes through ButterKnife's required-view finder, which fails with the quoted field
   * description when the id is absent from source, so a row layout missing any of these ids stops
   * injection at that point.
   */
  public static void inject(ButterKnife.Finder finder, final com.belvoro.huoyunterrace.adapter.ConsumeAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.consume_list_item_tv, "field 'consumeListItemTv'");
    target.consumeListItemTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.consume_list_item_tv1, "field 'consumeListItemTv1'");
    target.consumeListItemTv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.consum_ll, "field 'consumLl'");
    target.consumLl = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.consume_list_item_tv2, "field 'consumeListItemTv2'");
    target.consumeListItemTv2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.consume_list_item_tv3, "field 'consumeListItemTv3'");
    target.consumeListItemTv3 = (TextView) view;
  }

  /**
   * Nulls every field that inject set, dropping the holder's references to the row's views.
   */
  public static void reset(com.belvoro.huoyunterrace.adapter.ConsumeAdapter.ViewHolder target) {
    target.consumeListItemTv = null;
    target.consumeListItemTv1 = null;
    target.consumLl = null;
    target.consumeListItemTv2 = null;
    target.consumeListItemTv3 = null;
  }
}
