/*
 * Holds a list of ShopBean records and an int total, which is kept separate from the list size.
 */
package com.talveren.greemall2.bean.response;

import java.util.List;

public class StoreListResponse {
    private List<ShopBean> records;
    private int total;

    public List<ShopBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }
}
