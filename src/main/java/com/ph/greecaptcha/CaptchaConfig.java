/*
 * Plain holder of captcha settings with getters and setters. A field left unset keeps the initial
 * value declared here. baseUrl has no initial value, so it stays null until setBaseUrl is called.
 */
package com.ph.greecaptcha;

/**
 * 验证码配置：服务地址、验证码类型、颜色、按钮显示和灰度请求头。
 * Captcha的无参构造就用默认值，调用方（uni-app插件）逐项覆盖。
 */
public class CaptchaConfig {
    /**
     * 验证码服务地址，请求发往 baseUrl + "/slider/gen" 和 baseUrl + "/slider/check"
     */
    private String baseUrl;
    /**
     * 验证码类型，CaptchaType的code
     */
    private String type = CaptchaType.SLIDER.getCode();
    /**
     * 背景颜色
     */
    private String bgColor = "#FFFFFF";
    /**
     * 标题文字颜色，Color.parseColor能解析的格式
     */
    private String fontColor = "#333333";
    /**
     * Defaults to true, so the refresh control shows unless the caller sets it to false.
     */
    private boolean showRefresh = true;
    /**
     * Defaults to true, so the close control shows unless the caller sets it to false.
     */
    private boolean showClose = true;
    /**
     * 为true时请求带gray请求头，走灰度环境
     */
    private boolean gray;

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public boolean isShowRefresh() {
        return showRefresh;
    }

    public void setShowRefresh(boolean showRefresh) {
        this.showRefresh = showRefresh;
    }

    public boolean isShowClose() {
        return showClose;
    }

    public void setShowClose(boolean showClose) {
        this.showClose = showClose;
    }

    public boolean isGray() {
        return gray;
    }

    public void setGray(boolean gray) {
        this.gray = gray;
    }
}
