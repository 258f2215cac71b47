/*
 * Process-wide mutable settings for event reporting: the upload host and relative upload path, an
 * allow-report switch, a debug flag and the application context that GeneralAttrsData reads while
 * building device attributes. The upload path is derived from the debug flag, first when the class
 * initializes and again whenever setIsDebug runs.
 */
package com.braritra;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;

public class Config {
    //region upload host config
    // 服务器域名配置，系统属性 braritra.upload.base 可改指别的服务器（例如本机）
    public static String BASE_UPLOAD_PATH = System.getProperty("braritra.upload.base", "https://di.example/");
    //endregion

    //region ----
    public static final String UP_LOAD_PATH_DEBUG = "burypoint/api/v6/data";
    public static final String UPLOAD_PATH_RELEASE = "log/api/v6/data";
    //endregion

    /**
     * seversecret
     */
    public static String SEVER_BURY = "YOUR_SERVER_SECRET";

    /**
     * uploadPath
     */
    public static String uploadPath;

    /**
     * 是否允许上报
     */
    public static boolean IS_ALLOW_REPORT = true;

    /**
     * 是否是debug版本
     */
    public static boolean isDebug = BuildConfig.DEBUG;

    /**
     * 是否是首次启动
     */
    public static boolean isFirstStartApp = true;

    static {
        if (BuildConfig.DEBUG) {
            uploadPath = UP_LOAD_PATH_DEBUG;
        } else {
            uploadPath = UPLOAD_PATH_RELEASE;
        }
        // Reselects the path from isDebug, which already equals BuildConfig.DEBUG here because the
        // field initializers above run first, in textual order.
        initHost();
    }

    private static void initHost() {
        if (isDebug) {
            //testing
            uploadPath = UP_LOAD_PATH_DEBUG;
        } else {
            //prod
            uploadPath = UPLOAD_PATH_RELEASE;
        }
    }

    /**
     * Use this rather than assigning isDebug directly; only this call re-runs initHost, so a
     * direct write leaves uploadPath on the old path.
     */
    public static void setIsDebug(boolean debug) {
        isDebug = debug;
        initHost();
    }

    public static void setAllowReport(boolean isAllowReport) {
        LogUtils.d("setAllowReport", isAllowReport);
        IS_ALLOW_REPORT = isAllowReport;
    }

    /**
     * application上下文
     */
    public static Context applicationContext;

    /**
     * token
     */
    public static String DEFAULT_TOKEN = "Bearver";
}
