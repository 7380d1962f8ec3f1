/*
 * Shows a screen whose ViewPager holds a text fragment and a voice fragment, kept in step with a
 * two-button RadioGroup, under a title bar whose left icon closes the activity. onCreate sets the
 * layout, binds the views, sets up the title bar and calls initData, which builds the pager
 * adapter and both sync listeners. A swipe fires IssueViewpagerListener, which checks the matching
 * button. Checking a button fires the group listener, which moves the pager. Each direction
 * triggers the other once with the same index, and the exchange stops there because the target is
 * already selected.
 */
package com.belvoro.huoyunterrace.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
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
import com.belvoro.huoyunterrace.adapter.VpFragmentAdapter;
import com.belvoro.huoyunterrace.fragment.TextIssueFragment;
import com.belvoro.huoyunterrace.fragment.VoiceIssueFragment;

import java.util.ArrayList;

public class IssueIndentActivity extends BaseActivity {

    @InjectView(R.id.activty_title_iv)
    ImageView activtyTitleIv;
    @InjectView(R.id.activty_title_tv)
    TextView activtyTitleTv;
    @InjectView(R.id.activity_issue_vp)
    ViewPager activityIssueVp;
    @InjectView(R.id.activity_issue_rb)
    RadioButton activityIssueRb;
    @InjectView(R.id.activity_issue_rb1)
    RadioButton activityIssueRb1;
    @InjectView(R.id.activity_issue_rg)
    RadioGroup activityIssueRg;
    @InjectView(R.id.activty_title_tv1)
    TextView activtyTitleTv1;
    @InjectView(R.id.activity_title_location)
    LinearLayout activityTitleLocation;
    @InjectView(R.id.activty_title_iv1)
    ImageView activtyTitleIv1;
    @InjectView(R.id.activty_title_iv2)
    ImageView activtyTitleIv2;
    @InjectView(R.id.activty_title_tv2)
    TextView activtyTitleTv2;
    private FragmentTransaction transaction;
    /**
     * These are the same instances handed to the adapter, so page 0 and page 1 are these objects.
     */
    private TextIssueFragment textIssueFragment;
    private VoiceIssueFragment voiceIssueFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_indent);
        // This must follow setContentView, because the views are looked up in the inflated layout;
        // every injected field is null before it.
        ButterKnife.inject(this);
        // The group listener is not attached yet, so this only sets the starting state and moves
        // no page.
        activityIssueRb.setChecked(true);
        // INVISIBLE keeps the hidden title items' layout space, so the title text and icon do not
        // shift position.
        activtyTitleTv1.setVisibility(View.INVISIBLE);
        activtyTitleIv1.setVisibility(View.INVISIBLE);
        activtyTitleIv2.setVisibility(View.INVISIBLE);
        activtyTitleIv.setImageResource(R.mipmap.back);
        initData();
    }

    private void initData() {
        activtyTitleTv.setText("发布订单");
        //声明容器fragment
        ArrayList<Fragment> fragments = new ArrayList<>();

        textIssueFragment = new TextIssueFragment();
        voiceIssueFragment = new VoiceIssueFragment();

        fragments.add(textIssueFragment);
        fragments.add(voiceIssueFragment);

        // Page order follows list order, with index 0 for text and 1 for voice, and this matches
        // the indices used in the radio switch below.
        activityIssueVp.setAdapter(new VpFragmentAdapter(getSupportFragmentManager(), fragments));

        IssueViewpagerListener listener = new IssueViewpagerListener();
        // Called by hand before the listener is attached, so it only re-checks the first button to
        // match the pager's starting page 0.
        listener.onPageSelected(0);    //页面选中时

        // setOnPageChangeListener replaces any earlier listener rather than adding one more.
        activityIssueVp.setOnPageChangeListener(listener);

        activityIssueRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // For example, checking rb1 calls setCurrentItem(1), which fires onPageSelected(1)
                // and checks rb1 again. Any other id leaves the pager where it is.
                switch (checkedId) {
                    case R.id.activity_issue_rb:
                        activityIssueVp.setCurrentItem(0);
                        break;
                    case R.id.activity_issue_rb1:
                        activityIssueVp.setCurrentItem(1);
                        break;
                }
            }
        });
    }


    class IssueViewpagerListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

            // Positions other than 0 and 1 change no button.
            if (position == 0) {
                activityIssueRb.setChecked(true);
            }

            if (position == 1) {
                activityIssueRb1.setChecked(true);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }


    /**
     * Only the title icon is bound to this handler, and finish closes this activity.
     */
    @OnClick({R.id.activty_title_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activty_title_iv:
                finish();
                break;
        }
    }
}
