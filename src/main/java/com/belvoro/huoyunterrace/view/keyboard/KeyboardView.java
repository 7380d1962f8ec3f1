/*
 * Builds a pay-password keypad in code and holds the digits typed so far. The constructor lays out
 * three parts: a title bar with a cancel control, six boxes that show one dot per typed digit, and
 * a three-column key grid. Each key click goes through onKey, which edits the buffer, redraws
 * every box and calls the listener when the sixth digit lands. Callers take the finished root from
 * getView; nothing is rebuilt after construction.
 */
package com.belvoro.huoyunterrace.view.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 支付密码键盘：6个密码格加数字键，输满6位回调onSurePay，点取消回调onCancelPay
 */
public class KeyboardView {
    /**
     * The number of digits in a full password; it also sizes the box row and caps the buffer.
     */
    private static final int LENGTH = 6;
    private View view;
    private TextView[] boxes = new TextView[LENGTH];
    /**
     * Holds only digit characters from the keys. It is not cleared after onSurePay, so further
     * digits are ignored until 删除 shortens it.
     */
    private StringBuilder password = new StringBuilder();
    private OnPayListener listener;

    public static KeyboardView getInstance(Context context, OnPayListener listener) {
        return new KeyboardView(context, listener);
    }

    private KeyboardView(Context context, OnPayListener listener) {
        this.listener = listener;
        // Display density cast to an int and used as the dp-to-pixel factor. At density 3.0 it is
        // 3, so a 40 dp box is 120 px; the cast drops any fractional part.
        int dp = (int) context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        //标题栏
        LinearLayout title = new LinearLayout(context);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(16 * dp, 12 * dp, 16 * dp, 12 * dp);
        // 取消是按钮：与表单的蓝色按钮同样的底色
        cancel.setBackgroundResource(com.belvoro.huoyunterrace.R.color.rb_tv_check_color);
        cancel.setTextColor(Color.WHITE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only notifies the listener; the typed digits and any dialog showing this view
                // are left as they are.
                KeyboardView.this.listener.onCancelPay();
            }
        });
        TextView titleTv = new TextView(context);
        titleTv.setText("请输入支付密码");
        titleTv.setGravity(Gravity.CENTER);
        title.addView(cancel);
        title.addView(titleTv, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        root.addView(title);

        //密码格
        LinearLayout boxRow = new LinearLayout(context);
        boxRow.setGravity(Gravity.CENTER);
        boxRow.setPadding(0, 8 * dp, 0, 16 * dp);
        for (int i = 0; i < LENGTH; i++) {
            boxes[i] = new TextView(context);
            boxes[i].setGravity(Gravity.CENTER);
            GradientDrawable border = new GradientDrawable();
            border.setStroke(dp, Color.GRAY);
            boxes[i].setBackgroundDrawable(border);
            boxRow.addView(boxes[i], new LinearLayout.LayoutParams(40 * dp, 40 * dp));
        }
        root.addView(boxRow);

        //数字键
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
        // There are twelve keys, three per row. Indices 0, 3, 6 and 9 each start a new row, which
        // gives four rows, and row is assigned at i == 0 before its first use.
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                root.addView(row);
            }
            final String key = keys[i];
            Button button = new Button(context);
            button.setText(key);
            // The blank slot left of 0 becomes a disabled button, so onKey never receives an empty
            // key.
            button.setEnabled(key.length() > 0);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onKey(key);
                }
            });
            row.addView(button, new LinearLayout.LayoutParams(0, 56 * dp, 1));
        }
        view = root;
    }

    /**
     * Delete drops the last digit if there is one. A digit is appended only while fewer than six
     * are held, and a seventh press returns before redrawing or notifying. Example: with five
     * digits held, pressing 7 reaches six, fills all boxes and calls onSurePay; deleting and
     * typing again calls it a second time.
     */
    private void onKey(String key) {
        if ("删除".equals(key)) {
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
            }
        } else if (password.length() < LENGTH) {
            password.append(key);
        } else {
            return;
        }
        // Redraws every box from the buffer length: boxes below that length show a dot, and the
        // rest go blank after a delete.
        for (int i = 0; i < LENGTH; i++) {
            boxes[i].setText(i < password.length() ? "●" : "");
        }
        if (password.length() == LENGTH) {
            listener.onSurePay(password.toString());
        }
    }

    public View getView() {
        return view;
    }

    public interface OnPayListener {
        void onSurePay(String password);

        void onCancelPay();
    }
}
