/*
 * Grid picker that hands one chosen string back to the screen that opened it. The int extra
 * "isSelectLocation" picks the options: 1 gives province abbreviations used on plates, 2 the
 * letters A to Z, and 3 six vehicle categories shown in three columns. Tapping a cell returns its
 * text under "short_name" with result code 1 and closes the screen. The back image closes it
 * without setting a result.
 */
package com.belvoro.huoyunterrace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.adapter.ShortNameAdapter;

/**
 * 简称
 */

public class ShortNameListActivity extends BaseActivity {
    @InjectView(R.id.title_violate_back)
    ImageView titleViolateBack;
    @InjectView(R.id.tv_title_violate)
    TextView tvTitleViolate;
    @InjectView(R.id.gv_violate_short_name)
    GridView gvViolateShortName;
    /**
     * Defaults to 0 when the extra is absent, which matches none of the three option sets.
     */
    private int isSelectLocation = 0;
    private String[] strings;
    private ShortNameAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.short_name);
        ButterKnife.inject(this);
        tvTitleViolate.setText("选择车牌所在地");

        isSelectLocation = getIntent().getIntExtra("isSelectLocation", 0);
        // Callers must pass 1, 2 or 3. Any other value leaves strings null when the adapter is
        // built.
        if (isSelectLocation == 1) {
            strings = getDate();
        } else if (isSelectLocation == 2) {
            strings = getNum();
        } else if (isSelectLocation == 3) {
            // Three columns suit the longer category labels; the six entries fill two rows.
            gvViolateShortName.setNumColumns(3);
            strings = gettype();
        }
        adapter = new ShortNameAdapter(this, strings);
        gvViolateShortName.setAdapter(adapter);

        gvViolateShortName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // position indexes the same array given to the adapter, so each cell maps to its
                // own string.
                intent.putExtra("short_name", strings[position]);
                setResult(1, intent);
                finish();
            }
        });

    }

    @OnClick(R.id.title_violate_back)
    public void onClick() {
        finish();
    }

    /**
     * Province abbreviations offered as the first character of a plate.
     */
    private String[] getDate() {
        return new String[]{"京", "津", "沪", "川",
                "鄂", "甘", "赣", "桂",
                "贵", "黑", "吉", "冀",
                "晋", "辽", "鲁", "蒙",
                "闽", "宁", "青", "琼",
                "陕", "苏", "皖", "湘",
                "新", "渝", "豫", "粤", "云", "藏", "浙", ""};
    }

    /**
     * The 26 capital letters, A to Z.
     */
    private String[] getNum() {
        return new String[]{
                "A", "B", "C", "D",
                "E", "F", "G", "H",
                "I", "J", "K", "L",
                "M", "N", "O", "P",
                "Q", "R", "S", "T",
                "U", "V","W", "X",
                "Y", "Z"};
    }

    /**
     * Six vehicle categories, which fill the grid as two rows of three.
     */
    private String[] gettype() {
        return new String[]{
                "危险品", "冷藏", "工程",
                "普通", "半挂", "全挂"};
    }
}
