/*
 * Binds message entries to RecyclerView rows, each showing a title, the content and a date
 * formatted from a millisecond timestamp. It reads the caller's list directly, so changes to that
 * list appear once the adapter is notified.
 */
package com.belvoro.huoyunterrace.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.bean.MsgListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 消息列表：每条显示标题、时间（毫秒时间戳）和内容。持有调用方的 list 本身。
 */
public class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.ViewHolder> {

    private Context context;
    private List<MsgListBean.DataBean.ListBean> list;
    /**
     * Formats in the device's default time zone; e.g. a timestamp of 0 shows as 1970-01-01 00:00
     * only where that zone is UTC.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public MsgAdapter(Context context, List<MsgListBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_msg, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MsgListBean.DataBean.ListBean bean = list.get(position);
        holder.title.setText(bean.getTitle());
        holder.content.setText(bean.getContent());
        holder.date.setText(format.format(new Date(bean.getDate())));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds the three text views once per inflated row, so binding only sets text.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView date;
        TextView content;

        ViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.item_msg_title);
            date = (TextView) view.findViewById(R.id.item_msg_date);
            content = (TextView) view.findViewById(R.id.item_msg_content);
        }
    }
}
