package io.rong.imkit;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

/**
 * Stand-in for RongCloud's conversation screen (the UI kit's ConversationActivity): opened with
 * rong://<package>/conversation/<type>?targetId=..&title=.., it lists the text messages held for
 * the conversation and sends the text typed with 发送. Built in code, it uses no app resources.
 */
public class ConversationActivity extends Activity {
    private Conversation.ConversationType type;
    private String targetId;
    private String title;
    private ArrayAdapter<String> adapter;
    private ListView listView;
    private EditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        type = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
        targetId = uri.getQueryParameter("targetId");
        title = uri.getQueryParameter("title");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(this);
        titleView.setText(title != null ? title : targetId);
        titleView.setTextSize(18);
        titleView.setPadding(24, 24, 24, 24);
        root.addView(titleView);
        listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout inputBar = new LinearLayout(this);
        editText = new EditText(this);
        inputBar.addView(editText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button sendButton = new Button(this);
        sendButton.setText("发送");
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = editText.getText().toString();
                if (text.length() == 0) {
                    return;
                }
                if (RongIM.getInstance().sendMessage(type, targetId, title, TextMessage.obtain(text)) != null) {
                    editText.setText("");
                    showMessages();
                }
            }
        });
        inputBar.addView(sendButton);
        root.addView(inputBar);
        setContentView(root);
        showMessages();
    }

    /** One line per message: "sender name: text", oldest first. */
    private void showMessages() {
        List<String> lines = new ArrayList<>();
        for (Message message : RongIMClient.getInstance().getHistoryMessages(type, targetId)) {
            UserInfo sender = message.getContent().getUserInfo();
            if (sender == null) {
                sender = RongIM.getInstance().getUserInfo(message.getSenderUserId());
            }
            String name = sender != null ? sender.getName() : message.getSenderUserId();
            lines.add(name + ": " + ((TextMessage) message.getContent()).getContent());
        }
        adapter.clear();
        adapter.addAll(lines);
        listView.setSelection(lines.size() - 1);
    }
}
