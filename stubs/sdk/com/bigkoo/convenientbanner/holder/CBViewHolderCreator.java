// 替身：ConvenientBanner 的 CBViewHolderCreator：为每一页造一个 Holder。
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
