// 替身：ConvenientBanner 的 OnItemClickListener（应用的适配器只把它当作字段类型）。
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
