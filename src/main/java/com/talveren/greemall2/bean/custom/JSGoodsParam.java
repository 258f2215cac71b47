package com.talveren.greemall2.bean.custom;

public class JSGoodsParam {
    private String itemId;
    private String skuId;

    public String getItemId() {
        return itemId;
    }

    public String getSkuId() {
        return skuId;
    }
}
