/*
 * Holds the fields for a seckill token request: activity id, SKU id, user id, quantity and a
 * previous seckillToken. All five are strings, quantity included, and are stored as given through
 * plain getters and setters.
 */
package com.talveren.greemall2.bean.request;

public class ProGetSecKillTokenRequest {
    /**
     * seckillActivityId : 3p2j1i
     * skuId : 663113
     * userId : USER_ID
     * quantity : 1
     * seckillToken:"" //用于跟之前请求的token进行对比==》过期需要取新的token
     */

    private String seckillActivityId;
    private String skuId;
    private String userId;
    /**
     * Kept as a String, so a count such as 1 must be passed as "1"; nothing parses it or checks
     * that it is positive.
     */
    private String quantity;
    private String seckillToken;

    public String getQuantity() {
        return quantity;
    }

    public String getSeckillActivityId() {
        return seckillActivityId;
    }

    public String getSeckillToken() {
        return seckillToken;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getUserId() {
        return userId;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSeckillActivityId(String seckillActivityId) {
        this.seckillActivityId = seckillActivityId;
    }

    public void setSeckillToken(String seckillToken) {
        this.seckillToken = seckillToken;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
