/*
 * Abstract base for events that describe a product. It adds product name, SKU and SPU codes,
 * prices, a sale id and new/on-sale flags to BaseEvent, which keeps the event name given at
 * construction. CommodityWrapper.copyToEvent fills these fields through the setters.
 */
package com.braritra.bean;

public abstract class CommodityEvent extends BaseEvent {

    /**
     * Fields are protected so subclasses can read them directly; prices are held as strings and
     * are never parsed or checked here.
     */
    protected String product_name;
    protected String sku;
    protected String spu;
    protected String sku_price;
    /**
     * Both flags default to false until a setter runs.
     */
    protected boolean is_new;
    protected boolean is_onsale;
    protected String sale_price;
    protected String sales_id;

    public CommodityEvent(String event) {
        super(event);
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getSales_id() {
        return sales_id;
    }

    public String getSku() {
        return sku;
    }

    public String getSku_price() {
        return sku_price;
    }

    public String getSpu() {
        return spu;
    }

    public boolean isIs_new() {
        return is_new;
    }

    public boolean isIs_onsale() {
        return is_onsale;
    }

    public void setIs_new(boolean is_new) {
        this.is_new = is_new;
    }

    public void setIs_onsale(boolean is_onsale) {
        this.is_onsale = is_onsale;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public void setSales_id(String sales_id) {
        this.sales_id = sales_id;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSku_price(String sku_price) {
        this.sku_price = sku_price;
    }

    public void setSpu(String spu) {
        this.spu = spu;
    }

}
