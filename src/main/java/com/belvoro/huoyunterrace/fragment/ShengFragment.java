/*
 * Shows a grid of province names through SelectLocationGVAdapter, the same adapter QuFragment
 * uses. It passes this fragment's tag, the fragment manager, the names and a boolean array of
 * matching length.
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
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.adapter.SelectLocationGVAdapter;

public class ShengFragment extends Fragment {
    @InjectView(R.id.select_location_gv)
    GridView selectLocationGv;
    @InjectView(R.id.select_location_ll)
    LinearLayout selectLocationLl;

    private String TAG = "ShengFragment";
    private boolean[] booleen;
    /**
     * Public, so code holding this fragment can reach the adapter directly.
     */
    public SelectLocationGVAdapter adapter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with a null parent, so the root is not attached to a container here.
        View view = inflater.inflate(R.layout.select_location_vpitem, null);
        ButterKnife.inject(this, view);
        initData();
        return view;
    }

    private void initData() {
        FragmentManager fm = getFragmentManager();
        //TODO：地点数据
        String[] cardSize1 = new String[]{
                "河北省","河南省"};
        // One flag per province, all false at first. The array is passed by reference, so any
        // writes the adapter makes show up in booleen.
        booleen = new boolean[cardSize1.length];

         adapter = new SelectLocationGVAdapter(getContext(), TAG, fm, cardSize1, booleen);
        selectLocationGv.setAdapter(adapter);
    }


    /**
     * Clears the bound views on view teardown, so a later onCreateView injects fresh ones.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }



}
