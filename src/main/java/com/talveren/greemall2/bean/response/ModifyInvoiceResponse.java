/*
 * Carries a single string flag; this class neither parses it nor fixes its values.
 */
package com.talveren.greemall2.bean.response;

public class ModifyInvoiceResponse {
    private String flag;

    public String getFlag() {
        return flag;
    }
}
