/*
 * Handles SMS-code login and the WeChat binding request on the captcha screen. Both flows save the
 * entered mobile number and the user info, start a shareholder lookup that is not awaited, and
 * then finish through invokeLoginCallback. They finish either directly or after the new-user gift
 * request, depending on firstRegister. Here invokeLoginCallback reports success before hiding the
 * progress bar, the reverse of the account presenter's order.
 */
package com.talveren.greemall2.login.mvp;

import android.text.TextUtils;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.request.JudgeShareholderRequest;
import com.talveren.greemall2.bean.request.MessageLoginRequest;
import com.talveren.greemall2.bean.request.RegisterGiftRequest;
import com.talveren.greemall2.bean.request.WeChatBindingRequest;
import com.talveren.greemall2.bean.response.LoginResponse;
import com.talveren.greemall2.bean.response.RegisterGiftResponse;
import com.talveren.greemall2.utils.GetPhoneArea;

public class CaptchaPresenter {
    private LoginContract.ILoginModel mModel;
    private LoginContract.CaptchaView mView;

    public CaptchaPresenter(LoginContract.CaptchaView mView) {
        this.mView = mView;
        mModel = new LoginModel(mView.getLifeCycle());
    }

    public void messageCodeLogin(MessageLoginRequest request) {
        mView.showPb();
        mModel.messageLogin(request, new OnHttpCallBack<LoginResponse>() {
            @Override
            public void onSuccessful(LoginResponse loginResponse) {
                // The saved mobile number comes from the request, not from the response.
                GetPhoneArea.savePhoneNum(request.getMobileNumber());
                LoginUserManager.saveUserInfo(loginResponse);
                getIsShareholder(loginResponse.getUserId());
                if (loginResponse.getFirstRegister() == 1) {
                    invokeLoginCallback(loginResponse, null);
                } else {
                    getNewUserGift(loginResponse);
                }
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
                // Error 2231 shows the error and then asks the view for a graphic captcha. The
                // progress bar is hidden afterwards in all cases.
                if (e.getCode() == 2231) {
                    mView.loginGraphicCaptcha();
                }
                mView.hidePb();
            }
        });
    }

    public void bindWeChat(WeChatBindingRequest request) {
        mView.showPb();
        mModel.bindWeChat(request, new OnHttpCallBack<LoginResponse>() {
            @Override
            public void onSuccessful(LoginResponse loginResponse) {
                GetPhoneArea.savePhoneNum(request.getMobileNumber());
                LoginUserManager.saveUserInfo(loginResponse);
                getIsShareholder(loginResponse.getUserId());
                // As with SMS login, firstRegister == 1 skips the gift request and any other value
                // fetches it.
                if (loginResponse.getFirstRegister() == 1) {
                    invokeLoginCallback(loginResponse, null);
                } else {
                    getNewUserGift(loginResponse);
                }
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
                // Binding failure has no code-specific handling; every error is shown and the bar
                // hidden.
                mView.hidePb();
            }
        });
    }

    private void getNewUserGift(LoginResponse loginData) {
        RegisterGiftRequest giftRequest = new RegisterGiftRequest(LoginUserManager.getShopId());
        mModel.getNewUserGift(giftRequest, new OnHttpCallBack<RegisterGiftResponse>() {
            @Override
            public void onSuccessful(RegisterGiftResponse registerGiftResponse) {
                invokeLoginCallback(loginData, registerGiftResponse);
            }

            @Override
            public void onFailed(ApiException e) {
                // A gift failure shows the error but still completes the login with a null gift.
                mView.onError(e);
                invokeLoginCallback(loginData, null);
            }
        });
    }

    private void invokeLoginCallback(LoginResponse loginData, RegisterGiftResponse giftData) {
        // loginSuccess runs before hidePb, so the progress bar is still showing while the view
        // handles success.
        mView.loginSuccess(loginData, giftData);
        mView.hidePb();
    }

    /**
     * 是否是股东
     */
    private void getIsShareholder(String userId) {
        // A null or empty id skips the lookup; any other id must parse as a decimal int.
        if (TextUtils.isEmpty(userId)) return;

        JudgeShareholderRequest request = new JudgeShareholderRequest(Integer.parseInt(userId));
        mModel.getShareholderInfo(request, new OnHttpCallBack<Boolean>() {
            @Override
            public void onSuccessful(Boolean isShareholder) {
                LoginUserManager.setShareholder(isShareholder);
            }

            @Override
            public void onFailed(ApiException e) {
                // A failure stores false instead of leaving the previous value in place.
                LoginUserManager.setShareholder(false);
            }
        });
    }

}
