/*
 * Pairs a main SKU with a list of combined SKUs, both ComboBuyDetailBean, plus a freeType code.
 */
package com.talveren.greemall2.bean.response;

import com.talveren.greemall2.bean.response.object.ComboBuyDetailBean;

import java.util.List;

/**
 * 套购详情
 */
public class ProComboBuyDetailResponse {

    private List<ComboBuyDetailBean> combinedSkuList;//商品套购SKU list
    private ComboBuyDetailBean mainSku;//商品套购主卖品SKU
    /**
     * Starts at -1; the class has no setter for it, so getFreeType returns -1 unless the field is
     * filled by some path that bypasses this class's methods.
     */
    private int freeType = -1;

    public List<ComboBuyDetailBean> getCombinedSkuList() {
        return combinedSkuList;
    }

    public int getFreeType() {
        return freeType;
    }

    public ComboBuyDetailBean getMainSku() {
        return mainSku;
    }

    public void setCombinedSkuList(List<ComboBuyDetailBean> combinedSkuList) {
        this.combinedSkuList = combinedSkuList;
    }

    public void setMainSku(ComboBuyDetailBean mainSku) {
        this.mainSku = mainSku;
    }
}
