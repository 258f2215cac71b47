/*
 * Loads trial items page by page from the server and publishes them as one growing list.
 * loadTrials moves the page counter, then sends page, size, shop id and user id. On success it
 * merges the returned records into the list and posts it to items. An empty load-more page posts
 * noMore instead, and failures go to the base message LiveData.
 */
package com.talveren.greemall2.ui.mine.newtry.list

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyviro.baselibrary.net.exception.ApiException
import com.cyviro.baselibrary.net.help.OnHttpCallBack
import com.talveren.greemall2.base.BaseViewModel
import com.talveren.greemall2.base.UserSession
import com.talveren.greemall2.bean.response.TrialListResponse

class KTrialListViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Pages start at 1, and the counter is changed before each request is sent.
     */
    private var page = 1
    private var pageSize = 10

    private val records: ArrayList<TrialListResponse.Item> by lazy { ArrayList() }

    private val mutableItems = MutableLiveData<List<TrialListResponse.Item>>()
    val items: LiveData<List<TrialListResponse.Item>>
        get() = mutableItems

    private val mutableNoMore = MutableLiveData<Boolean>()
    val noMore: LiveData<Boolean>
        get() = mutableNoMore

    fun loadTrials(isRefresh: Boolean = false, isLoad: Boolean = false) {
        if (isRefresh) {
            page = 1
        }
        if (isLoad) {
            page++
        }
        val params = HashMap<String, Any>()
        params["pageIndex"] = page
        params["pageSize"] = pageSize
        params["shopId"] = UserSession.getShopId()
        params["userId"] = UserSession.getLoginUid()
        requestHelper.request(TrialListResponse::class.java, "mallv2/activity/trial/query_trial_commodity", params, object : OnHttpCallBack<TrialListResponse?> {

            override fun onSuccessful(response: TrialListResponse?) {
                // Page 1 means a first load or a refresh, so earlier results are dropped before
                // the new ones are merged.
                if (page == 1) {
                    records.clear()
                }
                if (response == null) {
                    if (!isLoad) records.clear()
                    mutableItems.setValue(records)
                    return
                }
                val items = response.records
                // An empty page on load-more ends paging without reposting items, and the page
                // counter stays advanced.
                if (items?.isEmpty() == true && isLoad) {
                    mutableNoMore.setValue(true)
                    return
                }
                if (items?.isEmpty() == false) {
                    records.addAll(items)
                }
                mutableItems.setValue(records)
            }

            override fun onFailed(ex: ApiException?) {
                // The increment is rolled back so the next load-more asks for the same page again.
                // For example, a failed request for page 3 leaves page at 2, and the next
                // load-more retries page 3.
                if (isLoad) page--
                messageLiveData.setValue(ex)
            }

        })

    }

}
