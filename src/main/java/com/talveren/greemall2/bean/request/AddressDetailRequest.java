/*
 * Write-only request naming one address by id, together with the owning user id.
 */
package com.talveren.greemall2.bean.request;

public class AddressDetailRequest {
    private String id;
    private String userId;

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
