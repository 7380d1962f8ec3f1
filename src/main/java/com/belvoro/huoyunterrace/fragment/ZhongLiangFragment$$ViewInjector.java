/*
 * Binds the twelve views of a ZhongLiangFragment's pull-to-refresh list layout into its fields,
 * and clears them again. inject looks up each id in source through the finder, passing the field
 * name for its error text, and casts the result to the field's type. reset sets the same twelve
 * fields to null.
 */
package com.belvoro.huoyunterrace.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.pulltoRefresh.PullToRefreshLayout;
import com.belvoro.huoyunterrace.pulltoRefresh.PullableListView;

public class ZhongLiangFragment$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, so a layout without one of these ids fails here instead of
   * leaving a null field. A view of another class fails at its cast.
   */
  public static void inject(ButterKnife.Finder finder, final com.belvoro.huoyunterrace.fragment.ZhongLiangFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pull_icon, "field 'pullIcon'");
    target.pullIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.refreshing_icon, "field 'refreshingIcon'");
    target.refreshingIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.state_tv, "field 'stateTv'");
    target.stateTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.state_iv, "field 'stateIv'");
    target.stateIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.head_view, "field 'headView'");
    target.headView = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_home_owenr_list_lv, "field 'fragmentHomeOwenrListLv'");
    target.fragmentHomeOwenrListLv = (PullableListView) view;
    view = finder.findRequiredView(source, R.id.pullup_icon, "field 'pullupIcon'");
    target.pullupIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.loading_icon, "field 'loadingIcon'");
    target.loadingIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.loadstate_tv, "field 'loadstateTv'");
    target.loadstateTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.loadstate_iv, "field 'loadstateIv'");
    target.loadstateIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.loadmore_view, "field 'loadmoreView'");
    target.loadmoreView = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshView'");
    target.refreshView = (PullToRefreshLayout) view;
  }

  /**
   * This pairs with inject. After it runs, any use of these fields before the next inject sees
   * null, so the fragment keeps no references to views of a torn-down layout.
   */
  public static void reset(com.belvoro.huoyunterrace.fragment.ZhongLiangFragment target) {
    target.pullIcon = null;
    target.refreshingIcon = null;
    target.stateTv = null;
    target.stateIv = null;
    target.headView = null;
    target.fragmentHomeOwenrListLv = null;
    target.pullupIcon = null;
    target.loadingIcon = null;
    target.loadstateTv = null;
    target.loadstateIv = null;
    target.loadmoreView = null;
    target.refreshView = null;
  }
}
