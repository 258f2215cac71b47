/*
 * Holds one goods listing for display and turns its raw flags into answers about availability. The
 * listed flag, the activity type and the stock flag are write-only, and only isInStoreStr and
 * isOnSell read them; both apply the same rules, so a change to one needs the same change in the
 * other. selfRunFlag is read only through isSelfShop. copyToCommodityWrapper copies the name, the
 * ids, both prices, the new flag and the computed on-sale state into a wrapper the caller
 * supplies. It leaves out floor, sales, labels, attributes, thumbnail and title.
 */
package com.talveren.greemall2.bean.custom;

import com.blankj.utilcode.util.StringUtils;
import com.braritra.bean.CommodityWrapper;
import com.talveren.greemall2.R;

import java.util.List;

public class GoodsSimpleBean {
    private List<String> activityLabels;
    private String activityType;
    private String currentPrice;
    /**
     * False means delisted. Both availability methods check it first, so it overrides stock and
     * activity: false with inStore true still gives sold_out2, and isOnSell is false.
     */
    private boolean downAndUpStatus;
    private int floor;
    private boolean inStore;
    private boolean newProduct;
    private String originalPrice;
    private List<String> productAttribute;
    private String productId;
    private String productName;
    private int sales;
    private String selfRunFlag;
    private String skuNo;
    private String thumbUrl;
    private String title;

    public List<String> getActivityLabels() {
        return activityLabels;
    }

    public void setActivityLabels(List<String> activityLabels) {
        this.activityLabels = activityLabels;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setDownAndUpStatus(boolean downAndUpStatus) {
        this.downAndUpStatus = downAndUpStatus;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public void setInStore(boolean inStore) {
        this.inStore = inStore;
    }

    /**
     * Availability label, "" when the goods can be bought: a delisted item is sold out, an
     * activity of type "40" skips the stock check, otherwise an item without stock is sold out.
     */
    public String isInStoreStr() {
        if (!downAndUpStatus) {
            return StringUtils.getString(R.string.sold_out2);
        }
        // The literal is on the left, so a null activityType compares unequal instead of throwing.
        // For listed goods with activityType "40" and inStore false, this returns "" and isOnSell
        // is true; with activityType null instead, it returns sold_out.
        if ("40".equals(activityType) || inStore) {
            return "";
        }
        return StringUtils.getString(R.string.sold_out);
    }

    public boolean isNewProduct() {
        return newProduct;
    }

    public void setNewProduct(boolean newProduct) {
        this.newProduct = newProduct;
    }

    /**
     * True exactly when isInStoreStr returns "".
     */
    public boolean isOnSell() {
        return downAndUpStatus && ("40".equals(activityType) || inStore);
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public List<String> getProductAttribute() {
        return productAttribute;
    }

    public void setProductAttribute(List<String> productAttribute) {
        this.productAttribute = productAttribute;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public void setSelfRunFlag(String selfRunFlag) {
        this.selfRunFlag = selfRunFlag;
    }

    /**
     * selfRunFlag "20" marks a self-run shop.
     */
    public boolean isSelfShop() {
        // A null flag compares unequal, so such goods count as not self-run.
        return StringUtils.equals("20", selfRunFlag);
    }

    public String getSkuNo() {
        return skuNo;
    }

    public void setSkuNo(String skuNo) {
        this.skuNo = skuNo;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Fills the analytics wrapper with this goods' product, sku, prices and state, and returns it.
     */
    public CommodityWrapper copyToCommodityWrapper(CommodityWrapper wrapper) {
        wrapper.product_name = productName;
        wrapper.spu = productId;
        wrapper.sku = skuNo;
        // The original price goes to sku_price and the current price to sale_price, both still as
        // strings.
        wrapper.sku_price = originalPrice;
        wrapper.sale_price = currentPrice;
        wrapper.is_new = newProduct;
        // Computed at copy time, so later setter calls on this bean do not change a wrapper that
        // is already filled.
        wrapper.is_onsale = isOnSell();
        // Returns the same wrapper it was given. A null argument fails with NullPointerException
        // at the first assignment.
        return wrapper;
    }
}
