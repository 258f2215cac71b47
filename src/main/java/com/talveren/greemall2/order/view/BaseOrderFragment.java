/*
 * Runs an order list page whose filter comes from subclasses through getSearchContent and
 * getOrderState. lazyLoad creates the OrderListPresenter and initData binds an OrderListAdapter to
 * the data list. The presenter reads and fills that list through getData and asks for redraws
 * through refresh. Row actions record their row in clickedPosition, which the presenter reads
 * through getTempPosition. A detail page opened with a position sets pendingPosition, so onResume
 * refreshes one row instead of reloading the whole list. Pull-to-refresh and load-more go through
 * the presenter, and presenter callbacks such as setNoMore and onError finish the refresh layout.
 */
package com.talveren.greemall2.order.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.view.dialog.ExpandedBottomDialog;
import com.cyviro.baselibrary.view.rv.SectionedSpanSizeLookup;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.cyviro.baselibrary.net.constant.ExceptionEngine;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.base.IBaseFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.request.FillOrderConfirmOrderRequest;
import com.talveren.greemall2.bean.response.GroupBuyingShapeResponse;
import com.talveren.greemall2.bean.response.OrderListResponse;
import com.talveren.greemall2.bean.response.OrderShareCouponResponse;
import com.talveren.greemall2.bean.response.object.SkuInfoListBean;
import com.talveren.greemall2.databinding.LayoutRvRefreshBinding;
import com.talveren.greemall2.fillorder.view.FillOrderActivity;
import com.talveren.greemall2.order.OrderListActivity;
import com.talveren.greemall2.order.detail.OrderDetailsActivity;
import com.talveren.greemall2.order.detail.adapter.ShareCouponAdapter;
import com.talveren.greemall2.order.view.adapter.OrderGoodsClickListener;
import com.talveren.greemall2.order.view.adapter.OrderListAdapter;
import com.talveren.greemall2.order.view.adapter.OrderListFooterIVD;
import com.talveren.greemall2.order.view.mvp.OrderListView;
import com.talveren.greemall2.order.view.mvp.OrderListPresenter;
import com.talveren.greemall2.productdetail.bean.ProPostShareBean;
import com.talveren.greemall2.productdetail.view.dialog.ProShareDialog;
import com.talveren.greemall2.widget.CommonDialog;
import com.talveren.greemall2.widget.OnDialogConfirmClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class BaseOrderFragment extends IBaseFragment<LayoutRvRefreshBinding>
        implements OrderListView {


    /**
     * The presenter is created here, not in initData, and the adapter listeners, refresh listeners
     * and onResume all use it without a null check, so lazyLoad must run before any of them fire.
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        presenter = new OrderListPresenter(this);
    }

    @Override
    public void showRemindDeliveryDialog(String orderId, String time) {
        // The dialog cannot be dismissed by tapping outside; the delivery time is put into the
        // message through String.format.
        CommonDialog dialog = new CommonDialog(getContext());
        dialog.setContent(String.format(getString(R.string.modify_delivery_time), time))
                .setCancelText(getString(R.string.cancle))
                .setConfirmText(getString(R.string.modify_now))
                .allowCancel(false)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        // This goes through startAct(intent), which records no
                        // position, so returning triggers the full reload rather than a single-row
                        // refresh.
                        startAct(OrderDetailsActivity.newIntent(getContext(), orderId));
                    }
                });
        dialog.show();
    }

    @Override
    public void showInviteFriendDialog(OrderListResponse.RecordsBean recordsBean, GroupBuyingShapeResponse response) {
        ProPostShareBean bean = new ProPostShareBean();
        // Only the first item of the order feeds the share data, so the order needs a non-empty
        // item list and that item needs group-buying info. Numeric ids and prices become strings
        // by appending "".
        OrderListResponse.RecordsBean.ItemInfoListBean infoListBean = recordsBean.getItemInfoList().get(0);
        bean.setGroupBuyingCode(infoListBean.getGroupBuyingInfo().getGroupCode());
        bean.setUserId(UserSession.getUserId());
        bean.setActivityId(response.getActivityId() + "");
        bean.setActivityPrice(response.getActivityPrice());
        bean.setShopId(recordsBean.getShopId());
        bean.setProductNo(infoListBean.getSpuId());
        bean.setShopName(recordsBean.getShopName());
        bean.setDistributionShop(recordsBean.getShopType() + "");
        bean.setBaseShopId(response.getBaseShopId());
        bean.setShareClassify(2);
        bean.setScene(presenter.getShareScene());
        bean.setPath("pagesA/groupBuy/groupbuyDetails");
        SkuInfoListBean skuInfoListBean = new SkuInfoListBean();
        skuInfoListBean.setSkuNo(infoListBean.getSkuId());
        skuInfoListBean.setSkuName(response.getSkuName());
        skuInfoListBean.setCurrentPrice(response.getOriginPrice() + "");
        skuInfoListBean.setSkuAdPicture(infoListBean.getSkuPic());
        skuInfoListBean.setSkuAd(response.getAd());
        ProShareDialog dialog = new ProShareDialog(getActivity(), skuInfoListBean, bean);
        dialog.withFragmentManager(getChildFragmentManager());
        dialog.show();
    }

    private OrderListAdapter orderAdapter;

    /**
     * getData returns this same instance, not a copy, so whatever the presenter puts into it is
     * what the adapter draws after refresh.
     */
    private final List<BaseTypeBean> data = new ArrayList<>();

    private OrderListPresenter presenter;

    /**
     * This is the row targeted by the last pay, confirm, cancel or address action, or -1 for none.
     * The presenter reads it through getTempPosition.
     */
    private int clickedPosition = -1;

    /**
     * Set by startAct(intent, position) and consumed in onResume. -1 means no pending row.
     */
    private int pendingPosition = -1;


    @Override
    public void initData() {
        orderAdapter = new OrderListAdapter(activity, data, new OrderGoodsClickListener() {
            @Override
            public void onGoodsClick(OrderListResponse.RecordsBean.ItemInfoListBean itemBean, int position) {
                // Opening details through startAct(intent, position) records the row, so on return
                // onResume refreshes only that row.
                startAct(OrderDetailsActivity.newIntent(activity, itemBean.getOrderId()), position);
            }
        }, new OrderListFooterIVD.OrderStateListener() {
            @Override
            public void onInviteFriend(OrderListResponse.RecordsBean bean, int pos) {
                presenter.getShareParams(bean);
            }

            @Override
            public void onLookLogistics(OrderListResponse.RecordsBean bean, int pos) {
                // Tracking is not opened from the list; the tap only shows a toast.
                showHint("物流详情(暂时弃用)");
            }

            @Override
            public void onConfirmReceipt(OrderListResponse.RecordsBean bean, int pos) {
                clickedPosition = pos;
                // After-sale status chooses the warning text, and confirmReceive runs only if the
                // user confirms the dialog.
                boolean isAfterSale = bean.isAfterSaleProcessing();
                int msgResId = isAfterSale ? R.string.confirm_receive_is_after_sale_hint
                        : R.string.confirm_receive_hint;
                showHintDialog(msgResId, R.string.cancel, R.string.confirm, () ->
                        confirmReceipt(isAfterSale, bean));
            }

            private void confirmReceipt(boolean isAfterSale, OrderListResponse.RecordsBean bean) {
                presenter.confirmReceive(isAfterSale, bean.getOrderId());
            }


            @Override
            public void onGoPay(OrderListResponse.RecordsBean bean, int pos) {
                clickedPosition = pos;
                // 获取预售信息
                Pair<Boolean, Integer> presaleInfo = bean.lookupEarnestPresaleInfo();

                // payType is 1 for presale kind 1, 2 for kind 14, and 0 for any other kind or for
                // a non-presale order. For example, (true, 14) gives 2 and (false, anything) gives
                // 0.
                int payType = 0;
                if (presaleInfo.first) {
                    if (presaleInfo.second == 1) {
                        payType = 1;
                    } else if (presaleInfo.second == 14) {
                        payType = 2;
                    } else {
                        payType = 0;
                    }
                }

                // A kind-14 presale whose final order is not submitted goes to submitPresaleOrder
                // instead of paying. Objects.equals treats a null flag as not submitted, so (true,
                // 14) with a null flag submits, and with "1" calls payOrder(bean, 2).
                if (presaleInfo.first && presaleInfo.second == 14) {
                    if (!Objects.equals(bean.getIsFinalOrderSubmitted(), "1")) {
                        submitPresaleOrder(bean);
                    } else {
                        presenter.payOrder(bean, payType);
                    }
                } else {
                    presenter.payOrder(bean, payType);
                }
            }

            @Override
            public void onBuyAgain(OrderListResponse.RecordsBean bean, int pos) {
                presenter.buyAgain(bean);
            }

            @Override
            public void onAddToCart(OrderListResponse.RecordsBean bean, int pos) {
                presenter.addShoppingCart(bean);
            }

            @Override
            public void onToEvaluate(OrderListResponse.RecordsBean bean, int pos) {
                presenter.onToEvaluate(bean);
            }

            @Override
            public void onCancelOrderClick(OrderListResponse.RecordsBean bean, int pos) {
                clickedPosition = pos;
                presenter.cancelOrder(bean);
            }

            @Override
            public void onDelete(OrderListResponse.RecordsBean bean, int pos) {
                presenter.deleteOrder(bean.getOrderId());
            }

            @Override
            public void onUpdateAddress(OrderListResponse.RecordsBean bean, int pos) {
                clickedPosition = pos;
                // clickedPosition is already set when this branch returns, so the row stays
                // recorded even though only the notice is shown.
                if (bean.isDisallowModifyEvenIfShowUpdateAddress()) {
                    new XPopup.Builder(requireContext())
                            .asConfirm("",
                                    getResources().getString(R.string.user_in_order_update_address_tip),
                                    "",
                                    getResources().getString(R.string.dialog_know),
                                    () -> {},
                                    null, true).show();
                    return;
                }
                presenter.onUpdateAddress(bean);
            }

            @Override
            public void onCountDownFinished(int pos, BaseTypeBean model) {
                // An expired countdown refreshes only its own row.
                presenter.refreshPosition(pos);
            }

            @Override
            public void onShareCouponClick(OrderListResponse.RecordsBean bean, int pos) {
                presenter.loadShareCoupons(bean);
            }

            @Override
            public void onRemindDelivery(OrderListResponse.RecordsBean bean, int pos) {
                presenter.remindDelivery(
                        bean.getOrderId(),
                        bean.getEstimateDeliveryTime(),
                        bean.getServerCurrentTime());
            }
        });

        binding.contentRecycler.setAdapter(orderAdapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull resets presenter state before reloading, while load-more keeps the
                // current state and asks for the next page.
                presenter.resetState();
                presenter.onRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.onLoadMore();
            }
        });
    }


    /**
     * Rebuilds a checkout request from a listed order: one shop entry holds a product entry for
     * every item, each product has exactly one activity entry, and the fragment then opens
     * FillOrderActivity through its deposit-presale intent.
     */
    public void submitPresaleOrder(OrderListResponse.RecordsBean item) {
        ArrayList<FillOrderConfirmOrderRequest.ProductsBean> products = new ArrayList<>();
        String activityId = "";
        List<OrderListResponse.RecordsBean.ItemInfoListBean> itemInfoList = item.getItemInfoList();
        if (itemInfoList != null && itemInfoList.size() > 0) {
            // hasSku is true only for a one-item order; with two items, activityId stays "" even
            // if an item has activity type 130.
            boolean hasSku = itemInfoList.size() == 1;
            for (OrderListResponse.RecordsBean.ItemInfoListBean infoListBean : itemInfoList) {
                FillOrderConfirmOrderRequest.ProductsBean productsBean =
                        new FillOrderConfirmOrderRequest.ProductsBean();
                productsBean.setSkuId(infoListBean.getSkuId());
                productsBean.setSkuName(infoListBean.getSkuName());
                productsBean.setQuantity(infoListBean.getQuantity());
                productsBean.setPrice(infoListBean.getPayPrice());
                productsBean.setProductId(infoListBean.getSpuId());
                productsBean.setProductImg(infoListBean.getSkuPic());
                productsBean.setSkuAttr(infoListBean.getSkuAttribute());
                List<FillOrderConfirmOrderRequest.ActivityInfoBean> activityInfoBeans =
                        new ArrayList<>();
                FillOrderConfirmOrderRequest.ActivityInfoBean activityInfoBean =
                        new FillOrderConfirmOrderRequest.ActivityInfoBean();
                activityInfoBean.setActivityId(infoListBean.getActivityId());
                activityInfoBean.setActivityType(String.valueOf(infoListBean.getActivityType()));
                // A non-empty activity id goes through Integer.parseInt, so a non-numeric id
                // throws NumberFormatException here; an empty id leaves the page activity status
                // unset.
                if (!TextUtils.isEmpty(infoListBean.getActivityId())) {
                    activityInfoBean.setPageActivityStatus(
                            Integer.parseInt(infoListBean.getActivityId()));
                }
                activityInfoBeans.add(activityInfoBean);

                // 单商品且活动类型为130时传递活动ID
                if (hasSku && infoListBean.getActivityType() == 130L) {
                    activityId = infoListBean.getActivityId();
                }
                // The list built above holds a single activity entry for this item alone.
                productsBean.setActivityInfos(activityInfoBeans);
                products.add(productsBean);
            }
        }

        ArrayList<FillOrderConfirmOrderRequest.ShopsBean> shops = new ArrayList<>();
        FillOrderConfirmOrderRequest.ShopsBean bean = new FillOrderConfirmOrderRequest.ShopsBean();
        bean.setShopId(item.getShopId());
        bean.setShopName(item.getShopName());
        bean.setShopType(item.getShopType());
        // The shop coupon id is always the fixed string "-1" on this path.
        bean.setShopCouponId("-1");
        bean.setProducts(products);
        shops.add(bean);
        startAct(FillOrderActivity.createDepositPresaleIntent(
                getContext(),
                false,
                false,
                false,
                null,
                UserSession.getSessionToken(),
                shops,
                activityId,
                2, item.getParentOrderId()));
    }

    @Override
    public void hintPb() {
        hideLoading();
    }


    public void refreshIfNeeded() {
        // A message that arrives while a pull-to-refresh is running, or before lazyLoad has
        // created the presenter, is ignored.
        if (presenter != null && !binding.refreshLayout.isRefreshing()) {
            LogUtils.dTag(getLogTag(), "订单列表收到消息，刷新页面");
            presenter.onRefresh();
        }
    }

    @Override
    public PublishSubject<ActivityLifeCycleEvent> getLifecycleSubject() {
        // The presenter gets null when the host is not an OrderListActivity.
        FragmentActivity hostActivity = getActivity();
        if (hostActivity instanceof OrderListActivity) {
            return ((OrderListActivity) hostActivity).lifecycleSubject;
        }
        return null;
    }

    @Override
    public void refreshComplete() {
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public int getTempPosition() {
        // Returns -1 after any onResume, because onResume clears clickedPosition.
        return clickedPosition;
    }

    @Override
    public void setNoMore() {
        // Both refresh and load-more animations end before further loading is turned off, so
        // neither indicator stays spinning.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.setNoMoreData(true);
    }

    @Override
    public void loadMoreComplete() {
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void showHint(String msg) {
        showToast(msg);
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
    public void showHintDialog(int messageRes, int cancelRes, int confirmRes, OnDialogConfirmClickListener confirmCallback) {
        CommonDialog dialog = new CommonDialog(getActivity());
        // Unlike showRemindDeliveryDialog, this dialog does not call allowCancel(false). The
        // callback runs only after a confirm tap and after the dialog is dismissed.
        dialog.setContent(getString(messageRes))
                .setCancelText(getString(cancelRes))
                .setConfirmText(getString(confirmRes))
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        confirmCallback.onConfirm();
                    }
                });
        dialog.show();
    }

    @Override
    public List<BaseTypeBean> getData() {
        return data;
    }

    public void showOrderStateChangedTip() {
        // Pressing the single button posts the order-refresh bus event; the popup itself changes
        // nothing in the list.
        new XPopup.Builder(getActivity())
                .asConfirm("",
                        getString(R.string.order_state_changed_when_pay_tip),
                        "",
                        getString(R.string.dialog_know),
                        () ->
                                BusUtils.post("bus_tag_order_refresh"),
                        null, true).show();
    }

    @Override
    public void showShareCouponDialog(List<OrderShareCouponResponse.ShopOrdersBean> list, OnDialogConfirmClickListener callback) {
        // The coupon list is laid out in a 4-column grid, and SectionedSpanSizeLookup sets how
        // many columns each adapter position takes.
        ExpandedBottomDialog dialog = new ExpandedBottomDialog(activity, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(LayoutInflater.from(activity).inflate(R.layout.dialog_order_share_info, null));
        RecyclerView recyclerView = dialog.findViewById(R.id.rv_content);
        // If the layout has no rv_content, the dialog still opens, with only the cancel and
        // payment buttons wired.
        if (recyclerView != null) {
            ShareCouponAdapter couponAdapter = new ShareCouponAdapter(activity, list);
            recyclerView.setAdapter(couponAdapter);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4);
            recyclerView.setLayoutManager(gridLayoutManager);
            SectionedSpanSizeLookup lookup = new SectionedSpanSizeLookup(couponAdapter, gridLayoutManager);
            gridLayoutManager.setSpanSizeLookup(lookup);
        }
        dialog.findViewById(R.id.fb_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.fb_payment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                callback.onConfirm();
            }
        });
        dialog.show();
    }

    @Override
    public void refresh(int positionStart, int itemCount) {
        // A start of 0 redraws the whole list whatever itemCount says, so refresh(0, 1) rebinds
        // every row while refresh(3, 2) redraws rows 3 and 4 only.
        if (positionStart == 0) {
            orderAdapter.notifyDataSetChanged();
        } else {
            orderAdapter.notifyItemRangeChanged(positionStart, itemCount);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter = null;
        }
        if (orderAdapter != null) {
            // Countdowns are stopped when the fragment is destroyed.
            orderAdapter.stopAllCountDowns();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume and after any navigation that recorded no row, the else branch
        // installs a fresh two-column staggered layout, empties data, tells the adapter and starts
        // an automatic refresh.
        if (pendingPosition != -1) {
            // 从订单详情页返回，只刷新其中一项
            presenter.refreshPosition(pendingPosition);
        } else {
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            binding.contentRecycler.setLayoutManager(manager);
            data.clear();
            orderAdapter.notifyDataSetChanged();
            binding.refreshLayout.autoRefresh();
        }
        // Both positions are cleared on every resume, so a later return without a recorded row
        // always takes the full-reload path.
        clickedPosition = -1;
        pendingPosition = -1;
    }

    @Override
    public void startAct(Intent intent, int position) {
        // pendingPosition must be set before the activity starts, because onResume reads it on the
        // way back.
        pendingPosition = position;
        startActivityWithAnim(intent);
    }

    @Override
    public void onError(ApiException e) {
        LogUtils.dTag(getLogTag(), "onError:" + GsonUtils.toJson(e));
        // Both animations stop first, whatever the error, so the list never stays stuck in a
        // loading state.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (e != null) {
            int code = e.getCode();
            // Only network and unknown error codes reach the host OrderListActivity's
            // handleApiException; any other code is only logged here.
            if (code == ExceptionEngine.ERROR.NETWORD_ERROR || code == ExceptionEngine.ERROR.UNKNOWN) {
                FragmentActivity hostActivity = getActivity();
                if (hostActivity instanceof OrderListActivity) {
                    ((OrderListActivity) hostActivity).handleApiException(e);
                }
            }
        } else if (presenter != null) {
            // A null exception is passed to the presenter as handleNullError, and only while the
            // presenter is still set.
            presenter.handleNullError();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_rv_refresh;
    }


    /**
     * This tag labels every debug log line this fragment writes.
     */
    public String getLogTag() {
        return "BaseOrderFragment";
    }


    /**
     * Each subclass supplies the search text, which is part of the filter for the list it shows.
     */
    @Override
    public abstract String getSearchContent();


    /**
     * Each subclass supplies the order state, which is part of the filter for the list it shows.
     */
    @Override
    public abstract String getOrderState();
}
