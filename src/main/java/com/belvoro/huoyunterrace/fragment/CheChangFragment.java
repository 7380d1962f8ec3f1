/*
 * Shows a pull-to-refresh list of orders fetched from the server and opens a detail screen when a
 * row is tapped. onCreateView binds the layout, attaches the adapter to the shared list and
 * installs the click and refresh listeners. getData posts type, location and status, and on
 * success it clears and refills list and notifies the adapter. updateSearchData fills the same
 * list and sets isfromSearch, so onResume skips its fetch until a pull-to-refresh clears the flag.
 * The handler created on each refresh lets the network callbacks end the refresh animation.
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

public class CheChangFragment extends Fragment
{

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
     * list is only ever cleared and refilled in place, and each change is followed by
     * adapter.notifyDataSetChanged().
     */
    private FirstPageOrderAdapter adapter;
    private List<OrderNumber> list = new ArrayList<>();

    /**
     * Stays null until the first pull-to-refresh, and every sender checks for null. Fetches
     * started from onResume or setdata before any refresh therefore never touch the refresh
     * layout.
     */
    private Handler handler;

    /**
     * Set by updateSearchData and cleared at the start of each pull-to-refresh.
     */
    private boolean isfromSearch = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // The layout is inflated with a null root, so the root element's layout params are not
        // resolved against container.
        View view = inflater.inflate(R.layout.fragment_home_owenr_list_listview, null);
        ButterKnife.inject(this, view);
        // This has to follow ButterKnife.inject, because initData calls setAdapter on the bound
        // list view.
        initData();
        fragmentHomeOwenrListLv.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // position indexes list directly. O_TYPE "0" opens OrderDetailsActivity with type
                // 4 and "1" opens VoiceOrderDetailsActivity with type 5, while any other value,
                // including null, opens nothing.
                String type = list.get(position).getO_TYPE();
                if ("0".equals(type))
                {
                    Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
                    intent.putExtra("id", list.get(position).getO_ID());
                    intent.putExtra("isFromOrder", false);
                    // haveOwnerId is added only when O_ISSUE_ID is non-null; otherwise the extra
                    // is absent.
                    if (list.get(position).getO_ISSUE_ID() != null)
                    {
                        intent.putExtra("haveOwnerId", true);
                    }
                    intent.putExtra("type", 4);
                    startActivity(intent);
                }
                else if ("1".equals(type))
                {
                    Intent intent = new Intent(getActivity(), VoiceOrderDetailsActivity.class);
                    intent.putExtra("id", list.get(position).getO_ID());
                    intent.putExtra("isFromOrder", false);
                    intent.putExtra("type", 5);
                    if (list.get(position).getO_ISSUE_ID() != null)
                    {
                        intent.putExtra("haveOwnerId", true);
                    }
                    startActivity(intent);
                }

            }
        });
        refreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout)
            {

                // A fresh Handler on each refresh captures this call's pullToRefreshLayout.
                // Message 0 calls refreshFinish(0) on the looper of the thread running onRefresh.
                handler = new Handler()
                {
                    @Override
                    public void handleMessage(Message msg)
                    {
                        super.handleMessage(msg);
                        if (msg.what == 0)
                        {
                            pullToRefreshLayout
                                    .refreshFinish(0);
                        }
                    }
                };
                // Clearing the flag lets later onResume calls fetch again after a search.
                isfromSearch = false;
                // The cast assumes the hosting activity is a MainActivity. With no network no
                // request is sent, so the animation is ended here straight away.
                if (((MainActivity) getActivity()).isNetAviliable())
                {
                    getData();

                } else
                {
                    if (handler != null)
                    {
                        handler.sendEmptyMessage(0);
                    }
                    //网络异常
                    MyTools.showToast(getActivity(), "网络异常");
                }
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout)
            {
                // Load-more is ended at once with 0; no further page is requested.
                pullToRefreshLayout
                        .loadmoreFinish(0);
            }
        });

        return view;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // A logged-in user gets a fresh fetch unless search results are showing. A logged-out user
        // gets an emptied list.
        if (MyApplication.getInstance().isLogin())
        {
            if (!isfromSearch)
            {
                getData();
            }
        } else
        {
            //清空主页货源数据
            list.clear();
            // adapter is already set here, because initData runs in onCreateView before the
            // fragment resumes.
            adapter.notifyDataSetChanged();
        }
    }

    private void getData()
    {

        // vehicle is always sent empty and status always as "1". type is sent as the application's
        // type turned into a string.
        Map<String, String> map = new HashMap<>();
        map.put("type", MyApplication.getInstance().getType() + "");
        map.put("vehicle", "");
        map.put("long1", MyApplication.getInstance().getLongitude());
        map.put("lat1", MyApplication.getInstance().getLatitude());
        map.put("status", "1");
        // tag(this) marks the request so cancelTag in onDestroyView can cancel it.
        OkHttpUtils
                .post()
                .url(MyUrl.mainData)
                .params(map)
                .headers(MyApplication.getInstance().getToken())
                .tag(this)
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Request request, Exception e)
                    {
                        // On failure only the refresh animation ends; list and the screen keep
                        // their previous contents and no message is shown.
                        if (handler != null)
                        {
                            handler.sendEmptyMessage(0);
                        }

                    }

                    @Override
                    public void onResponse(String response)
                    {
                        // The refresh is ended before parsing, so the animation stops whatever the
                        // parsing does.
                        if (handler != null)
                        {
                            handler.sendEmptyMessage(0);
                        }
                        Gson gson = new Gson();
                        RootBean rootBean = gson.fromJson(response, RootBean.class);
                        // Code 1 replaces list with ordersDetail, and a null ordersDetail leaves
                        // the list empty. Any other code shows the server message. Code 2 also
                        // opens LoginActivity and sets login to false, so the next onResume clears
                        // the list.
                        if (rootBean.getCode() == 1)
                        {
                            list.clear();
                            if (rootBean.getData().getOrdersDetail() != null)
                            {
                                for (int i = 0; i < rootBean.getData().getOrdersDetail().size(); i++)
                                {
                                    list.add(rootBean.getData().getOrdersDetail().get(i));

                                }
                            }
                            adapter.notifyDataSetChanged();
                        } else
                        {
                            MyTools.showToast(getActivity(), rootBean.getMessage());
                            if (rootBean.getCode() == 2)
                            {
                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                startActivity(intent);
                                MyApplication.getInstance().setLogin(false);
                            }
                        }
                    }
                });
    }

    private void initData()
    {
        adapter = new FirstPageOrderAdapter(getActivity(), list, this);
        fragmentHomeOwenrListLv.setAdapter(adapter);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Requests still pending under this tag are cancelled before reset clears the bound views.
        OkHttpUtils.getInstance().cancelTag(this);
        ButterKnife.reset(this);
    }

    /**
     * Lets other code trigger a fetch without changing isfromSearch.
     */
    public void setdata()
    {
        getData();
    }

    /**
     * Only entries whose getBs() is "1" are kept, and a null argument leaves the list empty. For
     * example, entries with bs "1", "0", "1" leave the first and third. Setting isfromSearch keeps
     * onResume from overwriting these results.
     */
    public void updateSearchData(List<OrderNumber> orderNumberslist)
    {
        isfromSearch = true;
        list.clear();

        if (orderNumberslist != null)
        {
            for (int i = 0; i < orderNumberslist.size(); i++)
            {
                if ("1".equals(orderNumberslist.get(i).getBs()))
                {
                    list.add(orderNumberslist.get(i));
                }
            }

        }
        adapter.notifyDataSetChanged();
    }

}
