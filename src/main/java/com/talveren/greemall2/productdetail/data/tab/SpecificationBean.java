/*
 * Holds a product's list of specification details and a size-chart URL, with no accessors.
 */
package com.talveren.greemall2.productdetail.data.tab;

import com.talveren.greemall2.productdetail.data.AttrDetailsBean;

import java.util.List;

/**
 * 商品规格&参数
 */
public class SpecificationBean {
    private List<AttrDetailsBean> specDetail;//规格参数详情
    private String sizeUrl;//尺码表链接地址
}
