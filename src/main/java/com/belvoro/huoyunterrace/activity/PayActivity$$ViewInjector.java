/*
 * Connects the pay screen's layout to PayActivity. inject looks up each required view by id in
 * source and casts it into the matching field. For the five clickable views (the title image, the
 * balance, Ali and WeChat rows, and the pay button) it also attaches a listener that passes the
 * clicked view to onViewClicked. reset sets every field that inject filled back to null, so it
 * belongs after the views are no longer used.
 */
package com.belvoro.huoyunterrace.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class PayActivity$$ViewInjector {
  /**
   * findRequiredView throws when the id is absent, and its text argument names the field and
   * method that need the view, so a layout without one of these ids stops injection at that view.
   * Each cast assumes the view type that the layout gives that id.
   */
  public static void inject(ButterKnife.Finder finder, final PayActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activty_title_iv, "field 'mActivtyTitleIv' and method 'onViewClicked'");
    target.mActivtyTitleIv = (ImageView) view;
    // Every listener calls the same onViewClicked, which tells the rows apart by view id. target
    // is final so the anonymous listeners can capture it.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.mActivtyTitleTv = (TextView) finder.findRequiredView(source, R.id.activty_title_tv, "field 'mActivtyTitleTv'");
    view = finder.findRequiredView(source, R.id.pay_label_tv1, "field 'mPayLabelTv1'");
    target.mPayLabelTv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.pay_money_tv, "field 'mPayMoneyTv'");
    target.mPayMoneyTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.pay_tye_iv, "field 'mPayTyeIv'");
    target.mPayTyeIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.pay_yue_ll, "field 'mPayYueLl' and method 'onViewClicked'");
    target.mPayYueLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.mPayAliIv = (ImageView) finder.findRequiredView(source, R.id.pay_ali_iv, "field 'mPayAliIv'");
    view = finder.findRequiredView(source, R.id.pay_ali_ll, "field 'mPayAliLl' and method 'onViewClicked'");
    target.mPayAliLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.mPayWxIv = (ImageView) finder.findRequiredView(source, R.id.pay_wx_iv, "field 'mPayWxIv'");
    view = finder.findRequiredView(source, R.id.pay_wx_ll, "field 'mPayWxLl' and method 'onViewClicked'");
    target.mPayWxLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.pay_btn, "field 'mPayBtn' and method 'onViewClicked'");
    target.mPayBtn = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.pay_current_money = (TextView) finder.findRequiredView(source, R.id.pay_current_money, "field 'pay_current_money'");
  }

  /**
   * Clears the same twelve fields that inject sets, so any field added to inject needs a matching
   * line here.
   */
  public static void reset(PayActivity target) {
    target.mActivtyTitleIv = null;
    target.mActivtyTitleTv = null;
    target.mPayLabelTv1 = null;
    target.mPayMoneyTv = null;
    target.mPayTyeIv = null;
    target.mPayYueLl = null;
    target.mPayAliIv = null;
    target.mPayAliLl = null;
    target.mPayWxIv = null;
    target.mPayWxLl = null;
    target.mPayBtn = null;
    target.pay_current_money = null;
  }
}
