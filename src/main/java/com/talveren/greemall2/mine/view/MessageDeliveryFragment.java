package com.talveren.greemall2.mine.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ToggleButton;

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
import com.talveren.greemall2.bean.response.MessageDeliveryResponse;
import com.talveren.greemall2.databinding.FragmentMsgDeliveryBindingImpl;
import com.talveren.greemall2.main.main.MainActivity;
import com.talveren.greemall2.mine.adapter.MessageDeliveryAdapter;
import com.talveren.greemall2.mine.viewmodel.MessageViewmodel;
import com.talveren.greemall2.order.logistics.LogisticsDetailActivity;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 配送消息fragment
 */
public class MessageDeliveryFragment extends IBaseModelFragment<MessageViewmodel, FragmentMsgDeliveryBindingImpl> {

    /**
     * records is the one list handed to the adapter. Every path edits it in place and sets it
     * again, so pages pile up here until a page-1 reset clears it.
     */
    private List<MessageDeliveryResponse.RecordsBean> records;
    /**
     * pageIndex starts at 1. Setting it back to 1 always goes with records.clear(), so a fresh
     * load never appends to old rows.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private Boolean loading = false;
    private MessageDeliveryAdapter adapter;
    private ToggleButton clearButton;
    /**
     * Sent with the list and clear requests so that only delivery messages are fetched or cleared.
     */
    private static final int MESSAGE_TYPE_DELIVERY = 1;
    private String userId = "";

    public static MessageDeliveryFragment newInstance() {
        Bundle args = new Bundle();
        MessageDeliveryFragment fragment = new MessageDeliveryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        //兼容多国语言没有更多数据了 显示的内容
        ClassicsFooter.REFRESH_FOOTER_NOTHING = getString(R.string.no_more_data_bottom);
        return R.layout.fragment_msg_delivery;
    }

    /**
     * The first page is requested before the adapter and observers below exist, and
     * handleListResponse needs both. Its result must therefore come through the LiveData observed
     * further down.
     */
    @Override
    public void initData() {

        //初始化userId
        userId = UserSession.getUserId();
        records = new ArrayList<>();

        binding.setFragment(this);
        //标题栏
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.messgae_delivery));
        titleBean.setShowLine(false);
        titleBean.setOnBackCallBack(() -> {
            finishActivity();
        });
        binding.setTitleBean(titleBean);
        binding.setFlagSecond(false);

        clearButton = binding.titleInclude.editToggle;
        clearButton.setVisibility(View.VISIBLE);
        clearButton.setText(getText(R.string.clear));
        clearButton.setTextOn(getText(R.string.clear));
        clearButton.setTextOff(getText(R.string.clear));
        clearButton.setOnClickListener(this::showClearDialog);

        //初次获取数据
        pageIndex = 1;
        records.clear();
        //请求数据
        requestMessages();

        adapter = new MessageDeliveryAdapter();
        //设置滑动事件
        adapter.setListener(new MessageDeliveryAdapter.ItemActionListener() {
            @Override
            public void onAccept(MessageDeliveryResponse.RecordsBean data) {
                // The accept action deletes the message.
                deleteMessage(data);
            }

            @Override
            public void onReject(MessageDeliveryResponse.RecordsBean data) {
                //标记为已读
                if (data.getMessageStatus() == 1) {
                    markAsRead(data);
                }
                //保存店铺信息
                if (data.getDistributionShopType() == 10) {
                    UserSession.setDistributionShopName(data.getDistributionShopName());
                } else if (data.getDistributionShopType() == 20) {
                    UserSession.setDistributionShopName(data.getShopName());
                }
                UserSession.setDistributionShopId(data.getDistributionShopId());
                UserSession.setDistributionShopType(data.getDistributionShopType());
                UserSession.setShopId(data.getShopId());
                UserSession.setSelfShopType(data.getSelfShopType());
                //跳转到主页面
                startActivity(MainActivity.newIntent(getContext(), 0));
            }
        });
        adapter.setOnItemListener(new OnItemListener<MessageDeliveryResponse.RecordsBean>() {
            @Override
            public void onItemClick(MessageDeliveryResponse.RecordsBean recordsBean, int position) {
                //标记为已读
                if (recordsBean.getMessageStatus() == 1) {
                    markAsRead(recordsBean);
                }
                //跳转
                switch (recordsBean.getNoticeType()) {
                    case 6:
                    case 7:
                    case 8:
                        startActivity(LogisticsDetailActivity
                                        .createIntentWithDefaultType(getContext(),
                                                recordsBean.getOrderId(),
                                                recordsBean.getOrderItemId(),
                                                recordsBean.getAfterSaleId()));
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(MessageDeliveryResponse.RecordsBean recordsBean, int position) {
                // Returning false leaves the long press unhandled.
                return false;
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        viewModel.getDeliveryList().observe(this, this::handleListResponse);

        viewModel.getDeleteResult().observe(this, new Observer<BaseUpdateResponse>() {
            @Override
            public void onChanged(BaseUpdateResponse updateResponse) {
                if (updateResponse.isIsSuccess()) {
                    ToastUtils.showShort("删除成功");
                }
            }
        });

        // A successful clear reloads from page 1.
        viewModel.getClearResult().observe(this, this::handleClearResponse);
    }

    @Override
    protected Class<MessageViewmodel> getViewModelClass() {
        return MessageViewmodel.class;
    }

    /**
     * 关闭页面
     */
    private void finishActivity() {
        getActivity().finish();
    }

    /**
     * 弹出消息清空dialog
     */
    private void showClearDialog(View v) {
        // The prompt switches to messgae_clear_all2 if any loaded record is still unread. Only
        // rows already fetched are checked, so unread rows on later pages do not change the text.
        String clearAllTxt = getString(R.string.messgae_clear_all);
        for (MessageDeliveryResponse.RecordsBean data : records) {
            if (data.getMessageStatus() == 1) {
                clearAllTxt = getString(R.string.messgae_clear_all2);
                break;
            }
        }
        //二次确认dialog
        new XPopup.Builder(getContext())
                .popupWidth((int) (ScreenUtils.getScreenWidth() * .9))
                .asConfirm("",
                        clearAllTxt,
                        getContext().getString(R.string.cancel),
                        getContext().getString(R.string.ok), () -> {
                            // The clear request is sent only after confirmation. Cancel does
                            // nothing.
                            onClearAllConfirmed();
                        }, () -> {
                        }, false, R.layout.dialog_del_confirm)
                .show();
    }

    /**
     * 确认清除所有消息
     */
    private void onClearAllConfirmed() {
        requestClearAll();
    }

    /**
     * Refresh restarts from page 1 and drops the accumulated rows, unless a load is flagged as in
     * progress.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        binding.refreshLayout.finishRefresh();
        if (!loading) {
            pageIndex = 1;
            records.clear();
            //请求数据
            requestMessages();
        }
    }

    /**
     * pageIndex moves forward before the request. With pageSize 10, the call after page 1 asks for
     * page 2, which holds rows 11–20.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        binding.refreshLayout.finishLoadMore();
        loading = true;
        pageIndex++;
        //请求数据
        requestMessages();
    }

    /**
     * There are three outcomes. A non-empty page is appended and the list is shown. An empty page
     * after earlier rows marks the end of the data and keeps the list. A null response or an empty
     * first page shows the empty state and hides the clear button.
     */
    private void handleListResponse(MessageDeliveryResponse data) {
        if (data != null && data.getRecords() != null && data.getRecords().size() > 0) {
            binding.setFlagSecond(false);
            //显示删除按钮
            clearButton.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            //载入新数据
            records.addAll(data.getRecords());
            //适配器
            adapter.setNewData(records);
            //底部文字提示
            binding.footer.setVisibility(View.VISIBLE);
            //放开加载
            binding.refreshLayout.setEnableLoadMore(true);
        } else if (data != null && ((data.getRecords() != null && data.getRecords().size() != 0) || records.size() != 0)) {
            //加载不到后面的数据了
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            binding.setFlagSecond(true);
            //隐藏删除按钮
            clearButton.setVisibility(View.GONE);
            //隐藏列表
            binding.recyclerView.setVisibility(View.GONE);
            //底部文字提示
            binding.footer.setVisibility(View.GONE);
            //加载不到后面的数据了
            binding.refreshLayout.setEnableLoadMore(false);
        }
        // Reset on every branch, including the empty and null ones.
        loading = false;
    }

    /**
     * A null or unsuccessful response changes nothing on screen.
     */
    private void handleClearResponse(BaseUpdateResponse updateResponse) {
        if (updateResponse != null && updateResponse.isIsSuccess()) {
            ToastUtils.showShort("清空成功");
            pageIndex = 1;
            records.clear();
            //请求数据
            requestMessages();
        }
    }

    /**
     * Clears every delivery message for this user, not just the loaded rows.
     */
    public void requestClearAll() {
        MessageClearRequest request = new MessageClearRequest();
        request.setUserId(userId);
        request.setMessageType(MESSAGE_TYPE_DELIVERY);
        viewModel.clearMessages(request);
    }

    /**
     * The row disappears from the list before the server call. It is not put back if the delete
     * fails.
     */
    public void deleteMessage(MessageDeliveryResponse.RecordsBean data) {
        removeRecordById(data.getId());
        MessageDelRequest request = new MessageDelRequest();
        request.setId(data.getId());
        request.setUserId(userId);
        viewModel.deleteMessage(request);
    }

    /**
     * Keeps every row whose id differs, so all rows sharing the id are removed. An unknown id
     * leaves the list as it was, but the adapter is still refreshed.
     */
    public void removeRecordById(int id) {
        List<MessageDeliveryResponse.RecordsBean> temp = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            if (records.get(i).getId() != id) {
                temp.add(records.get(i));
            }
        }
        records.clear();
        records.addAll(temp);
        adapter.setNewData(records);
        adapter.notifyDataSetChanged();
    }

    /**
     * Uses the current pageIndex. Callers set it, and clear records when it is page 1, before
     * calling.
     */
    public void requestMessages() {
        MessageRequest request = new MessageRequest();
        request.setUserId(userId);
        request.setMessageType(MESSAGE_TYPE_DELIVERY);
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        viewModel.loadDeliveryList(request);
    }

    /**
     * The local status changes first, so the row shows as read before the server answers.
     */
    public void markAsRead(MessageDeliveryResponse.RecordsBean data) {
        markLocalAsRead(data.getId());
        MessageUpdateRequest request = new MessageUpdateRequest();
        request.setId(data.getId());
        request.setUserId(UserSession.getUserId());
        viewModel.updateMessage(request);
    }

    /**
     * temp holds the same record objects, so setting status 2 changes the beans that records and
     * the adapter share. Every row with this id is updated.
     */
    public void markLocalAsRead(int id) {
        List<MessageDeliveryResponse.RecordsBean> temp = new ArrayList<>();
        temp.addAll(records);
        for (int i = 0; i < temp.size(); i++) {
            if (temp.get(i).getId() == id) {
                temp.get(i).setMessageStatus(2);
            }
        }
        records.clear();
        records.addAll(temp);
        adapter.setNewData(records);
        adapter.notifyDataSetChanged();
    }
}
