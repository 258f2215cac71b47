/*
 * Installs itself as the JVM's default uncaught-exception handler. On a crash it prints the stack
 * trace to a string and keeps its first 8 lines. It sends those lines as the "exception" extra of
 * an intent to a service in the app's own package, then passes the exception to the handler that
 * was installed before. Crashes are caught only after init() has run.
 */
package com.braritra.util;

import android.content.Intent;
import android.text.TextUtils;

import com.braritra.Config;
import com.braritra.MTAManager;
import com.braritra.bean.AppCrashedEvent;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashEventUtil implements Thread.UncaughtExceptionHandler {

    public static final String TAG = CrashEventUtil.class.getSimpleName();

    /**
     * The handler found at the first init; if it is null, nothing runs after the report.
     */
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private boolean mInitialized;

    public static CrashEventUtil getInstance() {
        return SingletonInstance.INSTANCE;
    }

    private static class SingletonInstance {
        private static final CrashEventUtil INSTANCE = new CrashEventUtil();
    }

    public void init() {
        // Only the handler found at the first init is kept: a later init in the same process finds a
        // handler that already hands on to this one.
        if (!mInitialized) {
            mInitialized = true;
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        }
        // Installing again on every call puts this handler back in place if something replaced it,
        // without changing the saved previous handler.
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, final Throwable e) {

        // The finally block hands the exception to the previous handler even if building or
        // sending the report throws.
        try {
            handleCrashEvent(e);
        } finally {
            if (mDefaultHandler != null) {
                mDefaultHandler.uncaughtException(thread, e);
            }
        }
    }

    private void handleCrashEvent(Throwable e) {

        if (e == null) {
            return;
        }

        String stackTraceDetail = getStackTraceDetail(e);

        startCrashUploadService(stackTraceDetail);
    }

    private void startCrashUploadService(String stackTraceDetail) {
        // An empty trace sends nothing. setPackage makes the intent explicit to this app, which
        // startService requires for service intents on Android 5.0 and later.
        if (!TextUtils.isEmpty(stackTraceDetail)) {
            Intent it = new Intent("android.intent.action.CRASH_UPLOAD_SERVICE");
            it.putExtra("exception", stackTraceDetail);
            it.setPackage(Config.applicationContext.getPackageName());
            Config.applicationContext.startService(it);
        }
    }

    private void postAppCrashForMTA(String stackTraceDetail) {
        AppCrashedEvent event = (AppCrashedEvent) MTAManager.getInstance().createEvent("_app_crashed");
        event.setReason(stackTraceDetail);
        MTAManager.getInstance().postEvent(event);
    }


    /**
     * Splits on "\n" and keeps at most the first 8 lines, each followed by "\n". A 20-line trace
     * keeps the exception line and the next 7 lines, a 3-line trace is kept whole, and null or ""
     * gives "".
     */
    private String reduceStackTraceInfo(String systemTraceDetail) {

        // 只保留堆栈前8行 过滤堆栈内的敏感信息
        if (TextUtils.isEmpty(systemTraceDetail)) {
            return "";
        }
        String[] stackTracesInfos = systemTraceDetail.split("\n");
        int reduceLen = 8;
        StringBuilder stringBuilder = new StringBuilder();
        if (stackTracesInfos != null) {
            for (int i = 0; i < stackTracesInfos.length && i < reduceLen; ++i) {
                stringBuilder.append(stackTracesInfos[i]).append('\n');
            }
        }
        //最终的结果
        return stringBuilder.toString();
    }

    private String getStackTraceDetail(Throwable exception) {
        StringWriter stringWriter = null;
        PrintWriter printWriter = null;
        try {
            stringWriter = new StringWriter();
            printWriter = new PrintWriter(stringWriter, true);
            exception.printStackTrace(printWriter);
            printWriter.flush();
            stringWriter.flush();
            // printStackTrace writes the whole cause chain into the StringWriter; only the first 8
            // lines survive the reduction.
            return this.reduceStackTraceInfo(stringWriter.toString());
        } catch (Exception e) {
            e.printStackTrace();
            // On failure, whatever was written so far is still reduced and returned.
            return this.reduceStackTraceInfo(stringWriter != null ? stringWriter.toString() : "");
        } finally {
            if (stringWriter != null) {
                try {
                    stringWriter.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            if (printWriter != null) {
                printWriter.close();
            }
        }
    }
}
