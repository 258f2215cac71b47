/*
 * Holds a success flag, false when absent, and a string flag that a caller can also overwrite
 * through its setter.
 */
package com.talveren.greemall2.bean.response;

public class BaseSuccessResponse {
    private String flag;
    private boolean success;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public boolean isSuccess() {
        return success;
    }
}
