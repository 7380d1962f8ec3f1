/*
 * Binds the chat screen's views to ChatActivity. inject looks up seven views by id in source,
 * casts each to its field's type and stores it on the target, and gives four of them a listener
 * that passes the click on to target.onClick. reset nulls the same seven fields. Every lookup is
 * required, so the layout must already be set on source or the call fails.
 */
package com.belvoro.huoyunterrace.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.huoyunterrace.R;

public class ChatActivity$$ViewInjector {
  /**
   * target is final so the anonymous listeners can capture it. Each listener passes along the view
   * that was clicked, so ChatActivity.onClick has to tell the four sources apart with getId.
   */
  public static void inject(ButterKnife.Finder finder, final com.belvoro.huoyunterrace.activity.ChatActivity target, Object source) {
    View view;
    // The description string only names the field and method in the error raised when the id is
    // missing from the layout. The cast on the next line throws ClassCastException if the view
    // there is not an ImageView.
    view = finder.findRequiredView(source, R.id.avtivity_chat_iv, "field 'avtivityChatIv' and method 'onClick'");
    target.avtivityChatIv = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_chat_tvtitle, "field 'activityChatTvtitle'");
    target.activityChatTvtitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.avtivity_chat_iv1, "field 'avtivityChatIv1' and method 'onClick'");
    target.avtivityChatIv1 = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.avtivity_chat_edit, "field 'avtivityChatEdit'");
    target.avtivityChatEdit = (EditText) view;
    view = finder.findRequiredView(source, R.id.avtivity_chat_but, "field 'avtivityChatBut' and method 'onClick'");
    target.avtivityChatBut = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.avtivity_chat_iv2, "field 'avtivityChatIv2' and method 'onClick'");
    target.avtivityChatIv2 = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_chat_list, "field 'activityChatList'");
    target.activityChatList = (ListView) view;
  }

  /**
   * Nulls exactly the fields inject set. The click listeners stay on the views and still hold
   * target.
   */
  public static void reset(com.belvoro.huoyunterrace.activity.ChatActivity target) {
    target.avtivityChatIv = null;
    target.activityChatTvtitle = null;
    target.avtivityChatIv1 = null;
    target.avtivityChatEdit = null;
    target.avtivityChatBut = null;
    target.avtivityChatIv2 = null;
    target.activityChatList = null;
  }
}
