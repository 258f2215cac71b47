/*
 * Reads connectivity and telephony system services to answer three questions: which network class
 * the active connection falls in, whether it is Wi-Fi, and whether one-key login can run. The
 * first two share getActiveNetworkInfo and treat a null or disconnected network as no network. The
 * one-key check looks at the SIM state first and only then at the mobile-data switch.
 */
package com.braritra.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

/**
 * 网络状态工具：埋点的_network字段、运营商判断和一键登录是否可用
 */
public class NetWorkUtils {

    public static final String NETWORK_NONE = "NONE";
    public static final String NETWORK_WIFI = "WIFI";
    public static final String NETWORK_2G = "2G";
    public static final String NETWORK_3G = "3G";
    public static final String NETWORK_4G = "4G";
    public static final String NETWORK_5G = "5G";
    public static final String NETWORK_MOBILE = "MOBILE";

    /**
     * Null here means no context, no connectivity service or no active network, and callers map
     * all three to no network.
     */
    private static NetworkInfo getActiveNetworkInfo(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /**
     * 当前网络类型：NONE、WIFI、2G、3G、4G、5G，其它移动网络为MOBILE
     */
    public static String getNetworkState(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_WIFI;
        }
        // Any connected type other than Wi-Fi and mobile, such as Ethernet, reports MOBILE rather
        // than a separate value.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NETWORK_MOBILE;
        }
        // The subtype is the radio technology of the mobile link; for example LTE maps to 4G and
        // HSPA to 3G, and any subtype not listed, including unknown, falls to MOBILE.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NETWORK_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NETWORK_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return NETWORK_5G;
            default:
                return NETWORK_MOBILE;
        }
    }

    /**
     * 当前是否连着wifi
     */
    public static boolean isWifi(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 一键登录走运营商取号，需要插着可用的SIM卡并打开移动数据（同时连着wifi也可以）
     */
    public static boolean isOneKeyAvailable(Context context) {
        // Requires a non-null context, since it is used directly here without the null guard of
        // getActiveNetworkInfo.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null || telephonyManager.getSimState() != TelephonyManager.SIM_STATE_READY) {
            return false;
        }
        return isMobileDataEnabled(context, telephonyManager);
    }

    /**
     * 移动数据开关是否打开
     */
    private static boolean isMobileDataEnabled(Context context, TelephonyManager telephonyManager) {
        try {
            // From API 26 (O) TelephonyManager exposes the data switch directly; older versions
            // read it through a ConnectivityManager method reached by reflection.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return telephonyManager.isDataEnabled();
            }
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Method method = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled");
            method.setAccessible(true);
            // Unboxing a null result would throw, and the catch below turns that into false as
            // well.
            return (Boolean) method.invoke(manager);
        } catch (Throwable e) {
            return false;
        }
    }
}
