/*
 * Lists failed items as strings, with a message that can be set but has no getter here.
 */
package com.talveren.greemall2.bean.response;

import java.util.List;

public class DeleteUserResponse {
    private List<String> failList;
    private String message;

    public List<String> getFailList() {
        return failList;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
