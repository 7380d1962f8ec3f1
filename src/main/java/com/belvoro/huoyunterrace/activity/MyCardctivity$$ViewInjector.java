/*
 * Connects MyCardctivity to the views in its layout. inject looks up each view by resource id,
 * casts it to the type of the matching field and stores it on the target. For fourteen of these
 * views it also installs a click listener that forwards the tap to the target's single
 * onClick(View), which then dispatches on the view id. reset undoes the field assignments by
 * setting every field to null. inject must run after the layout is in place, and reset only after
 * the fields are no longer needed.
 */
package com.belvoro.huoyunterrace.activity;

import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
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
 * Holds only static methods and no state, so one class serves every MyCardctivity instance.
 */
public class MyCardctivity$$ViewInjector {
  /**
   * target is final because each anonymous listener below captures it. source is whatever finder
   * searches, here the activity itself. The fields are filled in a fixed sequence, so if an id is
   * missing or has an unexpected type, the fields before it are already set and the ones after it
   * stay null.
   */
  public static void inject(ButterKnife.Finder finder, final com.belvoro.huoyunterrace.activity.MyCardctivity target, Object source) {
    // One local is reused for every lookup so that the listener can be attached to the same view
    // just cast into the field.
    View view;
    // findRequiredView fails instead of returning null when the id is absent. The description
    // string names the field and the method, so the error points to what could not be bound.
    view = finder.findRequiredView(source, R.id.activty_title_iv, "field 'activtyTitleIv' and method 'onClick'");
    // The cast throws ClassCastException if the layout declares a different widget type for this
    // id.
    target.activtyTitleIv = (ImageView) view;
    // Every listener in inject has the same shape: it ignores its own state and hands the clicked
    // view to the target.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          // The target tells the views apart by p0.getId(), so one handler serves every clickable
          // view wired here.
          target.onClick(p0);
        }
      });
    // Views without a listener are cast directly from the lookup with no need for the shared
    // local.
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
    // A LinearLayout row is made clickable by attaching a listener, so the whole row acts as the
    // tap target for its setting.
    view = finder.findRequiredView(source, R.id.my_card_iv, "field 'myCardIv' and method 'onClick'");
    target.myCardIv = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // This row is wired like the others, but MyCardctivity.onClick has no case for its id, so a
    // tap reaches the default branch and does nothing.
    view = finder.findRequiredView(source, R.id.my_card_iv1, "field 'myCardIv1' and method 'onClick'");
    target.myCardIv1 = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.my_card_iv2, "field 'myCardIv2' and method 'onClick'");
    target.myCardIv2 = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.my_card_iv3, "field 'myCardIv3' and method 'onClick'");
    target.myCardIv3 = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.my_card_iv4, "field 'myCardIv4' and method 'onClick'");
    target.myCardIv4 = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.my_card_iv5, "field 'myCardIv5' and method 'onClick'");
    target.myCardIv5 = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The text inside the route row, which the activity rewrites after the route is confirmed in
    // the drawer.
    target.myCardTv6 = (TextView) finder.findRequiredView(source, R.id.my_card_tv6, "field 'myCardTv6'");
    view = finder.findRequiredView(source, R.id.my_card_iv6, "field 'myCardIv6' and method 'onClick'");
    target.myCardIv6 = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The bottom button: the activity runs its form checks and save from its click, and changes
    // its label by review state.
    view = finder.findRequiredView(source, R.id.activity_bu, "field 'activityBu' and method 'onClick'");
    target.activityBu = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Bound only so the activity holds a reference; nothing in inject configures it.
    target.myCardScroll = (NestedScrollView) finder.findRequiredView(source, R.id.my_card_scroll, "field 'myCardScroll'");
    view = finder.findRequiredView(source, R.id.card_size_tv, "field 'cardSizeTv'");
    target.cardSizeTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.card_size_tv1, "field 'cardSizeTv1'");
    target.cardSizeTv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.card_size_gv, "field 'cardSizeGv'");
    target.cardSizeGv = (GridView) view;
    view = finder.findRequiredView(source, R.id.card_size_tv2, "field 'cardSizeTv2'");
    target.cardSizeTv2 = (TextView) view;
    // Declared and cast as TextView even though it acts as a button, so the field type must stay
    // TextView for this cast to succeed.
    view = finder.findRequiredView(source, R.id.card_size_bu, "field 'cardSizeBu' and method 'onClick'");
    target.cardSizeBu = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.cardSizeTv3 = (TextView) finder.findRequiredView(source, R.id.card_size_tv3, "field 'cardSizeTv3'");
    // Wired to onClick, but the activity has no case for this id; the activity only changes its
    // visibility.
    view = finder.findRequiredView(source, R.id.card_size_ivbu, "field 'cardSizeIvbu' and method 'onClick'");
    target.cardSizeIvbu = (ImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.card_size_bu1, "field 'cardSizeBu1' and method 'onClick'");
    target.cardSizeBu1 = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.cardSizeLl = (LinearLayout) finder.findRequiredView(source, R.id.card_size_ll, "field 'cardSizeLl'");
    // Bound without a listener; the activity only hides it when opening the drawer.
    view = finder.findRequiredView(source, R.id.card_size_ivbu1, "field 'cardSizeIvbu1'");
    target.cardSizeIvbu1 = (ImageButton) view;
    // Two radio buttons act as cancel and confirm inside the drawer. Each forwards its click
    // rather than relying on RadioGroup selection events.
    view = finder.findRequiredView(source, R.id.card_size_rb, "field 'cardSizeRb' and method 'onClick'");
    target.cardSizeRb = (RadioButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.card_size_rb1, "field 'cardSizeRb1' and method 'onClick'");
    target.cardSizeRb1 = (RadioButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The group is only stored; no checked-change listener is set on it.
    target.cardSizeRg = (RadioGroup) finder.findRequiredView(source, R.id.card_size_rg, "field 'cardSizeRg'");
    // The panel that the drawer slides in, used as the argument to openDrawer and closeDrawer.
    view = finder.findRequiredView(source, R.id.drawer_layout_right, "field 'drawerLayoutRight'");
    target.drawerLayoutRight = (FrameLayout) view;
    // The DrawerLayout that hosts the panel above. The activity locks its swipe gesture, so it
    // opens only from code.
    view = finder.findRequiredView(source, R.id.my_card_drawerlayout, "field 'myCardDrawerlayout'");
    target.myCardDrawerlayout = (DrawerLayout) view;
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = (ImageView) view;
    view = finder.findRequiredView(source, R.id.et_car_card, "field 'etCarCard'");
    target.etCarCard = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_car_length, "field 'tvCarLength'");
    target.tvCarLength = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_car_type, "field 'tvCarType'");
    target.tvCarType = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_car_chexiang, "field 'tvCarChexiang'");
    target.tvCarChexiang = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_volume, "field 'etVolume'");
    target.etVolume = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_weight, "field 'etWeight'");
    target.etWeight = (EditText) view;
    // Although named like a text view, the layout must supply an EditText here, because the price
    // is typed by the user.
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (EditText) view;
    view = finder.findRequiredView(source, R.id.card_size_start, "field 'cardSizeStart'");
    target.cardSizeStart = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.tv_check_state, "field 'tvCheckState'");
    target.tvCheckState = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_check_details, "field 'tvCheckDetails'");
    target.tvCheckDetails = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_check, "field 'llCheck'");
    target.llCheck = (LinearLayout) view;
    // The last binding; the activity fills this text from the server data or from the result of
    // the regular-route screen.
    view = finder.findRequiredView(source, R.id.my_card_run_city, "field 'myCardRunCity'");
    target.myCardRunCity = (TextView) view;
  }

  /**
   * Clears every reference that inject set. The listeners already attached to the views are left
   * in place.
   */
  public static void reset(com.belvoro.huoyunterrace.activity.MyCardctivity target) {
    // Fields are nulled in the same order inject assigned them, one line per bound view.
    target.activtyTitleIv = null;
    target.activtyTitleTv1 = null;
    target.activityTitleLocation = null;
    target.activtyTitleTv = null;
    target.activtyTitleIv1 = null;
    target.activtyTitleIv2 = null;
    target.activtyTitleTv2 = null;
    target.myCardIv = null;
    target.myCardIv1 = null;
    target.myCardIv2 = null;
    target.myCardIv3 = null;
    target.myCardIv4 = null;
    target.myCardIv5 = null;
    target.myCardTv6 = null;
    target.myCardIv6 = null;
    target.activityBu = null;
    target.myCardScroll = null;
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
    target.myCardDrawerlayout = null;
    target.ivPic = null;
    target.etCarCard = null;
    target.tvCarLength = null;
    target.tvCarType = null;
    target.tvCarChexiang = null;
    target.etVolume = null;
    target.etWeight = null;
    target.tvPrice = null;
    target.cardSizeStart = null;
    target.tvCheckState = null;
    target.tvCheckDetails = null;
    target.llCheck = null;
    target.myCardRunCity = null;
  }
}
