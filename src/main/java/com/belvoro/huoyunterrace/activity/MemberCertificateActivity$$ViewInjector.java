/*
 * Binds the views of the member-certificate layout into the fields of a MemberCertificateActivity
 * and clears those fields again. inject looks up eighteen ids through the finder, casts each view
 * to its field's widget type and stores it. For seven of them it also attaches a click listener
 * that passes the tapped view to target.onClick, so a single switch on the view id in the activity
 * handles every tap. reset sets all eighteen fields back to null, and inject must run again before
 * the fields are used.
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

public class MemberCertificateActivity$$ViewInjector {
  /**
   * The single local view is reused for every lookup. Each description string names the field, and
   * the method where one is bound, so a failed lookup reports which binding lacked its view.
   * target is final because the anonymous listeners below capture it.
   */
  public static void inject(ButterKnife.Finder finder, final com.belvoro.huoyunterrace.activity.MemberCertificateActivity target, Object source) {
    View view;
    // Every lookup is required, so inject can only run once the layout with all these ids has been
    // set on the source.
    view = finder.findRequiredView(source, R.id.activty_title_iv, "field 'activtyTitleIv' and method 'onClick'");
    target.activtyTitleIv = (ImageView) view;
    // Each listener forwards the clicked view p0 to target.onClick, which tells the seven tappable
    // views apart by p0's id rather than by which listener fired.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Title texts, layouts and the edit field are stored as fields only, and no listener is
    // attached to them.
    view = finder.findRequiredView(source, R.id.activty_title_tv, "field 'activtyTitleTv'");
    target.activtyTitleTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.activty_title_tv1, "field 'activtyTitleTv1'");
    target.activtyTitleTv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.member_iv, "field 'memberIv' and method 'onClick'");
    target.memberIv = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.member_iv1, "field 'memberIv1' and method 'onClick'");
    target.memberIv1 = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.member_iv2, "field 'memberIv2' and method 'onClick'");
    target.memberIv2 = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.member_ll, "field 'memberLl'");
    target.memberLl = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.member_edit, "field 'memberEdit'");
    target.memberEdit = (EditText) view;
    view = finder.findRequiredView(source, R.id.member_tv, "field 'memberTv'");
    target.memberTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.member_iv3, "field 'memberIv3' and method 'onClick'");
    target.memberIv3 = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.member_iv4, "field 'memberIv4' and method 'onClick'");
    target.memberIv4 = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.member_ll1, "field 'memberLl1'");
    target.memberLl1 = (LinearLayout) view;
    // The submit button goes through the same handler as the picture views, where its id selects
    // the login, network and submit path.
    view = finder.findRequiredView(source, R.id.activity_bu, "field 'activityBu' and method 'onClick'");
    target.activityBu = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.member_rl, "field 'memberRl'");
    target.memberRl = (RelativeLayout) view;
    // These last four views are bound but get no listener; the activity hides the three title
    // views when it sets up the form.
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
   * reset drops the reference to each view set by inject, in the same field set, so none of the
   * activity's view fields are valid until inject runs again.
   */
  public static void reset(com.belvoro.huoyunterrace.activity.MemberCertificateActivity target) {
    target.activtyTitleIv = null;
    target.activtyTitleTv = null;
    target.activtyTitleTv1 = null;
    target.memberIv = null;
    target.memberIv1 = null;
    target.memberIv2 = null;
    target.memberLl = null;
    target.memberEdit = null;
    target.memberTv = null;
    target.memberIv3 = null;
    target.memberIv4 = null;
    target.memberLl1 = null;
    target.activityBu = null;
    target.memberRl = null;
    target.activityTitleLocation = null;
    target.activtyTitleIv1 = null;
    target.activtyTitleIv2 = null;
    target.activtyTitleTv2 = null;
  }
}
