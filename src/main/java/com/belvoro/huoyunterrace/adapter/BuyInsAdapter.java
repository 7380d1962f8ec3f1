/*
 * Backs a single-choice insurance list. Each row shows a ReBean's name, coverage and cost, with a
 * radio button that mirrors the caller's selected array. Tapping a row rewrites that shared array
 * so only the tapped index is true, records it in selectPosition and redraws the list.
 */
package com.belvoro.huoyunterrace.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.bean.ReBean;

import java.util.List;

/**
 * 保险选择列表（单选）：每行显示险种名、保额、价格。selected 是调用方的数组，点击只留一项为 true，
 * 所以再次打开时仍是上次的选择；selectPosition 为选中的行，-1 表示没有选。
 */
public class BuyInsAdapter extends BaseAdapter {

    private Context context;
    private List<ReBean> list;
    private boolean[] selected;
    public int selectPosition = -1;

    public BuyInsAdapter(Context context, List<ReBean> list, boolean[] selected) {
        this.context = context;
        this.list = list;
        this.selected = selected;
        // selected must be at least as long as list; if several entries are true, the last one
        // becomes selectPosition.
        for (int i = 0; i < list.size(); i++) {
            if (selected[i]) {
                selectPosition = i;
            }
        }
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_buy_ins, parent, false);
        }
        ReBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.item_buy_ins_name)).setText(bean.getName());
        ((TextView) convertView.findViewById(R.id.item_buy_ins_coverage)).setText("保额" + bean.getCoverage() + "元");
        ((TextView) convertView.findViewById(R.id.item_buy_ins_cost)).setText(bean.getCost() + "元");
        ((RadioButton) convertView.findViewById(R.id.item_buy_ins_rb)).setChecked(selected[position]);
        // 每次绑定都重设监听，复用的行才会对应当前的 position
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loops over the whole array, not just the list; e.g. selected {false, true,
                // false} and a tap on row 2 gives {false, false, true} and selectPosition 2.
                for (int i = 0; i < selected.length; i++) {
                    selected[i] = i == position;
                }
                selectPosition = position;
                // Rebinds every visible row so the radio buttons match the array.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
}
