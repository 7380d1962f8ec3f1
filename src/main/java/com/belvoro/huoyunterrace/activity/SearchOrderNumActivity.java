/*
 * Reads an order number typed by the user and opens the order results screen with it, or closes on
 * the back icon. Flags from the intent that launched this screen are kept in onCreate and copied
 * onto the outgoing intent, so the results screen is started with them too.
 */
package com.belvoro.huoyunterrace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.utils.MyTools;

/**
 * 订单搜索页面
 */

public class SearchOrderNumActivity extends BaseActivity {

    @InjectView(R.id.iv_search_back)
    ImageView ivSearchBack;
    @InjectView(R.id.activity_seacher_iv1)
    ImageView activitySeacherIv1;
    @InjectView(R.id.et_search_order_name)
    EditText etSearchOrderName;
    @InjectView(R.id.activity_seacher_ll)
    LinearLayout activitySeacherLl;
    @InjectView(R.id.tv_order_search)
    TextView tvOrderSearch;
    /**
     * Set once in onCreate; zero when the launching intent carried no flags.
     */
    private int flags;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_order);
        ButterKnife.inject(this);
        flags = getIntent().getFlags();
    }

    @OnClick({R.id.iv_search_back, R.id.tv_order_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search_back:
                finish();
                break;
            case R.id.tv_order_search:
                String orderNum = etSearchOrderName.getText().toString();
                // Empty text only shows a toast; text made of spaces is not empty and is sent as
                // it is.
                if (TextUtils.isEmpty(orderNum)){
                    MyTools.showToast(this,"请输入订单号");
                }else {
                    Intent intent = new Intent(this, SearchOrderActivity.class);
                    intent.putExtra("orderNum",orderNum);
                    // addFlags ORs the kept flags into the new intent.
                    intent.addFlags(flags);
                    startActivity(intent);
                }
                break;
        }
    }

}
