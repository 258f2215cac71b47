package com.talveren.greemall2.productdetail.data;

import com.talveren.greemall2.productdetail.data.base.AttrDtoBaseBean;

/**
 * 具体属性：属性ID与属性值ID（见 AttrDtoBaseBean）
 */
public class AttrDtoBean extends AttrDtoBaseBean {
}
