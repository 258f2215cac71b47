/*
 * Wraps one boolean result, which is false unless filled from outside.
 */
package com.talveren.greemall2.bean.response;

public class BaseRseultResponse {
    private boolean result;

    public boolean isResult() {
        return result;
    }
}
