/*
 * Checks the SMS code in the forgot-password flow: progress is shown, the request goes through
 * LoginModel, and on success the view receives the mobile number and the key returned by the
 * server. Both outcomes hide progress after the view has been told.
 */
package com.talveren.greemall2.login.mvp;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.bean.request.MessageVerifyRequest;
import com.talveren.greemall2.bean.response.VerifyCaptchaResponse;

public class ForgetPwdPresenter {

    private LoginContract.ForgetPasswordView mView;
    private LoginContract.ILoginModel mModel;

    public ForgetPwdPresenter(LoginContract.ForgetPasswordView view) {
        this.mView = view;
        this.mModel = new LoginModel(view.getLifeCycle());
    }

    /**
     * 忘记密码之验证码校验
     */
    public void verifyCaptcha(final MessageVerifyRequest request) {
        mView.showPb();
        mModel.verifyCaptcha(request, new OnHttpCallBack<VerifyCaptchaResponse>() {
            @Override
            public void onSuccessful(VerifyCaptchaResponse data) {
                // The number is read from the request, since the response is only used for its
                // key.
                mView.verifySuccess(request.getMobileNumber(), data.getKey());
                mView.hidePb();
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
                mView.hidePb();
            }
        });
    }
}
