/*
 * Shows a list of insurance orders as rows and lets the user cancel, pay for or delete each one.
 * getView reuses a row through the ViewHolder stored in its tag, fills it from the InsuranceOrder
 * at that position and picks which status panel is visible. The row's buttons open
 * OrderPayActivity or a confirmation dialog. Confirming the dialog posts the order id to the
 * server, and on success the adapter edits the list and calls the optional Delete listener.
 */
package com.belvoro.huoyunterrace.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.activity.LoginActivity;
import com.belvoro.huoyunterrace.activity.OrderPayActivity;
import com.belvoro.huoyunterrace.bean.Delete;
import com.belvoro.huoyunterrace.bean.InsuranceOrder;
import com.belvoro.huoyunterrace.bean.RootBean;
import com.belvoro.huoyunterrace.utils.MyTools;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderInsuranceAdapter extends BaseAdapter {
    private Context context;
    /**
     * Same list object the constructor received, not a copy. getCount, getItem and every bind read
     * it directly, deleteOrder removes from it, and the caller sees these changes.
     */
    private List<InsuranceOrder> list;

    public void setDelete(Delete delete) {
        this.delete = delete;
    }

    /**
     * Optional listener set through setDelete; it may stay null, and deleteOrder checks for null
     * before calling deleat().
     */
    private Delete delete;
    public OrderInsuranceAdapter(Context context, List<InsuranceOrder> list) {
        super();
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

    /**
     * The id is just the position, so it changes when earlier items are removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A row is inflated only when no view comes in to reuse; otherwise the holder is taken back
     * from the tag, so the ids are not looked up again. A reused row still shows the last order
     * bound to it, so each field below is either set or cleared to "" (and hidden in some cases)
     * rather than left alone.
     */
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.order_insurance_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // An empty or null policy number shows as an empty string.
        if(!TextUtils.isEmpty(list.get(position).getIO_POLICY_NO())){
            viewHolder.tvOrderListItemInsOrderNum.setText(list.get(position).getIO_POLICY_NO());
        } else{
            viewHolder.tvOrderListItemInsOrderNum.setText("");
        }
        if(!TextUtils.isEmpty(list.get(position).getIO_CREATE_DATE())){
            // The dates arrive as strings of epoch milliseconds. "86400000" is parsed to a Date
            // and formatted as 1970-01-02 when the default time zone is UTC. A value that is not a
            // whole number throws NumberFormatException out of getView. The same creation date
            // fills two text views.
            viewHolder.tvOrderListItemInsTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(list.get(position).getIO_CREATE_DATE()))));
            viewHolder.tvOrderListItemCreateInsTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(list.get(position).getIO_CREATE_DATE()))));
        } else {
            viewHolder.tvOrderListItemInsTime.setText("");
            viewHolder.tvOrderListItemCreateInsTime.setText("");
        }
        String name = list.get(position).getIO_APPLICANT();
        if(!TextUtils.isEmpty(name)){
            viewHolder.tvOrderListItemInsName.setText(name);
        }else {
            viewHolder.tvOrderListItemInsName.setText("");
        }
        // O_TYPE "0" shows the text block and fills in route, goods, length and dates. "1" shows
        // the voice block and skips those fields. Any other value leaves both blocks as the reused
        // row last set them.
        if ("0".equals(list.get(position).getO_TYPE())) {
            viewHolder.llOrderListItemText.setVisibility(View.VISIBLE);
            viewHolder.llOrderListItemVoice.setVisibility(View.GONE);
            String startAddress = list.get(position).getO_INSTALL_ADDRESSDETAIL();
            if(!TextUtils.isEmpty(startAddress)){
                viewHolder.tvOrderListItemInsStartCity.setText(startAddress);
            } else {
                viewHolder.tvOrderListItemInsStartCity.setText("");
            }
            String startAddress1 = list.get(position).getO_UNLOAD_ADDRESSDETAIL();
            if(!TextUtils.isEmpty(startAddress1)){
                viewHolder.tvOrderListItemInsEndCity.setText(startAddress1);
            }else {
                viewHolder.tvOrderListItemInsEndCity.setText("");
            }
            if (!TextUtils.isEmpty(list.get(position).getIO_GOODS_NAME())) {
                viewHolder.tvOrderListItemInsCategory.setVisibility(View.VISIBLE);
                // Only the first comma-separated goods name is shown: "steel,wood" displays
                // "steel".
                if (list.get(position).getIO_GOODS_NAME().contains(",")) {
                    String[] goodsName = list.get(position).getIO_GOODS_NAME().split(",");
                    viewHolder.tvOrderListItemInsCategory.setText(goodsName[0]);
                } else {
                    viewHolder.tvOrderListItemInsCategory.setText(list.get(position).getIO_GOODS_NAME());
                }
            } else {
                viewHolder.tvOrderListItemInsCategory.setVisibility(View.GONE);
                viewHolder.tvOrderListItemInsCategory.setText("");
            }
            if (!TextUtils.isEmpty(list.get(position).getIO_GOODS_WEIGHT())) {
                viewHolder.tvOrderListItemInsWeight.setVisibility(View.VISIBLE);
                // Weight follows the same rule with 吨 appended: "12.5,3" shows "12.5吨" and "8"
                // shows "8吨".
                if (list.get(position).getIO_GOODS_WEIGHT().contains(",")) {
                    String[] weight = list.get(position).getIO_GOODS_WEIGHT().split(",");
                    if (weight[0] != null) {
                        viewHolder.tvOrderListItemInsWeight.setText(weight[0] + "吨");
                    }
                } else {
                    viewHolder.tvOrderListItemInsWeight.setText(list.get(position).getIO_GOODS_WEIGHT() + "吨");
                }
            } else {
                viewHolder.tvOrderListItemInsWeight.setText("");
                viewHolder.tvOrderListItemInsWeight.setVisibility(View.GONE);
            }

            String length = list.get(position).getIO_VEHICLE_LENGTH();
            if(!TextUtils.isEmpty(length)){
                // Vehicle length gets 米 appended, so "13" shows "13米"; with no length the view is
                // hidden.
                viewHolder.tvOrderListItemInsLength.setText(length + "米");
                viewHolder.tvOrderListItemInsLength.setVisibility(View.VISIBLE);
            }else {
                viewHolder.tvOrderListItemInsLength.setText("");
                viewHolder.tvOrderListItemInsLength.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(list.get(position).getO_INSTALL_DATE())) {
                viewHolder.tvInstallInsTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(list.get(position).getO_INSTALL_DATE()))));
            } else {
                viewHolder.tvInstallInsTime.setText("");
            }
            if (!TextUtils.isEmpty(list.get(position).getO_UNLOAD_DATE())) {
                viewHolder.tvOrderListItemInsUnloadTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(list.get(position).getO_UNLOAD_DATE()))));
            } else {
                viewHolder.tvOrderListItemInsUnloadTime.setText("");
            }
        } else if("1".equals(list.get(position).getO_TYPE())) {
            viewHolder.llOrderListItemText.setVisibility(View.GONE);
            viewHolder.llOrderListItemVoice.setVisibility(View.VISIBLE);
        }
        // Status picks the visible panel: "0" wait-pay, "1" order-comment, "2" take-effect, "3"
        // have-finished. For these values exactly one panel shows. Any other value leaves the
        // panels as the reused row last had them.
        String status = list.get(position).getIO_STATUS();
        if ("0".equals(status)) {
            viewHolder.rlOrderListItemInsWaitPay.setVisibility(View.VISIBLE);
            viewHolder.rlOrderListItemInsOrderComment.setVisibility(View.GONE);
            viewHolder.rlOrderListItemInsTakeEffect.setVisibility(View.GONE);
            viewHolder.rlOrderListItemInsHaveFinished.setVisibility(View.GONE);
        } else if ("1".equals(status)) {
            viewHolder.rlOrderListItemInsWaitPay.setVisibility(View.GONE);
            viewHolder.rlOrderListItemInsOrderComment.setVisibility(View.VISIBLE);
            viewHolder.rlOrderListItemInsTakeEffect.setVisibility(View.GONE);
            viewHolder.rlOrderListItemInsHaveFinished.setVisibility(View.GONE);
        } else if("2".equals(status)){
            viewHolder.rlOrderListItemInsWaitPay.setVisibility(View.GONE);
            viewHolder.rlOrderListItemInsOrderComment.setVisibility(View.GONE);
            viewHolder.rlOrderListItemInsTakeEffect.setVisibility(View.VISIBLE);
            viewHolder.rlOrderListItemInsHaveFinished.setVisibility(View.GONE);
        } else if("3".equals(status)){
            viewHolder.rlOrderListItemInsWaitPay.setVisibility(View.GONE);
            viewHolder.rlOrderListItemInsOrderComment.setVisibility(View.GONE);
            viewHolder.rlOrderListItemInsTakeEffect.setVisibility(View.GONE);
            viewHolder.rlOrderListItemInsHaveFinished.setVisibility(View.VISIBLE);
        }
        // Listeners are set again on every bind so that the position they capture belongs to the
        // order now shown in a reused row. Cancel opens the dialog with type 1.
        viewHolder.tvOrderListItemInsCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeStatusDialog("确认取消订单？", 1, position);
            }
        });
        viewHolder.tvOrderListItemInsAffirmOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the payment screen with the order id, policy number, cost and a fixed type
                // of "0". Appending "" turns a null policy number into the text "null".
                Intent intent = new Intent(context, OrderPayActivity.class);
                intent.putExtra("id", list.get(position).getIO_ID());
                intent.putExtra("ordernum", list.get(position).getIO_POLICY_NO() + "");
                intent.putExtra("fee", list.get(position).getI_COST());
                intent.putExtra("type", "0");
                context.startActivity(intent);
            }
        });
        viewHolder.tvOrderListItemInsHaveFinished.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The have-finished button asks for confirmation to delete, with type 2.
                changeStatusDialog("确认删除订单？", 2, position);
            }
        });
        return view;
    }

    /**
     * 订单操作确认弹窗
     */
    private void changeStatusDialog(String title, final int type, final int position) {
        // show() comes before setContentView because the dialog builds its own content when first
        // shown, which would replace a layout set earlier. The window is then stretched to full
        // width, centered and given a transparent background, so only the relation_ours layout is
        // seen.
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.relation_ours);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        TextView tv_title = (TextView) window.findViewById(R.id.relation_tv);
        tv_title.setText(title);
        // relation_rb only closes the dialog and sends no request.
        window.findViewById(R.id.relation_rb).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
        // relation_rb1 confirms: it closes the dialog and reads the order at position only at that
        // moment. The list must therefore still have an item at that index.
        window.findViewById(R.id.relation_rb1).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Type 1 (cancel) and type 2 (delete) send the same deletion request for
                        // the same order id.
                        if(type == 1){
                            deleteOrder(list.get(position).getIO_ID(), position + "");
                        } else{
                            deleteOrder(list.get(position).getIO_ID(), position + "");
                        }

                    }
                });
    }

    /**
     * 取消订单
     */
    private void deleteOrder(String id, final String po) {
        // Posts the order id to the deletion endpoint with the app's auth headers. Network errors
        // show a toast and leave the list unchanged.
        Map<String, String> map = new HashMap<>();
        // The only form field is the order id. The headers carry the token from MyApplication, and
        // the request is tagged with the context.
        map.put("id", id);
        OkHttpUtils.post().url(MyUrl.deletinsoeder).params(map).headers(MyApplication.getInstance().getToken()).tag(context).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                MyTools.showToast(context, "网络异常");
            }

            @Override
            public void onResponse(String s) {
                // The reply is parsed as a RootBean. Code 1 means success. Code 2 shows the server
                // message, opens LoginActivity and marks the app as logged out. Any other code
                // only shows the message.
                RootBean rootBean = new Gson().fromJson(s, RootBean.class);
                if (rootBean.getCode() == 1) {
                    MyTools.showToast(context, "取消成功");
                    // The Delete listener, if set, is called after the list is changed; this
                    // method does not call notifyDataSetChanged itself.
                    list.remove(Integer.valueOf(po));
                    if (delete != null) {
                        delete.deleat();
                    }
                } else {
                    MyTools.showToast(context, rootBean.getMessage());
                    if (rootBean.getCode() == 2) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                        MyApplication.getInstance().setLogin(false);
                    }
                }
            }
        });
    }

    static class ViewHolder {
        @InjectView(R.id.tv_order_list_item_ins_order_num)
        TextView tvOrderListItemInsOrderNum;
        @InjectView(R.id.tv_order_list_item_ins_time)
        TextView tvOrderListItemInsTime;
        @InjectView(R.id.stay_order_rl)
        RelativeLayout stayOrderRl;
        @InjectView(R.id.tv_order_list_item_ins_name)
        TextView tvOrderListItemInsName;
        @InjectView(R.id.tv_order_list_item_create_ins_time)
        TextView tvOrderListItemCreateInsTime;
        @InjectView(R.id.ll_name_check_status)
        LinearLayout llNameCheckStatus;
        @InjectView(R.id.ll_order_list_item_voice)
        LinearLayout llOrderListItemVoice;
        @InjectView(R.id.tv_order_list_item_ins_start_city)
        TextView tvOrderListItemInsStartCity;
        @InjectView(R.id.tv_order_list_item_ins_end_city)
        TextView tvOrderListItemInsEndCity;
        @InjectView(R.id.tv_order_list_item_ins_category)
        TextView tvOrderListItemInsCategory;
        @InjectView(R.id.tv_order_list_item_ins_weight)
        TextView tvOrderListItemInsWeight;
        @InjectView(R.id.tv_order_list_item_ins_length)
        TextView tvOrderListItemInsLength;
        @InjectView(R.id.tv_install_ins_time)
        TextView tvInstallInsTime;
        @InjectView(R.id.tv_order_list_item_ins_unload_time)
        TextView tvOrderListItemInsUnloadTime;
        @InjectView(R.id.ll_order_list_item_text)
        LinearLayout llOrderListItemText;
        @InjectView(R.id.tv_order_list_item_ins_cancel)
        TextView tvOrderListItemInsCancel;
        @InjectView(R.id.tv_order_list_item_ins_affirm_order)
        TextView tvOrderListItemInsAffirmOrder;
        @InjectView(R.id.rl_order_list_item_ins_wait_pay)
        RelativeLayout rlOrderListItemInsWaitPay;
        @InjectView(R.id.tv_order_list_item_ins_order_comment)
        TextView tvOrderListItemInsOrderComment;
        @InjectView(R.id.rl_order_list_item_ins_order_comment)
        RelativeLayout rlOrderListItemInsOrderComment;
        @InjectView(R.id.tv_order_list_item_ins_take_effect)
        TextView tvOrderListItemInsTakeEffect;
        @InjectView(R.id.rl_order_list_item_ins_take_effect)
        RelativeLayout rlOrderListItemInsTakeEffect;
        @InjectView(R.id.tv_order_list_item_ins_have_finished)
        TextView tvOrderListItemInsHaveFinished;
        @InjectView(R.id.rl_order_list_item_ins_have_finished)
        RelativeLayout rlOrderListItemInsHaveFinished;

        /**
         * Must receive the inflated order_insurance_item root; if any annotated id is missing from
         * that view, injection fails.
         */
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
