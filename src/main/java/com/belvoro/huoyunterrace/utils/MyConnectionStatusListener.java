/*
 * Reacts to RongIM connection changes, acting only when another client kicks this account offline:
 * it marks the app logged out, shows a toast and opens LoginActivity.
 */
package com.belvoro.huoyunterrace.utils;

import android.content.Context;
import android.content.Intent;

import com.belvoro.huoyunterrace.activity.LoginActivity;
import com.belvoro.huoyunterrace.view.MyApplication;

import io.rong.imlib.RongIMClient;

/**
 * 融云连接状态监听：账号在其他设备登录时提示并回到登录页
 */
public class MyConnectionStatusListener implements RongIMClient.ConnectionStatusListener {
    private Context mContext;

    public MyConnectionStatusListener(Context context) {
        mContext = context;
    }

    @Override
    public void onChanged(ConnectionStatus connectionStatus) {
        // Every other status falls through and is ignored.
        switch (connectionStatus) {
            case KICKED_OFFLINE_BY_OTHER_CLIENT:
                // 用户账户在其他设备登录，本机会被踢掉线
                MyApplication.getInstance().setLogin(false);
                MyTools.showToast(mContext, "您的账号已在其他设备登录，请重新登录");
                Intent intent = new Intent(mContext, LoginActivity.class);
                // NEW_TASK is required when mContext is not an Activity, such as an application
                // context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                break;
        }
    }
}
