/*
 * Binds the views of MyAccountActivity's layout to its fields and routes their clicks back to the
 * activity. inject fetches each view by id from source through the Finder, casts it to the field's
 * type and stores it on target. The title image and both LinearLayouts also get a listener that
 * forwards the clicked view to target.onViewClicked. inject must run before the activity touches
 * these fields, and reset sets the same eight fields back to null.
 */
package com.belvoro.huoyunterrace.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.huoyunterrace.R;

public class MyAccountActivity$$ViewInjector {
  /**
   * ButterKnife's findRequiredView throws when the id is missing from source, and the quoted
   * description names the field or method in that error.
   */
  public static void inject(ButterKnife.Finder finder, final MyAccountActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activty_title_iv, "field 'mActivtyTitleIv' and method 'onViewClicked'");
    target.mActivtyTitleIv = (ImageView) view;
    // The clicked view is passed on so onViewClicked can switch on its id, since three views share
    // one handler.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View view) {
          target.onViewClicked(view);
        }
      });
    // This is bound as a field only, so no click listener is attached.
    target.mActivtyTitleTv = (TextView) finder.findRequiredView(source, R.id.activty_title_tv, "field 'mActivtyTitleTv'");
    view = finder.findRequiredView(source, R.id.my_account_money_tv, "field 'mMyAccountMoneyTv'");
    target.mMyAccountMoneyTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.my_account_recharge_ll, "field 'mMyAccountRechargeLl' and method 'onViewClicked'");
    target.mMyAccountRechargeLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.my_account_with_money_ll, "field 'mMyAccountWithMoneyLl' and method 'onViewClicked'");
    target.mMyAccountWithMoneyLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View view) {
          target.onViewClicked(view);
        }
      });
    target.mMyAccountDetailRv = (RecyclerView) finder.findRequiredView(source, R.id.my_account_detail_rv, "field 'mMyAccountDetailRv'");
    view = finder.findRequiredView(source, R.id.pull_stay, "field 'pull_stay'");
    target.pull_stay = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.emptyDataIv, "field 'emptyDataIv'");
    target.emptyDataIv = (ImageView) view;
  }

  /**
   * Only the field references are cleared; listeners already set on the views stay on them.
   */
  public static void reset(MyAccountActivity target) {
    target.mActivtyTitleIv = null;
    target.mActivtyTitleTv = null;
    target.mMyAccountMoneyTv = null;
    target.mMyAccountRechargeLl = null;
    target.mMyAccountWithMoneyLl = null;
    target.mMyAccountDetailRv = null;
    target.pull_stay = null;
    target.emptyDataIv = null;
  }
}
