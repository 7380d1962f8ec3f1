/*
 * Fills each widget field of HomeListFragmentAdapter.ViewHolder with the view carrying the
 * matching id under source, and reset clears the same fields. The Finder decides how source is
 * searched, and the quoted field name is used in the error raised when an id cannot be found.
 */
package com.belvoro.huoyunterrace.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class HomeListFragmentAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HomeListFragmentAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView raises an error instead of returning null, so the row layout must contain
    // all eleven ids. Each cast must also match the widget the layout declares for that id.
    view = finder.findRequiredView(source, R.id.fragment_home_list_item_tv, "field 'fragmentHomeListItemTv'");
    target.fragmentHomeListItemTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.fragment_home_list_item_iv, "field 'fragmentHomeListItemIv'");
    target.fragmentHomeListItemIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.fragment_home_list_item_iv1, "field 'fragmentHomeListItemIv1'");
    target.fragmentHomeListItemIv1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.fragment_home_list_item_tv2, "field 'fragmentHomeListItemTv2'");
    target.fragmentHomeListItemTv2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_home_list_item_pic, "field 'ivHomeListItemPic'");
    target.ivHomeListItemPic = (ImageView) view;
    view = finder.findRequiredView(source, R.id.fragment_home_list_item_tv3, "field 'fragmentHomeListItemTv3'");
    target.fragmentHomeListItemTv3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.fragment_home_list_item_tv4, "field 'fragmentHomeListItemTv4'");
    target.fragmentHomeListItemTv4 = (TextView) view;
    view = finder.findRequiredView(source, R.id.fragment_home_list_item_tv5, "field 'fragmentHomeListItemTv5'");
    target.fragmentHomeListItemTv5 = (TextView) view;
    view = finder.findRequiredView(source, R.id.rating_bar, "field 'ratingBar'");
    target.ratingBar = (RatingBar) view;
    view = finder.findRequiredView(source, R.id.fragment_home_list_item_tv6, "field 'fragmentHomeListItemTv6'");
    // The view with id fragment_home_list_item_tv6 must be a Button in the layout, or this cast
    // throws ClassCastException.
    target.fragmentHomeListItemTv6 = (Button) view;
    view = finder.findRequiredView(source, R.id.fragment_home_list_item_connect, "field 'fragmentHomeListItemConnect'");
    target.fragmentHomeListItemConnect = (Button) view;
  }

  /**
   * Nulls all eleven fields so the holder keeps no references to the row's views after unbinding.
   */
  public static void reset(HomeListFragmentAdapter.ViewHolder target) {
    target.fragmentHomeListItemTv = null;
    target.fragmentHomeListItemIv = null;
    target.fragmentHomeListItemIv1 = null;
    target.fragmentHomeListItemTv2 = null;
    target.ivHomeListItemPic = null;
    target.fragmentHomeListItemTv3 = null;
    target.fragmentHomeListItemTv4 = null;
    target.fragmentHomeListItemTv5 = null;
    target.ratingBar = null;
    target.fragmentHomeListItemTv6 = null;
    target.fragmentHomeListItemConnect = null;
  }
}
