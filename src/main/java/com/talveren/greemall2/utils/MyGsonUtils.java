package com.talveren.greemall2.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Turns a request bean or a params map into the JSON body sent to the backend.
 */
public class MyGsonUtils {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Gson GSON_WITH_NULLS = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    /**
     * serializeNulls: true writes null fields as null; false leaves them out. A null src gives
     * "null".
     */
    public static String toJsonString(Object src, boolean serializeNulls) {
        return (serializeNulls ? GSON_WITH_NULLS : GSON).toJson(src);
    }

    public static String toJsonString(Object src) {
        return toJsonString(src, false);
    }
}
