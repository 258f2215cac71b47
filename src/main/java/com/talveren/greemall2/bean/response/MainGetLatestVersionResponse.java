/*
 * Describes the newest app release: current, lowest and history versions, a force-update code,
 * update notes, a download URL and several time strings. It implements Parcelable so it can be
 * passed between Android components. writeToParcel flattens the fields in a fixed order, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.talveren.greemall2.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class MainGetLatestVersionResponse implements Parcelable {

    /**
     * Android looks up this static CREATOR field by name to unmarshal the class, so reading one
     * from a Parcel fails at runtime without it. newArray only allocates an array of the requested
     * size, with every slot null.
     */
    public static final Creator<MainGetLatestVersionResponse> CREATOR = new Creator<MainGetLatestVersionResponse>() {
        @Override
        public MainGetLatestVersionResponse createFromParcel(Parcel source) {
            return new MainGetLatestVersionResponse(source);
        }

        @Override
        public MainGetLatestVersionResponse[] newArray(int size) {
            return new MainGetLatestVersionResponse[size];
        }
    };

    private int appType;
    private String createTime;
    private String currentVersion;
    private String endTime;
    /**
     * An int code rather than a boolean, and this class gives no meaning to its values.
     */
    private int forceUpdate;
    private String historyVersion;
    private String lowestVersion;
    private String startTime;
    private String updateContent;
    private String updateTime;
    private String updateUrl;

    public int getAppType() {
        return appType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public String getHistoryVersion() {
        return historyVersion;
    }

    public String getLowestVersion() {
        return lowestVersion;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setHistoryVersion(String historyVersion) {
        this.historyVersion = historyVersion;
    }

    public void setLowestVersion(String lowestVersion) {
        this.lowestVersion = lowestVersion;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    /**
     * Returning 0 means the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the wire format: 11 values, two ints and nine strings. A new field
     * must be written and read at the same position in both methods, or every later read gets the
     * wrong value. writeString accepts null, and readString gives null back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.appType);
        dest.writeString(this.createTime);
        dest.writeString(this.currentVersion);
        dest.writeString(this.endTime);
        dest.writeInt(this.forceUpdate);
        dest.writeString(this.historyVersion);
        dest.writeString(this.lowestVersion);
        dest.writeString(this.startTime);
        dest.writeString(this.updateContent);
        dest.writeString(this.updateTime);
        dest.writeString(this.updateUrl);
    }

    /**
     * No-arg constructor for building an instance without a Parcel, for example before filling it
     * through the setters.
     */
    public MainGetLatestVersionResponse() {
    }

    protected MainGetLatestVersionResponse(Parcel in) {
        this.appType = in.readInt();
        this.createTime = in.readString();
        this.currentVersion = in.readString();
        this.endTime = in.readString();
        this.forceUpdate = in.readInt();
        this.historyVersion = in.readString();
        this.lowestVersion = in.readString();
        this.startTime = in.readString();
        this.updateContent = in.readString();
        this.updateTime = in.readString();
        this.updateUrl = in.readString();
    }
}
