/*
 * Implements each login request as one call to a GetNetData helper, pairing a relative endpoint
 * path with the class the response data is parsed into and the caller's callback. Most methods use
 * postWithBody with the request object; getPhoneArea posts with no body, and weChatLogin uses
 * postOnError with a caller-supplied mapping function instead of a response class. The class keeps
 * no state of its own beyond the lifecycle subject handed to its base class, and each presenter
 * builds its own instance from its view's lifecycle.
 */
package com.talveren.greemall2.login.mvp;

import com.cyviro.baselibrary.net.bean.HttpResult;
import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.GetNetData;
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
import com.talveren.greemall2.constant.UrlConstant;

import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

public class LoginModel extends GetNetData implements LoginContract.ILoginModel {

    /**
     * Each presenter passes its view's getLifeCycle() subject here.
     */
    public LoginModel(PublishSubject<ActivityLifeCycleEvent> subject) {
        super(subject);
    }


    @Override
    public void getLoginAdv(LoginAdvRequest request, OnHttpCallBack<LoginAdvResponse> back) {
        // The first argument is the class the response data is parsed into before the callback
        // gets it.
        postWithBody(LoginAdvResponse.class,"mallv2/eoc/advertisement/get_latest",request,back);
    }

    @Override
    public void sendMessage(SendMessageRequest request, OnHttpCallBack<ResetMsgResponse> back) {
        postWithBody(ResetMsgResponse.class,"mallv2/login/verification_account/msg_send",request,back);
    }

    @Override
    public void messageLogin(MessageLoginRequest request, OnHttpCallBack<LoginResponse> back) {
        postWithBody(LoginResponse.class,"mallv2/login/verification_code/message_code_login", request, back);
    }

    @Override
    public void accountLogin(AccountLoginRequest request, OnHttpCallBack<LoginResponse> back) {
        postWithBody(LoginResponse.class,"mallv2/login/verification_account/account_login",request,back);
    }

    @Override
    public void behaviorCaptcha(BehaviorCaptchaRequest request, OnHttpCallBack<BehaviorCaptchaResponse> back) {
        postWithBody(BehaviorCaptchaResponse.class,"mallv2/login/behavior_captcha/check_login",request,back);
    }


    @Override
    public void weChatLogin(WeChatLoginRequest request, Function<HttpResult, LoginResponse> listener, OnHttpCallBack<LoginResponse> back) {
        // Takes no response class: the caller's function maps the raw HttpResult, which lets
        // DefaultLoginPresenter accept result code 1086 and read an error key from it.
        postOnError("mallv2/login/verification_we_chat/we_chat_login", request, listener, back);
    }

    @Override
    public void bindWeChat(WeChatBindingRequest request, OnHttpCallBack<LoginResponse> back) {
        postWithBody(LoginResponse.class,"mallv2/login/verification_we_chat/third_party_binding",request,back);
    }

    @Override
    public void verifyCaptcha(MessageVerifyRequest request, OnHttpCallBack<VerifyCaptchaResponse> back) {
        postWithBody(VerifyCaptchaResponse.class,"mallv2/login/check_msg/password_reset", request, back);
    }

    @Override
    public void resetPassword(ResetPasswordRequest request, OnHttpCallBack<String> back) {
        // Parsed as String because the only caller, ResetPwdPresenter, ignores the payload and
        // only checks for success.
        postWithBody(String.class, "mallv2/login/verification_account/reset_password", request, back);
    }

    @Override
    public void getPhoneArea(OnHttpCallBack<PhoneAreaResponse> back) {
        // Sends no request body and returns the whole area list grouped by letter.
        post(PhoneAreaResponse.class,"mallv2/manage/eoc/area_zone/query_all",back);
    }

    @Override
    public void getNewUserGift(RegisterGiftRequest request, OnHttpCallBack<RegisterGiftResponse> back) {
        postWithBody(RegisterGiftResponse.class,"mallv2/login/new_user_register_gifts/register_gifts_info",request,back);
    }

    @Override
    public void getShareholderInfo(JudgeShareholderRequest request, OnHttpCallBack<Boolean> back) {
        // The Boolean result is stored by DefaultLoginPresenter through
        // LoginUserManager.setShareholder.
        postWithBody(Boolean.class, "mallv2/user/usercenter/judge_shareholder_info", request, back);
    }

    @Override
    public void oneKeyLogin(OneKeyLoginRequest request, OnHttpCallBack<LoginResponse> back) {
        // The two one-key endpoints come from UrlConstant rather than inline paths.
        postWithBody(LoginResponse.class, UrlConstant.ONE_KEY_LOGIN, request, back);
    }

    @Override
    public void getOneKeyLoginTimes(OneKeyLoginTimesRequest request, OnHttpCallBack<OneKeyLoginCount> back) {
        postWithBody(OneKeyLoginCount.class, UrlConstant.ONE_KEY_LOGIN_TIMES, request, back);
    }
}
