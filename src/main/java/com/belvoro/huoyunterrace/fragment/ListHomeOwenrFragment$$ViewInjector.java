/*
 * Binds ListHomeOwenrFragment's eight views by id from the given source. The search bar, the
 * filter icon and the three sort radio buttons all forward clicks to the fragment's onClick(View),
 * which tells them apart by id. The pager, the radio group and the tab container are only
 * assigned. reset nulls all eight fields.
 */
package com.belvoro.huoyunterrace.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class ListHomeOwenrFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListHomeOwenrFragment target, Object source) {
    View view;
    // Each required lookup fails with its description string when the id is missing, so the layout
    // must contain every one of these ids.
    view = finder.findRequiredView(source, R.id.fragment_home_owenr_list, "field 'fragmentHomeOwenrList' and method 'onClick'");
    target.fragmentHomeOwenrList = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_home_owenr_list_iv1, "field 'fragmentHomeOwenrListIv1' and method 'onClick'");
    target.fragmentHomeOwenrListIv1 = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    // The radio buttons get a click listener here in addition to the radio group's checked-change
    // listener that the fragment sets in initData.
    view = finder.findRequiredView(source, R.id.fragment_home_owenr_list_rb, "field 'fragmentHomeOwenrListRb' and method 'onClick'");
    target.fragmentHomeOwenrListRb = (RadioButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_home_owenr_list_rb1, "field 'fragmentHomeOwenrListRb1' and method 'onClick'");
    target.fragmentHomeOwenrListRb1 = (RadioButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_home_owenr_list_rb2, "field 'fragmentHomeOwenrListRb2' and method 'onClick'");
    target.fragmentHomeOwenrListRb2 = (RadioButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    // No listener is attached to the pager; ll_type is used by the fragment as the container id
    // for its child tab fragments.
    view = finder.findRequiredView(source, R.id.fragment_home_owenr_vp, "field 'fragmentHomeOwenrVp'");
    target.fragmentHomeOwenrVp = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.fragment_home_owenr_list_rg, "field 'fragmentHomeOwenrListRg'");
    target.fragmentHomeOwenrListRg = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.ll_type, "field 'llType'");
    target.llType = (LinearLayout) view;
  }

  /**
   * Drops every view reference so the fragment does not keep the destroyed hierarchy alive.
   */
  public static void reset(ListHomeOwenrFragment target) {
    target.fragmentHomeOwenrList = null;
    target.fragmentHomeOwenrListIv1 = null;
    target.fragmentHomeOwenrListRb = null;
    target.fragmentHomeOwenrListRb1 = null;
    target.fragmentHomeOwenrListRb2 = null;
    target.fragmentHomeOwenrVp = null;
    target.fragmentHomeOwenrListRg = null;
    target.llType = null;
  }
}
