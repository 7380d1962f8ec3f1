/*
 * Each onResume refills the adapter from RongIMClient's list. A conversation is kept when the uri
 * has a query key equal to its type name, whatever the value, so private=false still keeps private
 * chats; with no uri every conversation is kept. A tap opens the row through RongIM.
 */
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * Stand-in for RongCloud's io.rong.imkit.fragment.ConversationListFragment: lists the current
 * user's held conversations, latest first, of the types named as query keys of the uri given to
 * setUri (rong://<package>/conversationlist?private=false&group=false...). A tap opens the
 * conversation. The list is read again on every onResume.
 */
public class ConversationListFragment extends Fragment {
    private Uri uri;
    private ConversationListAdapter adapter;

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setAdapter(ConversationListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (adapter == null) {
            adapter = new ConversationListAdapter(getActivity());
        }
        ListView listView = new ListView(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UIConversation item = adapter.getItem(position);
                RongIM.getInstance().startConversation(getActivity(), item.getConversationType(),
                        item.getConversationTargetId(), item.getUIConversationTitle());
            }
        });
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        List<UIConversation> list = new ArrayList<>();
        for (Conversation conversation : RongIMClient.getInstance().getConversationList()) {
            if (uri == null || uri.getQueryParameter(conversation.getConversationType().getName()) != null) {
                list.add(UIConversation.obtain(conversation));
            }
        }
        adapter.clear();
        adapter.addCollection(list);
        adapter.notifyDataSetChanged();
    }
}
