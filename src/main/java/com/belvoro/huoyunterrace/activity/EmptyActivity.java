/*
 * Collects an empty-vehicle report and posts it to the server. onCreate binds the views, starts a
 * reverse geocode of the stored position whose result fills unadress, prepares the fixed length
 * and compartment option lists, and requests the car-type list. onClick is the single hub for
 * every tapped control: it opens the date picker or the location picker, shows one option grid at
 * a time in the right-hand drawer (TAG records which), copies the drawer choice back on confirm,
 * and validates the form before submit. onActivityResult fills the departure and up to three
 * destinations in order, using the shared position counter as the request code.
 */
package com.belvoro.huoyunterrace.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.core.SearchResult;
import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.adapter.SelectLocationGVAdapter;
import com.belvoro.huoyunterrace.bean.AllCarTypeBean;
import com.belvoro.huoyunterrace.bean.RootBean;
import com.belvoro.huoyunterrace.utils.MyTools;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.utils.UtilBox;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class EmptyActivity extends BaseActivity {

    @InjectView(R.id.activity_empty_iv)
    ImageView activityEmptyIv;
    @InjectView(R.id.activity_empty_tv)
    TextView activityEmptyTv;
    @InjectView(R.id.activity_empty_tv1)
    TextView activityEmptyTv1;
    @InjectView(R.id.activity_empty_tv2)
    TextView activityEmptyTv2;
    @InjectView(R.id.activity_empty_iv1)
    RelativeLayout activityEmptyIv1;
    @InjectView(R.id.activity_empty_iv2)
    LinearLayout activityEmptyIv2;
    @InjectView(R.id.activity_empty_ed3)
    EditText activityEmptyEd3;
    @InjectView(R.id.activity_empty_iv4)
    LinearLayout activityEmptyIv4;
    @InjectView(R.id.activity_empty_iv5)
    LinearLayout activityEmptyIv5;
    @InjectView(R.id.activity_empty_iv6)
    LinearLayout activityEmptyIv6;
    @InjectView(R.id.activity_bu)
    Button activityBu;
    @InjectView(R.id.card_size_tv)
    TextView cardSizeTv;
    @InjectView(R.id.card_size_tv1)
    TextView cardSizeTv1;
    @InjectView(R.id.card_size_gv)
    GridView cardSizeGv;
    @InjectView(R.id.card_size_tv2)
    TextView cardSizeTv2;
    @InjectView(R.id.card_size_bu)
    TextView cardSizeBu;
    @InjectView(R.id.card_size_tv3)
    TextView cardSizeTv3;
    @InjectView(R.id.card_size_ivbu)
    ImageButton cardSizeIvbu;
    @InjectView(R.id.card_size_bu1)
    TextView cardSizeBu1;
    @InjectView(R.id.card_size_ll)
    LinearLayout cardSizeLl;
    @InjectView(R.id.card_size_ivbu1)
    ImageButton cardSizeIvbu1;
    @InjectView(R.id.card_size_rb)
    RadioButton cardSizeRb;
    @InjectView(R.id.card_size_rb1)
    RadioButton cardSizeRb1;
    @InjectView(R.id.card_size_rg)
    RadioGroup cardSizeRg;
    @InjectView(R.id.drawer_layout_right)
    FrameLayout drawerLayoutRight;
    @InjectView(R.id.empty_drawerlayout)
    DrawerLayout emptyDrawerlayout;
    @InjectView(R.id.activity_empty_add)
    ImageView activityEmptyAdd;
    @InjectView(R.id.activity_empty_add_tv)
    TextView activityEmptyAddTv;
    @InjectView(R.id.activity_empty_add_tv1)
    TextView activityEmptyAddTv1;
    @InjectView(R.id.activity_empty_add_tv2)
    TextView activityEmptyAddTv2;
    @InjectView(R.id.tv_start_location)
    TextView tvStartLocation;
    @InjectView(R.id.activity_empty_chetv1)
    TextView activityEmptyChetv1;
    @InjectView(R.id.activity_empty_chetv2)
    TextView activityEmptyChetv2;
    @InjectView(R.id.activity_empty_chetv3)
    TextView activityEmptyChetv3;
    @InjectView(R.id.card_size_start)
    ImageButton cardSizeStart;
    private FragmentManager fm;
    /**
     * Option labels and per-option flags for the three drawer grids: lengths, compartments and car
     * types. Each boolean array matches its label array in length. The same boolean array object
     * is handed to every adapter built for its grid, so it is reused each time that grid is
     * reopened.
     */
    private String[] cardSize1;
    private String[] cardXiang1;
    private String[] cardXing1;
    private boolean[] booleanSize1;
    private boolean[] booleanXiang1;
    private boolean[] booleanXing1;
    private SelectLocationGVAdapter adapter;
    private String time;
    /**
     * Holds "1", "2" or "3" for the grid last shown in the drawer. The confirm handler reads it to
     * decide which summary text receives the choice.
     */
    private String TAG;
    /**
     * Next request code for a destination pick: 1, 2 and 3 select the first, second and third
     * destination slot. It only advances when a result with data comes back, so a cancelled pick
     * reuses the same slot.
     */
    private int position = 1;
    private String address1;
    private String address2;
    private String address3;
    private String startLocation;
    private String carNum;
    private String chexiang;
    private String carType;
    /**
     * Numeric length sent to the server. It starts empty, so submit refuses the form until a
     * length entry carrying an index has been confirmed in the drawer.
     */
    private String carLength = "";
    /**
     * Filled asynchronously by the reverse-geocode callback. Until that callback succeeds, submit
     * sends the empty string as the location.
     */
    public String  unadress="";
    private String[] cardSize11;
    private GeoCoder geoCoder1;
    private Double latitude;
    private Double longitude;
    /**
     * Car types from the last successful ALL_TYPE response; cardXing1 is rebuilt from this list.
     */
    private List<AllCarTypeBean.DataBean.ListBean> carTypes=new ArrayList<>();
    private String carId="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);
        ButterKnife.inject(this);
        activityEmptyTv1.setVisibility(View.INVISIBLE);
        // The geocoder must exist before getAddress runs below, and it is released in onDestroy.
        geoCoder1 = GeoCoder.newInstance();
        latitude = Double.valueOf(MyApplication.getInstance().getLatitude());
        longitude = Double.valueOf(MyApplication.getInstance().getLongitude());
        // The boxed coordinates are unboxed into getAddress's double parameters. The address
        // itself arrives later, in mOnGetGeoCoderResultListener.
        getAddress(latitude,longitude);

        // initData must run before any drawer opens, because it creates the length and compartment
        // arrays the adapters receive. initCarType only starts a request, so the car-type grid has
        // data only after its response arrives.
        initData();
        initCarType();
    }

    /**
     * Requests the full car-type list. On a response with code 1 it rebuilds cardXing1 from each
     * entry's car name and gives booleanXing1 a fresh all-false array of the same length, which
     * drops earlier type flags. Any other code leaves both arrays as they were, and a failed
     * request shows the generic error through UtilBox.TER. Both paths dismiss the shared progress
     * dialog.
     */
    private void initCarType() {
        HashMap<String, String> params = new HashMap<>();
        params.put("", "");
        OkHttpUtils.post().url(MyUrl.ALL_TYPE).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                UtilBox.dismissDialog();
            }

            @Override
            public void onResponse(String s) {
                UtilBox.dismissDialog();
                Log.e("获取全部车型", "onResponse: " + s);
                AllCarTypeBean bean = new Gson().fromJson(s, AllCarTypeBean.class);
                if (bean.getCode() == 1) {
                    carTypes.clear();
                    carTypes.addAll(bean.getData().getList());
                    cardXing1 = new String[carTypes.size()];
                    booleanXing1 = new boolean[cardXing1.length];
                    for (int i = 0; i < carTypes.size(); i++) {
                        cardXing1[i] = carTypes.get(i).getCarname();
                    }
                }
            }
        });
    }

    /**
     * Sets the submit button label ("Submit"), then builds the option arrays and drawer lock that
     * the click handlers rely on.
     */
    private void initData() {
        activityBu.setText("提交");
        fm = getSupportFragmentManager();
        // Display labels for vehicle lengths. cardSize11 below holds the value sent to the server
        // at the same index; for example, index 1 shows "4.2M" and sends "4.2". The last entry
        // sends "20", the same value as the "20M" entry before it.
        cardSize1 = new String[]{"4M以下", "4.2M", "4.3M", "4.5M", "4.8M", "5M", "5.2M", "5.8M", "6M", "6.2M", "6.3M", "6.5M", "6.8M", "7M", "7.2M", "7.4M", "7.5M",
                "7.7M", "7.8M", "8M", "8.6M", "8.7M", "8.8M", "9M", "9.6M", "9.8M", "10M", "10.5M", "12M", "12.5M", "13M", "13.5M", "14M", "15M", "16M", "16.5M",
                "17M", "17.5M", "18M", "19M", "20M", "20M以上"};
        cardSize11 = new String[]{"4", "4.2", "4.3", "4.5", "4.8", "5", "5.2", "5.8", "6", "6.2", "6.3", "6.5", "6.8", "7", "7.2", "7.4", "7.5",
                "7.7", "7.8", "8", "8.6", "8.7", "8.8", "9", "9.6", "9.8", "10", "10.5", "12", "12.5", "13", "13.5", "14", "15", "16", "16.5",
                "17", "17.5", "18", "19", "20", "20"};

        // Compartment labels are sent exactly as shown, through the summary text; unlike lengths
        // they have no separate value array.
        cardXiang1 = new String[]{"平板", "高低板", "低栏", "高栏", "普通厢式", "集装厢", "自由厢栏", "变形车", "自卸车"};
        booleanSize1 = new boolean[cardSize1.length];
        booleanXiang1 = new boolean[cardXiang1.length];
        // In locked-closed mode the user cannot swipe the drawer open. It opens only through
        // openDrawer in onClick, and closeDrawer still works.
        emptyDrawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

    }

    /**
     * Opens a date picker preset to today and writes the chosen date into activityEmptyTv2 as
     * year-month-day. The submit check reads that text, so the form cannot be sent until a date
     * has been picked.
     */
    protected void showDatePickDlg() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            // DatePicker months are zero-based, hence the +1. Month and day are not zero-padded,
            // so a single-digit month is written as one digit.
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // 此处得到选择的时间，可以进行你想要的操作
                activityEmptyTv2.setText(year + "-" + (monthOfYear+1) + "-" + dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Covers the same ten ids that the view injector wires to this method; each case below handles
     * one of them.
     */
    @OnClick({R.id.activity_empty_iv, R.id.activity_empty_iv1, R.id.activity_empty_iv2, R.id.card_size_rb, R.id.activity_bu, R.id.activity_empty_add, R.id.activity_empty_iv4, R.id.activity_empty_iv5, R.id.activity_empty_iv6, R.id.card_size_rb1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_empty_iv:
                finish();
                break;
            case R.id.activity_bu:
                // A logged-out user is sent to LoginActivity, and a missing network only shows a
                // toast. Otherwise the form is checked field by field, stopping at the first
                // failure with a toast that names it.
                if (MyApplication.getInstance().isLogin()) {
                    if (isNetAviliable()) {
                        // Checks run in this order: date, departure, plate present, plate format,
                        // length, type, compartment. Destinations are read but not required, so
                        // empty destination texts are sent as empty strings.
                        time = activityEmptyTv2.getText().toString();
                        if(TextUtils.isEmpty(time)){
                            MyTools.showToast(this, "请选择时间");
                            return;
                        }
                        startLocation = tvStartLocation.getText().toString();
                        if (TextUtils.isEmpty(startLocation)) {
                            MyTools.showToast(this, "请选择起始地");
                            return;
                        }
                        address1 = activityEmptyAddTv.getText().toString();
                        address2 = activityEmptyAddTv1.getText().toString();
                        address3 = activityEmptyAddTv2.getText().toString();
                        carNum = activityEmptyEd3.getText().toString();
                        if(TextUtils.isEmpty(carNum)){
                            MyTools.showToast(this, "请填写车牌号");
                            return;
                        }
                        if (!MyTools.isCarnumberNO(carNum)) {
                            MyTools.showToast(this, "车牌号格式不正确");
                            return;
                        }
                        // carLength is not read from a view. It is set only when a length entry is
                        // confirmed in the drawer, so the visible length text alone does not
                        // satisfy this check.
                        if (TextUtils.isEmpty(carLength)) {
                            MyTools.showToast(this, "请选择车长");
                            return;
                        }

                        // Type and compartment, unlike length, come straight from the summary
                        // texts that the drawer confirm writes.
                        carType = activityEmptyChetv2.getText().toString();

                        if (TextUtils.isEmpty(carType)) {
                            MyTools.showToast(this, "请选择车型");
                            return;
                        }

                        chexiang = activityEmptyChetv3.getText().toString();

                        if (TextUtils.isEmpty(chexiang)) {
                            MyTools.showToast(this, "请选择车厢");
                            return;
                        }
                        submit();
                    } else {
                        MyTools.showToast(this, "网络不可用");
                    }
                } else {
                    // Clearing the login flag after opening the login screen keeps isLogin false
                    // for the next submit tap.
                    Intent intent1 = new Intent(this, LoginActivity.class);
                    startActivity(intent1);
                    MyApplication.getInstance().setLogin(false);
                }

                break;
            case R.id.activity_empty_iv1:
                showDatePickDlg();
                break;
            case R.id.activity_empty_iv2:
                Intent intent1 = new Intent(getApplicationContext(), SelectLocationActivity.class);
                intent1.addFlags(1);
                // Request code 0 is reserved for the departure, which onActivityResult writes to
                // tvStartLocation.
                startActivityForResult(intent1, 0);
                break;
            case R.id.activity_empty_add:
                // position runs from 1 to 3, so this opens the picker for the next empty
                // destination. Once the third result arrives, the button is hidden and position
                // becomes 4, and this guard also blocks any further tap.
                if (position < 4) {
                    Intent intent = new Intent(getApplicationContext(), SelectLocationActivity.class);
                    intent.addFlags(1);
                    startActivityForResult(intent, position);
                }
                break;
            case R.id.activity_empty_iv4:
                // A grid only opens while the drawer is shut, so tapping another row while the
                // drawer is open does nothing until it closes.
                if (!emptyDrawerlayout.isDrawerOpen(drawerLayoutRight)) {
                    emptyDrawerlayout.openDrawer(drawerLayoutRight);
                    cardSizeTv.setText("车长筛选");
                    // onClick already runs on the UI thread, where runOnUiThread executes the
                    // runnable at once. TAG and adapter are therefore set before this case
                    // returns.
                    runOnUiThread(new Runnable() {
                        @Override

                        public void run() {
                            TAG = "1";
                            // A new adapter is built on every opening, but it receives the same
                            // booleanSize1 array, so the per-option flags carry over between
                            // openings.
                            adapter = new SelectLocationGVAdapter(getApplicationContext(), TAG, fm, cardSize1, booleanSize1);
                            cardSizeGv.setAdapter(adapter);
                        }
                    });
                }
                break;
            case R.id.activity_empty_iv5:
                if (!emptyDrawerlayout.isDrawerOpen(drawerLayoutRight)) {
                    emptyDrawerlayout.openDrawer(drawerLayoutRight);
                    cardSizeTv.setText("车型筛选");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TAG = "2";
                            // cardXing1 and booleanXing1 are filled only by a successful
                            // initCarType response.
                            adapter = new SelectLocationGVAdapter(getApplicationContext(), TAG, fm, cardXing1, booleanXing1);
                            cardSizeGv.setAdapter(adapter);
                        }
                    });
                }
                break;
            case R.id.activity_empty_iv6:
                if (!emptyDrawerlayout.isDrawerOpen(drawerLayoutRight)) {
                    emptyDrawerlayout.openDrawer(drawerLayoutRight);
                    cardSizeTv.setText("车厢筛选");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TAG = "3";
                            adapter = new SelectLocationGVAdapter(getApplicationContext(), TAG, fm, cardXiang1, booleanXiang1);
                            cardSizeGv.setAdapter(adapter);
                        }
                    });
                }
                break;
            // Closes the drawer without applying anything.
            case R.id.card_size_rb:
                emptyDrawerlayout.closeDrawer(drawerLayoutRight);
                break;
            // Confirm button: closes the drawer and copies the adapter's current choice into the
            // summary text chosen by TAG. It relies on adapter having been built by an earlier
            // drawer opening.
            case R.id.card_size_rb1:
                emptyDrawerlayout.closeDrawer(drawerLayoutRight);
                String str1 = adapter.str;
                String name;
                // the adapter reports "name,index" when a list entry was picked
                if (str1.contains(",")) {
                    String[] strings = str1.split(",");
                    name = strings[0];
                    // Only the length grid turns the index into carLength. For example, "4.2M,1"
                    // shows "4.2M" and sets carLength to cardSize11[1], which is "4.2". A value
                    // without a comma updates the text but leaves carLength unchanged.
                    if ("1".equals(TAG))
                        carLength = cardSize11[Integer.parseInt(strings[1])];
                } else {
                    name = str1;
                }
                // TAG matches exactly one of these checks, so only the summary text for the grid
                // that was shown is changed.
                if (TAG.equals("1")) {
                    activityEmptyChetv1.setText(name);
                }
                if (TAG.equals("2")) {
                    activityEmptyChetv2.setText(name);

                }
                if (TAG.equals("3")) {
                    activityEmptyChetv3.setText(name);

                }


                break;
        }
    }

    /**
     * Sends each collected value as a form field, with the login token headers, tagged with this
     * activity. Codes 1 and 3 both show the success toast and close the screen. Code 2 opens login
     * and clears the login flag, and any other code does nothing visible. A transport error shows
     * the exception message.
     */
    private void submit() {

        Map<String, String> map = new HashMap<>();
        // location is the reverse-geocoded address, not a field the user edits.
        map.put("location", unadress);
        map.put("installDate", time);
        map.put("placeOfDeparture", startLocation);
        map.put("destinationOne", address1);
        map.put("destinationTwo", address2);
        map.put("destinationThree", address3);
        map.put("licensePlateNumber", carNum);
        map.put("motorcycleType",carType);
        map.put("compartment",chexiang);
        // vehicleLength carries the numeric value from cardSize11, not the label shown on screen.
        map.put("vehicleLength",carLength);

        OkHttpUtils.post().url(MyUrl.emptyReport).params(map).headers(MyApplication.getInstance().getToken()).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                MyTools.showToast(EmptyActivity.this, e.getMessage());
            }

            @Override
            public void onResponse(String s) {

                RootBean rootBean = new Gson().fromJson(s, RootBean.class);
                if (rootBean.getCode() == 1) {
                    MyTools.showToast(EmptyActivity.this, "上报成功");
                    finish();
                }
                if (rootBean.getCode() == 3) {
                    MyTools.showToast(EmptyActivity.this, "上报成功");
                    finish();
                }
                if (rootBean.getCode() == 2) {
                    startActivity(new Intent(getBaseContext(), LoginActivity.class));
                    MyApplication.getInstance().setLogin(false);
                }
            }
        });
    }

    /**
     * Matches number text that ends in a dot followed only by zeros, such as "110000.0", so
     * getString can print such values as whole numbers.
     */
    private Pattern intPattern = Pattern.compile("^[-\\+]?[\\d]*\\.0*$"); // 整数
    /**
     * Reads key from map as text, returning defaultValue when the key is absent or maps to null. A
     * Number whose text matches intPattern is printed through longValue, so 110000.0 becomes
     * "110000". The value 1.5 stays "1.5", and an Integer 5 has no dot so skips the pattern, but
     * toString already gives "5".
     */
    public String getString(Map map, String key, String defaultValue) {
        Object value = map.get(key);
        String rs = defaultValue;
        if (value != null) {
            if (value instanceof Number && intPattern.matcher(value.toString()).matches()) {
                rs = String.valueOf(((Number) value).longValue());
            } else {
                rs = value.toString();
            }
        }
        return rs;
    }

    /**
     * Any result that carries data is accepted; resultCode is not checked. Code 0 fills the
     * departure, while codes 1 to 3 fill the destination slots in order and advance position.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 0) {
                Map map = (Map) data.getSerializableExtra("addressInfo");
                // The address map is read from the "addressInfo" extra. Province, city and
                // district names are joined with no separator, and absent names become empty, so a
                // map holding only provName yields just that name.
                String areaName = String.format("%s%s%s", getString(map, "provName", ""), getString(map, "cityName", ""), getString(map, "districtName", ""));
                tvStartLocation.setText(areaName);
            } else if (requestCode == 1) {
                Map map = (Map) data.getSerializableExtra("addressInfo");
                String areaName = String.format("%s%s%s", getString(map, "provName", ""), getString(map, "cityName", ""), getString(map, "districtName", ""));
                activityEmptyAddTv.setText(areaName);
                position++;
            } else if (requestCode == 2) {
                Map map = (Map) data.getSerializableExtra("addressInfo");
                String areaName = String.format("%s%s%s", getString(map, "provName", ""), getString(map, "cityName", ""), getString(map, "districtName", ""));
                activityEmptyAddTv1.setText(areaName);
                position++;
            } else if (requestCode == 3) {
                Map map = (Map) data.getSerializableExtra("addressInfo");
                String areaName = String.format("%s%s%s", getString(map, "provName", ""), getString(map, "cityName", ""), getString(map, "districtName", ""));
                activityEmptyAddTv2.setText(areaName);
                position++;
                // After the third destination the add button is removed, and position is now 4.
                activityEmptyAdd.setVisibility(View.GONE);
            }
        }

    }

    /**
     * The back key closes an open drawer first and only otherwise finishes the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (emptyDrawerlayout.isDrawerOpen(drawerLayoutRight)) {
                emptyDrawerlayout.closeDrawer(drawerLayoutRight);
            } else {
                finish();
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Releases the geocoder created in onCreate before the activity's own teardown.
        geoCoder1.destroy();
        super.onDestroy();
    }
    /**
     * 根据经纬度获取地址信息
     */
    public void getAddress(double latitude, double lontitude) {
        // Starts an asynchronous reverse geocode of the given point. The answer reaches the
        // listener, so unadress is not yet set when this method returns.
        LatLng mLatLng = new LatLng(latitude, lontitude);
        ReverseGeoCodeOption mReverseGeoCodeOption = new ReverseGeoCodeOption();
        mReverseGeoCodeOption.location(mLatLng);
        geoCoder1.reverseGeoCode(mReverseGeoCodeOption);
        geoCoder1.setOnGetGeoCodeResultListener(mOnGetGeoCoderResultListener);
    }
    /**
     * Only the reverse lookup matters here; the forward geocode callback just logs.
     */
    private OnGetGeoCoderResultListener mOnGetGeoCoderResultListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            Log.e("地址回调","onGetGeoCodeResult: >>");
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            // A lookup that found nothing keeps the last address, as a null one cannot be sent.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            }
            // The address text becomes the location field of the next submit.
            unadress = result.getAddress();
            Log.e("地址回调","onGetGeoCodeResult: 111"+result.getAddress());
        }
    };

}
