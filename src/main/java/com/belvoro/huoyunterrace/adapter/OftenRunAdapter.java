/*
 * Fills a grid of frequently driven cities from RunCity items, showing each name and highlighting
 * those marked checked with a blue background and white text.
 */
package com.belvoro.huoyunterrace.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.bean.RunCity;

import java.util.List;

/**
 * 常跑城市格子：显示城市名，选中的（isChecked）高亮。
 */
public class OftenRunAdapter extends BaseAdapter {

    private Context context;
    private List<RunCity> list;

    public OftenRunAdapter(Context context, List<RunCity> list) {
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_often_run, parent, false);
        }
        // The item layout's root must itself be the TextView.
        TextView tv = (TextView) convertView;
        RunCity runCity = list.get(position);
        tv.setText(runCity.getR_NAME());
        // 复用的格子可能带着上一行的状态，两种情况都要设置
        if (runCity.isChecked()) {
            tv.setBackgroundColor(Color.parseColor("#3F8EF7"));
            tv.setTextColor(Color.WHITE);
        } else {
            tv.setBackgroundColor(Color.parseColor("#F2F2F2"));
            tv.setTextColor(Color.parseColor("#333333"));
        }
        return convertView;
    }
}
