/*
 * Carries either an int app type or a version string, depending on which constructor is used; the
 * other field keeps its default, 0 or null, until its setter is called.
 */
package com.talveren.greemall2.bean.request;

public class MainGetLatestVersionRequest {
    private int appType;
    private String version;

    public MainGetLatestVersionRequest(int appType) {
        this.appType = appType;
    }

    public MainGetLatestVersionRequest(String version) {
        this.version = version;
    }

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
