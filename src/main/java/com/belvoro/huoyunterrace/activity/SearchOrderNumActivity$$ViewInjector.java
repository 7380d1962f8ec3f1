/*
 * Binds the order search screen's five views to the activity's fields. Clicks on the back icon and
 * on the search text go to the activity's one onClick method, and reset nulls the same fields
 * again. inject needs the layout already set on source, since each view is looked up there by id.
 */
package com.belvoro.huoyunterrace.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class SearchOrderNumActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belvoro.huoyunterrace.activity.SearchOrderNumActivity target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source; the quoted text names the field
    // and method for that error.
    view = finder.findRequiredView(source, R.id.iv_search_back, "field 'ivSearchBack' and method 'onClick'");
    target.ivSearchBack = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
                android.view.View p0
        ) {
          // Both listeners call the same handler, which tells the two views apart by id.
          target.onClick(p0);
        }
      });
    target.activitySeacherIv1 = (ImageView) finder.findRequiredView(source, R.id.activity_seacher_iv1, "field 'activitySeacherIv1'");
    view = finder.findRequiredView(source, R.id.et_search_order_name, "field 'etSearchOrderName'");
    target.etSearchOrderName = (EditText) view;
    view = finder.findRequiredView(source, R.id.activity_seacher_ll, "field 'activitySeacherLl'");
    target.activitySeacherLl = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_order_search, "field 'tvOrderSearch' and method 'onClick'");
    target.tvOrderSearch = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
                android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared; the click listeners set above stay on the views.
   */
  public static void reset(com.belvoro.huoyunterrace.activity.SearchOrderNumActivity target) {
    target.ivSearchBack = null;
    target.activitySeacherIv1 = null;
    target.etSearchOrderName = null;
    target.activitySeacherLl = null;
    target.tvOrderSearch = null;
  }
}
