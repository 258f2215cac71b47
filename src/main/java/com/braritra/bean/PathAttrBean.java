package com.braritra.bean;

/**
 * 页面路径属性，PathAttrManager按路径保存；代码里还没有读写它的字段。
 */
public class PathAttrBean {
}
