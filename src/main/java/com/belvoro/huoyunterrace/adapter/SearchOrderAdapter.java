/*
 * Lists order-number search results. Each row shows the order number, a status taken from bs and
 * the creation date, then either a text block with route, goods and freight or, when O_TYPE is
 * "1", a voice player. Playback runs in SearchOrderActivity, so the context must be that activity.
 * The adapter only tracks which row was last started and draws the seek bar and the play or stop
 * icon from each Orders item's progress and isPlaying fields.
 */
package com.belvoro.huoyunterrace.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.activity.SearchOrderActivity;
import com.belvoro.huoyunterrace.bean.Orders;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 订单号搜索结果：文字订单显示路线、货物和运费，语音订单显示播放条；播放、停止交给
 * SearchOrderActivity 的 PlayMusic / stopMusic，进度取自 Orders 的 currentPosition / maxProgress。
 * bs 是该订单所在的订单分类。
 */
public class SearchOrderAdapter extends BaseAdapter {

    private Context context;
    private List<Orders> list;
    /**
     * 最后一次点播放的行，同一时间只播放一条。
     */
    private int currentPosition = 0;

    public SearchOrderAdapter(Context context, List<Orders> list) {
        this.context = context;
        this.list = list;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_order, parent, false);
        }
        Orders orders = list.get(position);
        ((TextView) convertView.findViewById(R.id.item_search_order_num)).setText("订单号：" + orders.getO_NO());
        ((TextView) convertView.findViewById(R.id.item_search_order_status)).setText(getStatus(orders.getBs()));
        TextView time = (TextView) convertView.findViewById(R.id.item_search_order_time);
        if (!TextUtils.isEmpty(orders.getO_CREATE_DATE())) {
            // O_CREATE_DATE is a millisecond timestamp held in a string; a non-numeric value makes
            // parseLong throw.
            time.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(orders.getO_CREATE_DATE()))));
        } else {
            // Cleared on reused rows so an old date doesn't remain.
            time.setText("");
        }

        View text = convertView.findViewById(R.id.item_search_order_text);
        View voice = convertView.findViewById(R.id.item_search_order_voice);
        // Type "1" is a voice order; any other value, null included, shows the text layout.
        if ("1".equals(orders.getO_TYPE())) {
            text.setVisibility(View.GONE);
            voice.setVisibility(View.VISIBLE);
            final ImageView start = (ImageView) convertView.findViewById(R.id.item_search_order_start);
            final ImageView stop = (ImageView) convertView.findViewById(R.id.item_search_order_stop);
            SeekBar seekBar = (SeekBar) convertView.findViewById(R.id.item_search_order_sb);
            seekBar.setMax(orders.getMaxProgress());
            // The bar moves only when the item's currentPosition changes and the row is bound
            // again.
            seekBar.setProgress(orders.getCurrentPosition());
            // 图标跟着行的 isPlaying，复用的行才不会带着别的行的状态
            if (orders.isPlaying()) {
                start.setVisibility(View.GONE);
                stop.setVisibility(View.VISIBLE);
            } else {
                start.setVisibility(View.VISIBLE);
                stop.setVisibility(View.GONE);
            }
            // currentPosition is checked against the list size before use, since it may point past
            // a shorter list.
            start.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 先停掉正在播放的那一行
                    if (currentPosition < list.size() && list.get(currentPosition).isPlaying()) {
                        ((SearchOrderActivity) context).stopMusic();
                    }
                    // Recorded even when the row has no voice, so this row is the one checked
                    // before the next play.
                    currentPosition = position;
                    // A row without O_VOICE gets no icon change and no playback.
                    if (list.get(position).getO_VOICE() != null) {
                        start.setVisibility(View.GONE);
                        stop.setVisibility(View.VISIBLE);
                        ((SearchOrderActivity) context).PlayMusic(position);
                    }
                }
            });
            // The icons change here only on a later rebind, from isPlaying.
            stop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SearchOrderActivity) context).stopMusic();
                }
            });
        } else {
            text.setVisibility(View.VISIBLE);
            voice.setVisibility(View.GONE);
            ((TextView) convertView.findViewById(R.id.item_search_order_route)).setText(
                    nonNull(orders.getO_INSTALL_ADDRESSDETAIL()) + " → " + nonNull(orders.getO_UNLOAD_ADDRESSDETAIL()));
            // Goods text is built from optional parts; e.g. name 钢材, weight "10" and length "9.6"
            // give "钢材  10吨  9.6米", and empty parts are left out.
            String goods = nonNull(orders.getO_GOODS_NAME());
            if (!TextUtils.isEmpty(orders.getO_GOODS_WEIGHT())) {
                goods += "  " + orders.getO_GOODS_WEIGHT() + "吨";
            }
            if (!TextUtils.isEmpty(orders.getO_VEHICLE_LENGTH())) {
                goods += "  " + orders.getO_VEHICLE_LENGTH() + "米";
            }
            ((TextView) convertView.findViewById(R.id.item_search_order_goods)).setText(goods);
            // A non-empty cost must parse as a number or parseDouble throws; e.g. "0.00" shows 面议
            // and "350" shows ¥350.
            TextView freight = (TextView) convertView.findViewById(R.id.item_search_order_freight);
            // 运费为空或为 0 时显示面议
            if (TextUtils.isEmpty(orders.getO_ALL_COST()) || Double.parseDouble(orders.getO_ALL_COST()) == 0) {
                freight.setText("面议");
            } else {
                freight.setText("¥" + orders.getO_ALL_COST());
            }
        }
        return convertView;
    }

    private String nonNull(String s) {
        // Keeps missing addresses and goods names from showing as "null" in the joined text.
        return s == null ? "" : s;
    }

    /**
     * bs 与订单管理的分类相同：5 待接单，1 已接单，2 已完成，3 已评价。
     */
    private String getStatus(String bs) {
        if ("5".equals(bs)) {
            return "待接单";
        } else if ("1".equals(bs)) {
            return "已接单";
        } else if ("2".equals(bs)) {
            return "已完成";
        } else if ("3".equals(bs)) {
            return "已评价";
        }
        // Any other bs, or null, shows no status.
        return "";
    }
}
