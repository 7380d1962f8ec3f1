/*
 * Binds the four views of the evaluation screen into the activity's fields and sends clicks on the
 * image and the button to the activity's single onClick handler. inject must run after the layout
 * is set, and reset nulls the same four fields. The rating bar and edit text get no listener here.
 */
package com.belvoro.huoyunterrace.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class EvaluateActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belvoro.huoyunterrace.activity.EvaluateActivity target, Object source) {
    View view;
    // findRequiredView looks the id up in the source and fails at once if it is absent, so a
    // layout without this id stops injection before any later field is set.
    view = finder.findRequiredView(source, R.id.evaluate_iv, "field 'evaluateIv' and method 'onClick'");
    target.evaluateIv = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The rating bar is only cast and stored; the activity adds its own rating listener after
    // injection.
    target.evaluateRatingbar = (RatingBar) finder.findRequiredView(source, R.id.evaluate_rating_bar, "field 'evaluateRatingbar'");
    view = finder.findRequiredView(source, R.id.evaluate_edit, "field 'evaluateEdit'");
    target.evaluateEdit = (EditText) view;
    view = finder.findRequiredView(source, R.id.activity_bu, "field 'activityBu' and method 'onClick'");
    target.activityBu = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears exactly the fields inject set, so views reached through them after this point are null.
   */
  public static void reset(com.belvoro.huoyunterrace.activity.EvaluateActivity target) {
    target.evaluateIv = null;
    target.evaluateRatingbar = null;
    target.evaluateEdit = null;
    target.activityBu = null;
  }
}
