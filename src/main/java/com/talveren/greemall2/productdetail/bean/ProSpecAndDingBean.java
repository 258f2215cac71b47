/*
 * Pairs a list of highlighted attributes with a boolean isDing flag; data is null and isDing is
 * false until the setters run.
 */
package com.talveren.greemall2.productdetail.bean;

import com.talveren.greemall2.bean.response.object.HighLightAttrBean;

import java.util.List;

public class ProSpecAndDingBean {

    private List<HighLightAttrBean> data;
    private boolean isDing ;

    public List<HighLightAttrBean> getData() {
        return data;
    }

    public boolean isDing() {
        return isDing;
    }

    public void setData(List<HighLightAttrBean> data) {
        this.data = data;
    }

    public void setDing(boolean ding) {
        this.isDing = ding;
    }
}
