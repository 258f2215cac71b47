/*
 * Holds a shop's name, address and mobile number, all read-only and null until filled from outside
 * the class.
 */
package com.talveren.greemall2.bean.response;

public class GetNotSelfSoreInfoResponse {
    private String address;
    private String mobile;
    private String shopName;

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public String getShopName() {
        return shopName;
    }
}
