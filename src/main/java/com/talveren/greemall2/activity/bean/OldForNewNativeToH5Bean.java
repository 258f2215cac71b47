/*
 * Parcelable holder for shop, user, order, SKU and activity identifiers, so the whole set can be
 * put into an Intent or Bundle as one object. The constructor sets only the shop id and the
 * proprietary flag, and setters fill the rest. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, because Parcel values are read back by position. Four
 * getters (activity type, quantity, seckill activity id, SKU id) turn null into an empty string,
 * and the others return whatever is stored, null included.
 */
package com.talveren.greemall2.activity.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OldForNewNativeToH5Bean implements Parcelable {
    private String shopId;
    private String shopName;
    private String userId;
    private boolean isProprietary;
    private String speCode;
    private String orderId;
    private String quantity;
    private String seckillActivityId;
    private String activityType;
    private String skuId;
    private String cid;

    /**
     * Returns "" when unset, so callers can compare or concatenate without a null check; cid,
     * orderId, shopName, speCode and userId have no such guard.
     */
    public String getActivityType() {
        return activityType == null ? "" : activityType;
    }

    public String getCid() {
        return cid;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getQuantity() {
        return quantity == null ? "" : quantity;
    }

    public String getSeckillActivityId() {
        return seckillActivityId == null ? "" : seckillActivityId;
    }

    /**
     * Every String other than shopId stays null until its setter runs, so the guarded getters
     * report "" for them.
     */
    public OldForNewNativeToH5Bean(String shopId, boolean isProprietary) {
        this.shopId = shopId;
        this.isProprietary = isProprietary;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSkuId() {
        return skuId == null ? "" : skuId;
    }

    public String getSpeCode() {
        return speCode;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isProprietary() {
        return isProprietary;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProprietary(boolean proprietary) {
        isProprietary = proprietary;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSeckillActivityId(String seckillActivityId) {
        this.seckillActivityId = seckillActivityId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSpeCode(String speCode) {
        this.speCode = speCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * 0 means the parcel carries no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel format: the Parcel constructor reads in exactly this
        // sequence, so a new field must be added at the same position in both methods.
        dest.writeString(this.shopId);
        dest.writeString(this.shopName);
        dest.writeString(this.userId);
        // A Parcel written here stores the boolean as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isProprietary ? (byte) 1 : (byte) 0);
        dest.writeString(this.speCode);
        dest.writeString(this.orderId);
        dest.writeString(this.quantity);
        dest.writeString(this.seckillActivityId);
        dest.writeString(this.activityType);
        dest.writeString(this.skuId);
        dest.writeString(this.cid);
    }

    protected OldForNewNativeToH5Bean(Parcel in) {
        this.shopId = in.readString();
        this.shopName = in.readString();
        this.userId = in.readString();
        // Any non-zero byte reads back as true.
        this.isProprietary = in.readByte() != 0;
        this.speCode = in.readString();
        this.orderId = in.readString();
        this.quantity = in.readString();
        this.seckillActivityId = in.readString();
        this.activityType = in.readString();
        this.skuId = in.readString();
        this.cid = in.readString();
    }

    /**
     * Required by the Parcelable contract; Android calls it to rebuild single instances and arrays
     * when reading from a Parcel.
     */
    public static final Parcelable.Creator<OldForNewNativeToH5Bean> CREATOR = new Parcelable.Creator<OldForNewNativeToH5Bean>() {
        @Override
        public OldForNewNativeToH5Bean createFromParcel(Parcel source) {
            return new OldForNewNativeToH5Bean(source);
        }

        @Override
        public OldForNewNativeToH5Bean[] newArray(int size) {
            return new OldForNewNativeToH5Bean[size];
        }
    };
}
