/*
 * Binds the eight view fields of a LoginActivity to views found by id in a source, and routes
 * clicks on five of them to the activity's single onClick method. reset clears the same eight
 * fields.
 */
package com.belvoro.huoyunterrace.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class LoginActivity$$ViewInjector {
  /**
   * Each lookup passes a text naming the bound field (and method), which ButterKnife uses in its
   * error when a required view is absent. The cast that follows fails if the layout's view type
   * differs from the field's type.
   */
  public static void inject(ButterKnife.Finder finder, final LoginActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_home_login_tel, "field 'fragmentHomeLoginTel'");
    target.fragmentHomeLoginTel = (EditText) view;
    view = finder.findRequiredView(source, R.id.fragment_home_login_psd, "field 'fragmentHomeLoginPsd'");
    target.fragmentHomeLoginPsd = (EditText) view;
    view = finder.findRequiredView(source, R.id.fragment_home_login_but, "field 'fragmentHomeLoginBut' and method 'onClick'");
    target.fragmentHomeLoginBut = (Button) view;
    // The listener captures the final target and passes the clicked view along, so the activity's
    // onClick must tell the buttons apart by view id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_home_login_register, "field 'fragmentHomeLoginRegister' and method 'onClick'");
    target.fragmentHomeLoginRegister = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_home_login_forget_psd, "field 'fragmentHomeLoginForgetPsd' and method 'onClick'");
    target.fragmentHomeLoginForgetPsd = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Only this field gets no click listener.
    view = finder.findRequiredView(source, R.id.tv_login_sanfang, "field 'tvLoginSanfang'");
    target.tvLoginSanfang = (TextView) view;
    view = finder.findRequiredView(source, R.id.fragment_home_login_im1, "field 'fragmentHomeLoginIm1' and method 'onClick'");
    target.fragmentHomeLoginIm1 = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_home_login_im2, "field 'fragmentHomeLoginIm2' and method 'onClick'");
    target.fragmentHomeLoginIm2 = (ImageView) view;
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
   * Clears the same eight fields that inject sets. Listeners already attached to the views stay in
   * place.
   */
  public static void reset(LoginActivity target) {
    target.fragmentHomeLoginTel = null;
    target.fragmentHomeLoginPsd = null;
    target.fragmentHomeLoginBut = null;
    target.fragmentHomeLoginRegister = null;
    target.fragmentHomeLoginForgetPsd = null;
    target.tvLoginSanfang = null;
    target.fragmentHomeLoginIm1 = null;
    target.fragmentHomeLoginIm2 = null;
  }
}
