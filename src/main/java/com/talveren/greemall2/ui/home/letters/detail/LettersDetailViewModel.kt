/*
 * Loads one letter's detail for its screen. loadLetterDetail sends the letter id as the "id" field
 * of a map request, writes a successful response into detailResult and hands failures to the base
 * class's exception reporting. The public LiveData fields are read-only views of private mutable
 * ones, so only this class can publish to them.
 */
package com.talveren.greemall2.ui.home.letters.detail

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cyviro.baselibrary.net.exception.ApiException
import com.cyviro.baselibrary.net.help.OnHttpCallBack
import com.talveren.greemall2.base.BaseViewModel
import com.talveren.greemall2.data.letters.LettersDetailResponse

class LettersDetailViewModel(application: Application) : BaseViewModel(application) {

    private val detailData: MutableLiveData<LettersDetailResponse> = MutableLiveData()
    private val loadingData: MutableLiveData<Boolean> = MutableLiveData()
    val detailResult: LiveData<LettersDetailResponse> = detailData
    val loadingResult: LiveData<Boolean> = loadingData


    fun startShopLoading(shopId: String) {
        HashMap<String, Any>().put("shopId", shopId)
        loadingData.value = true
    }

    fun loadLetterDetail(letterId: String) {
        val map: MutableMap<String, Any> = HashMap()
        map["id"] = letterId
        requestHelper.requestByMap(LettersDetailResponse::class.java, "mallv2/facade/index/company_letter_detail", map, object : OnHttpCallBack<LettersDetailResponse> {

            override fun onSuccessful(data: LettersDetailResponse) {
                // Assigning value rather than posting it means this callback has to arrive on the
                // main thread.
                detailData.value = data
            }

            override fun onFailed(ex: ApiException?) {
                postException(ex)
            }
        })
    }

}
