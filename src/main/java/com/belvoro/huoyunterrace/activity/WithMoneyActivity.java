/*
 * Withdrawal screen. It shows the available amount taken from the "money" intent extra, checks the
 * typed amount and the payee account and name, then asks for the payment password on a keypad
 * dialog and posts the request. onViewClicked runs its checks in a fixed order and stops at the
 * first one that fails, showing a toast. The keypad appears only when a payment password is
 * already set; its confirm callback dismisses the dialog and calls withMoney. withMoney sends the
 * form with the app token as headers. On code 1 it posts MyAccountEvent and closes the screen; on
 * any other code it shows the server's message.
 */
package com.belvoro.huoyunterrace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.bean.BaseBean;
import com.belvoro.huoyunterrace.bean.MyAccountEvent;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.utils.UtilBox;
import com.belvoro.huoyunterrace.view.Dialog;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.belvoro.huoyunterrace.view.keyboard.KeyboardDialog;
import com.belvoro.huoyunterrace.view.keyboard.KeyboardView;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class WithMoneyActivity extends BaseActivity {

    @InjectView(R.id.activty_title_iv)
    ImageView mActivtyTitleIv;
    @InjectView(R.id.activty_title_tv)
    TextView mActivtyTitleTv;
    @InjectView(R.id.with_money_can_money_tv)
    TextView mWithMoneyCanMoneyTv;
    @InjectView(R.id.with_money_et)
    EditText mWithMoneyEt;
    @InjectView(R.id.with_money_account_et)
    EditText mWithMoneyAccountEt;
    @InjectView(R.id.with_money_username_et)
    EditText mWithMoneyUsernameEt;
    @InjectView(R.id.with_money_commit_btn)
    TextView mWithMoneyCommitBtn;
    /**
     * Kept as a field because the pay listener, created before the assignment finishes, dismisses
     * this same dialog from its callbacks.
     */
    private KeyboardDialog keyboardDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_money);
        ButterKnife.inject(this);
        mActivtyTitleTv.setText("提现");
        UtilBox.setPricePoint(mWithMoneyEt, 0, false);
        // A missing extra defaults to 0, and the same default is read again for the upper-bound
        // check at submit time.
        mWithMoneyCanMoneyTv.setText(UtilBox.ddf.format(getIntent().getDoubleExtra("money",0)));

    }


    @OnClick({R.id.activty_title_iv, R.id.with_money_commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activty_title_iv:
                finish();
                break;
            case R.id.with_money_commit_btn:
                // The emptiness test must come before Double.valueOf so the parse never sees empty
                // text. Each failing check breaks out of the switch, which skips the later checks
                // and the password step.
                if(TextUtils.isEmpty(mWithMoneyEt.getText().toString().trim())){
                    Toast.makeText(mContext,"请输入提现金额",Toast.LENGTH_SHORT).show();
                    break;
                }
                // Only an amount that parses to exactly zero, such as "0" or "0.00", is stopped
                // here.
                if(Double.valueOf(mWithMoneyEt.getText().toString().trim())==0){
                    Toast.makeText(mContext,"提现金额应大于0",Toast.LENGTH_SHORT).show();
                    break;
                }
                // Compares against the raw extra rather than the formatted text. For example, with
                // an extra of 50.5, entering 60 is refused and 50.5 passes.
                if(Double.valueOf(mWithMoneyEt.getText().toString().trim())>getIntent().getDoubleExtra("money",0)){
                    Toast.makeText(mContext,"提现金额应不能大于可提现金额",Toast.LENGTH_SHORT).show();
                    break;
                }
                if(TextUtils.isEmpty(mWithMoneyAccountEt.getText().toString().trim())){
                    Toast.makeText(mContext,"请输入支付宝账号",Toast.LENGTH_SHORT).show();
                    break;
                }
                if(TextUtils.isEmpty(mWithMoneyUsernameEt.getText().toString().trim())){
                    Toast.makeText(mContext,"请输入支付宝用户名",Toast.LENGTH_SHORT).show();
                    break;
                }
                // The password-set flag chooses between the keypad and a prompt. The prompt's
                // confirm opens PayPwdActivity and submits nothing.
                if(MyApplication.getInstance().getIsSetPay()) {
                    keyboardDialog = new KeyboardDialog(this, KeyboardView.getInstance(mContext, new KeyboardView.OnPayListener() {
                        @Override
                        public void onSurePay(String password) {
                            keyboardDialog.dismiss();
                            withMoney(password);
                        }

                        @Override
                        public void onCancelPay() {
                            keyboardDialog.dismiss();
                        }
                    }).getView());
                    keyboardDialog.show();
                }else{
                    new Dialog(mContext, "确定","您还未设置支付密码，去设置", new Dialog.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(mContext,PayPwdActivity.class));
                        }
                    });
                }



                break;
        }
    }

    /**
     * Reads the trimmed field text at send time, not at validation time, and pairs it with the
     * password taken from the keypad.
     */
    private void withMoney(String password) {
        HashMap<String, String> map = new HashMap<>();
        map.put("money", mWithMoneyEt.getText().toString().trim());
        map.put("pass", password);
        map.put("payName",mWithMoneyUsernameEt.getText().toString().trim());
        map.put("payAccount",mWithMoneyAccountEt.getText().toString().trim());
        OkHttpUtils
                .post()
                .url(MyUrl.WITH_MONEY)
                .params(map)
                .headers(MyApplication.getInstance().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Network failure: hands the context to UtilBox.TER, then dismisses
                        // UtilBox's dialog. The screen stays open so the user can retry.
                        UtilBox.TER(mContext);
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        Log.e("提现", "onResponse: "+response );
                        // Parses the reply into BaseBean. Code 1 means the request was accepted
                        // for review; posting MyAccountEvent on the default bus notifies any
                        // registered subscriber before the screen closes.
                        BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                        if(bean.getCode() == 1){
                            Toast.makeText(mContext,"提交成功，等待后台审核",Toast.LENGTH_SHORT).show();
                            EventBus.getDefault().post(new MyAccountEvent());
                            finish();
                        }else{
                            Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
