/*
 * Builds and immediately shows an AlertDialog with a cancel button and a confirm button labelled
 * by sure; a confirm tap closes the dialog and then calls the listener with the clicked view.
 */
package com.belvoro.huoyunterrace.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * 确认对话框：创建即显示，点确定按钮时回调，点取消关闭
 */
public class Dialog {

    public Dialog(Context context, String sure, String message, final setOnDialogClickListener listener) {
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton(sure, null)
                .create();
        dialog.show();
        // Wired after show because getButton returns the button only once the dialog is shown; the
        // handler therefore dismisses explicitly before calling the listener.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onClick(v);
            }
        });
    }

    public interface setOnDialogClickListener {
        void onClick(View v);
    }
}
