/*
 * Carries a single success flag for a submission, false by default.
 */
package com.talveren.greemall2.bean.response;

public class SubmitResponse {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
