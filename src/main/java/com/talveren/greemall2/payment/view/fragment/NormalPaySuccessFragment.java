/*
 * Shows the result screen for a paid normal order: the price, a deposit or full-payment message,
 * and a paged two-column grid of recommended products. onCreate reads the arguments and creates
 * the presenter and the request helper, and onLazyLoad then asks for the first recommendation
 * page, the payment result and, for users not yet authorized, the account's authorization state.
 * Results come back through setRecommendList, onPaymentResultShown and isHaveAddressCallback.
 * loadNextPage advances the page against totalPages. When the order has no address, initView shows
 * a dialog whose action checks the user's address list and then opens the matching address screen.
 * Other buttons go home, to the orders or to a product, and most of them finish the host activity.
 */
package com.talveren.greemall2.payment.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ApiRequester;
import com.talveren.greemall2.base.ISupportBaseActivity;
import com.talveren.greemall2.base.ISupportBaseBindingFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.request.UnAssociateRecommendRequest;
import com.talveren.greemall2.bean.request.UserIdRequest;
import com.talveren.greemall2.bean.response.PaymentResultShowResponse;
import com.talveren.greemall2.bean.response.UnAssociateRecommendResponse;
import com.talveren.greemall2.bean.response.UserInfoResponse;
import com.talveren.greemall2.bean.response.object.RecommendBean;
import com.talveren.greemall2.databinding.FragmentPaySuccessBinding;
import com.talveren.greemall2.payment.mvp.PaySuccessPresenter;
import com.talveren.greemall2.payment.mvp.PaymentContract;
import com.talveren.greemall2.main.main.MainActivity;
import com.talveren.greemall2.mine.view.AddAddressActivity;
import com.talveren.greemall2.mine.view.OrderUpdateAddressActivity;
import com.talveren.greemall2.mine.view.SendSmsAuthActivity;
import com.talveren.greemall2.order.OrderListActivity;
import com.talveren.greemall2.order.detail.OrderDetailsActivity;
import com.talveren.greemall2.payment.adapter.CommonRecommendAdapter;
import com.talveren.greemall2.productdetail.view.ProductDetailActivity;
import com.talveren.greemall2.widget.CommonDialog;
import com.talveren.greemall2.widget.PriceTextUtils;
import com.talveren.greemall2.widget.SpaceItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

// 普通订单支付成功页面
public class NormalPaySuccessFragment extends ISupportBaseBindingFragment<FragmentPaySuccessBinding>
        implements PaymentContract
        .NormalPaySuccessView {

    /**
     * Set from the server's page count by setRecommendList; it stays 0 until a non-empty page
     * arrives.
     */
    private int totalPages = 0;
    /**
     * 1-based page number, incremented by loadNextPage before each further request.
     */
    private int pageIndex = 1;
    private String orderPrice;
    private String orderId;
    private String childOrderId;

    private CommonRecommendAdapter recommendAdapter;
    /**
     * Built once in onLazyLoad and reused by loadNextPage, which only changes its page index.
     */
    private UnAssociateRecommendRequest recommendRequest;

    private PaySuccessPresenter recommendPresenter; //用于分页加载商品列表的请求

    private ApiRequester lifecycleHelper; //用于查询授权状态的请求

    private CommonDialog tipDialog;
    private CommonDialog authDialog;

    /**
     * True when the order was placed without an address, which makes initView show the address
     * dialog.
     */
    private boolean isOrderNoAddress;

    private static final String KEY_ORDER_PRICE = "orderPrice";
    private static final String KEY_ORDER_ID = "orderId";
    private static final String KEY_CHILD_ORDER_ID = "childOrderId";
    private static final String KEY_IS_ORDER_NO_ADDRESS = "isOrderNoAddress";

    /**
     * Stores the fetched authorization flag in UserSession and opens the authorization dialog only
     * when it is false.
     */
    private void queryAuthState() {
        lifecycleHelper.request(UserInfoResponse.class, "mallv2/user/user_account/query_base_info"
                , new UserIdRequest(UserSession.getUserId()), new OnHttpCallBack<UserInfoResponse>() {
                    @Override
                    public void onSuccessful(UserInfoResponse response) {
                        if (response != null) {
                            UserSession.setAuthState(response.isAuthState());  //设置授权状态
                            if (!response.isAuthState()) {
                                showAuthDialog();
                            }
                        }
                    }

                    @Override
                    public void onFailed(ApiException e) {

                    }
                });
    }


    private void loadNextPage(RefreshLayout refreshLayout) {
        pageIndex++;
        // The index is incremented before the check. For example, with totalPages 3 and pageIndex
        // 3, it becomes 4, exceeds 3, and the footer ends with no more data and no request.
        if (pageIndex > totalPages) {
            binding.smartRefresh.setNoMoreData(true);
            binding.smartRefresh.finishLoadMore();
        } else {
            recommendRequest.setPageIndex(pageIndex);
            recommendPresenter.getRecommendList(recommendRequest);
        }
    }

    private void goHome(View view) {
        startActivity(MainActivity.newIntent(getContext(), 0));
        getActivity().finish();
    }

    private void goOrderList(View view) {
        // With a child order id, its details are opened and this screen stays open; otherwise, the
        // order list (tab 2) is opened and the host finishes.
        if (!TextUtils.isEmpty(childOrderId)) {
            // go detail
            startActivity(OrderDetailsActivity.newIntent(getContext(), childOrderId));
        } else {
            // go list
            startActivity(OrderListActivity.createIntent(getContext(), 2));
            getActivity().finish();
        }

    }

    /**
     * All four values go into the arguments that onCreate reads back, so this is the required way
     * to create the fragment.
     */
    public static NormalPaySuccessFragment newInstance(String orderPrice, String orderId, String childOrderId, boolean isOrderNoAddress) {
        Bundle args = new Bundle();

        args.putString(KEY_ORDER_PRICE, orderPrice);
        args.putString(KEY_ORDER_ID, orderId);
        args.putString(KEY_CHILD_ORDER_ID, childOrderId);
        args.putBoolean(KEY_IS_ORDER_NO_ADDRESS, isOrderNoAddress);

        NormalPaySuccessFragment fragment = new NormalPaySuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void showAuthDialog() {
        // The dialog is created once and reused, and later calls only reset its text before
        // showing it.
        if (authDialog == null) {
            authDialog = new CommonDialog(getActivity());
            authDialog.setCancelable(true);
            authDialog.setContent(getString(R.string.login_message_pay_success_auth_dialog_tip))
                    .allowOutsideCancel(true)
                    .setHideConfirm(true)
                    .setCancelText(StringUtils.getString(R.string.login_message_auth_dialog_goto_auth))
                    .allowCancel(true)
                    .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                        @Override
                        public void onCancel() {
                            authDialog.dismiss();
                            // The button callback may run after the fragment is detached, when
                            // getActivity() returns null.
                            if (getActivity() != null) {
                                getActivity().startActivity(SendSmsAuthActivity.newIntent(getActivity()));
                            }
                        }

                        @Override
                        public void onConfirm() {
                            authDialog.dismiss();
                        }
                    });

        } else {
            authDialog.setContent(StringUtils.getString(R.string.login_message_pay_success_auth_dialog_tip));
        }
        authDialog.show();

    }


    @Override
    public io.reactivex.subjects.PublishSubject<ActivityLifeCycleEvent> provideLifecycleSubject() {
        return ((ISupportBaseActivity) getActivity()).lifecycleSubject;
    }

    @Override
    protected void onLazyLoad() {
        // The first request uses pageIndex 1 together with the session's shop and user ids.
        recommendRequest = new UnAssociateRecommendRequest();
        recommendRequest.setPageIndex(pageIndex);
        recommendRequest.setShopId(UserSession.getShopId());
        recommendRequest.setUserId(UserSession.getUserId());
        recommendPresenter.getRecommendList(recommendRequest);
        // The payment result is loaded alongside the first page, and onPaymentResultShown receives
        // it.
        recommendPresenter.loadPaymentResult(orderId);
        // The server query runs only when the session is not already marked as authorized.
        if (!UserSession.isAuthed()) {
            queryAuthState();
        }
    }

    @Override
    public void showPb() {
        showLoading();
    }

    @Override
    public void isHaveAddressCallback(boolean isOrderNoAddress) {
        // Called after verifyAddressList. A true flag opens the screen for updating this order's
        // address, false opens the add-address screen, and the host then finishes.
        startActivity(isOrderNoAddress ? OrderUpdateAddressActivity.createIntentWithType(getActivity(), orderId, null, 2, 3) :
                AddAddressActivity.getStartIntentForOrder(getActivity(), orderId, 2, 3));
        getActivity().finish();
    }

    @Override
    public void initView() {
        binding.setActivity(getActivity());
        binding.setText(getString(R.string.payment_tip23));

        // Load-more stays off until setRecommendList receives a non-empty page, and
        // pull-to-refresh is never used.
        binding.smartRefresh.setEnableLoadMore(false);
        binding.smartRefresh.setEnableRefresh(false);
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> loadNextPage(refreshLayout));
        // The flag comes from the arguments, so the dialog appears each time initView runs for
        // such an order.
        if (isOrderNoAddress) {
            if (tipDialog == null) {
                tipDialog = new CommonDialog(getActivity());
            }
            // The confirm button is hidden; the cancel button carries the action and calls
            // verifyAddressList.
            tipDialog.setTitleText(getString(R.string.payment_tip32))
                    .setContent(getString(R.string.payment_tip33))
                    .setHideConfirm(true)
                    .setCancelText(getString(R.string.payment_tip34))
                    .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                        @Override
                        public void onCancel() {
                            tipDialog.dismiss();
                            recommendPresenter.verifyAddressList();
                        }

                        @Override
                        public void onConfirm() {
                            tipDialog.dismiss();
                        }
                    });
            tipDialog.show();
        }

        // orderPrice is the string passed to newInstance.
        PriceTextUtils.setPriceText(orderPrice, binding.orderPrice);

        ClickUtils.applySingleDebouncing(binding.btnLeft, 1000, view -> goHome(view));

        ClickUtils.applySingleDebouncing(binding.btnRight, 1000, view -> goOrderList(view));

        // The grid does not scroll on its own, and paging is driven by smartRefresh's load-more
        // listener.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };


        RecyclerView recommendList = binding.recommendList;
        recommendList.setLayoutManager(layoutManager);
        // The second argument matches the layout manager's span count of 2.
        recommendList.addItemDecoration(new SpaceItemDecoration(ConvertUtils.dp2px(10), 2));
        // Starts empty; pages are appended in setRecommendList.
        recommendAdapter = new CommonRecommendAdapter(null);
        recommendList.setAdapter(recommendAdapter);


        recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes the adapter's accumulated data across all pages loaded so
                // far.
                RecommendBean bean = recommendAdapter.getData().get(position);
                startActivity(ProductDetailActivity.newIntent(getContext(), bean.getProductId(), bean.getSkuId()));
                // Opening a product finishes the host activity, so back does not return here.
                getActivity().finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_success;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() is non-null only when the fragment was created through newInstance.
        Bundle arguments = getArguments();
        orderPrice = arguments.getString(KEY_ORDER_PRICE);
        orderId = arguments.getString(KEY_ORDER_ID);
        childOrderId = arguments.getString(KEY_CHILD_ORDER_ID);
        isOrderNoAddress = arguments.getBoolean(KEY_IS_ORDER_NO_ADDRESS, false);

        // Both helpers are created here because onLazyLoad uses them. provideLifecycleSubject
        // needs the host activity, which is attached by the time onCreate runs.
        recommendPresenter = new PaySuccessPresenter(this);
        lifecycleHelper = new ApiRequester(provideLifecycleSubject());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing and dropping both dialogs keeps their windows from outliving the fragment.
        if (tipDialog != null) {
            tipDialog.dismiss();
            tipDialog = null;
        }
        if (authDialog != null) {
            authDialog.dismiss();
            authDialog = null;
        }
    }

    @Override
    public void onError(ApiException e) {
        showToast(e.getDisplayMessage());
    }

    @Override
    public void setRecommendList(UnAssociateRecommendResponse data) {
        // A null or empty response ends loading with no more data, and the recommendation group
        // keeps its current visibility.
        if (data == null || data.getProduct() == null || data.getProduct().size() <= 0) {
            binding.smartRefresh.finishLoadMoreWithNoMoreData();
        } else {
            // Refreshed from every non-empty page, so loadNextPage compares against the latest
            // count.
            totalPages = (int) data.getPages();
            if (binding.groupRecommend.getVisibility() == View.GONE) {
                binding.groupRecommend.setVisibility(View.VISIBLE);
            }
            recommendAdapter.addData(data.getProduct());
            // Pages are appended, never replaced, so each further page extends the grid.
            binding.smartRefresh.setEnableLoadMore(true);
            binding.smartRefresh.setEnableFooterFollowWhenNoMoreData(true);
            // A page with fewer than 10 items counts as the last. For example, 7 items end loading
            // even if totalPages says more remain.
            if (data.getProduct().size() < 10) {
                binding.smartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                binding.smartRefresh.finishLoadMore();
            }
        }
    }

    @Override
    public void onPaymentResultShown(PaymentResultShowResponse data) {
        if (data != null) {
            // The flag says whether this was a deposit payment, and the element holds the
            // final-payment times.
            Pair<Boolean, PaymentResultShowResponse.OrderElement> pairOfEarnestPayment = data.getPairOfEarnestPayment();
            binding.paymentSuccessTip.setVisibility(View.VISIBLE);
            // The title is always made visible, showing the deposit text when the flag is true.
            binding.paymentSuccessTip.setText(pairOfEarnestPayment.first ? "定金支付成功" : "支付成功");
            // The final-payment begin and end times appear in red between two gray text parts, and
            // this happens only for deposits.
            if (pairOfEarnestPayment.first) {
                SpanUtils.with(binding.successTip)
                        .append("请在")
                        .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                        .append(pairOfEarnestPayment.second.getFinalPaymentBeginTime() + "-" + pairOfEarnestPayment.second.getFinalPaymentEndTime())
                        .setForegroundColor(ColorUtils.getColor(R.color.color_EF2F2F))
                        .append("支付尾款，可留意短信及消息提醒。")
                        .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                        .create();
            }
        }
    }

    @Override
    public void hidePb() {
        dismissLoading();
    }
}
