/*
 * Binds each view of UserDetailsActivity's layout to its field and sends clicks on eight views to
 * the activity's single onClick method. inject finds each id in source through the finder, casts
 * it to the field's type and stores it, then attaches a forwarding listener where one is needed.
 * reset sets the same seventeen fields back to null and leaves the listeners on the views. inject
 * needs the layout to be in place already, because every lookup is a required one.
 */
package com.belvoro.huoyunterrace.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class UserDetailsActivity$$ViewInjector {
  /**
   * target is final so that the anonymous listeners can call target.onClick. Each description
   * string names the field and method the view serves, and ButterKnife puts it in the failure
   * message when the id is missing from source.
   */
  public static void inject(ButterKnife.Finder finder, final com.belvoro.huoyunterrace.activity.UserDetailsActivity target, Object source) {
    View view;
    // The shared local view is used when a view needs both a field assignment and a listener, so
    // the uncast view can still take setOnClickListener.
    view = finder.findRequiredView(source, R.id.activty_title_iv, "field 'activtyTitleIv' and method 'onClick'");
    target.activtyTitleIv = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // Every listener passes the clicked view along unchanged, and onClick tells the sources
          // apart by view.getId().
          target.onClick(p0);
        }
      });
    // Views that take no clicks are cast and assigned in one step, without going through the local
    // view.
    target.activtyTitleTv = (TextView) finder.findRequiredView(source, R.id.activty_title_tv, "field 'activtyTitleTv'");
    view = finder.findRequiredView(source, R.id.activty_title_tv1, "field 'activtyTitleTv1'");
    target.activtyTitleTv1 = (TextView) view;
    // user_detail_iv gets a listener even though the activity's switch has no case for its id, so
    // a tap on it does nothing.
    view = finder.findRequiredView(source, R.id.user_detail_iv, "field 'userDetailIv' and method 'onClick'");
    target.userDetailIv = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.userDetailTv = (TextView) finder.findRequiredView(source, R.id.user_detail_tv, "field 'userDetailTv'");
    view = finder.findRequiredView(source, R.id.user_detail_tv1, "field 'userDetailTv1' and method 'onClick'");
    target.userDetailTv1 = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.user_detail_iv1, "field 'userDetailIv1' and method 'onClick'");
    target.userDetailIv1 = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.userDetailTv2 = (TextView) finder.findRequiredView(source, R.id.user_detail_tv2, "field 'userDetailTv2'");
    view = finder.findRequiredView(source, R.id.user_detail_tv3, "field 'userDetailTv3'");
    target.userDetailTv3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.user_detail_tv4, "field 'userDetailTv4'");
    target.userDetailTv4 = (TextView) view;
    view = finder.findRequiredView(source, R.id.user_detail_tv5, "field 'userDetailTv5'");
    target.userDetailTv5 = (TextView) view;
    view = finder.findRequiredView(source, R.id.user_detail_ll, "field 'userDetailLl'");
    target.userDetailLl = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.user_detail_tvlocation, "field 'userDetailTvlocation' and method 'onClick'");
    target.userDetailTvlocation = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // activityBu is cast to Button, so the layout must declare activity_bu as a Button or the cast
    // throws.
    view = finder.findRequiredView(source, R.id.activity_bu, "field 'activityBu' and method 'onClick'");
    target.activityBu = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.activtyTitleIv1 = (ImageView) finder.findRequiredView(source, R.id.activty_title_iv1, "field 'activtyTitleIv1'");
    view = finder.findRequiredView(source, R.id.activty_title_iv2, "field 'activtyTitleIv2' and method 'onClick'");
    target.activtyTitleIv2 = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.activtyTitleTv2 = (TextView) finder.findRequiredView(source, R.id.activty_title_tv2, "field 'activtyTitleTv2'");
    // user_detail_call_btn gets only a listener and no field, which is why reset never touches it.
    view = finder.findRequiredView(source, R.id.user_detail_call_btn, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls exactly the seventeen fields that inject assigns, so views can be released. The
   * listeners stay on the views and still hold target.
   */
  public static void reset(com.belvoro.huoyunterrace.activity.UserDetailsActivity target) {
    target.activtyTitleIv = null;
    target.activtyTitleTv = null;
    target.activtyTitleTv1 = null;
    target.userDetailIv = null;
    target.userDetailTv = null;
    target.userDetailTv1 = null;
    target.userDetailIv1 = null;
    target.userDetailTv2 = null;
    target.userDetailTv3 = null;
    target.userDetailTv4 = null;
    target.userDetailTv5 = null;
    target.userDetailLl = null;
    target.userDetailTvlocation = null;
    target.activityBu = null;
    target.activtyTitleIv1 = null;
    target.activtyTitleIv2 = null;
    target.activtyTitleTv2 = null;
  }
}
