/*
 * Single static helper that copies an asset into memory and decodes it as text.
 */
package com.belvoro.huoyunterrace.location;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 读取assets中的文件
 */
public class FileUtils {

    /**
     * 读出assets中文件的全部文字，读取失败返回空字符串
     */
    public static String readAssets(Context context, String fileName) {
        // Created outside the try so that whatever was read is still returned after an exception.
        // If open fails, nothing was written and the result has no characters.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            InputStream in = context.getAssets().open(fileName);
            // Reads in 4096-byte chunks until read returns -1; each chunk writes only len bytes,
            // so the last partial chunk adds no stale bytes.
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Decodes the collected bytes as UTF-8, so the asset must be stored in that encoding.
        return new String(out.toByteArray(), java.nio.charset.Charset.forName("UTF-8"));
    }
}
