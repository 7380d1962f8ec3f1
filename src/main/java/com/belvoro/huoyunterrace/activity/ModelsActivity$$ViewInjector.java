/*
 * Binds ModelsActivity's title text and grid by id, and sends clicks from its two buttons to the
 * activity's onClick, which tells them apart by view id.
 */
package com.belvoro.huoyunterrace.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class ModelsActivity$$ViewInjector {
  /**
   * findRequiredView looks up each id in source. The quoted text names the field or method for the
   * lookup's error message.
   */
  public static void inject(ButterKnife.Finder finder, final ModelsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.card_size_tv, "field 'cardSizeTv'");
    target.cardSizeTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.card_size_gv, "field 'cardSizeGv'");
    target.cardSizeGv = (GridView) view;
    // The two buttons get click listeners only; neither is stored in a field.
    view = finder.findRequiredView(source, R.id.card_size_rb, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.card_size_rb1, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears the two view fields. The listeners set in inject stay on the buttons.
   */
  public static void reset(ModelsActivity target) {
    target.cardSizeTv = null;
    target.cardSizeGv = null;
  }
}
