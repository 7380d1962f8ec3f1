/*
 * Text form for publishing an order. The button handler checks for non-empty input and then
 * network availability, and only then calls publish. publish shows a wait dialog and posts type
 * "0" with the trimmed text and the login token. The callbacks dismiss the dialog, then either
 * close the host activity on code 1 or show the server message, sending code 2 to the login page.
 */
package com.belvoro.huoyunterrace.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.activity.BaseActivity;
import com.belvoro.huoyunterrace.activity.LoginActivity;
import com.belvoro.huoyunterrace.bean.RootBean;
import com.belvoro.huoyunterrace.utils.MyTools;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.utils.UtilBox;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

/**
 * 发布订单的文字页（IssueIndentActivity 第 0 页，语音页是 VoiceIssueFragment）：输入订单内容，
 * 以 type "0"、content 发到 publishOrder。
 */
public class TextIssueFragment extends Fragment {

    /**
     * Read twice: once for validation and once for the request body, and both reads trim it.
     */
    private EditText fragmentTextissueEt;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_textissue, container, false);
        fragmentTextissueEt = (EditText) view.findViewById(R.id.fragment_textissue_et);
        view.findViewById(R.id.text_publish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input made only of spaces counts as empty because of trim, so "   " is rejected
                // before any network check.
                if (TextUtils.isEmpty(fragmentTextissueEt.getText().toString().trim())) {
                    MyTools.showToast(getActivity(), "请先输入订单内容");
                } else if (!((BaseActivity) getActivity()).isNetAviliable()) {
                    MyTools.showToast(getActivity(), "网络不可以用");
                } else {
                    publish();
                }
            }
        });
        return view;
    }

    /**
     * 成功后关闭发布页；其他 code 显示服务器消息，code 2 再打开登录页。
     */
    private void publish() {
        // The dialog is dismissed in both callbacks, so every completed request closes it.
        UtilBox.showDialog(getActivity(), "请稍后...");
        // content is trimmed again here, so the server receives exactly the text that passed
        // validation.
        OkHttpUtils
                .post()
                .url(MyUrl.publishOrder)
                .addParams("type", "0")
                .addParams("content", fragmentTextissueEt.getText().toString().trim())
                .headers(MyApplication.getInstance().getToken())
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Shows the exception's own message rather than a fixed one, so the
                        // wording depends on the failure.
                        MyTools.showToast(getActivity(), e.getMessage());
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        // Dismissed before parsing, so the dialog closes even if Gson throws on
                        // the body.
                        UtilBox.dismissDialog();
                        RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                        if (rootBean.getCode() == 1) {
                            MyTools.showToast(getActivity(), "发布成功");
                            // finish closes the whole host activity, not just this page.
                            getActivity().finish();
                        } else {
                            MyTools.showToast(getActivity(), rootBean.getMessage());
                            // Code 2 means the login is no longer valid: open login and mark the
                            // app as logged out.
                            if (rootBean.getCode() == 2) {
                                startActivity(new Intent(getActivity(), LoginActivity.class));
                                MyApplication.getInstance().setLogin(false);
                            }
                        }
                    }
                });
    }
}
