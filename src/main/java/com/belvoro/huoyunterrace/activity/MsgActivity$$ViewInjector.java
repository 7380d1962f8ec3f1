/*
 * Binds MsgActivity's list, refresh layout, title icon, title text and empty-state label by id. A
 * click on the title icon calls the activity's no-argument onViewClicked.
 */
package com.belvoro.huoyunterrace.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.huoyunterrace.R;

public class MsgActivity$$ViewInjector {
  /**
   * findRequiredView looks up each id in source. The quoted text names the field or method for the
   * lookup's error message.
   */
  public static void inject(ButterKnife.Finder finder, final MsgActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.msgListRv, "field 'mMsgListRv'");
    target.mMsgListRv = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.activty_title_iv, "field 'mActivtyTitleIv' and method 'onViewClicked'");
    target.mActivtyTitleIv = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          // The clicked view is dropped, because the target method takes no arguments.
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.activty_title_tv, "field 'mActivtyTitleTv'");
    target.mActivtyTitleTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.emptyDataTv, "field 'emptyDataTv'");
    target.emptyDataTv = (TextView) view;
  }

  /**
   * Nulls all five view fields. The title icon keeps its click listener.
   */
  public static void reset(MsgActivity target) {
    target.mMsgListRv = null;
    target.mRefresh = null;
    target.mActivtyTitleIv = null;
    target.mActivtyTitleTv = null;
    target.emptyDataTv = null;
  }
}
