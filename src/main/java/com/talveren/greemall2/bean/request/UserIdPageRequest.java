/*
 * Asks for one page of a user's data. The page index and size are ints that stay 0 when not set.
 */
package com.talveren.greemall2.bean.request;

public class UserIdPageRequest {
    private int pageIndex;
    private int pageSize;
    private String userId;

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
