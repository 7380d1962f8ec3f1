/*
 * Abstract adapter base that inflates a subclass-chosen layout for each new row, stores the holder
 * returned by creatHolder as the view's tag and then calls initDataAdapterItem for the position.
 * Subclasses supply the count, items, ids, layout id and holder.
 */
package com.belvoro.huoyunterrace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class GridViewAdapter extends BaseAdapter {

    private Context context;

    public GridViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public abstract int getCount();

    @Override
    public abstract Object getItem(int position);

    @Override
    public abstract long getItemId(int position);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, getItemAdapterLayoutId(), null);
            Object holder = creatHolder(convertView);
            convertView.setTag(holder);
        } else {
            convertView.getTag();
        }
        // This runs for fresh and recycled views alike so each shown position is rebound, but it
        // receives only the position and not the view.
        initDataAdapterItem(position);
        return convertView;
    }

    public abstract int getItemAdapterLayoutId();

    protected abstract void initDataAdapterItem(int position);

    protected abstract Object creatHolder(View convertView);
}
