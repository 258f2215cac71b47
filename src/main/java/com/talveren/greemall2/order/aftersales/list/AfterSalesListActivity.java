/*
 * Shows the user's after-sales records in a list with pull-to-refresh and load-more. The presenter
 * reaches the same records list through getData, then calls refresh with the changed range so the
 * adapter redraws. Gestures on the refresh layout go to the presenter. Completion, no-more-data
 * and error callbacks come back to stop the refresh animations. Three bus tags are handled while
 * the activity is registered, from initData until onDestroy: the detail click and the evaluation
 * click each open a page, and the refresh tag starts a reload.
 */
package com.talveren.greemall2.order.aftersales.list;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.blankj.utilcode.util.BusUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseActivity;
import com.talveren.greemall2.bean.response.AfterSalesListResponse;
import com.talveren.greemall2.databinding.ActivityAfterSalesListBinding;
import com.talveren.greemall2.order.aftersales.adapter.AfterSalesListAdapter;
import com.talveren.greemall2.order.aftersales.detail.AfterSalesDetailActivity;
import com.talveren.greemall2.order.aftersales.evaluation.AfterSalesEvaluationActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的售后列表
 */
public class AfterSalesListActivity extends IBaseActivity<ActivityAfterSalesListBinding> implements AfterSalesListContract.IAfterSalesListView {

    private AfterSalesListPresenter presenter;

    /**
     * The same list object goes to the adapter in initView and to the presenter through getData.
     * Its contents must therefore be changed in place and never replaced.
     */
    private final List<AfterSalesListResponse.RecordsBean> records = new ArrayList<>();

    private AfterSalesListAdapter adapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void initData() {
        // Registration is what lets the @BusUtils.Bus methods below receive posts. It is undone in
        // onDestroy.
        BusUtils.register(this);
        presenter = new AfterSalesListPresenter(this);
        presenter.onNormal();
    }

    @Override
    protected void initView() {
        setTitleRes(R.string.after_sales_or_refund);

        adapter = new AfterSalesListAdapter(this, records);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // onDestroy clears the presenter, so a gesture callback that arrives after that
                // does nothing.
                if (presenter != null) {
                    presenter.onLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (presenter != null) {
                    presenter.onRefresh();
                }
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_after_sales_list;
    }

    @Override
    public List<AfterSalesListResponse.RecordsBean> getData() {
        return records;
    }

    @Override
    public void refresh(int positionStart, int itemCount) {
        // Hides any empty or error state view before the list is redrawn.
        hintResultView(binding.recyclerView);
        // A start of 0 redraws the whole list. Any other start redraws only that range: a page of
        // 10 added after 20 records calls refresh(20, 10) and updates items 20 to 29.
        if (positionStart == 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemRangeChanged(positionStart, itemCount);
        }
    }

    /**
     * 售后详情
     */
    @BusUtils.Bus(tag = "bus_tag_after_sales_detail_click")
    public void onAfterSalesDetail(AfterSalesListResponse.RecordsBean recordsBean) {
        // The detail page gets the after-sale id and service type of the record that was tapped.
        startActivityWithAnim(AfterSalesDetailActivity.newIntent(AfterSalesListActivity.this, recordsBean.getAfterSaleId(), recordsBean.getServiceType()));
    }

    /**
     * 售后评价
     */
    @BusUtils.Bus(tag = "bus_tag_after_sales_evaluation_click")
    public void onAfterSalesEvaluation(AfterSalesListResponse.RecordsBean recordsBean) {
        // The record's service type is passed as the evaluation page's after-sale type, and its
        // after-sale id as the refund or return id.
        startActivityWithAnim(AfterSalesEvaluationActivity.newIntent(AfterSalesListActivity.this,
                recordsBean.getServiceType(), recordsBean.getOrderId(), recordsBean.getAfterSaleId(), recordsBean.getShopId()));
    }

    /**
     * The evaluation page posts this tag. autoRefresh runs the refresh animation and reaches
     * presenter.onRefresh through the listener set in initView.
     */
    @BusUtils.Bus(tag = "bus_tag_after_sales_refresh")
    public void onRefresh() {
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public PublishSubject<ActivityLifeCycleEvent> getLifecycleSubject() {
        return lifecycleSubject;
    }

    @Override
    public void hintPb() {
        dismissLoading();
    }

    @Override
    public void refreshComplete() {
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void setNoMore() {
        binding.refreshLayout.finishLoadMore();
        // With no-more-data set, the layout stops offering load-more.
        binding.refreshLayout.setNoMoreData(true);
    }

    @Override
    public void loadMoreComplete() {
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(ApiException e) {
        // Both animations are stopped because the error may come from either a refresh or a
        // load-more.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (e != null) {
            // An API error gets onRefresh as its retry action. A null error shows the state view
            // with code 4000 instead.
            handleApiError(e, this::onRefresh);
        } else {
            showStateView(binding.recyclerView, 4000);
        }
    }

    @Override
    public void onReload() {
        // Hides the state view, then reloads through the same autoRefresh path as the refresh bus
        // tag.
        hintResultView(binding.recyclerView);
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void showPb() {
        showLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
        // Clearing the presenter makes the null checks in the refresh listener skip any late
        // gesture.
        if (presenter != null) {
            presenter = null;
        }
    }
}
