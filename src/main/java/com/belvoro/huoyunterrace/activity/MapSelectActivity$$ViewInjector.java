/*
 * Binds MapSelectActivity's views by id and wires its clicks: it stores the back icon and the map
 * view in the activity's fields and routes clicks on the back icon and the confirm button to
 * onViewClicked.
 */
package com.belvoro.huoyunterrace.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.amap.api.maps2d.MapView;
import com.belvoro.huoyunterrace.R;

public class MapSelectActivity$$ViewInjector {
  /**
   * Each findRequiredView looks up one id in source; the text names the field or method for the
   * lookup's error message.
   */
  public static void inject(ButterKnife.Finder finder, final MapSelectActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.evaluate_iv, "field 'mEvaluateIv' and method 'onViewClicked'");
    target.mEvaluateIv = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bmapView, "field 'addressAmap'");
    target.addressAmap = (MapView) view;
    // The confirm button gets only a click listener and no field, so the activity holds no
    // reference to it.
    view = finder.findRequiredView(source, R.id.moreBtn, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Clears the two view fields; the click listeners set in inject stay on the views.
   */
  public static void reset(MapSelectActivity target) {
    target.mEvaluateIv = null;
    target.addressAmap = null;
  }
}
