/*
 * Parcelable pair of invoice responses, holding the last-used invoice details and the VAT special
 * invoice details. Both are written and then read back in the same fixed order.
 */
package com.talveren.greemall2.fillorder.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.talveren.greemall2.bean.response.GetInvoiceResponse;

/**
 * Description:
 * 发票处理类
 */
public class InvoiceDataDispose implements Parcelable {

    /**
     * 上次开票信息
     */
    private GetInvoiceResponse lastInvoiceData;
    /**
     * 增值税专用发票
     */
    private GetInvoiceResponse vatInvoiceData;

    public GetInvoiceResponse getLastInvoiceData() {
        return lastInvoiceData;
    }

    public GetInvoiceResponse getVatInvoiceData() {
        return vatInvoiceData;
    }

    public void setLastInvoiceData(GetInvoiceResponse lastInvoiceData) {
        this.lastInvoiceData = lastInvoiceData;
    }

    public void setVatInvoiceData(GetInvoiceResponse vatInvoiceData) {
        this.vatInvoiceData = vatInvoiceData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the constructor below; swapping the two lines would put the
        // last-invoice data into the VAT field.
        dest.writeParcelable(this.lastInvoiceData, flags);
        dest.writeParcelable(this.vatInvoiceData, flags);
    }

    /**
     * Both fields stay null until set, and a null value round-trips through the parcel as null.
     */
    public InvoiceDataDispose() { }

    protected InvoiceDataDispose(Parcel in) {
        this.lastInvoiceData = in.readParcelable(GetInvoiceResponse.class.getClassLoader());
        this.vatInvoiceData = in.readParcelable(GetInvoiceResponse.class.getClassLoader());
    }

    public static final Creator<InvoiceDataDispose> CREATOR = new Creator<InvoiceDataDispose>() {
        @Override
        public InvoiceDataDispose createFromParcel(Parcel source) {
            return new InvoiceDataDispose(source);
        }

        @Override
        public InvoiceDataDispose[] newArray(int size) {
            return new InvoiceDataDispose[size];
        }
    };
}
