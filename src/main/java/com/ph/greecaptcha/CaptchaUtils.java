/*
 * Stateless static helpers: decoding images from base64 text or a URL, converting between dp and
 * px with the display density, reading the screen size, making random alphanumeric strings and
 * formatting timestamps. Captcha uses only the dp and px conversions. Both image decoders catch
 * every exception, log it and return null instead of throwing.
 */
package com.ph.greecaptcha;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * 验证码工具类
 */
public class CaptchaUtils {
    private static final String TAG = "CaptchaUtils";

    /**
     * Base64字符串转Bitmap
     * @param base64 Base64字符串
     * @return Bitmap对象
     */
    public static Bitmap base64ToBitmap(String base64) {
        try {
            // 去掉前缀
            if (base64.contains(",")) {
                // Keeps only the text between the first and second comma, dropping a "prefix,"
                // header before the payload.
                base64 = base64.split(",")[1];
            }

            byte[] decodedString = Base64.decode(base64, Base64.DEFAULT);
            // decodeByteArray returns null for bytes that are not a supported image.
            return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        } catch (Exception e) {
            Log.e(TAG, "Base64转Bitmap失败", e);
            return null;
        }
    }

    /**
     * 网络URL转Bitmap
     * @param url 图片URL
     * @return Bitmap对象
     */
    public static Bitmap urlToBitmap(String url) {
        try {
            URL urlObj = new URL(url);
            URLConnection connection = urlObj.openConnection();
            // The stream is closed by try-with-resources and the connection is then disconnected
            // in finally, even when decoding fails. The read blocks, and on Android's main thread
            // it throws, which the outer catch turns into null.
            try (InputStream is = connection.getInputStream()) {
                return BitmapFactory.decodeStream(is);
            } finally {
                if (connection instanceof HttpURLConnection) {
                    ((HttpURLConnection) connection).disconnect();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "网络图片加载失败: " + url, e);
            return null;
        }
    }

    /**
     * 将dp转换为px
     * @param context 上下文
     * @param dp dp值
     * @return px值
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel, e.g. 150 dp at density 2.75 is 412.5, which rounds to 413.
        return Math.round(dp * density);
    }

    /**
     * 将px转换为dp
     * @param context 上下文
     * @param px px值
     * @return dp值
     */
    public static int pxToDp(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        // Returns whole dp, so fractions are lost, e.g. 135 px at density 2.0 is 67.5, which
        // rounds to 68.
        return Math.round(px / density);
    }

    /**
     * 获取屏幕宽度
     * @param context 上下文
     * @return 屏幕宽度(px)
     */
    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Reads the metrics of the default display into a fresh DisplayMetrics.
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * 获取屏幕高度
     * @param context 上下文
     * @return 屏幕高度(px)
     */
    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * 生成随机字符串
     * @param length 字符串长度
     * @return 随机字符串
     */
    public static String generateRandomString(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        // Draws each character uniformly from the 62 listed ones; length 0 gives an empty string
        // and a negative length makes the StringBuilder throw.
        Random random = new Random();
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    /**
     * 获取当前时间戳
     * @return 时间戳
     */
    public static long getCurrentTimestamp() {
        return System.currentTimeMillis();
    }

    /**
     * 格式化日期
     * @param timestamp 时间戳
     * @param format 格式
     * @return 格式化后的日期字符串
     */
    public static String formatDate(long timestamp, String format) {
        // A new formatter is built on each call using the default locale; an invalid pattern
        // throws IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(new Date(timestamp));
    }
}
