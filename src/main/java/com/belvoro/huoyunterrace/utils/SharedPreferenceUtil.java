/*
 * Reads and writes int values in the app's private preferences file named "config".
 */
package com.belvoro.huoyunterrace.utils;

import android.content.Context;

public class SharedPreferenceUtil {
    private static final String NAME = "config";

    public static int getInt(Context context, String key, int defValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        // commit writes synchronously on the calling thread, and its success result is discarded.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putInt(key, value).commit();
    }
}
