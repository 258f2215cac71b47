/*
 * Declares an empty type with no fields or behavior of its own.
 */
package com.talveren.greemall2.productdetail.bean;

public class ProAttr2SkuBean {
}
