/*
 * Shows a view in a centred PopupWindow sized to its content and reveals a backdrop view.
 */
package com.belvoro.huoyunterrace.utils;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class ShowPopUtils {

    /**
     * 在parent中间弹出contentView，并显示背景遮罩bgView；关闭弹窗和隐藏遮罩由调用者负责
     */
    public static PopupWindow showPopCenter(View parent, View contentView, View bgView) {
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Nothing here ties bgView to the window's lifetime; it stays visible until the caller
        // hides it.
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        bgView.setVisibility(View.VISIBLE);
        return popupWindow;
    }
}
