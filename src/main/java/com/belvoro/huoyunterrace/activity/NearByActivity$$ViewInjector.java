/*
 * Binds the view fields of NearByActivity to the views in its layout, and routes taps on five of
 * those views to the activity's onClick handler. inject has to run after the layout is in place,
 * because each id is looked up in source and a missing id fails. The activity does this by calling
 * ButterKnife.inject(this) right after setContentView. reset sets the same fields back to null.
 */
package com.belvoro.huoyunterrace.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.belvoro.huoyunterrace.R;

public class NearByActivity$$ViewInjector {
  /**
   * Each lookup goes through finder in source, and the result is cast to the field's widget type.
   * A missing id makes findRequiredView fail with the quoted description as its message. A view of
   * a different class fails the cast instead.
   */
  public static void inject(final ButterKnife.Finder finder, final NearByActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_nearby_iv_activity, "field 'fragmentNearbyIvActivity'");
    target.fragmentNearbyIvActivity = (ImageView) view;
    view = finder.findRequiredView(source, R.id.fragment_nearby_tv_activity, "field 'fragmentNearbyTvActivity'");
    target.fragmentNearbyTvActivity = (TextView) view;
    view = finder.findRequiredView(source, R.id.fragment_nearby_ll_location, "field 'fragmentNearbyLlLocation'");
    target.fragmentNearbyLlLocation = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_nearby_tv1, "field 'fragmentNearbyTv1'");
    target.fragmentNearbyTv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.fragment_nearby_tv2_activity, "field 'fragmentNearbyTv2Activity'");
    target.fragmentNearbyTv2Activity = (TextView) view;
    view = finder.findRequiredView(source, R.id.fragment_nearby_lledit1, "field 'fragmentNearbyLledit1'");
    target.fragmentNearbyLledit1 = (EditText) view;
    // Each view whose description mentions method 'onClick' gets a listener that hands the tapped
    // view to target.onClick. That method tells the five views apart by id.
    view = finder.findRequiredView(source, R.id.fragment_nearby_lledit_activity, "field 'fragmentNearbyLleditActivity' and method 'onClick'");
    target.fragmentNearbyLleditActivity = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.rlNearByTitle = (LinearLayout) finder.findRequiredView(source, R.id.rl_near_by_title, "field 'rlNearByTitle'");
    view = finder.findRequiredView(source, R.id.nearby_bmapView_activity, "field 'bmapView'");
    target.bmapView = (MapView) view;
    view = finder.findRequiredView(source, R.id.rb_home_activity, "field 'rbHomeActivity' and method 'onClick'");
    target.rbHomeActivity = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // rbNearbyActivity gets no listener, so tapping the tab for the current screen does nothing.
    target.rbNearbyActivity = (ImageView) finder.findRequiredView(source, R.id.rb_nearby_activity, "field 'rbNearbyActivity'");
    view = finder.findRequiredView(source, R.id.rb_chat_activity, "field 'rbChatActivity' and method 'onClick'");
    target.rbChatActivity = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rb_indent_activity, "field 'rbIndentActivity' and method 'onClick'");
    target.rbIndentActivity = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rb_mine_activity, "field 'rbMineActivity' and method 'onClick'");
    target.rbMineActivity = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.rgNearByGroupActivity = (LinearLayout) finder.findRequiredView(source, R.id.rg_near_by_group_activity, "field 'rgNearByGroupActivity'");
    view = finder.findRequiredView(source, R.id.fragment_home_owenr_tvlocation, "field 'fragment_home_owenr_tvlocation'");
    target.fragment_home_owenr_tvlocation = (TextView) view;
  }

  /**
   * Sets each of the 16 fields that inject fills back to null. The click listeners stay attached
   * to the views themselves.
   */
  public static void reset(NearByActivity target) {
    target.fragmentNearbyIvActivity = null;
    target.fragmentNearbyTvActivity = null;
    target.fragmentNearbyLlLocation = null;
    target.fragmentNearbyTv1 = null;
    target.fragmentNearbyTv2Activity = null;
    target.fragmentNearbyLledit1 = null;
    target.fragmentNearbyLleditActivity = null;
    target.rlNearByTitle = null;
    target.bmapView = null;
    target.rbHomeActivity = null;
    target.rbNearbyActivity = null;
    target.rbChatActivity = null;
    target.rbIndentActivity = null;
    target.rbMineActivity = null;
    target.rgNearByGroupActivity = null;
    target.fragment_home_owenr_tvlocation = null;
  }
}
