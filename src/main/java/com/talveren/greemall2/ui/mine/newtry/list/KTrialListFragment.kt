/*
 * Shows a paged, pull-to-refresh list of trial items and sends taps to the detail, own-trial or
 * login screens. The fragment keeps its own list, which the adapter reads. Each emission of the
 * view model's items replaces the contents of that list and redraws it. Refresh and load-more
 * gestures call loadTrials with the matching flag, and the message and no-more signals stop the
 * indicators or close paging. Item taps arrive through a BusUtils tag, so the fragment registers
 * in initView and unregisters in onDestroy.
 */
package com.talveren.greemall2.ui.mine.newtry.list

import android.annotation.SuppressLint
import android.content.Intent
import com.cyviro.baselibrary.net.exception.ApiException
import com.blankj.utilcode.util.BusUtils
import com.talveren.greemall2.R
import com.talveren.greemall2.base.ISupportBaseModeFragment
import com.talveren.greemall2.base.UserSession
import com.talveren.greemall2.bean.response.TrialListResponse
import com.talveren.greemall2.constant.UrlConstant
import com.talveren.greemall2.databinding.FragmentTrialListBinding
import com.talveren.greemall2.login.view.LoginActivity
import com.talveren.greemall2.newtry.details.TrialDetailsActivity
import com.talveren.greemall2.newtry.list.adapter.TrialListAdapter
import com.talveren.greemall2.newtry.my.MyTrialListActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class KTrialListFragment : ISupportBaseModeFragment<KTrialListViewModel, FragmentTrialListBinding>() {

    companion object {
        fun createInstance(): KTrialListFragment {
            return KTrialListFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_trial_list
    }

    override fun getViewModelClass(): Class<KTrialListViewModel> {
        return KTrialListViewModel::class.java
    }

    /**
     * This list is passed to the adapter when the adapter is built, so it is cleared and refilled
     * in place rather than replaced.
     */
    private val items: ArrayList<TrialListResponse.Item> by lazy { ArrayList<TrialListResponse.Item>() }
    private val adapter: TrialListAdapter by lazy {
        TrialListAdapter(hostActivity, items)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        // Both indicators are stopped so that a failed refresh or load-more does not leave a
        // spinner running. Only ApiException messages are shown to the user.
        viewModel.observeMessage(this) { message: Any? ->
            // stop the refresh and load-more indicators
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (message is ApiException) {
                showToast(message.displayMessage)
            }
        }
        viewModel.items.observe(this) { records: List<TrialListResponse.Item> ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // The view model emits its whole accumulated list, not just the new page, so clearing
            // first keeps earlier pages from appearing twice. For example, after page 2 the
            // emission already holds pages 1 and 2.
            items.clear()
            items.addAll(records)
            adapter.notifyDataSetChanged()
        }
        // The view model only ever posts true here, and the flag is set whatever value arrives.
        viewModel.noMore.observe(this) { ignored: Boolean ->
            // no further pages to load
            binding.refreshLayout.setNoMoreData(true)
        }
    }


    /**
     * BusUtils calls this when an item is posted on this tag. It fires only while the fragment is
     * registered.
     */
    @BusUtils.Bus(tag = "bus_tag_trial_item")
    fun OnItemClick(item: TrialListResponse.Item) {
        startActivityWithAnim(TrialDetailsActivity.newIntent(hostActivity, item.id))
    }

    /**
     * Both flags are false on the first load, so the view model keeps page at its starting value
     * of 1.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        viewModel.loadTrials()
    }

    override fun initView() {
        BusUtils.register(this)
        observeViewModel()
        // Exposes this fragment to the data-binding layout through its fragment variable.
        binding.fragment = this
        binding.recyclerView.adapter = adapter
        // Each gesture passes only its own flag: refresh resets paging to page 1, and load-more
        // asks for the next page.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.loadTrials(isRefresh = true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadTrials(isLoad = true)
            }
        })
    }

    override fun onDestroy() {
        BusUtils.unregister(this)
        super.onDestroy()
    }

    override fun noOp() {
    }

    fun finishActivity() {
        requireActivity().finish()
    }

    fun onMyTrialClick() {
        // The token check picks the destination: with a token the user's own trials open, and
        // without one the login screen opens.
        if ((hostActivity as KTrialListActivity).hasToken()) {
            startActivityWithAnim(MyTrialListActivity.startIntent(hostActivity))
        } else {
            startActivityWithAnim(Intent(hostActivity, LoginActivity::class.java))
        }
    }

    /**
     * The page address is the trial list base URL with the current shop id added to the end, and
     * it is handed to the host activity to share.
     */
    fun openTrialListUrl() {
        (hostActivity as KTrialListActivity).shareTrialPage(UrlConstant.TRIAL_LIST + UserSession.getShopId())
    }
}
