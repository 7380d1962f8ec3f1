/*
 * Converts between files and Base64 text: one method reads a whole file into a Base64 string, the
 * other writes decoded bytes to a fixed file in the temporary directory and returns its path.
 */
package com.belvoro.huoyunterrace.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class StringUtil {

    /**
     * 把文件编码成Base64字符串
     */
    public static String encodeBase64File(String path) throws Exception {
        File file = new File(path);
        FileInputStream inputStream = new FileInputStream(file);
        // The buffer is sized from the file length at this moment; the loop keeps reading because
        // one read may return fewer bytes, and stops early at end of stream, leaving any unfilled
        // tail as zeros.
        byte[] buffer = new byte[(int) file.length()];
        try {
            int read = 0;
            while (read < buffer.length) {
                int n = inputStream.read(buffer, read, buffer.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        } finally {
            inputStream.close();
        }
        return Base64.encodeToString(buffer, Base64.DEFAULT);
    }

    /**
     * 把Base64字符串解码成文件（临时目录），返回文件路径
     */
    public static String decoderBase64File(String base64Code) {
        // Fixed name, so each call overwrites the previous result.
        File file = new File(System.getProperty("java.io.tmpdir"), "voice_play.amr");
        try {
            FileOutputStream outputStream = new FileOutputStream(file);
            try {
                outputStream.write(Base64.decode(base64Code, Base64.DEFAULT));
            } finally {
                outputStream.close();
            }
        } catch (IOException e) {
            // Write errors are only logged; the path is still returned.
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }
}
