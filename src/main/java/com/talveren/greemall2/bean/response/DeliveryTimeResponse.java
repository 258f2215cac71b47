/*
 * Wraps one success flag for a date change; it reads false until setChangeDateSuccess stores true.
 */
package com.talveren.greemall2.bean.response;

public class DeliveryTimeResponse {

    private boolean isChangeDateSuccess;

    public boolean isChangeDateSuccess() {
        return isChangeDateSuccess;
    }

    public void setChangeDateSuccess(boolean changeDateSuccess) {
        isChangeDateSuccess = changeDateSuccess;
    }
}
