/*
 * Changes the address of the record identified by id, keeping the owning user and, in modifyBy,
 * who made the change. The class offers setters only.
 */
package com.talveren.greemall2.bean.request;

public class UpdateTrialAddressRequest {
    private String addressId;
    private String id;
    private String modifyBy;
    private String userId;

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModifyBy(String modifyBy) {
        this.modifyBy = modifyBy;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
