/*
 * Shows the user's employee voucher balance and a paged voucher list from
 * EmployeeVoucherViewModel. initData sets up the title bar, the list and the refresh callbacks,
 * requests the balance and the first page, then observes errors, balance and list results. The
 * loading flag is set by requestVouchers and cleared only in handleVoucherList, so no new list
 * request is sent until a list result arrives. Network or unknown errors replace the balance area
 * with a state view, and onReload restarts both requests from page 1.
 */
package com.talveren.greemall2.mine.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import com.cyviro.baselibrary.net.constant.ExceptionEngine;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.view.slide.SwipeItemLayout;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.request.EmployeeVoucherListRequest;
import com.talveren.greemall2.bean.response.EmployeeVoucherListResponse;
import com.talveren.greemall2.databinding.FragmentEmployeeVoucherBinding;
import com.talveren.greemall2.mine.adapter.EmployeeVoucherAdapter;
import com.talveren.greemall2.mine.viewmodel.EmployeeVoucherViewModel;
import com.talveren.greemall2.widget.PriceTextUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工劵
 */
public class EmployeeVoucherFragment extends IBaseModelFragment<EmployeeVoucherViewModel, FragmentEmployeeVoucherBinding> {

    private int pageIndex = 1, pageSize = 10;
    private EmployeeVoucherAdapter adapter;
    /**
     * True from the moment a list request is sent until handleVoucherList runs; requestVouchers
     * and onRefresh skip their work while it is set.
     */
    private Boolean loading = false;

    private List<EmployeeVoucherListResponse.RecordsBean> records;

    /**
     * Calls made while loading is true are dropped rather than queued, so a load-more during an
     * outstanding request does nothing.
     */
    private void requestVouchers() {
        if (!loading) {
            loading = true;
            EmployeeVoucherListRequest request = new EmployeeVoucherListRequest();
            request.setPageIndex(pageIndex);
            request.setPageSize(pageSize);
            viewModel.queryEmployeeVoucherList(request);
        }
    }


    private void initRecyclerView() {
        adapter = new EmployeeVoucherAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    private void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {

        binding.refreshLayout.finishRefresh();// 结束下拉刷新
        // The gesture is finished even when loading is true; in that case the page and the list
        // are left as they are.
        if (!loading) {
            pageIndex = 1;
            records.clear();
            requestVouchers();
        }
    }


    private void onLoadMore(RefreshLayout refreshLayout) {
        binding.refreshLayout.finishLoadMore();// 加载完成
        requestVouchers();
    }

    private void onApiError(ApiException exception) {
        showError(exception);
    }

    /**
     * Null or empty balance text shows "0"; any other text goes through
     * PriceTextUtils.formatPrice.
     */
    private void showTotal(String s) {
        if (TextUtils.isEmpty(s)) {
            binding.userBalanceTv.setText("0");
        } else {
            binding.userBalanceTv.setText(PriceTextUtils.formatPrice(s));
        }
    }

    private void handleVoucherList(EmployeeVoucherListResponse response) {
        // hasViewCreated is inherited. Only the first non-null response after it is set calls
        // hintResultView on the balance container, and clearing the flag makes later pages skip
        // this step.
        if (response != null && hasViewCreated == true) {
            hasViewCreated = false;
            hintResultView(binding.userBalanceCl);
        }
        // With no records loaded yet, load-more is disabled and the footer hidden; with records
        // already shown, an empty page marks the end of the list.
        if (response == null || response.getRecords() == null || response.getRecords().size() <= 0) {
            if (records == null || records.size() == 0) {
                binding.classicsFooter.setVisibility(View.GONE);
                binding.refreshLayout.setEnableLoadMore(false);// 禁止上拉刷新
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            records.addAll(response.getRecords());
            adapter.setNewData(records);
            pageIndex++;
            binding.classicsFooter.setVisibility(View.VISIBLE);
            binding.refreshLayout.setEnableLoadMore(true);// 允许上拉刷新
        }
        // Cleared after every list result, including empty or null ones, which lets
        // requestVouchers send again.
        loading = false;
    }

    public static EmployeeVoucherFragment newInstance() {
        Bundle args = new Bundle();
        EmployeeVoucherFragment fragment = new EmployeeVoucherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // Overwrites the shared static no-more-data footer text, using a different string from the
        // credit screen.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = getString(R.string.no_more_data);
        return R.layout.fragment_employee_voucher;
    }

    @Override
    public void initData() {
        records = new ArrayList<>();
        // @ 设置标题头
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.my_employee_voucher));
        titleBean.setShowLine(false);
        titleBean.setOnBackCallBack(this::finishActivity);
        binding.setTitle(titleBean);
        // @ 设置事件
        binding.setFragment(this);
        initRecyclerView();
        binding.refreshLayout.setOnRefreshListener(this::onRefresh); // 添加刷新事件，下拉
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);// 添加加载事件，上拉

        viewModel.queryUserBalance();
        // Resets to page 1 before the first list request; the request is skipped if one is already
        // outstanding.
        if (!loading) {
            pageIndex = 1;
            requestVouchers();
        }
        // @ region 观察员工劵数据
        viewModel.getExceptionLiveData().observe(this, this::onApiError);
        viewModel.getBalance().observe(this, this::showTotal);
        viewModel.getEmployeeVoucherList().observe(this, this::handleVoucherList);
        // @ endregion
    }

    @Override
    protected Class<EmployeeVoucherViewModel> getViewModelClass() {
        return EmployeeVoucherViewModel.class;
    }

    public void showError(ApiException exception) {
        // Only the UNKNOWN and NETWORD_ERROR codes show a state view over the balance area; any
        // other code is ignored here.
        switch (exception.getCode()) {
            case ExceptionEngine.ERROR.UNKNOWN:
            case ExceptionEngine.ERROR.NETWORD_ERROR:
                showStateView(binding.userBalanceCl, exception.getCode());
                break;
        }
    }

    @Override
    public void onReload() {
        // The list is cleared before re-requesting; if a request is still outstanding,
        // requestVouchers skips it and only the balance is queried again.
        pageIndex = 1;
        records.clear();
        viewModel.queryUserBalance();
        requestVouchers();
    }
}
