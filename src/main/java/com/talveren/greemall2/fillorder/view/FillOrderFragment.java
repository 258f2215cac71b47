/*
 * Confirm-order screen that runs between choosing goods and paying. onCreate reads the arguments.
 * onLazyLoad builds one FillOrderConfirmOrderRequest and asks the presenter for confirm data, the
 * self-take check and the user's address. getConfirmDataCallback then renders the totals through
 * renderConfirmOrder. Discount, coupon, card, quantity and event-bus handlers edit that same
 * orderRequest in place and call refreshOrder to re-confirm. Submitting goes from onSubmitClick
 * through the trade-in and address checks to checkAreaCallback and submitOrderRequest, and
 * submitOrderCallback either trims the request after a failure or opens PaymentActivity. BusUtils
 * registration spans onCreate to onDestroy, and most handlers assume onLazyLoad has already built
 * orderRequest.
 */
package com.talveren.greemall2.fillorder.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.ListenerRemover;


import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.cyviro.baselibrary.view.mall.CustomCarGoodsCounterView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.collect.Lists;
import com.talveren.greemall2.R;
import com.talveren.greemall2.activity.OldForNewCallbackManager;
import com.talveren.greemall2.activity.OldForNewWebActivity;
import com.talveren.greemall2.activity.OldForNewListener;
import com.talveren.greemall2.activity.bean.OldForNewNativeToH5Bean;
import com.talveren.greemall2.base.ISupportBaseActivity;
import com.talveren.greemall2.base.ISupportBaseBindingFragment;
import com.talveren.greemall2.base.AccountManager;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.busbean.FillOrderUseCardBean;
import com.talveren.greemall2.bean.request.FillOrderCheckAreaRequest;
import com.talveren.greemall2.bean.request.FillOrderConfirmOrderRequest;
import com.talveren.greemall2.bean.request.FillOrderSelfTakeRequest;
import com.talveren.greemall2.bean.request.FillOrderSubmitRequest;
import com.talveren.greemall2.bean.request.OldForNewStoreListRequest;
import com.talveren.greemall2.bean.response.FillOrderConfirmOrderResponse;
import com.talveren.greemall2.bean.response.FillOrderSelfTakeResponse;
import com.talveren.greemall2.bean.response.FillOrderSubmitResponse;
import com.talveren.greemall2.bean.response.OldForNewStoreListResponse;
import com.talveren.greemall2.bean.response.OldMachineTypeListResponse;
import com.talveren.greemall2.bean.response.object.AddressInfoBean;
import com.talveren.greemall2.bean.response.object.ErrorProductBean;
import com.talveren.greemall2.bean.response.object.FillOrderInvoiceBean;
import com.talveren.greemall2.constant.UnusualConstant;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.fillorder.mvp.FillOrderContract;
import com.talveren.greemall2.fillorder.mvp.FillOrderPresenter;
import com.talveren.greemall2.databinding.FragmentFillOrderP1Binding;
import com.talveren.greemall2.log.AppLogger;
import com.talveren.greemall2.fillorder.adapter.FillOrderDeliveryViewPagerAdapter;
import com.talveren.greemall2.fillorder.adapter.FillOrderShopsAdapter;
import com.talveren.greemall2.fillorder.bean.FillOrderInvoiceData;
import com.talveren.greemall2.fillorder.bean.FillOrderPickUpData;
import com.talveren.greemall2.fillorder.util.TimePickerUtil;
import com.talveren.greemall2.fillorder.view.dialog.BookDeliveryDialog;
import com.talveren.greemall2.fillorder.view.dialog.CouponDialog;
import com.talveren.greemall2.fillorder.view.dialog.DiscountNoticeDialog;
import com.talveren.greemall2.fillorder.view.dialog.InputBonusDialog;
import com.talveren.greemall2.fillorder.view.dialog.InputDiscountDialog;
import com.talveren.greemall2.fillorder.view.dialog.InputEmployeeCouponDialog;
import com.talveren.greemall2.fillorder.view.dialog.InputIntegralOrGBeanDialog;
import com.talveren.greemall2.fillorder.view.dialog.MZCardDialog;
import com.talveren.greemall2.fillorder.view.dialog.OldForNewCategoryDialog;
import com.talveren.greemall2.fillorder.view.dialog.OldForNewStoreDialog;
import com.talveren.greemall2.main.main.MainActivity;
import com.talveren.greemall2.mine.diaolog.AreaSelectDialog;
import com.talveren.greemall2.mine.view.AddAddressActivity;
import com.talveren.greemall2.mine.view.AddOrModifyAddressActivity;
import com.talveren.greemall2.mine.view.AddressActivity;
import com.talveren.greemall2.mine.view.WebActivity;
import com.talveren.greemall2.order.detail.constant.Proprietary;
import com.talveren.greemall2.order.detail.constant.TradeIn;
import com.talveren.greemall2.payment.view.PaymentActivity;
import com.talveren.greemall2.productdetail.view.myview.ScaleTransitionPagerTitleView;
import com.talveren.greemall2.ui.flutter.MyFlutterBoostUtil;
import com.talveren.greemall2.utils.DebugLogUtils;
import com.talveren.greemall2.utils.TimeUtils;
import com.talveren.greemall2.widget.CommonDialog;
import com.talveren.greemall2.widget.FailureGoodsDialog;
import com.talveren.greemall2.widget.InputDialog;
import com.braritra.bean.AppSubOrderEvent;
import com.braritra.bean.CommodityProxy;
import com.braritra.bean.CommodityWrapper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.suke.widget.SwitchButton;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.braritra.MTAManager;

public class FillOrderFragment extends ISupportBaseBindingFragment<FragmentFillOrderP1Binding> implements FillOrderShopsAdapter.TradeInCodeProvider, FillOrderContract.FillOrderView, FillOrderShopsAdapter.CountChangeListener, CouponDialog.CouponSelectListener, InputIntegralOrGBeanDialog.ConfirmListener, CustomCarGoodsCounterView.NumberClickListener {
    /**
     * Bundle keys that newInstance writes and onCreate reads back. The presale, entry and customer
     * keys are plain string literals used the same way in both methods, so renaming a key means
     * changing both places.
     */
    private static final String KEY_CURRENT_ADDRESS = "currentAddress";
    private static final String KEY_IS_SHOP_CART = "isShopCart";

    private static final String KEY_IS_SEC_KILL = "isSecKill";
    private static final String KEY_IS_COLLAGE = "isCollage";

    private static final String KEY_SHOPS_INFO = "shopsInfo";
    private static final String KEY_BASE_SHOP_ID = "baseShopId";
    private static final String KEY_ACTIVITY_ID = "activityId";
    private static final String KEY_ACTIVITY_TYPE = "activityType";
    private static final String KEY_INPURCHASE_ID = "inpurchaseId";
    private static final String KEY_FREE_TYPE = "freeType";

    /**
     * Created in onCreate. Besides sending requests it supplies the confirm data
     * (getOrderConfirmData) that most click handlers and submitOrderRequest read, instead of a
     * copy kept in this fragment.
     */
    private FillOrderPresenter presenter;
    private boolean isShopCart;

    private boolean isSecKill;
    private boolean isCollage;

    private AddressInfoBean address;
    private String baseShopId;

    private String activityId;
    private String activityType;
    private int skuNum;
    /**
     * Filled by collectTrackingData just before the payment screen opens. trackOrderEvent and the
     * payment intent both read them, so they describe the order that was last submitted
     * successfully.
     */
    private List<CommodityWrapper> commodityWrappers = new ArrayList<>();
    /**
     * Compared with isAllFreightProprietary in submitOrder and checkAddressAndSubmit to choose the
     * address path. In submitOrderRequest it also picks who receives a default invoice.
     */
    private boolean freightRequired;
    /**
     * The single request edited in place by every coupon, card, bonus, employee coupon,
     * integration and quantity handler. onLazyLoad builds it, and refreshOrder resends it.
     * Handlers that dereference it without a check assume onLazyLoad has already run.
     */
    private FillOrderConfirmOrderRequest orderRequest;
    /**
     * Employee coupon and bonus exclude each other and every other discount. The click handlers
     * set one and clear the other, and renderConfirmOrder shows a not-used hint on the other
     * discount rows while either one is on. The confirm response, not the checkbox, resets
     * employeeCouponUsed on each render.
     */
    private boolean employeeCouponUsed;
    /**
     * -1 when the argument is missing. submitOrderCallback checks only the value 0, together with
     * isSpecialActivity, to decide whether a failed payment closes the screen.
     */
    private int freeType = -1;
    private boolean useBonus;

    private String inpurchaseId;

    /**
     * Request codes for startActivityForResult. onActivityResult tells invoice results from
     * address results by these two values.
     */
    private final int REQUEST_INVOICE = 101;
    private final int REQUEST_ADDRESS = 102;

    private FillOrderShopsAdapter shopsAdapter;
    private FillOrderDeliveryViewPagerAdapter deliveryAdapter;
    private CommonDialog addressChangeDialog;
    private CommonDialog oldForNewDialog;
    private InputDiscountDialog discountDialog;
    private OldForNewStoreDialog storeDialog;
    private MZCardDialog cardDialog;
    private InputBonusDialog bonusDialog;
    private InputEmployeeCouponDialog employeeCouponDialog;
    private BookDeliveryDialog bookDeliveryDialog;
    private AreaSelectDialog areaSelectDialog;
    /**
     * Shop list from the arguments. onLazyLoad puts it into orderRequest and builds the self-take
     * request from it. startOldForNewFlow and openInvoice read its first entry.
     */
    private List<FillOrderConfirmOrderRequest.ShopsBean> shopsInfo;
    /**
     * Set by onDiscountVerify while a typed recognition code is being checked. The next confirm
     * response or onError clears it. The saved fields hold the amounts that onDiscountVerify took
     * out of the request, so onError can put them back.
     */
    private boolean discountVerifying;
    private String savedEmployeeCouponAmount;
    private String savedCardId;
    private String savedBonusAmount;
    /**
     * Handles for the two Flutter event listeners added by startOldForNewFlow. They are kept so a
     * later flow can replace them and onDestroy can remove them.
     */
    private ListenerRemover registrationRoute;
    private ListenerRemover modifyInfoRoute;
    /**
     * The one address popup that may be on screen. Each show method dismisses the previous popup
     * before building a new one, and onDestroy dismisses whatever is left.
     */
    private BasePopupView popupView;
    /**
     * 500 ms guard shared by the shop coupon click and showCouponDialog. Both write the timestamp,
     * so a confirm tapped within 500 ms of the shop notice opening is dropped by
     * showCouponDialog's own check.
     */
    private volatile long lastClickTime;
    /**
     * Last code accepted by a verification response. clearDiscounts and onError write it back into
     * the request, and showDiscountCodeDialog pre-fills the input with it.
     */
    private String recognitionCode = null;
    private boolean priceDetailExpanded = false;

    private String customerId;
    private String entryId;
    private String parentOrderId;
    private boolean agreementChecked;
    /**
     * 0 when the argument is missing. Stage 1 shows the deposit agreement and blocks submit until
     * agreementChecked is set. Stage 2 sends parentOrderId with the confirm, coupon and submit
     * requests and takes its address from the server.
     */
    private int presaleStage;

    /**
     * Formats to two decimals for the allowance summary, e.g. 87.5 gives "87.50". A result that
     * starts with "." gets a leading "0".
     */
    private String formatAmount(double amount) {
        String result = String.format("%.2f", amount);
        if (result.startsWith(".")) {
            return String.format("0%s", result);
        }
        return result;
    }

    /**
     * Callback for the category dialog. It casts the picked object to a machine type element and
     * passes it with the row position to the adapter. It does nothing if initView has not built
     * the adapter yet.
     */
    private void applyCategory(int position, Object object) {
        if (shopsAdapter != null) {
            OldMachineTypeListResponse.Element item = (OldMachineTypeListResponse.Element) object;
            shopsAdapter.setSelectedCategory(item, position);
        }
    }

    /**
     * 构建地址校验请求体
     *
     * @return 包含地址和门店信息的请求对象
     */
    private FillOrderCheckAreaRequest buildCheckAreaRequest() {
        // Reads deliveryAdapter and orderRequest, so it can run only after the delivery pager and
        // onLazyLoad have set them. With no delivery address the city code is left unset and only
        // the shops are sent.
        FillOrderCheckAreaRequest request = new FillOrderCheckAreaRequest();
        
        // 设置配送区域编码
        if (deliveryAdapter.getDeliveryAddress() != null) {
            // Example: an address with an empty town code and a non-empty country code sends the
            // country code. When all three codes are empty, the empty initial value is sent as it
            // is.
            String cityCode = "";
            // 优先使用townCode，其次countryCode，最后cityCode
            if (!StringUtils.isEmpty(deliveryAdapter.getDeliveryAddress().getTownCode())) {
                cityCode = deliveryAdapter.getDeliveryAddress().getTownCode();
            } else if (!StringUtils.isEmpty(deliveryAdapter.getDeliveryAddress().getCountryCode())) {
                cityCode = deliveryAdapter.getDeliveryAddress().getCountryCode();
            } else if (!StringUtils.isEmpty(deliveryAdapter.getDeliveryAddress().getCityCode())) {
                cityCode = deliveryAdapter.getDeliveryAddress().getCityCode();
            }
            request.setCityCode(cityCode);
        }

        // 设置门店列表
        List<FillOrderCheckAreaRequest.ShopsBean> shops = new ArrayList<>();
        // Only each shop's id and name go into the area check; products and quantities are not
        // part of it.
        for (FillOrderConfirmOrderRequest.ShopsBean shop : orderRequest.getShops()) {
            shops.add(new FillOrderCheckAreaRequest.ShopsBean(shop.getShopId(), shop.getShopName()));
        }
        request.setShops(shops);

        return request;
    }

    private void loadAddressShops() {
        // Asks the presenter for the user's address using the id of the held address, or null when
        // none is held. Called from onLazyLoad and again on every onResume.
        String addressId = address == null ? null : address.getId();
        presenter.getUserAddress(addressId);
    }

    private void onDeliveryTimeSelected(int position, String string) {
        // Picker callback; the row comes from deliveryShopPosition. showDeliveryDatePicker puts
        // the fill_order_shop2_tip text first in the day list, and choosing it stores the
        // Immediate_delivery text instead. submitOrderRequest later sends this remark as the
        // shop's delivery date.
        bookDeliveryDialog.dismiss();
        //判断是否选了默认选项
        final String immediateDeliveryText = getString(R.string.fill_order_shop2_tip);
        if (string.equals(immediateDeliveryText)) {
            string = getString(R.string.Immediate_delivery);
        }
        shopsAdapter.setRemark(position, string);
        shopsAdapter.notifyItemChanged(position);
    }


    private void loadMachineTypes() {
        // Skipped when inpurchaseId is set, so those orders never get a category list. For them,
        // showCategoryDialog calls back into this method with no effect.
        if (!TextUtils.isEmpty(inpurchaseId)) return;
        presenter.getCategoryList(new OnHttpCallBack<OldMachineTypeListResponse>() {
            @Override
            public void onSuccessful(OldMachineTypeListResponse data) {
                if (data != null) {
                    List<OldMachineTypeListResponse.Element> machineTypeList = data.getOldMachineTypeList();
                    if (machineTypeList != null && machineTypeList.size() > 0) {
                        // Keeps only the first non-empty list. showCategoryDialog sets
                        // machineTypes to null before calling again, so a reload can land. A
                        // failure is ignored, and the next category click tries again.
                        if (machineTypes == null) {
                            machineTypes = machineTypeList;
                        }
                    }
                }
            }

            @Override
            public void onFailed(ApiException e) {}
        });
    }


    /**
     * Created once by startOldForNewFlow and reused on later calls. onDestroy unregisters it from
     * OldForNewCallbackManager only if it exists.
     */
    private OldForNewListener oldForNewListener;
    private List<OldMachineTypeListResponse.Element> machineTypes;
    /**
     * These dialogs are built once. Their lambdas read categoryPosition and deliveryShopPosition
     * when the user picks, instead of keeping the row that first opened them. The category dialog
     * keeps the machineTypes list it was built with.
     */
    private OldForNewCategoryDialog<OldMachineTypeListResponse.Element> categoryDialog;
    private int categoryPosition;
    private int deliveryShopPosition;


    /**
     * Resends the whole orderRequest with no single-product change (null, -1). requestConfirm
     * skips the call while orderRequest is still null. Almost every discount and coupon handler
     * ends here.
     */
    public void refreshOrder() {
        requestConfirm(null, -1);
    }

    @Override
    public void refreshShopsData() {
        refreshOrder();
    }

    @Override
    public FillOrderConfirmOrderRequest getConfirmOrderRequest() {
        return orderRequest;
    }

    /**
     * 根据确认订单响应刷新UI信息
     *
     * @param confirmOrderResponse 确认订单响应
     */
    @Override
    public void getConfirmDataCallback(FillOrderConfirmOrderResponse confirmOrderResponse) {
        // A null response is ignored, and the scroll view stays as it was.
        if (confirmOrderResponse == null) return;
        //显示出来
        binding.scrollView.setVisibility(View.VISIBLE);

        // The server amount decides whether the employee coupon counts as used. A checkbox ticked
        // locally is therefore cleared on the next render if the server applied nothing.
        if (confirmOrderResponse.getUseEmployeeCouponAmount() > 0) {
            employeeCouponUsed = true;
        } else {
            employeeCouponUsed = false;
        }
        // Answer to onDiscountVerify: the code passed. It is stored before clearDiscounts runs,
        // because clearDiscounts copies recognitionCode into the request. If the bonus or employee
        // coupon is on, both are cleared and the order is confirmed again, and this response is
        // not rendered.
        if (discountVerifying) {
            recognitionCode = confirmOrderResponse.getRecognitionCode();
            discountVerifying = false;
            if (discountDialog != null && discountDialog.isVisible()) {
                discountDialog.dismiss();
            }
            if (employeeCouponUsed || useBonus) {
                clearDiscounts();
                refreshOrder();
                return;
            }
        }
        // The flags go to the adapter before setList, in the same order on every render.
        shopsAdapter.setCouponFlags(employeeCouponUsed, useBonus);
        shopsAdapter.setList(confirmOrderResponse.getOrders());
        renderConfirmOrder(confirmOrderResponse);

        //预售
        setAddressFromResponse(confirmOrderResponse);
    }

    /**
     * 检查地址是否支持配送回调
     */
    @Override
    public void checkAreaCallback(boolean isAllCanDelivery, boolean retainAddress, String unDeliveryHint) {
        // retainAddress is true only when the call comes from checkAddressAndSubmit: a passing
        // check then submits the order. checkNewAddress and refreshDeliverCallback pass false and
        // only refresh the totals for the new address.
        if (isAllCanDelivery) {
            if (addressChangeDialog != null && addressChangeDialog.isShowing()) {
                addressChangeDialog.dismiss();
            }

            if (!retainAddress) {
                refreshOrder();
            } else {
                submitOrderRequest();
            }
        } else {
            // Failure: loading is hidden, and the chosen service store and serviceShopId are
            // dropped along with it.
            hidePb();
            shopsAdapter.setSelectedStore(null);
            orderRequest.setServiceShopId(null);
            // Built once and then reused with only the hint text changed. Cancel stores the
            // address through clearAddress, opens MainActivity with tab argument 2 and finishes
            // this activity. Confirm opens the address list for a new choice.
            if (addressChangeDialog == null) {
                addressChangeDialog = new CommonDialog(getActivity());
                addressChangeDialog.setContent(unDeliveryHint)
                        .setCancelText(StringUtils.getString(R.string.back_shop_cart))
                        .setConfirmText(StringUtils.getString(R.string.modify_address))
                        .allowCancel(false)
                        .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                            @Override
                            public void onCancel() {
                                addressChangeDialog.dismiss();
                                //返回购物车
                                clearAddress();
                                startActivity(MainActivity.newIntent(getContext(), 2));
                                getActivity().finish();
                            }

                            @Override
                            public void onConfirm() {
                                addressChangeDialog.dismiss();
                                onDeliveryClicked();
                            }
                        });
            } else {
                addressChangeDialog.setContent(unDeliveryHint);
            }
            addressChangeDialog.show();
        }
    }

    /**
     * 商品数量改变回调
     *
     * @param count       商品数量
     * @param shopIndex   商品对应的商铺角标index
     * @param productsPos 商品对应的所在位置
     */
    @Override
    public void onCountChanged(int count, int shopIndex, int productsPos) {
        // Indexes orderRequest directly, so the adapter's shop and product positions must match
        // the request's lists.
        FillOrderConfirmOrderRequest.ProductsBean pb = orderRequest.getShops().get(shopIndex).getProducts().get(productsPos);
        int lastCount = pb.getQuantity();//商品当前数量
        pb.setQuantity(count);
        //如果数量大于本身则更新为本身数量，否则按视图选中数量
        count = count >= lastCount ? lastCount : count;
        requestConfirm(pb, count);
    }

    /**
     * 设置配送和自提信息
     *
     * @param response    自提信息
     * @param addressInfo 收货地址信息
     */
    public void setSelfTakeData(FillOrderSelfTakeResponse response, AddressInfoBean addressInfo) {
        // Returns early when either the response or the held address is null. The pager gets the
        // held address for delivery, and addressInfo (or the held address if that is null) as the
        // default.
        if (response == null || address == null) return;
        setupDeliveryPager(address, response, addressInfo == null ? address : addressInfo);
        // The delivery and pick-up tabs are shown only when pick-up exists and the order is not a
        // collage order.
        if (response == null || !response.isExist()) {
            binding.remarkGroup.setVisibility(View.GONE);
        } else {
            if (isCollage) {
                binding.remarkGroup.setVisibility(View.GONE);
            } else {
                binding.remarkGroup.setVisibility(View.VISIBLE);
                initIndicator();
            }
        }
    }

    /**
     * activityType falls back to "" in onCreate, so this comparison never sees null. The result
     * picks the finish path after a failed payment and in the failure dialog's cancel handler.
     */
    boolean isSpecialActivity() {
        return activityType.equals("90");
    }

    @Override
    public void bindCardCallback(int responseCode) {
        // Outcome by code: 1 shows tip17, then runs on into case 2's tip18 and refresh, then
        // tip19. 2 shows tip18, refreshes, then shows tip19. 3 shows only tip19. 5 shows tip21 and
        // refreshes. Any other code shows tip20, closes the card dialog and refreshes.
        switch (responseCode) {
            case 1:
                showToast(getString(R.string.fill_order_card_tip17));
            case 2:
                showToast(getString(R.string.fill_order_card_tip18));
                refreshOrder();
                break;
            case 3:
                break;
            case 5:
                showToast(getString(R.string.fill_order_card_tip21));
                refreshOrder();
                return;
            default:
                showToast(getString(R.string.fill_order_card_tip20));
                dismissCardAndRefresh();
                return;
        }
        showToast(getString(R.string.fill_order_card_tip19));
    }

    @Override
    public void submitOrderCallback(FillOrderSubmitRequest request, FillOrderSubmitResponse response) {
        // Any non-zero pay status takes the failure path, which first trims orderRequest using the
        // response's delete list and error products.
        if (response.getPayStatus() != 0) {
            List<String> deleteSkuIds = response.getDeleteSkuIds();
            // A copy of the list, so consuming matches below leaves response.getPayErrorProducts()
            // whole for the failure dialog.
            List<ErrorProductBean> payErrorProducts = new ArrayList<>();
            if (response.getPayErrorProducts() != null && response.getPayErrorProducts().size() > 0) {
                payErrorProducts.addAll(response.getPayErrorProducts());
            }

            List<FillOrderConfirmOrderRequest.ShopsBean> shopList = this.orderRequest.getShops();
            Iterator<FillOrderConfirmOrderRequest.ShopsBean> shopIterator = shopList.iterator();
            while (shopIterator.hasNext()) {
                FillOrderConfirmOrderRequest.ShopsBean shopsBean = shopIterator.next();
                List<FillOrderConfirmOrderRequest.ProductsBean> products = shopsBean.getProducts();
                Iterator<FillOrderConfirmOrderRequest.ProductsBean> productsIterator = products.iterator();
                while (productsIterator.hasNext()) {
                    FillOrderConfirmOrderRequest.ProductsBean productsBean = productsIterator.next();
                    boolean isRemove = false;
                    // Each delete id removes at most one product and is then consumed. A product
                    // that was removed is not checked against the error products.
                    if (deleteSkuIds != null && deleteSkuIds.size() > 0) {
                        Iterator<String> deleteSkuIdIterator = deleteSkuIds.iterator();
                        while (deleteSkuIdIterator.hasNext()) {
                            String skuId = deleteSkuIdIterator.next();
                            if (skuId.equals(productsBean.getSkuId())) {
                                productsIterator.remove();
                                deleteSkuIdIterator.remove();
                                isRemove = true;
                                break;
                            }
                        }
                    }
                    // Example: a quantity of 5 with remnant "3" becomes 3, while remnant "8"
                    // leaves it at 5. The price is replaced only when the current and before
                    // prices differ. A non-numeric remnant throws, and each error entry is used at
                    // most once.
                    if (!isRemove && payErrorProducts.size() > 0) {
                        Iterator<ErrorProductBean> payErrorProductsIterator = payErrorProducts.iterator();
                        while (payErrorProductsIterator.hasNext()) {
                            ErrorProductBean bean = payErrorProductsIterator.next();
                            if (bean.getSkuId().equals(productsBean.getSkuId())) {
                                if (!TextUtils.isEmpty(bean.getRemnantInventory())) {
                                    if (Long.parseLong(bean.getRemnantInventory()) <= productsBean.getQuantity()) {
                                        productsBean.setQuantity(Integer.parseInt(bean.getRemnantInventory()));
                                    }
                                }
                                if (!TextUtils.equals(bean.getCurrentPrice(), bean.getBeforePrice())) {
                                    productsBean.setPrice(bean.getCurrentPrice());
                                }
                                payErrorProductsIterator.remove();
                                break;
                            }
                        }
                    }
                }
                // Shops left with no products are dropped, so the next confirm sends only what is
                // still on sale.
                if (shopsBean.getProducts().size() <= 0) {
                    shopIterator.remove();
                }
            }

            // For a special activity with freeType 0 there is no retry dialog. After the hint for
            // status 1003 or 1002, the activity returns RESULT_OK and closes.
            if (isSpecialActivity() && freeType == 0) {
                if (response.getPayStatus() == 1003) {
                    showToast(getString(R.string.no_sale_hint));
                } else if (response.getPayStatus() == 1002) {
                    showToast(getString(R.string.understock_hint));
                }
                if (getActivity() != null) {
                    getActivity().setResult(Activity.RESULT_OK);

                    finishActivity();
                }
            } else {
                // Otherwise the failed goods are listed, and the dialog's listener refreshes the
                // already trimmed request.
                FailureGoodsDialog dialog = new FailureGoodsDialog();
                dialog.setProductsWithInvalid(response.getPayErrorProducts(), null, response.getPayStatus());
                dialog.setListener(this::refreshOrder);
                dialog.show(getChildFragmentManager(), null);
            }
        } else {
            if (request == null) {
                showToast("系统繁忙");
                return;
            }
            final String storeId = request.getServiceShopId();
            int payType;
            // The pay type looks only at the first shop. From the product page, a speCode gives 5
            // for zero pay, else 1. Old-for-new trade-in without a speCode gives 6 or 2. The cart,
            // or neither case, gives 3 or 0.
            if (!isShopCart && !TextUtils.isEmpty(request.getShops().get(0).getSpeCode())) {
                payType = response.isZeroPay() ? 5 : 1;
            } else if (!isShopCart && request.getShops().get(0).getTradeIn() == TradeIn.OLD_FOR_NEW) {
                payType = response.isZeroPay() ? 6 : 2;
            } else {
                payType = response.isZeroPay() ? 3 : 0;
            }

            if (isShopCart) {
                BusUtils.post("bus_tag_cart_refresh");
            }
            //上报数据
            collectTrackingData(request.getShops());
            trackOrderEvent(response);
            //此处转为proxy数组
            ArrayList<CommodityProxy> commodityProxies = new ArrayList<>(commodityWrappers.size());
            if (commodityWrappers.size() > 0)
                for (CommodityWrapper wrapper : commodityWrappers) {
                    commodityProxies.add(wrapper.wrapperToProxy());
                }

            Intent payIntent = PaymentActivity.newIntentWithOrderNoAddress(getActivity(), payType,
                    freightRequired, storeId,
                    response.getParentOrderId(),
                    response.getSubOrderId(),
                    commodityProxies,
                    skuNum, presaleStage);
            payIntent.putExtra("come_from", 1);//下单来源
            startActivity(payIntent);
            // finishActivity stores the held address before closing, so the payment screen
            // replaces this one.
            finishActivity();

        }
    }

    @Override
    public void setQuantity(FillOrderConfirmOrderRequest.ProductsBean productsBean, int productsPos) {
        requestConfirm(productsBean, productsPos);
    }


    @Override
    public io.reactivex.subjects.PublishSubject<ActivityLifeCycleEvent> provideLifecycleSubject() {
        // Casts the host activity, so this fragment must be hosted by an ISupportBaseActivity; any
        // other host throws ClassCastException.
        return ((ISupportBaseActivity) getActivity()).lifecycleSubject;
    }

    /**
     * 设置预售下单地址信息
     *
     * @param confirmOrderResponse 确认订单响应
     */
    public void setAddressFromResponse(FillOrderConfirmOrderResponse confirmOrderResponse) {
        // Only for stage 2, and only when the server sends an address; otherwise the held address
        // stays.
        if (presaleStage == 2 && confirmOrderResponse.getAddressVo() != null) {
            this.address = confirmOrderResponse.getAddressVo().exchange();
        }
    }


    /**
     * shops should hold at least one shop with products, because startOldForNewFlow,
     * onSubmitWithTradeIn and openInvoice read the first entry. Each value goes under the key that
     * onCreate reads.
     */
    public static FillOrderFragment newInstance(boolean isShopCart, boolean isSecKill, boolean isCollage, String activityId, String activityType,
                                                AddressInfoBean addressInfo, String baseShopId, int freeType,
                                                ArrayList<FillOrderConfirmOrderRequest.ShopsBean> shops, String inpurchaseId, int presaleStage,
                                                String parentOrderId, String entryId, String customerId) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_IS_SHOP_CART, isShopCart);

        bundle.putBoolean(KEY_IS_SEC_KILL, isSecKill);

        bundle.putBoolean(KEY_IS_COLLAGE, isCollage);

        bundle.putParcelable(KEY_CURRENT_ADDRESS, addressInfo);

        bundle.putParcelableArrayList(KEY_SHOPS_INFO, shops);

        bundle.putString(KEY_BASE_SHOP_ID, baseShopId);
        bundle.putString(KEY_ACTIVITY_ID, activityId);
        bundle.putString(KEY_ACTIVITY_TYPE, activityType);
        bundle.putString(KEY_INPURCHASE_ID, inpurchaseId);
        bundle.putInt(KEY_FREE_TYPE, freeType);
        bundle.putInt("deposit_presale_stage", presaleStage);
        bundle.putString("deposit_presale_parent_order_id", parentOrderId);
        bundle.putString("entry_id", entryId);
        bundle.putString("customer_id", customerId);
        FillOrderFragment fragment = new FillOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private boolean isAllFreightProprietary() {
        // True only when confirm data exists, its freight flag is set, the orders are non-empty
        // and every order is self-operated. One order of another kind gives false.
        FillOrderConfirmOrderResponse confirmOrderResponse = presenter.getOrderConfirmData();

        if (confirmOrderResponse == null || !confirmOrderResponse.isIfFreight()
                || confirmOrderResponse.getOrders() == null
                || confirmOrderResponse.getOrders().size() <= 0)
            return false;
        for (FillOrderConfirmOrderResponse.OrdersBean orders : confirmOrderResponse.getOrders()) {
            if (orders.getProprietary() != Proprietary.SELF_OPERATED) return false;
        }
        return true;
    }

    /**
     * Closes the card dialog if it is showing, then re-confirms so the card list and totals match
     * the server.
     */
    private void dismissCardAndRefresh() {
        if (cardDialog != null && cardDialog.isVisible()) {
            cardDialog.dismiss();
        }
        refreshOrder();
    }

    private boolean hasDiscountUsed() {
        // True while the bonus or the employee coupon is on. The coupon, card and code handlers
        // skip their zero-pay notice in that case.
        return useBonus || employeeCouponUsed;
    }

    private void trackOrderEvent(@NonNull FillOrderSubmitResponse response) {
        // The created event is cast, so the "_app_suborder" name must produce an AppSubOrderEvent.
        // Entry and customer ids are set only when non-empty.
        AppSubOrderEvent event = (AppSubOrderEvent) MTAManager.getInstance().createEvent("_app_suborder");
        event.setOrder_source(isShopCart ? "shopping_cart" : "product_details");
        event.setSku(commodityWrappers);
        event.setOrder_id(response.getSubOrderId());
        event.setCount(skuNum);
        if (!TextUtils.isEmpty(entryId)) event.setEntry_id(entryId);
        if (!TextUtils.isEmpty(customerId)) event.setCustomer_id(customerId);
        MTAManager.getInstance().postEvent(event);
    }

    /**
     * Uses the first product of the first shop, so shopsInfo must hold at least one shop with
     * products. The "old_for_new" flag picks the callback path. False registers an H5 listener
     * with OldForNewCallbackManager; true registers the two Flutter routes. Both are removed in
     * onDestroy. isEdit true opens the edit page with the current speCode, and false opens the
     * first check.
     */
    private void startOldForNewFlow(boolean isEdit) {
        // Read on every call, so changing the stored flag switches between the H5 and Flutter
        // paths on the next flow.
        boolean isNewOldFor = SPUtils.getInstance("sp_gl_mall2").getBoolean("old_for_new", false);
        OldForNewNativeToH5Bean oldForNewNativeToH5Bean = new OldForNewNativeToH5Bean(shopsInfo.get(0).getShopId(), true);

        if (shopsInfo.get(0) != null && shopsInfo.get(0).getProducts() != null) {
            oldForNewNativeToH5Bean.setSkuId(shopsInfo.get(0).getProducts().get(0).getSkuId());
            oldForNewNativeToH5Bean.setCid(presenter.getFirstProCid());//二级分类
            if (shopsInfo.get(0).getProducts().get(0).getActivityInfos() != null) {
                for (FillOrderConfirmOrderRequest.ActivityInfoBean activityInfoBean : shopsInfo.get(0).getProducts().get(0).getActivityInfos()) {
                    // The first activity with type "10" or "20" and page status 20 fills the
                    // seckill fields with quantity "1", and the loop stops there. No other
                    // activity is used.
                    if ((StringUtils.equals("10", activityInfoBean.getActivityType()) && activityInfoBean.getPageActivityStatus() == 20) ||
                            (StringUtils.equals("20", activityInfoBean.getActivityType()) && activityInfoBean.getPageActivityStatus() == 20)) {
                        oldForNewNativeToH5Bean.setSeckillActivityId(activityInfoBean.getActivityId());
                        oldForNewNativeToH5Bean.setActivityType(activityInfoBean.getActivityType());
                        oldForNewNativeToH5Bean.setQuantity("1");
                        oldForNewNativeToH5Bean.setUserId(UserSession.getUserId());
                        break;
                    }
                }
            }
        }

        if (!isNewOldFor) {
            if (oldForNewListener == null) {
                oldForNewListener = new OldForNewListener() {
                    @Override
                    public void onSubmitSuccess(String speCode) {
                        AppLogger.INSTANCE.log("H5回调回调监听onSubmitSuccess: speCode =" + speCode);
                        ActivityUtils.finishActivity(OldForNewWebActivity.class);
                        onSpeCodeReceived(speCode);
                    }

                    @Override
                    public void onChangeInfoSuccess() {
                        AppLogger.INSTANCE.log("H5回调监听onChangeInfoSuccess");
                        ActivityUtils.finishActivity(OldForNewWebActivity.class);
                        refreshOrder();
                    }
                };
            }
            // Registered on every call, even though the listener object is created only once.
            OldForNewCallbackManager.getInstance().setOldForNewSubmitListener(oldForNewListener);
        }

        if (isEdit) {
            // 修改时需要传入speCode
            oldForNewNativeToH5Bean.setSpeCode(shopsInfo.get(0).getSpeCode());
            Intent oldForNewWebIntent = MyFlutterBoostUtil.INSTANCE.getOldToNewPageIntent(requireContext(), UrlConstant.OLD_TO_NEW_INFO_URL, oldForNewNativeToH5Bean);
            startActivity(oldForNewWebIntent);
        } else {
            Intent oldForNewWebIntent = MyFlutterBoostUtil.INSTANCE.getOldToNewPageIntent(requireContext(), UrlConstant.OLD_TO_NEW_CHECK_URL, oldForNewNativeToH5Bean);
            startActivity(oldForNewWebIntent);
        }

        // Flutter listeners are added only when the engine exists. The earlier ones are removed
        // first, so repeated flows leave one listener per route.
        if (isNewOldFor && FlutterBoost.instance().getEngine() != null) {
            if (registrationRoute != null) {
                registrationRoute.remove();
            }
            if (modifyInfoRoute != null) {
                modifyInfoRoute.remove();
            }
            registrationRoute = FlutterBoost.instance().addEventListener("/mine/old_for_new/registration", this::onFlutterSubmitSuccess);

            modifyInfoRoute = FlutterBoost.instance().addEventListener("/mine/old_for_new/modify_info", this::onFlutterChangeSuccess);
        }
    }

    /**
     * Skipped while orderRequest is null. Otherwise the product change, quantity, whole request
     * and seckill flag go to the presenter.
     */
    private void requestConfirm(FillOrderConfirmOrderRequest.ProductsBean productsBean, int quantity) {
        if (orderRequest != null)
            presenter.getCreateOrderData(productsBean, quantity, orderRequest, isSecKill);
    }

    private void onPresaleProtocolClick(View view) {
        startActivity(WebActivity.createIntent(getContext(), UrlConstant.PRESALE_PROTOCOL));
    }

    /**
     * Full reset. Bonus and employee coupon go off in the flags, checkboxes and request. Shop
     * coupons, the platform coupon and the card return to "-1", integration goes off, and the code
     * returns to the last verified recognitionCode. Callers refresh afterwards.
     */
    private void clearDiscounts() {
        employeeCouponUsed = false;
        useBonus = false;
        binding.secondCheckBox.setChecked(false);
        binding.thirdCheckBox.setChecked(false);
        orderRequest.setBonusAmount(null);
        orderRequest.setUseEmployeeCouponAmount(null);
        for (FillOrderConfirmOrderRequest.ShopsBean shop : orderRequest.getShops()) {
            shop.setShopCouponId("-1");
        }

        orderRequest.setPlatformCouponId("-1");
        orderRequest.setIntegrateAmount(null);
        orderRequest.setIntegrate(false);
        orderRequest.setRecognitionCode(recognitionCode);
        orderRequest.setCardId("-1");
    }

    private void onProtocolClick(View view) {
        startActivity(WebActivity.createIntent(getContext(), UrlConstant.PRESALE_PROTOCOL));
    }

    /**
     * Used when bonus or employee coupon is switched on: it wipes every other discount but leaves
     * those two amounts and flags to the caller. Unlike clearDiscounts, it drops the recognition
     * code and card amount and sets the integration amount to "0".
     */
    private void clearDiscountsKeepAmount() {
        for (FillOrderConfirmOrderRequest.ShopsBean shop : orderRequest.getShops()) {
            shop.setShopCouponId("-1");
        }
        orderRequest.setPlatformCouponId("-1");
        orderRequest.setIntegrateAmount("0");
        orderRequest.setIntegrate(false);
        orderRequest.setRecognitionCode(null);
        orderRequest.setCardId("-1");
        orderRequest.setCardAmount(null);
    }

    /**
     * Keeps the agreement switch state for the stage 1 check in onSubmitClick.
     */
    private void onAgreementChanged(SwitchButton view, boolean isChecked) {
        if (agreementChecked != isChecked) {
            agreementChecked = isChecked;
        }
    }


    /**
     * Rebuilds both fields from the submitted shops. Example: two products with quantities 2 and 3
     * give skuNum 5 and two wrappers. sales_id comes from the first activity only, and null shops
     * or product lists are skipped.
     */
    private void collectTrackingData(@NonNull List<FillOrderSubmitRequest.ShopsBean> shops) {
        skuNum = 0;
        commodityWrappers.clear();
        for (FillOrderSubmitRequest.ShopsBean shop : shops) {
            if (shop == null || shop.getProducts() == null) continue;
            for (FillOrderSubmitRequest.ProductsBean product : shop.getProducts()) {
                skuNum += product.getQuantity();
                CommodityWrapper commodity = new CommodityWrapper();
                commodity.product_name = product.getProductName();
                commodity.spu = product.getProductId();
                commodity.sku = product.getSkuId();
                commodity.sale_price = product.getPrice();
                commodity.is_onsale = (product.getActivityInfos() != null && product.getActivityInfos().size() > 0);
                if (commodity.is_onsale) {
                    commodity.sales_id = product.getActivityInfos().get(0).getActivityId();
                }
                commodity.entry_id = product.getEntryId();
                commodity.customer_id = product.getCustomerId();
                commodityWrappers.add(commodity);
            }
        }
        DebugLogUtils.d("upload", "skuNum:" + skuNum);
    }

    private void disableView(String s, TextView textView) {
        textView.setText(getString(R.string.fill_order_discount_bonus_disable_by_other_shop));
        textView.setEnabled(false);
    }

    /**
     * position is the shop row. The row-based handlers use it for both the adapter data and the
     * orderRequest shop index.
     */
    private void onShopChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_shop2://配送时间
                showDeliveryDatePicker(position);
                break;
            // When the order already pays nothing and neither bonus nor employee coupon is on, the user
            // is warned first. Only a shop that already has a coupon gets a confirm button, which
            // opens the picker.
            case R.id.tv_shop3: {//优惠券
                if (!presenter.isOrderPayZero() || hasDiscountUsed()) {
                    showCouponDialog(1, position);
                    return;
                }
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime < 500) return;
                lastClickTime = currentTime;
                boolean shopCouponUsed = !TextUtils.isEmpty(shopsAdapter.getData().get(position).getSelectedCouponId());
                CommonDialog dialog = buildNoticeDialog(shopCouponUsed);
                if (shopCouponUsed) {
                    dialog.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirm() {
                            dialog.dismiss();
                            showCouponDialog(1, position);
                        }
                    });
                }
                dialog.show();
                break;
            }
            case R.id.tv_shop5:
                openInvoice(position);
                break;
            case R.id.tv_shop_change1:
                startOldForNewFlow(true);
                break;
            case R.id.tv_choose_shop:
                showStoreDialog(shopsAdapter.getData().get(position).getShopId());
                break;
            case R.id.tv_choose_category: {
                showCategoryDialog(position);
                break;
            }
            case R.id.switch_change2: {
                // Flips a static flag that isOldForNewAvailable and updateServiceShopId also read.
                // Turning it off drops the chosen store. The row and totals are redrawn from the
                // cached confirm data, without a new request.
                UnusualConstant.IS_WEB_VIEW = !UnusualConstant.IS_WEB_VIEW;
                if (!UnusualConstant.IS_WEB_VIEW) {
                    shopsAdapter.setSelectedStore(null);
                    orderRequest.setServiceShopId(null);
                }

                shopsAdapter.notifyItemChanged(position);
                renderConfirmOrder(presenter.getOrderConfirmData());
                break;
            }
        }
    }

    private void setAllowanceDetail(TextView textView, String allowance, String subsidy) {
        allowance = nullToQuestion(allowance);
        subsidy = nullToQuestion(subsidy);
        String prefix = getString(R.string.predict_allowance_detail_one);
        String suffix = getString(R.string.predict_allowance_detail_two);
        int len1 = allowance.length();
        int len2 = subsidy.length();
        String content = getString(R.string.predict_allowance_detail, allowance, subsidy);
        SpannableStringBuilder style = new SpannableStringBuilder(content);
        ForegroundColorSpan span1 = new ForegroundColorSpan(ColorUtils.getColor(R.color.color_EF2F2F));
        ForegroundColorSpan span2 = new ForegroundColorSpan(ColorUtils.getColor(R.color.color_EF2F2F));
        style.setSpan(span1, prefix.length(), prefix.length() + len1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        style.setSpan(span2, prefix.length() + len1 + suffix.length(), prefix.length() + len1 + suffix.length() + len2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(style);
    }

    /**
     * The red span starts right after the summary prefix and is as long as the amount. Example: a
     * prefix of length 5 and "87.50" colour the range [5, 10). The formatted text must start with
     * that prefix for the span to line up.
     */
    private void setAllowanceSummary(TextView textView, String discount) {
        discount = nullToQuestion(discount);
        String prefix = getString(R.string.predict_allowance_summary_tmp);
        String content = getString(R.string.predict_allowance_summary, discount);
        SpannableStringBuilder style = new SpannableStringBuilder(content);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        style.setSpan(span, prefix.length(), prefix.length() + discount.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(style);
    }

    /**
     * Empty or null becomes "?" so the coloured span always covers at least one character.
     */
    private String nullToQuestion(String text) {
        return TextUtils.isEmpty(text) ? "?" : text;
    }

    private void onDiscountNoticeClick(View view) {
        showDiscountNotice();
    }

    /**
     * The employee coupon hint wins when both flags are set. With neither set, the text is left as
     * it is.
     */
    private void showNotUsedHint(TextView textView) {
        if (employeeCouponUsed) {
            textView.setText(getString(R.string.fill_order_discount5_tip));
        } else if (useBonus) {
            textView.setText(getString(R.string.fill_order_discount_bonus_tip2));
        }
    }

    private void enableView(@NonNull TextView textView) {
        textView.setEnabled(true);
    }

    private void onSubmitClick(View view) {
        // Stage 1 deposit orders cannot be submitted until the agreement switch is on.
        if (presaleStage == 1 && !agreementChecked) {
            showToast("请阅读和同意预售协议");
            return;
        }
        // Page 0 is delivery and goes through the trade-in checks. Page 1 is pick-up: it is
        // refused for collage orders and needs invoices filled in.
        if (binding.viewPager.getCurrentItem() == 0) {
            onSubmitWithTradeIn();
        } else {
            if (isCollage) {
                showToast("暂不支持自提");
            } else {
                if (shopsAdapter.hasMissingInvoice()) {
                    showToast("请选择发票信息");
                    return;
                }

                submitOrderRequest();
            }
        }
    }

    /**
     * The allowance bar and its summary amount show only when a trade-in allowance applies;
     * otherwise the bar is hidden.
     */
    private void setTradeInVisibility(boolean hasTradeIn, double freightAmount, double subsidy) {
        binding.bottomBar.setVisibility(hasTradeIn ? View.VISIBLE : View.GONE);
        if (hasTradeIn) {
            setAllowanceSummary(binding.discountText, formatAmount(subsidy + freightAmount));
        }
    }

    private void checkNewAddress() {
        // An address with text but no id was picked while browsing and never saved. Cancel runs an
        // area check that only refreshes totals. Confirm opens AddAddressActivity, and the saved
        // address comes back through REQUEST_ADDRESS.
        if (address != null && !TextUtils.isEmpty(address.getAddress()) && TextUtils.isEmpty(address.getId())) {
            AddressInfoBean data = address;
            CommonDialog addressDialog = new CommonDialog(getActivity());
            addressDialog.setContent("您在浏览商品过程中选择了新的地址，是否新建一个收货地址？")
                    .setCancelText("取消")
                    .setConfirmText("去新建")
                    .allowCancel(false)
                    .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                        @Override
                        public void onCancel() {
                            addressDialog.dismiss();
                            if (address != null) {
                                presenter.checkArea(buildCheckAreaRequest(), false);
                            }
                        }

                        @Override
                        public void onConfirm() {
                            addressDialog.dismiss();
                            Intent intent = AddAddressActivity.getStartIntentWithBean(getActivity(), data);
                            startActivityForResult(intent, REQUEST_ADDRESS);
                        }

                    });
            addressDialog.show();
        }
    }

    private void onRecognitionCodeClick(View view) {
        FillOrderConfirmOrderResponse confirmOrderResponse = presenter.getOrderConfirmData();
        // Collage orders skip the usable check. The zero-pay notice follows the same pattern as
        // onCouponClick and onCardClick, built by buildNoticeDialog.
        if (!isCollage && !confirmOrderResponse.isRecognitionCodeUsable()) {
            showToast(getString(R.string.recognition_code_usable));
            return;
        }
        if (!presenter.isOrderPayZero() || hasDiscountUsed()) {
            showDiscountCodeDialog();
        } else {
            boolean hasUsed = !TextUtils.isEmpty(orderRequest.getRecognitionCode());
            CommonDialog dialog = buildNoticeDialog(hasUsed);
            if (hasUsed) {
                dialog.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        showDiscountCodeDialog();
                    }
                });
            }
            dialog.show();
        }
    }

    private void showBonusDialog(@NonNull FillOrderConfirmOrderResponse data) {
        // The doubles are cut to whole numbers, e.g. a reward gold amount of 12.9 is passed as 12.
        bonusDialog = InputBonusDialog.newInstance((long) data.getRewardGoldAmount(), data.getUserRewardGoldAmount(), (long) data.getMaxRewardGoldAmount());
        bonusDialog.show(getChildFragmentManager(), null);
    }

    private void showCardDialog(FillOrderConfirmOrderResponse.CardListBean data, String cardId, String cardAmount) {
        cardDialog = MZCardDialog.newInstance(data, cardId, cardAmount);
        cardDialog.show(getChildFragmentManager(), null);
    }

    private void onCouponClick(View view) {
        if (!presenter.isOrderPayZero() || hasDiscountUsed()) {
            showCouponDialog(0, 0);
        } else {
            boolean hasUsed = !TextUtils.isEmpty(presenter.getOrderConfirmData().getSelectedCouponId());
            CommonDialog dialog = buildNoticeDialog(hasUsed);
            if (hasUsed) {
                dialog.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        showCouponDialog(0, 0);
                    }
                });
            }
            dialog.show();
        }
    }

    /**
     * With a discount already used, the dialog asks for confirmation, and the caller wires confirm
     * to the picker. Without one, it is a notice with only the cancel button, labelled as
     * acknowledgement, and nothing opens.
     */
    private CommonDialog buildNoticeDialog(boolean hasUsed) {
        CommonDialog dialog = new CommonDialog(getActivity());
        if (hasUsed) {
            dialog.setContent(getString(R.string.fill_order_discount_notice2))
                    .setCancelText("取消")
                    .setConfirmText("确定");
        } else {
            dialog.setContent(getString(R.string.fill_order_discount_notice3))
                    .setHideConfirm(true)
                    .setCancelText("我知道了");
        }
        return dialog;
    }

    /**
     * Builds a fresh request with the fields the coupon query needs: shops, addresses,
     * integration, employee coupon, platform coupon and code. Bonus and card are not carried over.
     * Presale fields follow the same rule as onLazyLoad, and the picked coupon returns through
     * onCouponSelected.
     */
    private void showCouponDialog(int couponType, int shopPosition) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 500) return;
        lastClickTime = currentTime;
        FillOrderConfirmOrderRequest confirmOrderRequest = new FillOrderConfirmOrderRequest();
        confirmOrderRequest.setInternalBuyActivityId(orderRequest.getInternalBuyActivityId());
        confirmOrderRequest.setUserId(orderRequest.getUserId());
        confirmOrderRequest.setIntegrateAmount(orderRequest.getIntegrateAmount());
        confirmOrderRequest.setIntegrate(orderRequest.isIntegrate());
        confirmOrderRequest.setShopCart(orderRequest.isShopCart());
        confirmOrderRequest.setUseEmployeeCouponAmount(orderRequest.getUseEmployeeCouponAmount());
        confirmOrderRequest.setPlatformCouponId(orderRequest.getPlatformCouponId());
        confirmOrderRequest.setRecognitionCode(orderRequest.getRecognitionCode());
        confirmOrderRequest.setAddressId(orderRequest.getAddressId());
        confirmOrderRequest.setShops(orderRequest.getShops());
        confirmOrderRequest.setHomeShopId(orderRequest.getHomeShopId());
        confirmOrderRequest.setServiceShopId(orderRequest.getServiceShopId());
        confirmOrderRequest.setDepositPreSaleStage(presaleStage);
        if (presaleStage == 2) {
            confirmOrderRequest.setParentOrderId(parentOrderId);
        }
        CouponDialog coupon = CouponDialog.newInstance(confirmOrderRequest, couponType, shopPosition, isSecKill);
        coupon.setConfirmClickListener(this);
        coupon.show(getChildFragmentManager(), null);
    }

    /**
     * clearAddress stores the held address in AccountManager before the activity finishes.
     */
    private void finishActivity() {
        Log.e("finishActivity==", ";;;");
        clearAddress();
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void onIntegrationClick(View view) {
        // Integration is parsed as a long and the max amount is cut to an int, e.g. "300.9" gives
        // 300. Non-numeric text throws.
        if (!presenter.getOrderConfirmData().isIntegrationUsable()) return;
        showIntegralDialog(false,
                Long.parseLong(presenter.getOrderConfirmData().getIntegration()),
                (int) Double.parseDouble(presenter.getOrderConfirmData().getMaxIntegrationAmount()),
                presenter.getOrderConfirmData().getIntegrationAmount());
    }

    private void showDiscountCodeDialog() {
        discountDialog = InputDiscountDialog.newInstance(recognitionCode);
        discountDialog.show(getChildFragmentManager(), null);
    }

    private void showDiscountNotice() {
        DiscountNoticeDialog notice = DiscountNoticeDialog.newInstance();
        notice.show(getChildFragmentManager(), null);
    }

    private void onCardClick(View view) {
        FillOrderConfirmOrderResponse confirmOrderResponse = presenter.getOrderConfirmData();
        if (confirmOrderResponse == null) return;
        if (!presenter.isOrderPayZero() || hasDiscountUsed()) {
            showCardDialog(confirmOrderResponse.getCardList(), confirmOrderResponse.getCardId(), confirmOrderResponse.getCardAmount());
        } else {
            // A used card means a non-empty card amount that parses above 0. A closed or zero card
            // counts as unused and only gets the notice.
            boolean hasUsed = !TextUtils.isEmpty(confirmOrderResponse.getCardAmount())
                    && Double.parseDouble(confirmOrderResponse.getCardAmount()) > 0;
            CommonDialog dialog = buildNoticeDialog(hasUsed);
            if (hasUsed) {
                dialog.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        showCardDialog(confirmOrderResponse.getCardList(), confirmOrderResponse.getCardId(), confirmOrderResponse.getCardAmount());
                    }
                });
            }
            dialog.show();
        }
    }

    private void showEmployeeCouponDialog(@NonNull FillOrderConfirmOrderResponse data) {
        employeeCouponDialog = InputEmployeeCouponDialog.newInstance(data.getUseEmployeeCouponAmountStr(), data.getEmployeeCouponBalanceString(), data.getMaxEmployeeCouponAmount());
        employeeCouponDialog.show(getChildFragmentManager(), null);
    }

    /**
     * @param isGBean 是否钢豆
     * @param number  积分数量或钢豆数量
     * @param limit   积分或钢豆提示最大值
     * @param amount  积分或钢豆抵扣金额
     */
    private void showIntegralDialog(boolean isGBean, long number, long limit, String amount) {
        // The amount is cut to a whole number before it is shown, e.g. "3.75" becomes "3".
        InputIntegralOrGBeanDialog dialog = InputIntegralOrGBeanDialog.newInstance(isGBean, number, limit, String.valueOf((long) Double.parseDouble(amount)));
        dialog.setConfirmListener(this);
        dialog.show(getChildFragmentManager(), null);
    }


    private void onBonusClick(View view) {
        // Toggles from the checkbox state before the click. Turning bonus on clears other
        // discounts and asks for the order's maximum reward gold. Turning it off clears
        // everything. Either way the employee coupon goes off, and change code "50" is sent, the
        // same code the other bonus paths use.
        useBonus = !binding.thirdCheckBox.isChecked();
        employeeCouponUsed = false;
        binding.thirdCheckBox.setChecked(useBonus);
        binding.noteText.setEnabled(useBonus);
        binding.secondCheckBox.setChecked(false);
        binding.labelText.setEnabled(false);
        orderRequest.setUseEmployeeCouponAmount(null);
        if (useBonus) {
            clearDiscountsKeepAmount();
            orderRequest.setUseEmployeeCouponAmount(null);
            orderRequest.setUserChangeDiscountCode("50");
            orderRequest.setBonusAmount(String.valueOf(presenter.getOrderConfirmData().getMaxRewardGoldAmount()));
        } else {
            clearDiscounts();
            orderRequest.setUserChangeDiscountCode("50");
        }
        refreshOrder();
    }

    private void onBonusTextClick(View view) {
        // The amount dialog opens only while the bonus box is ticked.
        if (binding.thirdCheckBox.isChecked()) {
            showBonusDialog(presenter.getOrderConfirmData());
        }
    }

    private void onEmployeeCouponClick(View view) {
        // Mirror of onBonusClick for the employee coupon. Turning it on requests the maximum
        // employee coupon amount after clearing other discounts; turning it off clears everything.
        // Both paths send change code "40".
        employeeCouponUsed = !binding.secondCheckBox.isChecked();
        useBonus = false;
        binding.secondCheckBox.setChecked(employeeCouponUsed);
        binding.labelText.setEnabled(employeeCouponUsed);
        if (employeeCouponUsed) {
            clearDiscountsKeepAmount();
            orderRequest.setBonusAmount(null);
            orderRequest.setUseEmployeeCouponAmount(String.valueOf(presenter.getOrderConfirmData().getMaxEmployeeCouponAmount()));
            orderRequest.setUserChangeDiscountCode("40");
        } else {
            clearDiscounts();
            orderRequest.setUserChangeDiscountCode("40");
        }
        refreshOrder();
    }

    private void onEmployeeCouponTextClick(View view) {
        showEmployeeCouponDialog(presenter.getOrderConfirmData());
    }

    /**
     * With a loaded list, this remembers the row and shows the dialog, which is built on first
     * use. With no list, it reloads instead, and the user must click again once the list arrives.
     */
    private void showCategoryDialog(int position) {
        if (machineTypes != null && machineTypes.size() > 0) {
            categoryPosition = position;
            if (categoryDialog == null) {
                categoryDialog = new OldForNewCategoryDialog<>(machineTypes, item -> applyCategory(categoryPosition, item));
            }
            categoryDialog.show(getChildFragmentManager(), null);
        } else {
            machineTypes = null;
            loadMachineTypes();
        }
    }

    private void showStoreDialog(String shopId) {
        // Stores are queried by the delivery address's province, city and country names, 10 per
        // page, and only for a saved address that has an id. A new dialog is made on every open
        // and receives the currently chosen store id.
        AddressInfoBean deliveryAddress = deliveryAdapter.getDeliveryAddress();
        if (deliveryAddress != null && !TextUtils.isEmpty(deliveryAddress.getId())) {
            OldForNewStoreListRequest request = new OldForNewStoreListRequest();
            request.setShopId(shopId);
            request.setProvinceName(deliveryAddress.getProvinceName());
            request.setCityName(deliveryAddress.getCityName());
            request.setAreaName(deliveryAddress.getCountryName());
            request.setPageSize(10);
            storeDialog = OldForNewStoreDialog.newInstance();
            String selectedShopId = shopsAdapter.getSelectedStore() == null ? null : shopsAdapter.getSelectedStore().getShopId();
            storeDialog.setQuery(request, selectedShopId);
            storeDialog.show(getChildFragmentManager(), null);
        } else {
            showToast("请先选择配送地址");
        }
    }

    /**
     * Built once. The window runs from the day after the server's current time to 60 days after
     * it, e.g. server day D gives D+1 to D+60. If the server time is missing or cannot be parsed,
     * local time is used.
     */
    private void showDeliveryDatePicker(int position) {
        if (bookDeliveryDialog == null) {
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            FillOrderConfirmOrderResponse response = presenter.getOrderConfirmData();
            if (response != null && !TextUtils.isEmpty(response.getServerCurrentTime())) {
                try {
                    Calendar serverDate = Calendar.getInstance();
                    serverDate.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(response.getServerCurrentTime()));
                    endDate.setTime(serverDate.getTime());
                    startDate = serverDate;
                } catch (ParseException e) {
                    // 解析失败时以本地时间为准
                }
            }
            startDate.add(Calendar.DATE, 1);
            endDate.add(Calendar.DATE, 60);
            TimePickerUtil deliveryData = new TimePickerUtil(startDate, endDate);
            // The immediate-delivery text goes first in the first day list; onDeliveryTimeSelected
            // translates it back.
            deliveryData.getTimeDayData().get(0).add(0, getString(R.string.fill_order_shop2_tip));
            bookDeliveryDialog = new BookDeliveryDialog();
            bookDeliveryDialog.setData(deliveryData.getTimeMouthData(), deliveryData.getTimeDayData());
            bookDeliveryDialog.setListener(text -> onDeliveryTimeSelected(deliveryShopPosition, text));
        }
        // Later opens only move the target row; the date window stays as first built.
        deliveryShopPosition = position;
        bookDeliveryDialog.setShopPosition(position);
        bookDeliveryDialog.show(getChildFragmentManager(), null);
    }

    private void togglePriceDetail() {
        priceDetailExpanded ^= true;
        updatePriceDetail(true);
    }

    private void updatePriceDetail(boolean animate) {
        if (animate) {
            if (priceDetailExpanded) {
                binding.iconArrow.animate().setDuration(350L).rotation(180.0F).withEndAction(() -> showPriceDetail()).start();
            } else {
                binding.iconArrow.animate().setDuration(350L).rotation(0.0F).withEndAction(() -> hidePriceDetail()).start();
            }
        } else {
            binding.bottomBar.setVisibility(priceDetailExpanded ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Returns RESULT_OK to the caller and closes, storing the address on the way out.
     */
    private void finishAfterDelay() {
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
            finishActivity();
        }
    }

    @Override
    protected void onLazyLoad() {
        // Builds orderRequest from the arguments, then fires three requests: confirm data, the
        // self-take check and the user address. Most handlers in this fragment depend on this
        // having run.
        showPb();
        loadMachineTypes();
        orderRequest = new FillOrderConfirmOrderRequest();
        orderRequest.setShopCart(isShopCart);
        orderRequest.setInternalBuyActivityId(inpurchaseId);
        // Only a saved address with an id goes into the request. An unsaved one is handled later
        // by checkNewAddress.
        if (address != null && !TextUtils.isEmpty(address.getId())) {
            orderRequest.setAddressId(address.getId());
        }
        orderRequest.setShops(shopsInfo);
        orderRequest.setUserId(UserSession.getUserId());
        // Must come after orderRequest is created and its shops are set, because it writes the
        // service shop into the request.
        updateServiceShopId(shopsInfo);
        orderRequest.setHomeShopId(UserSession.getHomeShopId());
        orderRequest.setPlatformCouponId("-1");
        orderRequest.setCardId("-1");
        orderRequest.setUseEmployeeCouponAmount(null);
        orderRequest.setIntegrate(false);

        orderRequest.setDepositPreSaleStage(presaleStage);
        if (presaleStage == 2) {
            orderRequest.setParentOrderId(parentOrderId);
        }

        presenter.getCreateOrderData(null, -1, orderRequest, isSecKill);

        // The self-take request repeats each shop's sku ids and activity types. Empty types are
        // skipped, and the rest must parse as int or this throws.
        FillOrderSelfTakeRequest request = new FillOrderSelfTakeRequest();
        request.setUserId(UserSession.getUserId());
        request.setHomeShopId(UserSession.getHomeShopId());
        List<FillOrderSelfTakeRequest.ShopsBean> shopsBean = new ArrayList<>();
        for (FillOrderConfirmOrderRequest.ShopsBean shopBean : shopsInfo) {
            FillOrderSelfTakeRequest.ShopsBean shop = new FillOrderSelfTakeRequest.ShopsBean();
            shop.setShopId(shopBean.getShopId());
            List<FillOrderSelfTakeRequest.ProductsBean> productsList = new ArrayList<>();
            for (FillOrderConfirmOrderRequest.ProductsBean product : shopBean.getProducts()) {
                FillOrderSelfTakeRequest.ProductsBean products = new FillOrderSelfTakeRequest.ProductsBean(product.getSkuId());
                if (product.getActivityInfos() != null && product.getActivityInfos().size() > 0) {
                    List<FillOrderSelfTakeRequest.ActivityInfo> infoList = new ArrayList<>();
                    for (FillOrderConfirmOrderRequest.ActivityInfoBean activityInfo : product.getActivityInfos()) {
                        if (!TextUtils.isEmpty(activityInfo.getActivityType())) {
                            FillOrderSelfTakeRequest.ActivityInfo info = new FillOrderSelfTakeRequest.ActivityInfo();
                            info.setActivityType(Integer.parseInt(activityInfo.getActivityType()));
                            infoList.add(info);
                        }
                    }
                    products.setActivityInfos(infoList);
                }
                product.getActivityInfos();
                productsList.add(products);
            }
            shop.setProducts(productsList);
            shopsBean.add(shop);
        }
        request.setShops(shopsBean);
        presenter.checkSelfTake(request);
        loadAddressShops();
    }

    @Override
    public void showHint(String message) {
        showToast(message);
    }

    @Override
    public void showPb() {
        showLoadingDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fill_order_p1;
    }


    @Override
    public void checkSelfCallback(FillOrderSelfTakeResponse selfTakeResponse, AddressInfoBean defaultDeliveryAddr, AddressInfoBean addressInfo) {
        // Stage 2 hands straight over to setSelfTakeData and does not check or replace the
        // address.
        if (presaleStage == 2) {
            setSelfTakeData(selfTakeResponse, defaultDeliveryAddr);
            return;
        }
        // checkNewAddress looks at the address held before this callback replaces it.
        checkNewAddress();
        address = addressInfo;
        // Traced: a null addressInfo gives a null delivery address, and an addressInfo without an
        // id also gives null. Only a saved address reaches the pager as the delivery address.
        if (addressInfo == null || TextUtils.isEmpty(addressInfo.getId())) {
            if (address != null) {
                setupDeliveryPager(null, selfTakeResponse, defaultDeliveryAddr);
            } else {
                setupDeliveryPager(addressInfo, selfTakeResponse, defaultDeliveryAddr);
            }
        } else {
            setupDeliveryPager(address, selfTakeResponse, defaultDeliveryAddr);
        }
        if (selfTakeResponse == null || !selfTakeResponse.isExist()) {
            binding.remarkGroup.setVisibility(View.GONE);
        } else {
            binding.remarkGroup.setVisibility(View.VISIBLE);
            initIndicator();
        }
    }

    @BusUtils.Bus(tag = "fill_order_submit_state_change")
    public void btnSubmitStateChange(boolean isEnable) {
        binding.submitButton.setEnabled(isEnable);
    }

    /**
     * Replaces the adapter on every call and adds one more page listener each time. Page 0 enables
     * submit and hides the invoice tip. Page 1 enables submit only when the pick-up data is valid.
     */
    private void setupDeliveryPager(AddressInfoBean addressInfo, FillOrderSelfTakeResponse selfTakeResponse, AddressInfoBean defaultDeliveryAddr) {
        deliveryAdapter = new FillOrderDeliveryViewPagerAdapter(getChildFragmentManager(), addressInfo, selfTakeResponse, defaultDeliveryAddr);
        binding.viewPager.setAdapter(deliveryAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.viewPager.requestLayout();
                if (position == 0) {
                    shopsAdapter.setShowInvoiceTip(false);
                    btnSubmitStateChange(true);
                } else {
                    shopsAdapter.setShowInvoiceTip(true);
                    btnSubmitStateChange(deliveryAdapter.isPickUpValid());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Titles are matched to pages by index: 0 is delivery, 1 is pick-up. Tapping a title jumps
     * without animation, and ViewPagerHelper keeps the indicator in step with swipes.
     */
    private void initIndicator() {
        MagicIndicator magicIndicator = binding.tabIndicator;
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // 设置导航模式为自适应等分（填充indicator）
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setRoundRadius(2.0F);
                linePagerIndicator.setColors(ColorUtils.getColor(R.color.color_EF2F2F));

                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setText(tabTitles.get(index));
                titleView.setTextSize(16f);
                titleView.setNormalColor(ColorUtils.getColor(R.color.color_666666));
                titleView.setSelectedColor(ColorUtils.getColor(R.color.color_EF2F2F));
                titleView.setOnClickListener(v -> onTitleClick(index, v));

                return titleView;
            }


            private void onTitleClick(int index, View view) {
                binding.viewPager.setCurrentItem(index, false);
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator, binding.viewPager);
    }

    private List<String> tabTitles = Lists.newArrayList("配送", "自提");

    /**
     * The allowance shows only for self-shop goods with an old-for-new type code, and it uses that
     * code's subsidy.
     */
    private void updateSubsidy(FillOrderConfirmOrderResponse confirmOrderResponse) {
        Pair<String, Double> codeAndSubsidy = confirmOrderResponse.lookupOldForNewTypeCodeAndSubsidy();

        final String oldForNewTypeCode = codeAndSubsidy.first;

        boolean showAllowance = confirmOrderResponse.isSelfShopGoods() && !TextUtils.isEmpty(oldForNewTypeCode);
        double freightAmount = 0, productSubsidy = 0;

        if (showAllowance) {
            productSubsidy = codeAndSubsidy.second;
            Math.min(confirmOrderResponse.getSafeTotalAmount() * 0.1, 500);
        }

        setTradeInVisibility(showAllowance, freightAmount, productSubsidy);
    }

    @Override
    public void initView() {
        binding.setActivity(getActivity());
        binding.setTitle(getString(R.string.fill_order_activity_title));
        // Vertical scrolling is turned off so the list does not scroll on its own inside the page.
        binding.goodsList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // The fragment fills three listener roles for the adapter. The data starts empty and
        // arrives with each confirm response.
        shopsAdapter = new FillOrderShopsAdapter(null,
                isShopCart, isCollage,
                isSpecialActivity(),
                UserSession.getRoleType(),
                baseShopId, this, this, this);
        shopsAdapter.setPresaleStage(presaleStage);
        binding.goodsList.setAdapter(shopsAdapter);
        shopsAdapter.addChildClickViewIds(R.id.tv_shop2, R.id.tv_shop3, R.id.tv_shop5, R.id.tv_shop_change1, R.id.tv_choose_shop, R.id.tv_choose_category, R.id.switch_change2);
        shopsAdapter.setOnItemChildClickListener((adapter, view, position) -> onShopChildClick(adapter, view, position));

        // Each tap target is debounced to one tap per 1000 ms. The handler named on each line is
        // what decides the field's role.
        ClickUtils.applySingleDebouncing(binding.timeText, 1000, view -> onDiscountNoticeClick(view));
        ClickUtils.applySingleDebouncing(binding.couponText, 1000, view -> onRecognitionCodeClick(view));
        ClickUtils.applySingleDebouncing(binding.remarkText, 1000, view -> onCouponClick(view));
        ClickUtils.applySingleDebouncing(binding.phoneText, 1000, view -> onIntegrationClick(view));
        ClickUtils.applySingleDebouncing(binding.tipText, 1000, view -> onCardClick(view));
        ClickUtils.applySingleDebouncing(binding.bottomLayout, 1000, view -> onBonusClick(view));
        ClickUtils.applySingleDebouncing(binding.noteText, 1000, view -> onBonusTextClick(view));
        ClickUtils.applySingleDebouncing(binding.summaryLayout, 1000, view -> onEmployeeCouponClick(view));
        ClickUtils.applySingleDebouncing(binding.labelText, 1000, view -> onEmployeeCouponTextClick(view));
        ClickUtils.applySingleDebouncing(binding.submitButton, 1000, view -> onSubmitClick(view));
    }

    private void renderConfirmOrder(FillOrderConfirmOrderResponse confirmOrderResponse) {
        // A response that arrives after the fragment is detached is dropped.
        if (!isAdded()) return;
        // Employee coupon row, shown only with a positive balance. Unused, it shows the balance
        // tip in grey. In use, the box is ticked and the amount is shown, e.g. 12.5 appears as
        // "可抵扣" plus the currency sign plus "12.50".
        if (confirmOrderResponse.getEmployeeCouponBalance() > 0) {
            if (confirmOrderResponse.isEmployeeCouponUsable()) {
                enableView(binding.labelText);
                employeeCouponUsed = confirmOrderResponse.getUseEmployeeCouponAmount() > 0;
                binding.payGroup.setVisibility(View.VISIBLE);
                binding.secondCheckBox.setEnabled(true);
                binding.summaryLayout.setEnabled(true);
                if (useBonus) {
                    showNotUsedHint(binding.labelText);
                } else {
                    showNotUsedHint(binding.labelText);
                    if (confirmOrderResponse.getUseEmployeeCouponAmount() <= 0) {
                        binding.labelText.setEnabled(false);
                        SpanUtils.with(binding.labelText)
                                .append(StringUtils.getString(R.string.fill_order_discount_max_employee_coupon_tip, confirmOrderResponse.getEmployeeCouponBalanceString()))
                                .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                                .create();
                    } else {
                        binding.secondCheckBox.setChecked(true);
                        binding.labelText.setEnabled(true);
                        DecimalFormat df = new DecimalFormat("#0.00");
                        String moneyText = df.format(confirmOrderResponse.getUseEmployeeCouponAmount());
                        SpanUtils.with(binding.labelText)
                                .append("可抵扣" + getString(R.string.rmb_symbol) + moneyText)
                                .setForegroundColor(ColorUtils.getColor(R.color.color_EF2F2F))
                                .create();
                    }
                }

            } else {
                String format = getString(R.string.fill_order_discount_bonus_disable_by_other_shop);
                disableView(format, binding.labelText);
                binding.secondCheckBox.setEnabled(false);
                binding.summaryLayout.setEnabled(false);
            }
        } else {
            binding.payGroup.setVisibility(View.GONE);
        }
        // A code in the response shows its amount as a red minus. Otherwise the row shows the
        // not-used hint or the default prompt.
        if (!TextUtils.isEmpty(confirmOrderResponse.getRecognitionCode())) {
            SpanUtils.with(binding.couponText)
                    .append("- " + StringUtils.getString(R.string.rmb_symbol) + confirmOrderResponse.getRecognitionCodeAmount())
                    .setForegroundColor(ColorUtils.getColor(R.color.color_EF2F2F))
                    .create();
        } else {
            if (employeeCouponUsed || useBonus) {
                showNotUsedHint(binding.couponText);
            } else {
                binding.couponText.setText(StringUtils.getString(R.string.fill_order_shop4_tip));
                enableView(binding.couponText);
            }
        }

        //平台优惠券
        if (confirmOrderResponse.getPlatformCoupons() == null || (confirmOrderResponse.getPlatformCoupons().getUsableCouponNum() <= 0
                && confirmOrderResponse.getPlatformCoupons().getUnusableCouponNum() <= 0)) {
            binding.contentGroup.setVisibility(View.GONE);
        } else {
            binding.contentGroup.setVisibility(View.VISIBLE);
            if (employeeCouponUsed || useBonus) {
                showNotUsedHint(binding.remarkText);
            } else {
                enableView(binding.remarkText);
                if (!TextUtils.isEmpty(confirmOrderResponse.getSelectedCouponId())) {
                    SpanUtils.with(binding.remarkText)
                            .append("- " + getString(R.string.rmb_symbol) + confirmOrderResponse.getPlatformCouponAmount())
                            .setForegroundColor(ColorUtils.getColor(R.color.color_EF2F2F))
                            .create();

                } else if (confirmOrderResponse.getPlatformCoupons().getUsableCouponNum() > 0) {
                    binding.remarkText.setText(getString(R.string.fill_order_discount8_tip, confirmOrderResponse.getPlatformCoupons().getUsableCouponNum() + ""));
                } else {
                    binding.remarkText.setText(getString(R.string.fill_order_discount8_tip2));
                }
            }
        }
        // Integration is enabled only with at least 100 points and the usable flag. The text
        // states points as the amount times 100, e.g. an amount of "3.50" reads as 350 points.
        if (TimeUtils.isIntegrationHidden()) {
            binding.couponGroup.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(confirmOrderResponse.getIntegration())) {
            binding.couponGroup.setVisibility(View.VISIBLE);
            boolean integrationEnabled = false;
            long integration = Long.parseLong(confirmOrderResponse.getIntegration());
            FillOrderConfirmOrderResponse response = presenter.getOrderConfirmData();
            if (integration >= 100) {
                if (!response.isIntegrationUsable()) {
                    binding.phoneText.setEnabled(false);
                    binding.phoneText.setText(getString(R.string.fill_order_discount8_tip2));
                } else {
                    integrationEnabled = true;
                }
            }
            binding.phoneText.setEnabled(integrationEnabled);

            if (employeeCouponUsed || useBonus) {
                showNotUsedHint(binding.phoneText);
            } else {
                if (response.isIntegrationUsable()) {
                    enableView(binding.phoneText);
                    if (!integrationEnabled) {
                        binding.phoneText.setText(getString(R.string.fill_order_discount2_tip2, confirmOrderResponse.getIntegration()));
                    } else {
                        double appIntegral = Double.parseDouble(confirmOrderResponse.getIntegrationAmount()) * 100;
                        SpanUtils.with(binding.phoneText)
                                .append("用" + (int) appIntegral + "积分抵扣")
                                .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                                .append(getString(R.string.rmb_symbol) + confirmOrderResponse.getIntegrationAmount())
                                .setForegroundColor(ColorUtils.getColor(R.color.color_EF2F2F))
                                .create();
                    }
                } else if (isCollage) {
                    // Collage orders that cannot use integration show the none text above 100
                    // points, and otherwise the point count.
                    if (integration > 100) {
                        binding.phoneText.setEnabled(false);
                        binding.phoneText.setText(getString(R.string.fill_order_discount8_tip2));
                    } else {
                        binding.phoneText.setText(getString(R.string.fill_order_discount2_tip2, confirmOrderResponse.getIntegration()));
                    }
                }
            }
        } else {
            binding.couponGroup.setVisibility(View.GONE);
        }


        binding.headerLayout.setVisibility(View.VISIBLE);
        if (confirmOrderResponse.getCardList() == null) {
            binding.invoiceGroup.setVisibility(View.GONE);
        } else {
            binding.invoiceGroup.setVisibility(View.VISIBLE);
            if (employeeCouponUsed || useBonus) {
                showNotUsedHint(binding.tipText);
            } else {
                enableView(binding.tipText);
                // A card id with a non-zero amount shows that amount, so the amount must parse
                // whenever an id is present.
                if (!TextUtils.isEmpty(confirmOrderResponse.getCardId()) && Double.parseDouble(confirmOrderResponse.getCardAmount()) != 0) {
                    SpanUtils.with(binding.tipText)
                            .append("- " + getString(R.string.rmb_symbol) + confirmOrderResponse.getCardAmount())
                            .setForegroundColor(ColorUtils.getColor(R.color.color_EF2F2F))
                            .create();
                } else if (confirmOrderResponse.getCardList().getUsableCardNum() > 0) {
                    binding.tipText.setText(getString(R.string.fill_order_discount8_tip, confirmOrderResponse.getCardList().getUsableCardNum() + ""));
                } else {
                    binding.itemsLayout.setEnabled(false);
                    binding.tipText.setText(getString(R.string.fill_order_discount8_tip2));
                }
            }
        }


        // The bonus row needs at least 1.0 reward gold on the account. A zero maximum disables and
        // unticks the box. Otherwise the row shows the max tip below 1.0 usable, or the amount,
        // e.g. 8 as "- " plus the currency sign plus "8.00".
        if (confirmOrderResponse.getUserRewardGoldAmount() < 1.0) {
            binding.priceGroup.setVisibility(View.GONE);
        } else {
            binding.priceGroup.setVisibility(View.VISIBLE);
            binding.thirdCheckBox.setEnabled(true);
            binding.bottomLayout.setEnabled(true);
            if (confirmOrderResponse.getMaxRewardGoldAmount() <= 0) {
                if (employeeCouponUsed) {
                    showNotUsedHint(binding.noteText);
                } else {
                    disableView(getString(R.string.fill_order_discount_bonus_disable_by_other_shop), binding.noteText);
                }
                binding.thirdCheckBox.setEnabled(false);
                binding.bottomLayout.setEnabled(false);
                binding.thirdCheckBox.setChecked(false);
            } else {
                if (employeeCouponUsed) {
                    binding.thirdCheckBox.setChecked(false);
                    showNotUsedHint(binding.noteText);
                } else {
                    enableView(binding.noteText);
                    final DecimalFormat df = new DecimalFormat("#0.00");
                    String moneyText = df.format(confirmOrderResponse.getRewardGoldAmount());
                    if (confirmOrderResponse.getRewardGoldAmount() < 1.0) {
                        SpanUtils.with(binding.noteText)
                                .append(StringUtils.getString(R.string.fill_order_discount_max_bonus_tip, (long) confirmOrderResponse.getMaxRewardGoldAmount()))
                                .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                                .create();
                    } else {
                        SpanUtils.with(binding.noteText)
                                .append("- " + getString(R.string.rmb_symbol) + moneyText)
                                .setForegroundColor(ColorUtils.getColor(R.color.color_EF2F2F))
                                .create();
                    }
                }
            }
        }

        // The footer hides only when both the employee coupon row and the bonus row are hidden.
        if (binding.payGroup.getVisibility() == View.GONE && binding.priceGroup.getVisibility() == View.GONE) {
            binding.footerGroup.setVisibility(View.GONE);
        } else {
            binding.footerGroup.setVisibility(View.VISIBLE);
        }

        // Commission line. Distribution orders whose distributor shop is the home shop show a
        // non-zero rebate. Role type 20 hides the line, and so does a single trade-in order.
        // Anything else shows the user's commission.
        if (confirmOrderResponse.isDistribution() && !TextUtils.isEmpty(UserSession.getDistributorShopId()) && !TextUtils.isEmpty(UserSession.getHomeShopId()) && UserSession.getDistributorShopId().equals(UserSession.getHomeShopId())) {
            if (!TextUtils.isEmpty(confirmOrderResponse.getRebaseAmount()) && Double.parseDouble(confirmOrderResponse.getRebaseAmount()) != 0) {
                binding.totalPriceText.setVisibility(View.VISIBLE);
                binding.totalPriceText.setText(getString(R.string.fill_order_commission_tip, confirmOrderResponse.getRebaseAmount()));
            } else {
                binding.totalPriceText.setVisibility(View.GONE);
            }
        } else {
            if (UserSession.getRoleType() == 20) {
                binding.totalPriceText.setVisibility(View.GONE);
            } else {
                List<FillOrderConfirmOrderResponse.OrdersBean> orders = confirmOrderResponse.getOrders();
                if (orders != null && orders.size() == 1 && isOldForNewAvailable(orders.get(0))) {
                    binding.totalPriceText.setVisibility(View.GONE);
                } else {
                    binding.totalPriceText.setVisibility(View.VISIBLE);
                    binding.totalPriceText.setText(getString(R.string.fill_order_commission_tip2, UserSession.getCommission()));
                }
            }
        }
        updateSubsidy(confirmOrderResponse);
        binding.titleText.setText(getString(R.string.fill_order_shops_num, confirmOrderResponse.getTotalQuantity()));
        SpanUtils.with(binding.dateText)
                .append("合计：")
                .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                .append(getString(R.string.rmb_symbol)).setFontSize(13, true)
                .setForegroundColor(ColorUtils.getColor(R.color.color_EF2F2F))
                .append(confirmOrderResponse.getTotalAmount()).setFontSize(15, true)
                .setForegroundColor(ColorUtils.getColor(R.color.color_EF2F2F))
                .create();


        // The discount line is hidden in presale stage 1 even when the server sends an amount.
        boolean hasDiscount = !TextUtils.isEmpty(confirmOrderResponse.getDiscountAmount()) && presaleStage != 1;
        binding.subtotalText.setVisibility(hasDiscount ? View.VISIBLE : View.GONE);
        if (hasDiscount) {
            binding.subtotalText.setText(getString(R.string.fill_order_commit_discount, confirmOrderResponse.getDiscountAmount()));
        }
        // renderPresaleInfo sets headerLayout's final visibility, overriding the VISIBLE set
        // above.
        renderPresaleInfo(confirmOrderResponse);
        // An open card dialog receives the fresh card list so it matches the new totals.
        if (cardDialog != null && cardDialog.isVisible()) {
            cardDialog.updateCardList(confirmOrderResponse.getCardList());
        }
    }

    /**
     * Listeners are set again on every render, replacing the old ones. An empty bind phone is
     * shown as the text "null".
     */
    private void renderPresaleInfo(FillOrderConfirmOrderResponse confirmOrderResponse) {
        boolean isPresaleDeposit = presaleStage == 1;
        binding.headerLayout.setVisibility(isPresaleDeposit ? View.VISIBLE : View.GONE);
        if (isPresaleDeposit) {
            binding.payText.setOnClickListener(view -> onPresaleProtocolClick(view));
            binding.logoImage.setOnClickListener(view -> onProtocolClick(view));
            binding.switchButton.setOnCheckedChangeListener((button, isChecked) -> onAgreementChanged(button, isChecked));
            SpanUtils.with(binding.totalText)
                    .append(getString(R.string.earnest_presale_fill_order_mms_tip_prefix))
                    .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
                    .append(TextUtils.isEmpty(confirmOrderResponse.getBindPhone()) ? "null" : confirmOrderResponse.getBindPhone())
                    .setForegroundColor(ColorUtils.getColor(R.color.color_EF2F2F))
                    .create();
        }
    }

    /**
     * 判断订单是否参与以旧换新
     *
     * @param orders 订单
     * @return true 参与以旧换新
     */
    private boolean isOldForNewAvailable(FillOrderConfirmOrderResponse.OrdersBean orders) {
        // Only product-page orders with trade-in OLD_FOR_NEW qualify. Self-operated orders also
        // need a type code; others follow the IS_WEB_VIEW switch.
        if (orders == null) return false;

        boolean tradeInEnabled = (orders.getTradeIn() == TradeIn.OLD_FOR_NEW && !isShopCart);

        if (!tradeInEnabled) return false;

        if (orders.getProprietary() == Proprietary.SELF_OPERATED) {
            return !TextUtils.isEmpty(orders.getOldForNewTypeCode());
        } else {
            return UnusualConstant.IS_WEB_VIEW;
        }

    }

    /**
     * Picks the service shop. Several shops, or the cart, give the home shop. A single shop with a
     * speCode gives baseShopId, unless enterprise type is 1 and role is not 20. Example without a
     * speCode: IS_WEB_VIEW on, enterprise type not 1, role not 20, and the current shop equal to
     * the base shop give the home shop.
     */
    private void updateServiceShopId(List<FillOrderConfirmOrderRequest.ShopsBean> shops) {
        if (shops == null) return;

        if (shops.size() != 1) {
            // multiple shops
            orderRequest.setServiceShopId(UserSession.getHomeShopId());
            return;
        }

        FillOrderConfirmOrderRequest.ShopsBean shopBean = shops.get(0);
        if (shopBean == null) return;

        //是否是购物车，是的话服务门店是home的shopId
        if (this.isShopCart) {
            orderRequest.setServiceShopId(UserSession.getHomeShopId());
            return;
        }

        if (!TextUtils.isEmpty(shopBean.getSpeCode())) {//有speCode
            if (UserSession.getEnterpriseType() == 1) {
                if (UserSession.getRoleType() == 20) {
                    orderRequest.setServiceShopId(baseShopId);
                } else {
                    orderRequest.setServiceShopId(UserSession.getHomeShopId());
                }
            } else {
                orderRequest.setServiceShopId(baseShopId);
            }
        } else {//没有speCode
            // With IS_WEB_VIEW off, a single product-page shop without a speCode falls back to the
            // home shop.
            if (UnusualConstant.IS_WEB_VIEW) {
                if (UserSession.getEnterpriseType() == 1){
                    orderRequest.setServiceShopId(shopBean.getShopId());
                }else if (UserSession.getRoleType() == 20) {
                    orderRequest.setServiceShopId(shopBean.getShopId());
                }else{
                    if (UserSession.getCurrentShopId().equals(baseShopId)) {
                        orderRequest.setServiceShopId(UserSession.getHomeShopId());
                    } else {
                        orderRequest.setServiceShopId(baseShopId);
                    }
                }
            } else {
                orderRequest.setServiceShopId(UserSession.getHomeShopId());
            }
        }
    }

    private void showPriceDetail() {
        binding.bottomBar.setVisibility(View.VISIBLE);
    }

    private void hidePriceDetail() {
        binding.bottomBar.setVisibility(View.GONE);
    }

    @Override
    public void showUpdateAddrDialog() {
        // Dismisses any earlier popup so only one is ever shown. Confirm opens the edit screen for
        // the held address.
        if (this.popupView != null && this.popupView.isShow()) {
            this.popupView.dismiss();
            this.popupView = null;
        }
        this.popupView = new XPopup.Builder(requireContext())
                .asConfirm("",
                        getResources().getString(R.string.fill_order_commit_update_address_tip),
                        "",
                        getResources().getString(R.string.fill_order_commit_immediately_update),
                        () -> {
                            onEditAddress();
                        }, null, true).show();
    }

    @Override
    public void showUpdateDetailAddrDialog() {
        if (this.popupView != null && this.popupView.isShow()) {
            this.popupView.dismiss();
            this.popupView = null;
        }
        // Outside touches and the back key do not close this popup; confirm goes to selectAddress.
        XPopup.Builder builder = new XPopup.Builder(requireContext());
        Boolean dismissable = Boolean.FALSE;
        this.popupView = builder.dismissOnTouchOutside(dismissable).dismissOnBackPressed(dismissable)
                .asConfirm("",
                        getResources().getString(R.string.user_update_address_tip),
                        "",
                        getResources().getString(R.string.immediately_update),
                        () -> selectAddress(), null, true).show();
    }

    /**
     * A saved address opens the edit screen with its clear flag set. An unsaved one opens the area
     * dialog, which is created on first use. Nothing happens without an address.
     */
    private void selectAddress() {
        if (address != null) {
            if (!TextUtils.isEmpty(address.getId())) {
                startActivity(AddOrModifyAddressActivity.getStartIntentWithClear(getActivity(), address.getId(), true));
            } else {
                if (areaSelectDialog == null) {
                    areaSelectDialog = AreaSelectDialog.newInstance();
                }
                areaSelectDialog.show(getChildFragmentManager(), null);
            }
        }
    }

    private void onEditAddress() {
        if (address != null) {
            startActivity(AddOrModifyAddressActivity.getStartIntent(getActivity(), address.getId()));
        }
    }

    @BusUtils.Bus(tag = "fill_order_discount_bonus_clear")
    public void onBonusClear(String code) {
        if (useBonus) {
            useBonus = false;
            orderRequest.setBonusAmount(null);
        }
        orderRequest.setRecognitionCode(code);
        refreshOrder();
    }

    @Override
    public void onConfirm(boolean isEmployee, @NonNull String amount) {
        if (isEmployee) {
            if (!amount.equals(orderRequest.getUseEmployeeCouponAmount())) {
                orderRequest.setUseEmployeeCouponAmount(amount);
                orderRequest.setUserChangeDiscountCode("40");
                refreshOrder();
            }
        } else {
            if (!amount.equals(orderRequest.getIntegrateAmount())) {
                if (employeeCouponUsed) {
                    clearDiscounts();
                }
                orderRequest.setIntegrateAmount(amount);
                orderRequest.setIntegrate(true);
                refreshOrder();
            }
        }
    }

    @Override
    public void onCouponSelected(String couponId, int couponType, int shopPosition) {
        if (employeeCouponUsed || useBonus) {
            clearDiscounts();
        }
        if (couponType == 1) {
            orderRequest.setUserChangeDiscountCode("10");
            orderRequest.getShops().get(shopPosition).setShopCouponId(couponId);
        } else {
            orderRequest.setUserChangeDiscountCode("20");
            orderRequest.setPlatformCouponId(couponId);
        }
        refreshOrder();
    }

    @Override
    public void numberClick(int count, int maxNumber, CustomCarGoodsCounterView.NumberClickCallBack callback) {
        final String title = getString(R.string.quantity_goods);
        final String hints = "";
        final String valueText = String.valueOf(count);
        final int inputType = InputType.TYPE_CLASS_NUMBER;//键盘为数字控制只能输入数字
        InputDialog inputDialog = InputDialog.newInstance(title, hints, valueText, inputType);
        inputDialog.show(getChildFragmentManager(), null);
        inputDialog.setListener((text) -> onNumberInput(callback, maxNumber, text));
    }

    @Override
    public void setSpellOrderQuantity(FillOrderSubmitResponse response) {
        // Each matching product gets the remnant inventory as its quantity, whatever its current
        // quantity. With duplicate sku ids the later entry wins, and a null or non-numeric remnant
        // throws. The order is re-confirmed only when the request has shops.
        Map<String, String> map = new HashMap<>();
        if (response != null && response.getPayErrorProducts() != null && response.getPayErrorProducts().size() > 0) {
            for (ErrorProductBean bean : response.getPayErrorProducts()) {
                map.put(bean.getSkuId(), bean.getRemnantInventory());
            }
            if (map.size() > 0) {
                if ((orderRequest != null) && (orderRequest.getShops() != null) && (orderRequest.getShops().size() > 0)) {
                    for (int i = 0; i < orderRequest.getShops().size(); i++) {
                        if (orderRequest.getShops().get(i) != null && orderRequest.getShops().get(i).getProducts() != null && orderRequest.getShops().get(i).getProducts().size() > 0) {
                            for (int j = 0; j < orderRequest.getShops().get(i).getProducts().size(); j++) {
                                if (map.containsKey(orderRequest.getShops().get(i).getProducts().get(j).getSkuId())) {
                                    //重新赋值产品本身数量
                                    orderRequest.getShops().get(i).getProducts().get(j).setQuantity
                                            (Integer.parseInt(map.get(orderRequest.getShops().get(i).getProducts().get(j).getSkuId())));
                                }
                            }
                        }
                    }
                    //重新请求订单接口
                    refreshOrder();
                }
            }
        }
    }

    @Override
    public void onProductInfoChange() {
        Log.e("onProductInfoChange==", ";;;");
        // After 2000 ms, posted on the submit button, the screen returns RESULT_OK and closes.
        binding.submitButton.postDelayed(() -> finishAfterDelay(), 2000);
    }

    /**
     * Empty input gives 1. Text that is not an int, including values outside int range, gives
     * maxNumber. Zero or less shows a hint and confirms nothing. Values above the maximum are
     * clamped, e.g. max 5 and input "8" confirm 5.
     */
    private boolean onNumberInput(CustomCarGoodsCounterView.NumberClickCallBack callback, int maxNumber, String text) {
        if (TextUtils.isEmpty(text)) {//为空则按最小处理
            callback.onConfirm(1);
            return true;
        }
        int input;
        try {
            input = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            showHint(getString(R.string.quantity_goods_max_hint));
            callback.onConfirm(maxNumber);//超过最大值按最大值处理
            return true;
        }
        if (input <= 0) {
            showHint(getString(R.string.quantity_goods_min_hint));
        } else {
            int number = input;
            if (input > maxNumber) {
                showHint(getString(R.string.quantity_goods_max_hint));
                number = maxNumber;
            }
            callback.onConfirm(number);
        }
        return true;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Invoice results go to the adapter. An address result is taken only when it has an id,
        // and it updates the held address and the pager without running an area check.
        if (requestCode == REQUEST_INVOICE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                FillOrderInvoiceData invoiceData = data.getParcelableExtra("invoice_data");
                if (invoiceData != null) {
                    shopsAdapter.setInvoiceData(invoiceData);
                }
            }
        } else if (requestCode == REQUEST_ADDRESS && resultCode == Activity.RESULT_OK && data != null) {
            AddressInfoBean selectedAddress = data.getParcelableExtra("ADDRESS_DATA");
            if (selectedAddress != null && !TextUtils.isEmpty(selectedAddress.getId())) {
                address = selectedAddress;
                if (deliveryAdapter != null) {
                    deliveryAdapter.setDeliveryAddress(selectedAddress);
                }
            }
        }
    }


    private void submitOrder() {
        // Non-visitors for whom freightRequired equals isAllFreightProprietary first have their
        // address checked by the presenter, and the answer comes back in onAddressCheck. Everyone
        // else goes straight to checkAddressAndSubmit.
        if (!UserSession.isVisitor() && freightRequired == isAllFreightProprietary()) {
            presenter.checkUserAddress();
        } else {
            checkAddressAndSubmit();
        }
    }

    /**
     * Without an address, in the matching case the user may still order with none by pressing
     * cancel, unless this is a collage order, where cancel is hidden. In the other case an address
     * is required. With an address, delivery is checked and checkAreaCallback submits.
     */
    private void checkAddressAndSubmit() {
        if (address == null) {
            if (freightRequired == isAllFreightProprietary()) {
                CommonDialog addressDialog = new CommonDialog(getActivity());
                if (isCollage) {
                    // Collage orders hide cancel, so they cannot order without an address.
                    addressDialog.tv_cancel.setVisibility(View.GONE);
                } else {
                    addressDialog.setCancelText(getString(R.string.fill_order_address_tip2));
                }
                addressDialog.setContent(getString(R.string.fill_order_address_tip1))
                        .setConfirmText(getString(R.string.fill_order_address_tip3))
                        .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                            @Override
                            public void onCancel() {
                                addressDialog.dismiss();
                                //无地址时直接走下单流程
                                showPb();
                                submitOrderRequest();
                            }

                            @Override
                            public void onConfirm() {
                                addressDialog.dismiss();
                                startActivityForResult(AddressActivity.getStartIntent(getActivity(), 1), REQUEST_ADDRESS);
                            }
                        });
                addressDialog.show();
            } else {
                showToast("请填写收货地址");
            }

        } else {
            showPb();
            presenter.checkArea(buildCheckAreaRequest(), true);
        }
    }

    private void onSubmitWithTradeIn() {
        // Looks only at the first order and first shop. For self-operated goods, a speCode
        // submits; without one, the user chooses to skip (submit) or join, and joining needs the
        // first product's quantity to be "1". For other goods with the switch on, role 20 must
        // pick a store, and a category is always required.
        if (!isShopCart && (presenter.getOrderConfirmData() != null) && (presenter.getOrderConfirmData().getOrders().get(0).getTradeIn() == TradeIn.OLD_FOR_NEW)) {
            //支持以旧换新功能
            FillOrderConfirmOrderResponse.OrdersBean ordersBean = presenter.getOrderConfirmData().getOrders().get(0);
            if (ordersBean.getProprietary() == Proprietary.SELF_OPERATED) {
                //是自营品
                if (!TextUtils.isEmpty(orderRequest.getShops().get(0).getSpeCode())) {
                    submitOrder();
                } else {
                    hidePb();
                    if (oldForNewDialog == null) {
                        oldForNewDialog = new CommonDialog(getActivity());
                    }
                    oldForNewDialog.setContent("是否参与以旧换新")
                            .setCancelText("不参与活动\n(直接支付)")
                            .setConfirmText("参与活动\n(填写旧机信息)")
                            .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                                @Override
                                public void onCancel() {
                                    oldForNewDialog.dismiss();
                                    //直接支付
                                    submitOrder();
                                }

                                @Override
                                public void onConfirm() {
                                    oldForNewDialog.dismiss();
                                    //参与活动
                                    if (!ordersBean.getProducts().get(0).getProductQuantity().equals("1")) {
                                        ToastUtils.showShort(StringUtils.getString(R.string.old_for_new_order_tip));
                                    } else {
                                        startOldForNewFlow(false);
                                    }
                                }
                            });
                    oldForNewDialog.show();
                }
            } else {
                //非自营品

                if (shopsAdapter.isSwitchOn(0)) {
                    if (UserSession.getRoleType() == 20 && shopsAdapter.getSelectedStore() == null) {
                        hidePb();

                        showToast("请选择服务门店");
                    } else {
                        if (TextUtils.isEmpty(shopsAdapter.getCategorySubmitValue())) {
                            showToast("请选择旧机品类");
                        } else {
                            submitOrder();
                        }
                    }
                } else {
                    //不参与活动
                    submitOrder();
                    return;
                }
            }
        } else {
            //不支持以旧换新功能
            submitOrder();
        }
    }

    private void submitOrderRequest() {
        // Builds the submit request from orderRequest, the pager and the cached confirm data, then
        // hands it to the presenter. Stage 2 also sends parentOrderId.
        FillOrderSubmitRequest request = new FillOrderSubmitRequest();
        request.setDepositPreSaleStage(presaleStage);
        if (presaleStage == 2) {
            request.setParentOrderId(parentOrderId);
        }
        request.setUserId(UserSession.getUserId());
        // Blank service and home shop ids fall back to the session's home shop.
        if (TextUtils.isEmpty(orderRequest.getServiceShopId())) {
            request.setServiceShopId(UserSession.getHomeShopId());
        } else {
            request.setServiceShopId(orderRequest.getServiceShopId());
        }
        if (TextUtils.isEmpty(orderRequest.getHomeShopId())) {
            request.setHomeShopId(UserSession.getHomeShopId());
        } else {
            request.setHomeShopId(orderRequest.getHomeShopId());
        }

        request.setTradeSource(22);//端类型

        // Delivery without an address sends ifAddress true and no address fields. Pick-up takes
        // the contact from the pager and the location from the presenter's self-take data.
        if (binding.viewPager.getCurrentItem() == 0) {
            AddressInfoBean deliveryData = deliveryAdapter.getDeliveryAddress();
            request.setSelfTake(false);
            if (deliveryData != null) {
                request.setAddressId(deliveryData.getId());
                request.setName(deliveryData.getContactPerson());
                request.setPhone(deliveryData.getContactPhone());
                request.setAddress(deliveryData.getAddress() + deliveryData.getDetailAddress());
                request.setDetailAddress(deliveryData.getDetailAddress());
                request.setProvinceCode(deliveryData.getProvinceCode());
                request.setCityCode(deliveryData.getCityCode());
                request.setCountryCode(deliveryData.getCountryCode());
                request.setTownCode(deliveryData.getTownCode());
                request.setIfAddress(false);
            } else {
                request.setIfAddress(true);
            }
        } else {
            FillOrderPickUpData pickUpData = deliveryAdapter.getPickUpData();
            request.setName(pickUpData.getName());
            request.setPhone(pickUpData.getPhone());
            request.setAddressId(pickUpData.getAddressId());
            request.setAddress(presenter.getSelfTakeData().getAddress() + presenter.getSelfTakeData().getAddressDetails());
            request.setDetailAddress(presenter.getSelfTakeData().getAddressDetails());
            request.setProvinceCode(presenter.getSelfTakeData().getProvinceCode());
            request.setCityCode(presenter.getSelfTakeData().getCityCode());
            request.setCountryCode(presenter.getSelfTakeData().getDistrictCode());
            request.setTownCode(presenter.getSelfTakeData().getTownCode());
            request.setSelfTake(true);
        }
        request.setShopCart(isShopCart);
        request.setRewardGoldAmount(orderRequest.getBonusAmount());
        // The idempotent id comes from the last confirm response, so the submission is tied to
        // that confirm.
        request.setIdempotentId(presenter.getOrderConfirmData().getIdempotentId());

        request.setPlatformCouponAmount(presenter.getOrderConfirmData().getPlatformCouponAmount());
        request.setUseEmployeeCouponAmount(presenter.getOrderConfirmData().getUseEmployeeCouponAmountStr());
        request.setInternalBuyActivityId(orderRequest.getInternalBuyActivityId());
        // Card "-1" means the user made no choice: the server's card is sent when it has an id and
        // an amount, and both are blanked if that amount is not above 0. A chosen card is sent
        // with its amount, or both are blanked when the amount is empty or not above 0.
        if (TextUtils.equals(orderRequest.getCardId(), "-1")) {
            if (presenter.getOrderConfirmData() != null && !TextUtils.isEmpty(presenter.getOrderConfirmData().getCardId()) && (!TextUtils.isEmpty(presenter.getOrderConfirmData().getCardAmount()))) {
                request.setCardId(presenter.getOrderConfirmData().getCardId());
                if (Double.parseDouble(presenter.getOrderConfirmData().getCardAmount()) > 0.0d) {
                    request.setCardAmount(presenter.getOrderConfirmData().getCardAmount());
                } else {
                    request.setCardId("");
                    request.setCardAmount("");
                }
            }
        } else {
            request.setCardId(orderRequest.getCardId());
            if (TextUtils.isEmpty(orderRequest.getCardAmount()) || Double.parseDouble(orderRequest.getCardAmount()) <= 0.0d) {
                request.setCardId("");
                request.setCardAmount("");
            } else {
                request.setCardAmount(orderRequest.getCardAmount());
            }
        }
        // Integration is flagged on whenever confirm data exists. The amount and the platform
        // coupon come from that data.
        if (presenter.getOrderConfirmData() != null) {
            request.setUseIntegration(true);
            request.setIntegrationAmount(presenter.getOrderConfirmData().getIntegrationAmount());
            request.setPlatformCouponId(presenter.getOrderConfirmData().getSelectedCouponId());
        } else {
            Log.d("FillOrderFragment", "订单信息位空");
            request.setUseIntegration(false);
        }


        request.setRecognitionCode(orderRequest.getRecognitionCode());
        List<FillOrderSubmitRequest.ShopsBean> shops = new ArrayList<>();
        // Request shops and response orders are paired by index, as are their products. Both lists
        // must be in the same order, and the response must hold at least as many entries.
        for (int i = 0, shopsSize = orderRequest.getShops().size(); i < shopsSize; i++) {
            FillOrderConfirmOrderResponse.OrdersBean order = presenter.getOrderConfirmData().getOrders().get(i);
            FillOrderConfirmOrderRequest.ShopsBean shop = orderRequest.getShops().get(i);
            FillOrderSubmitRequest.ShopsBean newShop = new FillOrderSubmitRequest.ShopsBean();
            newShop.setShopId(shop.getShopId());
            newShop.setShopName(shop.getShopName());
            newShop.setShopType(shop.getShopType());
            newShop.setDeliveryDate(shopsAdapter.getRemark(i));
            newShop.setShopCouponId(order.getSelectedCouponId());
            newShop.setPromotionAmount(order.getPromotionAmount());
            newShop.setShopCouponAmount(order.getCouponDiscountAmount());
            newShop.setRemark(shopsAdapter.getInputText(i));
            List<FillOrderSubmitRequest.ProductsBean> products = new ArrayList<>();
            for (int j = 0, prosSize = shop.getProducts().size(); j < prosSize; j++) {
                FillOrderConfirmOrderResponse.ProductsBean product = order.getProducts().get(j);
                FillOrderConfirmOrderRequest.ProductsBean productBean = shop.getProducts().get(j);
                FillOrderSubmitRequest.ProductsBean pro = new FillOrderSubmitRequest.ProductsBean();
                pro.setProductName(productBean.getSkuName());
                pro.setProductId(productBean.getProductId());
                pro.setSkuId(productBean.getSkuId());
                pro.setQuantity(productBean.getQuantity());

                pro.setFreight(order.getFreight());
                pro.setEntryId(productBean.getEntryId());
                pro.setCustomerId(productBean.getCustomerId());
                // The price is set only when the skus at the same index match.
                if (product.getSkuId().equals(productBean.getSkuId())) {
                    pro.setPrice(product.getPrice());
                }

                if (productBean.getActivityInfos() != null && productBean.getActivityInfos().size() > 0) {
                    //有活动
                    List<FillOrderSubmitRequest.ActivityInfosBean> activityInfos = new ArrayList<>();
                    for (FillOrderConfirmOrderRequest.ActivityInfoBean activityInfo : productBean.getActivityInfos()) {
                        FillOrderSubmitRequest.ActivityInfosBean activityInfosBean = new FillOrderSubmitRequest.ActivityInfosBean();
                        activityInfosBean.setActivityId(activityInfo.getActivityId());
                        activityInfosBean.setPageActivityStatus(activityInfo.getPageActivityStatus());
                        activityInfosBean.setActivityType(activityInfo.getActivityType());
                        activityInfosBean.setStraightDownType(activityInfo.getStraightDownType());
                        activityInfosBean.setActivityToken(activityInfo.getActivityToken());
                        activityInfosBean.setGroupBuyingCode(activityInfo.getGroupBuyingCode());
                        activityInfosBean.setJoinActivity(activityInfo.getJoinActivity());
                        activityInfos.add(activityInfosBean);
                    }
                    pro.setActivityInfos(activityInfos);
                }
                // Deposit and final amounts are per-unit values times quantity.
                pro.setDepositAmount(multiplyQuantity(productBean.getQuantity(), productBean.getDepositAmount()));
                pro.setFinalAmount(multiplyQuantity(productBean.getQuantity(), productBean.getFinalAmount()));
                pro.setDepositPreSaleAmount(product.getDepositPreSaleAmount());
                products.add(pro);
            }
            newShop.setProducts(products);

            // Trade-in for every shop follows the first order's kind. Self-operated goods use each
            // shop's speCode; other goods use the first row's switch, which also sends the
            // category.
            if (presenter.getOrderConfirmData() != null && presenter.getOrderConfirmData().getOrders().get(0).getProprietary() == Proprietary.SELF_OPERATED) {
                if (!TextUtils.isEmpty(shop.getSpeCode())) {
                    newShop.setSpeCode(shop.getSpeCode());
                    newShop.setTradeIn(1);
                } else {
                    newShop.setTradeIn(0);
                }
            } else {
                if (shopsAdapter.isSwitchOn(0)) {
                    newShop.setTradeIn(1);
                    request.setOldForNewCategory(shopsAdapter.getCategorySubmitValue());
                } else {
                    newShop.setTradeIn(0);
                }
            }

            FillOrderInvoiceBean data = shopsAdapter.getInvoiceBean(i);
            // A shop with no chosen invoice gets a default: type 2, product-detail content and a
            // personal title. When freightRequired is false the receiver is the order address and
            // phone; otherwise it is the session phone.
            if (data == null) {
                data = new FillOrderInvoiceBean();
                data.setInvoiceType(2);
                data.setInvoiceContent("商品明细");//发票内容
                if (!freightRequired) {
                    data.setInvoiceTitle("个人");//发票抬头
                    data.setTicketAddress(request.getAddress());//收票地址
                    data.setTicketMobile(request.getPhone());//收票人手机号
                } else {
                    data.setInvoiceTitle("个人");//发票抬头
                    data.setTicketMobile(UserSession.getPhone());//收票人手机号
                }
            }
            newShop.setInvoiceInfo(data);
            shops.add(newShop);
        }
        request.setShops(shops);
        presenter.submitOrder(request);
    }

    /**
     * Example: 2 and "99.5" give "199.0". An empty amount gives "", and non-numeric text throws.
     */
    private String multiplyQuantity(int quantity, String finalAmount) {
        if (!TextUtils.isEmpty(finalAmount)) {
            return String.valueOf(quantity * Double.parseDouble(finalAmount));
        }
        return "";
    }

    /**
     * The order at shopPosition decides whether this is a self-operated store, and the address
     * passed follows the current pager page. shopId comes from the first shop. The result returns
     * through REQUEST_INVOICE.
     */
    private void openInvoice(int shopPosition) {
        FillOrderInvoiceData data = new FillOrderInvoiceData();
        data.setShopPosition(shopPosition);
        data.setInvoiceData(shopsAdapter.getInvoiceBean(shopPosition));
        data.setSelfStore(presenter.getOrderConfirmData().getOrders().get(shopPosition).getProprietary() == Proprietary.SELF_OPERATED);
        if (binding.viewPager.getCurrentItem() == 0) {
            data.setDeliveryAddress(deliveryAdapter.getDeliveryAddress());
        } else {
            data.setPickUpAddress(deliveryAdapter.getPickUpData());
        }
        if (shopsInfo != null && shopsInfo.size() > 0) {
            FillOrderConfirmOrderRequest.ShopsBean shop = shopsInfo.get(0);
            if (shop != null) {
                data.setShopId(shop.getShopId());
            }
        }
        Intent invoiceIntent = InvoiceActivity.createIntent(getActivity(), data);
        startActivityForResult(invoiceIntent, REQUEST_INVOICE);
    }

    @BusUtils.Bus(tag = "fill_order_failure_dialog_cancel")
    public void onFailureDialogCancelClicked(boolean isBack) {
        if (isSpecialActivity() || isBack) {
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK);
                finishActivity();
            }
        } else {
            startActivity(MainActivity.newIntent(getContext(), 2));
        }
    }

    @BusUtils.Bus(tag = "fill_order_delivery_click")
    public void onDeliveryClicked() {
        Intent intent = AddressActivity.getStartIntent(getActivity(), 1);
        startActivityForResult(intent, REQUEST_ADDRESS);
    }

    @BusUtils.Bus(tag = "fill_order_on_store_clicked")
    public void onStoreListClicked(OldForNewStoreListResponse.RecordsBean storeData) {
        shopsAdapter.setSelectedStore(storeData);
        orderRequest.setServiceShopId(storeData.getShopId());
        refreshOrder();
        if (storeDialog != null && storeDialog.isVisible()) {
            storeDialog.dismiss();
        }
    }

    @BusUtils.Bus(tag = "fill_order_bind_card_clicked")
    public void onBindCardClicked(String cardId) {
        presenter.bindCard(cardId);
    }

    @BusUtils.Bus(tag = "fill_order_clean_card")
    public void onCleanCardClicked() {
        if (cardDialog != null && cardDialog.isVisible()) {
            cardDialog.dismiss();
        }
        orderRequest.setCardId(null);
        orderRequest.setCardAmount(null);
        orderRequest.setUserChangeDiscountCode("30");
        refreshOrder();
    }

    @BusUtils.Bus(tag = "fill_order_use_card_clicked")
    public void onUseCardClicked(FillOrderUseCardBean useCard) {
        if (cardDialog != null && cardDialog.isVisible()) {
            cardDialog.dismiss();
        }
        if (employeeCouponUsed || useBonus) {
            clearDiscounts();
        }
        orderRequest.setCardId(useCard.getCardId());
        orderRequest.setCardAmount(useCard.getCardMoney());
        orderRequest.setUserChangeDiscountCode("30");
        refreshOrder();
    }

    /**
     * speCode is read from the event arguments as text and passed to onSpeCodeReceived.
     */
    private void onFlutterSubmitSuccess(String callbackId, Map arguments) {
        String speCode = String.valueOf(arguments.get("speCode"));
        AppLogger.INSTANCE.log("Flutter回调监听listenerSubmitSuccess: speCode =" + speCode);
        onSpeCodeReceived(speCode);
    }

    /**
     * Closes the current Flutter page before re-confirming with the edited information.
     */
    private void onFlutterChangeSuccess(String callbackId, Map arguments) {
        AppLogger.INSTANCE.log("Flutter回调监听listenerChangeInfoSuccess");
        if (FlutterBoost.instance().currentActivity() != null) {
            FlutterBoost.instance().currentActivity().finish();
        }
        refreshOrder();
    }

    /**
     * An empty code leaves the shop unchanged. The service shop is recomputed because a speCode
     * changes which branch of updateServiceShopId applies.
     */
    private void onSpeCodeReceived(String speCode) {
        if (!TextUtils.isEmpty(speCode)) {
            orderRequest.getShops().get(0).setSpeCode(speCode);
        }
        updateServiceShopId(shopsInfo);
        refreshOrder();
    }

    @Override
    public void onSetDiscountDefault() {
        clearDiscounts();
        refreshOrder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusUtils.register(this);
        presenter = new FillOrderPresenter(this);
        // Arguments must be set, as newInstance does. String fields fall back to "" and numbers to
        // -1 or 0, except baseShopId, entryId and customerId.
        Bundle b = getArguments();
        isShopCart = b.getBoolean(KEY_IS_SHOP_CART, false);

        isSecKill = b.getBoolean(KEY_IS_SEC_KILL, false);

        isCollage = b.getBoolean(KEY_IS_COLLAGE, false);

        address = b.getParcelable(KEY_CURRENT_ADDRESS);
        shopsInfo = b.getParcelableArrayList(KEY_SHOPS_INFO);

        baseShopId = b.getString(KEY_BASE_SHOP_ID);
        activityId = b.getString(KEY_ACTIVITY_ID, "");
        inpurchaseId = b.getString(KEY_INPURCHASE_ID, "");
        activityType = b.getString(KEY_ACTIVITY_TYPE, "");
        freeType = b.getInt(KEY_FREE_TYPE, -1);

        entryId = b.getString("entry_id", null);
        customerId = b.getString("customer_id", null);

        presaleStage = b.getInt("deposit_presale_stage", 0);
        parentOrderId = b.getString("deposit_presale_parent_order_id", "");
    }

    @Override
    public void onDestroy() {
        // Unregisters the H5 listener and the Flutter routes and dismisses dialogs. BusUtils is
        // unregistered after super.onDestroy.
        dismissLoading();
        if (oldForNewListener != null) {
            OldForNewCallbackManager.getInstance().removeOldForNewSubmitListener();
        }

        if (registrationRoute != null) {
            registrationRoute.remove();
        }

        if (modifyInfoRoute != null) {
            modifyInfoRoute.remove();
        }
        Log.e("tag222", "onDestroy----");
        super.onDestroy();
        BusUtils.unregister(this);
        if (addressChangeDialog != null) {
            addressChangeDialog.dismiss();
            addressChangeDialog = null;
        }
        if (oldForNewDialog != null) {
            oldForNewDialog.dismiss();
            oldForNewDialog = null;
        }
        if (areaSelectDialog != null) {
            areaSelectDialog.dismiss();
            areaSelectDialog = null;
        }

        if (popupView != null) {
            popupView.dismiss();
            popupView = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadAddressShops();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (categoryDialog != null) {
            categoryDialog.releaseResources();
            categoryDialog = null;
        }
    }

    /**
     * Bonus and employee amounts are saved and removed from the request for the verification call.
     * getConfirmDataCallback settles success, and onError restores the amounts on failure.
     */
    @BusUtils.Bus(tag = "fill_order_discount_verify")
    public void onDiscountVerify(String code) {
        // Only the bonus and employee amounts are taken out, though the card id is saved as well.
        // The request then carries the typed code.
        discountVerifying = true;
        if (employeeCouponUsed || useBonus) {
            savedEmployeeCouponAmount = orderRequest.getUseEmployeeCouponAmount();
            savedCardId = orderRequest.getCardId();
            savedBonusAmount = orderRequest.getBonusAmount();
            orderRequest.setUseEmployeeCouponAmount(null);
            orderRequest.setBonusAmount(null);
        }
        orderRequest.setRecognitionCode(code);
        refreshOrder();
    }

    @BusUtils.Bus(tag = "bus_tag_group_retreat")
    public void onFinish() {
        Log.e("onFinish==", ";;;");
        if (isCollage) {
            getActivity().finish();
        }
    }

    @BusUtils.Bus(tag = "fill_order_discount_bonus_use")
    public void onBonusUse(String amount) {
        if (!StringUtils.equals(amount, orderRequest.getBonusAmount())) {
            orderRequest.setBonusAmount(amount);
            orderRequest.setUserChangeDiscountCode("50");
            refreshOrder();
        }
    }

    @BusUtils.Bus(tag = "fill_order_discount_employee_coupon_use")
    public void onEmployeeCouponUse(String amount) {
        // An unchanged amount sends nothing. Otherwise the employee amount is set with change code
        // "40" and the order is re-confirmed.
        if (!StringUtils.equals(amount, orderRequest.getUseEmployeeCouponAmount())) {
            orderRequest.setUseEmployeeCouponAmount(amount);
            orderRequest.setUserChangeDiscountCode("40");
            refreshOrder();
        }
    }

    @BusUtils.Bus(tag = "fill_order_discount_employee_coupon_clear")
    public void onEmployeeCouponClear(String code) {
        if (useBonus) {
            useBonus = false;
            orderRequest.setBonusAmount(null);
        }
        orderRequest.setUseEmployeeCouponAmount(code);
        orderRequest.setUserChangeDiscountCode("40");
        refreshOrder();
    }

    @Override
    public void verifySecKillTokenFailedCallBack() {
        showToast("秒杀token码错误");
    }

    @Override
    public void onError(ApiException e) {
        if (e.getCode() != 2104 && e.getCode() != 2105) {
            showToast(e.getDisplayMessage());
        }
        if (discountVerifying && orderRequest != null) {
            orderRequest.setRecognitionCode(recognitionCode);
            discountVerifying = false;
            if (employeeCouponUsed) {
                orderRequest.setUseEmployeeCouponAmount(savedEmployeeCouponAmount);
                orderRequest.setUserChangeDiscountCode("40");
            } else if (useBonus) {
                orderRequest.setBonusAmount(savedBonusAmount);
                orderRequest.setUserChangeDiscountCode("50");
            }
            refreshOrder();
        }
    }


    @Override
    public String getTradeInCode() {
        if (orderRequest == null)
            return "";
        if (orderRequest.getShops() == null || orderRequest.getShops().size() <= 0)
            return "";
        if (orderRequest.getShops().get(0) == null)
            return "";
        if (presenter.getOrderConfirmData() != null && presenter.getOrderConfirmData().getOrders() != null && presenter.getOrderConfirmData().getOrders().get(0) != null
                && presenter.getOrderConfirmData().getOrders().get(0).getProprietary() == Proprietary.SELF_OPERATED)
            return orderRequest.getShops().get(0).getSpeCode();
        return "";
    }

    @Override
    public void hidePb() {
        dismissLoading();
    }

    @Override
    public void onAddressCheck(boolean hasAddress) {
        if (hasAddress) {
            checkAddressAndSubmit();
        } else {
            showToast("请填写收货地址");
        }
    }

    @Override
    public void refreshDeliverCallback(AddressInfoBean addressInfo) {
        if (presaleStage == 2) {
            return;
        }
        address = addressInfo;
        deliveryAdapter.setDeliveryAddress(addressInfo);
        if (addressInfo != null && !TextUtils.isEmpty(addressInfo.getId())) {
            presenter.checkArea(buildCheckAreaRequest(), false);
        }
    }

    /**
     * Writes the held address back to AccountManager when it has an id; otherwise nothing happens.
     */
    public void clearAddress() {
        if (address != null && !TextUtils.isEmpty(address.getId())) {
            AccountManager.getInstance().setAddress(address);
        }
    }
}
