package com.talveren.greemall2.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * The newer names of the AppUtils helpers (display forms of prices, counts and phone numbers, and a
 * few small helpers the screens share); where AppUtils has the rule, it is used. Prices come as
 * strings or numbers and are shown with two decimals; text that is not a number comes back as it
 * is.
 */
public class NumberFormatUtils {

    private static final String PRICE_PATTERN = "#0.00";

    // ---- prices ----

    public static String format(double value, String pattern) {
        return new DecimalFormat(pattern).format(value);
    }

    public static String format(String value, String pattern) {
        BigDecimal number = toNumber(value);
        return number == null ? value : new DecimalFormat(pattern).format(number);
    }

    /**
     * An 11-digit mobile number (an account) is shown masked; any other number with two decimals.
     */
    public static String format(String value) {
        if (AppUtils.isMobileNumber(value)) {
            return hidePhone(value);
        }
        return format(value, PRICE_PATTERN);
    }

    public static String formatAmount(String value) {
        return format(value, PRICE_PATTERN);
    }

    public static String formatPrice(String value) {
        return format(value, PRICE_PATTERN);
    }

    public static String formatPrice(float value) {
        return format(value, PRICE_PATTERN);
    }

    public static String formatNumberString(String value, String pattern) {
        return format(value, pattern);
    }

    public static String formatNumber(String value, String pattern) {
        return format(value, pattern);
    }

    public static String formatNumber(double value, String pattern) {
        return format(value, pattern);
    }

    /**
     * With the currency sign: "¥12.50".
     */
    public static String formatMoney(String value) {
        return "¥" + format(value, PRICE_PATTERN);
    }

    /**
     * Without trailing zeros: 100.0 gives "100", 99.5 gives "99.5".
     */
    public static String formatFloat(float value) {
        return AppUtils.convertFloatToString(value);
    }

    public static String formatNumber(float value) {
        return formatFloat(value);
    }

    // ---- counts ----

    /**
     * From 10000 on in units of ten thousand with one decimal ("1.2万"); below that the number.
     */
    public static String formatCount(long count) {
        if (count >= 10000) {
            return new DecimalFormat("#0.#").format(count / 10000.0) + "万";
        }
        return String.valueOf(count);
    }

    /**
     * Sales line of a product card: "已售1.5万+件"; empty for none.
     */
    public static String formatSales(int count) {
        return AppUtils.formatNumber(count);
    }

    public static String formatSalesVolume(int count) {
        return AppUtils.formatNumber(count);
    }

    /**
     * Badge counts: above 99 shows "...".
     */
    public static String formatInt(int count) {
        return AppUtils.formatNumber99(count);
    }

    public static String formatNumber(int count) {
        return formatInt(count);
    }

    /**
     * Review counts: from 10000 on as "1.2万" (AppUtils.commentFormat); text that is not a whole
     * number comes back as it is.
     */
    public static String formatNumber(String count) {
        BigDecimal number = toNumber(count);
        if (number == null || number.scale() > 0) {
            return count;
        }
        return AppUtils.commentFormat(number.intValue());
    }

    // ---- text ----

    /**
     * "13812345678" gives "138****5678"; anything shorter than 11 characters gives "".
     */
    public static String hidePhone(String phone) {
        return AppUtils.changeWithStartPhone(phone);
    }

    public static boolean isValidPhone(CharSequence phone) {
        return AppUtils.isMobileNumber(phone);
    }

    public static boolean isPhoneValid(CharSequence phone) {
        return isValidPhone(phone);
    }

    /**
     * Compares two texts. emptyEqualsNull: null and "" count as the same; ignoreCase: letters are
     * compared without case.
     */
    public static boolean equalsString(String first, String second, boolean emptyEqualsNull, boolean ignoreCase) {
        return AppUtils.equals(first, second, emptyEqualsNull, ignoreCase);
    }

    // ---- views ----

    /**
     * Colours the text with a left-to-right gradient from startColor to endColor.
     */
    public static void setTextGradient(TextView textView, int startColor, int endColor) {
        AppUtils.textGradient(textView, startColor, endColor);
    }

    public static void applyGradient(TextView textView, int startColor, int endColor) {
        setTextGradient(textView, startColor, endColor);
    }

    public static void setGradientColors(TextView textView, int startColor, int endColor) {
        setTextGradient(textView, startColor, endColor);
    }

    /**
     * The drawable ids listed in an array resource (frames of an animation).
     */
    public static int[] getResIdArray(Context context, int arrayRes) {
        return AppUtils.getImgRes(context, arrayRes);
    }

    // ---- app ----

    public static String getVersionName(Context context) {
        return AppUtils.getVersion(context);
    }

    /**
     * Where a photo taken with the camera is written (new name each time).
     */
    public static String getImageFilePath() {
        return AppUtils.getPirPath();
    }

    public static String getVideoFilePath() {
        return AppUtils.getVideoPath();
    }

    public static boolean isLocationEnabled(Context context) {
        return AppUtils.isLocServiceEnable(context);
    }

    /**
     * Without a login, opens the login screen and returns true, so the caller stops.
     */
    public static boolean isLoginIntercepted(Activity activity) {
        return AppUtils.isToLoginActivity(activity);
    }

    private static BigDecimal toNumber(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
