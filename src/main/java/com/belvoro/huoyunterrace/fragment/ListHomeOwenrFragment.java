/*
 * Hosts a list screen with a search bar, a filter icon and three sort tabs whose contents are
 * MoRenFragment, CheChangFragment and ZhongLiangFragment, switched by hide and show inside
 * ll_type. Tabs are built only for user type 1. Search or filter results that come back through
 * onActivityResult are pushed into each tab that exists. The fragment writes mode 4 to shared
 * preferences whenever it is created or shown, and stores the launch flags under the role key on
 * destroy. It also offers helpers for playing remote audio against a seek bar and for geocoding a
 * chosen city, whose result refreshes the first tab.
 */
package com.belvoro.huoyunterrace.fragment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.activity.LoginActivity;
import com.belvoro.huoyunterrace.activity.MainActivity;
import com.belvoro.huoyunterrace.activity.ShopperScreenActivity;
import com.belvoro.huoyunterrace.activity.ShopperSearchActivity;
import com.belvoro.huoyunterrace.bean.Cityinfo;
import com.belvoro.huoyunterrace.bean.OrderNumber;
import com.belvoro.huoyunterrace.utils.MyTools;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.utils.SharedPreferenceUtil;
import com.belvoro.huoyunterrace.view.MyApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ListHomeOwenrFragment extends Fragment {
    private static final String LOG_TAG = "ListHomeOwenrFragment";
    private static final String ROLE = "role";
    /**
     * Preference key, held as an instance field unlike the other keys; the only value this class
     * stores under it is 4.
     */
    private String MODE = "mode";
    /**
     * These tags let initData find tabs already in the activity's fragment manager after
     * re-creation instead of adding new copies.
     */
    private static final String TAG_MO_REN = "ListHomeOwenrFragment_moRen";
    private static final String TAG_CHE_CHANG = "ListHomeOwenrFragment_cheChang";
    private static final String TAG_ZHONG_LIANG = "ListHomeOwenrFragment_zhongLiang";
    /**
     * index is the tab just selected and currentTabIndex the one shown; setPage brings them into
     * line.
     */
    private int index = 0;
    private int currentTabIndex = 0;

    @InjectView(R.id.fragment_home_owenr_list)
    LinearLayout fragmentHomeOwenrList;
    @InjectView(R.id.fragment_home_owenr_list_iv1)
    ImageView fragmentHomeOwenrListIv1;
    @InjectView(R.id.fragment_home_owenr_list_rb)
    RadioButton fragmentHomeOwenrListRb;
    @InjectView(R.id.fragment_home_owenr_list_rb1)
    RadioButton fragmentHomeOwenrListRb1;
    @InjectView(R.id.fragment_home_owenr_list_rb2)
    RadioButton fragmentHomeOwenrListRb2;
    @InjectView(R.id.fragment_home_owenr_vp)
    ViewPager fragmentHomeOwenrVp;
    @InjectView(R.id.fragment_home_owenr_list_rg)
    RadioGroup fragmentHomeOwenrListRg;
    @InjectView(R.id.ll_type)
    LinearLayout llType;
    private int flags;
    /**
     * Set once from the launching intent and cleared after onResume has opened the filter screen.
     */
    private boolean searchGoodsFromMain = false;
    private MediaPlayer mediaPlayer;

    private Cityinfo cityinfo;
    private GeoCoder geoCoder;

    private MoRenFragment moRenFragment;
    private CheChangFragment cheChangFragment;
    private ZhongLiangFragment zhongLiangFragment;

    /**
     * Tabs in radio-button order, 0 default, 1 length, 2 weight; null unless initData ran.
     */
    ArrayList<Fragment> fragments;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        flags = getActivity().getIntent().getFlags();
        View view = inflater.inflate(R.layout.fragment_home_owenr_list, null);
        ButterKnife.inject(this, view);

        // Only the child that the home tab shows reads the "searchGoodsFromMain" extra; the hidden
        // one is created too. Mode is then stored as 4.
        if (!isHidden()) {
            searchGoodsFromMain = getActivity().getIntent().getBooleanExtra("searchGoodsFromMain", false);
        }
        SharedPreferenceUtil.putInt(getContext(), MODE, 4);

        // Other user types get no tabs and no radio-group listener, so fragments and the three tab
        // fields stay null.
        if (MyApplication.getInstance().getType() == 1) {
            initData();
        }

        return view;
    }

    private void initData() {
        // Uses the activity's fragment manager, so the tags are looked up across the whole
        // activity. The first tab's tag decides whether the other two are fetched by tag or
        // created fresh.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        Fragment restored = fm.findFragmentByTag(TAG_MO_REN);
        fragments = new ArrayList<>();
        moRenFragment = restored != null ? (MoRenFragment) restored : new MoRenFragment();
        fragments.add(moRenFragment);
        cheChangFragment = restored != null ? (CheChangFragment) fm.findFragmentByTag(TAG_CHE_CHANG) : new CheChangFragment();
        fragments.add(cheChangFragment);
        zhongLiangFragment = restored != null ? (ZhongLiangFragment) fm.findFragmentByTag(TAG_ZHONG_LIANG) : new ZhongLiangFragment();
        fragments.add(zhongLiangFragment);

        // Tabs already in the manager are reused. Otherwise all three tabs are added once, with
        // currentTabIndex 0. Tabs 1 and 2 start hidden.
        if (restored == null) {
            fm.beginTransaction().
                    add(R.id.ll_type, fragments.get(currentTabIndex), TAG_MO_REN).
                    add(R.id.ll_type, fragments.get(1), TAG_CHE_CHANG).
                    add(R.id.ll_type, fragments.get(2), TAG_ZHONG_LIANG).
                    hide(fragments.get(1)).hide(fragments.get(2)).
                    show(fragments.get(currentTabIndex)).commit();
        }

        // Selecting a tab sets index and refreshes the default or length tab through setdata; the
        // weight tab gets no such call. setPage then swaps the visible fragment.
        fragmentHomeOwenrListRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.fragment_home_owenr_list_rb:
                        // "默认"
                        index = 0;
                        moRenFragment.setdata();
                        break;
                    case R.id.fragment_home_owenr_list_rb1:
                        // "车长"
                        index = 1;
                        cheChangFragment.setdata();
                        break;
                    case R.id.fragment_home_owenr_list_rb2:
                        // "重量"
                        index = 2;
                        break;
                }
                setPage();
            }
        });
    }

    /**
     * Example: with tab 0 shown and the weight button checked, index is 2, so one transaction
     * hides tab 0 and shows tab 2, and currentTabIndex becomes 2. Checking the tab already shown
     * commits nothing. A tab not yet added is added without a tag.
     */
    private void setPage() {// 设置fragment
        if (currentTabIndex != index) {
            FragmentTransaction trx = getActivity().getSupportFragmentManager().beginTransaction();
            trx.hide(fragments.get(currentTabIndex));
            if (!fragments.get(index).isAdded()) {
                trx.add(R.id.ll_type, fragments.get(index));
            }
            trx.show(fragments.get(index)).commit();
        }
        currentTabIndex = index;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opens the filter with request code 1, then clears the flag so later resumes do not
        // reopen it.
        if (searchGoodsFromMain) {
            startActivityForResult(new Intent(getActivity(), ShopperScreenActivity.class), 1);
            searchGoodsFromMain = false;
        }
    }

    @OnClick({R.id.fragment_home_owenr_list, R.id.fragment_home_owenr_list_iv1, R.id.fragment_home_owenr_list_rb,
            R.id.fragment_home_owenr_list_rb1, R.id.fragment_home_owenr_list_rb2})
    public void onClick(View view) {
        // The network is checked before any id is examined, so an offline tap on any bound view
        // only shows the toast.
        if (((MainActivity) getActivity()).isNetAviliable()) {
            switch (view.getId()) {
                // Request code 0 marks results from search; code 1, used below and in onResume,
                // marks results from the filter screen.
                case R.id.fragment_home_owenr_list:// 货源搜索
                    if (MyApplication.getInstance().isLogin()) {
                        Intent intent = new Intent(getActivity(), ShopperSearchActivity.class);
                        startActivityForResult(intent, 0);
                    } else {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                    }
                    break;
                case R.id.fragment_home_owenr_list_iv1:// 筛选
                    if (MyApplication.getInstance().isLogin()) {
                        startActivityForResult(new Intent(getActivity(), ShopperScreenActivity.class), 1);
                    } else {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                    }
                    break;
                // Radio-button clicks do nothing here; tab switching is driven by the radio
                // group's checked-change listener.
                case R.id.fragment_home_owenr_list_rb:
                    // "默认"

                    break;
                case R.id.fragment_home_owenr_list_rb1:
                    // "车长"

                    break;
                case R.id.fragment_home_owenr_list_rb2:
                    // "重量"

                    break;
            }

        } else {
            MyTools.showToast(getActivity(), "网络异常");
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stores the launch flags under the role key, then releases the player and the geocoder,
        // nulling each so a later call starts fresh.
        SharedPreferenceUtil.putInt(getContext(), ROLE, flags);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (geoCoder != null) {
            geoCoder.destroy();
            geoCoder = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Writes mode 4 again each time this fragment becomes visible, the same value
            // onCreateView stores.
            SharedPreferenceUtil.putInt(getContext(), MODE, 4);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored; both request codes carry the list under the "search"
        // extra.
        if (data != null) {
            if (requestCode == 0 || requestCode == 1) {
                List<OrderNumber> orderNumberList = (List<OrderNumber>) data.getSerializableExtra("search");
                // An empty or missing list shows a toast but still reaches every tab, and a
                // missing list is passed on as null.
                if (orderNumberList == null || orderNumberList.size() == 0)
                    MyTools.showToast(getActivity(), "未搜索到相应信息");
                // Tabs are null when initData did not run, hence the check before each one.
                if (moRenFragment != null) {
                    moRenFragment.updateSearchData(orderNumberList);
                }
                if (cheChangFragment != null) {
                    cheChangFragment.updateSearchData(orderNumberList);
                }
                if (zhongLiangFragment != null) {
                    zhongLiangFragment.updateSearchData(orderNumberList);
                }

            }
        }
    }

    /**
     * Loads the audio at picUrl + path. The source is prepared in the background and playback
     * starts once it is ready. The seek bar max is the duration in milliseconds.
     */
    public void playTheMusic(String path, final SeekBar seekBar) {
        // Any earlier player is released first, so only one source plays at a time.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(MyUrl.picUrl + path);
            mediaPlayer.setLooping(false);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Runs once the source is prepared, so the seek bar range equals the track
                    // length, for example 180000 for a three-minute clip.
                    seekBar.setMax(mp.getDuration());
                    mp.start();
                }
            });
            mediaPlayer.prepareAsync();

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Toast.makeText(getActivity(), "播放完成", Toast.LENGTH_SHORT).show();
                }
            });

            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only user drags seek; progress set from code arrives with fromUser false and
                    // is ignored.
                    if (fromUser && mediaPlayer != null) {
                        mediaPlayer.seekTo(progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

        } catch (IOException e) {
            // A failed setDataSource is only logged and leaves the new, unprepared player
            // assigned.
            e.printStackTrace();
        }
    }

    private OnGetGeoCoderResultListener mOnGetGeoCoderResultListener = new OnGetGeoCoderResultListener() {
        // Any geocode result, whatever its content, refreshes the default tab.
        public void onGetGeoCodeResult(GeoCodeResult result) { // 获取经纬度
            if (moRenFragment != null) {
                moRenFragment.setdata();
            }
        }

        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        }
    };

    public void setCityinfo(Cityinfo cityinfo) {
        this.cityinfo = cityinfo;
        if (cityinfo != null) {
            // The city title is used as both the city and the address for the lookup.
            String s = cityinfo.getmTitle();
            getLocation(s, s);
        }
    }

    public void getLocation(String city, String address) {

        // An empty or null city or address returns before any geocoder is created.
        if (TextUtils.isEmpty(city) || TextUtils.isEmpty(address))
            return;

        GeoCodeOption mGeoCodeOption = new GeoCodeOption();
        mGeoCodeOption.address(address);
        mGeoCodeOption.city(city);
        // Each lookup destroys the previous geocoder, so only the latest request keeps a live
        // instance.
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        geoCoder = GeoCoder.newInstance();
        geoCoder.geocode(mGeoCodeOption);
        geoCoder.setOnGetGeoCodeResultListener(mOnGetGeoCoderResultListener);
    }
}
