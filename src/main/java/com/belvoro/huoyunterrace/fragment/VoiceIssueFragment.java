/*
 * Lets the user hold a button to record an AMR voice clip, shows a live seconds counter, plays the
 * clip back with a seek bar that steps once per second, and uploads the file. Setup runs in
 * onCreateView only when both audio and storage permissions are granted, and otherwise runs from
 * onRequestPermissionsResult. VoiceTouch starts the recorder on press, and on release it measures
 * the length, calls stopRecord and keeps an encoded copy used for playback. State is shared
 * between these paths: mSoundData holds the file path and is empty when no clip exists, mTime
 * holds the length in seconds, durationTime holds the playback position, and two Handlers repost
 * the counter and the playback ticker.
 */
package com.belvoro.huoyunterrace.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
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
import com.belvoro.huoyunterrace.activity.LoginActivity;
import com.belvoro.huoyunterrace.bean.RootBean;
import com.belvoro.huoyunterrace.utils.MediaPlayUtil;
import com.belvoro.huoyunterrace.utils.MyTools;
import com.belvoro.huoyunterrace.utils.MyUrl;
import com.belvoro.huoyunterrace.utils.StringUtil;
import com.belvoro.huoyunterrace.utils.UtilBox;
import com.belvoro.huoyunterrace.view.MyApplication;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/**
 * Holds the recording, playback and upload state for one screen. The view fields are filled by
 * VoiceIssueFragment$$ViewInjector through ButterKnife.
 */
public class VoiceIssueFragment extends Fragment {
    private static final String LOG_TAG = VoiceIssueFragment.class.getSimpleName();
    private MediaRecorder mRecorder;
    @InjectView(R.id.fragment_voiceissue_iv)
    ImageView fragmentVoiceissueIv;
    /**
     * Path of the current .amr file. An empty string means nothing is recorded; the publish click
     * and deleteSoundFileUnSend both check for that.
     */
    private String mSoundData = "";
    private boolean isCanceled = false;
    @InjectView(R.id.fragment_home_owenr_list_sb)
    SeekBar fragmentHomeOwenrListSb;
    /**
     * Playback position in whole seconds. It is reset to 0 on play, increased by getRunnable and
     * overwritten when the user drags the seek bar.
     */
    private int durationTime = 0;
    @InjectView(R.id.fragment_voiceissue_iv1)
    ImageView fragmentVoiceissueIv1;
    @InjectView(R.id.chat_record)
    ImageView chatRecord;
    @InjectView(R.id.chat_tv_sound_notice)
    TextView chatTvSoundNotice;
    @InjectView(R.id.chat_tv_sound_length)
    TextView chatTvSoundLength;
    @InjectView(R.id.chat_tv_sound_length_layout)
    LinearLayout chatTvSoundLengthLayout;
    @InjectView(R.id.chat_tv_voice_len)
    TextView chatTvVoiceLen;
    @InjectView(R.id.iv_voice_image)
    ImageView ivVoiceImage;
    @InjectView(R.id.iv_voice_image_anim)
    ImageView ivVoiceImageAnim;
    @InjectView(R.id.voice_layout)
    RelativeLayout voiceLayout;
    @InjectView(R.id.fragment_voiceissue_ll)
    LinearLayout fragmentVoiceissueLl;
    @InjectView(R.id.fragment_voiceissue_ll1)
    LinearLayout fragmentVoiceissueLl1;
    @InjectView(R.id.fragment_voiceissue_stop)
    ImageView fragmentVoiceissueStop;
    @InjectView(R.id.voice_publish)
    Button voicePublish;

    public boolean isok = true;
    private String dataPath;
    /**
     * Taken when recording starts. Both the live counter and the final length are measured against
     * it.
     */
    private long mStartTime;
    private long mEndTime;
    private float downY;
    private MediaPlayUtil mMediaPlayUtil;
    private String mVoiceData;// 录音的波转换成的转换的字符串，用来发送
    private int mTime;// 录音时长 单位秒

    private ScaleAnimation mScaleBigAnimation;// 放大的语音动画
    private ScaleAnimation mScaleLittleAnimation;
    private AnimationDrawable mImageAnim;// 播放动画
    /**
     * Set false on every counter tick. ACTION_UP chooses its branch by this flag.
     */
    private boolean isStop;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_voiceissue, null);
        ButterKnife.inject(this, view);

        // Recording and file setup need both permissions. If either is missing, request code 1 is
        // sent, and its result handler repeats this same setup.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            initSoundData();
            initData();
            fragmentHomeOwenrListSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser) {
                        // The progress value is in seconds and seekTo takes milliseconds.
                        // durationTime is synced so the per-second ticker continues from the
                        // dragged position.
                        MediaPlayUtil.getInstance().mMediaPlayer.seekTo(progress * 1000);
                        durationTime = progress;
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            // When playback ends, the play button comes back, the seek bar returns to 0 and the
            // per-second ticker is stopped.
            mMediaPlayUtil.mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    fragmentVoiceissueIv.setVisibility(View.VISIBLE);
                    fragmentVoiceissueStop.setVisibility(View.GONE);
                    fragmentHomeOwenrListSb.setProgress(0);
                    handler1.removeCallbacks(getRunnable);
                }
            });
        } else {
            // Request code 1 is matched in onRequestPermissionsResult, which requires both results
            // in this array order.
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        return view;
    }

    /**
     * Recording works only once this touch listener is attached, so it happens only after the
     * permissions are granted.
     */
    private void initData() {
        chatRecord.setOnTouchListener(new VoiceTouch());
    }

    /**
     * 开始播放动画
     */
    public void startAnim() {
        mImageAnim = (AnimationDrawable) ivVoiceImageAnim.getBackground();
        ivVoiceImageAnim.setVisibility(View.VISIBLE);
        ivVoiceImage.setVisibility(View.GONE);
        mImageAnim.start();
        mMediaPlayUtil.setPlayOnCompleteListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                ivVoiceImage.setVisibility(View.VISIBLE);
                ivVoiceImageAnim.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds the recordings folder under external storage and creates it when absent. It must run
     * before any press, because ACTION_DOWN builds file paths from dataPath and the play paths use
     * mMediaPlayUtil.
     */
    public void initSoundData() {
        // 音频文件保存路径
        dataPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/AsRecrod/Sounds/";
        File folder = new File(dataPath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        mMediaPlayUtil = MediaPlayUtil.getInstance();// 初始化播放器
    }

    /**
     * Only reposts runnable, the recording counter; the messages get no handling of their own.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Only reposts getRunnable, the playback ticker, which is removed on stop, on completion and
     * in onDestroy.
     */
    private Handler handler1 = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * One handler for four buttons, chosen by view id.
     */
    @OnClick({R.id.voice_publish, R.id.fragment_voiceissue_iv, R.id.fragment_voiceissue_stop, R.id.fragment_voiceissue_iv1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.voice_publish:
                // An empty path means no clip was recorded, or it was deleted as too short, failed
                // or discarded.
                if (TextUtils.isEmpty(mSoundData)) {
                    MyTools.showToast(getActivity(), "请先录制声音");
                } else {
                    ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo mobNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                    NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    // devices without a mobile or wifi radio return null here
                    if ((mobNetInfo == null || !mobNetInfo.isConnected()) && (wifiNetInfo == null || !wifiNetInfo.isConnected())) {
                        MyTools.showToast(getActivity(), "网络不可以用");
                    } else {
                        publish();
                    }
                }
                break;
            case R.id.fragment_voiceissue_iv:
                // Playback asks for RECORD_AUDIO with request code 0; that result handler runs the
                // same start sequence as the else branch below.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 0);
                } else {
                    MediaPlayUtil.getInstance().play(StringUtil.decoderBase64File(mVoiceData));
                    fragmentVoiceissueIv.setVisibility(View.GONE);
                    fragmentVoiceissueStop.setVisibility(View.VISIBLE);
                    // Progress restarts at 0 with max set to the clip length, and the first tick
                    // comes one second later. For mTime = 5, ticks set progress 1 through 5; after
                    // that durationTime exceeds max, so progress stays at 5 while the ticker keeps
                    // reposting until completion or stop removes it.
                    fragmentHomeOwenrListSb.setProgress(0);
                    durationTime = 0;
                    fragmentHomeOwenrListSb.setMax(mTime);
                    handler1.postDelayed(getRunnable, 1000);
                }

                break;
            case R.id.fragment_voiceissue_stop:
                fragmentVoiceissueIv.setVisibility(View.VISIBLE);
                fragmentVoiceissueStop.setVisibility(View.GONE);
                // The ticker is removed before the player is stopped, so the seek bar stops
                // advancing at once.
                handler1.removeCallbacks(getRunnable);
                if (mMediaPlayUtil.mMediaPlayer != null) {
                    mMediaPlayUtil.mMediaPlayer.stop();
                    Toast.makeText(getContext(), "暂停播放", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.fragment_voiceissue_iv1:
                // Deletes the file, zeroes mTime and clears mSoundData, then hides the panel with
                // the delete button.
                deleteSoundFileUnSend();
                fragmentVoiceissueLl1.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Code 0 comes from the play button and asks for one permission. Code 1 comes from
     * onCreateView, and both permissions must be granted. If any is denied nothing is set up, so
     * the record button has no touch listener.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 0:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    MediaPlayUtil.getInstance().play(StringUtil.decoderBase64File(mVoiceData));
                    fragmentVoiceissueIv.setVisibility(View.GONE);
                    fragmentVoiceissueStop.setVisibility(View.VISIBLE);
                    fragmentHomeOwenrListSb.setProgress(0);
                    durationTime = 0;
                    fragmentHomeOwenrListSb.setMax(mTime);
                    handler1.postDelayed(getRunnable, 1000);
                }

                break;
            case 1:
                // grantResults follows the order of the request array: index 0 is RECORD_AUDIO and
                // index 1 is WRITE_EXTERNAL_STORAGE.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    initSoundData();
                    initData();
                    fragmentHomeOwenrListSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            if (fromUser) {
                                MediaPlayUtil.getInstance().mMediaPlayer.seekTo(progress * 1000);
                                durationTime = progress;
                            }
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {

                        }
                    });
                    mMediaPlayUtil.mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            fragmentVoiceissueIv.setVisibility(View.VISIBLE);
                            fragmentVoiceissueStop.setVisibility(View.GONE);
                            fragmentHomeOwenrListSb.setProgress(0);
                            handler1.removeCallbacks(getRunnable);
                        }
                    });
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Shows a wait dialog and posts the recording as multipart field "voice" with type "1" and the
     * token headers. tag(this) marks the request with this fragment. Both callbacks dismiss the
     * dialog. Code 1 means success and closes the activity; code 2 also opens the login screen and
     * clears the login flag; any other code only shows the server message.
     */
    private void publish() {
        UtilBox.showDialog(getActivity(), "请稍后...");
        OkHttpUtils
                .post()
                .url(MyUrl.publishOrder)
                .addParams("type", "1")
                .addFile("voice", "", new File(mSoundData))
                .headers(MyApplication.getInstance().getToken())
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        MyTools.showToast(getActivity(), e.getMessage());
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                        if (rootBean.getCode() == 1) {
                            MyTools.showToast(getActivity(), "发布成功");
                            getActivity().finish();
                        } else {
                            MyTools.showToast(getActivity(), rootBean.getMessage());
                            if(rootBean.getCode()==2) {
                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                startActivity(intent);
                                MyApplication.getInstance().setLogin(false);
                            }

                        }
                    }
                });
    }


    /**
     * Live recording counter: shows whole seconds since mStartTime and reposts itself each second
     * until stopRecord or ACTION_CANCEL removes it. For example, 2500 ms elapsed shows 2".
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                long endTime = System.currentTimeMillis();
                int time = (int) ((endTime - mStartTime) / 1000); // 计算时间
                chatTvSoundLength.setText(time + "\"");

                mHandler.postDelayed(this, 1000);
                isStop = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Playback ticker: advances durationTime by one each second and mirrors it on the seek bar
     * while it is within max. It keeps reposting until it is removed.
     */
    Runnable getRunnable = new Runnable() {
        @Override
        public void run() {
            durationTime++;
            if (durationTime <= fragmentHomeOwenrListSb.getMax()) {
                fragmentHomeOwenrListSb.setProgress(durationTime);
            }
            handler1.postDelayed(this, 1000);
        }
    };

    /**
     * Returns true for every event, so this view receives the whole gesture, including the UP,
     * MOVE and CANCEL that follow the DOWN.
     */
    class VoiceTouch implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downY = event.getY();
                    chatRecord.setImageDrawable(getResources().getDrawable(R.mipmap.record_pressed));
                    chatTvSoundNotice.setText("向上滑动取消发送");
                    // Each press gets a new file name: dataPath, then a timestamp to the second,
                    // then a random number from 0 to 999, then ".amr".
                    mSoundData = dataPath + getRandomFileName() + ".amr";
                    // An existing recorder is reset for reuse; otherwise a new one is made. The
                    // calls that follow keep the order MediaRecorder requires: source, format,
                    // output file, encoder, then prepare and start.
                    if (mRecorder != null) {
                        mRecorder.reset();
                    } else {
                        mRecorder = new MediaRecorder();
                    }
                    mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                    mRecorder.setOutputFile(mSoundData);
                    mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                    try {
                        // A failed prepare is only logged, and start then throws into the catch
                        // below. The later stop in stopRecord fails too, and its catch deletes the
                        // file.
                        mRecorder.prepare();
                    } catch (IOException e) {
                        Log.i("recoder", "prepare() failed-Exception-" + e.toString());
                    }
                    try {
                        mRecorder.start();
                        // The start time is taken after start() succeeds, or in the catch when it
                        // fails. Both the live counter and the final length are measured from it.
                        mStartTime = System.currentTimeMillis();
                        chatTvSoundLengthLayout.setVisibility(View.VISIBLE);
                        chatTvSoundLength.setText(0 + "\"");

                        mHandler.postDelayed(runnable, 1000);
                    } catch (Exception e) {
                        mStartTime = System.currentTimeMillis();
                        Log.i("recoder", "prepare() failed-Exception-" + e.toString());
                    }
                    // The grow and shrink animations start each other from onAnimationEnd, so the
                    // button pulses until stopRecord or CANCEL clears it. Nulling the fields then
                    // breaks the loop through the null checks.
                    initScaleAnim();
                    mScaleBigAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            if (mScaleLittleAnimation != null) {
                                chatRecord.startAnimation(mScaleLittleAnimation);
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    mScaleLittleAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            if (mScaleBigAnimation != null) {
                                chatRecord.startAnimation(mScaleBigAnimation);
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    chatRecord.startAnimation(mScaleBigAnimation);

                    break;
                case MotionEvent.ACTION_UP:
                    if (!isStop) {
                        mEndTime = System.currentTimeMillis();
                        // Integer division truncates to whole seconds: 1800 ms gives 1 and 900 ms
                        // gives 0, which stopRecord rejects as too short. This must come before
                        // stopRecord, which reads mTime.
                        mTime = (int) ((mEndTime - mStartTime) / 1000);//获取录音时间
                        stopRecord();
                        chatRecord.setVisibility(View.VISIBLE);
                        try {
                            // When stopRecord has already deleted the file, mSoundData is empty
                            // here, and any exception from encoding is only printed.
                            mVoiceData = StringUtil.encodeBase64File(mSoundData);// 对录音文件进行编码
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        chatRecord.setImageDrawable(getResources().getDrawable(R.mipmap.record));
                        fragmentVoiceissueLl.setVisibility(View.VISIBLE);
                        chatTvVoiceLen.setText(mTime + "\"");// 语音长度
                    } else {
                        chatTvSoundLength.setText("0");
                        chatRecord.setImageDrawable(getResources().getDrawable(R.mipmap.record));
                        chatTvSoundNotice.setText("重新录音");
                    }
                    break;

                // Every move event resets the prompt text and the button image.
                case MotionEvent.ACTION_MOVE:
                    chatTvSoundNotice.setText("按住说话");
                    chatRecord.setImageDrawable(getResources().getDrawable(R.mipmap.record));
                    break;

                case MotionEvent.ACTION_CANCEL:
                    Log.i("record_test", "权限影响录音录音");
                    // CANCEL arrives when the system takes over the gesture. The counter stops and
                    // the recorder is released without being stopped, the unfinished file is
                    // deleted, and no length or Base64 copy is produced.
                    mHandler.removeCallbacks(runnable);
                    chatTvSoundLengthLayout.setVisibility(View.GONE);
                    if (mRecorder != null) {
                        mRecorder.release();
                        mRecorder = null;
                        System.gc();
                    }
                    deleteSoundFileUnSend();
                    chatRecord.setImageDrawable(getResources().getDrawable(R.mipmap.record));
                    chatRecord.clearAnimation();
                    chatTvSoundNotice.setText("按住说话");
                    isCanceled = true;
                    mScaleBigAnimation = null;
                    mScaleLittleAnimation = null;
                    break;
            }
            return true;
        }
    }

    /**
     * The order matters: stop the pulsing, judge the length, stop and release the recorder, then
     * stop the counter. A clip under one second is deleted but the recorder is still stopped. If
     * stop fails, which MediaRecorder does when no audio was captured, the recorder is released,
     * the file is deleted and an error toast is shown.
     */
    public void stopRecord() {
        chatRecord.clearAnimation();
        mScaleBigAnimation = null;
        mScaleLittleAnimation = null;
        if (mTime < 1) {
            deleteSoundFileUnSend();
            isCanceled = true;
            Toast.makeText(getActivity(), "录音时间太短，长按开始录音", Toast.LENGTH_SHORT).show();
        } else {
            chatTvSoundNotice.setText("录音成功");
            fragmentVoiceissueLl1.setVisibility(View.VISIBLE);
            chatTvSoundLength.setText(mTime + "\"");
            // The seek bar range becomes the clip length in seconds, matching the one-second ticks
            // of getRunnable.
            fragmentHomeOwenrListSb.setMax(mTime);
            Log.i("record_test", "录音成功");
        }
        try {
            mRecorder.stop();
            mRecorder.reset();
            mRecorder.release();
        } catch (Exception e) {
            Log.i("recoder", "stop() failed");
            if (mRecorder != null) {
                mRecorder.release();
            }
            deleteSoundFileUnSend();
            isCanceled = true;
            chatRecord.setVisibility(View.VISIBLE);
            chatTvSoundLength.setText("");
            Toast.makeText(getActivity(), "录音发生错误,请重新录音", Toast.LENGTH_LONG).show();
            Log.i("record_test", "录音发生错误");
        }
        // Removed here in both the success and failure paths, so the counter stops updating the
        // display.
        mHandler.removeCallbacks(runnable);
        if (mRecorder != null) {
            mRecorder = null;
            System.gc();
        }
    }

    /**
     * Two presses within the same second get the same name only if the random suffix from 0 to 999
     * also matches.
     */
    public String getRandomFileName() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        Date curDate = new Date(System.currentTimeMillis());
        String rel = formatter.format(curDate);
        return rel + (new Random().nextInt(1000));
    }

    /**
     * Grows the button from 1x to 1.3x and shrinks it back, 700 ms each way, around its own
     * center.
     */
    public void initScaleAnim() {
        mScaleBigAnimation = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mScaleBigAnimation.setDuration(700);
        mScaleLittleAnimation = new ScaleAnimation(1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mScaleLittleAnimation.setDuration(700);
    }

    /**
     * Always zeroes mTime. It deletes the file and empties mSoundData only when a path is set; the
     * result of delete is not checked.
     */
    public void deleteSoundFileUnSend() {
        mTime = 0;
        if (!"".equals(mSoundData)) {
            try {
                File file = new File(mSoundData);
                file.delete();
                mSoundData = "";
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Calls the injector's reset, so the view fields are null after this and code run later
        // must not touch them.
        ButterKnife.reset(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // the player is only set up once the permissions were granted
        if (mMediaPlayUtil != null && mMediaPlayUtil.mMediaPlayer != null && mMediaPlayUtil.mMediaPlayer.isPlaying()) {
            mMediaPlayUtil.mMediaPlayer.stop();
        }
        // Stops the playback ticker and deletes any clip that was never published.
        handler1.removeCallbacks(getRunnable);
        deleteSoundFileUnSend();
    }
}
