/*
 * Holds one evaluation entry for the product page: reviewer name and avatar, star count, time,
 * chosen attributes, text and pictures, along with an evaluation count and rate. Every value is
 * stored exactly as set, with no parsing, formatting or validation, so callers must handle null
 * and non-numeric text themselves.
 */
package com.talveren.greemall2.productdetail.bean;

import com.talveren.greemall2.bean.response.object.EvaluationBean;

import java.util.List;

public class ProEvaluationBean {

    private String userName;
    private String userAvatarUrl;
    /**
     * The star count is a string, and any conversion to a number happens in the caller.
     */
    private String starNum;
    private String evaTime;
    private String proAttr;
    private String evaText;
    /**
     * Holds EvaluationPicBean objects rather than plain URL strings, and is null until
     * setEvaImagesUrl runs.
     */
    private List<EvaluationBean.EvaluationPicBean> evaImagesUrl;
    /**
     * Defaults to false until setAllDefaultEva is called.
     */
    private boolean isAllDefaultEva;
    /**
     * The count and rate stay strings here, unlike the long count in ProDescribeBean.
     */
    private String evaNum;
    private String evaRate;

    public List<EvaluationBean.EvaluationPicBean> getEvaImagesUrl() {
        return evaImagesUrl;
    }

    public String getEvaNum() {
        return evaNum;
    }

    public String getEvaRate() {
        return evaRate;
    }

    public String getEvaText() {
        return evaText;
    }

    public String getEvaTime() {
        return evaTime;
    }

    public String getProAttr() {
        return proAttr;
    }

    public String getStarNum() {
        return starNum;
    }

    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isAllDefaultEva() {
        return isAllDefaultEva;
    }

    public void setAllDefaultEva(boolean allDefaultEva) {
        isAllDefaultEva = allDefaultEva;
    }

    public void setEvaImagesUrl(List<EvaluationBean.EvaluationPicBean> evaImagesUrl) {
        this.evaImagesUrl = evaImagesUrl;
    }

    public void setEvaNum(String evaNum) {
        this.evaNum = evaNum;
    }

    public void setEvaRate(String evaRate) {
        this.evaRate = evaRate;
    }

    public void setEvaText(String evaText) {
        this.evaText = evaText;
    }

    public void setEvaTime(String evaTime) {
        this.evaTime = evaTime;
    }

    public void setProAttr(String proAttr) {
        this.proAttr = proAttr;
    }

    public void setStarNum(String starNum) {
        this.starNum = starNum;
    }

    public void setUserAvatarUrl(String userAvatarUrl) {
        this.userAvatarUrl = userAvatarUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
