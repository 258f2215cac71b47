package com.talveren.greemall2.productdetail.data.base;

/**
 * Tab 选项型的基础bean 基类
 */
public class TabBaseBean {
    /**
     * Both fields are private and have no accessors, so outside this class they can be reached
     * only through reflection.
     */
    private String name;//tab名字
    private String content;//tab 内容
}
