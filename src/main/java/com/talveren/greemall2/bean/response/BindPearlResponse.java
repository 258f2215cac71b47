/*
 * Holds an integer bind result; no meaning for its values is defined here.
 */
package com.talveren.greemall2.bean.response;

public class BindPearlResponse {

    private int bindResult;

    public int getBindResult() {
        return bindResult;
    }

    public void setBindResult(int bindResult) {
        this.bindResult = bindResult;
    }
}
