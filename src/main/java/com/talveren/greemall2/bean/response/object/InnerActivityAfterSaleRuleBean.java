/*
 * Carries three after-sale permissions as booleans (refund only, exchange, and return with refund)
 * and passes them between Android components as a Parcelable.
 */
package com.talveren.greemall2.bean.response.object;

import android.os.Parcel;
import android.os.Parcelable;

public class InnerActivityAfterSaleRuleBean implements Parcelable {

    private boolean onlyRefund;
    private boolean exchange;
    private boolean returnGoodAndRefund;

    /**
     * The only constructor reads from a Parcel and is protected, so code outside this package and
     * its subclasses obtains instances through CREATOR. Any non-zero byte reads back as true.
     */
    protected InnerActivityAfterSaleRuleBean(Parcel in) {
        onlyRefund = in.readByte() != 0;
        exchange = in.readByte() != 0;
        returnGoodAndRefund = in.readByte() != 0;
    }

    public static final Creator<InnerActivityAfterSaleRuleBean> CREATOR = new Creator<InnerActivityAfterSaleRuleBean>() {
        @Override
        public InnerActivityAfterSaleRuleBean createFromParcel(Parcel in) {
            return new InnerActivityAfterSaleRuleBean(in);
        }

        @Override
        public InnerActivityAfterSaleRuleBean[] newArray(int size) {
            return new InnerActivityAfterSaleRuleBean[size];
        }
    };

    public boolean isExchange() {
        return exchange;
    }

    public boolean isOnlyRefund() {
        return onlyRefund;
    }

    public boolean isReturnGoodAndRefund() {
        return returnGoodAndRefund;
    }

    public void setExchange(boolean exchange) {
        this.exchange = exchange;
    }

    public void setOnlyRefund(boolean onlyRefund) {
        this.onlyRefund = onlyRefund;
    }

    public void setReturnGoodAndRefund(boolean returnGoodAndRefund) {
        this.returnGoodAndRefund = returnGoodAndRefund;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag goes out as one byte, 1 or 0, in the order onlyRefund, exchange,
        // returnGoodAndRefund. The constructor reads them back in that same order.
        dest.writeByte((byte) (onlyRefund ? 1 : 0));
        dest.writeByte((byte) (exchange ? 1 : 0));
        dest.writeByte((byte) (returnGoodAndRefund ? 1 : 0));
    }
}
