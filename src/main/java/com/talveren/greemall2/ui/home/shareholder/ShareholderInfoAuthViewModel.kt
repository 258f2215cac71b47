/*
 * Posts the shareholder binding request with the logged-in user id. A mapped ShareholderResponse
 * is published on responseLiveData, and an ApiException on the inherited exceptionLiveData.
 */
package com.talveren.greemall2.ui.home.shareholder

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyviro.baselibrary.net.exception.ApiException
import com.cyviro.baselibrary.net.help.OnHttpCallBack
import com.talveren.greemall2.base.BaseViewModel
import com.talveren.greemall2.base.UserSession
import com.talveren.greemall2.constant.UrlConstant
import com.talveren.greemall2.data.shareholder.ShareholderResponse

class ShareholderInfoAuthViewModel(application: Application) : BaseViewModel(application) {
    private val mutableResponse = MutableLiveData<ShareholderResponse>()
    val responseLiveData: LiveData<ShareholderResponse> = mutableResponse

    /**
     * Exactly one identifier key is sent: securitiesCode when isSecurities is true, otherwise
     * idCardNum for type 1 and businessLicenceId for any other type. For example, type 2 with
     * isSecurities false sends businessLicenceId.
     */
    fun bindShareholder(ShareholderType: Int, isSecurities: Boolean, id: String) {
        val params = HashMap<String, Any>()
        params["userId"] = UserSession.getLoginUid()
        params["shareholderType"] = ShareholderType
        if (isSecurities) {
            params["securitiesCode"] = id
        } else if (ShareholderType == 1) {
            params["idCardNum"] = id
        } else {
            params["businessLicenceId"] = id
        }
        // ResponseMapper throws on any non-success result code, so only a success code produces
        // data for onSuccessful.
        requestHelper.postOnError(
            UrlConstant.BIND_SHAREHOLDER_INFO,
            params,
            ResponseMapper(), object : OnHttpCallBack<ShareholderResponse> {
                override fun onSuccessful(data: ShareholderResponse) {
                    mutableResponse.value = data
                }

                override fun onFailed(ex: ApiException) {
                    this@ShareholderInfoAuthViewModel.exceptionLiveData.value = ex
                }
            })
    }


}
