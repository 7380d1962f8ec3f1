/*
 * Binds and clears the select_location_gv grid view of a ShiFragment. inject looks the view up in
 * source through the finder and casts it into the field, and reset sets that field back to null.
 */
package com.belvoro.huoyunterrace.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class ShiFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belvoro.huoyunterrace.fragment.ShiFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.select_location_gv, "field 'selectLocationGv'");
    target.selectLocationGv = (GridView) view;
  }

  public static void reset(com.belvoro.huoyunterrace.fragment.ShiFragment target) {
    target.selectLocationGv = null;
  }
}
