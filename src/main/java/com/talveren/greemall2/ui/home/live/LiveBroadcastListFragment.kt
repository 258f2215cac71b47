/*
 * Shows live rooms as a list that only loads more, driven by LiveBroadcastListViewModel. initData
 * registers for bus events, wires the observers and the adapter, and hooks load-more to the next
 * playback page, after which lazyLoad asks the view model for every section. Each items update
 * replaces the fragment's own copy of the list the adapter reads. Messages stop the load-more
 * spinner and toast API errors. Bus events either reload everything when a countdown ends or open
 * the live room for a clicked item.
 */
package com.talveren.greemall2.ui.home.live

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import com.cyviro.baselibrary.net.exception.ApiException
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.talveren.greemall2.R
import com.talveren.greemall2.base.BaseTypeBean
import com.talveren.greemall2.base.IBaseModelFragment
import com.talveren.greemall2.bean.response.LivingChannelResponse
import com.talveren.greemall2.databinding.FragmentLiveBroadcastListBinding
import com.talveren.greemall2.live.adapter.LiveBroadcastAdapter
import com.talveren.greemall2.utils.LaunchUtils

class LiveBroadcastListFragment :
    IBaseModelFragment<LiveBroadcastListViewModel, FragmentLiveBroadcastListBinding>() {


    /**
     * The adapter holds this same list, so it must be changed in place and followed by a notify
     * call.
     */
    private val itemList: ArrayList<BaseTypeBean> by lazy { arrayListOf() }

    private val adapter: LiveBroadcastAdapter by lazy {
        LiveBroadcastAdapter(activity, itemList)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel4() {
        // Receives failures from any of the three requests, and finishing load-more here stops the
        // footer spinning after a failed page.
        viewModel.observeMessage(this) { any ->
            binding.refreshLayout.finishLoadMore()
            if (any is ApiException) {
                showToast(any.displayMessage)
            }
        }
        viewModel.items.observe(this) {
            hintResultView(binding.refreshLayout)
            binding.refreshLayout.finishLoadMore()
            // The view model re-sends the full row list, including every playback page loaded so
            // far, so replacing instead of appending avoids duplicate rows.
            itemList.clear()
            itemList.addAll(it)
            adapter.notifyDataSetChanged()
        }
        // The emitted value is ignored, so any emission locks load-more until countdownEnd clears
        // it.
        viewModel.noMoreData.observe(this) {
            binding.refreshLayout.setNoMoreData(true)
        }
        // Shows the state view with code 4002, hides the background view and gives the title bar a
        // solid colour instead.
        viewModel.emptyState.observe(this) {
            showStateView(binding.refreshLayout, 4002)
            binding.background.visibility = View.GONE
            binding.titleLayout.setBackgroundColor(ColorUtils.getColor(R.color.color_EF2F2F))
        }
    }

    override val viewModelClass: Class<LiveBroadcastListViewModel>
        get() = LiveBroadcastListViewModel::class.java

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_broadcast_list
    }

    override fun lazyLoad() {
        super.lazyLoad()
        viewModel.loadAll()
    }

    override fun initData() {
        BusUtils.register(this)
        observeViewModel4()
        binding.contentList.adapter = adapter
        // Pull-to-refresh is off. Full reloads come from lazyLoad and countdownEnd, and swiping up
        // only appends playback pages.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadPlayback(true)
        }
    }

    /**
     * Clears the no-more-data lock before reloading, because loadAll restarts playback at page 1.
     */
    @BusUtils.Bus(tag = "bus_tag_live_countdown_end")
    fun countdownEnd() {
        LogUtils.d("The countdown is over. Refresh")
        binding.refreshLayout.setNoMoreData(false)
        viewModel.loadAll()
    }

    fun finishHost() {
        requireActivity().finish()
    }

    override fun onDestroy() {
        // Pairs with the register call in initData.
        BusUtils.unregister(this)
        super.onDestroy()
    }

    @BusUtils.Bus(tag = "bus_tag_live_item_click")
    fun onItemClick(response: LivingChannelResponse.LivingRoomsBean) {
        LogUtils.d(GsonUtils.toJson(response))
        // Opens the room named by the clicked item's roomNo, and the log line above records the
        // whole item as JSON.
        LaunchUtils.startLiveRoom(activity, response.roomNo)
    }

    companion object {
        /**
         * The arguments are an empty Bundle, and the fragment reads none.
         */
        fun newInstance(): LiveBroadcastListFragment {
            val fragment = LiveBroadcastListFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
