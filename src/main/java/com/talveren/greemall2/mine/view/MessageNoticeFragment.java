/*
 * Shows a paged list of notice-type messages for the current user. Pages are requested through the
 * view model and arrive on the notice list observer, where showRecords appends them to records.
 * Pull-to-refresh and a successful clear-all reset pageIndex to 1 and empty records before
 * requesting again, while load-more advances pageIndex. Tapping a row marks it read and swiping it
 * away deletes it; both change records and re-hand it to the adapter before the server call.
 * initData creates records, the adapter and clearButton, so the other methods rely on it having
 * run.
 */
package com.talveren.greemall2.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyviro.baselibrary.view.slide.SwipeItemLayout;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.base.OnItemListener;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.request.MessageClearRequest;
import com.talveren.greemall2.bean.request.MessageDelRequest;
import com.talveren.greemall2.bean.request.MessageRequest;
import com.talveren.greemall2.bean.request.MessageUpdateRequest;
import com.talveren.greemall2.bean.response.BaseUpdateResponse;
import com.talveren.greemall2.bean.response.MessageNoticeResponse;
import com.talveren.greemall2.databinding.FragmentMsgNoticeBindingImpl;
import com.talveren.greemall2.mine.adapter.MessageNoticeAdapter;
import com.talveren.greemall2.mine.viewmodel.MessageViewmodel;
import com.talveren.greemall2.newtry.my.MyTrialListActivity;
import com.talveren.greemall2.order.OrderListActivity;
import com.talveren.greemall2.order.aftersales.detail.AfterSalesDetailActivity;
import com.talveren.greemall2.order.detail.OrderDetailsActivity;
import com.talveren.greemall2.order.logistics.LogisticsDetailActivity;
import com.talveren.greemall2.productdetail.view.ProductDetailActivity;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MessageNoticeFragment extends IBaseModelFragment<MessageViewmodel, FragmentMsgNoticeBindingImpl> {
    /**
     * Message type sent in both the list request and the clear request, so clearing covers the
     * same type that the list shows.
     */
    private static final int MESSAGE_TYPE_NOTICE = 2;
    /**
     * pageIndex is 1-based and pageSize is fixed at 10, so page 3 asks for rows 21 to 30.
     */
    private int pageIndex = 1, pageSize = 10;
    /**
     * Set true by onLoadMore and reset by showRecords; while it is true, onRefresh does not
     * reload, so a refresh cannot mix with a pending next page.
     */
    private Boolean loading = false;
    private String userId = "";
    /**
     * Rows from every page loaded so far; the adapter is always handed this same list instance.
     */
    private List<MessageNoticeResponse.RecordsBean> records;
    private MessageNoticeAdapter adapter;
    /**
     * The title bar's edit toggle, used here as the clear button; showRecords hides it when there
     * are no records.
     */
    private ToggleButton clearButton;

    private void exitPage() {
        getActivity().finish();
    }

    public static MessageNoticeFragment newInstance() {
        Bundle args = new Bundle();

        MessageNoticeFragment fragment = new MessageNoticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void confirmClearAll() {
        clearMessages();
    }

    /**
     * Picks the prompt text: if any record has messageStatus 1 (the value that item taps change to
     * 2), the second string is used. For example, statuses [2, 1, 2] select messgae_clear_all2.
     */
    private void showClearDialog(View view) {
        String message = getString(R.string.messgae_clear_all);
        for (MessageNoticeResponse.RecordsBean recordsBean : records) {
            if (recordsBean.getMessageStatus() == 1) {
                message = getString(R.string.messgae_clear_all2);
                break;
            }
        }

        // The popup is 90% of the screen width, so a 1080 px screen gives 972 px. Confirm runs the
        // clear and cancel does nothing.
        new XPopup.Builder(getContext())
                .popupWidth((int) (ScreenUtils.getScreenWidth() * 0.9))
                .asConfirm(
                        "",
                        message,
                        getContext().getString(R.string.cancel),
                        getContext().getString(R.string.ok),
                        () -> {
                            confirmClearAll();
                        }, () -> {

                            //取消
                        }, false, R.layout.dialog_del_confirm)
                .show();
    }

    /**
     * The refresh indicator is closed at once because the result comes back asynchronously through
     * the observer.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        binding.refreshLayout.finishRefresh();
        if (!loading) {
            pageIndex = 1;
            // Clearing before the request keeps the first page from being appended onto rows that
            // are already shown.
            records.clear();
            loadMessages();
        }
    }

    /**
     * There is no loading guard here, so each call advances the page; after the first page, the
     * next request is for page 2.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        binding.refreshLayout.finishLoadMore();
        pageIndex++;
        loading = true;
        loadMessages();
    }


    /**
     * Handles three cases. A non-empty page is appended. An empty or null result with no records
     * held shows the empty state. An empty result while rows are held marks the end of the list.
     * loading is reset in every case.
     */
    private void showRecords(MessageNoticeResponse response) {
        if (response != null && response.getRecords() != null && response.getRecords().size() > 0) {
            binding.setShowEmpty(false);
            clearButton.setVisibility(View.VISIBLE);
            records.addAll(response.getRecords());
            adapter.setNewData(records);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.refreshLayout.setEnableLoadMore(true);
        } else {
            // Reached only for an empty or null page; the records check separates an empty list
            // from the end of a longer one.
            if ((response == null || response.getRecords() == null || response.getRecords().size() == 0)
                    && records.size() == 0) {
                binding.setShowEmpty(true);
                clearButton.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                // For example, if page 3 returns 0 rows while 20 are held, the footer switches to
                // its no-more-data state.
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }

        }
        loading = false;
    }

    @Override
    public int getLayoutId() {
        // REFRESH_FOOTER_NOTHING is a static field, so this text applies to every ClassicsFooter
        // shown afterwards, not just this page's footer.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = getString(R.string.no_more_data_bottom);
        return R.layout.fragment_msg_notice;
    }

    @Override
    public void initData() {
        // userId is read once here and reused for the list, clear and delete requests; markAsRead
        // reads the session again.
        userId = UserSession.getUserId();
        records = new ArrayList<>();
        binding.setFragment(this);
        //标题点击监听
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.messgae_notice));
        titleBean.setShowLine(false);
        titleBean.setOnBackCallBack(this::exitPage);
        binding.setTitle(titleBean);
        binding.setShowEmpty(false);
        clearButton = binding.titleBar.editToggle;
        clearButton.setVisibility(View.VISIBLE);
        clearButton.setText(getText(R.string.clear));
        clearButton.setTextOn(getText(R.string.clear));
        clearButton.setTextOff(getText(R.string.clear));
        clearButton.setOnClickListener(v -> {
            showClearDialog(v);
        });

        // The first page is requested here; its result is delivered through the getNoticeList
        // observer registered further down.
        pageIndex = 1;
        records.clear();
        loadMessages();

        adapter = new MessageNoticeAdapter();
        adapter.setListener(new MessageNoticeAdapter.ItemActionListener() {
            @Override
            public void onAccept(MessageNoticeResponse.RecordsBean item) {
                if (item.getMessageStatus() == 1) {
                    markAsRead(item);
                }

                switch (item.getPageUrlType()) {
                    case 2: {
                        // Type 2 opens logistics only when there is an order id, and passes an
                        // empty string when the after-sale id is null.
                        if (!TextUtils.isEmpty(item.getOrderId())) {
                            String afterId = item.getAfterSaleId() == null ? "" : item.getAfterSaleId();
                            startActivity(LogisticsDetailActivity.createIntentWithDefaultType(getContext(), item.getOrderId(), item.getOrderItemId(), afterId));
                        }
                    }
                    break;
                    case 3: {
                        startActivity(OrderDetailsActivity.newIntent(getContext(), item.getOrderId()));
                    }
                    break;
                    case 4: {
                        startActivity(OrderListActivity.createIntent(getContext(), 1));
                    }
                    break;
                    case 5: {
                        startActivity(OrderListActivity.createIntent(getContext(), 4));
                    }
                    break;
                    case 6: {
                        Intent intent = AfterSalesDetailActivity.newIntent(getContext(), item.getAfterSaleId(), item.getServiceType());
                        // Type 6 is the only target started with startActivityWithAnim.
                        startActivityWithAnim(intent);
                    }
                    break;
                    case 7: {
                        startActivity(ProductDetailActivity.newIntent(getActivity(), item.getProductNo(), item.getSkuId()));
                    }
                    break;
                    case 8: {
                        startActivity(MyTrialListActivity.startIntent(getContext()));
                    }
                    break;
                }
            }

            @Override
            public void onReject(MessageNoticeResponse.RecordsBean item) {
                deleteMessage(item);
            }
        });

        adapter.setOnItemListener(new OnItemListener<MessageNoticeResponse.RecordsBean>() {
            @Override
            public void onItemClick(MessageNoticeResponse.RecordsBean item, int position) {
                // A plain row tap only marks the item read; navigation happens through onAccept.
                if (item.getMessageStatus() == 1) {
                    markAsRead(item);
                }
            }

            @Override
            public boolean onItemLongClick(MessageNoticeResponse.RecordsBean item, int position) {
                return false;
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
        binding.refreshLayout.setOnLoadMoreListener(layout -> onLoadMore(layout));

        viewModel.getNoticeList().observe(this, this::showRecords);

        viewModel.getDeleteResult().observe(this, new Observer<BaseUpdateResponse>() {
            @Override
            public void onChanged(BaseUpdateResponse response) {
                // Only shows a toast, with no reload, because deleteMessage has already removed
                // the row from records.
                if (response.isIsSuccess()) {
                    ToastUtils.showShort("删除成功");
                }
            }
        });

        viewModel.getClearResult().observe(this, new Observer<BaseUpdateResponse>() {
            @Override
            public void onChanged(BaseUpdateResponse response) {
                // On success the list is reloaded from page 1, because clearMessages leaves
                // records unchanged until this point.
                if (response != null && response.isIsSuccess()) {
                    ToastUtils.showShort("清空成功");
                    pageIndex = 1;
                    records.clear();
                    loadMessages();
                }
            }
        });
    }

    @Override
    protected Class<MessageViewmodel> getViewModelClass() {
        return MessageViewmodel.class;
    }

    /**
     * Asks the server to clear every notice-type message for userId; the local list is refreshed
     * only by the clear-result observer.
     */
    public void clearMessages() {
        MessageClearRequest request = new MessageClearRequest();
        request.setUserId(userId);
        request.setMessageType(MESSAGE_TYPE_NOTICE);
        viewModel.clearMessages(request);
    }

    public void deleteMessage(MessageNoticeResponse.RecordsBean item) {
        // The row is removed locally before the request is sent, so it disappears without waiting
        // for the response.
        removeRecordById(item.getId());
        MessageDelRequest request = new MessageDelRequest();
        request.setId(item.getId());
        request.setUserId(userId);
        viewModel.deleteMessage(request);
    }

    /**
     * Rebuilds records keeping only rows with other ids, so every duplicate of the id is dropped;
     * for example, ids [5, 7, 5] with id 5 become [7].
     */
    public void removeRecordById(int id) {
        List<MessageNoticeResponse.RecordsBean> array = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            if (records.get(i).getId() != id) {
                array.add(records.get(i));
            }
        }
        records.clear();
        records.addAll(array);
        adapter.setNewData(records);
        adapter.notifyDataSetChanged();

    }

    /**
     * Sends the current pageIndex, so callers must set it before calling; records is not touched
     * here.
     */
    public void loadMessages() {

        MessageRequest request = new MessageRequest();
        request.setUserId(userId);
        request.setMessageType(MESSAGE_TYPE_NOTICE);
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);

        viewModel.loadNoticeList(request);
    }

    public void markAsRead(MessageNoticeResponse.RecordsBean item) {
        // The local status changes first so the row updates at once; the update request then
        // carries only the id and the session user id.
        markLocalRead(item.getId());

        MessageUpdateRequest updateMessageRequest = new MessageUpdateRequest();
        updateMessageRequest.setId(item.getId());
        updateMessageRequest.setUserId(UserSession.getUserId());

        viewModel.updateMessage(updateMessageRequest);
    }

    /**
     * Sets status 2 on every record whose id matches, then refills the same records list and
     * refreshes the adapter.
     */
    public void markLocalRead(int id) {
        List<MessageNoticeResponse.RecordsBean> array = new ArrayList<>();
        array.addAll(records);
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i).getId() == id) {
                array.get(i).setMessageStatus(2);
            }
        }
        records.clear();
        records.addAll(array);
        adapter.setNewData(records);
        adapter.notifyDataSetChanged();
    }
}
