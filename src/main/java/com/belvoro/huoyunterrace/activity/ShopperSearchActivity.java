/*
 * Search screen that works in two modes chosen by MyApplication's type: type 0 searches by plate
 * number, type 1 by user name. onCreate loads the saved history for the current mode into list
 * without duplicates and shows it. Tapping a history row or pressing the search button calls
 * searchCarNum, which posts the term with the stored coordinates and token. A code-1 reply returns
 * the matching OrderNumber list to the caller under "search" with result code 1 and closes the
 * screen. A code-2 reply opens login and marks the user logged out. History lives in MyApplication
 * as entries numbered 1 to a stored count.
 */
package com.belvoro.huoyunterrace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.adapter.NearbyAdapter;
import com.belvoro.huoyunterrace.bean.OrderNumber;
import com.belvoro.huoyunterrace.bean.RootBean;
import com.belvoro.huoyunterrace.utils.MyTools;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.view.ListViewForScrollView;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements TextWatcher only so afterTextChanged can put back the mode's hint once the box is
 * cleared.
 */
public class ShopperSearchActivity extends BaseActivity implements TextWatcher {
    @InjectView(R.id.iv_shopper_back)
    ImageView ivShopperBack;
    @InjectView(R.id.shopper_activity_seacher_iv1)
    ImageView shopperActivitySeacherIv1;
    @InjectView(R.id.shopper_activity_seacher_edit)
    EditText shopperActivitySeacherEdit;
    @InjectView(R.id.shopper_activity_seacher_ll)
    LinearLayout shopperActivitySeacherLl;
    @InjectView(R.id.tv_shopper_search)
    TextView tvShopperSearch;
    @InjectView(R.id.shopper_ll_title_search)
    LinearLayout shopperLlTitleSearch;
    @InjectView(R.id.shopper_activity_data)
    ListViewForScrollView shopperActivityData;
    @InjectView(R.id.tv_shopper_history)
    TextView tvShopperHistory;
    @InjectView(R.id.shopper_activity_seacher_lv)
    ListViewForScrollView shopperActivitySeacherLv;
    @InjectView(R.id.shopper_clear_history)
    TextView shopperClearHistory;
    @InjectView(R.id.shopper_ll_search)
    LinearLayout shopperLlSearch;

    /**
     * Distinct history terms in first-seen order, shared with nearAdapter, so any change must be
     * followed by notifyDataSetChanged.
     */
    private List<String> list = new ArrayList<>();
    private NearbyAdapter nearAdapter;
    /**
     * Filled from the last successful reply; it is cleared before each fill and sent back as the
     * "search" extra.
     */
    private List<OrderNumber> orderNumberList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopper_search);
        // Must run before any injected field is touched; the listener line below would otherwise
        // hit a null EditText.
        ButterKnife.inject(this);
        shopperActivitySeacherEdit.addTextChangedListener(this);

        // A type other than 0 or 1 leaves the hint unset and the history empty.
        if (MyApplication.getInstance().getType() == 0) {
            shopperActivitySeacherEdit.setHint("请输入车牌号");

            // Entries are 1-based and the loop includes the count, so a count of 3 with entries x,
            // y, x gives list [x, y].
            for (int i = 1; i <= MyApplication.getInstance().getShopperHistoryNum(); i++) {
                if (!list.contains(MyApplication.getInstance().getShopperHistory(i))) {
                    list.add(MyApplication.getInstance().getShopperHistory(i));
                }
            }
        } else if (MyApplication.getInstance().getType() == 1) {
            shopperActivitySeacherEdit.setHint("请输入用户名");
            for (int i = 1; i <= MyApplication.getInstance().getOwnerHistoryNum(); i++) {
                if (!list.contains(MyApplication.getInstance().getOwnerHistory(i))) {
                    list.add(MyApplication.getInstance().getOwnerHistory(i));
                }
            }

        }
        nearAdapter = new NearbyAdapter(this, list);
        shopperActivitySeacherLv.setAdapter(nearAdapter);
        // The history header and clear button are hidden whenever no history exists.
        if (list.size() == 0) {
            tvShopperHistory.setVisibility(View.GONE);
            shopperClearHistory.setVisibility(View.GONE);

        } else {
            tvShopperHistory.setVisibility(View.VISIBLE);
            shopperClearHistory.setVisibility(View.VISIBLE);

        }
        // A tapped row searches its text directly, without the login check, the plate validation,
        // the network check or a new history entry.
        shopperActivitySeacherLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                searchCarNum(list.get(position));
            }
        });

    }

    @OnClick({R.id.iv_shopper_back, R.id.tv_shopper_search, R.id.shopper_clear_history})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_shopper_back:
                finish();
                break;
            case R.id.tv_shopper_search:
                // When the user is not logged in, nothing is saved or searched; the login screen
                // opens instead.
                if (MyApplication.getInstance().isLogin()) {
                    String name = shopperActivitySeacherEdit.getText().toString();
                    if (MyApplication.getInstance().getType() == 0) {
                        if (TextUtils.isEmpty(name)) {
                            MyTools.showToast(this, "请输入车牌号");
                        } else if (!MyTools.isCarnumberNO(name)) {
                            MyTools.showToast(this, "车牌号不正确");
                        } else {
                            // The count is raised first and the term is stored under the new
                            // count, so entries stay numbered 1 to count. For example, a count of
                            // 2 stores the term at 3. Repeated terms are stored again, and
                            // onCreate removes the duplicates when it displays them.
                            MyApplication.getInstance().setShopperHistoryNum(MyApplication.getInstance().getShopperHistoryNum() + 1);
                            MyApplication.getInstance().putShopperHistory(MyApplication.getInstance().getShopperHistoryNum(), name);
                            searchCarNum(name);
                        }
                    } else if (MyApplication.getInstance().getType() == 1) {
                        if (TextUtils.isEmpty(name)) {
                            MyTools.showToast(this, "请输入用户名");
                        } else {
                            MyApplication.getInstance().setOwnerHistoryNum(MyApplication.getInstance().getOwnerHistoryNum() + 1);
                            MyApplication.getInstance().putOwnerHistory(MyApplication.getInstance().getOwnerHistoryNum(), name);
                            // Only the user-name mode checks the network before searching; plate
                            // mode searches right away.
                            if (isNetAviliable()) {
                                searchCarNum(name);
                            } else {
                                MyTools.showToast(getBaseContext(), "网络不可用");
                            }

                        }
                    }

                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.shopper_clear_history:
                if (MyApplication.getInstance().getType() == 0) {

                    // The count is read on every pass and reset only after the loop, so every
                    // numbered entry is cleared before the count drops to 0.
                    for (int i = 1; i <= MyApplication.getInstance().getShopperHistoryNum(); i++) {
                        MyApplication.getInstance().clearShopperHistory(i);
                    }
                    MyApplication.getInstance().setShopperHistoryNum(0);
                } else if (MyApplication.getInstance().getType() == 1) {
                    for (int i = 1; i <= MyApplication.getInstance().getOwnerHistoryNum(); i++) {
                        MyApplication.getInstance().clearOwnerHistory(i);
                    }
                    MyApplication.getInstance().setOwnerHistoryNum(0);
                }
                // Empties the shown rows at once instead of waiting for the next onCreate.
                list.clear();
                nearAdapter.notifyDataSetChanged();
                tvShopperHistory.setVisibility(View.GONE);
                shopperClearHistory.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Posts one search request; the reply, not this method, decides whether the screen closes.
     */
    private void searchCarNum(String name) {

        Map<String, String> map = new HashMap<>();
        // The type is sent as its decimal text, "0" or "1", and the server reply is read
        // differently for each.
        map.put("type", MyApplication.getInstance().getType() + "");
        map.put("vehicle", name);
        map.put("long1", MyApplication.getInstance().getLongitude());
        map.put("lat1", MyApplication.getInstance().getLatitude());
        // Sends the term to MyUrl.mainData with the stored token as headers, tagged with this
        // activity.
        OkHttpUtils.post()
                .url(MyUrl.mainData)
                .params(map)
                .headers(MyApplication.getInstance().getToken())
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // A failed request only shows the exception's message; the screen stays
                        // open.
                        MyTools.showToast(ShopperSearchActivity.this, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response) {
                        // The code decides the outcome: 1 means success, 2 means the session is
                        // rejected, and any other code only shows the message.
                        RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                        if (rootBean.getCode() == 1) {
                            orderNumberList.clear();
                            // Plate mode reads getOwner and user-name mode reads getOrdersDetail.
                            // A null list still returns an empty result.
                            if (MyApplication.getInstance().getType() == 0) {
                                if (rootBean.getData().getOwner() != null) {
                                    orderNumberList.addAll(rootBean.getData().getOwner());
                                }
                            } else if (MyApplication.getInstance().getType() == 1) {
                                if (rootBean.getData().getOrdersDetail() != null) {
                                    orderNumberList.addAll(rootBean.getData().getOrdersDetail());
                                }
                            }
                            Intent intent = new Intent();
                            // The cast works because orderNumberList is an ArrayList, which
                            // implements Serializable.
                            intent.putExtra("search", (Serializable) orderNumberList);
                            setResult(1, intent);
                            finish();
                        } else {
                            MyTools.showToast(ShopperSearchActivity.this, rootBean.getMessage());
                            // On code 2 the login screen opens and the stored login flag is
                            // cleared, while this screen stays open.
                            if (rootBean.getCode() == 2) {
                                Intent intent = new Intent(ShopperSearchActivity.this, LoginActivity.class);
                                startActivity(intent);
                                MyApplication.getInstance().setLogin(false);
                            }
                        }
                    }
                });

    }


    /**
     * Left empty; TextWatcher requires it, and only afterTextChanged is used.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Left empty for the same reason as beforeTextChanged.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The text is trimmed first, so a box holding only spaces also gets the mode's hint again.
        if (TextUtils.isEmpty(shopperActivitySeacherEdit.getText().toString().trim())) {
            if (MyApplication.getInstance().getType() == 0) {
                shopperActivitySeacherEdit.setHint("请输入车牌号");
            } else if (MyApplication.getInstance().getType() == 1) {
                shopperActivitySeacherEdit.setHint("请输入用户名");
            }
        }
    }
}
