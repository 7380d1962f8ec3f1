/*
 * Fills a fixed three-row list of order cards whose texts, buttons and visibility depend on two
 * values fixed at construction. orderState picks a dispatcher: isStayOrder for 0, isAlreadyOrder
 * for 1, isFinishOrder for 2 and isEvaluateOrder for 3. flags equal to 1 picks the Shopper styling
 * methods, and any other value picks the Owenr ones. getView inflates or reuses a row, copies its
 * holder's views into adapter fields with loadHolderViews, and then the dispatcher styles those
 * fields. The adapter is also the click listener for the card buttons and for the two options of a
 * popup it shows over stayView.
 */
package com.belvoro.huoyunterrace.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.activity.EvaluateActivity;
import com.belvoro.huoyunterrace.utils.ShowPopUtils;

public class StayOrderAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * These are the view type ids returned by getItemViewType; they must stay within 0 to
     * getViewTypeCount() - 1 for ListView recycling to work.
     */
    final int TYPE_1 = 0;
    final int TYPE_2 = 1;
    private Context context;
    /**
     * These are the container and view passed to ShowPopUtils.showPopCenter when the delete popup
     * opens; stayView is hidden again when either popup option is tapped.
     */
    private RelativeLayout stay;
    private View stayView;
    /**
     * Chooses the styling dispatcher in getView and gates onClick; any value other than 0 to 3
     * leaves rows as inflated.
     */
    private int orderState;
    /**
     * Set only when the delete popup is shown, which happens before either of its options can be
     * tapped.
     */
    private PopupWindow popupWindow;
    /**
     * A value of 1 selects the Shopper styling methods; any other value selects the Owenr ones.
     */
    private int flags;
    /**
     * Working copies of the current row's views, overwritten by loadHolderViews on each getView.
     * The styling methods act on these rather than on holder, so they are valid only during that
     * call.
     */
    private RelativeLayout stay_order_rl;
    private RelativeLayout stay_order_rl1;
    private TextView fragment_home_owenr_list_item_msg;
    private Button fragment_home_owenr_list_item_bu;
    private Button fragment_home_owenr_list_item_bu1;
    private Button fragment_home_owenr_list_item_bu2;
    private RelativeLayout stay_rl;
    private RelativeLayout stay_rl1;
    private TextView fragment_home_owenr_list_item2_msg;
    private Button fragment_home_owenr_list_item2_bu;
    private Button fragment_home_owenr_list_item2_bu1;
    private Button fragment_home_owenr_list_item2_bu2;
    /**
     * Holds the row most recently bound; it is shared across getView calls rather than kept per
     * row.
     */
    public ViewHolder holder;

    /**
     * All five values are kept as given; stay and stayView are used only when the popup opens.
     */
    public StayOrderAdapter(Context context, RelativeLayout stay, View stayView, int flags, int orderState) {
        this.context = context;
        this.stay = stay;
        this.stayView = stayView;
        this.orderState = orderState;
        this.flags=flags;
    }

    @Override
    public int getCount() {
        // There are always three rows and no backing data, which is why getItem has nothing to
        // return.
        return 3;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {  //默认只有一个view类型
        return 2; //说明有2类View
    }

    //得到当前的自定义布局类型
    //0 代表布局1  1代表布局2
    @Override
    public int getItemViewType(int position) {
        // Only the middle row uses the second layout: positions 0 and 2 give TYPE_1, and position
        // 1 gives TYPE_2.
        return position != 1 ? TYPE_1 : TYPE_2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        int type = getItemViewType(position);
        // A new row gets a fresh holder filled only for its own layout, so the other layout's
        // holder fields stay null. The styling methods for each type touch only that type's
        // fields.
        if (convertView == null) {
            holder = new ViewHolder();
            switch (type) {
                case TYPE_1:
                    convertView = View.inflate(context, R.layout.fragment_home_list_item1, null);
                    initViewItem1(convertView);
                    break;
                case TYPE_2:
                    convertView = View.inflate(context, R.layout.fragment_home_list_item2, null);
                    initViewItem2(convertView);
                    break;
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Must run before the dispatch below, because the styling methods read the adapter fields,
        // not holder.
        loadHolderViews();

        //加载ITEM布局中的数据
        if (orderState == 0) {
            // At most one of these checks matches. Because orderState and flags are fixed, every
            // row of a type gets the same calls, so recycled rows need no reset of properties set
            // for another state.
            isStayOrder(convertView, type);
        }
        if (orderState == 1) {
            isAlreadyOrder(convertView, type);
        }
        if (orderState == 2) {
            isFinishOrder(convertView, type);
        }
        if(orderState==3){
            isEvaluateOrder(convertView,type);
        }

        return convertView;
    }

    /**
     * Caches one row's views in its tag; a TYPE_1 row fills the first six fields and a TYPE_2 row
     * fills the last six.
     */
    class ViewHolder {
        RelativeLayout stay_order_rl;
        RelativeLayout stay_order_rl1;
        TextView fragment_home_owenr_list_item_msg;
        Button fragment_home_owenr_list_item_bu;
        Button fragment_home_owenr_list_item_bu1;
        Button fragment_home_owenr_list_item_bu2;
        RelativeLayout stay_rl;
        RelativeLayout stay_rl1;
        TextView fragment_home_owenr_list_item2_msg;
        Button fragment_home_owenr_list_item2_bu;
        Button fragment_home_owenr_list_item2_bu1;
        Button fragment_home_owenr_list_item2_bu2;
    }

    /**
     * 是否是评价的订单
     * @param convertView
     * @param type
     */
    private void isEvaluateOrder(View convertView, int type) {
        // State 3: flags picks Shopper or Owenr styling, then the layout type picks the method;
        // both roles end with a 删除订单 button.
        if (flags==1){
            switch (type) {
                case TYPE_1:
                    initEvaluateShopperDatasItem1();
                    break;
                case TYPE_2:
                    initEvaluateShopperDatasItem2();
                    break;
            }
        }else{
            switch (type) {
                case TYPE_1:
                    initEvaluateOwenrDatasItem1();
                    break;
                case TYPE_2:
                    initEvaluateOwenrDatasItem2();
                    break;
            }
        }

    }

    /**
     * Copies the current holder's twelve references into adapter fields; the ones the row's layout
     * lacks come through as null.
     */
    private void loadHolderViews() {
        stay_order_rl = holder.stay_order_rl;
        stay_order_rl1 = holder.stay_order_rl1;
        fragment_home_owenr_list_item_msg = holder.fragment_home_owenr_list_item_msg;
        fragment_home_owenr_list_item_bu = holder.fragment_home_owenr_list_item_bu;
        fragment_home_owenr_list_item_bu1 = holder.fragment_home_owenr_list_item_bu1;
        fragment_home_owenr_list_item_bu2 = holder.fragment_home_owenr_list_item_bu2;
        stay_rl = holder.stay_rl;
        stay_rl1 = holder.stay_rl1;
        fragment_home_owenr_list_item2_msg = holder.fragment_home_owenr_list_item2_msg;
        fragment_home_owenr_list_item2_bu = holder.fragment_home_owenr_list_item2_bu;
        fragment_home_owenr_list_item2_bu1 = holder.fragment_home_owenr_list_item2_bu1;
        fragment_home_owenr_list_item2_bu2 = holder.fragment_home_owenr_list_item2_bu2;
    }

    /**
     * 初始化视图1
     * @param convertView
     */
    private void initViewItem1(View convertView) {
        // findViewById returns null for an id that is not in this layout, which would surface
        // later as a NullPointerException in a styling method.
        holder.stay_order_rl = (RelativeLayout) convertView.findViewById(R.id.stay_order_rl);
        holder.stay_order_rl1 = (RelativeLayout) convertView.findViewById(R.id.stay_order_rl1);
        holder.fragment_home_owenr_list_item_msg = (TextView) convertView.findViewById(R.id.fragment_home_owenr_list_item_msg);
        holder.fragment_home_owenr_list_item_bu = (Button) convertView.findViewById(R.id.fragment_home_owenr_list_item_bu);
        holder.fragment_home_owenr_list_item_bu1 = (Button) convertView.findViewById(R.id.fragment_home_owenr_list_item_bu1);
        holder.fragment_home_owenr_list_item_bu2 = (Button) convertView.findViewById(R.id.fragment_home_owenr_list_item_bu2);

    }

    /**
     * 初始化视图2
     * @param convertView
     */
    private void initViewItem2(View convertView) {
        holder.stay_rl = (RelativeLayout) convertView.findViewById(R.id.stay_rl);
        holder.stay_rl1 = (RelativeLayout) convertView.findViewById(R.id.stay_rl1);
        holder.fragment_home_owenr_list_item2_msg = (TextView) convertView.findViewById(R.id.fragment_home_owenr_list_item2_msg);
        holder.fragment_home_owenr_list_item2_bu = (Button) convertView.findViewById(R.id.fragment_home_owenr_list_item2_bu);
        holder.fragment_home_owenr_list_item2_bu1 = (Button) convertView.findViewById(R.id.fragment_home_owenr_list_item2_bu1);
        holder.fragment_home_owenr_list_item2_bu2 = (Button) convertView.findViewById(R.id.fragment_home_owenr_list_item2_bu2);

    }

    /**
     * 货主初始化显示数据
     */
    private void initOwenrDatasItem1(View convertView) {
        // State 0, owner, first layout: shows both sections and the waiting message, and hides bu2
        // with INVISIBLE so it keeps its space.
        stay_order_rl.setVisibility(View.VISIBLE);
        stay_order_rl1.setVisibility(View.VISIBLE);
        fragment_home_owenr_list_item_bu2.setVisibility(View.INVISIBLE);
        fragment_home_owenr_list_item_msg.setVisibility(View.VISIBLE);
        fragment_home_owenr_list_item_msg.setText("正在洽谈中，等待车主确认");
    }

    private void initOwenrDatasItem2(View convertView) {
        stay_rl.setVisibility(View.VISIBLE);
        stay_rl1.setVisibility(View.VISIBLE);
        fragment_home_owenr_list_item2_msg.setVisibility(View.VISIBLE);
        fragment_home_owenr_list_item2_msg.setText("对方已取消订单!");
        fragment_home_owenr_list_item2_bu2.setText("删除订单");
        // With orderState 0, tapping this button makes onClick open the stay_pop confirmation
        // popup.
        fragment_home_owenr_list_item2_bu2.setOnClickListener(this);

    }
    /**
     * 运输员初始化显示数据
     */
    private void initShopperDatasItem1(View convertView) {
        // State 0, Shopper, first layout: hides stay_order_rl1 with GONE so it takes no space, and
        // turns bu1 and bu2 into cancel and confirm buttons.
        stay_order_rl.setVisibility(View.VISIBLE);
        stay_order_rl1.setVisibility(View.GONE);
        fragment_home_owenr_list_item_bu1.setVisibility(View.VISIBLE);
        fragment_home_owenr_list_item_bu1.setText("取消订单");
        fragment_home_owenr_list_item_bu2.setText("确认订单");
        fragment_home_owenr_list_item_bu2.setBackgroundResource(R.drawable.shape_fragment_home_list_item_bubg1);
        fragment_home_owenr_list_item_bu2.setTextColor(context.getResources().getColor(R.color.start_but1_color));
        fragment_home_owenr_list_item_bu2.setOnClickListener(this);
    }
    private void initShopperDatasItem2(View convertView) {
        stay_rl.setVisibility(View.VISIBLE);
        stay_rl1.setVisibility(View.GONE);
        fragment_home_owenr_list_item2_bu2.setText("删除订单");
        // Shares the state-0 popup path with the owner second-layout case.
        fragment_home_owenr_list_item2_bu2.setOnClickListener(this);

    }

    /**
     * 已确认订单-货主显示数据
     */
    private void initAlreadyOwenrDatasItem1() {
        // State 1, owner, first layout; no click listener is attached anywhere in state 1.
        stay_order_rl.setVisibility(View.VISIBLE);
        stay_order_rl1.setVisibility(View.VISIBLE);
        fragment_home_owenr_list_item_msg.setVisibility(View.VISIBLE);
        fragment_home_owenr_list_item_msg.setText("对方已取消订单！");
        fragment_home_owenr_list_item_bu2.setText("评价");
        fragment_home_owenr_list_item_bu2.setBackgroundResource(R.drawable.shape_fragment_home_list_item_bubg1);
        fragment_home_owenr_list_item_bu2.setTextColor(context.getResources().getColor(R.color.start_but1_color));
    }

    /**
     * In this layout three buttons are shown (cancel, buy insurance and confirm delivery) and the
     * message is hidden.
     */
    private void initAlreadyOwenrDatasItem2() {
        stay_rl.setVisibility(View.VISIBLE);
        stay_rl1.setVisibility(View.VISIBLE);
        fragment_home_owenr_list_item2_msg.setVisibility(View.INVISIBLE);
        fragment_home_owenr_list_item2_bu.setVisibility(View.VISIBLE);
        fragment_home_owenr_list_item2_bu1.setVisibility(View.VISIBLE);
        fragment_home_owenr_list_item2_bu.setText("取消订单");
        fragment_home_owenr_list_item2_bu1.setText("购买保险");
        fragment_home_owenr_list_item2_bu1.setTextColor(context.getResources().getColor(R.color.fm_home_list_color));
        fragment_home_owenr_list_item2_bu1.setBackgroundResource(R.drawable.shape_fragment_home_list_item_bubg);
        fragment_home_owenr_list_item2_bu2.setText("确认送到");
        fragment_home_owenr_list_item2_bu2.setTextColor(context.getResources().getColor(R.color.start_but1_color));
        fragment_home_owenr_list_item2_bu2.setBackgroundResource(R.drawable.shape_fragment_home_list_item_bubg1);
    }

    /**
     * 已确认订单-运输员加载数据
     */
    private void initAlreadyShopperDatasItem1() {
        // Mirrors initAlreadyOwenrDatasItem2 on the first layout, but removes stay_order_rl1 with
        // GONE.
        stay_order_rl.setVisibility(View.VISIBLE);
        stay_order_rl1.setVisibility(View.GONE);
        fragment_home_owenr_list_item_bu.setVisibility(View.VISIBLE);
        fragment_home_owenr_list_item_bu.setText("取消订单");
        fragment_home_owenr_list_item_bu1.setVisibility(View.VISIBLE);
        fragment_home_owenr_list_item_bu1.setText("购买保险");
        fragment_home_owenr_list_item_bu1.setBackgroundResource(R.drawable.shape_fragment_home_list_item_bubg);
        fragment_home_owenr_list_item_bu1.setTextColor(context.getResources().getColor(R.color.fm_home_list_color));
        fragment_home_owenr_list_item_bu2.setText("确认送到");
        fragment_home_owenr_list_item_bu2.setBackgroundResource(R.drawable.shape_fragment_home_list_item_bubg1);
        fragment_home_owenr_list_item_bu2.setTextColor(context.getResources().getColor(R.color.start_but1_color));
    }

    /**
     * State 1, Shopper, second layout: shows the cancelled message and a delete button, with no
     * listener attached.
     */
    private void initAlreadyShopperDatasItem2() {
        stay_rl.setVisibility(View.VISIBLE);
        stay_rl1.setVisibility(View.GONE);
        fragment_home_owenr_list_item2_msg.setVisibility(View.VISIBLE);
        fragment_home_owenr_list_item2_msg.setText("您已取消订单！");
        fragment_home_owenr_list_item2_bu2.setTextColor(context.getResources().getColor(R.color.start_but1_color));
        fragment_home_owenr_list_item2_bu2.setText("删除订单");
        fragment_home_owenr_list_item2_bu2.setBackgroundResource(R.drawable.shape_fragment_home_list_item_bubg1);
    }

    /**
     *    已送货订单-运输员加载数据
     */
    private void initFinishShopperDatasItem1() {
        // State 2 for both roles: bu2 becomes an evaluate button, and tapping it opens
        // EvaluateActivity through onClick.
        stay_order_rl.setVisibility(View.VISIBLE);
        stay_order_rl1.setVisibility(View.VISIBLE);
        fragment_home_owenr_list_item_bu2.setText("评价");
        fragment_home_owenr_list_item_bu2.setBackgroundResource(R.drawable.shape_fragment_home_list_item_bubg1);
        fragment_home_owenr_list_item_bu2.setTextColor(context.getResources().getColor(R.color.start_but1_color));
        fragment_home_owenr_list_item_bu2.setOnClickListener(this);
    }
    private void initFinishShopperDatasItem2() {
        stay_rl.setVisibility(View.VISIBLE);
        stay_rl1.setVisibility(View.VISIBLE);
        fragment_home_owenr_list_item2_bu2.setTextColor(context.getResources().getColor(R.color.start_but1_color));
        fragment_home_owenr_list_item2_bu2.setText("评价");
        fragment_home_owenr_list_item2_bu2.setBackgroundResource(R.drawable.shape_fragment_home_list_item_bubg1);
        fragment_home_owenr_list_item2_bu2.setOnClickListener(this);
    }

    /**
     * 货主评价后,加载数据
     */
    private void initEvaluateOwenrDatasItem1() {
        // The evaluated state gives bu2 the bubg background and fm_home_list_color text, the same
        // pair the insurance button uses, in place of the bubg1 and start_but1_color pair the
        // earlier states give it.
        stay_order_rl.setVisibility(View.VISIBLE);
        stay_order_rl1.setVisibility(View.VISIBLE);
        fragment_home_owenr_list_item_bu2.setText("删除订单");
        fragment_home_owenr_list_item_bu2.setBackgroundResource(R.drawable.shape_fragment_home_list_item_bubg);
        fragment_home_owenr_list_item_bu2.setTextColor(context.getResources().getColor(R.color.fm_home_list_color));
    }

    private void initEvaluateOwenrDatasItem2() {
        stay_rl.setVisibility(View.VISIBLE);
        stay_rl1.setVisibility(View.VISIBLE);
        fragment_home_owenr_list_item2_bu2.setText("删除订单");
        fragment_home_owenr_list_item2_bu2.setTextColor(context.getResources().getColor(R.color.fm_home_list_color));
        fragment_home_owenr_list_item2_bu2.setBackgroundResource(R.drawable.shape_fragment_home_list_item_bubg);
    }

    /**
     * 运输员评价后,加载数据
     */
    private void initEvaluateShopperDatasItem1() {
        // Same as the owner version except that the rl1 section is removed with GONE, as the
        // Shopper methods also do in states 0 and 1.
        stay_order_rl.setVisibility(View.VISIBLE);
        stay_order_rl1.setVisibility(View.GONE);
        fragment_home_owenr_list_item_bu2.setText("删除订单");
        fragment_home_owenr_list_item_bu2.setBackgroundResource(R.drawable.shape_fragment_home_list_item_bubg);
        fragment_home_owenr_list_item_bu2.setTextColor(context.getResources().getColor(R.color.fm_home_list_color));

    }

    private void initEvaluateShopperDatasItem2() {
        stay_rl.setVisibility(View.VISIBLE);
        stay_rl1.setVisibility(View.GONE);
        fragment_home_owenr_list_item2_bu2.setTextColor(context.getResources().getColor(R.color.fm_home_list_color));
        fragment_home_owenr_list_item2_bu2.setText("删除订单");
        fragment_home_owenr_list_item2_bu2.setBackgroundResource(R.drawable.shape_fragment_home_list_item_bubg);

    }

    /**
     * 判断已送达订单显示数据类型
     *
     * @param convertView
     * @param type
     */
    private void isFinishOrder(View convertView, int type) {
        // State 2: either value of flags leads to the Finish Shopper methods, which also attach
        // the evaluate listener.
        if (flags==1){
            switch (type) {
                case TYPE_1:
                    initFinishShopperDatasItem1();
                    break;
                case TYPE_2:
                    initFinishShopperDatasItem2();
                    break;
            }
        }else{
            switch (type) {
                case TYPE_1:
                    initFinishShopperDatasItem1();
                    break;
                case TYPE_2:
                    initFinishShopperDatasItem2();
                    break;
            }
        }
    }

    /**
     * 判断已确认订单显示数据类型
     *
     * @param convertView
     * @param type
     */
    private void isAlreadyOrder(View convertView, int type) {
        //先区分运输员和货主
        if (flags == 1) {
            // State 1: flags chooses the role first, then type chooses the layout-specific method.
            switch (type) {
                case TYPE_1:
                    initAlreadyShopperDatasItem1();
                    break;
                case TYPE_2:
                    initAlreadyShopperDatasItem2();
                    break;
            }
        } else {
            switch (type) {
                case TYPE_1:
                    initAlreadyOwenrDatasItem1();
                    break;
                case TYPE_2:
                    initAlreadyOwenrDatasItem2();
                    break;
            }
        }
    }

    /**
     * 是否是待确订单
     *
     * @param convertView
     * @param type
     */
    private void isStayOrder(View convertView, int type) {
        // State 0: both Shopper methods and the second-layout Owenr method attach this adapter as
        // the bu2 click listener.
        if (flags==1){
            switch (type) {
                case TYPE_1:
                    initShopperDatasItem1(convertView);
                    break;
                case TYPE_2:
                    initShopperDatasItem2(convertView);
                    break;
            }

        }else{
            switch (type) {
                case TYPE_1:
                    initOwenrDatasItem1(convertView);
                    break;
                case TYPE_2:
                    initOwenrDatasItem2(convertView);
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the tapped view's id, and for card buttons also on orderState, because one
        // listener serves every row and the popup.
        switch(view.getId()){
            case R.id.fragment_home_owenr_list_item_bu2:
                // Acts only in state 2, showing a toast and starting EvaluateActivity from the
                // adapter's context.
                if (orderState==2) {
                    Toast.makeText(context, "评价", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(context, EvaluateActivity.class);
                    context.startActivity(intent);
                }
                break;
            case R.id.fragment_home_owenr_list_item2_bu2:
                // In state 0 this button deletes through a confirmation: the stay_pop layout is
                // inflated fresh on each tap, and its two options are wired back to this same
                // onClick.
                if(orderState==0){
                    Toast.makeText(context, "删除订单", Toast.LENGTH_SHORT).show();
                    View dialogPop = LayoutInflater.from(context).inflate(R.layout.stay_pop, null);
                    View tvPop=dialogPop.findViewById(R.id.staypop_tv);
                    View tvPop1=dialogPop.findViewById(R.id.staypop_tv1);
                    tvPop.setOnClickListener(this);
                    tvPop1.setOnClickListener(this);
                    // Keeps the returned window so that either option can dismiss it later.
                    popupWindow = ShowPopUtils.showPopCenter(stay, dialogPop, stayView);
                }
                // State 2 also puts the evaluate button on the second layout, so this id opens
                // EvaluateActivity too.
                if(orderState==2){
                    Toast.makeText(context, "评价", Toast.LENGTH_SHORT).show();
                    context.startActivity(new Intent(context, EvaluateActivity.class));
                }
                break;
            // Both popup options only dismiss the popup and hide stayView; neither removes a row,
            // since the count is fixed at three.
            case R.id.staypop_tv:
                Toast.makeText(context,"取消",Toast.LENGTH_SHORT).show();
                // popupWindow is set by this point because these ids belong only to the popup's
                // views.
                popupWindow.dismiss();
                stayView.setVisibility(View.INVISIBLE);
                break;
            case R.id.staypop_tv1:
                Toast.makeText(context,"确定",Toast.LENGTH_SHORT).show();
                stayView.setVisibility(View.INVISIBLE);
                popupWindow.dismiss();
                break;
        }

    }
}
