/*
 * Data model holding two lists: SKU options, each with price, picture, inventory and flags, and
 * attributes, whose values carry show, selected and out-of-stock flags. Apart from the equality
 * methods and one flag check, the members are plain getters and setters, and nothing here links
 * the two lists. Both value beans define equality by their ids, so copies from different responses
 * compare equal and can be found in hash sets and maps.
 */
package com.talveren.greemall2.main.cart.bean;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;
import java.util.Objects;

public class CartGoodsAttrBean {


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

    /**
     * One SKU option. Its price is kept as a String, and its activity type is a string code.
     */
    public static class ShopCartSkuListBean {

        private String attributes;
        private String sellPrices;
        private String skuAdPicture;
        private String skuId;
        private int skuInventory;
        private String skuName;
        private boolean displayPriceFlag;
        private boolean optional;
        private boolean skuState;
        /**
         * Has no getter or setter; only isBusinessCooperationGood reads it.
         */
        private String activityType;

        /**
         * Equality looks at skuId alone, so two entries with the same id but different price or
         * stock count as equal. The receiver's skuId must be non-null when it is compared with
         * another instance.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ShopCartSkuListBean skuListBean = (ShopCartSkuListBean) o;
            return skuId.equals(skuListBean.skuId);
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

        @Override
        public int hashCode() {
            // Hashes the same single field that equals compares, which keeps the two consistent;
            // Objects.hash accepts a null skuId.
            return Objects.hash(skuId);
        }

        /**
         * True only when activityType equals the string "40". StringUtils.equals returns false for
         * a null activityType rather than throwing.
         */
        public boolean isBusinessCooperationGood(){
            return StringUtils.equals("40",activityType);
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

    /**
     * One attribute with its id, display value and candidate values. It has no equals override, so
     * instances compare by identity.
     */
    public static class AttrDTOBean {

        private String id;
        private String value;
        private List<AttrValueDTOBean> attrValueDTO;

        public List<AttrValueDTOBean> getAttrValueDTO() {
            return attrValueDTO;
        }

        public String getId() {
            return id;
        }

        public String getValue() {
            return value;
        }

        public void setAttrValueDTO(List<AttrValueDTOBean> attrValueDTO) {
            this.attrValueDTO = attrValueDTO;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * One value of an attribute, holding its ids next to UI state flags for showing, selection
         * and lack of inventory.
         */
        public static class AttrValueDTOBean {

            private String valueId;
            private String valueName;
            private String attrId;
            private boolean isShow;
            private boolean isSelected;
            private boolean isNoInventory;

            /**
             * Equal only when both attrId and valueId match, so the same valueId under two
             * attributes counts as different. The state flags are ignored, so a selected copy
             * equals an unselected one. Both ids must be non-null on the receiver.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                AttrValueDTOBean that = (AttrValueDTOBean) o;
                return attrId.equals(that.getAttrId()) && valueId.equals(that.getValueId());
            }

            public String getAttrId() {
                return attrId;
            }

            public String getValueId() {
                return valueId;
            }

            public String getValueName() {
                return valueName;
            }

            @Override
            public int hashCode() {
                // Hashes exactly the two ids that equals compares, so equal values land in the
                // same hash bucket.
                return Objects.hash(attrId, valueId);
            }

            public boolean isNoInventory() {
                return isNoInventory;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public boolean isShow() {
                return isShow;
            }

            public void setAttrId(String attrId) {
                this.attrId = attrId;
            }

            public void setNoInventory(boolean noInventory) {
                isNoInventory = noInventory;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            public void setShow(boolean show) {
                isShow = show;
            }

            public void setValueId(String valueId) {
                this.valueId = valueId;
            }

            public void setValueName(String valueName) {
                this.valueName = valueName;
            }
        }
    }
}
