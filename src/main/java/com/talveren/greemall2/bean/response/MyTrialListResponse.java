/*
 * Carries one page of the user's trial applications: the paging fields describe the page, and
 * records holds one RecordsBean per application. RecordsBean stores three countdowns as remaining
 * seconds and offers getEndTime, getPublishTime and getUploadTime, which multiply those seconds by
 * 1000 to give milliseconds. Every other member is a plain getter or setter with no checks.
 */
package com.talveren.greemall2.bean.response;

import java.util.List;

public class MyTrialListResponse {

    /**
     * Paging values are stored as given; nothing here checks that current lies within pages or
     * that records holds size items.
     */
    private int current;
    private int pages;
    /**
     * getRecords returns this same reference with no copy and no null replacement, so callers must
     * handle null when the field was never set.
     */
    private List<RecordsBean> records;
    private int size;
    private int total;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One trial application: ids and prices are kept as strings, applyStatus and auditStatus as
     * bare ints whose meaning is not defined here, and the countdowns as long seconds.
     */
    public static class RecordsBean {

        /**
         * The remaining-seconds fields are long, so the * 1000 in the millisecond getters is done
         * in long arithmetic; 3,000,000 seconds gives 3,000,000,000 ms, which would already exceed
         * the int range.
         */
        private long activityDeadLineRemainSeconds;
        private String applyId;
        private int applyStatus;
        private int auditStatus;
        private String id;
        private long registDeadlineRemainSeconds;
        private long resultPublishRemainSeconds;
        private String shopId;
        private String skuId;
        private String skuName;
        /**
         * skuPrice and trialPrice are held as text; no parsing or formatting happens in this
         * class.
         */
        private String skuPrice;
        private String spuId;
        private String submitTime;
        private String thumbUrl;
        private String trialActivityId;
        private String trialActivityName;
        private String trialCommodityId;
        private String trialPrice;
        private String trialReportId;
        /**
         * userId is a long, unlike every other id in this record, which are all strings.
         */
        private long userId;


        public long getActivityDeadLineRemainSeconds() {
            return activityDeadLineRemainSeconds;
        }

        public String getApplyId() {
            return applyId;
        }

        public int getApplyStatus() {
            return applyStatus;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        /**
         * Registration countdown in milliseconds: registDeadlineRemainSeconds 90 gives 90000. The
         * result is still a remaining span, not a clock time, and a zero or negative input comes
         * back scaled with its sign unchanged.
         */
        public long getEndTime() {
            return getRegistDeadlineRemainSeconds() * 1000;
        }

        public String getId() {
            return id;
        }

        /**
         * Result-publish countdown in milliseconds, from resultPublishRemainSeconds; 3600 gives
         * 3600000.
         */
        public long getPublishTime() {
            return getResultPublishRemainSeconds() * 1000;
        }

        public long getRegistDeadlineRemainSeconds() {
            return registDeadlineRemainSeconds;
        }

        public long getResultPublishRemainSeconds() {
            return resultPublishRemainSeconds;
        }

        public String getShopId() {
            return shopId;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public String getSkuPrice() {
            return skuPrice;
        }

        public String getSpuId() {
            return spuId;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public String getTrialActivityId() {
            return trialActivityId;
        }

        public String getTrialActivityName() {
            return trialActivityName;
        }

        public String getTrialCommodityId() {
            return trialCommodityId;
        }

        public String getTrialPrice() {
            return trialPrice;
        }

        public String getTrialReportId() {
            return trialReportId;
        }

        /**
         * Scales activityDeadLineRemainSeconds rather than any separate upload field, so it is the
         * activity-deadline countdown in milliseconds; 60 gives 60000.
         */
        public long getUploadTime() {
            return getActivityDeadLineRemainSeconds() * 1000;
        }

        public long getUserId() {
            return userId;
        }

        public void setActivityDeadLineRemainSeconds(long activityDeadLineRemainSeconds) {
            this.activityDeadLineRemainSeconds = activityDeadLineRemainSeconds;
        }

        public void setApplyId(String applyId) {
            this.applyId = applyId;
        }

        public void setApplyStatus(int applyStatus) {
            this.applyStatus = applyStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRegistDeadlineRemainSeconds(long registDeadlineRemainSeconds) {
            this.registDeadlineRemainSeconds = registDeadlineRemainSeconds;
        }

        public void setResultPublishRemainSeconds(long resultPublishRemainSeconds) {
            this.resultPublishRemainSeconds = resultPublishRemainSeconds;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public void setSkuPrice(String skuPrice) {
            this.skuPrice = skuPrice;
        }

        public void setSpuId(String spuId) {
            this.spuId = spuId;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        public void setTrialActivityId(String trialActivityId) {
            this.trialActivityId = trialActivityId;
        }

        public void setTrialActivityName(String trialActivityName) {
            this.trialActivityName = trialActivityName;
        }

        public void setTrialCommodityId(String trialCommodityId) {
            this.trialCommodityId = trialCommodityId;
        }

        public void setTrialPrice(String trialPrice) {
            this.trialPrice = trialPrice;
        }

        public void setTrialReportId(String trialReportId) {
            this.trialReportId = trialReportId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }
    }
}
