/*
 * Builds the home screen's title bar and shows one of four child fragments, a map page and a list
 * page for each of two roles, chosen by the launching intent's flags value (1 or 2). onCreateView
 * reads the saved start mode, binds views, then initFragment finds or creates the children and
 * shows one. Title clicks go through onClick, where the switch button sets index and setPage swaps
 * the visible child. City changes come from the location picker result, from setLocation and from
 * a broadcast receiver that is registered in onCreateView and unregistered in onDestroyView. Each
 * updates the title text, and all but the owner branch of the picker result post a CarListEvent on
 * EventBus.
 */
package com.belvoro.huoyunterrace.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.activity.EmptyActivity;
import com.belvoro.huoyunterrace.activity.LocationActivity;
import com.belvoro.huoyunterrace.activity.LoginActivity;
import com.belvoro.huoyunterrace.activity.MainActivity;
import com.belvoro.huoyunterrace.activity.PushOrderActivity;
import com.belvoro.huoyunterrace.bean.CarListEvent;
import com.belvoro.huoyunterrace.bean.Cityinfo;
import com.belvoro.huoyunterrace.bean.RootBean;
import com.belvoro.huoyunterrace.utils.MyTools;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.utils.SharedPreferenceUtil;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.belvoro.huoyunterrace.view.NoToucherViewPager;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends Fragment implements View.OnClickListener {
    /**
     * Preference key for the start mode; onCreateView reads it with default 4, so when nothing is
     * saved the list page is shown first.
     */
    private static final String MODE = "mode";
    @InjectView(R.id.activty_title_iv)
    ImageView activtyTitleIv;
    @InjectView(R.id.activty_title_tv1)
    TextView activtyTitleTv1;
    @InjectView(R.id.activity_title_location)
    LinearLayout activityTitleLocation;
    @InjectView(R.id.activty_title_tv)
    TextView activtyTitleTv;
    @InjectView(R.id.activty_title_iv1)
    ImageView activtyTitleIv1;
    @InjectView(R.id.activty_title_iv2)
    ImageView activtyTitleIv2;
    @InjectView(R.id.activty_title_tv2)
    TextView activtyTitleTv2;
    @InjectView(R.id.fragment_home_fl)
    NoToucherViewPager noToucherViewPager;
    @InjectView(R.id.fragment_home_ll)
    LinearLayout fragmentHomeLl;
    @InjectView(R.id.ll_home)
    LinearLayout llHome;
    private View view;
    private ArrayList<String> mList;
    private String ISLOGIN = "isLogin";
    private Handler handler = new Handler();
    private View loginView;
    private String Role = "role";
    //货主地图首页
    private MapHomeShopperFragment mapHomeShopperFragment;
    //车主地图首页
    private MapHomeOwenrFragment mapHomeOwenrFragment;
    //货主列表首页
    private ListHomeShopperFragment listHomeShopperFragment;
    //车主列表首页
    private ListHomeOwenrFragment listHomeOwenrFragment;
    /**
     * flags holds the launching activity intent's getFlags() value and is compared with 1 and 2 to
     * choose which role's pages are used.
     */
    private int flags,flags1;
    // 3: map shown first, 4: list shown first
    private int mode;

    /**
     * Indexed by page position: 0 and 1 are the two map pages, 2 and 3 the two list pages. For
     * flags 1 the switch moves between 0 and 2, for flags 2 between 1 and 3; currentPosition and
     * index both address this array.
     */
    private Fragment[] fragments;
    private String Tag = "HomeFragment";
    private int LOGINTYPE = 0;
    private EditText editText;
    private ImageView ivStart;
    /**
     * Position in fragments of the page shown now; setPage hides this page before showing the one
     * at index.
     */
    private int currentPosition = 0;
    /**
     * Target position chosen by the switch button; setPage acts only when it differs from
     * currentPosition.
     */
    private int index = 0;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read before initFragment, which uses mode to decide whether the map (3) or the list (4)
        // page appears first.
        mode = SharedPreferenceUtil.getInt(getContext(), MODE, 4);
        // Inflated without a parent, so no layout params from a container are applied to the root.
        view = inflater.inflate(R.layout.fragment_home, null);
        ButterKnife.inject(this, view);
        // Must be set before initFragment, whose page choice depends entirely on flags; a value
        // other than 1 or 2 leaves no child shown.
        flags = getActivity().getIntent().getFlags();
        initFragment();
        IntentFilter it = new IntentFilter();
        it.addAction("ss");
        // From API 33 a context-registered receiver must say whether it is exported;
        // RECEIVER_NOT_EXPORTED keeps the "ss" action limited to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(myReceiver,it, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(myReceiver,it);
        }
        // Runs after initFragment, so this image is hidden whatever icon initFragment gave it.
        activtyTitleIv1.setVisibility(View.GONE);
        // Title and children start on the app's current city; the posted event lets subscribers
        // load data for that city.
        activtyTitleTv1.setText(MyApplication.getInstance().getCity());
        CarListEvent carListEvent = new CarListEvent();
        carListEvent.setCity(MyApplication.getInstance().getCity());
        EventBus.getDefault().post(carListEvent);
        return view;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Acts only when the fragment is shown again while logged out: it returns to the role's
        // map page (position 0 or 1), matching initFragment's logged-out branch, which shows only
        // map pages.
        if (!hidden && !MyApplication.getInstance().isLogin()) {
            if (flags == 1) {
                currentPosition = 0;
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                if (listHomeShopperFragment.isAdded())
                    transaction.hide(listHomeShopperFragment);
                if (!mapHomeShopperFragment.isAdded())
                    transaction.add(R.id.ll_main, mapHomeShopperFragment);
                transaction.show(mapHomeShopperFragment).commit();
                activtyTitleIv1.setImageResource(R.mipmap.home_edit);
                activtyTitleIv2.setImageResource(R.mipmap.home_switch);
            }
            if (flags == 2) {
                currentPosition = 1;
                FragmentTransaction transaction1 = getActivity().getSupportFragmentManager().beginTransaction();
                if (listHomeOwenrFragment.isAdded())
                    transaction1.hide(listHomeOwenrFragment);
                if (!mapHomeOwenrFragment.isAdded())
                    transaction1.add(R.id.ll_main, mapHomeOwenrFragment);
                transaction1.show(mapHomeOwenrFragment).commit();
                activtyTitleIv2.setImageResource(R.mipmap.home_switch);
                activtyTitleIv1.setImageResource(R.mipmap.home_toempty);
                activtyTitleIv1.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView registers on every view creation, so unregistering here keeps exactly one
        // registration per live view.
        if(myReceiver != null)
            getActivity().unregisterReceiver(myReceiver);
        // Nulls the bound fields; the receiver is already unregistered above, so it cannot write
        // to the nulled title text afterwards.
        ButterKnife.reset(this);
    }

    @OnClick({R.id.activity_title_location, R.id.activty_title_iv1, R.id.activty_title_iv2})
    @Override
    public void onClick(View v) {
        // Every click first checks the network through the host activity, and the cast requires
        // that host to be a MainActivity.
        if (((MainActivity) getActivity()).isNetAviliable()) {
            switch (v.getId()) {
                case R.id.activity_title_location:
                    if (MyApplication.getInstance().isLogin()) {
                        // Request code 100, passing the title's current city; onActivityResult
                        // handles the answer but acts only on result code 12.
                        startActivityForResult(new Intent(getContext(), LocationActivity.class)
                                .putExtra("city", activtyTitleTv1.getText().toString()), 100);
                    } else {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }
                    break;
                case R.id.activty_title_iv1:
                    if (MyApplication.getInstance().isLogin()) {
                        // With flags 1 the order screen opens at once; otherwise getCarState
                        // checks the user's vehicle before EmptyActivity can open.
                        if (flags == 1) {
                            startActivity(new Intent(getContext(), PushOrderActivity.class));
                        } else {
                            getCarState();
                        }
                    } else {
                        Intent intent1 = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent1);
                    }
                    break;
                case R.id.activty_title_iv2:
                    if (MyApplication.getInstance().isLogin()) {
                        // Toggles between the map and list pages of the same role. Example: flags
                        // 2 with the map shown (currentPosition 1) sets index 3, swaps the icon to
                        // home_switch1, and setPage then shows list page 3; pressing again takes 3
                        // back to 1. Any other currentPosition leaves index unchanged.
                        if (flags == 1) {
                            if (currentPosition == 0) {
                                index = 2;
                                activtyTitleIv2.setImageResource(R.mipmap.home_switch1);
                            } else if (currentPosition == 2) {
                                index = 0;
                                activtyTitleIv2.setImageResource(R.mipmap.home_switch);
                            }
                        }
                        if (flags == 2) {
                            if (currentPosition == 1) {
                                index = 3;
                                activtyTitleIv1.setVisibility(View.GONE);
                                activtyTitleIv1.setImageResource(R.mipmap.home_toempty);
                                activtyTitleIv2.setImageResource(R.mipmap.home_switch1);
                            } else if (currentPosition == 3) {
                                index = 1;
                                activtyTitleIv1.setVisibility(View.GONE);
                                activtyTitleIv1.setImageResource(R.mipmap.home_toempty);
                                activtyTitleIv2.setImageResource(R.mipmap.home_switch);
                            }
                        }
                        setPage();
                    } else {
                        Intent intent1 = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent1);
                    }
                    break;
            }
        } else {
            MyTools.showToast(getActivity(), "网络异常");
        }
    }

    /**
     * Fetches the user's vehicles and opens EmptyActivity only after the first vehicle passes
     * every check below; tag(this) associates the request with this fragment.
     */
    private void getCarState() {
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        OkHttpUtils.post()
                .url(MyUrl.myVehicle)
                .params(map)
                .headers(MyApplication.getInstance().getToken())
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // The callback can arrive after the fragment has left its activity;
                        // isAdded stops getActivity and startActivity from running without a host.
                        if (!isAdded()) return;
                        MyTools.showToast(getActivity(), "网络异常");
                    }

                    @Override
                    public void onResponse(String response) {
                        if (!isAdded()) return;
                        RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                        // Only code 1 is handled; any other code ends without a message.
                        if (rootBean.getCode() == 1) {
                            // Checks run in order on the first vehicle only: no vehicles asks the
                            // user to complete vehicle info, a null creation date means under
                            // review, V_CHECK "0" means not approved, and any other non-null
                            // V_CHECK opens EmptyActivity. A null V_CHECK ends with nothing shown.
                            if (rootBean.getData().getVehicle() == null || rootBean.getData().getVehicle().size() == 0) {
                                MyTools.showToast(getActivity(), "请去“我的车辆”完善信息");
                                return;
                            }
                            if (rootBean.getData().getVehicle().get(0).getV_CREAT_DATE() == null) {
                                MyTools.showToast(getActivity(), "车辆信息正在审核");
                                return;
                            }
                            if (rootBean.getData().getVehicle().get(0).getV_CHECK() != null) {
                                if ("0".equals(rootBean.getData().getVehicle().get(0).getV_CHECK())) {
                                    MyTools.showToast(getActivity(), "车辆信息未审核通过");
                                } else
                                    startActivity(new Intent(getContext(), EmptyActivity.class));
                            }
                        }
                    }

                });

    }

    /**
     * Lets other components set the city: updates the title and posts a CarListEvent like the
     * receiver does; the ""+ turns a null argument into the text "null".
     */
    public void setLocation(String s) {
        activtyTitleTv1.setText(""+s);
        CarListEvent carListEvent = new CarListEvent();
        carListEvent.setCity(s);
        EventBus.getDefault().post(carListEvent);
    }


    /**
     * Children are created once per instance, so a recreated view reuses the same four. After the
     * activity is recreated, the children that its manager restored are found by their class name.
     */
    private void initFragment() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        // The tag lookup can find restored children because setPage and showOnly add each one
        // under its simple class name, which matches these strings.
        if (mapHomeShopperFragment == null) {
            mapHomeShopperFragment = (MapHomeShopperFragment) fm.findFragmentByTag("MapHomeShopperFragment");
        }
        if (mapHomeShopperFragment == null) {
            mapHomeShopperFragment = new MapHomeShopperFragment();
        }
        if (mapHomeOwenrFragment == null) {
            mapHomeOwenrFragment = (MapHomeOwenrFragment) fm.findFragmentByTag("MapHomeOwenrFragment");
        }
        if (mapHomeOwenrFragment == null) {
            mapHomeOwenrFragment = new MapHomeOwenrFragment();
        }
        if (listHomeShopperFragment == null) {
            listHomeShopperFragment = (ListHomeShopperFragment) fm.findFragmentByTag("ListHomeShopperFragment");
        }
        if (listHomeShopperFragment == null) {
            listHomeShopperFragment = new ListHomeShopperFragment();
        }
        if (listHomeOwenrFragment == null) {
            listHomeOwenrFragment = (ListHomeOwenrFragment) fm.findFragmentByTag("ListHomeOwenrFragment");
        }
        if (listHomeOwenrFragment == null) {
            listHomeOwenrFragment = new ListHomeOwenrFragment();
        }
        // Array order fixes the positions used by currentPosition, index and setPage.
        fragments = new Fragment[]{mapHomeShopperFragment, mapHomeOwenrFragment,
                listHomeShopperFragment, listHomeOwenrFragment};
        // Logged in: flags picks the role and mode picks the first page; the role's other page is
        // added hidden so a later switch only shows it. Example: flags 1 with mode 4 gives
        // currentPosition 2, the map page added hidden, the list page shown and the switch icon
        // home_switch1.
        if (MyApplication.getInstance().isLogin()) {
            if (flags == 1 && mode == 3) {
                currentPosition = 0;
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                showOnly(transaction, listHomeShopperFragment, mapHomeShopperFragment);
                activtyTitleIv1.setImageResource(R.mipmap.home_edit);
                activtyTitleIv2.setImageResource(R.mipmap.home_switch);
            }
            if (flags == 2 && mode == 3) {
                currentPosition = 1;
                activtyTitleIv1.setImageResource(R.mipmap.home_toempty);
                FragmentTransaction transaction2 = getActivity().getSupportFragmentManager().beginTransaction();
                showOnly(transaction2, listHomeOwenrFragment, mapHomeOwenrFragment);
                activtyTitleIv2.setImageResource(R.mipmap.home_switch);
            }
            if (flags == 1 && mode == 4) {
                currentPosition = 2;
                activtyTitleIv1.setImageResource(R.mipmap.home_edit);
                FragmentTransaction transaction3 = getActivity().getSupportFragmentManager().beginTransaction();
                showOnly(transaction3, mapHomeShopperFragment, listHomeShopperFragment);
                activtyTitleIv2.setImageResource(R.mipmap.home_switch1);
            }
            if (flags == 2 && mode == 4) {
                currentPosition = 3;
                activtyTitleIv1.setImageResource(R.mipmap.home_toempty);
                FragmentTransaction transaction4 = getActivity().getSupportFragmentManager().beginTransaction();
                showOnly(transaction4, mapHomeOwenrFragment, listHomeOwenrFragment);
                activtyTitleIv2.setImageResource(R.mipmap.home_switch1);
            }
        } else {
            // Logged out: only the role's map page is added and shown, with no hidden partner;
            // setPage adds the list page on the first switch.
            if (flags == 1) {
                currentPosition = 0;
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                showOnly(transaction, null, mapHomeShopperFragment);
                activtyTitleIv1.setImageResource(R.mipmap.home_edit);
                activtyTitleIv2.setImageResource(R.mipmap.home_switch);
            }
            if (flags == 2) {
                currentPosition = 1;
                activtyTitleIv1.setImageResource(R.mipmap.home_toempty);
                FragmentTransaction transaction2 = getActivity().getSupportFragmentManager().beginTransaction();
                showOnly(transaction2, null, mapHomeOwenrFragment);
                activtyTitleIv2.setImageResource(R.mipmap.home_switch);
            }
        }
    }

    /**
     * Does nothing when the target is already shown; otherwise hides the current page, adds the
     * target on first use under its class-name tag, shows it and records it as current.
     */
    private void setPage() {
        if (index != currentPosition) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.hide(fragments[currentPosition]);
            if (!fragments[index].isAdded()) {
                ft.add(R.id.ll_home, fragments[index], fragments[index].getClass().getSimpleName());
            }
            ft.show(fragments[index]).commit();
            currentPosition = index;
        }

    }

    /**
     * hidden may be null when only one page is wanted; a page added and hidden in the same
     * transaction is attached but not visible. The commit happens here, so each caller's
     * transaction is used exactly once.
     */
    private void showOnly(FragmentTransaction ft, Fragment hidden, Fragment shown) {
        if (hidden != null) {
            if (!hidden.isAdded()) ft.add(R.id.ll_home, hidden, hidden.getClass().getSimpleName());
            ft.hide(hidden);
        }
        if (!shown.isAdded()) ft.add(R.id.ll_home, shown, shown.getClass().getSimpleName());
        ft.show(shown).commit();
    }

    /**
     * Handles the "ss" action by reading its "city" extra into the title and posting a
     * CarListEvent; it writes to a bound view, which is why onDestroyView unregisters it before
     * the fields are reset.
     */
    private BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            activtyTitleTv1.setText(intent.getStringExtra("city"));
            CarListEvent carListEvent = new CarListEvent();
            carListEvent.setCity(intent.getStringExtra("city"));
            EventBus.getDefault().post(carListEvent);
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 12 is acted on, and data is read without a null check. The Cityinfo
        // carries just the title: flags 1 passes it to both shopper pages and posts a
        // CarListEvent, while any other flags value passes it to the owner pages and updates the
        // title without posting.
        if (resultCode == 12) {
            String cityName = data.getStringExtra("city");
            Cityinfo cityinfo = new Cityinfo();
            cityinfo.setmTitle(cityName);
            if (flags == 1) {
                if (mapHomeShopperFragment != null) {
                    mapHomeShopperFragment.setCityinfo(cityinfo);
                }
                if (listHomeShopperFragment != null) {
                    listHomeShopperFragment.setCityinfo(cityinfo);
                }
                activtyTitleTv1.setText(cityName);
                CarListEvent carListEvent = new CarListEvent();
                carListEvent.setCity(cityName);
                EventBus.getDefault().post(carListEvent);
            } else {
                if (mapHomeOwenrFragment != null) {
                    mapHomeOwenrFragment.setCityinfo(cityinfo);
                }
                if (listHomeOwenrFragment != null) {
                    listHomeOwenrFragment.setCityinfo(cityinfo);
                }
                activtyTitleTv1.setText(cityName);
            }
        }
    }
}
