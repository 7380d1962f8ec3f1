/*
 * Binds the select_location_gv_item TextView of a grid cell to the selectLocationGvItem field of
 * SelectLocationGVAdapter.ViewHolder; reset clears that field again.
 */
package com.belvoro.huoyunterrace.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class SelectLocationGVAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belvoro.huoyunterrace.adapter.SelectLocationGVAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the cell layout, and the quoted field
    // name goes into that error.
    view = finder.findRequiredView(source, R.id.select_location_gv_item, "field 'selectLocationGvItem'");
    target.selectLocationGvItem = (TextView) view;
  }

  public static void reset(com.belvoro.huoyunterrace.adapter.SelectLocationGVAdapter.ViewHolder target) {
    target.selectLocationGvItem = null;
  }
}
