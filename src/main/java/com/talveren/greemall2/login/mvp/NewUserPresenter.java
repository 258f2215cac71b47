/*
 * Holds a NewUserView and a LoginModel tied to its lifecycle; getNewUserGift sends no request and
 * calls nothing on the view.
 */
package com.talveren.greemall2.login.mvp;

/**
 * 新用户登录成功后弹窗提示
 */

public class NewUserPresenter {

    private LoginContract.NewUserView mView;
    private LoginContract.ILoginModel mModel;

    public NewUserPresenter(LoginContract.NewUserView view) {
        this.mView = view;
        this.mModel = new LoginModel(view.getLifeCycle());
    }

    public void getNewUserGift() {

    }
}
