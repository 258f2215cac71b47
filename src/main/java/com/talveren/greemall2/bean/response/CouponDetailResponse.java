/*
 * Holds one coupon's detail fields and turns them into display text and enable flags for a detail
 * screen. Strings come from app resources through StringUtils, and times are formatted through
 * TimeUtils.formatTime. The text and flag methods share one branching rule. When state is set and
 * userCouponType is null, state picks the result. When userCouponType is set, it decides
 * regardless of state. When both are null, text methods return an empty string and flags return
 * false. Range, amount and time helpers read only their own fields and do not follow that rule.
 */
package com.talveren.greemall2.bean.response;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.utils.TimeUtils;

import java.io.Serializable;
import java.util.List;

public class CouponDetailResponse {

    private String activityEndTime;
    private String activityStartTime;
    private int costAllocation;
    private String couponAmount;
    private String couponEndTime;
    private String couponExplain;
    private String couponId;
    private String couponName;
    private String couponStartTime;
    private int couponType;
    private List<String> couponUsingId;
    private int couponUsingRange;
    private String description;
    private String mainCouponId;
    private int maxGet;
    private String meetPrice;
    private int num;
    private String operator;
    private String saleCondition;
    private String shopId;
    /**
     * Boxed so that null can mean no coupon-center state; getCouponState and the flag methods
     * consult it only while userCouponType is null.
     */
    private Integer state;
    private int userGet;
    private int userUsed;
    private List<UsingRangeInfoVOsBean> usingRangeInfoVOs;
    /**
     * When non-null, this overrides state in every text and flag method below.
     */
    private Integer userCouponType;

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public String getActivityStartTime() {
        return activityStartTime;
    }

    public void setActivityStartTime(String activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    public int getCostAllocation() {
        return costAllocation;
    }

    public void setCostAllocation(int costAllocation) {
        this.costAllocation = costAllocation;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    /**
     * Returns couponAmount unchanged with no formatting, unlike the list bean's version, which
     * substitutes meetPrice for type 3 coupons.
     */
    public String getCouponAmountStr() {
        return couponAmount;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public String getCouponExplain() {
        return couponExplain;
    }

    public void setCouponExplain(String couponExplain) {
        this.couponExplain = couponExplain;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public List<String> getCouponUsingId() {
        return couponUsingId;
    }

    public void setCouponUsingId(List<String> couponUsingId) {
        this.couponUsingId = couponUsingId;
    }

    public int getCouponUsingRange() {
        return couponUsingRange;
    }

    public void setCouponUsingRange(int couponUsingRange) {
        this.couponUsingRange = couponUsingRange;
    }

    /**
     * Values 4 and 5 share one text, and 1 to 3 each have their own. Any other value gives an
     * empty string, including 0 when the field was never set.
     */
    public String getCouponUsingRangeStr() {
        String couponUsingRangeStr = "";
        switch (couponUsingRange) {
            case 4:
            case 5:
                couponUsingRangeStr = StringUtils.getString(R.string.coupon_range_4);
                break;
            case 1:
                couponUsingRangeStr = StringUtils.getString(R.string.coupon_range_1);
                break;
            case 2:
                couponUsingRangeStr = StringUtils.getString(R.string.coupon_range_2);
                break;
            case 3:
                couponUsingRangeStr = StringUtils.getString(R.string.coupon_range_3);
                break;
        }
        return couponUsingRangeStr;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMainCouponId() {
        return mainCouponId;
    }

    public void setMainCouponId(String mainCouponId) {
        this.mainCouponId = mainCouponId;
    }

    public int getMaxGet() {
        return maxGet;
    }

    public void setMaxGet(int maxGet) {
        this.maxGet = maxGet;
    }

    public String getMeetPrice() {
        return meetPrice;
    }

    public void setMeetPrice(String meetPrice) {
        this.meetPrice = meetPrice;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getSaleCondition() {
        return saleCondition;
    }

    /**
     * Inserts the raw saleCondition, unformatted, as the argument of a resource format string.
     */
    public String getSaleConditionStr() {
        return StringUtils.getString(R.string.coupon_detail_sale_condition, saleCondition);
    }

    public void setSaleCondition(String saleCondition) {
        this.saleCondition = saleCondition;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public int getUserGet() {
        return userGet;
    }

    public void setUserGet(int userGet) {
        this.userGet = userGet;
    }

    public int getUserUsed() {
        return userUsed;
    }

    public void setUserUsed(int userUsed) {
        this.userUsed = userUsed;
    }

    public List<UsingRangeInfoVOsBean> getUsingRangeInfoVOs() {
        return usingRangeInfoVOs;
    }

    public void setUsingRangeInfoVOs(List<UsingRangeInfoVOsBean> usingRangeInfoVOs) {
        this.usingRangeInfoVOs = usingRangeInfoVOs;
    }

    public Integer getUserCouponType() {
        return userCouponType;
    }

    public void setUserCouponType(Integer userCouponType) {
        this.userCouponType = userCouponType;
    }

    /**
     * Serializable holder for a single id in the usage-range list; it carries only that id.
     */
    public static class UsingRangeInfoVOsBean implements Serializable {

        private String couponUsingId;

        public String getCouponUsingId() {
            return couponUsingId;
        }

        public void setCouponUsingId(String couponUsingId) {
            this.couponUsingId = couponUsingId;
        }
    }

    /**
     * Fills the coupon_detail_time format with the formatted activity start and end times, start
     * first.
     */
    public String getCouponGetTime() {
        return StringUtils.getString(R.string.coupon_detail_time, TimeUtils.formatTime(activityStartTime), TimeUtils.formatTime(activityEndTime));
    }

    /**
     * Fills the coupon_detail_activity_time format with the formatted coupon start and end times,
     * start first.
     */
    public String getCouponEffectTime() {
        return StringUtils.getString(R.string.coupon_detail_activity_time, TimeUtils.formatTime(couponStartTime), TimeUtils.formatTime(couponEndTime));
    }

    /**
     * The coupon-center state applies while no user coupon type is set;
     * otherwise the user's coupon type decides the text.
     */
    public String getCouponState() {
        // Example: state 2 with userCouponType null gives the coupon-center state 2 text. State 2
        // with userCouponType 0 ignores state and gives the user state 0 text.
        if (state != null && userCouponType == null) {
            switch (state) {
                case 1:
                    return StringUtils.getString(R.string.coupon_center_detail_state_1);
                case 2:
                    return StringUtils.getString(R.string.coupon_center_detail_state_2);
                case 3:
                    return StringUtils.getString(R.string.coupon_center_detail_state_3);
                case 4:
                    return StringUtils.getString(R.string.coupon_center_detail_state_4);
                case 5:
                    return StringUtils.getString(R.string.coupon_center_detail_state_5);
                default:
                    // State values outside 1 to 5 fall through to the empty string at the end.
                    break;
            }
        } else if (userCouponType != null) {
            switch (userCouponType) {
                case 1:
                    return StringUtils.getString(R.string.coupon_detail_state_1);
                case 2:
                    return StringUtils.getString(R.string.coupon_detail_state_2);
                case 3:
                    return StringUtils.getString(R.string.coupon_detail_state_3);
                case 0:
                    return StringUtils.getString(R.string.coupon_detail_state_0);
                // User type 4 reuses the coupon-center state 4 text, not a user-state string.
                case 4:
                    return StringUtils.getString(R.string.coupon_center_detail_state_4);
                default:
                    break;
            }
        }
        return "";

    }

    /**
     * Under the state branch, any value up to 5 counts as enabled, including 0 and negatives;
     * under the user branch, only types 0 and 3 do. Example: state 4 with no user type gives true,
     * while user type 1 gives false.
     */
    public boolean isEnable() {
        if (state != null && userCouponType == null) {
            return state <= 5;
        } else if (userCouponType != null) {
            return userCouponType == 0 || userCouponType == 3;
        }
        return false;
    }

    /**
     * Narrower than isEnable: state must be at most 3, or the user type exactly 0. So state 4 or
     * 5, or user type 3, leaves isEnable true but this false.
     */
    public boolean isButtonEnable() {
        if (state != null && userCouponType == null) {
            return state <= 3;
        } else if (userCouponType != null) {
            return userCouponType == 0;
        }
        return false;
    }

    /**
     * Always starts with the per-user maximum. It appends the received total only when userGet is
     * non-zero, and the used count only when both userGet and userUsed are non-zero. Example:
     * maxGet 3, userGet 0, userUsed 2 yields only the maximum text.
     */
    public String getGetInfo() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(StringUtils.getString(R.string.coupon_detail_max, maxGet));
        if (userGet != 0) {
            stringBuffer.append(StringUtils.getString(R.string.coupon_detail_total, userGet));
            if (userUsed != 0) {
                stringBuffer.append(StringUtils.getString(R.string.coupon_detail_used, userUsed));
            }
        }
        return stringBuffer.toString();
    }

    /**
     * True for both a null and an empty description.
     */
    public boolean isDescriptionNull() {
        return TextUtils.isEmpty(description);
    }

    /**
     * Uses the same state/userCouponType branching as getCouponState, but returns button labels.
     * States 1 and 2 share one label, and user type 0 shows the state 3 label. User type 4 has
     * detail text but no button label, so it returns an empty string here.
     */
    public String getButtonStr() {
        if (state != null && userCouponType == null) {
            switch (state) {
                case 1:
                case 2:
                    return StringUtils.getString(R.string.coupon_center_state_1);
                case 3:
                    return StringUtils.getString(R.string.coupon_center_state_3);
                case 4:
                    return StringUtils.getString(R.string.coupon_center_detail_state_4);
                case 5:
                    return StringUtils.getString(R.string.coupon_center_detail_state_5);
                default:
                    break;
            }
        } else if (userCouponType != null) {
            switch (userCouponType) {
                case 0:
                    return StringUtils.getString(R.string.coupon_center_state_3);
                case 1:
                    return StringUtils.getString(R.string.coupon_detail_state_1);
                case 2:
                    return StringUtils.getString(R.string.coupon_detail_state_2);
                case 3:
                    return StringUtils.getString(R.string.coupon_detail_state_3);
                default:
                    break;
            }
        }
        return "";
    }

    /**
     * The coupon_end format filled with the formatted couponEndTime and nothing else.
     */
    public String getCouponTime() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(StringUtils.getString(R.string.coupon_end, TimeUtils.formatTime(couponEndTime)));
        return stringBuffer.toString();
    }
}
