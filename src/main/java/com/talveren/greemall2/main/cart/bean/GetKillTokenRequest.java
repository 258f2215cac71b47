/*
 * Request body asking for one seckill token, holding the SKU, quantity, user and seckill activity
 * of a single checked cart item, all filled through setters.
 */
package com.talveren.greemall2.main.cart.bean;

/**
 * Body of activity/seckill_order/do_seckill: asks a seckill token for one checked cart item.
 */
public class GetKillTokenRequest {

    private String skuId;
    /**
     * Stays 0 unless setQuantity is called before the request is sent.
     */
    private int quantity;
    private String userId;
    private String seckillActivityId;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSeckillActivityId() {
        return seckillActivityId;
    }

    public void setSeckillActivityId(String seckillActivityId) {
        this.seckillActivityId = seckillActivityId;
    }
}
