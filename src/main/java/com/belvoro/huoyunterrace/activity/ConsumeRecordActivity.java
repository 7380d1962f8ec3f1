/*
 * Shows the consumption record screen. The screen has a shared title bar where only the back image
 * and title text stay visible, and a three-page ViewPager of fragments kept in step with a
 * three-button RadioGroup. Checking a button moves the pager to that button's index, and selecting
 * a page checks the matching button, so the two listeners feed each other. setChecked on a button
 * that is already checked raises no further change, which ends the exchange. onCreate must set the
 * layout and inject the views before initData, which uses the injected fields.
 */
package com.belvoro.huoyunterrace.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.adapter.ConsumVpAdapter;
import com.belvoro.huoyunterrace.fragment.ConsumeAllFragment;
import com.belvoro.huoyunterrace.fragment.ConsumeInsuranceFragment;
import com.belvoro.huoyunterrace.fragment.ConsumeVIPFragment;

import java.util.ArrayList;

public class ConsumeRecordActivity extends BaseActivity {
    @InjectView(R.id.activity_title_location)
    LinearLayout activityTitleLocation;
    @InjectView(R.id.activty_title_iv)
    ImageView activtyTitleIv;
    @InjectView(R.id.activty_title_tv)
    TextView activtyTitleTv;
    @InjectView(R.id.activty_title_tv1)
    TextView activtyTitleTv1;
    @InjectView(R.id.consume_rb)
    RadioButton consumeRb;
    @InjectView(R.id.consume_rb1)
    RadioButton consumeRb1;
    @InjectView(R.id.consume_rb2)
    RadioButton consumeRb2;
    @InjectView(R.id.consume_rg)
    RadioGroup consumeRg;
    @InjectView(R.id.consume_vp)
    ViewPager consumeVp;
    @InjectView(R.id.activty_title_iv2)
    ImageView activtyTitleIv2;
    @InjectView(R.id.activty_title_tv2)
    TextView activtyTitleTv2;
    @InjectView(R.id.activty_title_iv1)
    ImageView activtyTitleIv1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.consume_record);
        // Must follow setContentView, since the required lookups search the layout just set.
        ButterKnife.inject(this);
        initData();
    }

    private void initData() {
        activtyTitleIv.setImageResource(R.mipmap.back);
        // The shared title layout has extra text and images that this screen does not use;
        // INVISIBLE hides them but keeps their space, so the title keeps its position.
        activtyTitleTv1.setVisibility(View.INVISIBLE);
        activtyTitleIv1.setVisibility(View.INVISIBLE);
        activtyTitleIv2.setVisibility(View.INVISIBLE);
        activtyTitleTv2.setVisibility(View.INVISIBLE);
        activtyTitleTv.setText("消费记录");

        // List order fixes the page index: 0 is ConsumeAllFragment, 1 is ConsumeInsuranceFragment
        // and 2 is ConsumeVIPFragment, matching consume_rb, consume_rb1 and consume_rb2 below.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new ConsumeAllFragment());
        fragments.add(new ConsumeInsuranceFragment());
        fragments.add(new ConsumeVIPFragment());

        consumeVp.setAdapter(new ConsumVpAdapter(getSupportFragmentManager(), fragments));

        consumeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id not listed leaves the current page unchanged.
                switch (checkedId) {
                    case R.id.consume_rb:
                        consumeVp.setCurrentItem(0);
                        break;
                    case R.id.consume_rb1:
                        consumeVp.setCurrentItem(1);
                        break;
                    case R.id.consume_rb2:
                        consumeVp.setCurrentItem(2);
                        break;
                }
            }
        });

        // onPageSelected(0) is called by hand so that consume_rb is checked to match the pager's
        // starting page 0. The RadioGroup listener is already attached, so this can also call
        // setCurrentItem(0) on the page already shown.
        ConsumeRecordActivity.ConsumeViewpagerListener consumeViewpagerListener = new ConsumeRecordActivity.ConsumeViewpagerListener();
        consumeViewpagerListener.onPageSelected(0);
        consumeVp.setOnPageChangeListener(consumeViewpagerListener);
        // A limit of 3 pages on each side covers all three fragments, so each stays created once
        // it has been loaded.
        consumeVp.setOffscreenPageLimit(3);

    }

    @OnClick(R.id.activty_title_iv)
    public void onClick() {
        finish();
    }

    /**
     * Maps a selected page back to its radio button; a position outside 0 to 2 checks nothing.
     */
    class ConsumeViewpagerListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if (position == 0) {
                consumeRb.setChecked(true);
            }
            if (position == 1) {
                consumeRb1.setChecked(true);

            }
            if (position == 2) {
                consumeRb2.setChecked(true);

            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
