/*
 * Holds a user id, a credit use type and paging values. The three int fields read 0 if their
 * setters are never called, while userId stays null.
 */
package com.talveren.greemall2.bean.request;

public class CreditRequest {
    private int creditUseType;
    private int pageIndex;
    private int pageSize;
    private String userId;

    public void setCreditUseType(int creditUseType) {
        this.creditUseType = creditUseType;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
