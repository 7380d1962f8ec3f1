// 替身：GalleryFinal 图片选择器。本机没有相册界面和相机：从设备的图片目录
// （Environment.DIRECTORY_PICTURES）取图片文件，最新的在前，最多取要求的张数。
package cn.finalteam.galleryfinal;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class GalleryFinal {

    private static final List<String> IMAGE_EXTENSIONS = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");

    private static CoreConfig mCoreConfig;

    /**
     * The config is only stored and never read here; the real init hands the picker its image
     * loader and options.
     */
    public static void init(CoreConfig coreConfig) {
        mCoreConfig = coreConfig;
    }

    // 拍照：没有相机，取图片目录里最新的一张
    public static void openCamera(int requestCode, OnHanlderResultCallback callback) {
        pick(requestCode, 1, callback);
    }

    // 多选：取图片目录里最新的 maxSize 张
    public static void openGalleryMuti(int requestCode, int maxSize, OnHanlderResultCallback callback) {
        pick(requestCode, maxSize, callback);
    }

    private static void pick(final int requestCode, int maxSize, final OnHanlderResultCallback callback) {
        List<File> pictures = new ArrayList<>();
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName();
                String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
                if (file.isFile() && IMAGE_EXTENSIONS.contains(extension)) {
                    pictures.add(file);
                }
            }
        }
        Collections.sort(pictures, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        final List<PhotoInfo> resultList = new ArrayList<>();
        for (File picture : pictures.subList(0, Math.min(maxSize, pictures.size()))) {
            PhotoInfo info = new PhotoInfo();
            info.setPhotoPath(picture.getAbsolutePath());
            resultList.add(info);
        }
        // 和真的选择器一样，结果稍后在主线程返回
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (resultList.isEmpty()) {
                    callback.onHanlderFailure(requestCode, "没有找到图片");
                } else {
                    callback.onHanlderSuccess(requestCode, resultList);
                }
            }
        });
    }

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }
}
