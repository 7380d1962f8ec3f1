/*
 * Static UI and validation helpers: one shared progress dialog, toasts, dialing, date parsing, ID
 * number checking, emoji filtering, and a text watcher that limits price input. The dialog field
 * is shared, so showDialog and dismissDialog act on whichever dialog was shown last, from any
 * screen.
 */
package com.belvoro.huoyunterrace.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UtilBox {
    // 金额显示：两位小数
    public static DecimalFormat ddf = new DecimalFormat("0.00");
    /**
     * Shared by all callers; SimpleDateFormat keeps internal state while parsing and formatting,
     * so the JDK does not support using one instance from several threads at once.
     */
    public static SimpleDateFormat dateformat2 = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat dateformat3 = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * Only one dialog is tracked; showDialog dismisses any earlier one first, so showing a second
     * dialog closes the first.
     */
    private static ProgressDialog dialog;

    /**
     * 加载对话框
     */
    public static void showDialog(Context context, String msg) {
        dismissDialog();
        dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 取消对话框显示
     */
    public static void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            // Cleared so that a repeated call does nothing.
            dialog = null;
        }
    }

    /**
     * 网络请求出错
     */
    public static void TER(Context context) {
        Toast.makeText(context, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
    }

    public static boolean isMobileNO(String mobiles) {
        return MyTools.isMobileNO(mobiles);
    }

    /**
     * DatePickerDialog返回的日期是“yyyy-M-d”格式，转成毫秒
     */
    public static long getTimeWithS2(String date) {
        try {
            // Single-letter fields also accept two-digit values, so months and days with or
            // without a leading zero both parse; the result is local midnight, and an unparsable
            // string returns 0 rather than an error.
            return new SimpleDateFormat("yyyy-M-d").parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 18位身份证号校验：地区码、出生日期、校验码
     */
    public static boolean IDCardValidate(String IDStr) throws ParseException {
        // 17 digits plus a final digit or lowercase x; uppercase X fails.
        if (IDStr == null || !IDStr.matches("^\\d{17}[0-9x]$")) {
            return false;
        }
        // The first two digits must fall within 11 to 91; the regex has already ensured they are
        // digits.
        int area = Integer.parseInt(IDStr.substring(0, 2));
        if (area < 11 || area > 91) {
            return false;
        }
        // 出生日期
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing rejects impossible dates such as month 13 or day 32; with a
        // ParsePosition a failure returns null instead of throwing.
        format.setLenient(false);
        Date birthday = format.parse(IDStr.substring(6, 14), new ParsePosition(0));
        // The year is read from characters 7 to 10 (indexes 6 to 9).
        if (birthday == null || birthday.after(new Date()) || Integer.parseInt(IDStr.substring(6, 10)) < 1900) {
            return false;
        }
        // 校验码
        int[] weight = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String checkCodes = "10x98765432";
        int sum = 0;
        // Weighted sum of the first 17 digits; the sum mod 11 indexes checkCodes, e.g. a remainder
        // of 2 requires a final x and a remainder of 0 requires 1.
        for (int i = 0; i < 17; i++) {
            sum += (IDStr.charAt(i) - '0') * weight[i];
        }
        return checkCodes.charAt(sum % 11) == IDStr.charAt(17);
    }

    /**
     * 拨打电话（打开拨号界面）
     */
    public static void callPhone(Context context, String number) {
        // ACTION_DIAL only opens the dialer with the number filled in; NEW_TASK lets a
        // non-Activity context start it.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 过滤表情等特殊字符
     */
    public static String filterCharToNormal(String str) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); ) {
            int cp = str.codePointAt(i);
            // Keeps BMP characters except those typed OTHER_SYMBOL; every supplementary code
            // point, such as most emoji, is dropped whole. str must not be null.
            if (cp <= 0xFFFF && Character.getType(cp) != Character.OTHER_SYMBOL) {
                sb.appendCodePoint(cp);
            }
            // Advances by one or two chars, so both halves of a surrogate pair are skipped
            // together.
            i += Character.charCount(cp);
        }
        return sb.toString();
    }

    /**
     * 金额输入限制：小数点后最多两位；maxLength为整数部分最多位数（0不限），onlyInteger为true时不允许输入小数点
     */
    public static void setPricePoint(final EditText editText, final int maxLength, final boolean onlyInteger) {
        // Each edit below fires afterTextChanged again, so every branch makes one change and
        // returns, and the next pass applies the next rule.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                int point = text.indexOf(".");
                // E.g. "12.345" has its point at 2 and three digits after it, so everything from
                // index 5 is deleted, leaving "12.34"; with onlyInteger, "12." loses its point.
                if (point >= 0 && (onlyInteger || text.length() - point - 1 > 2)) {
                    // 去掉多余的小数位（或小数点）
                    s.delete(onlyInteger ? point : point + 3, s.length());
                    return;
                }
                // A leading point becomes "0.", e.g. ".5" turns into "0.5".
                if (point == 0) {
                    // 以小数点开头时补0
                    s.insert(0, "0");
                    return;
                }
                // Length of the integer part: the characters before the point, or the whole text.
                int intLength = point >= 0 ? point : text.length();
                if (maxLength > 0 && intLength > maxLength) {
                    // Drops integer digits beyond maxLength, e.g. maxLength 4 and "123456.7" give
                    // "1234.7".
                    s.delete(maxLength, intLength);
                    return;
                }
                // A leading 0 followed by anything other than a point is removed, e.g. "05"
                // becomes "5"; "0" and "0.5" stay.
                if (text.length() > 1 && text.startsWith("0") && text.charAt(1) != '.') {
                    // 不允许以多个0开头
                    s.delete(0, 1);
                }
            }
        });
    }
}
