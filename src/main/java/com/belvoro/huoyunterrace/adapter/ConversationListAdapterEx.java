/*
 * Conversation-list adapter for the chat page; all of its behaviour comes from the RongCloud
 * ConversationListAdapter it extends.
 */
package com.belvoro.huoyunterrace.adapter;

import android.content.Context;

import io.rong.imkit.widget.adapter.ConversationListAdapter;

/**
 * 聊天页会话列表的适配器，交给融云 ConversationListFragment.setAdapter 使用。
 */
public class ConversationListAdapterEx extends ConversationListAdapter {

    public ConversationListAdapterEx(Context context) {
        super(context);
    }
}
