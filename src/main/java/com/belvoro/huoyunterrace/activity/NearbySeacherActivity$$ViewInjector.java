/*
 * Binds the nearby-search screen's eight views to fields of NearbySeacherActivity, and sends
 * clicks on three of them to the activity's one onClick method, which tells them apart by view id.
 * The three are the back image, the search text and the clear-history text. inject must run before
 * any of those fields is read, which is why NearbySeacherActivity.onCreate calls
 * ButterKnife.inject straight after setContentView. reset sets all eight fields back to null.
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
import com.belvoro.huoyunterrace.view.MyGridView;

public class NearbySeacherActivity$$ViewInjector {
  /**
   * Each lookup throws if the id is absent from source, and the quoted text names the field in
   * that failure. The result is cast to the field's declared type, so a layout view of another
   * type also fails here.
   */
  public static void inject(ButterKnife.Finder finder, final com.belvoro.huoyunterrace.activity.NearbySeacherActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_nearby_seacher_iv, "field 'activityNearbySeacherIv' and method 'onClick'");
    target.activityNearbySeacherIv = (ImageView) view;
    // The anonymous listener captures target and passes the clicked view on unchanged, so one
    // handler serves all three clickable views.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.activityNearbySeacherEdit = (EditText) finder.findRequiredView(source, R.id.activity_nearby_seacher_edit, "field 'activityNearbySeacherEdit'");
    view = finder.findRequiredView(source, R.id.activity_nearby_seacher_ll, "field 'activityNearbySeacherLl'");
    target.activityNearbySeacherLl = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.activity_nearby_seacher_tv, "field 'activityNearbySeacherTv' and method 'onClick'");
    target.activityNearbySeacherTv = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.gvNearBy = (MyGridView) finder.findRequiredView(source, R.id.gv_near_by, "field 'gvNearBy'");
    view = finder.findRequiredView(source, R.id.fragment_nearby_list, "field 'fragmentNearbyList'");
    target.fragmentNearbyList = (ListViewForScrollView) view;
    view = finder.findRequiredView(source, R.id.fragment_nearby_clean, "field 'fragmentNearbyClean' and method 'onClick'");
    target.fragmentNearbyClean = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tvHistoryName = (TextView) finder.findRequiredView(source, R.id.tv_history_name, "field 'tvHistoryName'");
  }

  public static void reset(com.belvoro.huoyunterrace.activity.NearbySeacherActivity target) {
    target.activityNearbySeacherIv = null;
    target.activityNearbySeacherEdit = null;
    target.activityNearbySeacherLl = null;
    target.activityNearbySeacherTv = null;
    target.gvNearBy = null;
    target.fragmentNearbyList = null;
    target.fragmentNearbyClean = null;
    target.tvHistoryName = null;
  }
}
