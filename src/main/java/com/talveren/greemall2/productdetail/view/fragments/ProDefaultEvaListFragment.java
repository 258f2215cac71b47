/*
 * Shows a product's reviews as a non-scrolling list with a load-more footer. onCreate reads the
 * item, sku and divider flag, initView builds the presenter, adapter and refresh layout, and
 * onLazyLoad requests page 1. getEvaListCallback treats the first non-empty response as a summary
 * only: it shows the total and returns without filling the list. A later page-1 response, for
 * example from reloadEvaluations, replaces the records and turns on load-more, and later pages
 * append to them. pageIndex is shared by every request: load-more raises it before asking for the
 * next page, and onError lowers it again.
 */
package com.talveren.greemall2.productdetail.view.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseBindingFragment;
import com.talveren.greemall2.bean.response.ProEvaluationResponse;
import com.talveren.greemall2.databinding.FragmentProDefaultEvaBinding;
import com.talveren.greemall2.productdetail.adapter.ProEvaluationAdapter;
import com.talveren.greemall2.productdetail.mvp.ProEvaluationPresenter;
import com.talveren.greemall2.productdetail.mvp.ProDetailContract;
import com.talveren.greemall2.utils.DebugLogUtils;
import com.talveren.greemall2.utils.NumberFormatUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class ProDefaultEvaListFragment extends ISupportBaseBindingFragment<FragmentProDefaultEvaBinding> implements ProDetailContract.ProAllEvaView {

    private static final String TAG = "ProDefaultEvaListFragment";
    /**
     * Passed to the presenter both as pageSize and as the last argument, and used as the threshold
     * for spotting the last, shorter page.
     */
    private static final int PAGE_SIZE = 10;

    private static final String ARG_ITEM_ID = "itemId";
    private static final String ARG_SKU_ID = "skuId";
    private static final String ARG_IS_ALL_DEFAULT_EVA = "is_all_default_eva";

    /**
     * The empty defaults are replaced in onCreate by whatever the arguments hold, which may be
     * null.
     */
    private String itemId = "";
    private String skuId = "";
    private boolean isAllDefaultEva;

    private ProEvaluationPresenter presenter;

    //评价数据适配器
    private ProEvaluationAdapter evaluationAdapter;
    //第一次加载
    private boolean firstLoaded;
    //评价页码
    private int pageIndex = 1;
    //每页评价数量
    private int pageSize = PAGE_SIZE;

    /**
     * The boolean is stored under the is_all_default_eva key, and a true value hides evaDivider in
     * initView.
     */
    public static ProDefaultEvaListFragment newInstance(String itemId, String skuId, boolean needDrawDivider) {
        Bundle args = new Bundle();
        args.putString(ARG_ITEM_ID, itemId);
        args.putString(ARG_SKU_ID, skuId);
        args.putBoolean(ARG_IS_ALL_DEFAULT_EVA, needDrawDivider);
        ProDefaultEvaListFragment fragment = new ProDefaultEvaListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pro_default_eva;
    }

    @Override
    protected void onLazyLoad() {
        // pageIndex is still 1 on the first load.
        presenter.getEvaList(pageIndex, itemId, skuId, pageSize, PAGE_SIZE);
    }

    @Override
    public void showPb() {
        showLoading();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        //DataBinding
        binding.setEvaFragment(this);

        presenter = new ProEvaluationPresenter(this);

        //评价列表子视图
       LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        binding.evaDivider.setVisibility(isAllDefaultEva ? View.GONE : View.VISIBLE);

        evaluationAdapter = new ProEvaluationAdapter(null);
        binding.evaList.setLayoutManager(layoutManager);
        binding.evaList.setAdapter(evaluationAdapter);

        binding.refreshLayout.setEnableRefresh(false);
        // Load-more stays off until a page-1 response arrives after the first summary response.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableOverScrollDrag(true);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request. If the request fails, onError lowers it
                // again so the same page is retried.
                pageIndex++;
                presenter.getEvaList(pageIndex, itemId, skuId, pageSize, PAGE_SIZE);
            }
        });
    }

    /**
     * 展示商品评价列表
     *
     * @param response 商品评价多条数据
     */
    @Override
    public void getEvaListCallback(ProEvaluationResponse response) {
        // 加载商品评论
        if (response != null && response.getList() != null && response.getList().getRecords() != null && response.getList().getRecords().size() > 0) {

            // The total is formatted and shown in red, followed by the grey tip text. An empty
            // total hides the whole section, even when records arrived.
            String total = response.getList().getTotal();
            if (!StringUtils.isEmpty(total)) {
                binding.rootLayout.setVisibility(View.VISIBLE);
                String totalStr = NumberFormatUtils.formatNumber(total);

                SpanUtils.with(binding.evaTextTwo)
                        .append(totalStr).setForegroundColor(ColorUtils.getColor(R.color.color_EF2F2F))
                        .append(getString(R.string.pro_detail_eve_default_num_tip)).setForegroundColor(ColorUtils
                        .getColor(R.color.color_999999))
                        .create();
            } else {
                binding.rootLayout.setVisibility(View.GONE);
            }

            // The first non-empty response only sets the header and evaFlag false. Its records are
            // dropped, and the list stays empty until another page-1 request.
            if (!firstLoaded) {
                binding.setEvaFlag(false);
                firstLoaded = true;
                return;
            }

            binding.setEvaFlag(true);
            // Page 1 replaces the list and clears any earlier no-more-data state. Other pages
            // append to it.
            if (pageIndex == 1) {
                binding.refreshLayout.setNoMoreData(false);
                binding.refreshLayout.setEnableLoadMore(true);
                evaluationAdapter.setList(response.getList().getRecords());
            } else {
                evaluationAdapter.addData(response.getList().getRecords());
            }

            // A short page ends paging. For example, 7 records when PAGE_SIZE is 10 marks the
            // footer as having no more data.
            if (response.getList().getRecords().size() < PAGE_SIZE) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.finishLoadMore();
            }

            // When every review is loaded, the footer height drops to 0. For example, a total of
            // "23" matches after pages of 10, 10 and 3 records.
            if (!StringUtils.isEmpty(response.getList().getTotal()) && Long.parseLong(response.getList().getTotal()) == evaluationAdapter.getData().size()) {
                DebugLogUtils.d(TAG, "setFooterHeight(0)");
                binding.refreshLayout.setFooterHeight(0);
            }
        } else {
            // A null, empty or record-less response on the first page hides the whole section.
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
            // On a later page only the footer is closed, and the reviews already shown stay
            // visible.
            if (pageIndex == 1) {
                binding.rootLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 刷新评价数据
     */
    public void reloadEvaluations() {
        // Before initView has run there is no presenter, so a reload request is ignored.
        if (presenter == null) {
            return;
        }
        // The page index is reset to 1, so the reload replaces the list.
        pageIndex = 1;
        presenter.getEvaList(pageIndex, itemId, skuId, pageSize, PAGE_SIZE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        itemId = args.getString(ARG_ITEM_ID);
        skuId = args.getString(ARG_SKU_ID);
        isAllDefaultEva = args.getBoolean(ARG_IS_ALL_DEFAULT_EVA);
    }

    @Override
    public void onError(ApiException e) {
        showToast(e.getDisplayMessage());
        // Page 1 is never lowered. A failed later page is rolled back, and the footer is finished
        // as failed.
        if (pageIndex > 1) {
            pageIndex--;
        }
        binding.refreshLayout.finishLoadMore(false);
    }

    @Override
    public void hidePb() {
        dismissLoading();
    }

    @Override
    public io.reactivex.subjects.PublishSubject<ActivityLifeCycleEvent> getLifeCycle() {
        return null;
    }
}
