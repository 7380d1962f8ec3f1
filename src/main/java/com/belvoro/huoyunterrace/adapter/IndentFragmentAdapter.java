/*
 * Fills a grid from three parallel arrays: an icon resource, a label and an optional badge count
 * for each cell. The cell count comes from imageViews, so textViews and num must be at least that
 * long. Each cell is forced to a square one third of the screen width wide, and a badge appears
 * only where the num entry is non-null.
 */
package com.belvoro.huoyunterrace.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.utils.ScreenUtil;

public class IndentFragmentAdapter extends BaseAdapter {

    private Context context;
    private Integer[] imageViews;
    private String[] textViews;
    private Integer[] num;

    public IndentFragmentAdapter(Context context, Integer[] imageViews, String[] textViews, Integer[] num) {
        this.context = context;
        this.imageViews = imageViews;
        this.textViews = textViews;
        this.num = num;
    }

    @Override
    public int getCount() {
        // Only imageViews sets the count. A shorter textViews or num array throws
        // ArrayIndexOutOfBoundsException when its missing positions are bound.
        return imageViews.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.indent_gv_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Integer division sizes the square, so a 1080 px wide screen gives 360×360 and 1081 px
        // also gives 360. It is reapplied on every bind, recycled views included.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ScreenUtil.getScreenWidth(context) / 3, ScreenUtil.getScreenWidth(context) / 3);
        viewHolder.rlGvItem.setLayoutParams(layoutParams);
        viewHolder.indentGvItemIv.setImageResource(imageViews[position]);
        viewHolder.indentGvItemTv.setText(textViews[position]);

        // A null entry hides the badge but keeps its space. Any non-null value is shown as text,
        // zero included, so 0 displays "0" and 3 displays "3".
        if (num[position] != null) {
            viewHolder.rlMeWaitPay.setVisibility(View.VISIBLE);
            viewHolder.tvMeWaitPayNum.setText(num[position] + "");
        } else {
            viewHolder.rlMeWaitPay.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.indent_gv_item_iv)
        ImageView indentGvItemIv;
        @InjectView(R.id.tv_me_wait_pay_num)
        TextView tvMeWaitPayNum;
        @InjectView(R.id.rl_me_wait_pay)
        RelativeLayout rlMeWaitPay;
        @InjectView(R.id.rl_gv_item_pic)
        RelativeLayout rlGvItemPic;
        @InjectView(R.id.indent_gv_item_tv)
        TextView indentGvItemTv;
        @InjectView(R.id.rl_gv_item)
        RelativeLayout rlGvItem;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
