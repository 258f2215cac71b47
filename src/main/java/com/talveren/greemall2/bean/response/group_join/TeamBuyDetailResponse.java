/*
 * Models a group-buying detail response: result and message plus one TeamBuyDetailBean with the
 * product, prices, team size and a list of TeamMember objects. Unlike the "can join" beans, none
 * of these types is Parcelable. Several getters expose fields under other names, such as
 * getCommodityName for productName and getGroupBuyingImgUrl for thumbUrl. Prices and times are
 * kept as strings, and only getFinishTime turns finishTime into a number, through TimeUtils.
 */
package com.talveren.greemall2.bean.response.group_join;

import com.talveren.greemall2.utils.TimeUtils;

import java.util.List;

/**
 * 拼团详情响应实体
 */
public class TeamBuyDetailResponse {

    private String message;
    private int result;
    private TeamBuyDetailBean data;

    public TeamBuyDetailBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }

    public void setData(TeamBuyDetailBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * Several fields have getters but no setter here: groupBuyingPrice, skuPrice, groupType,
     * itemAllNum, remainingPeopleNumber, finishTime and isInGroup. They keep their default values
     * unless something outside these methods fills them.
     */
    public static class TeamBuyDetailBean {

        private String activityId;
        private String finishTime;
        private String groupBuyingCode;
        /**
         * Kept as text, and no arithmetic or formatting is done on it in this class.
         */
        private String groupBuyingPrice;
        private int groupType;
        private long itemAllNum;
        private String materialsCode;
        private int peopleNumber;
        private String productName;
        private String productNo;
        private int remainingPeopleNumber;
        /**
         * A plain string kept apart from finishTime. Unlike TeamBuyCanJoinBean, nothing here
         * copies it onto the team members.
         */
        private String serverTime;
        private String setSelfRunFlag;
        private String shopId;
        private String skuId;
        private String skuPrice;
        private int status;
        private List<TeamMember> teamMember;
        private String thumbUrl;
        private boolean isInGroup;

        public String getActivityId() {
            return activityId;
        }

        public String getCommodityName() {
            return productName;
        }

        /**
         * Unlike TeamBuyJoinPersonBean.getFinishTime, this never tries a plain number first. A
         * numeric string goes straight to TimeUtils.parseTime.
         */
        public long getFinishTime() {
            return TimeUtils.parseTime(finishTime);
        }

        public String getFinishTimeStr() {
            return finishTime;
        }

        public String getGroupBuyingCode() {
            return groupBuyingCode;
        }

        public String getGroupBuyingImgUrl() {
            return thumbUrl;
        }

        public String getGroupBuyingPrice() {
            return groupBuyingPrice;
        }

        public int getGroupType() {
            return groupType;
        }

        public long getItemAllNum() {
            return itemAllNum;
        }

        public String getMaterialsCode() {
            return materialsCode;
        }

        public int getPeopleNumber() {
            return peopleNumber;
        }

        public String getProductNo() {
            return productNo;
        }

        public int getRemainingPeopleNumber() {
            return remainingPeopleNumber;
        }

        public String getServerTime() {
            return serverTime;
        }

        public String getSetSelfRunFlag() {
            return setSelfRunFlag;
        }

        public String getShopId() {
            return shopId;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSkuPrice() {
            return skuPrice;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Returns the stored list itself, which may be null. Unlike the "can join" list getter, it
         * stamps no serverTime onto the members.
         */
        public List<TeamMember> getTeamMembers() {
            return teamMember;
        }

        public boolean isInGroup() {
            return isInGroup;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setCommodityName(String productName) {
            this.productName = productName;
        }

        public void setGroupBuyingCode(String groupBuyingCode) {
            this.groupBuyingCode = groupBuyingCode;
        }

        public void setGroupBuyingImgUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        public void setMaterialsCode(String materialsCode) {
            this.materialsCode = materialsCode;
        }

        public void setPeopleNumber(int peopleNumber) {
            this.peopleNumber = peopleNumber;
        }

        public void setProductNo(String productNo) {
            this.productNo = productNo;
        }

        public void setServerTime(String serverTime) {
            this.serverTime = serverTime;
        }

        public void setSetSelfRunFlag(String setSelfRunFlag) {
            this.setSelfRunFlag = setSelfRunFlag;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTeamMembers(List<TeamMember> teamMember) {
            this.teamMember = teamMember;
        }
    }

    /**
     * Represents a member as returned in the detail. groupBuyingCode is a long here, while
     * TeamBuyDetailBean keeps its code as a String, so comparing the two needs a conversion.
     */
    public static class TeamMember {

        private long groupBuyingCode;
        private String userNickName;
        private long userId;
        private int leader;
        private String userProfile; //头像

        public long getGroupBuyingCode() {
            return groupBuyingCode;
        }

        /**
         * Returns the raw int. This class has no isLeader helper, so callers decide which value
         * marks the leader.
         */
        public int getLeader() {
            return leader;
        }

        public long getUserId() {
            return userId;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public String getUserProfile() {
            return userProfile;
        }

        public void setGroupBuyingCode(long groupBuyingCode) {
            this.groupBuyingCode = groupBuyingCode;
        }

        public void setLeader(int leader) {
            this.leader = leader;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public void setUserNickName(String userNickName) {
            this.userNickName = userNickName;
        }

        public void setUserProfile(String userProfile) {
            this.userProfile = userProfile;
        }
    }
}
