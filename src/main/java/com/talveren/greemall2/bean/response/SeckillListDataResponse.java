/*
 * Models one page of seckill activity items: four paging counters and the list of RecordsBean
 * entries for that page. Each RecordsBean carries the product, shop, price and stock values of a
 * single item, with prices kept as strings exactly as received. Every member is a plain accessor
 * except RecordsBean.isSelfShop, which derives a boolean from the otherwise hidden selfRunFlag.
 * Nothing here checks the counters against the size of records, and records stays null until
 * setRecords is called.
 */
package com.talveren.greemall2.bean.response;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class SeckillListDataResponse {

    /**
     * Paging counters stored exactly as received; they default to 0 when not set.
     */
    private int current;
    private int pages;
    private int size;
    private int total;
    /**
     * Items of this page. It is null until setRecords is called, so callers should check it before
     * iterating.
     */
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One seckill item. Counts such as inventory, stockNum, buyNum, personLimit and activityLimit
     * are stored side by side, and no relation between them is enforced.
     */
    public static class RecordsBean {

        private int activityLimit;
        private int activityStatus;
        private String ad;
        private String baseShopId;
        private String baseShopName;
        private int buyNum;
        /**
         * Both prices are strings, so any arithmetic or comparison needs a parse step at the call
         * site, and no formatting is applied here.
         */
        private String commodityActivityPrice;
        private String commodityId;
        private String commodityMaterialsCode;
        private String commodityName;
        private String commoditySkuCode;
        private String commoditySkuPrice;
        /**
         * Typed as Object, like sortValue, thumbListUrl and type, so the stored value can be of
         * any runtime type. Callers must check it with instanceof before casting.
         */
        private Object enableFlag;
        private int id;
        private int inventory;
        /**
         * personLimit and activityLimit are plain ints that default to 0 when never set. Nothing
         * here treats 0 as a special value.
         */
        private int personLimit;
        private int seckillActivityId;
        /**
         * Has no getter or setter; isSelfShop is its only reader.
         */
        private String selfRunFlag;
        private String shopName;
        private Object sortValue;
        private int stockNum;
        private int storeId;
        private Object thumbListUrl;
        /**
         * A single thumbnail stored as a String, next to thumbListUrl, which is typed as Object.
         * The two fields are independent.
         */
        private String thumbUrl;
        private Object type;

        public int getActivityLimit() {
            return activityLimit;
        }

        public int getActivityStatus() {
            return activityStatus;
        }

        public String getAd() {
            return ad;
        }

        public String getBaseShopId() {
            return baseShopId;
        }

        public String getBaseShopName() {
            return baseShopName;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public String getCommodityActivityPrice() {
            return commodityActivityPrice;
        }

        public String getCommodityId() {
            return commodityId;
        }

        public String getCommodityMaterialsCode() {
            return commodityMaterialsCode;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public String getCommoditySkuCode() {
            return commoditySkuCode;
        }

        public String getCommoditySkuPrice() {
            return commoditySkuPrice;
        }

        public Object getEnableFlag() {
            return enableFlag;
        }

        public int getId() {
            return id;
        }

        public int getInventory() {
            return inventory;
        }

        public int getPersonLimit() {
            return personLimit;
        }

        public int getSeckillActivityId() {
            return seckillActivityId;
        }

        public String getShopName() {
            return shopName;
        }

        public Object getSortValue() {
            return sortValue;
        }

        public int getStockNum() {
            return stockNum;
        }

        public int getStoreId() {
            return storeId;
        }

        public Object getThumbListUrl() {
            return thumbListUrl;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public Object getType() {
            return type;
        }

        /**
         * Returns true only when selfRunFlag is exactly the string "20". The comparison is by
         * string content, so a value such as " 20" or "020" counts as false. Because the constant
         * is non-null, a null flag also yields false.
         */
        public boolean isSelfShop() {
            //自营标识 20-自营店
            return StringUtils.equals("20", selfRunFlag);
        }

        public void setActivityLimit(int activityLimit) {
            this.activityLimit = activityLimit;
        }

        public void setActivityStatus(int activityStatus) {
            this.activityStatus = activityStatus;
        }

        public void setAd(String ad) {
            this.ad = ad;
        }

        public void setBaseShopId(String baseShopId) {
            this.baseShopId = baseShopId;
        }

        public void setBaseShopName(String baseShopName) {
            this.baseShopName = baseShopName;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }

        public void setCommodityActivityPrice(String commodityActivityPrice) {
            this.commodityActivityPrice = commodityActivityPrice;
        }

        public void setCommodityId(String commodityId) {
            this.commodityId = commodityId;
        }

        public void setCommodityMaterialsCode(String commodityMaterialsCode) {
            this.commodityMaterialsCode = commodityMaterialsCode;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }

        public void setCommoditySkuCode(String commoditySkuCode) {
            this.commoditySkuCode = commoditySkuCode;
        }

        public void setCommoditySkuPrice(String commoditySkuPrice) {
            this.commoditySkuPrice = commoditySkuPrice;
        }

        public void setEnableFlag(Object enableFlag) {
            this.enableFlag = enableFlag;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public void setPersonLimit(int personLimit) {
            this.personLimit = personLimit;
        }

        public void setSeckillActivityId(int seckillActivityId) {
            this.seckillActivityId = seckillActivityId;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setSortValue(Object sortValue) {
            this.sortValue = sortValue;
        }

        public void setStockNum(int stockNum) {
            this.stockNum = stockNum;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public void setThumbListUrl(Object thumbListUrl) {
            this.thumbListUrl = thumbListUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        public void setType(Object type) {
            this.type = type;
        }
    }
}
