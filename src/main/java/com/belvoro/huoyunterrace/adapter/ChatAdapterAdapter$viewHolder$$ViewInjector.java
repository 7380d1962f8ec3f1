/*
 * Binds the eight views of a chat list row onto the adapter's viewHolder. inject finds each id in
 * source through the finder, casts it to an ImageView, TextView or LinearLayout as the field
 * needs, and assigns it with no listeners. reset nulls the same eight fields. The two
 * LinearLayouts, chatItemOther and chatItemMe, are the containers whose visibility the adapter
 * switches for each row type.
 */
package com.belvoro.huoyunterrace.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class ChatAdapterAdapter$viewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belvoro.huoyunterrace.adapter.ChatAdapterAdapter.viewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chat_item_iv, "field 'chatItemIv'");
    target.chatItemIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.chat_item_tv, "field 'chatItemTv'");
    target.chatItemTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.chat_item_iv1, "field 'chatItemIv1'");
    target.chatItemIv1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.chat_item_other, "field 'chatItemOther'");
    target.chatItemOther = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.chat_item_tv1, "field 'chatItemTv1'");
    target.chatItemTv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.chat_item_iv2, "field 'chatItemIv2'");
    target.chatItemIv2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.chat_item_iv3, "field 'chatItemIv3'");
    target.chatItemIv3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.chat_item_me, "field 'chatItemMe'");
    target.chatItemMe = (LinearLayout) view;
  }

  /**
   * Clears every field that inject set, so the holder no longer keeps the row's views.
   */
  public static void reset(com.belvoro.huoyunterrace.adapter.ChatAdapterAdapter.viewHolder target) {
    target.chatItemIv = null;
    target.chatItemTv = null;
    target.chatItemIv1 = null;
    target.chatItemOther = null;
    target.chatItemTv1 = null;
    target.chatItemIv2 = null;
    target.chatItemIv3 = null;
    target.chatItemMe = null;
  }
}
