/*
 * Binds the ten views of the shared register layout into ForGetPsdActivity's fields. Clicks on
 * three of them, the back image and the two buttons, go to the activity's one onClick, which tells
 * them apart by view id. The phone, code and password fields, the title, the popup layout and the
 * invite-code row are only stored. reset nulls all ten fields.
 */
package com.belvoro.huoyunterrace.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class ForGetPsdActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belvoro.huoyunterrace.activity.ForGetPsdActivity target, Object source) {
    View view;
    // Each findRequiredView fails if its id is missing, so the layout must contain every id listed
    // here.
    view = finder.findRequiredView(source, R.id.base_fragment_im1, "field 'baseFragmentIm1' and method 'onClick'");
    target.baseFragmentIm1 = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The title text is only stored; the activity replaces its text after injection.
    target.activityRegisterTv = (TextView) finder.findRequiredView(source, R.id.activity_register_tv, "field 'activityRegisterTv'");
    view = finder.findRequiredView(source, R.id.activity_register_edit, "field 'activityRegisterEdit'");
    target.activityRegisterEdit = (EditText) view;
    view = finder.findRequiredView(source, R.id.activity_register_edit2, "field 'activityRegisterEdit2'");
    target.activityRegisterEdit2 = (EditText) view;
    // This button triggers the verification-code request and is also the view passed to the
    // activity's countdown timer.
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
    // The second button submits the reset form; it shares the onClick handler with the other two
    // clickable views.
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
    target.activityRegisterPopRl = (RelativeLayout) finder.findRequiredView(source, R.id.activity_register_pop_rl, "field 'activityRegisterPopRl'");
    // The invite-code row is injected so the activity can hide it, because this layout also serves
    // registration.
    view = finder.findRequiredView(source, R.id.register_invite_code_ll, "field 'register_invite_code_ll'");
    target.register_invite_code_ll = (LinearLayout) view;
  }

  /**
   * Clears every field inject set, leaving none that still points at a view.
   */
  public static void reset(com.belvoro.huoyunterrace.activity.ForGetPsdActivity target) {
    target.baseFragmentIm1 = null;
    target.activityRegisterTv = null;
    target.activityRegisterEdit = null;
    target.activityRegisterEdit2 = null;
    target.activityRegisterBu = null;
    target.activityRegisterEdit3 = null;
    target.activityRegisterEdit4 = null;
    target.activityRegisterBu1 = null;
    target.activityRegisterPopRl = null;
    target.register_invite_code_ll = null;
  }
}
