/*
 * Static helpers shared across the library: dp, sp and px conversions, lenient parsing of number
 * and date strings into display text, orientation membership checks, a mobile-network check and
 * asset font lookup. Two pieces of static state are kept. One is a font cache keyed by file name
 * that findFont fills on every call, failures included. The other is a list of server time offsets
 * that fixedErrorTime records through addTime and getFixedErrorTime averages. The date helpers
 * return an empty string instead of throwing when the input is empty or cannot be parsed.
 */
package com.cyviro.baselibrary.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import com.cyviro.baselibrary.view.FancyButton;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class Utils {
    /**
     * Holds each resolved Typeface under its bare file name, so a name that failed once keeps
     * resolving to Typeface.DEFAULT without scanning the assets again.
     */
    private static final Map<String, Typeface> cachedFontMap = new HashMap<>();
    private static final CopyOnWriteArrayList<Long> mTimes = new CopyOnWriteArrayList<>();

    /**
     * Once 100 entries are held, indices 70 onward are cleared before the insert, so the list
     * drops to 70 and then holds 71. New samples go in at index 0, so the oldest are the ones
     * dropped.
     */
    private static void addTime(long offsetTime) {
        if (mTimes.size() >= 100) {
            mTimes.subList(70, mTimes.size()).clear();
        }
        mTimes.add(0, offsetTime);
    }

    /**
     * Turns a zero-based item index into a one-based page number by ceiling division of (index +
     * 1) by Constant.PAGE_SIZE. With a page size of 10, index 9 gives 10 / 10 + 0 = 1 and index 10
     * gives 11 / 10 + 1 = 2.
     */
    public static int calcPageIndex(int index) {
        int pageIndex = ((index + 1) / Constant.PAGE_SIZE) + (((index + 1) % Constant.PAGE_SIZE) == 0 ? 0 : 1);
        return pageIndex;
    }

    /**
     * Converts a dp value to px value.
     *
     * @param dp the dp value that needs to be converted to px
     * @return the converted value in px
     */
    public static int dp2px(final Context context, final float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative results to the nearest pixel: at
        // density 2.0, 10.3 dp gives 21.1 and then 21 px.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Returns false as soon as orientation is found among excludes, and true otherwise; a null or
     * empty list excludes nothing.
     */
    public static boolean exclude(int orientation, int... excludes) {
        if (excludes != null && excludes.length > 0) {
            for (int orientationof : excludes) {
                if (orientationof == orientation) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Looks in the asset root, then fonts/, then iconfonts/, then the root for the alternative
     * name, and caches the first hit. Any failure is logged and answered with Typeface.DEFAULT,
     * which is cached under the primary file name. Failures include the explicit throw when
     * nothing matches and an IOException from listing the assets.
     */
    public static Typeface findFont(
            Context context,
            String fontFamilyTtf,
            String alternativeFontFamilyTtf)
    {
        Typeface retFont;
        if (fontFamilyTtf == null) {
            return Typeface.DEFAULT;
        }
        String fontFileName = new File(fontFamilyTtf).getName();
        String alternativeFontFileName = !TextUtils.isEmpty(alternativeFontFamilyTtf)
                ? new File(alternativeFontFamilyTtf).getName()
                : "";

        if (cachedFontMap.containsKey(fontFileName)) {
            retFont = cachedFontMap.get(fontFileName);
            return retFont;
        }
        try {
            AssetManager am = context.getResources().getAssets();
            if (Arrays.asList(am.list("")).contains(fontFamilyTtf)) {
                retFont = Typeface.createFromAsset(context.getAssets(), fontFileName);
                cachedFontMap.put(fontFileName, retFont);
            } else if (Arrays.asList(am.list("fonts")).contains(fontFileName)) {
                retFont = Typeface.createFromAsset(
                        context.getAssets(),
                        String.format("fonts/%s", fontFileName));
                cachedFontMap.put(fontFileName, retFont);
            } else if (Arrays.asList(am.list("iconfonts")).contains(fontFileName)) {
                retFont = Typeface.createFromAsset(
                        context.getAssets(),
                        String.format("iconfonts/%s", fontFileName));
                cachedFontMap.put(fontFileName, retFont);
            } else if (!TextUtils.isEmpty(alternativeFontFamilyTtf) && Arrays.asList(am.list("")).contains(alternativeFontFamilyTtf)) {
                retFont = Typeface.createFromAsset(context.getAssets(), alternativeFontFamilyTtf);
                // A font found through the alternative is cached under the alternative's file
                // name, so a later call with the same primary name scans the assets again.
                cachedFontMap.put(alternativeFontFileName, retFont);
            }else{
                Log.e("mytag","Font not Found");
                throw new Exception("Font not Found");
            }
        } catch (Exception e) {
            Log.e(FancyButton.TAG,
                    String.format("Unable to find %s font. Using Typeface.DEFAULT instead.",
                            fontFileName));
            retFont = Typeface.DEFAULT;
            cachedFontMap.put(fontFileName, retFont);
        }
        return retFont;
    }

    /**
     * 将本地时间与网络时间对比后存入，为了以后的修正使用
     */
    public static void fixedErrorTime(String serverDate, long tookMs) {
        // serverDate must match the English HTTP-style date pattern. The stored value is its span in
        // milliseconds against the current device time.
        addTime(TimeUtils.getTimeSpanByNow(TimeUtils.string2Date(serverDate, new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH)), TimeConstants.MSEC));
    }

    /**
     * Integer mean of the stored offsets: 300 and 101 give 401 / 2 = 200. With no samples, the
     * division by zero throws ArithmeticException, which is caught so the result is 0.
     */
    public static long getFixedErrorTime() {
        try {
            long sumFortime = 0L;
            for (Long time : mTimes) {
                sumFortime += time;
            }
            return sumFortime / mTimes.size();
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getFormatDate(String date) {
        String retFormat = "";
        if (!TextUtils.isEmpty(date)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                // Parsing and then formatting normalizes the text, so single-digit months or days
                // come back zero-padded. Text after the date part is dropped, because parse stops
                // where the pattern ends.
                retFormat = sdf.format(sdf.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return retFormat;
    }

    public static String getFormatTime(String date) {
        String retFormat = "";
        if (!TextUtils.isEmpty(date)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(sdf.parse(date));
                // Calendar.MONTH is zero-based, hence the + 1. Each field is padded to two digits.
                retFormat = String.format("%s月%s日%s:%s",
                        makeShowTwoChar(calendar.get(Calendar.MONTH) + 1),
                        makeShowTwoChar(calendar.get(Calendar.DAY_OF_MONTH)),
                        makeShowTwoChar(calendar.get(Calendar.HOUR_OF_DAY)),
                        makeShowTwoChar(calendar.get(Calendar.MINUTE)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return retFormat;
    }

    /**
     * Parses with the same full pattern as getFormatTime, so the input must still carry the time
     * part even though only month and day are shown.
     */
    public static String getOnlyMonthAndDayTime(String date) {
        String retFormat = "";
        if (!TextUtils.isEmpty(date)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(sdf.parse(date));
                retFormat = String.format("%s月%s日",
                        makeShowTwoChar(calendar.get(Calendar.MONTH) + 1),
                        makeShowTwoChar(calendar.get(Calendar.DAY_OF_MONTH)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return retFormat;
    }

    /**
     * 获得安全的double类型
     */
    public static double getSafeDouble(String data) {
        // Only null or empty input maps to 0. Any other non-numeric text still throws
        // NumberFormatException.
        double retDouble = 0;
        if (!TextUtils.isEmpty(data))
            retDouble = Double.parseDouble(data);
        return retDouble;
    }

    /**
     * Mirror of exclude: true only when orientation is listed, and false for a null or empty list.
     */
    public static boolean include(int orientation, int... includes) {
        if (includes != null && includes.length > 0) {
            for (int orientationof : includes) {
                if (orientationof == orientation) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isUsingMobileData() {
        boolean isMobileNetWork = false;
        ConnectivityManager cm = (ConnectivityManager) com.blankj.utilcode.util.Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable()) {
                // True only for an active network that reports itself available and is of mobile
                // type. Wi-Fi or no connection gives false.
                if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    isMobileNetWork = true;
                }
            }
        }
        return isMobileNetWork;
    }

    /**
     * Values below 10 get a leading zero, so 7 becomes "07" while 12 stays "12".
     */
    private static String makeShowTwoChar(int num) {
        if (num < 10)
            return String.format("0%d", num);
        return String.valueOf(num);
    }

    public static int pxToSp(Context context, float pxValue) {
        // scaledDensity includes the user's font size setting; at 2.0, 28 px rounds to 14 sp.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return Math.round(pxValue / fontScale);
    }

    /**
     * 转换单位
     */
    public static int spToPx(Context context, float sp) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return Math.round(sp * fontScale);
    }

    /**
     * 获得安全的Int类型
     */
    public static int stringToSafeInt(String data) {
        // As with getSafeDouble, only null or empty input gives 0. Non-numeric or out-of-range
        // text throws NumberFormatException.
        int retInt = 0;
        if (!TextUtils.isEmpty(data))
            retInt = Integer.parseInt(data);
        return retInt;
    }

    /**
     * Cuts at the first dot without rounding, so "3.9" gives "3". Input with no dot, and null or
     * empty input, comes back unchanged.
     */
    public static String targetToIntegerValue(String targetValue) {
        int dotIndex = -1;
        if (!TextUtils.isEmpty(targetValue)) {
            dotIndex = targetValue.indexOf(".");
        }
        return dotIndex != -1 ? targetValue.substring(0, dotIndex) : targetValue;
    }

    /**
     * Drops the fraction only when every digit after the first dot is '0'. "12.00" gives "12".
     * "12." also gives "12", because an empty tail leaves isAllZero true. "12.50" is returned as
     * is.
     */
    public static String targetToV229Value(String targetValue) {
        //是否全是0
        boolean isAllZero = true;
        int dotIndex = -1;
        if (!TextUtils.isEmpty(targetValue)) {
            dotIndex = targetValue.indexOf(".");
            if (dotIndex != -1) {
                String afterDotValue = targetValue.substring(dotIndex + 1);
                if (!TextUtils.isEmpty(afterDotValue)) {
                    for (char c : afterDotValue.toCharArray()) {
                        if (c != '0') {
                            isAllZero = false;
                            break;
                        }
                    }
                }
            }
        }
        return isAllZero && dotIndex != -1 ? targetValue.substring(0, dotIndex) : targetValue;
    }
}
