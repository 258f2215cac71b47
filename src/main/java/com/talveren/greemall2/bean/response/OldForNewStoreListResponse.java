/*
 * Uses the same nesting as OldForNewShopResponse, with storePage holding records of shop id and
 * name, but here every field is read-only.
 */
package com.talveren.greemall2.bean.response;

import java.util.List;

public class OldForNewStoreListResponse {
    private StorePageBean storePage;

    public StorePageBean getStorePage() {
        return storePage;
    }

    public static class RecordsBean {
        private String shopId;
        private String shopName;

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }
    }

    /**
     * getStorePage or getRecords may each return null, so both steps need a check.
     */
    public static class StorePageBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }
    }
}
