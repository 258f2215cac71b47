/*
 * Applies one address id to a list of order ids for a user. The setter stores the list by
 * reference, so the caller's later edits to it are shared.
 */
package com.talveren.greemall2.bean.request;

import java.util.List;

public class SettingOrderAddressRequest {
    private String addressId;
    private List<String> orderIds;
    private String userId;

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setOrderIds(List<String> orderIds) {
        this.orderIds = orderIds;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
