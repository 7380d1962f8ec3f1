/*
 * Binds a list of freight orders to order_list_item rows and drives two actions from them:
 * grabbing an order and playing its voice message. getView picks the normal or the voice section
 * from the order's type and fills it from the OrderNumber at that position, reusing the ViewHolder
 * kept as the row's tag. A tap on the grab button runs getCarState, which checks the driver's
 * first vehicle on the server and only then calls changStatus; on success changStatus removes the
 * order and refreshes the list. Play and stop taps are passed to a MoRenFragment when one was
 * given, and currentPosition records the last row whose play button was tapped.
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
import com.belvoro.huoyunterrace.bean.OrderNumber;
import com.belvoro.huoyunterrace.bean.RootBean;
import com.belvoro.huoyunterrace.fragment.MoRenFragment;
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

public class FirstPageOrderAdapter extends BaseAdapter {

    private Context context;
    /**
     * This is the caller's list reference, not a copy, so orders that changStatus removes also
     * disappear from the caller's list.
     */
    private List<OrderNumber> list;
    /**
     * Index of the row whose play button was last tapped. It is checked against list.size() before
     * use, because removals can leave it past the end of the list.
     */
    private int currentPosition = 0;
    /**
     * Null when the two-argument constructor is used. In that case every instanceof MoRenFragment
     * check fails, so play, stop and the stop-on-grab calls do nothing.
     */
    private Fragment fragment;

    public FirstPageOrderAdapter(Context context, List<OrderNumber> list) {
        this.context = context;
        this.list = list;
    }

    public FirstPageOrderAdapter(Context context, List<OrderNumber> list, Fragment fragment) {
        this.context = context;
        this.list = list;
        this.fragment = fragment;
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
        // The position doubles as the id, so an order's id changes when rows above it are removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled row already carries its holder as its tag, so the view lookups run only once
        // for each inflated row.
        if (convertView == null) {
            // Inflated without a parent, so no layout params from the parent are applied to the
            // row's root view.
            convertView = LayoutInflater.from(context).inflate(R.layout.order_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //根据订单的类型来分别赋值
        String type = list.get(position).getO_TYPE();
        // Only type "0" (normal) and type "1" (voice) are handled. Any other value, including
        // null, leaves both sections' visibility and contents as the recycled view had them.
        if ("0".equals(type)) {
            viewHolder.llNormalOrder.setVisibility(View.VISIBLE);
            viewHolder.llVoice.setVisibility(View.GONE);

            //姓名
            viewHolder.tvOrderItemName.setText(list.get(position).getM_NAME());

            //认证状态
            String check = list.get(position).getM_CHECK();
            // Check values other than "0" and "1" set no text, so a recycled row can keep the
            // previous order's status.
            if ("0".equals(check)) {
                viewHolder.tvOrderItemState.setText("未认证");
            } else if ("1".equals(check)) {
                viewHolder.tvOrderItemState.setText("已认证");
            }

            // A Gzbs of "1" shows the extra state label, and "0" or null hides it; any other value
            // leaves the label as the recycled row had it.
            if (list.get(position).getGzbs() != null) {
                if (list.get(position).getGzbs().equals("0")) {
                    viewHolder.tv_order_item_state1.setVisibility(View.GONE);
                } else if (list.get(position).getGzbs().equals("1")) {
                    viewHolder.tv_order_item_state1.setVisibility(View.VISIBLE);
                }
            } else {
                viewHolder.tv_order_item_state1.setVisibility(View.GONE);
            }

            //更新时间
            String createTime = list.get(position).getO_CREATE_DATE();
            // The create date is a string of epoch milliseconds. A non-numeric value throws
            // NumberFormatException from Long.parseLong and breaks the bind. The SimpleDateFormat
            // formats in the device's default time zone.
            if (!TextUtils.isEmpty(createTime)) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                viewHolder.tvOrderItemUpdateTime.setText(sdf.format(new Date(Long.parseLong(createTime))));
            } else {
                viewHolder.tvOrderItemUpdateTime.setText("");
            }

            //起点
            String installCity = list.get(position).getO_INSTALL_ADDRESSDETAIL();
            viewHolder.tvOrderItemStartLocation.setText(installCity);

            //终点
            String downCity = list.get(position).getO_UNLOAD_ADDRESSDETAIL();
            viewHolder.tvOrderItemEndLocation.setText(downCity);

            //品名
            String goodName = list.get(position).getO_GOODS_NAME();
            if (!TextUtils.isEmpty(goodName)) {
                viewHolder.tvCarType1.setVisibility(View.VISIBLE);
                // Names longer than five characters are cut to their first five characters plus
                // "...". For example, a seven-character name shows as its first five characters
                // followed by the ellipsis.
                if (goodName.length() > 5) {
                    viewHolder.tvCarType1.setText(goodName.substring(0, 5) + "...");
                } else {
                    viewHolder.tvCarType1.setText(goodName);
                }
            } else {
                viewHolder.tvCarType1.setVisibility(View.GONE);
            }

            //吨位
            String weight = list.get(position).getO_GOODS_WEIGHT();
            // An empty weight hides its tag instead of showing a bare unit; the vehicle length
            // below follows the same rule with 米.
            if (!TextUtils.isEmpty(weight)) {
                viewHolder.tvCarType2.setVisibility(View.VISIBLE);
                viewHolder.tvCarType2.setText(weight + "吨");
            } else {
                viewHolder.tvCarType2.setVisibility(View.GONE);
            }

            //车长
            String volume = list.get(position).getO_VEHICLE_LENGTH();
            if (!TextUtils.isEmpty(volume)) {
                viewHolder.tvCarType3.setVisibility(View.VISIBLE);
                viewHolder.tvCarType3.setText(volume + "米");
            } else {
                viewHolder.tvCarType3.setVisibility(View.GONE);
            }

            //装车日期
            String installTime = list.get(position).getO_INSTALL_DATE();
            if (!TextUtils.isEmpty(installTime)) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                viewHolder.tvOrderItemUpTime.setText(sdf.format(new Date(Long.parseLong(installTime))));
            } else {
                viewHolder.tvOrderItemUpTime.setText("");
            }

            //卸车日期
            String unLoadTime = list.get(position).getO_UNLOAD_DATE();
            if (!TextUtils.isEmpty(unLoadTime)) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                viewHolder.tvOrderItemDownTime.setText(sdf.format(new Date(Long.parseLong(unLoadTime))));
            } else {
                viewHolder.tvOrderItemDownTime.setText("");
            }
            //运费
            String freight = list.get(position).getO_ALL_COST();
            if (!TextUtils.isEmpty(freight)) {

                //判断是否为面议
                if (Double.parseDouble(freight) == 0) {
                    viewHolder.tvListItemFreight.setText("面议");
                } else {
                    viewHolder.tvListItemFreight.setText("¥" + freight);
                }
            } else {
                viewHolder.tvListItemFreight.setText("");
            }

            //路程
            if (!TextUtils.isEmpty(list.get(position).getO_DISTANCE())) {
                viewHolder.tvOrderItemBeforeFreight.setText(list.get(position).getO_DISTANCE() + "公里");
            } else {
                viewHolder.tvOrderItemBeforeFreight.setText("");
            }
        } else if ("1".equals(type)) {
            viewHolder.llNormalOrder.setVisibility(View.GONE);
            viewHolder.llVoice.setVisibility(View.VISIBLE);

            /*
                语音订单
             */
            //姓名
            viewHolder.tvVoiceItemName.setText(list.get(position).getM_NAME());

            //认证状态
            String check = list.get(position).getM_CHECK();
            if ("0".equals(check)) {
                viewHolder.tvVoiceListItemState.setText("未认证");
            } else if ("1".equals(check)) {
                viewHolder.tvVoiceListItemState.setText("已认证");
            }

            //创建时间
            String createTime = list.get(position).getO_CREATE_DATE();
            if (!TextUtils.isEmpty(createTime)) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                viewHolder.tvVoiceListItemUpdateTime.setText(sdf.format(new Date(Long.parseLong(createTime))));
            } else {
                viewHolder.tvVoiceListItemUpdateTime.setText("");
            }

            //播放进度
            viewHolder.sbListItem.setMax(list.get(position).getMaxProgress());
            viewHolder.sbListItem.setProgress(list.get(position).getCurrentPosition());

            // The buttons follow the order's isPlaying flag, so a recycled row shows the state of
            // the order it now holds rather than the previous one.
            if(list.get(position).isPlaying()){
                viewHolder.ivListItemPlay.setVisibility(View.GONE);
                viewHolder.ivListItemStop.setVisibility(View.VISIBLE);
            }else{
                viewHolder.ivListItemPlay.setVisibility(View.VISIBLE);
                viewHolder.ivListItemStop.setVisibility(View.GONE);
            }

            //播放
            viewHolder.ivListItemPlay.setOnClickListener(new PlayMusicListener(position, viewHolder.ivListItemPlay,
                    viewHolder.ivListItemStop));

            //停止
            viewHolder.ivListItemStop.setOnClickListener(new StopListener(position));
        }

        //立即抢单按钮
        viewHolder.tvVoiceGetImmediatyely.setOnClickListener(new ClickListener(position));

        // Above, the grab listener is set outside both type branches, so every row gets one on the
        // voice section's button. Each bind replaces the previous listener with one that captures
        // the current position.
        return convertView;
    }


    /**
     * 获取车辆状态
     */
    private void getCarState(final int position) {
        // The order is captured before the asynchronous request, so changStatus acts on this
        // object even if positions shift before the response arrives.
        final OrderNumber order = list.get(position);
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        // The request is tagged with this adapter and sends the token from MyApplication as
        // headers; its callback runs after the click handler has returned.
        OkHttpUtils.post().url(MyUrl.myVehicle).params(map).headers(MyApplication.getInstance().getToken()).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                MyTools.showToast(context, "网络异常");
            }

            @Override
            public void onResponse(String response) {
                // A body that is not valid JSON makes Gson throw here. Codes other than 1 produce
                // no message at all.
                RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                if (rootBean.getCode() == 1) {
                    if ((rootBean.getData().getVehicle() != null) && (rootBean.getData().getVehicle().size() != 0)) {
                        // Only the first vehicle is inspected. A null create date shows the
                        // under-review message. Otherwise a check of "0" shows the rejection
                        // message, and any other non-null check goes on to the grab. A null check
                        // together with a non-null create date does nothing.
                        if (rootBean.getData().getVehicle().get(0).getV_CREAT_DATE() == null) {
                            MyTools.showToast(context, "车辆信息正在审核");
                        } else if (rootBean.getData().getVehicle().get(0).getV_CHECK() != null) {
                            if ("0".equals(rootBean.getData().getVehicle().get(0).getV_CHECK())) {
                                MyTools.showToast(context, "车辆信息未审核通过");
                            } else {
                                changStatus(order);
                            }
                        }
                    } else {
                        MyTools.showToast(context, "请去“我的车辆”完善信息");
                    }
                }
            }
        });

    }


    /**
     * 更新状态
     */
    private void changStatus(final OrderNumber order) {
        Map<String, String> map = new HashMap<>();
        map.put("id", order.getO_ID());
        // Status "5" is the value sent for a grab, along with the order id and the user type
        // converted to a string.
        map.put("status", "5");
        map.put("type", MyApplication.getInstance().getType() + "");


        OkHttpUtils.post().url(MyUrl.statusUpdate).params(map).headers(MyApplication.getInstance().getToken()).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                MyTools.showToast(context, "网络异常");
            }

            @Override
            public void onResponse(String response) {
                RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                if (rootBean.getCode() == 1) {
                    MyTools.showToast(context, "抢单成功");
                    // Playback stops before the removal, while currentPosition still indexes the
                    // row that was playing. The size check covers earlier removals that left it
                    // past the end.
                    if (currentPosition < list.size() && list.get(currentPosition).isPlaying() && fragment instanceof MoRenFragment) {
                        ((MoRenFragment) fragment).stopMusic();
                    }

                    // Removal is by object rather than by index, so the order is found through
                    // OrderNumber's equality. notifyDataSetChanged then redraws the list without
                    // it.
                    list.remove(order);
                    notifyDataSetChanged();

                } else{
                    MyTools.showToast(context, rootBean.getMessage());
                    // Code 2 first shows the server message, then opens LoginActivity and clears
                    // the logged-in flag.
                    if(rootBean.getCode() == 2){
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                        MyApplication.getInstance().setLogin(false);
                    }
                }
            }
        });
    }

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
        @InjectView(R.id.tv_order_item_state1)
        TextView tv_order_item_state1;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * 立即抢单
     */
    class ClickListener implements View.OnClickListener {
        /**
         * Captured when getView binds the row; getCarState looks the order up by this index when
         * the button is tapped.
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
     * 播放点击事件
     */
    class PlayMusicListener implements View.OnClickListener {

        private int position;
        /**
         * The row's play and stop buttons are kept so that a click can swap them without rebinding
         * the row.
         */
        private ImageView iv_start;
        private ImageView iv_stop;

        public PlayMusicListener(int position, ImageView iv_start, ImageView iv_stop) {
            this.position = position;
            this.iv_start = iv_start;
            this.iv_stop = iv_stop;
        }

        @Override
        public void onClick(View v) {
            //先判断之前的部分是否在播放，如果在播放，则先停止
            if (currentPosition < list.size() && list.get(currentPosition).isPlaying() && fragment instanceof MoRenFragment) {
                ((MoRenFragment) fragment).stopMusic();
            }

            // currentPosition moves to this row even when it has no voice, so the next play or
            // grab checks this order rather than the one that played before.
            currentPosition = position;

            //有语音时切换按钮状态并开始播放
            if (list.get(position).getO_VOICE() != null) {
                // This swap changes only the view; on the next bind the buttons follow the order's
                // isPlaying flag again.
                iv_start.setVisibility(View.GONE);
                iv_stop.setVisibility(View.VISIBLE);

                // Without a MoRenFragment the buttons still swap, but nothing plays.
                if (fragment instanceof MoRenFragment) {
                    ((MoRenFragment) fragment).PlayMusic(position);
                }
            }
        }
    }

    /**
     * 停止的点击事件
     */
    class StopListener implements View.OnClickListener{

        private int position;

        public StopListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The stop tap does not swap the buttons itself; it asks the fragment to stop, and the
            // buttons follow isPlaying on the next bind.
            if (fragment instanceof MoRenFragment) {
                ((MoRenFragment) fragment).stopMusic();
            }
        }
    }
}
