/*
 * Carries a check outcome as an int result code and a message string.
 */
package com.talveren.greemall2.bean.response;

public class TeamBuyCheckResponse {
    private String message;
    private int result;

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }
}
