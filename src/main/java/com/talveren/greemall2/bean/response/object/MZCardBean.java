/*
 * Holds a card's ID, denomination, balance, validity times, descriptions, usage range, selection
 * flag, maximum amount, coupon type, shop ID and unusable-card count, and passes them between
 * Android components as a Parcelable. An instance starts empty and is filled through setters, or
 * is rebuilt from a Parcel through CREATOR. writeToParcel and the protected Parcel constructor
 * must keep the same field order.
 */
package com.talveren.greemall2.bean.response.object;

import android.os.Parcel;
import android.os.Parcelable;

public class MZCardBean implements Parcelable {

    private String cardId;
    private String denomination;
    private String balance;
    private String startTime;
    private String endTime;
    private String description;
    private String couponExplain;
    private int couponUsingRange;
    /**
     * Changed only through setSelectedCard; the class never sets it on its own. It is parcelled as
     * one byte, 1 for true.
     */
    private boolean selectedCard;
    /**
     * Read and written through getMaxCardAmount and setMaxCardAmount, whose names drop the current
     * prefix.
     */
    private String currentMaxCardAmount;
    private int userCouponType;
    private String applyToShopId;

    public int getUnusableCardNum() {
        return unusableCardNum;
    }

    public void setUnusableCardNum(int unusableCardNum) {
        this.unusableCardNum = unusableCardNum;
    }

    /**
     * Declared after its accessors, but written and read last in the Parcel, after applyToShopId.
     */
    private  int unusableCardNum;

    public String getApplyToShopId() {
        return applyToShopId;
    }

    public String getBalance() {
        return balance;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCouponExplain() {
        return couponExplain;
    }

    public int getCouponUsingRange() {
        return couponUsingRange;
    }

    public String getDenomination() {
        return denomination;
    }

    public String getDescription() {
        return description;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getMaxCardAmount() {
        return currentMaxCardAmount;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getUserCouponType() {
        return userCouponType;
    }

    public boolean isSelectedCard() {
        return selectedCard;
    }

    public void setApplyToShopId(String applyToShopId) {
        this.applyToShopId = applyToShopId;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCouponExplain(String couponExplain) {
        this.couponExplain = couponExplain;
    }

    public void setCouponUsingRange(int couponUsingRange) {
        this.couponUsingRange = couponUsingRange;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setMaxCardAmount(String maxCardAmount) {
        this.currentMaxCardAmount = maxCardAmount;
    }

    public void setSelectedCard(boolean selectedCard) {
        this.selectedCard = selectedCard;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUserCouponType(int userCouponType) {
        this.userCouponType = userCouponType;
    }

    /**
     * Leaves every string null, the three ints at 0 and selectedCard false, for callers that fill
     * the bean through setters.
     */
    public MZCardBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 13 values: seven strings, the usage range int, the selection byte, the maximum
     * amount, the coupon type int, the shop ID and the unusable count. The constructor below reads
     * the same sequence, so reordering or adding a field in only one of them shifts every later
     * value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardId);
        dest.writeString(this.denomination);
        dest.writeString(this.balance);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.description);
        dest.writeString(this.couponExplain);
        dest.writeInt(this.couponUsingRange);
        dest.writeByte(this.selectedCard ? (byte) 1 : (byte) 0);
        dest.writeString(this.currentMaxCardAmount);
        dest.writeInt(this.userCouponType);
        dest.writeString(this.applyToShopId);
        dest.writeInt(this.unusableCardNum);
    }

    /**
     * Protected, so code outside this package and its subclasses builds instances from a Parcel
     * through CREATOR. Any non-zero selection byte reads back as true.
     */
    protected MZCardBean(Parcel in) {
        this.cardId = in.readString();
        this.denomination = in.readString();
        this.balance = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.description = in.readString();
        this.couponExplain = in.readString();
        this.couponUsingRange = in.readInt();
        this.selectedCard = in.readByte() != 0;
        this.currentMaxCardAmount = in.readString();
        this.userCouponType = in.readInt();
        this.applyToShopId = in.readString();
        this.unusableCardNum = in.readInt();
    }

    /**
     * Required by Parcelable. newArray returns an array of the given size filled with nulls.
     */
    public static final Creator<MZCardBean> CREATOR = new Creator<MZCardBean>() {
        @Override
        public MZCardBean createFromParcel(Parcel source) {
            return new MZCardBean(source);
        }

        @Override
        public MZCardBean[] newArray(int size) {
            return new MZCardBean[size];
        }
    };
}
