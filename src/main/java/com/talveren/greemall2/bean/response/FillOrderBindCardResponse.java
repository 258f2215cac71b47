/*
 * Carries one integer bind result, zero until setBindResult stores another value.
 */
package com.talveren.greemall2.bean.response;

public class FillOrderBindCardResponse {

    private int bindResult;

    public int getBindResult() {
        return bindResult;
    }

    public void setBindResult(int bindResult) {
        this.bindResult = bindResult;
    }
}
