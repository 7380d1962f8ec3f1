/*
 * Fills list rows with freight orders and lets the user grab one. getView reads each order from
 * the shared list and uses its O_TYPE to show either the normal-order group (names, addresses,
 * cargo, dates and fees) or the voice-order group. Row views are reused through a holder kept in
 * each row's tag. A tap on the grab button starts a two-step network chain: getCarState first asks
 * the server about the user's vehicle, and changStatus posts the order's new status only if the
 * first vehicle passes its checks. On success that order is removed from the list and the adapter
 * redraws.
 */
package com.belvoro.huoyunterrace.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.activity.LoginActivity;
import com.belvoro.huoyunterrace.bean.Ownerinfo;
import com.belvoro.huoyunterrace.bean.RootBean;
import com.belvoro.huoyunterrace.utils.MyTools;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.belvoro.huoyunterrace.view.MySeekBar;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScendPageOrderAdpater extends BaseAdapter {
    private Context context;
    /**
     * The list is held by reference rather than copied, so the caller's list and this adapter's
     * rows are the same collection. changStatus removes grabbed orders from it directly.
     */
    private List<Ownerinfo.DataBean.OrdersBean> list;
    /**
     * Set only by the three-argument constructor; the two-argument one leaves it null.
     */
    private Fragment fragment;

    public ScendPageOrderAdpater(Context context, List<Ownerinfo.DataBean.OrdersBean> list, Fragment fragment) {
        this.context = context;
        this.list = list;
        this.fragment = fragment;
    }
    public ScendPageOrderAdpater(Context context, List<Ownerinfo.DataBean.OrdersBean> list) {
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
        // Row ids are just positions, so an order's id changes whenever an earlier order is
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The holder type comes from FirstPageOrderAdapter. A holder is created once per inflated
        // row and found again later through the view tag.
        FirstPageOrderAdapter.ViewHolder viewHolder;
        if (convertView == null) {

            // The row is inflated without a parent, so the inflater does not apply the layout
            // parameters of order_list_item's root element.
            convertView = LayoutInflater.from(context).inflate(R.layout.order_list_item, null);
            viewHolder = new FirstPageOrderAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (FirstPageOrderAdapter.ViewHolder) convertView.getTag();
        }


        // Types other than "0" and "1" change neither group's visibility, so a recycled row keeps
        // whatever the last order bound to it showed.
        String type = list.get(position).getO_TYPE();

        if ("0".equals(type)) {
            viewHolder.llNormalOrder.setVisibility(View.VISIBLE);
            viewHolder.llVoice.setVisibility(View.GONE);
            //名字
            viewHolder.tvOrderItemName.setText(list.get(position).getM_NAME());

            //状态
            String check = list.get(position).getM_CHECK();
            // Only "0" (shown as not verified) and "1" (verified) update the text; any other value
            // leaves a reused row's previous text in place.
            if ("0".equals(check)){
                viewHolder.tvOrderItemState.setText("未认证");
            }else if ("1".equals(check)){
                viewHolder.tvOrderItemState.setText("已认证");
            }

            //创建时间
            String createTime = list.get(position).getO_CREATE_DATE();

            if (!TextUtils.isEmpty(createTime)) {
                // Dates arrive as epoch milliseconds in a string and are formatted in the device's
                // default time zone. For example, "86400000" is one day after the epoch and prints
                // as 1970-01-02 in UTC. A non-numeric string makes Long.parseLong throw
                // NumberFormatException.
                viewHolder.tvOrderItemUpdateTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(createTime))));
            } else {
                viewHolder.tvOrderItemUpdateTime.setText("");
            }

            String installCity = list.get(position).getO_INSTALL_ADDRESS();
            // An empty address leaves the start text unchanged, so a reused row can still show the
            // previous order's start location.
            if (!TextUtils.isEmpty(installCity)) {
                if (installCity.contains(" ")) {

                    // Only the first two space-separated parts are kept: "A B C" splits into three
                    // parts and shows as "A B". split returns no null entries, so only the length
                    // test decides which branch runs.
                    String[] strings = installCity.split(" ");
                    if (strings[0] != null) {
                        if (strings.length > 1 && strings[1] != null) {
                            viewHolder.tvOrderItemStartLocation.setText(strings[0] + " " + strings[1]);
                        } else {
                            viewHolder.tvOrderItemStartLocation.setText(strings[0]);
                        }
                    }


                } else {
                    viewHolder.tvOrderItemStartLocation.setText(installCity);
                }
            }

            String downCity = list.get(position).getO_UNLOAD_ADDRESS();
            if (!TextUtils.isEmpty(downCity)) {
                // Like the start address: at most the first two space-separated parts are shown.
                if (downCity.contains(" ")) {
                    String[] strings = downCity.split(" ");
                    if (strings != null) {
                        if (strings[0] != null) {
                            if (strings.length > 1 && strings[1] != null) {
                                viewHolder.tvOrderItemEndLocation.setText(strings[0] + " " + strings[1]);
                            } else {
                                viewHolder.tvOrderItemEndLocation.setText(strings[0]);
                            }
                        } else {
                            viewHolder.tvOrderItemEndLocation.setText(downCity);
                        }
                    }

                } else {
                    viewHolder.tvOrderItemEndLocation.setText(downCity);
                }
            }

            String goodName = list.get(position).getO_GOODS_NAME();
            // Goods name, weight and vehicle length each hide their label when empty rather than
            // blanking it, so a reused row never shows the previous order's value. Weight gets 吨
            // (tonnes) appended and length gets 米 (metres), so "12" becomes "12吨".
            if (!TextUtils.isEmpty(goodName)) {
                viewHolder.tvCarType1.setVisibility(View.VISIBLE);
                viewHolder.tvCarType1.setText(goodName);
            } else {
                viewHolder.tvCarType1.setVisibility(View.GONE);
            }

            String weight = list.get(position).getO_GOODS_WEIGHT();
            if (!TextUtils.isEmpty(weight)) {
                viewHolder.tvCarType2.setVisibility(View.VISIBLE);
                viewHolder.tvCarType2.setText(weight + "吨");
            } else {
                viewHolder.tvCarType2.setVisibility(View.GONE);
            }
            String volume = list.get(position).getO_VEHICLE_LENGTH();
            if (!TextUtils.isEmpty(volume)) {
                viewHolder.tvCarType3.setVisibility(View.VISIBLE);
                viewHolder.tvCarType3.setText(volume + "米");
            } else {
                viewHolder.tvCarType3.setVisibility(View.GONE);
            }

            String installTime = list.get(position).getO_INSTALL_DATE();
            if (!TextUtils.isEmpty(installTime)) {
                viewHolder.tvOrderItemUpTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(installTime))));

            } else {
                viewHolder.tvOrderItemUpTime.setText("");
            }

            String unLoadTime = list.get(position).getO_UNLOAD_DATE();
            if (!TextUtils.isEmpty(unLoadTime)) {
                viewHolder.tvOrderItemDownTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(unLoadTime))));

            } else {
                viewHolder.tvOrderItemDownTime.setText("");
            }

            //运费

            String freight = list.get(position).getO_ALL_COST();
            if (!TextUtils.isEmpty(freight)) {
                // A fee that parses to zero, whether written "0" or "0.00", is shown as 面议
                // (negotiable); any other number is shown exactly as received, such as "1500". A
                // non-numeric fee makes parseDouble throw NumberFormatException.
                if (Double.parseDouble(freight) == 0) {
                    viewHolder.tvListItemFreight.setText("面议");
                } else {
                    viewHolder.tvListItemFreight.setText(freight);
                }
            } else {
                viewHolder.tvListItemFreight.setText("");
            }

            //预付运费
            if (!TextUtils.isEmpty(list.get(position).getO_PREPAID_EXPENSES())) {
                // The prepaid fee follows the same zero-means-negotiable rule as the total
                // freight.
                if (Double.parseDouble(list.get(position).getO_PREPAID_EXPENSES()) == 0) {
                    viewHolder.tvOrderItemBeforeFreight.setText("面议");
                } else {
                    viewHolder.tvOrderItemBeforeFreight.setText(list.get(position).getO_PREPAID_EXPENSES());
                }
            } else {
                viewHolder.tvOrderItemBeforeFreight.setText("");
            }
        }
        else if ("1".equals(type)) {
            viewHolder.llNormalOrder.setVisibility(View.GONE);
            viewHolder.llVoice.setVisibility(View.VISIBLE);


            // Voice rows show the receiver name instead of M_NAME. They leave the update time
            // unchanged when the create date is empty.
            viewHolder.tvVoiceItemName.setText(list.get(position).getO_RECEIVE_NAME());
            String check = list.get(position).getM_CHECK();
            if ("0".equals(check)) {
                viewHolder.tvVoiceListItemState.setText("未认证");
            } else if ("1".equals(check)) {
                viewHolder.tvVoiceListItemState.setText("已认证");
            }


            //创建时间
            String createTime = list.get(position).getO_CREATE_DATE();

            if (!TextUtils.isEmpty(createTime)) {
                viewHolder.tvVoiceListItemUpdateTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(createTime))));
            }

        }
        // A new listener is attached on every bind, so the captured position always matches the
        // order currently in this row; it is attached whatever the order type.
        ClickListener clickListener = new ClickListener(position);
        viewHolder.tvVoiceGetImmediatyely.setOnClickListener(clickListener);

        return convertView;
    }

    class ClickListener implements View.OnClickListener{
        /**
         * This is the position at bind time; getCarState turns it into an order object before any
         * request is sent.
         */
        private int position;

        public ClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            getCarState(position);
        }
    }

    /**
     * This holder is bound by ScendPageOrderAdpater$ViewHolder$$ViewInjector through
     * ButterKnife.inject in its constructor, so every annotated id must exist in the view passed
     * in.
     */
    static class ViewHolder {
        @InjectView(R.id.tv_order_item_name)
        TextView tvOrderItemName;
        @InjectView(R.id.tv_order_item_state)
        TextView tvOrderItemState;
        @InjectView(R.id.tv_order_item_update_time)
        TextView tvOrderItemUpdateTime;
        @InjectView(R.id.stay_order_rl1)
        RelativeLayout stayOrderRl1;
        @InjectView(R.id.tv_order_item_start_location)
        TextView tvOrderItemStartLocation;
        @InjectView(R.id.tv_order_item_end_location)
        TextView tvOrderItemEndLocation;
        @InjectView(R.id.tv_car_type_1)
        TextView tvCarType1;
        @InjectView(R.id.tv_car_type_2)
        TextView tvCarType2;
        @InjectView(R.id.tv_car_type_3)
        TextView tvCarType3;
        @InjectView(R.id.tv_order_item_up_time)
        TextView tvOrderItemUpTime;
        @InjectView(R.id.tv_order_item_down_time)
        TextView tvOrderItemDownTime;
        @InjectView(R.id.tv_list_item_freight)
        TextView tvListItemFreight;
        @InjectView(R.id.tv_order_item_before_freight)
        TextView tvOrderItemBeforeFreight;
        @InjectView(R.id.fragment_home_owenr_list_item_msg)
        TextView fragmentHomeOwenrListItemMsg;
        @InjectView(R.id.tv_get_immediately)
        TextView tvGetImmediately;
        @InjectView(R.id.ll_normal_order)
        LinearLayout llNormalOrder;
        @InjectView(R.id.tv_voice_item_name)
        TextView tvVoiceItemName;
        @InjectView(R.id.tv_voice_list_item_state)
        TextView tvVoiceListItemState;
        @InjectView(R.id.tv_voice_list_item_update_time)
        TextView tvVoiceListItemUpdateTime;
        @InjectView(R.id.iv_list_item_play)
        ImageView ivListItemPlay;
        @InjectView(R.id.iv_list_item_stop)
        ImageView ivListItemStop;
        @InjectView(R.id.sb_list_item)
        MySeekBar sbListItem;
        @InjectView(R.id.tv_voice_get_immediatyely)
        TextView tvVoiceGetImmediatyely;
        @InjectView(R.id.ll_voice)
        LinearLayout llVoice;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }


    }

    private void getCarState(final int position){
        // The order is read immediately, so the later status change targets this exact object even
        // if the list shifts while the request is in flight.
        final Ownerinfo.DataBean.OrdersBean order = list.get(position);
        Map<String, String> map = new HashMap<>();
        // The vehicle query sends one entry with an empty key and value; the only user-specific
        // data sent is the token header from MyApplication.
        map.put("","");
        OkHttpUtils.post().url(MyUrl.myVehicle).params(map).headers(MyApplication.getInstance().getToken()).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                MyTools.showToast(context, "网络异常");
            }

            @Override
            public void onResponse(String response) {

                Gson gson = new Gson();
                RootBean rootBean = gson.fromJson(response, RootBean.class);
                // Only code 1 is handled; any other code ends silently. With at least one vehicle,
                // the first one decides: a missing V_CREAT_DATE shows an under-review message,
                // V_CHECK "0" shows a not-approved message, a null V_CHECK does nothing, and any
                // other V_CHECK value goes on to changStatus. An empty or missing vehicle list
                // asks the user to complete their vehicle details.
                if (rootBean.getCode() == 1) {
                    if (rootBean.getData().getVehicle() != null && rootBean.getData().getVehicle().size() != 0) {
                        if (rootBean.getData().getVehicle().get(0).getV_CREAT_DATE() != null) {
                            if (rootBean.getData().getVehicle().get(0).getV_CHECK() != null) {
                                if ("0".equals(rootBean.getData().getVehicle().get(0).getV_CHECK())) {
                                    MyTools.showToast(context,"车辆信息未审核通过");
                                } else {
                                   changStatus(order);
                                }
                            }
                        } else {
                            MyTools.showToast(context, "车辆信息正在审核");
                        }
                    }else {
                        MyTools.showToast(context,"请去“我的车辆”完善信息");
                    }
                }
            }

        });
    }
    /**
     * Status "5" is sent along with the user type from MyApplication. Network errors show a
     * message.
     */
    private void changStatus(final Ownerinfo.DataBean.OrdersBean order){
        Map<String, String> map = new HashMap<>();
        map.put("id", order.getO_ID());
        map.put("status", "5");
        map.put("type",""+ MyApplication.getInstance().getType());

        OkHttpUtils.post().url(MyUrl.statusUpdate).params(map).headers(MyApplication.getInstance().getToken()).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                MyTools.showToast(context, "网络异常");
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                RootBean rootBean = gson.fromJson(response, RootBean.class);
                // On code 1 the order is taken out of the shared list with List.remove(Object),
                // which matches by equals, and the adapter redraws so the row disappears. Any
                // other code shows the server's message. Code 2 also opens LoginActivity and marks
                // the user as logged out.
                if (rootBean.getCode() == 1) {
                    MyTools.showToast(context, "抢单成功");
                    list.remove(order);
                    notifyDataSetChanged();


                } else {
                    MyTools.showToast(context, rootBean.getMessage());
                    if (rootBean.getCode() == 2){
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                        MyApplication.getInstance().setLogin(false);
                    }
                }
            }
        });
    }
}
