/*
 * Write-only request bundling a user id, an activity id and type, a delivery address and a list of
 * CommodityBean lines.
 */
package com.talveren.greemall2.bean.request;

import com.talveren.greemall2.bean.custom.CommodityBean;
import com.talveren.greemall2.main.cart.bean.UserReceiveAddressBean;

import java.util.List;

public class CartClearingRequest {
    private String activityId;
    private String activityType;
    /**
     * The list is kept as the reference passed to setQueryList, so changes the caller makes to it
     * later still show in this request.
     */
    private List<CommodityBean> queryList;
    private String userId;
    private UserReceiveAddressBean userReceiveAddress;

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setQueryList(List<CommodityBean> queryList) {
        this.queryList = queryList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserReceiveAddress(UserReceiveAddressBean userReceiveAddress) {
        this.userReceiveAddress = userReceiveAddress;
    }
}
