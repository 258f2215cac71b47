package com.ph.greecaptcha;

/**
 * 验证码回调接口
 */
public interface CaptchaCallback {
    /**
     * 验证成功回调
     * @param verifyToken 验证Token，后端使用
     */
    void onSuccess(String verifyToken);

    /**
     * 验证失败回调
     * @param errorMessage 错误信息
     */
    void onFail(String errorMessage);

    /**
     * 关闭回调
     */
    void onClose();
}
