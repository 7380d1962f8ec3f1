/*
 * Binds a MineFragment's view fields to the views in an inflated layout and routes their taps to
 * the fragment's single onClick handler, and reset clears those fields again. inject looks up each
 * id through the Finder and casts the view to the field's declared type. For ids tied to the click
 * method, it also installs a listener that forwards the tapped view, so onClick has to tell the
 * views apart by id. inject must run before any bound field is read, and reset after the views are
 * dropped, so the fragment no longer holds them.
 */
package com.belvoro.huoyunterrace.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class MineFragment$$ViewInjector {
  /**
   * Each lookup carries a text naming the field and/or method that needs the id; ButterKnife's
   * findRequiredView uses it in the failure it raises when the layout lacks that view.
   */
  public static void inject(ButterKnife.Finder finder, final MineFragment target, Object source) {
    // Reused only by lookups that both fill a field and attach a listener; lookups that only fill
    // a field cast the result directly.
    View view;
    view = finder.findRequiredView(source, R.id.mine_icon, "field 'mineIcon' and method 'onClick'");
    // The cast is unchecked, so a layout whose view with this id has a different class throws
    // ClassCastException here, before any later binding runs.
    target.mineIcon = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // Forwards the tapped view itself; the fragment picks its action by switching on the
          // view's id.
          target.onClick(p0);
        }
      });
    // Bound for display only, with no listener, so taps on it never reach onClick.
    target.mineTv = (TextView) finder.findRequiredView(source, R.id.mine_tv, "field 'mineTv'");
    view = finder.findRequiredView(source, R.id.mine_iv, "field 'mineIv'");
    target.mineIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.mine_ivedit, "field 'mineIvedit' and method 'onClick'");
    target.mineIvedit = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mine_set, "field 'mineSet' and method 'onClick'");
    target.mineSet = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mine_iv1, "field 'mineIv1' and method 'onClick'");
    target.mineIv1 = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mine_iv2, "field 'mineIv2' and method 'onClick'");
    target.mineIv2 = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Bound without a click listener, so this view has a field but no tap handling.
    target.mineIv3 = (ImageView) finder.findRequiredView(source, R.id.mine_iv3, "field 'mineIv3'");
    view = finder.findRequiredView(source, R.id.mine_rl, "field 'mineRl' and method 'onClick'");
    target.mineRl = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mine_iv4, "field 'mineIv4' and method 'onClick'");
    target.mineIv4 = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mine_iv5, "field 'mineIv5' and method 'onClick'");
    target.mineIv5 = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mine_iv6, "field 'mineIv6' and method 'onClick'");
    target.mineIv6 = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mine_iv7, "field 'mineIv7' and method 'onClick'");
    target.mineIv7 = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mineLl = (LinearLayout) finder.findRequiredView(source, R.id.mine_ll, "field 'mineLl'");
    // Field only, with no listener; the fragment hides this row when its host intent's flags equal
    // 1.
    view = finder.findRequiredView(source, R.id.mine_my_car_ll, "field 'mine_my_car_ll'");
    target.mine_my_car_ll = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.mine_my_account_ll, "field 'mine_my_account_ll' and method 'onClick'");
    target.mine_my_account_ll = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Gets a listener but no field, so reset has nothing of it to clear and the view is reachable
    // only through onClick's id switch.
    view = finder.findRequiredView(source, R.id.mine_push_need_rl, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls each field that inject assigned, so the fragment stops holding views after its view is
   * destroyed. Listeners stay on the views themselves.
   */
  public static void reset(MineFragment target) {
    target.mineIcon = null;
    target.mineTv = null;
    target.mineIv = null;
    target.mineIvedit = null;
    target.mineSet = null;
    target.mineIv1 = null;
    target.mineIv2 = null;
    target.mineIv3 = null;
    target.mineRl = null;
    target.mineIv4 = null;
    target.mineIv5 = null;
    target.mineIv6 = null;
    target.mineIv7 = null;
    target.mineLl = null;
    target.mine_my_car_ll = null;
    target.mine_my_account_ll = null;
  }
}
