/*
 * Shows the user's orders in a pull-to-refresh list, opens an order's detail screen on tap, and
 * plays an order's voice clip with progress updated each second. getData posts type and location
 * to MyUrl.mainData and, on code 1, refills the shared list in place so the adapter, which holds
 * the same list, redraws it. A pull-to-refresh creates handler, whose message 0 ends the refresh
 * animation once getData's callback fires. Playback state lives in mediaPlayer, position and the
 * playing flag of list[position]; handler1 and runnable form a one-second loop that copies the
 * playback position into that row. updateSearchData swaps in search results and sets isfromSearch
 * so onResume leaves them.
 */
package com.belvoro.huoyunterrace.fragment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.activity.MainActivity;
import com.belvoro.huoyunterrace.activity.OrderDetailsActivity;
import com.belvoro.huoyunterrace.activity.VoiceOrderDetailsActivity;
import com.belvoro.huoyunterrace.adapter.FirstPageOrderAdapter;
import com.belvoro.huoyunterrace.bean.OrderNumber;
import com.belvoro.huoyunterrace.bean.RootBean;
import com.belvoro.huoyunterrace.pulltoRefresh.PullToRefreshLayout;
import com.belvoro.huoyunterrace.pulltoRefresh.PullableListView;
import com.belvoro.huoyunterrace.utils.MyTools;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoRenFragment extends Fragment {
	@InjectView(R.id.pull_icon)
	ImageView pullIcon;
	@InjectView(R.id.refreshing_icon)
	ImageView refreshingIcon;
	@InjectView(R.id.state_tv)
	TextView stateTv;
	@InjectView(R.id.state_iv)
	ImageView stateIv;
	@InjectView(R.id.head_view)
	RelativeLayout headView;
	@InjectView(R.id.fragment_home_owenr_list_lv)
	PullableListView fragmentHomeOwenrListLv;
	@InjectView(R.id.pullup_icon)
	ImageView pullupIcon;
	@InjectView(R.id.loading_icon)
	ImageView loadingIcon;
	@InjectView(R.id.loadstate_tv)
	TextView loadstateTv;
	@InjectView(R.id.loadstate_iv)
	ImageView loadstateIv;
	@InjectView(R.id.loadmore_view)
	RelativeLayout loadmoreView;
	@InjectView(R.id.refresh_view)
	PullToRefreshLayout refreshView;
	private FirstPageOrderAdapter adapter;
	/**
	 * Only cleared and refilled, never reassigned, because the adapter keeps this same instance.
	 */
	private List<OrderNumber> list = new ArrayList<>();
	private MediaPlayer mediaPlayer;
	/**
	 * Index of the row whose clip plays or last played; the reload paths check it against
	 * list.size() before reading that row.
	 */
	private int position;
	/**
	 * Null until the first pull-to-refresh. Once set, every later getData callback sends it
	 * message 0, so loads from onResume before any refresh touch no layout.
	 */
	private Handler handler;
	/**
	 * True while search results are shown; a pull-to-refresh clears it.
	 */
	private boolean isfromSearch = false;
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_home_owenr_list_listview, null);
		// Must run before initData and the listener setup below, which all use the injected
		// fields.
		ButterKnife.inject(this, view);
		initData();
		fragmentHomeOwenrListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
				// Type "0" opens OrderDetailsActivity and "1" opens VoiceOrderDetailsActivity; any
				// other type, including null, does nothing.
				String type = list.get(i).getO_TYPE();
				if("0".equals(type)) {
					Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
					intent.putExtra("id",list.get(i).getO_ID());
					// haveOwnerId is added only when an issue id exists, so the detail screen
					// finds it absent otherwise.
					if(list.get(i).getO_ISSUE_ID() != null) {
						intent.putExtra("haveOwnerId",true);
					}
					intent.putExtra("isFromOrder",false);
					intent.putExtra("type",4);
					startActivity(intent);
				}else if("1".equals(type)){
					Intent intent = new Intent(getActivity(), VoiceOrderDetailsActivity.class);
					intent.putExtra("id",list.get(i).getO_ID());
					intent.putExtra("type",5);
					if(list.get(i).getO_ISSUE_ID() != null) {
						intent.putExtra("haveOwnerId",true);
					}
					intent.putExtra("isFromOrder",false);
					intent.putExtra("type",4);
					startActivity(intent);
				}
			}
		});
		refreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
				// Each pull makes a new handler that captures this layout; getData's callbacks, or
				// the offline branch below, send it 0 to end the refresh animation.
				handler = new Handler(){
					@Override
					public void handleMessage(Message msg) {
						super.handleMessage(msg);
						if(msg.what == 0) {
							pullToRefreshLayout.refreshFinish(0);
						}
					}
				};
				isfromSearch = false;
				// The cast requires the host to be MainActivity. When offline, the animation ends
				// at once instead of waiting for a request that is never made.
				if(((MainActivity)getActivity()).isNetAviliable()) {
					getData();
				}else{
					if(handler != null) {
						handler.sendEmptyMessage(0);
					}
					MyTools.showToast(getActivity(),"网络异常");
				}
			}
			@Override
			public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
				// Load-more fetches nothing and finishes right away.
				pullToRefreshLayout.loadmoreFinish(0);
			}
		});
		return view;
	}
	@Override
	public void onResume() {
		super.onResume();
		// adapter exists here because onCreateView runs initData before the fragment resumes.
		// Search results survive a resume, and a logged-out user gets an empty list.
		if(MyApplication.getInstance().isLogin()) {
			if(!isfromSearch) {
				getData();
			}
		}else{
			list.clear();
			adapter.notifyDataSetChanged();
		}
	}
	private void getData() {
		Map<String, String> map = new HashMap<>();
		map.put("type", "" + MyApplication.getInstance().getType());
		map.put("vehicle", "");
		map.put("long1", MyApplication.getInstance().getLongitude());
		map.put("lat1", MyApplication.getInstance().getLatitude());
		map.put("status", "0");
		String url = MyUrl.mainData;
		// tag(this) lets onDestroyView cancel this request through cancelTag.
		OkHttpUtils.post()
				.url(url)
				.params(map)
				.headers(MyApplication.getInstance().getToken())
				.tag(this)
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Request request, Exception e) {
						// A failed request only ends the refresh animation; the current rows stay.
						if(handler != null) {
							handler.sendEmptyMessage(0);
						}
					}

					@Override
					public void onResponse(String arg0) {
						if(handler != null) {
							handler.sendEmptyMessage(0);
						}
						// Only code 1 replaces the rows; any other code leaves them unchanged.
						RootBean rootBean = new Gson().fromJson(arg0, RootBean.class);
						if (rootBean.getCode() == 1) {
							// The clip is stopped before clearing because position would otherwise
							// point at a row that is gone; the bound check avoids reading past a
							// shorter list.
							if (position < list.size() && list.get(position).isPlaying()) {
								stopMusic();
							}
							list.clear();
							// A null order list leaves the list empty.
							if(rootBean.getData().getOrdersDetail() != null) {
								for (int i = 0; i < rootBean.getData().getOrdersDetail().size(); i++) {
									list.add(rootBean.getData().getOrdersDetail().get(i));
								}
							}
							if(adapter != null) {
								adapter.notifyDataSetChanged();
							}
						}
					}
				});
	}
	private void initData() {
		// The adapter gets the list by reference, along with the fragment itself.
		adapter = new FirstPageOrderAdapter(getActivity(),list,this);
		fragmentHomeOwenrListLv.setAdapter(adapter);
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Pending requests are cancelled before the views are unbound, so no callback touches a
		// nulled field.
		OkHttpUtils.getInstance().cancelTag(this);
		ButterKnife.reset(this);
	}
	/**
	 * Plays the clip at list[position], from picUrl + O_VOICE. The source is prepared in the
	 * background; once it is ready, the duration is stored as the row's max progress and playback
	 * starts.
	 */
	private void playMyMusic() {
		try {
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setDataSource(MyUrl.picUrl +list.get(position).getO_VOICE());
			mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				@Override
				public void onPrepared(MediaPlayer mp) {
					// The duration in milliseconds becomes the row's maximum progress; the first
					// progress tick comes one second after start.
					list.get(position).setMaxProgress(mp.getDuration());
					mp.setLooping(false);// 设置是否循环播放
					mp.start();
					handler1.postDelayed(runnable,1000);
				}
			});
			// The row counts as playing while the clip prepares, so a stop or a reload releases it.
			list.get(position).setPlaying(true);
			mediaPlayer.prepareAsync();
			// On completion the loop stops, the row goes back to position 0 and not playing, and
			// the player is released.
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					MyTools.showToast(getActivity(),"播放完成");
					handler1.removeCallbacks(runnable);
					handler1.removeMessages(0);
					list.get(position).setCurrentPosition(0);
					list.get(position).setPlaying(false);
					adapter.notifyDataSetChanged();
					mediaPlayer.stop();
					mediaPlayer.release();
					mediaPlayer = null;
				}
			});
		} catch (IOException e) {
			e.printStackTrace();
			if (mediaPlayer != null) {
				mediaPlayer.release();
				mediaPlayer = null;
			}
			adapter.notifyDataSetChanged();
			MyTools.showToast(getActivity(),"播放失败");
		}
	}
	public void PlayMusic(int positon) {
		// Playback needs no permission.
		this.position = positon;
		// Records the row first, because playMyMusic reads it through position.
		playMyMusic();
	}
	/**
	 * Created with the fragment on the main thread, so ticks run there and may update the adapter.
	 * Message 0 reposts runnable one second later; for a 3500 ms clip, ticks land near 1000, 2000
	 * and 3000 ms.
	 */
	private Handler handler1 = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(msg.what == 0) {
				handler1.postDelayed(runnable,1000);
			}
		}
	};
	private Runnable runnable = new Runnable() {
		@Override
		public void run() {
			// Needs a live mediaPlayer; each stop path removes pending ticks and messages on the
			// same thread on which it releases the player.
			list.get(position).setCurrentPosition(mediaPlayer.getCurrentPosition());
			adapter.notifyDataSetChanged();
			handler1.sendEmptyMessage(0);
		}
	};
	/**
	 * Expects a live player. The callers in this file call it only when the row at position is
	 * marked playing, which playMyMusic sets once the player exists.
	 */
	public void stopMusic(){
		mediaPlayer.stop();
		mediaPlayer.release();
		mediaPlayer = null;
		list.get(position).setCurrentPosition(0);
		handler1.removeCallbacks(runnable);
		handler1.removeMessages(0);
		list.get(position).setPlaying(false);
		adapter.notifyDataSetChanged();
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops the tick loop and releases a player that is still playing when the fragment goes
		// away.
		handler1.removeCallbacks(runnable);
		handler1.removeMessages(0);
		if(mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}
	/**
	 * A public reload that leaves isfromSearch as it is.
	 */
	public void setdata() {
		getData();
	}
	/**
	 * Replaces the rows with search results copied one by one, after stopping a clip that plays. A
	 * null argument leaves the list empty.
	 */
	public void updateSearchData(List<OrderNumber> list1){
		// Set first so a later onResume does not reload over the search results.
		isfromSearch = true;
		if (position < list.size() && list.get(position).isPlaying()) {
			stopMusic();
		}
		list.clear();
		if(list1 != null) {
			for(int i=0;i<list1.size();i++) {
				list.add(list1.get(i));
			}
		}
		adapter.notifyDataSetChanged();
	}
}
