/*
 * Search screen whose behaviour depends on the launching Intent's flags value and its
 * fromHomeShopper extra. With flags equal to 1 the input asks for a plate number, and a search or
 * a list tap opens StayOrderActivity. With flags equal to 2 the input takes a phone number of at
 * most 11 characters. A search then swaps the llSearch panel for the activityData list, and
 * afterTextChanged swaps them back when the field is emptied. When fromHomeShopper is true, both
 * the search button and a list tap instead finish with RESULT_CANCELED.
 */
package com.belvoro.huoyunterrace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.adapter.FragmentHomeOwenrAdapter;
import com.belvoro.huoyunterrace.adapter.SeacherListAdapter;
import com.belvoro.huoyunterrace.view.ListViewForScrollView;

import java.util.ArrayList;

public class SeacherActivity extends BaseActivity implements TextWatcher {
    @InjectView(R.id.activity_seacher_iv)
    ImageView activitySeacherIv;
    @InjectView(R.id.activity_seacher_edit)
    EditText activitySeacherEdit;
    @InjectView(R.id.activity_seacher_tv)
    TextView activitySeacherTv;
    @InjectView(R.id.activity_seacher_lv)
    ListViewForScrollView activitySeacherLv;
    @InjectView(R.id.activity_seacher_tv1)
    TextView activitySeacherTv1;
    @InjectView(R.id.activity_seacher_iv1)
    ImageView activitySeacherIv1;
    @InjectView(R.id.activity_seacher_ll)
    LinearLayout activitySeacherLl;
    @InjectView(R.id.activity_data)
    ListViewForScrollView activityData;
    @InjectView(R.id.ll_title_search)
    LinearLayout llTitleSearch;
    @InjectView(R.id.ll_search)
    LinearLayout llSearch;

    private ArrayList<String> strings;
    private SeacherListAdapter adapter;
    private FragmentHomeOwenrAdapter fragmentHomeOwenrAdapter;
    /**
     * This is the whole Intent flags int, compared with == against 1 and 2. Any other value
     * matches neither branch, including 1 or 2 with another flag bit set.
     */
    private int flags;
    private boolean fromHomeShopper = false; // 是否停车订单界面跳转的  控制不同的显示 和界面跳转


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initData, which picks the hint and input type from it.
        flags = getIntent().getFlags();

        setContentView(R.layout.avtivity_home_seacher);
        // Must run before the listener is added on the next line, since the view fields are null
        // until injection.
        ButterKnife.inject(this);
        activitySeacherEdit.addTextChangedListener(this);
        initData();
        activitySeacherLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Makes the same three-way choice as the search button in onClick, but without the
                // empty-text check; the tapped position is not used.
                if (fromHomeShopper) {

                    Intent intent = new Intent();
                    setResult(RESULT_CANCELED, intent);
                    finish();
                } else {
                    // For flags values other than 1 and 2 a tap does nothing.
                    if (flags == 2) {
                        llSearch.setVisibility(View.INVISIBLE);
                        activityData.setVisibility(View.VISIBLE);
                    } else if (flags == 1) {
                        Intent intent = new Intent();
                        intent.setClass(SeacherActivity.this, StayOrderActivity.class);
                        startActivity(intent);
                    }
                }


            }
        });


    }

    /**
     * Sets up the input field for the current flags, then attaches adapters to both lists.
     */
    private void initData() {
        //判断是否是停车订单跳转的
        fromHomeShopper = getIntent().getBooleanExtra("fromHomeShopper", false);
        if (flags == 1) {
            activitySeacherEdit.setHint("请输入车牌号");
        } else {
            activitySeacherEdit.setHint("请输入手机号");
            // Sets a phone input type plus an 11-character LengthFilter; setFilters replaces any
            // filters the field had before.
            activitySeacherEdit.setInputType(InputType.TYPE_CLASS_PHONE);
            activitySeacherEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }

        // Kept as a field so the clear button can empty it and refresh the adapter.
        strings = new ArrayList<>();
        strings.add("鲁A 68679");
        strings.add("鲁A 68679");
        strings.add("鲁A 68679");
        adapter = new SeacherListAdapter(getApplicationContext(), strings);
        activitySeacherLv.setAdapter(adapter);

        // activityData gets this adapter now, but it is only made visible by a search with flags
        // 2.
        fragmentHomeOwenrAdapter = new FragmentHomeOwenrAdapter(getApplicationContext());
        activityData.setAdapter(fragmentHomeOwenrAdapter);


    }

    /**
     * Handles three views, told apart by id: the image closes the screen, activity_seacher_tv
     * searches, and activity_seacher_tv1 clears the list.
     */
    @OnClick({R.id.activity_seacher_iv, R.id.activity_seacher_tv, R.id.activity_seacher_tv1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_seacher_iv:
                finish();
                break;
            case R.id.activity_seacher_tv:
                // Empty text shows a toast chosen by flags (plate for 1, phone for 2) and goes no
                // further; any other flags value shows no toast at all.
                if (TextUtils.isEmpty(activitySeacherEdit.getText().toString())) {
                    if (flags == 1) {
                        Toast.makeText(getApplicationContext(), "车牌号不能为空", Toast.LENGTH_SHORT).show();
                    } else if (flags == 2) {
                        Toast.makeText(getApplicationContext(), "手机号不能为空", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (fromHomeShopper) {

                        Intent intent = new Intent();
                        setResult(RESULT_CANCELED, intent);
                        finish();
                    } else {
                        // INVISIBLE keeps llSearch's space in the layout, unlike GONE.
                        if (flags == 2) {
                            llSearch.setVisibility(View.INVISIBLE);
                            activityData.setVisibility(View.VISIBLE);
                        } else if (flags == 1) {
                            Intent intent = new Intent();
                            intent.setClass(this, StayOrderActivity.class);
                            startActivity(intent);
                        }
                    }

                }

                break;
            case R.id.activity_seacher_tv1:
                // Empties the list the adapter was built from; notifyDataSetChanged then redraws
                // it with no rows.
                strings.clear();
                adapter.notifyDataSetChanged();
                break;
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Applies only with flags 2. Clearing the field undoes the search result view, showing
        // llSearch again and hiding activityData. Reading the field gives the same text as s.
        if (flags == 2 && TextUtils.isEmpty(activitySeacherEdit.getText().toString())) {
            llSearch.setVisibility(View.VISIBLE);
            activityData.setVisibility(View.INVISIBLE);
        }
    }
}
