/*
 * Nests a page of shops as storePage.records, where each shop has an id and a name that can both
 * be rewritten through setters.
 */
package com.talveren.greemall2.bean.response;

import java.util.List;

public class OldForNewShopResponse {
    private StorePageBean storePage;

    public StorePageBean getStorePage() {
        return storePage;
    }

    /**
     * Unlike the read-only record in OldForNewStoreListResponse, this shop bean has setters, so a
     * shop can be built or edited in code.
     */
    public static class OldForNewShopBean {
        private String shopId;
        private String shopName;

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }
    }

    public static class StorePageBean {
        private List<OldForNewShopBean> records;

        public List<OldForNewShopBean> getRecords() {
            return records;
        }
    }
}
