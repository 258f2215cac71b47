/*
 * Describes one recommended product and derives whether it can be sold. isOnSell and isInStoreStr
 * walk the same decision order. A delisted item (downAndUpStatus false) is blocked first. Activity
 * type "40" then overrides the stock check. Otherwise inStore decides. isInStoreStr turns the
 * blocked cases into label text from string resources through MyApplication.getInstance(), so it
 * needs the application instance to exist. isSelfShop treats selfRunFlag "20" as self-run.
 */
package com.talveren.greemall2.bean.response.object;

import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.MyApplication;

import java.util.List;

public class RecommendBean {

    public List<String> getActivityLabels() {
        return activityLabels;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getInventory() {
        return inventory;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public List<String> getProductAttribute() {
        return productAttribute;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getSalesVolume() {
        return salesVolume;
    }

    public String getShopId() {
        return shopId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public boolean isDownAndUpStatus() {
        return downAndUpStatus;
    }

    /**
     * This is only the raw stock flag. Sellability also depends on downAndUpStatus and
     * activityType, so callers that need the full rule should use isOnSell.
     */
    public boolean isInStore() {
        return inStore;
    }

    public boolean isNewProduct() {
        return newProduct;
    }

    public void setActivityLabels(List<String> activityLabels) {
        this.activityLabels = activityLabels;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setDownAndUpStatus(boolean downAndUpStatus) {
        this.downAndUpStatus = downAndUpStatus;
    }

    public void setInStore(boolean inStore) {
        this.inStore = inStore;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setNewProduct(boolean newProduct) {
        this.newProduct = newProduct;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setProductAttribute(List<String> productAttribute) {
        this.productAttribute = productAttribute;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSalesVolume(String salesVolume) {
        this.salesVolume = salesVolume;
    }


    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    private List<String> activityLabels;

    /**
     * 活动类型，"40" 时不受有货状态限制
     */
    private String activityType;

    /**
     * 库存
     */
    private String inventory;

    /**
     * 零售价
     */
    private String marketPrice;

    /**
     * 原价
     */
    private String originalPrice;

    private List<String> productAttribute;

    /**
     * 商品ID
     */
    private String productId;

    /**
     * 商品名称
     */
    private String productName;

    /**
     * StringUtils.equals accepts null, so a missing selfRunFlag gives false rather than an
     * exception. Only the exact text "20" gives true.
     */
    public boolean isSelfShop() {
        return StringUtils.equals("20", selfRunFlag);
    }

    /**
     * 20：自营
     */
    private String selfRunFlag;

    /**
     * 销量
     */
    private String salesVolume;

    private String skuId;

    private String slogan;

    /**
     * 商品图片
     */
    private String thumbUrl;

    /**
     * true 上架     false 下架
     */
    private boolean downAndUpStatus;

    /**
     * true 有货     false 无货
     */
    private boolean inStore;

    /**
     * true 新品     false 非新品
     */
    private boolean newProduct;

    /**
     * Returns an empty string when the item is sellable, so a caller can show the label only when
     * it is non-empty. Example: downAndUpStatus true, activityType "40" and inStore false give "",
     * because type 40 skips the stock check. downAndUpStatus false gives the sold_out2 text
     * whatever the other fields hold. downAndUpStatus true, activityType null and inStore false
     * give the sold_out text.
     */
    public String isInStoreStr() {
        if (!downAndUpStatus) {
            return MyApplication.getInstance().getString(R.string.sold_out2);
        } else {
            // The literal sits on the left, so a null activityType simply fails the match and
            // falls through to the stock check.
            if ("40".equals(activityType)) {
                return "";
            } else {
                if (!inStore) {
                    return MyApplication.getInstance().getString(R.string.sold_out);
                } else {
                    return "";
                }
            }
        }
    }

    /**
     * Boolean twin of isInStoreStr. It returns true in exactly the cases where that method returns
     * an empty string, so the two branch trees must be changed together.
     */
    public boolean isOnSell() {
        if (!downAndUpStatus) {
            return false;
        } else {
            // Activity type "40" counts as on sale even when inStore is false, as long as the item
            // is listed.
            if ("40".equals(activityType)) {
                return true;
            } else {
                if (!inStore) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    private String shopId;
}
