/*
 * Lists the user's credit records for use type 0 page by page, with pull-to-refresh and load-more.
 * Each loadCreditList call sends the current pageIndex, and pageIndex advances only when a
 * non-empty page comes back, so an empty or failed load-more asks for the same page again. Pages
 * pile up in records, and the whole list goes to the adapter. A bus event with the credit refresh
 * tag, received between onCreate and onDestroy, reloads from page 1.
 */
package com.talveren.greemall2.mine.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BusUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.request.CreditRequest;
import com.talveren.greemall2.bean.response.CreditResponse;
import com.talveren.greemall2.databinding.FragmentCreditExpendBinding;
import com.talveren.greemall2.mine.adapter.CreditAdapter;
import com.talveren.greemall2.mine.viewmodel.MineViewmodel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CreditExpendFragment extends IBaseModelFragment<MineViewmodel, FragmentCreditExpendBinding> {
    private String userId = "";
    /**
     * The same use type 0 is sent in every request from this fragment.
     */
    private final int creditUseType = 0;
    private int pageIndex = 1;
    private int pageSize = 10;
    private List<CreditResponse.CreditPageInfoBean.RecordsBean> records;
    private CreditAdapter creditAdapter;

    public static CreditExpendFragment newInstance() {
        Bundle args = new Bundle();
        CreditExpendFragment fragment = new CreditExpendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // REFRESH_FOOTER_NOTHING is a static field, so this label applies to every ClassicsFooter
        // in the process, and it is set each time the layout id is read.
        ClassicsFooter.REFRESH_FOOTER_NOTHING= getString(R.string.no_more_data_bottom);
        return R.layout.fragment_credit_expend;
    }

    @Override
    public void initData() {
        records = new ArrayList<>();
        userId = UserSession.getUserId();
        creditAdapter = new CreditAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(creditAdapter);
        // The flag starts true, turns false when a page with records arrives, and turns true again
        // when nothing at all is loaded.
        binding.setFlag(true);
        loadCreditList();
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        viewModel.getCreditHistory().observe(this, this::handleCreditResponse);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        binding.refreshLayout.finishRefresh();
        // Pull-to-refresh restarts at page 1 with an empty list so the first page is not appended
        // after the old rows.
        pageIndex = 1;
        records.clear();
        loadCreditList();
    }

    /**
     * pageIndex is left alone here because handleCreditResponse already advanced it after the last
     * non-empty page.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        binding.refreshLayout.finishLoadMore();
        loadCreditList();
    }


    private void handleCreditResponse(CreditResponse creditResponse) {
        // Three cases. A page with records is appended and pageIndex advances, e.g. page 1 with 10
        // rows sets it to 2. An empty page after earlier records shows no-more-data. An empty
        // result with no records sets the flag, hides the footer and turns load-more off.
        if (creditResponse != null && creditResponse.getCreditPageInfo() != null && creditResponse.getCreditPageInfo().getRecords() != null && creditResponse.getCreditPageInfo().getRecords().size() != 0) {
            binding.setFlag(false);
            records.addAll(creditResponse.getCreditPageInfo().getRecords());
            creditAdapter.setNewData(records);
            pageIndex++;
            binding.footer.setVisibility(View.VISIBLE);
            binding.refreshLayout.setEnableLoadMore(true);
        } else {
            if (records != null && records.size() != 0) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.setFlag(true);
                binding.footer.setVisibility(View.GONE);
                binding.refreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    protected Class<MineViewmodel> getViewModelClass() {
        return MineViewmodel.class;
    }

    public void loadCreditList() {
        CreditRequest creditRequest = new CreditRequest();
        creditRequest.setUserId(userId);
        creditRequest.setCreditUseType(creditUseType);
        creditRequest.setPageIndex(pageIndex);
        creditRequest.setPageSize(pageSize);
        viewModel.loadCreditHistory(creditRequest);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }

    @BusUtils.Bus(tag = "bus_tag_credit_refresh")
    public void refresh(){
        pageIndex=1;
        records.clear();
        loadCreditList();
    }
}
