/*
 * Shows a paged, two-column staggered grid of recommended products for the current shop and user.
 * One request object is built in initData and mutated for every page. onLoadMore advances
 * pageIndex, and the mine-refresh and store-change bus tags reset it to page 1 with fresh session
 * ids. Every response arrives in onRecommendLoaded, which clears the list for page 1, appends
 * items and decides whether more pages exist, and tapping an item opens its product detail.
 */
package com.talveren.greemall2.mine.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.request.UnAssociateRecommendRequest;
import com.talveren.greemall2.bean.response.AssociateRecommendResponse;
import com.talveren.greemall2.bean.response.object.RecommendBean;
import com.talveren.greemall2.databinding.FragmentRecommendBinding;
import com.talveren.greemall2.mine.viewmodel.RecommendViewmodel;
import com.talveren.greemall2.payment.adapter.CommonRecommendAdapter;
import com.talveren.greemall2.productdetail.view.ProductDetailActivity;
import com.talveren.greemall2.widget.SpaceItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class RecommendFragment extends IBaseModelFragment<RecommendViewmodel, FragmentRecommendBinding> {
    private String title;
    /**
     * Page numbers start at 1; onRecommendLoaded treats page 1 as a fresh list and clears the
     * adapter.
     */
    private int pageIndex = 1;
    /**
     * Also the threshold for the last page: a response with fewer items than this ends paging.
     */
    private int pageSize = 10;
    private CommonRecommendAdapter recommendAdapter;
    private UnAssociateRecommendRequest request;
    public static RecommendFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("title", title);
        RecommendFragment fragment = new RecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        binding.titleView.setText(title);

        request = new UnAssociateRecommendRequest();
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        request.setShopId(UserSession.getShopId());
        request.setUserId(UserSession.getUserId());

        recommendAdapter = new CommonRecommendAdapter(null);

        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(ConvertUtils.dp2px(10f), 2));
        binding.recyclerView.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(this::onItemClick);


        // Load-more stays off until the first non-empty page arrives, and pull-to-refresh is never
        // enabled here; reloading from page 1 comes only through the bus handlers.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // Querying before observing still works, because LiveData hands its latest value to an
        // observer once it becomes active.
        viewModel.queryRecommend(request);
        viewModel.getRecommendResult().observe(this, this::onRecommendLoaded);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the shared request in place, so the next query asks for the following page with
        // the same shop and user.
        pageIndex += 1;
        request.setPageIndex(pageIndex);
        viewModel.queryRecommend(request);
    }

    private void onRecommendLoaded(AssociateRecommendResponse response) {
        // pageIndex is read when the response arrives, so a first-page response replaces the list
        // while later pages append.
        if (pageIndex == 1) {
            recommendAdapter.setList(null);
        }
        if(response != null && response.getProduct() != null && response.getProduct().size() > 0){
            recommendAdapter.addData(response.getProduct());
            binding.refreshLayout.setEnableLoadMore(true);
            // With pageSize 10, a page of 10 items leaves loading open and a page of 7 marks no
            // more data; a null or empty response also marks the end.
            if (response.getProduct().size() < pageSize) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        }else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    protected Class<RecommendViewmodel> getViewModelClass() {
        return RecommendViewmodel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered here and unregistered in onDestroy, so the two bus-tagged methods receive
        // events only while the fragment exists.
        BusUtils.register(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Falls back to the recommend_you string when no "title" argument was given.
            title = bundle.getString("title", getString(R.string.recommend_you));
        } else {
            title = getString(R.string.recommend_you);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof CommonRecommendAdapter) {
            CommonRecommendAdapter recommendAdapter = (CommonRecommendAdapter) adapter;
            // Skips positions whose item is null; otherwise opens product detail with the item's
            // product and SKU ids.
            if (recommendAdapter.getItem(position) != null) {
                RecommendBean item = recommendAdapter.getItem(position);
                startActivity(ProductDetailActivity.newIntent(getActivity(), item.getProductId(), item.getSkuId()));
            }
        }
    }
    @BusUtils.Bus(tag = "bus_tag_mine_refresh")
    public void onMineRefresh() {
        recommendAdapter.setList(null);
        pageIndex = 1;
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        request.setShopId(UserSession.getShopId());
        request.setUserId(UserSession.getUserId());
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setNoMoreData(false);
        viewModel.queryRecommend(request);
    }

    @BusUtils.Bus(tag = "bus_tag_store_change")
    public void onStoreChange() {
        recommendAdapter.setList(null);
        pageIndex = 1;
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        request.setShopId(UserSession.getShopId());
        request.setUserId(UserSession.getUserId());
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setNoMoreData(false);
        viewModel.queryRecommend(request);
    }
}
