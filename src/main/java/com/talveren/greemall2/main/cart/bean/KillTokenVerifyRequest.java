package com.talveren.greemall2.main.cart.bean;

/**
 * Body of activity/seckill_order/get_seckill_result: the token do_seckill gave, with its activity,
 * sku and user. Kept per sku, so the order request can carry the token.
 */
public class KillTokenVerifyRequest {

    private String seckillToken;
    private String seckillActivityId;
    private String skuId;
    private String userId;

    public String getSeckillToken() {
        return seckillToken;
    }

    public void setSeckillToken(String seckillToken) {
        this.seckillToken = seckillToken;
    }

    public String getSeckillActivityId() {
        return seckillActivityId;
    }

    public void setSeckillActivityId(String seckillActivityId) {
        this.seckillActivityId = seckillActivityId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
