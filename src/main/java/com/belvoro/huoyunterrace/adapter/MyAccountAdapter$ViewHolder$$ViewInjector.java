/*
 * Binds the three text views of one account-record row to a MyAccountAdapter.ViewHolder: inject
 * looks each one up by id in the source and casts it onto the matching field, and reset sets those
 * same fields back to null.
 */
package com.belvoro.huoyunterrace.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class MyAccountAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MyAccountAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView fails if no view with this id exists, and the quoted field name is used in
    // that error message.
    view = finder.findRequiredView(source, R.id.item_my_account_title, "field 'mItemMyAccountTitle'");
    target.mItemMyAccountTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_my_account_time, "field 'mItemMyAccountTime'");
    target.mItemMyAccountTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_my_account_money, "field 'mItemMyAccountMoney'");
    target.mItemMyAccountMoney = (TextView) view;
  }

  public static void reset(MyAccountAdapter.ViewHolder target) {
    target.mItemMyAccountTitle = null;
    target.mItemMyAccountTime = null;
    target.mItemMyAccountMoney = null;
  }
}
