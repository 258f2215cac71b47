/*
 * Pages through team-buy details for one numeric id. All three fields are ints that stay 0 when
 * their setters are not called.
 */
package com.talveren.greemall2.bean.request;

public class TeamBuyDetailListRequest {
    private int id;
    private int pageIndex;
    private int pageSize;

    public void setId(int id) {
        this.id = id;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
