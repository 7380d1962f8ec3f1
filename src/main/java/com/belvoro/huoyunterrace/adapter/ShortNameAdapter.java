/*
 * Shows a fixed array of short strings, one per grid cell, and the root view of each cell is the
 * TextView holding the text.
 */
package com.belvoro.huoyunterrace.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvoro.huoyunterrace.R;

/**
 * 车牌简称、字母或车辆类型的格子。strings 可能为 null（未知的 isSelectLocation），此时没有格子。
 */
public class ShortNameAdapter extends BaseAdapter {

    private Context context;
    private String[] strings;

    public ShortNameAdapter(Context context, String[] strings) {
        this.context = context;
        this.strings = strings;
    }

    @Override
    public int getCount() {
        // A null array counts as empty, so the grid requests no items and the array is never
        // indexed.
        return strings == null ? 0 : strings.length;
    }

    @Override
    public Object getItem(int position) {
        return strings[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cell layout's root must be a TextView for the cast below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_short_name, parent, false);
        }
        ((TextView) convertView).setText(strings[position]);
        return convertView;
    }
}
