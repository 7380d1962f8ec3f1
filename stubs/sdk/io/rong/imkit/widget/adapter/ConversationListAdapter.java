/*
 * getView reuses the given row or builds one with newView, then always fills it with bindView.
 * bindView expects a LinearLayout whose first two children are TextViews, so an overriding newView
 * must keep that shape.
 */
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.rong.imkit.model.UIConversation;

/**
 * Stand-in for RongCloud's io.rong.imkit.widget.adapter.ConversationListAdapter: the rows of
 * ConversationListFragment (title, latest text and time), built in code. Subclasses may override
 * newView and bindView.
 */
public class ConversationListAdapter extends BaseAdapter {
    protected Context mContext;
    private final List<UIConversation> list = new ArrayList<>();

    public ConversationListAdapter(Context context) {
        mContext = context;
    }

    public void clear() {
        list.clear();
    }

    public void addCollection(Collection<UIConversation> collection) {
        list.addAll(collection);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public UIConversation getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : newView(mContext, position, parent);
        bindView(view, position, getItem(position));
        return view;
    }

    /** A row: the title above the latest text and its time. */
    protected View newView(Context context, int position, ViewGroup group) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(24, 16, 24, 16);
        TextView title = new TextView(context);
        title.setTextSize(16);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(title);
        row.addView(new TextView(context));
        return row;
    }

    protected void bindView(View v, int position, UIConversation data) {
        LinearLayout row = (LinearLayout) v;
        ((TextView) row.getChildAt(0)).setText(data.getUIConversationTitle());
        ((TextView) row.getChildAt(1)).setText(data.getConversationContent() + "  "
                + DateFormat.format("MM-dd HH:mm", data.getUIConversationTime()));
    }
}
