/*
 * Holds the result of cancelling an after-sale request: a success flag and a message. Both are
 * read and written through plain getters and setters.
 */
package com.talveren.greemall2.bean.response;

public class AfterSaleCancelResponse {
    private boolean isCancelSuccess;
    private String message;

    public String getMessage() {
        return message;
    }

    public boolean isCancelSuccess() {
        return isCancelSuccess;
    }

    public void setCancelSuccess(boolean cancelSuccess) {
        isCancelSuccess = cancelSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
