/*
 * Binds HomeFragment's view fields to views found by id under a source, and unbinds them. inject
 * looks up ten ids as required views, casts each to its field's type and stores it on the target.
 * Three of them, the location row and the second and third title images, also get a click listener
 * that forwards to target.onClick, so one handler serves all three and tells them apart by view
 * id. reset nulls the same ten fields so the fragment keeps no view references after its layout
 * goes away.
 */
package com.belvoro.huoyunterrace.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.view.NoToucherViewPager;

public class HomeFragment$$ViewInjector {
    /**
     * Each lookup is required, so a layout missing any of these ids fails here instead of leaving
     * a null field; the description string names the field and method that need the view, for that
     * failure.
     */
    public static void inject(final ButterKnife.Finder finder, final HomeFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.activty_title_iv, "field 'activtyTitleIv'");
        target.activtyTitleIv = (ImageView) view;
        view = finder.findRequiredView(source, R.id.activty_title_tv1, "field 'activtyTitleTv1'");
        target.activtyTitleTv1 = (TextView) view;
        view = finder.findRequiredView(source, R.id.activity_title_location, "field 'activityTitleLocation' and method 'onClick'");
        target.activityTitleLocation = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.activty_title_tv, "field 'activtyTitleTv'");
        target.activtyTitleTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.activty_title_iv1, "field 'activtyTitleIv1' and method 'onClick'");
        target.activtyTitleIv1 = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.activty_title_iv2, "field 'activtyTitleIv2' and method 'onClick'");
        target.activtyTitleIv2 = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.activty_title_tv2, "field 'activtyTitleTv2'");
        target.activtyTitleTv2 = (TextView) view;
        // Field and id names differ here: the pager comes from the fragment_home_fl id, and the
        // cast expects that view to be a NoToucherViewPager.
        view = finder.findRequiredView(source, R.id.fragment_home_fl, "field 'noToucherViewPager'");
        target.noToucherViewPager = (NoToucherViewPager) view;
        view = finder.findRequiredView(source, R.id.fragment_home_ll, "field 'fragmentHomeLl'");
        target.fragmentHomeLl = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.ll_home, "field 'llHome'");
        target.llHome = (LinearLayout) view;
    }

    /**
     * Only fields are cleared; the click listeners set in inject are not removed from the views
     * here.
     */
    public static void reset(HomeFragment target) {
        target.activtyTitleIv = null;
        target.activtyTitleTv1 = null;
        target.activityTitleLocation = null;
        target.activtyTitleTv = null;
        target.activtyTitleIv1 = null;
        target.activtyTitleIv2 = null;
        target.activtyTitleTv2 = null;
        target.noToucherViewPager = null;
        target.fragmentHomeLl = null;
        target.llHome = null;
    }
}
