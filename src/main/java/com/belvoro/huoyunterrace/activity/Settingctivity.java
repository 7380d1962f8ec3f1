/*
 * Shows the settings screen and sends each row tap to the screen it opens, gated by login state,
 * network availability and the stored phone binding. onCreate sets the layout, binds views through
 * ButterKnife, creates the Tencent client and fills the title bar; onClick then branches on the
 * tapped view's id. Logging out goes through a confirmation dialog and then a POST. On a success
 * code of 1, that POST clears the login flag and token in MyApplication, disconnects RongIM, logs
 * out the Tencent session and closes the screen. mTencent is set in onCreate and read only in that
 * success callback.
 */
package com.belvoro.huoyunterrace.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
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
import com.belvoro.huoyunterrace.utils.UtilBox;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.squareup.okhttp.Request;
import com.tencent.tauth.Tencent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imkit.RongIM;

import java.util.HashMap;
import java.util.Map;

public class Settingctivity extends BaseActivity {


    @InjectView(R.id.sett_iv)
    LinearLayout settIv;
    @InjectView(R.id.sett_iv1)
    LinearLayout settIv1;
    @InjectView(R.id.sett_iv2)
    LinearLayout settIv2;
    @InjectView(R.id.sett_iv3)
    LinearLayout settIv3;
    @InjectView(R.id.activity_bu)
    Button activityBu;
    @InjectView(R.id.activty_title_iv)
    ImageView activtyTitleIv;//返回箭头
    @InjectView(R.id.activty_title_tv)
    TextView activtyTitleTv;//标题
    @InjectView(R.id.activty_title_tv1)
    TextView activtyTitleTv1;
    @InjectView(R.id.activity_title_location) // 城市布局
            LinearLayout activityTitleLocation;
    @InjectView(R.id.activty_title_iv1)
    ImageView activtyTitleIv1;
    @InjectView(R.id.activty_title_iv2)
    ImageView activtyTitleIv2;
    @InjectView(R.id.activty_title_tv2)
    TextView activtyTitleTv2;
    private static final String QQAPP_ID = "YOUR_QQ_APP_ID";
    private Tencent mTencent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sett_view);
        ButterKnife.inject(this);
        // The Tencent client is kept for the logout path in exit(). It is given the application
        // context rather than this activity.
        mTencent=Tencent.createInstance(QQAPP_ID,getBaseContext().getApplicationContext());
        initData();
    }

    /**
     * Sets the back icon, the title text and the button label, and hides two title-bar texts and
     * two icons. It reads views injected in onCreate, so it must run after ButterKnife.inject.
     */
    private void initData() {
        activtyTitleIv.setImageResource(R.mipmap.back);
        activtyTitleTv1.setVisibility(View.INVISIBLE);
        activtyTitleIv1.setVisibility(View.INVISIBLE);
        activtyTitleIv2.setVisibility(View.INVISIBLE);
        activtyTitleTv2.setVisibility(View.INVISIBLE);
        activtyTitleTv.setText("设置");
        activityBu.setText("退出登录");
    }

    /**
     * All seven ids bound by the injector arrive here. Branches that open another screen check
     * MyApplication's login flag, except sett_iv3, and send a logged-out user to LoginActivity.
     * When isNetAviliable() is false, they show a toast instead of navigating.
     */
    @OnClick({R.id.activty_title_iv, R.id.sett_iv, R.id.sett_iv1, R.id.sett_iv2, R.id.sett_iv3,R.id.activity_bu,R.id.sett_price})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activty_title_iv:
                finish();
                break;
            case R.id.sett_price:
                //获取价格标准
                if(MyApplication.getInstance().isLogin()) {
                    if (isNetAviliable()) {
                        startActivity(new Intent(getApplicationContext(), PriceRulerActivity.class));
                    } else {
                        MyTools.showToast(getBaseContext(), "网络不可用");
                    }
                }else{
                    startActivity(new Intent(getApplicationContext().getApplicationContext(), LoginActivity.class));
                }
                break;
            case R.id.sett_iv:
                //绑定手机号
                if(MyApplication.getInstance().getype().equals("0")){
                    Toast.makeText(this, "不能绑定手机号", Toast.LENGTH_SHORT).show();
                }else if(!TextUtils.isEmpty(MyApplication.getInstance().getphone1()) && !"null".equals(MyApplication.getInstance().getphone1())){
                    Toast.makeText(this, "不能重复绑定手机号", Toast.LENGTH_SHORT).show();
                }else {
                    if(MyApplication.getInstance().isLogin()){
                        if (isNetAviliable()) {
                            startActivity(new Intent(getApplicationContext(), PhoneBoundActivity.class));
                        } else {
                            MyTools.showToast(getBaseContext(), "网络不可用");
                        }
                    }else{
                        startActivity(new Intent(getApplicationContext().getApplicationContext(), LoginActivity.class));
                    }
                }
                break;
            case R.id.sett_iv1:
                //账号密码管理
                Log.e("绑定手机号", "onClick: "+MyApplication.getInstance().getphone1() );
                // The password screen opens only once a phone is bound, using the same
                // empty-or-"null" test as sett_iv. For example, if getphone1() returns "null",
                // even a logged-in user gets the bind-phone-first toast.
                if(!TextUtils.isEmpty(MyApplication.getInstance().getphone1()) && !"null".equals(MyApplication.getInstance().getphone1())){
                    //账号密码管理
                    if(MyApplication.getInstance().isLogin()) {
                        if (isNetAviliable()) {
                            startActivity(new Intent(getApplicationContext(), PwdManageActivity.class));
                        } else {
                            MyTools.showToast(getBaseContext(), "网络不可用");
                        }
                    }else{
                        startActivity(new Intent(getApplicationContext().getApplicationContext(), LoginActivity.class));
                    }
                }else{
                    Toast.makeText(this, "请先绑定手机号", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.sett_iv2:
                //意见反馈
                if(MyApplication.getInstance().isLogin()){
                    if (isNetAviliable()) {
                        startActivity(new Intent(getApplicationContext(), OpinionActivity.class));
                    } else {
                        MyTools.showToast(getBaseContext(), "网络不可用");
                    }
                }else{
                    startActivity(new Intent(getApplicationContext().getApplicationContext(), LoginActivity.class));
                }

                break;
            case R.id.sett_iv3:
                //关于我们
                if (isNetAviliable()) {
                    startActivity(new Intent(getApplicationContext(), AboutOusrActivity.class));
                } else {
                    MyTools.showToast(getBaseContext(), "网络不可用");
                }
                break;
            case R.id.activity_bu:
                //退出登录
                changeStatusDialog("确定退出登录？");
                break;
        }

    }



    /**
     * 退出登录确认对话框
     */
    private void changeStatusDialog(String title) {
        // show() comes before the window is customized, because AlertDialog installs its own
        // layout when first shown and would replace a content view set earlier.
        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        dialog.show();
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.relation_ours);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        TextView tv_title = (TextView) window.findViewById(R.id.relation_tv);
        tv_title.setText(title);
        // relation_rb only closes the dialog, and so does the back key since the dialog is
        // cancelable. relation_rb1 closes it and starts the logout request.
        View rb1 = window.findViewById(R.id.relation_rb);
        rb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        View rb2 = window.findViewById(R.id.relation_rb1);
        rb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //退出登录
                dialog.dismiss();
                exit();
            }
        });
    }

    /**
     * 退出
     */
    private void exit() {
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        // Both callbacks dismiss this progress dialog first. It closes whether the request fails
        // or the server rejects the logout.
        UtilBox.showDialog(this, "正在退出...");
        OkHttpUtils.post()
                .url(MyUrl.exit)
                .params(map)
                .headers(MyApplication.getInstance().getToken())
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.dismissDialog();
                        // A transport failure ends with a generic toast and leaves the login state
                        // untouched.
                        MyTools.showToast(Settingctivity.this, "异常");
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        // Local state is cleared only on code 1. On any other code the user stays
                        // logged in and sees the server's message. The token is reset to an empty
                        // string, not null.
                        RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                        if (rootBean.getCode() == 1) {
                            MyApplication.getInstance().setLogin(false);
                            MyApplication.getInstance().setToken("");
                            RongIM.getInstance().disconnect();
                            mTencent.logout(Settingctivity.this);
                            finish();
                        } else {
                            MyTools.showToast(Settingctivity.this, rootBean.getMessage());
                        }
                    }
                });
    }

}
