/*
 * Shows centred, recoloured toasts from anywhere, using an application context stored by init,
 * which must run before any show call. Each new toast cancels the previous one, so only the latest
 * message is on screen.
 */
package com.cyviro.baselibrary.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.cyviro.baselibrary.R;

import com.blankj.utilcode.util.SizeUtils;

/*
 * Toast工具类
 */

public class GToastUtils {

    /**
     * Throws so the class is used only through its static methods.
     */
    public GToastUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }
    private static Context context;
    /**
     * A color resource ID, resolved to a color with ContextCompat each time a toast is shown.
     */
    private static final int messageColor = R.color.base_color_ffffff;
    private static Toast toast = null;

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    public static void init(Context context) {
        GToastUtils.context = context.getApplicationContext();
    }

    /**
     * 短时间显示Toast
     *
     * @param resId 资源ID
     */
    public static void show(int resId) {
        showToast(context, context.getString(resId), Toast.LENGTH_SHORT);
    }

    /**
     * 短时间显示Toast
     *
     * @param message 消息
     */
    public static void show(String message) {
        showToast(context, message, Toast.LENGTH_SHORT);
    }

    /**
     * 自定义显示Toast时间
     *
     * @param message 消息
     */
    private static void showToast(Context context, String message, int duration) {
        SpannableString ss = new SpannableString(message);
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, messageColor)), 0,
                ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        cancel();
        // Always true here, because cancel just cleared toast, so a fresh Toast is built for each
        // message.
        if (toast == null) {
            toast = Toast.makeText(context, ss, duration);
        }
        View view = toast.getView();
        // getView can return null for text toasts on newer Android versions, so styling is skipped
        // then and only the span colours the text.
        if (view != null) {
            view.setBackgroundResource(R.drawable.toast_round_rect);
        }
        toast.setGravity(Gravity.CENTER, 0, SizeUtils.dp2px(-80));
        if (view != null) {
            TextView text = view.findViewById(android.R.id.message);
            text.setTextSize(16);
            text.setTextColor(ContextCompat.getColor(context, messageColor));
        }
        toast.show();
    }


}
