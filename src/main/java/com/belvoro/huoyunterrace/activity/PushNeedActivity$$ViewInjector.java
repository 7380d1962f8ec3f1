/*
 * Binds the widgets of the need-posting screen to PushNeedActivity and wires its clicks. inject
 * stores the title image, title text, input field and commit button in the target's fields. Clicks
 * on the title image and on the commit button both go to target.onViewClicked, which branches on
 * view ID. reset nulls those four fields.
 */
package com.belvoro.huoyunterrace.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class PushNeedActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final PushNeedActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.activty_title_iv, "field 'mActivtyTitleIv' and method 'onViewClicked'");
        target.mActivtyTitleIv = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        // The title text is bound without a listener, so it needs no local view variable.
        target.mActivtyTitleTv = (TextView) finder.findRequiredView(source, R.id.activty_title_tv, "field 'mActivtyTitleTv'");
        view = finder.findRequiredView(source, R.id.push_need_et, "field 'mPushNeedEt'");
        target.mPushNeedEt = (EditText) view;
        view = finder.findRequiredView(source, R.id.push_need_commit_btn, "field 'mPushNeedCommitBtn' and method 'onViewClicked'");
        // The commit view is stored as a TextView, which matches the field type in
        // PushNeedActivity.
        target.mPushNeedCommitBtn = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
    }
    /**
     * Clears only the fields. Click listeners set by inject stay attached to the views.
     */
    public static void reset(PushNeedActivity target) {
        target.mActivtyTitleIv = null;
        target.mActivtyTitleTv = null;
        target.mPushNeedEt = null;
        target.mPushNeedCommitBtn = null;
    }
}
