/*
 * Drives a search screen: it reads launch extras from the host activity's intent, requests
 * suggestions as the user types, and shows server-provided search history and hot words as
 * tappable chips. Every search goes through one path. The keyword is sent as a slogan lookup, and
 * the getSlogans observer picks the destination: the slogan's type and value, or a keyword
 * fallback that opens the product filter screen. History chips start limited to two lines. A
 * layout callback trims them to fit, and an arrow chip toggles between the trimmed list and the
 * full list. History is reloaded on every resume and after each successful delete.
 */
package com.talveren.greemall2.category.view;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;


import com.cyviro.baselibrary.utils.Utils;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.activity.WebViewActivity;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.base.OnItemListener;
import com.talveren.greemall2.bean.request.AssociateRequest;
import com.talveren.greemall2.bean.request.AssociateSaveRequest;
import com.talveren.greemall2.bean.request.CouponSearchRequest;
import com.talveren.greemall2.bean.request.DelAllHistoryRequest;
import com.talveren.greemall2.bean.request.DelHistoryRequest;
import com.talveren.greemall2.bean.request.HistoryWordRequest;
import com.talveren.greemall2.bean.request.HotWordRequest;
import com.talveren.greemall2.bean.request.SearchSlogansRequest;
import com.talveren.greemall2.bean.response.AssociateResponse;
import com.talveren.greemall2.bean.response.BaseRseultResponse;
import com.talveren.greemall2.bean.response.HistoryWordResponse;
import com.talveren.greemall2.bean.response.HotWordResponse;
import com.talveren.greemall2.bean.response.SearchSlogansResponse;
import com.talveren.greemall2.category.viewmodel.CategoryViewModel;
import com.talveren.greemall2.databinding.FragmentCategorySearchBinding;
import com.talveren.greemall2.live.LiveBroadcastListActivity;
import com.talveren.greemall2.mine.adapter.AssociateAdapter;
import com.talveren.greemall2.seckill.SeckillListActivity;
import com.talveren.greemall2.ui.flutter.MyFlutterBoostUtil;
import com.talveren.greemall2.utils.UIhelper;
import com.talveren.greemall2.widget.FlowItem;
import com.talveren.greemall2.widget.SearchItem;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;
import com.braritra.MTAEventUtils;

/**
 * The view model and data binding come from the generic base class, which uses getViewModelClass
 * and getLayoutId below.
 */
public class CategorySearchFragment extends IBaseModelFragment<CategoryViewModel, FragmentCategorySearchBinding> {

    /**
     * Built in initData. refresh checks it for null before use.
     */
    AssociateAdapter associateAdapter;
    /**
     * Cache of the history entries that fit in the collapsed two-line view. updateVisibleHistory
     * fills it only while it is empty, and refresh clears it so the next layout recomputes it.
     */
    private List<HistoryWordResponse> historyWords;
    /**
     * Used to post re-renders from inside the flow layout's callback, so they run after that
     * callback returns. onDestroy clears any pending posts.
     */
    private Handler handler = new Handler();
    /**
     * The arrow chip that toggles the line limit. It is reassigned on every render of the history
     * flow.
     */
    private FlowItem moreItem;
    /**
     * Passed to ClickUtils.applyGlobalDebouncing for hot-word and history chips, in milliseconds.
     */
    private final long debounceDelay = 300; // 防抖动延迟时间

    /**
     * Read from the intent extra "type", defaulting to -1. A value of 140 sends every navigation
     * into navigateByType's 140 branch, and filterBack resets it to 10.
     */
    private int searchType;
    private String searchValue;

    /**
     * Used as the input hint and as the first argument of every tracking event. navigateByType's
     * parameter of the same name shadows it.
     */
    private String searchName;
    private String showName;
    private String moneyOffActivityId;
    /**
     * The keyword of the last chip, suggestion or submit. The slogans observer uses it first when
     * choosing a fallback keyword, and refresh resets it to an empty string.
     */
    private String selectedName;
    private CouponSearchRequest couponRequest;


    /**
     * The arguments bundle is empty. All launch data is read from the host activity's intent in
     * initData.
     */
    public static CategorySearchFragment newInstance() {
        Bundle bundle = new Bundle();
        CategorySearchFragment fragment = new CategorySearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs in a fixed order. It reads extras, sets up the input and its watcher, binds the
     * suggestion list, registers observers with this fragment as lifecycle owner, and only then
     * focuses the input.
     */
    @Override
    public void initData() {
        binding.setFragment(this);
        binding.setShowHistory(false);

        // Assumes the fragment is attached, because getActivity() is dereferenced directly.
        searchType = getActivity().getIntent().getIntExtra("type", -1);
        searchValue = getActivity().getIntent().getStringExtra("value");
        searchName = getActivity().getIntent().getStringExtra("name");
        showName = getActivity().getIntent().getStringExtra("showName");
        moneyOffActivityId = getActivity().getIntent().getStringExtra("moneyOffActivityId");
        couponRequest = getActivity().getIntent().getParcelableExtra("CouponSearchRequest");
        Log.d("CategorySearch", "CategorySearchFragment type:" + searchType);

        // Sets searchName as placeholder text only, so submitSearch can still fall back to it when
        // the input is empty.
        if (!TextUtils.isEmpty(searchName)) {
            binding.etInput.setHint(searchName);
        }
        if (!TextUtils.isEmpty(showName)) {
            // Putting the cursor at the end lets the user keep typing after the prefilled text.
            // setText also fires the watcher, so a suggestion request goes out at once.
            binding.etInput.setText(showName);
            binding.etInput.setSelection(showName.length());
        }

        historyWords = new ArrayList<>();
        // Starts collapsed to two lines and invisible. updateVisibleHistory reveals it only after
        // measuring which chips fit.
        binding.flowHistory.setMaxLine(2);
        binding.flowHistory.setVisibility(View.INVISIBLE);
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only non-empty text requests suggestions. Clearing the text leaves the old list
                // in place unless clearInput also empties it.
                if (!TextUtils.isEmpty(editable.toString())) {
                    requestAssociate();
                }
            }
        });
        associateAdapter = new AssociateAdapter();
        associateAdapter.setOnItemListener(new OnItemListener<AssociateResponse>() {
            @Override
            public void onItemClick(AssociateResponse associateResponse, int position) {
                binding.setShowHistory(false);
                selectedName = associateResponse.getName();
                MTAEventUtils.postHPSearchSearchingEventForMTA(searchName, selectedName);
                searchByKeyword(associateResponse.getName());
            }

            @Override
            public boolean onItemLongClick(AssociateResponse associateResponse, int position) {
                return false;
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.rvSearchResult.setLayoutManager(manager);
        binding.rvSearchResult.setAdapter(associateAdapter);
        // Returning false lets the RecyclerView still scroll after the keyboard is hidden.
        binding.rvSearchResult.setOnTouchListener((view, motionEvent) -> {
            KeyboardUtils.hideSoftInput(getActivity());
            return false;
        });

        viewModel.getHistoryWords().observe(this, this::onHistoryChanged);
        viewModel.getHotWords().observe(this, this::showHotWords);
        viewModel.getAssociates().observe(this, this::showAssociateList);
        viewModel.getDelAllHistoryResult().observe(this, this::onDelAllHistoryResult);
        viewModel.getDelHistoryResult().observe(this, this::onDelHistoryResult);
        // Every search ends here, because searchByKeyword only asks for a slogan and this observer
        // does the navigating.
        viewModel.getSlogans().observe(this, new Observer<SearchSlogansResponse>() {
            @Override
            public void onChanged(SearchSlogansResponse slogan) {
                // With no usable slogan, the keyword comes from selectedName, then the typed text,
                // then the hint, then a default string. For example, with no selection and "tv"
                // typed, this calls navigateByType(10, "tv", "tv"), which saves "tv" and opens the
                // filter screen.
                if (slogan == null || TextUtils.isEmpty(slogan.getName())) {
                    //跳转10-商品列表页面
                    String keyword = "";
                    if (!TextUtils.isEmpty(selectedName)) {
                        keyword = selectedName;
                    } else if (!TextUtils.isEmpty(binding.etInput.getText().toString())) {
                        keyword = binding.etInput.getText().toString();
                    } else if (!TextUtils.isEmpty(binding.etInput.getHint().toString())) {
                        keyword = binding.etInput.getHint().toString();
                    } else {
                        keyword = getString(R.string.search_default);
                    }
                    if(searchType == 140){
                        navigateByType(140, keyword, keyword);
                    }else{
                        navigateByType(10, keyword, keyword);
                    }

                } else {
                    // With a slogan, its type chooses the destination, except in 140 mode, where
                    // only its value and name are used.
                    if(searchType == 140){
                        navigateByType(140, slogan.getValue(), slogan.getName());
                    }else{
                        navigateByType(slogan.getType(), slogan.getValue(), slogan.getName());
                    }
                }
            }
        });
        binding.etInput.requestFocus();
        KeyboardUtils.showSoftInput(binding.etInput);
    }

    /**
     * Hides and empties the suggestion list first. The history reloads only when
     * onDelHistoryResult sees a successful result.
     */
    private void deleteHistory(String id) {
        binding.setShowHistory(false);
        associateAdapter.setNewData(null);
        DelHistoryRequest request = new DelHistoryRequest();
        request.setId(id);
        request.setModifyBy("");
        viewModel.deleteHistory(request);
    }

    @Override
    protected Class getViewModelClass() {
        return CategoryViewModel.class;
    }

    /**
     * The typed text wins over the hint. It is stored in selectedName so the slogans observer's
     * fallback uses the same word.
     */
    public void submitSearch(){
        UIhelper.hideInputMethod(binding.flBaseSearch);
        String keyword = binding.etInput.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            keyword = binding.etInput.getHint().toString();
        }
        selectedName = keyword;
        MTAEventUtils.postHPSearchSearchingEventForMTA(searchName, selectedName);
        searchByKeyword(keyword);
    }

    /**
     * Does not navigate itself. The response arrives through the getSlogans observer registered in
     * initData.
     */
    public void searchByKeyword(String keyword) {

        SearchSlogansRequest request = new SearchSlogansRequest();
        request.setName(keyword);
        request.setShopId(UserSession.getShopId());
        viewModel.searchSlogans(request);

    }

    public void closeActivity() {
        getActivity().finish();
    }

    /**
     * setText("") fires the watcher, but the empty-text check stops a suggestion request, so the
     * list is emptied here.
     */
    public void clearInput() {
        binding.etInput.setText("");
        binding.setShowHistory(false);
        associateAdapter.setNewData(null);
    }


    /**
     * Bus callback that switches the screen out of 140 mode and prefills the returned name. The
     * hint is not changed here, even though searchName is.
     */
    @BusUtils.Bus(tag = "bus_tag_filter_back")
    public void filterBack(String searchName) {
        Log.d("CategorySearch", "filterBack searchName:" + searchName);
        searchType = 10;
        this.searchName = searchName;
        searchValue = searchName;
        showName = searchName;
        if (!TextUtils.isEmpty(showName)) {
            // Fires the text watcher, which requests suggestions for the new name.
            binding.etInput.setText(showName);
            binding.etInput.setSelection(showName.length());
        }
    }

    /**
     * Confirm dialog at 90% of the screen width. Only the confirm action does anything, and it
     * clears all history.
     */
    public void showClearAllDialog() {
        new XPopup.Builder(getContext()).popupWidth((int) (ScreenUtils.getScreenWidth() * 0.9))
                .asConfirm("", getContext().getString(R.string.clear_all_history), getContext().getString(R.string.cancel), getContext().getString(R.string.ok), () -> {
                    clearAllHistory();
                }, () -> {

                }, false, R.layout.dialog_del_confirm).show();
    }

    /**
     * Same dialog for a single entry, opened by a long press on a history chip.
     */
    public void showDeleteDialog(String id) {
        new XPopup.Builder(getContext()).popupWidth((int) (ScreenUtils.getScreenWidth() * 0.9))
                .asConfirm("", getContext().getString(R.string.clear_history), getContext().getString(R.string.cancel), getContext().getString(R.string.ok), () -> {
                    deleteHistory(id);
                }, () -> {

                }, false, R.layout.dialog_del_confirm).show();
    }

    /**
     * Sends the whole current input. Results come back through showAssociateList.
     */
    public void requestAssociate() {
        AssociateRequest request = new AssociateRequest();
        request.setName(binding.etInput.getText().toString());
        viewModel.loadAssociates(request);
    }

    /**
     * Requests only the first page of at most 20 entries, so no more than 20 chips can appear.
     */
    public void loadHistoryWords() {
        HistoryWordRequest request = new HistoryWordRequest();
        request.setUserId(UserSession.getUserId());
        request.setShopId(UserSession.getShopId());
        request.setSource(10);
        request.setPageIndex(1);
        request.setPageSize(20);
        viewModel.loadHistoryWords(request);
    }

    public void loadHotWords() {
        HotWordRequest request = new HotWordRequest();
        request.setShopId(UserSession.getShopId());
        viewModel.loadHotWords(request);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_category_search;
    }

    /**
     * Registered here and unregistered in onDestroy, so filterBack can receive bus events for the
     * fragment's whole life.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        // Removing pending posts stops deferred history re-renders from touching views after
        // destruction.
        super.onDestroy();
        BusUtils.unregister(this);
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads history and hot words each time the screen returns to the foreground, for
        // example after coming back from a results screen.
        refresh();
    }

    /**
     * The cache must be cleared so the next layout callback trims the fresh history again.
     * Resetting selectedName stops an old pick from feeding the next fallback search.
     */
    private void refresh() {
        historyWords.clear();
        loadHistoryWords();
        loadHotWords();
        if (associateAdapter != null) {
            associateAdapter.setNewData(null);
            binding.setShowHistory(false);
        }
        selectedName = "";
    }

    private void onDelAllHistoryResult(BaseRseultResponse baseRseultResponse) {
        // Failed or null results leave the current history on screen.
        if (baseRseultResponse != null && baseRseultResponse.isResult()) {
            refresh();
        }
    }

    private void onDelHistoryResult(BaseRseultResponse baseRseultResponse) {
        if (baseRseultResponse != null && baseRseultResponse.isResult()) {
            refresh();
        }
    }

    /**
     * With suggestions, this sets the adapter's highlight keyword, sets the showHistory binding
     * flag true and removes the history flow. With none or null, it reverses both.
     */
    private void showAssociateList(List<AssociateResponse> associateResponses) {
        if (associateResponses != null && associateResponses.size() > 0) {
            associateAdapter.setKeyword(binding.etInput.getText().toString());
            associateAdapter.setNewData(associateResponses);
            binding.setShowHistory(true);
            binding.flowHistory.setVisibility(View.GONE);
        } else {
            binding.setShowHistory(false);
            binding.flowHistory.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the hot-word chips from scratch. The clear button's visibility follows whether any
     * hot words exist. All chips share one LayoutParams with 13dp top and 12dp right margins.
     */
    private void showHotWords(HotWordResponse hotWordResponse) {
        if (binding.flowHotSearch != null) {
            binding.flowHotSearch.removeAllViews();
        }
        if (hotWordResponse != null && hotWordResponse.getRecords() != null && hotWordResponse.getRecords().size() > 0) {
            binding.setShowClearButton(true);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, Utils.dp2px(getContext(), 13), Utils.dp2px(getContext(), 12), 0);
            for (HotWordResponse.RecordsBean record : hotWordResponse.getRecords()) {
                SearchItem item = new SearchItem(getContext());
                item.setText(record.getName());

                // Label type 40 loads an image from its URL, and types 10, 20 and 30 use bundled
                // icons. Any other type gets no icon.
                if (record.getLabelType() == 40) {
                    item.setImage(record.getLabelUrl());
                } else if (record.getLabelType() == 10) {
                    item.setImage(R.mipmap.icon_boom);
                } else if (record.getLabelType() == 20) {
                    item.setImage(R.mipmap.icon_new);
                } else if (record.getLabelType() == 30) {
                    item.setImage(R.mipmap.icon_hot);
                }
                item.setLayoutParams(params);
                ClickUtils.applyGlobalDebouncing(item, debounceDelay, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        KeyboardUtils.hideSoftInput(binding.etInput);
                        // In 140 mode the record's own type is ignored, so hot words keep the user
                        // in that flow.
                        if(searchType == 140){
                            navigateByType(140, record.getValue(), record.getName());
                        }else{
                            navigateByType(record.getType(), record.getValue(), record.getName());
                        }

                        MTAEventUtils.postHPSearchSearchingEventForMTA(searchName, record.getName());
                    }
                });
                binding.flowHotSearch.addView(item, params);
            }
        } else {
            binding.setShowClearButton(false);
        }
    }

    /**
     * Types 10 and 20 save the word, then open the filter screen with the same type. Type 140
     * opens it with 141 and saves nothing. Types 30 to 60 open a web page, seckill, Flutter or
     * live screen, and no other type does anything.
     */
    private void navigateByType(int type, String value, String searchName) {
        switch (type) {
            case 10:
                //跳转10-商品列表页面
                saveSearchWord(type, searchName);
                startActivity(CategoryFilterActivity.createMoneyOffIntent(getContext(), type, value, searchName, moneyOffActivityId));
                break;
            case 20:
                saveSearchWord(type, searchName);
                startActivity(CategoryFilterActivity.createMoneyOffIntent(getContext(), type, value, searchName, moneyOffActivityId));
                break;
            case 140:
                startActivity(CategoryFilterActivity.createMoneyOffIntent(getContext(), 141, value, searchName, moneyOffActivityId));
                break;
            case 30:
                //跳转30-url地址页面
                startActivity(WebViewActivity.createActivityIntentFromUrl(getContext(), value));
                break;
            case 40:
                //跳转40-秒杀页面
                startActivity(SeckillListActivity.newIntent(getContext()));
                break;
            case 50:
                //跳转50-Flutter页面
                startActivity(MyFlutterBoostUtil.INSTANCE.getActivityPageIntent(requireContext(), value));
                break;
            case 60:
                //跳转60-直播页面
                startActivity(LiveBroadcastListActivity.getStartIntent(getContext()));
                break;
        }
    }

    /**
     * The value parameter receives the display name, and it is stored as the request's name.
     */
    public void saveSearchWord(int type, String value) {
        AssociateSaveRequest request = new AssociateSaveRequest();
        request.setUserId(UserSession.getUserId());
        request.setShopId(UserSession.getShopId());
        request.setModifyBy("ModifyBy");
        request.setSource(10);
        request.setType(type);
        request.setName(value);
        viewModel.saveAssociate(request);
    }

    private void onHistoryChanged(List<HistoryWordResponse> historyWordResponses) {
        renderHistoryFlow(historyWordResponses);
    }

    /**
     * Returning true consumes the long press, so the chip's click action does not also fire.
     */
    private boolean onHistoryLongClick(HistoryWordResponse historyWordResponse, View view) {
        showDeleteDialog(historyWordResponse.getId());
        return true;
    }

    /**
     * Rebuilds all history chips, then appends the arrow chip as the last child. When limited to
     * two lines the flow stays invisible until the posted step in updateVisibleHistory shows it.
     * Null or empty input hides the history section.
     */
    private void renderHistoryFlow(List<HistoryWordResponse> historyWordResponses) {
        if (binding.flowHistory != null) {
            binding.flowHistory.removeAllViews();
        }

        if (historyWordResponses != null && historyWordResponses.size() > 0) {
            binding.setShowHotSearch(true);
            binding.flowHistory.setVisibility(View.INVISIBLE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, Utils.dp2px(getContext(), 13), Utils.dp2px(getContext(), 12), 0);
            for (HistoryWordResponse historyWord : historyWordResponses) {
                FlowItem item = new FlowItem(getContext());
                item.setText(historyWord.getName());
                item.setBackgroundResource(R.drawable.bg_gray_r15);
                item.setLayoutParams(params);
                ClickUtils.applyGlobalDebouncing(item, debounceDelay, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        KeyboardUtils.hideSoftInput(binding.etInput);
                        selectedName = historyWord.getName();
                        MTAEventUtils.postHPSearchSearchingEventForMTA(searchName, selectedName);
                        searchByKeyword(historyWord.getName());
                    }
                });
                item.setOnLongClickListener(view -> onHistoryLongClick(historyWord, view));
                binding.flowHistory.addView(item, params);
            }
            // An expanded flow (maxLine -1) gets an up arrow and shows at once. A two-line flow
            // gets a down arrow.
            FlowItem item = new FlowItem(getContext());

            if (binding.flowHistory.getMaxLine() == -1) {
                item.setImage(R.mipmap.icon_order_top_arrow);
                binding.flowHistory.setVisibility(View.VISIBLE);
            } else if (binding.flowHistory.getMaxLine() == 2) {
                item.setImage(R.mipmap.icon_order_down_arrow);
            }

            item.setBackgroundResource(R.drawable.bg_gray_r15);
            item.setLayoutParams(params);
            item.setOnClickListener(view -> toggleMaxLine(view));
            binding.flowHistory.addView(item, params);
            moreItem = item;

            // Called back by the flow layout. It passes the list just rendered so the trim can
            // copy entries from it.
            binding.flowHistory.setCallBack(() -> updateVisibleHistory(historyWordResponses));
        } else {
            binding.setShowHotSearch(false);
            binding.flowHistory.setVisibility(View.GONE);
        }

    }

    /**
     * Expanding renders the full list from the view model. Collapsing reuses the trimmed cache, or
     * the full list when the cache is empty so the trim runs again.
     */
    private void toggleMaxLine(View view) {
        if (binding.flowHistory.getMaxLine() == 2) {
            binding.flowHistory.setMaxLine(-1);
            renderHistoryFlow(viewModel.getHistoryWords().getValue());
        } else if (binding.flowHistory.getMaxLine() == -1) {
            binding.flowHistory.setMaxLine(2);
            if (historyWords.size() == 0) {
                renderHistoryFlow(viewModel.getHistoryWords().getValue());
            } else {
                renderHistoryFlow(historyWords);
            }
        }
        binding.flowHistory.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing once the cache is filled. This stops the re-render of the cached list from
     * trimming again.
     */
    private void updateVisibleHistory(List<HistoryWordResponse> historyWordResponses) {
        if (historyWords.size() == 0) {

            List<List<View>> lineViews = binding.flowHistory.getmAllViews();
            if (binding.flowHistory.getMaxLine() == 2) {
                // Counts the views on the first two lines against the total history size to detect
                // entries hidden by the two-line limit.
                if (lineViews.size() >= 2) {
                    if ((lineViews.get(0).size() + lineViews.get(1).size()) < viewModel.getHistoryWords().getValue().size()) {
                        //还有隐藏的历史
                        View lastView = null;
                        if (lineViews.get(1).size() >= 1) {
                            lastView = lineViews.get(1).get(lineViews.get(1).size() - 1);
                        }
                        int count = 0;
                        // If at least 60pt remains after the last chip on line two, every chip on
                        // both lines is kept. Otherwise one fewer is kept to make room for the
                        // arrow. For example, 4 and 3 chips with no room left cache 6 entries.
                        if (lastView != null && (lastView.getX() + lastView.getWidth() + AdaptScreenUtils.pt2Px(60)) < binding.flowHistory.getWidth()) {
                            //最后一个居然还有空余空间
                            count = lineViews.get(0).size() + lineViews.get(1).size();
                        } else {
                            count = lineViews.get(0).size() + lineViews.get(1).size() - 1;
                        }
                        for (int i = 0; i < count; i++) {
                            // The bound check stops the copy at the end of the list when the line
                            // counts exceed it.
                            if (i < historyWordResponses.size())
                                historyWords.add(historyWordResponses.get(i));
                        }
                        // Posted so the re-render runs after the flow's callback returns, not in
                        // the middle of it.
                        handler.post(() -> {
                            showHistoryWords();
                        });
                    } else {
                        handler.post(() -> {
                            restoreMoreItem();
                        });
                    }
                } else {
                    handler.post(() -> {
                        showEmptyHistory();
                    });
                }
            } else {
                // When expanded, the arrow is hidden if the history spans fewer than two lines or
                // those two lines already hold every entry.
                if (lineViews.size() < 2 || (lineViews.size() >= 2 && lineViews.get(0).size() + lineViews.get(1).size() == viewModel.getHistoryWords().getValue().size())) {
                    //所有历史都正常显示
                    handler.post(() -> {
                        hideMoreItem();
                    });
                }
            }
        }
    }

    /**
     * Hides the arrow and reveals the flow. hideMoreItem and restoreMoreItem below do the same.
     */
    private void showEmptyHistory() {
        moreItem.setVisibility(View.GONE);
        binding.flowHistory.setVisibility(View.VISIBLE);
    }

    private void hideMoreItem() {
        moreItem.setVisibility(View.GONE);
        binding.flowHistory.setVisibility(View.VISIBLE);
    }

    private void restoreMoreItem() {
        moreItem.setVisibility(View.GONE);
        binding.flowHistory.setVisibility(View.VISIBLE);
    }

    /**
     * Re-renders with the trimmed cache. Because the cache is now non-empty, the next layout
     * callback leaves it unchanged.
     */
    private void showHistoryWords() {
        renderHistoryFlow(historyWords);
        binding.flowHistory.setVisibility(View.VISIBLE);
    }

    /**
     * Sends source as the string "10", while other history requests send the number 10. The
     * history reloads only when onDelAllHistoryResult sees success.
     */
    private void clearAllHistory() {
        binding.setShowHistory(false);
        associateAdapter.setNewData(null);
        DelAllHistoryRequest request = new DelAllHistoryRequest();
        request.setUserId(UserSession.getUserId());
        request.setSource("10");
        request.setModifyBy("");
        viewModel.deleteAllHistory(request);
    }
}
