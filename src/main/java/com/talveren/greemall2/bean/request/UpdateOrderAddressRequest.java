/*
 * Points one order at an address for a user. Unlike SettingOrderAddressRequest, it takes a single
 * order id, and only the address id has a getter.
 */
package com.talveren.greemall2.bean.request;

public class UpdateOrderAddressRequest {
    private String addressId;
    private String orderId;
    private String userId;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
