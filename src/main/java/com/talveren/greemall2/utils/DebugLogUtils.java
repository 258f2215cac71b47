package com.talveren.greemall2.utils;

import android.util.Log;

import com.talveren.greemall2.constant.UrlConstant;

/**
 * Debug log: written only while the app runs against a debug backend (UrlConstant.isDebug), so
 * release runs stay quiet.
 */
public class DebugLogUtils {

    public static void d(String tag, String message) {
        if (UrlConstant.isDebug) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void log(String tag, String message) {
        d(tag, message);
    }
}
