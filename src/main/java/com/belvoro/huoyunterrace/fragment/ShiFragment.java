/*
 * Fragment that shows a fixed pair of city names in a grid. onCreateView inflates the layout and
 * injects the grid view, then initData builds the adapter from the names, a boolean array of the
 * same length, this fragment's tag and its fragment manager. onDestroyView clears the injected
 * view.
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

public class ShiFragment extends Fragment {

    private SelectLocationGVAdapter adapter;
   private String TAG="ShiFragment";
    private QuFragment quFragment;
    private boolean[] booleen;
    @InjectView(R.id.select_location_gv)
    GridView selectLocationGv;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.select_location_vpitem, null);
        ButterKnife.inject(this, v);

        // This must run after inject, because initData sets the adapter on selectLocationGv.
        initData();

        return v;
    }

    private void initData() {
        FragmentManager fm=getFragmentManager();
        String[] cardSize1 = {  "邯郸市", "石家庄"};
        // The array is sized from cardSize1, so each name has a flag at the same index, and Java
        // starts every flag as false.
        booleen=new boolean[cardSize1.length];
        adapter = new SelectLocationGVAdapter(getContext(),TAG, fm,cardSize1, booleen);
        selectLocationGv.setAdapter(adapter);
    }

    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }
}
