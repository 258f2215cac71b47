/*
 * Carries one seckillToken string, returned exactly as stored and null until set.
 */
package com.talveren.greemall2.bean.response;

public class ProGetSecKillTokenResponse {

    private String seckillToken;

    public String getSeckillToken() {
        return seckillToken;
    }

    public void setSeckillToken(String seckillToken) {
        this.seckillToken = seckillToken;
    }

}
