/*
 * Binds the views of MapHomeOwenrFragment's layout to its fields and wires their clicks. inject
 * looks up each id in source through ButterKnife's Finder, casts the view and stores it on the
 * target. The edit row and both floating buttons also get a listener that forwards to
 * target.onClick, which switches on the view id. reset clears the same eight fields, so the
 * fragment stops referencing its destroyed view hierarchy.
 */
package com.belvoro.huoyunterrace.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.view.FloatingDraftButton;

public class MapHomeOwenrFragment$$ViewInjector {
  /**
   * findRequiredView throws when an id is missing from source, so the layout must contain all
   * eight ids; the description string names the field in that error.
   */
  public static void inject(ButterKnife.Finder finder, final MapHomeOwenrFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_home_owenr_map_lltv1, "field 'fragmentHomeOwenrMapLlTv1'");
    target.fragmentHomeOwenrMapLlTv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.fragment_home_owenr_map_lledit, "field 'fragmentHomeOwenrMapLledit' and method 'onClick'");
    target.fragmentHomeOwenrMapLledit = (LinearLayout) view;
    // All three clickable views share target.onClick, so a new click target also needs its own
    // case in that switch.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_home_owenr_map_flabut, "field 'fragmentHomeOwenrMapFlabut' and method 'onClick'");
    target.fragmentHomeOwenrMapFlabut = (FloatingDraftButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    target.fragmentHomeMap = (LinearLayout) finder.findRequiredView(source, R.id.fragment_home_map, "field 'fragmentHomeMap'");
    view = finder.findRequiredView(source, R.id.bmapView, "field 'bmapView'");
    target.bmapView = (MapView) view;
    view = finder.findRequiredView(source, R.id.fragment_home_owenr_map_flabut_publish, "field 'fragmentHomeOwenrMapFlabutPublish' and method 'onClick'");
    target.fragmentHomeOwenrMapFlabutPublish = (FloatingDraftButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    target.fragmentHomeOwenrTvlocation = (TextView) finder.findRequiredView(source, R.id.fragment_home_owenr_tvlocation, "field 'fragmentHomeOwenrTvlocation'");
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = (ImageView) view;
  }

  /**
   * Reached through ButterKnife.reset, which the fragment calls in both onDestroyView and
   * onDestroy; after it the fields read as null until the next inject.
   */
  public static void reset(MapHomeOwenrFragment target) {
    target.fragmentHomeOwenrMapLlTv1 = null;
    target.fragmentHomeOwenrMapLledit = null;
    target.fragmentHomeOwenrMapFlabut = null;
    target.fragmentHomeMap = null;
    target.bmapView = null;
    target.fragmentHomeOwenrMapFlabutPublish = null;
    target.fragmentHomeOwenrTvlocation = null;
    target.imageView = null;
  }
}
