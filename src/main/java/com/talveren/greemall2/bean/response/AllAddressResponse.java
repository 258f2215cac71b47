package com.talveren.greemall2.bean.response;

import java.util.List;

/**
 * One node of the area tree (province, city, district): its code, its name and the nodes below it.
 */
public class AllAddressResponse {
    private String addressCode;
    private String addressName;
    private List<AllAddressResponse> children;

    public String getAddressCode() {
        return addressCode;
    }

    public String getAddressName() {
        return addressName;
    }

    public List<AllAddressResponse> getChildren() {
        return children;
    }
}
