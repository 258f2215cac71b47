/*
 * Base page for one trial-state tab, where subclasses supply only getStatus. The presenter is
 * created in lazyLoad, reads the records list through getData, and reports back through the
 * TrialListView callbacks. refresh resubmits the whole list to MyTrialListAdapter. Row actions
 * open the report, details, fill-report or product screens, or call the presenter. Network and
 * unknown errors go to the host MyTrialListActivity, other errors become toasts, and a null error
 * shows an empty-state view chosen by status.
 */
package com.talveren.greemall2.newtry.my.mvp;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.blankj.utilcode.util.BusUtils;
import com.cyviro.baselibrary.net.constant.ExceptionEngine;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseFragment;
import com.talveren.greemall2.base.MyBaseActivity;
import com.talveren.greemall2.bean.custom.TrialReportBean;
import com.talveren.greemall2.bean.response.MyTrialListResponse;
import com.talveren.greemall2.databinding.LayoutRvRefreshBinding;
import com.talveren.greemall2.newtry.details.TrialDetailsActivity;
import com.talveren.greemall2.newtry.list.TrialListActivity;
import com.talveren.greemall2.newtry.my.MyTrialListActivity;
import com.talveren.greemall2.newtry.my.mvp.view.adapter.MyTrialListAdapter;
import com.talveren.greemall2.newtry.report.AddTrialReportActivity;
import com.talveren.greemall2.newtry.report.ReportDetailsActivity;
import com.talveren.greemall2.productdetail.view.ProductDetailActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTrialListFragment extends IBaseFragment<LayoutRvRefreshBinding> implements TrialListView {

    private TrialListPresenter presenter;
    private MyTrialListAdapter adapter;
    private List<MyTrialListResponse.RecordsBean> records;

    /**
     * Returns null when the fragment is hosted by any other activity, so every caller checks the
     * result.
     */
    private MyTrialListActivity getMyTrialActivity() {
        FragmentActivity activity = getActivity();
        if (activity instanceof MyTrialListActivity) return (MyTrialListActivity) activity;
        return null;
    }

    @Override
    protected void lazyLoad() {
        // The presenter exists only from here on, which is why the refresh listeners check it for
        // null. Bus registration is undone in onDestroyView.
        BusUtils.register(this);
        presenter = new TrialListPresenter(this);
    }

    @Override
    public void initData() {

        binding.contentRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter does not keep this list. Rows change only when refresh submits it.
        records = new ArrayList<>();
        adapter = new MyTrialListAdapter(getContext());
        binding.contentRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new MyTrialListAdapter.OnItemClickListener2() {
            @Override
            public void onViewReport(String reportId, String skuId, String shopId) {
                startActivityWithAnim(ReportDetailsActivity.createIntent(getContext(),
                        reportId,
                        skuId,
                        shopId));
            }

            @Override
            public void onTrialDetail(String activityId) {
                startActivityWithAnim(TrialDetailsActivity.newIntent(getContext(), activityId));
            }

            @Override
            public void onFillReport(MyTrialListResponse.RecordsBean item) {
                // Copies the record's ids, names and thumbnail into a TrialReportBean, which is
                // passed to AddTrialReportActivity.
                TrialReportBean reportBean = new TrialReportBean();
                reportBean.setTrialReportId(item.getTrialReportId());
                reportBean.setApplyId(item.getApplyId());
                reportBean.setTrialActivityId(item.getTrialActivityId());
                reportBean.setTrialActivityName(item.getTrialActivityName());
                reportBean.setTrialCommodityId(item.getTrialCommodityId());
                reportBean.setShopId(item.getShopId());
                reportBean.setSkuId(item.getSkuId());
                reportBean.setSkuName(item.getSkuName());
                reportBean.setSkuUrl(item.getThumbUrl());
                startActivityWithAnim(AddTrialReportActivity.newIntent(getContext(), reportBean));
            }

            @Override
            public void onGoPay(String stockId, String skuId) {
                startActivityWithAnim(ProductDetailActivity.newIntent(getContext(), stockId, skuId));
            }

            @Override
            public void onApplyDetail(String applyId) {
                presenter.registerDeliveryAddress(applyId);
            }

            // When a row's countdown ends, autoRefresh fires the onRefresh listener below so the
            // page reloads with updated states.
            @Override
            public void onCountdownEnd() {
                binding.refreshLayout.autoRefresh();
            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (presenter != null) presenter.onRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (presenter != null) presenter.onLoadMore();
            }
        });
    }

    @Override
    public abstract int getStatus();

    @Override
    public void onReloadStart() {
        startActivityWithAnim(TrialListActivity.startIntent(getContext()));
    }

    @Override
    public void hintPb() {
        dismissLoading();
    }

    @Override
    public PublishSubject<ActivityLifeCycleEvent> getLifeCycle() {
        MyBaseActivity activity = getMyTrialActivity();
        // Returns null when the host is not MyTrialListActivity.
        return activity != null ? activity.lifecycleSubject : null;
    }

    @Override
    public void refreshComplete() {
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void setNoMore() {
        binding.refreshLayout.setNoMoreData(true);
    }

    @Override
    public void loadMoreComplete() {
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void showPb() {
        showLoading();
    }

    @Override
    public void startAct(Intent intent) {
        startActivityWithAnim(intent);
    }

    @Override
    public List<MyTrialListResponse.RecordsBean> getData() {
        return records;
    }

    @Override
    public void refresh(int start, int end) {
        // Both arguments are ignored. The full records list is resubmitted on every call.
        adapter.submitList(getData());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Drops the presenter reference when the fragment is destroyed.
            presenter = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusUtils.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes the current record count to the presenter, which is 0 on the first resume.
        presenter.onRefresh(records.size());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_rv_refresh;
    }

    @Override
    public void onError(ApiException e) {
        // Clears the loading view and both refresh animations first, whichever request failed.
        dismissLoading();
        refreshComplete();
        loadMoreComplete();
        if (e != null) {
            int code = e.getCode();
            if (code == ExceptionEngine.ERROR.UNKNOWN || code == ExceptionEngine.ERROR.NETWORD_ERROR) {
                MyTrialListActivity activity = getMyTrialActivity();
                if (activity != null) activity.showError(e);
            } else {
                showToast(e.getDisplayMessage());
            }
        } else {
            // Maps status to a state-view code: 10 gives 4004, 20 gives 4005, 30 gives 4006, and
            // any other status is used as the code itself. For example, status 20 shows state
            // 4005.
            int status = getStatus();
            int code;
            switch (status) {
                case 10:
                    code = 4004;
                    break;
                case 20:
                    code = 4005;
                    break;
                case 30:
                    code = 4006;
                    break;
                default:
                    code = status;
                    break;
            }
            showStateView(binding.contentRecycler, code);
        }
    }

    @Override
    public void onReload() {
        super.onReload();
        // After the base handling, reloads through the refresh listener so the presenter fetches
        // again.
        binding.refreshLayout.autoRefresh();
    }
}
