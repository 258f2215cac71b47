/*
 * Carries six login strings: openId, unionId, accessToken, loginFlag, mobileNumber and
 * registerShopId. It implements Android Parcelable so it can pass through a Parcel. writeToParcel
 * and the protected Parcel constructor must handle the same strings in the same order, because a
 * Parcel is read back in sequence. CREATOR is the factory the platform calls to rebuild instances.
 */
package com.talveren.greemall2.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class WeChatLoginRequest  implements Parcelable {
    private String openId;
    private String unionId;
    private String loginFlag;
    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    private String accessToken;

    public String getLoginFlag() {
        return loginFlag;
    }

    public void setLoginFlag(String loginFlag) {
        this.loginFlag = loginFlag;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    private String mobileNumber;


    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getRegisterShopId() {
        return registerShopId;
    }

    public void setRegisterShopId(String registerShopId) {
        this.registerShopId = registerShopId;
    }

    private String registerShopId;


    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of the
     * given size filled with nulls.
     */
    public static final Creator<WeChatLoginRequest> CREATOR = new Creator<WeChatLoginRequest>() {
        public WeChatLoginRequest createFromParcel(Parcel parcel) {
            return new WeChatLoginRequest(parcel);
        }

        public WeChatLoginRequest[] newArray(int size) {
            return new WeChatLoginRequest[size];
        }
    };

    public WeChatLoginRequest() {
    }

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Adding a field means appending it both here and in the Parcel constructor at the same
     * position; otherwise every later field is read into the wrong member.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(openId);
        parcel.writeString(unionId);
        parcel.writeString(accessToken);
        parcel.writeString(loginFlag);
        parcel.writeString(mobileNumber);
        parcel.writeString(registerShopId);

    }

    /**
     * readString returns null for a null that was written, so fields unset before parcelling stay
     * null after.
     */
    protected WeChatLoginRequest(Parcel in) {
        openId = in.readString();
        unionId = in.readString();
        accessToken = in.readString();
        loginFlag = in.readString();
        mobileNumber = in.readString();
        registerShopId= in.readString();
    }
}
