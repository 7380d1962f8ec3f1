/*
 * Shows a list of strings, one per row. It reads the caller's list directly, so clearing that list
 * and notifying the adapter empties the view. Subclasses change only the row layout, through
 * getItemLayout.
 */
package com.belvoro.huoyunterrace.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvoro.huoyunterrace.R;

import java.util.List;

/**
 * 搜索历史列表，一行一条文字。持有调用方的 list 本身，调用方清空后 notifyDataSetChanged 即可。
 */
public class NearbyAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;

    public NearbyAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflated only for new rows, while a reused row just gets new text; the layout's root
        // must be a TextView for the cast below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(getItemLayout(), parent, false);
        }
        ((TextView) convertView).setText(list.get(position));
        return convertView;
    }

    /**
     * 行布局：根视图就是显示文字的 TextView。
     */
    protected int getItemLayout() {
        return R.layout.item_nearby;
    }
}
