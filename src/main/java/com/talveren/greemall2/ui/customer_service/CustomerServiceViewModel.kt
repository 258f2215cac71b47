/*
 * Exchanges the signed-in user's token for a customer-service sub-token over the network, exposing
 * the result and a busy flag as LiveData. exchangeSubToken raises loading before the request. On
 * success it stores the sub-token in UserSession and publishes it on subToken, which the web
 * activity observes. The loading flag is cleared on success and on failure.
 */
package com.talveren.greemall2.ui.customer_service

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyviro.baselibrary.net.exception.ApiException
import com.cyviro.baselibrary.net.help.OnHttpCallBack
import com.blankj.utilcode.util.ToastUtils
import com.talveren.greemall2.base.BaseViewModel
import com.talveren.greemall2.base.UserSession
import com.talveren.greemall2.data.customer_service.CSChangeTokenRequest
import com.talveren.greemall2.data.customer_service.CSChangeTokenResponse

class CustomerServiceViewModel(application: Application) : BaseViewModel(application) {

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableSubToken = MutableLiveData<String?>()
    val subToken: LiveData<String?> = mutableSubToken

    fun exchangeSubToken() {
        val token = UserSession.getToken()
        // With no stored token, no request is made and neither LiveData changes.
        if (TextUtils.isEmpty(token)) {
            return
        }
        mutableLoading.value = true

        requestHelper.request(CSChangeTokenResponse::class.java,
            "mallv2/login/verification_account/exchange_sub_token", CSChangeTokenRequest(token),
            object : OnHttpCallBack<CSChangeTokenResponse> {
                override fun onSuccessful(response: CSChangeTokenResponse?) {
                    // A null response stores and publishes null; the activity then loads its page
                    // without a token parameter.
                    UserSession.setSubToken(response?.subToken)
                    mutableSubToken.value = response?.subToken
                    mutableLoading.value = false
                }

                override fun onFailed(ex: ApiException?) {
                    ex?.let {
                        ToastUtils.showShort(it.message)
                    }
                    mutableLoading.value = false
                }
            })
    }

}
