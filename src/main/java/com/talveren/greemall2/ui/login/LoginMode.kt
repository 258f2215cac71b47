/*
 * Sends the login-related server requests. Each method hands its request and callback to one
 * shared GetNetData instance with a fixed relative path and, for most calls, the class to parse
 * the reply into. Results reach callers only through the OnHttpCallBack they pass in; nothing is
 * returned or stored here. Most calls use postWithBody, weChatLogin uses postOnError with a mapper
 * from the caller, and getPhoneArea uses post with no request body.
 */
package com.talveren.greemall2.ui.login

import com.cyviro.baselibrary.net.bean.HttpResult
import com.cyviro.baselibrary.net.help.OnHttpCallBack
import com.talveren.greemall2.base.GetNetData
import com.talveren.greemall2.bean.request.AccountLoginRequest
import com.talveren.greemall2.bean.request.BehaviorCaptchaRequest
import com.talveren.greemall2.bean.request.LoginAdvRequest
import com.talveren.greemall2.bean.request.MessageLoginRequest
import com.talveren.greemall2.bean.request.MessageVerifyRequest
import com.talveren.greemall2.bean.request.RegisterGiftRequest
import com.talveren.greemall2.bean.request.ResetPasswordRequest
import com.talveren.greemall2.bean.request.SendMessageRequest
import com.talveren.greemall2.bean.request.WeChatBindingRequest
import com.talveren.greemall2.bean.request.WeChatLoginRequest
import com.talveren.greemall2.bean.response.BehaviorCaptchaResponse
import com.talveren.greemall2.bean.response.LoginAdvResponse
import com.talveren.greemall2.bean.response.LoginResponse
import com.talveren.greemall2.bean.response.PhoneAreaResponse
import com.talveren.greemall2.bean.response.RegisterGiftResponse
import com.talveren.greemall2.bean.response.ResetMsgResponse
import com.talveren.greemall2.bean.response.VerifyCaptchaResponse
import io.reactivex.functions.Function

class LoginMode {
    /**
     * Created once for each LoginMode and shared by every method below.
     */
    val getNetData = GetNetData()

    /**
     * 获取登录页广告
     */
    fun getLoginAdv(
        loginAdvRequest: LoginAdvRequest?,
        callBack: OnHttpCallBack<LoginAdvResponse>
    ) {
        // The class argument tells GetNetData which type to give the callback, so it must match
        // the callback's type parameter.
        getNetData.postWithBody(
            LoginAdvResponse::class.java,
            "mallv2/eoc/advertisement/get_latest",
            loginAdvRequest,
            callBack
        )
    }

    /**
     * 发送验证码
     */
    fun sendMessage(
        sendMessageRequest: SendMessageRequest?,
        callBack: OnHttpCallBack<ResetMsgResponse>?
    ) {
        // The reply is read as a ResetMsgResponse, the type the callback expects.
        getNetData.postWithBody(
            ResetMsgResponse::class.java,
            "mallv2/login/verification_account/msg_send",
            sendMessageRequest,
            callBack
        )
    }

    /**
     * 验证码登录
     */
    fun messageLogin(
        messageLoginRequest: MessageLoginRequest?,
        callBack: OnHttpCallBack<LoginResponse>?
    ) {
        // The code login and the password login use different paths but both deliver a
        // LoginResponse, so callers can handle them the same way.
        getNetData.postWithBody(
            LoginResponse::class.java,
            "mallv2/login/verification_code/message_code_login",
            messageLoginRequest,
            callBack
        )
    }

    /**
     * 密码登录
     */
    fun accountLogin(
        accountLoginRequest: AccountLoginRequest?,
        callBack: OnHttpCallBack<LoginResponse>?
    ) {
        getNetData.postWithBody(
            LoginResponse::class.java,
            "mallv2/login/verification_account/account_login",
            accountLoginRequest,
            callBack
        )
    }

    /**
     * 行为验证码
     */
    fun behaviorCaptcha(
        behaviorCaptchaRequest: BehaviorCaptchaRequest?,
        callBack: OnHttpCallBack<BehaviorCaptchaResponse>?
    ) {
        // The behaviour captcha check has its own response type, BehaviorCaptchaResponse, separate
        // from the login result.
        getNetData.postWithBody(
            BehaviorCaptchaResponse::class.java,
            "mallv2/login/behavior_captcha/check_login",
            behaviorCaptchaRequest,
            callBack
        )
    }

    /**
     * 微信登录
     */
    fun weChatLogin(
        weChatLoginRequest: WeChatLoginRequest?,
        mapper: Function<HttpResult, LoginResponse?>?,
        callback: OnHttpCallBack<LoginResponse?>?
    ) {
        // No response class is passed here. Instead the caller's mapper turns the raw HttpResult
        // into a LoginResponse or null, which is why the callback's type allows null.
        getNetData.postOnError(
            "mallv2/login/verification_we_chat/we_chat_login",
            weChatLoginRequest,
            mapper,
            callback
        )

    }

    /**
     * 绑定手机号码
     */
    fun bindWeChat(
        weChatBindingRequest: WeChatBindingRequest?,
        callBack: OnHttpCallBack<LoginResponse>?
    ) {
        // Binding a phone number gives back a LoginResponse, the same type as the login calls.
        getNetData.postWithBody(
            LoginResponse::class.java,
            "mallv2/login/verification_we_chat/third_party_binding",
            weChatBindingRequest,
            callBack
        )
    }

    /**
     * 验证验证码
     */
    fun verifyCaptcha(
        messageVerifyRequest: MessageVerifyRequest?,
        callBack: OnHttpCallBack<VerifyCaptchaResponse>?
    ) {
        // The path lies under password_reset, so this code check belongs to the password-reset
        // flow and not to code login.
        getNetData.postWithBody(
            VerifyCaptchaResponse::class.java,
            "mallv2/login/check_msg/password_reset",
            messageVerifyRequest,
            callBack
        )
    }

    /**
     * 重置密码
     */
    fun resetPassword(
        resetPasswordRequest: ResetPasswordRequest?,
        callBack: OnHttpCallBack<String>?
    ) {
        // String::class.java means the callback gets the reply as a String, not as a parsed bean.
        getNetData.postWithBody(
            String::class.java,
            "mallv2/login/verification_account/reset_password",
            resetPasswordRequest,
            callBack
        )
    }

    /**
     * 查询所有国家的区号及国家信息
     */
    fun getPhoneArea(
        callBack: OnHttpCallBack<PhoneAreaResponse>?
    ) {
        // This is the only call that takes no request and sends only the path and the callback.
        getNetData.post(
            PhoneAreaResponse::class.java,
            "mallv2/manage/eoc/area_zone/query_all",
            callBack
        )
    }

    /**
     * 获取新人礼包信息
     */
    fun getNewUserGift(
        request: RegisterGiftRequest?,
        callBack: OnHttpCallBack<RegisterGiftResponse>?
    ) {
        // New-user gift information is read into a RegisterGiftResponse, the same type that
        // LoginResult holds, where it may be null.
        getNetData.postWithBody(
            RegisterGiftResponse::class.java,
            "mallv2/login/new_user_register_gifts/register_gifts_info",
            request,
            callBack
        )
    }
}
