/*
 * Shows the list of members the user follows, fetched from the server each time the screen comes
 * to the front. onCreate inflates the layout, injects the views and runs initData, which sets up
 * the title bar and attaches an adapter to the shared list. onResume posts a request with the
 * user's token when the network is available, and the callback parses the reply into a RootBean,
 * refills that same list and tells the adapter to redraw. Tapping a row opens UserDetailsActivity
 * with that member's attention id. The adapter must exist before any reply arrives; since onCreate
 * runs before onResume, that order holds.
 */
package com.belvoro.huoyunterrace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.adapter.AttentionAdapter;
import com.belvoro.huoyunterrace.bean.AttentionMember;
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

public class AttentionActivity extends BaseActivity {

    @InjectView(R.id.activty_title_iv)
    ImageView activtyTitleIv;
    @InjectView(R.id.activty_title_tv)
    TextView activtyTitleTv;
    @InjectView(R.id.activty_title_tv1)
    TextView activtyTitleTv1;
    @InjectView(R.id.attention_list)
    ListView attentionList;
    @InjectView(R.id.activity_title_location)
    LinearLayout activityTitleLocation;
    @InjectView(R.id.activty_title_iv1)
    ImageView activtyTitleIv1;
    @InjectView(R.id.activty_title_iv2)
    ImageView activtyTitleIv2;
    @InjectView(R.id.activty_title_tv2)
    TextView activtyTitleTv2;
    /**
     * This one instance is shared by the adapter, the row click handler and the response callback,
     * so it is refilled in place and never replaced; assigning a new list would leave the adapter
     * showing stale rows.
     */
    private List<AttentionMember> list = new ArrayList<>();
    private AttentionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.attention_list);
        // Injection must come before initData, which dereferences the injected views.
        ButterKnife.inject(this);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means the list is refreshed when the user comes back from a
        // detail screen.
        if (isNetAviliable()) {
            getData();
        } else {
            MyTools.showToast(this, "网络不可用");
        }

    }

    private void getData() {
        UtilBox.showDialog(this, "正在加载...");
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        OkHttpUtils
                .post()
                .url(MyUrl.attestationList)
                .params(map)
                .headers(MyApplication.getInstance().getToken())
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // The loading dialog is closed on failure as well as on success, so it
                        // never stays on screen.
                        MyTools.showToast(AttentionActivity.this, e.getMessage());
                        UtilBox.dismissDialog();

                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                        // A code of 1 means success. Clearing first means a null member list
                        // leaves the screen empty rather than showing the previous rows.
                        if (rootBean.getCode() == 1) {
                            list.clear();
                            if (rootBean.getData().getAttentionMember() != null) {
                                list.addAll(rootBean.getData().getAttentionMember());
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            MyTools.showToast(AttentionActivity.this, rootBean.getMessage());
                        }
                        // This check is separate from the one above, so a code of 2 both shows the
                        // server message and sends the user to login with the logged-in flag
                        // cleared.
                        if (rootBean.getCode() == 2) {
                            startActivity(new Intent(getBaseContext(),
                                    LoginActivity.class));
                            MyApplication.getInstance().setLogin(false);
                        }

                    }
                });
    }

    private void initData() {
        // The shared title bar is turned into a back button and a title, with the unused
        // right-hand items hidden.
        activtyTitleIv.setImageResource(R.mipmap.back);
        activtyTitleTv1.setVisibility(View.INVISIBLE);
        activtyTitleIv1.setVisibility(View.INVISIBLE);
        activtyTitleIv2.setVisibility(View.INVISIBLE);
        activtyTitleTv2.setVisibility(View.INVISIBLE);
        activtyTitleTv.setText("关注列表");
        adapter = new AttentionAdapter(this, list);
        attentionList.setAdapter(adapter);
        attentionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(AttentionActivity.this, UserDetailsActivity.class);
                // The position indexes the list directly, which is correct because the adapter is
                // backed by this same list.
                intent.putExtra("id", list.get(position).getAM_ATTENTION_ID());
                startActivity(intent);
            }
        });
    }


    /**
     * Ends the activity, returning to the previous screen.
     */
    @OnClick(R.id.activty_title_iv)
    public void onClick() {
        finish();
    }
}
