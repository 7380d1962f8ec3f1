/*
 * Edits a contact name. The screen opens with the name passed in the intent extra "contact" and
 * lets the user clear or retype it, up to 11 characters. On submit it posts the name to
 * MyUrl.saveInfo with type "4" and the token headers from MyApplication. A response code of 1
 * returns the name to the caller under result code 4 and closes the screen. Any other code shows
 * the server message, and code 2 also opens LoginActivity and clears the login flag. Submit first
 * checks the app-wide login flag, then network availability, before save runs.
 */
package com.belvoro.huoyunterrace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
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
import com.belvoro.huoyunterrace.utils.UtilBox;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

public class ContactActivity extends BaseActivity {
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
     * Holds the intent extra read in initData; an absent extra makes it null.
     */
    private String contact = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_view);
        ButterKnife.inject(this);
        initData();
    }

    private void initData() {
        activtyTitleIv.setImageResource(R.mipmap.back);
        activtyTitleTv1.setVisibility(View.INVISIBLE);
        activtyTitleIv1.setVisibility(View.INVISIBLE);
        activtyTitleIv2.setVisibility(View.INVISIBLE);
        activtyTitleTv2.setVisibility(View.INVISIBLE);
        activtyTitleTv.setText("联系人");
        activityBu.setText("提交");
        contactTv.setHint("请输入联系人");
        // The LengthFilter also applies to text set in code, so a longer name from the intent is
        // cut to 11 characters.
        contactTv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        Intent intent = getIntent();
        contact = intent.getStringExtra("contact");
        contactTv.setText(contact);
    }

    private void save() {
        // Only an exactly empty field is rejected; a name of spaces is still sent.
        if (contactTv.getText().toString().equals("")) {
            Toast.makeText(getBaseContext(), "请输入联系人", Toast.LENGTH_SHORT).show();
        } else {
            // The progress dialog opens before the request, and both onError and onResponse
            // dismiss it.
            UtilBox.showDialog(ContactActivity.this, "正在保存...");
            Map<String, String> params = new HashMap<String, String>();
            params.put("type", "4");
            params.put("name", contactTv.getText().toString());
            // tag(this) attaches the activity to the request; the reply arrives in one of the two
            // callbacks below.
            OkHttpUtils.post().url(MyUrl.saveInfo).params(params).headers(MyApplication.getInstance().getToken()).tag(this).build().execute(new StringCallback() {
                @Override
                public void onError(Request request, Exception e) {
                    // Shows the exception's message, then dismisses the dialog.
                    MyTools.showToast(ContactActivity.this, e.getMessage());
                    UtilBox.dismissDialog();
                }

                @Override
                public void onResponse(String response) {
                    UtilBox.dismissDialog();
                    Gson gson = new Gson();
                    RootBean rootBean = gson.fromJson(response, RootBean.class);
                    if (rootBean.getCode() == 1) {
                        MyTools.showToast(ContactActivity.this, "保存成功");
                        Intent intent = new Intent();
                        intent.putExtra("name", contactTv.getText().toString());
                        // The caller receives result code 4 with the saved name under the extra
                        // "name", then this screen closes.
                        setResult(4,intent);
                        finish();

                    } else {
                        MyTools.showToast(ContactActivity.this, rootBean.getMessage());
                    }
                    // Code 2 also goes through the else above, so the server message shows first
                    // and then the login screen opens.
                    if (rootBean.getCode() == 2) {
                        startActivity(new Intent(getBaseContext(),LoginActivity.class));
                        MyApplication.getInstance().setLogin(false);

                    }

                }
            });

        }

    }

    /**
     * One handler serves the back image, the clear image and the submit button, told apart by view
     * id.
     */
    @OnClick({R.id.activty_title_iv, R.id.contact_iv, R.id.activity_bu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activty_title_iv:
                finish();
                break;
            case R.id.contact_iv:
                // Clears the field; nothing is sent until submit.
                contactTv.setText("");
                break;
            case R.id.activity_bu:
                // The login flag is checked before network availability; only when both pass does
                // save run.
                if (MyApplication.getInstance().isLogin()){
                    if (isNetAviliable()) {
                        save();
                    } else {
                        MyTools.showToast(this, "网络不可用");

                    }

                }else {
                    // Not logged in: open the login screen and set the flag to false.
                    startActivity(new Intent(getBaseContext(),LoginActivity.class));
                    MyApplication.getInstance().setLogin(false);
                }

                break;
        }
    }
}
