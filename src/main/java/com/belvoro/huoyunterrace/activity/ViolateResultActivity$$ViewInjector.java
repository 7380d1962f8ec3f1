/*
 * Binds the violation result screen's title icon, title text, title bar, result list and confirm
 * button into the activity, and clears them again in reset. inject looks up each view by id
 * through the finder and casts it to the field's type. The title icon and the confirm button also
 * get listeners that pass the clicked view to the activity's onClick.
 */
package com.belvoro.huoyunterrace.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class ViolateResultActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.belvoro.huoyunterrace.activity.ViolateResultActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_violate_back, "field 'titleViolateBack' and method 'onClick'");
        target.titleViolateBack = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.tvTitleViolate = (TextView) finder.findRequiredView(source, R.id.tv_title_violate, "field 'tvTitleViolate'");
        view = finder.findRequiredView(source, R.id.rl_violate_result_title, "field 'rlViolateResultTitle'");
        target.rlViolateResultTitle = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.ll_result, "field 'llResult'");
        // The ll_result id must refer to a ListView in the layout; any other widget type fails
        // this cast.
        target.llResult = (ListView) view;
        view = finder.findRequiredView(source, R.id.tv_result_ok, "field 'tvResultOk' and method 'onClick'");
        target.tvResultOk = (TextView) view;
        // Both click listeners share one handler in the activity, which tells them apart by view
        // id.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
    }

    /**
     * Nulls all five references; the listeners already set stay on the views.
     */
    public static void reset(com.belvoro.huoyunterrace.activity.ViolateResultActivity target) {
        target.titleViolateBack = null;
        target.tvTitleViolate = null;
        target.rlViolateResultTitle = null;
        target.llResult = null;
        target.tvResultOk = null;
    }
}
