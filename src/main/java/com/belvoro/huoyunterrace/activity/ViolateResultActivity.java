/*
 * Lists violation results handed over by the screen that started it, and closes when the user taps
 * back or confirm. onCreate binds the views, reads the list from the "data" extra and hands it to
 * the adapter behind the list view. Nothing is loaded or changed after that.
 */
package com.belvoro.huoyunterrace.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.adapter.ViolateResultAdapter;
import com.belvoro.huoyunterrace.bean.ListBean;

import java.util.ArrayList;
import java.util.List;

public class ViolateResultActivity extends BaseActivity {
    @InjectView(R.id.title_violate_back)
    ImageView titleViolateBack;
    @InjectView(R.id.tv_title_violate)
    TextView tvTitleViolate;
    @InjectView(R.id.rl_violate_result_title)
    RelativeLayout rlViolateResultTitle;
    @InjectView(R.id.ll_result)
    ListView llResult;
    @InjectView(R.id.tv_result_ok)
    TextView tvResultOk;
    private List<ListBean> listBeen = new ArrayList<ListBean>();
    private ViolateResultAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.violate_dialog);
        ButterKnife.inject(this);
        // The extra must hold a serialized List of ListBean, and it replaces the empty list
        // created at the field. The cast is unchecked, so a wrong element type only fails later,
        // when the adapter reads it.
        listBeen = (List<ListBean>) getIntent().getSerializableExtra("data");
        adapter = new ViolateResultAdapter(this, listBeen);
        llResult.setAdapter(adapter);
    }

    @OnClick({R.id.title_violate_back, R.id.tv_result_ok})
    public void onClick(View view) {
        // Both buttons only finish, returning to the previous screen.
        switch (view.getId()) {
            case R.id.title_violate_back:
                finish();
                break;
            case R.id.tv_result_ok:
                finish();
                break;
        }
    }
}
