/*
 * Wraps a view built elsewhere, such as the pay keyboard, in a dialog with no title that sits at
 * the bottom edge, full width and as tall as its content.
 */
package com.belvoro.huoyunterrace.view.keyboard;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 从底部弹出的支付密码键盘对话框
 */
public class KeyboardDialog extends Dialog {

    public KeyboardDialog(Context context, View view) {
        super(context);
        // This must come before setContentView; the platform throws if a window feature is
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
