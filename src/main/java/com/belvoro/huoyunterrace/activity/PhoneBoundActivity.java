/*
 * Binds a phone number to the logged-in account in two steps. The code button sends the number to
 * MyUrl.getCode with type "2", and the 60-second countdown on that button starts only when the
 * server answers code 1. The confirm button then posts number, code and password to MyUrl.bindTel.
 * timerCount is shared by getCode (start), both bindTel callbacks (cancel) and onDestroy. Both
 * replies are parsed as RootBean: code 1 is success, and code 2 sends the user to login and clears
 * the login flag.
 */
package com.belvoro.huoyunterrace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
 * 手机号绑定页面
 */
public class PhoneBoundActivity extends BaseActivity implements View.OnClickListener {

    @InjectView(R.id.activty_title_iv)
    ImageView activtyTitleIv;
    @InjectView(R.id.activty_title_tv1)
    TextView activtyTitleTv1;
    @InjectView(R.id.activity_title_location)
    LinearLayout activityTitleLocation;
    @InjectView(R.id.activty_title_tv)
    TextView activtyTitleTv;
    @InjectView(R.id.activty_title_iv1)
    ImageView activtyTitleIv1;
    @InjectView(R.id.activty_title_iv2)
    ImageView activtyTitleIv2;
    @InjectView(R.id.activty_title_tv2)
    TextView activtyTitleTv2;
    @InjectView(R.id.phone_edit)
    EditText phoneEdit;
    @InjectView(R.id.phone_edit1)
    EditText phoneEdit1;
    @InjectView(R.id.phone_codebutton)
    Button phoneCodebutton;
    @InjectView(R.id.phone_edit2)
    EditText phoneEdit2;
    @InjectView(R.id.activity_bu)
    Button activityBu;
    @InjectView(R.id.phone_ll)
    LinearLayout phoneLl;

    /**
     * 60000 ms total with 1000 ms ticks gives 60 ticks, and the timer is tied to phoneCodebutton.
     */
    private TimerCount timerCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_bound);
        ButterKnife.inject(this);
        // Needs phoneCodebutton, so it must follow ButterKnife.inject. onDestroy relies on it
        // being non-null.
        timerCount = new TimerCount(60000, 1000, phoneCodebutton);
        initData();
    }

    /**
     * 初始化界面
     */
    private void initData() {
        activtyTitleIv.setImageResource(R.mipmap.back);
        activtyTitleTv1.setVisibility(View.INVISIBLE);
        activtyTitleIv1.setVisibility(View.INVISIBLE);
        activtyTitleIv2.setVisibility(View.INVISIBLE);
        activtyTitleTv2.setVisibility(View.INVISIBLE);
        activtyTitleTv.setText("手机绑定");
        activityBu.setText("完成");
    }

    /**
     * Declared both as the ButterKnife click target and as the OnClickListener override. The view
     * id picks one of the three buttons.
     */
    @OnClick({R.id.activty_title_iv, R.id.phone_codebutton, R.id.activity_bu})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activty_title_iv:
                finish();
                break;
            case R.id.phone_codebutton:
                // An empty or malformed number stops here with a toast, so getCode only receives
                // numbers that pass MyTools.isMobileNO.
                String tel = phoneEdit.getText().toString();
                if (TextUtils.isEmpty(tel)) {
                    MyTools.showToast(PhoneBoundActivity.this, "请输入手机号");

                } else {
                    if (!MyTools.isMobileNO(tel)) {
                        MyTools.showToast(PhoneBoundActivity.this, "请输入正确的手机号");

                    } else {
                        getCode(tel);
                    }
                }
                break;
            case R.id.activity_bu:
                if (MyApplication.getInstance().isLogin()) {
                    // The same phoneEdit text is read twice, once through concatenation with ""
                    // and once via toString. mobileNO comes from the first read.
                    String s = phoneEdit.getText() + "";
                    boolean mobileNO = MyTools.isMobileNO(s);
                    String textPho = phoneEdit.getText().toString();
                    String textYanzheng = phoneEdit1.getText().toString();
                    String textPsd = phoneEdit2.getText().toString();
                    // The checks run in order: number present, number valid, code present,
                    // password present, password at least 6 characters. Only the first failure is
                    // reported. For example, a password of "12345" passes the empty check and then
                    // gets the length dialog instead of a toast.
                    if (TextUtils.isEmpty(textPho)) {
                        Toast.makeText(getApplicationContext(), "手机号不能为空", Toast.LENGTH_SHORT).show();

                    } else if (!mobileNO) {
                        MyTools.showToast(getApplicationContext(), "手机号填写不正确", Toast.LENGTH_SHORT);
                    } else if (TextUtils.isEmpty(textYanzheng)) {
                        Toast.makeText(getApplicationContext(), "验证码不能为空", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(textPsd)) {
                        Toast.makeText(getApplicationContext(), "密码不能为空", Toast.LENGTH_SHORT).show();
                    } else if (textPsd.length() < 6) {
                        showToastDialog("密码长度至少为6位", false);
                    } else {
                        // Every part of this condition is already guaranteed by the chain above,
                        // so here it always holds. The network check is what can still stop
                        // bindTel.
                        if (!TextUtils.isEmpty(phoneEdit.getText()) &&
                                !TextUtils.isEmpty(phoneEdit1.getText()) &&
                                mobileNO) {

                            if (isNetAviliable()) {
                                bindTel(textPsd);
                            } else {
                                MyTools.showToast(getBaseContext(), "网络不可用");
                            }
                        }
                    }
                } else {
                    // Without a login nothing is validated and the login screen opens.
                    Intent intent = new Intent(PhoneBoundActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getCode(String tel) {
        // Only phone and type "2" are sent, with no token header. The request is tagged with this
        // activity.
        OkHttpUtils.post().
                url(MyUrl.getCode).
                addParams("phone", tel).
                addParams("type", "2").
                tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // A failed request never starts the countdown, so the button stays usable.
                        MyTools.showToast(PhoneBoundActivity.this, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response) {
                        RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                        if (rootBean.getCode() == 1) {
                            // Starting the countdown only on code 1 means a rejected send leaves
                            // the button free for another try.
                            timerCount.start();
                            MyTools.showToast(PhoneBoundActivity.this, "发送成功");
                        } else {
                            showToastDialog(rootBean.getMessage(), false);
                        }
                        // Code 2 opens login and, as in bindTel, clears the login flag.
                        if (rootBean.getCode() == 2) {
                            startActivity(new Intent(getBaseContext(), LoginActivity.class));
                            MyApplication.getInstance().setLogin(false);
                        }
                    }
                });

    }


    /**
     * 手机号绑定
     */
    private void bindTel(String textPsd) {
        // Phone and code are re-read from the fields at send time. The password arrives as the
        // argument already length-checked in onClick.
        Map<String, String> map = new HashMap<>();
        map.put("phone", phoneEdit.getText().toString());
        map.put("code", phoneEdit1.getText().toString());
        map.put("pass", textPsd);
        // Unlike getCode, this request sends the token as headers and is not tagged.
        OkHttpUtils.post().url(MyUrl.bindTel).
                params(map).
                headers(MyApplication.getInstance().getToken()).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        MyTools.showToast(PhoneBoundActivity.this, e.getMessage());
                        // Both the error and the response paths cancel the countdown, so any bind
                        // attempt stops a running timer.
                        timerCount.cancel();
                    }

                    @Override
                    public void onResponse(String response) {
                        timerCount.cancel();
                        RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                        if (rootBean.getCode() == 1) {
                            // On code 1 the bound number is stored on the application through
                            // setPhone1 before the success dialog is shown with true.
                            MyApplication.getInstance().setPhone1(phoneEdit.getText().toString());
                            showToastDialog("手机号绑定成功", true);
                        } else {
                            showToastDialog(rootBean.getMessage(), false);
                        }
                        // Here too a code-2 reply first shows the server message dialog from the
                        // else branch, then opens login.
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
        // Stops the countdown and runs the timer's finish handler when the screen is destroyed.
        timerCount.cancel();
        timerCount.onFinish();
    }
}
