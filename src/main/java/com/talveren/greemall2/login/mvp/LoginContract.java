package com.talveren.greemall2.login.mvp;

import android.content.Context;
import android.widget.ImageView;

import com.cyviro.baselibrary.net.bean.HttpResult;
import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.bean.request.AccountLoginRequest;
import com.talveren.greemall2.bean.request.BehaviorCaptchaRequest;
import com.talveren.greemall2.bean.request.JudgeShareholderRequest;
import com.talveren.greemall2.bean.request.LoginAdvRequest;
import com.talveren.greemall2.bean.request.MessageLoginRequest;
import com.talveren.greemall2.bean.request.MessageVerifyRequest;
import com.talveren.greemall2.bean.request.OneKeyLoginRequest;
import com.talveren.greemall2.bean.request.OneKeyLoginTimesRequest;
import com.talveren.greemall2.bean.request.RegisterGiftRequest;
import com.talveren.greemall2.bean.request.ResetPasswordRequest;
import com.talveren.greemall2.bean.request.SendMessageRequest;
import com.talveren.greemall2.bean.request.WeChatBindingRequest;
import com.talveren.greemall2.bean.request.WeChatLoginRequest;
import com.talveren.greemall2.bean.response.BehaviorCaptchaResponse;
import com.talveren.greemall2.bean.response.LoginAdvResponse;
import com.talveren.greemall2.bean.response.LoginResponse;
import com.talveren.greemall2.bean.response.OneKeyLoginCount;
import com.talveren.greemall2.bean.response.PhoneAreaResponse;
import com.talveren.greemall2.bean.response.RegisterGiftResponse;
import com.talveren.greemall2.bean.response.ResetMsgResponse;
import com.talveren.greemall2.bean.response.VerifyCaptchaResponse;

import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * Groups the login views and the shared model. Each presenter takes one view type and builds its
 * own LoginModel from that view's lifecycle.
 */
public interface LoginContract {

    /**
     * Adds nothing beyond progress handling.
     */
    interface WeChatBindView extends LoadBaseView{
    }

    interface CaptchaView extends LoadBaseView{

        /**
         * 显示图形验证码Dialog
         */
        void loginGraphicCaptcha();

        /**
         * 登录成功
         *
         * @param result
         * @param giftResponse
         */
        void loginSuccess(LoginResponse result, RegisterGiftResponse giftResponse);

        /**
         * 绑定微信成功
         *
         * @param result
         */
        void bindWeChatSuccess(LoginResponse result);
    }

    /**
     * View for DefaultLoginPresenter. weChatLoginSuccess may receive a null gift when the user is
     * not new or the gift lookup failed.
     */
    interface DefaultLoginView extends LoadBaseView{

        /**
         * ImageView that the login advert is loaded into.
         */
        ImageView getLoginAdvWidget();

        /**
         *微信登录成功
         * @param result
         * @param giftResponse
         */
        void weChatLoginSuccess(LoginResponse result, RegisterGiftResponse giftResponse);

        /**
         *  微信登录需要绑定手机号
         * @param request
         */
        void unBindWeChat(WeChatLoginRequest request);


    }

    interface ForgetPasswordView extends LoadBaseView{
        /**
         * 验证码校验成功
         * @param phoneNumber
         * @param key
         */
        void verifySuccess(String phoneNumber,String key);

        /**
         * 未注册回调
         */
        void unRegisterCallback();
    }

    /**
     * Unlike DefaultLoginView, weChatLoginSuccess here takes no gift response.
     */
    interface AccountLoginView extends LoadBaseView{
        /**
         * 登录成功
         *
         * @param result
         * @param giftResponse
         */
        void loginSuccess(LoginResponse result, RegisterGiftResponse giftResponse);

        /**
         *微信登录成功
         * @param result
         */
        void weChatLoginSuccess(LoginResponse result);

        /**
         *  微信登录需要绑定手机号
         * @param request
         */
        void unBindWeChat(WeChatLoginRequest request);

        /**
         * 用户登录失败
         */
        void loginFailed(int errorCode);

        /**
         * 一键登录不可用时隐藏一键登录入口
         */
        void onOneKeyLoginTypeChanged(boolean isBeyondOneKeyLoginType);
    }

    interface ResetPasswordView extends LoadBaseView{
        void resetSuccess();
    }


    interface PhoneAreaView extends LoadBaseView{
        /**
         * Receives the areas of all letter groups flattened into one list, in response order.
         */
        void getAreaSuccess(List<PhoneAreaResponse.CountryBean> list);
    }

    /**
     * graphicCaptcha gets type 1 from SendMessagePresenter when sending fails with code 2231.
     */
    interface SendMessageView extends LoadBaseView {
        /**
         * 显示图形验证码DiaLog
         */
        void graphicCaptcha(int type);

        /**
         * 验证码发送成功
         */
        void sendCaptchaSuccess(SendMessageRequest request);

        /**
         * 二次验证码校验成功回调
         *
         * @param result
         */
        void behaviorCaptchaSuccess(BehaviorCaptchaResponse result);
    }

    /**
     * View of OneKeyLoginPresenter: the login host and the pages that offer one-key and WeChat
     * login. onRetry shows the progress and onNavigateBack hides it; onShowLogin opens the SMS
     * login page when one-key login fails.
     */
    interface LoginContractView {

        PublishSubject<ActivityLifeCycleEvent> getLifecycleProvider();

        Context getContext();

        /**
         * ImageView that the login advert is loaded into; may be null before the page is built.
         */
        ImageView getTitleImageView();

        /**
         * Whether this device is beyond the one-key login count, so one-key login is not offered.
         */
        void onOneKeyLoginTypeChecked(boolean isBeyondOneKeyLoginType);

        void onShowLogin();

        /**
         * 微信登录成功; the gift is null for existing users and when the gift lookup failed.
         */
        void onLoginSuccess(LoginResponse response, RegisterGiftResponse registerGiftResponse);

        /**
         * 一键登录成功
         */
        void onOneKeyLoginSuccess(LoginResponse response, RegisterGiftResponse registerGiftResponse);

        /**
         * 微信登录需要绑定手机号
         */
        void onWeChatBindRequired(WeChatLoginRequest request);

        void onRetry();

        void onNavigateBack();

        void onApiError(ApiException e);
    }

    interface NewUserView extends LoadBaseView {

        /**
         * 获取礼品信息
         *
         * @param registerGift
         */
        void getUserGiftSuccess(RegisterGiftResponse registerGift);
    }

    /**
     * Every call is an asynchronous post whose result arrives through the callback. Only
     * weChatLogin also takes a parse function, so the caller decides which result codes count as
     * success.
     */
    interface ILoginModel {

        /**
         * 获取登录页面广告
         *
         * @param request
         * @param back
         */
        void getLoginAdv(LoginAdvRequest request, OnHttpCallBack<LoginAdvResponse> back);

        /**
         * 发送验证码
         *
         * @param request
         * @param back
         */
        void sendMessage(SendMessageRequest request, OnHttpCallBack<ResetMsgResponse> back);


        /**
         * 验证码登录
         *
         * @param request
         * @param back
         */
        void messageLogin(MessageLoginRequest request, OnHttpCallBack<LoginResponse> back);

        /**
         * 账号密码登录
         *
         * @param request
         * @param back
         */
        void accountLogin(AccountLoginRequest request, OnHttpCallBack<LoginResponse> back);

        /**
         * 二次验证码校验
         *
         * @param request
         * @param back
         */
        void behaviorCaptcha(BehaviorCaptchaRequest request, OnHttpCallBack<BehaviorCaptchaResponse> back);

        /**
         * 微信登录
         *
         * @param request
         * @param listener
         * @param back
         */
        void weChatLogin(WeChatLoginRequest request, Function<HttpResult, LoginResponse> listener, OnHttpCallBack<LoginResponse> back);

        /**
         * 绑定微信
         *
         * @param request
         * @param callBack
         */
        void bindWeChat(WeChatBindingRequest request, OnHttpCallBack<LoginResponse> callBack);

        /**
         * 忘记密码之验证码校验
         *
         * @param request
         * @param callBack
         */
        void verifyCaptcha(MessageVerifyRequest request, OnHttpCallBack<VerifyCaptchaResponse> callBack);

        /**
         * 重置密码
         *
         * @param request
         * @param callBack
         */
        void resetPassword(ResetPasswordRequest request, OnHttpCallBack<String> callBack);

        /**
         * 获取手机地编码及所属地区
         *
         * @param callBack
         */
        void getPhoneArea(OnHttpCallBack<PhoneAreaResponse> callBack);

        /**
         * 获取新用服务器礼品信息
         *
         * @param request
         * @param callBack
         */
        void getNewUserGift(RegisterGiftRequest request, OnHttpCallBack<RegisterGiftResponse> callBack);

        /**
         * 用户/体验官判断
         *
         * @param request
         * @param callBack
         */
        void getShareholderInfo(JudgeShareholderRequest request, OnHttpCallBack<Boolean> callBack);

        /**
         * 一键登录
         *
         * @param request
         * @param callBack
         */
        void oneKeyLogin(OneKeyLoginRequest request, OnHttpCallBack<LoginResponse> callBack);

        /**
         * 本机一键登录次数
         *
         * @param request
         * @param callBack
         */
        void getOneKeyLoginTimes(OneKeyLoginTimesRequest request, OnHttpCallBack<OneKeyLoginCount> callBack);

    }
}
