/*
 * Abstract adapter base that, only when no recycled view exists, inflates the subclass layout,
 * asks creatHolder for a tag object and lets initListViewData fill the new view. Recycled views
 * are returned untouched, getItem returns the position itself and every id is 0.
 */
package com.belvoro.huoyunterrace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class ListViewAdapter extends BaseAdapter {

    private Context context;
    private int countNum;

    public ListViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public abstract int getCount();

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, setListViewItemLayoutId(), null);
            Object holder = creatHolder();
            // This runs only for freshly inflated views and gets no position, so the content it
            // sets cannot vary by row and is not refreshed when a view is recycled.
            initListViewData(convertView);
            convertView.setTag(holder);
        } else {
            convertView.getTag();
        }
        return convertView;
    }

    public abstract int setListViewItemLayoutId();

    protected abstract void initListViewData(View convertView);

    protected abstract Object creatHolder();
}
