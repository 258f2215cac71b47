/*
 * Holds one int expires value that can be read and set, and is 0 when unset.
 */
package com.talveren.greemall2.bean.response;

public class SendSmsResponse {
    private int expires;

    public int getExpires() {
        return expires;
    }

    public void setExpires(int expires) {
        this.expires = expires;
    }
}
