/*
 * Collects free-text feedback and posts it to MyUrl.saveFeedBack. onCreate binds the views,
 * relabels the title bar and button, and registers the activity as the edit box's TextWatcher to
 * cap input at 500 characters. The button requires login and non-empty text, and the isok flag
 * allows one submission at a time: it is cleared before posting and set back on the offline branch
 * and in both callbacks. Success toasts and finishes; other codes show the server message, and
 * code 2 also opens login and clears the login flag.
 */
package com.belvoro.huoyunterrace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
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
import com.belvoro.huoyunterrace.utils.UtilBox;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

public class OpinionActivity extends BaseActivity implements TextWatcher {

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
    @InjectView(R.id.opinion_edit)
    EditText opinionEdit;
    @InjectView(R.id.activity_bu)
    Button activityBu;

    private String Tag = "OpinionActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.opinion_view);
        ButterKnife.inject(this);
        initData();

        // Registered after ButterKnife.inject, since opinionEdit is not bound until then.
        opinionEdit.addTextChangedListener(this);
    }

    private void initData() {
        activtyTitleIv.setImageResource(R.mipmap.back);
        activtyTitleTv1.setVisibility(View.INVISIBLE);
        activtyTitleIv1.setVisibility(View.INVISIBLE);
        activtyTitleIv2.setVisibility(View.INVISIBLE);
        activtyTitleTv2.setVisibility(View.INVISIBLE);

        activtyTitleTv.setText("意见反馈");
        activityBu.setText("完成");
    }

    @OnClick({R.id.activty_title_iv, R.id.activity_bu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activty_title_iv:
                finish();break;
            case R.id.activity_bu:
                // Logged-out users are sent to LoginActivity and nothing is submitted.
                if (MyApplication.getInstance().isLogin()){
                    String sOpinion = opinionEdit.getText().toString();
                    // Empty text shows a prompt, and the break leaves the switch without touching
                    // isok or the dialog.
                    if (TextUtils.isEmpty(sOpinion)){
                        MyTools.showToast(this, "请填写意见");break;
                    }
                    // While a submission is pending isok is false, so further presses are ignored
                    // without feedback.
                    if (isok){
                        isok=false;
                        UtilBox.showDialog(this, "正在提交");
                        if (isNetAviliable()) {
                            saveOpinion(UtilBox.filterCharToNormal(sOpinion));
                        } else {
                            // Offline: the dialog just shown is dismissed and isok restored, so
                            // the user can press again.
                            UtilBox.dismissDialog();
                            isok=true;
                            MyTools.showToast(getBaseContext(), "网络不可用");
                        }
                    }break;

                }else {
                    Intent intent=new Intent(this, LoginActivity.class);
                    startActivity(intent);break;
                }

        }
    }

    private void saveOpinion(String s) {
        HashMap<String,String> map=new HashMap<>();
        map.put("content", s);
        OkHttpUtils.post().url(MyUrl.saveFeedBack).params(map).headers(MyApplication.getInstance().getToken()).tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        MyTools.showToast(OpinionActivity.this, e.getMessage());
                        UtilBox.dismissDialog();
                        isok=true;
                    }

                    @Override
                    public void onResponse(String response) {
                        // The dialog is dismissed before the code is checked, so it closes on
                        // every reply, including ones that lead to login.
                        RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                        UtilBox.dismissDialog();
                        if (rootBean.getCode() == 1) {
                            MyTools.showToast(OpinionActivity.this, "反馈成功");
                            // isok is restored in both branches; for code 2 the else branch has
                            // already run, so the flag is true when LoginActivity opens.
                            isok=true;
                            finish();
                        } else {
                            isok=true;
                            MyTools.showToast(OpinionActivity.this, rootBean.getMessage());
                        }
                        if (rootBean.getCode() == 2) {
                            startActivity(new Intent(getBaseContext(), LoginActivity.class));
                            MyApplication.getInstance().setLogin(false);
                        }
                    }
                });
    }

    // 防止重复提交
    public boolean isok=true;
    /**
     * Required by TextWatcher; this method and afterTextChanged do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Above 500 characters, this keeps the first 500 and sets the text again in one step.
        if (s.toString().length()>500){
            CharSequence charSequence = s.subSequence(0, 500);
            // setText re-enters onTextChanged with exactly 500 characters, which fails the > 500
            // test, so the truncation runs once; e.g. pasting 520 characters leaves the first 500.
            opinionEdit.setText(charSequence.toString());
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
