/*
 * Holds one app-update record whose eleven values are all Strings. The constructor sets every
 * field once and the getters only read them, so nothing in the class changes a record after
 * construction. Fields are package-private, so code in the same package can also read or assign
 * them directly.
 */
package com.talveren.gmallnew.lianyun.bean;

public class  Result {
    String id;
    String currentVersion;
    String updateUrl;
    String historyVersion;
    String updateContent;
    /**
     * Kept as text, so whoever calls getForceUpdate decides how to interpret it.
     */
    String forceUpdate;
    String appType;
    String createTime;
    String updateTime;
    String startTime;
    String endTime;

    /**
     * Parameter order puts updateUrl before historyVersion; every argument is a String, so swapped
     * arguments still compile and land in the wrong field.
     */
    public Result(String id,String currentVersion, String updateUrl,String historyVersion,String updateContent,String forceUpdate,String appType,String createTime,String updateTime,String startTime,String endTime) {
        this.id = id;
        this.currentVersion = currentVersion;
        this.historyVersion = historyVersion;
        this.updateUrl = updateUrl;
        this.updateContent = updateContent;
        this.forceUpdate = forceUpdate;
        this.appType = appType;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.startTime = startTime;
        this.endTime = endTime;

    }

    public String getId() {
        return id;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }
    public String getHistoryVersion() {
        return historyVersion;
    }
    public String getUpdateContent() {
        return updateContent;
    }
    public String getForceUpdate() {
        return forceUpdate;
    }
    public String getAppType() {
        return appType;
    }
    public String getCreateTime() {
        return createTime;
    }
    public String getUpdateTime() {
        return updateTime;
    }
    public String getStartTime() {
        return startTime;
    }
    public String getEndTime() {
        return endTime;
    }
}
