/*
 * Lets the user pick one of two genders, saves the choice to the server and returns it to the
 * caller. initData marks the row matching the starting value. Taps on either row rewrite the sex
 * field and swap the selected and unselected icons. Confirm requires login and network; save()
 * then posts type "3" and the current sex to MyUrl.saveInfo with the token header. On a success
 * code of 1, the screen finishes with result code 3 and the value in a "sex" extra.
 */
package com.belvoro.huoyunterrace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class SexActivity extends BaseActivity {
    @InjectView(R.id.sex_iv)
    ImageView sexIv;
    @InjectView(R.id.sex_tv)
    TextView sexTv;
    @InjectView(R.id.order_pay_iv)
    ImageView orderPayIv;
    @InjectView(R.id.order_pay_rl)
    RelativeLayout orderPayRl;
    @InjectView(R.id.activity_bu)
    Button activityBu;
    @InjectView(R.id.activty_title_iv)
    ImageView activtyTitleIv;//返回箭头
    @InjectView(R.id.activty_title_tv)
    TextView activtyTitleTv;//标题
    @InjectView(R.id.activty_title_tv1)
    TextView activtyTitleTv1;
    @InjectView(R.id.sex_iv1)
    ImageView sexIv1;
    @InjectView(R.id.sex_tv1)
    TextView sexTv1;
    @InjectView(R.id.order_pay_iv1)
    ImageView orderPayIv1;
    @InjectView(R.id.order_pay_rl1)
    RelativeLayout orderPayRl1;

    @InjectView(R.id.activity_title_location) // 城市布局
            LinearLayout activityTitleLocation;
    @InjectView(R.id.activty_title_iv1)
    ImageView activtyTitleIv1;
    @InjectView(R.id.activty_title_iv2)
    ImageView activtyTitleIv2;
    @InjectView(R.id.activty_title_tv2)
    TextView activtyTitleTv2;



    /**
     * This "1" only lasts until initData, which overwrites it with the "sex" intent extra, or
     * with "1" again when the caller sends none.
     */
    private String sex="1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sex_view);
        ButterKnife.inject(this);
        initData();
    }

    private void initData() {

        activtyTitleIv.setImageResource(R.mipmap.back);
        activtyTitleTv1.setVisibility(View.INVISIBLE);
        activtyTitleIv1.setVisibility(View.INVISIBLE);
        activtyTitleIv2.setVisibility(View.INVISIBLE);
        activtyTitleTv2.setVisibility(View.INVISIBLE);
        activtyTitleTv.setText("性别");

        // The first row is marked before the extra is read. If the extra is neither "1" nor "0",
        // for example null, the first row stays marked. A missing extra falls back to "1"; any other
        // value stays in sex, so save() sends that value unless a row is tapped first.
        orderPayIv.setImageResource(R.mipmap.order_selected);
        sex=getIntent().getStringExtra("sex");
        if(sex==null){
            sex="1";
        }
        if("1".equals(sex)){
            orderPayIv.setImageResource(R.mipmap.order_selected);
            orderPayIv1.setImageResource(R.mipmap.order_unselected);
        }else if("0".equals(sex)){
            orderPayIv.setImageResource(R.mipmap.order_unselected);
            orderPayIv1.setImageResource(R.mipmap.order_selected);
        }

        // Row one always stands for "1" with the boy icon and 男 label, and row two for "0" with
        // the girl icon and 女 label. These pairs must stay in step with the values onClick
        // assigns.
        sexIv.setImageResource(R.mipmap.personal_boy);
        sexIv1.setImageResource(R.mipmap.personal_girl);
        sexTv.setText("男");
        sexTv1.setText("女");
        activityBu.setText("确认");
    }

    /**
     * 保存
     */
    private void save() {
        // Both callbacks dismiss this dialog. onError shows the exception's own message rather
        // than a fixed text.
        UtilBox.showDialog(this, "这在保存...");
        Map<String, String> map = new HashMap<>();
        // gender takes sex's value when the request is built, but the success callback reads sex
        // again. A row tapped while the request is in flight therefore changes the returned extra,
        // not what was sent.
        map.put("type", "3");
        map.put("gender", sex);
        OkHttpUtils.post()
                .url(MyUrl.saveInfo)
                .params(map)
                .headers(MyApplication.getInstance().getToken())
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        MyTools.showToast(SexActivity.this, e.getMessage());
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                        // Code 1 hands the value back with result code 3, which is what a caller
                        // sees in onActivityResult. For example, choosing the second row and
                        // confirming returns "sex" = "0".
                        if (rootBean.getCode() == 1) {
                            Intent intent = new Intent();
                            intent.putExtra("sex", sex);
                            setResult(3, intent);
                            finish();
                        } else {
                            MyTools.showToast(SexActivity.this, rootBean.getMessage());
                            // Code 2 opens LoginActivity and clears the login flag, while this
                            // screen stays open behind it. Any other code only shows the server's
                            // message.
                            if (rootBean.getCode() == 2) {
                                Intent intent = new Intent(SexActivity.this, LoginActivity.class);
                                startActivity(intent);
                                MyApplication.getInstance().setLogin(false);
                            }
                        }
                    }
                });
    }

    @OnClick({R.id.activty_title_iv, R.id.order_pay_rl, R.id.order_pay_rl1, R.id.activity_bu})
    public void onClick(View view) {
        // Row taps only change local state and icons; nothing is sent until activity_bu is tapped.
        // A logged-out user is sent to LoginActivity without saving.
        switch (view.getId()) {
            case R.id.activty_title_iv:
                finish();
                break;
            case R.id.order_pay_rl:
                // Keep the value and the icon swap together: save() sends whatever sex holds,
                // while the icons only display it.
                sex = "1";
                orderPayIv.setImageResource(R.mipmap.order_selected);
                orderPayIv1.setImageResource(R.mipmap.order_unselected);
                break;
            case R.id.order_pay_rl1:
                sex = "0";
                orderPayIv.setImageResource(R.mipmap.order_unselected);
                orderPayIv1.setImageResource(R.mipmap.order_selected);
                break;
            case R.id.activity_bu:
                //点击确认
                if (MyApplication.getInstance().isLogin()) {
                    if (isNetAviliable()) {
                        save();
                    } else {
                        MyTools.showToast(getBaseContext(), "网络不可用");
                    }
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }
}
