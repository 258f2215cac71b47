/*
 * Holds one viewPage string, set only by the constructor, with no accessors.
 */
package com.talveren.greemall2.bean.request;

public class UserAdvertisingRequest {

    private String viewPage;
    public UserAdvertisingRequest(String viewPage) {
        this.viewPage = viewPage;
    }

}
