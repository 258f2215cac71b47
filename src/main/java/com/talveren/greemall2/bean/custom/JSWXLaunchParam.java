/*
 * Launch parameters of an integer app-id type, a path and a user name, exposed through getters
 * only.
 */
package com.talveren.greemall2.bean.custom;

public class JSWXLaunchParam {
    private int appletAppIdType;
    private String path;
    private String userName;

    public int getAppletAppIdType() {
        return appletAppIdType;
    }

    public String getPath() {
        return path;
    }

    public String getUserName() {
        return userName;
    }
}
