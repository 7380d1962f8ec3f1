/*
 * Binds a MapHomeShopperFragment's views from an inflated layout and connects their clicks, as the
 * companion class ButterKnife uses. inject looks up six required views by id, casts each one into
 * the field of matching type, and sends clicks on three of them to the fragment's single onClick.
 * reset nulls the same six fields so the fragment no longer holds views after they are torn down.
 */
package com.belvoro.huoyunterrace.fragment;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.view.FloatingDraftButton;

public class MapHomeShopperFragment$$ViewInjector {
  /**
   * findRequiredView throws when an id is absent from source, and the quoted text names the field.
   * So every id here must exist in the layout passed in, and each cast must match the view type in
   * that layout.
   */
  public static void inject(ButterKnife.Finder finder, final MapHomeShopperFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_home_owenr_map_lltv1, "field 'fragmentHomeOwenrMapLlTv1'");
    target.fragmentHomeOwenrMapLlTv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.fragment_home_owenr_map_lledit, "field 'fragmentHomeOwenrMapLledit' and method 'onClick'");
    target.fragmentHomeOwenrMapLledit = (LinearLayout) view;
    // All three listeners capture the final target and pass on the clicked view, so onClick has to
    // tell the buttons apart by view.getId().
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_home_owenr_map_flabut, "field 'fragmentHomeOwenrMapFlabut' and method 'onClick'");
    target.fragmentHomeOwenrMapFlabut = (FloatingActionButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_home_map, "field 'fragmentHomeMap'");
    target.fragmentHomeMap = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.bmapView, "field 'bmapView'");
    target.bmapView = (MapView) view;
    view = finder.findRequiredView(source, R.id.fragment_home_owenr_map_flabut_publish, "field 'fragmentHomeOwenrMapFlabutPublish' and method 'onClick'");
    target.fragmentHomeOwenrMapFlabutPublish = (FloatingDraftButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared here; the click listeners set in inject stay attached to the
   * views.
   */
  public static void reset(MapHomeShopperFragment target) {
    target.fragmentHomeOwenrMapLlTv1 = null;
    target.fragmentHomeOwenrMapLledit = null;
    target.fragmentHomeOwenrMapFlabut = null;
    target.fragmentHomeMap = null;
    target.bmapView = null;
    target.fragmentHomeOwenrMapFlabutPublish = null;
  }
}
