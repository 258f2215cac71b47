/*
 * Pairs a list of indicator labels with a list of graphic detail items, supplied either through
 * the two-argument constructor or through the setters.
 */
package com.talveren.greemall2.productdetail.bean;

import java.util.List;

public class ProGraphicDetailBean {


    private List<String> indicatorList;

    private List<ProGraphicDetailItemBean> itemList;

    public List<String> getIndicatorList() {
        return indicatorList;
    }

    public List<ProGraphicDetailItemBean> getItemList() {
        return itemList;
    }

    public void setIndicatorList(List<String> indicatorList) {
        this.indicatorList = indicatorList;
    }

    public void setItemList(List<ProGraphicDetailItemBean> itemList) {
        this.itemList = itemList;
    }

    /**
     * Stores both lists as the given references. Nothing here checks that they are non-null or
     * have matching sizes.
     */
    public ProGraphicDetailBean(List<String> indicatorList, List<ProGraphicDetailItemBean> itemList) {
        this.indicatorList = indicatorList;
        this.itemList = itemList;
    }

    /**
     * Leaves both lists null until the setters run.
     */
    public ProGraphicDetailBean() {
    }
}
