/*
 * Validates a vehicle-violation query form, sends it as a single GET request and opens a result
 * screen with the returned list. onCreate sets the layout, injects the views, then labels the
 * title bar. Taps arrive at onClick through the injector. Two rows open ShortNameListActivity for
 * a result, and onActivityResult writes the chosen short name into violationTv2 or violationTv3,
 * which search reads later. search runs from the button. Its HTTP callback dismisses the progress
 * dialog, then either shows a toast or starts ViolateResultActivity with listBeen.
 */
package com.belvoro.huoyunterrace.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.bean.ListBean;
import com.belvoro.huoyunterrace.bean.Root;
import com.belvoro.huoyunterrace.utils.MyTools;
import com.belvoro.huoyunterrace.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViolationReferActivity extends BaseActivity {
    @InjectView(R.id.activty_title_iv)
    ImageView activtyTitleIv;
    @InjectView(R.id.activty_title_tv)
    TextView activtyTitleTv;
    @InjectView(R.id.activty_title_tv1)
    TextView activtyTitleTv1;
    @InjectView(R.id.violation_tv)
    TextView violationTv;
    @InjectView(R.id.violation_iv)
    ImageView violationIv;
    @InjectView(R.id.violation_tv1)
    TextView violationTv1;
    @InjectView(R.id.violation_iv1)
    ImageView violationIv1;
    @InjectView(R.id.violation_tv2)
    TextView violationTv2;
    @InjectView(R.id.violation_iv2)
    ImageView violationIv2;
    @InjectView(R.id.violation_tv3)
    TextView violationTv3;
    @InjectView(R.id.violation_iv3)
    ImageView violationIv3;
    @InjectView(R.id.violation_edit)
    EditText violationEdit;
    @InjectView(R.id.violation_tv4)
    TextView violationTv4;
    @InjectView(R.id.violation_iv4)
    ImageView violationIv4;
    @InjectView(R.id.violation_edit1)
    EditText violationEdit1;
    @InjectView(R.id.violation_edit2)
    EditText violationEdit2;
    @InjectView(R.id.activity_bu)
    Button activityBu;
    @InjectView(R.id.activity_title_location)
    LinearLayout activityTitleLocation;
    @InjectView(R.id.activty_title_iv1)
    ImageView activtyTitleIv1;
    @InjectView(R.id.activty_title_iv2)
    ImageView activtyTitleIv2;
    @InjectView(R.id.activty_title_tv2)
    TextView activtyTitleTv2;
    @InjectView(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @InjectView(R.id.ll_violate_province)
    LinearLayout llViolateProvince;
    @InjectView(R.id.ll_violate_type)
    LinearLayout llViolateType;
    @InjectView(R.id.ll_violate_card_province)
    LinearLayout llViolateCardProvince;
    @InjectView(R.id.ll_violate_card_area)
    LinearLayout llViolateCardArea;
    @InjectView(R.id.ll_violate_card_type)
    LinearLayout llViolateCardType;
    /**
     * Set only when a result with request code 0 returns, from its city_id extra.
     */
    private String city_id;
    /**
     * Reused across queries. It is cleared before each successful response fills it, so entries
     * from an earlier query never reach the next result screen.
     */
    private List<ListBean> listBeen=new ArrayList<>();
    Map<String, String> map = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.violation_refer);
        // Injection must follow setContentView, because the injector looks the views up in the
        // layout that has just been set.
        ButterKnife.inject(this);
        // Runs after inject because it dereferences the injected fields.
        initData();
    }

    /**
     * INVISIBLE hides the spare title-bar views but keeps their space in the layout, so the title
     * keeps its position.
     */
    private void initData() {
        activtyTitleTv.setText("违章查询");
        activityBu.setText("开始查询");
        activtyTitleIv.setImageResource(R.mipmap.back);
        activtyTitleTv1.setVisibility(View.INVISIBLE);
        activtyTitleIv1.setVisibility(View.INVISIBLE);
        activtyTitleIv2.setVisibility(View.INVISIBLE);
        activtyTitleTv2.setVisibility(View.INVISIBLE);
    }

    /**
     * The id list matches the seven listeners the injector installs. Only four ids have cases
     * below; clicks from the other three fall through the switch unhandled.
     */
    @OnClick({R.id.ll_violate_province, R.id.ll_violate_type, R.id.ll_violate_card_province, R.id.ll_violate_card_area, R.id.ll_violate_card_type, R.id.activty_title_iv, R.id.activity_bu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activty_title_iv://返回
                finish();
                break;
            case R.id.activity_bu://查询
                search();
                break;
            case R.id.ll_violate_card_province:
                Intent intentProvince=new Intent(this, ShortNameListActivity.class);
                intentProvince.putExtra("isSelectLocation",1);
                // Request code 1 ties this launch to the onActivityResult branch that fills
                // violationTv2, the province prefix that search checks first.
                startActivityForResult(intentProvince, 1);
                break;
            case R.id.ll_violate_card_area:
                Intent intent = new Intent(this, ShortNameListActivity.class);
                intent.putExtra("isSelectLocation",2);
                // Request code 2 ties this launch to the branch that fills violationTv3, the area
                // that search checks second.
                startActivityForResult(intent, 2);
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: province prefix,
     * area, plate digits of exactly 5 characters, then frame number of exactly 4 characters. For
     * example, "1234" in violationEdit gives the wrong-length toast, and nothing is sent. The
     * dialog appears and the request starts only when every check passes.
     */
    private void search() {
        final String shortName = violationTv2.getText().toString();
        if (TextUtils.isEmpty(shortName)) {
            MyTools.showToast(this, "请选择车牌号省份");
        } else {
            final String  card_province = violationTv3.getText().toString();
            if (TextUtils.isEmpty(card_province)) {
                MyTools.showToast(this, "请选择车牌号地区");
            } else {
                final String cardNum = violationEdit.getText().toString();
                if (TextUtils.isEmpty(cardNum)) {
                    MyTools.showToast(this, "请输入车牌号后五位");
                } else if (cardNum.length() != 5) {
                    MyTools.showToast(this, "车牌号位数不正确");
                } else {
                    violationTv4.getText().toString();
                    final String chejia = violationEdit1.getText().toString();
                    // An empty value and a value of the wrong length give the same prompt.
                    if (TextUtils.isEmpty(chejia) || chejia.length() != 4) {
                        MyTools.showToast(this, "请输入车架号后4位");
                    } else {
                        // The dialog is shown before the request starts, and both callback paths
                        // dismiss it first.
                        UtilBox.showDialog(this, "");
                        // The base URL comes from the system property huoyun.violation, or the
                        // default host if that property is unset. lsnum joins the area with the
                        // plate digits, so area "A" and "12345" give "A12345". Uri.encode
                        // percent-encodes each value, so a non-ASCII province prefix stays valid
                        // inside the query string. lstype is always "02".
                        String url=System.getProperty("huoyun.violation", "http://api.jisuapi.com")+"/illegal/query?appkey=YOUR_APP_KEY&lsprefix="+Uri.encode(shortName)+"&lsnum="+Uri.encode(card_province+cardNum)+"&lstype=02&frameno="+Uri.encode(chejia);
                        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
                            @Override
                            public void onError(Request request, Exception e) {
                                UtilBox.dismissDialog();
                                MyTools.showToast(ViolationReferActivity.this,"查询失败，请检查网络");
                            }

                            @Override
                            public void onResponse(String response) {
                                UtilBox.dismissDialog();
                                try {
                                    Gson gson=new Gson();
                                    Root root=gson.fromJson(response,Root.class);
                                    // The constant goes first in equals, so a null status does not
                                    // throw. Any status other than "0" ends the callback with no
                                    // toast, after the dialog has already been closed.
                                    if ("0".equals(root.getStatus())) {
                                        listBeen.clear();
                                        // A body that does not parse, or a null result or list,
                                        // throws inside the try. The catch then shows a query
                                        // failure toast.
                                        listBeen.addAll(root.getResult().getList());
                                        // A non-empty list opens the result screen; an empty list
                                        // only shows a no-violations toast.
                                        if (listBeen.size()!=0){
                                            Intent intent2 = new Intent(ViolationReferActivity.this, ViolateResultActivity.class);
                                            // The cast holds because listBeen is an ArrayList,
                                            // which implements Serializable.
                                            intent2.putExtra("data", (Serializable) listBeen);
                                            startActivity(intent2);
                                        }else {
                                            MyTools.showToast(ViolationReferActivity.this,"没有违章信息");
                                        }
                                    }
                                } catch (Exception e) {
                                    MyTools.showToast(ViolationReferActivity.this,"查询失败");
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 0) {
                Bundle bundle = data.getExtras();
                String ShortName = bundle.getString("city_name");
                city_id=bundle.getString("city_id");
                violationTv.setText(ShortName);
            }else if (requestCode == 1){
                String shortName=data.getStringExtra("short_name");
                violationTv2.setText(shortName);
            }else if (requestCode==2){
                String shortName=data.getStringExtra("short_name");
                violationTv3.setText(shortName);
            }else if (requestCode==3){
                String shortName=data.getStringExtra("short_name");
                violationTv4.setText(shortName);
            }
        }
    }
}
