/*
 * Holds one read-only report entry: the reviewer's nickname and profile image, the submit time,
 * free-text feedback fields and a list of thumbnail URLs.
 */
package com.talveren.greemall2.bean.response;

import java.util.List;

public class GoodsReportDetailsResponse {
    private String detailsExperience;
    private String nickName;
    private String overallEffect;
    private String profileUrl;
    /**
     * The submit time is a plain string, and no format is enforced here.
     */
    private String submitTime;
    private String suggestion;
    /**
     * The getter returns this list itself rather than a copy, and it is null when nothing filled
     * it.
     */
    private List<String> thumbUrls;

    public String getDetailsExperience() {
        return detailsExperience;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOverallEffect() {
        return overallEffect;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public List<String> getThumbUrls() {
        return thumbUrls;
    }
}
