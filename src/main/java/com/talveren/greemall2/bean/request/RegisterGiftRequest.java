/*
 * Carries one register shop id, set only at construction; the class exposes no getter or setter
 * for it.
 */
package com.talveren.greemall2.bean.request;

public class RegisterGiftRequest {
    /**
     * registerShopId : 49cb846ea6194e34ab4c0504d2e0c133
     */

    private String registerShopId;

    public RegisterGiftRequest(String registerShopId) {
        this.registerShopId = registerShopId;
    }
}
