/*
 * Binds the views of CarUserInfoActivity's layout into its fields, routes their clicks to its
 * onViewClicked method, and clears those fields again. inject looks up each view by id in the
 * given source through the ButterKnife Finder and casts it to its field's type. For seven of the
 * nine views (the title icon, the five photo slots and the commit button) it also attaches a
 * listener that forwards the clicked view. reset nulls all nine fields so the activity stops
 * holding its views.
 */
package com.belvoro.huoyunterrace.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class CarUserInfoActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belvoro.huoyunterrace.activity.CarUserInfoActivity target, Object source) {
    View view;
    // findRequiredView throws when the id is not found in the source rather than returning null.
    // The string names the field and method for that error's message.
    view = finder.findRequiredView(source, R.id.activty_title_iv, "field 'mActivtyTitleIv' and method 'onViewClicked'");
    // The cast throws if the layout puts a view of another type under this id.
    target.mActivtyTitleIv = (android.widget.ImageView) view;
    // Every listener passes the clicked view itself, so onViewClicked tells the seven sources
    // apart only by getId().
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The title text and the text field further down are only bound; no click listener is attached
    // to them.
    target.mActivtyTitleTv = (android.widget.TextView) finder.findRequiredView(source, R.id.activty_title_tv, "field 'mActivtyTitleTv'");
    view = finder.findRequiredView(source, R.id.car_user_info_image1, "field 'mCarUserInfoImage1' and method 'onViewClicked'");
    target.mCarUserInfoImage1 = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.car_user_info_image2, "field 'mCarUserInfoImage2' and method 'onViewClicked'");
    target.mCarUserInfoImage2 = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.car_user_info_image3, "field 'mCarUserInfoImage3' and method 'onViewClicked'");
    target.mCarUserInfoImage3 = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.car_user_info_image4, "field 'mCarUserInfoImage4' and method 'onViewClicked'");
    target.mCarUserInfoImage4 = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.car_user_info_commit_btn, "field 'mCarUserInfoCommitBtn' and method 'onViewClicked'");
    target.mCarUserInfoCommitBtn = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.mIdCardEt = (android.widget.EditText) finder.findRequiredView(source, R.id.idCardEt, "field 'mIdCardEt'");
    view = finder.findRequiredView(source, R.id.car_user_info_image5, "field 'mCarUserInfoImage5' and method 'onViewClicked'");
    target.mCarUserInfoImage5 = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Must run only after inject or with the activity's views no longer in use, since each field is
   * left null afterwards.
   */
  public static void reset(com.belvoro.huoyunterrace.activity.CarUserInfoActivity target) {
    target.mActivtyTitleIv = null;
    target.mActivtyTitleTv = null;
    target.mCarUserInfoImage1 = null;
    target.mCarUserInfoImage2 = null;
    target.mCarUserInfoImage3 = null;
    target.mCarUserInfoImage4 = null;
    target.mCarUserInfoCommitBtn = null;
    target.mIdCardEt = null;
    target.mCarUserInfoImage5 = null;
  }
}
