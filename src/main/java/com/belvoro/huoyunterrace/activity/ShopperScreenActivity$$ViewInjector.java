/*
 * Binds the views of ShopperScreenActivity's layout to its fields and hooks up their clicks, and
 * can later clear those fields. inject looks up each id through the ButterKnife Finder on source,
 * casts the result to the field's declared type and stores it on target. For fifteen of the views
 * it also installs a listener that forwards the click to target.onClick, where the activity tells
 * them apart by view id. reset nulls every field that inject assigned and leaves the views and
 * their listeners alone.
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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

/**
 * Holds only static methods and no state; every binding it makes lives in the target activity's
 * fields and in listeners set on the views themselves.
 */
public class ShopperScreenActivity$$ViewInjector {
  /**
   * Lookups run in a fixed sequence and stop at the first failure: findRequiredView throws rather
   * than return null when source lacks an id, and the quoted description, naming the field and any
   * bound method, goes into that error. Each result is also cast to the field's type, so the
   * layout must contain every id and give each one the matching widget class.
   */
  public static void inject(ButterKnife.Finder finder, final com.belvoro.huoyunterrace.activity.ShopperScreenActivity target, Object source) {
    // Scratch reference reused across lookups, so a view found once can be both stored on target
    // and given a listener without a second search.
    View view;
    view = finder.findRequiredView(source, R.id.activity_screen_iv, "field 'activityScreenIv' and method 'onClick'");
    target.activityScreenIv = (ImageView) view;
    // Each listener installed here forwards to the same target.onClick, which tells the fifteen
    // clickable views apart only by id; target is a final parameter so these anonymous classes can
    // capture it.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Lookups with no bound method are cast and stored in a single statement, without going
    // through the scratch reference.
    target.activityScreenTv = (TextView) finder.findRequiredView(source, R.id.activity_screen_tv, "field 'activityScreenTv'");
    view = finder.findRequiredView(source, R.id.activity_owenr_screen_ll1_tv, "field 'activityOwenrScreenLl1Tv'");
    target.activityOwenrScreenLl1Tv = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_owenr_screen_ll1_iv, "field 'activityOwenrScreenLl1Iv' and method 'onClick'");
    // The view under this id is cast to LinearLayout, so the layout must declare a LinearLayout
    // there or the cast throws ClassCastException; the same holds for the other _iv, _iv1 and _iv2
    // ids of the ll1, ll2 and ll4 rows.
    target.activityOwenrScreenLl1Iv = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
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
      new android.view.View.OnClickListener() {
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
      new android.view.View.OnClickListener() {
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
      new android.view.View.OnClickListener() {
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
      new android.view.View.OnClickListener() {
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
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_owenr_view, "field 'activityOwenrView'");
    // Casting to the base View type cannot fail, so any widget may sit under this id.
    target.activityOwenrView = (View) view;
    target.activityOwenrScreenLl2Ed3 = (EditText) finder.findRequiredView(source, R.id.activity_owenr_screen_ll2_ed3, "field 'activityOwenrScreenLl2Ed3'");
    view = finder.findRequiredView(source, R.id.activity_owenr_screen_ll2_tv4, "field 'activityOwenrScreenLl2Tv4'");
    target.activityOwenrScreenLl2Tv4 = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_owenr_screen_ll3, "field 'activityOwenrScreenLl3'");
    target.activityOwenrScreenLl3 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.activity_screen_edit, "field 'activityScreenEdit'");
    target.activityScreenEdit = (EditText) view;
    view = finder.findRequiredView(source, R.id.activity_screen_edit1, "field 'activityScreenEdit1'");
    target.activityScreenEdit1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.activity_screen_ll4_tv, "field 'activityScreenLl4Tv'");
    target.activityScreenLl4Tv = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_screen_ll4_iv, "field 'activityScreenLl4Iv' and method 'onClick'");
    target.activityScreenLl4Iv = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.activityScreenLl4Tv1 = (TextView) finder.findRequiredView(source, R.id.activity_screen_ll4_tv1, "field 'activityScreenLl4Tv1'");
    view = finder.findRequiredView(source, R.id.activity_screen_ll4_iv1, "field 'activityScreenLl4Iv1' and method 'onClick'");
    target.activityScreenLl4Iv1 = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.activityScreenLl4Tv2 = (TextView) finder.findRequiredView(source, R.id.activity_screen_ll4_tv2, "field 'activityScreenLl4Tv2'");
    view = finder.findRequiredView(source, R.id.activity_screen_ll4_iv2, "field 'activityScreenLl4Iv2' and method 'onClick'");
    target.activityScreenLl4Iv2 = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The search button's click also lands in target.onClick and is recognised there only by this
    // id, so renaming the id means changing the matching case in the activity too.
    view = finder.findRequiredView(source, R.id.activity_screen_seacher, "field 'activityScreenSeacher' and method 'onClick'");
    target.activityScreenSeacher = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The id looked up here is activity_screenn_ll, spelled differently from the field; the layout
    // must define exactly that id.
    target.activityScreenLl = (LinearLayout) finder.findRequiredView(source, R.id.activity_screenn_ll, "field 'activityScreenLl'");
    view = finder.findRequiredView(source, R.id.card_size_tv, "field 'cardSizeTv'");
    target.cardSizeTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.card_size_gv, "field 'cardSizeGv'");
    target.cardSizeGv = (GridView) view;
    // Both radio buttons get plain click listeners rather than a checked-change listener, so
    // target.onClick runs on every tap, including a tap on a button that is already checked.
    view = finder.findRequiredView(source, R.id.card_size_rb, "field 'cardSizeRb' and method 'onClick'");
    target.cardSizeRb = (RadioButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.card_size_rb1, "field 'cardSizeRb1' and method 'onClick'");
    target.cardSizeRb1 = (RadioButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The RadioGroup around the two buttons is only stored; nothing is attached to it here.
    target.cardSizeRg = (RadioGroup) finder.findRequiredView(source, R.id.card_size_rg, "field 'cardSizeRg'");
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    // The cast is to the support-library DrawerLayout imported above, so the layout must use that
    // class for this id.
    target.drawerLayout = (DrawerLayout) view;
    view = finder.findRequiredView(source, R.id.drawer_layout_right, "field 'drawerLayoutRight'");
    // The drawer panel is stored as a FrameLayout; the activity passes this same instance to its
    // isDrawerOpen, openDrawer and closeDrawer calls.
    target.drawerLayoutRight = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.activity_screen_ivandtvll_iv, "field 'activityScreenIvandtvllIv'");
    target.activityScreenIvandtvllIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.activity_screen_ivandtvll, "field 'activityScreenIvandtvll' and method 'onClick'");
    target.activityScreenIvandtvll = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.activityScreenIvandtvl2Iv = (ImageView) finder.findRequiredView(source, R.id.activity_screen_ivandtvl2_iv, "field 'activityScreenIvandtvl2Iv'");
    view = finder.findRequiredView(source, R.id.activity_screen_ivandtvl2, "field 'activityScreenIvandtvl2' and method 'onClick'");
    target.activityScreenIvandtvl2 = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.cardSizeTv1 = (TextView) finder.findRequiredView(source, R.id.card_size_tv1, "field 'cardSizeTv1'");
    view = finder.findRequiredView(source, R.id.card_size_tv2, "field 'cardSizeTv2'");
    target.cardSizeTv2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.card_size_bu, "field 'cardSizeBu'");
    // Declared as TextView, so a Button or any other TextView subclass placed under card_size_bu
    // or card_size_bu1 also passes the cast.
    target.cardSizeBu = (TextView) view;
    view = finder.findRequiredView(source, R.id.card_size_tv3, "field 'cardSizeTv3'");
    target.cardSizeTv3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.card_size_ivbu, "field 'cardSizeIvbu'");
    // Neither ImageButton gets a listener in this binding.
    target.cardSizeIvbu = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.card_size_bu1, "field 'cardSizeBu1'");
    target.cardSizeBu1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.card_size_ll, "field 'cardSizeLl'");
    target.cardSizeLl = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.card_size_ivbu1, "field 'cardSizeIvbu1'");
    target.cardSizeIvbu1 = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.sv, "field 'sv'");
    target.sv = (ScrollView) view;
    view = finder.findRequiredView(source, R.id.ll_shopper_top, "field 'llShopperTop'");
    target.llShopperTop = (LinearLayout) view;
    // The last binding assigns a snake_case field; the name must match the activity's field
    // exactly, because the assignment is made by field name.
    view = finder.findRequiredView(source, R.id.activity_owenr_screen_ll, "field 'activity_owenr_screen_ll'");
    target.activity_owenr_screen_ll = (LinearLayout) view;
  }

  /**
   * Sets all fifty references to null in the same order that inject assigned them. It does not
   * touch the views, so the click listeners stay attached and still call target.onClick, which
   * reads these fields and would then find them null.
   */
  public static void reset(com.belvoro.huoyunterrace.activity.ShopperScreenActivity target) {
    target.activityScreenIv = null;
    target.activityScreenTv = null;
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
    target.activityOwenrView = null;
    target.activityOwenrScreenLl2Ed3 = null;
    target.activityOwenrScreenLl2Tv4 = null;
    target.activityOwenrScreenLl3 = null;
    target.activityScreenEdit = null;
    target.activityScreenEdit1 = null;
    target.activityScreenLl4Tv = null;
    target.activityScreenLl4Iv = null;
    target.activityScreenLl4Tv1 = null;
    target.activityScreenLl4Iv1 = null;
    target.activityScreenLl4Tv2 = null;
    target.activityScreenLl4Iv2 = null;
    target.activityScreenSeacher = null;
    target.activityScreenLl = null;
    target.cardSizeTv = null;
    target.cardSizeGv = null;
    target.cardSizeRb = null;
    target.cardSizeRb1 = null;
    target.cardSizeRg = null;
    target.drawerLayout = null;
    target.drawerLayoutRight = null;
    target.activityScreenIvandtvllIv = null;
    target.activityScreenIvandtvll = null;
    target.activityScreenIvandtvl2Iv = null;
    target.activityScreenIvandtvl2 = null;
    target.cardSizeTv1 = null;
    target.cardSizeTv2 = null;
    target.cardSizeBu = null;
    target.cardSizeTv3 = null;
    target.cardSizeIvbu = null;
    target.cardSizeBu1 = null;
    target.cardSizeLl = null;
    target.cardSizeIvbu1 = null;
    target.sv = null;
    target.llShopperTop = null;
    target.activity_owenr_screen_ll = null;
  }
}
