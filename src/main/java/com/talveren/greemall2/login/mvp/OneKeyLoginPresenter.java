package com.talveren.greemall2.login.mvp;

import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.cyviro.baselibrary.img.ImageLoader;
import com.cyviro.baselibrary.net.HttpUtils;
import com.cyviro.baselibrary.net.bean.HttpResult;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.exception.ServerException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.request.JudgeShareholderRequest;
import com.talveren.greemall2.bean.request.LoginAdvRequest;
import com.talveren.greemall2.bean.request.OneKeyLoginRequest;
import com.talveren.greemall2.bean.request.OneKeyLoginTimesRequest;
import com.talveren.greemall2.bean.request.RegisterGiftRequest;
import com.talveren.greemall2.bean.request.WeChatLoginRequest;
import com.talveren.greemall2.bean.response.LoginAdvResponse;
import com.talveren.greemall2.bean.response.LoginResponse;
import com.talveren.greemall2.bean.response.OneKeyLoginCount;
import com.talveren.greemall2.bean.response.RegisterGiftResponse;
import com.talveren.greemall2.constant.UnusualConstant;

import io.reactivex.functions.Function;

import java.util.Objects;

/**
 * 一键登录: checks how often this device has used one-key login, logs in with the carrier token,
 * runs WeChat login for the pages that offer it and loads the login advert. After a login the
 * shareholder check and, for new users, the gift lookup follow, as in the other login presenters.
 */
public class OneKeyLoginPresenter {

    /**
     * One-key logins of this device after which one-key login is no longer offered.
     */
    static final long ONE_KEY_LOGIN_MAX_TIMES = 5;

    private final LoginContract.LoginContractView mView;
    private LoginContract.ILoginModel mModel;

    public OneKeyLoginPresenter(LoginContract.LoginContractView view) {
        this.mView = view;
        this.mModel = new LoginModel(view.getLifecycleProvider());
    }

    /**
     * Binds the model again to the view's current lifecycle subject, so requests started from now
     * on stop with the view.
     */
    public void attachView() {
        mModel = new LoginModel(mView.getLifecycleProvider());
    }

    /**
     * 一键登录次数判断. A failed lookup counts as beyond, so the SMS login is shown.
     */
    public void start() {
        OneKeyLoginTimesRequest request = new OneKeyLoginTimesRequest();
        request.setUdid(DeviceUtils.getUniqueDeviceId());
        mModel.getOneKeyLoginTimes(request, new OnHttpCallBack<OneKeyLoginCount>() {
            @Override
            public void onSuccessful(OneKeyLoginCount data) {
                mView.onOneKeyLoginTypeChecked(data != null && data.getCount() >= ONE_KEY_LOGIN_MAX_TIMES);
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onOneKeyLoginTypeChecked(true);
            }
        });
    }

    /**
     * 一键登录 with the token the carrier page returned. On failure the SMS login page opens.
     */
    public void oneKeyLogin(String token) {
        mView.onRetry();
        OneKeyLoginRequest request = new OneKeyLoginRequest();
        request.setToken(token);
        request.setUdid(DeviceUtils.getUniqueDeviceId());
        request.setRegisterShopId(UserSession.getRegisterShopId());
        mModel.oneKeyLogin(request, new OnHttpCallBack<LoginResponse>() {
            @Override
            public void onSuccessful(LoginResponse loginResponse) {
                LoginUserManager.saveUserInfo(loginResponse);
                getIsShareholder(loginResponse.getUserId());
                if (loginResponse.getFirstRegister() == 1) {
                    invokeLoginCallback(loginResponse, null, true);
                } else {
                    getNewUserGift(loginResponse, true);
                }
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onApiError(e);
                mView.onNavigateBack();
                mView.onShowLogin();
            }
        });
    }

    /**
     * 微信登录. Code 1086 is parsed like success; a response with an errorKey asks the view to
     * bind a phone, and no user info is saved.
     */
    public void weChatLogin(final WeChatLoginRequest request) {
        mModel.weChatLogin(request, new Function<HttpResult, LoginResponse>() {
            @Override
            public LoginResponse apply(HttpResult httpResult) throws Exception {
                Objects.requireNonNull(httpResult, "|返回结果为null|");
                if (httpResult.getResult() == HttpUtils.getConfig().getSuccessfulCode() || httpResult.getResult() == 1086) {
                    return GsonUtils.fromJson(httpResult.getData().toString(), LoginResponse.class);
                }
                throw new ServerException(httpResult.getResult(), httpResult.getMessage(), httpResult.getData());
            }
        }, new OnHttpCallBack<LoginResponse>() {
            @Override
            public void onSuccessful(LoginResponse loginResponse) {
                if (!TextUtils.isEmpty(loginResponse.getErrorKey())) {
                    UnusualConstant.WE_CHAT_ERROR_KEY = loginResponse.getErrorKey();
                    mView.onWeChatBindRequired(request);
                    mView.onNavigateBack();
                    return;
                }
                LoginUserManager.saveUserInfo(loginResponse);
                getIsShareholder(loginResponse.getUserId());
                if (loginResponse.getFirstRegister() == 1) {
                    invokeLoginCallback(loginResponse, null, false);
                } else {
                    getNewUserGift(loginResponse, false);
                }
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onApiError(e);
                mView.onNavigateBack();
            }
        });
    }

    /**
     * 登录页面广告, loaded into the view's title image; the logo shows while loading and on error.
     */
    public void loadTitleImage() {
        mModel.getLoginAdv(new LoginAdvRequest(10), new OnHttpCallBack<LoginAdvResponse>() {
            @Override
            public void onSuccessful(LoginAdvResponse data) {
                final String thumbUrl = data.getThumbUrl();
                UnusualConstant.LOGIN_ADV_PATH = thumbUrl;
                ImageView titleImageView = mView.getTitleImageView();
                if (titleImageView != null) {
                    ImageLoader.getInstance().load(thumbUrl)
                            .placeholder(R.drawable.login_ic_logo)
                            .error(R.drawable.login_ic_logo)
                            .into(mView.getContext(), titleImageView);
                }
            }

            @Override
            public void onFailed(ApiException e) {
            }
        });
    }

    /**
     * A failed gift lookup shows the error but still completes the login with a null gift.
     */
    private void getNewUserGift(final LoginResponse loginData, final boolean oneKey) {
        RegisterGiftRequest request = new RegisterGiftRequest(LoginUserManager.getShopId());
        mModel.getNewUserGift(request, new OnHttpCallBack<RegisterGiftResponse>() {
            @Override
            public void onSuccessful(RegisterGiftResponse result) {
                invokeLoginCallback(loginData, result, oneKey);
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onApiError(e);
                invokeLoginCallback(loginData, null, oneKey);
            }
        });
    }

    private void invokeLoginCallback(LoginResponse loginData, RegisterGiftResponse giftData, boolean oneKey) {
        mView.onNavigateBack();
        if (oneKey) {
            mView.onOneKeyLoginSuccess(loginData, giftData);
        } else {
            mView.onLoginSuccess(loginData, giftData);
        }
    }

    /**
     * 用户/体验官判断; any failure records the user as not a shareholder.
     */
    private void getIsShareholder(String userId) {
        if (TextUtils.isEmpty(userId)) return;
        JudgeShareholderRequest request = new JudgeShareholderRequest(Integer.parseInt(userId));
        mModel.getShareholderInfo(request, new OnHttpCallBack<Boolean>() {
            @Override
            public void onSuccessful(Boolean isShareholder) {
                LoginUserManager.setShareholder(isShareholder);
            }

            @Override
            public void onFailed(ApiException e) {
                LoginUserManager.setShareholder(false);
            }
        });
    }
}
