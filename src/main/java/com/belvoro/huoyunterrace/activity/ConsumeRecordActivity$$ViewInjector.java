/*
 * Binds the views of a ConsumeRecordActivity to its fields. inject looks up each view by resource
 * id in source through the finder, casts it to the field's type and stores it. It also wires a
 * click on the title image to the activity's no-argument onClick. reset nulls the same twelve
 * fields so the activity stops referring to the views. inject must run after the layout is in
 * place, because every lookup is required.
 */
package com.belvoro.huoyunterrace.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class ConsumeRecordActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ConsumeRecordActivity target, Object source) {
    View view;
    // findRequiredView fails when source has no view with this id, and the quoted text names the
    // field and method in that failure.
    view = finder.findRequiredView(source, R.id.activty_title_iv, "field 'activtyTitleIv' and method 'onClick'");
    target.activtyTitleIv = (ImageView) view;
    // The listener ignores the clicked view p0 and calls the no-argument onClick, so any click on
    // the title image reaches the activity's handler.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick();
        }
      });
    target.activtyTitleTv = (TextView) finder.findRequiredView(source, R.id.activty_title_tv, "field 'activtyTitleTv'");
    view = finder.findRequiredView(source, R.id.activty_title_tv1, "field 'activtyTitleTv1'");
    target.activtyTitleTv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.consume_rb, "field 'consumeRb'");
    target.consumeRb = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.consume_rb1, "field 'consumeRb1'");
    target.consumeRb1 = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.consume_rb2, "field 'consumeRb2'");
    target.consumeRb2 = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.consume_rg, "field 'consumeRg'");
    target.consumeRg = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.consume_vp, "field 'consumeVp'");
    target.consumeVp = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.activity_title_location, "field 'activityTitleLocation'");
    target.activityTitleLocation = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.activty_title_iv1, "field 'activtyTitleIv1'");
    target.activtyTitleIv1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.activty_title_iv2, "field 'activtyTitleIv2'");
    target.activtyTitleIv2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.activty_title_tv2, "field 'activtyTitleTv2'");
    target.activtyTitleTv2 = (TextView) view;
  }

  /**
   * Clears only the references that inject set; listeners are left on the views, so the title
   * image keeps its click listener.
   */
  public static void reset(ConsumeRecordActivity target) {
    target.activtyTitleIv = null;
    target.activtyTitleTv = null;
    target.activtyTitleTv1 = null;
    target.consumeRb = null;
    target.consumeRb1 = null;
    target.consumeRb2 = null;
    target.consumeRg = null;
    target.consumeVp = null;
    target.activityTitleLocation = null;
    target.activtyTitleIv1 = null;
    target.activtyTitleIv2 = null;
    target.activtyTitleTv2 = null;
  }
}
