/*
 * Resets a forgotten password by using the registration layout with its title changed and the
 * invite-code row hidden. The code button checks the phone number, then asks the server to send a
 * reset code; only a reply code of 1 starts the countdown on that button. The submit button checks
 * the phone again, requires a password of at least 6 characters after trimming that matches the
 * repeat field, checks the network, and posts phone, password and code. A successful reset closes
 * the screen, and onDestroy cancels the countdown.
 */
package com.belvoro.huoyunterrace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码
 */

public class ForGetPsdActivity extends BaseActivity {

    @InjectView(R.id.base_fragment_im1)
    ImageView   baseFragmentIm1;
    @InjectView(R.id.activity_register_tv)
    TextView    activityRegisterTv;
    @InjectView(R.id.activity_register_edit)
    EditText    activityRegisterEdit;
    @InjectView(R.id.activity_register_bu)
    Button      activityRegisterBu;
    @InjectView(R.id.activity_register_edit2)
    EditText    activityRegisterEdit2;
    @InjectView(R.id.activity_register_edit3)
    EditText    activityRegisterEdit3;
    @InjectView(R.id.activity_register_edit4)
    EditText    activityRegisterEdit4;
    @InjectView(R.id.activity_register_bu1)
    Button      activityRegisterBu1;
    @InjectView(R.id.activity_register_pop_rl)
    RelativeLayout activityRegisterPopRl;
    @InjectView(R.id.register_invite_code_ll)
    LinearLayout  register_invite_code_ll;

    /**
     * Created in onCreate, started only after a code has been sent, and cancelled in onDestroy.
     */
    TimerCount timerCount;
    /**
     * 手机号
     */
    private String                 sTel;

    private TextView tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The register layout is reused, so the invite row is hidden and the title is replaced
        // below.
        setContentView(R.layout.activit_register);
        ButterKnife.inject(this);
        // Built after inject because it takes the code button, which is still null before
        // injection.
        timerCount = new TimerCount(60000L, 1000L, activityRegisterBu);
        register_invite_code_ll.setVisibility(View.GONE);
        initViewData();
    }

    private void initViewData() {
        activityRegisterTv.setText("忘记密码");
    }

    @OnClick({R.id.base_fragment_im1, R.id.activity_register_bu, R.id.activity_register_bu1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_fragment_im1:
                finish();
                break;
            case R.id.activity_register_bu:
                // The phone number is read untrimmed on each click and kept in sTel, which getCode
                // and findPsd read later.
                sTel = activityRegisterEdit.getText().toString();
                if (!MyTools.isMobileNO(sTel)) {
                    showToastDialog("手机号格式不正确", false);
                    // return here has the same effect as break: no request is made.
                    return;
                }
                getCode();
                break;
            case R.id.activity_register_bu1:
                sTel = activityRegisterEdit.getText().toString();
                if (!MyTools.isMobileNO(sTel)) {
                    showToastDialog("手机号格式不正确", false);
                    return;
                }
                // The code is only trimmed, never checked, so an empty code is sent and the server
                // decides.
                String code = activityRegisterEdit2.getText().toString().trim();
                String psd = activityRegisterEdit3.getText().toString().trim();
                String psd_again = activityRegisterEdit4.getText().toString().trim();
                // Length is measured after trimming: "  12345 " becomes "12345", 5 characters, and
                // is rejected.
                if (psd.length() < 6) {
                    showToastDialog("密码长度至少为6位", false);
                    return;
                }
                // Both values are trimmed first, so "abcdef" and "abcdef " count as equal.
                if (!psd.equals(psd_again)) {
                    showToastDialog("两次密码不一致", false);
                    return;
                }
                // The network check is done only for submit; the code request goes out without it.
                if (isNetAviliable()) {
                    findPsd(code, psd);
                } else {
                    MyTools.showToast(ForGetPsdActivity.this, "网络不可用");
                }
                break;
        }
    }

    private void findPsd(String code, String psd) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", sTel);
        map.put("password", psd);
        map.put("code", code);
        // No token headers are sent, since the user is not logged in on this screen.
        OkHttpUtils.post().url(MyUrl.resetPassword).tag(this).params(map).build().execute(new StringCallback() {

            @Override
            public void onError(Request request, Exception e) {
                // Failures only show the exception message; the form keeps its input.
                MyTools.showToast(ForGetPsdActivity.this, e.getMessage());
            }

            @Override
            public void onResponse(String response) {
                RootBean fans = new Gson().fromJson(response, RootBean.class);
                if(fans.getCode() == 1){
                    MyTools.showToast(ForGetPsdActivity.this, "密码重置成功，请登录");
                    // Closes this screen and returns to whatever screen opened it, where the user
                    // can log in.
                    finish();
                } else {
                    showToastDialog(fans.getMessage(),false);
                }
                // A code of 2 first shows the server message in the else branch, then opens login
                // and clears the login flag.
                if (fans.getCode() == 2) {
                    startActivity(new Intent(getBaseContext(), LoginActivity.class));
                    MyApplication.getInstance().setLogin(false);
                }
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        Map<String, String> paramsHm = new HashMap<>();
        paramsHm.put("phone", sTel);
        paramsHm.put("type", "1");//1忘记密码验证码
        OkHttpUtils.post().url(MyUrl.getCode).tag(this).params(paramsHm).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // Shows the exception message.
                MyTools.showToast(ForGetPsdActivity.this, e.getMessage());
            }

            @Override
            public void onResponse(String response) {
                RootBean fans = new Gson().fromJson(response, RootBean.class);
                if(fans.getCode() == 1){
                    // The countdown starts only on a success reply, so a rejected number leaves
                    // the button as it was.
                    timerCount.start();
                    MyTools.showToast(ForGetPsdActivity.this, "发送成功");
                } else {
                    showToastDialog(fans.getMessage(),false);
                }
                // Code 2 first shows the server message in the else branch, then opens login and
                // clears the login flag.
                if (fans.getCode() == 2) {
                    startActivity(new Intent(getBaseContext(), LoginActivity.class));
                    MyApplication.getInstance().setLogin(false);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown when the screen goes away.
        timerCount.cancel();
    }
}
