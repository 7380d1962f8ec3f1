/*
 * Lets a logged-in user change their password. The user enters the old password, a new one and a
 * confirmation. Confirm checks the inputs locally, then posts the old and new passwords with
 * headers taken from the application's token. A response code of 0 clears the stored token and
 * login flag and shows a dialog that cannot be cancelled; its OK button opens the login screen and
 * closes this one. Other codes show the server message, and code 2 also opens the login screen.
 */
package com.belvoro.huoyunterrace.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Clicks reach onClick through the listeners the view injector attaches, not through any
 * setOnClickListener(this) in this class.
 */
public class AmendPsdActivity extends BaseActivity implements View.OnClickListener {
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
    @InjectView(R.id.amend_psd_edit)
    EditText amendPsdEdit;
    @InjectView(R.id.amend_psd_edit1)
    EditText amendPsdEdit1;
    @InjectView(R.id.amend_psd_edit2)
    EditText amendPsdEdit2;
    @InjectView(R.id.activity_bu)
    TextView activityBu;
    @InjectView(R.id.amend_psd_ll)
    LinearLayout amendPsdLl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before inject, and inject must run before initData uses the
        // fields.
        setContentView(R.layout.amend_psd);
        ButterKnife.inject(this);
        initData();
    }

    private void initData() {
        activtyTitleTv1.setVisibility(View.INVISIBLE);
        activtyTitleIv1.setVisibility(View.INVISIBLE);
        activtyTitleIv2.setVisibility(View.INVISIBLE);
        activtyTitleTv2.setVisibility(View.INVISIBLE);
        activtyTitleIv.setImageResource(R.mipmap.back);
        activtyTitleTv.setText("修改登录密码");
        // Sets the label of the activity_bu view, which serves as the submit button.
        activityBu.setText("确定");
    }

    @OnClick({R.id.activty_title_iv, R.id.activity_bu})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activty_title_iv:
                finish();
                break;
            case R.id.activity_bu:

                // The network check comes first, so offline the user only sees the network toast,
                // even for empty fields.
                if (isNetAviliable()) {
                    String psdOld = amendPsdEdit.getText().toString();
                    String psdNew = amendPsdEdit1.getText().toString();
                    String psdAgain = amendPsdEdit2.getText().toString();
                    // Checks run in a fixed order and the first failure toasts and returns, so
                    // only one message appears per tap. Example: old "abc", new "12345": both are
                    // non-empty, then length 5 < 6 stops with the minimum-length toast and nothing
                    // is sent.
                    if (TextUtils.isEmpty(psdOld)) {
                        MyTools.showToast(this, "请输入旧密码");
                        return;
                    }
                    if (TextUtils.isEmpty(psdNew)) {
                        MyTools.showToast(this, "请输入新密码");
                        return;
                    }
                    // Exactly 6 characters passes; the length is counted in chars.
                    if (psdNew.length() < 6) {
                        MyTools.showToast(this, "新密码长度最少6位");
                        return;
                    }
                    if (TextUtils.isEmpty(psdAgain)) {
                        MyTools.showToast(this, "确认密码不能为空");
                        return;
                    }
                    // Compared exactly, e.g. "123456" against "123457" fails here even though both
                    // pass the length rule.
                    if (!psdNew.equals(psdAgain)) {
                        MyTools.showToast(this, "两次密码不一致");
                        return;
                    }
                    // Only the old and new passwords are sent; the confirmation is checked locally
                    // and never sent.
                    Map<String, String> stringStringMap = new HashMap<>();
                    stringStringMap.put("oldpassword", psdOld);
                    stringStringMap.put("password", psdNew);
                    // tag(this) marks the request with this activity.
                    OkHttpUtils.post().url(MyUrl.savePassword).params(stringStringMap).headers(MyApplication.getInstance().getToken()).tag(this).build().execute(new StringCallback() {
                        @Override
                        public void onError(Request request, Exception e) {
                            MyTools.showToast(AmendPsdActivity.this, e.getMessage());
                        }

                        @Override
                        public void onResponse(String response) {
                            RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                            // Success is code 0 on this endpoint, unlike the about screen, which
                            // treats 1 as success. The token and login flag are cleared before the
                            // dialog appears, so the old session is dropped whatever the user does
                            // next.
                            if (rootBean.getCode() == 0) {
                                MyApplication.getInstance().setToken("");
                                MyApplication.getInstance().setLogin(false);
                                showMyDialog();
                            } else {
                                MyTools.showToast(AmendPsdActivity.this, rootBean.getMessage());
                            }
                            // Code 2 has already shown its message in the else branch above. It
                            // then opens the login screen and clears the flag, while this activity
                            // stays open.
                            if (rootBean.getCode() == 2) {
                                startActivity(new Intent(getBaseContext(), LoginActivity.class));
                                MyApplication.getInstance().setLogin(false);
                            }
                        }
                    });
                } else {
                    MyTools.showToast(this, "网络不可用");
                }

                break;
        }
    }

    /**
     * The dialog's content is set after show(), since the dialog installs its own layout when
     * first shown and would replace one set earlier.
     */
    private void showMyDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(AmendPsdActivity.this).create();
        // Not cancellable, so back or an outside tap cannot dismiss it; the OK view is the only
        // way out.
        dialog.setCancelable(false);
        dialog.show();

        Window window = dialog.getWindow();
        // A transparent background lets the custom toast_dialog layout draw its own look instead
        // of the default dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(R.layout.toast_dialog);
        window.setGravity(Gravity.CENTER);
        //设置弹出框的宽、高
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // These views belong to the dialog layout, so they are looked up through the window, not
        // the activity.
        TextView mPromptContentTv = (TextView) window.findViewById(R.id.tv_toast_dialog_title);
        mPromptContentTv.setText("密码修改成功，请重新登录");
        TextView tv_ok = (TextView) window.findViewById(R.id.tv_toast_dialog_ok);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK opens the login screen, dismisses the dialog and finishes this activity, so
                // pressing back from login does not return to the password form.
                Intent intent = new Intent(AmendPsdActivity.this, LoginActivity.class);
                startActivity(intent);
                dialog.dismiss();
                finish();
            }
        });


    }

}
