/*
 * Shows a grid of five tiles, each built from an icon, a label and a count, plus a header bar that
 * opens order-number search. initData creates the adapter over the num array once the views are
 * injected. onResume and onHiddenChanged then either fetch counts with getData, which fills num
 * and notifies the adapter, or clear num when the user is logged out. Every tap first checks the
 * login state, then asks the host for network availability, which requires the host to be a
 * MainActivity. Only then does it start the chosen activity with the launching intent's flags.
 */
package com.belvoro.huoyunterrace.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.activity.LoginActivity;
import com.belvoro.huoyunterrace.activity.MainActivity;
import com.belvoro.huoyunterrace.activity.OrderInsuranceListActivity;
import com.belvoro.huoyunterrace.activity.SearchOrderNumActivity;
import com.belvoro.huoyunterrace.activity.StayOrderActivity;
import com.belvoro.huoyunterrace.adapter.IndentFragmentAdapter;
import com.belvoro.huoyunterrace.bean.RootBean;
import com.belvoro.huoyunterrace.utils.MyTools;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.view.LineGridView;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单fragment
 */
public class IndentFragment extends Fragment {
    @InjectView(R.id.fragment_indent_ll)
    LinearLayout fragmentIndentLl;
    @InjectView(R.id.fragment_indent_gv)
    LineGridView fragmentIndentGv;

    /**
     * Flags of the intent that started the host activity, copied onto each intent this fragment
     * launches.
     */
    private int flags;
    private Integer[] imageViews;
    private String[] textViews;
    /**
     * Five count slots in tile order, passed to the adapter in initData and later overwritten in
     * place; all five are set to null when logged out.
     */
    private Integer[] num = new Integer[5];
    private IndentFragmentAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        flags = getActivity().getIntent().getFlags();
        View view = inflater.inflate(R.layout.fragment_indent, null);
        // Injection must come before initData, which sets the adapter on fragmentIndentGv.
        ButterKnife.inject(this, view);

        initData();

        fragmentIndentGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent;
                if (MyApplication.getInstance().isLogin()) {
                    if (((MainActivity) getActivity()).isNetAviliable()) {
                        // Grid position maps to the "i" extra: tiles 0 to 3 open StayOrderActivity
                        // with 5, 1, 2 and 3, and tile 4 opens OrderInsuranceListActivity with 4;
                        // tapping tile 0, for example, sends i=5.
                        switch (position) {
                            case 0:
                                intent = getIntent();
                                intent.putExtra("i", 5);
                                startActivity(intent);
                                break;
                            case 1:
                                intent = getIntent();
                                intent.putExtra("i", 1);
                                startActivity(intent);
                                break;
                            case 2:
                                intent = getIntent();
                                intent.putExtra("i", 2);
                                startActivity(intent);
                                break;
                            case 3:
                                intent = getIntent();
                                intent.putExtra("i", 3);
                                startActivity(intent);
                                break;
                            case 4:
                                intent = new Intent(getActivity(), OrderInsuranceListActivity.class);
                                intent.putExtra("i", 4);
                                intent.addFlags(flags);
                                startActivity(intent);
                                break;
                        }
                    } else {
                        MyTools.showToast(getActivity(), "网络异常");
                    }
                } else {
                    // A logged-out tap on any tile opens login and never reaches the network
                    // check.
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });


        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (MyApplication.getInstance().isLogin()) {
                getData();
            } else {
                // Clears all five slots before notifying the adapter, so num keeps no counts from
                // a logged-in session.
                num[0] = null;
                num[1] = null;
                num[2] = null;
                num[3] = null;
                num[4] = null;
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same branch as onHiddenChanged, run on every resume; adapter is already set because
        // onCreateView runs initData before the fragment resumes.
        if (MyApplication.getInstance().isLogin()) {
            getData();
        } else {
            num[0] = null;
            num[1] = null;
            num[2] = null;
            num[3] = null;
            num[4] = null;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Posts the user type to MyUrl.orderNum with the stored token as headers and this fragment as
     * the request tag. The callbacks run later, so each one first returns if the fragment no
     * longer has an activity.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "" + MyApplication.getInstance().getType());
        OkHttpUtils.post().url(MyUrl.orderNum).params(map).headers(MyApplication.getInstance().getToken()).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                if (getActivity() == null) {
                    return;
                }
                // Tells a server failure apart from lost connectivity by asking the host whether
                // the network is available.
                if (((MainActivity) getActivity()).isNetAviliable()) {
                    MyTools.showToast(getActivity(), "服务器异常");
                } else {
                    MyTools.showToast(getActivity(), "网络异常");
                }
            }

            @Override
            public void onResponse(String response) {
                if (getActivity() == null) {
                    return;
                }
                // Code 1 means success. Any other code shows the server message, and code 2 also
                // opens login and clears the login flag.
                RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                if (rootBean.getCode() == 1) {

                    // The five values fill slots 0 to 4 in this order, the same positions the
                    // tiles use in initData.
                    num[0] = rootBean.getData().getD();
                    num[1] = rootBean.getData().getY();
                    num[2] = rootBean.getData().getW();
                    num[3] = rootBean.getData().getP();
                    num[4] = rootBean.getData().getB();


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

    private void initData() {
        // Icons and labels are index-aligned with num and with the position switch in the click
        // listener, so reordering one array means reordering all of them.
        imageViews = new Integer[]{
                R.mipmap.order_pendingorders,
                R.mipmap.order_connectedlist,
                R.mipmap.order_completed,
                R.mipmap.order_alreadyevaluated,
                R.mipmap.order_insuranceorder
        };
        textViews = new String[]{"待接单", "已接单", "已完成", "已评价", "保险订单"};
        adapter = new IndentFragmentAdapter(getActivity(), imageViews, textViews, num);
        fragmentIndentGv.setAdapter(adapter);
    }

    @NonNull
    private Intent getIntent() {
        // Shared by tiles 0 to 3; each caller then adds its own "i" extra.
        Intent intent = new Intent(getActivity().getApplicationContext(), StayOrderActivity.class);
        intent.addFlags(flags);
        return intent;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected views so the fragment keeps no references to the destroyed view.
        ButterKnife.reset(this);
    }


    @OnClick(R.id.fragment_indent_ll)
    public void onClick() {
        if (MyApplication.getInstance().isLogin()) {
            if (((MainActivity) getActivity()).isNetAviliable()) {
                Intent intent = new Intent(getActivity().getApplicationContext(), SearchOrderNumActivity.class);
                // setFlags replaces any flags on the new intent with the launching flags, whereas
                // the tile intents use addFlags.
                intent.setFlags(flags);
                startActivity(intent);
            } else {
                MyTools.showToast(getActivity(), "网络异常");
            }
        } else {
            // When logged out, this opens login and also writes the login flag as false.
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
            MyApplication.getInstance().setLogin(false);
        }
    }
}
