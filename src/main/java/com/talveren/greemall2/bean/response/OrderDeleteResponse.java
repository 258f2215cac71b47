/*
 * Holds one boolean, delete, which stays false unless set from outside the class.
 */
package com.talveren.greemall2.bean.response;

public class OrderDeleteResponse {
    private boolean delete;

    public boolean isDelete() {
        return delete;
    }
}
