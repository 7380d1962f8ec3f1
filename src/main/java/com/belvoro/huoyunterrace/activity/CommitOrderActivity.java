/*
 * Commit-order screen. onCreate sets the commit_orider layout, binds the thirty annotated views
 * through ButterKnife, then adjusts them in initData. initData hides the title bar's extra items,
 * shows the ll4 and ll3 sections, and labels the title and the button. Clicks on four views arrive
 * at onClick: the back image closes the screen, and the button opens OrderPayActivity on top of
 * it.
 */
package com.belvoro.huoyunterrace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvoro.huoyunterrace.R;

public class CommitOrderActivity extends BaseActivity {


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
    @InjectView(R.id.insure_edit)
    EditText insureEdit;
    @InjectView(R.id.insure_edit1)
    EditText insureEdit1;
    @InjectView(R.id.insure_edit2)
    EditText insureEdit2;
    @InjectView(R.id.insure_edit3)
    EditText insureEdit3;
    @InjectView(R.id.insure_edit4)
    EditText insureEdit4;
    @InjectView(R.id.insure_edit5)
    EditText insureEdit5;
    @InjectView(R.id.fragment_textissue_ll4_ll_edit)
    EditText fragmentTextissueLl4LlEdit;
    @InjectView(R.id.fragment_textissue_ll4_ll)
    LinearLayout fragmentTextissueLl4Ll;
    @InjectView(R.id.fragment_textissue_ll4_ll_view)
    View fragmentTextissueLl4LlView;
    @InjectView(R.id.fragment_textissue_ll4_tv)
    TextView fragmentTextissueLl4Tv;
    @InjectView(R.id.fragment_textissue_ll4_tv1)
    TextView fragmentTextissueLl4Tv1;
    @InjectView(R.id.fragment_textissue_ll4_tv2)
    TextView fragmentTextissueLl4Tv2;
    @InjectView(R.id.fragment_textissue_ll3_tv)
    TextView fragmentTextissueLl3Tv;
    @InjectView(R.id.fragment_textissue_ll3_tv1)
    TextView fragmentTextissueLl3Tv1;
    @InjectView(R.id.fragment_textissue_ll3_ll_tv)
    ImageView fragmentTextissueLl3LlTv;
    @InjectView(R.id.fragment_textissue_ll3_ll)
    LinearLayout fragmentTextissueLl3Ll;
    @InjectView(R.id.fragment_textissue_ll3_tv2)
    TextView fragmentTextissueLl3Tv2;
    @InjectView(R.id.fragment_textissue_ll3_ll1)
    LinearLayout fragmentTextissueLl3Ll1;
    @InjectView(R.id.commit_orider_num)
    TextView commitOriderNum;
    @InjectView(R.id.commit_orider_iv)
    LinearLayout commitOriderIv;
    @InjectView(R.id.commit_orider_tv)
    TextView commitOriderTv;
    @InjectView(R.id.commit_orider_tv1)
    TextView commitOriderTv1;
    @InjectView(R.id.activity_bu)
    Button activityBu;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here. inject searches the commit_orider layout, so it must follow
        // setContentView, and initData uses the bound fields, so it must follow inject.
        setContentView(R.layout.commit_orider);
        ButterKnife.inject(this);
        initData();
    }

    private void initData() {
        // INVISIBLE hides these four title items but keeps their space, so the title text stays
        // where the layout places it.
        activtyTitleTv1.setVisibility(View.INVISIBLE);
        activtyTitleIv1.setVisibility(View.INVISIBLE);
        activtyTitleIv2.setVisibility(View.INVISIBLE);
        activtyTitleTv2.setVisibility(View.INVISIBLE);
        // Replaces whatever image the layout gives activty_title_iv with the back icon, which fits
        // the finish() it triggers in onClick.
        activtyTitleIv.setImageResource(R.mipmap.back);
        fragmentTextissueLl4Ll.setVisibility(View.VISIBLE);
        fragmentTextissueLl4LlView.setVisibility(View.VISIBLE);
        fragmentTextissueLl3Ll.setVisibility(View.VISIBLE);
        // GONE, unlike INVISIBLE above, removes fragment_textissue_ll3_ll1 from layout entirely.
        // It takes no space, and the views around it are laid out as if it were absent.
        fragmentTextissueLl3Ll1.setVisibility(View.GONE);
        // The title and the submit button show the same text, which reads "Submit order".
        activtyTitleTv.setText("提交订单");
        activityBu.setText("提交订单");

    }

    @OnClick({R.id.activty_title_iv, R.id.commit_orider_iv, R.id.activity_bu,R.id.fragment_textissue_ll3_ll_tv})
    public void onClick(View view) {
        // Dispatch is by view id, because all four listeners pass their own view to this one
        // method.
        switch (view.getId()) {
            case R.id.activty_title_iv:
                finish();
                break;
            case R.id.commit_orider_iv:
                break;
            case R.id.activity_bu:
                // Starts OrderPayActivity without calling finish, so this screen stays on the back
                // stack beneath it.
                startActivity(new Intent(getApplicationContext(), OrderPayActivity.class));
                break;
            case R.id.fragment_textissue_ll3_ll_tv:
                break;
        }
    }

}
