/*
 * Lists five captcha kinds, each with a code string equal to its constant name and a Chinese
 * description. WORD_ORDER reuses the description text of WORD_IMAGE_CLICK.
 */
package com.ph.greecaptcha;

/**
 * 验证码类型枚举
 */
public enum CaptchaType {
    /**
     * 滑块验证码
     */
    SLIDER("SLIDER", "滑块验证码"),
    
    /**
     * 旋转验证码
     */
    ROTATE("ROTATE", "旋转验证码"),
    
    /**
     * 滑动还原验证码
     */
    CONCAT("CONCAT", "滑动还原验证码"),
    
    /**
     * 文字点选验证码
     */
    WORD_IMAGE_CLICK("WORD_IMAGE_CLICK", "文字点选验证码"),
    
    /**
     * 文字乱序
     */
    WORD_ORDER("WORD_ORDER", "文字点选验证码"),
    ;

    private final String code;
    private final String desc;

    CaptchaType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
