/*
 * Holds one attribute's key and value; the field cKey is read and written through getKey and
 * setKey.
 */
package com.talveren.greemall2.productdetail.data;

/**
 * 具体信息
 */
public class AttrDetailsBean {
    private String cKey;
    private String attrValue;

    public String getKey() {
        return cKey;
    }

    public void setKey(String cKey) {
        this.cKey = cKey;
    }

    public String getAttrValue() {
        return attrValue;
    }

    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }
}
