/*
 * Groups a shop's user coupons and derives list-item text and flags for each coupon. The static
 * availableType is shared by every instance. When it is 1 or 2, getUserCouponType, getTypeStr and
 * isEnable each overwrite the coupon's stored userCouponType with it, so these getters change
 * state and later reads see the new value. availableType must be assigned before any of those
 * three run, because each compares it as an unboxed Integer.
 */
package com.talveren.greemall2.bean.response;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.utils.NumberFormatUtils;
import com.talveren.greemall2.utils.TimeUtils;

import java.util.List;

public class CouponListResponse {

    /**
     * Shared by all groups and coupons, so one assignment changes the user type every coupon
     * reports on its next call to the getters above.
     */
    public static Integer availableType;

    private Integer couponGroupCount;
    private String couponGroupName;
    private String shopId;
    private List<CouponUserDataVOListBean> couponUserDataVOList;

    public Integer getCouponGroupCount() {
        return couponGroupCount;
    }

    public String getCouponGroupCountStr() {
        // Counts coupons past the first two: 5 coupons give 3, while 0 to 2 give 0.
        // couponUserDataVOList must be non-null.
        return StringUtils.getString(R.string.coupon_expand, couponUserDataVOList.size() >= 2 ? couponUserDataVOList.size() - 2 : 0);
    }

    public void setCouponGroupCount(Integer couponGroupCount) {
        this.couponGroupCount = couponGroupCount;
    }

    public String getCouponGroupName() {
        return couponGroupName;
    }

    public void setCouponGroupName(String couponGroupName) {
        this.couponGroupName = couponGroupName;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public List<CouponUserDataVOListBean> getCouponUserDataVOList() {
        return couponUserDataVOList;
    }

    public void setCouponUserDataVOList(List<CouponUserDataVOListBean> couponUserDataVOList) {
        this.couponUserDataVOList = couponUserDataVOList;
    }

    /**
     * Kept only on this object and exposed through isExpand and setExpand; no other method here
     * reads it.
     */
    private boolean isExpand;

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public static class CouponUserDataVOListBean {

        private Integer costAllocation;
        private String couponAmount;
        private String couponEndTime;
        private String couponId;
        private String couponName;
        private Integer couponType;
        private Integer couponUsingRange;
        private List<String> couponCodes;
        private String couponCode;
        private String description;
        private String shopId;
        private Integer state;
        private Integer count;
        private boolean edit;
        private boolean isSelected;
        /**
         * A float, unlike the String couponAmount; type 3 coupons display this value through
         * getCouponAmountStr.
         */
        private float meetPrice;
        private String endTimeDesc;
        private List<UsingRangeInfoVOsBean> usingRangeInfoVOs;
        private Integer userCouponType;
        private Integer unusedState;

        public Integer getCostAllocation() {
            return costAllocation;
        }

        public void setCostAllocation(Integer costAllocation) {
            this.costAllocation = costAllocation;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public String getCouponEndTime() {
            return couponEndTime;
        }

        public void setCouponEndTime(String couponEndTime) {
            this.couponEndTime = couponEndTime;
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

        public Integer getCouponType() {
            return couponType;
        }

        public void setCouponType(Integer couponType) {
            this.couponType = couponType;
        }

        public Integer getCouponUsingRange() {
            return couponUsingRange;
        }

        public void setCouponUsingRange(Integer couponUsingRange) {
            this.couponUsingRange = couponUsingRange;
        }

        public String getCouponUsingRangeStr() {
            String couponUsingRangeStr = "";
            // couponUsingRange is an Integer here, so it must be non-null before the switch
            // unboxes it. 4 and 5 share one text, and values outside 1 to 5 give an empty string.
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

        public String getCouponAmountStr() {
            // Type 3 coupons show the formatted meetPrice instead of couponAmount. getCouponType()
            // is unboxed here, so couponType must be set.
            if (getCouponType()==3) {
                return NumberFormatUtils.formatPrice(meetPrice);
            }
            return couponAmount;
        }


        public boolean needDecreaseTextSize() {
            String couponAmountStr = getCouponAmountStr();
            // Example: "100.00" has 6 characters and asks for smaller text, while "50" does not. A
            // null or empty amount never does.
            return !TextUtils.isEmpty(couponAmountStr)&&couponAmountStr.length()>5;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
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

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public String getCountStr() {
            return StringUtils.getString(R.string.coupon_count, count);
        }

        public List<UsingRangeInfoVOsBean> getUsingRangeInfoVOs() {
            return usingRangeInfoVOs;
        }

        public void setUsingRangeInfoVOs(List<UsingRangeInfoVOsBean> usingRangeInfoVOs) {
            this.usingRangeInfoVOs = usingRangeInfoVOs;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public float getMeetPrice() {
            return meetPrice;
        }

        public void setMeetPrice(float meetPrice) {
            this.meetPrice = meetPrice;
        }

        public Integer getUserCouponType() {
            // Side effect: availableType 1 or 2 replaces the previously stored user type for this
            // and all later calls.
            if (availableType == 1 || availableType == 2) {
                userCouponType = availableType;
            }

            // A type 3 coupon whose unusedState is 1 or 2 is then rewritten to 0 and stored.
            // Example: availableType 0, unusedState 1 and type 3 return 0. unusedState must be
            // non-null, and so must userCouponType whenever unusedState is 1 or 2.
            if ((unusedState == 1 || unusedState == 2) && userCouponType == 3) {
                setUserCouponType(0);
            }
            return userCouponType;
        }

        public void setUserCouponType(Integer userCouponType) {
            this.userCouponType = userCouponType;
        }

        public String getDeduction() {
            // Only type 3 coupons whose amount is not exactly the string "0" get the fixed-text
            // deduction message; "0.00" still passes that check.
            if (getCouponType()==3 && !TextUtils.isEmpty(couponAmount) && !couponAmount.equals("0")) {
                return "最高可抵扣" + couponAmount + "元";
            }
            return "";
        }

        public String getCouponTime() {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(StringUtils.getString(R.string.coupon_end, TimeUtils.formatTime(couponEndTime)));
            return stringBuffer.toString();
        }

        public boolean isDescriptionNull() {
            // Type 3 coupons hide their description as if it were empty. couponType is read only
            // when the description is non-empty, and must then be set.
            return TextUtils.isEmpty(description) || couponType == 3;
        }

        public List<String> getCouponCodes() {
            return couponCodes;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public void setCouponCodes(List<String> couponCodes) {
            this.couponCodes = couponCodes;
        }

        public String getEndTimeDesc() {
            return endTimeDesc;
        }

        public void setEndTimeDesc(String endTimeDesc) {
            this.endTimeDesc = endTimeDesc;
        }

        public boolean isEdit() {
            return edit;
        }

        public void setEdit(boolean edit) {
            this.edit = edit;
        }

        public String getTypeStr() {
            // Same overwrite as getUserCouponType but without the 3-to-0 rewrite, so a stored type
            // 3 stays 3 here.
            if (availableType == 1 || availableType == 2) {
                userCouponType = availableType;
            }
            String type = "";
            // userCouponType must be non-null. Type 3 and unknown values leave the text empty
            // until the checks below.
            switch (userCouponType) {
                case 1:
                    type = StringUtils.getString(R.string.coupon_type_1);
                    break;
                case 2:
                    type = StringUtils.getString(R.string.coupon_type_2);
                    break;
                case 0:
                    type = StringUtils.getString(R.string.coupon_type_0);
                    break;
                default:
                    break;
            }

            // unusedState must be non-null, and 2 replaces whatever the switch chose. Example:
            // type 1 with unusedState 2 shows the unused state 2 text.
            if (unusedState==2) {
                type = StringUtils.getString(R.string.coupon_unused_2);
            }

            // Gives type 3 coupons with unusedState 1 the type 0 text, matching
            // getUserCouponType's rewrite.
            if (unusedState==1&&userCouponType==3) {
                type = StringUtils.getString(R.string.coupon_type_0);
            }

            return type;
        }

        public Integer getUnusedState() {
            return unusedState;
        }

        public void setUnusedState(Integer unusedState) {
            this.unusedState = unusedState;
        }

        public String getUnusedStateStr() {
            String unusedStateStr = "";
            // unusedState must be non-null; values other than 1 and 2 give an empty string.
            switch (unusedState) {
                case 1:
                    unusedStateStr = StringUtils.getString(R.string.coupon_unused_1);
                    break;
                case 2:
                    unusedStateStr = StringUtils.getString(R.string.coupon_unused_2);
                    break;
                default:
                    break;
            }
            return unusedStateStr;
        }

        public boolean isEnable() {
            if (availableType == 1 || availableType == 2) {
                userCouponType = availableType;
            }
            // True only for a stored type 0 with unusedState 1, so availableType 1 or 2 always
            // yields false. A type 3 coupon stays false unless an earlier getUserCouponType call
            // already rewrote it to 0.
            return userCouponType != null && userCouponType == 0 && unusedState == 1;
        }

        /**
         * Not Serializable, unlike the same-named bean in CouponDetailResponse; it holds a single
         * id.
         */
        public static class UsingRangeInfoVOsBean {

            private String couponUsingId;

            public String getCouponUsingId() {
                return couponUsingId;
            }

            public void setCouponUsingId(String couponUsingId) {
                this.couponUsingId = couponUsingId;
            }
        }
    }
}
