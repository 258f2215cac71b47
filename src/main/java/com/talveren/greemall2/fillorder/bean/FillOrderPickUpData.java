/*
 * Holds the pick-up contact of a self-take order and carries it between Android components as a
 * Parcelable. Name and phone are fixed when the object is built, while the address id is set
 * afterwards and may stay null.
 */
package com.talveren.greemall2.fillorder.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The pick-up person of a self-take order: name, phone and, when a saved address is used, its id.
 */
public class FillOrderPickUpData implements Parcelable {
    private String name;
    private String phone;
    private String addressId;

    public FillOrderPickUpData(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor, or fields
        // would be swapped when rebuilt; a null addressId is written and read back as null.
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.addressId);
    }

    protected FillOrderPickUpData(Parcel in) {
        this.name = in.readString();
        this.phone = in.readString();
        this.addressId = in.readString();
    }

    /**
     * Android uses this to rebuild the object from a Parcel, and newArray only allocates the
     * array, leaving its slots null.
     */
    public static final Creator<FillOrderPickUpData> CREATOR = new Creator<FillOrderPickUpData>() {
        @Override
        public FillOrderPickUpData createFromParcel(Parcel source) {
            return new FillOrderPickUpData(source);
        }

        @Override
        public FillOrderPickUpData[] newArray(int size) {
            return new FillOrderPickUpData[size];
        }
    };
}
