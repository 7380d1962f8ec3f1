/*
 * Binds the views of the fragment's inflated layout to its fields and wires its click handlers, in
 * the form ButterKnife's generated injectors take. inject looks up each view by id in source
 * through the finder, casts it to the field's type and stores it on the target. Three of the views
 * also get a listener that hands every click to the target's single onClick. reset undoes the
 * field side by nulling the same eighteen fields. The fragment calls ButterKnife.inject right
 * after inflating its layout and ButterKnife.reset in onDestroyView.
 */
package com.belvoro.huoyunterrace.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.pulltoRefresh.PullToRefreshLayout;
import com.belvoro.huoyunterrace.pulltoRefresh.PullableListView;
import com.belvoro.huoyunterrace.view.FloatingDraftButton;

public class ListHomeShopperFragment$$ViewInjector {
  /**
   * findRequiredView fails when an id is absent from source, and the quoted text names the field,
   * and the method where there is one, so that the error says which binding broke. Every cast
   * assumes the layout declares that widget class; otherwise a ClassCastException is thrown here
   * and the views after it stay unbound.
   */
  public static void inject(ButterKnife.Finder finder, final ListHomeShopperFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_home_list_item_iv, "field 'fragmentHomeListItemIv'");
    target.fragmentHomeListItemIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.fragment_home_list_item_tv, "field 'fragmentHomeListItemTv'");
    target.fragmentHomeListItemTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.fragment_home_list_seacher, "field 'fragmentHomeListSeacher' and method 'onClick'");
    target.fragmentHomeListSeacher = (LinearLayout) view;
    // The listener captures the final target, so clicks on this view always reach the fragment's
    // onClick. That method then switches on the view's id to tell the three clickable views apart.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_home_list_item_iv1, "field 'fragmentHomeListItemIv1' and method 'onClick'");
    target.fragmentHomeListItemIv1 = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        android.view.View p0
      ) {
        target.onClick(p0);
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
    view = finder.findRequiredView(source, R.id.plv_home_list, "field 'plvHomeList'");
    target.plvHomeList = (PullableListView) view;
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
    view = finder.findRequiredView(source, R.id.pt_layout_home_list, "field 'ptLayoutHomeList'");
    target.ptLayoutHomeList = (PullToRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_home_list, "field 'fragmentHomeList'");
    target.fragmentHomeList = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_home_owenr_list_flabut_publish, "field 'fragmentHomeOwenrListFlabutPublish' and method 'onClick'");
    target.fragmentHomeOwenrListFlabutPublish = (FloatingDraftButton) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the fields inject filled, so the fragment keeps no references to views once its
   * view is destroyed. The click listeners set in inject are not touched here.
   */
  public static void reset(ListHomeShopperFragment target) {
    target.fragmentHomeListItemIv = null;
    target.fragmentHomeListItemTv = null;
    target.fragmentHomeListSeacher = null;
    target.fragmentHomeListItemIv1 = null;
    target.pullIcon = null;
    target.refreshingIcon = null;
    target.stateTv = null;
    target.stateIv = null;
    target.headView = null;
    target.plvHomeList = null;
    target.pullupIcon = null;
    target.loadingIcon = null;
    target.loadstateTv = null;
    target.loadstateIv = null;
    target.loadmoreView = null;
    target.ptLayoutHomeList = null;
    target.fragmentHomeList = null;
    target.fragmentHomeOwenrListFlabutPublish = null;
  }
}
