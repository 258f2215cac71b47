/*
 * Runs account-password and WeChat sign-in for the login screen, plus the follow-up calls a
 * successful login starts. After a login succeeds it stores the user info and starts a shareholder
 * lookup whose result only updates LoginUserManager. It then either finishes at once or first
 * requests the new-user gift, depending on firstRegister. invokeLoginCallback is the single exit
 * for a successful login and hides the progress bar before reporting success. loadLoginConfig is
 * independent of these flows and only tells the view which one-key login mode to use.
 */
package com.talveren.greemall2.login.mvp;

import android.text.TextUtils;

import com.cyviro.baselibrary.net.HttpUtils;
import com.cyviro.baselibrary.net.bean.HttpResult;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.exception.ServerException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.request.AccountLoginRequest;
import com.talveren.greemall2.bean.request.JudgeShareholderRequest;
import com.talveren.greemall2.bean.request.OneKeyLoginTimesRequest;
import com.talveren.greemall2.bean.request.RegisterGiftRequest;
import com.talveren.greemall2.bean.request.WeChatLoginRequest;
import com.talveren.greemall2.bean.response.LoginResponse;
import com.talveren.greemall2.bean.response.OneKeyLoginCount;
import com.talveren.greemall2.bean.response.RegisterGiftResponse;
import com.talveren.greemall2.constant.UnusualConstant;
import com.talveren.greemall2.utils.GetPhoneArea;

import io.reactivex.functions.Function;

import java.util.Objects;

public class AccountLoinPresenter {
    private LoginContract.ILoginModel mModel;
    private LoginContract.AccountLoginView mView;

    public AccountLoinPresenter(LoginContract.AccountLoginView mView) {
        this.mView = mView;
        mModel = new LoginModel(mView.getLifeCycle());
    }

    /**
     * 一键登录次数判断, as OneKeyLoginPresenter.start does; a failed lookup counts as beyond.
     */
    public void loadLoginConfig() {
        OneKeyLoginTimesRequest request = new OneKeyLoginTimesRequest();
        request.setUdid(DeviceUtils.getUniqueDeviceId());
        mModel.getOneKeyLoginTimes(request, new OnHttpCallBack<OneKeyLoginCount>() {
            @Override
            public void onSuccessful(OneKeyLoginCount data) {
                // true means the device count has reached ONE_KEY_LOGIN_MAX_TIMES; if that limit
                // were 3, a count of 3 gives true and 2 gives false. A null body counts as below
                // the limit.
                mView.onOneKeyLoginTypeChanged(data != null && data.getCount() >= OneKeyLoginPresenter.ONE_KEY_LOGIN_MAX_TIMES);
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onOneKeyLoginTypeChanged(true);
            }
        });
    }

    public void accountLogin(AccountLoginRequest request) {
        mView.showPb();
        mModel.accountLogin(request, new OnHttpCallBack<LoginResponse>() {
            @Override
            public void onSuccessful(LoginResponse loginResponse) {
                // The whole response is also kept as JSON under the key login_json in SPUtils'
                // default store, before the user info is saved.
                SPUtils.getInstance().put("login_json", new Gson().toJson(loginResponse));
                // The WeChat path below does not save a number this way.
                GetPhoneArea.savePhoneNum(request.getUserName());
                LoginUserManager.saveUserInfo(loginResponse);
                // The shareholder lookup is not awaited, so loginSuccess may reach the view before
                // LoginUserManager's shareholder flag is set.
                getIsShareholder(loginResponse.getUserId());
                // firstRegister == 1 finishes with no gift; any other value fetches the new-user
                // gift first.
                if (loginResponse.getFirstRegister() == 1) {
                    invokeLoginCallback(loginResponse, null);
                } else {
                    getNewUserGift(loginResponse);
                }
            }

            @Override
            public void onFailed(ApiException e) {
                // Codes 2234 and 2235 go only to loginFailed without an error message, 1319 shows
                // the error and also calls loginFailed, and any other code only shows the error.
                // The progress bar is hidden in every case.
                if (e.getCode() == 2234 || e.getCode() == 2235) {
                    mView.loginFailed(e.getCode());
                } else if (e.getCode() == 1319) {
                    mView.onError(e);
                    mView.loginFailed(e.getCode());
                } else {
                    mView.onError(e);
                }
                mView.hidePb();
            }
        });
    }

    public void weChatLogin(WeChatLoginRequest request) {
        // The mapper turns the raw HttpResult into a LoginResponse. The configured success code
        // and 1086 both parse data the same way, and any other code throws a ServerException
        // carrying the code, message and data.
        mModel.weChatLogin(request, new Function<HttpResult, LoginResponse>() {
            @Override
            public LoginResponse apply(HttpResult httpResult) throws Exception {
                Objects.requireNonNull(httpResult, "|返回结果为null|");
                if (httpResult.getResult() == HttpUtils.getConfig().getSuccessfulCode()) {
                    //请求成功,提取data中真实想要的数据
                    return GsonUtils.fromJson(httpResult.getData().toString(), LoginResponse.class);
                } else if (httpResult.getResult() == 1086) {
                    return GsonUtils.fromJson(httpResult.getData().toString(), LoginResponse.class);
                } else { //请求结果失败
                    throw new ServerException(httpResult.getResult(), httpResult.getMessage(), httpResult.getData());
                }
            }
        }, new OnHttpCallBack<LoginResponse>() {
            @Override
            public void onSuccessful(LoginResponse loginResponse) {
                // A non-empty errorKey stops the login. The key is kept in the static
                // UnusualConstant.WE_CHAT_ERROR_KEY, and the view gets unBindWeChat with the
                // original request; no user info is saved on this branch.
                if (!TextUtils.isEmpty(loginResponse.getErrorKey())) {
                    UnusualConstant.WE_CHAT_ERROR_KEY = loginResponse.getErrorKey();
                    mView.unBindWeChat(request);
                    mView.hidePb();
                } else {
                    LoginUserManager.saveUserInfo(loginResponse);
                    getIsShareholder(loginResponse.getUserId());
                    if (loginResponse.getFirstRegister() == 1) {
                        invokeLoginCallback(loginResponse, null);
                    } else {
                        getNewUserGift(loginResponse);
                    }
                }
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
                mView.hidePb();
            }
        });
    }

    private void getNewUserGift(LoginResponse loginData) {
        // The gift request reads the shop id after saveUserInfo has already run for this login.
        RegisterGiftRequest giftRequest = new RegisterGiftRequest(LoginUserManager.getShopId());
        mModel.getNewUserGift(giftRequest, new OnHttpCallBack<RegisterGiftResponse>() {
            @Override
            public void onSuccessful(RegisterGiftResponse registerGiftResponse) {
                invokeLoginCallback(loginData, registerGiftResponse);
            }

            @Override
            public void onFailed(ApiException e) {
                // A failed gift request still completes the login, with a null gift after the
                // error is shown.
                mView.onError(e);
                invokeLoginCallback(loginData, null);
            }
        });
    }

    private void invokeLoginCallback(LoginResponse loginData, RegisterGiftResponse giftData) {
        // Hiding the progress bar first means the view handles loginSuccess with the bar already
        // hidden.
        mView.hidePb();
        mView.loginSuccess(loginData, giftData);
    }

    /**
     * 是否是股东
     */
    private void getIsShareholder(String userId) {
        // A null or empty id skips the lookup and leaves the shareholder flag untouched; any other
        // id must be a decimal integer for Integer.parseInt.
        if (TextUtils.isEmpty(userId)) return;

        JudgeShareholderRequest request = new JudgeShareholderRequest(Integer.parseInt(userId));
        mModel.getShareholderInfo(request, new OnHttpCallBack<Boolean>() {
            @Override
            public void onSuccessful(Boolean isShareholder) {
                LoginUserManager.setShareholder(isShareholder);
            }

            @Override
            public void onFailed(ApiException e) {
                // Any lookup failure records the user as not a shareholder.
                LoginUserManager.setShareholder(false);
            }
        });
    }

}
