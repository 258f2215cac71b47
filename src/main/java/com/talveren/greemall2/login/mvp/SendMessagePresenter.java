/*
 * Sends SMS verification codes and runs the captcha step the server can demand first. sendMessage
 * posts the number and flag; when the server answers with code 2231 it reports the error and asks
 * the view to show the captcha with type 1. graphicCaptcha opens a captcha dialog, and a non-empty
 * validate token from it goes to behaviorCaptcha, which posts the token with the phone number and
 * passes the server's response to the view. Each request shows progress first and hides it on both
 * outcomes.
 */
package com.talveren.greemall2.login.mvp;

import android.text.TextUtils;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.bean.request.BehaviorCaptchaRequest;
import com.talveren.greemall2.bean.request.SendMessageRequest;
import com.talveren.greemall2.bean.response.BehaviorCaptchaResponse;
import com.talveren.greemall2.bean.response.ResetMsgResponse;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

/**
 * 发送验证码
 */

public class SendMessagePresenter {

    private LoginContract.SendMessageView mView;
    private LoginContract.ILoginModel mModel;

    public SendMessagePresenter(LoginContract.SendMessageView view) {
        this.mView = view;
        this.mModel = new LoginModel(view.getLifeCycle());
    }


    /**
     * 图形验证码
     */
    public void graphicCaptcha(String phoneNum) {
        CaptchaListener listener = new CaptchaListener() {
            @Override
            public void onReady() {

            }

            @Override
            public void onValidate(String result, String validate, String msg) {
                // An empty token sends nothing, so the server is contacted only after a passed
                // captcha.
                if (!TextUtils.isEmpty(validate)) {
                    // The toast appears before the server has checked the token.
                    ToastUtils.showShort("验证成功");
                    behaviorCaptcha(validate, phoneNum);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                // Dialog errors are only logged and toasted; no progress was shown, so none is
                // hidden.
                LogUtils.e("Captcha", "验证出错，错误码:" + errorCode + " 错误信息:" + msg);
                ToastUtils.showShort("验证出错，错误码:" + errorCode + " 错误信息:" + msg);

            }

            @Override
            public void onClose(Captcha.CloseType type) {
            }
        };
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId("YOUR_CAPTCHA_ID")
                .touchOutsideDisappear(false)
                .listener(listener)
                .build(mView.getContext());
        // validate() opens the dialog; results arrive only through the listener above.
        Captcha.getInstance().init(configuration).validate();

    }

    /**
     * 发送验证码
     *
     * @param countryCode
     * @param phoneNum
     * @param messageFlag
     */
    public void sendMessage(String countryCode, String phoneNum, String messageFlag) {
        mView.showPb();
        final SendMessageRequest request = new SendMessageRequest();
        request.setMobileNumber(phoneNum);
        request.setMessageFlag(messageFlag);
        mModel.sendMessage(request, new OnHttpCallBack<ResetMsgResponse>() {
            @Override
            public void onSuccessful(ResetMsgResponse data) {
                // The view receives the request it sent, so it knows which number got the code.
                mView.sendCaptchaSuccess(request);
                mView.hidePb();
            }

            @Override
            public void onFailed(ApiException e) {
                // The error is always shown, and for code 2231 the captcha prompt follows it.
                mView.onError(e);
                // 服务端要求先做图形验证码校验
                if (e.getCode() == 2231) {
                    mView.graphicCaptcha(1);
                }
                mView.hidePb();
            }
        });
    }

    /**
     * 二次验证码校验
     *
     * @param validate
     * @param phoneNum
     */
    public void behaviorCaptcha(String validate, String phoneNum) {
        mView.showPb();
        // The captcha token goes in through the constructor and the phone number is set
        // afterwards; both are sent in one request.
        BehaviorCaptchaRequest request = new BehaviorCaptchaRequest(validate);
        request.setMobileNumber(phoneNum);
        mModel.behaviorCaptcha(request, new OnHttpCallBack<BehaviorCaptchaResponse>() {
            @Override
            public void onSuccessful(BehaviorCaptchaResponse data) {
                mView.hidePb();
                mView.behaviorCaptchaSuccess(data);
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
                mView.hidePb();
            }
        });
    }

}
