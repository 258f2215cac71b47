/*
 * Holds one result string for an Alipay payment, with a getter and no setter.
 */
package com.talveren.greemall2.bean.response;

public class AliPayResponse {
    private String result;

    public String getResult() {
        return result;
    }
}
