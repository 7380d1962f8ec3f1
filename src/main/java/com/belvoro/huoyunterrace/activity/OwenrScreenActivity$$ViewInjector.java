/*
 * Binds each view field of OwenrScreenActivity to its widget in the inflated layout and sends
 * clicks back to the activity. inject looks up each id through the ButterKnife Finder against
 * source. It casts the result to the field's declared type and stores it on target. For clickable
 * views it also attaches a listener that calls target.onClick with the clicked view. reset undoes
 * the binding by nulling the same fields, so the activity must not touch them again until inject
 * runs.
 */
package com.belvoro.huoyunterrace.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

/**
 * Holds only static methods and keeps no state of its own; the target passed in owns every bound
 * reference, and the source decides which view hierarchy is searched.
 */
public class OwenrScreenActivity$$ViewInjector {
    /**
     * ButterKnife.inject(this) in the activity's onCreate reaches this method with the activity as
     * the target, so setContentView must already have run or no id can be found. target is final
     * because each anonymous listener below captures it and calls back into it later.
     */
    public static void inject(ButterKnife.Finder finder, final com.belvoro.huoyunterrace.activity.OwenrScreenActivity target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when the id is missing from the layout.
        // The quoted text names the field and the method, so that failure message says which
        // binding broke.
        view = finder.findRequiredView(source, R.id.activity_owenr_screen_iv, "field 'activityOwenrScreenIv' and method 'onClick'");
        target.activityOwenrScreenIv = (ImageView) view;
        // Every listener in this method does the same thing: it passes the clicked view to
        // target.onClick, which tells the widgets apart by view.getId(). Adding a clickable widget
        // therefore needs both a listener here and a matching case in that switch.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // Views that only display text are cast and stored in one step, because nothing else is
        // attached to them.
        target.activityOwenrScreenTv = (TextView) finder.findRequiredView(source, R.id.activity_owenr_screen_tv, "field 'activityOwenrScreenTv'");
        view = finder.findRequiredView(source, R.id.activity_owenr_screen_ll1_tv, "field 'activityOwenrScreenLl1Tv'");
        target.activityOwenrScreenLl1Tv = (TextView) view;
        view = finder.findRequiredView(source, R.id.activity_owenr_screen_ll1_iv, "field 'activityOwenrScreenLl1Iv' and method 'onClick'");
        // The cast follows the field's declared type, not the id's suffix. If the widget under
        // this id in the layout is not a LinearLayout, the cast throws ClassCastException while
        // the screen is being created.
        target.activityOwenrScreenLl1Iv = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.activityOwenrScreenLl1Tv1 = (TextView) finder.findRequiredView(source, R.id.activity_owenr_screen_ll1_tv1, "field 'activityOwenrScreenLl1Tv1'");
        view = finder.findRequiredView(source, R.id.activity_owenr_screen_ll1_iv1, "field 'activityOwenrScreenLl1Iv1' and method 'onClick'");
        target.activityOwenrScreenLl1Iv1 = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.activityOwenrScreenLl1Tv2 = (TextView) finder.findRequiredView(source, R.id.activity_owenr_screen_ll1_tv2, "field 'activityOwenrScreenLl1Tv2'");
        view = finder.findRequiredView(source, R.id.activity_owenr_screen_ll1_iv2, "field 'activityOwenrScreenLl1Iv2' and method 'onClick'");
        target.activityOwenrScreenLl1Iv2 = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.activityOwenrScreenLl2Tv = (TextView) finder.findRequiredView(source, R.id.activity_owenr_screen_ll2_tv, "field 'activityOwenrScreenLl2Tv'");
        view = finder.findRequiredView(source, R.id.activity_owenr_screen_ll2_iv, "field 'activityOwenrScreenLl2Iv' and method 'onClick'");
        target.activityOwenrScreenLl2Iv = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.activityOwenrScreenLl2Tv1 = (TextView) finder.findRequiredView(source, R.id.activity_owenr_screen_ll2_tv1, "field 'activityOwenrScreenLl2Tv1'");
        view = finder.findRequiredView(source, R.id.activity_owenr_screen_ll2_iv1, "field 'activityOwenrScreenLl2Iv1' and method 'onClick'");
        target.activityOwenrScreenLl2Iv1 = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.activityOwenrScreenLl2Tv2 = (TextView) finder.findRequiredView(source, R.id.activity_owenr_screen_ll2_tv2, "field 'activityOwenrScreenLl2Tv2'");
        view = finder.findRequiredView(source, R.id.activity_owenr_screen_ll2_iv2, "field 'activityOwenrScreenLl2Iv2' and method 'onClick'");
        target.activityOwenrScreenLl2Iv2 = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The weight entry is the only EditText bound here; search later reads its text straight
        // into the request without trimming or checking it.
        target.activityOwenrScreenLl2Ed3 = (EditText) finder.findRequiredView(source, R.id.activity_owenr_screen_ll2_ed3, "field 'activityOwenrScreenLl2Ed3'");
        view = finder.findRequiredView(source, R.id.activity_owenr_screen_ll2_tv4, "field 'activityOwenrScreenLl2Tv4'");
        target.activityOwenrScreenLl2Tv4 = (TextView) view;
        view = finder.findRequiredView(source, R.id.activity_owenr_screen_ll3_tv, "field 'activityOwenrScreenLl3Tv'");
        target.activityOwenrScreenLl3Tv = (TextView) view;
        view = finder.findRequiredView(source, R.id.activity_owenr_screen_ll3_iv, "field 'activityOwenrScreenLl3Iv' and method 'onClick'");
        target.activityOwenrScreenLl3Iv = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.activityOwenrScreenLl3Tv1 = (TextView) finder.findRequiredView(source, R.id.activity_owenr_screen_ll3_tv1, "field 'activityOwenrScreenLl3Tv1'");
        view = finder.findRequiredView(source, R.id.activity_owenr_screen_ll3_iv1, "field 'activityOwenrScreenLl3Iv1' and method 'onClick'");
        target.activityOwenrScreenLl3Iv1 = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.activityOwenrScreenLl3Tv2 = (TextView) finder.findRequiredView(source, R.id.activity_owenr_screen_ll3_tv2, "field 'activityOwenrScreenLl3Tv2'");
        view = finder.findRequiredView(source, R.id.activity_owenr_screen_ll3_iv2, "field 'activityOwenrScreenLl3Iv2' and method 'onClick'");
        target.activityOwenrScreenLl3Iv2 = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.activityOwenrScreenLl3Tv3 = (TextView) finder.findRequiredView(source, R.id.activity_owenr_screen_ll3_tv3, "field 'activityOwenrScreenLl3Tv3'");
        view = finder.findRequiredView(source, R.id.activity_owenr_screen_ll3_iv3, "field 'activityOwenrScreenLl3Iv3' and method 'onClick'");
        target.activityOwenrScreenLl3Iv3 = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The id is spelled "owner" while the field uses "Owenr". Both must stay exactly as
        // written, because the R.id constant and the activity field are matched by exact name.
        view = finder.findRequiredView(source, R.id.activity_owner_screen_seacher, "field 'activityOwenrScreenSeacher' and method 'onClick'");
        target.activityOwenrScreenSeacher = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // Stored as a plain View with no cast, so any widget type under this id binds without
        // error.
        view = finder.findRequiredView(source, R.id.activity_owenr_view, "field 'activityOwenrView'");
        target.activityOwenrView = view;
        view = finder.findRequiredView(source, R.id.activity_owenr_screen_ll3, "field 'activityOwenrScreenLl3'");
        target.activityOwenrScreenLl3 = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.card_size_tv, "field 'cardSizeTv'");
        target.cardSizeTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.card_size_gv, "field 'cardSizeGv'");
        target.cardSizeGv = (GridView) view;
        // Both radio buttons get click listeners rather than a checked-change listener. The
        // activity therefore reacts to every tap, including a tap on a button that is already
        // checked.
        view = finder.findRequiredView(source, R.id.card_size_rb, "field 'cardSizeRb' and method 'onClick'");
        target.cardSizeRb = (RadioButton) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.card_size_rb1, "field 'cardSizeRb1' and method 'onClick'");
        target.cardSizeRb1 = (RadioButton) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The RadioGroup itself only gets a reference; the choice between its two buttons is
        // handled through their click listeners above and below.
        target.cardSizeRg = (RadioGroup) finder.findRequiredView(source, R.id.card_size_rg, "field 'cardSizeRg'");
        view = finder.findRequiredView(source, R.id.owenr_drawer_layout_right, "field 'owenrDrawerLayoutRight'");
        target.owenrDrawerLayoutRight = (FrameLayout) view;
        // The drawer and its right-side panel are bound for the activity to lock, open and close.
        // The panel reference is what isDrawerOpen, openDrawer and closeDrawer receive.
        view = finder.findRequiredView(source, R.id.owenr_drawer_layout, "field 'owenrDrawerLayout'");
        target.owenrDrawerLayout = (DrawerLayout) view;
        view = finder.findRequiredView(source, R.id.card_size_tv1, "field 'cardSizeTv1'");
        target.cardSizeTv1 = (TextView) view;
        view = finder.findRequiredView(source, R.id.card_size_tv2, "field 'cardSizeTv2'");
        target.cardSizeTv2 = (TextView) view;
        // Declared as a TextView even though it is clickable; its text later holds the chosen
        // start place, which the route check reads.
        view = finder.findRequiredView(source, R.id.card_size_bu, "field 'cardSizeBu' and method 'onClick'");
        target.cardSizeBu = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.card_size_tv3, "field 'cardSizeTv3'");
        target.cardSizeTv3 = (TextView) view;
        view = finder.findRequiredView(source, R.id.card_size_ivbu, "field 'cardSizeIvbu' and method 'onClick'");
        target.cardSizeIvbu = (ImageButton) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.card_size_bu1, "field 'cardSizeBu1' and method 'onClick'");
        target.cardSizeBu1 = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.card_size_ll, "field 'cardSizeLl'");
        target.cardSizeLl = (LinearLayout) view;
        // This button opens the place picker with request code 6 to add a run city. The activity
        // makes it visible only when the run-city panel opens.
        view = finder.findRequiredView(source, R.id.card_size_ivbu1, "field 'cardSizeIvbu1' and method 'onClick'");
        target.cardSizeIvbu1 = (ImageButton) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The image and its wrapping row are bound separately. The row receives the click, while
        // the image is what the activity swaps between the checked and unchecked icons.
        view = finder.findRequiredView(source, R.id.activity_owenr_screen_ivandtvll_iv, "field 'activityOwenrScreenIvandtvllIv'");
        target.activityOwenrScreenIvandtvllIv = (ImageView) view;
        view = finder.findRequiredView(source, R.id.activity_owenr_screen_ivandtvll, "field 'activityOwenrScreenIvandtvll' and method 'onClick'");
        target.activityOwenrScreenIvandtvll = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // Same pairing as above for the second toggle row; its image starts unchecked because
        // initData marks only the first one.
        view = finder.findRequiredView(source, R.id.activity_owenr_screen_ivandtvll1_iv, "field 'activityOwenrScreenIvandtvll1Iv'");
        target.activityOwenrScreenIvandtvll1Iv = (ImageView) view;
        view = finder.findRequiredView(source, R.id.activity_owenr_screen_ivandtvll1, "field 'activityOwenrScreenIvandtvll1' and method 'onClick'");
        target.activityOwenrScreenIvandtvll1 = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The last binding keeps the underscore field name exactly as the activity declares it; it
        // gets no listener.
        view = finder.findRequiredView(source, R.id.activity_owenr_screen_ll, "field 'activity_owenr_screen_ll'");
        target.activity_owenr_screen_ll = (LinearLayout) view;
    }

    /**
     * Clears each field that inject set, so the activity no longer holds the widgets. Listeners
     * attached to the views are not removed here.
     */
    public static void reset(com.belvoro.huoyunterrace.activity.OwenrScreenActivity target) {
        target.activityOwenrScreenIv = null;
        target.activityOwenrScreenTv = null;
        target.activityOwenrScreenLl1Tv = null;
        target.activityOwenrScreenLl1Iv = null;
        target.activityOwenrScreenLl1Tv1 = null;
        target.activityOwenrScreenLl1Iv1 = null;
        target.activityOwenrScreenLl1Tv2 = null;
        target.activityOwenrScreenLl1Iv2 = null;
        target.activityOwenrScreenLl2Tv = null;
        target.activityOwenrScreenLl2Iv = null;
        target.activityOwenrScreenLl2Tv1 = null;
        target.activityOwenrScreenLl2Iv1 = null;
        target.activityOwenrScreenLl2Tv2 = null;
        target.activityOwenrScreenLl2Iv2 = null;
        target.activityOwenrScreenLl2Ed3 = null;
        target.activityOwenrScreenLl2Tv4 = null;
        target.activityOwenrScreenLl3Tv = null;
        target.activityOwenrScreenLl3Iv = null;
        target.activityOwenrScreenLl3Tv1 = null;
        target.activityOwenrScreenLl3Iv1 = null;
        target.activityOwenrScreenLl3Tv2 = null;
        target.activityOwenrScreenLl3Iv2 = null;
        target.activityOwenrScreenLl3Tv3 = null;
        target.activityOwenrScreenLl3Iv3 = null;
        target.activityOwenrScreenSeacher = null;
        target.activityOwenrView = null;
        target.activityOwenrScreenLl3 = null;
        target.cardSizeTv = null;
        target.cardSizeGv = null;
        target.cardSizeRb = null;
        target.cardSizeRb1 = null;
        target.cardSizeRg = null;
        target.owenrDrawerLayoutRight = null;
        target.owenrDrawerLayout = null;
        target.cardSizeTv1 = null;
        target.cardSizeTv2 = null;
        target.cardSizeBu = null;
        target.cardSizeTv3 = null;
        target.cardSizeIvbu = null;
        target.cardSizeBu1 = null;
        target.cardSizeLl = null;
        target.cardSizeIvbu1 = null;
        // The order here differs from inject, but each of the 47 fields set there is nulled here
        // exactly once. The two lists must be edited together whenever a binding is added or
        // removed.
        target.activity_owenr_screen_ll = null;
        target.activityOwenrScreenIvandtvllIv = null;
        target.activityOwenrScreenIvandtvll = null;
        target.activityOwenrScreenIvandtvll1Iv = null;
        target.activityOwenrScreenIvandtvll1 = null;
    }
}
