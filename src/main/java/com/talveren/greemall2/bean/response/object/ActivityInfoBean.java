/*
 * Holds an activity expiry flag, an activity type and a nested after-sale rule bean. It implements
 * Parcelable so it can be passed between Android components, which means writeToParcel and the
 * Parcel constructor must handle the fields in the same order.
 */
package com.talveren.greemall2.bean.response.object;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityInfoBean implements Parcelable {
    private boolean activityExpires;
    private long activityType;
    private InnerActivityAfterSaleRuleBean internlActivityAfterSaleRule;

    public ActivityInfoBean() {
    }

    public boolean isActivityExpires() {
        return activityExpires;
    }

    public long getActivityType() {
        return activityType;
    }

    public InnerActivityAfterSaleRuleBean getInternlActivityAfterSaleRule() {
        return internlActivityAfterSaleRule;
    }

    protected ActivityInfoBean(Parcel in) {
        // Reads back the byte written for activityExpires; any non-zero byte becomes true.
        this.activityExpires = in.readByte() != 0;
        this.activityType = in.readLong();
        // The nested bean is read with its own class loader, matching the writeParcelable call
        // below, and comes back null when null was written.
        this.internlActivityAfterSaleRule = in.readParcelable(InnerActivityAfterSaleRuleBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.activityExpires ? (byte) 1 : (byte) 0);
        dest.writeLong(this.activityType);
        dest.writeParcelable(this.internlActivityAfterSaleRule, flags);
    }

    public static final Creator<ActivityInfoBean> CREATOR = new Creator<ActivityInfoBean>() {
        @Override
        public ActivityInfoBean createFromParcel(Parcel source) {
            return new ActivityInfoBean(source);
        }

        @Override
        public ActivityInfoBean[] newArray(int size) {
            return new ActivityInfoBean[size];
        }
    };
}
