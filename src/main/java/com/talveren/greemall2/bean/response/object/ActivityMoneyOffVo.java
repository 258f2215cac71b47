/*
 * Carries one money-off activity: its identity, timing, limits, display texts and tags as strings,
 * plus a nested DiscountConfig holding a list of Config amount pairs. The class is Parcelable:
 * writeToParcel writes thirteen fields in a fixed order and the Parcel constructor reads them back
 * in that same order, with CREATOR calling that constructor. discountConfig is not written, so an
 * instance rebuilt from a Parcel has it null. getDetailPageTag removes duplicate tags on read, and
 * isInActivity tests the status string.
 */
package com.talveren.greemall2.bean.response.object;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;
import java.util.stream.Collectors;

public class ActivityMoneyOffVo implements Parcelable {
    private String discountType;
    private String activityId;
    private String activityName;
    private String beginTime;
    private String endTime;
    private String activityInventory;
    private String personLimit;
    private String activitySkuImg;
    private String discountLimit;
    private String detailPageAd;
    private List<String> detailPageTag;
    private String addOnPageAd;
    private String activityStatus;

    private DiscountConfig discountConfig;

    /**
     * Leaves every field null, including discountConfig, until setters fill them.
     */
    public ActivityMoneyOffVo() {}

    public String getActivityId() {
        return activityId;
    }

    public String getActivityInventory() {
        return activityInventory;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivitySkuImg() {
        return activitySkuImg;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public String getAddOnPageAd() {
        return addOnPageAd;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getDetailPageAd() {
        return detailPageAd;
    }

    /**
     * On API level N (24) and above, replaces the stored list with a copy from which repeated tags
     * are removed, keeping the first occurrence of each in its original order; for example
     * ["a","b","a"] becomes ["a","b"]. On older levels, or when the list is null or empty, it is
     * returned untouched, duplicates included. Because the field itself is replaced, the
     * deduplicated list is what a later writeToParcel sends.
     */
    public List<String> getDetailPageTag() {
        if (detailPageTag!=null && detailPageTag.size() > 0){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                detailPageTag = detailPageTag.stream().distinct().collect(Collectors.toList());
            }
        }
        return detailPageTag;
    }

    public DiscountConfig getDiscountConfig() {
        return discountConfig;
    }

    public String getDiscountLimit() {
        return discountLimit;
    }

    public String getDiscountType() {
        return discountType;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPersonLimit() {
        return personLimit;
    }

    /**
     * Null-safe through TextUtils.equals: true only when activityStatus is exactly "20"; null or
     * any other text gives false.
     */
    public boolean isInActivity(){
        return TextUtils.equals(activityStatus, "20");
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityInventory(String activityInventory) {
        this.activityInventory = activityInventory;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivitySkuImg(String activitySkuImg) {
        this.activitySkuImg = activitySkuImg;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setAddOnPageAd(String addOnPageAd) {
        this.addOnPageAd = addOnPageAd;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setDetailPageAd(String detailPageAd) {
        this.detailPageAd = detailPageAd;
    }

    public void setDetailPageTag(List<String> detailPageTag) {
        this.detailPageTag = detailPageTag;
    }

    public void setDiscountConfig(DiscountConfig discountConfig) {
        this.discountConfig = discountConfig;
    }

    public void setDiscountLimit(String discountLimit) {
        this.discountLimit = discountLimit;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPersonLimit(String personLimit) {
        this.personLimit = personLimit;
    }

    /**
     * Non-static inner class, so creating one with new needs an enclosing ActivityMoneyOffVo; it
     * has no setter, so configList cannot be filled through its methods.
     */
    public class DiscountConfig {
        private List<Config> configList;

        public List<Config> getConfigList() {
            return configList;
        }
    }

    /**
     * A pair of amount strings; its only constructor reads them from a Parcel, thresholdMoney
     * first and then discountMoney, matching its writeToParcel order.
     */
    public class Config implements Parcelable {
        private String thresholdMoney;
        private String discountMoney;

        protected Config(Parcel in) {
            thresholdMoney = in.readString();
            discountMoney = in.readString();
        }

        public String getDiscountMoney() {
            return discountMoney;
        }

        public String getThresholdMoney() {
            return thresholdMoney;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(thresholdMoney);
            dest.writeString(discountMoney);
        }

        public final Creator<Config> CREATOR = new Creator<Config>() {
            @Override
            public Config createFromParcel(Parcel in) {
                return new Config(in);
            }

            @Override
            public Config[] newArray(int size) {
                return new Config[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order here is the read order of the Parcel constructor below; adding, removing or
     * reordering a field on one side without the other shifts every later value into the wrong
     * field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(discountType);
        parcel.writeString(activityId);
        parcel.writeString(activityName);
        parcel.writeString(beginTime);
        parcel.writeString(endTime);
        parcel.writeString(activityInventory);
        parcel.writeString(personLimit);
        parcel.writeString(activitySkuImg);
        parcel.writeString(discountLimit);
        parcel.writeString(detailPageAd);
        // Written as a string list; a null list comes back as null through createStringArrayList.
        parcel.writeStringList(detailPageTag);
        parcel.writeString(addOnPageAd);
        parcel.writeString(activityStatus);
    }

    public ActivityMoneyOffVo(Parcel in) {
        discountType = in.readString();
        activityId = in.readString();
        activityName = in.readString();
        beginTime = in.readString();
        endTime = in.readString();
        activityInventory = in.readString();
        personLimit = in.readString();
        activitySkuImg = in.readString();
        discountLimit = in.readString();
        detailPageAd = in.readString();
        detailPageTag = in.createStringArrayList();
        addOnPageAd = in.readString();
        activityStatus = in.readString();
    }

    /**
     * Public static so the Parcel framework can find it; each call builds a fresh instance through
     * the Parcel constructor.
     */
    public static final Creator<ActivityMoneyOffVo> CREATOR = new Creator<ActivityMoneyOffVo>() {
        @Override
        public ActivityMoneyOffVo createFromParcel(Parcel in) {
            return new ActivityMoneyOffVo(in);
        }

        @Override
        public ActivityMoneyOffVo[] newArray(int size) {
            return new ActivityMoneyOffVo[size];
        }
    };
}
