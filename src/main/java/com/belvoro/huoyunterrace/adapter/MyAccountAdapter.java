/*
 * Shows a list of account money records in a RecyclerView, one row per MyAccountBean list entry.
 * Each row gets a title chosen from the record's type code, a formatted date and a signed amount.
 * The ViewHolder binds its three text views through ButterKnife when it is built, and
 * onBindViewHolder fills them from the entry at the given position.
 */
package com.belvoro.huoyunterrace.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.bean.MyAccountBean;
import com.belvoro.huoyunterrace.utils.UtilBox;

import java.util.Date;
import java.util.List;

public class MyAccountAdapter extends RecyclerView.Adapter<MyAccountAdapter.ViewHolder> {
    Context context;
    List<MyAccountBean.DataBean.ListBean> list;
    /**
     * Only stored by setOnItemClickListener; nothing in this class reads it.
     */
    OnItemClickListener onItemClickListener;

    public MyAccountAdapter(Context context, List<MyAccountBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override


    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take layout params from the
        // RecyclerView while leaving RecyclerView to add the view itself.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_account, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        MyAccountBean.DataBean.ListBean data = list.get(position);
        // The type code picks the title. Type 1 is split again by withdrawal state, so type 1 with
        // state 2 shows the withdrawal-succeeded title. Codes not listed here, and type 1 with a
        // state other than 1 or 2, set no title text at all.
        switch (data.getMwd_type()) {
            case 3:
                holder.mItemMyAccountTitle.setText("充值");
                break;
            case 9:
                holder.mItemMyAccountTitle.setText("VIP消费");
                break;
            case 5:
                holder.mItemMyAccountTitle.setText("发布订单");
                break;
            case 4:
                holder.mItemMyAccountTitle.setText("推广返利");
                break;
            case 10:
                holder.mItemMyAccountTitle.setText("被推广返利");
                break;
            case 7:
                holder.mItemMyAccountTitle.setText("完成订单");
                break;
            case 6:
                holder.mItemMyAccountTitle.setText("订单退款");
                break;
            case 8:
                holder.mItemMyAccountTitle.setText("购买保险");
                break;
            case 1:
                switch (data.getMwd_wdstate()) {
                    case 1:
                        holder.mItemMyAccountTitle.setText("申请提现");
                        break;
                    case 2:
                        holder.mItemMyAccountTitle.setText("提现成功");
                        break;
                }
                break;
            case 2:
                holder.mItemMyAccountTitle.setText("提现失败");
                break;
        }
        // mwd_date is taken as epoch milliseconds and formatted with the shared UtilBox date
        // format.
        holder.mItemMyAccountTime.setText(UtilBox.dateformat3.format(new Date(data.getMwd_date())));
        // A state of 0 prefixes the formatted amount with a minus sign, and any other state
        // prefixes it with a plus. For example, state 0 with amount 5 shows "-" followed by ddf's
        // rendering of 5.
        if (data.getMwd_state() == 0) {
            holder.mItemMyAccountMoney.setText("-" + UtilBox.ddf.format(data.getMwd_money()));
        } else {
            holder.mItemMyAccountMoney.setText("+" + UtilBox.ddf.format(data.getMwd_money()));
        }

    }

    @Override
    public int getItemCount() {
        // Reads the list passed to the constructor, so entries the caller adds to that same list
        // are counted here.
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.item_my_account_title)
        TextView mItemMyAccountTitle;
        @InjectView(R.id.item_my_account_time)
        TextView mItemMyAccountTime;
        @InjectView(R.id.item_my_account_money)
        TextView mItemMyAccountMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three annotated fields from itemView by way of the matching ViewInjector.
            ButterKnife.inject(this, itemView);
        }
    }
}
