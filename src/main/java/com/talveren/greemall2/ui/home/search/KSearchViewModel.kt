/*
 * Talks to the search history endpoints for the logged-in user and reports each outcome through a
 * LiveData. Every request sends the same source value and the uid from LoginHelper; saving also
 * sends the typed term. Save and clear-all post true only on success and show the error message as
 * a toast on failure, while the list call posts a list in both cases, empty on failure.
 */
package com.talveren.greemall2.ui.home.search

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyviro.baselibrary.net.exception.ApiException
import com.cyviro.baselibrary.net.help.OnHttpCallBack
import com.blankj.utilcode.util.ToastUtils
import com.talveren.greemall2.base.BaseViewModel
import com.talveren.greemall2.base.LoginHelper
import com.talveren.greemall2.bean.response.ResultResponse
import com.talveren.greemall2.bean.response.SearchHistoryResponse

class KSearchViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Never set to null here: an empty list stands for no history, whether the server returned
     * nothing or the call failed.
     */
    private val historyLiveData = MutableLiveData<List<SearchHistoryResponse>>()
    val historyView: LiveData<List<SearchHistoryResponse>> = historyLiveData

    /**
     * Holds true after the first successful save and keeps it; the fragment uses its own flag to
     * ignore replays.
     */
    private val saveResultLive = MutableLiveData<Boolean>()
    val saveResultView: LiveData<Boolean> = saveResultLive

    private val flashResultLive = MutableLiveData<Boolean>()
    val flashResultView: LiveData<Boolean> = flashResultLive

    fun saveSearchHistory(content: String) {
        val map = hashMapOf<String, Any>()
        map["name"] = content
        map["source"] = 20
        val userId: String = LoginHelper.getLoginUid()
        map["userId"] = userId
        apiClient.request(
            ResultResponse::class.java,
            "mallv2/search/search_history/save",
            map,
            object : OnHttpCallBack<ResultResponse?> {
                override fun onSuccessful(response: ResultResponse?) {
                    saveResultLive.value = true
                }

                override fun onFailed(ex: ApiException?) {
                    // A null exception shows nothing; otherwise its message appears as a short
                    // toast.
                    ex?.run { ToastUtils.showShort(message) }
                }
            })
    }

    fun flashAllHistory() {
        val map = hashMapOf<String, Any>()
        map["source"] = 20
        val userId: String = LoginHelper.getLoginUid()
        map["userId"] = userId
        apiClient.request(
            ResultResponse::class.java,
            "mallv2/search/search_history/flashAll",
            map,
            object : OnHttpCallBack<ResultResponse?> {
                override fun onSuccessful(response: ResultResponse?) {
                    flashResultLive.value = true
                }

                override fun onFailed(ex: ApiException?) {
                    ex?.run { ToastUtils.showShort(message) }
                }
            })
    }

    fun loadSearchHistory() {
        val map = hashMapOf<String, Any>()
        map["source"] = 20
        val userId: String = LoginHelper.getLoginUid()
        map["userId"] = userId
        apiClient.request(
            SearchHistoryResponse::class.java,
            "mallv2/search/search_history/list",
            map,
            object : OnHttpCallBack<List<SearchHistoryResponse>> {
                override fun onSuccessful(response: List<SearchHistoryResponse>?) {
                    // Null and empty responses both become a fresh empty list, so observers never
                    // receive null from this call.
                    if (response.isNullOrEmpty()) {
                        historyLiveData.value = arrayListOf()
                    } else {
                        historyLiveData.value = response as MutableList<SearchHistoryResponse>
                    }
                }

                override fun onFailed(ex: ApiException?) {
                    // Failure is published like an empty result, so the screen hides its history
                    // section instead of showing an error.
                    historyLiveData.value = arrayListOf()
                }
            })
    }
}
