/*
 * Carries the result of an order check: lists of sku ids or sku entries that failed for different
 * reasons, an optional purchase-activity block, deposit pre-sale changes and a message. Most list
 * getters return a fresh empty list in place of null, so callers can size and iterate them without
 * checks. isPass combines those getters into one verdict. getDepositPreSaleChange and getMessage
 * return the stored value with no null substitution.
 */
package com.talveren.greemall2.bean.response;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckInventoryResponse {

    /*
     * 1、部分订单满赠/满减促销活动返回。
     * 订单无活动促销返回“”。
      */
    private String message;

    private List<DepositPreSaleChange> depositPreSaleChange;

    private InPurchase inPurchase;

    private List<InventoryNotEnoughBean> inventoryNotEnough;

    private List<LimitActivityNotEnough>limitActivityNotEnough;

    private List<String> notOnSale;

    private List<String> personLimitSkuList;

    private List<String> seckillNotQualified;

    private List<InventoryNotEnoughBean> seckillPersonalLimit;

    public List<DepositPreSaleChange> getDepositPreSaleChange() {
        return depositPreSaleChange;
    }

    /**
     * Falls back to a new empty list when inPurchase or its sku list is null. Otherwise it returns
     * the stored list itself, so changes to the result change this response.
     */
    public List<String> getEmployeeCouponFullSkuIds() {
        return inPurchase == null ? new ArrayList<>() : (inPurchase.employeeCouponFullSkuIds == null ? new ArrayList<>() : inPurchase.employeeCouponFullSkuIds);
    }

    public InPurchase getInPurchase() {
        return inPurchase;
    }

    /**
     * Yields "" when there is no inPurchase block or its activity id is null or empty, so callers
     * can test the result with isEmpty alone.
     */
    public String getInPurchaseId() {
        return inPurchase != null && !TextUtils.isEmpty(inPurchase.getActivityId()) ? inPurchase.getActivityId() : "";
    }

    /**
     * The fallback list is new on each call and not stored, so items added to it are lost. A
     * stored list is returned by reference.
     */
    public List<InventoryNotEnoughBean> getInventoryNotEnough() {
        return inventoryNotEnough == null ? new ArrayList<>() : inventoryNotEnough;
    }

    public List<LimitActivityNotEnough> getLimitActivityNotEnough() {
        return limitActivityNotEnough == null ? new ArrayList<>() : limitActivityNotEnough;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getNotOnSale() {
        return notOnSale == null ? new ArrayList<>() : notOnSale;
    }

    public List<String> getPersonLimitSkuList() {
        return personLimitSkuList == null ? new ArrayList<>() : personLimitSkuList;
    }

    public List<String> getSeckillNotQualified() {
        return seckillNotQualified == null ? new ArrayList<>() : seckillNotQualified;
    }

    public List<InventoryNotEnoughBean> getSeckillPersonalLimit() {
        return seckillPersonalLimit == null ? new ArrayList<>() : seckillPersonalLimit;
    }

    /**
     * 不存在不出库、下架、库存不足、等
     *
     * @return 返回true则为校验通过，否则为不通过
     */
    public boolean isPass() {
        // Passes only when all seven failure lists are empty. The getters turn null into an empty
        // list, so a field the server leaves out counts as no failure. For example, one
        // InventoryNotEnoughBean entry makes the result false even if everything else is empty.
        // message and depositPreSaleChange do not affect the result.
        return getNotOnSale().size() <= 0 &&
                getPersonLimitSkuList().size() <= 0 &&
                getInventoryNotEnough().size() <= 0 &&
                getSeckillNotQualified().size() <= 0 &&
                getSeckillPersonalLimit().size() <= 0&&getLimitActivityNotEnough().size()<=0 &&
                getEmployeeCouponFullSkuIds().size()<=0;
    }

    public void setDepositPreSaleChange(List<DepositPreSaleChange> depositPreSaleChange) {
        this.depositPreSaleChange = depositPreSaleChange;
    }

    public void setInPurchase(InPurchase inPurchase) {
        this.inPurchase = inPurchase;
    }

    public void setInventoryNotEnough(List<InventoryNotEnoughBean> inventoryNotEnough) {
        this.inventoryNotEnough = inventoryNotEnough;
    }

    public void setLimitActivityNotEnough(List<LimitActivityNotEnough> limitActivityNotEnough) {
        this.limitActivityNotEnough = limitActivityNotEnough;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotOnSale(List<String> notOnSale) {
        this.notOnSale = notOnSale;
    }

    public void setPersonLimitSkuList(List<String> personLimitSkuList) {
        this.personLimitSkuList = personLimitSkuList;
    }

    public void setSeckillNotQualified(List<String> seckillNotQualified) {
        this.seckillNotQualified = seckillNotQualified;
    }

    public void setSeckillPersonalLimit(List<InventoryNotEnoughBean> seckillPersonalLimit) {
        this.seckillPersonalLimit = seckillPersonalLimit;
    }

    /**
     * A sku paired with an inventory count. The same bean type is reused for the
     * seckillPersonalLimit entries.
     */
    public static class InventoryNotEnoughBean {
        private int inventory;
        private String skuId;

        public int getInventory() {
            return inventory;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }
    }

    /**
     * A sku that hit an activity limit, with display fields and personLeftLimitNum, which is 0
     * when not sent.
     */
    public static class LimitActivityNotEnough {

        private int personLeftLimitNum;
        private String skuAttr;
        private String skuId;
        private String skuName;
        private String skuPicUrl;

        public int getPersonLeftLimitNum() {
            return personLeftLimitNum;
        }

        public String getSkuAttr() {
            return skuAttr;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public String getSkuPicUrl() {
            return skuPicUrl;
        }

        public void setPersonLeftLimitNum(int personLeftLimitNum) {
            this.personLeftLimitNum = personLeftLimitNum;
        }

        public void setSkuAttr(String skuAttr) {
            this.skuAttr = skuAttr;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public void setSkuPicUrl(String skuPicUrl) {
            this.skuPicUrl = skuPicUrl;
        }
    }

    public static class InPurchase {
        /**
         * employeeCouponFullSkuIds 订单内满员工折后金额的sku
         */
        private String activityId;//活动id
        private String shopId;
        /**
         * Has only a getter here; the outer getEmployeeCouponFullSkuIds wraps it with null
         * handling.
         */
        private List<String> employeeCouponFullSkuIds;

        public String getActivityId() {
            return activityId;
        }

        public List<String> getEmployeeCouponFullSkuIds() {
            return employeeCouponFullSkuIds;
        }

        public String getShopId() {
            return shopId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }
    }

    /**
     * One shop's deposit pre-sale change. skuIds is a single string, so callers must split it
     * themselves to get individual ids.
     */
    public static class DepositPreSaleChange {

        private String shopId;
        private String skuIds;//以逗号分隔

        public String getShopId() {
            return shopId;
        }

        public String getSkuIds() {
            return skuIds;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setSkuIds(String skuIds) {
            this.skuIds = skuIds;
        }
    }
}
