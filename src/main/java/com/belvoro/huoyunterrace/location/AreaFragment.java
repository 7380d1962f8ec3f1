/*
 * Shows one level of areas as a plain list of names. newInstance stores the areas in the arguments
 * Bundle, and onCreateView reads them back and builds an ArrayAdapter of names in the same order.
 * A tap passes the matching CityInfo to the host through OnFragmentInteractionListener, which
 * onAttach takes from the host context.
 */
package com.belvoro.huoyunterrace.location;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 一级地区列表（省、市或区县），点击后交给宿主Activity处理
 */
public class AreaFragment extends Fragment {
    private static final String ARG_LIST = "list";
    private List<CityInfo> list;
    private OnFragmentInteractionListener mListener;

    public static AreaFragment newInstance(List<CityInfo> list) {
        AreaFragment fragment = new AreaFragment();
        Bundle args = new Bundle();
        // Copied into an ArrayList because putSerializable needs a Serializable value and the List
        // interface does not guarantee one.
        args.putSerializable(ARG_LIST, new ArrayList<>(list));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnFragmentInteractionListener; otherwise this cast throws
        // ClassCastException when the fragment attaches.
        mListener = (OnFragmentInteractionListener) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reread from the arguments on every view creation, so the list survives the fragment
        // being recreated.
        list = (List<CityInfo>) getArguments().getSerializable(ARG_LIST);
        List<String> names = new ArrayList<>();
        for (CityInfo info : list) {
            names.add(info.getAreaName());
        }
        ListView listView = new ListView(getContext());
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // names was built in list order, so position 2 is list.get(2).
                mListener.onFragmentInteraction(list.get(position));
            }
        });
        return listView;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(CityInfo areaInfo);
    }
}
