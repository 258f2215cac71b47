/*
 * Parcelable carrier for the same product data as CommodityWrapper plus customer and entry ids, so
 * the data can be packed into an Android Parcel. writeToParcel flattens the fields in a fixed
 * sequence, and the Parcel constructor, reached through CREATOR, reads them back in sequence.
 * proxyToWrapper and CommodityWrapper.wrapperToProxy convert between the two forms, turning the
 * int flags into booleans and back.
 */
package com.braritra.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommodityProxy implements Parcelable {

    /**
     * Android finds CREATOR by name to rebuild instances from a Parcel; it hands the Parcel to the
     * Parcel constructor and allocates arrays for newArray.
     */
    public static final Creator<CommodityProxy> CREATOR = new Creator<CommodityProxy>() {
        @Override
        public CommodityProxy createFromParcel(Parcel source) {
            return new CommodityProxy(source);
        }

        @Override
        public CommodityProxy[] newArray(int size) {
            return new CommodityProxy[size];
        }
    };

    /**
     * The flags are ints here, unlike the booleans in CommodityWrapper and CommodityEvent: zero
     * converts to false and any other value converts to true.
     */
    private int is_onsale;
    private int is_new;
    private String product_name;
    private String sku;
    private String spu;
    private String sku_price;
    private String sale_price;
    private String sales_id;
    private String customer_id;
    private String entry_id;

    public CommodityProxy() {

    }

    /**
     * Parcel values carry no names, so these reads must list the fields in the same order as
     * writeToParcel; entry_id comes before customer_id in both.
     */
    public CommodityProxy(Parcel in) {
        product_name = in.readString();
        sku = in.readString();
        spu = in.readString();
        sku_price = in.readString();
        is_new = in.readByte();
        is_onsale = in.readByte();
        sale_price = in.readString();
        sales_id = in.readString();
        entry_id = in.readString();
        customer_id = in.readString();
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(product_name);
        dest.writeString(sku);
        dest.writeString(spu);
        dest.writeString(sku_price);
        dest.writeInt(is_new);
        dest.writeInt(is_onsale);
        dest.writeString(sale_price);
        dest.writeString(sales_id);
        dest.writeString(entry_id);
        dest.writeString(customer_id);
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getEntry_id() {
        return entry_id;
    }

    public int getIs_new() {
        return is_new;
    }

    public int getIs_onsale() {
        return is_onsale;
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

    /**
     * Builds a new wrapper from every field; a flag of 0 becomes false and any non-zero value
     * becomes true, so is_new = 2 becomes true here and comes back as 1 through wrapperToProxy.
     */
    public CommodityWrapper proxyToWrapper() {
        CommodityWrapper wrapper = new CommodityWrapper();
        wrapper.product_name = product_name;
        wrapper.sku = sku;
        wrapper.spu = spu;
        wrapper.sku_price = sku_price;
        wrapper.sale_price = sale_price;
        wrapper.sales_id = sales_id;
        wrapper.is_new = is_new != 0;
        wrapper.is_onsale = is_onsale != 0;
        wrapper.entry_id = entry_id;
        wrapper.customer_id = customer_id;
        return wrapper;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setEntry_id(String entry_id) {
        this.entry_id = entry_id;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public void setIs_onsale(int is_onsale) {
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
