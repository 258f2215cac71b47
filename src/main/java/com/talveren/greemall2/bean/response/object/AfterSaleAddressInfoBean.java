/*
 * Read-only holder for an after-sale return address: contact mobile, address text and seller name,
 * each null until set by field access.
 */
package com.talveren.greemall2.bean.response.object;

public class AfterSaleAddressInfoBean {
    private String mobile;
    private String returnAddress;
    private String sellerName;

    public String getMobile() {
        return mobile;
    }

    public String getReturnAddress() {
        return returnAddress;
    }

    public String getSellerName() {
        return sellerName;
    }
}
