/*
 * Shared constants: design dimensions, the baseUrl header name read by MoreBaseUrlInterceptor, a
 * page size of 10, and a sharing switch.
 */
package com.cyviro.baselibrary.utils;

public class Constant {
    //==设计稿长宽
    public static final int designWidth=375 ;
    public static final int designHeight=211+600 ;
    public final static String BASE_URL ="baseUrl";
    public final static String KEYBOARD_HEIGHT ="keyboard_height";
    public static final int PAGE_SIZE = 10;

    /**
     * 分享到微信，H5网页链接是否使用小程序替代
     * 如果需要开启：Constant.SHARE_TO_WX_REPLACE_H5_WITH_APPLET = true.否则=false
     */
    public static final boolean SHARE_TO_WX_REPLACE_H5_WITH_APPLET = false;
}
