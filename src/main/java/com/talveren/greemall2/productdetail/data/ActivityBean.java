package com.talveren.greemall2.productdetail.data;

/**
 * 活动
 */
public class ActivityBean {
}
