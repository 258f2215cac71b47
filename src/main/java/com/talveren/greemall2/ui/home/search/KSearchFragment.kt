/*
 * Drives the search screen: it shows past search terms as clickable tags, saves a new term before
 * opening the result list, and clears all terms on request. User actions call KSearchViewModel,
 * whose network callbacks publish LiveData that the observers here turn into view changes. The
 * history list is one instance handed to the adapter, so each update clears and refills it in
 * place and then notifies the adapter. A search runs as performSearch, then saveSearchHistory,
 * then the save observer, which reloads history and starts the result screen.
 */
package com.talveren.greemall2.ui.home.search

import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.cyviro.baselibrary.view.flowlayout.FlowLayout
import com.cyviro.baselibrary.widget.MyTextWatcher
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.talveren.greemall2.R
import com.talveren.greemall2.base.IBaseModelFragment
import com.talveren.greemall2.bean.response.SearchHistoryResponse
import com.talveren.greemall2.databinding.FragmentSearchBinding
import com.talveren.greemall2.order.OrderSearchResultsList
import com.talveren.greemall2.search.SearchHistoryAdapter

class KSearchFragment :
    IBaseModelFragment<KSearchViewModel, FragmentSearchBinding>() {

    private val historyData by lazy { arrayListOf<SearchHistoryResponse>() }
    private val history: ArrayList<SearchHistoryResponse>
        get() {
            return historyData
        }

    private val adapterHolder by lazy {
        SearchHistoryAdapter(this.requireActivity(), history)
    }
    private val adapter get() = adapterHolder

    /**
     * Set only by performSearch and cleared on the first save result; LiveData replays its last
     * value to a new observer, so without this flag a stale true would reopen the result screen.
     */
    private var searchPending = false

    private fun hideResultViews() {
        binding.tvSearchHistory.visibility = View.GONE
        binding.ivDelete.visibility = View.GONE
    }

    private fun observeViewModel() {
        viewModel.historyView.observe(this) {
            // An empty list, whether from the server or from a failed load, hides the label and
            // delete icon as well as emptying the tags.
            if (it.isEmpty()) {
                hideResultViews()
                history.clear()
                adapter.notifyDataChanged()
            } else {
                binding.tvSearchHistory.visibility = View.VISIBLE
                binding.ivDelete.visibility = View.VISIBLE
                history.clear()
                history.addAll(it)
                adapter.notifyDataChanged()
            }
        }
        viewModel.saveResultView.observe(this) {
            if (!searchPending) return@observe
            searchPending = false
            viewModel.loadSearchHistory()
            // The key is read again from the input box at this moment, not taken from the value
            // that was saved.
            val key = binding.etSearch.text.toString().trim()
            startActivityWithAnim(
                OrderSearchResultsList.createIntent(requireActivity(), key)
            )
        }
        viewModel.flashResultView.observe(this) {
            hideResultViews()
            history.clear()
            adapter.notifyDataChanged()
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        viewModel.loadSearchHistory()
    }

    override fun initData() {
        binding.setFragment(this)
        binding.flSearchHistory.setMaxLine(2)
        binding.flSearchHistory.adapter = adapter
        // Tapping the tag at position n copies history[n].name into the box and searches as if the
        // user had typed it.
        binding.flSearchHistory.setOnTagClickListener { view: View?, position, parent ->
            val history = history[position]
            binding.etSearch.setText(history.name)
            performSearch()
            false
        }
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch()
                return@setOnEditorActionListener true
            }
            false
        }
        binding.etSearch.addTextChangedListener(object : MyTextWatcher() { //搜索框输入监听
            override fun textChanged(editable: Editable) {
                val search = editable.toString()
                binding.ivClear.visibility =
                    if (StringUtils.isEmpty(search)) View.GONE else View.VISIBLE
            }
        })
        binding.ivClear.setOnClickListener { binding.etSearch.setText("") }
        binding.ivDelete.setOnClickListener {
            hideResultViews()
            viewModel.flashAllHistory()
        }
        observeViewModel()
    }

    fun finishActivity() {
        requireActivity().finish()
    }

    fun performSearch() {
        val key = binding.etSearch.text.toString().trim()
        // Blank or whitespace-only input shows a toast and sends nothing.
        if (TextUtils.isEmpty(key)) {
            showToast("请输入搜索关键字")
            return
        }
        KeyboardUtils.hideSoftInput(requireActivity())
        searchPending = true
        viewModel.saveSearchHistory(key)
    }

    fun resetState() {

    }

    override fun getLayoutId(): Int = R.layout.fragment_search

    override fun getViewModelClass(): Class<KSearchViewModel> {
        return KSearchViewModel::class.java
    }

    companion object {
        fun newInstance() = KSearchFragment()
    }
}
