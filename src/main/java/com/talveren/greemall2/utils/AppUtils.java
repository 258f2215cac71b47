/*
 * Static helpers used across the app. They turn prices, sales, group-buy and comment counts into
 * display text, build countdown strings from "yyyy-MM-dd HH:mm:ss" timestamps, build storage
 * paths, paint a horizontal text gradient, validate phone numbers and special characters, and open
 * the login screen when no user id is stored. Countdown text flows from getOrderPayCountDown
 * through getCountDown into millis2FitTimeSpan, which pads each field with formatNum. The only
 * shared state is the single SimpleDateFormat that dateToStamp parses with. The count formatters
 * return an empty string for zero or negative input and otherwise insert their text into a string
 * resource.
 */
package com.talveren.greemall2.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.location.LocationManager;
import android.os.Environment;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyviro.baselibrary.utils.Utils;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.login.view.LoginActivity;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils {

    /**
     * 格式化显示价格
     *
     * @param price
     * @return
     */
    public static String priceFormatting(String price) {
        // Null or empty prices give "" rather than a lone currency sign; otherwise the text is
        // prefixed as given, e.g. "99.5" becomes "¥ 99.5".
        if (StringUtils.isEmpty(price)) return "";
        SpannableStringBuilder ssbPrice = new SpannableStringBuilder();
        ssbPrice.append("¥ ");
        ssbPrice.append(price);
        return ssbPrice.toString();
    }

    /**
     * The pattern "#0.00" returns the string untouched. Any other pattern parses price as a
     * BigDecimal, so non-numeric text throws NumberFormatException; e.g. "#0.0" turns "12.34" into
     * "12.3".
     */
    public static String priceFormatting(String price, String format) {
        //不需要转换
        if(format.equals("#0.00"))
            return price;
        DecimalFormat decimalFormat = new DecimalFormat(format);
        String str = decimalFormat.format(new BigDecimal(price));
        return str;
    }

    /**
     * 格式化显示价格
     *
     * @param price
     * @return
     */
    public static String priceFormatting(Double price) {
        SpannableStringBuilder ssbPrice = new SpannableStringBuilder();
        ssbPrice.append("¥ ");
        // maLing drops a zero fraction, so 12.0 shows as "¥ 12" while 12.5 stays "¥ 12.5".
        ssbPrice.append(maLing(price));
        return ssbPrice.toString();
    }

    /**
     * With "#0.00" the value goes through maLing instead of DecimalFormat, so 12.0 becomes "12"
     * rather than "12.00"; other patterns format the double directly.
     */
    public static String priceFormatting(Double price, String format) {
        //不需要转换
        if(format.equals("#0.00"))
            return maLing(price);
        DecimalFormat decimalFormat = new DecimalFormat(format);
        String str = decimalFormat.format(price);
        return str;
    }

    /**
     * String.valueOf switches to exponent form for large or tiny values, e.g. 1.0E7, so those are
     * first rewritten as plain digits through BigDecimal, giving "10000000". The text after the
     * dot is then parsed as a number: "12.0" has fraction 0 and returns "12", while "12.5" is
     * returned as is.
     */
    private static String maLing(Double price) {
        String priceStr = String.valueOf(price);
        if (priceStr.contains("E")) priceStr = new BigDecimal(priceStr).stripTrailingZeros().toPlainString();
        String[] priceArr = priceStr.split("\\.");
        if (priceArr.length > 1) {
            if (Double.parseDouble(priceArr[1]) <= 0) {
                return priceArr[0];
            }
            return priceStr;
        }
        return priceStr;
    }

    /**
     * 格式化销量显示
     *
     * @param num
     * @return
     */
    public static String formatNumber(int num) {
        // Counts from 10000 up are divided by 10000 and floored to one decimal, so 12345 becomes
        // "1.2万+" and 19999 becomes "1.9万+". The result is inserted into the sales_volume string.
        if (num <= 0) return "";
        String formatNum;
        if (num < 10000) {
            formatNum = String.valueOf(num);
        } else {
            BigDecimal b = BigDecimal.valueOf(num).divide(BigDecimal.valueOf(10000));
            double de = b.setScale(1, BigDecimal.ROUND_FLOOR).doubleValue();
            formatNum = de + "万+";
        }

        return StringUtils.getString(R.string.sales_volume, formatNum);
    }

    /**
     * 格式化销量显示
     *
     * @param num
     * @return
     */
    public static String formatNumber(long num) {
        // Same thresholds as the int version, but DecimalFormat "#0.0" rounds half-even instead of
        // flooring, so 19999 gives "2.0万+" here.
        if (num <= 0) return "";
        String formatNum;
        if (num < 10000) {
            formatNum = String.valueOf(num);
        } else {
            DecimalFormat df = new DecimalFormat("#0.0");
            formatNum = df.format(num / 10000d) + "万+";
        }
        return StringUtils.getString(R.string.sales_volume, formatNum);
    }

    /**
     * 格式化拼单显示
     *
     * @param num
     * @return
     */
    public static String formatTeamBuyNumber(int num) {
        // Same thresholds and rounding as the long sales formatter, with team_buy_sales_volume as
        // the template.
        if (num <= 0) return "";
        String formatNum;
        if (num < 10000) {
            formatNum = String.valueOf(num);
        } else {
            DecimalFormat df = new DecimalFormat("#0.0");
            formatNum = df.format(num / 10000d) + "万+";
        }
        return StringUtils.getString(R.string.team_buy_sales_volume, formatNum);
    }

    /**
     * 格式化拼单显示
     *
     * @param num
     * @return
     */
    public static String formatTeamBuyNumber(long num) {
        if (num <= 0) return "";
        String formatNum;
        if (num < 10000) {
            formatNum = String.valueOf(num);
        } else {
            DecimalFormat df = new DecimalFormat("#0.0");
            formatNum = df.format(num / 10000d) + "万+";
        }
        return StringUtils.getString(R.string.team_buy_sales_volume, formatNum);
    }

    /**
     * float转string，防止出来科学计数
     *
     * @param num
     * @return
     */
    public static String convertFloatToString(float num) {
        // Going through String.valueOf keeps the float's shortest decimal form rather than its
        // exact binary value, and toPlainString avoids exponent output. For example, 1.5E-5f gives
        // "0.000015" and 2.0f gives "2".
        BigDecimal b = new BigDecimal(String.valueOf(num));
        return b.stripTrailingZeros().toPlainString();
    }


    /**
     * 格式化销量显示，去除小数点后的数值全砍，不进位
     *
     * @param num
     * @return
     */
    public static String formatNumberWithoRound(int num) {
        if (num <= 0) return "";
        String formatNum;
        if (num < 10000) {
            formatNum = String.valueOf(num);
        } else {
            // Four decimals hold num/10000 exactly for any int. The string is then cut one digit
            // after the dot, truncating instead of rounding, so 19999 formats as "1.9999" and is
            // cut to "1.9万+".
            DecimalFormat df = new DecimalFormat("#0.0000");
            String str = df.format(num / 10000d);
            formatNum = str.substring(0, firstIndexOf(str, ".") + 2) + "万+";
        }
        return StringUtils.getString(R.string.sales_volume, formatNum);
    }

    /**
     * Plain substring search returning the first start index of str1 in str, or -1 if it does not
     * occur; an empty str1 matches at 0.
     */
    public static int firstIndexOf(String str, String str1) {
        for (int i = 0; i <= str.length() - str1.length(); i++) {
            int j = 0;
            for (j = 0; j < str1.length(); j++) {
                if (str.charAt(i + j) != str1.charAt(j))
                    break;
            }
            // j reaches str1.length only when the inner loop finished without a mismatch.
            if (j == str1.length())
                return i;
        }
        return -1;
    }

    /**
     * 格式化底价或起订价
     *
     * @param num
     * @return 10W以下小于1个W时候不用+, 大于1个W用1个w +
     */
    public static String formatNumberLakh(long num) {
        if (num <= 0) return "0";
        String formatNum;
        // Below 100000 the exact number is shown. From there the value is truncated to whole 万
        // units, with "+" only when a remainder exists: 150000 gives "15万" and 123456 gives
        // "12万+". Zero or negative input returns "0".
        if (num < 100000) {
            formatNum = String.valueOf(num);
        } else {
            long formatForInt = num / 10000;
            long formatForMod = num % 10000;

            if (formatForMod == 0) {
                formatNum = formatForInt + "万";
            } else {
                formatNum = formatForInt + "万+";
            }
        }
        return formatNum;
    }


    /**
     * 数字转化文字/超过99记为“...”
     *
     * @param num0
     * @return
     */
    public static String formatNumber99(int num0) {
        // Values above 99 collapse to "..."; everything else, negatives included, is shown as its
        // number, e.g. 100 gives "..." and 99 gives "99".
        String str = String.valueOf(num0 > 99 ? "..." : num0);
        return str;
    }

    /**
     * 数字转化文字/超过99记为“···”
     *
     * @param num0
     * @return
     */
    public static String formatNumber99center(int num0) {
        // Same cut-off as formatNumber99, but with middle dots.
        String str = String.valueOf(num0 > 99 ? "···" : num0);
        return str;
    }

    /**
     * 数字转化文字/超过999记为“...”
     */
    public static String formatNumber999(int num1000) {
        String str = String.valueOf(num1000 > 999 ? "..." : num1000);
        return str;
    }

    /**
     * 路径
     *
     * @return
     */
    public static String getPirPath() {
        // The millisecond timestamp keeps names distinct only when calls fall in different
        // milliseconds.
        return getDirPath() + "/gree_" + System.currentTimeMillis() + ".jpg";
    }

    /**
     * 录屏录制/保存 地址文件名
     *
     * @return
     */
    public static String getVideoPath() {
        return getDirPath() + "/gree_" + System.currentTimeMillis() + ".mp4";
    }

    public static String getDirPath() {
        // createOrExistsDir succeeds whether it makes the folder or finds it already there; null
        // is returned only when neither works.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/Download/gree");
        boolean res = FileUtils.createOrExistsDir(dir);
        return res ? dir.getAbsolutePath() : null;
    }

    /**
     * 获取应用文件目录
     *
     * @param context
     * @return
     */
    public static String getFileDir(Context context) {
        // App-specific pictures folder on external storage; null when it cannot be created.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        boolean res = FileUtils.createOrExistsDir(dir);
        return res ? dir.getAbsolutePath() : null;
    }

    public static void textGradient(TextView textView, int startColor, int endColor) {
        // Measuring with UNSPECIFIED gives the text's natural width regardless of layout, and 12pt
        // is added to that width. CLAMP repeats the end colour past the gradient's end. The shader
        // stays on the TextView's paint until it is replaced.
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textView.measure(measureSpec, measureSpec);
        int measuredWidth = textView.getMeasuredWidth() + AdaptScreenUtils.pt2Px(12);

        Shader shader = new LinearGradient(0, 0, measuredWidth, 0,
                new int[]{startColor, endColor}, null, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(shader);
        textView.invalidate();
    }

    public static String getOrderPayCountDown(String createTime, String endTime) {
        return getCountDown(createTime, endTime, false);
    }


    public static String getCountDown(String createTime, String endTime, boolean dayZeroHide) {
        // A nonzero fixedErrorTime from Utils makes the countdown start from the device's current
        // time, minus that offset, instead of from createTime. Zero keeps createTime as the
        // reference.
        long fixedErrorTime = Utils.getFixedErrorTime();
        String pString = createTime;
        if (fixedErrorTime != 0) {
            pString = TimeUtils.getNowString();
        }
        // getTimeSpan subtracts its second argument from the first, so this is the time left until
        // endTime.
        long milliNow = TimeUtils.getTimeSpan(endTime, pString, TimeConstants.MSEC) - fixedErrorTime;
        long milliSubTract = TimeUtils.getTimeSpan(endTime, createTime, TimeConstants.MSEC);
        LogUtils.d(milliNow, milliSubTract);
        // Both the remaining time and the full end-minus-create span must be positive, otherwise
        // "" is returned. E.g. create 10:00:00 and end 10:15:00 with no offset give 900000 ms and
        // "0天00小时15分00秒".
        if (milliNow > 0 && milliSubTract > 0) {
            return millis2FitTimeSpan(milliNow, dayZeroHide);

        } else {
            return "";
        }
    }

    /**
     * Shared by every dateToStamp call; input must follow this exact layout.
     */
    private static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    //将字符串转为时间戳
    public static long dateToStamp(String s) {
        // Returns 0 when parsing fails or yields null, so callers cannot tell a failed parse from
        // the epoch itself.
        long millis = 0;
        try {
            Date date = simpleDateFormat.parse(s);
            if (date == null) return 0;
            millis = date.getTime();
            return millis;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }


    /**
     * Whole seconds between the two timestamps, truncated. Empty input, or an end that is not
     * after the start, yields 0.
     */
    public static int getCountDownBySecond(String createTime, String endTime) {
        if (TextUtils.isEmpty(createTime) || TextUtils.isEmpty(endTime)) {
            return 0;
        }
        long milliCreate = dateToStamp(createTime);
        long milliEnd = dateToStamp(endTime);
        long milliSubTract = milliEnd - milliCreate;
        if (milliSubTract > 0) {
            return (int) (milliSubTract / 1000);
        }
        return 0;
    }

    private static String millis2FitTimeSpanBySecond(long millis, boolean dayZeroHide) {
        // Whole seconds with an "S" suffix, e.g. 1500 ms gives "1S"; negative input gives "".
        int second = (int) (millis / 1000);
        StringBuilder sp = new StringBuilder();
        if (second < 0) return "";
        sp.append(second);
        sp.append("S");
        return sp.toString();
    }

    /**
     * Splits the span into days, hours, minutes and seconds by repeated division and subtraction.
     * Only days are unpadded, and only they can be skipped when zero with dayZeroHide. 90061000 ms
     * gives "1天01小时01分01秒"; 3661000 ms with dayZeroHide gives "01小时01分01秒". Negative input is
     * prefixed with "-".
     */
    private static String millis2FitTimeSpan(long milli, boolean dayZeroHide) {
        StringBuilder sb = new StringBuilder();
        if (milli < 0) {
            sb.append("-");
            milli = -milli;
        }
        String[] units = new String[]{"天", "小时", "分", "秒"};
        int[] unitLen = new int[]{TimeConstants.DAY, TimeConstants.HOUR, TimeConstants.MIN, TimeConstants.SEC, 1};
        for (int i = 0; i < 4; i++) {
            long res = milli / unitLen[i];
            milli -= res * unitLen[i];
            if (i == 0) {
                if (dayZeroHide && res == 0) continue;
                sb.append(res);
            } else {
                sb.append(formatNum((int) res));
            }

            sb.append(units[i]);
        }
        return sb.toString();


    }

    /**
     * Zero-pads single digits to two characters, e.g. 5 gives "05".
     */
    private static String formatNum(int res) {
        if (res < 10) return "0" + res;
        else return String.valueOf(res);
    }


    public static int[] getImgRes(Context context, int arrayResId) {
        // arrayResId must be an array resource. Entries that are not resources become -1, and the
        // TypedArray is recycled once copied.
        TypedArray typedArray = context.getResources().obtainTypedArray(arrayResId);

        int[] dat = new int[typedArray.length()];

        for (int i = 0; i < dat.length; i++) {
            dat[i] = typedArray.getResourceId(i, -1);
        }
        typedArray.recycle();
        return dat;
    }

    /**
     * 判断GPS是否打开
     *
     * @return
     */
    public static boolean isLocServiceEnable(Context context) {
        // Reports only whether the GPS provider is enabled, not other location providers; false if
        // no LocationManager is returned.
        LocationManager locationmanager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        if (locationmanager != null) {
            return locationmanager.isProviderEnabled(LocationManager.GPS_PROVIDER); //GPS定位
        }
        return false;
    }

    //评论显示数量大于一万显示x.x万
    public static String commentFormat(int comment) {
        String result = String.valueOf(comment);
        // From 10000 up the count becomes tens of thousands with one truncated digit, and "+"
        // marks any remainder below 1000. 12345 gives "1.2+万", 12000 gives "1.2万" and 20000 gives
        // "2.0万".
        if (comment >= 10000) {
            int tenThousand = comment / 10000;
            int thousand = (comment % 10000) / 1000;
            int hundred = comment % 1000;
            String str = hundred > 0 ? "+" : "";
            result = String.format("%d.%d%s万", tenThousand, thousand, str);
        }
        return result;
    }

    //默认评论显示数量大于一百显示100+
    public static String defaultCommentFormat(String comment) {
        // Empty or null input shows "0", and non-numeric text makes Long.parseLong throw. Only
        // values above 100 are capped: "100" stays "100", "101" becomes "100+", and "007" is
        // returned unchanged.
        if (StringUtils.isEmpty(comment)) {
            return "0";
        }
        long commentInt = Long.parseLong(comment);
        if (commentInt > 100) {
            return "100+";
        } else {
            return comment;
        }
    }

    //判断是否已登录，若没登录则跳转到登录页面
    public static boolean isToLoginActivity(Context context) {
        // An empty login uid means no user is signed in. The login screen is started, and true
        // tells the caller to stop its own action.
        if (TextUtils.isEmpty(LoginUserManager.getLoginUid())) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return true;
        }
        return false;
    }

    /**
     * 验证手机号规则
     *
     * @param mobileNumber
     * @return
     */
    public static boolean isMobileNumber(CharSequence mobileNumber) {
        // Accepts exactly 11 digits whose first two are 13 through 19; isMatch rejects null and
        // empty input.
        String PHONE_REGEX = "^(13[0-9]|14[0-9]|15[0-9]|16[0-9]|17[0-9]|18[0-9]|19[0-9])\\d{8}$";

        if (AppUtils.isMatch(PHONE_REGEX, mobileNumber)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * check是否包含特殊字符
     *
     * @param str
     * @return
     */
    public static boolean isSpecialChar(String str) {

        if (TextUtils.isEmpty(str)) return false;

        // find() is true if any single listed character occurs anywhere. That includes a space,
        // underscore, newline, carriage return, tab and the full-width punctuation.
        String regEx = "[ _`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]|\n|\r|\t";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.find();
    }


    /**
     * 电话号码中间四位转 ****
     *
     * @param phone
     * @return
     */

    public static String changeWithStartPhone(String phone) {
        StringBuffer startPhone = new StringBuffer();
        // Needs more than 10 characters. The first 11 are kept with characters 4 to 7 masked, e.g.
        // "13812345678" gives "138****5678"; anything after the 11th is dropped. Shorter input
        // gives "".
        if (phone.length() > 10) {
            String firstStartPhone = phone.substring(0, 3);
            String startPhone1 = phone.substring(3, 7);
            String endPhone = phone.substring(7, 11);

            startPhone1 = startPhone1.replace(startPhone1, "****");  //将特定位置的字符替换为 ****
            startPhone.append(firstStartPhone).
                    append(startPhone1).
                    append(endPhone);

            return startPhone.toString();
        } else return "";
    }


    /**
     * 判断是否匹配正则。
     *
     * @param regex 正则表达式
     * @param input 要匹配的字符串
     * @return {@code true}: 匹配<br>{@code false}: 不匹配
     */
    public static boolean isMatch(final String regex, final CharSequence input) {
        // Pattern.matches requires the whole input to match, not just a part. Null or empty input
        // is false without compiling the pattern.
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }


    /**
     * 获取versionName
     *
     * @param context 上下文
     * @return versionName
     */
    public static String getVersion(final Context context) {
        // Returns "" when the package lookup throws.
        String appVersion = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            appVersion = packageInfo.versionName;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return appVersion;
    }

    /**
     * 判断两字符串是否相等
     *
     * @param a     待校验字符串a
     * @param b     待校验字符串b
     * @param nul   是否将{@code null}视为空字符串
     * @param upper 是否忽略大小写
     * @return {@code true}: 相等<br>{@code false}: 不相等
     */
    public static boolean equals(String a,
                                 String b,
                                 final boolean nul,
                                 final boolean upper) {
        // With nul set, null and "" compare equal. Without it, null equals only null, and a
        // non-null a against a null b is false.
        if (nul) {
            if (a == null) {
                a = "";
            }
            if (b == null) {
                b = "";
            }
        }
        if (a == null) {
            return b == null;
        }
        if (upper) {
            return a.equalsIgnoreCase(b);
        }
        return a.equals(b);
    }


}
