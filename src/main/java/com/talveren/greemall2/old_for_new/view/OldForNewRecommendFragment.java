/*
 * Shows a paged two-column grid of recommended products for the current shop and opens the product
 * detail page on tap. initData builds the request with page 1 and the session's shop id, starts
 * the first fetch and observes the results. onLoadMore raises pageIndex and fetches again, and
 * showRecommendList appends each page. pageIndex is the shared state that decides whether a result
 * replaces the list or extends it. A store-change bus event resets everything to page 1 for the
 * new shop.
 */
package com.talveren.greemall2.old_for_new.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.request.OldForNewRecommendRequest;
import com.talveren.greemall2.bean.response.OldForNewRecommendResponse;
import com.talveren.greemall2.databinding.FragmentOldForNewRecommendBinding;
import com.talveren.greemall2.old_for_new.adapter.OldForNewRecommendAdapter;
import com.talveren.greemall2.old_for_new.viewmodel.OldForNewRecommendModel;
import com.talveren.greemall2.productdetail.view.ProductDetailActivity;
import com.talveren.greemall2.widget.SpaceItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link OldForNewRecommendFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class OldForNewRecommendFragment extends IBaseModelFragment<OldForNewRecommendModel, FragmentOldForNewRecommendBinding> {

    public OldForNewRecommendFragment() {
        // Required empty public constructor
    }



    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment OldForNewRecommendFragment.
     */
    public static OldForNewRecommendFragment newInstance() {
        OldForNewRecommendFragment fragment = new OldForNewRecommendFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps the bus subscription for the
        // fragment's whole life, so store changes still arrive while its view is off screen.
        BusUtils.register(this);
        getArguments();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }

    /**
     * Uses the adapter, request and binding created in initData.
     */
    @BusUtils.Bus(tag = "bus_tag_store_change")
    public void onStoreChange() {
        // Clears the old shop's items at once and reopens paging, because the previous shop may
        // already have reached the no-more-data state.
        adapter.setList(null);
        pageIndex = 1;
        request.setPageIndex(pageIndex);
        request.setShopId(UserSession.getShopId());
        binding.smartRefresh.setEnableLoadMore(true);
        binding.smartRefresh.setNoMoreData(false);
        viewModel.fetchRecommendList(request);
    }

    private OldForNewRecommendRequest request;
    private OldForNewRecommendAdapter adapter;
    /**
     * The page number is 1-based and is sent with the request. pageSize is the page length the
     * code compares against to detect the last page.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    @Override
    public void initData() {
        request = new OldForNewRecommendRequest();
        request.setPageIndex(pageIndex);
        request.setShopId(UserSession.getShopId());
        adapter = new OldForNewRecommendAdapter(null);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.rvRecommendList.setLayoutManager(layoutManager);
        binding.rvRecommendList.addItemDecoration(new SpaceItemDecoration(ConvertUtils.dp2px(12), 2));
        binding.rvRecommendList.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            onItemClick(adapter1, view, position);
        });
        // Load-more stays off until a first page with records arrives, and pull-to-refresh is not
        // used.
        binding.smartRefresh.setEnableLoadMore(false);
        binding.smartRefresh.setEnableRefresh(false);
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            onLoadMore(refreshLayout);
        });
        // LiveData hands its latest value to a new observer, so a response that arrives before the
        // observer is attached still gets shown.
        viewModel.fetchRecommendList(request);
        viewModel.getRecommendLiveData().observe(this, response -> {
            showRecommendList(response);
        });
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        pageIndex ++;
        // The next page reuses the same request object; only the page index changes.
        request.setPageIndex(pageIndex);
        viewModel.fetchRecommendList(request);
    }

    private void showRecommendList(OldForNewRecommendResponse response) {
        // On page 1 the list is replaced rather than appended to, which also covers the reset done
        // by onStoreChange.
        if (pageIndex == 1) {
            adapter.setList(null);
        }
        // A missing response, a missing record list or an empty record list all end paging.
        if (response == null || response.getRecords() == null || response.getRecords().size() <= 0) {
            binding.smartRefresh.finishLoadMoreWithNoMoreData();
        } else {
            adapter.addData(response.getRecords());
            binding.smartRefresh.setEnableLoadMore(true);
            // With pageSize 10, a page of 7 records is treated as the last one and further loads
            // stop. A page of exactly 10 keeps loading; if the next page is then empty, the branch
            // above ends paging.
            if (response.getRecords().size() < pageSize) {
                binding.smartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                binding.smartRefresh.finishLoadMore();
            }
        }
    }

    @Override
    protected Class<OldForNewRecommendModel> getViewModelClass() {
        return OldForNewRecommendModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_old_for_new_recommend;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores clicks from any other adapter type and clicks on positions that have no item.
        if (!(adapter instanceof OldForNewRecommendAdapter)) return;
        OldForNewRecommendAdapter recommendAdapter = (OldForNewRecommendAdapter) adapter;
        if (recommendAdapter.getItem(position) == null) return;
        OldForNewRecommendResponse.OldForNewRecommendBean data = recommendAdapter.getItem(position);
        startActivity(ProductDetailActivity.newIntent(getActivity(), data.getItemId(), data.getSkuId()));
    }
}
