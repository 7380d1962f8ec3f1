/*
 * Shows the insurance orders of the logged-in user in a pull-to-refresh list. onCreate reads the
 * status filter from the intent extra "i", injects the views and binds the adapter to the shared
 * list. getData posts the user type and the status, replaces the contents of list with the orders
 * in the response, and switches between the list and the empty view. A pull-down creates a
 * handler, and getData's callbacks message it to end the refresh animation. onResume and the
 * adapter's delete callback also reload the data, and tapping a row whose status is "0" to "3"
 * opens InsOrderDetailsActivity.
 */
package com.belvoro.huoyunterrace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.adapter.OrderInsuranceAdapter;
import com.belvoro.huoyunterrace.bean.Delete;
import com.belvoro.huoyunterrace.bean.InsuranceOrder;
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

/**
 * 保险订单列表
 */
public class OrderInsuranceListActivity extends BaseActivity implements Delete {

    @InjectView(R.id.indent_stay_iv)
    ImageView indentStayIv;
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
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    private OrderInsuranceAdapter adapter;
    private List<InsuranceOrder> list = new ArrayList<>();
    private int flags;
    @InjectView(R.id.rl_no_comment)
    RelativeLayout rlNoComment;
    @InjectView(R.id.rl_no_order)
    RelativeLayout rlNoOrder;
    private Handler handler;
    private int orderStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_indent_stay);
        flags = getIntent().getFlags();
        // If extra "i" is absent, the field's current value is used, which is 0 at this point.
        // That value is then sent to the server as the "status" parameter.
        orderStatus = getIntent().getIntExtra("i",orderStatus);
        // Injection must come after setContentView, so the views exist, and before tvTitle and
        // initData, which use the injected fields.
        ButterKnife.inject(this);
        tvTitle.setText("保险订单");
        // The adapter has to exist before any response arrives, because onResponse calls
        // adapter.notifyDataSetChanged.
        initData();
        if (MyApplication.getInstance().isLogin()) {
            if (isNetAviliable()) {
                getData();
            } else {
                MyTools.showToast(getBaseContext(), "网络不可用");

            }
        } else {

            // When the user is not logged in, LoginActivity opens but this activity is not
            // finished, so it stays on the back stack.
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }


        pullStay.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                if (MyApplication.getInstance().isLogin()) {
                    // A new handler is built on each pull, capturing the layout that is
                    // refreshing. Before the first pull the handler is null, so loads started from
                    // onCreate or onResume skip the finish message.
                    handler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            if (msg.what == 0) {
                                // Only what == 0 is handled, and that is the value getData sends
                                // on both success and error.
                                pullToRefreshLayout.refreshFinish(0);
                            }
                        }
                    };
                    getData();
                } else {
                    Intent intent = new Intent(OrderInsuranceListActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Load-more finishes at once without a request, because each getData call returns
                // the whole list and there is no paging.
                pullToRefreshLayout.loadmoreFinish(0);
            }
        });

    }

    private void initData() {
        // The adapter is given the same list object that getData clears and refills, so
        // notifyDataSetChanged is enough to show new data.
        adapter = new OrderInsuranceAdapter(OrderInsuranceListActivity.this, list);
        // Registers this activity so the adapter can call deleat, which reloads the list.
        adapter.setDelete(this);
        indentStayLv.setAdapter(adapter);

        indentStayLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the status strings "0", "1", "2" and "3" open the details screen. Any other
                // value, including null, makes the tap do nothing. Each branch passes its own
                // status string along with the order id and policy number.
                String status = list.get(position).getIO_STATUS();

                if ("0".equals(status)) {
                    Intent intent = new Intent(OrderInsuranceListActivity.this, InsOrderDetailsActivity.class);
                    intent.putExtra("status","0");
                    intent.putExtra("id",list.get(position).getIO_ID());
                    // Appending "" turns the policy number into a String, so a null value arrives
                    // as the text "null".
                    intent.putExtra("ordernum",list.get(position).getIO_POLICY_NO()+"");
                    startActivity(intent);
                }else if ("1".equals(status)) {
                    Intent intent = new Intent(OrderInsuranceListActivity.this, InsOrderDetailsActivity.class);
                    intent.putExtra("status","1");
                    intent.putExtra("id",list.get(position).getIO_ID());
                    intent.putExtra("ordernum",list.get(position).getIO_POLICY_NO()+"");
                    startActivity(intent);
                }else if ("2".equals(status)) {
                    Intent intent = new Intent(OrderInsuranceListActivity.this, InsOrderDetailsActivity.class);
                    intent.putExtra("status","2");
                    intent.putExtra("id",list.get(position).getIO_ID());
                    intent.putExtra("ordernum",list.get(position).getIO_POLICY_NO()+"");
                    startActivity(intent);
                }else if ("3".equals(status)) {
                    Intent intent = new Intent(OrderInsuranceListActivity.this, InsOrderDetailsActivity.class);
                    intent.putExtra("status","3");
                    intent.putExtra("id",list.get(position).getIO_ID());
                    intent.putExtra("ordernum",list.get(position).getIO_POLICY_NO()+"");
                    startActivity(intent);
                }
            }
        });
    }

    private void getData() {
        // The type comes from the application's login state and the status from the intent extra.
        // Both are sent as strings, so status 0 is sent as "0".
        Map<String, String> map = new HashMap<>();
        map.put("type", MyApplication.getInstance().getType()+"");
        map.put("status", orderStatus+"");

        OkHttpUtils.post().url(MyUrl.getOrderList).params(map).headers(MyApplication.getInstance().getToken()).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // On a network error only the refresh indicator is stopped. The list and the
                // visibility of the views stay as they were.
                if(handler!=null){
                    handler.sendEmptyMessage(0);
                }
            }

            @Override
            public void onResponse(String response) {
                // The message is sent before parsing, so the refresh indicator stops even if the
                // body turns out not to be valid JSON.
                if(handler!=null){
                    handler.sendEmptyMessage(0);
                }
                RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                if (rootBean.getCode() == 1) {
                    // If the insurance order array is null, the current list and views are left
                    // unchanged.
                    if (rootBean.getData().getInsuranceOrder() != null) {
                        list.clear();
                        list.addAll(rootBean.getData().getInsuranceOrder());
                        // When the result is empty, the pull layout is hidden and rl_no_order is
                        // shown. The adapter is not notified in that branch, because its view is
                        // hidden.
                        if (list.size() == 0) {
                            rlNoOrder.setVisibility(View.VISIBLE);
                            pullStay.setVisibility(View.GONE);
                        } else {
                            rlNoOrder.setVisibility(View.GONE);
                            pullStay.setVisibility(View.VISIBLE);
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // Any code other than 1 shows the server's message as a toast. For example,
                    // code 2 first shows the toast and then also runs the block below.
                    MyTools.showToast(OrderInsuranceListActivity.this, rootBean.getMessage());
                }
                if (rootBean.getCode() == 2) {
                    // Code 2 sends the user to LoginActivity and clears the stored login flag.
                    startActivity(new Intent(getBaseContext(), LoginActivity.class));
                    MyApplication.getInstance().setLogin(false);
                }

            }
        });
    }

    @OnClick(R.id.indent_stay_iv)
    public void onClick() {
        finish();
    }

    @Override
    public void deleat() {
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the activity returns to the front, for example after coming back from the
        // details or login screen, so the list reflects changes made there.
        getData();
    }
}
