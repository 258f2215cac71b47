/*
 * Holds one name string, read through the class's only getter.
 */
package com.talveren.greemall2.bean.response;

public class AssociateResponse {
    private String name;

    public String getName() {
        return name;
    }
}
