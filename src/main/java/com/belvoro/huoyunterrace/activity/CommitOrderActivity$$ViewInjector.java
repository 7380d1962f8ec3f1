/*
 * Binds the commit-order screen's thirty views to CommitOrderActivity. inject finds each id in
 * source, casts it to the field's declared type and assigns it. It also attaches a listener to
 * four of the views, so every one of those clicks ends in target.onClick. reset nulls all thirty
 * fields. Every lookup is required, so the layout set on source must contain each id listed here,
 * including the insure_edit* and fragment_textissue_* ids. One missing id, or a view of another
 * type, aborts the binding.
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

public class CommitOrderActivity$$ViewInjector {
  /**
   * Fields are filled in call order. If a lookup fails partway, the fields before it are already
   * set and the rest stay null.
   */
  public static void inject(ButterKnife.Finder finder, final com.belvoro.huoyunterrace.activity.CommitOrderActivity target, Object source) {
    View view;
    // activty_title_iv gets a listener, but activty_title_iv1 below does not, so clicks on that
    // second image reach no handler here.
    view = finder.findRequiredView(source, R.id.activty_title_iv, "field 'activtyTitleIv' and method 'onClick'");
    target.activtyTitleIv = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activty_title_tv1, "field 'activtyTitleTv1'");
    target.activtyTitleTv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_title_location, "field 'activityTitleLocation'");
    // The view under activity_title_location must be a LinearLayout or a subclass of it, otherwise
    // the cast throws ClassCastException.
    target.activityTitleLocation = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.activty_title_tv, "field 'activtyTitleTv'");
    target.activtyTitleTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.activty_title_iv1, "field 'activtyTitleIv1'");
    target.activtyTitleIv1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.activty_title_iv2, "field 'activtyTitleIv2'");
    target.activtyTitleIv2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.activty_title_tv2, "field 'activtyTitleTv2'");
    target.activtyTitleTv2 = (TextView) view;
    // The six insure_edit* EditTexts are only bound and nothing here listens to them, so any
    // reading of their text goes through these fields.
    view = finder.findRequiredView(source, R.id.insure_edit, "field 'insureEdit'");
    target.insureEdit = (EditText) view;
    view = finder.findRequiredView(source, R.id.insure_edit1, "field 'insureEdit1'");
    target.insureEdit1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.insure_edit2, "field 'insureEdit2'");
    target.insureEdit2 = (EditText) view;
    view = finder.findRequiredView(source, R.id.insure_edit3, "field 'insureEdit3'");
    target.insureEdit3 = (EditText) view;
    view = finder.findRequiredView(source, R.id.insure_edit4, "field 'insureEdit4'");
    target.insureEdit4 = (EditText) view;
    view = finder.findRequiredView(source, R.id.insure_edit5, "field 'insureEdit5'");
    target.insureEdit5 = (EditText) view;
    // CommitOrderActivity.initData changes the visibility of several fragment_textissue_* views
    // right after inject. That relies on every one of them being non-null.
    view = finder.findRequiredView(source, R.id.fragment_textissue_ll4_ll_edit, "field 'fragmentTextissueLl4LlEdit'");
    target.fragmentTextissueLl4LlEdit = (EditText) view;
    view = finder.findRequiredView(source, R.id.fragment_textissue_ll4_ll, "field 'fragmentTextissueLl4Ll'");
    target.fragmentTextissueLl4Ll = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_textissue_ll4_ll_view, "field 'fragmentTextissueLl4LlView'");
    // Kept as a plain View, so any widget type in the layout passes the cast.
    target.fragmentTextissueLl4LlView = (View) view;
    view = finder.findRequiredView(source, R.id.fragment_textissue_ll4_tv, "field 'fragmentTextissueLl4Tv'");
    target.fragmentTextissueLl4Tv = (TextView) view;
    view = finder.findRequiredView(source, R.id.fragment_textissue_ll4_tv1, "field 'fragmentTextissueLl4Tv1'");
    target.fragmentTextissueLl4Tv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.fragment_textissue_ll4_tv2, "field 'fragmentTextissueLl4Tv2'");
    target.fragmentTextissueLl4Tv2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.fragment_textissue_ll3_tv, "field 'fragmentTextissueLl3Tv'");
    target.fragmentTextissueLl3Tv = (TextView) view;
    view = finder.findRequiredView(source, R.id.fragment_textissue_ll3_tv1, "field 'fragmentTextissueLl3Tv1'");
    target.fragmentTextissueLl3Tv1 = (TextView) view;
    // The layout view under fragment_textissue_ll3_ll_tv must be an ImageView. Its clicks reach
    // onClick.
    view = finder.findRequiredView(source, R.id.fragment_textissue_ll3_ll_tv, "field 'fragmentTextissueLl3LlTv' and method 'onClick'");
    target.fragmentTextissueLl3LlTv = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_textissue_ll3_ll, "field 'fragmentTextissueLl3Ll'");
    target.fragmentTextissueLl3Ll = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.fragment_textissue_ll3_tv2, "field 'fragmentTextissueLl3Tv2'");
    target.fragmentTextissueLl3Tv2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.fragment_textissue_ll3_ll1, "field 'fragmentTextissueLl3Ll1'");
    target.fragmentTextissueLl3Ll1 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.commit_orider_num, "field 'commitOriderNum'");
    target.commitOriderNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.commit_orider_iv, "field 'commitOriderIv' and method 'onClick'");
    // commit_orider_iv is bound as a LinearLayout and the listener sits on that container. A click
    // anywhere inside it that no child consumes reaches onClick.
    target.commitOriderIv = (LinearLayout) view;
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
    // activity_bu is the fourth view given a listener. onClick starts OrderPayActivity for this
    // id.
    view = finder.findRequiredView(source, R.id.activity_bu, "field 'activityBu' and method 'onClick'");
    target.activityBu = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls the same thirty fields inject assigned, in the same order. The views keep their click
   * listeners, which still reference target.
   */
  public static void reset(com.belvoro.huoyunterrace.activity.CommitOrderActivity target) {
    target.activtyTitleIv = null;
    target.activtyTitleTv1 = null;
    target.activityTitleLocation = null;
    target.activtyTitleTv = null;
    target.activtyTitleIv1 = null;
    target.activtyTitleIv2 = null;
    target.activtyTitleTv2 = null;
    target.insureEdit = null;
    target.insureEdit1 = null;
    target.insureEdit2 = null;
    target.insureEdit3 = null;
    target.insureEdit4 = null;
    target.insureEdit5 = null;
    target.fragmentTextissueLl4LlEdit = null;
    target.fragmentTextissueLl4Ll = null;
    target.fragmentTextissueLl4LlView = null;
    target.fragmentTextissueLl4Tv = null;
    target.fragmentTextissueLl4Tv1 = null;
    target.fragmentTextissueLl4Tv2 = null;
    target.fragmentTextissueLl3Tv = null;
    target.fragmentTextissueLl3Tv1 = null;
    target.fragmentTextissueLl3LlTv = null;
    target.fragmentTextissueLl3Ll = null;
    target.fragmentTextissueLl3Tv2 = null;
    target.fragmentTextissueLl3Ll1 = null;
    target.commitOriderNum = null;
    target.commitOriderIv = null;
    target.commitOriderTv = null;
    target.commitOriderTv1 = null;
    target.activityBu = null;
  }
}
