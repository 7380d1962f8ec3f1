/*
 * Keeps one lazily created MediaPlayer shared by every caller, so starting a new sound stops the
 * one playing.
 */
package com.belvoro.huoyunterrace.utils;

import android.media.MediaPlayer;

/**
 * 语音播放（单例）
 */
public class MediaPlayUtil {
    private static MediaPlayUtil mMediaPlayUtil;
    public MediaPlayer mMediaPlayer;

    private MediaPlayUtil() {
        mMediaPlayer = new MediaPlayer();
    }

    /**
     * Synchronized so two threads cannot both create an instance.
     */
    public static synchronized MediaPlayUtil getInstance() {
        if (mMediaPlayUtil == null) {
            mMediaPlayUtil = new MediaPlayUtil();
        }
        return mMediaPlayUtil;
    }

    public void setPlayOnCompleteListener(MediaPlayer.OnCompletionListener listener) {
        mMediaPlayer.setOnCompletionListener(listener);
    }

    /**
     * 播放语音文件（本地路径或网络地址）
     */
    public void play(String soundFilePath) {
        try {
            // reset returns the shared player to idle whatever its state, which setDataSource
            // requires.
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(soundFilePath);
            // prepare blocks, so a network address is fetched on the calling thread; any failure
            // is only logged and nothing plays.
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
