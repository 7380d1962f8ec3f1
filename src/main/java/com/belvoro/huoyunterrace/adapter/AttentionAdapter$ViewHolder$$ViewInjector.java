/*
 * Binds the five views of one attention list row onto the adapter's ViewHolder. inject finds each
 * id in source through the finder, casts it to the field's type and assigns it, with no listeners
 * attached. reset nulls the same five fields.
 */
package com.belvoro.huoyunterrace.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class AttentionAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belvoro.huoyunterrace.adapter.AttentionAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.attention_list_item_iv, "field 'attentionListItemIv'");
    target.attentionListItemIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.attention_list_item_tv, "field 'attentionListItemTv'");
    target.attentionListItemTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.attention_list_item_tv2, "field 'attentionListItemTv2'");
    target.attentionListItemTv2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.attention_list_item_iv1, "field 'attentionListItemIv1'");
    target.attentionListItemIv1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.attention_list_item_tv1, "field 'attentionListItemTv1'");
    target.attentionListItemTv1 = (TextView) view;
  }

  /**
   * Releases the row's views from the holder; the fields stay null until inject runs again on the
   * same target.
   */
  public static void reset(com.belvoro.huoyunterrace.adapter.AttentionAdapter.ViewHolder target) {
    target.attentionListItemIv = null;
    target.attentionListItemTv = null;
    target.attentionListItemTv2 = null;
    target.attentionListItemIv1 = null;
    target.attentionListItemTv1 = null;
  }
}
