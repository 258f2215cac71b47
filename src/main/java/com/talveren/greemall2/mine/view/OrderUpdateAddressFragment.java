/*
 * Lets the user pick one of their saved addresses for an order, in one of two modes taken from the
 * launching intent. TYPE_MODIFY changes an order's delivery address through
 * sendChangeDeliveryAddress, and TYPE_SET assigns one through batchChangeDeliveryAddress. The list
 * reloads on every resume, and the item whose id equals addressId is preselected. In set mode a
 * successful change triggers a query for other orders still without an address. That result either
 * prompts to open such an order or leaves, going to the order list when skipType asks for it.
 * XPopup dialogs handle server error codes and the follow-up choices.
 */
package com.talveren.greemall2.mine.view;

import static com.talveren.greemall2.mine.view.OrderUpdateAddressActivity.SKIP_ORDER_LIST;
import static com.talveren.greemall2.mine.view.OrderUpdateAddressActivity.TYPE_MODIFY;
import static com.talveren.greemall2.mine.view.OrderUpdateAddressActivity.TYPE_SET;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyviro.baselibrary.net.HttpUtils;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.exception.ServerException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVAddressAdapter;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.request.SettingOrderAddressRequest;
import com.talveren.greemall2.bean.request.UpdateOrderAddressRequest;
import com.talveren.greemall2.bean.request.UserIdRequest;
import com.talveren.greemall2.bean.response.CheckOrderResponse;
import com.talveren.greemall2.bean.response.SettingOrderAddressResponse;
import com.talveren.greemall2.bean.response.UpdateOrderAddressResponse;
import com.talveren.greemall2.bean.response.object.AddressInfoBean;
import com.talveren.greemall2.databinding.FragmentOrderAddressListBinding;
import com.talveren.greemall2.mine.adapter.OrderModifyAddressAdapter;
import com.talveren.greemall2.mine.adapter.OrderSetAddressAdapter;
import com.talveren.greemall2.mine.viewmodel.AddressViewmodel;
import com.talveren.greemall2.order.OrderListActivity;
import com.talveren.greemall2.order.detail.OrderDetailsActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

public class OrderUpdateAddressFragment extends IBaseModelFragment<AddressViewmodel, FragmentOrderAddressListBinding> {
    /**
     * Holds an OrderSetAddressAdapter in set mode and an OrderModifyAddressAdapter otherwise; the
     * casts in submitAddress and showAddressList depend on this pairing, so type must not change
     * after initData.
     */
    private BaseDBRVAddressAdapter adapter;
    //订单id
    private String orderId;
    //地址id
    private String addressId;
    /**
     * TYPE_MODIFY, TYPE_SET, or -1 when the intent lacks the extra.
     */
    private int type;
    /**
     * 跳转类型
     */
    private int skipType;
    /**
     * 创建一个单独的弹窗
     */
    private BasePopupView popupView;

    @Override
    public void initData() {
        orderId = getActivity().getIntent().getStringExtra("orderId");
        addressId = getActivity().getIntent().getStringExtra("addressId");
        // Missing extras read as -1, which matches none of the TYPE_ or SKIP_ constants.
        type = getActivity().getIntent().getIntExtra("type", -1);
        skipType = getActivity().getIntent().getIntExtra("skipType", -1);
        TitleBean titleBean = new TitleBean();
        if (type == TYPE_MODIFY) {
            titleBean.setTitleName(getString(R.string.address_modify));
        } else if (type == TYPE_SET) {
            titleBean.setTitleName(getString(R.string.address_setting));
            // Only set mode relabels the confirm button; modify mode keeps the layout's label.
            binding.btnConfirm.setText(getString(R.string.address_update2));
        }
        titleBean.setShowLine(false);
        titleBean.setOnBackCallBack(() -> handleBack());
        binding.setListState(type);
        binding.setTitleBean(titleBean);
        binding.setFragment(this);
        // Any type other than TYPE_SET, including -1, gets the modify adapter.
        if (type == TYPE_SET) {
            adapter = new OrderSetAddressAdapter();
        } else {
            adapter = new OrderModifyAddressAdapter();
        }
        // The adapter's address callback opens the editor for the tapped item's id.
        adapter.setOnAddressListener(bean -> openAddressEditor(bean));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.rcyView.setLayoutManager(layoutManager);
        binding.rcyView.setAdapter(adapter);
        viewModel.getUserAddressList().observe(this, new Observer<List<AddressInfoBean>>() {
            @Override
            public void onChanged(List<AddressInfoBean> list) {
                showAddressList(list);
            }
        });
        viewModel.getUnsetAddressOrders().observe(this, new Observer<CheckOrderResponse>() {
            @Override
            public void onChanged(CheckOrderResponse checkOrderResponse) {
                handleCheckOrder(checkOrderResponse);
            }
        });
        viewModel.getBatchDeliveryResult().observe(this, new Observer<SettingOrderAddressResponse>() {
            @Override
            public void onChanged(SettingOrderAddressResponse settingOrderAddressResponse) {
                // Acts only on a non-null response that reports the address as changed; otherwise
                // the screen stays open with no message. Set mode goes on to look for further
                // orders lacking an address, while any other mode posts a detail refresh, shows
                // success and closes.
                if (settingOrderAddressResponse != null && settingOrderAddressResponse.isChangeAddress()) {
                    if (type == TYPE_SET) {
                        checkUnsetAddressOrders();
                    } else {
                        BusUtils.post("bus_tag_order_detail_refresh");
                        ToastUtils.showShort(getText(R.string.update_address_success));
                        getActivity().finish();
                    }
                }
            }
        });
    }

    public static OrderUpdateAddressFragment newInstance() {
        Bundle args = new Bundle();
        OrderUpdateAddressFragment fragment = new OrderUpdateAddressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_address_list;
    }

    @Override
    protected Class<AddressViewmodel> getViewModelClass() {
        return AddressViewmodel.class;
    }

    public void openAddAddress() {
        // Uses request code 100 with an empty bean. onActivityResult runs before onResume, so the
        // new address's id is stored before the reload and that address comes back preselected.
        startActivityForResult(AddAddressActivity.getStartIntentWithBean(getActivity(), new AddressInfoBean()), 100);
    }

    public void closePage() {
        getActivity().finish();
    }

    public void refreshAddress() {
        UserIdRequest request = new UserIdRequest();
        request.setUserId(UserSession.getUserId());
        viewModel.loadUserAddressList(request);
    }

    /**
     * 返回到订单列表页
     */
    public void backToOrderList() {
        // Only SKIP_ORDER_LIST opens the order list, passing 0; any other skipType does nothing
        // here, and callers finish the activity themselves.
        if (skipType == SKIP_ORDER_LIST) {
            startActivity(OrderListActivity.createIntent(getContext(), 0));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match, so a cancelled add leaves addressId as
        // it was; a returned bean with an empty id is ignored as well.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            //获取新增的地址的id
            if (data != null) {
                AddressInfoBean bean = data.getParcelableExtra("ADDRESS_DATA");
                if (bean != null && !TextUtils.isEmpty(bean.getId())) {
                    addressId = bean.getId();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁时关闭弹框
        if (popupView != null) {
            popupView.dismiss();
            popupView = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume brings in changes made in the add and edit screens.
        refreshAddress();
    }

    public void showUpdateAddressDialog(String selectedAddressId) {
        // A dialog still showing is dismissed first, so popupView tracks at most one of these.
        if (null != popupView && popupView.isShow()) {
            popupView.dismiss();
            popupView = null;
        }
        // Outside touches and the back key don't close this dialog; confirming opens the full
        // editor for the selected address.
        popupView = new XPopup.Builder(requireContext())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asConfirm("",
                        getResources().getString(R.string.user_update_address_tip),
                        "",
                        getResources().getString(R.string.immediately_update),
                        () -> {
                            modifyAddress(selectedAddressId);
                        },
                        null,
                        true).show();
    }

    private void modifyAddress(String selectedAddressId) {
        startActivity(AddOrModifyAddressActivity.getStartIntentWithClear(getActivity(), selectedAddressId, true));
    }

    public void submitAddress() {
        // This post comes before the selection check, so it goes out even when no address is
        // selected.
        BusUtils.post("bus_tag_destroy_after_sale_detail");
        String selectId;
        // The cast follows the same type test that chose the adapter in initData.
        if (type == TYPE_SET) {
            selectId = ((OrderSetAddressAdapter) adapter).getSelectedId();
        } else {
            selectId = ((OrderModifyAddressAdapter) adapter).getSelectedId();
        }
        if (TextUtils.isEmpty(selectId)) {
            ToastUtils.showShort(R.string.address_not_empty);
            return;
        }
        if (type == TYPE_MODIFY) {
            final UpdateOrderAddressRequest request = new UpdateOrderAddressRequest();
            request.setAddressId(selectId);
            request.setUserId(UserSession.getUserId());
            request.setOrderId(orderId);
            // The mapper throws a ServerException when the result code differs from the configured
            // success code; otherwise it parses the data's JSON text into
            // UpdateOrderAddressResponse.
            viewModel.sendChangeDeliveryAddress(request, result -> {
                if (result.getResult() != HttpUtils.getConfig().getSuccessfulCode()) {
                    throw new ServerException(result.getResult(), result.getMessage(), result.getData());
                }
                return GsonUtils.fromJson(result.getData().toString(), UpdateOrderAddressResponse.class);
            }, new OnHttpCallBack<UpdateOrderAddressResponse>() {
                @Override
                public void onSuccessful(UpdateOrderAddressResponse data) {
                    if (type == TYPE_SET) {
                        checkUnsetAddressOrders();
                    } else {
                        BusUtils.post("bus_tag_order_detail_refresh");
                        ToastUtils.showShort(getText(R.string.update_address_success));
                        requireActivity().finish();
                    }
                }

                @Override
                public void onFailed(ApiException throwable) {
                    // Codes 1371 and 1372 open an information dialog 90% of the screen wide whose
                    // button does nothing; 1371 shows the first tip text and 1372 the other.
                    if (throwable.getCode() == 1371 || throwable.getCode() == 1372) {
                        int tipRes = R.string.user_in_order_update_address_tip_one;
                        if (throwable.getCode() == 1372) {
                            tipRes = R.string.user_in_order_update_address_tip;
                        }
                        new XPopup.Builder(requireContext())
                                .popupWidth((int) ((ScreenUtils.getScreenWidth()) * 0.9))
                                .asConfirm("",
                                        getString(tipRes),
                                        "",
                                        getString(R.string.dialog_know),
                                        () -> {

                                        },
                                        null,
                                        true).show();
                    } else if (throwable.getCode() == 2104) {
                        // For code 2104 the user is offered to edit the chosen address itself.
                        showUpdateAddressDialog(request.getAddressId());
                    } else {
                        // Every other code shows the exception's display message as a toast.
                        ToastUtils.showShort(throwable.getDisplayMessage());
                    }
                }
            });
        } else if (type == TYPE_SET) {
            // Set mode sends the batch request with a one-item list holding this order; the answer
            // arrives through getBatchDeliveryResult, observed in initData.
            List<String> orderList = new ArrayList<>();
            orderList.add(orderId);
            SettingOrderAddressRequest request = new SettingOrderAddressRequest();
            request.setAddressId(selectId);
            request.setUserId(UserSession.getUserId());
            request.setOrderIds(orderList);
            viewModel.batchChangeDeliveryAddress(request);
        }

    }

    /**
     * The answer arrives through getUnsetAddressOrders and is handled by handleCheckOrder.
     */
    private void checkUnsetAddressOrders() {
        UserIdRequest request = new UserIdRequest();
        request.setUserId(UserSession.getUserId());
        viewModel.queryUnsetAddressOrders(request);
    }

    /**
     * 处理订单检查结果
     */
    private void handleCheckOrder(CheckOrderResponse checkOrderResponse) {
        if (checkOrderResponse == null) {
            return;
        }
        // A non-empty order id means another order still needs an address, so the user is asked
        // about it. Otherwise the work is done: a sticky refresh is posted so an order list opened
        // later still receives it, and the activity closes.
        if (!TextUtils.isEmpty(checkOrderResponse.getOrderId())) {
            showSetAddressDialog(checkOrderResponse.getOrderId());
        } else {
            ToastUtils.showShort(getText(R.string.set_address_success));
            BusUtils.postSticky("bus_tag_order_list_refresh");
            backToOrderList();
            getActivity().finish();
        }
    }

    /**
     * 设置地址成功，弹出后续处理弹窗
     */
    private void showSetAddressDialog(String orderId) {
        // The dialog won't close on outside touch and uses a custom layout. Confirm opens that
        // order's detail and cancel goes through finishAndReturn, and both paths close this
        // activity.
        new XPopup.Builder(getContext())
                .dismissOnTouchOutside(false)
                .popupWidth((int) ((ScreenUtils.getScreenWidth()) * 0.9))
                .asConfirm(getText(R.string.address_update_set_success),
                        getText(R.string.address_set_order),
                        getContext().getString(R.string.address_set_laster),
                        getContext().getString(R.string.address_set_immediately),
                        () -> jumpToOrderDetail(orderId),
                        () -> finishAndReturn(),
                        false,
                        R.layout.dialog_set_address_confirm)
                .show();
    }

    /**
     * 点击确定，跳转到订单详情页
     */
    private void jumpToOrderDetail(String orderId) {
        openOrderDetail(orderId);
        getActivity().finish();
    }

    /**
     * 点击返回到订单列表
     */
    private void finishAndReturn() {
        backToOrderList();
        getActivity().finish();
    }

    private void showAddressList(List<AddressInfoBean> beanList) {
        // A null or empty list returns early and leaves the adapter's previous data showing.
        if (beanList == null || beanList.size() <= 0) {
            return;
        }
        for (int i = 0; i < beanList.size(); i++) {
            // The loop doesn't stop at a match, so with duplicate ids the last one wins, and with
            // no match no position is set. For addressId "7" and ids ["3","7"], position 1 is
            // checked.
            if (!TextUtils.isEmpty(addressId) && addressId.equals(beanList.get(i).getId())) {
                if (type == TYPE_SET) {
                    ((OrderSetAddressAdapter) adapter).setCheckedPosition(i);
                } else {
                    ((OrderModifyAddressAdapter) adapter).setCheckedPosition(i);
                }
            }
        }
        adapter.setNewData(beanList);
    }

    /**
     * 打开编辑页面
     */
    private void openAddressEditor(AddressInfoBean bean) {
        startActivity(AddOrModifyAddressActivity.getStartIntent(getActivity(), bean.getId()));
    }

    private void openOrderDetail(String orderId) {
        startActivity(OrderDetailsActivity.newIntent(getContext(), orderId));
    }

    private void handleBack() {
        // Back opens the order list only in set mode with SKIP_ORDER_LIST; every path then closes
        // the activity.
        if (type == TYPE_SET) {
            if (skipType == SKIP_ORDER_LIST) {
//                        点击返回跳转到订单列表
                backToOrderList();
            }
        }
        getActivity().finish();
    }
}
