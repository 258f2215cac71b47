/*
 * Wraps one boolean flag, exposed through isChange and setChange, which defaults to false when
 * unset.
 */
package com.talveren.greemall2.bean.response;

public class ChangeInvoiceResponse {
    private boolean change;//false 未修改过，true 修改过
    public boolean isChange() {
        return change;
    }
    public void setChange(boolean change) {
        this.change = change;
    }
}
