/*
 * Binds the withdrawal screen's views onto the activity's fields by resource id and wires its
 * click handling. inject looks up each required view in source through the finder, casts it to the
 * field's type and stores it on target. The title image and the commit button both forward clicks
 * to target.onViewClicked, which tells them apart by view id. reset nulls the seven fields that
 * inject sets, so the two act as a pair on the same target.
 */
package com.belvoro.huoyunterrace.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class WithMoneyActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belvoro.huoyunterrace.activity.WithMoneyActivity target, Object source) {
    View view;
    // The quoted description names the field and the method bound to this id; ButterKnife uses it
    // in the error it raises when the id is absent from source.
    view = finder.findRequiredView(source, R.id.activty_title_iv, "field 'mActivtyTitleIv' and method 'onViewClicked'");
    target.mActivtyTitleIv = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The title text gets no listener, so it is cast straight from the lookup instead of passing
    // through view.
    target.mActivtyTitleTv = (TextView) finder.findRequiredView(source, R.id.activty_title_tv, "field 'mActivtyTitleTv'");
    view = finder.findRequiredView(source, R.id.with_money_can_money_tv, "field 'mWithMoneyCanMoneyTv'");
    target.mWithMoneyCanMoneyTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.with_money_et, "field 'mWithMoneyEt'");
    target.mWithMoneyEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.with_money_account_et, "field 'mWithMoneyAccountEt'");
    target.mWithMoneyAccountEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.with_money_username_et, "field 'mWithMoneyUsernameEt'");
    target.mWithMoneyUsernameEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.with_money_commit_btn, "field 'mWithMoneyCommitBtn' and method 'onViewClicked'");
    target.mWithMoneyCommitBtn = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * After reset the activity no longer holds its views, and any use of these fields before another
   * inject meets null.
   */
  public static void reset(com.belvoro.huoyunterrace.activity.WithMoneyActivity target) {
    target.mActivtyTitleIv = null;
    target.mActivtyTitleTv = null;
    target.mWithMoneyCanMoneyTv = null;
    target.mWithMoneyEt = null;
    target.mWithMoneyAccountEt = null;
    target.mWithMoneyUsernameEt = null;
    target.mWithMoneyCommitBtn = null;
  }
}
