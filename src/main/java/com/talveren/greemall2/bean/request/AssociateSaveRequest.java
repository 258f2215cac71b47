/*
 * Write-only request to save a name for a shop and a user, with integer source and type codes and
 * a modifier id.
 */
package com.talveren.greemall2.bean.request;

public class AssociateSaveRequest {
    private String modifyBy;
    private String name;
    private String shopId;
    /**
     * source and type are primitive ints, so an unset code reads as 0; their meanings are not
     * defined in this class.
     */
    private int source;
    private int type;
    private String userId;

    public void setModifyBy(String modifyBy) {
        this.modifyBy = modifyBy;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
