package com.talveren.greemall2.log;

import android.util.Log;

/**
 * Logs an exception that is caught and not passed on (a reply that does not parse, ...), with its
 * stack trace. Called as LogR.INSTANCE.e(..) from Java and LogR.e(..) from Kotlin.
 */
public final class LogR {
    public static final LogR INSTANCE = new LogR();

    private LogR() {
    }

    public static void e(Throwable throwable) {
        Log.e("LogR", String.valueOf(throwable.getMessage()), throwable);
    }
}
