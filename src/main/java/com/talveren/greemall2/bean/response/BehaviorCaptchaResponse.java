/*
 * Reports a captcha check as a boolean result, false when absent, together with a message string.
 */
package com.talveren.greemall2.bean.response;

public class BehaviorCaptchaResponse {
    private String msg;
    private boolean result;

    public String getMsg() {
        return msg;
    }

    public boolean isResult() {
        return result;
    }
}
