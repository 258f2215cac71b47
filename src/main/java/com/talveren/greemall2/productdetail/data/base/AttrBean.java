/*
 * Base class holding an attribute name and value, both protected for subclasses.
 */
package com.talveren.greemall2.productdetail.data.base;

/**
 * 属性的数据bean 基类：属性名与属性值（高亮显示、售卖规格）
 */
public class AttrBean {
    protected String attrName;                        //属性名
    protected String attrValue;                       //属性值
}
