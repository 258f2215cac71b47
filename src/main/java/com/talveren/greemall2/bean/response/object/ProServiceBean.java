/*
 * Holds one product service's name and detail text, and can be passed between Android components
 * as a Parcelable. writeToParcel writes the detail and then the name. The Parcel constructor reads
 * them back in that same order, and CREATOR calls that constructor. If the two orders ever differ,
 * the two strings swap silently, because a Parcel carries no field names.
 */
package com.talveren.greemall2.bean.response.object;

import android.os.Parcel;
import android.os.Parcelable;

public class ProServiceBean implements Parcelable {
    /**
     * 商品服务详情
     */
    private String serviceDetail;
    /**
     * 商品服务名称
     */
    private String serviceName;

    public ProServiceBean() {
    }

    public String getServiceDetail() {
        return serviceDetail;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceDetail(String serviceDetail) {
        this.serviceDetail = serviceDetail;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because neither written value is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.serviceDetail);
        dest.writeString(this.serviceName);
    }

    /**
     * The reads must mirror writeToParcel position by position, so any new field has to be added
     * at the same place in both methods.
     */
    protected ProServiceBean(Parcel in) {
        this.serviceDetail = in.readString();
        this.serviceName = in.readString();
    }

    /**
     * Android looks up this public static final field to rebuild single instances and arrays of
     * this class from a Parcel.
     */
    public static final Creator<ProServiceBean> CREATOR = new Creator<ProServiceBean>() {
        @Override
        public ProServiceBean createFromParcel(Parcel source) {
            return new ProServiceBean(source);
        }

        @Override
        public ProServiceBean[] newArray(int size) {
            return new ProServiceBean[size];
        }
    };
}
