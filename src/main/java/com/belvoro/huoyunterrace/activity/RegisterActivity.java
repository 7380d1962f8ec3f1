/*
 * Handles phone registration: the user asks for an SMS code, then submits the phone number, the
 * password twice, the code and the text of a fifth input. Both buttons re-read the phone field and
 * check it with MyTools.isMobileNO before sending anything. A code request the server accepts
 * starts timerCount, which was built around the code button. On a successful register, the
 * returned user id is stored in MyApplication and the screen closes, first opening
 * CarUserInfoActivity when the application type is 1. Any reply with code 2 opens LoginActivity
 * and clears the login flag.
 */
package com.belvoro.huoyunterrace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.bean.RootBean;
import com.belvoro.huoyunterrace.utils.MyTools;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.belvoro.huoyunterrace.view.TimerCount;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

//注册页面
public class RegisterActivity extends BaseActivity {

    @InjectView(R.id.base_fragment_im1)
    ImageView baseFragmentIm1;
    @InjectView(R.id.activity_register_edit)
    EditText activityRegisterEdit;
    @InjectView(R.id.activity_register_edit2)
    EditText activityRegisterEdit2;
    @InjectView(R.id.activity_register_bu)
    Button activityRegisterBu;
    @InjectView(R.id.activity_register_edit3)
    EditText activityRegisterEdit3;
    @InjectView(R.id.activity_register_edit4)
    EditText activityRegisterEdit4;
    @InjectView(R.id.activity_register_bu1)
    Button activityRegisterBu1;
    @InjectView(R.id.activity_register_tv)
    TextView activityRegisterTv;
    @InjectView(R.id.activity_register_pop_rl)
    RelativeLayout activityRegisterPopRl;
    private String Tag = "RegisterActivity";
    /**
     * Both button branches overwrite this field, and register's callback reads it again, so it
     * holds the number typed at the last button press.
     */
    private String sTel;
    TimerCount timerCount; //倒计时
    private TextView tv;

    @InjectView(R.id.activity_register_edit5)
    EditText mActivityRegisterEdit5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_register);
        ButterKnife.inject(this);
        // Created once per screen with the code button passed in; getCode starts it, and onDestroy
        // cancels it.
        timerCount = new TimerCount(60000L, 1000L, activityRegisterBu);
        initViewData();
    }

    private void initViewData() {
        activityRegisterTv.setText("注册");

    }

    @OnClick({R.id.base_fragment_im1, R.id.activity_register_bu, R.id.activity_register_bu1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_fragment_im1:
                finish();
                break;
            case R.id.activity_register_bu: //获取验证码
                // The phone text is not trimmed, so isMobileNO sees any spaces the user typed.
                sTel = activityRegisterEdit.getText().toString();
                if (MyTools.isMobileNO(sTel)) {
                    //获取验证码
                    getCode();
                } else {
                    showToastDialog("手机号格式不正确", false);
                }
                break;
            // The checks run in order: phone format, a trimmed password of at least 6 characters,
            // a matching repeat, then network. The first failure shows its message and nothing is
            // sent; for example, "abc12" fails the length check, and "abc123" with "abc124" fails
            // the match.
            case R.id.activity_register_bu1:
                sTel = activityRegisterEdit.getText().toString();
                if (MyTools.isMobileNO(sTel)) {
                    String psd = activityRegisterEdit3.getText().toString().trim();
                    String psd_again = activityRegisterEdit4.getText().toString().trim();
                    if (psd.length() < 6) {
                        showToastDialog("密码不符合规范", false);
                    } else {
                        if (psd.equals(psd_again)) {
                            String code = activityRegisterEdit2.getText().toString().trim();
                            //注册
                            if (isNetAviliable()) {
                                register(psd,code);
                            } else {
                                MyTools.showToast(getBaseContext(), "网络不可用");
                            }
                        } else {
                            showToastDialog("两次密码输入不一致", false);
                        }
                    }
                } else {
                    showToastDialog("手机号格式不正确", false);
                }
                break;
            // Any other view passed to this handler also closes the screen.
            default:
                finish();
                break;
        }
    }

    //注册
    private void register(final String psd,String code) {
        // The type parameter comes from MyApplication's getType, the same value that later decides
        // whether CarUserInfoActivity opens; status is always sent as "0".
        OkHttpUtils.post().url(MyUrl.registUrl)
                .tag(this)
                .addParams("phone", sTel).addParams("password", psd).addParams("type", MyApplication.getInstance().getType() + "")
                .addParams("code", code)
                .addParams("status", "0")
                .addParams("Validation", mActivityRegisterEdit5.getText().toString().trim())
                .addParams("UUID", "").build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // A failed request shows the exception message.
                MyTools.showToast(RegisterActivity.this, e.getMessage());

            }

            @Override
            public void onResponse(String response) {
                // The reply is parsed into RootBean, and its code picks the outcome: 1 is success,
                // 2 means re-login, and every other code shows the server's message.
                RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                if (rootBean.getCode() == 1) {
                    MyTools.showToast(RegisterActivity.this, "注册成功");

                    if (MyApplication.getInstance().getType() == 1) {
                        // Type 1 users go on to CarUserInfoActivity with the phone, the password
                        // and the fifth input's text under the "code" extra, not the SMS code.
                        startActivity(new Intent(mContext, CarUserInfoActivity.class).putExtra("phone", sTel)
                                .putExtra("password", psd).putExtra("code", mActivityRegisterEdit5.getText().toString().trim()));
                    }

                    // The user id is stored and the screen finishes for every type, after the
                    // optional start above.
                    MyApplication.getInstance().setUserId(rootBean.getData().getUserId());
                    finish();
                } else {
                    showToastDialog(rootBean.getMessage(), false);
                }
                // Checked apart from the branch above, so a code-2 reply first shows its message
                // dialog, then opens LoginActivity and sets login to false.
                if (rootBean.getCode() == 2) {
                    startActivity(new Intent(getBaseContext(), LoginActivity.class));
                    MyApplication.getInstance().setLogin(false);
                }
            }
        });
    }

    //获取验证码
    private void getCode() {
        // Requests a code for sTel with type fixed to "0", whatever application type register
        // later sends.
        OkHttpUtils.post().url(MyUrl.getCode).addParams("phone", sTel).addParams("type", "0").tag(this).build().execute(new StringCallback() {

            @Override
            public void onError(Request request, Exception e) {
                MyTools.showToast(RegisterActivity.this, e.getMessage());
            }

            @Override
            public void onResponse(String response) {
                Log.e("获取验证码", "onResponse: " + response);
                RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                if (rootBean.getCode() == 1) {
                    // The countdown starts only after the server returns code 1, so a rejected or
                    // failed request does not start it.
                    timerCount.start();
                    MyTools.showToast(RegisterActivity.this, "发送成功");
                } else {
                    showToastDialog(rootBean.getMessage(), false);
                }
                if (rootBean.getCode() == 2) {
                    startActivity(new Intent(getBaseContext(), LoginActivity.class));
                    MyApplication.getInstance().setLogin(false);
                }

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown and runs the timer's finish step when the screen goes away.
        timerCount.cancel();
        timerCount.onFinish();
    }

}
