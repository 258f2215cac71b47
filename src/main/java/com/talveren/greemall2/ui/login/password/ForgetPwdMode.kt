/*
 * Runs the forgot-password network calls through LoginRepository and hands each outcome to the
 * screen through LiveData: the captcha check result, the SMS request that was sent, and the
 * verification key. Every failure from all three calls lands in the single errorLiveData, so one
 * observer handles them all. Values are set with setValue, so the repository callbacks have to
 * arrive on the main thread.
 */
package com.talveren.greemall2.ui.login.password

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cyviro.baselibrary.net.exception.ApiException
import com.cyviro.baselibrary.net.help.OnHttpCallBack
import com.talveren.greemall2.base.BaseViewModel
import com.talveren.greemall2.bean.request.BehaviorCaptchaRequest
import com.talveren.greemall2.bean.request.MessageVerifyRequest
import com.talveren.greemall2.bean.request.SendMessageRequest
import com.talveren.greemall2.bean.response.BehaviorCaptchaResponse
import com.talveren.greemall2.bean.response.ResetMsgResponse
import com.talveren.greemall2.bean.response.VerifyCaptchaResponse
import com.talveren.greemall2.ui.login.LoginRepository
import com.talveren.greemall2.ui.login.password.bean.VerifyResult

class ForgetPwdMode(application: Application) : BaseViewModel(application) {
    /**
     * Created on first use and then reused for every call.
     */
    private val repository by lazy { LoginRepository() }

    val verifyLiveData by lazy { MutableLiveData<VerifyResult>() }
    val errorLiveData by lazy { MutableLiveData<ApiException>() }
    val captchaLiveData by lazy { MutableLiveData<BehaviorCaptchaResponse>() }
    val sendRequestLiveData by lazy { MutableLiveData<SendMessageRequest>() }

    fun requestCaptcha(validate: String?, mobileNumber: String?) {
        // The validate token from the captcha dialog goes into the constructor, and the phone
        // number goes onto the request.
        val request = BehaviorCaptchaRequest(validate)
        request.mobileNumber = mobileNumber
        repository.behaviorCaptcha(request,
            object : OnHttpCallBack<BehaviorCaptchaResponse?> {
                override fun onSuccessful(obj: BehaviorCaptchaResponse?) {
                    // A null body is posted as null, which the fragment's handler ignores.
                    captchaLiveData.value = obj
                }

                override fun onFailed(ex: ApiException) {
                    errorLiveData.value = ex
                }
            })
    }

    fun sendMessageCode(phoneArea: String?, phoneNum: String?, messageFlag: String?) {
        // phoneArea is not copied onto this request; only the number and the flag are sent.
        val sendRequest = SendMessageRequest()
        sendRequest.mobileNumber = phoneNum
        sendRequest.messageFlag = messageFlag
        repository.sendMessage(sendRequest,
            object : OnHttpCallBack<ResetMsgResponse?> {
                override fun onSuccessful(obj: ResetMsgResponse?) {
                    // On success the request that was sent is posted, not the response body, which
                    // is dropped.
                    sendRequestLiveData.value = sendRequest
                }

                override fun onFailed(ex: ApiException) {
                    errorLiveData.value = ex
                }
            })
    }

    fun verifyMessageCode(
        request: MessageVerifyRequest
    ) {
        repository.verifyMessage(request,
            object : OnHttpCallBack<VerifyCaptchaResponse?> {
                override fun onSuccessful(ext: VerifyCaptchaResponse?) {
                    // A null response posts nothing, so there is no navigation and no error.
                    if (ext != null) {
                        // Pairs the number from the request with the key returned by the server.
                        verifyLiveData.value =
                            VerifyResult(request.mobileNumber, ext.key)
                    }
                }

                override fun onFailed(ex: ApiException) {
                    errorLiveData.value = ex
                }
            })
    }
}
