/*
 * Wraps the list of coupons a shop offers and turns each coupon's raw numbers and state codes into
 * display text. ShopCouponBean keeps the values as they were set. getCouponAmountStr and
 * getDeduction branch on couponType and treat type 3 differently from every other type.
 * getStateStr maps receiveState codes to string resources through the application instance. The
 * usage-range entries reuse the bean type declared in CouponDetailResponse.
 */
package com.talveren.greemall2.bean.response;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.MyApplication;
import com.talveren.greemall2.utils.NumberFormatUtils;

import java.util.List;

public class ShopCouponListResponse {

    /**
     * Null until setResult is called.
     */
    private List<ShopCouponBean> result;

    public List<ShopCouponBean> getResult() {
        return result;
    }

    public void setResult(List<ShopCouponBean> result) {
        this.result = result;
    }

    public static class ShopCouponBean {

        private int costAllocation;
        private int couponAmount;
        private String couponEndTime;
        private String couponExplain;
        private String couponId;
        private String couponName;
        private String couponStartTime;
        /**
         * Selects the branch taken in getCouponAmountStr and getDeduction; 3 is the only value
         * handled specially.
         */
        private int couponType;
        private int couponUserType;
        private int couponUsingRange;
        private String description;
        private String endTimeDesc;
        private int hadGet;
        /**
         * Stored as a float, while couponAmount is an int. Among the display helpers, only
         * getCouponAmountStr reads it, and only for type 3.
         */
        private float meetPrice;
        private int receiveState;
        private String shopId;
        private List<CouponDetailResponse.UsingRangeInfoVOsBean> usingRangeInfoVOs;

        public int getCostAllocation() {
            return costAllocation;
        }

        public int getCouponAmount() {
            return couponAmount;
        }

        /**
         * For couponType 3 the figure shown is meetPrice, formatted by NumberFormatUtils. For
         * every other type it is the integer couponAmount, so an amount of 20 shows as "20".
         */
        public String getCouponAmountStr() {
            if(getCouponType()==3){
                return NumberFormatUtils.formatNumber(meetPrice);
            }
            return String.valueOf(couponAmount);
        }

        public String getCouponEndTime() {
            return couponEndTime;
        }

        public String getCouponExplain() {
            return couponExplain;
        }

        public String getCouponId() {
            return couponId;
        }

        public String getCouponName() {
            return couponName;
        }

        public String getCouponStartTime() {
            return couponStartTime;
        }

        public int getCouponType() {
            return couponType;
        }

        public int getCouponUserType() {
            return couponUserType;
        }

        public int getCouponUsingRange() {
            return couponUsingRange;
        }

        /**
         * Only a type-3 coupon with a non-zero couponAmount gets a text, which states a maximum
         * deduction of that many yuan. For example, an amount of 50 gives "最高可抵扣50元". Every other
         * case returns an empty string, never null.
         */
        public String getDeduction() {
            String string = "";
            if (getCouponType() == 3 && couponAmount != 0) {
                string = "最高可抵扣" + couponAmount + "元";
            }
            return string;
        }

        public String getDescription() {
            return description;
        }

        public String getEndTimeDesc() {
            return endTimeDesc;
        }

        /**
         * Converts the integer flag to a boolean: 0 is false, and any other value, including a
         * negative one, is true.
         */
        public boolean getHadGet() {
            return hadGet != 0;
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

        /**
         * Maps receiveState to one of six string resources. The codes are not contiguous: 1, 2 and
         * 3 map to states 1 to 3, but 5, 6 and 8 map to states 4, 5 and 6. Codes 4 and 7, and any
         * other value, fall to the default and return an empty string, so a new state code needs
         * both a case here and a resource.
         */
        public String getStateStr() {
            switch (receiveState) {
                case 1:
                    return MyApplication.getInstance().getString(R.string.coupon_center_state_1);
                case 2:
                    return MyApplication.getInstance().getString(R.string.coupon_center_state_2);
                case 3:
                    return MyApplication.getInstance().getString(R.string.coupon_center_state_3);
                case 5:
                    return MyApplication.getInstance().getString(R.string.coupon_center_state_4);
                case 6:
                    return MyApplication.getInstance().getString(R.string.coupon_center_state_5);
                case 8:
                    return MyApplication.getInstance().getString(R.string.coupon_center_state_6);
                default:
                    break;
            }
            return "";
        }

        public List<CouponDetailResponse.UsingRangeInfoVOsBean> getUsingRangeInfoVOs() {
            return usingRangeInfoVOs;
        }

        public void setCostAllocation(int costAllocation) {
            this.costAllocation = costAllocation;
        }

        public void setCouponAmount(int couponAmount) {
            this.couponAmount = couponAmount;
        }

        public void setCouponEndTime(String couponEndTime) {
            this.couponEndTime = couponEndTime;
        }

        public void setCouponExplain(String couponExplain) {
            this.couponExplain = couponExplain;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public void setCouponStartTime(String couponStartTime) {
            this.couponStartTime = couponStartTime;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public void setCouponUserType(int couponUserType) {
            this.couponUserType = couponUserType;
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

        public void setMeetPrice(float meetPrice) {
            this.meetPrice = meetPrice;
        }

        public void setReceiveState(int receiveState) {
            this.receiveState = receiveState;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setUsingRangeInfoVOs(List<CouponDetailResponse.UsingRangeInfoVOsBean> usingRangeInfoVOs) {
            this.usingRangeInfoVOs = usingRangeInfoVOs;
        }

    }
}
