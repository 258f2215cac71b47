package com.cyviro.baselibrary.net.exception;

import com.google.gson.JsonElement;

/**
 * The server answered with a result code other than the successful one.
 */
public class ServerException extends RuntimeException {
    private final int code;
    private final JsonElement data;

    public ServerException(int code, String msg, JsonElement data) {
        super(msg);
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public JsonElement getData() {
        return data;
    }
}
