/*
 * Shows the paged letters list with pull-to-refresh and load-more. page and loadingMore are shared
 * state. requestNextPage asks the view model for the current page and sets loadingMore. The
 * listResult observer appends records, advances the page and clears the flag, while the exception
 * observer clears the flag and shows an error view. Refresh and reload reset page to 1 and clear
 * dataList before requesting, and a tap opens the letter detail.
 */
package com.talveren.greemall2.ui.home.letters.list

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyviro.baselibrary.net.constant.ExceptionEngine

import com.cyviro.baselibrary.net.exception.ApiException
import com.talveren.greemall2.R
import com.talveren.greemall2.base.IBaseModelFragment
import com.talveren.greemall2.base.OnItemListener
import com.talveren.greemall2.data.letters.LettersItem
import com.talveren.greemall2.data.letters.LettersListRequest
import com.talveren.greemall2.data.letters.LettersListResponse
import com.talveren.greemall2.databinding.FragmentLettersListBinding
import com.talveren.greemall2.ui.home.letters.detail.LettersDetailActivity
import com.scwang.smart.refresh.footer.ClassicsFooter

/**
 * 集团来信列表
 */
class LettersListFragment : IBaseModelFragment<LettersListViewModel, FragmentLettersListBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): LettersListFragment {
            val args = Bundle()
            val fragment = LettersListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /** 页码  */
    private var page = 1

    /** 页容量  */
    private var pageSize = 10

    /** 是否在加载下一页 滑动过程中需要做判断  */
    private var loadingMore = false

    /** adapter */
    private val adapterFactory: LettersListAdapter by lazy { LettersListAdapter() }

    /** data  */
    private val dataList: ArrayList<LettersItem> by lazy { ArrayList<LettersItem>() }

    /** item onClick */
    private var itemListener: OnItemListener<LettersItem> = object : OnItemListener<LettersItem> {
        override fun onItemClick(data: LettersItem, position: Int) {
            startActivity(LettersDetailActivity.newIntent(activity, data.id, data.picUrl))
        }

        override fun onItemLongClick(item: LettersItem?, position: Int): Boolean {
            // Returning false leaves long presses unconsumed.
            return false
        }
    }

    override fun getLayoutId(): Int {
        // The footer text is a static field, so this sets the no-more-data message for every
        // ClassicsFooter in the process, not just this list.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = getString(R.string.no_more_data)
        return R.layout.fragment_letters_list
    }

    override fun initData() {
        binding.loading = false
        binding.fragment = this
        initRecyclerView()
        refresh()
        initLoadMore()
        // The first page is requested before the observers are attached. LiveData still delivers
        // its latest value once they are, so the first response is not missed.
        if (!loadingMore) {
            page = 1
            requestNextPage()
        }
        observerViewModel()
    }

    private fun getAdapter(): LettersListAdapter {
        return adapterFactory
    }

    @JvmName("lettersDataList")
    private fun getDataList(): ArrayList<LettersItem> = dataList

    fun getItemListener(): OnItemListener<LettersItem> {
        return itemListener
    }

    fun setOnItemClickListener(itemListener: OnItemListener<LettersItem>) {
        // A replacement listener reaches the adapter only on the next list result, since that is
        // where setOnItemListener runs.
        this.itemListener = itemListener
    }

    /**
     * request next page data.
     */
    private fun requestNextPage() {
        // This guard stops overlapping page requests. loadingMore is cleared when a
        // listResult or an exception arrives in the observer.
        if (!loadingMore) {
            loadingMore = true
            val request = LettersListRequest(page, pageSize)
            viewModel.loadList(request)
        }
    }


    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = getAdapter()
    }

    private fun initLoadMore() {
        binding.srl.setOnLoadMoreListener {
            refreshLayout -> run {
                // The load-more spinner is stopped at once, and new rows arrive later through the
                // observer when the request completes.
                binding.srl.finishLoadMore()
                requestNextPage()
        } }
    }

    /**
     * viewModel
     */
    private fun observerViewModel() {
        viewModel.exceptionLiveData.observe(this, Observer(fun(ex: ApiException) {
            loadingMore = false
            showError(ex)
        }))

        viewModel.listResult.observe(this, Observer(fun(result: LettersListResponse?) {
            // hasViewCreated comes from the base fragment. The first non-null result clears it, so
            // hintResultView runs on the root layout only once.
            if (result != null && hasViewCreated) {
                hasViewCreated = false
                hintResultView(binding.layoutRoot)
            }

            val records = result?.records
            if (records != null && records.size > 0) {
                binding.loading = false
                // Records are appended and the same list is handed back to the adapter. After two
                // pages of 10, the adapter holds 20 items and page is 3.
                getDataList().addAll(records)
                getAdapter().setNewData(getDataList())
                getAdapter().setOnItemListener(getItemListener())
                page++
                binding.classicsFooter.visibility = View.VISIBLE
                binding.srl.setEnableLoadMore(true)
            } else {
                // An empty page after data is already shown marks the end of the list. An empty
                // first page sets binding.loading, hides the footer and turns load-more off.
                if (getDataList().size != 0) {
                    binding.srl.finishLoadMoreWithNoMoreData()
                } else {
                    binding.loading = true
                    binding.classicsFooter.visibility = View.GONE
                    binding.srl.setEnableLoadMore(false)
                }
            }

            loadingMore = false
        }))
    }

    /**
     * refresh data
     */
    private fun refresh() {
        binding.srl.setOnRefreshListener {
            refreshLayout -> run {
                // The refresh spinner is stopped at once. If a request is still pending, the
                // refresh is ignored and the current list stays.
                binding.srl.finishRefresh()
                if (!loadingMore) {
                    page = 1
                    getDataList().clear()
                    requestNextPage()
                }
            }
        }
    }


    override fun getViewModelClass(): Class<LettersListViewModel> {
        return LettersListViewModel::class.java
    }

    fun showError(ex: ApiException) {
        // Unknown and network errors pass their own code to the state view, and every other error
        // code is shown as 4001.
        if (ex.code == ExceptionEngine.ERROR.UNKNOWN || ex.code == ExceptionEngine.ERROR.NETWORD_ERROR) {
            showStateView(binding.layoutRoot, ex.code)
        } else {
            showStateView(binding.layoutRoot, 4001)
        }
    }

    override fun onReload() {
        // Resets to the first page and clears the list before requesting, as pull-to-refresh does.
        page = 1
        getDataList().clear()
        requestNextPage()
    }
}
