/*
 * Shows a grid of city names through SelectLocationGVAdapter. The adapter receives the fragment
 * manager, a tag naming this fragment, the names and a same-length boolean array.
 */
package com.belvoro.huoyunterrace.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.adapter.SelectLocationGVAdapter;

public class QuFragment extends Fragment {
    @InjectView(R.id.select_location_gv)
    GridView selectLocationGv;

    private SelectLocationGVAdapter adapter;
    private String TAG = "QuFragment";
    private boolean[] aBoolean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with a null parent, so the returned root is not attached to any container here.
        View view = inflater.inflate(R.layout.select_location_vpitem, null);
        ButterKnife.inject(this, view);
        initData();
        return view;
    }

    private void initData() {
        FragmentManager fm = getFragmentManager();
        //TODO：地点数据
        String[] cardSize1 = new String[]{
                "邯郸市", "石家庄"};

        // One flag per city name, all false at first. The adapter holds the same array reference,
        // so any flags it sets are visible through aBoolean.
        aBoolean = new boolean[cardSize1.length];
        adapter = new SelectLocationGVAdapter(getContext(),TAG,fm, cardSize1,aBoolean);
        selectLocationGv.setAdapter(adapter);

    }

    /**
     * Unbinds the grid view when the view is torn down, while the fragment itself may live on.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

}
