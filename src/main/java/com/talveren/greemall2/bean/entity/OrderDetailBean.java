/*
 * Carries one order line's details, its ids, item and order states, shop and trade-in values,
 * delivery dates, address, contact, commodity type and activity info, between Android components
 * as a Parcelable. writeToParcel emits the twenty fields in one fixed sequence, and both the
 * protected Parcel constructor, reached through CREATOR, and readFromParcel consume that same
 * sequence. Booleans travel as single bytes and ActivityInfoBean as a nested parcelable, so the
 * write path and both read paths must change together.
 */
package com.talveren.greemall2.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.talveren.greemall2.bean.response.object.ActivityInfoBean;

/**
 * 订单详情。
 */

public class OrderDetailBean implements Parcelable {

    private String skuId;
    private String orderId;
    private String orderItemId;
    private int orderItemState;
    private boolean selfShop;
    private int tradeIn;
    private String planDeliveryDate;
    private String address;
    //tradeIn=2的时，没有收货人，收货电话,receiverName,mppTel
    //订单状态  0 待提货     1 送货     2 配货     3 完成    4 取消

    private int orderStatus;
    /**
     * These fields have package-private access, unlike the private ones above, so classes in the
     * same package can reach them without the accessors; they are parcelled exactly like the
     * others.
     */
    int serviceType;
    String planDeliveryDateStr;
    String addressId;
    int addressType;
    String orderTime;
    boolean selfTake;
    String name;
    int addressStatus;
    String phone;
    /**
     * 商品类型
     * 0 正常  1.活动
     */
    private int commodityType;

    /**
     * 活动信息
     */
    private ActivityInfoBean activityInfoBean;


    /**
     * Leaves every field at its default (null, 0 or false) until the setters fill it.
     */
    public OrderDetailBean() {
    }

    /**
     * Static accessor that returns the same CREATOR instance as the public field.
     */
    public static Creator<OrderDetailBean> getCREATOR() {
        return CREATOR;
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel; Parcel values carry no field
     * names, so each read must match the type and position of its write, and one read out of place
     * misaligns every later field.
     */
    protected OrderDetailBean(Parcel in) {
        skuId = in.readString();
        orderId = in.readString();
        orderItemId = in.readString();
        orderItemState = in.readInt();
        // selfShop was written as 1 or 0, so any non-zero byte reads back as true; selfTake below
        // uses the same encoding.
        selfShop = in.readByte() != 0;
        tradeIn = in.readInt();
        planDeliveryDate = in.readString();
        address = in.readString();
        orderStatus = in.readInt();
        serviceType = in.readInt();
        planDeliveryDateStr = in.readString();
        addressId = in.readString();
        addressType = in.readInt();
        orderTime = in.readString();
        selfTake = in.readByte() != 0;
        name = in.readString();
        addressStatus = in.readInt();
        phone = in.readString();
        commodityType = in.readInt();
        // readParcelable needs a class loader to create the nested object, so ActivityInfoBean's
        // own loader is passed; a null written for activityInfoBean reads back as null.
        activityInfoBean = in.readParcelable(ActivityInfoBean.class.getClassLoader());
    }

    /**
     * Android's factory for recreating OrderDetailBean instances and arrays from a Parcel;
     * createFromParcel delegates to the protected constructor.
     */
    public static final Creator<OrderDetailBean> CREATOR = new Creator<OrderDetailBean>() {
        @Override
        public OrderDetailBean createFromParcel(Parcel in) {
            return new OrderDetailBean(in);
        }

        @Override
        public OrderDetailBean[] newArray(int size) {
            return new OrderDetailBean[size];
        }
    };

    public ActivityInfoBean getActivityInfoBean() {
        return activityInfoBean;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressId() {
        return addressId;
    }

    public int getAddressStatus() {
        return addressStatus;
    }

    public int getAddressType() {
        return addressType;
    }

    public int getCommodityType() {
        return commodityType;
    }

    public String getName() {
        return name;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public int getOrderItemState() {
        return orderItemState;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getPhone() {
        return phone;
    }

    public String getPlanDeliveryDate() {
        return planDeliveryDate;
    }

    public String getPlanDeliveryDateStr() {
        return planDeliveryDateStr;
    }

    public int getServiceType() {
        return serviceType;
    }

    public String getSkuId() {
        return skuId;
    }

    public int getTradeIn() {
        return tradeIn;
    }


    public boolean isSelfShop() {
        return selfShop;
    }

    public boolean isSelfTake() {
        return selfTake;
    }

    /**
     * Repopulates this existing instance with the same twenty reads, in the same order, as the
     * Parcel constructor; any change to the field sequence must be made here, in the constructor
     * and in writeToParcel alike, or values land in the wrong fields.
     */
    public void readFromParcel(Parcel src) {
        skuId = src.readString();
        orderId = src.readString();
        orderItemId = src.readString();
        orderItemState = src.readInt();
        selfShop = src.readByte() != 0;
        tradeIn = src.readInt();
        planDeliveryDate = src.readString();
        address = src.readString();
        orderStatus = src.readInt();
        serviceType = src.readInt();
        planDeliveryDateStr = src.readString();
        addressId = src.readString();
        addressType = src.readInt();
        orderTime = src.readString();
        selfTake = src.readByte() != 0;
        name = src.readString();
        addressStatus = src.readInt();
        phone = src.readString();
        commodityType = src.readInt();
        activityInfoBean = src.readParcelable(ActivityInfoBean.class.getClassLoader());
    }

    public void setActivityInfoBean(ActivityInfoBean activityInfoBean) {
        this.activityInfoBean = activityInfoBean;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAddressStatus(int addressStatus) {
        this.addressStatus = addressStatus;
    }

    public void setAddressType(int addressType) {
        this.addressType = addressType;
    }

    public void setCommodityType(int commodityType) {
        this.commodityType = commodityType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setOrderItemState(int orderItemState) {
        this.orderItemState = orderItemState;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlanDeliveryDate(String planDeliveryDate) {
        this.planDeliveryDate = planDeliveryDate;
    }

    public void setPlanDeliveryDateStr(String planDeliveryDateStr) {
        this.planDeliveryDateStr = planDeliveryDateStr;
    }

    public void setSelfShop(boolean selfShop) {
        this.selfShop = selfShop;
    }

    public void setSelfTake(boolean selfTake) {
        this.selfTake = selfTake;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setTradeIn(int tradeIn) {
        this.tradeIn = tradeIn;
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the twenty fields in the order both read paths expect; the Parcel keeps no names, so
     * this order is the only link between writing and reading.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(skuId);
        dest.writeString(orderId);
        dest.writeString(orderItemId);
        dest.writeInt(orderItemState);
        // Encodes the boolean as byte 1 for true and 0 for false, matching the readByte() != 0
        // test on the read side.
        dest.writeByte((byte) (selfShop ? 1 : 0));
        dest.writeInt(tradeIn);
        dest.writeString(planDeliveryDate);
        dest.writeString(address);
        dest.writeInt(orderStatus);
        dest.writeInt(serviceType);
        dest.writeString(planDeliveryDateStr);
        dest.writeString(addressId);
        dest.writeInt(addressType);
        dest.writeString(orderTime);
        dest.writeByte((byte) (selfTake ? 1 : 0));
        dest.writeString(name);
        dest.writeInt(addressStatus);
        dest.writeString(phone);
        dest.writeInt(commodityType);
        // Writes the nested ActivityInfoBean, passing the same flags; it is read back with
        // readParcelable using ActivityInfoBean's class loader.
        dest.writeParcelable(activityInfoBean, flags);
    }
}
