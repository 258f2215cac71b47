/*
 * Fetches one page of letters. loadList posts the request object as the body to the paging
 * endpoint and publishes each successful response through listResult, which the list fragment
 * observes. Failures go to the base class's exception reporting.
 */
package com.talveren.greemall2.ui.home.letters.list

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cyviro.baselibrary.net.exception.ApiException
import com.cyviro.baselibrary.net.help.OnHttpCallBack
import com.talveren.greemall2.base.BaseViewModel
import com.talveren.greemall2.data.letters.LettersListRequest
import com.talveren.greemall2.data.letters.LettersListResponse

class LettersListViewModel(application: Application) : BaseViewModel(application) {

    private val listData: MutableLiveData<LettersListResponse> = MutableLiveData()
    val listResult: LiveData<LettersListResponse> = listData

    fun loadList(request: LettersListRequest?) {
        requestHelper.requestByBody(LettersListResponse::class.java, "mallv2/facade/index/page_company_letter", request, object : OnHttpCallBack<LettersListResponse> {

            override fun onSuccessful(data: LettersListResponse) {
                // Each response replaces the previous value, so observers see only the latest page
                // and must accumulate pages themselves.
                listData.value = data
            }

            override fun onFailed(ex: ApiException?) {
                postException(ex)
            }
        })
    }
}
