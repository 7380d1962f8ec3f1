/*
 * Shows a list of fee entries for one city and lets the user switch cities. onCreate binds the
 * views, sets the title and a default city label, attaches the adapter, then requests the list for
 * that city from PRICE_RULER. A reply with code 0 replaces the contents of the shared list in
 * place and notifies the adapter, which was built over that same list object. The change button
 * opens LocationActivity for a result. A returned city is written to the label and the list is
 * requested again.
 */
package com.belvoro.huoyunterrace.activity;

import android.content.Intent;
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
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.adapter.PriceRulerAdapter;
import com.belvoro.huoyunterrace.bean.PriceRulerBean;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PriceRulerActivity extends BaseActivity {

    @InjectView(R.id.activty_title_iv)
    ImageView mActivtyTitleIv;
    @InjectView(R.id.activty_title_tv)
    TextView mActivtyTitleTv;
    @InjectView(R.id.price_ruler_list_rv)
    RecyclerView mPriceRulerListRv;
    /**
     * Only ever cleared and refilled, never reassigned, so the adapter created in initView keeps
     * pointing at the live data.
     */
    private List<PriceRulerBean.DataBean.ListBean> list = new ArrayList<>();
    private PriceRulerAdapter mAdapter;
    @InjectView(R.id.price_ruler_city_tv)
    TextView price_ruler_city_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_ruler);
        ButterKnife.inject(this);

        mActivtyTitleTv.setText("收费标准");
        price_ruler_city_tv.setText("石家庄市");
        // initView must run first, because the response callback in initData calls
        // mAdapter.notifyDataSetChanged.
        initView();
        initData();
    }


    /**
     * The request city is read from the label at call time, so a reload after a city change sends
     * the new name.
     */
    private void initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("city", price_ruler_city_tv.getText().toString().trim());
        OkHttpUtils
                .post()
                .url(MyUrl.PRICE_RULER)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Both callbacks close any UtilBox dialog. A failure only logs, and the
                        // list keeps whatever it showed before.
                        UtilBox.dismissDialog();
                        Log.e("收费标准", "onResponse: " + e.toString());
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        Log.e("收费标准", "onResponse: " + response);
                        PriceRulerBean bean = new Gson().fromJson(response, PriceRulerBean.class);
                        // Any code other than 0 leaves the list and the adapter untouched.
                        if (bean.getCode() == 0) {
                            list.clear();
                            list.addAll(bean.getData().getList());
                            mAdapter.notifyDataSetChanged();
                        }

                    }
                });

    }

    private void initView() {
        mAdapter = new PriceRulerAdapter(mContext, list);
        mPriceRulerListRv.setAdapter(mAdapter);
    }

    @OnClick({R.id.activty_title_iv, R.id.price_ruler_change_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activty_title_iv:
                finish();
                break;
            case R.id.price_ruler_change_btn:
                // The current city is passed along. Request code 4097 must match the check in
                // onActivityResult.
                startActivityForResult(new Intent(mContext, LocationActivity.class).putExtra("city", price_ruler_city_tv.getText().toString().trim()), 4097);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without returning data gives null here, and nothing happens. Among
        // results for request 4097, only result code 12 changes the city.
        if (requestCode == 4097 && data != null) {
            if (resultCode == 12) {
                String city = data.getStringExtra("city");
                // The label always ends in 市: a returned "X" becomes "X市", and "X市" is kept as is.
                // initData then posts this label text.
                price_ruler_city_tv.setText(city.endsWith("市") ? city : city + "市");
                initData();
            }
        }
    }
}
