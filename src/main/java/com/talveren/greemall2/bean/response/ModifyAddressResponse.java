/*
 * Carries only a string id, which is null if unset.
 */
package com.talveren.greemall2.bean.response;

public class ModifyAddressResponse {
    private String id;

    public String getId() {
        return id;
    }
}
