/*
 * Binds the view fields of ViolationReferActivity to views in its layout and routes clicks back to
 * that activity. inject looks up each required id in source, casts the view to the field's widget
 * type and stores it on target. For seven of those views it also sets a listener that passes the
 * clicked view to target.onClick, which switches on the view's id. reset nulls the same 27 fields
 * that inject assigns. inject must run after the layout is set, so that every lookup can find its
 * view.
 */
package com.belvoro.huoyunterrace.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

/**
 * Holds static methods only. They write the activity's fields directly, which works because those
 * fields have no access modifier and this class is in the same package.
 */
public class ViolationReferActivity$$ViewInjector {
    /**
     * source is the object whose view tree is searched; the activity passes itself through
     * ButterKnife.inject(this). findRequiredView throws when an id is absent, and the exception
     * names the description string. A layout that lacks any of these ids therefore stops inject
     * partway, with earlier fields set and later ones still null. A view of the wrong widget type
     * fails at the cast with a ClassCastException.
     */
    public static void inject(ButterKnife.Finder finder, final ViolationReferActivity target, Object source) {
        // One local is reused for each lookup so that a listener can be attached to the same
        // object that was just cast and stored.
        View view;
        view = finder.findRequiredView(source, R.id.activty_title_iv, "field 'activtyTitleIv' and method 'onClick'");
        target.activtyTitleIv = (ImageView)view;
        // target is final so the anonymous listener can capture it. The clicked view p0 is passed
        // along, and the activity tells its seven clickable views apart by p0.getId().
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        // No listener is needed here, so the lookup and cast happen in one expression. It uses the
        // same required-view check as the others.
        target.activtyTitleTv = (TextView)finder.findRequiredView(source, R.id.activty_title_tv, "field 'activtyTitleTv'");
        view = finder.findRequiredView(source, R.id.activty_title_tv1, "field 'activtyTitleTv1'");
        target.activtyTitleTv1 = (TextView)view;
        view = finder.findRequiredView(source, R.id.violation_tv, "field 'violationTv'");
        target.violationTv = (TextView)view;
        view = finder.findRequiredView(source, R.id.violation_iv, "field 'violationIv'");
        target.violationIv = (ImageView)view;
        view = finder.findRequiredView(source, R.id.violation_tv1, "field 'violationTv1'");
        target.violationTv1 = (TextView)view;
        view = finder.findRequiredView(source, R.id.violation_iv1, "field 'violationIv1'");
        target.violationIv1 = (ImageView)view;
        view = finder.findRequiredView(source, R.id.violation_tv2, "field 'violationTv2'");
        target.violationTv2 = (TextView)view;
        view = finder.findRequiredView(source, R.id.violation_iv2, "field 'violationIv2'");
        target.violationIv2 = (ImageView)view;
        view = finder.findRequiredView(source, R.id.violation_tv3, "field 'violationTv3'");
        target.violationTv3 = (TextView)view;
        view = finder.findRequiredView(source, R.id.violation_iv3, "field 'violationIv3'");
        target.violationIv3 = (ImageView)view;
        view = finder.findRequiredView(source, R.id.violation_edit, "field 'violationEdit'");
        target.violationEdit = (EditText)view;
        view = finder.findRequiredView(source, R.id.violation_tv4, "field 'violationTv4'");
        target.violationTv4 = (TextView)view;
        view = finder.findRequiredView(source, R.id.violation_iv4, "field 'violationIv4'");
        target.violationIv4 = (ImageView)view;
        view = finder.findRequiredView(source, R.id.violation_edit1, "field 'violationEdit1'");
        target.violationEdit1 = (EditText)view;
        view = finder.findRequiredView(source, R.id.violation_edit2, "field 'violationEdit2'");
        target.violationEdit2 = (EditText)view;
        // Clicks on this button reach onClick, which calls search to validate the form and send
        // the query.
        view = finder.findRequiredView(source, R.id.activity_bu, "field 'activityBu' and method 'onClick'");
        target.activityBu = (Button)view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.activity_title_location, "field 'activityTitleLocation'");
        target.activityTitleLocation = (LinearLayout)view;
        view = finder.findRequiredView(source, R.id.activty_title_iv1, "field 'activtyTitleIv1'");
        target.activtyTitleIv1 = (ImageView)view;
        view = finder.findRequiredView(source, R.id.activty_title_iv2, "field 'activtyTitleIv2'");
        target.activtyTitleIv2 = (ImageView)view;
        view = finder.findRequiredView(source, R.id.activty_title_tv2, "field 'activtyTitleTv2'");
        target.activtyTitleTv2 = (TextView)view;
        view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight'");
        target.llTitleRight = (LinearLayout)view;
        // Clicks are forwarded, but onClick has no case for this id, so the forwarded click does
        // nothing there.
        view = finder.findRequiredView(source, R.id.ll_violate_province, "field 'llViolateProvince' and method 'onClick'");
        target.llViolateProvince = (LinearLayout)view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.ll_violate_type, "field 'llViolateType' and method 'onClick'");
        target.llViolateType = (LinearLayout)view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        // onClick handles this id by opening ShortNameListActivity with request code 1.
        view = finder.findRequiredView(source, R.id.ll_violate_card_province, "field 'llViolateCardProvince' and method 'onClick'");
        target.llViolateCardProvince = (LinearLayout)view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        // onClick handles this id by opening ShortNameListActivity with request code 2.
        view = finder.findRequiredView(source, R.id.ll_violate_card_area, "field 'llViolateCardArea' and method 'onClick'");
        target.llViolateCardArea = (LinearLayout)view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        // Like the province row, this id has no case in onClick, so the forwarded click does
        // nothing.
        view = finder.findRequiredView(source, R.id.ll_violate_card_type, "field 'llViolateCardType' and method 'onClick'");
        target.llViolateCardType = (LinearLayout)view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
    }

    /**
     * Nulling the fields releases the activity's references to the views. The click listeners stay
     * attached to the views and still capture target. A later inject assigns every field again.
     */
    public static void reset(ViolationReferActivity target) {
        target.activtyTitleIv = null;
        target.activtyTitleTv = null;
        target.activtyTitleTv1 = null;
        target.violationTv = null;
        target.violationIv = null;
        target.violationTv1 = null;
        target.violationIv1 = null;
        target.violationTv2 = null;
        target.violationIv2 = null;
        target.violationTv3 = null;
        target.violationIv3 = null;
        target.violationEdit = null;
        target.violationTv4 = null;
        target.violationIv4 = null;
        target.violationEdit1 = null;
        target.violationEdit2 = null;
        target.activityBu = null;
        target.activityTitleLocation = null;
        target.activtyTitleIv1 = null;
        target.activtyTitleIv2 = null;
        target.activtyTitleTv2 = null;
        target.llTitleRight = null;
        target.llViolateProvince = null;
        target.llViolateType = null;
        target.llViolateCardProvince = null;
        target.llViolateCardArea = null;
        target.llViolateCardType = null;
    }
}
