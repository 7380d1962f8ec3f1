/*
 * Binds SearchOrderActivity's fields to the views in its layout, including the header and footer
 * views of the pull-to-refresh list, and wires the back button's click to target.onClick(). inject
 * does each lookup through findRequiredView, which fails on an absent id with a message naming the
 * field, then casts to the field's type. reset sets all sixteen fields back to null. Only the back
 * button gets a listener here.
 */
package com.belvoro.huoyunterrace.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.pulltoRefresh.PullToRefreshLayout;
import com.belvoro.huoyunterrace.pulltoRefresh.PullableListView;

public class SearchOrderActivity$$ViewInjector {
  /**
   * Views are looked up in source and written to target; a cast fails with ClassCastException if
   * the view at an id is of another type than the field.
   */
  public static void inject(ButterKnife.Finder finder, final com.belvoro.huoyunterrace.activity.SearchOrderActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_search_order_back, "field 'ivSearchOrderBack' and method 'onClick'");
    target.ivSearchOrderBack = (ImageView) view;
    // The listener ignores the clicked view and calls the activity's no-argument onClick.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
    target.tvTitleSearchOrder = (TextView) finder.findRequiredView(source, R.id.tv_title_search_order, "field 'tvTitleSearchOrder'");
    target.pullIcon = (ImageView) finder.findRequiredView(source, R.id.pull_icon, "field 'pullIcon'");
    target.refreshingIcon = (ImageView) finder.findRequiredView(source, R.id.refreshing_icon, "field 'refreshingIcon'");
    target.stateTv = (TextView) finder.findRequiredView(source, R.id.state_tv, "field 'stateTv'");
    target.stateIv = (ImageView) finder.findRequiredView(source, R.id.state_iv, "field 'stateIv'");
    target.headView = (RelativeLayout) finder.findRequiredView(source, R.id.head_view, "field 'headView'");
    target.plvSearchOrder = (PullableListView) finder.findRequiredView(source, R.id.plv_search_order, "field 'plvSearchOrder'");
    target.pullupIcon = (ImageView) finder.findRequiredView(source, R.id.pullup_icon, "field 'pullupIcon'");
    target.loadingIcon = (ImageView) finder.findRequiredView(source, R.id.loading_icon, "field 'loadingIcon'");
    target.loadstateTv = (TextView) finder.findRequiredView(source, R.id.loadstate_tv, "field 'loadstateTv'");
    target.loadstateIv = (ImageView) finder.findRequiredView(source, R.id.loadstate_iv, "field 'loadstateIv'");
    target.loadmoreView = (RelativeLayout) finder.findRequiredView(source, R.id.loadmore_view, "field 'loadmoreView'");
    target.plvLayoutSearchOrder = (PullToRefreshLayout) finder.findRequiredView(source, R.id.plv_layout_search_order, "field 'plvLayoutSearchOrder'");
    target.rlNoSearchOrder = (RelativeLayout) finder.findRequiredView(source, R.id.rl_no_search_order, "field 'rlNoSearchOrder'");
    target.stay = (RelativeLayout) finder.findRequiredView(source, R.id.stay, "field 'stay'");
  }

  /**
   * Only the fields are cleared; the back button keeps the listener that inject set.
   */
  public static void reset(com.belvoro.huoyunterrace.activity.SearchOrderActivity target) {
    target.ivSearchOrderBack = null;
    target.tvTitleSearchOrder = null;
    target.pullIcon = null;
    target.refreshingIcon = null;
    target.stateTv = null;
    target.stateIv = null;
    target.headView = null;
    target.plvSearchOrder = null;
    target.pullupIcon = null;
    target.loadingIcon = null;
    target.loadstateTv = null;
    target.loadstateIv = null;
    target.loadmoreView = null;
    target.plvLayoutSearchOrder = null;
    target.rlNoSearchOrder = null;
    target.stay = null;
  }
}
