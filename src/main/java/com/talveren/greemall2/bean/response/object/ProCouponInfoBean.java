/*
 * Holds one coupon for display in a multi-type list, and the object can go through Java
 * serialization. Beyond plain accessors it derives display text. Two methods turn the state and
 * receiveState codes into string resources through the application instance. Others format the
 * amount by coupon type, where type 3 shows meetPrice and a maximum-deduction message. getItemType
 * reports the list view type, which is 2 unless setItemType changes it.
 */
package com.talveren.greemall2.bean.response.object;

import android.text.TextUtils;

import com.cyviro.baselibrary.utils.Utils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.MyApplication;
import com.talveren.greemall2.bean.response.CouponDetailResponse;
import com.talveren.greemall2.utils.NumberFormatUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also writes usingRangeInfoVOs, so that list and its elements must be
 * serializable at runtime, or writing fails with NotSerializableException.
 */
public class ProCouponInfoBean implements MultiItemEntity, Serializable {
    /**
     * Returned by getItemType for the multi-item adapter. It defaults to 2 and only setItemType
     * changes it.
     */
    private int iemType = 2;
    //用户优惠券ID
    private String couponId;
    //优惠券名字
    private String couponName;
    //优惠券面值
    private String couponAmount;
    //优惠券类型
    private int couponType;
    //优惠券状态
    private int state;
    private int receiveState;

    /**
     * Stored as an int but exposed as a boolean: getHadGet is true for any non-zero value, so
     * setHadGet(1) and setHadGet(-1) both read back as true.
     */
    private int hadGet;

    private String description;
    /**
     * For type 3 coupons, getCouponAmountStr shows this value instead of couponAmount.
     */
    private float meetPrice;
    //优惠券有效期
    private String couponEndTime;

    //店铺ID
    private String shopId;
    //优惠券使用范围
    private int couponUsingRange;
    //优惠券使用范围详细数据
    private List<CouponDetailResponse.UsingRangeInfoVOsBean> usingRangeInfoVOs;
    /**
     * Integer, so it stays null when never set, and getCouponNewUser can return null.
     */
    private Integer couponNewUser;
    //优惠券结束时间
    private String endTimeDesc;
    //优惠券成本分摊区分
    private int costAllocation;

    /**
     * Maps state to text: 1 to 4 use coupon_center_state_1 to _4, 5 uses coupon_center_state_ad_4,
     * 6 uses _6 and 7 uses _5. Any other value gives an empty string. MyApplication.getInstance()
     * must already be available when this runs.
     */
    public String getAdStateStr() {
        String text = "";
        switch (state) {
            case 1:
                text = MyApplication.getInstance().getString(R.string.coupon_center_state_1);
                break;
            case 2:
                text = MyApplication.getInstance().getString(R.string.coupon_center_state_2);
                break;
            case 3:
                text = MyApplication.getInstance().getString(R.string.coupon_center_state_3);
                break;
            case 4:
                text = MyApplication.getInstance().getString(R.string.coupon_center_state_4);
                break;
            case 5:
                text = MyApplication.getInstance().getString(R.string.coupon_center_state_ad_4);
                break;
            case 6:
                text = MyApplication.getInstance().getString(R.string.coupon_center_state_6);
                break;
            case 7:
                text = MyApplication.getInstance().getString(R.string.coupon_center_state_5);
                break;
            default:
                break;
        }
        return text;
    }

    public int getCostAllocation() {
        return costAllocation;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public Integer getCouponNewUser() {
        return couponNewUser;
    }

    public int getCouponType() {
        return couponType;
    }

    public int getCouponUsingRange() {
        return couponUsingRange;
    }

    public String getDescription() {
        return description;
    }

    public String getEndTimeDesc() {
        return endTimeDesc;
    }

    public boolean getHadGet() {
        return hadGet != 0;
    }

    @Override
    public int getItemType() {
        return iemType;
    }

    public float getMeetPrice() {
        return meetPrice;
    }

    public int getReceiveState() {
        return receiveState;
    }

    public String getShopId() {
        return shopId;
    }

    public int getState() {
        return state;
    }

    /**
     * Maps receiveState, not state, with a different table. 1, 2 and 3 map to the same-numbered
     * resources, 5 to _4, 6 to _5 and 8 to _6. 4, 7 and any other value give an empty string. For
     * example, receiveState 5 yields coupon_center_state_4.
     */
    public String getStateStr() {
        String text = "";
        switch (receiveState) {
            case 1:
                text = MyApplication.getInstance().getString(R.string.coupon_center_state_1);
                break;
            case 2:
                text = MyApplication.getInstance().getString(R.string.coupon_center_state_2);
                break;
            case 3:
                text = MyApplication.getInstance().getString(R.string.coupon_center_state_3);
                break;
            case 5:
                text = MyApplication.getInstance().getString(R.string.coupon_center_state_4);
                break;
            case 6:
                text = MyApplication.getInstance().getString(R.string.coupon_center_state_5);
                break;
            case 8:
                text = MyApplication.getInstance().getString(R.string.coupon_center_state_6);
                break;
            default:
                break;
        }
        return text;
    }

    public List<CouponDetailResponse.UsingRangeInfoVOsBean> getUsingRangeInfoVOs() {
        return usingRangeInfoVOs;
    }

    /**
     * For type 3, returns meetPrice formatted by NumberFormatUtils.formatFloat. For every other
     * type, returns couponAmount unchanged, which may be null.
     */
    public String getCouponAmountStr() {
        if (getCouponType() == 3) {
            return NumberFormatUtils.formatFloat(meetPrice);
        }
        return couponAmount;
    }

    /**
     * Returns a message only for type 3 when couponAmount is not null, not empty and not the exact
     * text "0". The message places the amount between a fixed prefix and suffix, so "50" gives
     * prefix, 50, suffix. Only the exact text "0" is excluded, so "0.00" still produces the
     * message. Every other case returns an empty string.
     */
    public String getDeduction() {
        if (getCouponType() == 3) {
            //最高可抵扣XXX元
            if (!TextUtils.isEmpty(couponAmount) && !couponAmount.equals("0")) {
                return "最高可抵扣" + couponAmount + "元";
            }

        }

        return "";
    }

    /**
     * Leaves the conversion of couponAmount entirely to Utils.targetToIntegerValue.
     */
    public String getIntegerCouponAmount() {
        return Utils.targetToIntegerValue(couponAmount);
    }

    public void setCostAllocation(int costAllocation) {
        this.costAllocation = costAllocation;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponNewUser(Integer couponNewUser) {
        this.couponNewUser = couponNewUser;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public void setCouponUsingRange(int couponUsingRange) {
        this.couponUsingRange = couponUsingRange;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndTimeDesc(String endTimeDesc) {
        this.endTimeDesc = endTimeDesc;
    }

    public void setHadGet(int hadGet) {
        this.hadGet = hadGet;
    }

    public void setItemType(int iemType) {
        this.iemType = iemType;
    }

    public void setMeetPrice(float meetPrice) {
        this.meetPrice = meetPrice;
    }

    public void setReceiveState(int receiveState) {
        this.receiveState = receiveState;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUsingRangeInfoVOs(List<CouponDetailResponse.UsingRangeInfoVOsBean> usingRangeInfoVOs) {
        this.usingRangeInfoVOs = usingRangeInfoVOs;
    }
}
