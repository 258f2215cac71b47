/*
 * Holds a store id and a user type as strings, both readable and writable through getters and
 * setters; it keeps the default constructor.
 */
package com.talveren.greemall2.bean.request;

public class HomeConfigRequest {
    private String storeId;
    private String userType;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
