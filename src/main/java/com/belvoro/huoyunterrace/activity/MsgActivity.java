/*
 * Paged message list. Each request posts the page index and a row count of 10 with the app token.
 * A response with code 0 replaces the list for page 0 or appends to it for later pages.
 * Pull-to-refresh resets the page to 0, and load-more advances it. A failed request, or a non-zero
 * code on a later page, steps the page back so the next load-more asks for the same page again.
 */
package com.belvoro.huoyunterrace.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.belvoro.huoyunterrace.adapter.MsgAdapter;
import com.belvoro.huoyunterrace.bean.MsgEvent;
import com.belvoro.huoyunterrace.bean.MsgListBean;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.utils.UtilBox;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MsgActivity extends BaseActivity {

    @InjectView(R.id.msgListRv)
    RecyclerView mMsgListRv;
    @InjectView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;
    @InjectView(R.id.activty_title_iv)
    ImageView mActivtyTitleIv;
    @InjectView(R.id.activty_title_tv)
    TextView mActivtyTitleTv;
    @InjectView(R.id.emptyDataTv)
    TextView emptyDataTv;
    private MsgAdapter mAdapter;
    /**
     * The same list instance is handed to MsgAdapter, so it is changed in place and then
     * notifyDataSetChanged is called.
     */
    private List<MsgListBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * 0 marks a first load or a refresh, which makes the response clear the list.
     */
    private int page = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg);
        ButterKnife.inject(this);
        mActivtyTitleTv.setText("消息列表");
        initView();
        // Shown once on entry. Both callbacks dismiss it, including those from later refresh and
        // load-more requests.
        UtilBox.showDialog(mContext, "加载中");
        initData();

    }

    private void initView() {
        mMsgListRv.setNestedScrollingEnabled(false);
        mAdapter = new MsgAdapter(mContext, list);
        mMsgListRv.setAdapter(mAdapter);
        mRefresh.setHeaderView(new SinaRefreshView(mContext));
        mRefresh.setBottomView(new BallPulseView(mContext));
        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 0;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Incremented before the request is sent, and undone if it fails.
                page++;
                initData();

            }
        });
    }

    private void initData() {
        Map<String,String>params=new HashMap<>();
        params.put("page",page+"");
        params.put("rows","10");

        OkHttpUtils.post().url(MyUrl.MESSAGE_LIST).params(params).headers(MyApplication.getInstance().getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                UtilBox.dismissDialog();
                // For example, if load-more moves page from 1 to 2 and the request fails, page
                // goes back to 1, so the next load-more asks for 2 again. Page 0 is never
                // decremented.
                if (page > 0) {
                    page--;
                }
                if (mRefresh != null) {
                    // Both refresh and load-more animations are ended, whichever one started the
                    // request.
                    mRefresh.finishLoadmore();
                    mRefresh.finishRefreshing();
                }
            }

            @Override
            public void onResponse(String response) {
                UtilBox.dismissDialog();
                if (mRefresh != null) {
                    mRefresh.finishLoadmore();
                    mRefresh.finishRefreshing();
                }
                // Posted on every HTTP response before it is parsed, even when the code turns out
                // to be non-zero.
                EventBus.getDefault().post(new MsgEvent());
                Log.e("消息列表","onResponse: "+response);
                MsgListBean msgListBean;
                // The raw JSON is parsed as received, so spaces inside message text are kept.
                msgListBean=new Gson().fromJson(response,MsgListBean.class);
                // Code 0 is treated as success. For example, 10 items on page 0 followed by 4 on
                // page 1 leave 14 in the list.
                if(msgListBean.getCode()==0){
                    if(page==0){
                        list.clear();
                    }
                    list.addAll(msgListBean.getData().getList());
                    mAdapter.notifyDataSetChanged();
                    // The empty label reflects the whole list, not the last page, so an empty
                    // later page keeps the earlier items showing.
                    if(list.size()==0){
                        emptyDataTv.setVisibility(View.VISIBLE);
                    }else{
                        emptyDataTv.setVisibility(View.GONE);
                    }
                }else if(page>0){
                    page--;
                }
            }
        });
    }


    @OnClick(R.id.activty_title_iv)
    public void onViewClicked() {
        finish();
    }
}
