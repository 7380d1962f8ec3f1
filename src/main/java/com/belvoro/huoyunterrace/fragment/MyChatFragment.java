/*
 * Embeds Rong IM's conversation list in this fragment and connects to Rong when the network is up.
 * onCreateView parses the stored authority JSON into rootBean, which supplies the user's id, name,
 * image and Rong token. It then builds the avatar URL, puts a ConversationListFragment into
 * chat_my_conversation_list and registers NetReceiver for connectivity changes. NetReceiver calls
 * connect() while isconnected is false and isFirst is true, then clears isFirst. A successful
 * connect rebuilds the list and registers the current user's info, while an error or an offline
 * broadcast sets isFirst again.
 */
package com.belvoro.huoyunterrace.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.activity.MainActivity;
import com.belvoro.huoyunterrace.adapter.ConversationListAdapterEx;
import com.belvoro.huoyunterrace.bean.RootBean;
import com.belvoro.huoyunterrace.utils.MyTools;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.view.MyApplication;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class MyChatFragment extends Fragment {
	View view;
	private ConversationListAdapterEx adapterEx;
	private NetReceiver myReceiver;
	private RootBean rootBean;
	private boolean isconnected = false;
	private boolean isFirst = true;
	private String imageUrl;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.char_my_fragment, null);
		String authorityStr = MyApplication.getInstance().getAuthority();
		rootBean = new Gson().fromJson(authorityStr, RootBean.class);
		// With a network at creation isconnected stays false, so the receiver's first online
		// broadcast calls connect().
		if(((MainActivity)getActivity()).isNetAviliable()) {
			isconnected = false;
		}else {
			isconnected = true;
		}
		// An image value that contains "http" anywhere is used as it is; any other value is a path
		// appended to picUrl.
		if(rootBean.getData().getImg().contains("http")) {
			imageUrl = rootBean.getData().getImg();
		}else {
			imageUrl = MyUrl.picUrl + rootBean.getData().getImg();
		}
		ConversationListFragment fragment = new ConversationListFragment();
		adapterEx = new ConversationListAdapterEx(getActivity());
		fragment.setAdapter(adapterEx);
		Uri uri = Uri.parse("rong://" + getActivity().getApplicationInfo().packageName)
				.buildUpon()
				.appendPath("conversationlist")
				.appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")//设置私聊会话是否聚合显示
				.appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//群组
				.appendQueryParameter(Conversation.ConversationType.DISCUSSION.getName(), "false")//讨论组
				.appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "false")//系统
				.build();
		fragment.setUri(uri);

		// Uses the activity's fragment manager, so the list fragment replaces whatever sits in
		// chat_my_conversation_list in the activity's layout.
		FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.chat_my_conversation_list, fragment);
		transaction.commit();
		// Registered here and unregistered in onDestroy, both through the host activity.
		registerReceiver();
		return view;
	}
	private void registerReceiver() {
		IntentFilter filter= new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
		myReceiver = new NetReceiver();
		getActivity().registerReceiver(myReceiver,filter);
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The null check covers a destroy with no earlier onCreateView.
		if(myReceiver != null) {
			getActivity().unregisterReceiver(myReceiver);
		}
	}
	private void connect() {
		// The token comes from the stored authority data. onTokenIncorrect does nothing, so
		// isFirst stays false until an offline broadcast resets it.
		RongIM.connect(rootBean.getData().getRytoken(), new RongIMClient.ConnectCallback() {
			@Override
			public void onTokenIncorrect() {  }
			// 连接成功之后回调
			@Override
			public void onSuccess(String s) {
				// Marks the session live so later online broadcasts skip connect(), then rebuilds
				// the list with Rong's context.
				isconnected = true;
				ConversationListFragment fragment = new ConversationListFragment();
				adapterEx = new ConversationListAdapterEx(RongContext.getInstance());
				fragment.setAdapter(adapterEx);
				Uri uri = Uri.parse("rong://" + getActivity().getApplicationInfo().packageName)
						.buildUpon()
						.appendPath("conversationlist")
						.appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")//设置私聊会话是否聚合显示
						.appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//群组
						.appendQueryParameter(Conversation.ConversationType.DISCUSSION.getName(), "false")//讨论组
						.appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "false")//系统
						.build();
				fragment.setUri(uri);
				FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
				transaction.replace(R.id.chat_my_conversation_list, fragment);
				transaction.commit();
				if(rootBean.getData().getImg().contains("http")) {
					imageUrl = rootBean.getData().getImg();
				}else {
					imageUrl = MyUrl.picUrl + rootBean.getData().getImg();
				}
				// Returns the current user's id, name and image when that id is asked, and nothing
				// for another user. Passing true lets Rong cache the result.
				RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
					@Override
					public UserInfo getUserInfo(String s) {
						UserInfo userInfo =new UserInfo(rootBean.getData().getId(),rootBean.getData().getName(),Uri.parse(imageUrl));
						return s.equals(userInfo.getUserId()) ? userInfo : null;
					
					}
				},true);
				// Puts the current user's info into the cache now instead of waiting for the
				// provider to be asked.
				RongIM.getInstance().refreshUserInfoCache(new UserInfo(rootBean.getData().getId(),rootBean.getData().getName(),Uri.parse(imageUrl)));
			}
			// 连接失败时调用
			@Override
			public void onError(RongIMClient.ErrorCode errorCode) { isFirst = true; }
		});
	}
	class NetReceiver extends BroadcastReceiver{
		@Override
		public void onReceive(Context context, Intent intent) {
			// Only mobile and Wi-Fi count as online; any other network type falls to the offline
			// branch.
			ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(context.CONNECTIVITY_SERVICE);
			NetworkInfo mobNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			if((mobNetInfo != null && mobNetInfo.isConnected()) || (wifiNetInfo != null && wifiNetInfo.isConnected())) {//有网络
				// connect() runs at most once per online period: isFirst is cleared here and set
				// again only by an offline broadcast or a connect error.
				if(isconnected == false) {
					if(isFirst == true) {
						connect();
						isFirst = false;
					}
				}
			}else {
				// Going offline resets both flags so the next online broadcast reconnects.
				isconnected = false;
				isFirst = true;
				MyTools.showToast(getActivity(),"网络异常");
			}
		}
		
	}
	
}
