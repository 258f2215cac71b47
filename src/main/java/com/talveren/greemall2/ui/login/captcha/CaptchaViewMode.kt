/*
 * Wraps LoginRepository calls for the captcha screen and turns each callback into a LiveData
 * update: successes go to the LiveData for that result, and every failure goes to errorLiveData.
 * Code logins and WeChat bindings save the mobile number and login response before publishing.
 * When firstRegister is 1 the result is published at once; otherwise a register-gift request runs
 * first and its outcome is attached. Values are set through value, which LiveData accepts only on
 * the main thread.
 */
package com.talveren.greemall2.ui.login.captcha

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cyviro.baselibrary.net.exception.ApiException
import com.cyviro.baselibrary.net.help.OnHttpCallBack
import com.talveren.greemall2.base.BaseViewModel
import com.talveren.greemall2.base.UserSession
import com.talveren.greemall2.bean.request.BehaviorCaptchaRequest
import com.talveren.greemall2.bean.request.MessageLoginRequest
import com.talveren.greemall2.bean.request.RegisterGiftRequest
import com.talveren.greemall2.bean.request.SendMessageRequest
import com.talveren.greemall2.bean.request.WeChatBindingRequest
import com.talveren.greemall2.bean.response.BehaviorCaptchaResponse
import com.talveren.greemall2.bean.response.LoginResponse
import com.talveren.greemall2.bean.response.RegisterGiftResponse
import com.talveren.greemall2.bean.response.ResetMsgResponse
import com.talveren.greemall2.ui.login.LoginRepository
import com.talveren.greemall2.ui.login.bean.LoginResult
import com.talveren.greemall2.utils.AccountStore

class CaptchaViewMode(application: Application) : BaseViewModel(application) {
    /**
     * Created on first use and shared by every request of this view model.
     */
    private val loginRepository: LoginRepository by lazy {
        LoginRepository()
    }

    /**
     * Each LiveData is created on first access, which the fragment's observe calls trigger.
     */
    val loginResultLiveData: MutableLiveData<LoginResult> by lazy {
        MutableLiveData()
    }
    val errorLiveData: MutableLiveData<ApiException> by lazy {
        MutableLiveData()

    }
    val captchaResponseLiveData: MutableLiveData<BehaviorCaptchaResponse> by lazy {
        MutableLiveData()
    }
    val sendMessageLiveData: MutableLiveData<SendMessageRequest> by lazy {
        MutableLiveData()
    }

    /**
     * A gift failure is published as an error and then still completes the login with a null gift,
     * so observers receive both updates in that order.
     */
    private fun requestRegisterGift(loginResponse: LoginResponse?) {
        val request = RegisterGiftRequest(UserSession.getShopId())
        loginRepository.requestRegisterGift(request, object : OnHttpCallBack<RegisterGiftResponse?> {
            override fun onSuccessful(t: RegisterGiftResponse?) {
                loginResultLiveData.value = LoginResult(loginResponse, t)
            }

            override fun onFailed(ex: ApiException) {
                errorLiveData.value = ex
                loginResultLiveData.value = LoginResult(loginResponse, null)
            }
        })
    }

    /**
     * validate is the token from the captcha widget; the server's answer goes to
     * captchaResponseLiveData.
     */
    fun requestBehaviorCaptcha(validate: String?, mobileNumber: String?) {
        val request = BehaviorCaptchaRequest(validate)
        request.mobileNumber = mobileNumber
        loginRepository.verifyBehaviorCaptcha(request, object : OnHttpCallBack<BehaviorCaptchaResponse?> {
            override fun onSuccessful(t: BehaviorCaptchaResponse?) {
                captchaResponseLiveData.value = t
            }

            override fun onFailed(ex: ApiException) {
                errorLiveData.value = ex
            }
        })
    }

    fun bindWeChat(request: WeChatBindingRequest) {
        loginRepository.bindWeChat(request, object : OnHttpCallBack<LoginResponse?> {
            override fun onSuccessful(t: LoginResponse?) {
                // Saving happens before the branch below, so the session holds the response even
                // when no result is published.
                AccountStore.saveMobileNumber((request.mobileNumber))
                UserSession.saveLoginResponse(t)
                if (t?.firstRegister == 1) {
                    loginResultLiveData.value = LoginResult(t, null)
                } else t?.let {
                    requestRegisterGift(it)
                }
            }

            override fun onFailed(ex: ApiException) {
                errorLiveData.value = ex
            }
        })
    }

    /**
     * Follows the same flow as bindWeChat, taking the number from the message login request.
     */
    fun loginWithMessage(request: MessageLoginRequest) {
        loginRepository.loginByMessage(request, object : OnHttpCallBack<LoginResponse?> {
            override fun onSuccessful(t: LoginResponse?) {
                AccountStore.saveMobileNumber(request.mobileNumber)
                UserSession.saveLoginResponse(t)
                if (t?.firstRegister == 1) {
                    loginResultLiveData.value = LoginResult(t, null)
                } else t?.let {
                    requestRegisterGift(it)
                }
            }

            override fun onFailed(ex: ApiException) {
                errorLiveData.value = ex
            }
        })
    }

    fun sendMessageCode(object_id: String?, mobileNumber: String?, messageFlag: String?) {
        val request = SendMessageRequest()
        request.mobileNumber = mobileNumber
        request.messageFlag = messageFlag
        loginRepository.sendMessageCode(request, object : OnHttpCallBack<ResetMsgResponse?> {
            override fun onSuccessful(t: ResetMsgResponse?) {
                // Publishes the sent request rather than the ResetMsgResponse, so observers see
                // the number and flag that were used.
                sendMessageLiveData.value = request
            }

            override fun onFailed(ex: ApiException) {
                errorLiveData.value = ex
            }
        })
    }
}
