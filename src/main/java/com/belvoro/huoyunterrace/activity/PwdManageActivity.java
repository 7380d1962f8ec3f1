/*
 * Gives a menu with two password options: the pay-password row opens PayPwdActivity, and the
 * login-password row opens AmendPsdActivity. The title image closes the screen. onCreate binds the
 * views and sets the title, and all three clicks land in onViewClicked.
 */
package com.belvoro.huoyunterrace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvoro.huoyunterrace.R;

public class PwdManageActivity extends BaseActivity {

    @InjectView(R.id.activty_title_iv)
    ImageView mActivtyTitleIv;
    @InjectView(R.id.activty_title_tv)
    TextView mActivtyTitleTv;
    @InjectView(R.id.pwd_manage_pay_ll)
    LinearLayout mPwdManagePayLl;
    @InjectView(R.id.pwd_manage_login_ll)
    LinearLayout mPwdManageLoginLl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pwd_manage);
        ButterKnife.inject(this);

        mActivtyTitleTv.setText("密码管理");
    }


    @OnClick({R.id.activty_title_iv, R.id.pwd_manage_pay_ll, R.id.pwd_manage_login_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activty_title_iv:
                finish();
                break;
            case R.id.pwd_manage_pay_ll:
                // Started without waiting for a result, so this screen stays underneath and comes
                // back when the opened screen finishes.
                startActivity(new Intent(getApplicationContext(),PayPwdActivity.class));
                break;
            case R.id.pwd_manage_login_ll:
                startActivity(new Intent(getApplicationContext(),AmendPsdActivity.class));
                break;
        }
    }
}
