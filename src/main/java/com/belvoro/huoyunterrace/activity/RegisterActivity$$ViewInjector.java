/*
 * Binds the registration screen's views to RegisterActivity's fields and connects its clickable
 * views to its onClick handler. inject resolves each id through the finder from source, casts the
 * view to the field's widget type and assigns it. The back icon, the code button and the register
 * button also get a listener that passes the view to onClick, which branches on the view's id.
 * reset clears the ten fields that inject set.
 */
package com.belvoro.huoyunterrace.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class RegisterActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RegisterActivity target, Object source) {
    View view;
    // findRequiredView fails on a missing id, and the quoted text names the field and method in
    // the failure message, so the layout must contain every id used here.
    view = finder.findRequiredView(source, R.id.base_fragment_im1, "field 'baseFragmentIm1' and method 'onClick'");
    target.baseFragmentIm1 = (ImageView) view;
    // Clicks on this back icon, the code button and the register button all reach the same
    // onClick, so its switch must cover each of these ids.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.activityRegisterEdit = (EditText) finder.findRequiredView(source, R.id.activity_register_edit, "field 'activityRegisterEdit'");
    view = finder.findRequiredView(source, R.id.activity_register_edit2, "field 'activityRegisterEdit2'");
    target.activityRegisterEdit2 = (EditText) view;
    view = finder.findRequiredView(source, R.id.activity_register_bu, "field 'activityRegisterBu' and method 'onClick'");
    target.activityRegisterBu = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.activityRegisterEdit3 = (EditText) finder.findRequiredView(source, R.id.activity_register_edit3, "field 'activityRegisterEdit3'");
    view = finder.findRequiredView(source, R.id.activity_register_edit4, "field 'activityRegisterEdit4'");
    target.activityRegisterEdit4 = (EditText) view;
    view = finder.findRequiredView(source, R.id.activity_register_bu1, "field 'activityRegisterBu1' and method 'onClick'");
    target.activityRegisterBu1 = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.activityRegisterTv = (TextView) finder.findRequiredView(source, R.id.activity_register_tv, "field 'activityRegisterTv'");
    view = finder.findRequiredView(source, R.id.activity_register_pop_rl, "field 'activityRegisterPopRl'");
    target.activityRegisterPopRl = (RelativeLayout) view;
    // mActivityRegisterEdit5 is bound last, but register reads it both for the request and for the
    // follow-up intent.
    view = finder.findRequiredView(source, R.id.activity_register_edit5, "field 'mActivityRegisterEdit5'");
    target.mActivityRegisterEdit5 = (EditText) view;
  }

  /**
   * Only the field references are dropped; the click listeners stay on the views.
   */
  public static void reset(RegisterActivity target) {
    target.baseFragmentIm1 = null;
    target.activityRegisterEdit = null;
    target.activityRegisterEdit2 = null;
    target.activityRegisterBu = null;
    target.activityRegisterEdit3 = null;
    target.activityRegisterEdit4 = null;
    target.activityRegisterBu1 = null;
    target.activityRegisterTv = null;
    target.activityRegisterPopRl = null;
    target.mActivityRegisterEdit5 = null;
  }
}
