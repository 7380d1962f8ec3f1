/*
 * Supplies a list of exactly four rows built from the consume row layout, creating a plain holder
 * per row and looking up its four text views by id, without setting any row text.
 */
package com.belvoro.huoyunterrace.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belvoro.huoyunterrace.R;

public class ConsumeAllAdapter extends ListViewAdapter {

    private ViewHolder holder;

    class ViewHolder {
        TextView tv;
        TextView tv1;
        TextView tv2;
        TextView tv3;

    }

    public ConsumeAllAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    protected Object creatHolder() {
        holder = new ViewHolder();
        return holder;
    }

    /**
     * Writes into the holder that creatHolder most recently created, so creatHolder must run first
     * for each row.
     */
    @Override
    protected void initListViewData(View view) {
        holder.tv = (TextView) view.findViewById(R.id.consume_list_item_tv);
        holder.tv1 = (TextView) view.findViewById(R.id.consume_list_item_tv1);
        holder.tv2 = (TextView) view.findViewById(R.id.consume_list_item_tv2);
        holder.tv3 = (TextView) view.findViewById(R.id.consume_list_item_tv3);

    }

    @Override
    public int setListViewItemLayoutId() {
        return R.layout.consume_list_item;
    }
}
