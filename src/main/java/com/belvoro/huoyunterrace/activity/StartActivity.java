/*
 * Role-choice entry screen. A logged-in user skips it and goes straight to the main screen for the
 * stored type: 0 leads to MainHuozhuActivity and any other value to MainCheZhuActivity. Otherwise
 * the role layout is shown, and bu or bu1 store type 0 or 1 before opening the matching screen.
 * Every path that leaves this screen also finishes it.
 */
package com.belvoro.huoyunterrace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.view.MyApplication;

/**
 * 选择角色界面
 */
public class StartActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean isRegister = MyApplication.getInstance().isLogin();
        if (isRegister) { //跳过选择角色进入
            Intent intent = new Intent();
            // Only 0 picks MainHuozhuActivity; every other stored value leads to
            // MainCheZhuActivity.
            int type = MyApplication.getInstance().getType();
            if (type == 0) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setClass(this, MainHuozhuActivity.class);
            } else {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.setClass(this, MainCheZhuActivity.class);
            }
            startActivity(intent);
            // Finishing here keeps Back from returning to the role screen.
            finish();
        } else {
            // The layout is set only on this branch, so the logged-in path never shows the role
            // screen.
            setContentView(R.layout.activity_start);
        }


    }

    public void bu(View view) {
        Intent intent = new Intent(getApplicationContext(), MainHuozhuActivity.class);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The type is stored before the next screen starts, so it and later launches read role 0.
        MyApplication.getInstance().setType(0);
        startActivity(intent);
        finish();
    }

    public void bu1(View view) {
        Intent intent = new Intent(getApplicationContext(), MainCheZhuActivity.class);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Stores role 1, which later launches and the search screen read as user-name mode.
        MyApplication.getInstance().setType(1);
        startActivity(intent);
        finish();
    }
}
