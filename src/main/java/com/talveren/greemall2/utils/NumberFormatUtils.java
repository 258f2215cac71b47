package com.talveren.greemall2.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.location.LocationManager;
import android.text.TextUtils;
import android.widget.TextView;

import com.talveren.greemall2.base.MyApplication;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.login.view.LoginActivity;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * Display forms of the numbers the backend sends (prices, counts, phone numbers) and a few small
 * helpers the screens share. Prices come as strings or numbers and are shown with two decimals;
 * text that is not a number comes back as it is.
 */
public class NumberFormatUtils {

    private static final String PRICE_PATTERN = "#0.00";
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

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
        if (value != null && MOBILE.matcher(value).matches()) {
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
        return new BigDecimal(String.valueOf(value)).stripTrailingZeros().toPlainString();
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

    public static String formatSales(int count) {
        return formatCount(count);
    }

    public static String formatSalesVolume(int count) {
        return formatCount(count);
    }

    /**
     * Badge counts: above 99 shows "99+".
     */
    public static String formatInt(int count) {
        return count > 99 ? "99+" : String.valueOf(count);
    }

    public static String formatNumber(int count) {
        return formatInt(count);
    }

    // ---- text ----

    /**
     * "13812345678" gives "138****5678"; anything shorter than 7 characters comes back as it is.
     */
    public static String hidePhone(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    public static boolean isValidPhone(CharSequence phone) {
        return phone != null && MOBILE.matcher(phone.toString().trim()).matches();
    }

    public static boolean isPhoneValid(CharSequence phone) {
        return isValidPhone(phone);
    }

    /**
     * Compares two texts. emptyEqualsNull: null and "" count as the same; ignoreCase: letters are
     * compared without case.
     */
    public static boolean equalsString(String first, String second, boolean emptyEqualsNull, boolean ignoreCase) {
        if (emptyEqualsNull) {
            first = first == null ? "" : first;
            second = second == null ? "" : second;
        }
        if (first == null || second == null) {
            return first == second;
        }
        return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }

    // ---- views ----

    /**
     * Colours the text with a left-to-right gradient from startColor to endColor.
     */
    public static void setTextGradient(TextView textView, int startColor, int endColor) {
        float width = textView.getPaint().measureText(textView.getText().toString());
        textView.getPaint().setShader(new LinearGradient(0, 0, width, 0, startColor, endColor, Shader.TileMode.CLAMP));
        textView.invalidate();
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
        TypedArray array = context.getResources().obtainTypedArray(arrayRes);
        int[] ids = new int[array.length()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = array.getResourceId(i, 0);
        }
        array.recycle();
        return ids;
    }

    // ---- app ----

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Where a photo taken with the camera is written (app cache, new name each time).
     */
    public static String getImageFilePath() {
        return captureFile("IMG_", ".jpg");
    }

    public static String getVideoFilePath() {
        return captureFile("VID_", ".mp4");
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * Without a login, opens the login screen and returns true, so the caller stops.
     */
    public static boolean isLoginIntercepted(Activity activity) {
        if (UserSession.isLoggedIn()) {
            return false;
        }
        if (activity != null) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
        return true;
    }

    private static String captureFile(String prefix, String suffix) {
        File dir = new File(MyApplication.getInstance().getExternalCacheDir() != null
                ? MyApplication.getInstance().getExternalCacheDir() : MyApplication.getInstance().getCacheDir(), "capture");
        dir.mkdirs();
        return new File(dir, prefix + System.currentTimeMillis() + suffix).getAbsolutePath();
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
