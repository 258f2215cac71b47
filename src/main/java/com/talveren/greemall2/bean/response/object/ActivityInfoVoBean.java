/*
 * Holds one activity's settings as mostly raw strings and ints, exposed through plain getters and
 * setters, with a few getters that reshape the stored value on the way out. The delivery and
 * final-payment time getters pass the stored text through Utils helpers, so what they return is
 * not what the setters stored. The group-member limit and price-difference getters turn null or
 * empty into an empty string. isBeforeActivity is the only method that combines fields: it parses
 * serverTime and beginTime to milliseconds with TimeUtils and compares them.
 */
package com.talveren.greemall2.bean.response.object;

import android.text.TextUtils;

import com.cyviro.baselibrary.utils.Utils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.List;

public class ActivityInfoVoBean {
    private String activityAdvertisement;
    private String activityId;
    private int activityInventory;
    private String activityListThumbUrl;
    private String activityName;
    private String activityPrice;
    private List<String> activitySkuIds;
    private String activityTag;
    private String activityTopic;
    private int activityType;
    /**
     * Kept as text; isBeforeActivity parses it with TimeUtils.string2Millis, so it has to match
     * the pattern that call expects, and a null or empty value is treated as time zero there.
     */
    private String beginTime;
    private int cooperationType;
    private int deliverRelativeTime;
    private int deliverType;
    /**
     * Starts at 1 rather than 0 and is returned unchanged by getExpand until setExpand overwrites
     * it.
     */
    private double expand = 1;
    private String finalPaymentBeginTime;
    private String finalPaymentEndTime;
    private String finalPrice;
    private String groupType;
    private String groupDeadlineTime;
    private String groupMembersLimit;
    private String noticeDescript;
    private int noticeFlag;
    private String noticeTime;
    private int personInventory;
    private int personLimit;
    private String presaleDiscountAmount;  // 预售立减金额
    private String priceDifferences;

    /**
     * Prices in this bean, such as depositPrice and dingPrice, are held as strings, so nothing
     * here does arithmetic or rounding on them; any math needs a parse first.
     */
    private String depositPrice;
    private String dingPrice;
    private String deliverTime;
    private String endTime;
    /**
     * Left side of the comparison in isBeforeActivity, so that check depends on this stored value
     * and not on the device clock.
     */
    private String serverTime;
    private int straightDownType;
    /**
     * Defaults to 20 rather than 0, so a bean whose discountType is never set still reports 20
     * from getDiscountType.
     */
    private int discountType = 20;
    private int purchaseLimitActivityType;

    public String getActivityAdvertisement() {
        return activityAdvertisement;
    }

    public String getActivityId() {
        return activityId;
    }

    public int getActivityInventory() {
        return activityInventory;
    }

    public String getActivityListThumbUrl() {
        return activityListThumbUrl;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityPrice() {
        return activityPrice;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean; it is
     * null if never set.
     */
    public List<String> getActivitySkuIds() {
        return activitySkuIds;
    }

    public String getActivityTag() {
        return activityTag;
    }

    public String getActivityTopic() {
        return activityTopic;
    }

    public int getActivityType() {
        return activityType;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public int getCooperationType() {
        return cooperationType;
    }

    public int getDeliverRelativeTime() {
        return deliverRelativeTime;
    }

    /**
     * Returns the result of Utils.getOnlyMonthAndDayTime, not the raw field; passing this result
     * back into setDeliverTime would store the already converted text.
     */
    public String getDeliverTime() {
        return Utils.getOnlyMonthAndDayTime(deliverTime);
    }

    public int getDeliverType() {
        return deliverType;
    }

    public String getDepositPrice() {
        return depositPrice;
    }

    public String getDingPrice() {
        return dingPrice;
    }

    public int getDiscountType() {
        return discountType;
    }

    public String getEndTime() {
        return endTime;
    }

    public double getExpand() {
        return expand;
    }

    /**
     * Both final-payment getters run the raw field through Utils.getFormatTime and return that
     * helper's result, while the setters store whatever they are given.
     */
    public String getFinalPaymentBeginTime() {
        return Utils.getFormatTime(finalPaymentBeginTime);
    }

    public String getFinalPaymentEndTime() {
        return Utils.getFormatTime(finalPaymentEndTime);
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public String getGroupDeadlineTime() {
        return groupDeadlineTime;
    }

    /**
     * Null and empty both come back as an empty string, so callers can use the result without a
     * null check; any other value is returned as stored.
     */
    public String getGroupMembersLimit() {
        if (TextUtils.isEmpty(groupMembersLimit)){
            return "";
        }
        return groupMembersLimit;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getNoticeDescript() {
        return noticeDescript;
    }

    public int getNoticeFlag() {
        return noticeFlag;
    }

    public String getNoticeTime() {
        return noticeTime;
    }

    public int getPersonInventory() {
        return personInventory;
    }

    public int getPersonLimit() {
        return personLimit;
    }

    public String getPresaleDiscountAmount() {
        return presaleDiscountAmount;
    }

    /**
     * Same rule as getGroupMembersLimit: null or empty becomes "", anything else is returned
     * unchanged.
     */
    public String getPriceDifferences() {
        if (TextUtils.isEmpty(priceDifferences)){
            return "";
        }
        return priceDifferences;
    }

    public int getPurchaseLimitActivityType() {
        return purchaseLimitActivityType;
    }

    public String getServerTime() {
        return serverTime;
    }

    public int getStraightDownType() {
        return straightDownType;
    }

    /**
     * True only when the server time is strictly earlier than the begin time, both parsed by
     * TimeUtils.string2Millis. An empty beginTime is replaced by 0, so with server time at 1,000
     * ms and no begin time the test is 1,000 < 0 and the result is false; with begin time at 5,000
     * ms it is 1,000 < 5,000, true. Equal times also give false.
     */
    public boolean isBeforeActivity(){
        return TimeUtils.string2Millis(getServerTime()) <
                (TextUtils.isEmpty(getBeginTime()) ? 0 : TimeUtils.string2Millis(getBeginTime()));
    }

    public void setActivityAdvertisement(String activityAdvertisement) {
        this.activityAdvertisement = activityAdvertisement;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityInventory(int activityInventory) {
        this.activityInventory = activityInventory;
    }

    public void setActivityListThumbUrl(String activityListThumbUrl) {
        this.activityListThumbUrl = activityListThumbUrl;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityPrice(String activityPrice) {
        this.activityPrice = activityPrice;
    }

    public void setActivitySkuIds(List<String> activitySkuIds) {
        this.activitySkuIds = activitySkuIds;
    }

    public void setActivityTag(String activityTag) {
        this.activityTag = activityTag;
    }

    public void setActivityTopic(String activityTopic) {
        this.activityTopic = activityTopic;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCooperationType(int cooperationType) {
        this.cooperationType = cooperationType;
    }

    public void setDeliverRelativeTime(int deliverRelativeTime) {
        this.deliverRelativeTime = deliverRelativeTime;
    }

    /**
     * Stores the raw string; getDeliverTime converts it again on every read.
     */
    public void setDeliverTime(String deliverTime) {
        this.deliverTime = deliverTime;
    }

    public void setDeliverType(int deliverType) {
        this.deliverType = deliverType;
    }

    public void setDepositPrice(String depositPrice) {
        this.depositPrice = depositPrice;
    }

    public void setDingPrice(String dingPrice) {
        this.dingPrice = dingPrice;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExpand(double expand) {
        this.expand = expand;
    }

    public void setFinalPaymentBeginTime(String finalPaymentBeginTime) {
        this.finalPaymentBeginTime = finalPaymentBeginTime;
    }

    public void setFinalPaymentEndTime(String finalPaymentEndTime) {
        this.finalPaymentEndTime = finalPaymentEndTime;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setGroupDeadlineTime(String groupDeadlineTime) {
        this.groupDeadlineTime = groupDeadlineTime;
    }

    public void setGroupMembersLimit(String groupMembersLimit) {
        this.groupMembersLimit = groupMembersLimit;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setNoticeDescript(String noticeDescript) {
        this.noticeDescript = noticeDescript;
    }

    public void setNoticeFlag(int noticeFlag) {
        this.noticeFlag = noticeFlag;
    }

    public void setNoticeTime(String noticeTime) {
        this.noticeTime = noticeTime;
    }

    public void setPersonInventory(int personInventory) {
        this.personInventory = personInventory;
    }

    public void setPersonLimit(int personLimit) {
        this.personLimit = personLimit;
    }

    public void setPresaleDiscountAmount(String presaleDiscountAmount) {
        this.presaleDiscountAmount = presaleDiscountAmount;
    }

    public void setPriceDifferences(String priceDifferences) {
        this.priceDifferences = priceDifferences;
    }

    public void setPurchaseLimitActivityType(int purchaseLimitActivityType) {
        this.purchaseLimitActivityType = purchaseLimitActivityType;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public void setStraightDownType(int straightDownType) {
        this.straightDownType = straightDownType;
    }
}
