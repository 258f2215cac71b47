/*
 * Holds one flag telling whether the queried item exists, false by default.
 */
package com.talveren.greemall2.bean.response;

public class ProQueryARExistResponse {
    private boolean exists;

    public boolean isExists() {
        return exists;
    }
}
