/*
 * Shows category names in a grid exactly like NearbyAdapter; only the row layout returned by
 * getItemLayout differs.
 */
package com.belvoro.huoyunterrace.adapter;

import android.content.Context;

import com.belvoro.huoyunterrace.R;

import java.util.List;

/**
 * 周边搜索的分类格子（超市、美食……），与 NearbyAdapter 相同，只是格子布局。
 */
public class SearchTypeAdapter extends NearbyAdapter {

    public SearchTypeAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_search_type;
    }
}
