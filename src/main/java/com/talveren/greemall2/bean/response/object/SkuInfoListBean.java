/*
 * Describes one SKU of a product and can be passed between Android components as a Parcelable. It
 * holds prices, name, attribute text, images, sale attributes as ItemSaleAttribute pairs,
 * inventory and state, mostly as strings. isInventoryInsufficient, isSaleState,
 * isEmployeeCouponFull and getSkuAd turn raw fields into checks or safe text. Parcelling covers 18
 * of the 24 fields; the writer and the protected Parcel constructor must keep the same order.
 * ItemSaleAttribute is parcelled the same way, key then value, through its own CREATOR.
 */
package com.talveren.greemall2.bean.response.object;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class SkuInfoListBean implements Parcelable {

    private List<AttrDetailsBean> attrDetails;

    /**
     * The no-arg constructor is declared explicitly because the protected Parcel constructor would
     * otherwise remove the implicit one.
     */
    public SkuInfoListBean() {
    }

    public List<AttrDetailsBean> getAttrDetails() {
        return attrDetails;
    }

    public void setAttrDetails(List<AttrDetailsBean> attrDetails) {
        this.attrDetails = attrDetails;
    }

    public String getAttributes() {
        return attributes;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public List<HighLightAttrBean> getHighLightAttributes() {
        return highLightAttributes;
    }

    public void setHighLightAttributes(List<HighLightAttrBean> highLightAttributes) {
        this.highLightAttributes = highLightAttributes;
    }

    public String getItemDetailPic() {
        return itemDetailPic;
    }

    public void setItemDetailPic(String itemDetailPic) {
        this.itemDetailPic = itemDetailPic;
    }

    public String getItemDetailVideo() {
        return itemDetailVideo;
    }

    public void setItemDetailVideo(String itemDetailVideo) {
        this.itemDetailVideo = itemDetailVideo;
    }

    public List<ItemSaleAttribute> getItemSaleAttributeList() {
        return itemSaleAttributeList;
    }

    public void setItemSaleAttributeList(List<ItemSaleAttribute> itemSaleAttributeList) {
        this.itemSaleAttributeList = itemSaleAttributeList;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public String getSkuActivityTag() {
        return skuActivityTag;
    }

    public void setSkuActivityTag(String skuActivityTag) {
        this.skuActivityTag = skuActivityTag;
    }

    public String getSkuAd() {
        // Substitutes "" for null so callers can use the text directly. An empty string is
        // returned unchanged.
        if (this.skuAd == null) {
            return "";
        }
        return skuAd;
    }

    public void setSkuAd(String skuAd) {
        this.skuAd = skuAd;
    }

    public String getSkuAdPicture() {
        return skuAdPicture;
    }

    public void setSkuAdPicture(String skuAdPicture) {
        this.skuAdPicture = skuAdPicture;
    }

    public String getSkuAttrTag() {
        return skuAttrTag;
    }

    public void setSkuAttrTag(String skuAttrTag) {
        this.skuAttrTag = skuAttrTag;
    }

    public String getSkuCostPrice() {
        return skuCostPrice;
    }

    public void setSkuCostPrice(String skuCostPrice) {
        this.skuCostPrice = skuCostPrice;
    }

    public String getSkuInventory() {
        return skuInventory;
    }

    /**
     * A missing value or the exact text "0" counts as insufficient. Because only string equality
     * is checked, "00" or " 0" count as sufficient, and no number is parsed.
     */
    public boolean isInventoryInsufficient() {
        return skuInventory == null || skuInventory.equals("0");
    }

    /**
     * Only the value 1 counts as true. The default 0, used when the field is unset, and every
     * other number give false.
     */
    public boolean isEmployeeCouponFull() {
        return isEmployeeCouponFull == 1;
    }

    public boolean isSaleState() {
        // A null or empty state returns false before equals is reached, so equals is never called
        // on null.
        if (skuState == null || TextUtils.isEmpty(skuState)) {
            return false;
        }
        // Only the exact state code "4" counts as on sale, so "04" or "4 " give false.
        return skuState.equals("4");
    }

    public void setSkuInventory(String skuInventory) {
        this.skuInventory = skuInventory;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuNo() {
        return skuNo;
    }

    public void setSkuNo(String skuNo) {
        this.skuNo = skuNo;
    }

    public List<String> getSkuPicUrls() {
        return skuPicUrls;
    }

    public void setSkuPicUrls(List<String> skuPicUrls) {
        this.skuPicUrls = skuPicUrls;
    }

    public String getSkuReservePrice() {
        return skuReservePrice;
    }

    public void setSkuReservePrice(String skuReservePrice) {
        this.skuReservePrice = skuReservePrice;
    }

    public String getSkuState() {
        return skuState;
    }

    public void setSkuState(String skuState) {
        this.skuState = skuState;
    }

    public String getSkuVolume() {
        return skuVolume;
    }

    public void setSkuVolume(String skuVolume) {
        this.skuVolume = skuVolume;
    }

    public String getSkuWeight() {
        return skuWeight;
    }

    public void setSkuWeight(String skuWeight) {
        this.skuWeight = skuWeight;
    }

    public String getSpecParam() {
        return specParam;
    }

    public void setSpecParam(String specParam) {
        this.specParam = specParam;
    }

    /**
     * 商品规格编码
     */
    private String skuNo;

    /**
     * 商品价格
     */
    private String currentPrice;

    /**
     * 结算价
     */
    private String skuCostPrice;

    /**
     * 吊牌价
     */
    private String originPrice;

    private String skuReservePrice;

    /**
     * 商品名称
     */
    private String skuName;
    /**
     * 规格参数描述
     */
    private String attributes;

    /**
     * 标准物料的CODE
     */
    private String materialCode;

    /**
     * 商品的体积
     */
    private String skuVolume;

    /**
     * 商品的重量
     */
    private String skuWeight;

    /**
     * 商品广告词
     */
    private String skuAd;

    /**
     * 商品营销图片
     */
    private String skuAdPicture;

    /**
     * 商品图片集合
     */
    private List<String> skuPicUrls;

    /**
     * 商品的销售属性集合
     */
    private List<ItemSaleAttribute> itemSaleAttributeList;

    /**
     * 库存
     */
    private String skuInventory;

    /**
     * 商品活动标签
     */
    private String skuActivityTag;

    private String skuAttrTag;

    /**
     * 商品规格状态
     */
    private String skuState;
    /**
     * 商品详情标签
     */
    private List<HighLightAttrBean> highLightAttributes;
    /**
     * 商品详情视频
     */
    private String itemDetailVideo;

    /**
     * 商品详情图
     */
    private String itemDetailPic;

    private String specParam;

    /**
     * 1 表示员工券满减
     */
    private int isEmployeeCouponFull;

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel has no field names, so
     * one misplaced read shifts every later value. The six fields never written are left null or 0
     * here.
     */
    protected SkuInfoListBean(Parcel in) {
        skuNo = in.readString();
        currentPrice = in.readString();
        skuCostPrice = in.readString();
        originPrice = in.readString();
        skuReservePrice = in.readString();
        skuName = in.readString();
        attributes = in.readString();
        materialCode = in.readString();
        skuVolume = in.readString();
        skuWeight = in.readString();
        skuAd = in.readString();
        skuAdPicture = in.readString();
        // createStringArrayList gives back null when writeStringList was given null, so a null
        // list stays null across the round trip.
        skuPicUrls = in.createStringArrayList();
        // Each element is rebuilt through ItemSaleAttribute.CREATOR. This read must stay paired
        // with the writeTypedList call on the writing side.
        itemSaleAttributeList = in.createTypedArrayList(ItemSaleAttribute.CREATOR);
        skuInventory = in.readString();
        skuActivityTag = in.readString();
        skuAttrTag = in.readString();
        skuState = in.readString();
    }

    /**
     * Writes 18 fields. attrDetails, highLightAttributes, itemDetailVideo, itemDetailPic,
     * specParam and isEmployeeCouponFull are not written, so a copy read back through CREATOR has
     * them null or 0, and isEmployeeCouponFull() then returns false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(skuNo);
        dest.writeString(currentPrice);
        dest.writeString(skuCostPrice);
        dest.writeString(originPrice);
        dest.writeString(skuReservePrice);
        dest.writeString(skuName);
        dest.writeString(attributes);
        dest.writeString(materialCode);
        dest.writeString(skuVolume);
        dest.writeString(skuWeight);
        dest.writeString(skuAd);
        dest.writeString(skuAdPicture);
        dest.writeStringList(skuPicUrls);
        // writeTypedList accepts a null list, and the reading side then gets null back from
        // createTypedArrayList.
        dest.writeTypedList(itemSaleAttributeList);
        dest.writeString(skuInventory);
        dest.writeString(skuActivityTag);
        dest.writeString(skuAttrTag);
        dest.writeString(skuState);
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * One sale attribute as a key/value pair. It is written as key then value, and the protected
     * constructor reads it back in that order.
     */
    public static class ItemSaleAttribute implements Parcelable {

        public String getAttrKey() {
            return attrKey;
        }

        public void setAttrKey(String attrKey) {
            this.attrKey = attrKey;
        }

        public String getAttrValue() {
            return attrValue;
        }

        public void setAttrValue(String attrValue) {
            this.attrValue = attrValue;
        }

        /**
         * 销售属性的KEY
         */
        private String attrKey;

        /**
         * 销售属性的VALUE
         */
        private String attrValue;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.attrKey);
            dest.writeString(this.attrValue);
        }

        /**
         * The no-arg constructor is explicit because the protected Parcel constructor would
         * otherwise remove the implicit one.
         */
        public ItemSaleAttribute() {
        }

        protected ItemSaleAttribute(Parcel in) {
            this.attrKey = in.readString();
            this.attrValue = in.readString();
        }

        /**
         * The outer Parcel constructor uses this through createTypedArrayList to rebuild each
         * element of itemSaleAttributeList.
         */
        public static final Creator<ItemSaleAttribute> CREATOR = new Creator<ItemSaleAttribute>() {
            @Override
            public ItemSaleAttribute createFromParcel(Parcel source) {
                return new ItemSaleAttribute(source);
            }

            @Override
            public ItemSaleAttribute[] newArray(int size) {
                return new ItemSaleAttribute[size];
            }
        };
    }

    /**
     * Android uses this field to read SkuInfoListBean from a Parcel. It delegates to the protected
     * constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<SkuInfoListBean> CREATOR = new Creator<SkuInfoListBean>() {
        @Override
        public SkuInfoListBean createFromParcel(Parcel source) {
            return new SkuInfoListBean(source);
        }

        @Override
        public SkuInfoListBean[] newArray(int size) {
            return new SkuInfoListBean[size];
        }
    };
}
