/*
 * Base class whose protected attribute and value IDs subclasses access directly.
 */
package com.talveren.greemall2.productdetail.data.base;

/**
 * 具体属性的数据bean 基类
 */
public class AttrDtoBaseBean {
    protected String attrId;                          //属性ID
    protected String valueId;                         //属性值ID
}
