/*
 * Shows a paged list of the user's pearl cards, switching between a usable and an unusable list,
 * and lets the user bind a new card by password. Paging state (pageIndex, pageSize 10) and the
 * accumulated records list are shared by both loaders. A tab switch, a bind result or a bus
 * refresh resets pageIndex to 1 and clears records before requesting. Load-more increments
 * pageIndex and asks again for whichever list usable selects. Each non-empty response is appended
 * to records, and the whole list goes to the adapter.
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
import com.talveren.greemall2.bean.request.BindPearlRequest;
import com.talveren.greemall2.bean.request.UserIdPageRequest;
import com.talveren.greemall2.bean.response.BindPearlResponse;
import com.talveren.greemall2.bean.response.PearlListResponse;
import com.talveren.greemall2.databinding.FragmentPearlCardBinding;
import com.talveren.greemall2.fillorder.view.dialog.CardInstructionsDialog;
import com.talveren.greemall2.mine.adapter.PearlAdapter;
import com.talveren.greemall2.mine.viewmodel.CouponViewmodel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CouponPearlFragment extends IBaseModelFragment<CouponViewmodel, FragmentPearlCardBinding> {
    private PearlAdapter pearlAdapter;
    private List<PearlListResponse.RecordsBean> records;
    /**
     * Chooses which query load-more and the bus refresh send: true for the valid list, false for
     * the invalid one.
     */
    private Boolean usable = true;
    private int pageIndex = 1;
    private int pageSize = 10;


    public static CouponPearlFragment newInstance() {
        Bundle args = new Bundle();
        CouponPearlFragment fragment = new CouponPearlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        records = new ArrayList<>();
        binding.setRefreshEnabled(true);
        binding.setLoadMoreEnabled(false);
        binding.setCouponFragment(this);
        viewModel.getLoading().setValue(false);
        pearlAdapter = new PearlAdapter(getActivity(), this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(pearlAdapter);
        // Pull-to-refresh is off, so reloading from page 1 happens only through the tab clicks, a
        // bind result or the bus refresh.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        loadUsablePearls();
        // Valid-list results render with cards enabled and invalid-list results with cards disabled,
        // whichever action sent the request.
        viewModel.getValidPearlList().observe(this, this::showValidPearlList);
        viewModel.getInvalidPearlList().observe(this, this::showInvalidPearlList);
        viewModel.getBindPearlResult().observe(this, this::onBindSuccess);

    }


    @Override
    protected Class<CouponViewmodel> getViewModelClass() {
        return CouponViewmodel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pearl_card;
    }

    public void bindPearlCard() {
        BindPearlRequest request = new BindPearlRequest();
        request.setUserId(UserSession.getUserId());
        // The card password is the raw text of the search input, sent with the current user id.
        request.setCardPassword(binding.searchInput.getText().toString());
        viewModel.bindPearlCard(request);
    }

    /**
     * Any bind result, null included, returns the screen to page 1 of the usable list.
     */
    private void onBindSuccess(BindPearlResponse response) {
        binding.setRefreshEnabled(true);
        pageIndex = 1;
        records.clear();
        usable = true;
        loadUsablePearls();
    }

    public void loadUnusablePearls() {
        UserIdPageRequest request = new UserIdPageRequest();
        request.setUserId(UserSession.getUserId());
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        viewModel.queryInvalidPearlList(request);
    }

    public void loadUsablePearls() {
        UserIdPageRequest request = new UserIdPageRequest();
        request.setUserId(UserSession.getUserId());
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        viewModel.queryValidPearlList(request);
    }

    public void showCardInstructions() {
        CardInstructionsDialog.newInstance().show(getChildFragmentManager(), null);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // Records are cleared before the new query so the other list's rows are not appended
            // to the old ones.
            case R.id.tv_unuserable:
                binding.setRefreshEnabled(false);
                pageIndex = 1;
                records.clear();
                usable = false;
                loadUnusablePearls();
                break;
            case R.id.tv_userable:
                binding.setRefreshEnabled(true);
                pageIndex = 1;
                records.clear();
                usable = true;
                loadUsablePearls();
                break;
            case R.id.tv_bind:
                bindPearlCard();
                break;
            case R.id.tv_show_info:
                showCardInstructions();
                break;
            default:
                break;
        }
    }

    private void showValidPearlList(PearlListResponse response) {
        pearlAdapter.setCardsEnabled(true);
        showPearlList(response);
    }

    private void showInvalidPearlList(PearlListResponse response) {
        pearlAdapter.setCardsEnabled(false);
        showPearlList(response);
    }

    private void showPearlList(PearlListResponse response) {
        // A non-empty page is appended and load-more stays on. An empty page with no records
        // loaded resets pageIndex to 1 and turns load-more off. An empty page after earlier ones
        // changes nothing: with 10 records from page 1, an empty page 2 leaves 10 rows and
        // pageIndex at 2, so the next load-more asks for page 3.
        if (response != null && response.getRecords() != null && response.getRecords().size() > 0) {
            binding.setLoadMoreEnabled(false);
            records.addAll(response.getRecords());
            // The same records list is passed each time, so the adapter shows every page loaded so
            // far.
            pearlAdapter.setNewData(records);
            binding.refreshLayout.setEnableLoadMore(true);
        } else {
            if (records.size() == 0) {
                pageIndex = 1;
                binding.setLoadMoreEnabled(true);
                binding.refreshLayout.setEnableLoadMore(false);
            }
        }
    }


    private void onLoadMore(RefreshLayout refreshLayout) {
        // The footer is stopped before the request is sent, and pageIndex moves ahead first, e.g.
        // from 1 to 2, so the request asks for the next page.
        binding.refreshLayout.finishLoadMore();
        pageIndex++;
        if (usable) {
            loadUsablePearls();
        } else {
            loadUnusablePearls();
        }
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

    @BusUtils.Bus(tag = "bus_tag_coupon_refresh")
    public void refresh(){
        pageIndex = 1;
        records.clear();
        if (usable) {
            loadUsablePearls();
        } else {
            loadUnusablePearls();
        }
    }
}
