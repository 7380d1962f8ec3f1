/*
 * Chat screen. onCreate sets the activity_chat layout, binds the annotated fields and click
 * handlers through ButterKnife, then fills the list with a ChatAdapterAdapter. All four clickable
 * views send their clicks to the single onClick, which switches on the view id.
 */
package com.belvoro.huoyunterrace.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.adapter.ChatAdapterAdapter;

public class ChatActivity extends BaseActivity {

    @InjectView(R.id.avtivity_chat_iv)
    ImageView avtivityChatIv;
    @InjectView(R.id.activity_chat_tvtitle)
    TextView activityChatTvtitle;
    @InjectView(R.id.avtivity_chat_iv1)
    ImageView avtivityChatIv1;
    @InjectView(R.id.avtivity_chat_edit)
    EditText avtivityChatEdit;
    @InjectView(R.id.avtivity_chat_but)
    Button avtivityChatBut;
    @InjectView(R.id.avtivity_chat_iv2)
    ImageView avtivityChatIv2;
    @InjectView(R.id.activity_chat_list)
    ListView activityChatList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before inject, because the lookups search this content view.
        // initData must come after inject, since activityChatList is null until then.
        setContentView(R.layout.activity_chat);
        ButterKnife.inject(this);

        initData();
    }

    private void initData() {
        ChatAdapterAdapter cAdapterApdapter = new ChatAdapterAdapter(getApplicationContext());
        activityChatList.setAdapter(cAdapterApdapter);
    }

    @OnClick({R.id.avtivity_chat_iv, R.id.avtivity_chat_iv1, R.id.avtivity_chat_but, R.id.avtivity_chat_iv2})
    public void onClick(View view) {
        switch (view.getId()) {
            // The avtivity_chat_iv image closes this screen with finish, returning to whatever is
            // below it on the back stack.
            case R.id.avtivity_chat_iv:
                finish();
                break;
            case R.id.avtivity_chat_iv1:
                break;
            case R.id.avtivity_chat_but:
                break;
            case R.id.avtivity_chat_iv2:
                break;
        }
    }

}
