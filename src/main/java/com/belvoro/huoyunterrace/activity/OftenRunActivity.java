/*
 * Shows the user's frequent-run cities in a grid, lets the user add one through
 * SelectLocationActivity, and hands a tapped city back to the caller. onCreate binds the views and
 * sets up the title bar and the adapter over runCityList; then, when logged in and online, getData
 * posts to MyUrl.myVehicle and refills the list from the reply. The add button opens the picker
 * only once that reply has filled runCityNumber. onActivityResult takes the picked city name and
 * drops it if already listed; otherwise addRunCity posts it and appends it on success. Tapping a
 * grid item returns its name under "runCity" with result code 3 and finishes.
 */
package com.belvoro.huoyunterrace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.adapter.OftenRunAdapter;
import com.belvoro.huoyunterrace.bean.RootBean;
import com.belvoro.huoyunterrace.bean.RunCity;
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
import java.util.regex.Pattern;

public class OftenRunActivity extends BaseActivity implements AdapterView.OnItemClickListener{


    @InjectView(R.id.activty_title_iv)
    ImageView activtyTitleIv;
    @InjectView(R.id.activty_title_tv)
    TextView activtyTitleTv;
    @InjectView(R.id.activty_title_tv1)
    TextView activtyTitleTv1;
    @InjectView(R.id.often_gv)
    GridView oftenGv;

    private OftenRunAdapter adapter;
    /**
     * Passed to the adapter once in initData and afterwards only changed in place (clear, addAll,
     * add), each change followed by notifyDataSetChanged.
     */
    private List<RunCity> runCityList = new ArrayList<>();

    @InjectView(R.id.activity_title_location)
    LinearLayout activityTitleLocation;
    @InjectView(R.id.activty_title_iv1)
    ImageView activtyTitleIv1;
    @InjectView(R.id.activty_title_iv2)
    ImageView activtyTitleIv2;
    @InjectView(R.id.activty_title_tv2)
    TextView activtyTitleTv2;

    /**
     * Assigned only from a code-1 reply in getData; while it is null, the add button in onClick
     * does nothing.
     */
    private String runCityNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.often_run);
        ButterKnife.inject(this);

        // initData must run before getData, since the response callback calls notifyDataSetChanged
        // on the adapter that initData creates.
        initData();
        initListener();

        if(MyApplication.getInstance().isLogin()){
            if (isNetAviliable()) {
                getData();
            } else {
                MyTools.showToast(getBaseContext(), "网络不可用");
            }
        }else {
            // When logged out, LoginActivity is started on top and no data is requested here, so
            // the grid stays empty.
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }

    }

    private void getData() {
        Map<String,String> map=new HashMap<>();
        map.put("","");
        OkHttpUtils.post().url(MyUrl.myVehicle).params(map).headers(MyApplication.getInstance().getToken()).tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        MyTools.showToast(OftenRunActivity.this, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response) {
                        // Codes are checked in two separate ifs: any code other than 1 shows the
                        // server message, and code 2 then also opens LoginActivity and clears the
                        // login flag, so both happen for code 2.
                        RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                        if (rootBean.getCode() == 1) {
                            runCityNumber = rootBean.getData().getRunCityNumber();
                            // A null city list leaves the current grid as it is; otherwise clear
                            // then addAll replaces the contents without swapping the list object.
                            if (rootBean.getData().getRunCity()!=null){
                                runCityList.clear();
                                runCityList.addAll(rootBean.getData().getRunCity());
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            MyTools.showToast(OftenRunActivity.this, rootBean.getMessage());
                        }
                        if (rootBean.getCode() == 2) {
                            startActivity(new Intent(getBaseContext(), LoginActivity.class));
                            MyApplication.getInstance().setLogin(false);
                        }
                    }
                });
    }


    private void initListener() {

        oftenGv.setOnItemClickListener(this);

    }

    private void initData() {

        activtyTitleTv.setText("常跑城市");
        activtyTitleIv.setImageResource(R.mipmap.back);
        activtyTitleTv1.setVisibility(View.INVISIBLE);
        activtyTitleIv1.setVisibility(View.INVISIBLE);
        activtyTitleIv2.setVisibility(View.INVISIBLE);
        activtyTitleTv2.setVisibility(View.VISIBLE);
        activtyTitleTv2.setText("添加");

        adapter = new OftenRunAdapter(OftenRunActivity.this, runCityList);
        oftenGv.setAdapter(adapter);

    }


    @OnClick({R.id.activty_title_iv, R.id.activty_title_tv2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activty_title_iv:
                finish();
                break;

            case R.id.activty_title_tv2:
                if (runCityNumber!=null){
                    Intent intent = new Intent(getApplicationContext(), SelectLocationActivity.class);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra("addRunCity", true);//标记添加常跑
                    startActivityForResult(intent, 0);
                }break;
        }
    }

    /**
     * Matches text made of an optional sign, any digits, a decimal point and only zeros, e.g. 3.0,
     * -12.00 or .0, but not 3 or 3.5.
     */
    private Pattern intPattern = Pattern.compile("^[-\\+]?[\\d]*\\.0*$");//整数值的小数形式，如 3.0
    /**
     * Reads keyName from content as text. A missing or null value gives defaultValue. A Number
     * whose text matches intPattern is printed through longValue, e.g. Double 3.0 gives "3".
     * Anything else uses toString, e.g. 3.5 stays "3.5".
     */
    public String getString(Map content , String keyName, String defaultValue) {
        Object value = content.get(keyName);
        String text = defaultValue;
        if (value != null) {
            if (value instanceof Number && intPattern.matcher(value.toString()).matches()) {
                text = String.valueOf(((Number)value).longValue());
            } else {
                text = value.toString();
            }
        }
        return text;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 0 that carry an Intent are handled; the result code itself
        // is not checked.
        if (data != null && requestCode==0) {

            // The picker returns its selection as a serializable Map under "addressInfo"; only its
            // cityName entry is used.
            final Map information = (Map) data.getSerializableExtra("addressInfo");
            if (!TextUtils.isEmpty(getString(information, "cityName", ""))){
                // Linear scan by exact name: if the city is already in the grid the method returns
                // before any request is sent, so picking a listed city posts nothing.
                for (int i=0;i<runCityList.size();i++){
                    if (getString(information, "cityName", "").equals(runCityList.get(i).getR_NAME())){
                        return;
                    }
                }
                addRunCity(getString(information, "cityName", ""),information);
            }


        }
    }


    /**
     * Posts cityName under "name", and both callbacks dismiss the progress dialog. On code 1 the
     * new city is added locally with only its name set, instead of the list being reloaded from
     * the server.
     */
    private void addRunCity(final String cityName,final Map information){
        UtilBox.showDialog(this, "正在添加...");
        Map<String,String> map=new HashMap<>();
        map.put("name",cityName);
        OkHttpUtils.post().url(MyUrl.addRunCity).params(map).headers(MyApplication.getInstance().getToken()).tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.dismissDialog();
                        MyTools.showToast(OftenRunActivity.this, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                        if (rootBean.getCode() == 1) {
                            RunCity runCity=new RunCity();
                            runCity.setR_NAME(OftenRunActivity.this.getString(information, "cityName", ""));
                            runCityList.add(runCity);
                            adapter.notifyDataSetChanged();
                        } else {
                            MyTools.showToast(OftenRunActivity.this, rootBean.getMessage());
                        }
                        // As in getData, code 2 here opens login and clears the login flag.
                        if (rootBean.getCode() == 2) {
                            startActivity(new Intent(getBaseContext(), LoginActivity.class));
                            MyApplication.getInstance().setLogin(false);
                        }
                    }
                });

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Marks only the tapped position as checked, e.g. position 2 of four cities leaves 0, 1
        // and 3 unchecked; the checked state is redrawn just before the activity finishes.
        for (int i=0;i<runCityList.size();i++){
            if (position==i){
                runCityList.get(i).setChecked(true);
            }else {
                runCityList.get(i).setChecked(false);
            }
        }
        adapter.notifyDataSetChanged();
        Intent intent=new Intent();
        intent.putExtra("runCity",runCityList.get(position).getR_NAME());
        setResult(3,intent);
        finish();

    }
}
