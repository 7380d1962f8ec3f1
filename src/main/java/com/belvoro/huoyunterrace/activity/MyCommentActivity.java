/*
 * Shows the list of evaluations for the id passed in the Intent, inside a PullToRefreshLayout.
 * onCreate binds the views, attaches the adapter to the shared list, and loads data once if the
 * user is logged in and the network is available. Otherwise it shows a toast or opens the login
 * screen. getData posts the id. On code 1 it replaces the list; on any other code it shows the
 * server message, and code 2 also sends the user to login and clears the login flag. A pull
 * refresh signals through handler with message 0 to end the refresh animation.
 */
package com.belvoro.huoyunterrace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.adapter.MyCommentAdapter;
import com.belvoro.huoyunterrace.bean.Evaluate;
import com.belvoro.huoyunterrace.bean.RootBean;
import com.belvoro.huoyunterrace.pulltoRefresh.PullToRefreshLayout;
import com.belvoro.huoyunterrace.pulltoRefresh.PullableListView;
import com.belvoro.huoyunterrace.utils.MyTools;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCommentActivity extends BaseActivity {
    @InjectView(R.id.indent_stay_iv)
    ImageView indentStayIv;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.pull_icon)
    ImageView pullIcon;
    @InjectView(R.id.refreshing_icon)
    ImageView refreshingIcon;
    @InjectView(R.id.state_tv)
    TextView stateTv;
    @InjectView(R.id.state_iv)
    ImageView stateIv;
    @InjectView(R.id.head_view)
    RelativeLayout headView;
    @InjectView(R.id.indent_stay_lv)
    PullableListView indentStayLv;
    @InjectView(R.id.pullup_icon)
    ImageView pullupIcon;
    @InjectView(R.id.loading_icon)
    ImageView loadingIcon;
    @InjectView(R.id.loadstate_tv)
    TextView loadstateTv;
    @InjectView(R.id.loadstate_iv)
    ImageView loadstateIv;
    @InjectView(R.id.loadmore_view)
    RelativeLayout loadmoreView;
    @InjectView(R.id.pull_stay)
    PullToRefreshLayout pullStay;
    @InjectView(R.id.stay_view)
    View stayView;
    @InjectView(R.id.stay)
    RelativeLayout stay;
    @InjectView(R.id.rl_no_comment)
    RelativeLayout rlNoComment;
    /**
     * Stays null until the first pull refresh, so the callbacks of the initial load send no
     * message.
     */
    private Handler handler;
    /**
     * Replaced in onCreate by the "id" extra, which is null when the Intent does not carry that
     * extra.
     */
    private String id = "";
    private MyCommentAdapter adapter;
    /**
     * Shared with the adapter and refilled in place, so notifyDataSetChanged shows the new rows.
     */
    private List<Evaluate> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_indent_stay);
        ButterKnife.inject(this);
        tvTitle.setText("我的评价");
        id = getIntent().getStringExtra("id");
        adapter = new MyCommentAdapter(this, list);
        indentStayLv.setAdapter(adapter);
        // The login check comes first, so a logged-out user goes to the login screen without any
        // network check.
        if (MyApplication.getInstance().isLogin()) {
            if (isNetAviliable()) {
                getData();
            } else {
                MyTools.showToast(this, "网络不可用");
            }
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
        pullStay.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                getData();
                // A new Handler is made on each refresh so its message finishes the layout given
                // to that refresh call.
                handler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        // Only message 0 is acted on, and the argument 0 is passed to
                        // refreshFinish as it is.
                        if (msg.what == 0) {
                            pullToRefreshLayout.refreshFinish(0);
                        }
                    }
                };
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Load-more finishes at once without a request, because every load fetches the
                // full list.
                pullToRefreshLayout.loadmoreFinish(0);
            }
        });
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // Tagging with the activity lets OkHttpUtils find this request by that tag.
        OkHttpUtils.post().url(MyUrl.evaluate).params(map).headers(MyApplication.getInstance().getToken()).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                MyTools.showToast(MyCommentActivity.this, "加载失败");
                // Both the error and response paths send the message, so the refresh animation
                // stops even when loading fails.
                if (handler != null) {
                    handler.sendEmptyMessage(0);
                }
            }

            @Override
            public void onResponse(String response) {
                if (handler != null) {
                    handler.sendEmptyMessage(0);
                }
                RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                if (rootBean.getCode() == 1) {
                    // A success without an evaluate list keeps the rows already shown.
                    if (rootBean.getData().getEvaluate() != null) {
                        list.clear();
                        list.addAll(rootBean.getData().getEvaluate());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    MyTools.showToast(MyCommentActivity.this, rootBean.getMessage());
                }
                // Code 2 has already taken the else branch above, so the server message is shown
                // first, then login opens and the login flag is cleared.
                if (rootBean.getCode() == 2) {
                    startActivity(new Intent(getBaseContext(), LoginActivity.class));
                    MyApplication.getInstance().setLogin(false);
                }
            }
        });
    }

    /**
     * Bound by the view injector to the back icon, and it closes this screen.
     */
    @OnClick(R.id.indent_stay_iv)
    public void onClick() {
        this.finish();
    }
}
