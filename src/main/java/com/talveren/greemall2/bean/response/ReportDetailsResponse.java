/*
 * Holds the details of one trial report: audit and rejection state, product and activity
 * identifiers, timestamps kept as raw strings, and two groups of report images. Each image group
 * is stored as a single string of URLs joined by '#'. getDetailsExperienceList,
 * getOverallEffectList and getPicList split that string on demand rather than caching a list, so
 * every call builds fresh objects. Those three methods and getMySubmitTime call methods on their
 * source string directly, so the matching field must be non-null before they are called. The
 * remaining members are plain accessors with no validation.
 */
package com.talveren.greemall2.bean.response;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.talveren.greemall2.bean.custom.ImageTypeBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ReportDetailsResponse {
    //审核状态
    private int auditStatus;
    //驳回次数
    private int rejectCount;
    //驳回时间
    private String rejectTime;
    //详情页体验及图片
    private String detailsExperience;
    /**
     * Image URLs for the details experience, joined by '#'. For "a.jpg#b.jpg" the list getters
     * produce two entries, "a.jpg" then "b.jpg".
     */
    private String detailsExperienceUrl;
    private String createTime;
    private String shopId;
    private String modifyTime;
    //商品编码
    private String skuId;
    private String trialCommodityId;
    private String phone;
    //商品名称
    private String skuName;
    private String userId;
    //驳回原因
    private String rejectReason;
    private String modifyBy;
    //试用活动名称
    private String trialActivityName;
    private String overallEffect;
    /**
     * Image URLs for the overall effect, in the same '#'-joined form as detailsExperienceUrl and
     * split the same way.
     */
    private String overallEffectUrl;
    private int trialActivityId;
    //有效状态
    private int enableFlag;
    //序号
    private int id;
    private String auditTime;
    //建议
    private String suggestion;
    private String submitTime;
    //申请编号
    private int applyId;

    public int getApplyId() {
        return applyId;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDetailsExperience() {
        return detailsExperience;
    }

    public String getDetailsExperienceUrl() {
        return detailsExperienceUrl;
    }

    /**
     * Splits detailsExperienceUrl on '#', wraps every piece in an ImageTypeBean marked as not
     * local, and returns the beans in a new ArrayList. String.split drops trailing empty pieces,
     * so "a#b#" still yields two beans, while an empty string yields one bean whose URL is empty.
     * A null URL field throws NullPointerException.
     */
    public List<ImageTypeBean> getDetailsExperienceList() {
        String[] dstArr = getDetailsExperienceUrl().split("#");
        List<String> list = new ArrayList<>(ArrayUtils.asArrayList(dstArr));
        Collection<ImageTypeBean> collect = CollectionUtils.collect(list, new CollectionUtils.Transformer<String, ImageTypeBean>() {
            @Override
            public ImageTypeBean transform(String input) {
                ImageTypeBean imageTypeBean = new ImageTypeBean();
                imageTypeBean.setUrl(input);
                // Every entry comes from the stored URL string, so each is flagged as not local.
                imageTypeBean.setLocal(false);
                return imageTypeBean;
            }
        });
        return new ArrayList<>(collect);
    }

    public int getEnableFlag() {
        return enableFlag;
    }

    public int getId() {
        return id;
    }

    public String getModifyBy() {
        return modifyBy;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    /**
     * Returns the text before the first space of submitTime, so a value with a date part and a
     * time part separated by a space comes back as the date part alone. A value with no space is
     * returned whole, and a value that starts with a space gives an empty string.
     */
    public String getMySubmitTime() {
        String[] split = getSubmitTime().split(" ");
        return split[0];
    }

    public String getOverallEffect() {
        return overallEffect;
    }

    public String getOverallEffectUrl() {
        return overallEffectUrl;
    }

    /**
     * Same conversion as getDetailsExperienceList, applied to overallEffectUrl. Both lists are
     * rebuilt on each call, so changes to the returned beans are not written back to the field.
     */
    public List<ImageTypeBean> getOverallEffectList() {
        String[] dstArr = getOverallEffectUrl().split("#");
        List<String> list = new ArrayList<>(ArrayUtils.asArrayList(dstArr));
        Collection<ImageTypeBean> collect = CollectionUtils.collect(list, new CollectionUtils.Transformer<String, ImageTypeBean>() {
            @Override
            public ImageTypeBean transform(String input) {
                ImageTypeBean imageTypeBean = new ImageTypeBean();
                imageTypeBean.setUrl(input);
                imageTypeBean.setLocal(false);
                return imageTypeBean;
            }
        });
        return new ArrayList<>(collect);
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Returns plain URL strings rather than ImageTypeBean objects: overall-effect URLs first, then
     * details-experience URLs appended after them. For "o1#o2" and "d1" the result is [o1, o2,
     * d1]. Both URL fields must be non-null.
     */
    public List<String> getPicList() {
        String[] dstArr = getOverallEffectUrl().split("#");
        List<String> list = new ArrayList<>(ArrayUtils.asArrayList(dstArr));
        list.addAll(ArrayUtils.asArrayList(getDetailsExperienceUrl().split("#")));
        return list;
    }

    public int getRejectCount() {
        return rejectCount;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getRejectTime() {
        return rejectTime;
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

    public String getSubmitTime() {
        return submitTime;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public int getTrialActivityId() {
        return trialActivityId;
    }

    public String getTrialActivityName() {
        return trialActivityName;
    }

    public String getTrialCommodityId() {
        return trialCommodityId;
    }

    public String getUserId() {
        return userId;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDetailsExperience(String detailsExperience) {
        this.detailsExperience = detailsExperience;
    }

    public void setDetailsExperienceUrl(String detailsExperienceUrl) {
        this.detailsExperienceUrl = detailsExperienceUrl;
    }

    public void setEnableFlag(int enableFlag) {
        this.enableFlag = enableFlag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setModifyBy(String modifyBy) {
        this.modifyBy = modifyBy;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setOverallEffect(String overallEffect) {
        this.overallEffect = overallEffect;
    }

    public void setOverallEffectUrl(String overallEffectUrl) {
        this.overallEffectUrl = overallEffectUrl;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRejectCount(int rejectCount) {
        this.rejectCount = rejectCount;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setRejectTime(String rejectTime) {
        this.rejectTime = rejectTime;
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

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public void setTrialActivityId(int trialActivityId) {
        this.trialActivityId = trialActivityId;
    }

    public void setTrialActivityName(String trialActivityName) {
        this.trialActivityName = trialActivityName;
    }

    public void setTrialCommodityId(String trialCommodityId) {
        this.trialCommodityId = trialCommodityId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
