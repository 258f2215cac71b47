/*
 * Models a coupon-centre list reply as plain beans. The top object holds records, each record is
 * one coupon group with a name and a shop id, and each group lists its coupons. Getters and
 * setters only store and return values. The coupon bean also turns its codes into display text
 * through MyApplication's string resources, NumberFormatUtils and TimeUtils, and unknown codes
 * fall back to an empty string.
 */
package com.talveren.greemall2.bean.response;

import android.text.TextUtils;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.MyApplication;
import com.talveren.greemall2.utils.NumberFormatUtils;
import com.talveren.greemall2.utils.TimeUtils;

import java.util.List;

public class CenterCouponListResponse {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One coupon group: a group name, a shop id and the coupons under it. The list is returned as
     * stored and may be null.
     */
    public static class RecordsBean {
        private List<CouponCenterDataVOListBean> couponCenterDataVOList;
        private String couponGroupName;
        private String shopId;

        public List<CouponCenterDataVOListBean> getCouponCenterDataVOList() {
            return couponCenterDataVOList;
        }

        public String getCouponGroupName() {
            return couponGroupName;
        }

        public String getShopId() {
            return shopId;
        }

        public void setCouponCenterDataVOList(List<CouponCenterDataVOListBean> couponCenterDataVOList) {
            this.couponCenterDataVOList = couponCenterDataVOList;
        }

        public void setCouponGroupName(String couponGroupName) {
            this.couponGroupName = couponGroupName;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        /**
         * One coupon as sent by the server. Raw fields keep their codes, and the ...Str,
         * getCouponTime, getDeduction and is... methods derive text or flags from them, reading
         * strings through MyApplication.getInstance().
         */
        public static class CouponCenterDataVOListBean {
            private Integer costAllocation;
            private String couponEndTime;
            private String couponId;
            private String couponName;
            private Integer couponNewUser;
            private Integer couponType;
            private String couponAmount;
            private String shopId;
            /**
             * Stored as an int but exposed as a boolean by getHadGet, while the setter still takes
             * the raw int.
             */
            private int hadGet;
            private String description;
            /**
             * Primitive float, so it reads 0 when the server omits it. getCouponAmountStr shows it
             * for type 3 coupons.
             */
            private float meetPrice;
            private Integer couponUsingRange;
            private String endTimeDesc;
            private Integer state;

            private List<UsingRangeInfoVOsBean> usingRangeInfoVOs;

            public Integer getCostAllocation() {
                return costAllocation;
            }

            public String getCouponAmount() {
                return couponAmount;
            }

            /**
             * For couponType 3 the formatted meetPrice replaces couponAmount. Otherwise
             * couponAmount is returned unchanged, e.g. type 1 with amount "20" gives "20".
             * getCouponType() is unboxed for the comparison, so couponType must be set.
             */
            public String getCouponAmountStr() {
                if (getCouponType() == 3) {
                    return NumberFormatUtils.formatPrice(meetPrice);
                }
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

            /**
             * Returns "" for a null or empty end time. Otherwise the end time is reformatted by
             * TimeUtils.formatDate and passed as the format argument of the coupon_end string
             * resource.
             */
            public String getCouponTime() {
                if (TextUtils.isEmpty(couponEndTime)) {
                    return "";
                } else {
                    return MyApplication.getInstance().getString(R.string.coupon_end, TimeUtils.formatDate(couponEndTime));
                }
            }

            public Integer getCouponType() {
                return couponType;
            }

            public Integer getCouponUsingRange() {
                return couponUsingRange;
            }

            /**
             * Codes 1 to 3 each have their own resource, 4 and 5 share coupon_range_4, and any
             * other value gives "". The switch unboxes couponUsingRange, so a null value throws
             * rather than reaching default.
             */
            public String getCouponUsingRangeStr() {
                switch (couponUsingRange) {
                    case 1:
                        return MyApplication.getInstance().getString(R.string.coupon_range_1);
                    case 2:
                        return MyApplication.getInstance().getString(R.string.coupon_range_2);
                    case 3:
                        return MyApplication.getInstance().getString(R.string.coupon_range_3);
                    case 4:
                    case 5:
                        return MyApplication.getInstance().getString(R.string.coupon_range_4);
                    default:
                        return "";
                }
            }

            /**
             * Only type 3 coupons with a non-empty couponAmount other than "0" get text: a
             * maximum-deduction phrase around the amount, e.g. "30" yields the phrase containing
             * 30. Every other case returns "". The zero test is an exact string match, so "0.00"
             * still produces text.
             */
            public String getDeduction() {
                if (getCouponType() == 3 && !TextUtils.isEmpty(couponAmount) && !couponAmount.equals("0")){
                    return "最高可抵扣"+couponAmount+"元";
                }
                return "";
            }

            public String getDescription() {
                return description;
            }

            public String getEndTimeDesc() {
                return endTimeDesc;
            }

            /**
             * Any non-zero hadGet, such as 1 or 2, reads as true; only 0 reads as false.
             */
            public boolean getHadGet() {
                return hadGet == 0 ? false : true;
            }

            public float getMeetPrice() {
                return meetPrice;
            }

            public String getShopId() {
                return shopId;
            }

            public Integer getState() {
                return state;
            }

            /**
             * State codes 1 to 6 map to their own resource strings, and any other code leaves "".
             * The switch unboxes state, so state must not be null.
             */
            public String getStateStr() {
                String str = "";
                switch (state) {
                    case 1:
                        str = MyApplication.getInstance().getString(R.string.coupon_center_state_1);
                        break;
                    case 2:
                        str = MyApplication.getInstance().getString(R.string.coupon_center_state_2);
                        break;
                    case 3:
                        str = MyApplication.getInstance().getString(R.string.coupon_center_state_3);
                        break;
                    case 4:
                        str = MyApplication.getInstance().getString(R.string.coupon_center_state_4);
                        break;
                    case 5:
                        str = MyApplication.getInstance().getString(R.string.coupon_center_state_5);
                        break;
                    case 6:
                        str = MyApplication.getInstance().getString(R.string.coupon_center_state_6);
                        break;
                }
                return str;
            }

            public List<UsingRangeInfoVOsBean> getUsingRangeInfoVOs() {
                return usingRangeInfoVOs;
            }

            /**
             * True when there is no description text, and also for every type 3 coupon whatever
             * its description. couponType is unboxed for the comparison.
             */
            public boolean isDescriptionNull() {
                return TextUtils.isEmpty(description) || couponType == 3;
            }

            /**
             * Only states 1 and 3 count as enabled; 2 and 4 to 6 give false.
             */
            public boolean isEnable() {
                return state == 1 || state == 3;
            }

            public void setCostAllocation(Integer costAllocation) {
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

            public void setCouponType(Integer couponType) {
                this.couponType = couponType;
            }

            public void setCouponUsingRange(Integer couponUsingRange) {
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

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public void setState(Integer state) {
                this.state = state;
            }

            public void setUsingRangeInfoVOs(List<UsingRangeInfoVOsBean> usingRangeInfoVOs) {
                this.usingRangeInfoVOs = usingRangeInfoVOs;
            }

            /**
             * Returns the constant 0 for every coupon, and no field feeds it.
             */
            public int getUserCouponType() {
                return 0;
            }

            /**
             * Entry of usingRangeInfoVOs carrying a single coupon-using id.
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
}
