/*
 * Binds CarriageActivity's five views into its fields, wires its two radio buttons to its onClick
 * method, and nulls the fields again in reset. inject finds each view by id through the Finder,
 * which throws when an id is missing, and casts each view to its field's type.
 */
package com.belvoro.huoyunterrace.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class CarriageActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belvoro.huoyunterrace.activity.CarriageActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.card_size_tv, "field 'cardSizeTv'");
    target.cardSizeTv = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.card_size_gv, "field 'cardSizeGv'");
    target.cardSizeGv = (android.widget.GridView) view;
    view = finder.findRequiredView(source, R.id.card_size_rb, "field 'cardSizeRb' and method 'onClick'");
    target.cardSizeRb = (android.widget.RadioButton) view;
    // The listener forwards the clicked view, and onClick then chooses between closing and
    // confirming by its id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The frame is only bound; no listener is attached.
    target.drawerLayoutRight = (android.widget.FrameLayout) finder.findRequiredView(source, R.id.drawer_layout_right, "field 'drawerLayoutRight'");
    view = finder.findRequiredView(source, R.id.card_size_rb1, "field 'cardSizeRb1' and method 'onClick'");
    target.cardSizeRb1 = (android.widget.RadioButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Leaves all five fields null, so the activity must not touch its views afterwards.
   */
  public static void reset(com.belvoro.huoyunterrace.activity.CarriageActivity target) {
    target.cardSizeTv = null;
    target.cardSizeGv = null;
    target.cardSizeRb = null;
    target.drawerLayoutRight = null;
    target.cardSizeRb1 = null;
  }
}
