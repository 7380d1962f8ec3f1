/*
 * Shows one insurance order fetched from the server and lets the user cancel it or go on to
 * payment. onCreate binds the views, sets up the title bar and reads id, ordernum and status from
 * the launching Intent. It shows the action row for that status and calls getData if the network
 * is up. getData posts the id with the login token and fills the labels and goods rows from the
 * first detail entry of the reply. Clicks reach onClick, which opens a confirm Dialog before
 * deleteOrder posts the cancel request, or starts OrderPayActivity with the order's id, ordernum
 * and shown cost.
 */
package com.belvoro.huoyunterrace.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.bean.Insinfo;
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
import java.util.Map;

/**
 * The view fields are filled by the generated injector when onCreate calls ButterKnife.inject, and
 * they are null before that.
 */
public class InsOrderDetailsActivity extends BaseActivity {
	
	@InjectView(R.id.activty_title_iv)
	ImageView activtyTitleIv;
	@InjectView(R.id.activty_title_tv1)
	TextView activtyTitleTv1;
	@InjectView(R.id.activity_title_location)
	LinearLayout activityTitleLocation;
	@InjectView(R.id.activty_title_tv)
	TextView activtyTitleTv;
	@InjectView(R.id.activty_title_iv1)
	ImageView activtyTitleIv1;
	@InjectView(R.id.activty_title_iv2)
	ImageView activtyTitleIv2;
	@InjectView(R.id.activty_title_tv2)
	TextView activtyTitleTv2;
	@InjectView(R.id.ll_title_right)
	LinearLayout llTitleRight;
	@InjectView(R.id.insorder_line1_time)
	TextView insorderLine1Time;
	@InjectView(R.id.insorder_line1_oeder)
	TextView insorderLine1Oeder;
	@InjectView(R.id.insorder_line1_type)
	TextView insorderLine1Type;
	@InjectView(R.id.insorder_line1_insured)
	TextView insorderLine1Insured;
	@InjectView(R.id.insorder_line1_cost)
	TextView insorderLine1Cost;
	@InjectView(R.id.insorder_line1_number)
	TextView insorderLine1Number;
	@InjectView(R.id.insorder_line1_status)
	TextView insorderLine1Status;
	@InjectView(R.id.insure_edit)
	TextView insureEdit;
	@InjectView(R.id.insure_edit1)
	TextView insureEdit1;
	@InjectView(R.id.insure_edit2)
	TextView insureEdit2;
	@InjectView(R.id.insure_edit3)
	TextView insureEdit3;
	@InjectView(R.id.insure_edit4)
	TextView insureEdit4;
	@InjectView(R.id.insure_edit5)
	TextView insureEdit5;
	@InjectView(R.id.fragment_textissue_ll4_ll_edit)
	TextView fragmentTextissueLl4LlEdit;
	@InjectView(R.id.fragment_textissue_ll4_ll)
	LinearLayout fragmentTextissueLl4Ll;
	@InjectView(R.id.fragment_textissue_ll4_ll_view)
	View fragmentTextissueLl4LlView;
	@InjectView(R.id.fragment_textissue_ll4_tv6)
	TextView fragmentTextissueLl4Tv6;
	@InjectView(R.id.fragment_textissue_ll4_tv)
	TextView fragmentTextissueLl4Tv;
	@InjectView(R.id.fragment_textissue_ll4_tv1)
	TextView fragmentTextissueLl4Tv1;
	@InjectView(R.id.fragment_textissue_ll4_tv2)
	TextView fragmentTextissueLl4Tv2;
	@InjectView(R.id.cargo_information)
	LinearLayout cargoInformation;
	@InjectView(R.id.cancel)
	TextView cancel;
	@InjectView(R.id.confirm)
	TextView confirm;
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
	 * id and ordernum come from the launching Intent and are reused by deleteOrder and the payment
	 * Intent; each is null when its extra is absent.
	 */
	private String id;
	private String ordernum;
	private SimpleDateFormat sdf = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.insorder_view);
		// Must follow setContentView, since the injector looks up the ids in the layout that call
		// sets.
		ButterKnife.inject(this);
		
		//右上角无按钮
		activtyTitleIv.setVisibility(View.VISIBLE);
		activtyTitleIv.setImageResource(R.mipmap.back);
		activtyTitleTv.setText("订单详情");
		// Hides the right-hand part of the title bar, so only the back image and the title show.
		llTitleRight.setVisibility(View.GONE);
		
		Intent intent=getIntent();
		id=intent.getStringExtra("id");
		ordernum=intent.getStringExtra("ordernum");
		// status picks which single action row is visible. Any value other than 0 to 3, or a
		// missing extra (equals on the literal copes with null), leaves all four rows as the
		// layout declares them.
		String type=intent.getStringExtra("status");
		
		
		if ("0".equals(type)) {
			rlOrderListItemInsWaitPay.setVisibility(View.VISIBLE);
			rlOrderListItemInsOrderComment.setVisibility(View.GONE);
			rlOrderListItemInsTakeEffect.setVisibility(View.GONE);
			rlOrderListItemInsHaveFinished.setVisibility(View.GONE);
		}else if("1".equals(type)){
			rlOrderListItemInsWaitPay.setVisibility(View.GONE);
			rlOrderListItemInsOrderComment.setVisibility(View.VISIBLE);
			rlOrderListItemInsTakeEffect.setVisibility(View.GONE);
			rlOrderListItemInsHaveFinished.setVisibility(View.GONE);
		}else if("2".equals(type)){
			rlOrderListItemInsWaitPay.setVisibility(View.GONE);
			rlOrderListItemInsOrderComment.setVisibility(View.GONE);
			rlOrderListItemInsTakeEffect.setVisibility(View.VISIBLE);
			rlOrderListItemInsHaveFinished.setVisibility(View.GONE);
		}else if("3".equals(type)){
			rlOrderListItemInsWaitPay.setVisibility(View.GONE);
			rlOrderListItemInsOrderComment.setVisibility(View.GONE);
			rlOrderListItemInsTakeEffect.setVisibility(View.GONE);
			rlOrderListItemInsHaveFinished.setVisibility(View.VISIBLE);
		}
		
		// Without a network no request is made, and the labels keep their layout text.
		if (isNetAviliable()) {
			getData();
		}else {
			MyTools.showToast(this, "网络不可用");
		}
		
		
	}
	private void getData() {
		// Reads the same extra that onCreate already stored in id.
		id=getIntent().getStringExtra("id");
		Map<String, String> map=new HashMap<String, String>();
		map.put("id", id);
		// The id goes as a form parameter and the token map as headers; tag(this) sets the
		// activity as the request's tag.
		OkHttpUtils.post().url(MyUrl.insoeder).params(map).headers(MyApplication.getInstance().getToken()).tag(this).build()
		.execute(new StringCallback() {
			
			@Override
			public void onResponse(String response) {
				
				// Only the first entry of the detail list is shown. Code 2 (not logged in) carries no
				// detail and opens login; an empty detail list leaves the layout as it is.
				Insinfo rootBean=new Gson().fromJson(response, Insinfo.class);
				if (rootBean.getCode().equals("2")) {
					startActivity(new Intent(getBaseContext(),LoginActivity.class));
					return;
				}
				if (rootBean.getData() == null || rootBean.getData().getInsuranceOrderDetail() == null
						|| rootBean.getData().getInsuranceOrderDetail().isEmpty()) {
					return;
				}
				Insinfo.DataBean.InsuranceOrderDetailBean bean=rootBean.getData().getInsuranceOrderDetail().get(0);
				// IO_CREATE_DATE holds epoch milliseconds as text; getStrTime turns it into the
				// yyyy年MM月dd日 HH:mm form.
				if (TextUtils.isEmpty(bean.getIO_CREATE_DATE())) {
					insorderLine1Time.setText("");
				}else {
					insorderLine1Time.setText(getStrTime(bean.getIO_CREATE_DATE()));
				}
				
				if (TextUtils.isEmpty(bean.getIO_POLICY_NO())) {
					insorderLine1Oeder.setText("");
				}else {
					insorderLine1Oeder.setText(bean.getIO_POLICY_NO());
				}
				
				if (TextUtils.isEmpty(bean.getIO_POLICY_NO())) {
					insorderLine1Type.setText("");
				}else {
					insorderLine1Type.setText(bean.getIO_POLICY_NO());
				}
				
				if (TextUtils.isEmpty(bean.getI_COVERAGE())) {
					insorderLine1Insured.setText("");
				}else {
					insorderLine1Insured.setText(bean.getI_COVERAGE()+"");
				}
				
				if (TextUtils.isEmpty(bean.getI_COST())) {
					insorderLine1Cost.setText("");
				}else {
					insorderLine1Cost.setText(bean.getI_COST());
				}
				
				// This is the last write to insorderLine1Type, so the I_NAME text, or an empty
				// string, replaces what the IO_POLICY_NO step above set.
				if (TextUtils.isEmpty(bean.getI_NAME())) {
					insorderLine1Type.setText("");
				}else {
					insorderLine1Type.setText(bean.getI_NAME());
				}
				
				if (TextUtils.isEmpty(bean.getIO_NUMBER())) {
					insorderLine1Number.setText("");
				}else {
					insorderLine1Number.setText(bean.getIO_NUMBER());
				}
				
				// The four checks are independent and need IO_STATUS to be non-null; a value
				// outside 0 to 3 leaves the status label unchanged.
				if (bean.getIO_STATUS().equals("0")) {
					insorderLine1Status.setText("待付款");
				}
				if (bean.getIO_STATUS().equals("1")) {
					insorderLine1Status.setText("已提交");
				}
				if (bean.getIO_STATUS().equals("2")) {
					insorderLine1Status.setText("已生效");
				}
				if (bean.getIO_STATUS().equals("3")) {
					insorderLine1Status.setText("已完成");
				}
				
				if (TextUtils.isEmpty(bean.getIO_APPLICANT())) {
					insureEdit.setText("");
				}else {
					insureEdit.setText(bean.getIO_APPLICANT());
				}
				
				if (TextUtils.isEmpty(bean.getIO_APPLICANT_PHONE())) {
					insureEdit1.setText("");
				}else {
					insureEdit1.setText(bean.getIO_APPLICANT_PHONE());
				}
				
				if (TextUtils.isEmpty(bean.getIO_APPLICANT_IDCARD())) {
					insureEdit2.setText("");
				}else {
					insureEdit2.setText(bean.getIO_APPLICANT_IDCARD());
				}
				
				if (TextUtils.isEmpty(bean.getIO_FAVOREE())) {
					insureEdit3.setText("");
				}else {
					insureEdit3.setText(bean.getIO_FAVOREE());
				}
				
				if (TextUtils.isEmpty(bean.getIO_FAVOREE_PHONE())) {
					insureEdit4.setText("");
				}else {
					insureEdit4.setText(bean.getIO_FAVOREE_PHONE());
				}
				
				if (TextUtils.isEmpty(bean.getIO_FAVOREE_IDCARD())) {
					insureEdit5.setText("");
				}else {
					insureEdit5.setText(bean.getIO_FAVOREE_IDCARD());
				}
				
				if (TextUtils.isEmpty(bean.getIO_LICENSE_PLATE_NUMBER())) {
					fragmentTextissueLl4Tv6.setText("");
				}else {
					fragmentTextissueLl4Tv6.setText(bean.getIO_LICENSE_PLATE_NUMBER());
				}
				
				if (TextUtils.isEmpty(bean.getIO_VEHICLE_LENGTH()+"")) {
					fragmentTextissueLl4Tv.setText("");
				}else {
					// The length gets the 米 suffix, so a value of 9.6 shows as 9.6米.
					fragmentTextissueLl4Tv.setText(bean.getIO_VEHICLE_LENGTH()+"米");
				}
				
				if (TextUtils.isEmpty(bean.getIO_MOTORCYCLE_TYPE())) {
					fragmentTextissueLl4Tv1.setText("");
				}else {
					fragmentTextissueLl4Tv1.setText(bean.getIO_MOTORCYCLE_TYPE());
				}
				
				if (TextUtils.isEmpty(bean.getIO_COMPARTMENT())) {
					fragmentTextissueLl4Tv2.setText("");
				}else {
					fragmentTextissueLl4Tv2.setText(bean.getIO_COMPARTMENT());
				}
				
				// IO_GOODS_NAME and IO_GOODS_WEIGHT are parallel comma-separated lists, and piece
				// i of each fills one goods row. Example: names "coal,steel" with weights "10,5"
				// give two rows, coal 10吨 and steel 5吨. split drops trailing empty pieces, so "10,,"
				// yields one; a name without a weight piece gets an empty weight. IO_GOODS_NAME
				// must not be null, since contains is called on it.
				if (bean.getIO_GOODS_NAME().contains(",")) {
					String [] namestrs=bean.getIO_GOODS_NAME().split(",");
					String [] weightstrs=bean.getIO_GOODS_WEIGHT().split(",");
					for(int i=0;i<namestrs.length;i++){
						View view=View.inflate(getBaseContext(), R.layout.goods_view, null);
						TextView goodsTv=(TextView) view.findViewById(R.id.goods_edit1);
						TextView weightTv=(TextView) view.findViewById(R.id.goods_edit2);
						if (TextUtils.isEmpty(namestrs[i])) {
							goodsTv.setText("");
						}else {
							goodsTv.setText(namestrs[i]);
						}
						
						if (i >= weightstrs.length || TextUtils.isEmpty(weightstrs[i])) {
							weightTv.setText("");
						}else {
							weightTv.setText(weightstrs[i]+"吨");
						}
						// Rows are appended to cargoInformation, so a second successful response
						// adds its rows after the existing ones.
						cargoInformation.addView(view);
					}
				}else {
					// Without a comma the whole name and weight make one row; name coal with
					// weight 10 gives coal and 10吨.
					View view=View.inflate(getBaseContext(), R.layout.goods_view, null);
					TextView goodsTv=(TextView) view.findViewById(R.id.goods_edit1);
					TextView weightTv=(TextView) view.findViewById(R.id.goods_edit2);
					if (TextUtils.isEmpty(bean.getIO_GOODS_NAME())) {
						goodsTv.setText("");
					}else {
						goodsTv.setText(bean.getIO_GOODS_NAME());
					}
					
					if (TextUtils.isEmpty(bean.getIO_GOODS_WEIGHT()+"")) {
						weightTv.setText("");
					}else {
						weightTv.setText(bean.getIO_GOODS_WEIGHT()+"吨");
					}
					cargoInformation.addView(view);
				}
			}
			
			@Override
			public void onError(Request request, Exception e) {
				// A failed request only shows a toast, and the labels keep their current text.
				MyTools.showToast(InsOrderDetailsActivity.this, "网络异常");
			}
		});
		
	}
	/**
	 * Only the positive button acts: it checks the network again and then calls deleteOrder, while
	 * the negative button just closes the dialog.
	 */
	private void Dialog() {
		new AlertDialog.Builder(this).setTitle("").setMessage("是否取消保险订单").setPositiveButton("确定", new
				DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (isNetAviliable()) {
					deleteOrder();
				}else {
					MyTools.showToast(InsOrderDetailsActivity.this, "网络不可用");
				}
				
			}
		}).setNegativeButton("返回", new DialogInterface.OnClickListener() {
			
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
			}
		}).show();
		
	}
	/**
	 * Posts the same id used by getData to the cancel endpoint, with the login token as headers.
	 */
	private void deleteOrder() {
		Map<String, String> map=new HashMap<>();
		map.put("id", id);
		OkHttpUtils.post().url(MyUrl.deletinsoeder).params(map).headers(MyApplication.getInstance().getToken()).tag(this)
		.build().execute(new StringCallback() {
			
			@Override
			public void onResponse(String response) {
				
				RootBean rootBean=new Gson().fromJson(response, RootBean.class);
				// Code 1 shows the success toast and closes this screen; any other code shows the
				// server's message instead.
				if (rootBean.getCode()==1) {
					MyTools.showToast(InsOrderDetailsActivity.this, "取消成功");
					finish();
				} else {
					MyTools.showToast(InsOrderDetailsActivity.this, rootBean.getMessage());
				}
				// Code 2 also passes through the else branch above, so its message toast appears
				// before login opens and the stored login flag is cleared.
				if (rootBean.getCode()==2) {
					startActivity(new Intent(getBaseContext(),LoginActivity.class));
					MyApplication.getInstance().setLogin(false);
				}
			}
			
			@Override
			public void onError(Request request, Exception e) {
				MyTools.showToast(InsOrderDetailsActivity.this, "网络异常");
			}
		});
		
	}
	
	
	/**
	 * The generated injector wires the listeners for these ids; only four of them have a case in
	 * the switch below.
	 */
	@OnClick({R.id.activty_title_iv,R.id.tv_order_list_item_ins_have_finished,R.id.rl_order_list_item_ins_have_finished,
			R.id.tv_order_list_item_ins_take_effect,R.id.rl_order_list_item_ins_take_effect,R.id.tv_order_list_item_ins_order_comment,
			R.id.rl_order_list_item_ins_order_comment,R.id.rl_order_list_item_ins_wait_pay,R.id.cancel,R.id.confirm})
	public void onClick(View v) {
	switch (v.getId()) {
	case R.id.activty_title_iv:
		finish();
		break;
	case R.id.tv_order_list_item_ins_have_finished:
		// Logged in and online shows the cancel dialog; when logged out it starts login and sets
		// the login flag to false.
		if(MyApplication.getInstance().isLogin()){
			if (isNetAviliable()) {
				Dialog();
			}else {
				MyTools.showToast(this, "网络不可用");
			}
		  }else{
			Intent intent=new Intent(InsOrderDetailsActivity.this,LoginActivity.class);
			startActivity(intent);
			MyApplication.getInstance().setLogin(false);
		}
		break;
		case R.id.cancel:
			// cancel goes straight to the dialog without the login check above; the network is
			// checked only once the user confirms.
			Dialog();
			break;
		case R.id.confirm:
			Intent intent=new Intent(this,OrderPayActivity.class);
			intent.putExtra("type", "0");
			intent.putExtra("id", id);
			// fee is whatever the cost label shows at click time, which is the server's I_COST
			// only after getData's response has arrived.
			intent.putExtra("fee", insorderLine1Cost.getText().toString());
			intent.putExtra("ordernum", ordernum);
			startActivity(intent);
			break;
	}
	}
	
	/**
	 * Parses timeStamp as epoch milliseconds and formats it in the device's default time zone. A
	 * null or non-numeric string makes Long.valueOf throw NumberFormatException, so getData calls
	 * this only for non-empty values.
	 */
	public static String getStrTime(String timeStamp) {
        String timeString = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        long time = Long.valueOf(timeStamp);
        // timestamp in milliseconds
        timeString = sdf.format(new Date(time));
        return timeString;
    }

}
