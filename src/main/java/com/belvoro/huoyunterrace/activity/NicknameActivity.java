/*
 * Lets a logged-in user edit a nickname, prefilled from the "nickName" extra, and save it to the
 * server. A tap on confirm checks login and network, then save posts type "2" and the nickname
 * with the login token and parses the reply into RootBean. On code 1 the nickname goes back to the
 * caller as the "nick" extra with result code 2, and the screen closes. Any other code shows the
 * server message, and code 2 also opens login and marks the app logged out. initData reuses the
 * shared title bar, hiding its unused parts.
 */
package com.belvoro.huoyunterrace.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 昵称
 */
public class NicknameActivity extends BaseActivity {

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
    @InjectView(R.id.nickname_edit)
    EditText nicknameEdit;
    @InjectView(R.id.activity_bu)
    Button activityBu;
    /**
     * sNick is the text last sent to the server; nickName is the starting value read from the
     * intent.
     */
    private String sNick;
    private String nickName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nickname_view);
        ButterKnife.inject(this);
        initData();
    }

    private void initData() {

        activtyTitleIv.setImageResource(R.mipmap.back);
        // Only the back image and the title text stay visible. INVISIBLE keeps the hidden parts'
        // space in the layout.
        activtyTitleTv1.setVisibility(View.INVISIBLE);
        activtyTitleIv1.setVisibility(View.INVISIBLE);
        activtyTitleIv2.setVisibility(View.INVISIBLE);
        activtyTitleTv2.setVisibility(View.INVISIBLE);
        activtyTitleTv.setText("昵称");
        activityBu.setText("确认");
        nickName = getIntent().getStringExtra("nickName");
        nicknameEdit.setText(nickName);

    }

    //保存
    private void save() {
        // Only an exactly empty field is refused; spaces count as a nickname and are sent.
        if (nicknameEdit.getText().toString().equals("")) {
            Toast.makeText(getBaseContext(), "请输入昵称", Toast.LENGTH_SHORT).show();
        } else {
            sNick = nicknameEdit.getText().toString();
            Map<String, String> map = new HashMap<>();
            map.put("type", "2");
            map.put("nickname", sNick);
            OkHttpUtils
                    .post()
                    .url(MyUrl.saveInfo)
                    .params(map)
                    .headers(MyApplication.getInstance().getToken())
                    .tag(this)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Request request, Exception e) {
                            // A failed request shows only the exception message and keeps the
                            // screen open for another try.
                            MyTools.showToast(NicknameActivity.this,e.getMessage());
                        }

                        @Override
                        public void onResponse(String s) {
                            Gson gson=new Gson();
                            RootBean rootBean=gson.fromJson(s,RootBean.class);
                            if (rootBean.getCode()==1){
                                //保存成功
                                MyTools.showToast(NicknameActivity.this,"保存成功");
                                Intent intent = new Intent();
                                // The returned nickname is read from the field again when the
                                // reply arrives, not from sNick, so it is whatever the field holds
                                // at that moment.
                                intent.putExtra("nick", nicknameEdit.getText().toString());
                                NicknameActivity.this.setResult(2, intent);
                                NicknameActivity.this.finish();
                            }else {
                                MyTools.showToast(NicknameActivity.this,rootBean.getMessage());
                            }
                            // This check runs after the if/else, so code 2 first shows the server
                            // message and then opens login.
                            if (rootBean.getCode()==2){
                                //去登陆
                                startActivity(new Intent(getBaseContext(),LoginActivity.class));
                                MyApplication.getInstance().setLogin(false);
                            }
                        }
                    });
        }
    }

    @OnClick({R.id.activty_title_iv, R.id.activity_bu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activty_title_iv:
                this.finish();
                break;
            case R.id.activity_bu:
                //确认
                if (MyApplication.getInstance().isLogin()){
                    if (isNetAviliable()){
                        save();
                    }else {
                        MyTools.showToast(this,"网络不可用");
                    }
                }else {
                    Intent intent=new Intent(this,LoginActivity.class);
                    startActivity(intent);
                    MyApplication.getInstance().setLogin(false);
                }


                break;
        }
    }
}
