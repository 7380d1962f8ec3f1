/*
 * Loads the orders linked to the "id" extra, lists them, and opens a detail screen for a tapped
 * order, chosen by its type. getData posts the id with the login token and parses the reply with
 * Gson. If the orders list is non-null, it stores the list and calls initData to rebuild the
 * adapter and click listener. onCreate fetches only when logged in and online, otherwise opening
 * login or showing a toast. onResume fetches with no such checks, so on a first start both calls
 * run.
 */
package com.belvoro.huoyunterrace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.adapter.ScendPageOrderAdpater;
import com.belvoro.huoyunterrace.bean.OrderNumber;
import com.belvoro.huoyunterrace.bean.Ownerinfo;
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

/**
 * 新订单
 */
public class NewOrderDetailActivity extends BaseActivity {
    @InjectView(R.id.deliw_view)
    ListView deliwView;
    private  List<OrderNumber> list = new ArrayList<>();
    private List<Ownerinfo.DataBean.OrdersBean> orders;
    private ScendPageOrderAdpater adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_view);
        ButterKnife.inject(this);

        if (MyApplication.getInstance().isLogin()) {
            if (isNetAviliable()) {
                getData();
            } else {
                MyTools.showToast(this, "网络不可用");
            }
        } else {
            Intent intent = new Intent(NewOrderDetailActivity.this, LoginActivity.class);
            startActivity(intent);
        }

    }

    //获取网络数据
    private void getData() {

        Map<String, String> map = new HashMap<>();

        // Appending "" turns a missing extra into the text "null" rather than leaving the
        // parameter out.
        map.put("mid", getIntent().getStringExtra("id") + "");


        // On errors a message is shown, and the list keeps whatever it showed before.
        OkHttpUtils.post().url(MyUrl.owner).params(map).headers(MyApplication.getInstance().getToken()).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                MyTools.showToast(NewOrderDetailActivity.this, "获取数据失败");
            }

            @Override
            public void onResponse(String s) {

                Gson gson = new Gson();
                Ownerinfo rootBean = gson.fromJson(s, Ownerinfo.class);
                // A null orders list leaves the orders field and the adapter as they were.
                if (rootBean.getData().getOrders() != null) {
                    orders = rootBean.getData().getOrders();
                    initData();
                }


            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        getData();
    }

    private void initData() {

        // A new adapter and listener are set on each successful response. The listener reads the
        // orders field, so taps always index the latest list.
        adapter = new ScendPageOrderAdpater(getBaseContext(), orders);
        deliwView.setAdapter(adapter);
        deliwView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String o_type = orders.get(position).getO_TYPE();

                // Type "0" opens OrderDetailsActivity with type 4, and "1" opens
                // VoiceOrderDetailsActivity with type 5. Any other value, null included, does
                // nothing, because equals is called on the literal.
                if("0".equals(o_type)){
                    Intent intent = new Intent(getBaseContext(), OrderDetailsActivity.class);
                    intent.putExtra("id", orders.get(position).getO_ID());
                    // haveOwnerId is put only when the order has an issue id; otherwise the extra
                    // is absent.
                    if (orders.get(position).getO_ISSUE_ID() != null) {
                        intent.putExtra("haveOwnerId", true);
                    }
                    intent.putExtra("isFromOrder", false);
                    intent.putExtra("type", 4);
                    startActivity(intent);
                }else if ("1".equals(o_type)) {
                    Intent intent = new Intent(getBaseContext(), VoiceOrderDetailsActivity.class);
                    if (orders.get(position).getO_ISSUE_ID() != null) {
                        intent.putExtra("haveOwnerId", true);
                    }
                    intent.putExtra("id", orders.get(position).getO_ID());
                    intent.putExtra("type", 5);

                    intent.putExtra("isFromOrder", false);
                    startActivity(intent);

                }
            }
        });
    }

    //返回键
    public void back(View v) {
        finish();
    }
}
