/*
 * Holds the identifiers, prices and scene/path values used to share a product: item, shop and
 * product ids, original and activity price, group-buying code, user and activity ids, distribution
 * shop, shop name, and a share classification. It implements Parcelable so an instance can be put
 * into an Intent or Bundle. writeToParcel and the Parcel constructor must handle the fields in the
 * same order, and Android rebuilds instances through CREATOR.
 */
package com.talveren.greemall2.productdetail.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ProPostShareBean implements Parcelable {

    private String itemId;
    private String baseShopId;
    private String shopId;
    private String originPrice;
    private String activityPrice;
    /**
     * Defaults to 1. A bean made with the no-arg constructor keeps 1 until setShareClassify runs,
     * while a bean read from a Parcel takes whatever int was written.
     */
    private int shareClassify=1;
    private String groupBuyingCode;
    private String userId;
    private String activityId;
    private String productNo;
    private String distributionShop;
    private String shopName;
    private String scene;
    private String path;

    public ProPostShareBean() {
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivityPrice() {
        return activityPrice;
    }

    public String getBaseShopId() {
        return baseShopId;
    }

    public String getDistributionShop() {
        return distributionShop;
    }

    public String getGroupBuyingCode() {
        return groupBuyingCode;
    }

    public String getItemId() {
        return itemId;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public String getPath() {
        return path;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getScene() {
        return scene;
    }

    public int getShareClassify() {
        return shareClassify;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getUserId() {
        return userId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityPrice(String activityPrice) {
        this.activityPrice = activityPrice;
    }

    public void setBaseShopId(String baseShopId) {
        this.baseShopId = baseShopId;
    }

    public void setDistributionShop(String distributionShop) {
        this.distributionShop = distributionShop;
    }

    public void setGroupBuyingCode(String groupBuyingCode) {
        this.groupBuyingCode = groupBuyingCode;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setShareClassify(int shareClassify) {
        this.shareClassify = shareClassify;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, and CONTENTS_FILE_DESCRIPTOR is the
        // only content flag Parcelable defines.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes thirteen strings and one int in a fixed order, with shareClassify as the sixth
        // value. The Parcel constructor reads them back in exactly this order, so adding, removing
        // or reordering a field here without the same change there shifts every value after it.
        dest.writeString(this.itemId);
        dest.writeString(this.baseShopId);
        dest.writeString(this.shopId);
        dest.writeString(this.originPrice);
        dest.writeString(this.activityPrice);
        // This is the only int in the stream, and readInt sits at the same slot in the
        // constructor. Moving either one misreads every string that follows it.
        dest.writeInt(this.shareClassify);
        dest.writeString(this.groupBuyingCode);
        dest.writeString(this.userId);
        dest.writeString(this.activityId);
        dest.writeString(this.productNo);
        dest.writeString(this.distributionShop);
        dest.writeString(this.shopName);
        dest.writeString(this.scene);
        dest.writeString(this.path);
    }

    /**
     * Rebuilds a bean by reading values in the same order writeToParcel wrote them. Null strings
     * come back as null because writeString and readString preserve null. Being protected, it is
     * reachable only from the package and subclasses, so other code gets instances through
     * CREATOR.
     */
    protected ProPostShareBean(Parcel in) {
        this.itemId = in.readString();
        this.baseShopId = in.readString();
        this.shopId = in.readString();
        this.originPrice = in.readString();
        this.activityPrice = in.readString();
        this.shareClassify = in.readInt();
        this.groupBuyingCode = in.readString();
        this.userId = in.readString();
        this.activityId = in.readString();
        this.productNo = in.readString();
        this.distributionShop = in.readString();
        this.shopName = in.readString();
        this.scene = in.readString();
        this.path = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to unparcel the type.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of the
     * requested size filled with nulls.
     */
    public static final Parcelable.Creator<ProPostShareBean> CREATOR = new Parcelable.Creator<ProPostShareBean>() {
        @Override
        public ProPostShareBean createFromParcel(Parcel source) {
            return new ProPostShareBean(source);
        }

        @Override
        public ProPostShareBean[] newArray(int size) {
            return new ProPostShareBean[size];
        }
    };
}
