/*
 * ListViewAdapter subclass that reports four rows and names fragment_chat_list_item as the row
 * layout. It supplies an empty ViewHolder, and its initListViewData leaves each row exactly as
 * inflated.
 */
package com.belvoro.huoyunterrace.adapter;

import android.content.Context;
import android.view.View;

import com.belvoro.huoyunterrace.R;

public class ChatFragmentAdapter extends ListViewAdapter {

    public ChatFragmentAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    protected void initListViewData(View v) {

    }

    @Override
    protected Object creatHolder() {
        ViewHolder holder = new ViewHolder();
        return holder;
    }

    @Override
    public int setListViewItemLayoutId() {
        return R.layout.fragment_chat_list_item;
    }

    class ViewHolder {

    }
}
