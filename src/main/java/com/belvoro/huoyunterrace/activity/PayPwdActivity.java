/*
 * Lets the user set a first payment password or change an existing one, choosing the mode from the
 * application-wide isSetPay flag in onCreate and showing only the matching form. The change form
 * needs an SMS code: getCode posts the shown phone number, and on success mHandler runs a
 * one-second countdown on the get-code button through the shared count field. The commit button
 * checks the visible form's fields locally, then posts to savePayPassword with type 1 for a change
 * or 2 for a first set. It closes the screen only when the parsed response's error_code is 0, and
 * shows the server's message as a toast either way.
 */
package com.belvoro.huoyunterrace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.belvoro.huoyunterrace.bean.MineBean;
import com.belvoro.huoyunterrace.bean.ReBean;
import com.belvoro.huoyunterrace.bean.RootBean;
import com.belvoro.huoyunterrace.bean.SetPayBean;
import com.belvoro.huoyunterrace.utils.MyTools;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.utils.UtilBox;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

public class PayPwdActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.inject in onCreate and are null before that call.
     */
    @InjectView(R.id.activty_title_iv)
    ImageView mActivtyTitleIv;
    @InjectView(R.id.activty_title_tv)
    TextView mActivtyTitleTv;
    @InjectView(R.id.set_pay_old_et)
    EditText mSetPayOldEt;
    @InjectView(R.id.set_pay_second_et)
    EditText mSetPaySecondEt;
    @InjectView(R.id.set_pay_ll)
    LinearLayout mSetPayLl;
    @InjectView(R.id.modify_pay_phone_tv)
    TextView mModifyPayPhoneTv;
    @InjectView(R.id.modify_pay_phone_get_code_btn)
    TextView mModifyPayPhoneGetCodeBtn;
    @InjectView(R.id.modify_pay_code_et)
    EditText mModifyPayCodeEt;
    @InjectView(R.id.modify_pay_new_pwd_et)
    EditText mModifyPayNewPwdEt;
    @InjectView(R.id.modify_pay_second_pwd_et)
    EditText mModifyPaySecondPwdEt;
    @InjectView(R.id.modify_pay_ll)
    LinearLayout mModifyPayLl;
    @InjectView(R.id.pay_pwd_commit_btn)
    TextView mPayPwdCommitBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before inject so that every bound id exists in the view tree.
        setContentView(R.layout.activity_pay_pwd);
        ButterKnife.inject(this);
        // The flag is read here and again in onViewClicked. It must not change between the two
        // reads, or the submitted form would differ from the one on screen.
        if (MyApplication.getInstance().getIsSetPay()) {
            mSetPayLl.setVisibility(View.GONE);
            mModifyPayLl.setVisibility(View.VISIBLE);
            mActivtyTitleTv.setText("修改支付密码");

            // The cached phone is shown at once, and getUserInfo may later overwrite it with the
            // server's value.
            mModifyPayPhoneTv.setText(MyApplication.getInstance().getphone());
            getUserInfo();
        } else {
            mSetPayLl.setVisibility(View.VISIBLE);
            mModifyPayLl.setVisibility(View.GONE);
            mActivtyTitleTv.setText("设置支付密码");
        }
    }

    /**
     * Fetches the user's profile to refresh the phone label and the cached phone. A failure only
     * shows a toast and leaves the cached number in place.
     */
    private void getUserInfo() {

        Map<String, String> map = new HashMap<>();
        map.put("", "");

        OkHttpUtils.post().url(MyUrl.userDataList).tag(this)
                .params(map).headers(MyApplication.getInstance().getToken()).build().execute(

                new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        MyTools.showToast(PayPwdActivity.this, "网络异常");
                    }

                    @Override
                    public void onResponse(String response) {

                        Gson gson = new Gson();
                        MineBean rootBean = gson.fromJson(response, MineBean.class);

                        // Only code 1 updates anything; any other code, or a null re, leaves the
                        // cached number on screen.
                        if (rootBean.getCode() == 1) {
                            ReBean reBean = rootBean.getData().getRe();

                            if (reBean != null) {
                                // The label takes getM_PHONE, while the application cache is set
                                // from getPhone.
                                mModifyPayPhoneTv.setText(reBean.getM_PHONE());
                                MyApplication.getInstance().setphone(reBean.getPhone());
                            }
                        }
                    }
                }
        );
    }

    /**
     * All three bound views share this handler. view.getId() picks the action, and any other id
     * falls through the switch and does nothing.
     */
    @OnClick({R.id.activty_title_iv, R.id.modify_pay_phone_get_code_btn, R.id.pay_pwd_commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activty_title_iv:
                finish();
                break;
            case R.id.modify_pay_phone_get_code_btn:
                // The number is read from the label, not from an input, so it is whatever onCreate
                // or getUserInfo last put there.
                String phone = mModifyPayPhoneTv.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(mContext, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // UtilBox.isMobileNO decides the format. An empty string is caught by the check
                // above, so the user sees the more specific message.
                if (!UtilBox.isMobileNO(phone)) {
                    Toast.makeText(mContext, "请输入正确手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The button is disabled before the request so repeated taps don't ask for several
                // codes. It is enabled again by onError, by a refused request or by the end of the
                // countdown.
                mModifyPayPhoneGetCodeBtn.setEnabled(false);
                getCode(phone);

                break;
            // Each check below returns early after one toast, so the user sees only the first rule
            // that fails.
            case R.id.pay_pwd_commit_btn:

                //判断是修改密码还是设置密码
                if (MyApplication.getInstance().getIsSetPay()) {

                    if (TextUtils.isEmpty(mModifyPayCodeEt.getText().toString().trim())) {
                        Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(mModifyPayNewPwdEt.getText().toString().trim())) {
                        Toast.makeText(mContext, "请填写新密码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Length is counted after trim, so "12345 " has length 5 and is rejected. No
                    // upper bound is checked.
                    if (mModifyPayNewPwdEt.getText().toString().trim().length() < 6) {
                        Toast.makeText(mContext, "支付密码长度不能小于6位", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (TextUtils.isEmpty(mModifyPaySecondPwdEt.getText().toString().trim())) {
                        Toast.makeText(mContext, "请输入确认密码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Both values are trimmed before comparing, so entries that differ only in
                    // leading or trailing spaces count as equal.
                    if (!mModifyPayNewPwdEt.getText().toString().trim().equals(mModifyPaySecondPwdEt.getText().toString().trim())) {
                        Toast.makeText(mContext, "两次输入密码不一致，请重新设置", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Type 1 marks a change request, the only one that carries the SMS code.
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("type", "1");
                    params.put("userId", MyApplication.getInstance().getUserId_2());
                    params.put("oldPsw", mModifyPayNewPwdEt.getText().toString().trim());
                    params.put("newPsw", mModifyPayNewPwdEt.getText().toString().trim());
                    params.put("code", mModifyPayCodeEt.getText().toString().trim());
                    OkHttpUtils.post().url(MyUrl.savePayPassword).params(params).headers(MyApplication.getInstance().getToken()).build().execute(new StringCallback() {
                        @Override
                        public void onError(Request request, Exception e) {
                            UtilBox.TER(mContext);
                            UtilBox.dismissDialog();
                        }

                        @Override
                        public void onResponse(String response) {
                            // The dialog is dismissed on both the success path and the error path.
                            UtilBox.dismissDialog();
                            Log.e("修改支付密码", "onResponse: " + response);
                            Gson gson = new Gson();
                            SetPayBean bean = gson.fromJson(response, SetPayBean.class);
                            // The server's message is shown whatever the result. Only error_code 0
                            // closes the screen, so after a refusal the entered values stay for
                            // another try.
                            Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            if (bean.getError_code() == 0) {
                                finish();
                            }
                        }
                    });

                } else {

                    // The set form has no code field, so only the two password inputs are checked.
                    if (TextUtils.isEmpty(mSetPayOldEt.getText().toString().trim())) {
                        Toast.makeText(mContext, "请输入密码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (mSetPayOldEt.getText().toString().trim().length() < 6) {
                        Toast.makeText(mContext, "支付密码长度不能小于6位", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(mSetPaySecondEt.getText().toString().trim())) {
                        Toast.makeText(mContext, "请确认密码", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (!mSetPayOldEt.getText().toString().trim().equals(mSetPaySecondEt.getText().toString().trim())) {
                        Toast.makeText(mContext, "两次输入密码不一致，请重新设置", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Type 2 marks a first-time set, sent with empty oldPsw and code.
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("type", "2");
                    params.put("userId", MyApplication.getInstance().getUserId_2());
                    params.put("oldPsw", "");
                    params.put("newPsw", mSetPaySecondEt.getText().toString().trim());
                    params.put("code", "");
                    OkHttpUtils.post().url(MyUrl.savePayPassword).params(params).headers(MyApplication.getInstance().getToken()).build().execute(new StringCallback() {
                        @Override
                        public void onError(Request request, Exception e) {
                            UtilBox.TER(mContext);
                            UtilBox.dismissDialog();
                        }

                        @Override
                        public void onResponse(String response) {
                            UtilBox.dismissDialog();
                            Log.e("设置支付密码", "onResponse: " + response);
                            Gson gson = new Gson();
                            SetPayBean bean = gson.fromJson(response, SetPayBean.class);
                            Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            if (bean.getError_code() == 0) {
                                // Updating the shared flag means the next opening of this screen
                                // shows the change form instead.
                                MyApplication.getInstance().isSetPay(true);
                                finish();
                            }

                        }
                    });
                }
                break;
        }
    }

    /**
     * Asks the server to text a code to phone. The button was disabled by the caller, and each
     * callback path below decides when to enable it again.
     */
    private void getCode(String phone) {

        OkHttpUtils.post().url(MyUrl.getCode).addParams("phone", phone).addParams("type", "1").tag(this).build().execute(new
                StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {

                        MyTools.showToast(PayPwdActivity.this, e.getMessage());
                        mModifyPayPhoneGetCodeBtn.setEnabled(true);
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("获取验证码", "onResponse: "+response );
                        Gson gson = new Gson();
                        RootBean rootBean = gson.fromJson(response, RootBean.class);

                        // Code 1 starts the countdown, and the button stays disabled until the
                        // countdown ends.
                        if (rootBean.getCode() == 1) {
                            mHandler.sendEmptyMessage(0);
                            MyTools.showToast(PayPwdActivity.this, "发送成功");
                        } else {
                            // Any other code enables the button at once and shows the server's
                            // message in a dialog.
                            mModifyPayPhoneGetCodeBtn.setEnabled(true);
                            showToastDialog(rootBean.getMessage(), false);
                        }
                        // This check runs after the if/else. A code of 2 therefore first takes the
                        // else branch (button enabled, message dialog), then opens LoginActivity
                        // and clears the login flag.
                        if (rootBean.getCode() == 2) {
                            startActivity(new Intent(getBaseContext(), LoginActivity.class));
                            MyApplication.getInstance().setLogin(false);
                        }
                    }
                });
    }

    /**
     * Seconds left in the countdown. It is put back to 60 when it reaches zero, so the next
     * countdown starts from the full value.
     */
    private int count = 60;
    /**
     * The Handler is created on the main thread together with the activity, so handleMessage runs
     * there and may update the button.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each message with what 0 is one tick. getCode sends the first at once, and each tick
            // schedules the next 1000 ms later. Example: 60 drops to 59 and the button shows
            // "59秒". On the 59th tick, about 59 seconds after the code was sent, count reaches 0
            // and the button gets back its label and its enabled state.
            if (msg.what == 0) {
                count--;
                if (count == 0) {
                    mModifyPayPhoneGetCodeBtn.setText("获取验证码");
                    mModifyPayPhoneGetCodeBtn.setEnabled(true);
                    count = 60;
                } else {
                    mModifyPayPhoneGetCodeBtn.setText(count + "秒");
                    mHandler.sendEmptyMessageDelayed(0, 1000);
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Removing every pending message stops the countdown from touching the button after the
        // activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
