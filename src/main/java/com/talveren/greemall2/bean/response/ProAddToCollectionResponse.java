/*
 * Carries a single string result, null when unset, and this class fixes no values for it.
 */
package com.talveren.greemall2.bean.response;

public class ProAddToCollectionResponse {
    private String result;

    public String getResult() {
        return result;
    }
}
