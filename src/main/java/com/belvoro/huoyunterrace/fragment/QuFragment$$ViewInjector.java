/*
 * Binds QuFragment's single grid view field by id, and reset nulls it again.
 */
package com.belvoro.huoyunterrace.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

/**
 * Field binding for {@link QuFragment}.
 *
 * @see QuFragment
 */
public class QuFragment$$ViewInjector {
    /**
     * The grid view must exist in the layout being injected.
     */
    public static void inject(final ButterKnife.Finder finder, final QuFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.select_location_gv, "field 'selectLocationGv'");
        target.selectLocationGv = (GridView) view;
    }

    public static void reset(QuFragment target) {
        target.selectLocationGv = null;
    }
}
