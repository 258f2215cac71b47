/*
 * Lets the user type a search query or reuse a saved one, then hands the trimmed text to the order
 * search results screen. SearchPresenter loads saved history through refresh(), and the results
 * arrive through showSearchHistory or hideSearchHistory, which keep historyList and the tag
 * adapter in step. Each search first asks the presenter to add data, then reloads history, and
 * only then starts the results activity. Taps on history tags and items posted on the bus tag both
 * fill the input box and go through the same submitSearch path.
 */
package com.talveren.greemall2.search;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.widget.MyTextWatcher;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseActivity;
import com.talveren.greemall2.bean.response.SearchHistoryResponse;
import com.talveren.greemall2.databinding.ActivitySearchBinding;
import com.talveren.greemall2.db.SearchHistory;
import com.talveren.greemall2.order.OrderSearchResultsList;
import com.talveren.greemall2.search.mvp.SearchContract;
import com.talveren.greemall2.search.mvp.SearchPresenter;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends IBaseActivity<ActivitySearchBinding> implements SearchContract.SearchView {

    /**
     * Backing list shared with historyAdapter; being final, it is cleared and refilled in place so
     * the adapter keeps seeing the same instance.
     */
    private final List<SearchHistoryResponse> historyList = new ArrayList<>();
    private SearchPresenter searchPresenter;
    private SearchHistoryAdapter historyAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.ll_content));
        binding.etSearch.requestFocus();
        historyAdapter = new SearchHistoryAdapter(this, historyList);
        binding.tagFlowLayout.setMaxLine(2);
        binding.tagFlowLayout.setAdapter(historyAdapter);
        // The tag position indexes historyList directly, which holds because the adapter was built
        // on this same list.
        binding.tagFlowLayout.setOnTagClickListener((v, position, flowLayout) -> {
            SearchHistoryResponse response = historyList.get(position);
            binding.etSearch.setText(response.getName());
            submitSearch();
            return false;
        });
        binding.etSearch.setLongClickable(true);
        binding.etSearch.setCursorVisible(true);
        // tvCancel submits whatever is in the box rather than leaving the screen; only ivBack
        // finishes the activity.
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitSearch();
            }
        });
        binding.etSearch.setOnEditorActionListener((v,actionId,event) -> onEditorAction(v,actionId,event));
        // ivSearch acts as a clear button: it shows only while the box has text, and tapping it
        // empties the box, which fires this watcher again and hides it.
        binding.etSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void textChanged(Editable s) {
                String text = s.toString();
                binding.ivSearch.setVisibility(StringUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            }
        });
        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etSearch.setText("");
            }
        });
        // The tags are hidden locally before the presenter is asked to clear the stored history,
        // so they vanish without waiting on it.
        binding.ivClearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSearchHistory();
                searchPresenter.clearData();
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithAnim();
            }
        });
    }

    /**
     * Only the IME search action is consumed; other editor actions return false and keep their
     * default handling.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if(actionId==EditorInfo.IME_ACTION_SEARCH){
            submitSearch();
            return true;
        }
        return false;
    }

    /**
     * The text is trimmed but not checked, so a query of only spaces reaches doSearch as an empty
     * string.
     */
    private void submitSearch() {
        String searchString = binding.etSearch.getText().toString().trim();
        KeyboardUtils.hideSoftInput(this);
        doSearch(searchString);
    }

    /**
     * addData takes no argument, while getSearchContent exposes the same trimmed text as
     * searchWords; history is reloaded before the results screen starts.
     */
    private void doSearch(String searchWords) {
        searchPresenter.addData();
        refresh();
        startActivityWithAnim(OrderSearchResultsList.createIntent(this, searchWords));
    }

    /**
     * Receives SearchHistory items posted with this tag, only between BusUtils.register in
     * initData and unregister in onDestroy.
     */
    @BusUtils.Bus(tag = "bus_tag_search_item_click")
    public void onSearchItemClick(SearchHistory searchHistory) {
        binding.etSearch.setText(searchHistory.getSearchContent());
        submitSearch();
    }

    @Override
    protected void initData() {
        BusUtils.register(this);
        // Listeners set in initView call searchPresenter, so they depend on this assignment having
        // happened before any user input.
        searchPresenter = new SearchPresenter(this);
        refresh();
    }

    @Override
    public void showSearchHistory(List<SearchHistoryResponse> list) {
        binding.tvHotTitle.setVisibility(View.VISIBLE);
        binding.ivClearHistory.setVisibility(View.VISIBLE);
        historyList.clear();
        historyList.addAll(list);
        historyAdapter.notifyDataChanged();
    }

    @Override
    public void hideSearchHistory() {
        binding.tvHotTitle.setVisibility(View.GONE);
        binding.ivClearHistory.setVisibility(View.GONE);
        historyList.clear();
        historyAdapter.notifyDataChanged();
    }

    @Override
    public String getSearchContent() {
        return binding.etSearch.getText().toString().trim();
    }

    @Override
    public void onError(ApiException exception) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public PublishSubject<ActivityLifeCycleEvent> provideLifecycleSubject() {
        return lifecycleSubject;
    }

    @Override
    public int getSource() {
        return 20;
    }

    @Override
    public void refresh() {
        searchPresenter.getList();
    }
}
