/*
 * Read-only view of one product review: reviewer name and profile picture, star rating and text,
 * creation time, chosen attributes, and a list of attached pictures as nested EvaluationPicBean
 * entries. The fields have getters only and stay null until filled by field access.
 */
package com.talveren.greemall2.bean.response.object;

import java.util.List;

public class EvaluationBean {
    private String attributes;
    private String createTime;
    private String evaluation;
    private String id;
    private List<EvaluationPicBean> itemEvaluationPicVO;
    private String profile;
    /**
     * Star is a string, so numeric use needs parsing.
     */
    private String star;
    private String userName;

    public String getAttributes() {
        return attributes;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public String getId() {
        return id;
    }

    /**
     * Null until set, so iterating it needs a null check.
     */
    public List<EvaluationPicBean> getItemEvaluationPicVO() {
        return itemEvaluationPicVO;
    }

    public String getProfile() {
        return profile;
    }

    public String getStar() {
        return star;
    }

    public String getUserName() {
        return userName;
    }

    public static class EvaluationPicBean {
        private String picPath;
        private String picType;

        public String getPicPath() {
            return picPath;
        }

        public String getPicType() {
            return picType;
        }
    }
}
