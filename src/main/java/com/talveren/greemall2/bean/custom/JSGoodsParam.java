package com.talveren.greemall2.bean.custom;

/**
 * The goods a web page asks to open (JSON from a JavaScript bridge call): item, sku, and the
 * analytics entry and customer ids that the customer-service page passes on.
 */
public class JSGoodsParam {
    private String itemId;
    private String skuId;
    private String entry_id;
    private String customer_id;

    public String getItemId() {
        return itemId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getEntry_id() {
        return entry_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }
}
