/*
 * Carries a single boolean success flag, which is false until setIsSuccess is called.
 */
package com.talveren.greemall2.bean.response;

public class TrialApplyResponse {

    private boolean isSuccess;

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
