/*
 * Request naming the cart ids to remove for a user. The id list is stored and returned as the same
 * reference.
 */
package com.talveren.greemall2.bean.request;

import java.util.List;

public class CartRemoveRequest {
    private List<String> cartIdList;
    private String userId;

    public List<String> getCartIdList() {
        return cartIdList;
    }

    public void setCartIdList(List<String> cartIdList) {
        this.cartIdList = cartIdList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
