package com.belvoro.huoyunterrace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.bean.ReBean;
import com.belvoro.huoyunterrace.bean.RootBean;
import com.belvoro.huoyunterrace.utils.GlideRoundTransform;
import com.belvoro.huoyunterrace.utils.MyTools;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AboutOusrActivity extends BaseActivity {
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
    @InjectView(R.id.about_us_iv)
    ImageView aboutUsIv;
    @InjectView(R.id.about_us_tv)
    TextView aboutUsTv;
    @InjectView(R.id.about_us_tv1)
    TextView aboutUsTv1;
    @InjectView(R.id.about_us_tv2)
    TextView aboutUsTv2;
    @InjectView(R.id.about_us_tv3)
    TextView aboutUsTv3;
    List<ReBean> re = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.inject, or every required view lookup
        // fails.
        setContentView(R.layout.about_us);
        ButterKnife.inject(this);
        // Runs before the request so the title bar is ready even if the network call fails or is
        // skipped.
        initData();
        if (isNetAviliable()) {
            contextUs();
        } else {
            MyTools.showToast(AboutOusrActivity.this, "网络不可用");
        }


    }

    private void contextUs() {

        OkHttpUtils.get().url(MyUrl.contectUs).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // Transport failures only show the exception text; the views keep their layout
                // defaults.
                MyTools.showToast(AboutOusrActivity.this,e.getMessage());
            }

            @Override
            public void onResponse(String response) {
                RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                // Code 1 is the only success value on this screen.
                if(rootBean.getCode()==1){
                    List<ReBean> reBeanList = rootBean.getData().getRe();
                    // A null or empty list leaves all views unchanged. When there are several
                    // records, only the first is used.
                    if (reBeanList!=null&&reBeanList.size()!=0) {
                        ReBean reBean = reBeanList.get(0);
                        // Each field is applied only when present, so a missing field keeps
                        // whatever text the layout holds.
                        if(reBean.getCopyright()!=null){
                            aboutUsTv3.setText("Copyright"+reBean.getCopyright());
                        }
                        if(reBean.getWechat()!=null){
                            aboutUsTv2.setText(reBean.getWechat());
                        }
                        if(reBean.getVersions()!=null){
                            aboutUsTv1.setText(reBean.getVersions());
                        }
                        if(reBean.getName()!=null){
                            aboutUsTv.setText(reBean.getName()); ;
                        }

                        if(reBean.getImg()!=null) {
                            // A value containing "http" anywhere is loaded as given. Anything else
                            // is treated as a relative path, e.g. "img/a.png" becomes MyUrl.picUrl
                            // + "img/a.png". Both branches round the corners with radius 10 and
                            // show home_freighticon while loading.
                            if (reBean.getImg().contains("http")){
                                Glide.with(AboutOusrActivity.this).load(reBean.getImg()).transform(new GlideRoundTransform(AboutOusrActivity.this, 10)).placeholder(R.mipmap.home_freighticon).into(aboutUsIv);
                            }else {
                                Glide.with(AboutOusrActivity.this).load(MyUrl.picUrl + reBean.getImg()).transform(new GlideRoundTransform(AboutOusrActivity.this, 10)).placeholder(R.mipmap.home_freighticon).into(aboutUsIv);
                            }
                        }
                    }

                }else{
                    // Every code other than 1 lands here, including 2, so code 2 shows this
                    // message and is then also handled below.
                    MyTools.showToast(AboutOusrActivity.this,rootBean.getMessage());
                }

                // Checked separately from the branch above. Code 2 opens the login screen and
                // clears the login flag, but does not finish this activity.
                if(rootBean.getCode()==2){
                    startActivity(new Intent(getBaseContext(), LoginActivity.class));
                    MyApplication.getInstance().setLogin(false);
                }
            }
        });
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden title views' space, so the title bar layout does
     * not shift.
     */
    private void initData() {
        activtyTitleIv.setImageResource(R.mipmap.back);
        activtyTitleTv1.setVisibility(View.INVISIBLE);
        activtyTitleIv1.setVisibility(View.INVISIBLE);
        activtyTitleIv2.setVisibility(View.INVISIBLE);
        activtyTitleTv2.setVisibility(View.INVISIBLE);
        activtyTitleTv.setText("关于我们");
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("","");
    }

    /**
     * The back image in the title bar simply finishes the activity.
     */
    @OnClick(R.id.activty_title_iv)
    public void onClick() {
        finish();
    }
}
