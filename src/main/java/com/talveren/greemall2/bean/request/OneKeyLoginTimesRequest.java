/*
 * Carries one udid, which is set through its only method, setUdid.
 */
package com.talveren.greemall2.bean.request;

public class OneKeyLoginTimesRequest {
    private String udid;

    public void setUdid(String udid) {
        this.udid = udid;
    }
}
