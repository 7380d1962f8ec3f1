/*
 * Lets a logged-in user give a star rating and a text comment for a shipment and post them to the
 * server. onCreate injects the views, reads the shipment and order ids from the starting intent,
 * and keeps the current star value in a field through a rating listener. The submit click checks
 * login, network, a non-zero rating and a non-empty comment in that order, then orderComment posts
 * all values with the user's token. On success it sets a result and closes; a reply code of 2
 * sends the user to login.
 */
package com.belvoro.huoyunterrace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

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

/**
 * 评价
 */

public class EvaluateActivity extends BaseActivity {

    /**
     * These four fields are filled by the generated injector during ButterKnife.inject, so they
     * are null until onCreate reaches that call.
     */
    @InjectView(R.id.evaluate_iv)
    ImageView  evaluateIv;
    @InjectView(R.id.evaluate_rating_bar)
    RatingBar    evaluateRatingbar;
    @InjectView(R.id.evaluate_edit)
    EditText     evaluateEdit;
    @InjectView(R.id.activity_bu)
    Button       activityBu;
    /**
     * 托运单id
     */
    private String id         = "";
    /**
     * 评分
     */
    private float level     = 0;
    /**
     * 评论
     */
    private String comment    = "";

    private String orderId="";//订单id
    public boolean isok = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate);
        // Must follow setContentView because the views are looked up in the inflated layout, and
        // must precede initData, which writes to activityBu.
        ButterKnife.inject(this);
        initData();
        //设置是否可以被点击
        evaluateRatingbar.setClickable(true);
        //点击事件监听
        evaluateRatingbar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                //获取现在的星级
                level = rating;
            }
        });
    }

    private void initData() {
        activityBu.setText("评价");
        Intent      intent  = getIntent();
        // getStringExtra returns null when the extra is missing, which replaces the "" default,
        // and that null is then put into the request map.
        id= intent.getStringExtra("id");
        orderId=intent.getStringExtra("orderId");
    }

    @OnClick({R.id.activity_bu, R.id.evaluate_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_bu:
                // A user who is not logged in is sent to the login screen and the login flag is
                // cleared; nothing is posted.
                if (MyApplication.getInstance().isLogin()) {
                    if (isNetAviliable()) {
                        // A zero rating blocks submission; any positive value, such as 0.5 on a
                        // half-step bar, passes.
                        if (level==0) {
                            MyTools.showToast(EvaluateActivity.this, "请先设置服务星级");
                            // break leaves the switch, so no request is sent and the screen stays
                            // open.
                            break;
                        }
                        // The text is not trimmed, so a comment of only spaces, for example "  "
                        // with length 2, passes the empty check.
                        comment = evaluateEdit.getText().toString();
                        if (TextUtils.isEmpty(comment)) {
                            MyTools.showToast(EvaluateActivity.this, "请填写评论内容");
                            break;
                        }else {
                            orderComment();
                        }

                    } else {
                        MyTools.showToast(EvaluateActivity.this, "网络不可用");
                    }
                } else {
                    Intent intent = new Intent(this,LoginActivity.class);
                    startActivity(intent);
                    MyApplication.getInstance().setLogin(false);
                }
                break;
            case R.id.evaluate_iv:
                finish();
                break;
        }
    }


    private void orderComment() {
        UtilBox.showDialog(EvaluateActivity.this, "请稍后...");
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // The float becomes text with a decimal part: a 4-star rating is sent as "4.0".
        map.put("level", level+"");
        map.put("comment", comment);
        map.put("orderId", orderId);
        map.put("type", MyApplication.getInstance().getType() + "");
        // The request carries the token as headers and is tagged with this activity.
        OkHttpUtils.post().url(MyUrl.updateComment).params(map).headers(MyApplication.getInstance().getToken()).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // Errors close the progress dialog and show the error message, and the user stays
                // on this screen.
                UtilBox.dismissDialog();
                MyTools.showToast(EvaluateActivity.this, e.getMessage());
            }

            @Override
            public void onResponse(String response) {
                UtilBox.dismissDialog();
                // The reply is parsed as a RootBean; code 1 means the comment was stored.
                RootBean fans = new Gson().fromJson(response, RootBean.class);
                if(fans.getCode() == 1){
                    MyTools.showToast(EvaluateActivity.this, "评论成功");
                    Intent intent = new Intent();
                    // Hands result code 0 and an empty intent back to the caller before closing.
                    EvaluateActivity.this.setResult(0, intent);
                    EvaluateActivity.this.finish();
                } else {
                    MyTools.showToast(EvaluateActivity.this, fans.getMessage());
                }
                // This check runs after the if/else above, so code 2 first shows the server
                // message and then opens login.
                if (fans.getCode() == 2) {
                    startActivity(new Intent(getBaseContext(), LoginActivity.class));
                    MyApplication.getInstance().setLogin(false);
                }

            }
        });
    }


    /**
     * 评价,修改交易状态
     */
    private void changeStatus() {
        // Posts status "3" for this shipment id with the user type and token; on success it shows
        // the same success text but does not close the screen.
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + id);
        map.put("status", "3");
        map.put("type", "" + MyApplication.getInstance().getType());
        OkHttpUtils.post().url(MyUrl.statusUpdate).params(map).headers(MyApplication.getInstance().getToken()).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // Unlike orderComment, no dialog is shown here, so errors only produce a toast.
                MyTools.showToast(EvaluateActivity.this, e.getMessage());
            }

            @Override
            public void onResponse(String response) {
                RootBean fans = new Gson().fromJson(response, RootBean.class);
                if(fans.getCode() == 1){
                    MyTools.showToast(EvaluateActivity.this, "评论成功");
                } else {
                    MyTools.showToast(EvaluateActivity.this, fans.getMessage());
                }
                if (fans.getCode() == 2) {
                    startActivity(new Intent(getBaseContext(), LoginActivity.class));
                    MyApplication.getInstance().setLogin(false);
                }

            }
        });

    }
}
