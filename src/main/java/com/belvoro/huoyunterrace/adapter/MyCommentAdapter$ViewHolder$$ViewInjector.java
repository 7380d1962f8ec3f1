/*
 * Binds the avatar image, name, rating bar, content and time views of one comment row to a
 * MyCommentAdapter.ViewHolder. inject finds each view by id in the source and casts it to its
 * field's type, and reset sets all five fields back to null.
 */
package com.belvoro.huoyunterrace.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class MyCommentAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MyCommentAdapter.ViewHolder target, Object source) {
    View view;
    // Each lookup fails with an error naming the quoted field if the id is missing from the row
    // layout.
    view = finder.findRequiredView(source, R.id.iv_my_comment_item_head, "field 'ivMyCommentItemHead'");
    target.ivMyCommentItemHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_my_comment_name, "field 'tvMyCommentName'");
    target.tvMyCommentName = (TextView) view;
    view = finder.findRequiredView(source, R.id.my_comment_item_rating_bar, "field 'myCommentItemRatingBar'");
    target.myCommentItemRatingBar = (RatingBar) view;
    view = finder.findRequiredView(source, R.id.tv_my_comment_content, "field 'tvMyCommentContent'");
    target.tvMyCommentContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_my_comment_time, "field 'tvMyCommentTime'");
    target.tvMyCommentTime = (TextView) view;
  }

  public static void reset(MyCommentAdapter.ViewHolder target) {
    target.ivMyCommentItemHead = null;
    target.tvMyCommentName = null;
    target.myCommentItemRatingBar = null;
    target.tvMyCommentContent = null;
    target.tvMyCommentTime = null;
  }
}
