/*
 * Drives a button from a CountDownTimer: each tick disables the button and shows the whole seconds
 * left, and the finish re-enables it and restores the label read at construction.
 */
package com.belvoro.huoyunterrace.view;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * 获取验证码按钮的倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复原来的文字
 */
public class TimerCount extends CountDownTimer {
    private Button button;
    /**
     * Captured before the countdown starts, so onFinish puts back whatever label the button had
     * rather than a fixed string.
     */
    private CharSequence text;

    public TimerCount(long millisInFuture, long countDownInterval, Button button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.text = button.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        // Integer division truncates, so 59999 ms left shows 59秒.
        button.setText(millisUntilFinished / 1000 + "秒");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText(text);
    }
}
