/*
 * Sends the user's text to PUSH_NEED and closes the screen once the server accepts it. onCreate
 * binds the views and sets the title. All later work happens in onViewClicked. The back image
 * finishes the activity. The commit button checks the trimmed input, shows a loading dialog, and
 * posts the text together with the token headers from MyApplication. A reply with code 1 shows a
 * success toast and finishes the activity. Any other code keeps the screen open and shows the
 * server's message.
 */
package com.belvoro.huoyunterrace.activity;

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
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.utils.UtilBox;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

public class PushNeedActivity extends BaseActivity {

    @InjectView(R.id.activty_title_iv)
    ImageView mActivtyTitleIv;
    @InjectView(R.id.activty_title_tv)
    TextView mActivtyTitleTv;
    @InjectView(R.id.push_need_et)
    EditText mPushNeedEt;
    @InjectView(R.id.push_need_commit_btn)
    TextView mPushNeedCommitBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_need);
        ButterKnife.inject(this);

        mActivtyTitleTv.setText("发布需求");
    }

    @OnClick({R.id.activty_title_iv, R.id.push_need_commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activty_title_iv:
                finish();
                break;
            case R.id.push_need_commit_btn:
                // Input is trimmed before the check, so text made only of spaces is refused the
                // same way as an empty field, and no request is sent.
                if (TextUtils.isEmpty(mPushNeedEt.getText().toString().trim())) {
                    Toast.makeText(mContext, "反馈内容不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // Shown before the request starts. Both callbacks dismiss it, so it closes on
                    // success and on failure.
                    UtilBox.showDialog(mContext, "加载中");
                    HashMap<String, String> params = new HashMap<>();
                    // The same trimmed text that passed the check is sent under the "count" key.
                    params.put("count", mPushNeedEt.getText().toString().trim());
                    OkHttpUtils
                            .post()
                            .url(MyUrl.PUSH_NEED)
                            .params(params)
                            .headers(MyApplication.getInstance().getToken())
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Request request, Exception e) {
                                    // On a network error, UtilBox.TER is called with the context,
                                    // the dialog closes, and the screen stays open so the user can
                                    // retry.
                                    UtilBox.TER(mContext);
                                    UtilBox.dismissDialog();
                                }

                                @Override
                                public void onResponse(String response) {
                                    UtilBox.dismissDialog();
                                    Log.e("发布需求", "onResponse: " + response);
                                    BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                                    // Success here is code 1. Any other code toasts
                                    // bean.getMessage() and leaves the input in place.
                                    if (bean.getCode() == 1) {
                                        Toast.makeText(mContext, "提交成功", Toast.LENGTH_SHORT).show();
                                        finish();
                                    } else {
                                        Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                }
                break;
        }
    }
}
