/*
 * Binds ShengFragment's grid view and container layout by id; reset nulls both again.
 */
package com.belvoro.huoyunterrace.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

/**
 * Field binding for {@link ShengFragment}.
 *
 * @see ShengFragment
 */
public class ShengFragment$$ViewInjector {
    /**
     * Both views must exist in the layout being injected, and each cast assumes the declared view
     * type.
     */
    public static void inject(final ButterKnife.Finder finder, final ShengFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.select_location_gv, "field 'selectLocationGv'");
        target.selectLocationGv = (GridView) view;
        view = finder.findRequiredView(source, R.id.select_location_ll, "field 'selectLocationLl'");
        target.selectLocationLl = (LinearLayout) view;
    }

    public static void reset(ShengFragment target) {
        target.selectLocationGv = null;
        target.selectLocationLl = null;
    }
}
