/*
 * Shows one label's group-buy products as a single-column list that pages in batches through
 * load-more. initData reads the label id and name from the arguments and builds one request at
 * page 1 with size 10. It also wires the adapter, the refresh layout, the scroll listener and the
 * click handlers. lazyLoad, loadMore and retry all send that shared request to the view model, and
 * each reply goes to onDataLoaded, which fills the adapter and decides whether more pages exist.
 * lazyLoad and loadMore rely on the request and adapter that initData creates.
 */
package com.talveren.greemall2.team_buy.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;


import com.cyviro.baselibrary.utils.Utils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.bean.request.TeamBuyDetailListRequest;
import com.talveren.greemall2.bean.response.group_join.TeamBuyDetailListResponse;
import com.talveren.greemall2.databinding.FragmentTeamBuyDetailListBinding;
import com.talveren.greemall2.main.main.MainActivity;
import com.talveren.greemall2.productdetail.view.ProductDetailActivity;
import com.talveren.greemall2.team_buy.adapter.TeamBuyDetailListAdapter;
import com.talveren.greemall2.team_buy.viewmodel.TeamBusDetailListModel;
import com.talveren.greemall2.utils.DebugLogUtils;
import com.talveren.greemall2.widget.SpaceItemDecoration;
import com.braritra.bean.CommodityWrapper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.braritra.MTAManager;
import com.braritra.MTAEventUtils;

/**
 * 拼团专场列表Fragment
 */

public class TeamBuyDetailListFragment extends IBaseModelFragment<TeamBusDetailListModel, FragmentTeamBuyDetailListBinding> {

    private static final String TAG = TeamBuyDetailListFragment.class.getSimpleName();
    /**
     * Read from the arguments with a default of 0; it is sent as the request id and as the label
     * in the click and show events.
     */
    private int labelId;
    private String labelName;
    private TeamBuyDetailListAdapter adapter;
    /**
     * A single request object is reused for every page; loadMore changes its page index in place
     * and retry resends it unchanged.
     */
    private TeamBuyDetailListRequest request;
    // 分页参数
    private int pageIndex = 1;
    /**
     * onDataLoaded treats any batch smaller than this as the last page.
     */
    private int pageSize = 10;
    private StaggeredGridLayoutManager layoutManager;
    private boolean isDataLoaded;
    /**
     * Running sum of dy values from the scroll listener, reset to 0 by scrollToTop.
     */
    private int scrollOffset = 0;
    final private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Once the sum has gone negative, this call only resets it to 0 and drops this dy;
            // summing resumes on the next callback.
            if (scrollOffset < 0) {
                scrollOffset = 0;
            } else {
                scrollOffset = scrollOffset + dy;
            }
            // The button shows if either the view's own computed offset or the summed offset
            // passes one screen height. With a 2000 px screen and an offset of 2100, the button is
            // visible.
            int totalRecyclerViewScrollOffset = binding.rcyViewTeamBuyDetailList.computeVerticalScrollOffset();
            int offsetConditionHeight = ScreenUtils.getScreenHeight();
            boolean isTotalOffsetMorePageHeight = totalRecyclerViewScrollOffset > offsetConditionHeight;
            boolean isSelfOffsetMorePageHeight = scrollOffset > offsetConditionHeight;
            boolean isShowTopIcon = isTotalOffsetMorePageHeight || isSelfOffsetMorePageHeight;
            binding.ivScrollTop.setVisibility(isShowTopIcon ? View.VISIBLE : View.GONE);
        }


    };

    /**
     * Ignores clicks from another adapter type or on a null item. Otherwise it opens the product
     * detail and then posts a click event built from the item's product, SKU and prices.
     */
    private void onTeamBuyItemClick(BaseQuickAdapter adapter, View view, int position) {
        if ((!(adapter instanceof TeamBuyDetailListAdapter))
            || (((TeamBuyDetailListAdapter) adapter).getItem(position) == null)) {
            return;
        }
        TeamBuyDetailListResponse.TeamBuyBean teamItem = ((TeamBuyDetailListAdapter) adapter).getItem(position);
        startActivity(ProductDetailActivity.newIntent(getActivity(), teamItem.getProductNo(), teamItem.getSkuId()));
        CommodityWrapper commodityWrapper = new CommodityWrapper();
        commodityWrapper.spu = teamItem.getProductNo();
        commodityWrapper.product_name = teamItem.getProductName();
        commodityWrapper.sku = (teamItem.getSkuId());
        commodityWrapper.is_onsale = (true);
        commodityWrapper.sale_price = (teamItem.getGroupBuyingPrice());
        commodityWrapper.sku_price = (teamItem.getOriginalPrice());
        // The label id and name, the entry page and the position passed through
        // Utils.calcPageIndex go along with the item data.
        MTAEventUtils.postHPSalesClickEventForMTA(commodityWrapper,
            String.valueOf(labelId),
            labelName,
            MTAManager.getInstance().getEnterPagePage(),
            Utils.calcPageIndex(position),
            "product");
    }

    private void loadMore(RefreshLayout refreshLayout) {
        ToastUtils.showShort("加载更多");
        // The page index is raised before the request is sent, so the first load-more asks for
        // page 2.
        request.setPageIndex(++pageIndex);
        viewModel.loadDetailList(request, teamDetailListBean -> onDataLoaded(teamDetailListBean));
    }

    private void onBackToTopClick(View view) {
        scrollToTop();
    }

    private void onGoShoppingClick(View view) {
        startActivity(MainActivity.newIntent(getContext(), 0));
    }

    /**
     * Resends the request with whatever page index it last held.
     */
    private void onRetryClick(View view) {
        viewModel.loadDetailList(request, teamDetailListBean -> onDataLoaded(teamDetailListBean));
    }

    /**
     * Only true switches to the error panel, and a false value changes nothing. Finishing with no
     * more data stops further load-more while the error shows. onDataLoaded hides the panel again
     * when a later load brings items.
     */
    private void showNetworkError(Boolean networkError) {
        if (networkError) {
            binding.teamBuyDetailItemRl.setVisibility(View.GONE);
            binding.flEmpty.setVisibility(View.VISIBLE);
            binding.smartRefresh.finishLoadMoreWithNoMoreData();
            binding.tvEmpty.setText(getString(R.string.base_net_work_error));
            binding.ivEmpty.setImageResource(R.mipmap.icon_net_work_error_base);
            binding.flGoShopping.setVisibility(View.GONE);
            binding.flRefresh.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化拼团专场列表详情 Fragment
     *
     * @param labelId 标签ID
     *
     * @return 新的 Fragment 实例
     */

    public static TeamBuyDetailListFragment newInstance(int labelId, String labelName) {
        TeamBuyDetailListFragment fragment = new TeamBuyDetailListFragment();
        Bundle bundle = new Bundle();
        // These keys must match the ones initData reads back.
        bundle.putInt("labelId", labelId);
        bundle.putBoolean("isShowData", false);
        bundle.putString("labelName", labelName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * On page 1 the list is cleared before the empty check, so an empty first reply leaves the
     * list blank and ends paging.
     */
    private void onDataLoaded(TeamBuyDetailListResponse.TeamDetailListBean bean) {
        if (pageIndex == 1) {
            adapter.setList(null);
        }
        if ((bean == null || bean.getTeamBuyBeans() == null) || bean.getTeamBuyBeans().size() <= 0) {
            binding.smartRefresh.finishLoadMoreWithNoMoreData();
            return;
        }

        binding.flEmpty.setVisibility(View.GONE);
        binding.teamBuyDetailItemRl.setVisibility(View.VISIBLE);
        adapter.addData(bean.getTeamBuyBeans());
        // Load-more starts disabled in initData and is enabled only after the first non-empty
        // batch.
        binding.smartRefresh.setEnableLoadMore(true);
        // With pageSize 10, a batch of 7 ends paging and a batch of 10 allows another load-more.
        if (bean.getTeamBuyBeans().size() < pageSize) {
            binding.smartRefresh.finishLoadMoreWithNoMoreData();
        } else {
            binding.smartRefresh.finishLoadMore();
        }
        // The show event carries the page index that was just loaded.
        MTAEventUtils.postHPSalesShowEventForMTA(String.valueOf(labelId), labelName, MTAManager.getInstance().getEnterPagePage(), pageIndex);
    }


    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // A tab that already holds items is not reloaded when it becomes visible again.
        if (adapter != null && adapter.getItemCount() > 0) {
            DebugLogUtils.d(TAG, "has get data return");
            return;
        }
        viewModel.loadDetailList(request, teamDetailListBean -> onDataLoaded(teamDetailListBean));

    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            labelId = getArguments().getInt("labelId", 0);
            labelName = getArguments().getString("labelName");
            DebugLogUtils.d("-------labelId", String.valueOf(labelId));
        }
        request = new TeamBuyDetailListRequest();
        request.setId(labelId);
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        adapter = new TeamBuyDetailListAdapter(null);
        // One span in the vertical direction lays the staggered grid out as a single column.
        layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.rcyViewTeamBuyDetailList.setLayoutManager(layoutManager);
        // The 12 dp spacing is converted to pixels before it goes to the decoration.
        binding.rcyViewTeamBuyDetailList.addItemDecoration(new SpaceItemDecoration(ConvertUtils.dp2px(12f), 2));
        binding.rcyViewTeamBuyDetailList.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onTeamBuyItemClick(adapter, view, position);
        });
        // Pull-to-refresh stays off for good; load-more stays off until onDataLoaded receives
        // data.
        binding.smartRefresh.setEnableLoadMore(false);
        binding.smartRefresh.setEnableRefresh(false);
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            loadMore(refreshLayout);
        });
        binding.rcyViewTeamBuyDetailList.addOnScrollListener(scrollListener);

        binding.smartRefresh.setEnableNestedScroll(true);

        binding.ivScrollTop.setOnClickListener(view -> {
            onBackToTopClick(view);
        });
        binding.flGoShopping.setOnClickListener(view -> {
            onGoShoppingClick(view);
        });
        binding.flRefresh.setOnClickListener(view -> {
            onRetryClick(view);
        });
        // Values from this LiveData drive the network-error panel through showNetworkError.
        viewModel.getLoginRequiredLiveData().observe(this, networkErrorLiveData -> showNetworkError(networkErrorLiveData));
    }

    @Override
    protected Class<TeamBusDetailListModel> getViewModelClass() {
        return TeamBusDetailListModel.class;
    }


    /**
     * Stopping the scroll first keeps a running fling from moving the list after the jump. The
     * offset and the button are reset directly because the jump may not report dy. If initData has
     * not created the layout manager yet, this only stops the scroll.
     */
    public void scrollToTop() {
        binding.rcyViewTeamBuyDetailList.stopScroll();
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(0, 0);
            scrollOffset = 0;
            binding.ivScrollTop.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_team_buy_detail_list;
    }

}
