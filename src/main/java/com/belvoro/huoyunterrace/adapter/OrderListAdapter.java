/*
 * Supplies rows for a list of Orders from the order_list_item_my layout and turns taps on row
 * buttons into order status changes on the server. getView fills in the order's details, then
 * chooses which action panel to show from two switches: the application-wide type from
 * MyApplication (1 versus any other value) and the adapter's own type (5, 1, 2 or 3). For types 2
 * and 3, a later block overrides whatever the role block chose. Each button gets a small listener
 * that holds the row position; most go through changeStatusDialog and then changeStatus, while the
 * delete for application type 0 in adapter type 5 goes through deleteDialog and deleteOrder.
 * Results either refetch through StayOrderActivity.getData or edit the order in place and call
 * notifyDataSetChanged, and the listeners share the adapter fields status, title, type and
 * currentPosition.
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
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.activity.BuyInsuranceActivity;
import com.belvoro.huoyunterrace.activity.EvaluateActivity;
import com.belvoro.huoyunterrace.activity.LoginActivity;
import com.belvoro.huoyunterrace.activity.StayOrderActivity;
import com.belvoro.huoyunterrace.bean.Delete;
import com.belvoro.huoyunterrace.bean.Orders;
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

public class OrderListAdapter extends BaseAdapter {
    /**
     * Used for inflation, dialogs, toasts and starting activities. Voice playback and most server
     * results cast it to StayOrderActivity, so it must be one whenever those paths run.
     */
    private Context    context;
    /**
     * The reference is the caller's own list. changeStatus edits Orders in it directly, and other
     * changes show up after notifyDataSetChanged.
     */
    private List<Orders> list;
    /**
     * Mode that drives which action panels getView shows; only 5, 1, 2 and 3 have branches.
     * SureToDeliveryListener overwrites it with 1 at run time, which changes every later bind and
     * response.
     */
    private int          type;
    /**
     * Kept as a field, so it only refers to the row being bound during a single getView call.
     * Listeners receive its views as constructor arguments rather than reading this field later.
     */
    ViewHolder viewHolder;
    /**
     * Scratch status code that a listener writes just before handing it on. changeStatusDialog and
     * changeStatus take it as a parameter, so the value sent is the one captured at click time.
     */
    private int status = 0;
    /**
     * Index of the row whose voice was last started. It is shared across all rows so that starting
     * a new one can stop the previous one.
     */
    private int currentPosition = 0;
    /**
     * Scratch dialog text written by listeners and passed straight to changeStatusDialog.
     */
    private String title = "";
    
    /**
     * Neither argument is copied or checked for null. The list and the mode are kept exactly as
     * given.
     */
    public OrderListAdapter(Context context,int type, List<Orders> list) {

        this.context = context;
        this.type = type;
        this.list = list;
    }
    /**
     * Optional callback. When it is set, DeleteListener calls its deleat method on every delete
     * tap.
     */
    public  Delete delete;

    /**
     * Can be set at any time. A null value simply turns off the callback in DeleteListener.
     */
    public void setDelete(Delete delete) {
        this.delete = delete;
    }
    @Override
    public int getCount() {

        // Reads the live list size, so rows added or removed by the caller count once the list is
        // redrawn.
        return list.size();
    }

    @Override
    public Object getItem(int i) {

        // Returns the Orders object itself, the same instance that getView and the listeners read
        // and changeStatus may modify.
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {

        // The id is just the position, so ids do not follow an order when rows are inserted or
        // removed.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        // A fresh row is inflated and bound once, and afterwards the holder travels with the view
        // through its tag. A reused row keeps its old visibility settings and listeners, so each
        // branch below must set every panel it depends on.
        if(convertView == null){

            // Inflating with a null parent means the root's XML layout params are not resolved
            // against the list.
            convertView  = LayoutInflater.from(context).inflate(R.layout.order_list_item_my,null);
            viewHolder = new ViewHolder(convertView);

            convertView.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) convertView.getTag();
        }
        // An empty or null order number clears the field explicitly, so a recycled row does not
        // show the previous order's number.
        if (!TextUtils.isEmpty(list.get(position).getO_NO())) {

            viewHolder.tvOrderListItemOrderNum.setText(list.get(position).getO_NO());
        }else {
            viewHolder.tvOrderListItemOrderNum.setText("");
        }

        // Only for application type 1, the row's name and check status are filled; the container
        // holding them is shown or hidden further down.
        if (MyApplication.getInstance().getType() == 1){

            if (!TextUtils.isEmpty(list.get(position).getM_NAME())) {

                viewHolder.tvOrderListItemName.setText((list.get(position).getM_NAME()));
            }else {
                viewHolder.tvOrderListItemName.setText("");
            }

            // Only the exact string "0" gives the unverified label. Null or any other value shows
            // the verified one.
            if ("0".equals(list.get(position).getM_CHECK())) {
                viewHolder.tvOrderListItemCheckStatus.setText("未认证");
            }else {
                viewHolder.tvOrderListItemCheckStatus.setText("已认证");
            }
            if (!TextUtils.isEmpty(list.get(position).getO_CREATE_DATE())) {

                // O_CREATE_DATE is read as epoch milliseconds. A non-numeric value makes
                // Long.parseLong throw NumberFormatException, and the row cannot be drawn.
                viewHolder.tvOrderListItemTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(list.get(position).getO_CREATE_DATE()))));
                // The create-time view is filled but kept hidden, so only tvOrderListItemTime
                // displays the date.
                viewHolder.tvOrderListItemCreateTime.setVisibility(View.GONE);
                viewHolder.tvOrderListItemCreateTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(list.get(position).getO_CREATE_DATE()))));

            }

        }
        // Runs for every application type. For type 1 it rewrites the same text set just above.
        if (!TextUtils.isEmpty(list.get(position).getO_CREATE_DATE())) {

            viewHolder.tvOrderListItemTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(list.get(position).getO_CREATE_DATE()))));
        }
        // O_TYPE "0" shows the text container and "1" shows the voice container. For any other
        // value, neither container's visibility is set here.
        if ("0".equals(list.get(position).getO_TYPE())) {
            viewHolder.llOrderListItemText.setVisibility(View.VISIBLE);
            viewHolder.llOrderListItemVoice.setVisibility(View.GONE);
            // Empty addresses blank the field so a recycled row does not keep a previous order's
            // address.
            if(!TextUtils.isEmpty(list.get(position).getO_INSTALL_ADDRESSDETAIL())) {

                String startAddress = list.get(position).getO_INSTALL_ADDRESSDETAIL();
                viewHolder.tvOrderListItemStartCity.setText(startAddress);

            } else {

                viewHolder.tvOrderListItemStartCity.setText("");
            }
            if (!TextUtils.isEmpty(list.get(position).getO_UNLOAD_ADDRESSDETAIL())) {

                String startAddress = list.get(position).getO_UNLOAD_ADDRESSDETAIL();
                viewHolder.tvOrderListItemEndCity.setText(startAddress);
            }else {
                viewHolder.tvOrderListItemEndCity.setText("");
            }
            if (!TextUtils.isEmpty(list.get(position).getO_GOODS_NAME())) {
                viewHolder.tvOrderListItemCategory.setVisibility(View.VISIBLE);
                // Goods names longer than five characters are cut to their first five; for example
                // "ABCDEFG" shows "ABCDE", while a five-character name shows whole.
                if (list.get(position).getO_GOODS_NAME().length() > 5) {

                    String str = list.get(position).getO_GOODS_NAME().substring(0, 5);
                    viewHolder.tvOrderListItemCategory.setText(str);
                }else {
                    viewHolder.tvOrderListItemCategory.setText((list.get(position).getO_GOODS_NAME()));
                }
            }else {
                viewHolder.tvOrderListItemCategory.setVisibility(View.GONE);
            }

            // A non-empty weight gets the ton suffix appended and is shown. An empty weight hides
            // the view instead of blanking it.
            if (!TextUtils.isEmpty(list.get(position).getO_GOODS_WEIGHT())) {

                viewHolder.tvOrderListItemWeight.setText(list.get(position).getO_GOODS_WEIGHT() + "吨");
                viewHolder.tvOrderListItemWeight.setVisibility(View.VISIBLE);
            }else {
                viewHolder.tvOrderListItemWeight.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(list.get(position).getO_VEHICLE_LENGTH())) {

                viewHolder.tvOrderListItemLength.setText(list.get(position).getO_VEHICLE_LENGTH()+"米");
                viewHolder.tvOrderListItemLength.setVisibility(View.VISIBLE);
            }else {
                viewHolder.tvOrderListItemLength.setVisibility(View.GONE);
            }

            // Install and unload dates use the same millisecond parsing as the create date and
            // fail the same way on non-numeric text.
            if (!TextUtils.isEmpty(list.get(position).getO_INSTALL_DATE())) {
                viewHolder.tvInstallTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(list.get(position).getO_INSTALL_DATE()))));
            } else {

                viewHolder.tvInstallTime.setText("");
            }

            if (!TextUtils.isEmpty(list.get(position).getO_UNLOAD_DATE())) {

                viewHolder.tvOrderListItemUnloadTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(list.get(position).getO_UNLOAD_DATE()))));
            }else {
                viewHolder.tvOrderListItemUnloadTime.setText("");
            }

            // The cost is parsed as a double, so "0" and "0.00" both count as zero and show the
            // negotiable label. "120.5" shows "¥120.5", using the original text. A non-numeric
            // value throws NumberFormatException.
            if (!TextUtils.isEmpty(list.get(position).getO_ALL_COST())) {

                if (Double.parseDouble(list.get(position).getO_ALL_COST()) == 0) {

                    viewHolder.tvOrderListItemFreight.setText("面议");
                }else {

                    viewHolder.tvOrderListItemFreight.setText("¥" + list.get(position).getO_ALL_COST());
                }

            }else {

                viewHolder.tvOrderListItemFreight.setText("面议");
            }

            // The distance has no empty check: whatever getO_DISTANCE returns is joined to the km
            // unit.
            viewHolder.tvOrderListItemBeforeFreight.setText(list.get(position).getO_DISTANCE()+"km");

        }else if ("1".equals(list.get(position).getO_TYPE())) {

            // The voice layout replaces the text layout. The text fields are left as they were and
            // are only hidden.
            viewHolder.llOrderListItemText.setVisibility(View.GONE);
            viewHolder.llOrderListItemVoice.setVisibility(View.VISIBLE);
            // A new listener is attached on every bind. It captures this row's position and its
            // two icons, so it swaps exactly those views.
            viewHolder.ivOrderListItemStart.setOnClickListener(new PlayMusicListener(position,viewHolder.ivOrderListItemStart,viewHolder.ivOrderListItemStop));
            // The bar's range and position come from values stored on the Orders object, so the
            // bar only moves when those values change and the list is redrawn.
            viewHolder.mySeekBar.setMax(list.get(position).getMaxProgress());
            viewHolder.mySeekBar.setProgress(list.get(position).getCurrentPosition());
            // The icons follow the order's own playing flag rather than the listener's swap, so a
            // redraw restores the right icon for every row.
            if (list.get(position).isPlaying()){
                viewHolder.ivOrderListItemStart.setVisibility(View.GONE);
                viewHolder.ivOrderListItemStop.setVisibility(View.VISIBLE);
            }else {
                viewHolder.ivOrderListItemStart.setVisibility(View.VISIBLE);
                viewHolder.ivOrderListItemStop.setVisibility(View.GONE);

            }
            // The stop listener passes no row to the activity; it only asks the activity to stop
            // playback.
            viewHolder.ivOrderListItemStop.setOnClickListener(new StopListener(position));
        }

        // Role block for application type 1. Each adapter type hides the panels that belong to the
        // other role before choosing its own.
        if (MyApplication.getInstance().getType() == 1) {

            viewHolder.llNameCheckStatus.setVisibility(View.VISIBLE);
            if (type == 5){

                viewHolder.llListItemOwnerWaitReceive.setVisibility(View.VISIBLE);
                viewHolder.rlOrderListItemShopperWaitReceive.setVisibility(View.GONE);
                viewHolder.rlOrderListItemOwnerHaveReceived.setVisibility(View.GONE);
                viewHolder.rlOrderListItemShopperHaveReceived.setVisibility(View.GONE);
                viewHolder.rlCancelOrderComment.setVisibility(View.GONE);
                viewHolder.rlCancelOrderDelete.setVisibility(View.GONE);
                viewHolder.rlListItemShopperOwnerComment.setVisibility(View.GONE);
                viewHolder.rlListItemShopperOwnerDelete.setVisibility(View.GONE);
                // For type 5, O_STATUS "5" shows the wait-chatting text and "0" shows the delete
                // option; any other status hides both.
                if ("5".equals(list.get(position).getO_STATUS())) {

                    viewHolder.tvListItemOwnerWaitChatting.setVisibility(View.VISIBLE);
                    viewHolder.rlListItemOwnerWaitCancel.setVisibility(View.GONE);
                }else if ("0".equals(list.get(position).getO_STATUS())) {

                    viewHolder.tvListItemOwnerWaitChatting.setVisibility(View.GONE);
                    viewHolder.rlListItemOwnerWaitCancel.setVisibility(View.VISIBLE);
                    // Delete here goes through DeleteListener, which in this role and mode asks to
                    // post status 0.
                    viewHolder.tvOrderListItemOwnerDelete.setOnClickListener(new DeleteListener(position));
                }else {
                    viewHolder.tvListItemOwnerWaitChatting.setVisibility(View.GONE);
                    viewHolder.rlListItemOwnerWaitCancel.setVisibility(View.GONE);
                }
            }else if (type == 1){

                viewHolder.llListItemOwnerWaitReceive.setVisibility(View.GONE);
                viewHolder.rlOrderListItemShopperWaitReceive.setVisibility(View.GONE);
                viewHolder.rlOrderListItemShopperHaveReceived.setVisibility(View.GONE);
                viewHolder.rlListItemShopperOwnerComment.setVisibility(View.GONE);
                viewHolder.rlListItemShopperOwnerDelete.setVisibility(View.GONE);
                // Tests are checked in order. Status 4 or 6 offers comment; status 1 with
                // O_STATUS_TWO neither 4 nor 2 offers delivery, insurance and cancel; a 3 or 4 in
                // either field offers delete; anything else shows no panel. For example, O_STATUS
                // "1" with O_STATUS_TWO "4" fails the second test and reaches delete.
                if ("4".equals(list.get(position).getO_STATUS()) || "6".equals(list.get(position).getO_STATUS())) {

                    viewHolder.rlCancelOrderComment.setVisibility(View.VISIBLE);
                    viewHolder.tvCancelOrderComment.setOnClickListener(new CommentListener(position));
                    viewHolder.rlOrderListItemOwnerHaveReceived.setVisibility(View.GONE);
                    viewHolder.rlCancelOrderDelete.setVisibility(View.GONE);
                }else if ("1".equals(list.get(position).getO_STATUS()) && !"4".equals(list.get(position).getO_STATUS_TWO()) && !"2".equals(list.get(position).getO_STATUS_TWO())) {

                    viewHolder.rlCancelOrderComment.setVisibility(View.GONE);
                    viewHolder.rlOrderListItemOwnerHaveReceived.setVisibility(View.VISIBLE);
                    // Delivery, insurance and cancel are wired together, because the panel that
                    // holds them is shown as one unit.
                    viewHolder.tvOrderListItemOwnerSureDelivery.setOnClickListener(new SureToDeliveryListener(position));
                    viewHolder.tvOrderListItemOwnerBuyInsurance.setOnClickListener(new BuyInsuranceListener(position));
                    viewHolder.tvOrderListItemOwnerCancelOrder.setOnClickListener(new CancelOrderListener(position));
                    viewHolder.rlCancelOrderDelete.setVisibility(View.GONE);
                }else  if ("3".equals(list.get(position).getO_STATUS_TWO()) || "4".equals(list.get(position).getO_STATUS_TWO()) || "3".equals(list.get(position).getO_STATUS()) || "4".equals(list.get(position).getO_STATUS())){
                    viewHolder.rlCancelOrderComment.setVisibility(View.GONE);
                    viewHolder.rlOrderListItemOwnerHaveReceived.setVisibility(View.GONE);
                    viewHolder.rlCancelOrderDelete.setVisibility(View.VISIBLE);
                    viewHolder.tvCancelOrderDelete.setOnClickListener(new DeleteListener(position));
                } else {

                    viewHolder.rlCancelOrderComment.setVisibility(View.GONE);
                    viewHolder.rlOrderListItemOwnerHaveReceived.setVisibility(View.GONE);
                    viewHolder.rlCancelOrderDelete.setVisibility(View.GONE);
                }
            }

        } else {

            // Any application type other than 1 hides the name and check-status row and uses the
            // other role's panels.
            viewHolder.llNameCheckStatus.setVisibility(View.GONE);
            if (type == 5) {

                viewHolder.llListItemOwnerWaitReceive.setVisibility(View.GONE);
                viewHolder.rlOrderListItemOwnerHaveReceived.setVisibility(View.GONE);
                viewHolder.rlOrderListItemShopperHaveReceived.setVisibility(View.GONE);
                viewHolder.rlCancelOrderComment.setVisibility(View.GONE);
                viewHolder.rlCancelOrderDelete.setVisibility(View.GONE);
                viewHolder.rlListItemShopperOwnerComment.setVisibility(View.GONE);
                // In this role, adapter type 5 decides on O_STATUS_TWO. "5" offers cancel and
                // accept, "0" or "6" offers delete, and anything else shows nothing.
                if ("5".equals(list.get(position).getO_STATUS_TWO())) {

                    viewHolder.rlOrderListItemShopperWaitReceive.setVisibility(View.VISIBLE);
                    viewHolder.rlListItemShopperOwnerDelete.setVisibility(View.GONE);
                    // In adapter type 5, CancelOrderListener sends status 0 for application type 0
                    // and does nothing for other application types.
                    viewHolder.tvOrderListItemShopperCancel.setOnClickListener(new CancelOrderListener(position));
                    viewHolder.tvOrderListItemShopperAffirmOrder.setOnClickListener(new AfrimOrderListener(position));
                }else if ("0".equals(list.get(position).getO_STATUS_TWO()) || "6".equals(list.get(position).getO_STATUS_TWO())) {

                    viewHolder.rlOrderListItemShopperWaitReceive.setVisibility(View.GONE);
                    viewHolder.rlListItemShopperOwnerDelete.setVisibility(View.VISIBLE);
                    viewHolder.tvOrderListItemDeleteOrder.setOnClickListener(new DeleteListener(position));
                } else {

                    viewHolder.rlOrderListItemShopperWaitReceive.setVisibility(View.GONE);
                    viewHolder.rlListItemShopperOwnerDelete.setVisibility(View.GONE);
                }
            }else if (type == 1) {

                viewHolder.llListItemOwnerWaitReceive.setVisibility(View.GONE);
                viewHolder.rlOrderListItemShopperWaitReceive.setVisibility(View.GONE);
                viewHolder.rlOrderListItemOwnerHaveReceived.setVisibility(View.GONE);
                viewHolder.rlListItemShopperOwnerComment.setVisibility(View.GONE);
                viewHolder.rlListItemShopperOwnerDelete.setVisibility(View.GONE);

                // A 4 or 6 in either field takes the finished branch. O_STATUS "4" offers delete;
                // otherwise a 4 or 6 in O_STATUS_TWO offers comment. With O_STATUS "6" and
                // O_STATUS_TWO of, say, "1", all three panels stay hidden after the resets just
                // below.
                if ("4".equals(list.get(position).getO_STATUS()) || "4".equals(list.get(position).getO_STATUS_TWO()) || "6".equals(list.get(position).getO_STATUS()) || "6".equals(list.get(position).getO_STATUS_TWO())) {

                    viewHolder.rlOrderListItemShopperHaveReceived.setVisibility(View.GONE);
                    viewHolder.rlCancelOrderComment.setVisibility(View.GONE);
                    viewHolder.rlCancelOrderDelete.setVisibility(View.GONE);
                    if ("4".equals(list.get(position).getO_STATUS())){
                        viewHolder.rlOrderListItemShopperHaveReceived.setVisibility(View.GONE);
                        viewHolder.rlCancelOrderComment.setVisibility(View.GONE);
                        viewHolder.rlCancelOrderDelete.setVisibility(View.VISIBLE);
                        viewHolder.tvCancelOrderDelete.setOnClickListener(new DeleteListener(position));
                    } else {
                        if ("4".equals(list.get(position).getO_STATUS_TWO()) || "6".equals(list.get(position).getO_STATUS_TWO())) {
                            viewHolder.rlOrderListItemShopperHaveReceived.setVisibility(View.GONE);
                            viewHolder.rlCancelOrderComment.setVisibility(View.VISIBLE);
                            viewHolder.tvCancelOrderComment.setOnClickListener(new CommentListener(position));
                            viewHolder.rlCancelOrderDelete.setVisibility(View.GONE);
                        }
                    }

                }else {

                    // Remaining orders show the in-progress panel. If O_STATUS_TWO is "2", the
                    // confirm-receipt button replaces the cancel button.
                    viewHolder.rlOrderListItemShopperHaveReceived.setVisibility(View.VISIBLE);
                    viewHolder.tvOrderListItemShopperCancelOrder.setOnClickListener(new CancelOrderListener(position));
                    if ("2".equals(list.get(position).getO_STATUS_TWO())) {

                        viewHolder.tvOrderListItemShopperAffirmDelivery.setVisibility(View.VISIBLE);
                        viewHolder.tvOrderListItemShopperCancelOrder.setVisibility(View.GONE);
                        // Confirming receipt posts status 2 through SureToGetListener, which acts
                        // only while the adapter type is 1.
                        viewHolder.tvOrderListItemShopperAffirmDelivery.setOnClickListener(new SureToGetListener(position));

                    }else {

                        viewHolder.tvOrderListItemShopperAffirmDelivery.setVisibility(View.GONE);
                        viewHolder.tvOrderListItemShopperCancelOrder.setVisibility(View.VISIBLE);
                    }
                    viewHolder.tvOrderListItemShopperBuyInsurance.setOnClickListener(new BuyInsuranceListener(position));
                    viewHolder.rlCancelOrderComment.setVisibility(View.GONE);
                    viewHolder.rlCancelOrderDelete.setVisibility(View.GONE);
                }
            }
            }

        // Types 2 and 3 run after the role blocks and set every panel themselves, so for them the
        // application type only affects the name row.
        if (type == 2) {

            viewHolder.rlListItemShopperOwnerComment.setVisibility(View.VISIBLE);
            viewHolder.tvOrderListItemComment.setOnClickListener(new CommentListener(position));
            viewHolder.llListItemOwnerWaitReceive.setVisibility(View.GONE);
            viewHolder.rlOrderListItemShopperWaitReceive.setVisibility(View.GONE);
            viewHolder.rlOrderListItemOwnerHaveReceived.setVisibility(View.GONE);
            viewHolder.rlOrderListItemShopperHaveReceived.setVisibility(View.GONE);
            viewHolder.rlCancelOrderComment.setVisibility(View.GONE);
            viewHolder.rlCancelOrderDelete.setVisibility(View.GONE);
            viewHolder.rlListItemShopperOwnerDelete.setVisibility(View.GONE);
        }else if (type == 3) {

            viewHolder.rlListItemShopperOwnerDelete.setVisibility(View.VISIBLE);
            // In mode 3, both application types 1 and 0 map the delete tap to status 6.
            viewHolder.tvOrderListItemDeleteOrder.setOnClickListener(new DeleteListener(position));
            viewHolder.rlListItemShopperOwnerComment.setVisibility(View.GONE);
            viewHolder.llListItemOwnerWaitReceive.setVisibility(View.GONE);
            viewHolder.rlOrderListItemShopperWaitReceive.setVisibility(View.GONE);
            viewHolder.rlOrderListItemOwnerHaveReceived.setVisibility(View.GONE);
            viewHolder.rlOrderListItemShopperHaveReceived.setVisibility(View.GONE);
            viewHolder.rlCancelOrderComment.setVisibility(View.GONE);
            viewHolder.rlCancelOrderDelete.setVisibility(View.GONE);

        }
        return convertView;
    }

    /**
     * Play handler. It first stops the voice that is currently playing, then starts this row's
     * voice through the activity.
     */
    class PlayMusicListener implements View.OnClickListener {

        private int position;
        private ImageView iv_start;
        private ImageView iv_stop;
        public PlayMusicListener(int position,ImageView iv_start,ImageView iv_stop) {

            this.position = position;
            this.iv_start = iv_start;
            this.iv_stop = iv_stop;
        }

        @Override
        public void onClick(View v) {

            // Stops the earlier voice only if its index is still inside the list and that order is
            // flagged as playing. The size check covers a list that has shrunk since.
            if (currentPosition < list.size() && list.get(currentPosition).isPlaying()){
                ((StayOrderActivity)context).stopMusic();
            }
            // currentPosition moves to this row even when it has no voice, so the next tap checks
            // this row instead of the previous one.
            currentPosition = position;
            // The icons swap before the activity starts playback. A row whose O_VOICE is null
            // keeps its play icon, and nothing plays.
            if (list.get(position).getO_VOICE() != null) {
                iv_start.setVisibility(View.GONE);
                iv_stop.setVisibility(View.VISIBLE);
                ((StayOrderActivity)context).PlayMusic(position);
            }
        }
    }
    class StopListener implements View.OnClickListener{
        private int position;
        public StopListener(int position){
            this.position = position;
        }
        @Override
        public void onClick(View v) {
            ((StayOrderActivity)context).stopMusic();
        }
    }
    /**
     * Delete handler. It maps the role and mode to either a status-change confirmation or a
     * hard-delete confirmation.
     */
    class DeleteListener implements View.OnClickListener {

        private int position;

        public DeleteListener(int position) {

            this.position = position;
        }

        @Override
        public void onClick(View view) {

            // Application type 1 sends status 0 for mode 5 and status 6 for modes 1 and 3.
            // Application type 0 sends 6 for modes 1 and 3 but uses the separate deleteOrder
            // endpoint for mode 5.
            if (MyApplication.getInstance().getType() == 1){

                if (type == 5) {

                    status = 0;
                    title = "确定要删除吗？";
                    changeStatusDialog(status, position,title);
                }else if (type == 1){
                    status = 6;
                    title= "确定要删除吗？";
                    changeStatusDialog(status, position,title);
                } else if (type == 3){
                    status = 6;
                    title= "确定要删除吗？";
                    changeStatusDialog(status, position,title);
                }
            }else if (MyApplication.getInstance().getType() == 0){
                if (type == 5) {

                    // Only this combination uses deleteDialog. Every other delete posts a status
                    // through changeStatus.
                    deleteDialog(position, "确定要删除吗？");
                }else if (type == 1){
                    status = 6;
                    title="确定要删除吗？";
                    changeStatusDialog(status, position,title);
                } else if (type == 3){
                    status = 6;
                    title="确定要删除吗？";
                    changeStatusDialog(status, position,title);
                }
            }
            // The callback runs right on the tap, before the dialog is answered and whatever the
            // answer turns out to be. It also runs for role and mode combinations that the
            // branches above skip.
            if (OrderListAdapter.this.delete != null){
                OrderListAdapter.this.delete.deleat();
            }
        }
    }

    /**
     * Cancel handler. The status sent depends on both the role and the mode.
     */
    class CancelOrderListener implements View.OnClickListener {

        private int position;

        public CancelOrderListener(int position) {

            this.position = position;
        }

        @Override
        public void onClick(View view) {

            // Application type 0 cancels with status 0 in mode 5 and status 4 in mode 1. Any other
            // application type cancels only in mode 1, with status 4.
            if (MyApplication.getInstance().getType() == 0) {

                if (type == 5){
                    status = 0;
                    title = "确定要取消该订单吗？";
                    changeStatusDialog(status, position,title);
                }else if (type == 1) {
                    status = 4;
                    title ="确定要取消该订单吗？";
                    changeStatusDialog(status, position,title);
                }
            }else if (type == 1) {

                status = 4;
                title = "确定要取消该订单吗？";
                changeStatusDialog(status, position,title);
                }
            }
    }

    class BuyInsuranceListener implements View.OnClickListener {

        private int position;

        public BuyInsuranceListener(int position) {

            this.position = position;
        }

        @Override
        public void onClick(View view) {

            // Number and id are joined to an empty string, so a null value arrives as the text
            // "null" rather than a missing extra. goodsId is passed unchanged.
            Intent intent = new Intent(context, BuyInsuranceActivity.class);
            intent.putExtra("no",""+list.get(position).getO_NO());
            intent.putExtra("id",""+list.get(position).getO_ID());
            intent.putExtra("goodsId",list.get(position).getO_ISSUE_ID());
            context.startActivity(intent);
        }
    }

    class SureToDeliveryListener implements View.OnClickListener {

        private int position;

        public SureToDeliveryListener(int position) {

            this.position = position;
        }

        @Override
        public void onClick(View view) {

            // Forces the adapter's type to 1 before posting status 2. The response handling then
            // takes the mode-1 branch, and every later getView draws mode-1 panels.
            type = 1;
            status = 2;
            changeStatus(status, position);

        }
    }

    class SureToGetListener implements View.OnClickListener {

        private int position;

        public SureToGetListener(int position) {

            this.position = position;
        }

        @Override
        public void onClick(View view) {

            // Acts only in mode 1 and posts status 2 directly, without a confirmation dialog.
            if (type == 1) {

                status = 2;
                changeStatus(status, position);
            }

        }
    }

    class AfrimOrderListener implements View.OnClickListener {

        private int position;

        public AfrimOrderListener(int position) {

            this.position = position;
        }

        @Override
        public void onClick(View view) {

            // Accepting an order posts status 1 directly. It only acts for application type 0 in
            // mode 5.
            if (MyApplication.getInstance().getType() ==0) {

                if (type == 5) {

                    status = 1;
                    changeStatus(status, position);
                }

            }
        }
    }

    class CommentListener implements View.OnClickListener {

        private int position;
        public CommentListener(int position) {

            this.position = position;
        }
        @Override
        public void onClick(View view) {

            String id;
            // The id of the party to rate depends on role: application type 1 sends the order's
            // issue id and any other type sends the member id. The order id goes separately as
            // orderId.
            if (MyApplication.getInstance().getType() == 1){

                id = list.get(position).getO_ISSUE_ID();
            }else {

                id= list.get(position).getO_MEMBER_ID();
            }

            Intent intent = new Intent(context, EvaluateActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("orderId", list.get(position).getO_ID());
            context.startActivity(intent);
        }
    }

    /**
     * Posts the new status for one order, then refetches or edits the order locally depending on
     * the role and the adapter's type at the moment the response arrives.
     */
    private void changeStatus(final int status, final int position) {
        // The order object is captured before the request, so a local edit in the response hits
        // this exact instance even if positions have shifted.
        final Orders order = list.get(position);
        Map<String, String> map = new HashMap<>();
        map.put("id", order.getO_ID());
        // Status and application type are sent as decimal strings; for example, status 4 becomes
        // "4".
        map.put("status", ""+status);
        map.put("type", ""+MyApplication.getInstance().getType());
        OkHttpUtils
                .post()
                .url(MyUrl.statusUpdate)
                .params(map)
                .headers(MyApplication.getInstance().getToken())
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // A transport failure only shows the exception message, and the row keeps
                        // its current panels.
                        MyTools.showToast(context,e.getMessage());
                    }

                    @Override
                    public void onResponse(String response) {

                        // Code 1 means success. Any other code shows the server message, and code
                        // 2 also leads to the login handling below.
                        RootBean rootBean = new Gson().fromJson(response, RootBean.class);

                        if (rootBean.getCode() == 1) {

                            // Success handling reads the adapter's type field at response time,
                            // while status is the value captured when the request was made.
                            if (MyApplication.getInstance().getType() == 0){

                                if (type == 5) {

                                    if (status == 0) {
                                        // For application type 0, every success shows a toast and
                                        // reloads the whole list through the activity.
                                        MyTools.showToast(context,"订单已取消");
                                        ((StayOrderActivity)context).getData();
                                    }else if (status == 1){
                                        MyTools.showToast(context,"接单成功");
                                        ((StayOrderActivity)context).getData();
                                    }

                                }else if (type == 1){

                                    if (status == 4) {

                                        MyTools.showToast(context,"订单已取消");
                                        ((StayOrderActivity)context).getData();

                                    } else if (status == 2){

                                        MyTools.showToast(context,"已收货");
                                        ((StayOrderActivity)context).getData();
                                    } else if (status == 6) {

                                        MyTools.showToast(context,"已删除");
                                        ((StayOrderActivity)context).getData();
                                    }
                                }else if (type == 3) {

                                    if (status == 6) {

                                        MyTools.showToast(context,"删除成功");
                                        ((StayOrderActivity) context).getData();
                                    }
                                }

                            }else {

                                if (type == 5) {

                                    if (status == 0) {

                                        MyTools.showToast(context,"删除成功");
                                        ((StayOrderActivity)context).getData();
                                    }
                                }else if (type == 1) {

                                    // For application types other than 0 in mode 1, cancel and
                                    // delivery set O_STATUS_TWO locally and redraw instead of
                                    // refetching. Under application type 1, status 4 sets "4",
                                    // which getView routes to the delete panel, and status 2 sets
                                    // "2", which leaves no panel.
                                    if (status == 4) {

                                        MyTools.showToast(context,"订单已取消");
                                        order.setO_STATUS_TWO("4");
                                        notifyDataSetChanged();

                                    }else if (status == 2){
                                        MyTools.showToast(context,"确认送达");
                                        order.setO_STATUS_TWO("2");
                                        notifyDataSetChanged();
                                    }else if (status == 6) {

                                        MyTools.showToast(context,"已删除");
                                        ((StayOrderActivity)context).getData();
                                    }

                                }else if (type == 3){

                                    if (status == 6) {

                                        MyTools.showToast(context,"已删除");
                                        ((StayOrderActivity)context).getData();
                                    }
                                }
                            }
                        } else {

                            MyTools.showToast(context,rootBean.getMessage());
                            // As in the delete call, this path opens login and clears the
                            // logged-in flag.
                            if (rootBean.getCode() == 2) {

                                Intent intent = new Intent(context, LoginActivity.class);
                                context.startActivity(intent);
                                MyApplication.getInstance().setLogin(false);
                            }
                        }

                    }
                });
    }

    /**
     * 删除订单
     */
    private void deleteOrder(final int position) {

        // The hard delete sends only the order id.
        Map<String, String > map = new HashMap<>();
        map.put("id", list.get(position).getO_ID());
        Map token = MyApplication.getInstance().getToken();
        OkHttpUtils
                .post()
                .url(MyUrl.deleteOrder)
                .params(map)
                .headers(MyApplication.getInstance().getToken())
                .tag(context)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        MyTools.showToast(context,e.getMessage());
                    }

                    @Override
                    public void onResponse(String response) {

                        RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                        // Success reloads the list through the activity instead of removing the
                        // row locally.
                        if (rootBean.getCode() == 1) {

                            MyTools.showToast(context, "删除成功");
                            ((StayOrderActivity)context).getData();
                        } else {
                            MyTools.showToast(context,rootBean.getMessage());
                            if (rootBean.getCode() == 2) {

                                Intent intent = new Intent(context, LoginActivity.class);
                                context.startActivity(intent);
                                MyApplication.getInstance().setLogin(false);
                            }
                        }

                    }
                });
    }

    /**
     * 删除弹窗
     *
     * @param position
     */
    private void deleteDialog(final int position,String title) {
        // The dialog is shown before its window content is replaced. AlertDialog installs its own
        // content when first shown, and setting the custom layout afterwards keeps that from
        // overwriting it.
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.relation_ours);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        TextView tv_title = (TextView) window.findViewById(R.id.relation_tv);
        tv_title.setText(title);
        // relation_rb only dismisses. relation_rb1, handled below, dismisses and then runs the
        // delete.
        window.findViewById(R.id.relation_rb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        window.findViewById(R.id.relation_rb1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // Dismissing first closes the dialog before the request is sent, so the dialog
                // does not wait for the response.
                deleteOrder(position);
            }
        });
    }

    /**
     * Same confirmation layout as deleteDialog. Status and position are captured as final
     * parameters and title is only displayed.
     */
    private void changeStatusDialog(final int status,final int position,String title) {

        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.relation_ours);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        TextView tv_title = (TextView) window.findViewById(R.id.relation_tv);
        tv_title.setText(title);
        window.findViewById(R.id.relation_rb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        window.findViewById(R.id.relation_rb1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // Uses the status captured as a parameter, so later writes to the status field by
                // other listeners do not change what this confirmation sends.
                changeStatus(status, position);
            }
        });

    }

    static
    class ViewHolder {
        @InjectView(R.id.tv_order_list_item_order_num)
        TextView tvOrderListItemOrderNum;
        @InjectView(R.id.tv_order_list_item_time)
        TextView tvOrderListItemTime;
        @InjectView(R.id.stay_order_rl)
        RelativeLayout stayOrderRl;
        @InjectView(R.id.tv_order_list_item_name)
        TextView tvOrderListItemName;
        @InjectView(R.id.tv_order_list_item_check_status)
        TextView tvOrderListItemCheckStatus;
        @InjectView(R.id.tv_order_list_item_create_time)
        TextView tvOrderListItemCreateTime;
        @InjectView(R.id.ll_name_check_status)
        LinearLayout llNameCheckStatus;
        @InjectView(R.id.tv_order_list_item_start_city)
        TextView tvOrderListItemStartCity;
        @InjectView(R.id.tv_order_list_item_end_city)
        TextView tvOrderListItemEndCity;
        @InjectView(R.id.tv_order_list_item_category)
        TextView tvOrderListItemCategory;
        @InjectView(R.id.tv_order_list_item_weight)
        TextView tvOrderListItemWeight;
        @InjectView(R.id.tv_order_list_item_length)
        TextView tvOrderListItemLength;
        @InjectView(R.id.tv_install_time)
        TextView tvInstallTime;
        @InjectView(R.id.tv_order_list_item_unload_time)
        TextView tvOrderListItemUnloadTime;
        @InjectView(R.id.tv_order_list_item_freight)
        TextView tvOrderListItemFreight;
        @InjectView(R.id.tv_order_list_item_before_freight)
        TextView tvOrderListItemBeforeFreight;
        @InjectView(R.id.ll_order_list_item_text)
        LinearLayout llOrderListItemText;
        @InjectView(R.id.iv_order_list_item_start)
        ImageView ivOrderListItemStart;
        @InjectView(R.id.iv_order_list_item_stop)
        ImageView ivOrderListItemStop;
        @InjectView(R.id.ll_order_list_item_voice)
        LinearLayout llOrderListItemVoice;
        @InjectView(R.id.tv_list_item_owner_wait_chatting)
        TextView tvListItemOwnerWaitChatting;
        @InjectView(R.id.tv_order_list_item_owner_delete)
        TextView tvOrderListItemOwnerDelete;
        @InjectView(R.id.rl_list_item_owner_wait_cancel)
        RelativeLayout rlListItemOwnerWaitCancel;
        @InjectView(R.id.ll_list_item_owner_wait_receive)
        LinearLayout llListItemOwnerWaitReceive;
        @InjectView(R.id.tv_order_list_item_shopper_cancel)
        TextView tvOrderListItemShopperCancel;
        @InjectView(R.id.tv_order_list_item_shopper_affirm_order)
        TextView tvOrderListItemShopperAffirmOrder;
        @InjectView(R.id.rl_order_list_item_shopper_wait_receive)
        RelativeLayout rlOrderListItemShopperWaitReceive;
        @InjectView(R.id.tv_order_list_item_owner_cancel_order)
        TextView tvOrderListItemOwnerCancelOrder;
        @InjectView(R.id.tv_order_list_item_owner_buy_insurance)
        TextView tvOrderListItemOwnerBuyInsurance;
        @InjectView(R.id.tv_order_list_item_owner_sure_delivery)
        TextView tvOrderListItemOwnerSureDelivery;
        @InjectView(R.id.rl_order_list_item_owner_have_received)
        RelativeLayout rlOrderListItemOwnerHaveReceived;
        @InjectView(R.id.tv_order_list_item_shopper_cancel_order)
        TextView tvOrderListItemShopperCancelOrder;
        @InjectView(R.id.tv_order_list_item_shopper_buy_insurance)
        TextView tvOrderListItemShopperBuyInsurance;
        @InjectView(R.id.tv_order_list_item_shopper_affirm_delivery)
        TextView tvOrderListItemShopperAffirmDelivery;
        @InjectView(R.id.rl_order_list_item_shopper_have_received)
        RelativeLayout rlOrderListItemShopperHaveReceived;
        @InjectView(R.id.tv_cancel_order_comment)
        TextView tvCancelOrderComment;
        @InjectView(R.id.rl_cancel_order_comment)
        RelativeLayout rlCancelOrderComment;
        @InjectView(R.id.tv_cancel_order_delete)
        TextView tvCancelOrderDelete;
        @InjectView(R.id.rl_cancel_order_delete)
        RelativeLayout rlCancelOrderDelete;
        @InjectView(R.id.tv_order_list_item_comment)
        TextView tvOrderListItemComment;
        @InjectView(R.id.rl_list_item_shopper_owner_comment)
        RelativeLayout rlListItemShopperOwnerComment;
        @InjectView(R.id.tv_order_list_item_delete_order)
        TextView tvOrderListItemDeleteOrder;
        @InjectView(R.id.rl_list_item_shopper_owner_delete)
        RelativeLayout rlListItemShopperOwnerDelete;
        @InjectView(R.id.order_list_item_my_sb)
        MySeekBar mySeekBar;
        ViewHolder(View view) {

            // Binds every annotated field at construction, so the holder is complete before
            // getView reads any field.
            ButterKnife.inject(this, view);
        }
    }
}
