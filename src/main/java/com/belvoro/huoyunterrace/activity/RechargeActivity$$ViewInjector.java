/*
 * Binds the recharge screen's views to RechargeActivity's fields and sends their clicks to it.
 * inject looks up each view by id in source through the finder, casts it to the field's widget
 * type and stores it on the target. The title back icon, both pay-method rows and the commit
 * button also get a listener that passes the clicked view to onViewClicked, which tells them apart
 * by id. reset clears the same eight fields so the activity keeps no view references afterwards.
 */
package com.belvoro.huoyunterrace.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class RechargeActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RechargeActivity target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted text names the field and method
    // in that failure's message. A layout missing any of these ids therefore stops injection at
    // that view.
    view = finder.findRequiredView(source, R.id.activty_title_iv, "field 'mActivtyTitleIv' and method 'onViewClicked'");
    target.mActivtyTitleIv = (ImageView) view;
    // Each listener holds the final target, so all four clickable views share the one
    // onViewClicked handler.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.mActivtyTitleTv = (TextView) finder.findRequiredView(source, R.id.activty_title_tv, "field 'mActivtyTitleTv'");
    view = finder.findRequiredView(source, R.id.recharge_money_et, "field 'mRechargeMoneyEt'");
    target.mRechargeMoneyEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.recharge_ali_pay_iv, "field 'mRechargeAliPayIv'");
    target.mRechargeAliPayIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.recharge_ali_pay_ll, "field 'mRechargeAliPayLl' and method 'onViewClicked'");
    target.mRechargeAliPayLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.mRechargeWxPayIv = (ImageView) finder.findRequiredView(source, R.id.recharge_wx_pay_iv, "field 'mRechargeWxPayIv'");
    view = finder.findRequiredView(source, R.id.recharge_wx_pay_ll, "field 'mRechargeWxPayLl' and method 'onViewClicked'");
    target.mRechargeWxPayLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.recharge_commit_btn, "field 'mRechargeCommitBtn' and method 'onViewClicked'");
    target.mRechargeCommitBtn = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls every field that inject assigned; the click listeners set on the views are not removed
   * here.
   */
  public static void reset(RechargeActivity target) {
    target.mActivtyTitleIv = null;
    target.mActivtyTitleTv = null;
    target.mRechargeMoneyEt = null;
    target.mRechargeAliPayIv = null;
    target.mRechargeAliPayLl = null;
    target.mRechargeWxPayIv = null;
    target.mRechargeWxPayLl = null;
    target.mRechargeCommitBtn = null;
  }
}
