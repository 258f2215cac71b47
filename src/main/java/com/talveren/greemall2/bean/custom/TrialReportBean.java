/*
 * Holds nine String ids and names for a trial report, its shop, application, trial activity, trial
 * commodity and SKU, and implements Parcelable so the object can be passed through an Android
 * Parcel. writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.talveren.greemall2.bean.custom;

import android.os.Parcel;
import android.os.Parcelable;

public class TrialReportBean implements Parcelable {
    private String trialReportId;
    private String shopId;
    private String applyId;
    private String trialActivityId;
    private String trialActivityName;
    private String trialCommodityId;
    private String skuId;
    private String skuName;
    private String skuUrl;

    public TrialReportBean() {
    }

    public String getApplyId() {
        return applyId;
    }

    public String getShopId() {
        return shopId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSkuUrl() {
        return skuUrl;
    }

    public String getTrialActivityId() {
        return trialActivityId;
    }

    public String getTrialActivityName() {
        return trialActivityName;
    }

    public String getTrialCommodityId() {
        return trialCommodityId;
    }

    public String getTrialReportId() {
        return trialReportId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuUrl(String skuUrl) {
        this.skuUrl = skuUrl;
    }

    public void setTrialActivityId(String trialActivityId) {
        this.trialActivityId = trialActivityId;
    }

    public void setTrialActivityName(String trialActivityName) {
        this.trialActivityName = trialActivityName;
    }

    public void setTrialCommodityId(String trialCommodityId) {
        this.trialCommodityId = trialCommodityId;
    }

    public void setTrialReportId(String trialReportId) {
        this.trialReportId = trialReportId;
    }

    /**
     * Returns 0 because no field holds a file descriptor, the only special content Parcelable
     * flags here.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the nine strings in the order the Parcel constructor reads them; adding, removing or
     * reordering a field here without the same change there shifts every later value into the
     * wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.trialReportId);
        dest.writeString(this.shopId);
        dest.writeString(this.applyId);
        dest.writeString(this.trialActivityId);
        dest.writeString(this.trialActivityName);
        dest.writeString(this.trialCommodityId);
        dest.writeString(this.skuId);
        dest.writeString(this.skuName);
        dest.writeString(this.skuUrl);
    }

    /**
     * Reads the strings back in exactly the write order; a null field survives the round trip
     * because writeString and readString both carry null.
     */
    protected TrialReportBean(Parcel in) {
        this.trialReportId = in.readString();
        this.shopId = in.readString();
        this.applyId = in.readString();
        this.trialActivityId = in.readString();
        this.trialActivityName = in.readString();
        this.trialCommodityId = in.readString();
        this.skuId = in.readString();
        this.skuName = in.readString();
        this.skuUrl = in.readString();
    }

    /**
     * Android's required static factory: createFromParcel delegates to the Parcel constructor, and
     * newArray returns a typed array of the requested size with null entries.
     */
    public static final Parcelable.Creator<TrialReportBean> CREATOR = new Parcelable.Creator<TrialReportBean>() {
        @Override
        public TrialReportBean createFromParcel(Parcel source) {
            return new TrialReportBean(source);
        }

        @Override
        public TrialReportBean[] newArray(int size) {
            return new TrialReportBean[size];
        }
    };
}
