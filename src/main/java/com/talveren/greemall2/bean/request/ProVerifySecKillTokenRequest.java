/*
 * Carries a seckill token with its activity id, SKU id and user id. The token and activity id can
 * be read back, while the SKU id and user id can only be set.
 */
package com.talveren.greemall2.bean.request;

public class ProVerifySecKillTokenRequest {
    private String seckillActivityId;
    private String seckillToken;
    private String skuId;
    private String userId;

    public String getSeckillActivityId() {
        return seckillActivityId;
    }

    public void setSeckillActivityId(String seckillActivityId) {
        this.seckillActivityId = seckillActivityId;
    }

    public String getSeckillToken() {
        return seckillToken;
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
