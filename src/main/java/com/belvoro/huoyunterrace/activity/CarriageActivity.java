/*
 * Shows a grid of carriage types with the one named by the incoming "name" extra preselected, then
 * returns the chosen type to the caller. onCreate builds the label array and a selected-flag array
 * of the same length, marks the match, and hands both to SelectLocationGVAdapter. The confirm
 * button reads the adapter's str field, keeps the text before its first comma, and returns it
 * under "name" with result code 101. The other button just closes.
 */
package com.belvoro.huoyunterrace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.adapter.SelectLocationGVAdapter;

public class CarriageActivity extends BaseActivity {
    @InjectView(R.id.card_size_tv)
    TextView cardSizeTv;
    @InjectView(R.id.card_size_gv)
    GridView cardSizeGv;
    @InjectView(R.id.card_size_rb)
    RadioButton cardSizeRb;
    @InjectView(R.id.drawer_layout_right)
    FrameLayout drawerLayoutRight;
    @InjectView(R.id.card_size_rb1)
    RadioButton cardSizeRb1;
    private String TAG = "1";
    private SelectLocationGVAdapter adapter;
    private FragmentManager fm;
    private String[] cardXiang1;//箱
    /**
     * Index-aligned with cardXiang1: entry i is true when label i starts selected.
     */
    private boolean[] booleanXiang1;//箱


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.models_view);
        ButterKnife.inject(this);

        cardXiang1 = new String[]{"平板", "高低板", "低栏", "高栏", "普通厢式", "集装厢", "自由厢栏", "变形车", "自卸车"};
        booleanXiang1 = new boolean[cardXiang1.length];
        fm = getSupportFragmentManager();
        cardSizeTv.setText("车厢选择");
        // The value set here, not the field's initial value, is what reaches the adapter.
        TAG = "s1";

        final Intent intent = getIntent();
        for (int i = 0; i < cardXiang1.length; i++) {
            // The caller must supply a "name" extra. Every label equal to it is marked, and if
            // none matches, nothing starts selected.
            if (intent.getStringExtra("name").equals(cardXiang1[i])) {
                booleanXiang1[i] = true;
            }
        }
        adapter = new SelectLocationGVAdapter(getApplicationContext(), TAG, fm, cardXiang1, booleanXiang1);
        cardSizeGv.setAdapter(adapter);
    }


    @OnClick({R.id.card_size_rb, R.id.card_size_rb1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.card_size_rb:
                finish();
                break;
            case R.id.card_size_rb1:
                String str = "";
                // Only the first of several comma-separated selections is returned; for example
                // "a,b" becomes "a". A value without commas is returned whole.
                if (adapter.str.contains(",")) {
                    str = adapter.str.split(",")[0];
                } else {
                    str = adapter.str;
                }
                Intent intent = new Intent();
                intent.putExtra("name", str + "");
                // The caller must look for result code 101 to read the "name" extra; the cancel
                // button leaves no result set.
                setResult(101, intent);
                finish();
                break;

        }
    }
}
