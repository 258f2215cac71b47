package com.talveren.greemall2.constant;

import com.talveren.greemall2.BuildConfig;

/**
 * Values the app fills in at start and sends along with its requests.
 */
public class ParameterConstant {
    /**
     * The app version without the "V" ("3.0.0"); MyApplication.initVersion sets it from the
     * installed version name.
     */
    public static String VERSION_VALUE = BuildConfig.VERSION_NAME.replace("V", "");
}
