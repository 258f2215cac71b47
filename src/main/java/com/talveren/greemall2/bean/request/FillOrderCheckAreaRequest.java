/*
 * Holds a city code and a list of ShopsBean, each pairing a shop id with a shop name; setShops
 * keeps the given list itself.
 */
package com.talveren.greemall2.bean.request;

import java.util.List;

public class FillOrderCheckAreaRequest {
    private String cityCode;
    private List<ShopsBean> shops;

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setShops(List<ShopsBean> shops) {
        this.shops = shops;
    }

    /**
     * Declaring this two-argument constructor removes the default no-argument one, so every
     * instance starts with an id and a name passed in; the getters and setters can read or change
     * them later.
     */
    public static class ShopsBean {
        private String shopId;
        private String shopName;

        public ShopsBean(String shopId, String shopName) {
            this.shopId = shopId;
            this.shopName = shopName;
        }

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
}
