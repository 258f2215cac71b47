// Stand-in for Umeng share (com.umeng.umsdk:share-core), which no registry here serves: the application context
// the share SDK keeps.
package com.umeng.socialize.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class ContextUtil {
    private static Context context;

    private ContextUtil() {
    }

    public static void setContext(Context context) {
        ContextUtil.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The context set by the SDK, else the application (AndroidUtilCode's Utils.getApp()). */
    public static Context getContext() {
        return context != null ? context : Utils.getApp();
    }
}
