// 替身：ConvenientBanner 的 Holder：造出一页的 View，并把数据显示上去。
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
