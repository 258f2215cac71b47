/*
 * Carries a single changeAddress flag, false unless set.
 */
package com.talveren.greemall2.bean.response;

public class SettingOrderAddressResponse {
    private boolean changeAddress;

    public boolean isChangeAddress() {
        return changeAddress;
    }
}
