/*
 * Carries a single seckill token string, read and written through a plain getter and setter.
 */
package com.talveren.greemall2.main.cart.bean;

public class GetKillTokenResponse {

    private String seckillToken;

    public String getSeckillToken() {
        return seckillToken;
    }

    public void setSeckillToken(String seckillToken) {
        this.seckillToken = seckillToken;
    }
}
