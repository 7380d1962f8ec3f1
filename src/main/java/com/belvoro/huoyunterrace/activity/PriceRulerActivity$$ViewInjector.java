/*
 * Binds the price-list screen's widgets to PriceRulerActivity and wires its clicks. inject looks
 * up each view by ID in the source and stores it in the matching target field. Clicks on the title
 * image and on the change button are both sent to target.onViewClicked, which tells them apart by
 * view ID. reset clears the four stored fields.
 */
package com.belvoro.huoyunterrace.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class PriceRulerActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final PriceRulerActivity target, Object source) {
        View view;
        // The third argument is the description the finder reports if no view with this ID exists.
        view = finder.findRequiredView(source, R.id.activty_title_iv, "field 'mActivtyTitleIv' and method 'onViewClicked'");
        target.mActivtyTitleIv = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        // The title text only gets a field and no click listener, so it is cast straight from the
        // lookup.
        target.mActivtyTitleTv = (TextView) finder.findRequiredView(source, R.id.activty_title_tv, "field 'mActivtyTitleTv'");
        view = finder.findRequiredView(source, R.id.price_ruler_list_rv, "field 'mPriceRulerListRv'");
        target.mPriceRulerListRv = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.price_ruler_city_tv, "field 'price_ruler_city_tv'");
        target.price_ruler_city_tv = (TextView) view;
        // The change button is bound only for clicks and has no field, which is why reset leaves
        // it out.
        view = finder.findRequiredView(source, R.id.price_ruler_change_btn, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
    }

    /**
     * Drops the target's view references. Any listeners already set stay on the views.
     */
    public static void reset(PriceRulerActivity target) {
        target.mActivtyTitleIv = null;
        target.mActivtyTitleTv = null;
        target.mPriceRulerListRv = null;
        target.price_ruler_city_tv = null;
    }
}
