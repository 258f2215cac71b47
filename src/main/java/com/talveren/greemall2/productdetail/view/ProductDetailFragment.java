/*
 * Shows one product's detail page as a scrolling list and drives every purchase path from it: add
 * to cart, buy now, seckill, group buying, combo buying, deposit presale and trade-in. Taps and
 * event-bus messages go to ProductDetailPresenter, and its results come back through the
 * ProductDetailView callbacks. Those callbacks update the bottom buttons, the dialogs and the list
 * adapter. refreshData sends the batch of requests that reloads the page, and onResume and many
 * failure paths call it. An action that needs a signed-in user stores a code in pendingAction and
 * opens login; onActivityResult replays that code after a successful login. Purchases end in
 * jumpToConfirmOrder or jumpToComboConfirmOrder, which build the order request and open the
 * fill-order page.
 */
package com.talveren.greemall2.productdetail.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.ListenerRemover;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.utils.Utils;
import com.cyviro.baselibrary.view.rv.wrapper.EmptyWrapper;
import com.cyviro.baselibrary.view.textbannerlibrary.utils.DisplayUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.common.collect.Lists;
import com.talveren.greemall2.R;
import com.talveren.greemall2.activity.OldForNewCallbackManager;
import com.talveren.greemall2.activity.OldForNewListener;
import com.talveren.greemall2.activity.OldForNewWebActivity;
import com.talveren.greemall2.activity.WebViewActivity;
import com.talveren.greemall2.activity.bean.OldForNewNativeToH5Bean;
import com.talveren.greemall2.base.AccountManager;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.base.ISupportBaseActivity;
import com.talveren.greemall2.base.ISupportBaseBindingFragment;
import com.talveren.greemall2.base.MyApplication;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.busbean.ProCollectionBusBean;
import com.talveren.greemall2.bean.busbean.ProDetailBusBean;
import com.talveren.greemall2.bean.request.FillOrderConfirmOrderRequest;
import com.talveren.greemall2.bean.request.ProComboBuyDetailRequest;
import com.talveren.greemall2.bean.request.ProGetSecKillTokenRequest;
import com.talveren.greemall2.bean.request.ProVerifySecKillTokenRequest;
import com.talveren.greemall2.bean.response.AssociateRecommendResponse;
import com.talveren.greemall2.bean.response.ProComboBuyDetailResponse;
import com.talveren.greemall2.bean.response.group_join.TeamBuyCanJoinResponse;
import com.talveren.greemall2.bean.response.object.ActivityInfoVoBean;
import com.talveren.greemall2.bean.response.object.ActivityMoneyOffVo;
import com.talveren.greemall2.bean.response.object.AddressInfoBean;
import com.talveren.greemall2.bean.response.object.ComboBuyDetailBean;
import com.talveren.greemall2.bean.response.object.SkuInfoListBean;
import com.talveren.greemall2.purchase.type.BuyActionType;
import com.talveren.greemall2.purchase.type.GroupBuyingType;
import com.talveren.greemall2.category.view.CategorySearchActivity;
import com.talveren.greemall2.constant.ActivityType;
import com.talveren.greemall2.constant.ItemTypeConstant;
import com.talveren.greemall2.constant.UnusualConstant;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.databinding.FragmentProductDetailBinding;
import com.talveren.greemall2.fillorder.view.FillOrderActivity;
import com.talveren.greemall2.log.AppLogger;
import com.talveren.greemall2.login.view.LoginActivity;
import com.talveren.greemall2.main.main.MainActivity;
import com.talveren.greemall2.mine.diaolog.AreaSelectDialog;
import com.talveren.greemall2.mine.view.AddOrModifyAddressActivity;
import com.talveren.greemall2.mine.view.BrowHistoryActivity;
import com.talveren.greemall2.mine.view.CouponCenterActivity;
import com.talveren.greemall2.mine.view.FavoriteActivity;
import com.talveren.greemall2.newtry.report.ReportDetailsActivity;
import com.talveren.greemall2.productdetail.adapter.ProductDetailAdapter;
import com.talveren.greemall2.productdetail.bean.ProDetailBottomHandleType;
import com.talveren.greemall2.productdetail.bean.ProGraphicDetailItemBean;
import com.talveren.greemall2.productdetail.bean.ProPostShareBean;
import com.talveren.greemall2.productdetail.bean.ProSecKillBean;
import com.talveren.greemall2.productdetail.bean.TrialReport;
import com.talveren.greemall2.productdetail.mvp.ProDetailContract;
import com.talveren.greemall2.productdetail.mvp.ProductDetailPresenter;
import com.talveren.greemall2.productdetail.view.dialog.CommonListDialog;
import com.talveren.greemall2.productdetail.view.dialog.GroupDetailDialog;
import com.talveren.greemall2.productdetail.view.dialog.LookUpAllGroupDialog;
import com.talveren.greemall2.productdetail.view.dialog.ProBusinessDialog;
import com.talveren.greemall2.productdetail.view.dialog.ProComboBuyDialog;
import com.talveren.greemall2.productdetail.view.dialog.ProCouponDialog;
import com.talveren.greemall2.productdetail.view.dialog.ProDeliveryDialog;
import com.talveren.greemall2.productdetail.view.dialog.ProDingDialog;
import com.talveren.greemall2.productdetail.view.dialog.ProMoreMenuPopup;
import com.talveren.greemall2.productdetail.view.dialog.ProServiceDialog;
import com.talveren.greemall2.productdetail.view.dialog.ProShareDialog;
import com.talveren.greemall2.productdetail.view.dialog.ProSkuDialog;
import com.talveren.greemall2.productdetail.view.fragments.ProAllEvaListFragment;
import com.talveren.greemall2.productdetail.view.fragments.ProGraphicFullFragment;
import com.talveren.greemall2.productdetail.view.myview.ScaleTransitionPagerTitleView;
import com.talveren.greemall2.ui.customer_service.CustomerServiceWebActivity;
import com.talveren.greemall2.ui.flutter.MyFlutterBoostUtil;
import com.talveren.greemall2.utils.LaunchUtils;
import com.talveren.greemall2.utils.LocationHelper;
import com.braritra.bean.AppProductDetailEvent;
import com.braritra.bean.BaseEvent;
import com.braritra.bean.CommodityWrapper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.braritra.MTAManager;
import com.braritra.MTAEventUtils;
import com.braritra.util.AppDataUtil;

/**
 * 描述：商详
 */
public class ProductDetailFragment extends ISupportBaseBindingFragment<FragmentProductDetailBinding>
        implements ProDetailContract.ProductDetailView, View.OnClickListener,
        ProSkuDialog.DialogActionListener,
        ProComboBuyDialog.ComboBuyDialogListener {
    /**
     * Argument keys are written by both factory methods and read back in initView.
     */
    private static final String ARG_ITEM_ID = "itemId";

    private static final String ARG_SKU_ID = "skuId";
    /**
     * Static, so one value is shared by every instance of this fragment. onTrialReportItemClicked
     * sets it before the login check, and onActivityResult reads it back for code 33 to reopen
     * that report after login.
     */
    private static String trialReportId;
    /**
     * Created in initView as a subclass that honours canScroll. Both scroll listeners and
     * scrollToPosition use it to find visible items and jump to sections.
     */
    private LinearLayoutManager layoutManager;
    private ProMoreMenuPopup moreMenuPopup;
    private ProCouponDialog couponDialog;
    private ProServiceDialog serviceDialog;
    private ProDeliveryDialog deliveryDialog;
    /**
     * Created once by setSkuListDialog and reused. handleBuyAction only shows it after it exists,
     * and its quantity is read by getSelectedQuantity and onActivityResult.
     */
    private ProSkuDialog skuDialog;
    private ProComboBuyDialog comboBuyDialog;
    /**
     * The address confirm popup opened by showUpdateAddrDialog. An open one is replaced there, and
     * onDestroy dismisses it.
     */
    private BasePopupView popupView;
    /**
     * Time of the last accepted or rejected purchase tap. handleBuyAction uses it for its
     * one-second debounce.
     */
    private long lastClickTime;
    /**
     * Set together with comboSkuId when a combo entry is tapped. Later used to re-request combo
     * detail in onFragmentResult, to check combo inventory, and as the activity id of the combo
     * order.
     */
    private String comboActivityId;
    private String comboSkuId;
    /**
     * Cached only when the combo detail has stock. onFragmentResult reuses it to reopen the combo
     * dialog without a new request.
     */
    private ProComboBuyDetailResponse comboBuyResponse;
    private LookUpAllGroupDialog lookUpGroupDialog;
    /**
     * Null until the presenter or checkDeliveryCallback sets it. Decides the bottom buttons,
     * whether delivery is checked, and is passed to the SKU and combo dialogs.
     */
    private ProDetailBottomHandleType bottomHandleType;
    /**
     * The constructor creates this list, and the adapter is built over the same instance.
     * getDetailData hands it out, and changes to it appear once refresh notifies the wrapper.
     */
    private List<BaseTypeBean> items;
    private ProAllEvaListFragment evaluationFragment;
    private String itemId;
    private String skuId;
    private ProductDetailPresenter presenter;
    private ProductDetailAdapter adapter;
    private EmptyWrapper emptyWrapper;
    /**
     * Holds the code that was passed to checkLogin, or 101 from gotoLoginAndRefreshCoupon.
     * onActivityResult switches on it after a successful login.
     */
    private int pendingAction;  // 待处理的 Action 类型
    private LocationHelper locationHelper;
    /**
     * Registered with OldForNewCallbackManager in onActivityClicked when the trade-in flag is off.
     * It is created once, and onDestroy removes it from the manager.
     */
    private OldForNewListener oldForNewListener;
    /**
     * Handle for the FlutterBoost trade-in event listener. It is removed before a new one is added
     * and again in onDestroy, so at most one stays registered.
     */
    private ListenerRemover oldForNewRegistration;

    /**
     * Delivery address used for delivery checks and order requests. It comes from the
     * default-address callback, from reverse geocoding, or from the address picker.
     */
    private AddressInfoBean address;
    private GraphicIndicatorListener graphicIndicatorListener;
    /**
     * Set when login finishes for collection code 31. The next onResume clears it and repeats the
     * collection click.
     */
    private boolean pendingRefresh;
    /**
     * 1 when the bottom bar was last set with an activity bean through
     * setBottomHandleTypeWithBean, otherwise 0.
     */
    private int activityFlag;
    /**
     * True from initView until the first mobile-data warning or onDestroy, so the warning is shown
     * at most once per fragment.
     */
    private boolean notifyMobileData;
    /**
     * Set to the SKU dialog itself. While that dialog is visible, it receives fresh attributes,
     * SKUs and activity data.
     */
    private ProDetailLoadFinishListener detailLoadFinishListener;
    private CommonNavigator graphicNavigator;
    /**
     * Recommend page count from the presenter. While it is still 0, the first load-more asks for
     * page 2, which exceeds it, so loading stops at once.
     */
    private int maxPageCount;
    private CommonListDialog<String> presaleRulesDialog;
    /**
     * Trade-in code from the H5 listener or the Flutter event. While it is set,
     * getSelectedQuantity returns 1. jumpToConfirmOrder puts it on the shop and then clears it, so
     * it is used for one order only.
     */
    private String speCode;

    private GroupBuyingType groupBuyingType; // 拼团详情购买的类型
    /**
     * Group code confirmed in the group detail dialog. It is put on join-group orders and passed
     * to the SKU dialog for JOIN_GROUP.
     */
    private String groupBuyingCode;
    /**
     * Stored only when the user is logged out. onActivityResult code 34 then checks the group info
     * for this person.
     */
    private TeamBuyCanJoinResponse.TeamBuyJoinPersonBean pendingGroupPerson;

    private AreaSelectDialog areaSelectDialog;

    /**
     * Read from the "entry_id" and "customer_id" arguments. Both are null when the fragment came
     * from newInstance. They are attached to MTA events and to the order product.
     */
    private String entryId;
    private String customerId;
    /**
     * Makes sendProductDetailEvent run once per fragment, on the first refresh, even though
     * refresh runs after every reload.
     */
    private boolean eventSent;

    /**
     * Posts the MTA product-view event for the presenter's current commodity. jumpToConfirmOrder
     * calls it just before it opens the order page.
     */
    private void reportProductView() {
        CommodityWrapper wrapper = presenter.getCommodityWrapper();
        MTAEventUtils.postProductDetailEventForMTA(wrapper, entryId, customerId);
    }

    /**
     * Builds the "_app_product_detail" event. It returns without posting when MTA returns no event
     * or the presenter has no commodity wrapper yet. The cast requires the created event to be an
     * AppProductDetailEvent.
     */
    private void sendProductDetailEvent() {
        BaseEvent existEvent = MTAManager.getInstance().createEvent("_app_product_detail");
        CommodityWrapper wrapper = presenter.getCommodityWrapper();
        if (existEvent == null || wrapper == null) {
            return;
        }
        AppProductDetailEvent event = (AppProductDetailEvent) existEvent;
        List<CommodityWrapper> skus = new ArrayList<>(1);
        skus.add(wrapper);
        event.storeId(AppDataUtil.getStoreIdForMTA()).entryId(entryId).customerId(customerId).setSkus(skus);

        MTAManager.getInstance().postEvent(event);
    }

    /**
     * Pushes country, province and city into the MTA common elements. A null address is ignored.
     */
    private void trackAddressArea(RegeocodeAddress regeocodeAddress) {
        if (regeocodeAddress != null) {
            MTAManager.getInstance().updateElement("_country", regeocodeAddress.getCountry());
            MTAManager.getInstance().updateElement("_province", regeocodeAddress.getProvince());
            MTAManager.getInstance().updateElement("_city", regeocodeAddress.getCity());
        }
    }

    // 根据定位坐标逆地理编码，得到省市区编码后作为配送地址
    private void reverseGeocode(LatLonPoint latLonPoint) {
        // GeocodeSearch construction can throw AMapException. On failure the trace is printed and
        // no address is set.
        try {
            GeocodeSearch geocodeSearch = new GeocodeSearch(getContext());
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult result, int code) {
                    // Only a successful result with a formatted address goes on. Any other result
                    // leaves address unchanged.
                    if (code == AMapException.CODE_AMAP_SUCCESS && result != null && result.getRegeocodeAddress() != null
                            && result.getRegeocodeAddress().getFormatAddress() != null) {
                        RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
                        // The town code is cut to its first 9 characters, for example
                        // "440305007000" becomes "440305007". Shorter codes are kept as they are.
                        String townCode = regeocodeAddress.getTowncode().length() > 9
                                ? regeocodeAddress.getTowncode().substring(0, 9) : regeocodeAddress.getTowncode();
                        Log.d("onRegeocodeSearched",
                                "townCode: " + regeocodeAddress.getTowncode() + " ,adCode: "
                                        + regeocodeAddress.getAdCode());
                        boolean emptyAdCode = TextUtils.isEmpty(regeocodeAddress.getAdCode());
                        String cityCode = "";
                        String provinceCode;
                        // City and province codes come from the district adcode. For example,
                        // "440305" gives cityCode "440300" and provinceCode "440000". An empty
                        // adcode, or one shorter than 4 characters, leaves both empty.
                        if (!emptyAdCode && regeocodeAddress.getAdCode().length() >= 4) {
                            cityCode = regeocodeAddress.getAdCode().substring(0, 4) + "00";
                            provinceCode = cityCode.substring(0, 2) + "0000";
                        } else {
                            provinceCode = "";
                        }
                        // The bean goes through onDeliveryChooseFinish, so a located address is
                        // saved, displayed and checked for delivery exactly like a manually picked
                        // one.
                        if (!TextUtils.isEmpty(cityCode) && !TextUtils.isEmpty(provinceCode)) {
                            AddressInfoBean bean = new AddressInfoBean();
                            bean.setProvinceCode(provinceCode);
                            bean.setProvinceName(regeocodeAddress.getProvince());
                            bean.setCityCode(cityCode);
                            bean.setCityName(regeocodeAddress.getCity());
                            bean.setCountryCode(regeocodeAddress.getAdCode());
                            bean.setCountryName(regeocodeAddress.getDistrict());
                            bean.setTownCode(townCode);
                            bean.setTownName(regeocodeAddress.getTownship());
                            bean.setAddress(regeocodeAddress.getProvince() + regeocodeAddress.getCity()
                                    + regeocodeAddress.getDistrict() + regeocodeAddress.getTownship());
                            onDeliveryChooseFinish(bean);
                        }
                    }
                }

                @Override
                public void onGeocodeSearched(GeocodeResult result, int code) {
                }
            });
            // The lookup is asynchronous with a radius of 200. Its result arrives in
            // onRegeocodeSearched above.
            geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(latLonPoint, 200.0F, "autonavi"));
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    public String getEntryId() {
        return entryId;
    }

    /**
     * Recommend page number. refreshData resets it to 1 and loadMoreRecommend increments it.
     */
    private int pageIndex = 1;
    /**
     * Tab indices 0 to 3 map to the banner, evaluation, graphic detail and recommend sections in
     * initTabIndicators. These are the same numbers passed to updateTabSelection.
     */
    private final List<String> tabTitles = Lists.newArrayList("商品", "评价", "详情", "推荐");
    /**
     * Sub-tab titles of the graphic detail section, filled by setGraphicTab.
     */
    private List<String> graphicTitles = new ArrayList<>();
    /**
     * Combo SKUs chosen in the combo dialog. onCombinedSkusConfirmed replaces the contents, and
     * the presenter reads it through getComboCheckedList.
     */
    private List<ComboBuyDetailBean> comboBuyItems = new ArrayList<>();
    /**
     * Gates vertical scrolling in the layout manager. onGraphicDetailItemSelected clears it
     * briefly, and the "pro_detail_set_can_scroll" bus tag sets it.
     */
    private boolean canScroll = true;

    /**
     * Set by callers in this package. jumpToConfirmOrder copies it into
     * UnusualConstant.IS_WEB_VIEW before it opens the order page.
     */
    void setWebView(boolean webView) {
        this.webView = webView;
    }

    private boolean webView = false;

    /**
     * Both values are pendingAction codes. comboActionCode also travels as the action code through
     * checkActivityState into onCheckActivityStatusResult.
     */
    private final int reportActionCode = 33;
    private final int comboActionCode = 35;

    /**
     * The three request codes are distinct. loginRequestCode is matched in onActivityResult,
     * comboDetailRequestCode in onFragmentResult, and orderRequestCode is used when the order page
     * is started.
     */
    private final int loginRequestCode = 0x3E9;
    private final int orderRequestCode = 0x3EA;
    private final int comboDetailRequestCode = 0x3EB;

    /**
     * Set when location permission is refused. While true, onResume skips bus registration and
     * reloading. onGranted clears it.
     */
    private boolean permissionDenied; // 权限是否被拒绝
    /**
     * Set when the user taps a combo entry. onGetComboDetailSuccess shows the sold-out toast only
     * while it is set, then clears it.
     */
    private boolean comboPending;

    /**
     * The list must exist before initView builds the adapter over it.
     */
    public ProductDetailFragment() {
        items = new ArrayList<>();
    }

    /**
     * Leaves entry_id and customer_id unset, so initView reads both as null.
     */
    public static ProductDetailFragment newInstance(String itemId, String skuId) {
        ProductDetailFragment fragment = new ProductDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ITEM_ID, itemId);
        args.putString(ARG_SKU_ID, skuId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as newInstance, plus the entry and customer ids that are carried into MTA events and
     * orders.
     */
    public static ProductDetailFragment newInstanceWithEntry(String itemId, String skuId, String entryId, String customerId) {
        ProductDetailFragment fragment = new ProductDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ITEM_ID, itemId);
        args.putString(ARG_SKU_ID, skuId);
        args.putString("entry_id", entryId);
        args.putString("customer_id", customerId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setSkuListDialog(String origin) {
        if (skuDialog == null) {
            skuDialog = ProSkuDialog.newInstance();
            ActivityInfoVoBean infoBean = presenter.getCurrentActivity();
            if (!TextUtils.isEmpty(origin) && infoBean != null) {
                infoBean.setDingPrice(origin);
            }

            skuDialog.setData(presenter.getAttrDTOBeans(), presenter.getCurrentSkuList(), presenter.getCurrentSku(), infoBean, presenter.getMoneyOffVo(), bottomHandleType);
            skuDialog.setDialogListener(this);
            // The dialog itself becomes detailLoadFinishListener, so the block below updates it in
            // place.
            setDetailLoadFinishListener(skuDialog);
        }

        if (skuDialog != null && skuDialog.isVisible()) {
            if (detailLoadFinishListener != null)
                detailLoadFinishListener.onLoadFinish(presenter.getAttrDTOBeans(), presenter.getCurrentSkuList(), presenter.getCurrentActivity(), presenter.getMoneyOffVo(), bottomHandleType);
        }
    }

    public void setDetailLoadFinishListener(ProDetailLoadFinishListener listener) {
        detailLoadFinishListener = listener;
    }

    public void setGraphicIndicatorListener(GraphicIndicatorListener listener) {
        graphicIndicatorListener = listener;
    }

    @Override
    public String getItemId() {
        return itemId;
    }

    @Override
    public String getComboActivityId() {
        return comboActivityId;
    }

    @Override
    public List<ComboBuyDetailBean> getComboCheckedList() {
        return comboBuyItems;
    }

    @Override
    public ProDetailBottomHandleType getCurrentBottomHandleType() {
        return bottomHandleType;
    }

    @Override
    public List<BaseTypeBean> getDetailData() {
        return items;
    }

    @Override
    public void setGraphicTab(List<String> titles) {
        // An empty title list keeps the previous sub-tabs.
        if (titles.size() <= 0) {
            return;
        }
        graphicTitles.clear();
        graphicTitles.addAll(titles);
        // Makes the graphic navigator rebuild its title views from graphicTitles.
        graphicNavigator.notifyDataSetChanged();
    }

    @Override
    public void judgeBottomCallback(ProDetailBottomHandleType type, String depPrice) {
        // Records the type and mirrors it into the combo dialog if that dialog is attached. It
        // then redraws the buttons with a null bean, which sets activityFlag to 0.
        bottomHandleType = type;
        if (comboBuyDialog != null && comboBuyDialog.isAdded()) {
            comboBuyDialog.setHandleType(type);
        }
        updateBottomButtons(type, depPrice, null);
    }

    /**
     * Same as judgeBottomCallback, but passes the activity bean, which sets activityFlag to 1 and
     * supplies the presale tip. The combo dialog is not updated here.
     */
    public void setBottomHandleTypeWithBean(ProDetailBottomHandleType type, ActivityInfoVoBean infoBean) {
        bottomHandleType = type;
        updateBottomButtons(type, null, infoBean);
    }

    // 根据底部操作类型切换底部按钮及提示
    private void updateBottomButtons(ProDetailBottomHandleType type, String depPrice, ActivityInfoVoBean infoBean) {
        // activityFlag is recorded even when the fragment is detached. jumpToConfirmOrder later passes it
        // to the order page.
        activityFlag = infoBean != null ? 1 : 0;
        if (!isAdded()) {
            return;
        }
        // Normal shows the add-to-cart and buy-now pair. Every other type hides that pair and uses
        // the single button, with an optional tip.
        switch (type) {
            case Normal:
                binding.groupNormal.setVisibility(View.VISIBLE);
                binding.groupTwoBtn.setVisibility(View.VISIBLE);
                binding.btnSingle.setVisibility(View.GONE);
                binding.tvBuyTip.setVisibility(View.GONE);
                // When the employee coupon is full, only buy-now is shown and add-to-cart is
                // hidden.
                if (presenter.getCurrentSku() != null && presenter.getCurrentSku().isEmployeeCouponFull()) {
                    binding.groupNormal.setVisibility(View.VISIBLE);
                    binding.groupTwoBtn.setVisibility(View.VISIBLE);
                    binding.btnSingle.setVisibility(View.GONE);
                    binding.tvBuyTip.setVisibility(View.GONE);
                    binding.btnAddToCart.setVisibility(View.GONE);
                    binding.btnBuyNow.setVisibility(View.VISIBLE);
                    binding.btnBuyNow.setText(R.string.pro_detail_buy_now);
                    break;
                }
                // During a running group activity, the two buttons become two-line price labels:
                // own price with self-buy, and activity price with start-group. onClick maps them
                // to SELF_BUYING and CREATE_GROUP.
                if (presenter.isStartActivity(ActivityType.GROUP.getValue())) {
                    binding.btnAddToCart.setSingleLine(false);
                    binding.btnBuyNow.setSingleLine(false);
                    binding.btnAddToCart.setText(String.format("￥%s\n%s",
                            presenter.getCurrentSku().getCurrentPrice(), getString(R.string.self_buy)));
                    binding.btnBuyNow.setText(String.format("￥%s\n%s",
                            presenter.getCurrentActivity().getActivityPrice(), getString(R.string.start_make_up_group_buy)));
                    break;
                }
                binding.btnAddToCart.setText(R.string.pro_detail_add_to_cart);
                binding.btnBuyNow.setText(R.string.pro_detail_buy_now);
                break;
            case Insufficient:
                binding.groupNormal.setVisibility(View.VISIBLE);
                binding.groupTwoBtn.setVisibility(View.GONE);
                binding.btnSingle.setVisibility(View.VISIBLE);
                // && binds tighter than ||. Arrival notice is shown when none of seckill,
                // discount, group or presale has started, or when the current activity's own type
                // has not started.
                if (!presenter.isStartActivity(ActivityType.SECOND_KILL.getValue())
                        && !presenter.isStartActivity(ActivityType.DISCOUNT.getValue())
                        && !presenter.isStartActivity(ActivityType.GROUP.getValue())
                        && !presenter.isStartActivity(ActivityType.DEPOSIT_PRESALE.getValue())
                        || !presenter.isStartActivity(presenter.getCurrentActivity().getActivityType())) {
                    binding.btnSingle.setEnabled(true);
                    binding.tvBuyTip.setVisibility(View.VISIBLE);
                    binding.btnSingle.setText(R.string.pro_detail_notice_of_arrival);
                    binding.tvBuyTip.setText(R.string.pro_detail_buy_tip_1);
                    break;
                }
                if (presenter.isStartActivity(ActivityType.GROUP.getValue()) && presenter.getCurrentSku() != null
                        && presenter.getCurrentSku().isInventoryInsufficient()) {
                    binding.tvBuyTip.setVisibility(View.VISIBLE);
                    binding.tvBuyTip.setText(R.string.pro_detail_buy_tip_1);
                    binding.btnSingle.setEnabled(true);
                    binding.btnSingle.setText(R.string.pro_detail_notice_of_arrival);
                    break;
                }
                // Reached when a running activity has no stock left. The button is disabled with
                // the sold-out label.
                binding.btnSingle.setEnabled(false);
                binding.tvBuyTip.setVisibility(View.GONE);
                binding.btnSingle.setText(R.string.pro_detail_miaosha_no_inventory);
                break;
            // checkDeliveryCallback switches into and out of this state as the address changes.
            // The disabled button means nothing can be bought.
            case OutOfDelivery:
                binding.groupNormal.setVisibility(View.VISIBLE);
                binding.groupTwoBtn.setVisibility(View.GONE);
                binding.btnSingle.setVisibility(View.VISIBLE);
                binding.btnSingle.setEnabled(false);
                binding.tvBuyTip.setVisibility(View.VISIBLE);
                binding.btnSingle.setText(R.string.pro_detail_not_support);
                binding.tvBuyTip.setText(R.string.pro_detail_buy_tip_2);
                break;
            // onClick picks the similar-products action by matching this button text.
            case OffShelf:
                binding.groupNormal.setVisibility(View.VISIBLE);
                binding.groupTwoBtn.setVisibility(View.GONE);
                binding.btnSingle.setVisibility(View.VISIBLE);
                binding.btnSingle.setEnabled(true);
                binding.tvBuyTip.setVisibility(View.VISIBLE);
                binding.btnSingle.setText(R.string.pro_detail_view_similar);
                binding.tvBuyTip.setText(R.string.pro_detail_buy_tip_3);
                break;
            case Business:
                binding.groupNormal.setVisibility(View.VISIBLE);
                binding.groupTwoBtn.setVisibility(View.GONE);
                binding.btnSingle.setVisibility(View.VISIBLE);
                binding.btnSingle.setEnabled(true);
                binding.tvBuyTip.setVisibility(View.GONE);
                binding.btnSingle.setText(getString(R.string.pro_detail_business));
                break;
            // depPrice is formatted into the button text. onClick matches buttons whose text
            // contains 支付订金 to buy now.
            case Deposit:
                binding.groupNormal.setVisibility(View.VISIBLE);
                binding.groupTwoBtn.setVisibility(View.GONE);
                binding.btnSingle.setVisibility(View.VISIBLE);
                binding.btnSingle.setEnabled(true);
                binding.tvBuyTip.setVisibility(View.VISIBLE);
                binding.tvBuyTip.setText(R.string.pro_detail_buy_tip_4);
                binding.btnSingle.setText(getString(R.string.pro_detail_deposit, depPrice));
                break;
            // Only a non-null bean fills this state, as setBottomHandleTypeWithBean does. With a
            // null bean, the pair is hidden and the single button and tip keep their previous
            // state.
            case DepositPresale:
                binding.groupNormal.setVisibility(View.VISIBLE);
                binding.groupTwoBtn.setVisibility(View.GONE);
                if (infoBean != null) {
                    binding.tvBuyTip.setVisibility(View.VISIBLE);
                    int deliverType = infoBean.getDeliverType();
                    // deliverType 10 uses the absolute-suffix string with the deliver time, 20 the
                    // relative-day string, and 30 the relative-hour string, both with the relative
                    // time. Any other value gives the fixed invalid-type text.
                    String deliverTip = deliverType != 10
                            ? deliverType != 20
                            ? deliverType != 30 ? "无效发货时间类型!"
                            : getString(R.string.earnest_presale_pro_detail_tip_relative_hour_suffix,
                            infoBean.getDeliverRelativeTime())
                            : getString(R.string.earnest_presale_pro_detail_tip_relative_day_suffix,
                            infoBean.getDeliverRelativeTime())
                            : getString(R.string.earnest_presale_pro_detail_tip_abs_suffix,
                            infoBean.getDeliverTime());
                    binding.tvBuyTip.setText(String.format("%s开始付尾款,%s",
                            infoBean.getFinalPaymentBeginTime(), deliverTip));
                    binding.btnSingle.setVisibility(View.VISIBLE);
                    binding.btnSingle.setEnabled(true);
                    // An empty deposit price is shown as "". Otherwise the price is passed through
                    // Utils.targetToV229Value before formatting.
                    binding.btnSingle.setText(getString(R.string.earnest_presale_pro_detail_tip_able,
                            TextUtils.isEmpty(infoBean.getDepositPrice()) ? ""
                                    : Utils.targetToV229Value(infoBean.getDepositPrice())));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getRecommendPagesCallBack(int maxPageCount) {
        this.maxPageCount = maxPageCount;
    }

    /**
     * Null or empty ids both come back as "", so callers never receive null.
     */
    public Pair<String, String> getEntryInfo() {
        String tmpEntryId = TextUtils.isEmpty(entryId) ? "" : entryId;
        String tmpCustomerId = TextUtils.isEmpty(customerId) ? "" : customerId;
        return new Pair<>(tmpEntryId, tmpCustomerId);
    }

    @Override
    public void getUnreadMsgCallback(int badge) {
        // The same unread count is shown on the title-bar badge and inside the more-menu popup.
        binding.bvMoreNumber.setTextSize(9);
        binding.bvMoreNumber.setBadgeCount(badge);
        //设置小红点
        moreMenuPopup.setBadgeCount(badge);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_detail;
    }

    @Override
    public void onPause() {
        super.onPause();
        com.shuyu.gsyvideoplayer.GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a denied location permission, the page is not reloaded or re-registered on resume.
        if (permissionDenied) {
            return;
        }
        // Every resume re-registers for bus events, refreshes the cart badge and reloads the whole
        // page, for example after returning from the order page.
        BusUtils.register(this);
        presenter.getCartSize();
        refreshData();
        // Finishes a collection tap that was interrupted by login with code 31.
        if (pendingRefresh) {
            pendingRefresh = false;
            adapter.getInfoDelegate().performCollectionClick();
        }
    }

    @Override
    public void initView() {
        notifyMobileData = true;
        Bundle arguments = getArguments();
        // getArguments must be non-null, so this fragment has to be created through one of the
        // factory methods.
        itemId = arguments.getString(ARG_ITEM_ID);
        skuId = arguments.getString(ARG_SKU_ID);
        entryId = arguments.getString("entry_id", null);
        customerId = arguments.getString("customer_id", null);
        // The presenter is created here. Every callback that uses presenter relies on initView
        // having run first.
        presenter = new ProductDetailPresenter(this);
        moreMenuPopup = new ProMoreMenuPopup(getContext());
        moreMenuPopup.setListener(this::onMoreMenuSelected);

        // The anonymous manager blocks vertical scrolling while canScroll is false. It also lays
        // out two window heights beyond the visible area, so more item views exist before they
        // scroll into view.
        layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                if (!canScroll) {
                    return false;
                }
                return super.canScrollVertically();
            }

            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                return DisplayUtils.getWindowHeight(MyApplication.getInstance()) * 2;
            }
        };

        // The adapter's scroll triggers run from this listener. Title bar and tab tracking run
        // from the second listener added in initScrollListener.
        binding.rvProDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (adapter != null) {
                    adapter.checkScrollTriggers(recyclerView, layoutManager, dx, dy);
                }
            }
        });
        binding.rvProDetail.setLayoutManager(layoutManager);
        ProductDetailAdapter detailAdapter = new ProductDetailAdapter(getContext(), items, this);
        adapter = detailAdapter;
        // Notifications go through the wrapper, as refresh does, rather than straight to the
        // adapter.
        emptyWrapper = new EmptyWrapper<>(detailAdapter);
        emptyWrapper.setEmptyView(R.layout.fragment_product_detail_empty);
        binding.rvProDetail.setItemViewCacheSize(10);
        binding.rvProDetail.setAdapter(emptyWrapper);
        // Pulling up at the end of the list pages in more recommendations.
        binding.srlDetailRefresh.setOnLoadMoreListener(refreshLayout -> {
            loadMoreRecommend(refreshLayout);
        });
        // All three need binding and the adapter. Click listeners are bound last.
        initTabIndicators();
        initScrollListener();
        bindClickListeners();
    }

    private void initTabIndicators() {
        MagicIndicator miHeadNav = binding.miHeadNav;
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setText(tabTitles.get(index));
                titleView.setTextSize(18);
                titleView.setNormalColor(ColorUtils.getColor(R.color.color_333333));
                titleView.setSelectedColor(ColorUtils.getColor(R.color.color_EF2F2F));
                // A header tab click looks up the first position of that section's item type,
                // marks the tab and scrolls there.
                titleView.setOnClickListener(view -> {
                    int position = 0;
                    switch (index) {
                        case 0:
                            position = adapter.findPositionByType(ItemTypeConstant.ITEM_TYPE_PRO_DETAIL_BANNER);
                            break;
                        case 1:
                            position = adapter.findPositionByType(ItemTypeConstant.ITEM_TYPE_PRO_DETAIL_EVALUATION);
                            break;
                        case 2:
                            position = adapter.findPositionByType(ItemTypeConstant.ITEM_TYPE_PRO_DETAIL_GRAPHIC_DETAIL);
                            break;
                        case 3:
                            position = adapter.findPositionByType(ItemTypeConstant.ITEM_TYPE_PRO_DETAIL_RECOMMEND);
                            break;
                    }
                    updateTabSelection(index);
                    scrollToPosition(position);
                });
                return titleView;
            }

            // No indicator view is supplied, so the selected tab is shown only by the title view's
            // colors.
            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });

        miHeadNav.setNavigator(commonNavigator);

        MagicIndicator miGraphicTab = binding.miGraphicTab;
        commonNavigator = new CommonNavigator(getContext());
        // Kept so setGraphicTab can refresh these sub-tabs later.
        this.graphicNavigator = commonNavigator;
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return graphicTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setText(graphicTitles.get(index));
                titleView.setTextSize(16);
                titleView.setNormalColor(ColorUtils.getColor(R.color.color_1A1A1A));
                titleView.setSelectedColor(ColorUtils.getColor(R.color.color_EF2F2F));
                // A sub-tab click tells the external listener, highlights the sub-tab and scrolls
                // to the graphic detail section.
                titleView.setOnClickListener(view -> {
                    if (graphicIndicatorListener != null) {
                        graphicIndicatorListener.onIndicatorSelected(index);
                    }
                    onGraphicIndicatorSelected(index);
                    int position = adapter.findPositionByType(ItemTypeConstant.ITEM_TYPE_PRO_DETAIL_GRAPHIC_DETAIL);
                    scrollToPosition(position);
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });

        miGraphicTab.setNavigator(commonNavigator);
    }

    private void bindClickListeners() {
        binding.ivBackGary.setOnClickListener(this);
        binding.ivBackWhite.setOnClickListener(this);
        binding.ivEvaBack.setOnClickListener(this);
        binding.ivShareGary.setOnClickListener(this);
        binding.ivShareWhite.setOnClickListener(this);
        binding.ivMoreGary.setOnClickListener(this);
        binding.ivMoreWhite.setOnClickListener(this);
        binding.btnSingle.setOnClickListener(this);
        binding.btnAddToCart.setOnClickListener(this);
        binding.btnBuyNow.setOnClickListener(this);
        binding.tvCustomerService.setOnClickListener(this);
        binding.tvShopCart.setOnClickListener(this);

        // These five buttons get this listener again through ClickUtils with a 1000 ms global
        // debounce. handleBuyAction adds its own one-second check on top.
        View[] views = new View[]{binding.btnSingle, binding.btnAddToCart, binding.btnBuyNow,
                binding.tvCustomerService, binding.tvShopCart};
        ClickUtils.applyGlobalDebouncing(views, 1000L, this);
        binding.fabToTop.setOnClickListener(this);
    }

    // 滚动时切换标题栏样式、回到顶部按钮以及顶部导航的选中项
    private void initScrollListener() {
        binding.rvProDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Last offset computed in onScrolled. The back-to-top check further down uses it too.
            int scrollOffset = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager.computeVerticalScrollRange(new RecyclerView.State());
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The title bar fades in over the first 80 dp of scroll. For example, 40 dp gives
                // alpha 0.5. At alpha 0.1 or below, the gray title is shown instead.
                if ((scrollOffset = binding.rvProDetail.computeVerticalScrollOffset()) <= ConvertUtils.dp2px(80.0F)) {
                    float alpha = Math.min(scrollOffset * 1.0F / ConvertUtils.dp2px(80.0F), 1.0F);
                    if (alpha <= 0.1F) {
                        binding.llTitleWhite.setVisibility(View.GONE);
                        binding.llTitleGray.setVisibility(View.VISIBLE);
                        binding.llTitleGray.setAlpha(1.0F - alpha);
                    } else {
                        binding.llTitleGray.setVisibility(View.GONE);
                        binding.llTitleWhite.setVisibility(View.VISIBLE);
                        binding.llTitleWhite.setAlpha(alpha);
                    }
                } else {
                    binding.llTitleGray.setVisibility(View.GONE);
                    binding.llTitleWhite.setVisibility(View.VISIBLE);
                    binding.llTitleWhite.setAlpha(1.0F);
                }
                // The button appears once the offset reaches one app screen height and hides when
                // back above it. The visibility checks keep show and hide from being called on
                // every scroll event.
                if (binding.fabToTop.getVisibility() == View.GONE
                        && scrollOffset >= ScreenUtils.getAppScreenHeight()) {
                    binding.fabToTop.show();
                } else if (binding.fabToTop.getVisibility() == View.VISIBLE
                        && scrollOffset < ScreenUtils.getAppScreenHeight()) {
                    binding.fabToTop.hide();
                }
                // Section tracking looks at the item after the first visible one. When that item's
                // top reaches the title bar bottom, its section's tab is selected. For example, if
                // the next item is the recommend section and its top is at or above titleBottom,
                // tab 3 is selected and the sub-tab is hidden.
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                int nextPosition = firstPosition + 1;
                View nextView = layoutManager.findViewByPosition(nextPosition);
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                // The graphic detail is refreshed whenever the first visible item is position 0 or
                // 1.
                if (nextPosition == 1 || nextPosition == 2) {
                    adapter.refreshGraphicDetail();
                }
                int titleBottom = binding.flTitleParent.getBottom();
                int evaluationPosition = adapter.findPositionByType(ItemTypeConstant.ITEM_TYPE_PRO_DETAIL_EVALUATION);
                int detailPosition = adapter.findPositionByType(ItemTypeConstant.ITEM_TYPE_PRO_DETAIL_GRAPHIC_DETAIL);
                int recommendPosition = adapter.findPositionByType(ItemTypeConstant.ITEM_TYPE_PRO_DETAIL_RECOMMEND);
                // The checks run from the lowest section upward, so the deepest section that is in
                // view and next in line wins.
                if (recommendPosition <= lastPosition && nextPosition == recommendPosition) {
                    if (nextView.getTop() <= titleBottom) {
                        binding.miGraphicTab.setVisibility(View.GONE);
                        updateTabSelection(3);
                    } else {
                        binding.miGraphicTab.setVisibility(View.VISIBLE);
                        updateTabSelection(2);
                    }
                } else if (detailPosition <= lastPosition && nextPosition == detailPosition) {
                    if (nextView.getTop() <= titleBottom) {
                        binding.miGraphicTab.setVisibility(View.VISIBLE);
                        updateTabSelection(2);
                    } else {
                        binding.miGraphicTab.setVisibility(View.GONE);
                        updateTabSelection(1);
                    }
                } else if (nextPosition == evaluationPosition) {
                    binding.miGraphicTab.setVisibility(View.GONE);
                    if (nextView.getTop() <= titleBottom) {
                        updateTabSelection(1);
                    } else {
                        updateTabSelection(0);
                    }
                } else if (lastPosition > 0
                        && firstPosition == lastPosition
                        && firstPosition == detailPosition) {
                    if (binding.miGraphicTab.getVisibility() == View.GONE) {
                        binding.miGraphicTab.setVisibility(View.VISIBLE);
                        updateTabSelection(2);
                    }
                } else if (lastPosition > 0
                        && firstPosition == lastPosition
                        && firstPosition == recommendPosition
                        && binding.miGraphicTab.getVisibility() == View.VISIBLE) {
                    binding.miGraphicTab.setVisibility(View.GONE);
                    updateTabSelection(3);
                }
            }
        });
    }

    /**
     * Scrolling is blocked while the adapter swaps the graphic detail content, then the page jumps
     * to that section with tab 2 selected.
     */
    public void onGraphicDetailItemSelected(ProGraphicDetailItemBean bean) {
        canScroll = false;
        adapter.updateGraphicDetail(bean);
        canScroll = true;
        int position = adapter.findPositionByType(ItemTypeConstant.ITEM_TYPE_PRO_DETAIL_GRAPHIC_DETAIL);
        updateTabSelection(2);
        scrollToPosition(position);
    }

    @Override
    public void onGetComboDetailSuccess(ProComboBuyDetailResponse response) {
        // An empty block is taken when the main SKU is missing or has inventory 0, or when every
        // combined SKU is sold out. Control then falls through to the sold-out handling below.
        // Otherwise the response is cached and the combo dialog is shown.
        if ((response.getMainSku() == null || response.getMainSku().getInventory() == 0) || hasAvailableCombo(response.getCombinedSkuList())) {

        } else {
            if (comboPending) {
                comboPending = false;
            }
            comboBuyResponse = response;
            showComboBuyDialog(response);
            showComboDialog();
            return;
        }

        // The sold-out toast appears only for a tap the user just made. Either way,
        // onTokenInventoryFail closes the combo dialog and reloads the page.
        if (comboPending) {
            showToast(getString(R.string.pro_detail_combo_sell_out));
            comboPending = false;
        }
        onTokenInventoryFail();
    }

    // 全部搭配商品都无库存时返回 true
    private boolean hasAvailableCombo(List<ComboBuyDetailBean> combinedSkuList) {
        if (combinedSkuList == null || combinedSkuList.isEmpty()) {
            return true;
        }
        for (ComboBuyDetailBean bean : combinedSkuList) {
            // An inventory of -1 counts as available, just like a positive value. Only values 0 or
            // below other than -1 count as sold out.
            if (bean.getInventory() > 0 || bean.getInventory() == -1) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onTokenInventoryFail() {
        dismissComboDialog();
        refreshData();
    }

    public void onGoToCart() {
        goToCart();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle bundle) {
        super.onFragmentResult(requestCode, resultCode, bundle);
        // Returning from a combo SKU's own detail page, opened by onComboDialogItemClicked,
        // reopens the combo dialog. It uses the cached response, or re-requests with the stored
        // ids.
        if (requestCode == comboDetailRequestCode) {
            if (comboBuyResponse != null) {
                showComboBuyDialog(comboBuyResponse);
                showComboDialog();
            } else {
                ProComboBuyDetailRequest comboBuyDetailRequest = new ProComboBuyDetailRequest();
                comboBuyDetailRequest.setActivityId(comboActivityId);
                comboBuyDetailRequest.setSkuId(comboSkuId);
                presenter.getComboBuyDetail(comboBuyDetailRequest);
            }
        }
    }

    @Override
    public void jumpToComboConfirmOrder() {
        // Without a selection nothing is submitted and the combo dialog stays open.
        if (comboBuyItems.isEmpty()) {
            showToast(getString(R.string.pro_detail_combo_unselected_tip));
            return;
        }
        ArrayList<FillOrderConfirmOrderRequest.ShopsBean> shopsBeans = new ArrayList<>();
        FillOrderConfirmOrderRequest.ShopsBean shopsBean = new FillOrderConfirmOrderRequest.ShopsBean();
        shopsBean.setShopId(presenter.getShopId());
        shopsBean.setShopName(presenter.getShopName());
        shopsBean.setShopType(presenter.getShopType());

        // showComboBuyDialog gives every combined SKU the response's free type, so the first
        // item's value stands for all of them.
        int freeType = comboBuyItems.get(0).getFreeType();

        ArrayList<FillOrderConfirmOrderRequest.ProductsBean> productsBeans = new ArrayList<>();
        for (ComboBuyDetailBean itemBean : comboBuyItems) {
            FillOrderConfirmOrderRequest.ProductsBean proBean = new FillOrderConfirmOrderRequest.ProductsBean();
            proBean.setProductId(itemBean.getProductId());
            proBean.setSelfRunFlag(presenter.getSelfRunFlag());
            proBean.setSkuId(itemBean.getSkuId());
            proBean.setSkuName(itemBean.getSkuName());
            proBean.setProductImg(itemBean.getImgUrl());
            proBean.setPrice(itemBean.getPrice());
            proBean.setSkuAttr(itemBean.getAttr());
            // Each combo SKU is ordered with quantity 1 and carries the combo activity id and type
            // with page status 20.
            proBean.setQuantity(1);

            List<FillOrderConfirmOrderRequest.ActivityInfoBean> infoBeans = new ArrayList<>();
            FillOrderConfirmOrderRequest.ActivityInfoBean infoBean = new FillOrderConfirmOrderRequest.ActivityInfoBean();
            infoBean.setActivityId(comboActivityId);
            infoBean.setActivityType(String.valueOf(ActivityType.COMBO_BUY.getValue()));
            infoBean.setPageActivityStatus(20);
            infoBeans.add(infoBean);
            proBean.setActivityInfos(infoBeans);

            productsBeans.add(proBean);
        }

        shopsBean.setProducts(productsBeans);
        shopsBeans.add(shopsBean);

        // The combo dialog is dismissed only after the order page intent has been started.
        startActivity(FillOrderActivity.createActivityIntent(getActivity(), comboActivityId, String.valueOf(ActivityType.COMBO_BUY.getValue()), address, presenter.getBaseShopId(), freeType, shopsBeans));
        dismissComboDialog();
    }

    @Override
    public void getDefaultAddressCallback(AddressInfoBean addr) {
        // A default address with text is used directly. Otherwise the location permission is
        // requested and the device position is reverse-geocoded into an address.
        if (addr != null && !TextUtils.isEmpty(addr.getAddress())) {
            address = addr;
        } else {
            PermissionUtils.permission("LOCATION").callback(new PermissionUtils.SimpleCallback() {
                // Each fix starts a reverse geocode and records "latitude;longitude" as the MTA
                // _gps element.
                private void onLocated(AMapLocation location) {
                    reverseGeocode(new LatLonPoint(location.getLatitude(), location.getLongitude()));
                    MTAManager.getInstance().updateElement("_gps", location.getLatitude() + ";" + location.getLongitude());
                }

                @Override
                public void onGranted() {
                    permissionDenied = false;
                    // Any previous helper is destroyed first, so only one location helper runs.
                    if (locationHelper != null) {
                        locationHelper.destroy();
                    }
                    locationHelper = new LocationHelper(getActivity(), location -> onLocated(location), true);
                    locationHelper.start();
                }

                @Override
                public void onDenied() {
                    // Setting this flag stops onResume from reloading, which keeps it from running
                    // the default-address request and asking again.
                    permissionDenied = true;
                    showToast("授权失败");
                }
            }).request();
        }
    }

    @Override
    public void onBuyNow(String num) {
        onPayDeposit(num);
    }

    @Override
    public void onCombinedSkusConfirmed(List<ComboBuyDetailBean> skus) {
        comboBuyItems.clear();
        comboBuyItems.addAll(skus);
        if (checkLogin(comboActionCode)) {
            submitAction("1", comboActionCode);
        }
    }

    @Override
    public void refresh() {
        emptyWrapper.notifyDataSetChanged();
        binding.llDetailBottom.setVisibility(View.VISIBLE);
        binding.flTitleParent.setVisibility(View.VISIBLE);
        binding.srlDetailRefresh.setEnableOverScrollDrag(true);
        binding.srlDetailRefresh.setEnableLoadMore(true);
        hidePb();
        updateDeliveryAddress();

        if (!eventSent) {
            sendProductDetailEvent();
            eventSent = true;
        }
    }

    @Override
    public void showPb() {
        showLoading();
    }

    @Override
    public void hidePb() {
        dismissLoading();
    }

    @Override
    public void onGetProDetailError() {
        hidePb();
        // The error layout is added on top of the root layout, and its button opens the home tab.
        View errorView = getLayoutInflater().inflate(R.layout.fragment_product_detail_error, binding.rootLayout, false);
        errorView.findViewById(R.id.btn_pro_error).setOnClickListener(v -> {
            goToHome(v);
        });

        binding.rootLayout.addView(errorView);
    }

    @Override
    public void showHint(String msg) {
        showToast(msg);
    }

    @Override
    public void refreshData() {
        if (!presenter.isLoadFinish()) {
            Log.d("refreshData()", "显示等待提示框");
            showPb();
        }

        // Resetting the page index makes the recommend list restart at page 1, and load-more
        // counts again from there.
        pageIndex = 1;
        // The presenter refreshes the page once every one of these requests has answered; it reads
        // the login state set here.
        presenter.refreshLoginStatus();
        presenter.getProductDetail(itemId, skuId);
        presenter.getCartSize();
        presenter.getProPraiseRate(itemId);
        presenter.getFirstEva(itemId, skuId);
        presenter.getDefaultAddress();
        presenter.getProServiceList(skuId);
        presenter.requestTrialExperience(skuId);
        presenter.getUnreadMessage();
        // 重置推荐
        presenter.getRecommendList(pageIndex, UserSession.getShopId(), skuId);
    }

    @BusUtils.Bus(tag = "pro_detail_combo_item_clicked")
    public void onComboItemClicked(ProComboBuyDetailRequest detailRequest) {
        if (detailRequest == null) {
            return;
        }

        if (isComboDialogShowing()) {
            return;
        }

        comboPending = true;
        comboActivityId = detailRequest.getActivityId();
        comboSkuId = detailRequest.getSkuId();
        presenter.getComboBuyDetail(detailRequest);
    }

    // 点击combo dialog 列表产品回调
    @BusUtils.Bus(tag = "pro_detail_combo_dialog_item_clicked")
    public void onComboDialogItemClicked(ComboBuyDetailBean bean) {
        if (bean == null) {
            return;
        }
        startForResult(ProductDetailFragment.newInstance(bean.getProductId(), bean.getSkuId()), comboDetailRequestCode);
    }

    @Override
    public void onNoticeOfArrival() {
        if (checkLogin(3)) {
            presenter.goodsNotice(itemId, skuId);
        }
    }

    @Override
    public void onCheckGroupInfoResult(boolean success, String errorMsg) {
        if (success) {
            handleBuyAction(BuyActionType.JOIN_GROUP);
        } else {
            showHint(errorMsg);
            refreshData();
        }
    }

    @Override
    public void onCheckGroupBuyingConditionResult(boolean success, int code, String errorMsg, int count) {
        if (success) {
            FillOrderConfirmOrderRequest.ActivityInfoBean infoBean = new FillOrderConfirmOrderRequest.ActivityInfoBean();
            infoBean.setActivityId(presenter.getCurrentActivity().getActivityId());

            jumpToConfirmOrder(String.valueOf(count), infoBean, "");
        } else {
            Log.d("checkData", "onCheckGroupBuyingConditionResult()，" + "活动状态发生变化时, 隐藏弹框，刷新UI!!!");
            showHint(errorMsg);
            // For code 1369 the SKU dialog stays open and its quantity is set to count, the number
            // that can still be bought. Any other failure closes the dialog and reloads the page.
            if (code == 1369) {
                if (skuDialog != null && skuDialog.isVisible()) {
                    skuDialog.setNum(count);
                }
            } else {
                dismissSkuDialog();
                refreshData();
            }
        }
    }

    @Override
    public void onGetGroupListResult(boolean join, String errorMsg, List<TeamBuyCanJoinResponse.TeamBuyJoinPersonBean> groups) {
        if (join) {
            if (lookUpGroupDialog != null && lookUpGroupDialog.isVisible()) {
                lookUpGroupDialog.setGroups(groups);
            }
        } else {
            if (lookUpGroupDialog != null && lookUpGroupDialog.isVisible()) {
                lookUpGroupDialog.dismiss();
                lookUpGroupDialog = null;
            }
        }
    }

    @Override
    public void jumpToConfirmOrder(String quantity, @Nullable FillOrderConfirmOrderRequest.ActivityInfoBean activityInfoBean, String parentOrderId) {
        ArrayList<FillOrderConfirmOrderRequest.ShopsBean> shopsBeans = new ArrayList<>();
        FillOrderConfirmOrderRequest.ShopsBean shopsBean = new FillOrderConfirmOrderRequest.ShopsBean();
        shopsBean.setShopId(presenter.getShopId());
        shopsBean.setShopName(presenter.getShopName());
        shopsBean.setShopType(presenter.getShopType());
        // The shop coupon is always sent as "-1". speCode is used by this one order and then
        // cleared.
        shopsBean.setShopCouponId("-1");
        shopsBean.setSpeCode(speCode);
        speCode = null;

        ArrayList<FillOrderConfirmOrderRequest.ProductsBean> productsBeans = new ArrayList<>();
        FillOrderConfirmOrderRequest.ProductsBean productsBean = new FillOrderConfirmOrderRequest.ProductsBean();
        SkuInfoListBean infoListBean = presenter.getCurrentSku();
        String activityPrice = presenter.getCurrentActivityPrice();
        productsBean.setProductId(itemId);
        productsBean.setSelfRunFlag(presenter.getSelfRunFlag());
        productsBean.setSkuId(infoListBean.getSkuNo());
        productsBean.setSkuName(infoListBean.getSkuName());
        productsBean.setProductImg(infoListBean.getSkuAdPicture());
        // The activity price is used when present, otherwise the SKU's current price. The branches
        // below may reset it to the current price.
        productsBean.setPrice(TextUtils.isEmpty(activityPrice) ? infoListBean.getCurrentPrice() : activityPrice);

        productsBean.setEntryId(entryId);
        productsBean.setCustomerId(customerId);

        List<SkuInfoListBean.ItemSaleAttribute> saleAttributes = presenter.getCurrentSku().getItemSaleAttributeList();

        // Sale attribute values are joined with "/", for example "Red" and "1.5P" become
        // "Red/1.5P".
        if (saleAttributes != null && saleAttributes.size() > 0) {
            StringBuilder attr = new StringBuilder();
            for (SkuInfoListBean.ItemSaleAttribute attrVo : saleAttributes) {
                if (attr.length() > 0) {
                    attr.append("/");
                }
                attr.append(attrVo.getAttrValue());
            }

            productsBean.setSkuAttr(attr.toString());
        }

        productsBean.setQuantity(Integer.parseInt(quantity));
        boolean isGroupJoin = false;
        // A non-empty token means the seckill path. The given bean is sent with the SECOND_KILL
        // type and page status 20.
        boolean isActivityToken = activityInfoBean != null && !TextUtils.isEmpty(activityInfoBean.getActivityToken());
        if (isActivityToken) {
            List<FillOrderConfirmOrderRequest.ActivityInfoBean> infoBeans = new ArrayList<>();
            activityInfoBean.setPageActivityStatus(20);
            activityInfoBean.setActivityType(String.valueOf(ActivityType.SECOND_KILL.getValue()));
            infoBeans.add(activityInfoBean);
            productsBean.setActivityInfos(infoBeans);
        } else {
            FillOrderConfirmOrderRequest.ActivityInfoBean infoBean = new FillOrderConfirmOrderRequest.ActivityInfoBean();
            ActivityInfoVoBean vo = presenter.getCurrentActivity();
            if (vo != null) {
                int activityType = vo.getActivityType();
                // Discount and presale count only inside [begin, end] measured against the server
                // time. An empty end time gives 0, so now <= 0 fails, the activity is dropped and
                // the current price is used.
                if (activityType == ActivityType.DISCOUNT.getValue() || activityType == ActivityType.DEPOSIT_PRESALE.getValue()) {
                    long now = TimeUtils.string2Millis(vo.getServerTime());
                    long begin = TextUtils.isEmpty(vo.getBeginTime()) ? 0 : TimeUtils.string2Millis(vo.getBeginTime());
                    long end = TextUtils.isEmpty(vo.getEndTime()) ? 0 : TimeUtils.string2Millis(vo.getEndTime());
                    if (begin <= now && now <= end) {
                        infoBean.setActivityId(vo.getActivityId());
                        infoBean.setActivityType(String.valueOf(activityType));
                        infoBean.setPageActivityStatus(20);
                        infoBean.setStraightDownType(vo.getStraightDownType());
                        List<FillOrderConfirmOrderRequest.ActivityInfoBean> infoBeans = new ArrayList<>();
                        infoBeans.add(infoBean);
                        productsBean.setActivityInfos(infoBeans);
                    } else {
                        productsBean.setPrice(infoListBean.getCurrentPrice());
                        productsBean.setActivityInfos(null);
                    }
                    // 定金预售活动需要传递订金、尾款及尾款支付时间
                    if (activityType == ActivityType.DEPOSIT_PRESALE.getValue()) {
                        productsBean.setDepositAmount(vo.getDepositPrice());
                        productsBean.setFinalAmount(vo.getFinalPrice());
                        productsBean.setPayFinalPaymentStartTime(vo.getFinalPaymentBeginTime());
                        productsBean.setPayFinalPaymentEndTime(vo.getFinalPaymentEndTime());
                    }
                } else if (activityType == ActivityType.DEPOSIT.getValue()) {
                    infoBean.setActivityId(vo.getActivityId());
                    infoBean.setActivityType(String.valueOf(activityType));
                    infoBean.setPageActivityStatus(20);
                    List<FillOrderConfirmOrderRequest.ActivityInfoBean> infoBeans = new ArrayList<>();
                    infoBeans.add(infoBean);
                    productsBean.setActivityInfos(infoBeans);
                } else if (activityType == ActivityType.Free.getValue()) {
                    infoBean.setActivityId(vo.getActivityId());
                    infoBean.setActivityType(String.valueOf(activityType));
                    infoBean.setPageActivityStatus(20);
                    List<FillOrderConfirmOrderRequest.ActivityInfoBean> infoBeans = new ArrayList<>();
                    infoBeans.add(infoBean);
                    productsBean.setActivityInfos(infoBeans);
                } else if (activityType == ActivityType.GROUP.getValue()) {
                    // Group buying compares against the device clock, unlike the discount branch
                    // above, which uses server time.
                    long now = System.currentTimeMillis();
                    long begin = !TextUtils.isEmpty(vo.getBeginTime()) ? TimeUtils.string2Millis(vo.getBeginTime()) : 0;
                    long end = !TextUtils.isEmpty(vo.getEndTime()) ? TimeUtils.string2Millis(vo.getEndTime()) : 0;

                    if (begin <= now && now <= end) {
                        infoBean.setActivityId(vo.getActivityId());
                        infoBean.setActivityType(String.valueOf(activityType));
                        infoBean.setPageActivityStatus(20);
                        infoBean.setStraightDownType(vo.getStraightDownType());
                        // A null type and SELF_BUYING both buy at the current price with
                        // joinActivity 0. JOIN_GROUP adds the group code, and any other type,
                        // which is creating a group, joins with joinActivity 1. Both of those set
                        // isGroupJoin.
                        if (groupBuyingType == null) {
                            productsBean.setPrice(infoListBean.getCurrentPrice());
                            infoBean.setJoinActivity(0);
                        } else if (groupBuyingType == GroupBuyingType.SELF_BUYING) {
                            productsBean.setPrice(infoListBean.getCurrentPrice());
                            infoBean.setJoinActivity(0);
                        } else if (groupBuyingType == GroupBuyingType.JOIN_GROUP) {
                            infoBean.setGroupBuyingCode(String.valueOf(groupBuyingCode));
                            infoBean.setJoinActivity(1);
                            isGroupJoin = true;
                        } else {
                            infoBean.setJoinActivity(1);
                            isGroupJoin = true;
                        }
                        // For self-buying the activity info is built but not attached, so only a
                        // money-off activity can appear on the product.
                        if (groupBuyingType != GroupBuyingType.SELF_BUYING) {
                            List<FillOrderConfirmOrderRequest.ActivityInfoBean> infoBeans = new ArrayList<>();
                            infoBeans.add(infoBean);
                            productsBean.setActivityInfos(infoBeans);
                        }
                    } else {
                        productsBean.setPrice(infoListBean.getCurrentPrice());
                        productsBean.setActivityInfos(null);
                    }
                } else {
                    // A seckill that has not started is bought at the current price. A started
                    // seckill without a token keeps the price set above and gets no activity info.
                    if (activityType == ActivityType.SECOND_KILL.getValue()) {
                        if (vo.isBeforeActivity()) {
                            productsBean.setPrice(infoListBean.getCurrentPrice());
                        }
                    }
                }
            } else {
                productsBean.setPrice(infoListBean.getCurrentPrice());
                productsBean.setActivityInfos(null);
            }
        }

        // A running money-off activity is added as an extra activity of type 160, after whatever
        // was attached above. Its status string must parse as an int when it is non-empty.
        ActivityMoneyOffVo vo = presenter.getMoneyOffVo();
        if (vo != null && vo.isInActivity()) {
            FillOrderConfirmOrderRequest.ActivityInfoBean moneyOffInfoBean = new FillOrderConfirmOrderRequest.ActivityInfoBean();
            moneyOffInfoBean.setActivityId(vo.getActivityId());
            if (!TextUtils.isEmpty(vo.getActivityStatus())) {
                moneyOffInfoBean.setPageActivityStatus(Integer.parseInt(vo.getActivityStatus()));
            }
            moneyOffInfoBean.setActivityType(String.valueOf(160));

            if (productsBean.getActivityInfos() == null) {
                List<FillOrderConfirmOrderRequest.ActivityInfoBean> infoBeans = new ArrayList<>();
                infoBeans.add(moneyOffInfoBean);
                productsBean.setActivityInfos(infoBeans);
            } else {
                productsBean.getActivityInfos().add(moneyOffInfoBean);
            }
        }

        productsBeans.add(productsBean);
        shopsBean.setProducts(productsBeans);
        shopsBeans.add(shopsBean);
        // The web-view flag goes into shared state before the order page reads it.
        UnusualConstant.IS_WEB_VIEW = webView;
        dismissSkuDialog();

        // With no host activity, nothing opens, although the SKU dialog has already been
        // dismissed.
        if (getActivity() != null) {
            reportProductView();
            startActivityForResult(FillOrderActivity.createDepositPresaleCustomerIntent(getActivity(), false, isActivityToken, isGroupJoin, address, presenter.getBaseShopId(), shopsBeans, parentOrderId, activityFlag, entryId, customerId), orderRequestCode);
        }
    }

    public String getCustomerId() {
        return customerId;
    }

    public void onSkuConfirmed(boolean confirmed) {
        // Only a confirmed selection closes the SKU dialog.
        if (confirmed) {
            if (skuDialog != null && skuDialog.isVisible()) {
                skuDialog.dismiss();
            }
        }
    }

    @Override
    public void checkDeliveryCallback(boolean value) {
        if (value) {
            // 从不配送切回正常时，需要刷新一次
            if (bottomHandleType == ProDetailBottomHandleType.OutOfDelivery) {
                bottomHandleType = ProDetailBottomHandleType.Normal;
                if (comboBuyDialog != null && comboBuyDialog.isAdded()) {
                    comboBuyDialog.setHandleType(bottomHandleType);
                }
                refreshData();
            }
        } else {
            if (bottomHandleType != ProDetailBottomHandleType.OutOfDelivery) {
                judgeBottomCallback(ProDetailBottomHandleType.OutOfDelivery, null);
            }
        }

    }

    public boolean isWebView() {
        return webView;
    }

    @Override
    public void getCartSizeCallback(int size) {
        if (size < 0) {
            Log.d("checkData", "getCartSizeCallback()，" + "活动状态发生变化时, 隐藏弹框，刷新UI!!!");
            dismissSkuDialog();
            refreshData();
        } else {
            binding.bvCartNumber.setTextSize(9);
            binding.bvCartNumber.setBadgeCount(size);
        }
    }

    @Override
    protected void onLazyLoad() {
        presenter.getCartSize();
        binding.llDetailBottom.setVisibility(View.GONE);
        binding.flTitleParent.setVisibility(View.GONE);
        binding.srlDetailRefresh.setEnableRefresh(false);
        binding.srlDetailRefresh.setEnableLoadMore(false);
    }

    private void loadMoreRecommend(RefreshLayout refreshLayout) {
        // The index is incremented before the check. With maxPageCount 3, pages 2 and 3 are
        // requested and the next pull, at 4, marks no more data without a request.
        pageIndex++;
        if (pageIndex > maxPageCount) {
            binding.srlDetailRefresh.finishLoadMore();
            binding.srlDetailRefresh.setNoMoreData(true);
            return;
        }
        presenter.getRecommendNextPage(pageIndex, UserSession.getShopId(), skuId);
    }

    @Override
    public void getRecommendNexPageCallback(AssociateRecommendResponse response) {
        // A page with fewer than 10 products ends loading. For example, 7 products are added and
        // the footer shows no more data.
        if (response != null && response.getProduct() != null && response.getProduct().size() > 0) {
            adapter.getDetailDelegate().addRecommendData(response.getProduct());
            if (response.getProduct().size() < 10) {
                binding.srlDetailRefresh.finishLoadMoreWithNoMoreData();
            } else {
                binding.srlDetailRefresh.finishLoadMore();
            }
        } else {
            binding.srlDetailRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void collectionState(boolean refresh) {
    }

    @Override
    public void onError(ApiException e) {
        // Errors with code 2104, or with the 空指针异常 display message, are not shown as a toast.
        if (e.getCode() != 2104 && !Objects.equals(e.getDisplayMessage(), "空指针异常")) {
            showToast(e.getDisplayMessage());
        }

        // Load-more is finished on every error, so the footer never keeps spinning.
        binding.srlDetailRefresh.finishLoadMore();
    }

    @Override
    public void showPb(String input) {
        showLoadingMessage(input);
    }

    @Override
    public void verifySecKillTokenCallBack(ProVerifySecKillTokenRequest requestVo, boolean result, String num, int action) {
        if (result) {
            if (action == 1) {
                addToCart(num);
            } else if (action == 2) {
                FillOrderConfirmOrderRequest.ActivityInfoBean activityInfoBean = new FillOrderConfirmOrderRequest.ActivityInfoBean();
                activityInfoBean.setActivityId(requestVo.getSeckillActivityId());
                activityInfoBean.setActivityToken(requestVo.getSeckillToken());
                presenter.checkInventory(num, activityInfoBean);
            }
        } else {
            showToast("未获得秒杀资格");
        }
    }

    @Override
    public void onCheckActivityStatusResult(boolean result, String errorMsg, String num, int action) {
        if (result) {
            if (action == comboActionCode) {
                presenter.checkComboBuyInventory(num, comboActivityId, comboSkuId);
                return;
            }
            if (presenter.getCurrentActivity() != null
                    && presenter.getCurrentActivity().getActivityType() == ActivityType.SECOND_KILL.getValue()) {
                Log.d("checkData", "活动状态正常，判断秒杀状态!!!");
                secKillOrAddToCart(num, action);
            } else if (action == 1) {
                addToCart(num);
            } else if (action == 2) {
                FillOrderConfirmOrderRequest.ActivityInfoBean activityInfoBean = null;
                ActivityInfoVoBean activityInfoVoBean = presenter.getCurrentActivity();
                if (activityInfoVoBean != null) {
                    activityInfoBean = new FillOrderConfirmOrderRequest.ActivityInfoBean();
                    activityInfoBean.setActivityId(activityInfoVoBean.getActivityId());
                    activityInfoBean.setActivityType(String.valueOf(activityInfoVoBean.getActivityType()));
                }

                presenter.checkInventory(num, activityInfoBean);
            }
        } else {
            Log.d("checkData", "onCheckActivityStatusResult()，" + "活动状态发生变化时, 隐藏弹框，刷新UI!!!");
            // A changed activity state closes both dialogs, shows the message and reloads, so the
            // user never submits from stale data.
            dismissSkuDialog();
            dismissComboDialog();
            showToast("" + errorMsg);
            refreshData();
        }

    }

    @Override
    public boolean onBackPressedSupport() {
        if (binding.llEvaTitle.getVisibility() == View.VISIBLE) {
            closeEvaluation();
            return true;
        } else {
            return super.onBackPressedSupport();
        }
    }

    private void showComboBuyDialog(ProComboBuyDetailResponse response) {
        // The dialog is created once with the current handle type. Listener, response and type are
        // set again on every call, and a visible dialog refreshes its list in place.
        if (comboBuyDialog == null) {
            comboBuyDialog = ProComboBuyDialog.newInstance(bottomHandleType);
        }
        if (response.getCombinedSkuList() != null && response.getCombinedSkuList().size() > 0) {
            for (ComboBuyDetailBean bean : response.getCombinedSkuList()) {
                bean.setFreeType(response.getFreeType());
                // With free type 0 every combined SKU starts checked. Every bean gets the
                // response's free type, which jumpToComboConfirmOrder later reads from the first item.
                if (response.getFreeType() == 0) {
                    bean.setChecked(true);
                }
            }
        }

        comboBuyDialog.setDialogListener(this);
        comboBuyDialog.setDetailResponse(response);
        comboBuyDialog.setHandleType(bottomHandleType);
        if (comboBuyDialog.isVisible()) {
            comboBuyDialog.refreshSubCombos(response.getCombinedSkuList());
        }
    }

    private void showComboDialog() {
        // Guards on both the underlying Dialog and the fragment's visibility. showNow adds it
        // synchronously.
        if (isComboDialogShowing()) {
            return;
        }
        if (comboBuyDialog != null && !comboBuyDialog.isVisible()) {
            comboBuyDialog.showNow(getChildFragmentManager(), null);
        }
    }

    private void showPresaleRulesDialog() {
        // The rules dialog is built once from the presale_rules string array and reused.
        if (presaleRulesDialog == null) {
            String[] rules = getResources().getStringArray(R.array.presale_rules);
            presaleRulesDialog = CommonListDialog.newInstance();
            presaleRulesDialog.setData(Arrays.asList(rules), getString(R.string.presale_rules_dialog_title));
        }
        if (!presaleRulesDialog.isVisible()) {
            presaleRulesDialog.showNow(getChildFragmentManager(), null);
        }
    }

    @Override
    public io.reactivex.subjects.PublishSubject<ActivityLifeCycleEvent> getLifeCycle() {
        return ((ISupportBaseActivity) getActivity()).lifecycleSubject;
    }

    @Override
    public void onDestroy() {
        // Stops bus delivery, the info delegate's timer and all video playback before the
        // listeners are cleaned up.
        super.onDestroy();
        BusUtils.unregister(this);
        if (adapter != null && adapter.getInfoDelegate() != null) {
            adapter.getInfoDelegate().destroyTimerTask();
        }

        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();

        notifyMobileData = false;

        if (oldForNewListener != null) {
            OldForNewCallbackManager.getInstance().removeOldForNewSubmitListener();
        }

        if (oldForNewRegistration != null) {
            oldForNewRegistration.remove();
        }

        if (popupView != null) {
            popupView.dismiss();
            popupView = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (locationHelper != null) {
            locationHelper.destroy();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (locationHelper != null) {
            locationHelper.stop();
        }
    }

    private void submitAction(String num, int actionCode) {
        // Cart, buy and combo actions all pass the activity state check first. Its result arrives
        // in onCheckActivityStatusResult with the same num and code.
        presenter.checkActivityState(num, actionCode);
    }

    // 点击顶部导航等需要手动滚动到对应位置
    private void scrollToPosition(int top) {
        // stopScroll runs first so a running fling does not override the jump. Position 0 aligns
        // to the top, while other sections start 11 dp above the title bar bottom.
        binding.rvProDetail.stopScroll();
        if (top == 0) {
            layoutManager.scrollToPositionWithOffset(top, 0);
        } else {
            layoutManager.scrollToPositionWithOffset(top, binding.flTitleParent.getBottom() - ConvertUtils.dp2px(11));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back_gary || id == R.id.iv_back_white) {
            getActivity().onBackPressed();
        } else if (id == R.id.iv_share_gary || id == R.id.iv_share_white) {
            ProPostShareBean proPostShareBean = new ProPostShareBean();
            proPostShareBean.setActivityPrice(presenter.getCurrentActivityPrice());
            proPostShareBean.setItemId(itemId);
            proPostShareBean.setBaseShopId(presenter.getBaseShopId());
            proPostShareBean.setShopId(presenter.getShopId());
            proPostShareBean.setOriginPrice(presenter.getCurrentOriginPrice());
            proPostShareBean.setShareClassify(1);

            // The share scene joins shop id, SKU id and item id with "-", for example "S1-K2-P3".
            String scene = (UserSession.getShopId() + "-" + presenter.getCurrentSkuId() + "-" + itemId);
            proPostShareBean.setScene(scene);
            proPostShareBean.setPath("pages/detail/detail");
            // A blank SKU ad text is replaced with the product's ad text before the share dialog
            // reads the SKU.
            if (presenter.getCurrentSku().getSkuAd() == null || TextUtils.isEmpty(presenter.getCurrentSku().getSkuAd().trim())) {
                presenter.getCurrentSku().setSkuAd(presenter.getProAdv());
            }
            new ProShareDialog(getActivity(), presenter.getCurrentSku(), proPostShareBean).withFragmentManager(getChildFragmentManager()).show();
        } else if (id == R.id.iv_more_gary || id == R.id.iv_more_white) {
            if (moreMenuPopup != null) {
                moreMenuPopup.showPopupWindow(v);
            }
        } else if (id == R.id.iv_eva_back) {
            closeEvaluation();
        } else if (id == R.id.btn_buy_now || id == R.id.btn_add_to_cart || id == R.id.btn_single) {
            if (id == R.id.btn_buy_now) {
                if (presenter.isStartActivity(ActivityType.GROUP.getValue())) {
                    handleBuyAction(BuyActionType.CREATE_GROUP);
                } else {
                    handleBuyAction(BuyActionType.BUYING_NOW);
                }
            } else if (id == R.id.btn_add_to_cart) {
                if (presenter.isStartActivity(ActivityType.GROUP.getValue())) {
                    handleBuyAction(BuyActionType.SELF_BUYING);
                } else {
                    handleBuyAction(BuyActionType.SHOPPING_CART);
                }
            } else {
                // The single button's action is chosen by its current text. The labels set in
                // updateBottomButtons and these comparisons must stay in step. Text containing
                // 支付订金 buys now, and text containing 支付定金 opens the SKU dialog.
                String text = binding.btnSingle.getText().toString();

                if (text.equals(getString(R.string.pro_detail_buy_now))) {
                    handleBuyAction(BuyActionType.BUYING_NOW);
                } else if (text.equals(getString(R.string.pro_detail_view_similar))) {
                    onViewSimilarClick();
                } else if ((text.equals(getString(R.string.pro_detail_notice_of_arrival)))) {
                    onNoticeOfArrival();
                } else if (text.contains("支付订金")) {
                    handleBuyAction(BuyActionType.BUYING_NOW);
                } else if ((text.equals(getString(R.string.pro_detail_business)))) {
                    onBusinessClick();
                } else if ((text.contains("支付定金"))) {
                    handleBuyAction(BuyActionType.SELECTED_SKU);
                }
            }
        } else if (id == R.id.tv_customer_service) {
            openCustomerService();
        } else if (id == R.id.tv_shop_cart) {
            goToCart();
        } else if (id == R.id.fab_to_top) {
            // Back-to-top selects tab 0 and jumps to position 0.
            updateTabSelection(0);
            scrollToPosition(0);
        }
    }

    //优惠券回调
    private void onCouponSelected(String couponPrice) {
        if (adapter != null) {
            adapter.updateCouponNum(couponPrice);
        }
    }

    //跳转购物车
    private void goToCart() {
        // Opens the main page at tab index 2 and finishes the host activity. Login code 7 replays
        // this after login.
        if (checkLogin(7)) {
            startActivity(MainActivity.newIntent(getContext(), 2));
            finishActivity();
        }
    }

    @Override
    public void onBusinessClick() {
        // Login code 4 replays the business dialog after login.
        if (checkLogin(4)) {
            ProBusinessDialog businessDialog = ProBusinessDialog.newInstance();
            businessDialog.setBusinessInfo(skuId, presenter.getShopId(), presenter.judgeIsYinLongCar());
            businessDialog.show(getChildFragmentManager(), null);
        }
    }

    // 切换顶部导航选中项
    private void updateTabSelection(int position) {
        // Selecting with offset 0 snaps the header highlight. Any tab other than 2 hides the
        // graphic sub-tab, and tab 2 refreshes the graphic detail.
        binding.miHeadNav.onPageSelected(position);
        binding.miHeadNav.onPageScrolled(position, 0, 0);

        if (position != 2) {
            binding.miGraphicTab.setVisibility(View.GONE);
        } else {
            adapter.refreshGraphicDetail();
        }
    }

    @Override
    public void showUpdateAddrDialog() {
        // An open popup is replaced. The new one cannot be closed by an outside tap or by back,
        // and its confirm button goes to chooseAddress.
        if (popupView != null && popupView.isShow()) {
            popupView.dismiss();
            popupView = null;
        }
        popupView = new XPopup.Builder(requireContext())
                .dismissOnTouchOutside(Boolean.FALSE)
                .dismissOnBackPressed(Boolean.FALSE)
                .asConfirm("", getResources().getString(R.string.user_update_address_tip),
                        "", getResources().getString(R.string.immediately_update),
                        () -> chooseAddress(), null, true)
                .show();
    }

    private void chooseAddress() {
        // An address with an id opens the edit page. One without an id, such as a reverse-geocoded
        // one, opens the area picker. A null address does nothing.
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

    // 秒杀已开始时先获取秒杀资格，否则直接加购或下单
    private void secKillOrAddToCart(String buyNum, int actionCode) {
        // The seckill start state and activity id come from the adapter's info delegate.
        ProSecKillBean detailBean = adapter.getInfoDelegate().getSecKillState();

        // Once the seckill has started, a token is requested and the result continues in
        // verifySecKillTokenCallBack. Before that, action 1 adds to the cart and action 2 prepares an
        // order directly.
        if (detailBean.isSecKillStart()) {
            ProGetSecKillTokenRequest tokenRequest = new ProGetSecKillTokenRequest();
            tokenRequest.setSkuId(skuId);
            tokenRequest.setUserId(UserSession.getUserId());
            tokenRequest.setSeckillActivityId(detailBean.getActivityId());
            tokenRequest.setQuantity(buyNum);
            presenter.getSecKillToken(tokenRequest, actionCode);
        } else {
            if (actionCode == 1) {
                addToCart(buyNum);
            } else if (actionCode == 2) {
                presenter.checkInventory(buyNum, null);
            }
        }
    }

    private void openCustomerService() {
        if (checkLogin(6)) {
            // The parameter string is "&skuid=...&shop_id=..." with the current SKU and shop.
            // Login code 6 replays this after login.
            String params = "&skuid=" + presenter.getCurrentSkuId() + "&shop_id=" + presenter.getShopId();
            startActivity(CustomerServiceWebActivity.newIntent(getContext(), params, 2));
        }
    }

    // 未登录时记录待处理的操作并跳转登录
    private boolean checkLogin(int action) {
        // An empty user id means no login. The code is stored for onActivityResult, and code 2
        // also turns off the new-user dialog flag first.
        if (TextUtils.isEmpty(UserSession.getUserId())) {
            pendingAction = action;
            if (action == 2) {
                UnusualConstant.IS_SHOW_NEW_USER_DIALOG = false;
            }
            startActivityForResult(new Intent(getActivity(), LoginActivity.class), loginRequestCode);
            return false;
        }
        return true;
    }

    private boolean isComboDialogShowing() {
        // Checks the underlying Dialog rather than the fragment, so a dialog that is added but not
        // yet showing counts as not showing.
        return comboBuyDialog != null && comboBuyDialog.getDialog() != null && comboBuyDialog.getDialog().isShowing();
    }

    @Override
    public void onViewSimilarClick() {
        startActivity(FindForSimilarActivity.newIntent(getActivity(), skuId));
    }

    @Override
    public void onPayDeposit(String buyNum) {
        if (checkLogin(2)) {
            Log.d("checkData", "立即购买，直接正常操作!!!");
            submitAction(buyNum, 2);
        }
    }

    // 登录后恢复之前的操作
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful login replays anything. The quantity comes from the SKU dialog when it
        // has one, otherwise "1".
        if (requestCode == loginRequestCode && resultCode == Activity.RESULT_OK) {
            presenter.getCartSize();

            String buyNum;
            if (skuDialog != null && !TextUtils.isEmpty(skuDialog.getNum())) {
                buyNum = skuDialog.getNum();
            } else {
                buyNum = "1";
            }

            switch (pendingAction) {
                case 1:
                    onAddToCart(buyNum);
                    break;
                case 3:
                    onNoticeOfArrival();
                    break;
                case 4:
                    onBusinessClick();
                    break;
                case 6:
                    openCustomerService();
                    break;
                case 7:
                    goToCart();
                    break;
                case 11:
                    if (moreMenuPopup != null) {
                        moreMenuPopup.notifyItemClick(0);
                    }
                    break;
                case 12:
                    if (moreMenuPopup != null) {
                        moreMenuPopup.notifyItemClick(4);
                    }
                    break;
                case 13:
                    if (moreMenuPopup != null) {
                        moreMenuPopup.notifyItemClick(5);
                    }
                    break;
                case 31:
                    pendingRefresh = true;
                    break;
                case 32:
                    onActivityClicked();
                    break;
                case reportActionCode:
                    startActivity(ReportDetailsActivity.createIntent(getActivity(), trialReportId, itemId, skuId));
                    break;
                case 34:
                    // Replays the group purchase using the type recorded before login:
                    // self-buying, joining the remembered group, or creating a group.
                    switch (groupBuyingType) {
                        case SELF_BUYING:
                            handleBuyAction(BuyActionType.SELF_BUYING);
                            break;
                        case JOIN_GROUP:
                            presenter.checkGroupBuyingInfo(presenter.getCurrentSku().getSkuNo(), presenter.getCurrentActivity().getActivityId(), pendingGroupPerson);
                            break;
                        case CREATE_GROUP:
                            onGroupBuy(buyNum, null, GroupBuyingType.CREATE_GROUP);
                            break;
                        default:
                            break;
                    }
                    break;
                case comboActionCode:
                    submitAction("1", comboActionCode);
                    break;
                case 100:
                    startActivity(CouponCenterActivity.createIntent(getActivity()));
                    break;
                case 101:
                    refreshData();
                    break;
                default:
                    break;
            }
        }
    }

    @BusUtils.Bus(tag = "pro_detail_set_can_scroll")
    public void setCanScroll(boolean can) {
        canScroll = can;
    }

    @BusUtils.Bus(tag = "pro_detail_graphic_pic_clicked")
    public void onGraphicPicClicked(String url) {
        if (!TextUtils.isEmpty(url)) {
            start(ProGraphicFullFragment.newInstance(url));
        }
    }

    @BusUtils.Bus(tag = "pro_detail_countdown_refresh")
    public void onCountdownRefresh() {
        ToastUtils.showShort(StringUtils.getString(R.string.goods_info_change_tip));
        refreshData();
    }

    @BusUtils.Bus(tag = "pro_detail_graphic_indicator")
    public void onGraphicIndicatorSelected(int index) {
        binding.miGraphicTab.onPageSelected(index);
        binding.miGraphicTab.onPageScrolled(index, 0, 0);
    }

    @BusUtils.Bus(tag = "pro_detail_trial_report_clicked")
    public void onTrialReportItemClicked(TrialReport report) {
        // The id is stored before the login check so onActivityResult code 33 can open the same
        // report.
        trialReportId = report.getId();
        if (checkLogin(reportActionCode)) {
            startActivity(ReportDetailsActivity.createIntent(getActivity(), report.getId(), itemId, skuId));
        }
    }

    @BusUtils.Bus(tag = "pro_detail_delivery_address")
    public void onDeliveryClicked() {
        // A hidden fragment ignores this tag.
        if (isHidden()) {
            return;
        }
        if (deliveryDialog == null) {
            deliveryDialog = ProDeliveryDialog.newInstance();
        }
        if (!deliveryDialog.isVisible()) {
            deliveryDialog.showNow(getChildFragmentManager(), null);
        }
    }

    @BusUtils.Bus(tag = "pro_detail_address_pick_finish")
    public void onDeliveryChooseFinish(AddressInfoBean bean) {
        if (bean != null) {
            address = bean;
            AccountManager.getInstance().saveAddress(bean);
            if (!TextUtils.isEmpty(bean.getFullAddress())) {
                adapter.getSpecDelegate().setAddressContent(bean.getFullAddress());
            } else {
                adapter.getSpecDelegate().setAddressContent(bean.getAddress());
            }
            updateDeliveryAddress();
        }
        if (deliveryDialog != null && deliveryDialog.isVisible()) {
            deliveryDialog.dismiss();
        }
        if (areaSelectDialog != null) {
            areaSelectDialog.dismiss();
        }
    }

    private void updateDeliveryAddress() {
        // Delivery is checked only in these four states, so Insufficient, OffShelf and Business
        // pages never call checkDelivery.
        if (address != null &&
                (bottomHandleType == ProDetailBottomHandleType.Normal
                        || bottomHandleType == ProDetailBottomHandleType.OutOfDelivery
                        || bottomHandleType == ProDetailBottomHandleType.Deposit
                        || bottomHandleType == ProDetailBottomHandleType.DepositPresale)) {
            presenter.checkDelivery(address);
        }
    }

    private void goToHome(View view) {
        startActivity(MainActivity.newIntent(getContext(), 0));
    }

    @BusUtils.Bus(tag = "pro_detail_evaluation_clicked")
    public void onEvaluationClicked() {
        binding.llEvaTitle.setVisibility(View.VISIBLE);
        binding.flContent.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_right_in);
        binding.llEvaTitle.setAnimation(animation);
        if (evaluationFragment == null) {
            evaluationFragment = ProAllEvaListFragment.newInstance(itemId, skuId);
            evaluationFragment.setGoodRate(presenter.getCurrentRate());
            getChildFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.anim_right_in, R.anim.anim_right_out)
                    .replace(R.id.fl_content, evaluationFragment)
                    .commit();
        }
    }

    public void closeEvaluation() {
        // The reference is cleared so the next open builds a fresh evaluation list.
        if (evaluationFragment != null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.anim_right_in, R.anim.anim_right_out)
                    .remove(evaluationFragment)
                    .commit();
            evaluationFragment = null;
        }
        binding.flContent.setVisibility(View.GONE);
        binding.llEvaTitle.setVisibility(View.GONE);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            BusUtils.unregister(this);
        } else {
            BusUtils.register(this);
        }
    }

    private void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @BusUtils.Bus(tag = "pro_detail_collection")
    public void onCollectionClicked(ProCollectionBusBean bean) {
        if (checkLogin(31)) {
            if (bean.isChecked()) {
                presenter.addToCollection(itemId, skuId);
            } else {
                presenter.cancelCollection();
            }
        }
    }

    private void onMoreMenuSelected(int position) {
        // Positions 0 to 5 are messages, home, search, cart, favorites and history. Codes 11, 12
        // and 13 are replayed after login through notifyItemClick with positions 0, 4 and 5.
        moreMenuPopup.dismiss();
        switch (position) {
            case 0:
                if (checkLogin(11)) {
                    startActivity(MyFlutterBoostUtil.INSTANCE.getMessageMainIntent(getContext()));
                }
                break;
            case 1:
                startActivity(MainActivity.newIntent(getContext(), 0));
                finishActivity();
                break;
            case 2:
                startActivity(CategorySearchActivity.createSearchIntent(getContext(), 10, null, null));
                break;
            case 3:
                //购物车
                goToCart();
                break;
            case 4:
                //我的收藏
                if (checkLogin(12)) {
                    startActivity(FavoriteActivity.newIntent(getContext()));
                }
                break;
            case 5:
                //浏览历史
                if (checkLogin(13)) {
                    startActivity(BrowHistoryActivity.newIntent(getContext()));
                }
                break;
        }
    }

    @BusUtils.Bus(tag = "pro_detail_ding_item_clicked")
    public void onDingItemClicked() {
        ProDingDialog dingDialog = ProDingDialog.newInstance();
        dingDialog.show(getChildFragmentManager(), null);
    }

    @BusUtils.Bus(tag = "pro_detail_banner_swipe")
    public void onBannerSwipe() {
        canScroll = true;
        int position = adapter.findPositionByType(ItemTypeConstant.ITEM_TYPE_PRO_DETAIL_GRAPHIC_DETAIL);
        updateTabSelection(2);
        scrollToPosition(position);
    }

    @BusUtils.Bus(tag = "pro_detail_recommend_product")
    public void onRecommendListClicked(ProDetailBusBean bean) {
        start(ProductDetailFragment.newInstance(bean.getProductNo(), bean.getSkuId()));
    }

    @BusUtils.Bus(tag = "pro_detail_the_service")
    public void onServiceListClicked() {
        // The dialog is built once, with the service list available at the first tap, and reused
        // afterwards.
        if (serviceDialog == null) {
            serviceDialog = ProServiceDialog.newInstance(presenter.getServiceList());
        }
        if (!serviceDialog.isVisible()) {
            serviceDialog.showNow(getChildFragmentManager(), null);
        }
    }

    @BusUtils.Bus(tag = "pro_detail_the_coupon")
    public void onCouponClicked() {
        // Created once. Its parameters are updated on every tap before the showing check, and the
        // coupon price it returns goes to the adapter.
        if (couponDialog == null) {
            couponDialog = ProCouponDialog.newInstance(price -> onCouponSelected(price));
        }
        couponDialog.setShowDiscount(presenter.isShowDisplayCoupon());
        couponDialog.setCouponParams(itemId, skuId, presenter.getCid(), presenter.getBaseShopId());
        couponDialog.setSourceTag(presenter.getLimitTipString());
        couponDialog.setSourceCode(presenter.getShopId());
        couponDialog.setMoneyOffInfo(presenter.getMoneyOffVo());
        if (couponDialog.getDialog() != null && couponDialog.getDialog().isShowing()) {
            return;
        }
        couponDialog.showNow(getChildFragmentManager(), null);
    }

    @BusUtils.Bus(tag = "pro_detail_attr_dialog_change")
    public void onSkuDialogChange(String newSkuId) {
        skuId = newSkuId;
        updateTabSelection(0);
        scrollToPosition(0);
        refreshData();
    }

    @BusUtils.Bus(tag = "pro_detail_play_video_with_mobile_data")
    public void notifyUsingMobileDataPlayVideo(int state) {
        if (notifyMobileData && Utils.isUsingMobileData()) {
            notifyMobileData = false;
            ToastUtils.showLong(StringUtils.getString(R.string.notify_user_care_mobile_data));
        }
    }

    @BusUtils.Bus(tag = "pro_detail_live_btn_clicked")
    public void onLiveClicked(String url) {
        if (!url.contains("http://") && !url.contains("https://")) {
            LaunchUtils.openRoute(getContext(), url);
        } else {
            startActivity(WebViewActivity.createActivityIntentFromUrl(getContext(), url));
        }
    }

    @BusUtils.Bus(tag = "pro_detail_look_up_all_group_clicked")
    public void onLookUpAllGroupClicked(List<TeamBuyCanJoinResponse.TeamBuyJoinPersonBean> groups) {
        lookUpGroupDialog = LookUpAllGroupDialog.newInstance(groups);
        lookUpGroupDialog.show(getChildFragmentManager(), null);
    }

    @BusUtils.Bus(tag = "pro_detail_look_up_group_clicked")
    public void onLookUpGroupDetailClicked(TeamBuyCanJoinResponse.TeamBuyJoinPersonBean person) {
        groupBuyingType = GroupBuyingType.JOIN_GROUP;
        if (TextUtils.isEmpty(UserSession.getUserId())) {
            this.pendingGroupPerson = person;
        }
        if (checkLogin(34)) {
            presenter.checkGroupBuyingInfo(presenter.getCurrentSku().getSkuNo(), presenter.getCurrentActivity().getActivityId(), person);
        }
    }

    @BusUtils.Bus(tag = "pro_detail_presale_process_clicked")
    public void onPresaleProcessClicked() {
        showPresaleRulesDialog();
    }

    @Override
    public void onCheckGroupInfoResult(boolean success, String errorMsg, TeamBuyCanJoinResponse.TeamBuyJoinPersonBean bean) {
        if (success) {
            GroupDetailDialog groupDetailDialog = GroupDetailDialog.newInstance(bean);
            groupDetailDialog.setConfirmClickListener(new GroupDetailDialog.ConfirmClickListener() {
                @Override
                public void onConfirm(String code) {
                    groupBuyingCode = code;
                    presenter.checkGroupBuyingInfo(presenter.getCurrentSku().getSkuNo(),
                            presenter.getCurrentActivity().getActivityId(), code);
                }
            });
            groupDetailDialog.show(getChildFragmentManager(), null);
        } else {
            showHint(errorMsg);
            refreshData();
        }
    }

    private void dismissComboDialog() {
        if (comboBuyDialog != null && comboBuyDialog.isVisible()) {
            comboBuyDialog.dismiss();
        }
    }

    private void dismissSkuDialog() {
        if (skuDialog != null && skuDialog.isVisible()) {
            skuDialog.dismiss();
        }
    }

    @BusUtils.Bus(tag = "pro_detail_already_choose")
    public void onAlreadyClicked() {
        if (isHidden()) {
            return;
        }
        handleBuyAction(BuyActionType.SELECTED_SKU);
    }

    @BusUtils.Bus(tag = "pro_detail_already_choose_num_change")
    public void onAlreadyChooseNumChange(String num) {
        adapter.getSpecDelegate().setAlreadyChooseNum(num);
    }

    @BusUtils.Bus(tag = "pro_detail_3d_btn_clicked")
    public void on3DBtnClicked() {
        // The AR page URL is built from the base URL, shop id and current skuId, with source
        // Android.
        String url = UrlConstant.DEFAULT_BASE_URL + "distributionh5/#/arshow?shopId=" + presenter.getShopId() +
                "&skuId=" + skuId + "&source=Android";
        startActivity(WebViewActivity.createActivityIntentFromUrl(getContext(), url));
    }

    @Override
    public AddressInfoBean getAddress() {
        return address;
    }

    @BusUtils.Bus(tag = "pro_detail_the_activity")
    public void onActivityClicked() {
        if (bottomHandleType == ProDetailBottomHandleType.Insufficient) {
            showToast("商品库存不足");
            return;
        }
        if (bottomHandleType == ProDetailBottomHandleType.OffShelf) {
            showToast("商品已下架");
            return;
        }
        if (presenter.getIsSelfShop()) {
            if (checkLogin(32)) {
                // With the flag off, the result comes back through the native listener. With it
                // on, it comes back through the Flutter event registered below. Both end in
                // handleBuyAction(EXCHANGE) with speCode set.
                boolean oldForNewEnabled = SPUtils.getInstance("sp_gl_mall2").getBoolean("old_for_new", false);
                if (!oldForNewEnabled) {
                    if (oldForNewListener == null) {
                        oldForNewListener = new OldForNewListener() {
                            @Override
                            public void onClose() {
                                ActivityUtils.finishActivity(OldForNewWebActivity.class);
                            }

                            @Override
                            public void onSubmitSuccess(String json) {
                                speCode = json;
                                ActivityUtils.finishActivity(OldForNewWebActivity.class);
                                handleBuyAction(BuyActionType.EXCHANGE);
                            }
                        };
                    }
                    OldForNewCallbackManager.getInstance().setOldForNewSubmitListener(oldForNewListener);
                }

                OldForNewNativeToH5Bean o2h = new OldForNewNativeToH5Bean(UserSession.getShopId(), true);
                o2h.setCid(presenter.getCid());
                o2h.setSkuId(presenter.getCurrentSkuId());
                // A running seckill or discount adds its activity id and type, quantity 1 and the
                // user id to the trade-in page data.
                if (presenter.getCurrentActivity() != null &&
                        ((ActivityType.SECOND_KILL.getValue() == presenter.getCurrentActivity().getActivityType() && presenter.isStartActivity(ActivityType.SECOND_KILL.getValue()))
                                || (ActivityType.DISCOUNT.getValue() == presenter.getCurrentActivity().getActivityType() && presenter.isStartActivity(ActivityType.DISCOUNT.getValue())))) {
                    //秒杀
                    o2h.setSeckillActivityId(presenter.getCurrentActivity().getActivityId());
                    o2h.setActivityType(String.valueOf(presenter.getCurrentActivity().getActivityType()));
                    o2h.setQuantity("1");
                    o2h.setUserId(UserSession.getUserId());
                }
                startActivity(MyFlutterBoostUtil.INSTANCE.getOldToNewPageIntent(requireContext(), UrlConstant.OLD_TO_NEW_CHECK_URL, o2h));
                // The Flutter event listener is registered only when the engine exists, and any
                // earlier registration is removed first.
                if (oldForNewEnabled && FlutterBoost.instance().getEngine() != null) {
                    if (oldForNewRegistration != null) {
                        oldForNewRegistration.remove();
                    }
                    oldForNewRegistration = FlutterBoost.instance().addEventListener("/mine/old_for_new/registration", (s, map) -> {
                        onOldForNewSubmit(s, map);
                    });
                }
            }
        } else {
            OldForNewNativeToH5Bean o2h = new OldForNewNativeToH5Bean(presenter.getShopId(), false);
            o2h.setShopName(presenter.getShopName());
            startActivity(MyFlutterBoostUtil.INSTANCE.getOldToNewPageIntent(requireContext(), UrlConstant.OLD_TO_NEW_UN_PROPRIETARY_URL, o2h));
        }
    }

    private void onOldForNewSubmit(String s, Map map) {
        // String.valueOf turns a missing speCode entry into the text "null".
        speCode = String.valueOf(map.get("speCode"));
        AppLogger.INSTANCE.log("Flutter回调监听listenerSubmitSuccess: speCode =" + speCode);
        handleBuyAction(BuyActionType.EXCHANGE);
    }

    /**
     * Told which graphic sub-tab was tapped, before this fragment highlights it and scrolls.
     */
    public interface GraphicIndicatorListener {
        void onIndicatorSelected(int position);
    }

    @BusUtils.Bus(tag = "pro_detail_goto_center_of_coupon")
    public void gotoCenterOfCoupon() {
        if (checkLogin(100)) {
            startActivity(CouponCenterActivity.createIntent(getActivity()));
        }
    }

    @BusUtils.Bus(tag = "pro_detail_refresh_ad_coupon")
    public void gotoLoginAndRefreshCoupon() {
        pendingAction = 101;
        startActivityForResult(new Intent(getActivity(), LoginActivity.class), loginRequestCode);
    }

    // 一秒内的重复点击不处理
    private void handleBuyAction(BuyActionType buyActionType) {
        // Every tap moves lastClickTime, even a rejected one. Taps at 0, 800 and 1500 ms pass only
        // the first, because each later tap is within 1000 ms of the one before.
        long clickTime = System.currentTimeMillis();
        if ((clickTime - lastClickTime) > 1000L) {
            lastClickTime = clickTime;
        } else {
            lastClickTime = clickTime;
            return;
        }

        // A trade-in result skips the SKU dialog and orders directly. The quantity is 1 because
        // speCode is set.
        if (buyActionType == BuyActionType.EXCHANGE) {
            onPayDeposit(getSelectedQuantity());
            return;
        }

        // A product with a single SKU skips the SKU dialog for cart, buy-now, create-group and
        // self-buy, using the dialog's quantity or 1.
        if ((buyActionType == BuyActionType.SHOPPING_CART
                || buyActionType == BuyActionType.BUYING_NOW
                || buyActionType == BuyActionType.CREATE_GROUP
                || buyActionType == BuyActionType.SELF_BUYING)
                && presenter.judgeIsSingleSku()) {

            String buyNum = getSelectedQuantity();
            if (buyActionType == BuyActionType.SHOPPING_CART) {
                onAddToCart(buyNum);
            } else if (buyActionType == BuyActionType.CREATE_GROUP) {
                groupBuyingType = GroupBuyingType.CREATE_GROUP;
                onGroupBuy(buyNum, null, groupBuyingType);
            } else if (buyActionType == BuyActionType.BUYING_NOW) {
                onPayDeposit(buyNum);
            } else if (buyActionType == BuyActionType.SELF_BUYING) {
                groupBuyingType = GroupBuyingType.SELF_BUYING;
                onPayDeposit(buyNum);
            }
            return;
        }

        // Otherwise the dialog is refilled with current data and shown in the tapped mode. A
        // visible dialog is left alone, and a missing one only gives a toast.
        if (skuDialog != null && !skuDialog.isVisible()) {
            skuDialog.setData(presenter.getAttrDTOBeans(), presenter.getCurrentSkuList(), presenter.getCurrentSku(), presenter.getCurrentActivity(), presenter.getMoneyOffVo(), bottomHandleType);
            skuDialog.setBuyActionType(buyActionType);
            // 参团购买需要传递拼团code
            if (buyActionType == BuyActionType.JOIN_GROUP) {
                skuDialog.setGroupId(groupBuyingCode);
            }
            skuDialog.show(getChildFragmentManager(), null);
        } else {
            if (skuDialog == null) {
                showToast("请刷新重试");
            }
        }
    }

    private String getSelectedQuantity() {
        // While a trade-in code is pending the quantity stays 1. Otherwise it is the SKU dialog's
        // non-empty number.
        String buyNum = "1";
        if (TextUtils.isEmpty(speCode)) {
            if (skuDialog != null && !TextUtils.isEmpty(skuDialog.getNum())) {
                buyNum = skuDialog.getNum();
            }
        }
        return buyNum;
    }

    @Override
    public void onAddToCart(String buyNum) {
        if (checkLogin(1)) {
            if (presenter.isStartActivity(ActivityType.GROUP.getValue())) {
                addToCart(buyNum);
            } else {
                secKillOrAddToCart(buyNum, 1);
            }
        }

        presenter.postAddCartForMTA();
    }

    @Override
    public void onGroupBuy(String buyNum, String groupCode, GroupBuyingType buyingType) {
        groupBuyingType = buyingType;
        if (checkLogin(34)) {
            if (groupBuyingType == GroupBuyingType.SELF_BUYING || presenter.getCurrentActivity() == null) {
                Log.d("checkData", "直接购买，直接正常操作!!!");
                submitAction(buyNum, 2);
            } else {
                presenter.checkGroupBuyingCondition(presenter.getCurrentSku().getSkuNo(), presenter.getCurrentActivity().getActivityId(), groupCode, Integer.parseInt(buyNum));
            }
        }
    }

    private void addToCart(String buyNum) {
        // Adds the current itemId and skuId with the given quantity.
        presenter.addProToCart(itemId, skuId, buyNum);
    }

}
