/*
 * Feeds a list of vehicle price rules into a RecyclerView, one row per entry. onCreateViewHolder
 * inflates item_price_ruler, and the ViewHolder constructor binds its views through ButterKnife.
 * onBindViewHolder then fills in the image, car name, starting price, per-kilometre excess price
 * and starting distance from the entry at that position.
 */
package com.belvoro.huoyunterrace.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.bean.PriceRulerBean;
import com.belvoro.huoyunterrace.utils.GlideUtil;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.utils.UtilBox;

import java.util.List;

//车辆计价规则列表 适配器
public class PriceRulerAdapter extends RecyclerView.Adapter<PriceRulerAdapter.ViewHolder> {
    Context context;
    /**
     * Kept as passed, not copied, and must not be null, since getItemCount calls size on it.
     */
    List<PriceRulerBean.DataBean.ListBean> list;

    public PriceRulerAdapter(Context context, List<PriceRulerBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_price_ruler, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PriceRulerBean.DataBean.ListBean data = list.get(position);
        // The image address is MyUrl.picUrl with the entry's img appended, so img is taken as
        // relative to that prefix.
        GlideUtil.ShowImage(context, MyUrl.picUrl+data.getImg(), holder.mItemPriceRulerIv);
        // Joining with an empty string shows a null car name as the text null instead of throwing.
        holder.mItemPriceRulerTitle.setText("" + data.getCarname());
        // Both money amounts use the shared UtilBox.ddf formatter and get the 元 suffix, so the
        // starting and excess prices are shown in the same format.
        holder.mItemPriceRulerStartMoney.setText(UtilBox.ddf.format(data.getDefaultmoney()) + "元");
        holder.mItemPriceRulerOutMoney.setText(UtilBox.ddf.format(data.getBeyondkmmoney()) + "元");
        // Shows the raw starting distance before the label, so 5 gives 5公里起步价.
        holder.mItemPriceRulerStartKm.setText(data.getDefaultkm()+"公里起步价");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.item_price_ruler_iv)
        ImageView mItemPriceRulerIv;
        @InjectView(R.id.item_price_ruler_title)
        TextView mItemPriceRulerTitle;
        @InjectView(R.id.item_price_ruler_start_money)
        TextView mItemPriceRulerStartMoney;
        @InjectView(R.id.item_price_ruler_out_money)
        TextView mItemPriceRulerOutMoney;
        @InjectView(R.id.item_price_ruler_start_km)
        TextView mItemPriceRulerStartKm;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding once per inflated row fills the annotated fields, so every later
            // onBindViewHolder call can reuse them.
            ButterKnife.inject(this, itemView);
        }
    }
}
