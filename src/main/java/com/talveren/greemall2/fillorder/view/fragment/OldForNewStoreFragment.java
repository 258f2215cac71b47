/*
 * Shows a paged list of stores that can be picked, and sends the tapped store out on an event-bus
 * tag instead of returning it to a caller. initPresenter provides the presenter and the
 * preselected store id. It has to run before initData reads that id, and before lazyLoad, which
 * skips loading while the presenter is null. Each load-more request asks for the next page. Every
 * successful page is appended to the adapter, and a failed request winds the page counter back so
 * the same page is asked for again.
 */
package com.talveren.greemall2.fillorder.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.blankj.utilcode.util.BusUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseFragment;
import com.talveren.greemall2.bean.request.OldForNewStoreListRequest;
import com.talveren.greemall2.bean.response.OldForNewStoreListResponse;
import com.talveren.greemall2.fillorder.mvp.FillOrderContract;
import com.talveren.greemall2.fillorder.mvp.OldForNewStorePresenter;
import com.talveren.greemall2.databinding.FillOrderOldForNewStoreFragmentBinding;
import com.talveren.greemall2.fillorder.adapter.FillOrderOldForNewStoreListAdapter;

import java.util.List;

public class OldForNewStoreFragment extends IBaseFragment<FillOrderOldForNewStoreFragmentBinding>
        implements FillOrderContract.StoreListView {
    private OldForNewStorePresenter presenter;
    private FillOrderOldForNewStoreListAdapter storeAdapter;
    /**
     * One-based number of the last page requested. It goes up before each load-more request and
     * comes back down when that request fails.
     */
    private int pageIndex = 1;
    private String sourceStoreId;

    public static OldForNewStoreFragment newInstance() {
        return new OldForNewStoreFragment();
    }

    @Override
    protected void lazyLoad() {
        // With no presenter yet, the first page is not requested here and nothing retries it
        // later.
        if (presenter != null) {
            presenter.getStoreList(pageIndex);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fill_order_old_for_new_store_fragment;
    }

    @Override
    public void initData() {
        // Pull-to-refresh is off, so the list only grows through load-more. Reloading it means a
        // new fragment.
        binding.storeRefreshLayout.setEnableRefresh(false);
        binding.storeRefreshLayout.setEnableOverScrollDrag(true);
        binding.storeRefreshLayout.setEnableLoadMore(true);
        binding.storeRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        binding.storeRefreshLayout.setOnLoadMoreListener(refreshLayout -> this.loadNextPage(refreshLayout));

        // The adapter starts with no data. Rows arrive only through addData in
        // onGetStoreListSuccess, and the empty view shows until the first non-empty page.
        storeAdapter = new FillOrderOldForNewStoreListAdapter(null);
        storeAdapter.setSelectedShopId(sourceStoreId);
        View emptyView = getLayoutInflater().inflate(R.layout.fill_order_coupon_dialog_empty_view, null);
        ImageView ivEmptyImg = emptyView.findViewById(R.id.iv_empty_img);
        ivEmptyImg.setImageResource(R.mipmap.store_list_empty);
        TextView tvEmptyTip = emptyView.findViewById(R.id.tv_empty_tip);
        tvEmptyTip.setText(R.string.fill_order_choose_shop3);
        storeAdapter.setEmptyView(emptyView);
        binding.storeList.setAdapter(storeAdapter);
        storeAdapter.setOnItemClickListener((adapter, view, position) -> this.onStoreItemClick(adapter, view, position));
    }

    private void onStoreItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is used directly as an index into the adapter's data. This works because
        // the list has no header rows before the stores.
        OldForNewStoreListResponse.RecordsBean recordsBean = storeAdapter.getData().get(position);

        BusUtils.post("fill_order_on_store_clicked", recordsBean);
    }

    private void loadNextPage(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The increment comes first, so after the initial page 1 the first load-more asks for page
        // 2. Unlike lazyLoad, this does not check the presenter for null.
        presenter.getStoreList(++pageIndex);
    }

    public void initPresenter(OldForNewStoreListRequest listRequest, String sourceStoreId) {
        presenter = new OldForNewStorePresenter(this, listRequest);
        this.sourceStoreId = sourceStoreId;
    }

    @Override
    public void onGetStoreListSuccess(List<OldForNewStoreListResponse.RecordsBean> records) {
        if (records.size() > 0) {
            // Example: a page of 10 records is appended and load-more stays open, while a page of
            // 7 is appended and then paging stops.
            storeAdapter.addData(records);
            // A page with fewer than 10 records is the last one
            if (records.size() < 10) {
                binding.storeRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.storeRefreshLayout.finishLoadMore();
            }
        } else {
            binding.storeRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showPb() {
        showLoading();
    }

    @Override
    public void onError(ApiException displayError) {
        showToast(displayError.getDisplayMessage());
        // Example: if page 3 fails, pageIndex drops back to 2, so the next load-more asks for page
        // 3 again. The check keeps the counter from going below 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        // Passing false ends the footer's loading state as a failure, which leaves load-more open
        // for a retry.
        binding.storeRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void hidePb() {
        hideLoading();
    }

    @Override
    public PublishSubject<ActivityLifeCycleEvent> provideLifecycleSubject() {
        return null;
    }
}
