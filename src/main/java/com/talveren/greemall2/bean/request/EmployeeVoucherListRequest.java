/*
 * Holds only a page index and a page size, both ints that default to 0.
 */
package com.talveren.greemall2.bean.request;

public class EmployeeVoucherListRequest {
    private int pageIndex;
    private int pageSize;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
