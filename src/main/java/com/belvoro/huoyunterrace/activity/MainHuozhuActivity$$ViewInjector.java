/*
 * Binds the views of MainHuozhuActivity's layout to its fields and sends clicks on eight of them
 * to the activity's single onViewClicked handler. inject looks up each id under source through the
 * ButterKnife finder, casts the view to the field's type and stores it, then attaches a listener
 * where a click method is declared. reset clears every field that inject set, so the activity no
 * longer holds those views.
 */
package com.belvoro.huoyunterrace.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.belvoro.huoyunterrace.R;

public class MainHuozhuActivity$$ViewInjector {
  /**
   * Uses findRequiredView for every id, so a layout without one of these ids makes the lookup fail
   * instead of leaving a null field. The quoted text names the field and method and is used only
   * in that failure message.
   */
  public static void inject(ButterKnife.Finder finder, final com.belvoro.huoyunterrace.activity.MainHuozhuActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_huozhu_man, "field 'ivHuozhuMan' and method 'onViewClicked'");
    target.ivHuozhuMan = (ImageView) view;
    // Every listener in this method forwards the clicked view unchanged, so onViewClicked must
    // tell the views apart by view.getId().
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.activityRegisterTv = (TextView) finder.findRequiredView(source, R.id.activity_register_tv, "field 'activityRegisterTv'");
    // One lookup fills two fields, ivHuozhuMsg and iv_huozhu_msg, so both always point at the same
    // ImageView and one listener is attached to it.
    view = finder.findRequiredView(source, R.id.iv_huozhu_msg, "field 'ivHuozhuMsg', field 'iv_huozhu_msg', and method 'onViewClicked'");
    target.ivHuozhuMsg = (ImageView) view;
    target.iv_huozhu_msg = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.convenientBanner = (ConvenientBanner) finder.findRequiredView(source, R.id.banner_huozhu, "field 'convenientBanner'");
    view = finder.findRequiredView(source, R.id.rl_huozhu_near_car, "field 'rlHuozhuNearCar' and method 'onViewClicked'");
    target.rlHuozhuNearCar = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_huozhu_order_manage, "field 'rlHuozhuOrderManage' and method 'onViewClicked'");
    target.rlHuozhuOrderManage = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_huozhu_transport, "field 'rlHuozhuTransport' and method 'onViewClicked'");
    target.rlHuozhuTransport = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_huozhu_more, "field 'rlHuozhuMore' and method 'onViewClicked'");
    target.rlHuozhuMore = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_huozhu_goods, "field 'rlHuozhuGoods' and method 'onViewClicked'");
    target.rlHuozhuGoods = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_cehzhu_find_car, "field 'rlCehzhuFindCar' and method 'onViewClicked'");
    target.rlCehzhuFindCar = (RelativeLayout) view;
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
   * Only the field references are cleared. Listeners set in inject stay on the views themselves,
   * and all eleven fields are null after this call, so code that reads them must run before it.
   */
  public static void reset(com.belvoro.huoyunterrace.activity.MainHuozhuActivity target) {
    target.ivHuozhuMan = null;
    target.activityRegisterTv = null;
    target.ivHuozhuMsg = null;
    target.iv_huozhu_msg = null;
    target.convenientBanner = null;
    target.rlHuozhuNearCar = null;
    target.rlHuozhuOrderManage = null;
    target.rlHuozhuTransport = null;
    target.rlHuozhuMore = null;
    target.rlHuozhuGoods = null;
    target.rlCehzhuFindCar = null;
  }
}
