/*
 * Binds the order-details activity's layout views to its fields and sends their clicks to its
 * onClick, in the form ButterKnife's generated injectors take. inject looks up each id in source
 * through the Finder, casts the view to the field's type and stores it on the target. For ten of
 * the ids it also installs a listener that hands the clicked view to target.onClick, which then
 * switches on the view id. reset sets the same fields back to null. inject needs the layout
 * holding these ids to be in place, so the activity calls ButterKnife.inject right after
 * setContentView.
 */
package com.belvoro.huoyunterrace.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

/**
 * Has only static methods and keeps no state of its own; the Finder passed in decides how ids are
 * searched for in source.
 */
public class InsOrderDetailsActivity$$ViewInjector {
  /**
   * target is final because each anonymous listener below captures it; for an activity,
   * ButterKnife passes the activity itself as source.
   */
  public static void inject(ButterKnife.Finder finder, final com.belvoro.huoyunterrace.activity.InsOrderDetailsActivity target, Object source) {
    // One View variable is reused for every lookup and overwritten each time, so it only links a
    // lookup to the listener set on that same view.
    View view;
    // findRequiredView throws an exception quoting the given description when the id is not in
    // source, so a layout lacking any of these ids stops inject there and leaves the later fields
    // unset.
    view = finder.findRequiredView(source, R.id.activty_title_iv, "field 'activtyTitleIv' and method 'onClick'");
    // The cast throws ClassCastException if the layout declares a different widget type under this
    // id.
    target.activtyTitleIv = (ImageView) view;
    // Every listener in this method does the same thing: it passes the clicked view to
    // target.onClick, which tells the sources apart by view id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // A field without a click method can be cast straight from the lookup, because no listener
    // needs the view afterwards.
    target.activtyTitleTv1 = (TextView) finder.findRequiredView(source, R.id.activty_title_tv1, "field 'activtyTitleTv1'");
    view = finder.findRequiredView(source, R.id.activity_title_location, "field 'activityTitleLocation'");
    target.activityTitleLocation = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.activty_title_tv, "field 'activtyTitleTv'");
    target.activtyTitleTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.activty_title_iv1, "field 'activtyTitleIv1'");
    target.activtyTitleIv1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.activty_title_iv2, "field 'activtyTitleIv2'");
    target.activtyTitleIv2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.activty_title_tv2, "field 'activtyTitleTv2'");
    target.activtyTitleTv2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight'");
    target.llTitleRight = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.insorder_line1_time, "field 'insorderLine1Time'");
    target.insorderLine1Time = (TextView) view;
    view = finder.findRequiredView(source, R.id.insorder_line1_oeder, "field 'insorderLine1Oeder'");
    target.insorderLine1Oeder = (TextView) view;
    view = finder.findRequiredView(source, R.id.insorder_line1_type, "field 'insorderLine1Type'");
    target.insorderLine1Type = (TextView) view;
    view = finder.findRequiredView(source, R.id.insorder_line1_insured, "field 'insorderLine1Insured'");
    target.insorderLine1Insured = (TextView) view;
    view = finder.findRequiredView(source, R.id.insorder_line1_cost, "field 'insorderLine1Cost'");
    target.insorderLine1Cost = (TextView) view;
    view = finder.findRequiredView(source, R.id.insorder_line1_number, "field 'insorderLine1Number'");
    target.insorderLine1Number = (TextView) view;
    view = finder.findRequiredView(source, R.id.insorder_line1_status, "field 'insorderLine1Status'");
    target.insorderLine1Status = (TextView) view;
    // These ids are cast to TextView to match the field types, so the layout may declare a
    // TextView or any subclass of it, such as EditText.
    view = finder.findRequiredView(source, R.id.insure_edit, "field 'insureEdit'");
    target.insureEdit = (TextView) view;
    view = finder.findRequiredView(source, R.id.insure_edit1, "field 'insureEdit1'");
    target.insureEdit1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.insure_edit2, "field 'insureEdit2'");
    target.insureEdit2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.insure_edit3, "field 'insureEdit3'");
    target.insureEdit3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.insure_edit4, "field 'insureEdit4'");
    target.insureEdit4 = (TextView) view;
    view = finder.findRequiredView(source, R.id.insure_edit5, "field 'insureEdit5'");
    target.insureEdit5 = (TextView) view;
    view = finder.findRequiredView(source, R.id.fragment_textissue_ll4_ll_edit, "field 'fragmentTextissueLl4LlEdit'");
    target.fragmentTextissueLl4LlEdit = (TextView) view;
    view = finder.findRequiredView(source, R.id.fragment_textissue_ll4_ll, "field 'fragmentTextissueLl4Ll'");
    target.fragmentTextissueLl4Ll = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_textissue_ll4_ll_view, "field 'fragmentTextissueLl4LlView'");
    // This is the only field typed as plain View, so no cast is made and any widget under this id
    // is accepted.
    target.fragmentTextissueLl4LlView = view;
    view = finder.findRequiredView(source, R.id.fragment_textissue_ll4_tv6, "field 'fragmentTextissueLl4Tv6'");
    target.fragmentTextissueLl4Tv6 = (TextView) view;
    view = finder.findRequiredView(source, R.id.fragment_textissue_ll4_tv, "field 'fragmentTextissueLl4Tv'");
    target.fragmentTextissueLl4Tv = (TextView) view;
    view = finder.findRequiredView(source, R.id.fragment_textissue_ll4_tv1, "field 'fragmentTextissueLl4Tv1'");
    target.fragmentTextissueLl4Tv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.fragment_textissue_ll4_tv2, "field 'fragmentTextissueLl4Tv2'");
    target.fragmentTextissueLl4Tv2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.cargo_information, "field 'cargoInformation'");
    target.cargoInformation = (LinearLayout) view;
    // cancel and confirm share the same onClick; there, cancel opens the cancel dialog and confirm
    // starts the payment screen.
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClick'");
    target.confirm = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The rl_ and tv_ status rows are wired to onClick as well; among them only
    // tv_order_list_item_ins_have_finished has its own case there, so clicks on the others match
    // no case and change nothing.
    view = finder.findRequiredView(source, R.id.rl_order_list_item_ins_wait_pay, "field 'rlOrderListItemInsWaitPay' and method 'onClick'");
    target.rlOrderListItemInsWaitPay = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_order_list_item_ins_order_comment, "field 'tvOrderListItemInsOrderComment' and method 'onClick'");
    target.tvOrderListItemInsOrderComment = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_order_list_item_ins_order_comment, "field 'rlOrderListItemInsOrderComment' and method 'onClick'");
    target.rlOrderListItemInsOrderComment = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_order_list_item_ins_take_effect, "field 'tvOrderListItemInsTakeEffect' and method 'onClick'");
    target.tvOrderListItemInsTakeEffect = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_order_list_item_ins_take_effect, "field 'rlOrderListItemInsTakeEffect' and method 'onClick'");
    target.rlOrderListItemInsTakeEffect = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_order_list_item_ins_have_finished, "field 'tvOrderListItemInsHaveFinished' and method 'onClick'");
    target.tvOrderListItemInsHaveFinished = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_order_list_item_ins_have_finished, "field 'rlOrderListItemInsHaveFinished' and method 'onClick'");
    target.rlOrderListItemInsHaveFinished = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Undoes only the field part of inject by nulling each of the same fields. The click listeners
   * stay on the views, and because they hold target they still call its onClick if those views are
   * clicked.
   */
  public static void reset(com.belvoro.huoyunterrace.activity.InsOrderDetailsActivity target) {
    target.activtyTitleIv = null;
    target.activtyTitleTv1 = null;
    target.activityTitleLocation = null;
    target.activtyTitleTv = null;
    target.activtyTitleIv1 = null;
    target.activtyTitleIv2 = null;
    target.activtyTitleTv2 = null;
    target.llTitleRight = null;
    target.insorderLine1Time = null;
    target.insorderLine1Oeder = null;
    target.insorderLine1Type = null;
    target.insorderLine1Insured = null;
    target.insorderLine1Cost = null;
    target.insorderLine1Number = null;
    target.insorderLine1Status = null;
    target.insureEdit = null;
    target.insureEdit1 = null;
    target.insureEdit2 = null;
    target.insureEdit3 = null;
    target.insureEdit4 = null;
    target.insureEdit5 = null;
    target.fragmentTextissueLl4LlEdit = null;
    target.fragmentTextissueLl4Ll = null;
    target.fragmentTextissueLl4LlView = null;
    target.fragmentTextissueLl4Tv6 = null;
    target.fragmentTextissueLl4Tv = null;
    target.fragmentTextissueLl4Tv1 = null;
    target.fragmentTextissueLl4Tv2 = null;
    target.cargoInformation = null;
    target.cancel = null;
    target.confirm = null;
    target.rlOrderListItemInsWaitPay = null;
    target.tvOrderListItemInsOrderComment = null;
    target.rlOrderListItemInsOrderComment = null;
    target.tvOrderListItemInsTakeEffect = null;
    target.rlOrderListItemInsTakeEffect = null;
    target.tvOrderListItemInsHaveFinished = null;
    target.rlOrderListItemInsHaveFinished = null;
  }
}
