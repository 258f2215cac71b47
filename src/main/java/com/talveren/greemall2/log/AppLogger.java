package com.talveren.greemall2.log;

import android.content.Context;
import android.util.Log;

/**
 * The app's log: one tag for the app's own messages (H5 and Flutter callbacks, ...). Called as
 * AppLogger.INSTANCE.log(..) from Java and AppLogger.info(..) from Kotlin.
 */
public final class AppLogger {
    public static final AppLogger INSTANCE = new AppLogger();

    private static final String TAG = "AppLogger";

    private static Context appContext;

    private AppLogger() {
    }

    /**
     * Called once by MyApplication; the messages are tagged with the package name from then on.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void log(String message) {
        info(message);
    }

    public static void info(String message) {
        Log.i(tag(), message);
    }

    public static void error(String message) {
        Log.e(tag(), message);
    }

    private static String tag() {
        return appContext == null ? TAG : TAG + "-" + appContext.getPackageName();
    }
}
