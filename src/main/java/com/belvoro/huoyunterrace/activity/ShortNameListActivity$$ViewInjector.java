/*
 * Binds ShortNameListActivity's back image, title text and grid to its fields. A click on the back
 * image calls the activity's no-argument onClick. reset sets all three fields back to null.
 */
package com.belvoro.huoyunterrace.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class ShortNameListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belvoro.huoyunterrace.activity.ShortNameListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_violate_back, "field 'titleViolateBack' and method 'onClick'");
    target.titleViolateBack = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          // The target's onClick takes no argument, so the clicked view is dropped.
          target.onClick();
        }
      });
    target.tvTitleViolate = (TextView) finder.findRequiredView(source, R.id.tv_title_violate, "field 'tvTitleViolate'");
    // The cast fails if the id holds something other than a GridView.
    target.gvViolateShortName = (GridView) finder.findRequiredView(source, R.id.gv_violate_short_name, "field 'gvViolateShortName'");
  }

  public static void reset(com.belvoro.huoyunterrace.activity.ShortNameListActivity target) {
    target.titleViolateBack = null;
    target.tvTitleViolate = null;
    target.gvViolateShortName = null;
  }
}
