/*
 * Edits the user's phone number. The field is pre-filled from the "phone" intent extra. The
 * confirm button validates the input and posts it to MyUrl.saveInfo, and on success the number
 * goes back to the caller with result code 5. onCreate inflates the layout, injects the views and
 * only then calls initData, which reads the bound fields. savePhone runs only after the login
 * check, the empty check, the format check and the network check have all passed.
 */
package com.belvoro.huoyunterrace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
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
import java.util.Map;

public class PhoneActivity extends BaseActivity {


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
    @InjectView(R.id.contact_tv)
    EditText contactTv;
    @InjectView(R.id.contact_iv)
    ImageView contactIv;
    @InjectView(R.id.activity_bu)
    Button activityBu;

    /**
     * Overwritten in initData by the extra, which is null when the caller passes none. The
     * TextUtils.isEmpty test covers both null and "".
     */
    private String phone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_view);
        // Must come after setContentView so the ids can be found, and before initData, which uses
        // the fields.
        ButterKnife.inject(this);
        initData();
    }

    private void initData() {
        activtyTitleIv.setImageResource(R.mipmap.back);
        // INVISIBLE keeps the hidden title views' space in the bar, where GONE would remove it.
        activtyTitleTv1.setVisibility(View.INVISIBLE);
        activtyTitleIv1.setVisibility(View.INVISIBLE);
        activtyTitleIv2.setVisibility(View.INVISIBLE);
        activtyTitleTv2.setVisibility(View.INVISIBLE);
        phone = getIntent().getStringExtra("phone");
        activtyTitleTv.setText("手机号");
        activityBu.setText("确认");
        if (TextUtils.isEmpty(phone)) {
            contactTv.setHint("请输入手机号");
        } else {
            contactTv.setText(phone);
        }
        // Restricts the field to phone input and caps typed entry at 11 characters. setFilters
        // replaces any filters the layout declared.
        contactTv.setInputType(InputType.TYPE_CLASS_PHONE);
        contactTv.setFilters
                (new InputFilter[]{new InputFilter.LengthFilter(11)});
    }


    /**
     * Also reached from the view injector's listeners. The view id picks the action.
     */
    @OnClick({R.id.activty_title_iv, R.id.contact_iv, R.id.activity_bu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activty_title_iv:
                finish();
                break;
            case R.id.contact_iv:
                // The clear icon only empties the field and sends nothing.
                contactTv.setText("");
                break;
            case R.id.activity_bu:
                // When not logged in, the input is not checked at all and the login screen opens
                // on top of this one.
                if (MyApplication.getInstance().isLogin()) {
                    // The empty check comes before the format check, so an empty field gets
                    // "请输入手机号" rather than the format message.
                    if (TextUtils.isEmpty(contactTv.getText().toString())) {
                        MyTools.showToast(PhoneActivity.this, "请输入手机号");
                    } else if (!MyTools.isMobileNO(contactTv.getText().toString())) {
                        MyTools.showToast(this, "手机号格式不正确");
                    } else {
                        if (isNetAviliable()) {
                            savePhone();
                        } else {
                            MyTools.showToast(getBaseContext(), "网络不可用");
                        }
                    }
                } else {
                    Intent intent = new Intent(PhoneActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 保存手机号
     */
    private void savePhone() {
        // The dialog is dismissed in both onError and onResponse, so every outcome of the request
        // closes it.
        UtilBox.showDialog(this, "正在保存...");
        Map<String, String> map = new HashMap<>();
        // type "1" is sent with the phone to saveInfo. The token goes as headers, and the request
        // is tagged with this activity.
        map.put("type", "1");
        map.put("phone", contactTv.getText().toString());
        OkHttpUtils.post().url(MyUrl.saveInfo).
                params(map).
                headers(MyApplication.getInstance().getToken()).
                tag(this)
                .build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        MyTools.showToast(PhoneActivity.this, e.getMessage());
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                        // On code 1 the entered number is handed back under "phone" with result
                        // code 5 and the screen finishes. Any other code toasts the server
                        // message. Code 2 also falls through to the block below, so it gets both
                        // the toast and the login redirect.
                        if (rootBean.getCode() == 1) {
                            MyTools.showToast(PhoneActivity.this, "保存成功");
                            Intent intent = new Intent();
                            intent.putExtra("phone", contactTv.getText().toString());
                            setResult(5, intent);
                            finish();
                        } else {
                            MyTools.showToast(PhoneActivity.this, rootBean.getMessage());
                        }
                        // Code 2 opens the login screen and clears the application's login flag.
                        if (rootBean.getCode() == 2) {
                            startActivity(new Intent(getBaseContext(), LoginActivity.class));
                            MyApplication.getInstance().setLogin(false);
                        }
                    }
                });
    }
}
