/*
 * Gathers the values the top banner area reads: banner images, an AR flag, a commission figure,
 * activity info, and the live info type nested in ProDetailResponse. It only stores and returns
 * these values; nothing is derived or checked.
 */
package com.talveren.greemall2.productdetail.bean;

import com.talveren.greemall2.bean.response.ProDetailResponse;
import com.talveren.greemall2.bean.response.object.ActivityInfoVoBean;

import java.util.List;

public class ProTopBannerBean {


    //topBanner 图片数据
    private List<TopBannerBean> bannerData;
    //是否存在AR ,默认不存在
    private boolean isArExist;
    //收益数
    private String commissionNum;


    /**
     * Holds the given reference, so later changes to that ActivityInfoVoBean object are visible
     * through this bean.
     */
    private ActivityInfoVoBean activityInfoVoBean;

    /**
     * Stays null when no live info has been set, so readers must check for null before use.
     */
    private ProDetailResponse.ProLiveInfoBean liveInfo;

    public ProDetailResponse.ProLiveInfoBean getLiveInfo() {
        return liveInfo;
    }

    public void setLiveInfo(ProDetailResponse.ProLiveInfoBean liveInfo) {
        this.liveInfo = liveInfo;
    }

    public ActivityInfoVoBean getActivityInfoVoBean() {
        return activityInfoVoBean;
    }

    public void setActivityInfoVoBean(ActivityInfoVoBean activityInfoVoBean) {
        this.activityInfoVoBean = activityInfoVoBean;
    }

    /**
     * Returns the field unchanged, which is false unless setArExist(true) was called.
     */
    public boolean getArExist() {
        return isArExist;
    }

    public List<TopBannerBean> getBannerData() {
        return bannerData;
    }

    public String getCommissionNum() {
        return commissionNum;
    }

    public void setArExist(boolean arExist) {
        this.isArExist = arExist;
    }

    public void setBannerData(List<TopBannerBean> bannerData) {
        this.bannerData = bannerData;
    }

    public void setCommissionNum(String commissionNum) {
        this.commissionNum = commissionNum;
    }


}
