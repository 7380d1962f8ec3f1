/*
 * Shows the orders that match an order number passed in the Intent, reloading them from the server
 * on each onResume, and plays each order's voice clip with a progress display. getData posts the
 * number, refills list with the returned orders and switches between the list layout and the empty
 * view. A row tap opens one of two detail screens, chosen by the order's O_TYPE. PlayMusic,
 * stopMusic, the completion listener and the refresh runnable all work on the row at the shared
 * position field and on the single mediaPlayer. The runnable and handler1 form a one-second loop
 * that copies the playback position into that row and redraws the list.
 */
package com.belvoro.huoyunterrace.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.adapter.SearchOrderAdapter;
import com.belvoro.huoyunterrace.bean.Orders;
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

public class SearchOrderActivity extends BaseActivity {

    @InjectView(R.id.iv_search_order_back)
    ImageView ivSearchOrderBack;
    @InjectView(R.id.tv_title_search_order)
    TextView tvTitleSearchOrder;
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
    @InjectView(R.id.plv_search_order)
    PullableListView plvSearchOrder;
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
    @InjectView(R.id.plv_layout_search_order)
    PullToRefreshLayout plvLayoutSearchOrder;
    @InjectView(R.id.rl_no_search_order)
    RelativeLayout rlNoSearchOrder;
    @InjectView(R.id.stay)
    RelativeLayout stay;
    /**
     * Holds the launching Intent's flags, passed on unchanged to the detail screen opened from a
     * row.
     */
    private int flags;
    /**
     * Overwritten in onCreate by the "orderNum" extra, which is null if that extra is missing.
     */
    private String orderNum = "";
    /**
     * getData clears and refills this same object rather than assigning a new list, then notifies
     * adapter.
     */
    private List<Orders> list = new ArrayList<>();
    private SearchOrderAdapter adapter;
    /**
     * Non-null only from playMyMusic until completion, stopMusic, a failed load or onDestroy.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Row index of the clip being played, set by PlayMusic and read by the listeners, the runnable
     * and stopMusic. It is not reset when playback ends, so getData checks it against the list
     * size.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_order_item);
        ButterKnife.inject(this);

        orderNum = getIntent().getStringExtra("orderNum");
        flags = getIntent().getFlags();

        //点击事件
        adapter = new SearchOrderAdapter(this, list);
        plvSearchOrder.setAdapter(adapter);
        plvSearchOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // O_TYPE "0" opens OrderDetailsActivity and "1" opens VoiceOrderDetailsActivity,
                // both with the same extras; any other value does nothing. "type" is getBs()
                // parsed with Integer.parseInt, so a non-numeric value throws
                // NumberFormatException here.
                if ("0".equals(list.get(position).getO_TYPE())) {
                    Intent intent = new Intent(SearchOrderActivity.this, OrderDetailsActivity.class);
                    intent.putExtra("id", list.get(position).getO_ID());
                    intent.putExtra("type", Integer.parseInt(list.get(position).getBs()));
                    //若已认领车主，去订单管理订单详情页，否则去普通订单详情页
                    if (list.get(position).getO_MEMBER_ID() != null) {
                        // haveOwnerId is only put when O_MEMBER_ID is non-null; otherwise the
                        // extra is absent.
                        intent.putExtra("haveOwnerId", true);
                    }
                    // addFlags ORs the caller's flags into the new Intent, so the detail screen
                    // receives the same flags value.
                    intent.addFlags(flags);
                    startActivity(intent);
                } else if ("1".equals(list.get(position).getO_TYPE())) {
                    Intent intent = new Intent(SearchOrderActivity.this, VoiceOrderDetailsActivity.class);
                    intent.putExtra("id", list.get(position).getO_ID());
                    intent.putExtra("type", Integer.parseInt(list.get(position).getBs()));
                    //若已认领车主，去订单管理订单详情页，否则去普通订单详情页
                    if (list.get(position).getO_MEMBER_ID() != null) {
                        intent.putExtra("haveOwnerId", true);
                    }
                    intent.addFlags(flags);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Each call builds a new MediaPlayer for the row at position and stores it in mediaPlayer.
     */
    private void playMyMusic() {
        try {
            mediaPlayer = new MediaPlayer();
            // The URL is MyUrl.picUrl followed by the item's O_VOICE path. prepareAsync() returns
            // at once; playback starts when the clip is ready.
            mediaPlayer.setDataSource(MyUrl.picUrl + list.get(position).getO_VOICE());
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // getDuration is in milliseconds, the same unit the runnable later stores
                    // through setCurrentPosition.
                    list.get(position).setMaxProgress(mp.getDuration());

                    mp.setLooping(false);
                    mp.start();
                    // Starts the refresh loop. The runnable sends message 0, and the handler posts the
                    // runnable again 1000 ms later, so updates repeat each second until removeCallbacks
                    // and removeMessages.
                    handler1.postDelayed(runnable, 1000);
                }
            });
            // The row counts as playing while the clip prepares, so a stop or a reload releases it.
            list.get(position).setPlaying(true);
            mediaPlayer.prepareAsync();
            // On completion the refresh loop is removed before the player is released, so the
            // runnable never reads a released or null mediaPlayer. The row then returns to
            // position 0 and not playing.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    MyTools.showToast(SearchOrderActivity.this, "播放完成");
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
            // setDataSource can throw IOException before setPlaying(true) has run, so only the
            // player is released and the list redrawn.
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
            adapter.notifyDataSetChanged();
            MyTools.showToast(SearchOrderActivity.this, "播放失败");
        }
    }

    /**
     * Plays the clip of the given item. Playback needs no permission.
     */
    public void PlayMusic(int position) {
        this.position = position;
        playMyMusic();
    }

    /**
     * Expects mediaPlayer to be non-null, that is, a clip loaded by playMyMusic and not yet
     * completed. It undoes the same state as the completion listener, without the toast.
     */
    public void stopMusic() {
        mediaPlayer.stop();
        mediaPlayer.release();
        mediaPlayer = null;
        list.get(position).setCurrentPosition(0);
        handler1.removeCallbacks(runnable);
        handler1.removeMessages(0);
        list.get(position).setPlaying(false);
        adapter.notifyDataSetChanged();

    }

    /**
     * Created with the activity on the main thread, so handleMessage and the posted runnable both
     * run where the list views may be touched. Message 0 is the only one it acts on.
     */
    private Handler handler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                handler1.postDelayed(runnable, 1000);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loop is removed before the player is released, for the same reason as in the
        // completion listener.
        handler1.removeCallbacks(runnable);
        handler1.removeMessages(0);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * One tick of the progress loop: it copies the player's current position in milliseconds into
     * the playing row, redraws, then sends message 0 so handler1 schedules the next tick. Example:
     * a 5000 ms clip gets ticks near 1000, 2000, 3000 and 4000 ms before completion resets the row
     * to 0.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //得到当前播放位置
            int current = mediaPlayer.getCurrentPosition();
            //设置当前已经播放到哪个位置
            list.get(position).setCurrentPosition(current);
            //刷新列表
            adapter.notifyDataSetChanged();
            //通过handler循环刷新进度
            handler1.sendEmptyMessage(0);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from a detail screen reloads the list. When not
        // logged in, it opens LoginActivity without loading. When isNetAviliable() is false, it
        // shows a toast and keeps the current list.
        if (MyApplication.getInstance().isLogin()) {
            if (!isNetAviliable()) {
                MyTools.showToast(getBaseContext(), "网络不可用");
            }else{
                getData();
            }
        }else{
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Posts orderNo and MyApplication's type with its token headers; tag(this) labels the request
     * with this activity.
     */
    public void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNum);
        map.put("type", MyApplication.getInstance().getType() + "");
        OkHttpUtils.post()
                .url(MyUrl.orderSelect)
                .params(map)
                .headers(MyApplication.getInstance().getToken())
                .tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // Network errors show a message; the list and views keep their previous state.
                e.getMessage();
                MyTools.showToast(SearchOrderActivity.this, "加载失败");
            }

            @Override
            public void onResponse(String response) {
                // Gson maps the body onto RootBean. Code 1 is handled as success; any other code
                // shows the server message.
                RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                if (rootBean.getCode() == 1) {
                    // A code-1 reply with null orders leaves list and views as they were.
                    if (rootBean.getData().getOrders() != null) {
                        // A playing clip is stopped before the list is replaced, since position
                        // would otherwise point at a different order; the size check keeps get()
                        // in range.
                        if (position < list.size() && list.get(position).isPlaying()) {
                            stopMusic();
                        }
                        list.clear();
                        list.addAll(rootBean.getData().getOrders());
                        //集合有数据，展示集合值
                        if (list.size() != 0) {
                            plvLayoutSearchOrder.setVisibility(View.VISIBLE);
                            rlNoSearchOrder.setVisibility(View.GONE);
                            adapter.notifyDataSetChanged();
                        } else {//集合无数据，隐藏列表
                            // No notify in this branch: the list layout stays hidden until a later
                            // non-empty reply, which does notify.
                            plvLayoutSearchOrder.setVisibility(View.GONE);
                            rlNoSearchOrder.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    MyTools.showToast(SearchOrderActivity.this, rootBean.getMessage());
                }
                // Checked apart from the code-1 test, so code 2 shows the message toast as well as
                // opening login and clearing the login flag.
                if (rootBean.getCode() == 2) {
                    startActivity(new Intent(getBaseContext(), LoginActivity.class));
                    MyApplication.getInstance().setLogin(false);
                }
            }
        });
    }

    /**
     * Bound to the back button by the injector.
     */
    @OnClick(R.id.iv_search_order_back)
    public void onClick() {
        finish();
    }
}
