// 替身：TwinklingRefreshLayout 的 SinaRefreshView 头部：刷新时显示的一行字。
package com.lcodecore.tkrefreshlayout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class SinaRefreshView extends TextView {

    public SinaRefreshView(Context context) {
        super(context);
        // The text is fixed; the library's header changes it with the pull state.
        setText("正在刷新...");
        setGravity(Gravity.CENTER);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
    }
}
