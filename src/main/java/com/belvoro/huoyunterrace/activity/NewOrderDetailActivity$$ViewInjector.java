/*
 * Looks up the order list view by id, failing if the layout lacks it, and stores it in deliwView;
 * reset clears that field again.
 */
package com.belvoro.huoyunterrace.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class NewOrderDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belvoro.huoyunterrace.activity.NewOrderDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.deliw_view, "field 'deliwView'");
    target.deliwView = (ListView) view;
  }

  public static void reset(com.belvoro.huoyunterrace.activity.NewOrderDetailActivity target) {
    target.deliwView = null;
  }
}
