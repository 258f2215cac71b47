/*
 * Carries a check outcome with an int code, a success flag and a message; code and success are
 * separate fields.
 */
package com.talveren.greemall2.bean.response;

public class TeamCheckResponse {
    private int code;
    private String message;
    private boolean success;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }
}
