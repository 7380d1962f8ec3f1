/*
 * Binds NearbyFragment's view fields to views looked up by id through the ButterKnife Finder, and
 * makes three of those views forward clicks to the fragment's onClick. The fragment's
 * ButterKnife.inject call reaches inject, which must run before the fragment touches any bound
 * field. reset nulls the same eight fields, so the fragment stops holding views after teardown.
 */
package com.belvoro.huoyunterrace.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.belvoro.huoyunterrace.R;

/**
 * Field and method binding for {@link NearbyFragment}.
 *
 * @see NearbyFragment
 */
public class NearbyFragment$$ViewInjector {
    /**
     * Each lookup passes a description naming the field, and the method where there is one, for
     * the error raised when the id is missing from the inflated layout. Each cast assumes the
     * layout declares that view type; a different type fails with ClassCastException.
     */
    public static void inject(final ButterKnife.Finder finder, final NearbyFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fragment_nearby_iv, "field 'fragmentNearbyIv'");
        target.fragmentNearbyIv = (ImageView) view;
        view = finder.findRequiredView(source, R.id.fragment_nearby_tv, "field 'fragmentNearbyTv'");
        target.fragmentNearbyTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.fragment_nearby_ll_location, "field 'fragmentNearbyLlLocation' and method 'onClick'");
        target.fragmentNearbyLlLocation = (LinearLayout) view;
        // The listener hands the clicked view to the fragment so its onClick can switch on the
        // view id; target is final so the anonymous class can capture it.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {

                        target.onClick(
                                p0
                        );
                    }
                });
        view = finder.findRequiredView(source, R.id.fragment_nearby_tv1, "field 'fragmentNearbyTv1'");
        target.fragmentNearbyTv1 = (TextView) view;
        view = finder.findRequiredView(source, R.id.fragment_nearby_tv2, "field 'fragmentNearbyTv2' and method 'onClick'");
        target.fragmentNearbyTv2 = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {

                        target.onClick(
                                p0
                        );
                    }
                });
        view = finder.findRequiredView(source, R.id.fragment_nearby_lledit1, "field 'fragmentNearbyLledit1'");
        target.fragmentNearbyLledit1 = (EditText) view;
        view = finder.findRequiredView(source, R.id.fragment_nearby_lledit, "field 'fragmentNearbyLledit' and method 'onClick'");
        target.fragmentNearbyLledit = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {

                        target.onClick(
                                p0
                        );
                    }
                });
        view = finder.findRequiredView(source, R.id.nearby_bmapView, "field 'bmapView'");
        target.bmapView = (MapView) view;
    }

    /**
     * Clears exactly the fields inject assigned, but leaves the click listeners on the views
     * themselves.
     */
    public static void reset(NearbyFragment target) {
        target.fragmentNearbyIv = null;
        target.fragmentNearbyTv = null;
        target.fragmentNearbyLlLocation = null;
        target.fragmentNearbyTv1 = null;
        target.fragmentNearbyTv2 = null;
        target.fragmentNearbyLledit1 = null;
        target.fragmentNearbyLledit = null;
        target.bmapView = null;
    }
}
