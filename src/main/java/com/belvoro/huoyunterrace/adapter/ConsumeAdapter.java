/*
 * Shows a list of InsuranceOrder records as consume rows, one row per order, with the order
 * number, creation date, a consumption type label and the cost. getView inflates the row layout
 * only when there is no view to reuse, keeps a ViewHolder in the view's tag, and fills the four
 * text fields from the order at that position.
 */
package com.belvoro.huoyunterrace.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.bean.InsuranceOrder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ConsumeAdapter extends BaseAdapter {

    private Context context;
    private List<InsuranceOrder> list;

    /**
     * Stores the caller's list itself, and getCount, getItem and getView all read it directly on
     * every call.
     */
    public ConsumeAdapter(Context context, List<InsuranceOrder> list) {
        this.list = list;
        this.context = context;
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
        // Row ids are simply positions, so an id changes whenever items ahead of it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null view means there is nothing to recycle, so a new row is inflated and its holder
        // cached in the tag, letting later calls skip the id lookups.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.consume_list_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.consumeListItemTv.setText(list.get(position).getNO() + "");
        // CREATE_DATE holds epoch milliseconds as a string; it is parsed and shown as
        // year-month-day in the device's default time zone, and a non-numeric string makes
        // parseLong throw. The else branches here and below still set text because a recycled row
        // keeps the previous order's values.
        if (null!=list.get(position).getCREATE_DATE()){
            //时间戳
            long times = Long.parseLong(list.get(position).getCREATE_DATE());
            //转换格式
            String tim = new SimpleDateFormat("yyyy-MM-dd").format(new Date(times));
            viewHolder.consumeListItemTv1.setText(tim);
        } else {
            viewHolder.consumeListItemTv1.setText("");
        }


        String typ = list.get(position).getType();
        // Only type "0" (insurance) and "1" (VIP) set a label; any other value clears it.
        if ("0".equals(typ)) {
            viewHolder.consumeListItemTv2.setText("保险消费");
        } else if ("1".equals(typ)) {
            viewHolder.consumeListItemTv2.setText("VIP消费");
        } else {
            viewHolder.consumeListItemTv2.setText("");
        }
        // The cost gets a yuan sign prefix, so a COST of 25 shows as ￥25, while null leaves the
        // field blank.
        if (null!=list.get(position).getCOST()){
            viewHolder.consumeListItemTv3.setText("￥" + list.get(position).getCOST());
        } else {
            viewHolder.consumeListItemTv3.setText("");
        }


        return view;
    }

    /**
     * Holds the row's five child views, which ButterKnife fills from the annotated ids during
     * construction; getView writes only to the four text views.
     */
    static class ViewHolder {
        @InjectView(R.id.consume_list_item_tv)
        TextView consumeListItemTv;
        @InjectView(R.id.consume_list_item_tv1)
        TextView consumeListItemTv1;
        @InjectView(R.id.consum_ll)
        LinearLayout consumLl;
        @InjectView(R.id.consume_list_item_tv2)
        TextView consumeListItemTv2;
        @InjectView(R.id.consume_list_item_tv3)
        TextView consumeListItemTv3;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
