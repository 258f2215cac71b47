/*
 * Writes tagged messages to the Android log; String.valueOf turns a null message into the text
 * "null".
 */
package com.talveren.greemall2.utils;

import android.util.Log;

/**
 * Plain tagged log (the app's own, beside blankj's LogUtils).
 */
public class LogUtils {

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void e(String tag, Object message) {
        // A Throwable is logged with its stack trace, and its own message becomes the log text.
        if (message instanceof Throwable) {
            Log.e(tag, String.valueOf(((Throwable) message).getMessage()), (Throwable) message);
        } else {
            Log.e(tag, String.valueOf(message));
        }
    }
}
