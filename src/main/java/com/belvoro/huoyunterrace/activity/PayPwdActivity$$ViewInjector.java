/*
 * Binds each of PayPwdActivity's twelve view fields to the view found by its id in source. It also
 * wires three of those views (the title image, the get-code text and the commit text) so their
 * clicks go to the activity's single onViewClicked handler. inject must run after the layout is
 * set so that every id resolves. reset nulls the same twelve fields so the activity stops holding
 * those views.
 */
package com.belvoro.huoyunterrace.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class PayPwdActivity$$ViewInjector {
  /**
   * source is where finder looks up each id. findRequiredView fails with the given description,
   * which names the field and method, when the id is absent from the layout.
   */
  public static void inject(ButterKnife.Finder finder, final PayPwdActivity target, Object source) {
    View view;
    // Each cast assumes the layout's view type. A layout view of another type raises
    // ClassCastException during injection rather than later.
    view = finder.findRequiredView(source, R.id.activty_title_iv, "field 'mActivtyTitleIv' and method 'onViewClicked'");
    target.mActivtyTitleIv = (ImageView) view;
    // The listener passes the clicked view itself, so onViewClicked must tell the three buttons
    // apart by view id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.mActivtyTitleTv = (TextView) finder.findRequiredView(source, R.id.activty_title_tv, "field 'mActivtyTitleTv'");
    view = finder.findRequiredView(source, R.id.set_pay_old_et, "field 'mSetPayOldEt'");
    target.mSetPayOldEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.set_pay_second_et, "field 'mSetPaySecondEt'");
    target.mSetPaySecondEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.set_pay_ll, "field 'mSetPayLl'");
    target.mSetPayLl = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.modify_pay_phone_tv, "field 'mModifyPayPhoneTv'");
    target.mModifyPayPhoneTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.modify_pay_phone_get_code_btn, "field 'mModifyPayPhoneGetCodeBtn' and method 'onViewClicked'");
    target.mModifyPayPhoneGetCodeBtn = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.mModifyPayCodeEt = (EditText) finder.findRequiredView(source, R.id.modify_pay_code_et, "field 'mModifyPayCodeEt'");
    view = finder.findRequiredView(source, R.id.modify_pay_new_pwd_et, "field 'mModifyPayNewPwdEt'");
    target.mModifyPayNewPwdEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.modify_pay_second_pwd_et, "field 'mModifyPaySecondPwdEt'");
    target.mModifyPaySecondPwdEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.modify_pay_ll, "field 'mModifyPayLl'");
    target.mModifyPayLl = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.pay_pwd_commit_btn, "field 'mPayPwdCommitBtn' and method 'onViewClicked'");
    target.mPayPwdCommitBtn = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Clears only the fields that inject set; the click listeners stay attached to the views.
   */
  public static void reset(PayPwdActivity target) {
    target.mActivtyTitleIv = null;
    target.mActivtyTitleTv = null;
    target.mSetPayOldEt = null;
    target.mSetPaySecondEt = null;
    target.mSetPayLl = null;
    target.mModifyPayPhoneTv = null;
    target.mModifyPayPhoneGetCodeBtn = null;
    target.mModifyPayCodeEt = null;
    target.mModifyPayNewPwdEt = null;
    target.mModifyPaySecondPwdEt = null;
    target.mModifyPayLl = null;
    target.mPayPwdCommitBtn = null;
  }
}
