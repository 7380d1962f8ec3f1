package com.belvoro.huoyunterrace.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.bean.RootBean;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.view.MyApplication;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class ConversationListActivity extends FragmentActivity {
    private RootBean rootBean;
    private String imageUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversationlist);
        String  authority= MyApplication.getInstance().getAuthority();
        Gson gson=new Gson();
         // Kept in a field so the connect callback can read the user's data.
         rootBean=gson.fromJson(authority,RootBean.class);
        RongIM.connect(rootBean.getData().getRytoken(), new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
            }
            @Override
            public void onSuccess(String s) {
                // An image value containing "http" is used as a full URL; otherwise it is treated
                // as a path, so "a.png" becomes MyUrl.picUrl + "a.png".
                if (rootBean.getData().getImg().contains("http")) {
                    imageUrl = rootBean.getData().getImg();
                } else {
                    imageUrl = MyUrl.picUrl + rootBean.getData().getImg();
                }
                UserInfo userInfo = new UserInfo(rootBean.getData().getId(), rootBean.getData().getName(), Uri.parse(imageUrl));
                RongIM.getInstance().setCurrentUserInfo(userInfo);
                // The cache gets the same id, name and avatar, so chat views show the current
                // profile.
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(rootBean.getData().getId(), rootBean.getData().getName(), Uri.parse(imageUrl)));
                //设置消息体内是否携带用户信息.
                RongIM.getInstance().setMessageAttachedUserInfo(true);
                ConversationListFragment fragment = new ConversationListFragment();
                Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName)
                        .buildUpon()
                        .appendPath("conversationlist")
                        .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置 私聊 会话列表是否显示
                        .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//设置群组会话列表是否显示
                        .build();

                fragment.setUri(uri);
                // The fragment replaces whatever is in the conversationlist container; because
                // this runs inside onSuccess, nothing is placed there if the connect fails.
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.conversationlist, fragment);
                transaction.commit();


            }
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }
}
