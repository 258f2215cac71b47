/*
 * Parcelable carrier for the invoice choice of one shop during order confirmation. It holds the
 * chosen invoice, either a delivery address or a pickup address with the self-store flag, the
 * shop's list position, order and shop ids, and the invoice type in use. Parcel data is
 * positional, so writeToParcel and the Parcel constructor must handle the same eight fields in
 * exactly the same order. Android rebuilds instances through CREATOR when the object crosses an
 * Intent or a saved state.
 */
package com.talveren.greemall2.fillorder.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.talveren.greemall2.bean.response.object.AddressInfoBean;
import com.talveren.greemall2.bean.response.object.FillOrderInvoiceBean;

/**
 * Description:
 * 确认订单的发票数据
 */
public class FillOrderInvoiceData implements Parcelable {

    /**
     * 选中的发票信息
     */
    private FillOrderInvoiceBean invoiceData;
    /**
     * 物流收货地址
     */
    private AddressInfoBean deliveryAddress;

    /**
     * 自提地址
     */
    private FillOrderPickUpData pickUpAddress;
    /**
     * 是否自提门店
     */
    private boolean isSelfStore;
    /**
     * 所在店铺的位置
     */
    private int shopPosition;

    /**
     * Written and read as a plain string, so a null id survives the parcel round trip as null.
     */
    private String orderId;

    /**
     * 商户ID
     */
    private String shopId;

    /**
     * 当前使用的发票类型
     */
    private int useInvoiceType;

    public AddressInfoBean getDeliveryAddress() {
        return deliveryAddress;
    }

    public FillOrderInvoiceBean getInvoiceData() {
        return invoiceData;
    }

    public String getOrderId() {
        return orderId;
    }

    public FillOrderPickUpData getPickUpAddress() {
        return pickUpAddress;
    }

    public String getShopId() {
        return shopId;
    }

    public int getShopPosition() {
        return shopPosition;
    }

    public int getUseInvoiceType() {
        return useInvoiceType;
    }

    public boolean isSelfStore() {
        return isSelfStore;
    }

    public void setDeliveryAddress(AddressInfoBean deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setInvoiceData(FillOrderInvoiceBean invoiceData) {
        this.invoiceData = invoiceData;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPickUpAddress(FillOrderPickUpData pickUpAddress) {
        this.pickUpAddress = pickUpAddress;
    }

    public void setSelfStore(boolean selfStore) {
        isSelfStore = selfStore;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopPosition(int shopPosition) {
        this.shopPosition = shopPosition;
    }

    public void setUseInvoiceType(int useInvoiceType) {
        this.useInvoiceType = useInvoiceType;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must mirror the reads in the Parcel constructor; a field added to
        // one side but not the other shifts every later read.
        dest.writeParcelable(this.invoiceData, flags);
        dest.writeParcelable(this.deliveryAddress, flags);
        dest.writeParcelable(this.pickUpAddress, flags);
        // The boolean is stored as one byte, 1 or 0, and read back as true for any non-zero byte.
        dest.writeByte(this.isSelfStore ? (byte) 1 : (byte) 0);
        dest.writeInt(this.shopPosition);
        dest.writeString(this.orderId);
        dest.writeString(this.shopId);
        dest.writeInt(this.useInvoiceType);
    }

    /**
     * Leaves the object references null, both ints 0 and the self-store flag false until the
     * setters run.
     */
    public FillOrderInvoiceData() { }

    protected FillOrderInvoiceData(Parcel in) {
        // Each nested Parcelable is read with its own class loader so the Parcel can instantiate
        // the right type; a null written earlier comes back as null.
        this.invoiceData = in.readParcelable(FillOrderInvoiceBean.class.getClassLoader());
        this.deliveryAddress = in.readParcelable(AddressInfoBean.class.getClassLoader());
        this.pickUpAddress = in.readParcelable(FillOrderPickUpData.class.getClassLoader());
        this.isSelfStore = in.readByte() != 0;
        this.shopPosition = in.readInt();
        this.orderId = in.readString();
        this.shopId = in.readString();
        this.useInvoiceType = in.readInt();
    }

    /**
     * Parcelable requires a public static CREATOR; Android calls it to rebuild instances and
     * arrays.
     */
    public static final Creator<FillOrderInvoiceData> CREATOR = new Creator<FillOrderInvoiceData>() {
        @Override
        public FillOrderInvoiceData createFromParcel(Parcel source) {
            return new FillOrderInvoiceData(source);
        }

        @Override
        public FillOrderInvoiceData[] newArray(int size) {
            // The array is sized only; every slot is null until filled.
            return new FillOrderInvoiceData[size];
        }
    };
}
