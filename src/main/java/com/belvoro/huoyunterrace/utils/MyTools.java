/*
 * Small static helpers: toasts, regex checks for mobile numbers and vehicle plates, and cropping a
 * bitmap to a circle.
 */
package com.belvoro.huoyunterrace.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.widget.Toast;

public class MyTools {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }

    /**
     * 验证手机号：1开头的11位数字，第二位为3-9
     */
    public static boolean isMobileNO(String mobiles) {
        // Exactly 11 digits, starting with 1, second digit 3 to 9; null returns false, and a
        // second digit of 2 fails.
        return mobiles != null && mobiles.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 验证车牌号：省份简称 + 发证机关字母 + 5位（新能源6位）字母或数字，挂/学/警/港/澳车末位为汉字
     */
    public static boolean isCarnumberNO(String carnumber) {
        return carnumber != null && carnumber.matches(
                "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼][A-Z]([A-HJ-NP-Z0-9]{5,6}|[A-HJ-NP-Z0-9]{4}[挂学警港澳])$");
    }

    /**
     * 把图片裁成圆形（取中间的正方形部分）
     */
    public static Bitmap toRoundBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Takes the centred square, e.g. for 200x100 size is 100, left 50 and top 0.
        int size = Math.min(width, height);
        int left = (width - size) / 2;
        int top = (height - size) / 2;
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        // SRC_IN keeps bitmap pixels only where the circle was drawn; the rest stays transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, new Rect(left, top, left + size, top + size), new Rect(0, 0, size, size), paint);
        return output;
    }
}
