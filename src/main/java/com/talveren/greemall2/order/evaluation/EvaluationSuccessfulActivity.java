/*
 * Shows the screen after an evaluation is submitted: a two-column staggered list whose first entry
 * is the success banner, with more entries loaded page by page through the presenter. The activity
 * owns the items list, hands it to the adapter and returns it from getData(), and the presenter
 * reports back through refresh() or onError(). While registered on the event bus (from initData to
 * onDestroy), it opens the evaluation screen for any order id posted by a tapped product cell.
 */
package com.talveren.greemall2.order.evaluation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.blankj.utilcode.util.BusUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.base.IBaseActivity;
import com.talveren.greemall2.constant.ItemTypeConstant;
import com.talveren.greemall2.databinding.ActivityEvaluationSuccessfulBinding;
import com.talveren.greemall2.order.OrderListActivity;
import com.talveren.greemall2.order.evaluation.adapter.EvaluationSuccessfulAdapter;
import com.talveren.greemall2.order.evaluation.mvp.EvaluationSuccessfulContract;
import com.talveren.greemall2.order.evaluation.mvp.EvaluationSuccessfulPresenter;

import java.util.ArrayList;
import java.util.List;

public class EvaluationSuccessfulActivity extends IBaseActivity<ActivityEvaluationSuccessfulBinding> implements EvaluationSuccessfulContract.IEvaluationSuccessfulView {

    /**
     * Builds the launch intent; the tip travels as the "commentTip" extra, which initView reads
     * back with the same key and hands to the adapter.
     */
    public static Intent createIntent(Context context, String commentTip) {
        Intent intent = new Intent(context, EvaluationSuccessfulActivity.class);
        intent.putExtra("commentTip", commentTip);
        return intent;
    }

    private EvaluationSuccessfulPresenter presenter;
    private EvaluationSuccessfulAdapter adapter;

    private String commentTip;
    /**
     * Final and shared by reference: the adapter renders it and getData() returns the same
     * instance, so entries placed in it appear once refresh() notifies the adapter.
     */
    private final List<BaseTypeBean> items = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_evaluation_successful;
    }

    @Override
    protected void initData() {
        BusUtils.register(this);
        // The type-4006 entry is added before the presenter is created, so the list already holds
        // it when getNetData() first runs.
        items.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_EVALUATION_SUCCESSFUL));
        presenter = new EvaluationSuccessfulPresenter(this);
        presenter.getNetData();
    }

    @Override
    protected void initView() {
        setTitleRes(R.string.evaluation_complete);
        commentTip = getIntent().getStringExtra("commentTip");
        adapter = new EvaluationSuccessfulAdapter(this, items, commentTip);
        binding.recyclerView.setAdapter(adapter);
        // Two columns, vertical; GAP_HANDLING_NONE stops the layout manager from moving items
        // between spans to close gaps after scrolling.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        // Pull-to-refresh is off, so only load-more at the bottom triggers further requests,
        // through presenter.loadMore().
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Guards against a load-more event arriving while no presenter exists.
                if (presenter != null) {
                    presenter.loadMore();
                }
            }
        });
    }

    @Override
    protected boolean canInterceptBack() {
        // Back leads to the order list opened with 4 instead of the previous screen; returning
        // true marks the back press as handled.
        startActivityWithAnim(OrderListActivity.createIntent(this, 4));
        finishWithAnim();
        return true;
    }

    @Override
    public PublishSubject<ActivityLifeCycleEvent> getLifecycleSubject() {
        return lifecycleSubject;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }

    /**
     * Receives the order id that MoreEvaluationAdapter posts when a product thumbnail is tapped;
     * it only fires while this activity is registered.
     */
    @BusUtils.Bus(tag = "bus_tag_order_evaluation")
    public void onStartEvaluation(String orderId) {
        startActivityWithAnim(OrderEvaluationActivity.createIntent(this, orderId));
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onError(ApiException exception) {
        // Both finish calls are made because the failed request may have come from the first load
        // or from load-more, and either indicator may be running.
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
        // A retry calls getNetData() again, not loadMore().
        handleApiError(exception, this::retryLoad);
    }

    /**
     * Retry action given to handleApiError; it does nothing if presenter is null.
     */
    private void retryLoad() {
        if (presenter != null) {
            presenter.getNetData();
        }
    }

    @Override
    public List<BaseTypeBean> getData() {
        return items;
    }

    @Override
    public void refresh(int positionStart, int itemCount) {
        binding.smartRefreshLayout.finishLoadMore();
        adapter.notifyItemRangeChanged(positionStart, itemCount);
    }

}
