/*
 * Shows a pull-to-refresh list of order entries on the home tab and refills it from the server's
 * main-data endpoint. getData posts the user type, stored coordinates and an optional city filter.
 * On a success code it copies the owner entries into the shared list the adapter displays. Reloads
 * come from onResume, a pull gesture, a CarListEvent on the event bus and a finished geocode of a
 * chosen city. Search and filter screens started from the header return their own list through
 * onActivityResult, which replaces the rows and stops onResume from reloading over them.
 */
package com.belvoro.huoyunterrace.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.activity.LoginActivity;
import com.belvoro.huoyunterrace.activity.OwenrScreenActivity;
import com.belvoro.huoyunterrace.activity.PushOrderActivity;
import com.belvoro.huoyunterrace.activity.ShopperSearchActivity;
import com.belvoro.huoyunterrace.adapter.HomeListFragmentAdapter;
import com.belvoro.huoyunterrace.bean.CarListEvent;
import com.belvoro.huoyunterrace.bean.Cityinfo;
import com.belvoro.huoyunterrace.bean.OrderNumber;
import com.belvoro.huoyunterrace.bean.RootBean;
import com.belvoro.huoyunterrace.pulltoRefresh.PullToRefreshLayout;
import com.belvoro.huoyunterrace.pulltoRefresh.PullableListView;
import com.belvoro.huoyunterrace.utils.MyTools;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.utils.SharedPreferenceUtil;
import com.belvoro.huoyunterrace.view.FloatingDraftButton;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListHomeShopperFragment extends Fragment {
    @InjectView(R.id.fragment_home_list_item_iv1)
    ImageView fragmentHomeListItemIv1;
    @InjectView(R.id.fragment_home_list_item_iv)
    ImageView fragmentHomeListItemIv;
    @InjectView(R.id.fragment_home_list_item_tv)
    TextView fragmentHomeListItemTv;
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
    @InjectView(R.id.plv_home_list)
    PullableListView plvHomeList;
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
    @InjectView(R.id.pt_layout_home_list)
    PullToRefreshLayout ptLayoutHomeList;
    @InjectView(R.id.fragment_home_list_seacher)
    LinearLayout fragmentHomeListSeacher;
    /**
     * Preference keys: MODE gets 4 whenever the fragment is created or shown again, and ROLE gets
     * the activity intent flags when the fragment is destroyed.
     */
    private static final String ROLE = "role";
    /**
     * Flags of the host activity's launch intent, read in onCreateView, copied onto the search
     * intent and saved under ROLE on destroy.
     */
    private int flags;
    private static final String MODE = "mode";
    private HomeListFragmentAdapter adapter;
    /**
     * Backing list handed to the adapter. Every reload clears and refills this same instance
     * instead of replacing it, so the adapter always sees the current rows.
     */
    private List<OrderNumber> list = new ArrayList<>();

    /**
     * Created only once the user first pulls to refresh; until then it is null and getData's
     * callbacks skip it. After that, every getData result, whatever started it, sends message 0 so
     * the last pulled layout ends its refresh state.
     */
    private Handler handler;
    private double latitude;
    private double longitude;
    @InjectView(R.id.fragment_home_list)
    RelativeLayout fragmentHomeList;
    @InjectView(R.id.fragment_home_owenr_list_flabut_publish)
    FloatingDraftButton fragmentHomeOwenrListFlabutPublish;
    private GeoCoder geoCoder, geoCoder1;
    private Cityinfo cityinfo;
    /**
     * Static, so it is shared by every instance. While it is true, onResume skips its reload;
     * onDestroy sets it back to false.
     */
    public static boolean clickButton = false;
    private boolean isFirstCheck;
    /**
     * Turns false once a search or filter result arrives, and nothing in this class sets it back.
     * Later onResume calls therefore keep showing those results.
     */
    private boolean notFromSearch = true;
    /**
     * When true, onResume opens the filter screen once and then clears it.
     */
    private boolean searchFromMain = false;
    /**
     * City filter sent with each request and set by CarListEvent; an empty value is sent as an
     * empty parameter.
     */
    private String city = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Launch flags are captured before inflating, so they are ready for the search button and
        // for onDestroy.
        flags = getActivity().getIntent().getFlags();
        View view = inflater.inflate(R.layout.fragment_home_list, null);
        // Injection must follow inflation, since it looks up every field's view in this layout.
        ButterKnife.inject(this, view);
        EventBus.getDefault().register(this);
        // Only the child that the home tab shows reads the searchFromMain extra; the hidden one is
        // created too. The mode is then stored as 4.
        if (!isHidden()) {
            searchFromMain = getActivity().getIntent().getBooleanExtra("searchFromMain", false);
        }
        SharedPreferenceUtil.putInt(getContext(), MODE, 4);
        // Only type 0 gets the adapter and the refresh listener; for any other type, adapter stays
        // null and the pull gesture has no listener set here. Double.valueOf throws if a stored
        // coordinate string is not a number.
        if (MyApplication.getInstance().getType() == 0) {
            longitude = Double.valueOf(MyApplication.getInstance().getLongitude());
            latitude = Double.valueOf(MyApplication.getInstance().getLatitude());
            initData();
            ptLayoutHomeList.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                    // A new handler is built on each pull, replacing the old one. It finishes the
                    // refresh of the layout passed to this pull once getData reports back with
                    // message 0.
                    handler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            if (msg.what == 0) {
                                pullToRefreshLayout.refreshFinish(0);
                            }
                        }
                    };

                    getData("");
                }

                @Override
                public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                    // No paging: load-more ends at once with result 0 and adds no rows.
                    pullToRefreshLayout.loadmoreFinish(0);
                }
            });
        }
        return view;
    }

    /**
     * Delivered on the main thread, so the list is only changed there. The event's city replaces
     * the filter before the reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(CarListEvent event) {
        city = event.getCity();
        getData("");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when no search result is on screen and clickButton is false. The list is
        // cleared and the adapter notified first, so the old rows vanish while the request runs; a
        // signed-out user is left with the empty list.
        if (notFromSearch) {
            if (!clickButton) {
                list.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (MyApplication.getInstance().isLogin()) {
                    getData("");
                } else {
                    adapter.notifyDataSetChanged();
                }
                // Opens the filter screen with request code 0. Clearing the flag stops each later
                // resume from opening it again.
                if (searchFromMain) {
                    Intent intent1 = new Intent(getActivity().getApplicationContext(), OwenrScreenActivity.class);
                    startActivityForResult(intent1, 0);
                    searchFromMain = false;
                }
            }
        }
    }

    /**
     * Coordinates are read fresh from the application on every call and sent as text, e.g. 116.4
     * becomes "116.4". vehicle is passed through as given and is empty in every call here.
     */
    private void getData(String vehicle) {
        longitude = Double.valueOf(MyApplication.getInstance().getLongitude());
        latitude = Double.valueOf(MyApplication.getInstance().getLatitude());
        Map<String, String> map = new HashMap<>();
        map.put("type", MyApplication.getInstance().getType() + "");
        map.put("vehicle", vehicle);
        map.put("long1", longitude + "");
        map.put("lat1", latitude + "");
        map.put("city", (TextUtils.isEmpty(city) ? "" : city));
        OkHttpUtils.post().url(MyUrl.mainData).tag(this).params(map)
                .headers(MyApplication.getInstance().getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // An error only ends the pull refresh; the list keeps its current rows.
                if (handler != null) {
                    handler.sendEmptyMessage(0);
                }

            }

            @Override
            public void onResponse(String response) {
                // The refresh is ended before parsing, so the indicator stops even when the
                // response brings no rows.
                if (handler != null) {
                    handler.sendEmptyMessage(0);
                }
                RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                // Rows are replaced only when code is 1 and owner is present. Any other response
                // leaves the list as it was, which is already empty if onResume cleared it.
                if (rootBean.getCode() == 1 && rootBean.getData().getOwner() != null) {
                    list.clear();
                    for (int i = 0; i < rootBean.getData().getOwner().size(); i++) {
                        list.add(rootBean.getData().getOwner().get(i));

                    }

                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are released and the bus is unregistered here, matching inject and register in
        // onCreateView. This matters because EventBus rejects a second registration of the same
        // subscriber when the view is created again.
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }

    private void initData() {
        // The adapter gets the same list object plus this fragment.
        adapter = new HomeListFragmentAdapter(getActivity(), list, this);
        plvHomeList.setAdapter(adapter);
    }

    @OnClick({R.id.fragment_home_list_seacher, R.id.fragment_home_list_item_iv1, R.id.fragment_home_owenr_list_flabut_publish})
    public void onClick(View view) {
        // The three ids match the views wired in the injector. Each needs a signed-in user and
        // otherwise opens the login screen, which returns no result here.
        switch (view.getId()) {
            case R.id.fragment_home_list_seacher:
                if (MyApplication.getInstance().isLogin()) {
                    Intent intent = new Intent(getActivity(), ShopperSearchActivity.class);
                    // Search reuses the host's launch flags and expects a result with request code
                    // 1.
                    intent.addFlags(flags);
                    startActivityForResult(intent, 1);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.fragment_home_list_item_iv1:
                if (MyApplication.getInstance().isLogin()) {
                    // The filter screen expects a result with request code 0, the same code
                    // onResume uses for searchFromMain.
                    Intent intent1 = new Intent(getActivity().getApplicationContext(), OwenrScreenActivity.class);
                    startActivityForResult(intent1, 0);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.fragment_home_owenr_list_flabut_publish:
                if (MyApplication.getInstance().isLogin()) {
                    startActivity(new Intent(getActivity(), PushOrderActivity.class));

                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resetting the static flag keeps a later instance's onResume from skipping its reload.
        // The geocoder made by getLocation is released here too.
        clickButton = false;
        SharedPreferenceUtil.putInt(getContext(), ROLE, flags);
        if (geoCoder1 != null) {
            geoCoder1.destroy();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again writes mode 4 back, as creation does.
        if (hidden == false) {
            SharedPreferenceUtil.putInt(getContext(), MODE, 4);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent is ignored. Codes 0 and 1 both deliver a serialized list under the search
        // key, which replaces the rows; a missing or empty list shows the same toast.
        if (data != null) {
            if (requestCode == 0 || requestCode == 1) {
                notFromSearch = false;
                list.clear();
                if ((List<OrderNumber>) data.getSerializableExtra("search") != null) {
                    list.addAll((List<OrderNumber>) data.getSerializableExtra("search"));
                    if (list.size() == 0) {
                        MyTools.showToast(getActivity(), "没有搜索到相应信息");
                    }
                } else {
                    MyTools.showToast(getActivity(), "没有搜索到相应信息");
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The city title serves as both the city and the address for geocoding. A null cityinfo is
     * stored but starts nothing.
     */
    public void setCityinfo(Cityinfo cityinfo) {
        this.cityinfo = cityinfo;
        if (cityinfo != null) {
            String s = cityinfo.getmTitle();
            getLocation(s, s);
        }
    }

    public void getLocation(String city, String address) {
        // An empty city or address returns before any geocoder is made.
        if (TextUtils.isEmpty(city) || TextUtils.isEmpty(address)) {
            return;
        }
        GeoCodeOption mGeoCodeOption = new GeoCodeOption();
        mGeoCodeOption.address(address);
        mGeoCodeOption.city(city);
        // The previous geocoder is destroyed before a new one is made, so at most one is held; its
        // result reaches the shared listener below.
        if (geoCoder1 != null) {
            geoCoder1.destroy();
        }
        geoCoder1 = GeoCoder.newInstance();
        geoCoder1.geocode(mGeoCodeOption);
        geoCoder1.setOnGetGeoCodeResultListener(mOnGetGeoCoderResultListener);
    }

    private OnGetGeoCoderResultListener mOnGetGeoCoderResultListener = new OnGetGeoCoderResultListener() {

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        }

        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            // A failed lookup, meaning a null result or no location, changes nothing. A found one
            // stores the coordinates and reloads the list.
            if (result == null || result.getLocation() == null) {
                return;
            }
            latitude = result.getLocation().latitude;
            longitude = result.getLocation().longitude;
            getData("");
        }

    };
}
