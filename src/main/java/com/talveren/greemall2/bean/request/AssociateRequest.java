/*
 * Write-only request carrying a single name string, set through setName.
 */
package com.talveren.greemall2.bean.request;

public class AssociateRequest {
    private String name;

    public void setName(String name) {
        this.name = name;
    }
}
