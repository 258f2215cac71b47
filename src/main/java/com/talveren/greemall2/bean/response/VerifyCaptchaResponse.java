/*
 * Holds one key string, which is null when unset.
 */
package com.talveren.greemall2.bean.response;

public class VerifyCaptchaResponse {
    private String key;

    public String getKey() {
        return key;
    }
}
