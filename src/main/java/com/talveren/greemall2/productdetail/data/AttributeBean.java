/*
 * Holds a product's specification data: highlighted and sale attribute lists, detailed attribute
 * entries, a tag string and a list of per-SKU string maps. Each field stays null until its setter
 * is called, so callers need to null-check the lists before iterating.
 */
package com.talveren.greemall2.productdetail.data;

import com.talveren.greemall2.productdetail.data.base.AttrBean;

import java.util.List;
import java.util.Map;

/**
 * 规格参数
 */
public class AttributeBean {
    private String itemSaleId;//商品类目编码
    private List<AttrBean> highlight;      //高亮显示
    private List<AttrBean> sale;           //售卖规格
    private List<AttrDtoBean> attrDTO;                  //具体属性
    private String skuAttrTag;                          //商品属性标签
    /**
     * Each element is a string-to-string map; nothing here fixes which keys a map contains.
     */
    private List<Map<String,String>> attrSku;

    public String getItemSaleId() {
        return itemSaleId;
    }

    public void setItemSaleId(String itemSaleId) {
        this.itemSaleId = itemSaleId;
    }

    public List<AttrBean> getHighlight() {
        return highlight;
    }

    public void setHighlight(List<AttrBean> highlight) {
        this.highlight = highlight;
    }

    public List<AttrBean> getSale() {
        return sale;
    }

    public void setSale(List<AttrBean> sale) {
        this.sale = sale;
    }

    public List<AttrDtoBean> getAttrDTO() {
        return attrDTO;
    }

    public void setAttrDTO(List<AttrDtoBean> attrDTO) {
        this.attrDTO = attrDTO;
    }

    public String getSkuAttrTag() {
        return skuAttrTag;
    }

    public void setSkuAttrTag(String skuAttrTag) {
        this.skuAttrTag = skuAttrTag;
    }

    public List<Map<String, String>> getAttrSku() {
        return attrSku;
    }

    public void setAttrSku(List<Map<String, String>> attrSku) {
        this.attrSku = attrSku;
    }
}
