/*
 * Lists the user's consumption records. onCreateView wires the ListView, its empty view and the
 * adapter, then calls getData, which posts once to CONSUME_RECORD with the login token header. On
 * code 1 the shared list is refilled with the entries whose type matches getType, and the adapter
 * is told to redraw. Subclasses override only getType to show one category. Other codes show the
 * server message, and code 2 also opens login and clears the login flag.
 */
package com.belvoro.huoyunterrace.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.activity.LoginActivity;
import com.belvoro.huoyunterrace.adapter.ConsumeAdapter;
import com.belvoro.huoyunterrace.bean.InsuranceOrder;
import com.belvoro.huoyunterrace.bean.RootBean;
import com.belvoro.huoyunterrace.utils.MyTools;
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

/**
 * 消费记录（ConsumeRecordActivity 第 0 页）：全部消费。CONSUME_RECORD 返回本人的消费记录
 * data.insuranceOrder:[{NO, CREATE_DATE, type, COST}]，type "0" 保险消费、"1" VIP 消费；
 * 保险、VIP 两页是它的子类，只显示各自的 type。
 */
public class ConsumeAllFragment extends Fragment {

    /**
     * This is the same list instance the adapter holds, so it is cleared and refilled in place and
     * never replaced.
     */
    private List<InsuranceOrder> list = new ArrayList<>();
    private ConsumeAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_consume_all, container, false);
        ListView listView = (ListView) view.findViewById(R.id.consume_all_lv);
        // The empty view shows whenever the list has no rows, including before the first response
        // arrives.
        listView.setEmptyView(view.findViewById(R.id.consume_all_empty));
        adapter = new ConsumeAdapter(getActivity(), list);
        listView.setAdapter(adapter);
        // Loads once per view creation, so coming back after the view is destroyed posts again.
        getData();
        return view;
    }

    /**
     * 本页显示的消费类型，null 为全部。
     */
    protected String getType() {
        // The base page returns null, which makes the filter in getData accept every entry.
        return null;
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        // tag(this) labels the request with this fragment, so it can be cancelled by that tag.
        OkHttpUtils.post().url(MyUrl.CONSUME_RECORD).params(map).headers(MyApplication.getInstance().getToken()).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // On any network failure the list is left as it was.
                UtilBox.TER(getActivity());
            }

            @Override
            public void onResponse(String response) {
                RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                if (rootBean.getCode() == 1) {
                    // Clears first so that a repeated load does not duplicate rows.
                    list.clear();
                    for (InsuranceOrder order : rootBean.getData().getInsuranceOrder()) {
                        // A null type keeps everything. Otherwise the type must equal the page's
                        // value: the insurance page keeps "0" entries and drops "1" entries.
                        if (getType() == null || getType().equals(order.getType())) {
                            list.add(order);
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    MyTools.showToast(getActivity(), rootBean.getMessage());
                    // Code 2 means the login is no longer valid: open login and mark the app as
                    // logged out.
                    if (rootBean.getCode() == 2) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                        MyApplication.getInstance().setLogin(false);
                    }
                }
            }
        });
    }
}
