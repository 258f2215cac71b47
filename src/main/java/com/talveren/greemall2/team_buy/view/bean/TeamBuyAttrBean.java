/*
 * Holds the data for a team-buy product's attribute choice: product and activity ids, group-buy
 * and SKU prices as strings, stock count, and a nested AllSkuInfos that pairs the selectable SKUs
 * with their attribute definitions. The outer class exposes getters only, while the two nested
 * classes carry both getters and setters. Readers take the outer object and walk allSkuInfos to
 * list each SKU and its attributes.
 */
package com.talveren.greemall2.team_buy.view.bean;

import com.talveren.greemall2.bean.response.object.AttrDTOBean;

import java.util.List;

public class TeamBuyAttrBean {
    private String activityId;
    private String productNo;
    private String productName;
    private String thumbUrl;
    private String groupBuyingActivityId;
    /**
     * Prices are kept as strings, so any arithmetic or comparison needs the caller to parse them
     * first.
     */
    private String groupBuyingPrice;
    private String skuId;
    private String skuPrice;
    /**
     * These primitive ints default to 0 when never assigned, so a missing value reads the same as
     * zero.
     */
    private int groupType;
    private int stockNum;
    /**
     * Null unless assigned, like allSkuInfos, so callers should check before iterating.
     */
    private List<String> onSaleAttributes;
    private AllSkuInfos allSkuInfos;

    public String getActivityId() {
        return activityId;
    }

    public AllSkuInfos getAllSkuInfos() {
        return allSkuInfos;
    }

    /**
     * Returns productName under a different name; no getter is named after the field itself.
     */
    public String getCommodityName() {
        return productName;
    }

    /**
     * Returns the thumbnail URL, the only image field of the outer class.
     */
    public String getCommodityUrl() {
        return thumbUrl;
    }

    public String getGroupBuyingActivityId() {
        return groupBuyingActivityId;
    }

    public String getGroupBuyingPrice() {
        return groupBuyingPrice;
    }

    public int getGroupType() {
        return groupType;
    }

    public List<String> getOnSaleAttributes() {
        return onSaleAttributes;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuPrice() {
        return skuPrice;
    }

    public int getStockNum() {
        return stockNum;
    }

    /**
     * Groups the SKU list with the attribute definitions; both lists start null and their setters
     * replace them whole.
     */
    public static class AllSkuInfos{
        private List<ShopCartSkuListBean> shopCartSkuList;
        private List<AttrDTOBean> attrDTO;

        public List<AttrDTOBean> getAttrDTO() {
            return attrDTO;
        }

        public List<ShopCartSkuListBean> getShopCartSkuList() {
            return shopCartSkuList;
        }

        public void setAttrDTO(List<AttrDTOBean> attrDTO) {
            this.attrDTO = attrDTO;
        }

        public void setShopCartSkuList(List<ShopCartSkuListBean> shopCartSkuList) {
            this.shopCartSkuList = shopCartSkuList;
        }
    }

    /**
     * Describes one selectable SKU: its attribute string, sell price string, picture, inventory,
     * and the displayPriceFlag, optional and skuState switches, which default to false.
     */
    public static class ShopCartSkuListBean{
        private String activityId;
        private String attributes;
        private boolean displayPriceFlag;
        private boolean optional;
        private String sellPrices;
        private String skuAdPicture;
        private String skuId;
        private int skuInventory;
        private String skuName;
        private boolean skuState;

        public String getActivityId() {
            return activityId;
        }

        public String getAttributes() {
            return attributes;
        }

        public String getSellPrices() {
            return sellPrices;
        }

        public String getSkuAdPicture() {
            return skuAdPicture;
        }

        public String getSkuId() {
            return skuId;
        }

        public int getSkuInventory() {
            return skuInventory;
        }

        public String getSkuName() {
            return skuName;
        }

        public boolean isDisplayPriceFlag() {
            return displayPriceFlag;
        }

        public boolean isOptional() {
            return optional;
        }

        public boolean isSkuState() {
            return skuState;
        }

        public void setAttributes(String attributes) {
            this.attributes = attributes;
        }

        public void setDisplayPriceFlag(boolean displayPriceFlag) {
            this.displayPriceFlag = displayPriceFlag;
        }

        public void setOptional(boolean optional) {
            this.optional = optional;
        }

        public void setSellPrices(String sellPrices) {
            this.sellPrices = sellPrices;
        }

        public void setSkuAdPicture(String skuAdPicture) {
            this.skuAdPicture = skuAdPicture;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setSkuInventory(int skuInventory) {
            this.skuInventory = skuInventory;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public void setSkuState(boolean skuState) {
            this.skuState = skuState;
        }
    }
}
