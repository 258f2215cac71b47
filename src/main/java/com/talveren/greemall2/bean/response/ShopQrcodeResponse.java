/*
 * Carries a single shop QR code string, exposed through a getter only.
 */
package com.talveren.greemall2.bean.response;

public class ShopQrcodeResponse {

    private String shopQRCode;

    public String getShopQRCode() {
        return shopQRCode;
    }
}
