/*
 * Lets the user pick a store in a bottom sheet, filtered by the province, city and area given at
 * construction. Stores are loaded page by page through a view model shared with the host. onStart
 * builds the request, fires page 1 and re-attaches one observer, and onStoresLoaded merges pages
 * into stores. pageIndex is shared with onLoadMore: 1 means the next response replaces the list,
 * and higher values mean it is appended. Tapping a row's checkbox marks it, posts the chosen bean
 * on a bus tag and closes the sheet.
 */
package com.talveren.greemall2.old_for_new.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.MyApplication;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.request.OldForNewShopListRequest;
import com.talveren.greemall2.bean.response.OldForNewShopResponse;
import com.talveren.greemall2.old_for_new.viewmodel.OldForNewInfoMainModel;
import com.talveren.greemall2.widget.BaseFullBottomSheetFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:<门店选择对话框>
 */
public class OldForNewStoreSelectDialog extends BaseFullBottomSheetFragment {
    private RecyclerView storeRecyclerView;
    private final List<OldForNewShopResponse.OldForNewShopBean> stores = new ArrayList<>();
    private StoreListAdapter2 adapter;
    private SmartRefreshLayout refreshLayout;
    private OldForNewInfoMainModel viewModel;
    private int pageIndex = 1, pageSize = 10;
    private OldForNewShopListRequest listRequest = new OldForNewShopListRequest();
    /**
     * The region names are kept from the constructor and copied into listRequest on every onStart.
     */
    private String provinceName, cityName, areaName;

    public OldForNewStoreSelectDialog(String provinceName, String cityName, String areaName) {
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.areaName = areaName;
    }

    @Override
    public int getLayoutRes() {
        // The offset is applied before the layout id is returned; 440 pt is converted to pixels.
        setBottomOffset(AdaptScreenUtils.pt2Px(440));
        return R.layout.dialog_old_for_new_store_select;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            ToastUtils.showShort("初始化数据失败，请重试");
            return;
        }

        if (getContext() != null) {
            // The context must be a ViewModelStoreOwner; the model is scoped to it and shared with
            // other code that uses that owner.
            viewModel = new ViewModelProvider((ViewModelStoreOwner) getContext(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(OldForNewInfoMainModel.class);
        }
        if (viewModel == null) return;
        //初始化弹窗控件
        storeRecyclerView = dialog.findViewById(R.id.rvStoreList);
        refreshLayout = dialog.findViewById(R.id.smart_refresh);
        View titleLayout = dialog.findViewById(R.id.clRegisterListTitle);
        adapter = new StoreListAdapter2(getContext(), stores);
        storeRecyclerView.setAdapter(adapter);
        // Load-more starts off and only a non-empty page enables it, while refresh is never
        // enabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        //获取数据
        listRequest.setProvinceName(provinceName);
        listRequest.setCityName(cityName);
        listRequest.setAreaName(areaName);
        // Every start resets to page 1, so reopening the sheet reloads and replaces the rows.
        pageIndex = 1;
        listRequest.setPageIndex(1);
        listRequest.setPageSize(pageSize);
        // The shop id from the session is sent with the region filter.
        listRequest.setShopId(UserSession.getShopId());
        viewModel.fetchShopList(listRequest);
        // onLoadMore reuses the same request, so the region, shop id and page size persist and
        // only the page number advances.
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Any observer left from an earlier start is removed first, so a single observer handles
        // each response and pages are not appended twice.
        viewModel.getShopLiveData().removeObservers(this);
        viewModel.getShopLiveData().observe(this, response -> {
            onStoresLoaded(response);
        });
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // pageIndex is incremented before the request goes out, so onStoresLoaded treats the reply
        // as a later page and appends it.
        pageIndex++;
        listRequest.setPageIndex(pageIndex);
        viewModel.fetchShopList(listRequest);
    }

    private void onStoresLoaded(OldForNewShopResponse response) {
        // Page 1 clears the list before new records are added.
        if (pageIndex == 1) {
            stores.clear();
        }
        if (response != null && response.getStorePage() != null && response.getStorePage().getRecords().size() > 0) {
            stores.addAll(response.getStorePage().getRecords());
            refreshLayout.setEnableLoadMore(true);
            // A short page ends paging: with pageSize 10, 4 records call
            // finishLoadMoreWithNoMoreData, exactly 10 call finishLoadMore.
            if (response.getStorePage().getRecords().size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        } else {
            // A null response, null page or empty records add nothing and call
            // finishLoadMoreWithNoMoreData.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The list is redrawn after every response, even when nothing was added.
        adapter.notifyDataSetChanged();
    }

    class StoreListAdapter2 extends CommonAdapter<OldForNewShopResponse.OldForNewShopBean>{
        /**
         * The selection lives in the adapter, which onStart recreates, so a new start begins with
         * nothing selected.
         */
        private String selectedShopId;

        public StoreListAdapter2(Context context, List<OldForNewShopResponse.OldForNewShopBean> datas) {
            super(context, R.layout.item_old_for_new_store_select, datas);
        }

        @Override
        protected void convert(ViewHolder holder, OldForNewShopResponse.OldForNewShopBean bean, int position) {
            holder.setText(R.id.tvStoreName, bean.getShopName());
            ((CheckBox)holder.getView(R.id.check_item)).setChecked(StringUtils.equals(selectedShopId, bean.getShopId()));
            // The listener is rebound on each bind, so a recycled row acts on the bean it
            // currently shows.
            holder.getView(R.id.check_item).setOnClickListener(v -> onShopClick(bean, v));
        }

        private void onShopClick(OldForNewShopResponse.OldForNewShopBean bean, View view) {
            // Selecting is only done while the adapter holds at least one row.
            if (getDatas() != null && getDatas().size() > 0) {
                selectedShopId = bean.getShopId();
                notifyDataSetChanged();
                // Subscribers registered for this tag receive the chosen shop bean; the sheet is
                // then dismissed.
                BusUtils.post("bus_tag_old_for_new_select_shop", bean);
                OldForNewStoreSelectDialog.this.dismiss();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
