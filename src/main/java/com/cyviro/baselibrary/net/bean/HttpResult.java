package com.cyviro.baselibrary.net.bean;

import com.google.gson.JsonElement;

/**
 * The backend's envelope: a result code (success is HttpUtils.Config's successful code, 0),
 * a message, and the payload as raw JSON for the caller to parse into its own type.
 */
public class HttpResult {
    private int result;
    private String message;
    private JsonElement data;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public JsonElement getData() {
        return data;
    }

    public void setData(JsonElement data) {
        this.data = data;
    }
}
