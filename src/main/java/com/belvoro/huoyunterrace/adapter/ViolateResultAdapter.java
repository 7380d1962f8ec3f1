/*
 * Lists traffic violation results from ListBean items; each row shows the time, the place, the
 * offence and one combined line for fine and points. A null list is treated as empty.
 */
package com.belvoro.huoyunterrace.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.bean.ListBean;

import java.util.List;

/**
 * 违章查询结果：每条显示时间、地点、违章行为、罚款和扣分。没有传入 "data" 时 list 为 null，列表为空。
 */
public class ViolateResultAdapter extends BaseAdapter {

    private Context context;
    private List<ListBean> list;

    public ViolateResultAdapter(Context context, List<ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // null gives a count of 0, so the list asks for no rows and getItem and getView never
        // touch the null list.
        return list == null ? 0 : list.size();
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
            // Reused rows skip inflation, and every field is reset below so none keeps old text.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_violate_result, parent, false);
        }
        // Fine and points share one line; e.g. price 200 and score 3 show as 罚款200元  扣3分.
        ListBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.item_violate_time)).setText(bean.getTime());
        ((TextView) convertView.findViewById(R.id.item_violate_address)).setText(bean.getAddress());
        ((TextView) convertView.findViewById(R.id.item_violate_content)).setText(bean.getContent());
        ((TextView) convertView.findViewById(R.id.item_violate_money)).setText("罚款" + bean.getPrice() + "元  扣" + bean.getScore() + "分");
        return convertView;
    }
}
