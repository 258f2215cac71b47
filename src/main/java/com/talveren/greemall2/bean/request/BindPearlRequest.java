/*
 * Write-only request pairing a card password with a user id; neither can be read back through this
 * class.
 */
package com.talveren.greemall2.bean.request;

public class BindPearlRequest {
    private String cardPassword;
    private String userId;

    public void setCardPassword(String cardPassword) {
        this.cardPassword = cardPassword;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
