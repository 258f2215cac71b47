/*
 * Wraps each API reply as a string code, a typed payload and a message. Callers test isSuccess for
 * code 0 and isExpired for code 401.
 */
package com.talveren.greemall2.bean.response;

import android.util.Log;

public class ApiResponse<T> {
    private static final String TAG = "ApiResponse";
    // 0：正常返回结果
    // 401：没有权限
    private String code;
    private T payload;
    private String msg;

    public String getCode() {
        return code;
    }

    public int getCodeInt() {
        // A null or non-numeric code such as "abc" lands in the catch and yields -10000, so
        // neither isSuccess nor isExpired is true.
        try {
            return Integer.valueOf(code);
        } catch (Throwable e) {
            return -10000;
        }
    }

    public void setCode(String code) {
        this.code = code;
    }

    public T getPayload() {
        return payload;
    }

    public void setPayload(T payload) {
        this.payload = payload;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        // Each call logs and parses the code twice.
        Log.d(TAG, "isSuccess:" + (getCodeInt() == 0));
        return getCodeInt() == 0;
    }

    public boolean isExpired() {
        Log.d(TAG, "isExpired:" + (401 == getCodeInt()));
        return 401 == getCodeInt();
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }
}
