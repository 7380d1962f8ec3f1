/*
 * Binds each view field of BuyInsuranceActivity to the view with the matching layout id, and sends
 * clicks on nine of those views to the activity's single onClick(View), which branches on the view
 * id. The activity calls inject right after setContentView, because every lookup goes through the
 * finder against source, which is the activity itself. reset clears the same fields so the
 * activity lets go of its view references. Every lookup is required: ButterKnife's
 * findRequiredView throws when the id is absent and names the field from the description string,
 * so a layout that lacks any of these ids fails during inject rather than on first use.
 */
package com.belvoro.huoyunterrace.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

/**
 * Static methods only, with no state of its own; every result is written into target's
 * package-private fields, so the field names and types here must stay in step with the
 * declarations in BuyInsuranceActivity.
 */
public class BuyInsuranceActivity$$ViewInjector {
  /**
   * One local view is reused for every lookup. Each cast assumes the view at that id has the
   * field's declared type, so a layout that changes the widget kind throws ClassCastException
   * here, when the screen is built.
   */
  public static void inject(ButterKnife.Finder finder, final BuyInsuranceActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_buy_ins_toubao_name, "field 'etBuyInsToubaoName'");
    target.etBuyInsToubaoName = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_buy_ins_toubao_tel, "field 'etBuyInsToubaoTel'");
    target.etBuyInsToubaoTel = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_buy_ins_toubao_id_card, "field 'etBuyInsToubaoIdCard'");
    target.etBuyInsToubaoIdCard = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_buy_ins_shouyi_name, "field 'etBuyInsShouyiName'");
    target.etBuyInsShouyiName = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_buy_ins_shouyi_tel, "field 'etBuyInsShouyiTel'");
    target.etBuyInsShouyiTel = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_buy_ins_shouyi_id_card, "field 'etBuyInsShouyiIdCard'");
    target.etBuyInsShouyiIdCard = (EditText) view;
    view = finder.findRequiredView(source, R.id.fragment_textissue_ll4_ll_edit, "field 'fragmentTextissueLl4LlEdit'");
    // This id is cast to EditText, so the layout must keep an editable widget under it even though
    // the id suggests a container.
    target.fragmentTextissueLl4LlEdit = (EditText) view;
    view = finder.findRequiredView(source, R.id.fragment_textissue_ll4_ll, "field 'fragmentTextissueLl4Ll'");
    target.fragmentTextissueLl4Ll = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_textissue_ll4_ll_view, "field 'fragmentTextissueLl4LlView'");
    // Stored as a plain View, so there is no cast and any widget kind under this id is accepted.
    target.fragmentTextissueLl4LlView = view;
    view = finder.findRequiredView(source, R.id.tv_buy_ins_car_length, "field 'tvBuyInsCarLength'");
    target.tvBuyInsCarLength = (TextView) view;
    // A description that names both a field and a method marks a view that is assigned to a field
    // and also gets a click listener in the next statement.
    view = finder.findRequiredView(source, R.id.ll_buy_ins_car_length, "field 'llBuyInsCarLength' and method 'onClick'");
    target.llBuyInsCarLength = (LinearLayout) view;
    // The listener passes the clicked view itself, so target.onClick can tell the nine clickable
    // views apart by getId(); target is final so the anonymous class can capture it.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_buy_ins_car_type, "field 'tvBuyInsCarType'");
    target.tvBuyInsCarType = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_buy_ins_car_type, "field 'llBuyInsCarType' and method 'onClick'");
    target.llBuyInsCarType = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_buy_ins_car_xiang, "field 'tvBuyInsCarXiang'");
    target.tvBuyInsCarXiang = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_buy_ins_car_xiang, "field 'llBuyInsCarXiang' and method 'onClick'");
    target.llBuyInsCarXiang = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_buy_ins_goods_name, "field 'etBuyInsGoodsName'");
    target.etBuyInsGoodsName = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_buy_ins_goods_weight, "field 'etBuyInsGoodsWeight'");
    target.etBuyInsGoodsWeight = (EditText) view;
    view = finder.findRequiredView(source, R.id.ll_buy_ins_addview, "field 'llBuyInsAddview'");
    target.llBuyInsAddview = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_add_view, "field 'llAddView' and method 'onClick'");
    target.llAddView = (LinearLayout) view;
    // Each click on this row makes the activity inflate and append one more goods name and weight
    // row.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_buy_ins_order_num, "field 'tvBuyInsOrderNum'");
    target.tvBuyInsOrderNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_buy_ins_ins_name, "field 'tvBuyInsInsName'");
    target.tvBuyInsInsName = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_buy_ins_ins_type, "field 'llBuyInsInsType' and method 'onClick'");
    target.llBuyInsInsType = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.commit_orider_tv, "field 'commitOriderTv'");
    target.commitOriderTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.commit_orider_tv1, "field 'commitOriderTv1'");
    target.commitOriderTv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.commit_orider_tv2, "field 'commitOriderTv2'");
    // This field is an EditText although its name suggests a TextView; the activity writes "1"
    // into it and later reads the quantity back from it.
    target.commitOriderTv2 = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_buy_ins_submit, "field 'tvBuyInsSubmit' and method 'onClick'");
    target.tvBuyInsSubmit = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_choice_name, "field 'tvChoiceName'");
    target.tvChoiceName = (TextView) view;
    view = finder.findRequiredView(source, R.id.card_size_gv, "field 'cardSizeGv'");
    target.cardSizeGv = (GridView) view;
    view = finder.findRequiredView(source, R.id.lv_buy_ins_ins, "field 'lvBuyInsIns'");
    target.lvBuyInsIns = (ListView) view;
    // A radio button wired through a click listener rather than a RadioGroup change listener, so
    // every tap reaches onClick, even when the button is already checked.
    view = finder.findRequiredView(source, R.id.rb_cancel, "field 'rbCancel' and method 'onClick'");
    target.rbCancel = (RadioButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rb_comfirm, "field 'rbComfirm' and method 'onClick'");
    target.rbComfirm = (RadioButton) view;
    // Same click routing for the confirm button, which applies whichever picker is currently open
    // in the drawer.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.card_size_rg, "field 'cardSizeRg'");
    target.cardSizeRg = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.fl_buy_ins_right, "field 'flBuyInsRight'");
    target.flBuyInsRight = (FrameLayout) view;
    // The drawer layout that hosts the picker panel; the activity locks it closed and opens or
    // closes it only in code.
    view = finder.findRequiredView(source, R.id.dl_layout, "field 'dlLayout'");
    target.dlLayout = (DrawerLayout) view;
    view = finder.findRequiredView(source, R.id.iv_buy_ins_back, "field 'ivBuyInsBack' and method 'onClick'");
    target.ivBuyInsBack = (ImageView) view;
    // The back arrow also goes through onClick, where the activity simply finishes.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_buy_ins_title, "field 'rlBuyInsTitle'");
    target.rlBuyInsTitle = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.ll_goods_name_weight, "field 'llGoodsNameWeight'");
    target.llGoodsNameWeight = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.et_buy_ins_car_carnum, "field 'etBuyInsCarCarnum'");
    target.etBuyInsCarCarnum = (EditText) view;
    view = finder.findRequiredView(source, R.id.baoe, "field 'baoe'");
    target.baoe = (TextView) view;
  }

  /**
   * Sets to null the fields that inject assigns, in the same order. The click listeners set on the
   * views are not removed here, and a later inject call would assign all the fields again.
   */
  public static void reset(BuyInsuranceActivity target) {
    target.etBuyInsToubaoName = null;
    target.etBuyInsToubaoTel = null;
    target.etBuyInsToubaoIdCard = null;
    target.etBuyInsShouyiName = null;
    target.etBuyInsShouyiTel = null;
    target.etBuyInsShouyiIdCard = null;
    target.fragmentTextissueLl4LlEdit = null;
    target.fragmentTextissueLl4Ll = null;
    target.fragmentTextissueLl4LlView = null;
    target.tvBuyInsCarLength = null;
    target.llBuyInsCarLength = null;
    target.tvBuyInsCarType = null;
    target.llBuyInsCarType = null;
    target.tvBuyInsCarXiang = null;
    target.llBuyInsCarXiang = null;
    target.etBuyInsGoodsName = null;
    target.etBuyInsGoodsWeight = null;
    target.llBuyInsAddview = null;
    target.llAddView = null;
    target.tvBuyInsOrderNum = null;
    target.tvBuyInsInsName = null;
    target.llBuyInsInsType = null;
    target.commitOriderTv = null;
    target.commitOriderTv1 = null;
    target.commitOriderTv2 = null;
    target.tvBuyInsSubmit = null;
    target.tvChoiceName = null;
    target.cardSizeGv = null;
    target.lvBuyInsIns = null;
    target.rbCancel = null;
    target.rbComfirm = null;
    target.cardSizeRg = null;
    target.flBuyInsRight = null;
    target.dlLayout = null;
    target.ivBuyInsBack = null;
    target.tvTitle = null;
    target.rlBuyInsTitle = null;
    target.llGoodsNameWeight = null;
    target.etBuyInsCarCarnum = null;
    target.baoe = null;
  }
}
