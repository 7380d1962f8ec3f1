/*
 * Binds the views of StayOrderActivity's layout to its fields and later clears them. inject looks
 * up each view id in source through the ButterKnife finder, casts it to the field's declared type
 * and stores it on the target, and wires one image's click to the activity's onClick. reset sets
 * the same eighteen fields back to null. inject must run after the layout has been set, because
 * every lookup is required.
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

public class StayOrderActivity$$ViewInjector {
  /**
   * Each findRequiredView call fails when the id is absent from source; its text argument names
   * the field, and the method if any, for that failure message.
   */
  public static void inject(final ButterKnife.Finder finder, final StayOrderActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.indent_stay_iv, "field 'indentStayIv' and method 'onClick'");
    target.indentStayIv = (ImageView) view;
    // The listener ignores the clicked view and calls target.onClick(), which finishes the
    // activity.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      }
    );
    // The remaining lookups only assign fields and add no listeners; each cast must match the
    // widget type in the layout or it throws ClassCastException.
    view = finder.findRequiredView(source, R.id.indent_stay_lv, "field 'indentStayLv'");
    target.indentStayLv = (PullableListView) view;
    view = finder.findRequiredView(source, R.id.stay_view, "field 'stayView'");
    target.stayView = (View) view;
    view = finder.findRequiredView(source, R.id.stay, "field 'stay'");
    target.stay = (RelativeLayout) view;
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
    view = finder.findRequiredView(source, R.id.pull_stay, "field 'pullStay'");
    // pullStay is the pull-to-refresh container whose listener StayOrderActivity sets after
    // injection.
    target.pullStay = (PullToRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_no_comment, "field 'rlNoComment'");
    target.rlNoComment = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_no_order, "field 'rlNoOrder'");
    target.rlNoOrder = (RelativeLayout) view;
  }

  /**
   * Clears every field that inject set, in the same order, so the activity keeps no view
   * references; no listeners are removed here.
   */
  public static void reset(StayOrderActivity target) {
    target.indentStayIv = null;
    target.indentStayLv = null;
    target.stayView = null;
    target.stay = null;
    target.pullIcon = null;
    target.refreshingIcon = null;
    target.stateTv = null;
    target.stateIv = null;
    target.headView = null;
    target.pullupIcon = null;
    target.loadingIcon = null;
    target.loadstateTv = null;
    target.loadstateIv = null;
    target.loadmoreView = null;
    target.pullStay = null;
    target.tvTitle = null;
    target.rlNoComment = null;
    target.rlNoOrder = null;
  }
}
