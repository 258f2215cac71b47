/*
 * Carries a single success flag for token verification, false by default.
 */
package com.talveren.greemall2.bean.response;

public class ProVerifySecKillTokenResponse {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
