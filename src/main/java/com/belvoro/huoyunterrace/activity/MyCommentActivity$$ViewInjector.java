/*
 * Binds seventeen views of MyCommentActivity's layout to its fields: the title bar, the pull
 * header and load-more footer parts, the list, the refresh container and a no-comment placeholder.
 * inject looks up each id in source through the Finder and casts the view to its field's type.
 * Only indentStayIv gets a click listener, and that listener calls target.onClick(). reset sets
 * all seventeen fields back to null.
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

public class MyCommentActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MyCommentActivity target, Object source) {
    View view;
    // The description names both the field and the method, so ButterKnife's error for a missing id
    // says which binding failed.
    view = finder.findRequiredView(source, R.id.indent_stay_iv, "field 'indentStayIv' and method 'onClick'");
    target.indentStayIv = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View view) {
          // target.onClick takes no arguments, so the clicked view is not passed on.
          target.onClick();
        }
      });
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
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
    // stayView is a plain View field, so this value is stored without a cast.
    view = finder.findRequiredView(source, R.id.stay_view, "field 'stayView'");
    target.stayView = view;
    view = finder.findRequiredView(source, R.id.stay, "field 'stay'");
    target.stay = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_no_comment, "field 'rlNoComment'");
    target.rlNoComment = (RelativeLayout) view;
  }

  /**
   * Only the references are dropped here; the listener on indentStayIv stays attached to the view.
   */
  public static void reset(MyCommentActivity target) {
    target.indentStayIv = null;
    target.tvTitle = null;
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
    target.rlNoComment = null;
  }
}
