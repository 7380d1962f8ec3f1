/*
 * Binds the twelve view fields of MoRenFragment to views found by resource id in a source object,
 * and clears the same fields again. ButterKnife.inject(this, view) in the fragment's onCreateView
 * reaches inject, and ButterKnife.reset(this) in onDestroyView reaches reset, so the fields can be
 * used only between those two calls.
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

// Generated code from Butter Knife. Do not modify!
public class MoRenFragment$$ViewInjector {
  /**
   * Each lookup throws an exception naming the quoted field if the id is absent from source. Each
   * cast assumes the layout declares that id with the matching widget type; any other type throws
   * a ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final com.belvoro.huoyunterrace.fragment.MoRenFragment target, Object source) {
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
   * Nulls every field that inject set, so the fragment stops holding views of a destroyed
   * hierarchy; code that runs after this must not touch them.
   */
  public static void reset(com.belvoro.huoyunterrace.fragment.MoRenFragment target) {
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
