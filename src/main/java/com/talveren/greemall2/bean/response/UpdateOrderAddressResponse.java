/*
 * Carries one boolean flag, read through isIsChangeAddress, which stays false until
 * setIsChangeAddress is called.
 */
package com.talveren.greemall2.bean.response;

public class UpdateOrderAddressResponse {

    private boolean isChangeAddress;

    public boolean isIsChangeAddress() {
        return isChangeAddress;
    }

    public void setIsChangeAddress(boolean isChangeAddress) {
        this.isChangeAddress = isChangeAddress;
    }
}
