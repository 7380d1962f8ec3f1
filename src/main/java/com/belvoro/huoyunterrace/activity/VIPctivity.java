/*
 * Shows the signed-in member's VIP record and lets them pay to upgrade or renew. onCreate binds
 * the views, sets up the title bar, then posts a request for the record. The response callback
 * fills in the picture, expiry date and description, decides whether the action button shows and
 * which label it gets, and stores the verification status, renew mode and fee in fields. onClick
 * reads those fields when the button is pressed, so until a response arrives a logged-in user's
 * press starts nothing. A reply with code 2 sends the user to log in and clears the login flag.
 */
package com.belvoro.huoyunterrace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.bean.RootBean;
import com.belvoro.huoyunterrace.bean.Vip;
import com.belvoro.huoyunterrace.utils.GlideUtil;
import com.belvoro.huoyunterrace.utils.MyTools;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.utils.ScreenUtil;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VIPctivity extends BaseActivity implements View.OnClickListener {
    @InjectView(R.id.activty_title_iv)
    ImageView activtyTitleIv;
    @InjectView(R.id.activty_title_tv)
    TextView activtyTitleTv;
    @InjectView(R.id.activty_title_tv1)
    TextView activtyTitleTv1;
    @InjectView(R.id.vip_tv)
    TextView vipTv;
    @InjectView(R.id.vip_tv1)
    TextView vipTv1;
    @InjectView(R.id.vip_web)
    WebView vipWeb;
    @InjectView(R.id.activity_bu)
    TextView activityBu;
    @InjectView(R.id.activity_title_location)
    LinearLayout activityTitleLocation;
    @InjectView(R.id.activty_title_iv1)
    ImageView activtyTitleIv1;
    @InjectView(R.id.activty_title_iv2)
    ImageView activtyTitleIv2;
    @InjectView(R.id.activty_title_tv2)
    TextView activtyTitleTv2;
    @InjectView(R.id.iv_pic)
    ImageView ivPic;
    @InjectView(R.id.tv_content)
    TextView tvContent;
    /**
     * Value from the last response: "1" lets a logged-in user go to payment, "0" shows a
     * not-verified toast, and null (no response yet) or any other value makes the button do
     * nothing.
     */
    private String M_CHECK;// 认证状态
    /**
     * Set only in the response handler, and only for members whose M_STATUS_ONE is "1"; for
     * everyone else it keeps its previous value, which is 0 on first load.
     */
    private int renewMode=0;// 升级、续费标识，0为升级，1为续费
    /**
     * Amount handed to the payment screen; a null fee from the server is turned back into an empty
     * string, so this field is never null.
     */
    private String fee="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the layout must be set before inject looks up the views, and initData
        // and getData both use fields that inject fills.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vip_view);
        ButterKnife.inject(this);
        initData();
        getData();
    }

    private void initData() {
        // Turns the shared title bar into a plain header with a back arrow by hiding its extra
        // icons and text; onClick handles the back arrow.
        activtyTitleIv.setImageResource(R.mipmap.back);
        activtyTitleTv1.setVisibility(View.INVISIBLE);
        activtyTitleIv1.setVisibility(View.INVISIBLE);
        activtyTitleIv2.setVisibility(View.INVISIBLE);
        activtyTitleTv2.setVisibility(View.INVISIBLE);
        activtyTitleTv.setText("我的VIP");
    }

    @OnClick({R.id.activity_bu, R.id.activty_title_iv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_bu:
                // A user who is not logged in always goes to the login screen, whatever the
                // verification status.
                if (MyApplication.getInstance().isLogin()) {
                    if ("1".equals(M_CHECK)) {
                        // Payment gets type "1", the fee from the last response and an order
                        // number made from the current time in milliseconds, e.g. a tap at
                        // 1700000000000 ms sends "1700000000000".
                        Intent intent = new Intent(getApplicationContext(), OrderPayActivity.class);
                        intent.addFlags(renewMode);
                        intent.putExtra("type", "1");
                        intent.putExtra("fee", fee);// 支付金额
                        intent.putExtra("ordernum", System.currentTimeMillis() + "");
                        startActivity(intent);
                    } else if ("0".equals(M_CHECK)) {
                        MyTools.showToast(VIPctivity.this, "会员信息未认证");
                    }
                } else {
                    Intent intent = new Intent(VIPctivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            // The back arrow only closes this screen.
            case R.id.activty_title_iv:
                finish();
                break;
        }

    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("", "");
        // The request is tagged with this activity and sends the token from the application as
        // headers; its callbacks arrive after onCreate has returned.
        OkHttpUtils
                .post()
                .url(MyUrl.myVip)
                .params(params)
                .headers(MyApplication.getInstance().getToken())
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // A network failure only shows the exception message, so the status stays
                        // null and a logged-in user's press starts nothing.
                        MyTools.showToast(VIPctivity.this, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.i("eee", response + "");
                        RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                        // Code 1 carries data. Any other code shows the server's message, and code
                        // 2 also sends the user to log in.
                        if (rootBean.getCode() == 1) {
                            // 数据正常
                            List<Vip> data = rootBean.getData().getVip();
                            // An empty or missing list leaves the screen as laid out and all three
                            // fields unchanged.
                            if (data == null || data.size() == 0) {
                                // 没数据
                                return;
                            }
                            // Only the first record is used.
                            Vip vip = data.get(0);
                            M_CHECK = vip.getM_CHECK();
                            if (vip.getVM_IMG() != null) {
                                // A path containing "http" is loaded as is; anything else counts
                                // as relative and gets the picture base URL in front, e.g. "a.jpg"
                                // becomes picUrl followed by "a.jpg".
                                if (vip.getVM_IMG().contains("http")) {
                                    GlideUtil.ShowImage(VIPctivity.this, vip.getVM_IMG(), ivPic);
                                    String url = vip.getVM_IMG();
                                } else {
                                    GlideUtil.ShowImage(VIPctivity.this, MyUrl.picUrl + vip.getVM_IMG(), ivPic);
                                    String url = MyUrl.picUrl + vip.getVM_IMG();
                                }
                                // The picture is sized to the full screen width and a third of the
                                // screen height, e.g. 1080 by 640 on a 1080 by 1920 screen.
                                android.widget.LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtil.getScreenWidth(VIPctivity.this), ScreenUtil.getScreenHeight(VIPctivity.this) / 3);
                                ivPic.setLayoutParams(layoutParams);
                            }
                            if (vip.getM_VIP_DATE() != null) {
                                vipTv.setVisibility(View.VISIBLE);
                                // The expiry must be a decimal string of epoch milliseconds and is
                                // shown as year-month-day in the device's default time zone; a
                                // non-numeric value throws NumberFormatException out of the
                                // callback.
                                Long time = Long.parseLong(vip.getM_VIP_DATE());
                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                Date date = new Date(time);
                                String mm = format.format(date);
                                vipTv1.setText(mm);
                            } else {
                                vipTv.setVisibility(View.INVISIBLE);
                            }
                            String M_NAME = vip.getVM_CONTENT();
                            tvContent.setText(M_NAME);
                            // A cost of "0" hides the button for everyone; otherwise the status
                            // flag and the expiry choose its label and the renew mode.
                            String isVIP = vip.getMR_VIP_COST();// 会员费用
                            if ("0".equals(isVIP)) {
                                // 会员免费
                                activityBu.setVisibility(View.GONE);
                            } else {
                                if ("1".equals(vip.getM_STATUS_ONE())) {
                                    // VIP会员
                                    activityBu.setVisibility(View.VISIBLE);
                                    renewMode = 0;
                                    if (vip.getM_VIP_DATE() != null) {
                                        Long time1 = Long.parseLong(vip.getM_VIP_DATE());
                                        // An expiry that is now or later means renew, and a past
                                        // one means upgrade; e.g. an expiry of 5000 at current
                                        // time 4000 gives renew mode 1.
                                        if (System.currentTimeMillis() <= time1) {
                                            renewMode = 1;
                                            activityBu.setText("立即续费");
                                        } else {
                                            renewMode = 0;
                                            activityBu.setVisibility(View.VISIBLE);
                                            activityBu.setText("升级VIP");
                                        }
                                    } else {
                                        // A VIP with no expiry date gets no button, and renewMode
                                        // stays at the 0 set above.
                                        activityBu.setVisibility(View.GONE);
                                    }
                                } else {
                                    // 非VIP会员
                                    activityBu.setVisibility(View.VISIBLE);
                                    activityBu.setText("升级VIP");
                                }
                            }
                            fee = vip.getMR_VIP_FEE();
                            if (fee == null) {
                                fee = "";
                            }

                        } else {
                            MyTools.showToast(VIPctivity.this, rootBean.getMessage());
                            // Clearing the login flag makes the next button press open the login
                            // screen instead of payment.
                            if (rootBean.getCode() == 2) {
                                Intent intent = new Intent(VIPctivity.this, LoginActivity.class);
                                startActivity(intent);
                                MyApplication.getInstance().setLogin(false);
                            }
                        }
                    }
                });
    }
}
