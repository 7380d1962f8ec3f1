/*
 * Binds the view fields of AttentionActivity from a given source through ButterKnife's Finder.
 * inject looks up each required view by its id, casts it to the field's type and stores it on the
 * target. It also wires the back image's clicks to target.onClick(). reset sets the same eight
 * fields back to null so the activity no longer holds the views; the two methods must list the
 * same fields.
 */
package com.belvoro.huoyunterrace.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class AttentionActivity$$ViewInjector {
    public static void inject(final ButterKnife.Finder finder, final AttentionActivity target, Object source) {
        View view;
        // The looked-up view is kept in the local variable because it serves two bindings: the
        // field assignment and the click listener that follows.
        view = finder.findRequiredView(source, R.id.activty_title_iv, "field 'activtyTitleIv' and method 'onClick'");
        target.activtyTitleIv = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        // The clicked view p0 is ignored; the activity's handler takes no
                        // arguments.
                        target.onClick();
                    }
                });
        target.activtyTitleTv = (TextView) finder.findRequiredView(source, R.id.activty_title_tv, "field 'activtyTitleTv'");
        view = finder.findRequiredView(source, R.id.activty_title_tv1, "field 'activtyTitleTv1'");
        target.activtyTitleTv1 = (TextView) view;
        view = finder.findRequiredView(source, R.id.attention_list, "field 'attentionList'");
        target.attentionList = (ListView) view;
        view = finder.findRequiredView(source, R.id.activity_title_location, "field 'activityTitleLocation'");
        target.activityTitleLocation = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.activty_title_iv1, "field 'activtyTitleIv1'");
        target.activtyTitleIv1 = (ImageView) view;
        view = finder.findRequiredView(source, R.id.activty_title_iv2, "field 'activtyTitleIv2'");
        target.activtyTitleIv2 = (ImageView) view;
        view = finder.findRequiredView(source, R.id.activty_title_tv2, "field 'activtyTitleTv2'");
        target.activtyTitleTv2 = (TextView) view;
    }

    /**
     * Clears exactly the fields assigned in inject; a field added there but not here would keep
     * its view referenced after reset.
     */
    public static void reset(AttentionActivity target) {
        target.activtyTitleIv = null;
        target.activtyTitleTv = null;
        target.activtyTitleTv1 = null;
        target.attentionList = null;
        target.activityTitleLocation = null;
        target.activtyTitleIv1 = null;
        target.activtyTitleIv2 = null;
        target.activtyTitleTv2 = null;
    }
}
