/*
 * Holds one key/value attribute pair as two strings and can be passed through a Parcel, writing
 * cKey then attrValue and reading them back in that order.
 */
package com.talveren.greemall2.bean.response.object;

import android.os.Parcel;
import android.os.Parcelable;

public class AttrDetailsBean implements Parcelable {
    private String cKey;
    private String attrValue;

    public String getAttrValue() {
        return attrValue;
    }

    public String getCKey() {
        return cKey;
    }

    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }

    public void setCKey(String cKey) {
        this.cKey = cKey;
    }

    /**
     * Leaves both fields null.
     */
    public AttrDetailsBean(){
        super();
    }

    /**
     * Stores both values as given, null included.
     */
    public AttrDetailsBean(String ckey, String value){
        this.cKey = ckey;
        this.attrValue = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here has to match the Parcel constructor below, or key and value come back
     * swapped.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(cKey);
        parcel.writeString(attrValue);
    }

    protected AttrDetailsBean(Parcel in) {
        cKey = in.readString();
        attrValue = in.readString();
    }

    public final static Creator<AttrDetailsBean> CREATOR = new Creator<AttrDetailsBean>() {
        @Override
        public AttrDetailsBean createFromParcel(Parcel in) {
            return new AttrDetailsBean(in);
        }

        @Override
        public AttrDetailsBean[] newArray(int size) {
            return new AttrDetailsBean[size];
        }
    };
}
