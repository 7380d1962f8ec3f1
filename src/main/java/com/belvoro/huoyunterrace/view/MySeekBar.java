/*
 * Behaves exactly like a platform SeekBar, because both constructors only forward their arguments.
 */
package com.belvoro.huoyunterrace.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * 语音订单播放进度条
 */
public class MySeekBar extends SeekBar {

    public MySeekBar(Context context) {
        super(context);
    }

    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
