/*
 * Lists the user's orders for one status, chosen by the "i" extra, and lets the user open an order
 * or play its voice clip. onCreate builds the adapter over the shared list and registers a
 * broadcast receiver and the pull-to-refresh listener. Each resume, pull and "delet" broadcast
 * reloads through getData, which posts type and status to the order-list endpoint and refills the
 * list on success. Voice playback keeps one MediaPlayer for the row at position, and a one-second
 * tick loop through handler1 copies the playback time into that row for the adapter to draw.
 */
package com.belvoro.huoyunterrace.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Build;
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
import com.belvoro.huoyunterrace.adapter.OrderListAdapter;
import com.belvoro.huoyunterrace.bean.Delete;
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

public  class StayOrderActivity extends BaseActivity implements Delete {
    @InjectView(R.id.indent_stay_iv)
    ImageView indentStayIv;
    @InjectView(R.id.indent_stay_lv)
    PullableListView indentStayLv;
    @InjectView(R.id.stay_view)
    View stayView;
    @InjectView(R.id.stay)
    RelativeLayout stay;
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
    @InjectView(R.id.pull_stay)
    PullToRefreshLayout pullStay;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.rl_no_comment)
    RelativeLayout rlNoComment;
    @InjectView(R.id.rl_no_order)
    RelativeLayout rlNoOrder;
    private OrderListAdapter adapter;
    /**
     * Status code from the "i" extra; it picks the title, is sent as "status" in getData, and is
     * passed to the adapter and to the detail screens as "type".
     */
    private int i;
    /**
     * Flags of the launching intent, added to each detail intent so those screens start with the
     * same flags.
     */
    private int flags;
    /**
     * The adapter holds this same list object, so getData refills it in place with clear and
     * addAll rather than replacing it.
     */
    private List<Orders> list = new ArrayList<>();
    private BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getData();
        }
    };
    /**
     * Created on the first pull and replaced on each later pull; until then it is null, so loads
     * from onResume or the receiver finish no refresh.
     */
    private Handler handler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flags = getIntent().getFlags();
        // Passing the field as the default keeps 0 when the extra is missing; 0 matches no case
        // below, so the title from the layout stays.
        i = getIntent().getIntExtra("i", i);
        setContentView(R.layout.fragment_indent_stay);
        ButterKnife.inject(this);
        switch (i) {
            case 1:
                tvTitle.setText("已接单");
                break;
            case 2:
                tvTitle.setText("已完成");
                break;
            case 3:
                tvTitle.setText("已评价");
                break;
            case 4:
                tvTitle.setText("保险订单");
                break;
            case 5:
                tvTitle.setText("待接单");
                break;
        }
        // initData uses the injected list view, so it must follow ButterKnife.inject.
        initData();
        IntentFilter filter = new IntentFilter();
        filter.addAction("delet");
        // From API 33 a receiver for a non-system action must state whether it is exported;
        // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(myReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(myReceiver, filter);
        }

        pullStay.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                // The new handler captures this pull's layout, so message 0 sent from getData's
                // response ends this pull's spinner.
                handler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        if (msg.what == 0) {
                            pullToRefreshLayout.refreshFinish(0);
                        }
                    }
                };
                if (isNetAviliable()) {
                    getData();
                } else {
                    MyTools.showToast(getBaseContext(), "网络不可用");
                }

            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Load-more fetches nothing; it is closed at once with result 0.
                pullToRefreshLayout.loadmoreFinish(0);
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the list is refetched after a detail screen
        // closes; a logged-out user is sent to LoginActivity instead.
        if (MyApplication.getInstance().isLogin()) {
            getData();
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }


    }

    /**
     * "type" is the user type from MyApplication and "status" is i, both as strings; for example i
     * = 2 sends status "2".
     */
    public void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("type", MyApplication.getInstance().getType() + "");
        map.put("status", i + "");
        OkHttpUtils.post().url(MyUrl.getOrderList).params(map).headers(MyApplication.getInstance().getToken()).
                tag(this).
                build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        MyTools.showToast(StayOrderActivity.this, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response) {
                        if (handler != null) {
                            handler.sendEmptyMessage(0);
                        }
                        Gson gson = new Gson();
                        RootBean rootBean = gson.fromJson(response, RootBean.class);
                        // Code 1 means success; a null orders field leaves the list and views
                        // unchanged.
                        if (rootBean.getCode() == 1) {
                            if (rootBean.getData().getOrders() != null) {
                                // The rows are about to be replaced, so a clip still playing for
                                // the row at position is stopped first; the size check covers a
                                // position past the end of the current list.
                                if (position < list.size() && list.get(position).isPlaying()) {
                                    stopMusic();
                                }
                                list.clear();
                                list.addAll(rootBean.getData().getOrders());
                                // An empty result hides the pull layout and shows the no-order
                                // panel; a later non-empty result swaps them back.
                                if (list.size() == 0) {
                                    rlNoOrder.setVisibility(View.VISIBLE);
                                    pullStay.setVisibility(View.GONE);
                                } else {
                                    rlNoOrder.setVisibility(View.GONE);
                                    pullStay.setVisibility(View.VISIBLE);
                                    adapter.notifyDataSetChanged();
                                }

                            }
                        } else {
                            MyTools.showToast(StayOrderActivity.this, rootBean.getMessage());
                            // Code 2 also clears the login flag, so onResume will not load again
                            // until that flag is set back.
                            if (rootBean.getCode() == 2) {
                                Intent intent = new Intent(StayOrderActivity.this, LoginActivity.class);
                                startActivity(intent);
                                MyApplication.getInstance().setLogin(false);
                            }
                        }
                    }
                });
    }

    private void initData() {
        // The adapter shares list and receives i, and setDelete registers this activity for the
        // deleat callback.
        adapter = new OrderListAdapter(StayOrderActivity.this, i, list);
        adapter.setDelete(this);
        indentStayLv.setAdapter(adapter);
        indentStayLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // O_TYPE "0" opens OrderDetailsActivity and "1" opens VoiceOrderDetailsActivity,
                // each with the order id, i as "type" and the saved flags; any other value does
                // nothing.
                if ("0".equals(list.get(position).getO_TYPE())) {
                    Intent intent = new Intent(StayOrderActivity.this, OrderDetailsActivity.class);
                    intent.putExtra("id", list.get(position).getO_ID());
                    intent.putExtra("type", i);
                    // "haveOwnerId" is added, as true, only when the order has a member id;
                    // otherwise the extra is absent.
                    if (list.get(position).getO_MEMBER_ID() != null) {
                        intent.putExtra("haveOwnerId", true);
                    }
                    intent.addFlags(flags);
                    startActivity(intent);
                } else {
                    if ("1".equals(list.get(position).getO_TYPE())) {
                        Intent intent = new Intent(StayOrderActivity.this, VoiceOrderDetailsActivity.class);
                        intent.putExtra("id", list.get(position).getO_ID());
                        intent.putExtra("type", i);
                        if (list.get(position).getO_MEMBER_ID() != null) {
                            intent.putExtra("haveOwnerId", true);
                        }
                        intent.addFlags(flags);
                        startActivity(intent);

                    }
                }
            }
        });
    }


    @OnClick(R.id.indent_stay_iv)
    public void onClick() {
        finish();


    }

    /**
     * Index into list of the row whose clip was last started; the tick loop and all player
     * listeners read it.
     */
    private int position;
    private MediaPlayer mediaPlayer;
    /**
     * runnable records progress and sends message 0, and this handler reposts runnable 1000 ms
     * later, so the cycle repeats each second until both its callbacks and its 0 messages are
     * removed.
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
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Writes the player's current time in milliseconds into the row, for example 3000
            // after three seconds, for the adapter to draw.
            if (mediaPlayer != null) {
                list.get(position).setCurrentPosition(mediaPlayer.getCurrentPosition());
                adapter.notifyDataSetChanged();
                handler1.sendEmptyMessage(0);
            }
        }
    };

    private void playMyMusic() {
        try {
            // Only one player exists at a time; the old one is released and its pending ticks
            // cancelled before the new one is built.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            handler1.removeCallbacks(runnable);
            handler1.removeMessages(0);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(MyUrl.picUrl + list.get(position).getO_VOICE());
            // prepareAsync() loads the clip off the UI thread; the duration is read once prepared.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // The duration becomes the row's max progress, so progress reads as
                    // getCurrentPosition out of getDuration.
                    list.get(position).setMaxProgress(mp.getDuration());
                    mp.setLooping(false);

                    mp.start();
                    handler1.postDelayed(runnable, 1000);
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    MyTools.showToast(StayOrderActivity.this, "播放失败");
                    handler1.removeCallbacks(runnable);
                    handler1.removeMessages(0);
                    list.get(position).setPlaying(false);
                    adapter.notifyDataSetChanged();
                    mp.release();
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener.
                    return true;
                }
            });
            // The row counts as playing while the clip prepares, so a stop or a reload releases it.
            list.get(position).setPlaying(true);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    MyTools.showToast(StayOrderActivity.this, "播放完成");
                    handler1.removeCallbacks(runnable);
                    handler1.removeMessages(0);
                    // Completion resets the row to time 0 and not playing, then frees the player.
                    list.get(position).setCurrentPosition(0);
                    list.get(position).setPlaying(false);
                    adapter.notifyDataSetChanged();
                    mp.stop();
                    mp.release();
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
            MyTools.showToast(StayOrderActivity.this, "播放失败");
            // Only setDataSource here is declared to throw IOException, so the row has not yet
            // been marked playing when this runs.
            mediaPlayer.release();
            adapter.notifyDataSetChanged();
        }
    }

    public void PlayMusic(int position) {
        // A clip still playing on the old row is stopped and reset before position moves; for
        // example, with row 1 playing, a tap on row 4 puts row 1 back to time 0 and not playing,
        // then row 4's clip prepares.
        if (mediaPlayer != null && this.position < list.size() && list.get(this.position).isPlaying()) {
            stopMusic();
        }
        this.position = position;
        // Playback needs no permission.
        playMyMusic();

    }

    public void stopMusic() {
        // Stops and frees the player, resets the row's time, cancels the tick loop, then marks the
        // row not playing and redraws.
        mediaPlayer.stop();
        mediaPlayer.release();
        list.get(position).setCurrentPosition(0);
        handler1.removeCallbacks(runnable);
        handler1.removeMessages(0);
        list.get(position).setPlaying(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If stop throws, the catch still releases the player.
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(myReceiver);
    }

    @Override
    public void deleat() {
        initData();

    }
}
