/*
 * Runs the login captcha and SMS-code requests through a LoginRepository and republishes each
 * outcome on LiveData for the screen to observe. requestCaptcha builds a BehaviorCaptchaRequest
 * from the action type and mobile number, then posts the server response to captchaLiveData.
 * sendMessage fills a SendMessageRequest and, on success, posts that same request object rather
 * than the server's reply.
 */
package com.talveren.greemall2.ui.login.wechat

import androidx.lifecycle.MutableLiveData
import com.cyviro.baselibrary.net.exception.ApiException
import com.cyviro.baselibrary.net.help.OnHttpCallBack
import com.talveren.greemall2.base.BaseViewModel
import com.talveren.greemall2.base.MyApplication
import com.talveren.greemall2.bean.request.BehaviorCaptchaRequest
import com.talveren.greemall2.bean.request.SendMessageRequest
import com.talveren.greemall2.bean.response.BehaviorCaptchaResponse
import com.talveren.greemall2.bean.response.ResetMsgResponse
import com.talveren.greemall2.ui.login.LoginRepository

/**
 * Captcha and SMS requests for login; failures of both go to requestExceptionLiveData so one observer
 * handles all errors.
 */
class WeChatViewMode(application: MyApplication) : BaseViewModel(application){
    /**
     * Built lazily, so the repository is only created when the first request is made.
     */
    private val loginApi: LoginRepository by lazy { LoginRepository() }
    val requestExceptionLiveData: MutableLiveData<ApiException> by lazy { MutableLiveData<ApiException>() }
    val captchaLiveData: MutableLiveData<BehaviorCaptchaResponse> by lazy { MutableLiveData<BehaviorCaptchaResponse>() }
    /**
     * Carries the SendMessageRequest that was sent, not a server response, so observers learn
     * which mobile number and message flag succeeded.
     */
    val sendMessageLiveData: MutableLiveData<SendMessageRequest> by lazy { MutableLiveData<SendMessageRequest>() }

    /**
     * The callbacks assign value directly, and LiveData only accepts setValue on the main thread,
     * so they must be delivered there.
     */
    fun requestCaptcha(actionType: String?, mobileNumber: String?) {
        val request = BehaviorCaptchaRequest(actionType)
        request.mobileNumber = mobileNumber
        loginApi.requestBehaviorCaptcha(request, object : OnHttpCallBack<BehaviorCaptchaResponse?> {
            override fun onSuccessful(data: BehaviorCaptchaResponse?) {
                // A null data is posted as it is; the observer ignores it and still ends loading.
                captchaLiveData.value = data
            }

            override fun onFailed(ex: ApiException) {
                requestExceptionLiveData.value = ex
            }
        })
    }

    fun sendMessage(preSendMessageToken: String?,
                    mobileNumber: String?,
                    messageFlag: String?) {
        val request = SendMessageRequest()
        request.mobileNumber = mobileNumber
        request.messageFlag = messageFlag
        loginApi.requestSendMessage(request, object : OnHttpCallBack<ResetMsgResponse?> {
            override fun onSuccessful(data: ResetMsgResponse?) {
                // The ResetMsgResponse body is discarded; the request captured from the enclosing
                // call is what gets posted.
                sendMessageLiveData.value = request
            }

            override fun onFailed(ex: ApiException) {
                requestExceptionLiveData.value = ex
            }
        })
    }
}
