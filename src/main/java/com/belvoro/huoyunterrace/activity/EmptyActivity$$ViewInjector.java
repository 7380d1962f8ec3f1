/*
 * Binds EmptyActivity's view fields to the views in its layout, wires click handling, and can
 * later clear those references. inject looks up each id through the Finder in source, casts the
 * view to the field's declared type and stores it on target. For ten of the views it also installs
 * a listener that passes the click to target.onClick, where the activity switches on the view id.
 * reset only undoes the field assignments; listeners already set stay on their views.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class EmptyActivity$$ViewInjector {

    /**
     * Must run after a layout holding every listed id has been set on source, because each lookup
     * is required. The final target is captured by the anonymous listeners, so every later click
     * reaches this same activity instance. The text passed with each id only names the field, and
     * the method if any, in the error the Finder raises when that view is absent.
     */
    public static void inject(ButterKnife.Finder finder,final EmptyActivity target,Object source){

        // The view local is reused for each id: after the cast it still holds the same object, so
        // the listener below is attached to exactly the view just stored in the field.
        View view = finder.findRequiredView(source,R.id.activity_empty_iv,"field \'activityEmptyIv\' and method \'onClick\'");
        target.activityEmptyIv = (ImageView)view;
        // Each forwarding listener passes the clicked view along, so onClick tells the sources
        // apart by getId rather than by which listener fired.
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p1) {
                target.onClick(p1);
            }
        });
        // Views bound without a listener are only read or updated by the activity. If the layout
        // declares a different widget class for an id, the cast fails here with a
        // ClassCastException.
        target.activityEmptyTv = (TextView)finder.findRequiredView(source,R.id.activity_empty_tv,"field \'activityEmptyTv\'");
        view = finder.findRequiredView(source,R.id.activity_empty_tv1,"field \'activityEmptyTv1\'");
        target.activityEmptyTv1 = (TextView)view;
        view = finder.findRequiredView(source,R.id.activity_empty_tv2,"field \'activityEmptyTv2\'");
        target.activityEmptyTv2 = (TextView)view;
        view = finder.findRequiredView(source,R.id.activity_empty_iv1,"field \'activityEmptyIv1\' and method \'onClick\'");
        // This id is bound as a RelativeLayout, and the iv2, iv4, iv5 and iv6 ids below as
        // LinearLayouts. The layout must declare those container types for the casts to succeed.
        target.activityEmptyIv1 = (RelativeLayout)view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p1) {
                target.onClick(p1);
            }
        });
        view = finder.findRequiredView(source,R.id.activity_empty_iv2,"field \'activityEmptyIv2\' and method \'onClick\'");
        target.activityEmptyIv2 = (LinearLayout)view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p1) {
                target.onClick(p1);
            }
        });
        view = finder.findRequiredView(source,R.id.activity_empty_ed3,"field \'activityEmptyEd3\'");
        target.activityEmptyEd3 = (EditText)view;
        view = finder.findRequiredView(source,R.id.activity_empty_iv4,"field \'activityEmptyIv4\' and method \'onClick\'");
        target.activityEmptyIv4 = (LinearLayout)view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p1) {
                target.onClick(p1);
            }
        });
        view = finder.findRequiredView(source,R.id.activity_empty_iv5,"field \'activityEmptyIv5\' and method \'onClick\'");
        target.activityEmptyIv5 = (LinearLayout)view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p1) {
                target.onClick(p1);
            }
        });
        view = finder.findRequiredView(source,R.id.activity_empty_iv6,"field \'activityEmptyIv6\' and method \'onClick\'");
        target.activityEmptyIv6 = (LinearLayout)view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p1) {
                target.onClick(p1);
            }
        });
        view = finder.findRequiredView(source,R.id.activity_bu,"field \'activityBu\' and method \'onClick\'");
        target.activityBu = (Button)view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p1) {
                target.onClick(p1);
            }
        });
        // The card_size ids form the filter panel inside the right-hand drawer. card_size_gv is
        // the grid that the activity refills with length, type or compartment options each time
        // the drawer opens.
        target.cardSizeTv = (TextView)finder.findRequiredView(source,R.id.card_size_tv,"field \'cardSizeTv\'");
        view = finder.findRequiredView(source,R.id.card_size_tv1,"field \'cardSizeTv1\'");
        target.cardSizeTv1 = (TextView)view;
        view = finder.findRequiredView(source,R.id.card_size_gv,"field \'cardSizeGv\'");
        target.cardSizeGv = (GridView)view;
        view = finder.findRequiredView(source,R.id.card_size_tv2,"field \'cardSizeTv2\'");
        target.cardSizeTv2 = (TextView)view;
        view = finder.findRequiredView(source,R.id.card_size_bu,"field \'cardSizeBu\'");
        target.cardSizeBu = (TextView)view;
        view = finder.findRequiredView(source,R.id.card_size_tv3,"field \'cardSizeTv3\'");
        target.cardSizeTv3 = (TextView)view;
        view = finder.findRequiredView(source,R.id.card_size_ivbu,"field \'cardSizeIvbu\'");
        target.cardSizeIvbu = (ImageButton)view;
        view = finder.findRequiredView(source,R.id.card_size_bu1,"field \'cardSizeBu1\'");
        target.cardSizeBu1 = (TextView)view;
        view = finder.findRequiredView(source,R.id.card_size_ll,"field \'cardSizeLl\'");
        target.cardSizeLl = (LinearLayout)view;
        view = finder.findRequiredView(source,R.id.card_size_ivbu1,"field \'cardSizeIvbu1\'");
        target.cardSizeIvbu1 = (ImageButton)view;
        // Both radio buttons get click listeners, not checked-change listeners, so a tap still
        // reaches onClick when the button is already checked.
        view = finder.findRequiredView(source,R.id.card_size_rb,"field \'cardSizeRb\' and method \'onClick\'");
        target.cardSizeRb = (RadioButton)view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p1) {
                target.onClick(p1);
            }
        });
        view = finder.findRequiredView(source,R.id.card_size_rb1,"field \'cardSizeRb1\' and method \'onClick\'");
        target.cardSizeRb1 = (RadioButton)view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p1) {
                target.onClick(p1);
            }
        });
        view = finder.findRequiredView(source,R.id.card_size_rg,"field \'cardSizeRg\'");
        target.cardSizeRg = (RadioGroup)view;
        // The drawer content and its DrawerLayout parent are bound as a pair. The activity passes
        // drawerLayoutRight to every open, close and isDrawerOpen call it makes on
        // emptyDrawerlayout.
        view = finder.findRequiredView(source,R.id.drawer_layout_right,"field \'drawerLayoutRight\'");
        target.drawerLayoutRight = (FrameLayout)view;
        view = finder.findRequiredView(source,R.id.empty_drawerlayout,"field \'emptyDrawerlayout\'");
        target.emptyDrawerlayout = (DrawerLayout)view;
        view = finder.findRequiredView(source,R.id.activity_empty_add,"field \'activityEmptyAdd\' and method \'onClick\'");
        target.activityEmptyAdd = (ImageView)view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p1) {
                target.onClick(p1);
            }
        });
        // These lookups cast the Finder result in a single step. That behaves the same as the
        // two-step pattern above, because none of these views needs a listener.
        target.activityEmptyAddTv = (TextView) finder.findRequiredView(source, R.id.activity_empty_add_tv, "field 'activityEmptyAddTv'");
        target.activityEmptyAddTv1 = (TextView) finder.findRequiredView(source, R.id.activity_empty_add_tv1, "field 'activityEmptyAddTv1'");
        target.activityEmptyAddTv2 = (TextView) finder.findRequiredView(source, R.id.activity_empty_add_tv2, "field 'activityEmptyAddTv2'");
        target.tvStartLocation = (TextView) finder.findRequiredView(source, R.id.tv_start_location, "field 'tvStartLocation'");
        target.activityEmptyChetv1 = (TextView) finder.findRequiredView(source, R.id.activity_empty_chetv1, "field 'activityEmptyChetv1'");
        target.activityEmptyChetv2 = (TextView) finder.findRequiredView(source, R.id.activity_empty_chetv2, "field 'activityEmptyChetv2'");
        target.activityEmptyChetv3 = (TextView) finder.findRequiredView(source, R.id.activity_empty_chetv3, "field 'activityEmptyChetv3'");
        target.cardSizeStart = (ImageButton) finder.findRequiredView(source, R.id.card_size_start, "field 'cardSizeStart'");
    }

    /**
     * Sets each bound field back to null so the activity stops referencing its views. Any code
     * that touches those fields afterwards gets a NullPointerException until inject runs again.
     * The click listeners that inject installed are not removed here.
     */
    public static void reset(EmptyActivity target){
        target.activityEmptyIv = null;
        target.activityEmptyTv = null;
        target.activityEmptyTv1 = null;
        target.activityEmptyTv2 = null;
        target.activityEmptyIv1 = null;
        target.activityEmptyIv2 = null;
        target.activityEmptyEd3 = null;
        target.activityEmptyIv4 = null;
        target.activityEmptyIv5 = null;
        target.activityEmptyIv6 = null;
        target.activityBu = null;
        target.cardSizeTv = null;
        target.cardSizeTv1 = null;
        target.cardSizeGv = null;
        target.cardSizeTv2 = null;
        target.cardSizeBu = null;
        target.cardSizeTv3 = null;
        target.cardSizeIvbu = null;
        target.cardSizeBu1 = null;
        target.cardSizeLl = null;
        target.cardSizeIvbu1 = null;
        target.cardSizeRb = null;
        target.cardSizeRb1 = null;
        target.cardSizeRg = null;
        target.drawerLayoutRight = null;
        target.emptyDrawerlayout = null;
        target.activityEmptyAdd = null;

        target.activityEmptyAddTv = null;
        target.activityEmptyAddTv1 = null;
        target.activityEmptyAddTv2 = null;
        target.tvStartLocation = null;
        target.activityEmptyChetv1 = null;
        target.activityEmptyChetv2 = null;
        target.activityEmptyChetv3 = null;
        target.cardSizeStart = null;
    }
}
