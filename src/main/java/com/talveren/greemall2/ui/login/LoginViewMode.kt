/*
 * Runs the login screen's network calls and turns each outcome into a LiveData update that the
 * screen observes. Each public method builds a request bean and passes it to LoginRepository with
 * a callback. On success the callback posts to that method's own LiveData, and every failure goes
 * to the shared apiExceptionLiveData. WeChat login takes the longest path: the companion's
 * parseLoginResponse parses the raw HttpResult, the session is saved, and for some accounts a
 * register-gift request runs before loginResultLiveData fires. The callbacks assign LiveData
 * values directly, which LiveData only allows on the main thread.
 */
package com.talveren.greemall2.ui.login

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.cyviro.baselibrary.net.HttpUtils
import com.cyviro.baselibrary.net.bean.HttpResult
import com.cyviro.baselibrary.net.exception.ApiException
import com.cyviro.baselibrary.net.exception.ServerException
import com.cyviro.baselibrary.net.help.OnHttpCallBack
import com.blankj.utilcode.util.GsonUtils
import com.talveren.greemall2.base.BaseViewModel
import com.talveren.greemall2.base.UserSession
import com.talveren.greemall2.bean.request.BehaviorCaptchaRequest
import com.talveren.greemall2.bean.request.LoginAdvRequest
import com.talveren.greemall2.bean.request.RegisterGiftRequest
import com.talveren.greemall2.bean.request.SendMessageRequest
import com.talveren.greemall2.bean.request.WeChatLoginRequest
import com.talveren.greemall2.bean.response.BehaviorCaptchaResponse
import com.talveren.greemall2.bean.response.LoginAdvResponse
import com.talveren.greemall2.bean.response.LoginResponse
import com.talveren.greemall2.bean.response.RegisterGiftResponse
import com.talveren.greemall2.bean.response.ResetMsgResponse
import com.talveren.greemall2.constant.UnusualConstant
import com.talveren.greemall2.ui.login.bean.LoginResult

class LoginViewMode(mApplication: Application) : BaseViewModel(mApplication) {
    /**
     * Created lazily on first use, so one repository instance serves every call made by this view
     * model.
     */
    private val repository: LoginRepository by lazy { LoginRepository() }
    val sendMessageLiveData: MutableLiveData<SendMessageRequest> by lazy { MutableLiveData<SendMessageRequest>() }
    val loginAdvLiveData:MutableLiveData<LoginAdvResponse> by lazy { MutableLiveData<LoginAdvResponse>() }
    val weChatLoginLiveData:MutableLiveData<WeChatLoginRequest> by lazy { MutableLiveData<WeChatLoginRequest>() }
    val loginResultLiveData:MutableLiveData<LoginResult> by lazy { MutableLiveData<LoginResult>() }
    val behaviorCaptchaLiveData:MutableLiveData<BehaviorCaptchaResponse> by lazy { MutableLiveData<BehaviorCaptchaResponse>() }
    /**
     * This is the shared failure channel, so an observer cannot tell from this LiveData alone
     * which request failed.
     */
    val apiExceptionLiveData:MutableLiveData<ApiException> by lazy { MutableLiveData<ApiException>() }

    /**
     * Only mobileNumber and messageFlag are put on the request. On success, observers receive the
     * request that was sent, not the ResetMsgResponse.
     */
    fun sendMessage(areaCode: String?, mobileNumber: String?, messageFlag: String?) {
        val sendMessageRequest = SendMessageRequest().apply {
            this.mobileNumber=mobileNumber
            this.messageFlag=messageFlag
        }
        repository.sendMessage(
            sendMessageRequest,
            object : OnHttpCallBack<ResetMsgResponse> {
                override fun onSuccessful(data: ResetMsgResponse?) {
                    sendMessageLiveData.value=sendMessageRequest
                }

                override fun onFailed(ex: ApiException) {
                    apiExceptionLiveData.value=ex
                }
            })
    }

    fun requestLoginAdv(){
        val advRequest = LoginAdvRequest(10)
        repository.getLoginAdv(advRequest,object :OnHttpCallBack<LoginAdvResponse>{
            override fun onSuccessful(data: LoginAdvResponse) {
                loginAdvLiveData.value=data
            }

            override fun onFailed(ex: ApiException) {
                apiExceptionLiveData.value=ex
            }
        })
    }
    fun weChatLogin(request: WeChatLoginRequest?) {
        repository
            .weChatLogin(request,{
                // The repository applies this parser to the raw result. Codes it accepts become a
                // LoginResponse, and any other code becomes a ServerException.
                parseLoginResponse(it)
            },object :OnHttpCallBack<LoginResponse>{
                override fun onSuccessful(response: LoginResponse?) {
                    when{
                        // A non-empty errorKey means no session is saved. The key is stored in
                        // UnusualConstant, and the caller's original request is posted back
                        // unchanged.
                        response!=null&&!TextUtils.isEmpty(response.errorKey)->{
                            UnusualConstant.WE_CHAT_ERROR_KEY = response.errorKey
                            weChatLoginLiveData.value = request
                        }
                        else->{
                            // The session is saved first because requestRegisterGift reads the
                            // user id from UserSession.
                            UserSession.saveLoginInfo(response);
                            // If firstRegister equals 1, the login finishes at once with no gift.
                            // Any other value on a non-null response goes through the gift
                            // request, whose callback posts the login result later.
                            if (response?.firstRegister==1){
                                loginResultLiveData.value=LoginResult(response, null)
                            }else if (response!=null){
                                requestRegisterGift(response)
                            }
                        }
                    }
                }

                override fun onFailed(ex: ApiException?) {
                    apiExceptionLiveData.value=ex
                }

            })

    }

    fun requestBehaviorCaptcha(scene:String?,mobileNumber:String?){
        // The scene is passed through as given, and the captcha response, which may be null, is
        // posted unchanged.
        val behaviorCaptchaRequest=BehaviorCaptchaRequest(scene)
        behaviorCaptchaRequest.mobileNumber=mobileNumber
        repository.getBehaviorCaptcha(behaviorCaptchaRequest,object :OnHttpCallBack<BehaviorCaptchaResponse>{
            override fun onSuccessful(data: BehaviorCaptchaResponse?) {
                behaviorCaptchaLiveData.value=data
            }

            override fun onFailed(ex: ApiException) {
                apiExceptionLiveData.value=ex
            }
        })
    }

    /**
     * Keeps the login response so that the gift outcome can be combined with it into a single
     * LoginResult.
     */
    private class RegisterGiftCallback internal constructor(
        private val response: LoginResponse, private val mode: LoginViewMode
    ) : OnHttpCallBack<RegisterGiftResponse?> {
        /**
         * The gift response may be null and is stored in the LoginResult exactly as received.
         */
        override fun onSuccessful(giftResponse: RegisterGiftResponse?) {
            mode.loginResultLiveData.setValue(
                LoginResult(this.response, giftResponse)
            )
        }

        /**
         * A failed gift request still completes the login: the error is posted first, then the
         * result is posted with a null gift, so observers of loginResultLiveData always receive
         * one value.
         */
        override fun onFailed(ex: ApiException) {
            mode.apiExceptionLiveData.setValue(ex)
            mode.loginResultLiveData.setValue(
                LoginResult(this.response, null)
            )
        }
    }

    private fun requestRegisterGift(response: LoginResponse) {
        val giftRequest = RegisterGiftRequest(UserSession.getUserId())
        this.repository.getRegisterGift(
            giftRequest,
            RegisterGiftCallback(response, this)
        )
    }

    companion object {

        // Result code 1315 still carries a usable login payload.
        private fun parseLoginResponse(httpResult: HttpResult): LoginResponse {
            // When the result equals the configured success code, the string form of data is
            // parsed as JSON into a LoginResponse.
            if (httpResult.result == HttpUtils.getConfig().successfulCode) {
                return GsonUtils.fromJson(
                    httpResult.data.toString(),
                    LoginResponse::class.java
                )
            }
            when (httpResult.result) {
                1315 -> return GsonUtils.fromJson(
                    httpResult.data.toString(),
                    LoginResponse::class.java
                )
            }
            // Any other code is thrown as a ServerException carrying the code, message and data,
            // so no LoginResponse is produced for it.
            throw ServerException(
                httpResult.result,
                httpResult.message,
                httpResult.data
            )
        }
    }
}
