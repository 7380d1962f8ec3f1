/*
 * Binds the views of a MainCheZhuActivity layout to the activity's fields and sends every click on
 * the tappable ones to the activity's single onViewClicked handler. inject looks up each id in the
 * given source through the finder, casts the view to the field's type, stores it, and attaches a
 * listener where one is needed. reset clears the same fields again, so it must match inject field
 * for field. A field added to one method without the other leaves a stale or missing view
 * reference.
 */
package com.belvoro.huoyunterrace.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.belvoro.huoyunterrace.R;

// Generated code from Butter Knife. Do not modify!
public class MainCheZhuActivity$$ViewInjector {
  /**
   * Each listener passes the clicked view itself, so onViewClicked has to switch on view.getId()
   * to tell the eight tappable views apart.
   */
  public static void inject(ButterKnife.Finder finder, final MainCheZhuActivity target, Object source) {
    View view;
    // The description string only appears in the failure that findRequiredView raises when the id
    // is absent from the source. It names the field and method that could not be bound.
    view = finder.findRequiredView(source, R.id.iv_chezhu_man, "field 'ivChezhuMan' and method 'onViewClicked'");
    target.ivChezhuMan = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.onViewClicked(view);
        }
      });
    target.activityRegisterTv = (TextView) finder.findRequiredView(source, R.id.activity_register_tv, "field 'activityRegisterTv'");
    // One lookup fills two fields, so ivChezhuMsg and iv_chezhu_msg always point to the same
    // ImageView, which gets a single listener.
    view = finder.findRequiredView(source, R.id.iv_chezhu_msg, "field 'ivChezhuMsg', field 'iv_chezhu_msg', and method 'onViewClicked'");
    target.ivChezhuMsg = (ImageView) view;
    target.iv_chezhu_msg = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.onViewClicked(view);
        }
      });
    // The banner and the register text view are bound without listeners because only the views
    // listed in the activity's @OnClick are clickable.
    target.convenientBanner = (ConvenientBanner) finder.findRequiredView(source, R.id.banner_chezhu, "field 'convenientBanner'");
    view = finder.findRequiredView(source, R.id.rl_chezhu_near_goods, "field 'rlChezhuNearGoods' and method 'onViewClicked'");
    target.rlChezhuNearGoods = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_chezhu_order_manage, "field 'rlChezhuOrderManage' and method 'onViewClicked'");
    target.rlChezhuOrderManage = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_chezhu_transport, "field 'rlChezhuTransport' and method 'onViewClicked'");
    target.rlChezhuTransport = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_chezhu_more, "field 'rlChezhuMore' and method 'onViewClicked'");
    target.rlChezhuMore = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_chezhu_goods, "field 'rlChezhuGoods' and method 'onViewClicked'");
    target.rlChezhuGoods = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_chezhu_my_focus, "field 'rlChezhuMyFocus' and method 'onViewClicked'");
    target.rlChezhuMyFocus = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.onViewClicked(view);
        }
      });
  }

  /**
   * Nulls all eleven bound fields, including both aliases of the message icon. The click listeners
   * set by inject stay on the views themselves.
   */
  public static void reset(MainCheZhuActivity target) {
    target.ivChezhuMan = null;
    target.activityRegisterTv = null;
    target.ivChezhuMsg = null;
    target.iv_chezhu_msg = null;
    target.convenientBanner = null;
    target.rlChezhuNearGoods = null;
    target.rlChezhuOrderManage = null;
    target.rlChezhuTransport = null;
    target.rlChezhuMore = null;
    target.rlChezhuGoods = null;
    target.rlChezhuMyFocus = null;
  }
}
