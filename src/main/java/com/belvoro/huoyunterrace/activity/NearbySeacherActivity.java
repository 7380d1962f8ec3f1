/*
 * Lets the user pick a place keyword and hands it back to the calling screen as the "place" extra
 * with result code 1, then finishes. The keyword can come from the saved history list, from a grid
 * of six fixed keywords, or from typed text. History lives in MyApplication as numbered entries
 * from 1 up to the count from getNearByHistoryNum. onCreate reads them into listHistory, a typed
 * search adds one entry above the count, and the clear button removes them all and sets the count
 * to 0.
 */
package com.belvoro.huoyunterrace.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.belvoro.huoyunterrace.adapter.NearbyAdapter;
import com.belvoro.huoyunterrace.adapter.SearchTypeAdapter;
import com.belvoro.huoyunterrace.view.ListViewForScrollView;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.belvoro.huoyunterrace.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class NearbySeacherActivity extends BaseActivity {


    @InjectView(R.id.activity_nearby_seacher_iv)
    ImageView activityNearbySeacherIv;
    @InjectView(R.id.activity_nearby_seacher_edit)
    EditText activityNearbySeacherEdit;
    @InjectView(R.id.activity_nearby_seacher_ll)
    LinearLayout activityNearbySeacherLl;
    @InjectView(R.id.activity_nearby_seacher_tv)
    TextView activityNearbySeacherTv;
    @InjectView(R.id.gv_near_by)
    MyGridView gvNearBy;
    @InjectView(R.id.fragment_nearby_list)
    ListViewForScrollView fragmentNearbyList;
    @InjectView(R.id.fragment_nearby_clean)
    TextView fragmentNearbyClean;
    @InjectView(R.id.tv_history_name)
    TextView tvHistoryName;


    private NearbyAdapter nearbyAdapter;
    private SearchTypeAdapter searchTypeAdapter;
    /**
     * Both lists are also the adapters' data, so item clicks use the click position directly as an
     * index into them.
     */
    private List<String> listNearBy = new ArrayList<>();
    private List<String> listHistory = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_seacher);
        ButterKnife.inject(this);

        // Reads from the highest number down so newer entries come first, and contains skips
        // repeats so only the newest copy of a keyword stays. With count 3 and entries A, B, A
        // this yields [A, B]; a count of 0 leaves the list empty.
        for (int i = MyApplication.getInstance().getNearByHistoryNum(); i >= 1; i--) {
            if (!listHistory.contains(MyApplication.getInstance().getNearByHistoty(i))) {
                listHistory.add(MyApplication.getInstance().getNearByHistoty(i));


            }
        }
        // The history label and clear button are shown only when at least one entry was loaded.
        if (listHistory.size() != 0) {
            fragmentNearbyClean.setVisibility(View.VISIBLE);
            tvHistoryName.setVisibility(View.VISIBLE);
        } else {
            fragmentNearbyClean.setVisibility(View.GONE);
            tvHistoryName.setVisibility(View.GONE);

        }

        // The adapter gets this same list instance, so clearing listHistory in place and notifying
        // is enough to empty the view.
        nearbyAdapter = new NearbyAdapter(NearbySeacherActivity.this, listHistory);
        fragmentNearbyList.setAdapter(nearbyAdapter);

        // The grid shows these six keywords in this order, and a tap returns the one at the tapped
        // position.
        listNearBy.add("超市");
        listNearBy.add("美食");
        listNearBy.add("酒店");
        listNearBy.add("网吧");
        listNearBy.add("银行");
        listNearBy.add("烧烤");

        searchTypeAdapter = new SearchTypeAdapter(NearbySeacherActivity.this, listNearBy);
        gvNearBy.setAdapter(searchTypeAdapter);

        fragmentNearbyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                intent.putExtra("place", listHistory.get(i));
                NearbySeacherActivity.this.setResult(1, intent);
                NearbySeacherActivity.this.finish();
            }
        });

        gvNearBy.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                intent.putExtra("place", listNearBy.get(i));
                NearbySeacherActivity.this.setResult(1, intent);
                NearbySeacherActivity.this.finish();
            }
        });


    }

    /**
     * Serves the three views the injector wires to it; any other id matches no case and does
     * nothing.
     */
    @OnClick({R.id.activity_nearby_seacher_iv, R.id.activity_nearby_seacher_tv, R.id.fragment_nearby_clean})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_nearby_seacher_iv:

                NearbySeacherActivity.this.finish();
                break;
            case R.id.activity_nearby_seacher_tv:


                // isEmpty refuses only zero-length text; text made of spaces passes and is saved
                // and returned as is.
                if (TextUtils.isEmpty(activityNearbySeacherEdit.getText())) {
                    Toast.makeText(NearbySeacherActivity.this, "内容不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // Raises the count by one, then saves the typed text under the new count. With
                    // a count of 2 the text becomes entry 3, which the next onCreate lists first.
                    MyApplication.getInstance().setNearByHistory(MyApplication.getInstance().getNearByHistoryNum() + 1);
                    MyApplication.getInstance().saveNearByHistoryNum(MyApplication.getInstance().getNearByHistoryNum(), activityNearbySeacherEdit.getText().toString());
                    Intent intent = new Intent();
                    intent.putExtra("place", activityNearbySeacherEdit.getText().toString());
                    NearbySeacherActivity.this.setResult(1, intent);
                    NearbySeacherActivity.this.finish();
                }

                break;
            case R.id.fragment_nearby_clean:
                // Entries are cleared from the count down to 1 before the count is set to 0,
                // because the loop reads the count as its start.
                for (int i = MyApplication.getInstance().getNearByHistoryNum(); i >= 1; i--) {
                    MyApplication.getInstance().clearNearByHistory(i);
                }
                MyApplication.getInstance().setNearByHistory(0);
                // Updates the open screen in place to the same state onCreate shows when no
                // history exists.
                listHistory.clear();
                nearbyAdapter.notifyDataSetChanged();
                fragmentNearbyClean.setVisibility(View.GONE);
                tvHistoryName.setVisibility(View.GONE);

                break;
        }
    }
}
