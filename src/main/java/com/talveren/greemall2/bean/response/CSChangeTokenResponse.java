/*
 * Holds a single subToken string with a plain getter and setter.
 */
package com.talveren.greemall2.bean.response;

public class CSChangeTokenResponse {
    private String subToken;

    public String getSubToken() {
        return subToken;
    }

    public void setSubToken(String subToken) {
        this.subToken = subToken;
    }
}
