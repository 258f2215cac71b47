/*
 * Drives the default login page: it loads the login advert image and runs WeChat login, then
 * chains saving the user, a shareholder lookup and, for new users, a gift lookup before the view
 * is told. weChatLogin hands the model a mapping function that turns the raw HttpResult into a
 * LoginResponse for the success code or 1086, and throws ServerException for any other code. A
 * successful result with an error key stops the chain and asks the view to bind the WeChat
 * account. Otherwise user info is saved first, because the gift request reads the shop id from
 * LoginUserManager. Each path that ends a WeChat login attempt hides the progress indicator.
 */
package com.talveren.greemall2.login.mvp;

import android.text.TextUtils;

import com.cyviro.baselibrary.img.ImageLoader;
import com.cyviro.baselibrary.net.HttpUtils;
import com.cyviro.baselibrary.net.bean.HttpResult;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.exception.ServerException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.GsonUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.request.JudgeShareholderRequest;
import com.talveren.greemall2.bean.request.LoginAdvRequest;
import com.talveren.greemall2.bean.request.RegisterGiftRequest;
import com.talveren.greemall2.bean.request.WeChatLoginRequest;
import com.talveren.greemall2.bean.response.LoginAdvResponse;
import com.talveren.greemall2.bean.response.LoginResponse;
import com.talveren.greemall2.bean.response.RegisterGiftResponse;
import com.talveren.greemall2.constant.UnusualConstant;

import io.reactivex.functions.Function;

import java.util.Objects;

public class DefaultLoginPresenter {

    private LoginContract.DefaultLoginView mView;
    private LoginContract.ILoginModel mModel;

    public DefaultLoginPresenter(LoginContract.DefaultLoginView view) {
        this.mView = view;
        // The view's lifecycle subject goes into LoginModel, whose base class receives it for
        // every request this presenter makes.
        this.mModel = new LoginModel(mView.getLifeCycle());
    }

    public void getLoginAdv() {
        LoginAdvRequest request = new LoginAdvRequest(10);
        mModel.getLoginAdv(request, new OnHttpCallBack<LoginAdvResponse>() {
            @Override
            public void onSuccessful(LoginAdvResponse data) {
                final String thumbUrl = data.getThumbUrl();
                ImageLoader.getInstance().load(thumbUrl)
                        .placeholder(R.drawable.login_ic_logo)
                        .error(R.drawable.login_ic_logo)
                        .into(mView.getContext(),mView.getLoginAdvWidget());
                // The URL is kept in a static field for other screens to read; on failure nothing
                // runs, so that field keeps its previous value.
                UnusualConstant.LOGIN_ADV_PATH=thumbUrl;
            }

            @Override
            public void onFailed(ApiException e) {

            }
        });
    }

    /**
     * 微信登录
     *
     * @param request
     */
    public void weChatLogin(final WeChatLoginRequest request) {
        mModel.weChatLogin(request, new Function<HttpResult, LoginResponse>() {
            @Override
            public LoginResponse apply(HttpResult httpResult) throws Exception {
                // A null result throws NullPointerException with this message before any field is
                // read.
                Objects.requireNonNull(httpResult, "|返回结果为null|");
                if (httpResult.getResult() == HttpUtils.getConfig().getSuccessfulCode()) {
                    return GsonUtils.fromJson(httpResult.getData().toString(), LoginResponse.class);
                } else {
                    // Code 1086 is parsed like a success, so its data reaches onSuccessful instead
                    // of onFailed.
                    if (httpResult.getResult() == 1086) {
                        return GsonUtils.fromJson(httpResult.getData().toString(), LoginResponse.class);
                    } else {
                        // Every other code becomes a ServerException carrying the code, message
                        // and raw data.
                        throw new ServerException(httpResult.getResult(), httpResult.getMessage(), httpResult.getData());
                    }
                }
            }
        }, new OnHttpCallBack<LoginResponse>() {
            @Override
            public void onSuccessful(LoginResponse result) {
                // A non-empty error key stops the login: the key is stored globally and the
                // original request goes to the view for binding, with no user info saved and no
                // shareholder query.
                if (!TextUtils.isEmpty(result.getErrorKey())) {
                    UnusualConstant.WE_CHAT_ERROR_KEY = result.getErrorKey();
                    mView.unBindWeChat(request);
                    mView.hidePb();
                    return;
                }
                // Must come before getNewUserGift, which builds its request from
                // LoginUserManager.getShopId().
                LoginUserManager.saveUserInfo(result);
                // Runs alongside the rest of the chain; the view callback does not wait for its
                // result.
                getIsShareholder(result.getUserId());
                // Only a value of exactly 1 skips the gift lookup and passes a null gift; any
                // other value, 0 included, goes through getNewUserGift.
                if (result.getFirstRegister() == 1){
                    invokeLoginCallback(result, null);//普通用户
                }else {
                    // 新用户
                    getNewUserGift(result);
                }

            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
                mView.hidePb();
            }
        });
    }

        /**
         * 获取新用服务器礼品信息
         */
        private void getNewUserGift(final LoginResponse loginData){
            RegisterGiftRequest request = new RegisterGiftRequest(
                    LoginUserManager.getShopId()
            );
            mModel.getNewUserGift(request, new OnHttpCallBack<RegisterGiftResponse>() {
                @Override
                public void onSuccessful(RegisterGiftResponse result) {

                    invokeLoginCallback(loginData,result);
                }
                @Override
                public void onFailed(ApiException e) {
                    // A failed gift lookup still completes the login with a null gift after the
                    // error is shown.
                    mView.onError(e);

                    invokeLoginCallback(loginData,null);
                }
            });
        }

        /**
         * Shared end of both login paths, so the view is told of success before progress is
         * hidden.
         */
        private void invokeLoginCallback(LoginResponse result,RegisterGiftResponse  giftaData){
            mView.weChatLoginSuccess( result,giftaData);
            mView.hidePb();
        }

        /**
         * 用户/体验官判断
         *
         * @param userId
         */
        private void getIsShareholder(String userId) {
            // A null or empty id skips the query; a non-numeric id makes parseInt throw
            // NumberFormatException.
            if (TextUtils.isEmpty(userId)) return;
            JudgeShareholderRequest request = new JudgeShareholderRequest(
                    Integer.parseInt(userId)
            );
            mModel.getShareholderInfo(request, new OnHttpCallBack<Boolean>() {
                @Override
                public void onSuccessful(Boolean isShareholder) {
                    LoginUserManager.setShareholder(isShareholder);
                }

                @Override
                public void onFailed(ApiException e) {
                    // On failure the user is treated as not a shareholder.
                    LoginUserManager.setShareholder(false);
                }
            });
        }
    }
