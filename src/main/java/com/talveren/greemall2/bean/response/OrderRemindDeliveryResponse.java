/*
 * Holds one boolean, informSuccess, which stays false unless set from outside the class.
 */
package com.talveren.greemall2.bean.response;

public class OrderRemindDeliveryResponse {
    private boolean informSuccess;

    public boolean isInformSuccess() {
        return informSuccess;
    }
}
