/*
 * Wraps a single address code, which is given at construction and can be read or replaced
 * afterwards through the getter and setter. The class has no no-argument constructor, so the code
 * must be supplied up front.
 */
package com.talveren.greemall2.bean.request;

public class ProAddress4LevelRequest {
    private String addressCode;

    public ProAddress4LevelRequest(String addressCode) {
        this.addressCode = addressCode;
    }

    public String getAddressCode() {
        return addressCode;
    }

    public void setAddressCode(String addressCode) {
        this.addressCode = addressCode;
    }
}
