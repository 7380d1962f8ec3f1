/*
 * Gives a ListViewAdapter subclass its row count from a list of strings and its row layout,
 * activity_seacher_list_item. The per-row binding hook is empty and the holder it creates has no
 * fields, so nothing here writes the strings into the rows.
 */
package com.belvoro.huoyunterrace.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.belvoro.huoyunterrace.R;

import java.util.ArrayList;

public class SeacherListAdapter extends ListViewAdapter {

    @InjectView(R.id.activity_seacher_list_item_tv)
    TextView activitySeacherListItemTv;

    private ArrayList<String> strings;

    public SeacherListAdapter(Context context, ArrayList<String> strings) {
        super(context);
        this.strings = strings;
    }

    @Override
    public int getCount() {
        return strings.size();
    }


    @Override
    protected void initListViewData(View convertView) {

    }

    @Override
    protected Object creatHolder() {
        // Each call replaces the stored holder with a fresh, empty one.
        hodler = new ViewHodler();
        return hodler;
    }
    @Override
    public int setListViewItemLayoutId() {

        return R.layout.activity_seacher_list_item;
    }

    class ViewHodler {
    }

    private ViewHodler hodler;

}
