/*
 * Submits a new password: progress is shown, LoginModel.resetPassword is called, and on success
 * the view is told the reset succeeded, with the returned string ignored. On failure the
 * ApiException goes to the view. Progress is hidden on both paths after the view has been told.
 */
package com.talveren.greemall2.login.mvp;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.bean.request.ResetPasswordRequest;

public class ResetPwdPresenter {

    private LoginContract.ResetPasswordView mView;
    private LoginContract.ILoginModel mModel;

    public ResetPwdPresenter(LoginContract.ResetPasswordView view) {
        this.mView = view;
        this.mModel = new LoginModel(view.getLifeCycle());
    }

    /**
     * 重置密码
     *  @param request
     */
    public void resetPwd(ResetPasswordRequest request) {
        mView.showPb();
        mModel.resetPassword(request, new OnHttpCallBack<String>() {
            @Override
            public void onSuccessful(String data) {
                mView.resetSuccess();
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
