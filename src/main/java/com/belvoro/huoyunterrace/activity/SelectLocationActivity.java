/*
 * Lets the user pick a province, then a city, then a district from a list read out of the
 * city.json asset, and returns the choice to the caller as an addressInfo map with RESULT_OK. Each
 * level is an AreaFragment in the content container. Picking an entry calls back into
 * onFragmentInteraction, which records the id and name in map and either finishes or hides the
 * current list and adds the next level on the back stack. Two launch extras cut the walk short,
 * and hintNum tracks the depth so back navigation can recolor the province, city and district
 * labels.
 */
package com.belvoro.huoyunterrace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.location.AreaFragment;
import com.belvoro.huoyunterrace.location.CityInfo;
import com.belvoro.huoyunterrace.location.FileUtils;
import com.belvoro.huoyunterrace.utils.MyTools;
import com.belvoro.huoyunterrace.view.NoToucherViewPager;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the fragment listener so each AreaFragment can report the chosen CityInfo here.
 */
public class SelectLocationActivity extends BaseActivity implements AreaFragment.OnFragmentInteractionListener {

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
    @InjectView(R.id.select_location_rb)
    RadioButton selectLocationRb;
    @InjectView(R.id.select_location_rb1)
    RadioButton selectLocationRb1;
    @InjectView(R.id.select_location_rb2)
    RadioButton selectLocationRb2;
    @InjectView(R.id.select_location_rg)
    LinearLayout selectLocationRg;
    @InjectView(R.id.select_location_vp)
    NoToucherViewPager selectLocationVp;
    @InjectView(R.id.ll_top)
    LinearLayout llTop;
    @InjectView(R.id.content)
    FrameLayout content;
    @InjectView(R.id.tv_province)
    TextView tvProvince;
    @InjectView(R.id.tv_city)
    TextView tvCity;
    @InjectView(R.id.tv_area)
    TextView tvArea;

    private String TAG = SelectLocationActivity.class.getSimpleName();

    /**
     * Raw map shared by every pick, with keys provId, provName, cityId, cityName, districtId and
     * districtName filled top down. It is cast to Serializable for the intent extra, which works
     * because it is a HashMap.
     */
    private Map map = new HashMap();

    /**
     * Depth of the list on screen: 0 for provinces, 1 for cities, 2 for districts; set when a
     * level is added and counted down in onBackPressed.
     */
    private int hintNum = 0;

    public ArrayList<Fragment> fragments;

    /**
     * When true, choosing a city returns at once without a district level.
     */
    private boolean addRunCity = false;

    /**
     * Kept so the next level's transaction can hide the list now shown: oneFragment holds
     * provinces, twoFragment the latest city list.
     */
    private Fragment oneFragment;
    private Fragment twoFragment;

    /**
     * When true, choosing a province returns at once.
     */
    private boolean isFromViolationRefer = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_location);
        ButterKnife.inject(this);
        addRunCity = getIntent().getBooleanExtra("addRunCity", false);
        isFromViolationRefer = getIntent().getBooleanExtra("isFromViolationRefer", false);
        // Only an intent whose flags equal exactly 1 checks selectLocationRb1; any other
        // combination, even one that includes that bit, does not.
        if (getIntent().getFlags() == 1) {
            Log.i(TAG, getIntent().getFlags() + "");
            selectLocationRb1.setChecked(true);
        }
        activtyTitleTv.setText("选择地区");
        initData();
        // The city data comes from assets, so it is loaded whether or not the network check passes.
        getData();
        if (!isNetAviliable()) {
            MyTools.showToast(getBaseContext(), "网络不可用");
        }

    }

    /**
     * 从assets加载城市数据
     */
    private void getData() {
        // The asset must hold a JSON object with a citylist array; Gson maps that array onto
        // CityInfo items, whose nested entries feed the deeper levels through getCitys.
        String areaStr = FileUtils.readAssets(getApplicationContext(), "city.json");
        Gson gson = new Gson();
        try {
            JSONArray jsonArray = new JSONObject(areaStr).getJSONArray("citylist");
            Type type = new TypeToken<List<CityInfo>>() {
            }.getType();
            List<CityInfo> cityInfos = gson.fromJson(jsonArray.toString(), type);
            oneFragment = AreaFragment.newInstance(cityInfos);
            FragmentManager fragmentManager = getSupportFragmentManager();
            // replace with no back stack entry makes the province list the base level, so back
            // from it has nothing to pop.
            fragmentManager.beginTransaction().replace(R.id.content, oneFragment).commit();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                FragmentManager fragmentManager = getSupportFragmentManager();
                // The back stack holds one entry per level below provinces. Two entries means
                // districts are shown and popping returns to cities; one means popping returns to
                // provinces; with none the activity closes.
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    if (fragmentManager.getBackStackEntryCount() == 2) {
                        tvProvince.setTextColor(getResources().getColor(R.color.standard_tvColor));
                        tvCity.setTextColor(getResources().getColor(R.color.rb_tv_check_color));
                        tvArea.setTextColor(getResources().getColor(R.color.standard_tvColor));
                    }else if (fragmentManager.getBackStackEntryCount() ==1){
                        tvProvince.setTextColor(getResources().getColor(R.color.rb_tv_check_color));
                        tvCity.setTextColor(getResources().getColor(R.color.standard_tvColor));
                        tvArea.setTextColor(getResources().getColor(R.color.standard_tvColor));
                    }
                    fragmentManager.popBackStack();
                } else {
                    finish();
                }

                break;
        }

        // Returns true for every item, marking it handled.
        return true;
    }


    /**
     * 方法回调，Fragment和Activity交互
     *
     * @param areaInfo
     */
    @Override
    public void onFragmentInteraction(CityInfo areaInfo) {
        if (areaInfo != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The level from CityInfo picks how far the address has got; any other level is
            // ignored.
            switch (areaInfo.getLevel()) {
                case 1:
                    // Choosing a province drops any city and district from an earlier walk.
                    // Example: province A, city B, back, then province C leaves only provId and
                    // provName for C.
                    map.remove("cityId");
                    map.remove("cityName");
                    map.remove("districtId");
                    map.remove("districtName");
                    map.put("provId", areaInfo.getId());
                    map.put("provName", areaInfo.getAreaName());
                    if (isFromViolationRefer) {
                        Intent intent = new Intent();
                        intent.putExtra("addressInfo", (Serializable) map);
                        setResult(RESULT_OK, intent);
                        finish();
                        // This break leaves the switch, so the leaf test below is skipped.
                        break;
                    }

                    // A province marked as leaf is returned with province keys only.
                    if (areaInfo.isLeaf() ) {
                        Intent intent = new Intent();
                        intent.putExtra("addressInfo", (Serializable) map);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        hintNum = 1;
                        tvProvince.setTextColor(getResources().getColor(R.color.standard_tvColor));
                        tvCity.setTextColor(getResources().getColor(R.color.rb_tv_check_color));
                        tvArea.setTextColor(getResources().getColor(R.color.standard_tvColor));
                        transaction.hide(oneFragment);
                        // The province list is hidden, not removed, and the transaction is on the
                        // back stack, so popping it shows the province list again.
                        transaction.add(R.id.content, twoFragment = AreaFragment.newInstance(areaInfo.getCitys())).addToBackStack(null).commit();
                    }
                    break;

                case 2:
                    // A new city clears an earlier district but keeps the province.
                    map.remove("districtId");
                    map.remove("districtName");
                    map.put("cityId", areaInfo.getId());
                    map.put("cityName", areaInfo.getAreaName());
                    if (addRunCity) {
                        Intent intent = new Intent();
                        intent.putExtra("addressInfo", (Serializable) map);
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                    }

                    if (areaInfo.isLeaf()) {
                        Intent intent = new Intent();
                        intent.putExtra("addressInfo", (Serializable) map);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        hintNum = 2;
                        tvProvince.setTextColor(getResources().getColor(R.color.standard_tvColor));
                        tvCity.setTextColor(getResources().getColor(R.color.standard_tvColor));
                        tvArea.setTextColor(getResources().getColor(R.color.rb_tv_check_color));
                        // Hides the city list added in the level-one branch before stacking the
                        // district list.
                        transaction.hide(twoFragment);
                        transaction.add(R.id.content, AreaFragment.newInstance(areaInfo.getCitys())).addToBackStack(null).commit();
                    }
                    break;

                case 3:
                    // A district always ends the walk and returns the map with its district keys
                    // added.
                    map.put("districtId", areaInfo.getId());
                    map.put("districtName", areaInfo.getAreaName());
                    Intent intent = new Intent();
                    intent.putExtra("addressInfo", (Serializable) map);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
            }
        }
    }

    /**
     * Sets up the shared title bar: the back icon and a done label are shown, the other title
     * views hidden.
     */
    private void initData() {
        activtyTitleTv1.setVisibility(View.GONE);
        activtyTitleIv1.setVisibility(View.GONE);
        activtyTitleIv2.setVisibility(View.GONE);
        activtyTitleTv2.setVisibility(View.VISIBLE);
        activtyTitleIv.setImageResource(R.mipmap.back);
        activtyTitleTv2.setText("完成");
    }

    @OnClick({R.id.activty_title_iv, R.id.activty_title_tv2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activty_title_iv:
                finish();
                break;
            case R.id.activty_title_tv2:
                // Done returns whatever has been chosen so far, for example only a province; with
                // nothing chosen it shows a toast and stays open.
                if (map.size() != 0) {
                    Intent intent = new Intent();
                    intent.putExtra("addressInfo", (Serializable) map);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Toast.makeText(mContext, "请选择地区", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super pops one fragment from the back stack, or closes the activity when none is left;
        // the labels are recolored afterwards for the level now shown.
        super.onBackPressed();
        // Example: at districts hintNum is 2; back shows cities and leaves 1, and back again shows
        // provinces and leaves 0.
        if (hintNum == 2) {
            tvProvince.setTextColor(getResources().getColor(R.color.standard_tvColor));
            tvCity.setTextColor(getResources().getColor(R.color.rb_tv_check_color));
            tvArea.setTextColor(getResources().getColor(R.color.standard_tvColor));
            hintNum--;
        } else if (hintNum == 1) {
            tvProvince.setTextColor(getResources().getColor(R.color.rb_tv_check_color));
            tvCity.setTextColor(getResources().getColor(R.color.standard_tvColor));
            tvArea.setTextColor(getResources().getColor(R.color.standard_tvColor));
            hintNum--;
        } else if (hintNum == 0) {
            finish();
        }
    }
}
