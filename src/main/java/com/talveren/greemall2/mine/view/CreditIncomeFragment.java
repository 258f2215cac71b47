/*
 * Shows a paged credit history list backed by MineViewmodel. initData wires the RecyclerView and
 * the refresh callbacks, issues the first request and observes the credit list. Each request is
 * built by requestCredits from pageIndex, and each non-empty response is appended to records and
 * advances pageIndex, so the next load-more fetches the following page. Pull-to-refresh and the
 * "bus_tag_credit_refresh" bus event both reset pageIndex and clear records before requesting
 * again. The fragment registers with BusUtils in onCreate and unregisters in onDestroy, so the bus
 * event reaches it only while it exists.
 */
package com.talveren.greemall2.mine.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BusUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.request.CreditRequest;
import com.talveren.greemall2.bean.response.CreditResponse;
import com.talveren.greemall2.databinding.FragmentCreditIncomeBinding;
import com.talveren.greemall2.mine.adapter.CreditAdapter;
import com.talveren.greemall2.mine.viewmodel.MineViewmodel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分明细
 */
public class CreditIncomeFragment extends IBaseModelFragment<MineViewmodel, FragmentCreditIncomeBinding> {
    private CreditAdapter adapter;
    /**
     * Accumulates every page received since the last reset and is handed whole to the adapter
     * after each append.
     */
    private List<CreditResponse.CreditPageInfoBean.RecordsBean> records;
    private final int initialPage = 1;
    private int pageIndex = initialPage;
    private int pageSize = 10;
    private String userId = "";


    /**
     * Ends the pull gesture at once and reloads from page 1; the list is cleared before the
     * request so the new first page is not appended after old rows.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        binding.refreshLayout.finishRefresh();// 结束下拉刷新
        pageIndex = initialPage;
        records.clear();
        requestCredits();
    }


    /**
     * Closes the footer spinner at once; the page number comes from pageIndex, which
     * handleCreditResponse has already advanced past the last loaded page.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        binding.refreshLayout.finishLoadMore();// 加载完成
        requestCredits();
    }

    private void handleCreditResponse(CreditResponse response) {

        // An absent or empty page means one of two things: nothing exists at all (records empty,
        // so the empty view shows and load-more is turned off), or the end of the list was reached
        // (records non-empty, so it is marked as having no more data).
        if (response == null || response.getCreditPageInfo() == null || response.getCreditPageInfo().getRecords() == null || response.getCreditPageInfo().getRecords().size() == 0) {
            if (records == null || records.size() == 0) {
                binding.setVisible(true);
                binding.classicsFooter.setVisibility(View.GONE);
                binding.refreshLayout.setEnableLoadMore(false);// 禁止上拉刷新
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            binding.setVisible(false);
            records.addAll(response.getCreditPageInfo().getRecords());
            adapter.setNewData(records);
            // Example: after the first page arrives pageIndex goes from 1 to 2, so the next
            // load-more asks for page 2 with 10 rows.
            pageIndex++;
            binding.classicsFooter.setVisibility(View.VISIBLE);
            binding.refreshLayout.setEnableLoadMore(true);// 允许上拉刷新
        }
    }


    public static CreditIncomeFragment newInstance() {
        Bundle args = new Bundle();
        CreditIncomeFragment fragment = new CreditIncomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // This is a static field, so the text applies to every ClassicsFooter that reads it
        // afterwards, not only this screen's.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = getString(R.string.no_more_data_bottom);
        return R.layout.fragment_credit_income;
    }

    @Override
    public void initData() {
        records = new ArrayList<>();
        userId = UserSession.getUserId();
        adapter = new CreditAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.setVisible(true);
        requestCredits();
        binding.refreshLayout.setOnRefreshListener(this::onRefresh); // 添加刷新事件，下拉
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);// 添加加载事件，上拉
        // region viewmodel 观察
        viewModel.getCreditList().observe(this, this::handleCreditResponse);
        // endregion
    }

    @Override
    protected Class<MineViewmodel> getViewModelClass() {
        return MineViewmodel.class;
    }


    /**
     * 请求 积分列表
     */
    public void requestCredits() {
        CreditRequest request = new CreditRequest();
        request.setUserId(userId);
        // The use type is fixed at 1 for every request from this screen.
        request.setCreditUseType(1);
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        viewModel.loadCreditList(request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }

    /**
     * Called through BusUtils by its tag; it repeats the refresh reset without touching the
     * pull-to-refresh header.
     */
    @BusUtils.Bus(tag = "bus_tag_credit_refresh")
    public void refresh() {
        pageIndex = initialPage;
        records.clear();
        requestCredits();
    }
}
