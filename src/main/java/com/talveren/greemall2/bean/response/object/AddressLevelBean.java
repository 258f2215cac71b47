/*
 * Holds one address entry from a response: its code, display name, id, key and parent code. It has
 * no setters, so fields are filled only by direct field access and stay null until then.
 */
package com.talveren.greemall2.bean.response.object;

public class AddressLevelBean {
    private String addressCode;
    private String addressName;
    private String id;
    private String key;
    private String parentCode;

    public String getAddressCode() {
        return addressCode;
    }

    public String getAddressName() {
        return addressName;
    }

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getParentCode() {
        return parentCode;
    }
}
