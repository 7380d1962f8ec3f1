/*
 * Fragment that lists orders from the server's main-data endpoint in a pull-to-refresh list and
 * opens a detail screen when one is tapped. onCreateView injects the views, builds the adapter
 * over the shared list, and attaches the click and refresh listeners. onResume and a pull-down
 * both run getData, which posts the user's type and location and replaces the list with the
 * returned orders. updateSearchData fills the list from search results instead and sets
 * isfromSearch, so onResume leaves those results alone until a pull-down clears the flag.
 */
package com.belvoro.huoyunterrace.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.activity.LoginActivity;
import com.belvoro.huoyunterrace.activity.MainActivity;
import com.belvoro.huoyunterrace.activity.OrderDetailsActivity;
import com.belvoro.huoyunterrace.activity.VoiceOrderDetailsActivity;
import com.belvoro.huoyunterrace.adapter.FirstPageOrderAdapter;
import com.belvoro.huoyunterrace.bean.OrderNumber;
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

public class ZhongLiangFragment extends Fragment {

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
    @InjectView(R.id.fragment_home_owenr_list_lv)
    PullableListView fragmentHomeOwenrListLv;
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
    @InjectView(R.id.refresh_view)
    PullToRefreshLayout refreshView;

    /**
     * The adapter is given this list. It is cleared and refilled in place and never reassigned, so
     * notifyDataSetChanged shows its current content.
     */
    private List<OrderNumber> list = new ArrayList<>();
    private FirstPageOrderAdapter adapter;
    /**
     * A new handler is created on each pull-down. It is null until the first one, so before that
     * getData's callbacks skip the refresh-finish message.
     */
    private Handler handler;
    /**
     * Set by updateSearchData and cleared by a pull-down. While it is true, onResume does not
     * reload.
     */
    private boolean isfromSearch=false;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home_owenr_list_listview, null);
        ButterKnife.inject(this, view);
        // initData must come after inject, since it sets the adapter on the injected list view.
        initData();

        fragmentHomeOwenrListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // O_TYPE "0" opens OrderDetailsActivity with type 4, and "1" opens
                // VoiceOrderDetailsActivity with type 5. Any other value, or null, does nothing.
                // haveOwnerId is added only when the order has an issue id.
                String type=list.get(position).getO_TYPE();
                if("0".equals(type)){
                    Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
                    intent.putExtra("id", list.get(position).getO_ID());
                    intent.putExtra("isFromOrder", false);
                    if(list.get(position).getO_ISSUE_ID()!=null) intent.putExtra("haveOwnerId",true);
                    intent.putExtra("type",4);
                    startActivity(intent);

                }else if("1".equals(type)){
                    Intent intent = new Intent(getActivity(), VoiceOrderDetailsActivity.class);
                    intent.putExtra("id", list.get(position).getO_ID());
                    intent.putExtra("isFromOrder", false);
                    if(list.get(position).getO_ISSUE_ID()!=null) intent.putExtra("haveOwnerId",true);
                    intent.putExtra("type",5);
                    startActivity(intent);
                }

            }
        });

        refreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                // The handler captures this layout, so a message with what 0 ends its refresh
                // animation. getData sends that message on both success and error.
                handler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        if (msg.what == 0) {
                            pullToRefreshLayout.refreshFinish(0);
                        }
                    }
                };
                isfromSearch=false;
                // This assumes the host is a MainActivity. Without a network, the refresh ends at
                // once and a toast is shown instead of sending a request.
                if(((MainActivity)getActivity()).isNetAviliable()){
                    getData();
                }else{
                    if (handler != null) handler.sendEmptyMessage(0);
                    MyTools.showToast(getActivity(),"网络异常");

                }

            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // A pull-up fetches nothing and is finished immediately with code 0.
                pullToRefreshLayout.loadmoreFinish(0);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When logged in, the list reloads unless search results are showing. When logged out, the
        // list is emptied, which relies on onCreateView having created the adapter before
        // onResume.
        if (MyApplication.getInstance().isLogin()) {
          if(!isfromSearch){  getData(); }
        } else {
            list.clear();
            adapter.notifyDataSetChanged();
        }
    }



    private void initData() {
        adapter = new FirstPageOrderAdapter(getActivity(), list,this);
        fragmentHomeOwenrListLv.setAdapter(adapter);

    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("type", MyApplication.getInstance().getType() + "");
        // The vehicle is sent empty and the status is fixed at "2". Type and coordinates come from
        // the application instance.
        map.put("vehicle", "");
        map.put("long1",MyApplication.getInstance().getLongitude());
        map.put("lat1",MyApplication.getInstance().getLatitude());
        map.put("status","2");

        // The tag ties the request to this fragment so onDestroyView can cancel it. The
        // application's token is sent as the headers.
        OkHttpUtils.post().url(MyUrl.mainData).params(map).headers(MyApplication.getInstance().getToken()).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                if (handler != null) handler.sendEmptyMessage(0);
            }

            @Override
            public void onResponse(String response) {
                // The refresh is ended before parsing, so it stops even when the response can't be
                // parsed.
                if (handler != null) handler.sendEmptyMessage(0);
                Gson gson = new Gson();
                RootBean rootBean = gson.fromJson(response, RootBean.class);
                // Code 1 replaces the list with ordersDetail, and a null ordersDetail leaves it
                // empty. Any other code shows the server message, and code 2 also opens the login
                // screen and marks the user logged out.
                if (rootBean.getCode() == 1) {
                    list.clear();
                    if (rootBean.getData().getOrdersDetail() != null) {
                        for (int i = 0; i < rootBean.getData().getOrdersDetail().size(); i++) {
                            list.add(rootBean.getData().getOrdersDetail().get(i));
                        }
                    }
                    adapter.notifyDataSetChanged();

                } else {
                    MyTools.showToast(getActivity(), rootBean.getMessage());
                    if (rootBean.getCode() == 2) {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                        MyApplication.getInstance().setLogin(false);
                    }
                }
            }
        });
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests tagged with this fragment are dropped before the views are cleared.
        OkHttpUtils.getInstance().cancelTag(this);
        ButterKnife.reset(this);
    }

    /**
     * This is a public way to reload. Unlike a pull-down, it leaves isfromSearch unchanged.
     */
    public void setdata() {
        getData();
    }

    /**
     * Only orders whose bs is "1" are kept, and a null list just empties the display. The adapter
     * null check allows this call before onCreateView has built the adapter.
     */
    public void updateSearchData(List<OrderNumber> orderNumberList){
        isfromSearch=true;
        list.clear();
        if(orderNumberList!=null){
            for (int i = 0; i <orderNumberList.size() ; i++) {
                if("1".equals(orderNumberList.get(i).getBs())){
                    list.add(orderNumberList.get(i));
                }
            }
        }
        if(adapter!=null) adapter.notifyDataSetChanged();
    }
}
