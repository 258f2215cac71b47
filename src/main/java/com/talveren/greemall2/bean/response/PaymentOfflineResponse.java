/*
 * Carries offline payment details for an order, such as bank, account, amount, payment time and
 * order ids, and makes them Parcelable so they can be passed between Android components.
 * writeToParcel and the Parcel constructor handle the eleven fields in the same order and with the
 * same types. CREATOR uses that constructor to rebuild instances.
 */
package com.talveren.greemall2.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentOfflineResponse implements Parcelable {

    private String systemTime; // 系统当前时间
    private String account;
    private String bankName;
    private String accountName;
    private String orderPaymentTime;
    /**
     * The amount is a string written with writeString; orderNumber is the only int field and is
     * written with writeInt.
     */
    private String paymentPrice;
    private int orderNumber;
    private String subject;
    private String orderId;
    private String parentOrderId;

    private String bankAccount;

    /**
     * No-argument constructor for an empty instance that is then filled through the setters.
     */
    public PaymentOfflineResponse() {}

    public String getAccount() {
        return account;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public String getOrderPaymentTime() {
        return orderPaymentTime;
    }

    public String getParentOrderId() {
        return parentOrderId;
    }

    public String getPaymentPrice() {
        return paymentPrice;
    }

    public String getSubject() {
        return subject;
    }

    public String getSystemTime() {
        return systemTime;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderPaymentTime(String orderPaymentTime) {
        this.orderPaymentTime = orderPaymentTime;
    }

    public void setParentOrderId(String parentOrderId) {
        this.parentOrderId = parentOrderId;
    }

    public void setPaymentPrice(String paymentPrice) {
        this.paymentPrice = paymentPrice;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the parcel layout. The Parcel constructor reads the same fields in the
     * same sequence, so adding, removing or reordering a field must change both, or every later
     * field is read into the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.systemTime);
        dest.writeString(this.account);
        dest.writeString(this.bankName);
        dest.writeString(this.accountName);
        dest.writeString(this.orderPaymentTime);
        dest.writeString(this.paymentPrice);
        dest.writeInt(this.orderNumber);
        dest.writeString(this.subject);
        dest.writeString(this.orderId);
        dest.writeString(this.parentOrderId);
        dest.writeString(this.bankAccount);
    }

    /**
     * Reads the fields back in the exact order writeToParcel wrote them; orderNumber is seventh
     * and is read with readInt.
     */
    protected PaymentOfflineResponse(Parcel in) {
        this.systemTime = in.readString();
        this.account = in.readString();
        this.bankName = in.readString();
        this.accountName = in.readString();
        this.orderPaymentTime = in.readString();
        this.paymentPrice = in.readString();
        this.orderNumber = in.readInt();
        this.subject = in.readString();
        this.orderId = in.readString();
        this.parentOrderId = in.readString();
        this.bankAccount = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to allocate typed arrays
     * when unparcelling.
     */
    public static final Creator<PaymentOfflineResponse> CREATOR = new Creator<PaymentOfflineResponse>() {
        @Override
        public PaymentOfflineResponse createFromParcel(Parcel source) {
            return new PaymentOfflineResponse(source);
        }

        @Override
        public PaymentOfflineResponse[] newArray(int size) {
            return new PaymentOfflineResponse[size];
        }
    };
}
