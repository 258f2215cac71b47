/*
 * Keeps one delivery address string, which each setAddress call replaces; null is allowed.
 */
package com.talveren.greemall2.productdetail.helper;

/**
 * 记住当前的配送地址文字（拼团详情页用它显示“送至”）
 */
public class AddressHelper {
    private String address;

    /**
     * null 表示没有可用的地址
     */
    public void setAddress(String address) {
        this.address = address;
    }
}
