/*
 * Connects the fields of OrderInsuranceListActivity to views in its layout by resource id. inject
 * looks up each id in source, casts the view to the field's type and assigns it, and also wires a
 * click listener on indent_stay_iv. reset sets the same 18 fields back to null. A findRequiredView
 * call fails if its id is missing, and the description string is used in that failure message.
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

public class OrderInsuranceListActivity$$ViewInjector {
  /**
   * Every lookup searches the same source, which is normally the activity's content view, so
   * setContentView must already have run. The fields are filled in the order they are written, and
   * the click listener is attached as soon as indentStayIv is bound.
   */
  public static void inject(ButterKnife.Finder finder, final com.belvoro.huoyunterrace.activity.OrderInsuranceListActivity target, Object source) {
    View view;
    // This view is looked up once and used twice: it is stored in a field and it also gets the
    // click handler, which is why its description names both.
    view = finder.findRequiredView(source, R.id.indent_stay_iv, "field 'indentStayIv' and method 'onClick'");
    target.indentStayIv = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(android.view.View p0) {
        // The clicked view p0 is ignored, and the call goes to the activity's no-argument onClick.
        target.onClick();
      }
    });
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
    view = finder.findRequiredView(source, R.id.indent_stay_lv, "field 'indentStayLv'");
    target.indentStayLv = (PullableListView) view;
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
    target.pullStay = (PullToRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.stay_view, "field 'stayView'");
    // No cast is needed here because the stayView field is declared as a plain View.
    target.stayView = view;
    view = finder.findRequiredView(source, R.id.stay, "field 'stay'");
    target.stay = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_no_comment, "field 'rlNoComment'");
    target.rlNoComment = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_no_order, "field 'rlNoOrder'");
    target.rlNoOrder = (RelativeLayout) view;
  }

  /**
   * Clears each field that inject set, so the activity stops holding references to those views.
   */
  public static void reset(com.belvoro.huoyunterrace.activity.OrderInsuranceListActivity target) {
    target.indentStayIv = null;
    target.pullIcon = null;
    target.refreshingIcon = null;
    target.stateTv = null;
    target.stateIv = null;
    target.headView = null;
    target.indentStayLv = null;
    target.pullupIcon = null;
    target.loadingIcon = null;
    target.loadstateTv = null;
    target.loadstateIv = null;
    target.loadmoreView = null;
    target.pullStay = null;
    target.stayView = null;
    target.stay = null;
    target.tvTitle = null;
    target.rlNoComment = null;
    target.rlNoOrder = null;
  }
}
