/*
 * Holds a dialog message and a support flag; only the message has a setter, so support stays false
 * unless set from outside the class.
 */
package com.talveren.greemall2.bean.response;

public class FillOrderCheckAreaResponse {
    private String dialogMessage;
    private boolean support;

    public String getDialogMessage() {
        return dialogMessage;
    }

    public void setDialogMessage(String dialogMessage) {
        this.dialogMessage = dialogMessage;
    }

    public boolean isSupport() {
        return support;
    }
}
