/*
 * Holds an id and a store id together with curNum and offset values. All four are Strings set
 * through setters, with no numeric checks.
 */
package com.talveren.greemall2.bean.request;

public class RecommendGoodsRequest {
    private String curNum;
    private String id;
    private String offset;
    private String storeId;

    public void setCurNum(String curNum) {
        this.curNum = curNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
