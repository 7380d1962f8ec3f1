/*
 * Binds the VIP screen's views into the activity's fields and wires its click handling, then
 * clears those fields again on reset. inject looks up each id through the finder against the given
 * source and casts the result to the field's widget type. For the back image and the action button
 * it also installs listeners that forward to the activity's onClick. reset nulls each field that
 * inject sets, so the two methods must be kept in step when a view is added to or removed from the
 * screen.
 */
package com.belvoro.huoyunterrace.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class VIPctivity$$ViewInjector {
    /**
     * Each findRequiredView call passes a description naming the field, and for clickable views
     * the method, so a view missing from the layout is reported against that binding. Each lookup
     * writes only its own field.
     */
    public static void inject(ButterKnife.Finder finder, final com.belvoro.huoyunterrace.activity.VIPctivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.activty_title_iv, "field 'activtyTitleIv' and method 'onClick'");
        target.activtyTitleIv = (ImageView) view;
        // This listener and the one on the action button both pass the clicked view to the same
        // onClick, which tells them apart by id.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // Each cast must match the widget declared in the layout; a different widget type throws
        // ClassCastException here when the views are bound.
        target.activtyTitleTv = (TextView) finder.findRequiredView(source, R.id.activty_title_tv, "field 'activtyTitleTv'");
        view = finder.findRequiredView(source, R.id.activty_title_tv1, "field 'activtyTitleTv1'");
        target.activtyTitleTv1 = (TextView) view;
        view = finder.findRequiredView(source, R.id.vip_tv, "field 'vipTv'");
        target.vipTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.vip_tv1, "field 'vipTv1'");
        target.vipTv1 = (TextView) view;
        view = finder.findRequiredView(source, R.id.vip_web, "field 'vipWeb'");
        target.vipWeb = (WebView) view;
        view = finder.findRequiredView(source, R.id.activity_bu, "field 'activityBu' and method 'onClick'");
        target.activityBu = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.activityTitleLocation = (LinearLayout) finder.findRequiredView(source, R.id.activity_title_location, "field 'activityTitleLocation'");
        view = finder.findRequiredView(source, R.id.activty_title_iv1, "field 'activtyTitleIv1'");
        target.activtyTitleIv1 = (ImageView) view;
        view = finder.findRequiredView(source, R.id.activty_title_iv2, "field 'activtyTitleIv2'");
        target.activtyTitleIv2 = (ImageView) view;
        view = finder.findRequiredView(source, R.id.activty_title_tv2, "field 'activtyTitleTv2'");
        target.activtyTitleTv2 = (TextView) view;
        view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
        target.ivPic = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = (TextView) view;
    }

    /**
     * Drops the references to all thirteen bound views but removes no listeners, so the title icon
     * and action button still call back into the activity if clicked.
     */
    public static void reset(com.belvoro.huoyunterrace.activity.VIPctivity target) {
        target.activtyTitleIv = null;
        target.activtyTitleTv = null;
        target.activtyTitleTv1 = null;
        target.vipTv = null;
        target.vipTv1 = null;
        target.vipWeb = null;
        target.activityBu = null;
        target.activityTitleLocation = null;
        target.activtyTitleIv1 = null;
        target.activtyTitleIv2 = null;
        target.activtyTitleTv2 = null;
        target.ivPic = null;
        target.tvContent = null;
    }
}
