/*
 * Shows the account balance and a paged list of account entries that reloads on pull gestures and
 * on EventBus events. onCreate binds the views, registers for events, sets up the list and refresh
 * layout, and then requests the first page. initData posts the current page with a fixed page size
 * of 10. A successful response on page 0 replaces the shared list, while a later page is appended
 * to it. page works as a shared cursor: refresh and events reset it to 0, load-more raises it, and
 * a failed load-more lowers it again.
 */
package com.belvoro.huoyunterrace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.BallPulseView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.adapter.MyAccountAdapter;
import com.belvoro.huoyunterrace.bean.MyAccountBean;
import com.belvoro.huoyunterrace.bean.MyAccountEvent;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.utils.UtilBox;
import com.belvoro.huoyunterrace.view.Dialog;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyAccountActivity extends BaseActivity {
    @InjectView(R.id.activty_title_iv)
    ImageView mActivtyTitleIv;
    @InjectView(R.id.activty_title_tv)
    TextView mActivtyTitleTv;
    @InjectView(R.id.my_account_money_tv)
    TextView mMyAccountMoneyTv;
    @InjectView(R.id.my_account_recharge_ll)
    LinearLayout mMyAccountRechargeLl;
    @InjectView(R.id.my_account_with_money_ll)
    LinearLayout mMyAccountWithMoneyLl;
    @InjectView(R.id.my_account_detail_rv)
    RecyclerView mMyAccountDetailRv;
    @InjectView(R.id.pull_stay)
    TwinklingRefreshLayout pull_stay;
    @InjectView(R.id.emptyDataIv)
    ImageView emptyDataIv;
    /**
     * Balance from the last successful response, sent as the "money" extra to WithMoneyActivity;
     * it stays 0.0 until a response arrives.
     */
    private double money;
    private MyAccountAdapter mAdapter;
    /**
     * The adapter is built on this list, and the list is cleared and refilled in place but never
     * reassigned.
     */
    private List<MyAccountBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Zero-based page index sent to the server; after two load-mores it is 2, and a failure then
     * brings it back to 1.
     */
    private int page = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        // Must follow setContentView so the ids can be found, and must precede initView, which
        // uses the bound fields.
        ButterKnife.inject(this);
        // Registered before the first load and paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    /**
     * 接受广播刷新界面数据
     *
     * @param myAccountEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(MyAccountEvent myAccountEvent) {
        // An event always reloads from the first page, so the list is replaced rather than
        // extended.
        page = 0;
        initData();
    }

    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        // page goes as a decimal string, and rows fixes the page size at 10.
        map.put("page", page + "");
        map.put("rows", "10");
        OkHttpUtils.post().url(MyUrl.MY_ACCOUNT).params(map).headers(MyApplication.getInstance().getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
              UtilBox.TER(mContext);
              UtilBox.dismissDialog();
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again; the guard keeps page from going below 0.
                if (page > 0) {
                    page--;
                }
                if (pull_stay != null) {
                    pull_stay.finishLoadmore();
                    pull_stay.finishRefreshing();
                }
            }

            @Override
            public void onResponse(String response) {
            UtilBox.dismissDialog();
                // Both animations are stopped because the same request serves both refresh and
                // load-more.
                if (pull_stay != null) {
                    pull_stay.finishLoadmore();
                    pull_stay.finishRefreshing();
                }
                Log.e("我的账户", "onResponse: " + response);
                MyAccountBean bean = new Gson().fromJson(response, MyAccountBean.class);
                // Code 0 means success for this endpoint; any other code leaves the list and
                // balance as they were.
                if (bean.getCode() == 0) {
                    // On page 0 the list is emptied first. For example, with 25 rows shown, a
                    // refresh leaves only the 10 newly returned rows.
                    if (page == 0) {
                        list.clear();
                    }
                    money = bean.getData().getYue();
                    mMyAccountMoneyTv.setText(UtilBox.ddf.format(bean.getData().getYue()));
                    list.addAll(bean.getData().getList());
                    // The empty-state image depends on the combined list, so a later page that
                    // returns no rows does not hide rows that are already loaded.
                    if (list.size() == 0) {
                        emptyDataIv.setVisibility(View.VISIBLE);
                    } else {
                        emptyDataIv.setVisibility(View.GONE);
                    }
                    mAdapter.notifyDataSetChanged();
                } else if (page > 0) {
                    page--;
                }
            }
        });
    }

    /**
     * 初始化控件
     */
    private void initView() {
        mActivtyTitleTv.setText("我的账户");
        // Turning off nested scrolling keeps the list's scroll from being sent on as nested scroll
        // to the enclosing TwinklingRefreshLayout.
        mMyAccountDetailRv.setNestedScrollingEnabled(false);
        mAdapter = new MyAccountAdapter(mContext, list);
        mMyAccountDetailRv.setAdapter(mAdapter);
        pull_stay.setHeaderView(new SinaRefreshView(mContext));
        pull_stay.setBottomView(new BallPulseView(mContext));
        // Each gesture sets page before calling initData, because initData reads page when it
        // builds the request.
        pull_stay.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 0;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                page++;
                initData();
            }
        });
    }

    /**
     * These ids are the three views that get click listeners in the view injector.
     */
    @OnClick({R.id.activty_title_iv,R.id.my_account_recharge_ll, R.id.my_account_with_money_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activty_title_iv:
                finish();
                break;
            case R.id.my_account_recharge_ll:
                startActivity(new Intent(mContext, RechargeActivity.class));
                break;
            case R.id.my_account_with_money_ll:
                // Withdrawal is allowed only after a pay password has been set; otherwise a Dialog
                // is built whose confirm action opens PayPwdActivity.
                if (MyApplication.getInstance().getIsSetPay()) {
                    // money is sent as a double extra holding the balance from the last successful
                    // load.
                    startActivity(new Intent(mContext, WithMoneyActivity.class).putExtra("money", money));
                } else {
                    new Dialog(mContext, "确定", "您还未设置支付密码，去设置", new Dialog.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(mContext, PayPwdActivity.class));
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep a reference to the activity and deliver events to it
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
