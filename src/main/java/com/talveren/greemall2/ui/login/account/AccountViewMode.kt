/*
 * Carries out account and WeChat logins through LoginRepository and reports outcomes through three
 * LiveData fields the fragment observes. A successful login saves the session via UserSession.
 * When getFirstRegister is 1 it then publishes the result at once; otherwise it first requests the
 * register gift and publishes the login with whatever gift came back. Failures go to
 * errorLiveData. For WeChat, a response carrying an error key is not treated as a login: the key
 * is stored in UnusualConstant and the original request is published so the fragment can open the
 * bind page.
 */
package com.talveren.greemall2.ui.login.account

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
import com.talveren.greemall2.bean.request.AccountLoginRequest
import com.talveren.greemall2.bean.request.RegisterGiftRequest
import com.talveren.greemall2.bean.request.WeChatLoginRequest
import com.talveren.greemall2.bean.response.LoginResponse
import com.talveren.greemall2.bean.response.RegisterGiftResponse
import com.talveren.greemall2.constant.UnusualConstant
import com.talveren.greemall2.ui.login.LoginRepository
import com.talveren.greemall2.ui.login.bean.LoginResult
import com.talveren.greemall2.utils.AccountStore

/**
 * Results are published with setValue, which LiveData only allows on the main thread, so the
 * repository callbacks have to arrive there.
 */
class AccountViewMode(application: Application) : BaseViewModel(application) {
    private val repository by lazy { LoginRepository() }

    val loginResultLiveData by lazy {MutableLiveData<LoginResult>()}
    val errorLiveData by lazy {MutableLiveData<ApiException>()}
    val weChatLoginLiveData by lazy { MutableLiveData<WeChatLoginRequest>() }

    /**
     * 通过账号登录
     */
    fun login(request: AccountLoginRequest){
        repository.accountLogin(request, object : OnHttpCallBack<LoginResponse?>{
            override fun onSuccessful(t: LoginResponse?) {
                // Only account logins record the user name for the next visit; WeChat logins do
                // not.
                AccountStore.saveLastAccount(request.getUserName())
                UserSession.saveLoginInfo(t)
                // For example, getFirstRegister 1 publishes LoginResult(t, null) at once, while
                // any other value, such as 0, waits for the gift request.
                if (t != null && t.getFirstRegister() == 1) {
                    loginResultLiveData.value = LoginResult(t, null)
                } else if (t != null) {
                    requestRegisterGift(t)
                }
            }

            override fun onFailed(ex: ApiException) {
                errorLiveData.value = ex
            }
        })
    }

    private fun requestRegisterGift(loginResponse: LoginResponse) {
        // The gift request is keyed by the shop id from UserSession.
        val request = RegisterGiftRequest(UserSession.getShopId())
        repository.getRegisterGift(request, object : OnHttpCallBack<RegisterGiftResponse> {
            override fun onSuccessful(t: RegisterGiftResponse?) {
                loginResultLiveData.value = LoginResult(loginResponse, t)
            }

            override fun onFailed(ex: ApiException) {
                // The error is published first, so observers see the error before the result with
                // a null gift.
                errorLiveData.value = ex
                // The login still succeeds without the gift
                loginResultLiveData.value = LoginResult(loginResponse, null)
            }
        })
    }

    /**
     * Converter handed to the repository for WeChat responses. The configured success code and
     * 1315 are parsed as JSON from the data's toString into LoginResponse; any other result is
     * thrown as ServerException with its code, message and data.
     */
    private fun parseLoginResult(httpResult: HttpResult): LoginResponse{
        return when{
            httpResult.getResult() == HttpUtils.getConfig().getSuccessfulCode() -> {
                GsonUtils.fromJson(httpResult.getData().toString(), LoginResponse::class.java)
            }
            // 1315 also carries a LoginResponse
            httpResult.getResult() == 1315->{
                GsonUtils.fromJson(httpResult.getData().toString(), LoginResponse::class.java)
            }
            else -> {
                throw ServerException(
                    httpResult.getResult(),
                    httpResult.getMessage(),
                    httpResult.getData()
                )
            }
        }
    }

    /*
     * Logs in with WeChat; a response with an error key leads to binding the account.
     */
    fun weChatLogin(request: WeChatLoginRequest?) {
        repository.weChatLogin(request, { httpResult: HttpResult -> parseLoginResult(httpResult) },
                object : OnHttpCallBack<LoginResponse?> {
                    override fun onSuccessful(response: LoginResponse?) {
                        // A null or empty error key means a normal login.
                        if (response != null && !TextUtils.isEmpty(response.getErrorKey())) {
                            // Static shared state that is overwritten on each such response and
                            // not cleared here.
                            UnusualConstant.WE_CHAT_ERROR_KEY = response.getErrorKey()
                            weChatLoginLiveData.value = request
                        } else {
                            // Apart from not saving the user name, this branch follows the same
                            // path as the account login.
                            UserSession.saveLoginInfo(response)
                            if (response != null && response.getFirstRegister() == 1) {
                                loginResultLiveData.value = LoginResult(response, null)
                            } else if (response != null) {
                                requestRegisterGift(response)
                            }
                        }
                    }

                    override fun onFailed(ex: ApiException?) {
                        errorLiveData.value = ex
                    }
                })
    }
}
