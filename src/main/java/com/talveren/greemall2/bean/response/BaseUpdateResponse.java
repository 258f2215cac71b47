/*
 * Holds one success flag; its accessors are named isIsSuccess and setIsSuccess.
 */
package com.talveren.greemall2.bean.response;

public class BaseUpdateResponse {
    private boolean isSuccess;

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
