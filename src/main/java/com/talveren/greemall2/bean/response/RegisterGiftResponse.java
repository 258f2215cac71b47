/*
 * Holds a gift's name, template id, thumbnail URL and openType code.
 */
package com.talveren.greemall2.bean.response;

public class RegisterGiftResponse {
    private String name;
    private String templateInfoId;
    private String thumbUrl;
    private String openType;//0不需要开奖，1需要开奖

    /**
     * The class declares getters only; none of its code assigns the four fields.
     */
    public String getName() {
        return name;
    }

    public String getOpenType() {
        return openType;
    }

    public String getTemplateInfoId() {
        return templateInfoId;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

}
