/*
 * Category browsing screen with a tab list on the left and section lists on the right, plus a
 * flipping search-hint bar. On init it shows placeholder sections, requests the tabs and the
 * search hints, and registers LiveData observers that route responses to showTabs, showSections
 * and showSearchHints, and errors to handleApiError. The selectedTabIndex field is shared by tab
 * clicks, pull-down (previous tab) and pull-up (next tab). Every change to it requests that tab's
 * sections and updates which pull directions are enabled. Bus events for login, store change and
 * logout all re-request the tabs and hints.
 */
package com.talveren.greemall2.category.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.blankj.utilcode.util.BusUtils;
import com.cyviro.baselibrary.net.constant.ExceptionEngine;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.base.OnItemListener;
import com.talveren.greemall2.bean.request.CategoryRequest;
import com.talveren.greemall2.bean.request.SloganRequest;
import com.talveren.greemall2.bean.response.CategorySectionResponse;
import com.talveren.greemall2.bean.response.CategoryTabResponse;
import com.talveren.greemall2.bean.response.SearchAdvertising;
import com.talveren.greemall2.category.adapter.CategoryLeftAdapter;
import com.talveren.greemall2.category.adapter.CategoryRightAdapter;
import com.talveren.greemall2.fillorder.util.CenterLayoutManager;
import com.talveren.greemall2.category.adapter.SearchHintAdapter;
import com.talveren.greemall2.category.viewmodel.CategoryViewModel;
import com.talveren.greemall2.databinding.FragmentCategoryBinding;
import com.talveren.greemall2.main.main.MainActivity;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends IBaseModelFragment<CategoryViewModel, FragmentCategoryBinding> {

    CategoryLeftAdapter leftAdapter;
    CategoryRightAdapter rightAdapter;
    /**
     * Replaced with a new instance on each showTabs call, and the tab click listener reads this
     * field at click time, so it always scrolls the current manager.
     */
    CenterLayoutManager leftLayoutManager;
    private LinearLayoutManager rightLayoutManager;
    /**
     * Index into the left adapter's tab list. showTabs clamps it into range, while loadPreviousTab
     * and loadNextTab keep it between 0 and the last index.
     */
    private int selectedTabIndex = 0;

    /**
     * 下拉时加载上一个tab
     */
    private void loadPreviousTab(RefreshLayout refreshLayout) {
        // The header is collapsed first so that it does not stay expanded while the tab switches.
        binding.refreshLayout.finishRefresh();
        // Being at index 1 here means this pull moves to tab 0, which has no previous tab, so
        // pull-down is turned off and pull-up stays on.
        if (null != leftAdapter && leftAdapter.getData() != null && selectedTabIndex == 1) {
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadMore(true);
        } else {
            binding.refreshLayout.setEnableRefresh(true);
            binding.refreshLayout.setEnableLoadMore(true);
        }
        // The guard keeps the index from going below 0. From index 1 it becomes 0, and the left
        // list scrolls to tab 0 and highlights it before that tab's sections are requested.
        if (leftAdapter != null && selectedTabIndex >= 1) {
            selectedTabIndex--;
            leftAdapter.setSelectedPosition(selectedTabIndex);
            leftLayoutManager.smoothScrollToPosition(binding.ryLeft, new RecyclerView.State(), selectedTabIndex);
            leftAdapter.notifyDataSetChanged();
            requestSubCategories(leftAdapter.getData().get(selectedTabIndex).getCategoryId());
        }
    }

    /**
     * 上拉时加载下一个tab
     */
    private void loadNextTab(RefreshLayout refreshLayout) {
        // size minus 2 means this pull lands on the last tab. With 5 tabs at index 3, the index
        // moves to 4 and pull-up is disabled, since there is no next tab.
        if (null != leftAdapter && leftAdapter.getData() != null && selectedTabIndex == leftAdapter.getData().size() - 2) {
            binding.refreshLayout.setEnableLoadMore(false);
            binding.refreshLayout.setEnableRefresh(true);
        } else {
            binding.refreshLayout.setEnableLoadMore(true);
            binding.refreshLayout.setEnableRefresh(true);
        }
        binding.refreshLayout.finishLoadMore();
        // Bounded by the item count so that the index never passes the last tab.
        if (leftAdapter != null && selectedTabIndex < leftAdapter.getItemCount() - 1) {
            selectedTabIndex++;
            leftAdapter.setSelectedPosition(selectedTabIndex);
            leftLayoutManager.smoothScrollToPosition(binding.ryLeft, new RecyclerView.State(), selectedTabIndex);
            leftAdapter.notifyDataSetChanged();
            requestSubCategories(leftAdapter.getData().get(selectedTabIndex).getCategoryId());
        }


    }


    private void showTabs(CategoryTabResponse response) {
        // Because hasViewCreated is cleared here, hintResultView runs only for the first non-null
        // response after the view was created.
        if (null != response && hasViewCreated) {
            hasViewCreated = false;
            hintResultView(binding.layRoot);
        }
        if (response != null && response.getTabs() != null && response.getTabs().size() > 0) {
            binding.layEmpty.setVisibility(View.GONE);
            binding.layCategory.setVisibility(View.VISIBLE);
            binding.laySearch.setVisibility(View.VISIBLE);

            leftLayoutManager = new CenterLayoutManager(getContext());
            // The adapter and its click listener are built only once, and later responses only
            // swap the data through setNewData.
            if (leftAdapter == null) {
                leftAdapter = new CategoryLeftAdapter(getResources());
                leftAdapter.setOnItemListener(new OnItemListener<CategoryTabResponse.TabsBean>() {
                    @Override
                    public void onItemClick(CategoryTabResponse.TabsBean data, int position) {
                        leftLayoutManager.smoothScrollToPosition(binding.ryLeft, new RecyclerView.State(), position);
                        selectedTabIndex = position;
                        requestSubCategories(data.getCategoryId());

                        // 第一个tab禁用下拉，最后一个tab禁用上拉
                        if (null != leftAdapter.getData() && position == 0) {
                            binding.refreshLayout.setEnableRefresh(false);
                            binding.refreshLayout.setEnableLoadMore(true);
                        } else if (null != leftAdapter.getData() && position == leftAdapter.getData().size() - 1) {
                            binding.refreshLayout.setEnableLoadMore(false);
                            binding.refreshLayout.setEnableRefresh(true);
                        } else {
                            binding.refreshLayout.setEnableRefresh(true);
                            binding.refreshLayout.setEnableLoadMore(true);
                        }
                    }

                    @Override
                    public boolean onItemLongClick(CategoryTabResponse.TabsBean data, int position) {
                        return false;
                    }
                });
            }
            leftAdapter.setNewData(response.getTabs());
            binding.ryLeft.setLayoutManager(leftLayoutManager);
            binding.ryLeft.setAdapter(leftAdapter);
            // Keeps the index valid when a reload returns fewer tabs. For example, index 7 with a
            // new list of 5 tabs becomes 4, and tab 4's sections are then requested.
            if (selectedTabIndex < 0) {
                selectedTabIndex = 0;
            } else if (selectedTabIndex >= response.getTabs().size()) {
                selectedTabIndex = response.getTabs().size() - 1;
            }
            requestSubCategories(response.getTabs().get(selectedTabIndex).getCategoryId());
        } else {
            //无任何分类
            binding.laySearch.setVisibility(View.GONE);
            binding.layCategory.setVisibility(View.GONE);
            binding.layEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void showSections(CategorySectionResponse response) {
        // The click flag is true while initData's placeholders are shown and is set to false here
        // once any section response arrives.
        rightAdapter.setClickEnabled(false);
        if (response != null) {
            binding.ryRight.setVisibility(View.VISIBLE);
            rightAdapter.setNewData(response.getSecondSection());
            // Scrolls back to the top so that a newly selected tab starts at its first section.
            binding.ryRight.scrollToPosition(0);
        } else {
            // INVISIBLE rather than GONE, so the right list keeps its layout space while it has no
            // data.
            binding.ryRight.setVisibility(View.INVISIBLE);
        }
    }

    private void openSearch(int type, String value, String name) {
        startActivity(CategorySearchActivity.createSearchIntent(getContext(), type, value, name));
    }

    private void stopHintFlipping() {
        binding.vfSearchHint.stopFlipping();
    }

    private void showSearchHints(SearchAdvertising response) {
        // A null response leaves the hints that are currently shown untouched.
        if (response == null) return;
        List<SearchAdvertising.RecordsBean> hintList = response.getRecords();
        if (hintList == null || hintList.size() == 0) {
            // 无配置默认显示
            hintList = new ArrayList<>();
            // Fallback hint of type 10 whose value and name are both the default search string, so
            // the bar is never empty.
            SearchAdvertising.RecordsBean defaultHint = new SearchAdvertising.RecordsBean();
            defaultHint.setType(10);
            defaultHint.setValue(getString(R.string.search_default));
            defaultHint.setName(getString(R.string.search_default));
            hintList.add(defaultHint);
        }
        // A new adapter is built for every response. Tapping a hint opens the search screen with
        // that hint's type, value and name.
        SearchHintAdapter hintAdapter = new SearchHintAdapter(activity, hintList);
        binding.vfSearchHint.setAdapter(hintAdapter);
        hintAdapter.setOnItemClickListener((type, value, name) -> {
            openSearch(type, value, name);
        });

        // Only more than one hint is worth flipping through vertically.
        if (hintList.size() > 1) {
            binding.vfSearchHint.setOrientation(LinearLayout.VERTICAL);
            binding.vfSearchHint.startFlipping();
        } else {
            // With a single hint, flipping is stopped half a second later through the view's
            // message queue rather than at once.
            binding.vfSearchHint.postDelayed(() -> stopHintFlipping(), 500);
        }

    }

    private void onError(ApiException exception) {
        handleApiError(exception);
    }


    public static CategoryFragment newInstance() {
        Bundle args = new Bundle();
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        // Gives the data-binding layout a reference to this fragment.
        binding.setCategoryFragment(CategoryFragment.this);
        rightAdapter = new CategoryRightAdapter();
        // 数据加载前显示的占位项
        ArrayList<CategorySectionResponse.SecondSectionBean> list = new ArrayList<>();
        ArrayList<CategorySectionResponse.SecondSectionBean.SubSectionBean> subSections = new ArrayList<>();

        CategorySectionResponse.SecondSectionBean bean = new CategorySectionResponse.SecondSectionBean();
        CategorySectionResponse.SecondSectionBean.SubSectionBean subSection = new CategorySectionResponse.SecondSectionBean.SubSectionBean();
        // The same sub-section object is added 6 times and the same section object 3 times, so the
        // placeholder shows 3 sections of 6 items, all sharing the same instances.
        for (int i = 0; i < 6; i++) {
            subSections.add(subSection);
        }
        bean.setSubSection(subSections);
        for (int i = 0; i < 3; i++) {
            list.add(bean);
        }
        rightAdapter.setNewData(list);
        rightAdapter.setClickEnabled(true);
        rightLayoutManager = new LinearLayoutManager(getContext());
        binding.ryRight.setLayoutManager(rightLayoutManager);
        binding.ryRight.setAdapter(rightAdapter);
        // The requests go out before the observers below are registered. LiveData delivers its
        // latest value when an observer becomes active, so a response that is already set still
        // reaches showTabs and showSearchHints.
        requestCategories();
        requestSlogan();
        // Tab 0 is selected at start, so pull-down (previous tab) starts disabled and pull-up
        // (next tab) starts enabled.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.scfFooter.resetHintText();
        binding.refreshLayout.setOnRefreshListener(this::loadPreviousTab); //下拉刷新
        binding.refreshLayout.setOnLoadMoreListener(this::loadNextTab); //上拉加载
        // 600 ms after the pull-up footer finishes, the right list is scrolled back to the top for
        // the tab that was just loaded.
        binding.refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onFooterFinish(RefreshFooter refreshLayout, boolean success) {
                super.onFooterFinish(refreshLayout, success);
                binding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.ryRight.smoothScrollToPosition(0);
                    }
                }, 600);
            }
        });

        // The observers are tied to this fragment's lifecycle, so they stop delivering once it is
        // destroyed.
        viewModel.getCategoryTab().observe(this, response ->
        {
            showTabs(response);
        });

        viewModel.getCategorySection().observe(this, response ->
                showSections(response));

        viewModel.getAdvertising().observe(this, response ->
                showSearchHints(response));

        viewModel.getExceptionLiveData().observe(this, e -> {
            onError(e);  //错误码处理
        });
    }

    @Override
    protected Class getViewModelClass() {
        return CategoryViewModel.class;
    }


    public void openMainActivity() {
        startActivity(MainActivity.newIntent(getContext(), 0));
    }

    /**
     * 请求分类tab
     */
    public void requestCategories() {
        CategoryRequest request = new CategoryRequest();
        // Every request carries the shop id held by UserSession at the moment of the call, so a
        // store change followed by a new request fetches data for the new shop.
        request.setShopId(UserSession.getShopId());
        viewModel.loadCategoryTab(request);
    }


    /**
     * Called on every tab change, and its response arrives through the category-section LiveData
     * into showSections.
     */
    public void requestSubCategories(String categoryId) {
        CategoryRequest request = new CategoryRequest();
        request.setShopId(UserSession.getShopId());
        request.setCategoryId(categoryId);
        viewModel.loadCategorySection(request);
    }


    public void requestSlogan() {
        SloganRequest request = new SloganRequest();
        request.setShopId(UserSession.getShopId());
        viewModel.loadAdvertising(request);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy keeps the bus handlers below
        // active only while this fragment exists.
        BusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }

    /**
     * Reloads the tabs and hints after login. selectedTabIndex is kept, and showTabs then clamps
     * it into the new list.
     */
    @BusUtils.Bus(tag = "bus_tag_category_refresh")
    public void onLogin() {
        requestCategories();
        requestSlogan();
    }

    @BusUtils.Bus(tag = "bus_tag_store_change")
    public void onStoreChange() {
        requestCategories();
        requestSlogan();
    }

    @BusUtils.Bus(tag = "bus_tag_out_login")
    public void outLogin() {
        // Logout goes through onReload, which makes the same tab and hint requests.
        onReload();
    }

    public void handleApiError(ApiException ex) {
        int code = ex.getCode();
        // 这些错误码显示状态页
        if (ExceptionEngine.ERROR.UNKNOWN == code
                || ExceptionEngine.ERROR.NETWORD_ERROR == code) {
            binding.laySearch.setVisibility(View.GONE);
            binding.layCategory.setVisibility(View.GONE);
            showStateView(binding.layRoot, ex.getCode());
        }
    }

    @Override
    public void onReload() {
        requestCategories();
        requestSlogan();
    }

}
