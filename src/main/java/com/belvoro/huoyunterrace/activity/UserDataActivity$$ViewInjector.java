/*
 * Binds the views of the user-data screen onto the fields of a UserDataActivity and wires click
 * forwarding, then clears those fields again. inject looks up each id in source through the
 * ButterKnife finder, casts it to the field's widget type and stores it on target. Eight of the
 * views also get a listener that passes the clicked view to target.onClick, which tells them apart
 * by id. reset is the counterpart of inject and sets every bound field back to null.
 */
package com.belvoro.huoyunterrace.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class UserDataActivity$$ViewInjector{
	/**
	 * source is the object the finder searches for ids, and target is the activity that receives
	 * the fields. Each lookup is required, so an id missing from the layout makes the finder fail.
	 * The description string is what names the field in that failure.
	 */
	public static void inject(final ButterKnife.Finder finder, final UserDataActivity target, Object source) {
		View view;

		view = finder.findRequiredView(source, R.id.activty_title_iv, "field 'activtyTitleIv' and method 'onClick'");
		// The cast is checked at run time. If the layout uses a different widget class for this
		// id, inject throws ClassCastException before any later field is bound.
		target.activtyTitleIv = (ImageView) view;
		// The anonymous listener keeps the final target reference. It hands over the clicked view
		// unchanged, so one onClick method can serve all eight clickable views by switching on
		// getId().
		view.setOnClickListener(
			new View.OnClickListener() {
				public void onClick(
					View p0
				) {
					target.onClick(p0);
				}
			}
		);

        // This view is bound as a field only. Its text or visibility is changed by the activity,
        // but it never receives a click listener.
        view = finder.findRequiredView(source, R.id.activty_title_tv1, "field 'activtyTitleTv1'");
		target.activtyTitleTv1 = (TextView) view;

        view = finder.findRequiredView(source, R.id.activity_title_location, "field 'activityTitleLocation'");
		target.activityTitleLocation = (LinearLayout) view;

        view = finder.findRequiredView(source, R.id.activty_title_tv, "field 'activtyTitleTv'");
		target.activtyTitleTv = (TextView) view;

        view = finder.findRequiredView(source, R.id.activty_title_iv1, "field 'activtyTitleIv1'");
		target.activtyTitleIv1 = (ImageView) view;

        view = finder.findRequiredView(source, R.id.activty_title_iv2, "field 'activtyTitleIv2'");
		target.activtyTitleIv2 = (ImageView) view;

        view = finder.findRequiredView(source, R.id.activty_title_tv2, "field 'activtyTitleTv2'");
		target.activtyTitleTv2 = (TextView) view;

        view = finder.findRequiredView(source, R.id.user_data_icon, "field 'userDataIcon'");
		target.userDataIcon = (ImageView) view;

        view = finder.findRequiredView(source, R.id.user_data_iv1, "field 'userDataIv1' and method 'onClick'");
		target.userDataIv1 = (LinearLayout) view;
		view.setOnClickListener(
			new View.OnClickListener() {
				public void onClick(
					View p0
				) {
					target.onClick(p0);
				}
			}
		);

        view = finder.findRequiredView(source, R.id.user_data_tv, "field 'userDataTv'");
		target.userDataTv = (TextView) view;

        view = finder.findRequiredView(source, R.id.user_data_iv2, "field 'userDataIv2' and method 'onClick'");
		target.userDataIv2 = (LinearLayout) view;
		view.setOnClickListener(
			new View.OnClickListener() {
				public void onClick(
					View p0
				) {
					target.onClick(p0);
				}
			}
		);

        view = finder.findRequiredView(source, R.id.user_data_iv3, "field 'userDataIv3' and method 'onClick'");
		target.userDataIv3 = (LinearLayout) view;
		view.setOnClickListener(
			new View.OnClickListener() {
				public void onClick(
					View p0
				) {
					target.onClick(p0);
				}
			}
		);

        view = finder.findRequiredView(source, R.id.user_data_tv1, "field 'userDataTv1'");
		target.userDataTv1 = (TextView) view;

        view = finder.findRequiredView(source, R.id.user_data_iv4, "field 'userDataIv4' and method 'onClick'");
		target.userDataIv4 = (LinearLayout) view;
		view.setOnClickListener(
			new View.OnClickListener() {
				public void onClick(
					View p0
				) {
					target.onClick(p0);
				}
			}
		);

        view = finder.findRequiredView(source, R.id.user_data_tv2, "field 'userDataTv2'");
		target.userDataTv2 = (TextView) view;

        view = finder.findRequiredView(source, R.id.user_data_iv5, "field 'userDataIv5' and method 'onClick'");
		target.userDataIv5 = (LinearLayout) view;
		view.setOnClickListener(
			new View.OnClickListener() {
				public void onClick(
					View p0
				) {
					target.onClick(p0);
				}
			}
		);

        view = finder.findRequiredView(source, R.id.user_data_tv3, "field 'userDataTv3'");
		target.userDataTv3 = (TextView) view;

        view = finder.findRequiredView(source, R.id.user_data_iv6, "field 'userDataIv6' and method 'onClick'");
		target.userDataIv6 = (LinearLayout) view;
		view.setOnClickListener(
			new View.OnClickListener() {
				public void onClick(
					View p0
				) {
					target.onClick(p0);
				}
			}
		);

        // The field name keeps its underscores here, and the description string repeats it
        // exactly, because the string must name the target field as declared.
        view = finder.findRequiredView(source, R.id.user_data_tv4, "field 'user_data_tv4'");
		target.user_data_tv4 = (TextView) view;

        // The confirm button forwards its clicks too. UserDataActivity.onClick has no case for
        // activity_bu, so those clicks reach its default branch and do nothing.
        view = finder.findRequiredView(source, R.id.activity_bu, "field 'activityBu' and method 'onClick'");
		target.activityBu = (Button) view;
		view.setOnClickListener(
			new View.OnClickListener() {
				public void onClick(
					View p0
				) {
					target.onClick(p0);
				}
			}
		);

        view = finder.findRequiredView(source, R.id.user_ll, "field 'userLl'");
		// userLl is bound as a RelativeLayout. The cast fails if the layout declares another type
		// for user_ll.
		target.userLl = (RelativeLayout) view;

        view = finder.findRequiredView(source, R.id.iv_sex, "field 'ivSex'");
		target.ivSex = (ImageView) view;

	}

	/**
	 * Nulls all 22 fields that inject assigned, in the same order. The listeners attached to the
	 * views are not removed by this method.
	 */
	public static void reset(UserDataActivity target) {
		target.activtyTitleIv = null;
		target.activtyTitleTv1 = null;
		target.activityTitleLocation = null;
		target.activtyTitleTv = null;
		target.activtyTitleIv1 = null;
		target.activtyTitleIv2 = null;
		target.activtyTitleTv2 = null;
		target.userDataIcon = null;
		target.userDataIv1 = null;
		target.userDataTv = null;
		target.userDataIv2 = null;
		target.userDataIv3 = null;
		target.userDataTv1 = null;
		target.userDataIv4 = null;
		target.userDataTv2 = null;
		target.userDataIv5 = null;
		target.userDataTv3 = null;
		target.userDataIv6 = null;
		target.user_data_tv4 = null;
		target.activityBu = null;
		target.userLl = null;
		target.ivSex = null;

	}
}
