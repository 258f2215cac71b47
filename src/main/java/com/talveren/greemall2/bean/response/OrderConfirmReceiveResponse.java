/*
 * Holds one flag for whether confirming receipt succeeded, false until set.
 */
package com.talveren.greemall2.bean.response;

public class OrderConfirmReceiveResponse {

    private boolean isConfirmSuccess;

    public boolean isConfirmSuccess() {
        return isConfirmSuccess;
    }

    public void setConfirmSuccess(boolean confirmSuccess) {
        isConfirmSuccess = confirmSuccess;
    }
}
