/*
 * Binds the views of SeacherActivity's layout to its fields and sends clicks on three of them to
 * its onClick(View). inject looks up each id in source through the finder, casts the result to the
 * field's declared type and stores it on target. reset sets the same ten fields back to null.
 * inject has to run before the activity reads any of these fields, and after reset they are null
 * again.
 */
package com.belvoro.huoyunterrace.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.view.ListViewForScrollView;

public class SeacherActivity$$ViewInjector {
  /**
   * Every lookup goes through findRequiredView, so an id absent from source fails here with the
   * quoted text naming the field, rather than leaving a null field behind. All three listeners
   * call the same target.onClick and pass the clicked view, so that method has to tell them apart
   * by view id.
   */
  public static void inject(ButterKnife.Finder finder, final com.belvoro.huoyunterrace.activity.SeacherActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_seacher_iv, "field 'activitySeacherIv' and method 'onClick'");
    target.activitySeacherIv = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // A cast fails with ClassCastException if the view at this id is of another type than the
    // field.
    target.activitySeacherEdit = (EditText) finder.findRequiredView(source, R.id.activity_seacher_edit, "field 'activitySeacherEdit'");
    view = finder.findRequiredView(source, R.id.activity_seacher_tv, "field 'activitySeacherTv' and method 'onClick'");
    target.activitySeacherTv = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.activitySeacherLv = (ListViewForScrollView) finder.findRequiredView(source, R.id.activity_seacher_lv, "field 'activitySeacherLv'");
    view = finder.findRequiredView(source, R.id.activity_seacher_tv1, "field 'activitySeacherTv1' and method 'onClick'");
    target.activitySeacherTv1 = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.activitySeacherIv1 = (ImageView) finder.findRequiredView(source, R.id.activity_seacher_iv1, "field 'activitySeacherIv1'");
    target.activitySeacherLl = (LinearLayout) finder.findRequiredView(source, R.id.activity_seacher_ll, "field 'activitySeacherLl'");
    target.activityData = (ListViewForScrollView) finder.findRequiredView(source, R.id.activity_data, "field 'activityData'");
    target.llTitleSearch = (LinearLayout) finder.findRequiredView(source, R.id.ll_title_search, "field 'llTitleSearch'");
    target.llSearch = (LinearLayout) finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
  }

  /**
   * Only the fields are cleared; the click listeners that inject set stay on the views.
   */
  public static void reset(com.belvoro.huoyunterrace.activity.SeacherActivity target) {
    target.activitySeacherIv = null;
    target.activitySeacherEdit = null;
    target.activitySeacherTv = null;
    target.activitySeacherLv = null;
    target.activitySeacherTv1 = null;
    target.activitySeacherIv1 = null;
    target.activitySeacherLl = null;
    target.activityData = null;
    target.llTitleSearch = null;
    target.llSearch = null;
  }
}
