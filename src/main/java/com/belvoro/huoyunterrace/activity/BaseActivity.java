/*
 * Base for the app's screens: it stores the activity as mContext once created, checks whether a
 * connected network exists, and shows a blocking one-button message dialog that can close the
 * screen when confirmed.
 */
package com.belvoro.huoyunterrace.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.belvoro.huoyunterrace.R;

/**
 * 所有界面的基类
 */
public class BaseActivity extends FragmentActivity {
    /**
     * Set in onCreate, so it is null until a subclass has called super.onCreate.
     */
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /**
     * 网络是否可用
     */
    public boolean isNetAviliable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when there is no active network, so null counts as
        // unavailable.
        return info != null && info.isConnected();
    }

    /**
     * 提示对话框，isFinish为true时点确定后关闭当前界面
     */
    public void showToastDialog(String msg, final boolean isFinish) {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        // Back presses and outside taps can't close it; only the OK button does.
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        // The custom layout is set after show(), because the dialog builds its own content when
        // shown and would replace a layout set earlier.
        window.setContentView(R.layout.toast_dialog);
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView title = (TextView) window.findViewById(R.id.tv_toast_dialog_title);
        title.setText(msg);
        window.findViewById(R.id.tv_toast_dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (isFinish) {
                    finish();
                }
            }
        });
    }
}
