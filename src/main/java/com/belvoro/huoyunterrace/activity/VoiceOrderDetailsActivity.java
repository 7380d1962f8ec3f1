/*
 * Shows one freight order that carries a voice clip, and offers the actions that order allows.
 * onCreate reads the intent extras, checks login and network, and calls getData, which posts the
 * order id, fills the header, prepares a MediaPlayer on the clip and picks the visible buttons
 * from the user role (MyApplication getType), the list type extra and two status strings. Every
 * injected click lands in onClick, which goes either to playback, where a Handler loop moves the
 * seek bar, or to an order action. Cancel, confirm, deliver, receive and most delete paths set the
 * shared fields type and status and then call changeStatus. orderNumber is set only by a
 * successful getData, and every action except grabbing reads it.
 */
package com.belvoro.huoyunterrace.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.huoyunterrace.R;
import com.belvoro.huoyunterrace.bean.OrderNumber;
import com.belvoro.huoyunterrace.bean.RootBean;
import com.belvoro.huoyunterrace.bean.Vehicle;
import com.belvoro.huoyunterrace.utils.GlideUtil;
import com.belvoro.huoyunterrace.utils.MyTools;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class VoiceOrderDetailsActivity extends BaseActivity {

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
    @InjectView(R.id.tv_voice_order_details_order_num)
    TextView tvVoiceOrderDetailsOrderNum;
    @InjectView(R.id.tv_voice_order_details_time)
    TextView tvVoiceOrderDetailsTime;
    @InjectView(R.id.order_detail_voice_rl)
    RelativeLayout orderDetailVoiceRl;
    @InjectView(R.id.iv_voice_order_details_pic)
    ImageView ivVoiceOrderDetailsPic;
    @InjectView(R.id.tv_voicde_order_details_name)
    TextView tvVoicdeOrderDetailsName;
    @InjectView(R.id.tv_voice_order_details_tel)
    TextView tvVoiceOrderDetailsTel;
    @InjectView(R.id.rl_voice_order_details)
    RelativeLayout rlVoiceOrderDetails;
    @InjectView(R.id.iv_voice_order_details_start)
    ImageView ivVoiceOrderDetailsStart;
    @InjectView(R.id.iv_voice_order_details_stop)
    ImageView ivVoiceOrderDetailsStop;
    @InjectView(R.id.sb_voice_order_details)
    SeekBar sbVoiceOrderDetails;
    @InjectView(R.id.voice_order_detials_get)
    Button voiceOrderDetialsGet;
    @InjectView(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @InjectView(R.id.tv_order_details_delete_voice)
    TextView tvOrderDetailsDeleteVoice;
    @InjectView(R.id.tv_order_details_wait_affirm_voice)
    TextView tvOrderDetailsWaitAffirmVoice;
    @InjectView(R.id.tv_order_details_cancel_affirm_voice)
    TextView tvOrderDetailsCancelAffirmVoice;
    @InjectView(R.id.ll_cancel_affirm_voice)
    LinearLayout llCancelAffirmVoice;
    @InjectView(R.id.tv_order_details_wait_get_cancel_voice)
    TextView tvOrderDetailsWaitGetCancelVoice;
    @InjectView(R.id.tv_order_details_wait_get_buy_insurance_voice)
    TextView tvOrderDetailsWaitGetBuyInsuranceVoice;
    @InjectView(R.id.tv_order_details_wait_get_affirm_delivery_voice)
    TextView tvOrderDetailsWaitGetAffirmDeliveryVoice;
    @InjectView(R.id.ll_order_details_wait_to_delivery_voice)
    LinearLayout llOrderDetailsWaitToDeliveryVoice;
    @InjectView(R.id.tv_wait_to_get_buy_ins_voice)
    TextView tvWaitToGetBuyInsVoice;
    @InjectView(R.id.tv_wait_to_get_affrim_voice)
    TextView tvWaitToGetAffrimVoice;
    @InjectView(R.id.ll_order_details_wait_to_get_voice)
    LinearLayout llOrderDetailsWaitToGetVoice;
    @InjectView(R.id.tv_order_details_comment_voice)
    TextView tvOrderDetailsCommentVoice;
    @InjectView(R.id.tv_wait_to_get_cancel_voice)
    TextView tvWaitToGetCancelVoice;
    @InjectView(R.id.tv_order_details_get_order_voice)
    TextView tvOrderDetailsGetOrderVoice;
    /**
     * Created lazily in getData or playMusic; onDestroy stops it, releases it and sets it to null.
     */
    private MediaPlayer mediaPlayer; //媒体播放器
    /**
     * Order id taken from the "id" extra. It is sent as orderId to the detail request and as id to
     * the grab request; the other actions send orderNumber.getO_ID() instead.
     */
    private String id = "";
    /**
     * Id of the other party on the order, filled by getData. It stays empty until then, and the
     * owner-row click refuses to open a profile while it is empty.
     */
    private String shopperId = "";
    /**
     * Stays empty until the player reports prepared; playMusic treats a non-empty value as the
     * sign that start() may be called.
     */
    private String path = "";
    /**
     * flags holds the launching intent's flags and is copied onto the profile intent. type is the
     * list type from the "type" extra; the branches test 1, 2, 3 and 5, and affirmDeliver
     * overwrites it with 1.
     */
    private int flags, type = 0;
    /**
     * Overwritten in onCreate, where a missing extra gives true, so the grab button stays hidden
     * unless a caller passes false.
     */
    private boolean isFromOrder = false;
    /**
     * Null until getData receives at least one order; buyInsurance, comment, deleteOrder and
     * changeStatus dereference it.
     */
    OrderNumber orderNumber;
    /**
     * Status code that changeStatus sends; each action sets it immediately before the call.
     */
    private int status = 0;
    /**
     * Decides only whether the owner row is shown; it has no effect on shopperId.
     */
    private boolean haveOwnerId = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.voice_order_details);
        // Injection must follow setContentView because the injector looks ids up in the inflated
        // layout.
        ButterKnife.inject(this);
        // Default 0 matches none of the type branches in getData, so no status-driven action
        // button is shown for it.
        type = getIntent().getIntExtra("type", 0);
        haveOwnerId = getIntent().getBooleanExtra("haveOwnerId", false);
        if (haveOwnerId) {
            rlVoiceOrderDetails.setVisibility(View.VISIBLE);
        } else {
            rlVoiceOrderDetails.setVisibility(View.GONE);
        }
        activtyTitleIv.setImageResource(R.mipmap.back);
        llTitleRight.setVisibility(View.GONE);
        activtyTitleTv.setText("订单详情");
        // Kept so the profile screen opened from this page is started with the same flags.
        flags = getIntent().getFlags();
        id = getIntent().getStringExtra("id");
        isFromOrder = getIntent().getBooleanExtra("isFromOrder", true);
        // When not logged in, login is opened and nothing is loaded. This activity is not
        // finished, and getData runs only from here, so coming back to this page still shows no
        // order.
        if (MyApplication.getInstance().isLogin()) {
            // When offline at start, only a toast appears; nothing retries the load later.
            if (isNetAviliable()) {
                getData();
            } else {
                MyTools.showToast(getBaseContext(), "网络不可用");
            }
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Loads the order, fills the header, prepares the voice clip and chooses the visible action
     * buttons. onError shows a toast, and the page keeps its layout defaults.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", id);
        // The role number is sent as text, so role 0 becomes "0".
        map.put("type", MyApplication.getInstance().getType() + "");
        // The request carries the stored token as headers and this activity as its tag; both
        // callbacks run the UI work below.
        OkHttpUtils.post().url(MyUrl.orderDetail).params(map).headers(MyApplication.getInstance().getToken()).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                MyTools.showToast(VoiceOrderDetailsActivity.this, "网络异常");
            }

            @Override
            public void onResponse(String response) {
                // The body is parsed as RootBean. Code 1 means success, code 2 sends the user to
                // login, and any other code only shows the server message.
                RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                if (rootBean.getCode() == 1) {
                    // An empty order list returns silently. orderNumber then stays null and every
                    // action button keeps its layout default.
                    if (rootBean.getData().getOrdersDetail() == null || rootBean.getData().getOrdersDetail().size() == 0) {
                        return;
                    }
                    orderNumber = rootBean.getData().getOrdersDetail().get(0);
                    // Role 0 looks at the order's member id, and any other role looks at its issue
                    // id; the owner row and profile screen use this id.
                    if (MyApplication.getInstance().getType() == 0) {
                        shopperId = orderNumber.getO_MEMBER_ID();
                    } else {
                        shopperId = orderNumber.getO_ISSUE_ID();
                    }
                    String code = orderNumber.getO_NO();
                    // Each header field is written only when its value is non-empty, so missing
                    // values leave the layout text in place.
                    if (!TextUtils.isEmpty(code)) {
                        tvVoiceOrderDetailsOrderNum.setText(code);
                    }
                    String time = orderNumber.getO_CREATE_DATE();
                    if (!TextUtils.isEmpty(time)) {
                        // The create date is a millisecond count held as text, formatted in the
                        // device's time zone. Text that is not a number makes Long.parseLong throw
                        // inside this callback.
                        tvVoiceOrderDetailsTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(time))));
                    }
                    String portrait = orderNumber.getM_IMG();
                    if (!TextUtils.isEmpty(portrait)) {
                        // A value containing "http" is used as a full URL. Any other value is a
                        // relative path and gets MyUrl.picUrl in front, so "a/b.jpg" becomes
                        // picUrl + "a/b.jpg".
                        if (portrait.contains("http")) {
                            GlideUtil.ShowCircleImg(VoiceOrderDetailsActivity.this, portrait, ivVoiceOrderDetailsPic);
                        } else {
                            GlideUtil.ShowCircleImg(VoiceOrderDetailsActivity.this, MyUrl.picUrl + portrait, ivVoiceOrderDetailsPic);
                        }
                    }
                    String name = orderNumber.getM_NAME();
                    if (!TextUtils.isEmpty(name)) {
                        tvVoicdeOrderDetailsName.setText(name);
                    }
                    String tele = orderNumber.getM_PHONE();
                    if (!TextUtils.isEmpty(tele)) {
                        tvVoiceOrderDetailsTel.setText(tele);
                    }
                    // The clip is a relative path resolved against the same MyUrl.picUrl base as
                    // the portrait.
                    final String voice = orderNumber.getO_VOICE();
                    try {
                        if (mediaPlayer == null) {
                            mediaPlayer = new MediaPlayer();
                        }
                        if (!TextUtils.isEmpty(voice)) {
                            // If setDataSource throws IOException, preparation is skipped and path
                            // stays empty, so a later play tap only shows the no-file toast.
                            mediaPlayer.setDataSource(MyUrl.picUrl + voice); //指定音乐路径
                            // The clip is prepared in the background. Once ready, path is set and
                            // the seek bar max becomes the duration in milliseconds, so progress
                            // and seekTo share units; a 12.5 s clip gives max 12500.
                            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    sbVoiceOrderDetails.setMax(mp.getDuration()); // 设置滚动条最大值
                                    path = voice;
                                }
                            });
                            // prepareAsync returns at once; until onPrepared runs, path is still
                            // empty.
                            mediaPlayer.prepareAsync(); //让Mediaplayer进入到准备状态
                        }
                        // Looping is switched off even when there is no clip, because the player
                        // is created either way.
                        mediaPlayer.setLooping(false);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // When not opened from an order list, only the grab button is made visible,
                    // and none of the status-driven groups below are touched.
                    if (!isFromOrder) {
                        voiceOrderDetialsGet.setVisibility(View.VISIBLE);
                    } else {
                        voiceOrderDetialsGet.setVisibility(View.GONE);
                        if (MyApplication.getInstance().getType() == 0) {
                            // Role 0 with type 5 uses O_STATUS_TWO: "5" shows the confirm/cancel
                            // group, while "0" or "6" shows delete.
                            if (type == 5) {
                                if ("5".equals(orderNumber.getO_STATUS_TWO())) {
                                    llCancelAffirmVoice.setVisibility(View.VISIBLE);
                                } else if ("0".equals(orderNumber.getO_STATUS_TWO()) || "6".equals(orderNumber.getO_STATUS_TWO())) {
                                    tvOrderDetailsDeleteVoice.setVisibility(View.VISIBLE);
                                }
                            } else if (type == 1) {
                                // Role 0 with type 1: if neither status is "4" or "6", the
                                // wait-to-get group appears. Inside it, O_STATUS_TWO "2" shows the
                                // receive-confirm button, and any other value shows cancel; for
                                // example O_STATUS "1" with O_STATUS_TWO "2" gives the confirm
                                // button.
                                if (!"4".equals(orderNumber.getO_STATUS()) && !"4".equals(orderNumber.getO_STATUS_TWO()) && !"6".equals(orderNumber.getO_STATUS()) && !"6".equals(orderNumber.getO_STATUS_TWO())) {
                                    llOrderDetailsWaitToGetVoice.setVisibility(View.VISIBLE);
                                    if ("2".equals(orderNumber.getO_STATUS_TWO())) {
                                        tvWaitToGetAffrimVoice.setVisibility(View.VISIBLE);
                                        tvWaitToGetCancelVoice.setVisibility(View.GONE);
                                    } else {
                                        tvWaitToGetAffrimVoice.setVisibility(View.GONE);
                                        tvWaitToGetCancelVoice.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // O_STATUS "4" takes priority and shows delete. Otherwise
                                    // O_STATUS_TWO "4" or "6" shows comment; for example O_STATUS
                                    // "6" with O_STATUS_TWO "4" shows comment.
                                    if ("4".equals(orderNumber.getO_STATUS())) {
                                        tvOrderDetailsDeleteVoice.setVisibility(View.VISIBLE);
                                    } else if ("4".equals(orderNumber.getO_STATUS_TWO()) || "6".equals(orderNumber.getO_STATUS_TWO())) {
                                        tvOrderDetailsCommentVoice.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } else {
                            // For other roles with type 5, O_STATUS "5" hides delete, "0" shows
                            // it, and any other value leaves the layout default.
                            if (type == 5) {
                                if ("5".equals(orderNumber.getO_STATUS())) {
                                    tvOrderDetailsDeleteVoice.setVisibility(View.GONE);
                                } else if ("0".equals(orderNumber.getO_STATUS())) {
                                    tvOrderDetailsDeleteVoice.setVisibility(View.VISIBLE);
                                }
                            } else if (type == 1) {
                                // Branches are checked in order. For example, O_STATUS "1" with
                                // O_STATUS_TWO "3" shows the delivery group, while O_STATUS "1"
                                // with O_STATUS_TWO "2" fails all three branches and shows
                                // nothing.
                                if ("4".equals(orderNumber.getO_STATUS())) {
                                    tvOrderDetailsCommentVoice.setVisibility(View.VISIBLE);
                                } else if ("1".equals(orderNumber.getO_STATUS()) && !"4".equals(orderNumber.getO_STATUS_TWO()) && !"2".equals(orderNumber.getO_STATUS_TWO())) {
                                    llOrderDetailsWaitToDeliveryVoice.setVisibility(View.VISIBLE);
                                } else if ("3".equals(orderNumber.getO_STATUS_TWO()) || "4".equals(orderNumber.getO_STATUS_TWO()) || "3".equals(orderNumber.getO_STATUS()) || "4".equals(orderNumber.getO_STATUS())) {
                                    tvOrderDetailsDeleteVoice.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        // Types 2 and 3 apply to both roles whatever the status: type 2 shows
                        // comment and type 3 shows delete.
                        if (type == 2) {
                            tvOrderDetailsCommentVoice.setVisibility(View.VISIBLE);
                        } else if (type == 3) {
                            tvOrderDetailsDeleteVoice.setVisibility(View.VISIBLE);
                        }
                    }

                } else {
                    MyTools.showToast(VoiceOrderDetailsActivity.this, rootBean.getMessage());
                    // Code 2 opens login and clears the login flag, but this page stays open
                    // behind it.
                    if (rootBean.getCode() == 2) {
                        Intent intent = new Intent(VoiceOrderDetailsActivity.this, LoginActivity.class);
                        startActivity(intent);
                        MyApplication.getInstance().setLogin(false);
                    }
                }
            }
        });
    }

    /**
     * 抢单
     */
    private void qiangChangStatus() {
        // Sends the intent's order id rather than orderNumber's, so this request does not depend
        // on getData having succeeded. It is reached only through getCarState once the vehicle
        // check passes.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // Status "5" with the order id marks the order as grabbed. Success closes the page. Code 2
        // opens login and clears the login flag.
        map.put("status", "5");
        map.put("type", MyApplication.getInstance().getType() + "");
        OkHttpUtils.post().url(MyUrl.statusUpdate).params(map).headers(MyApplication.getInstance().getToken()).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                MyTools.showToast(VoiceOrderDetailsActivity.this, "网络异常");
            }

            @Override
            public void onResponse(String response) {
                RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                if (rootBean.getCode() == 1) {
                    MyTools.showToast(VoiceOrderDetailsActivity.this, "抢单成功");
                    finish();
                } else {
                    MyTools.showToast(VoiceOrderDetailsActivity.this, rootBean.getMessage());
                    if (rootBean.getCode() == 2) {
                        Intent intent = new Intent(VoiceOrderDetailsActivity.this, LoginActivity.class);
                        startActivity(intent);
                        MyApplication.getInstance().setLogin(false);
                    }
                }
            }
        });
    }

    /**
     * Plays from the current position, so it resumes after a pause. Playback needs no
     * permission.
     */
    private void playMusic() {
        // path is empty while the clip is still loading or after setDataSource failed; both cases
        // end here with the no-file toast.
        if (TextUtils.isEmpty(path)) {
            MyTools.showToast(this, "无播放文件");
        } else {
            // Hiding the start icon keeps a second tap from posting another update loop while one
            // is already running.
            ivVoiceOrderDetailsStart.setVisibility(View.GONE);
            ivVoiceOrderDetailsStop.setVisibility(View.VISIBLE);
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            mediaPlayer.start(); // 开始播放
            // The first seek-bar update comes one second after start; after that, handleMessage
            // posts the runnable again each time.
            handler.postDelayed(runnable, 1000); //每秒更新进度条

            // The listener is replaced on every play. When the clip finishes, the loop is stopped
            // and the bar reset to 0; calling start() after completion plays again from the
            // beginning.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Toast.makeText(VoiceOrderDetailsActivity.this, "播放完成", Toast.LENGTH_SHORT).show();
                    handler.removeCallbacks(runnable);
                    handler.removeMessages(0);
                    sbVoiceOrderDetails.setProgress(0);
                    ivVoiceOrderDetailsStart.setVisibility(View.VISIBLE);
                    ivVoiceOrderDetailsStop.setVisibility(View.GONE);
                }
            });
            // 当进度条的值改变时, 音乐也会播放相应进度
            sbVoiceOrderDetails.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // The handler's own setProgress calls arrive with fromUser false. Without this
                    // check, every timer update would call seekTo on the player again.
                    if (fromUser == true) { // 如果是用户操作使得进度值改变
                        mediaPlayer.seekTo(progress); // 则播放相应进度
                    }
                }
            });
        }

    }

    private void stopMusic() {
        // Icons are swapped back first. Both the pending runnable and any queued message 0 are
        // removed, because the loop may be waiting at either step.
        ivVoiceOrderDetailsStart.setVisibility(View.VISIBLE);
        ivVoiceOrderDetailsStop.setVisibility(View.GONE);
        // pause() keeps the playback position, which playMusic relies on to resume.
        mediaPlayer.pause();
        handler.removeCallbacks(runnable);
        handler.removeMessages(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The loop is stopped before release, so handleMessage cannot call getCurrentPosition on a
        // released or null player.
        handler.removeCallbacks(runnable);
        handler.removeMessages(0);
        if (mediaPlayer != null) {
            // stop() is called before release() while the reference is still valid; the reference
            // is then set to null.
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

    }

    @OnClick({R.id.activty_title_iv, R.id.rl_voice_order_details, R.id.iv_voice_order_details_start, R.id.iv_voice_order_details_stop,
            R.id.tv_order_details_wait_affirm_voice, R.id.tv_order_details_cancel_affirm_voice,
            R.id.tv_order_details_wait_get_cancel_voice, R.id.voice_order_detials_get, R.id.tv_wait_to_get_affrim_voice,
            R.id.tv_wait_to_get_cancel_voice, R.id.tv_order_details_delete_voice,
            R.id.tv_order_details_wait_get_buy_insurance_voice, R.id.tv_wait_to_get_buy_ins_voice, R.id.tv_order_details_comment_voice,
            R.id.tv_order_details_wait_get_affirm_delivery_voice, R.id.tv_order_details_get_order_voice})
    public void onClick(View view) {
        // Three different cancel ids all lead to cancelOrder, and two insurance ids lead to
        // buyInsurance. Any id not listed in the switch falls to default and does nothing.
        switch (view.getId()) {
            case R.id.activty_title_iv:
                finish();
                break;
            case R.id.rl_voice_order_details:
                // shopperId is empty until getData has loaded the order, so early taps only show a
                // toast.
                if (TextUtils.isEmpty(shopperId)) {
                    MyTools.showToast(VoiceOrderDetailsActivity.this, "没有户主id");
                    return;
                }
                Intent intent = new Intent(getApplicationContext(), UserDetailsActivity.class);
                intent.putExtra("id", shopperId);
                intent.addFlags(flags);
                startActivity(intent);
                break;
            case R.id.iv_voice_order_details_start:
                playMusic();
                break;
            case R.id.iv_voice_order_details_stop:
                stopMusic();
                break;
            case R.id.voice_order_detials_get:
                // Grabbing first checks the user's vehicle, and qiangChangStatus runs only if that
                // check passes.
                getCarState();
                break;
            case R.id.tv_order_details_delete_voice:
                delete();
                break;
            case R.id.tv_order_details_wait_affirm_voice:
                cancelOrder();
                break;
            case R.id.tv_order_details_cancel_affirm_voice:
                affirmOrder();
                break;
            case R.id.tv_order_details_wait_get_cancel_voice:
                cancelOrder();
                break;
            case R.id.tv_order_details_wait_get_buy_insurance_voice:
                buyInsurance();
                break;
            case R.id.tv_order_details_wait_get_affirm_delivery_voice:
                affirmDeliver();
                break;
            case R.id.tv_wait_to_get_cancel_voice:
                cancelOrder();
                break;
            case R.id.tv_wait_to_get_buy_ins_voice:
                buyInsurance();
                break;
            case R.id.tv_wait_to_get_affrim_voice:
                affirmGet();
                break;
            case R.id.tv_order_details_comment_voice:
                comment();
                break;
            default:
                break;
        }
    }

    private void getCarState() {
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        OkHttpUtils.post().url(MyUrl.myVehicle).params(map).headers(MyApplication.getInstance().getToken()).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                MyTools.showToast(getBaseContext(), "网络异常");
            }

            @Override
            public void onResponse(String response) {
                RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                // Any code other than 1 is dropped here without a toast.
                if (rootBean.getCode() == 1) {
                    if (rootBean.getData().getVehicle() != null && rootBean.getData().getVehicle().size() != 0) {
                        // Only the first vehicle is examined. A null creation date is reported as
                        // under review, and the check stops there.
                        if (rootBean.getData().getVehicle().get(0).getV_CREAT_DATE() == null) {
                            MyTools.showToast(getBaseContext(), "车辆信息正在审核");
                            return;
                        }
                        // V_CHECK "0" means not approved, and any other non-null value proceeds to
                        // grab. A null V_CHECK shows nothing and grabs nothing.
                        if (rootBean.getData().getVehicle().get(0).getV_CHECK() != null) {
                            if ("0".equals(rootBean.getData().getVehicle().get(0).getV_CHECK())) {
                                MyTools.showToast(getBaseContext(), "车辆信息未审核通过");
                            } else {
                                qiangChangStatus();
                            }
                        }
                    } else {
                        // A missing or empty vehicle list asks the user to complete their vehicle
                        // details first.
                        MyTools.showToast(getBaseContext(), "请去“我的车辆”完善信息");
                        return;
                    }
                }
            }
        });
    }

    /**
     * 删除订单
     */
    private void deleteOrder() {
        Map<String, String> map = new HashMap<>();
        // Reached only for role 0 with type 5. Unlike changeStatus, it posts just the order id to
        // a separate delete endpoint.
        map.put("id", orderNumber.getO_ID());
        OkHttpUtils.post().url(MyUrl.deleteOrder).params(map).headers(MyApplication.getInstance().getToken()).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                MyTools.showToast(VoiceOrderDetailsActivity.this, "网络异常");
            }

            @Override
            public void onResponse(String response) {
                RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                if (rootBean.getCode() == 1) {
                    MyTools.showToast(VoiceOrderDetailsActivity.this, "删除成功");
                    finish();
                } else {
                    MyTools.showToast(VoiceOrderDetailsActivity.this, rootBean.getMessage());
                    if (rootBean.getCode() == 2) {
                        Intent intent = new Intent(VoiceOrderDetailsActivity.this, LoginActivity.class);
                        startActivity(intent);
                        MyApplication.getInstance().setLogin(false);
                    }
                }
            }
        });
    }

    /**
     * 删除
     */
    private void delete() {
        // Role 1 with type 5 sends status 0; role 0 with type 5 uses deleteOrder. Types 1 and 3
        // send status 6 for either role, and any other type does nothing.
        if (MyApplication.getInstance().getType() == 1) {
            if (type == 5) {
                status = 0;
                changeStatus();
            } else if (type == 1) {
                status = 6;
                changeStatus();
            } else if (type == 3) {
                status = 6;
                changeStatus();
            }
        } else if (MyApplication.getInstance().getType() == 0) {
            if (type == 5) {
                deleteOrder();
            } else if (type == 1) {
                status = 6;
                changeStatus();
            } else if (type == 3) {
                status = 6;
                changeStatus();
            }
        }
    }

    /**
     * 改变状态
     */
    private void changeStatus() {
        Map<String, String> map = new HashMap<>();
        // type and status are read when the call is made, so callers must set status first. The
        // response callback reads the same fields again to choose its toast.
        map.put("id", orderNumber.getO_ID());
        map.put("status", status + "");
        map.put("type", MyApplication.getInstance().getType() + "");
        OkHttpUtils.post().url(MyUrl.statusUpdate).params(map).headers(MyApplication.getInstance().getToken()).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                MyTools.showToast(VoiceOrderDetailsActivity.this, "网络异常");
            }

            @Override
            public void onResponse(String response) {
                RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                if (rootBean.getCode() == 1) {
                    // The toast is chosen by role, type and status. For example, role 0 with type
                    // 1 and status 2 gives the received-goods toast, and a combination with no
                    // match shows none.
                    if (MyApplication.getInstance().getType() == 0) {
                        if (type == 5) {
                            if (status == 0) {
                                MyTools.showToast(VoiceOrderDetailsActivity.this, "订单已取消");
                            } else if (status == 1) {
                                MyTools.showToast(VoiceOrderDetailsActivity.this, "接单成功");
                            }
                        } else if (type == 1) {
                            if (status == 4) {
                                MyTools.showToast(VoiceOrderDetailsActivity.this, "订单已取消");
                            } else if (status == 2) {
                                MyTools.showToast(VoiceOrderDetailsActivity.this, "已收货");
                            } else if (status == 6) {
                                MyTools.showToast(VoiceOrderDetailsActivity.this, "删除成功");
                            }
                        } else if (type == 3) {
                            if (status == 6) {
                                MyTools.showToast(VoiceOrderDetailsActivity.this, "删除成功");
                            }
                        }
                    } else {
                        if (type == 5) {
                            if (status == 0) {
                                MyTools.showToast(VoiceOrderDetailsActivity.this, "删除成功");
                            }
                        } else if (type == 1) {
                            if (status == 4) {
                                MyTools.showToast(VoiceOrderDetailsActivity.this, "订单已取消");
                            } else if (status == 2) {
                                MyTools.showToast(VoiceOrderDetailsActivity.this, "该货物已确认送达");
                            } else if (status == 6) {
                                MyTools.showToast(VoiceOrderDetailsActivity.this, "已删除");
                            }
                        } else if (type == 3) {
                            if (status == 6) {
                                MyTools.showToast(VoiceOrderDetailsActivity.this, "已删除");
                            }
                        }
                    }
                    // Any success closes the page, even when no toast matched.
                    finish();
                } else {
                    MyTools.showToast(VoiceOrderDetailsActivity.this, rootBean.getMessage());
                    if (rootBean.getCode() == 2) {
                        Intent intent = new Intent(VoiceOrderDetailsActivity.this, LoginActivity.class);
                        MyApplication.getInstance().setLogin(false);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    private void cancelOrder() {
        // Role 0 sends status 0 for type 5 and 4 for type 1. Other roles send status 4 only for
        // type 1, and any other case does nothing.
        if (MyApplication.getInstance().getType() == 0) {
            if (type == 5) {
                status = 0;
                changeStatus();
            } else if (type == 1) {
                status = 4;
                changeStatus();
            }
        } else {
            if (type == 1) {
                status = 4;
                changeStatus();
            }
        }
    }

    private void affirmOrder() {
        // Only role 0 with type 5 confirms, by sending status 1.
        if (MyApplication.getInstance().getType() == 0) {
            if (type == 5) {
                status = 1;
                changeStatus();
            }
        }
    }

    private void buyInsurance() {
        Intent intent = new Intent(getBaseContext(), BuyInsuranceActivity.class);
        // Appending "" turns a null order number or id into the text "null"; goodsId is passed as
        // it is.
        intent.putExtra("no", orderNumber.getO_NO() + "");
        intent.putExtra("id", orderNumber.getO_ID() + "");
        intent.putExtra("goodsId", orderNumber.getO_ISSUE_ID());
        startActivity(intent);
    }

    private void affirmDeliver() {
        // Forcing type to 1 makes changeStatus pick the type-1 toast for status 2. The changed
        // type then stays in effect for any later action on this page.
        type = 1;
        status = 2;
        changeStatus();
    }


    private void affirmGet() {
        // Confirming receipt happens only for type 1; other types ignore the tap.
        if (type == 1) {
            status = 2;
            changeStatus();
        }
    }

    private void comment() {
        // This local id hides the order-id field. Role 1 rates the order's issuer, and any other
        // role rates its member.
        String id;
        if (MyApplication.getInstance().getType() == 1) {
            id = orderNumber.getO_ISSUE_ID();
        } else {
            id = orderNumber.getO_MEMBER_ID();
        }
        Intent intent = new Intent(this, EvaluateActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("orderId", orderNumber.getO_ID());
        startActivity(intent);
    }

    /**
     * Created while the activity is constructed, so it runs on the main thread and can update the
     * seek bar directly.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 0 drives the loop. Each pass sets the bar to the current position in
            // milliseconds, the same units as the duration used for the bar's maximum.
            if (msg.what == 0) {
                sbVoiceOrderDetails.setProgress(mediaPlayer.getCurrentPosition());
                handler.postDelayed(runnable, 1000); //每一秒更新一次数据
            }
        }

    };
    /**
     * Posting this runnable starts the loop, and removeCallbacks(runnable) with removeMessages(0)
     * stops it.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The runnable only sends message 0, so progress is always updated inside
            // handleMessage.
            handler.sendEmptyMessage(0);
        }
    };
}
