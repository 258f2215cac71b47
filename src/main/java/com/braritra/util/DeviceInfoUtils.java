/*
 * Static helpers that describe the device for events and requests. They give the OS version,
 * checking for HarmonyOS by reflection, the screen size, and the Android id only when AppDataUtil
 * allows it. They also build an MD5-based request sign, a random id string in UUID layout, and a
 * carrier name from the SIM's operator code.
 */
package com.braritra.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DeviceInfoUtils {

    // android 客户端
    public static String APP_CHANNEL = "Android";

    public static boolean isHarmonyOs() {
        try {
            // 反射实现 ， com.huawei.system.BuildEx 存在与华为设备或纯净模拟器
            Class buildExClass = Class.forName("com.huawei.system.BuildEx");
            // getOsBrand is called by reflection with the class as receiver. If the class or
            // method is missing, or any Throwable occurs, the result is false, so devices without
            // it report false.
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            if (null != osBrand) {
                return "Harmony".equalsIgnoreCase(osBrand.toString());
            }

        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * 获取系统版本
     */
    public static String getOsVersion() {
        if (isHarmonyOs()) {
            // On HarmonyOS the version comes from the hw_sc.build.platform.version property and
            // may be "".
            return getHarmonyVersion();
        }
        return Build.VERSION.RELEASE;// like 8.1
    }

    /**
     * 鸿蒙系统版本号
     */
    public static String getHarmonyVersion() {
        return getProp("hw_sc.build.platform.version", "");
    }

    /**
     * Calls android.os.SystemProperties.get(String) by reflection. An empty value or any failure
     * yields defaultValue.
     */
    private static String getProp(String property, String defaultValue) {
        try {
            Class spClz = Class.forName("android.os.SystemProperties");
            Method method = spClz.getDeclaredMethod("get", String.class);
            String value = (String) method.invoke(spClz, property);
            if (TextUtils.isEmpty(value))
                value = defaultValue;
            return value;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * Uses the same encoding as AppDataUtil.md5: 32 lowercase hex digits, or "" when MD5 is
     * unavailable.
     */
    public static String md5(String message) {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
            byte[] bs = md.digest(message.getBytes());
            StringBuilder sb = new StringBuilder(bs.length << 1);
            for (byte b : bs) {
                int bt = b & 0xFF;
                if (bt < 16) {
                    sb.append(0);
                }
                sb.append(Integer.toHexString(bt));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
        }
        return "";
    }

    /**
     * 设备高宽获取
     * @param context
     * @return 1080*1920
     */
    public static String getDensity(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        // Width comes first, then height, for the display's current orientation, so landscape
        // gives 1920*1080.
        return dm.widthPixels + "*" + dm.heightPixels;
    }

    /**
     * 获取android_id,未允许时返回空串
     * @param context
     */
    public static String getAndroidId(Context context) {
        // Nothing is read until AppDataUtil's flag is set; until then the result is "".
        if (AppDataUtil.getInstance().isAllowGetAndroidId()) {
            return  Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            return "";
        }
    }

    /**
     * 获取签名 签名采取md5加密，转大写 android
     * mid + device_id + timestamp
     * @param midPath
     * @param deviceId
     * @param timestamp
     */
    public static String getSign(String midPath, String deviceId,String timestamp) {
        // Null arguments become "null" in the concatenation. The MD5 hex is upper-cased, giving 32
        // characters.
        String sign = midPath + deviceId + timestamp;
        return DeviceInfoUtils.md5(sign).toUpperCase();
    }

    public static String getSid() {
        char[] s = new char[36];
        String hexDigits = "0123456789abcdef";
        // Fills 36 random hex digits, then overwrites fixed positions to give the 8-4-4-4-12 UUID
        // layout.
        for(int i=0; i<36; i++) {
            s[i] = hexDigits.charAt((int)Math.floor(Math.random()*0x10));
        }
        // Index 14 is fixed to '4'. Index 19 takes the low two bits of its char code and sets 8,
        // so it becomes one of 8, 9, a or b: 'c' (0x63) gives 3 | 8 = 11, which is 'b'.
        s[14] = '4';
        s[19] = hexDigits.charAt((s[19]&0x3) | 8);
        s[23] = '-';
        s[18] = '-';
        s[13] = '-';
        s[8] = '-';
        return new String(s);
    }

    /**
     * 移动联通电信 默认为wifi
     * @param context
     */
    public static String getSimOperatorName(Context context) {
        // On Wi-Fi the result is "" before the SIM is consulted.
        if(NetWorkUtils.isWifi(context)) {
            return "";
        }

        if(context == null) {
            return "";
        }

        TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        String operatorName = "";
        //sim卡运营商的信息
        String operator = telephonyManager.getSimOperator();
        // 中国移动 46000  46002  46004  46007
        if (TextUtils.equals(operator,"46000") || TextUtils.equals(operator,"46002") || TextUtils.equals(operator,"46004") || TextUtils.equals(operator,"46007") ) {
            return "中国移动";
        }
        // 中国联通 46001  46006  46009
        else if (TextUtils.equals(operator,"46001") || TextUtils.equals(operator,"46006") || TextUtils.equals(operator,"46009") ) {
            return "中国联通";
        }
        //中国电信 46003  46005  46011
        else if (TextUtils.equals(operator,"46003") || TextUtils.equals(operator,"46005") || TextUtils.equals(operator,"46011") ) {
            return "中国电信";
        }
        // 中国铁通
        else if (TextUtils.equals(operator,"46020")) {
            return "中国铁通";
        }
        return operatorName;
    }

    /**
     * 返回系统id
     */
    public static String getSystemId() {
        return "商城android端";
    }
}
