/*
 * Holds one boolean flag for a captcha check, false until it is set or filled.
 */
package com.talveren.greemall2.bean.response;

public class CheckCaptchaResponse {
    private boolean flag;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
