/*
 * Runs the password-reset call through LoginRepository and turns its callback into LiveData. A
 * failure posts the ApiException to errorLiveData, and a success posts true to successLiveData
 * whatever Boolean the repository returned.
 */
package com.talveren.greemall2.ui.login.password

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.cyviro.baselibrary.net.exception.ApiException
import com.cyviro.baselibrary.net.help.OnHttpCallBack
import com.talveren.greemall2.base.BaseViewModel
import com.talveren.greemall2.bean.request.ResetPasswordRequest
import com.talveren.greemall2.ui.login.LoginRepository

/**
 * Description com.talveren.greemall2.ui.login.password.ResetPwdViewMode
 */

class ResetPwdViewMode(application: Application) : BaseViewModel(application) {

    private val loginRepository by lazy { LoginRepository() }
    /**
     * Both LiveData are assigned through value, which LiveData only allows on the main thread, so
     * the repository callbacks must arrive there.
     */
    val successLiveData by lazy { MutableLiveData<Boolean>() }
    val errorLiveData by lazy { MutableLiveData<ApiException>() }

    fun resetPassword(request: ResetPasswordRequest?) {
        loginRepository.resetPassword(request, object :
            OnHttpCallBack<Boolean> {
            override fun onFailed(ex: ApiException) {
                errorLiveData.value = ex
            }

            override fun onSuccessful(t: Boolean) {
                successLiveData.value = true
            }
        })
    }

}
