/*
 * Shows the current user's old-for-new registration records in a bottom sheet and loads them page
 * by page through a view model shared with the host. Each onStart finds the views, resets the
 * request to page 1, asks the view model for data and re-attaches one observer to its LiveData.
 * onRecordsLoaded merges each page into registerRecords and drives the load-more footer. The
 * load-more listener and onRecordsLoaded share pageIndex: a value of 1 means the next response
 * replaces the list, and any higher value means it is appended. Tapping a row's detail label opens
 * the detail screen and closes the sheet.
 */
package com.talveren.greemall2.old_for_new.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.MyApplication;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.request.OldForNewRegisterInfoListRequest;
import com.talveren.greemall2.bean.response.OldForNewRegisterInfoResponse;
import com.talveren.greemall2.old_for_new.view.OldForNewNoSelfShopRegisterDetailActivity;
import com.talveren.greemall2.old_for_new.viewmodel.OldForNewInfoMainModel;
import com.talveren.greemall2.widget.BaseFullBottomSheetFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class OldForNewRegisterListSelectDialog extends BaseFullBottomSheetFragment {

    private RecyclerView registerRecyclerView;
    private RegisterListAdapter adapter;
    private List<OldForNewRegisterInfoResponse.OldForNewRegisterInfoBean> registerRecords = new ArrayList<>();
    private OldForNewInfoMainModel viewModel;
    private OldForNewRegisterInfoListRequest listRequest = new OldForNewRegisterInfoListRequest();
    /**
     * pageIndex must be set before the matching response arrives, because onRecordsLoaded reads it
     * to decide between clearing and appending.
     */
    private int pageIndex = 1, pageSize = 10;
    private SmartRefreshLayout refreshLayout;

    @Override
    public int getLayoutRes() {
        // The bottom offset is set here, before the layout id is returned; 440 pt is converted to
        // pixels for the current screen.
        setBottomOffset(AdaptScreenUtils.pt2Px(440));
        return R.layout.dialog_old_for_new_register_list_select;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Without a dialog there are no views to look up, so the user gets a retry toast and
        // nothing is loaded.
        if (dialog == null) {
            ToastUtils.showShort("初始化数据失败，请重试");
            return;
        }

        if (getContext() != null) {
            // The context is cast to ViewModelStoreOwner, so it must be one, such as the host
            // activity. Scoping the model to that owner means this sheet gets the same instance,
            // and the same LiveData, as other code using that owner.
            viewModel = new ViewModelProvider((ViewModelStoreOwner) getContext(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(OldForNewInfoMainModel.class);
        }
        // With no view model, nothing is wired or requested.
        if (viewModel == null) return;
        //初始化弹窗控件
        registerRecyclerView = dialog.findViewById(R.id.rvRegisterList);
        refreshLayout = dialog.findViewById(R.id.smart_refresh);
        View titleLayout = dialog.findViewById(R.id.clRegisterListTitle);
        adapter = new RegisterListAdapter(getContext(), registerRecords);
        registerRecyclerView.setAdapter(adapter);

        // Load-more stays off until a non-empty page turns it on, and pull-to-refresh is never
        // enabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        // The listener reuses listRequest, so the user id and page size set below carry over. Only
        // the page number changes: after page 1, a pull requests page 2.
        refreshLayout.setOnLoadMoreListener(layout -> {
            pageIndex++;
            listRequest.setPageIndex(pageIndex);
            viewModel.fetchRegisterInfoList(listRequest);
        });
        //获取数据
        pageIndex = 1;
        // Resetting to page 1 on every start makes a reopened sheet reload from the first page and
        // replace the old rows.
        listRequest.setPageIndex(1);
        listRequest.setPageSize(pageSize);
        listRequest.setUserId(UserSession.getUserId());
        viewModel.fetchRegisterInfoList(listRequest);
        // Observed with this sheet as lifecycle owner, so updates are delivered only while it is
        // active. The observer from an earlier onStart is removed first, so pages are not added
        // twice.
        viewModel.getRegisterInfoLiveData().removeObservers(this);
        // A newly attached active observer receives the LiveData's latest value, so a result set
        // before this call is still delivered.
        viewModel.getRegisterInfoLiveData().observe(this, response -> {
            onRecordsLoaded(response);
        });
    }

    private void onRecordsLoaded(OldForNewRegisterInfoResponse response) {
        // Page 1 replaces the list and later pages append to it. An empty first page therefore
        // leaves the list cleared.
        if (pageIndex == 1) {
            registerRecords.clear();
        }
        // A null response, null records or an empty page all skip adding and go to
        // finishLoadMoreWithNoMoreData.
        if (response != null && response.getRecords() != null && response.getRecords().size() > 0) {
            registerRecords.addAll(response.getRecords());
            refreshLayout.setEnableLoadMore(true);
            // A page shorter than pageSize counts as the last; with pageSize 10, 7 records
            // call finishLoadMoreWithNoMoreData and exactly 10 call finishLoadMore.
            if (response.getRecords().size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The whole list is redrawn after every response, including one that only cleared it.
        adapter.notifyDataSetChanged();
    }

    /**
     * This is an inner class so that its click handler can call the enclosing sheet's
     * startActivity and dismiss.
     */
    class RegisterListAdapter extends CommonAdapter<OldForNewRegisterInfoResponse.OldForNewRegisterInfoBean>{

        public RegisterListAdapter(Context context, List<OldForNewRegisterInfoResponse.OldForNewRegisterInfoBean> datas) {
            super(context, R.layout.item_old_for_new_register_info_select, datas);
        }

        @Override
        protected void convert(ViewHolder holder, OldForNewRegisterInfoResponse.OldForNewRegisterInfoBean bean, int position) {
            holder.setText(R.id.tvRegisterName, bean.getUserName());
            holder.setText(R.id.tvRegisterTime, bean.getCreateTime());
            holder.setText(R.id.tvRegisterDetail, "查看详情");
            // The listener is set again on every bind, so a recycled row always refers to the bean
            // it currently shows.
            holder.getView(R.id.tvRegisterDetail).setOnClickListener(v -> onDetailClick(bean, v));
        }

        private void onDetailClick(OldForNewRegisterInfoResponse.OldForNewRegisterInfoBean bean, View view) {
            // The selected record's speCode and the session user id are passed to the detail
            // screen, and the sheet is dismissed once the activity is started.
            startActivity(OldForNewNoSelfShopRegisterDetailActivity.createIntent(OldForNewRegisterListSelectDialog.this.getContext(), bean.getSpeCode(), UserSession.getUserId()));
            OldForNewRegisterListSelectDialog.this.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
