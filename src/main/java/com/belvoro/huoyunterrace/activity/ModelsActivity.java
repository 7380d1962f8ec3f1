/*
 * Vehicle-type picker. It shows six fixed type labels in a grid through SelectLocationGVAdapter
 * and preselects the label equal to the incoming "name" extra. On confirm it returns the first
 * comma-separated entry of the adapter's str under result code 100; back finishes with no result.
 */
package com.belvoro.huoyunterrace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.adapter.SelectLocationGVAdapter;

public class ModelsActivity extends BaseActivity {
    @InjectView(R.id.card_size_tv)
    TextView cardSizeTv;
    @InjectView(R.id.card_size_gv)
    GridView cardSizeGv;
    private SelectLocationGVAdapter adapter;
    private String TAG = "2";
    private String[] cardXing1;
    private boolean[] booleanXing1;
    private FragmentManager fm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.models_view);
        ButterKnife.inject(this);
        cardSizeTv.setText("车型选择");
        cardXing1 = new String[]{"危险品", "冷藏", "工程", "普通", "半挂", "全挂"};
        Intent intent = getIntent();
        // Parallel to cardXing1: index i is true only when the label at i exactly equals the
        // incoming name. If no label matches, nothing is preselected.
        booleanXing1 = new boolean[cardXing1.length];
        for (int i = 0; i < cardXing1.length; i++) {
            // The launching intent must carry a "name" extra, because equals is called on it
            // directly.
            if (intent.getStringExtra("name").equals(cardXing1[i])) {
                booleanXing1[i] = true;
            }
        }
        // Replaces the initial "2", so the adapter always receives "s1".
        TAG = "s1";
        fm = getSupportFragmentManager();

        adapter = new SelectLocationGVAdapter(getApplicationContext(), TAG, fm, cardXing1, booleanXing1);
        cardSizeGv.setAdapter(adapter);
    }

    @OnClick({R.id.card_size_rb, R.id.card_size_rb1})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.card_size_rb:
                finish();
                break;
            case R.id.card_size_rb1:
                String name;
                // Keeps only the text before the first comma. For example, "a,b" gives "a", while
                // a value with no comma is returned whole.
                if (adapter.str.contains(",")) {
                    name = adapter.str.split(",")[0];
                } else {
                    name = adapter.str;
                }

                Intent intent = new Intent();
                intent.putExtra("name", name + "");
                // The result code is 100, not RESULT_OK, so the caller must check for 100.
                setResult(100, intent);
                ModelsActivity.this.finish();
                break;
            default:
                break;
        }
    }
}
