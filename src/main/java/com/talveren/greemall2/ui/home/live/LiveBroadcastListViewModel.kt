/*
 * Loads three sections of live rooms for the user's shop and flattens them into one row list for
 * the fragment. loadAll fires three separate requests with different liveStatus values. Each
 * success stores its list, sets its loaded flag and calls buildItems, so rows are republished
 * after every response, in whatever order the responses arrive. Playback is paged ten at a time,
 * and later pages append to earlier ones. Failures go to messageLiveData, a short page raises
 * noMoreData, and emptyState is raised only once all three requests have succeeded on page one
 * with every section empty.
 */
package com.talveren.greemall2.ui.home.live

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cyviro.baselibrary.net.exception.ApiException
import com.cyviro.baselibrary.net.help.OnHttpCallBack
import com.talveren.greemall2.R
import com.talveren.greemall2.base.BaseTypeBean
import com.talveren.greemall2.base.BaseViewModel
import com.talveren.greemall2.base.MyApplication
import com.talveren.greemall2.base.UserSession
import com.talveren.greemall2.bean.custom.LiveStatusTitleBean
import com.talveren.greemall2.bean.response.LivingChannelResponse

class LiveBroadcastListViewModel(application: Application) :
    BaseViewModel(application) {

    /**
     * Each flag is true only after its latest request succeeded, and buildItems needs all three
     * before it may call the screen empty.
     */
    private var liveNowLoaded = false
    private var upcomingLoaded = false
    private var playbackLoaded = false
    /**
     * The playback page number is sent as "current". It starts at 1 and is reset to 1 by loadAll.
     */
    private var currentPage = 1

    private val liveNowList: ArrayList<LivingChannelResponse> by lazy { arrayListOf() }
    private val upcomingList: ArrayList<LivingChannelResponse> by lazy { arrayListOf() }
    private val playbackList: ArrayList<LivingChannelResponse> by lazy { arrayListOf() }

    private val itemList: ArrayList<BaseTypeBean> by lazy {
        arrayListOf()
    }
    private val itemsLiveDataSupplier: MutableLiveData<List<BaseTypeBean>> by lazy {
        MutableLiveData()
    }
    val items: LiveData<List<BaseTypeBean>> = itemsLiveDataSupplier

    private val noMoreDataMutable = MutableLiveData<Boolean>()
    val noMoreData: LiveData<Boolean> = noMoreDataMutable

    private val emptyStateMutable = MutableLiveData<Boolean>()
    val emptyState: LiveData<Boolean> = emptyStateMutable
    private val shopId by lazy {
        UserSession.getShopId()
    }

    private fun requestLivingRooms(
        map: HashMap<String, Any>,
        back: OnHttpCallBack<List<LivingChannelResponse>>
    ) {
        // Every request is scoped to the session's shop id, which is read once on first use and
        // kept for this view model's lifetime.
        map["shopId"] = shopId
        requestHelper.requestList(
            LivingChannelResponse::class.java,
            "mallv2/eoc/livingroom/queryUserLivingRoom",
            map,
            back
        )
    }

    private fun hasPlayback(): Boolean = playbackList.size > 0
    private fun hasLiveNow(): Boolean = liveNowList.size > 0
    private fun hasUpcoming(): Boolean = upcomingList.size > 0

    private fun loadLiveNow() {
        // The flag drops when the request starts, so a buildItems run triggered meanwhile by
        // another section cannot declare the empty state from stale data.
        liveNowLoaded = false
        val map = HashMap<String, Any>()
        map["liveStatus"] = 101
        requestLivingRooms(map,
            object : OnHttpCallBack<List<LivingChannelResponse>> {
            override fun onSuccessful(data: List<LivingChannelResponse>?) {
                liveNowLoaded = true
                liveNowList.clear()
                // A null payload leaves the section empty, which buildItems treats the same as an
                // empty list.
                data?.let { liveNowList.addAll(it) }
                buildItems()
            }

            override fun onFailed(ex: ApiException?) {
                liveNowLoaded = false
                messageLiveData.value = ex
            }
        })
    }

    private fun loadUpcoming() {
        upcomingLoaded = false
        val map = HashMap<String, Any>()
        map["liveStatus"] = 102
        requestLivingRooms(map,
            object : OnHttpCallBack<List<LivingChannelResponse>> {
            override fun onSuccessful(data: List<LivingChannelResponse>?) {
                upcomingLoaded = true
                upcomingList.clear()
                data?.let { upcomingList.addAll(it) }
                buildItems()
            }

            override fun onFailed(ex: ApiException?) {
                upcomingLoaded = false
                messageLiveData.value = ex
            }
        })
    }

    /**
     * Rebuilds the row list from scratch in a fixed order: the live-now block, then the upcoming
     * title and rows, then the playback title with one row per item. Any empty section is skipped.
     */
    private fun buildItems() {
        itemList.clear()
        if (hasLiveNow()) {
            itemList.add(BaseTypeBean(1100, liveNowList))
        }
        if (hasUpcoming()) {
            itemList.add(
                BaseTypeBean(
                    1103,
                    LiveStatusTitleBean(getApplication<MyApplication>().getString(R.string.live_to_begin))
                )
            )
            // Two or more upcoming rooms go in as one row holding the whole list. Exactly one room
            // goes in as a row holding only that room, under a different code.
            if (upcomingList.size > 1) {
                itemList.add(BaseTypeBean(1101, upcomingList))
            } else {
                itemList.add(BaseTypeBean(11011, upcomingList[0]))
            }

        }
        if (hasPlayback()) {
            itemList.add(
                BaseTypeBean(
                    1103,
                    LiveStatusTitleBean(getApplication<MyApplication>().getString(R.string.live_wonderful_playback))
                )
            )
            // Each playback row also carries its index, so 12 items after two pages give indexes 0
            // to 11.
            val lastIndex = playbackList.size - 1
            for (i in 0..lastIndex) {
                itemList.add(
                    BaseTypeBean(
                        1102,
                        playbackList[i], i
                    )
                )
            }
        }
        // Publishes the same list instance each time, and the fragment copies it into its own
        // list.
        itemsLiveDataSupplier.value = itemList

        // Empty state only when all three first-page requests succeeded without any data
        if (liveNowLoaded && upcomingLoaded && playbackLoaded) {
            // Load-more pages are excluded, so only a page-1 load can raise the empty state.
            if (currentPage == 1) {
                if (!hasLiveNow() && !hasUpcoming() && !hasPlayback()) {
                    emptyStateMutable.value = true
                }
            }
        }
    }

    fun loadPlayback(increase: Boolean) {
        if (increase) {
            // Load-more moves to the next page, and any other call restarts at page 1, so 3
            // becomes 1.
            currentPage++
        } else {
            currentPage = 1
        }

        playbackLoaded = false
        val map = HashMap<String, Any>()
        map["liveStatus"] = 103
        map["current"] = currentPage
        map["pageSize"] = 10
        requestLivingRooms(map,
            object : OnHttpCallBack<List<LivingChannelResponse>> {
                override fun onSuccessful(data: List<LivingChannelResponse>?) {
                    playbackLoaded = true
                    // Page 1 replaces the old playback items and later pages append, so after
                    // pages 1 and 2 the list holds up to 20 items.
                    if (!increase) {
                        playbackList.clear()
                    }
                    data?.let { playbackList.addAll(it) }
                    buildItems()
                    if (data != null) {
                        // A page with fewer than 10 items, such as 7, means no further page
                        // exists, so load-more is switched off. A null payload leaves it on.
                        if (data.size < 10) {
                            noMoreDataMutable.value = true
                        }
                    }
                }

                override fun onFailed(ex: ApiException?) {
                    playbackLoaded = false
                    // Rolls back the page advanced above, so after page 3 fails the counter is 2
                    // and the next load-more asks for page 3 again.
                    if (increase) {
                        currentPage--
                    }
                    messageLiveData.value = ex
                }
            })
    }


    /**
     * Issues the three requests back to back without waiting, so their responses may complete in
     * any order.
     */
    fun loadAll() {
        loadLiveNow()
        loadUpcoming()
        loadPlayback(false)
    }

}
