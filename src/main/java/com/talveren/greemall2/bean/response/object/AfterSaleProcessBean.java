/*
 * One node of an after-sale progress timeline (name, operate time, remark, state) that can be
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the four fields in the same order: three strings, then one int. CREATOR rebuilds
 * instances through that constructor.
 */
package com.talveren.greemall2.bean.response.object;

import android.os.Parcel;
import android.os.Parcelable;

public class AfterSaleProcessBean implements Parcelable {
    private String nodeName;
    private String operateTime;
    private String remark;
    private int state;

    public AfterSaleProcessBean() {
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getState() {
        return state;
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. A new field must go at
     * the same place in both, or every later field reads shifted data.
     */
    protected AfterSaleProcessBean(Parcel in) {
        this.nodeName = in.readString();
        this.operateTime = in.readString();
        this.remark = in.readString();
        this.state = in.readInt();
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nodeName);
        dest.writeString(this.operateTime);
        dest.writeString(this.remark);
        dest.writeInt(this.state);
    }

    public static final Creator<AfterSaleProcessBean> CREATOR = new Creator<AfterSaleProcessBean>() {
        @Override
        public AfterSaleProcessBean createFromParcel(Parcel source) {
            return new AfterSaleProcessBean(source);
        }

        @Override
        public AfterSaleProcessBean[] newArray(int size) {
            return new AfterSaleProcessBean[size];
        }
    };
}
