/*
 * Requests one page of history for a card id and user id. The page index and page size are ints
 * that default to 0 when unset.
 */
package com.talveren.greemall2.bean.request;

public class PearlHistoryRequest {
    private String cardId;
    private int pageIndex;
    private int pageSize;
    private String userId;

    public void setCardId(String cardId) {
        this.cardId = cardId;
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
