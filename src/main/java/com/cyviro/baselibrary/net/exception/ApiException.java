package com.cyviro.baselibrary.net.exception;

import com.google.gson.JsonElement;

/**
 * What every failed request hands to its observer: a code (the server's result code or one of
 * ExceptionEngine.ERROR) and the message to show. The message to show starts as the cause's
 * message; ExceptionEngine replaces it with its own text.
 */
public class ApiException extends Exception {
    private int code;
    private String displayMessage;
    private JsonElement data;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
        this.displayMessage = throwable.getMessage();
    }

    public ApiException(Throwable throwable, int code, JsonElement data) {
        this(throwable, code);
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    public JsonElement getData() {
        return data;
    }
}
