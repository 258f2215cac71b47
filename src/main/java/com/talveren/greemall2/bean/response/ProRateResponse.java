/*
 * Carries one favourableRate string, stored and returned as text without parsing or formatting.
 */
package com.talveren.greemall2.bean.response;

public class ProRateResponse {

    /**
     * 好评率
     */
    private String favorableRate;

    public String getFavorableRate() {
        return favorableRate;
    }

    public void setFavorableRate(String favorableRate) {
        this.favorableRate = favorableRate;
    }

}
