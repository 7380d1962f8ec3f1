/*
 * Assigns each of the six widget fields of IndentFragmentAdapter.ViewHolder from the view with the
 * matching id under source, and reset nulls them again. Every id is required, and a missing one
 * raises an error naming the field.
 */
package com.belvoro.huoyunterrace.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class IndentFragmentAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final IndentFragmentAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.indent_gv_item_iv, "field 'indentGvItemIv'");
    // Each cast must match the widget type the layout declares for that id, or a
    // ClassCastException is thrown.
    target.indentGvItemIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_me_wait_pay_num, "field 'tvMeWaitPayNum'");
    target.tvMeWaitPayNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_me_wait_pay, "field 'rlMeWaitPay'");
    target.rlMeWaitPay = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_gv_item_pic, "field 'rlGvItemPic'");
    target.rlGvItemPic = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.indent_gv_item_tv, "field 'indentGvItemTv'");
    target.indentGvItemTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_gv_item, "field 'rlGvItem'");
    target.rlGvItem = (RelativeLayout) view;
  }

  public static void reset(IndentFragmentAdapter.ViewHolder target) {
    target.indentGvItemIv = null;
    target.tvMeWaitPayNum = null;
    target.rlMeWaitPay = null;
    target.rlGvItemPic = null;
    target.indentGvItemTv = null;
    target.rlGvItem = null;
  }
}
