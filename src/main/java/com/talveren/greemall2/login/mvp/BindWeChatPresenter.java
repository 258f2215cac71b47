/*
 * Holds a WeChat-bind view and a LoginModel created with that view's lifecycle; it defines no
 * operations.
 */
package com.talveren.greemall2.login.mvp;

public class BindWeChatPresenter {
    private LoginContract.ILoginModel mModel;
    private LoginContract.WeChatBindView mView;

    public BindWeChatPresenter(LoginContract.WeChatBindView mView) {
        this.mView = mView;
        mModel = new LoginModel(mView.getLifeCycle());
    }
}
