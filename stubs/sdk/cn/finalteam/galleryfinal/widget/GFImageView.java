// 替身：GalleryFinal 的 GFImageView，ImageLoader.displayImage 的参数类型。
package cn.finalteam.galleryfinal.widget;

import android.content.Context;
import android.widget.ImageView;

public class GFImageView extends ImageView {

    public GFImageView(Context context) {
        super(context);
    }
}
