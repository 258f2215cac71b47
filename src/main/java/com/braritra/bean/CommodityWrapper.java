/*
 * Plain mutable holder of product data with public fields, used to fill CommodityEvent instances
 * and to build a Parcelable CommodityProxy.
 */
package com.braritra.bean;

public class CommodityWrapper {

    public String product_name;
    public String sku;
    public String spu;
    public String sku_price;
    public boolean is_new;
    public boolean is_onsale;
    public String sale_price;
    public String sales_id;
    public String customer_id;
    public String entry_id;

    public CommodityWrapper() {

    }

    /**
     * Copies the eight product fields into the event; customer_id and entry_id are left out
     * because CommodityEvent has no fields for them.
     */
    public void copyToEvent(CommodityEvent event) {
        event.setProduct_name(product_name);
        event.setSku(sku);
        event.setSpu(spu);
        event.setSku_price(sku_price);
        event.setIs_new(is_new);
        event.setIs_onsale(is_onsale);
        event.setSale_price(sale_price);
        event.setSales_id(sales_id);
    }

    /**
     * Builds a new proxy from all ten fields, storing true as 1 and false as 0.
     */
    public CommodityProxy wrapperToProxy() {
        CommodityProxy proxy = new CommodityProxy();
        proxy.setProduct_name(product_name);
        proxy.setSku(sku);
        proxy.setSpu(spu);
        proxy.setSku_price(sku_price);
        proxy.setSale_price(sale_price);
        proxy.setSales_id(sales_id);
        proxy.setIs_new(is_new ? 1 : 0);
        proxy.setIs_onsale(is_onsale ? 1 : 0);
        proxy.setEntry_id(entry_id);
        proxy.setCustomer_id(customer_id);
        return proxy;
    }
}
