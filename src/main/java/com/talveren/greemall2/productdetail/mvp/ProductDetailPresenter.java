/*
 * Drives the product detail screen: it loads one product and SKU from several backend calls, turns
 * the responses into display beans held by ProductDetailDataDispose, and answers the view's
 * purchase actions. Each loader's callback sets one completion flag and calls finishAndJudge,
 * which acts only once all fifteen flags are set: it hands the data to disposeData, refreshes the
 * view and clears the flags. The shop, AR and commission queries start from the detail callback,
 * and coupons and browse history start from the shop callback. refreshLoginStatus must set USER_ID
 * and isUidNull before any load. Cart, collection, inventory, flash-sale token and group-buying
 * checks report straight back to the view.
 */
package com.talveren.greemall2.productdetail.mvp;

import android.text.TextUtils;
import android.util.Log;

import com.cyviro.baselibrary.net.HttpUtils;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.exception.ServerException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.AddressInfoManager;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.custom.CommodityBean;
import com.talveren.greemall2.bean.request.AssociateRecommendRequest;
import com.talveren.greemall2.bean.request.CartClearingRequest;
import com.talveren.greemall2.bean.request.CheckDeliveryRequest;
import com.talveren.greemall2.bean.request.FillOrderConfirmOrderRequest;
import com.talveren.greemall2.bean.request.ProAddBrowHistoryRequest;
import com.talveren.greemall2.bean.request.ProAddCartRequest;
import com.talveren.greemall2.bean.request.ProAddToCollectionRequest;
import com.talveren.greemall2.bean.request.ProAddressListRequest;
import com.talveren.greemall2.bean.request.ProCancelCollectionRequest;
import com.talveren.greemall2.bean.request.ProCheckActivityStatusRequest;
import com.talveren.greemall2.bean.request.ProComboBuyDetailRequest;
import com.talveren.greemall2.bean.request.ProComboBuyRequest;
import com.talveren.greemall2.bean.request.ProCouponListRequest;
import com.talveren.greemall2.bean.request.ProDetailRequest;
import com.talveren.greemall2.bean.request.ProEvaluationRequest;
import com.talveren.greemall2.bean.request.ProGetSecKillTokenRequest;
import com.talveren.greemall2.bean.request.ProGetShopInfoRequest;
import com.talveren.greemall2.bean.request.ProGoodsNoticeRequest;
import com.talveren.greemall2.bean.request.ProItemCommissionRequest;
import com.talveren.greemall2.bean.request.ProQueryARExistRequest;
import com.talveren.greemall2.bean.request.ProServiceRequest;
import com.talveren.greemall2.bean.request.ProVerifySecKillTokenRequest;
import com.talveren.greemall2.bean.request.TeamBuyCanJoinListRequest;
import com.talveren.greemall2.bean.request.UserIdRequest;
import com.talveren.greemall2.bean.response.AssociateRecommendResponse;
import com.talveren.greemall2.bean.response.CartSizeResponse;
import com.talveren.greemall2.bean.response.CheckDeliveryResponse;
import com.talveren.greemall2.bean.response.CheckInventoryResponse;
import com.talveren.greemall2.bean.response.MessageResponse;
import com.talveren.greemall2.bean.response.ProAddToCollectionResponse;
import com.talveren.greemall2.bean.response.ProCancelCollectionResponse;
import com.talveren.greemall2.bean.response.ProCheckactivityStatusResponse;
import com.talveren.greemall2.bean.response.ProComboBuyDetailResponse;
import com.talveren.greemall2.bean.response.ProComboBuyResponse;
import com.talveren.greemall2.bean.response.ProCouponListResponse;
import com.talveren.greemall2.bean.response.ProDetailResponse;
import com.talveren.greemall2.bean.response.ProEvaluationResponse;
import com.talveren.greemall2.bean.response.ProGetCouponResponse;
import com.talveren.greemall2.bean.response.ProGetSecKillTokenResponse;
import com.talveren.greemall2.bean.response.ProGetShopInfoResponse;
import com.talveren.greemall2.bean.response.ProItemCommissionResponse;
import com.talveren.greemall2.bean.response.ProPraiseRateResponse;
import com.talveren.greemall2.bean.response.ProQueryARExistResponse;
import com.talveren.greemall2.bean.response.ProServiceResponse;
import com.talveren.greemall2.bean.response.ProVerifySecKillTokenResponse;
import com.talveren.greemall2.bean.response.TeamBuyCheckResponse;
import com.talveren.greemall2.bean.response.TeamCheckResponse;
import com.talveren.greemall2.bean.response.group_join.TeamBuyCanJoinResponse;
import com.talveren.greemall2.bean.response.object.ActivityInfoVoBean;
import com.talveren.greemall2.bean.response.object.ActivityMoneyOffVo;
import com.talveren.greemall2.bean.response.object.AddressInfoBean;
import com.talveren.greemall2.bean.response.object.AttrDTOBean;
import com.talveren.greemall2.bean.response.object.AttrDetailsBean;
import com.talveren.greemall2.bean.response.object.ComboBuyDetailBean;
import com.talveren.greemall2.bean.response.object.EvaluationBean;
import com.talveren.greemall2.bean.response.object.ProCouponInfoBean;
import com.talveren.greemall2.bean.response.object.ProServiceBean;
import com.talveren.greemall2.bean.response.object.SkuInfoListBean;
import com.talveren.greemall2.constant.ActivityType;
import com.talveren.greemall2.constant.UnusualConstant;
import com.talveren.greemall2.main.cart.bean.UserReceiveAddressBean;
import com.talveren.greemall2.main.cart.mvp.CartContract;
import com.talveren.greemall2.main.cart.mvp.CartModel;
import com.talveren.greemall2.newtry.report.mvp.ReportDetailsContract;
import com.talveren.greemall2.newtry.report.mvp.ReportDetailsModel;
import com.talveren.greemall2.order.detail.constant.Proprietary;
import com.talveren.greemall2.order.detail.constant.TradeIn;
import com.talveren.greemall2.productdetail.bean.ProDescribeBean;
import com.talveren.greemall2.productdetail.bean.ProDetailBottomHandleType;
import com.talveren.greemall2.productdetail.bean.ProEvaluationBean;
import com.talveren.greemall2.productdetail.bean.ProGainBean;
import com.talveren.greemall2.productdetail.bean.ProGraphicDetailBean;
import com.talveren.greemall2.productdetail.bean.ProGraphicDetailItemBean;
import com.talveren.greemall2.productdetail.bean.ProPurchaseBean;
import com.talveren.greemall2.productdetail.bean.ProRetainagePaymentBean;
import com.talveren.greemall2.productdetail.bean.ProSpecAndDingBean;
import com.talveren.greemall2.productdetail.bean.TopBannerBean;
import com.talveren.greemall2.productdetail.bean.TrialReport;
import com.talveren.greemall2.productdetail.bean.TrialReportList;
import com.talveren.greemall2.utils.ActivityUtils;
import com.talveren.greemall2.utils.ReplaceHtmlTag;
import com.talveren.greemall2.widget.ProAttrAndSkuUtils;
import com.braritra.MTAManager;
import com.braritra.bean.AppAddCartEvent;
import com.braritra.bean.AppAddCartFinishEvent;
import com.braritra.bean.AppFavoritesEvent;
import com.braritra.bean.CommodityWrapper;
import com.braritra.util.AppDataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ProductDetailPresenter {
    private final String TAG = "ProductDetailPresenter";
    /**
     * The view is both the output target and a source of state: bottom bar type, combo selection,
     * address, item id and the detail data object passed to disposeData.
     */
    private ProDetailContract.ProductDetailView mView;
    private ProDetailContract.ProDetailModel mModel;
    private CartContract.ICartModel mCartModel;
    /**
     * Collects the pieces produced by the callbacks until finishAndJudge passes them to the view's
     * detail data in one disposeData call.
     */
    private ProductDetailDataDispose mDataDispose;

    /**
     * Set only by refreshLoginStatus, and cleared to null by any aggregated loader whose failure
     * checkTokenError recognises. isUidNull mirrors TextUtils.isEmpty(USER_ID) and decides whether
     * requests carry a user id or are skipped.
     */
    private String USER_ID;
    private boolean isUidNull;

    /**
     * Completion flags, one for each aggregated request. Each flag is set in both the success and
     * failure paths of its callback, so a failed request still lets the page finish.
     * finishAndJudge resets all fifteen to false after a completed round.
     */
    private boolean isDetail;
    private boolean isRate;
    private boolean isDefaultAddress;
    private boolean isService;
    private boolean isRecommend;
    private boolean isEva;
    private boolean isCoupon;
    private boolean isCartNum;
    private boolean isMessage;
    private boolean isHistory;
    private boolean isShopInfo;
    private boolean isArExist;
    private boolean isTrialReport;
    private boolean isCommission;
    /**
     * Set true after a completed round and left true by the flag reset; only setLoadFinish puts it
     * back.
     */
    private boolean isLoadFinish;
    private boolean isRecommendCombo;

    private String mShopId;
    private String mCid;
    private String selfRunFlag;
    private String shopName;
    private String baseShopId;
    /**
     * Starts at 10 and is replaced only when shop info returns a positive value. It is sent as the
     * shop type when adding to the cart and exposed through getShopType.
     */
    private int distributionShop = 10;//商家类型
    private boolean isSelfShop;
    private int businessType;

    /**
     * Prices handed to the view. Each detail load resets them from the SKU, and judgeBottomHandle
     * then replaces them when an activity price applies.
     */
    private String currentActivityPrice;
    private String currentOriginPrice;
    private String currentRate;
    /**
     * Remembered at the start of getProductDetail so that the AR, commission, shop-info, coupon,
     * history and activity-check requests that run later use the same ids.
     */
    private String currentItemId = null;
    private String currentSkuId = null;
    /**
     * Index of currentSku within currentSkuList, found by matching skuNo; it stays 0 until a match
     * is found.
     */
    private int currentSkuPosition = 0;
    private SkuInfoListBean currentSku = null;
    private ActivityInfoVoBean currentActivity = null;
    /**
     * The full SKU list from the last successful detail, repaired in place by repairSkuData;
     * judgeIsSingleSku reads its size.
     */
    private List<SkuInfoListBean> currentSkuList = null;
    private List<AttrDTOBean> mAttrDTOBeans = null;
    /**
     * Taken from the detail response, where a missing value counts as true; it is copied into the
     * coupon gain bean and exposed through isShowDisplayCoupon.
     */
    private boolean displayCoupon;
    /**
     * Filled from the detail response and replaced by the id that addToCollection returns;
     * cancelCollection sends it to remove the favourite.
     */
    private String currentFavouriteId;
    private ActivityMoneyOffVo currentMoneyOffVo;

    /**
     * Sent as the resource filter in the first-evaluation request.
     */
    private static final String RB_EVA_ALL_EFFECTIVE = "2";

    /**
     * A second CartModel, separate from mCartModel, used only for the single and combo inventory
     * checks before checkout.
     */
    private final CartModel mCheckInventoryModel;

    //报告相关
    private ReportDetailsContract.IReportDetailsModel mReportDetailsModel;


    /**
     * Analytics payload built from the last successful detail and set to null when the detail
     * fails; the add-cart and favourite events add it to their SKU list only when it is not null.
     */
    private CommodityWrapper commodityWrapper;

    /**
     * Each model gets the view's lifecycle. Login state is not read here: isUidNull starts false
     * and USER_ID null, so refreshLoginStatus has to run before the loaders.
     */
    public ProductDetailPresenter(ProDetailContract.ProductDetailView mView) {
        this.mView = mView;
        mModel = new ProductDetailModel(this.mView.getLifeCycle());
        mCartModel = new CartModel(this.mView.getLifeCycle());
        mDataDispose = new ProductDetailDataDispose();
        mReportDetailsModel = new ReportDetailsModel();
        mCheckInventoryModel = new CartModel(this.mView.getLifeCycle());
    }

    /**
     * 获取商品详情
     */
    public void getProductDetail(String productId, String skuId) {
        // Main loader. It records the ids, requests the detail, builds the banner, describe,
        // presale, spec, limit, purchase and graphic beans from the matched SKU, and then starts
        // the dependent requests whose flags finishAndJudge waits for.
        Log.d("商品信息", productId+","+skuId);
        currentItemId = productId;
        currentSkuId = skuId;
        final ProDetailRequest request = new ProDetailRequest();
        request.setProductNo(productId);
        request.setSkuNo(skuId);
        request.setShopId(LoginUserManager.getShopId());
        // The user id is added only when logged in; the shop id always comes from
        // LoginUserManager.
        if (!isUidNull) {
            request.setUserId(USER_ID);
        }
        mModel.getProductDetail(request, new OnHttpCallBack<ProDetailResponse>() {
            @Override
            public void onSuccessful(ProDetailResponse data) {
                // Set before the emptiness check, so an empty response still counts the detail as
                // done.
                isDetail = true;
                if (data == null || data.getSkuInfoList() == null || data.getSkuInfoList().size() <= 0) {
                    // With no SKUs the combo, AR, shop, commission, coupon and history requests
                    // are never started, so their flags are marked done here to let the round
                    // finish on the remaining loaders.
                    isRecommendCombo = isArExist = isShopInfo = isCommission = isCoupon = isHistory = true;
                    finishAndJudge();
                    return;
                }
                mDataDispose.setSelfShop(data.getSelfShop());
                //判断是否有套购
                if (data.getCoActivityTypeList() != null && data.getCoActivityTypeList().size() > 0 && data.getCoActivityTypeList().contains(String.valueOf(ActivityType.COMBO_BUY.getValue()))) {
                    getComboBuyRecommendList(skuId);
                } else {
                    isRecommendCombo = true;
                    mDataDispose.setRecommendComboData(new ArrayList<>());
                }
                // These fields must be assigned before repairSkuData, which walks currentSkuList
                // and uses mAttrDTOBeans to rebuild attribute lists.
                mCid = data.getCid();
                mShopId = data.getShopId();
                selfRunFlag = data.getSelfRunFlag();
                shopName = data.getShopName();
                currentSkuList = data.getSkuInfoList();
                currentActivity = data.getActivityInfoVO();//此对象可能为null，取值时需空判断
                mAttrDTOBeans = data.getAttrDTO();
                currentFavouriteId = data.getFavoriteId();
                currentMoneyOffVo = data.getMoneyOffVO();
                //是否显示领卡中心
                displayCoupon = data.isDisplayCoupon() == null ? true : data.isDisplayCoupon();
                //修复sku中attributes参数为空或attributeList=null的数据
                repairSkuData();

                currentSku = null;
                // Linear search for the SKU whose skuNo equals the requested id. For example, with
                // SKUs [A, B, C] and id B, currentSku is B and currentSkuPosition is 1.
                int length = data.getSkuInfoList().size();
                for (int i = 0; i < length; i++) {
                    SkuInfoListBean item = data.getSkuInfoList().get(i);
                    if (currentSkuId.equals(item.getSkuNo())) {
                        currentSku = item;
                        currentSkuPosition = i;
                        break;
                    }
                }
                // With no matching SKU the view gets the error callback and nothing further
                // starts. isDetail is already true, but the AR, shop and commission flags stay
                // unset for this round.
                if (currentSku == null) {
                    mView.onGetProDetailError();
                    return;
                }
                currentActivityPrice = null;
                // The original price is captured here, before the off-shelf or business case below
                // may null it on the SKU object; judgeBottomHandle can still replace it.
                currentOriginPrice = currentSku.getOriginPrice();
                mDataDispose.setCurrentSku(currentSku);

                //1.处理顶部图片和视频
                List<TopBannerBean> topBannerList = new ArrayList<>();
                if (!TextUtils.isEmpty(data.getPicVideoUrl())) {
                    TopBannerBean bannerVideoBean = new TopBannerBean(ReplaceHtmlTag.judgePicUrlRight(data.getPicVideoUrl()), ReplaceHtmlTag.judgePicUrlRight(data.getPicVideoPicUrl()), 2);
                    topBannerList.add(bannerVideoBean);
                }
                List<String> picsUrl = currentSku.getSkuPicUrls();
                if (picsUrl != null && picsUrl.size() > 0) {
                    for (String url : picsUrl) {
                        TopBannerBean bannerBean = new TopBannerBean(url, 1);
                        topBannerList.add(bannerBean);
                    }
                    //skuAdPicture为空时，取第一张sku图片
                    if (TextUtils.isEmpty(currentSku.getSkuAdPicture())) {
                        currentSku.setSkuAdPicture(picsUrl.get(0));
                    }
                }
                mDataDispose.setBannerData(topBannerList);

                //2.处理直播数据
                mDataDispose.setLiveInfo(data.getLive());

                //3.处理描述数据
                ProDescribeBean descData = new ProDescribeBean();

                //下架状态或活动类型为40时不显示金额
                if (!currentSku.isSaleState() || data.getActivityInfoVO() != null && data.getActivityInfoVO().getActivityType() == ActivityType.BUSINESS.getValue()) {
                    currentSku.setCurrentPrice(null);
                    currentSku.setOriginPrice(null);
                }
                descData.setPriceNow(currentSku.getCurrentPrice());
                descData.setPriceOld(currentSku.getOriginPrice());
                descData.setPriceDescribe(data.getPriceDescribe());
                descData.setProName(currentSku.getSkuName());
                Boolean flag = data.getFavoritesFlag();
                // A missing favourites flag counts as not collected.
                descData.setProCollection(flag == null ? false : flag);
                descData.setFavouriteId(data.getFavoriteId());
                descData.setProAdv(data.getAd());
                descData.setProVolume(data.getSalesVolume());
                descData.setActivityInfo(data.getActivityInfoVO());
                descData.setSelfRunFlag(data.getSelfRunFlag());
                // The type is 0 when there is no activity; this value drives the presale check
                // below and is stored on the describe bean.
                int type = 0;
                if (data.getActivityInfoVO() != null) {
                    type = data.getActivityInfoVO().getActivityType();
                }
                descData.setProType(type);
                mDataDispose.setDescribeData(descData);

                //4.处理预售数据
                if (data.getActivityInfoVO() != null && type == ActivityType.DEPOSIT_PRESALE.getValue()) {
                    ProRetainagePaymentBean retain = new ProRetainagePaymentBean(data.getActivityInfoVO());
                    mDataDispose.setProRetainagePaymentData(retain);
                } else {
                    mDataDispose.setProRetainagePaymentData(null);
                }

                //5.处理参数和定制数据
                boolean isSpecification = false;//是否有亮点参数(亮点参数大于等于四个时展示)
                // The threshold is checked on the SKU's highlight list, while the data stored
                // below comes from the product-level highlight list in the response.
                if (currentSku.getHighLightAttributes() != null && currentSku.getHighLightAttributes().size() >= 4) {
                    isSpecification = true;
                }
                boolean isDingZhi = false;//是否为定制商品
                if (data.getActivityInfoVO() != null && data.getActivityInfoVO().getActivityType() == ActivityType.DEPOSIT.getValue()) {
                    isDingZhi = true;
                }
                // The spec bean exists when there are highlight parameters, a deposit (custom
                // order) activity, or both; with neither, null is stored.
                if (!isSpecification && !isDingZhi) {
                    mDataDispose.setSpecAndDingData(null);
                } else {
                    ProSpecAndDingBean specData = new ProSpecAndDingBean();
                    if (isSpecification) {
                        specData.setData(data.getHighLightAttributes());
                    }
                    if (isDingZhi) {
                        specData.setDing(true);
                    }
                    mDataDispose.setSpecAndDingData(specData);
                }

                //6.处理以旧换新数据
                mDataDispose.setTradOldForNew(data.getTradIn() == TradeIn.OLD_FOR_NEW ? true : false);

                //7.处理限购数据
                if (data.getActivityInfoVO() != null) {
                    // The limit tip is the activity name when the purchase-limit activity type is
                    // 20. Otherwise, when the per-person limit is positive, the tip is the
                    // formatted resource: a limit of 3 gives pro_detail_limits_tip1 filled with 3.
                    // In every other case it is null.
                    if (data.getActivityInfoVO().getPurchaseLimitActivityType() == 20) {
                        mDataDispose.setLimitTipString(data.getActivityInfoVO().getActivityName());
                    } else if (data.getActivityInfoVO().getPersonLimit() > 0) {
                        mDataDispose.setLimitTipString(StringUtils.getString(R.string.pro_detail_limits_tip1, data.getActivityInfoVO().getPersonLimit()));
                    } else {
                        mDataDispose.setLimitTipString(null);
                    }
                } else {
                    mDataDispose.setLimitTipString(null);
                }

                //8.处理可选择属性数据
                ProPurchaseBean purchaseData = new ProPurchaseBean();
                // The "already chosen" text is derived from the product attribute definitions and
                // the current SKU's attributes string.
                purchaseData.setAlreadyChoose(ProAttrAndSkuUtils.attrs2Value(data.getAttrDTO(), currentSku.getAttributes(), null));
                purchaseData.setSaleState(currentSku.isSaleState());
                mDataDispose.setPurchase(purchaseData);

                //9.处理底部图文数据
                List<String> graphicTabs = new ArrayList<>();
                List<ProGraphicDetailItemBean> graphicItemList = new ArrayList<>();

                if (!TextUtils.isEmpty(data.getDescribeUrl()) || !TextUtils.isEmpty(data.getItemDetailVideoUrl())) {
                    graphicTabs.add(UnusualConstant.PRO_GRAPHIC_LIST[0]);
                    ProGraphicDetailItemBean itemBean = new ProGraphicDetailItemBean();
                    itemBean.setVideoImgUrl(ReplaceHtmlTag.judgePicUrlRight(data.getItemDetailVideoPicUrl()));
                    itemBean.setVideoUrl(ReplaceHtmlTag.judgePicUrlRight(data.getItemDetailVideoUrl()));
                    itemBean.setContentDetail(data.getDescribeUrl());
                    itemBean.setShopAds(data.getShopAd());
                    itemBean.setJumpAdWrappers(data.getJumpAdvertisePage());
                    itemBean.setItemType(1);
                    graphicItemList.add(itemBean);
                }
                if ((currentSku.getAttrDetails() != null && currentSku.getAttrDetails().size() > 0) || !TextUtils.isEmpty(currentSku.getSpecParam())) {
                    graphicTabs.add(UnusualConstant.PRO_GRAPHIC_LIST[1]);
                    ProGraphicDetailItemBean itemBean = new ProGraphicDetailItemBean();
                    itemBean.setSizeUrl(currentSku.getSpecParam());
                    itemBean.setSpecDetail(currentSku.getAttrDetails());
                    itemBean.setItemType(2);
                    graphicItemList.add(itemBean);
                }
                if (data.getServiceInfo() != null) {
                    // The ternary is true only when the service content is non-empty and not
                    // exactly "<p></p>". A missing service name falls back to the default tab
                    // title.
                    if (TextUtils.isEmpty(data.getServiceInfo().getServiceContent()) || data.getServiceInfo().getServiceContent().contentEquals("<p></p>") ? false : true) {
                        if (TextUtils.isEmpty(data.getServiceInfo().getServiceName())) {
                            graphicTabs.add(UnusualConstant.PRO_GRAPHIC_LIST[2]);
                        } else {
                            graphicTabs.add(data.getServiceInfo().getServiceName());
                        }
                        ProGraphicDetailItemBean itemBean = new ProGraphicDetailItemBean();
                        itemBean.setContentDetail(data.getServiceInfo().getServiceContent());
                        itemBean.setItemType(3);
                        graphicItemList.add(itemBean);
                    }
                    if (!TextUtils.isEmpty(data.getServiceInfo().getPolicyContent()) && !data.getServiceInfo().getPolicyContent().contentEquals("<p></p>")) {
                        if (TextUtils.isEmpty(data.getServiceInfo().getPolicyName())) {
                            graphicTabs.add(UnusualConstant.PRO_GRAPHIC_LIST[3]);
                        } else {
                            graphicTabs.add(data.getServiceInfo().getPolicyName());
                        }
                        ProGraphicDetailItemBean itemBean = new ProGraphicDetailItemBean();
                        itemBean.setContentDetail(data.getServiceInfo().getPolicyContent());
                        itemBean.setItemType(4);
                        graphicItemList.add(itemBean);
                    }
                }
                // The view always receives the tab list, even an empty one, but the graphic bean
                // is stored only when at least one tab exists.
                mView.setGraphicTab(graphicTabs);
                if (graphicTabs.size() > 0) {
                    ProGraphicDetailBean graphicData = new ProGraphicDetailBean(graphicTabs, graphicItemList);
                    mDataDispose.setGraphicData(graphicData);
                }

                //10.判断底部操作栏，公共调用
                judgeBottomHandle();
                //11.查询ar是否存在，默认查询一次
                queryArExist();
                //12.查询商铺信息
                getShopInfo();
                //13.检查分享赚和商品是否可分享
                getItemCommission();
                //14.拼团状态检查并查list
                if (isStartActivity(ActivityType.GROUP.getValue()) && currentSku.isSaleState() && currentActivity.getActivityInventory() > 0 && currentActivity.getActivityInventory() != -1) {
                    getGroupBuyingList(currentActivity.getActivityId(), currentSku.getSkuNo());
                } else {
                    mDataDispose.setGroupBuyingData(null);
                    mView.onGetGroupListResult(false, "empty", null);
                }

                //埋点
                commodityWrapper = new CommodityWrapper();
                commodityWrapper.product_name = data.getProductName();
                commodityWrapper.spu = data.getProductNo();
                commodityWrapper.sku = skuId;
                commodityWrapper.sku_price = descData.getPriceOld();
                commodityWrapper.sale_price = descData.getPriceNow();
                commodityWrapper.is_onsale = !(data.getActivityInfoVO() == null || TextUtils.isEmpty(data.getActivityInfoVO().getActivityId()));
                if (commodityWrapper.is_onsale) {
                    commodityWrapper.sales_id = data.getActivityInfoVO().getActivityId();
                }

                // Counts the detail itself; the dependent requests started above call
                // finishAndJudge again when they return.
                finishAndJudge();
            }

            @Override
            public void onFailed(ApiException e) {
                // Code 1424 suppresses the generic error, but the detail-error callback always
                // fires. No flag is set and finishAndJudge is not called on this path.
                if (e.getCode() != 1424) {
                    mView.onError(e);
                }
                mView.onGetProDetailError();
                //埋点
                commodityWrapper = null;
            }
        });
    }

    /**
     * 判断当前是否是套购，且是否有推荐套购信息
     */
    public void getComboBuyRecommendList(String skuId) {
        // Launched only from the detail callback when the combo type is present. Both paths set
        // isRecommendCombo; an empty or null list is stored as an empty list.
        final ProComboBuyRequest request = new ProComboBuyRequest(skuId);
        request.setShopId(LoginUserManager.getShopId());
        if (!isUidNull) {
            request.setUserId(USER_ID);
        }
        mModel.getComboBuyRecommendList(request, new OnHttpCallBack<ProComboBuyResponse>() {
            @Override
            public void onSuccessful(ProComboBuyResponse data) {
                isRecommendCombo = true;
                if (data == null || data.getItemList() == null || data.getItemList().size() <= 0) {
                    mDataDispose.setRecommendComboData(new ArrayList<>());
                    finishAndJudge();
                    return;
                }
                mDataDispose.setRecommendComboData(data.getItemList());
                finishAndJudge();
            }

            @Override
            public void onFailed(ApiException e) {
                // On failure the error is shown but no combo list is stored for this round.
                isRecommendCombo = true;
                mView.onError(e);
                finishAndJudge();
            }
        });
    }

    /**
     * 获取套购详情
     */
    public void getComboBuyDetail(ProComboBuyDetailRequest request) {
        // Runs outside the aggregated load. The user id is written into the caller's request
        // object, and the progress indicator is hidden on both outcomes.
        if (!isUidNull) {
            request.setUserId(USER_ID);
        }
        mView.showPb();
        mModel.getComboBuyDetail(request, new OnHttpCallBack<ProComboBuyDetailResponse>() {
            @Override
            public void onSuccessful(ProComboBuyDetailResponse data) {
                mView.hidePb();
                mView.onGetComboDetailSuccess(data);
            }

            @Override
            public void onFailed(ApiException e) {
                mView.hidePb();
                mView.onError(e);
            }
        });
    }

    /**
     * 修复后端返回的SkuInfo中属性attributeList返回为空或attributeList=null时导致android解析后为null的情况
     */
    private void repairSkuData() {
        // For every SKU with a non-empty attributes string, the sale-attribute list is rebuilt
        // from the attributes and mAttrDTOBeans when the list is null, or when its first entry has
        // a null key. A non-empty list whose first key is set stays unchanged, and when the helper
        // returns null the SKU keeps what it had.
        if (currentSkuList == null) return;
        //attributes为空时跳过
        for (SkuInfoListBean skuInfo : currentSkuList) {
            if (TextUtils.isEmpty(skuInfo.getAttributes())) continue;
            List<SkuInfoListBean.ItemSaleAttribute> list = skuInfo.getItemSaleAttributeList();
            String attributes = skuInfo.getAttributes();
            if (list == null) {
                // A null list is replaced with a new list holding one key/value entry per
                // attribute detail; for two details the SKU gets two ItemSaleAttribute entries.
                List<AttrDetailsBean> attrDetails = ProAttrAndSkuUtils.attributes2itemSaleAttributeList(mAttrDTOBeans, attributes);
                if (attrDetails != null) {
                    List<SkuInfoListBean.ItemSaleAttribute> newList = new ArrayList<>();
                    for (AttrDetailsBean attrItem : attrDetails) {
                        SkuInfoListBean.ItemSaleAttribute newItem = new SkuInfoListBean.ItemSaleAttribute();
                        newItem.setAttrKey(attrItem.getCKey());
                        newItem.setAttrValue(attrItem.getAttrValue());
                        newList.add(newItem);
                    }
                    skuInfo.setItemSaleAttributeList(newList);
                }
            } else {
                if (list.size() > 0 && list.get(0).getAttrKey() == null) {
                    List<AttrDetailsBean> attrDetails = ProAttrAndSkuUtils.attributes2itemSaleAttributeList(mAttrDTOBeans, attributes);
                    if (attrDetails != null) {
                        // The existing list object is cleared and refilled in place instead of
                        // being replaced.
                        list.clear();
                        for (AttrDetailsBean attrItem : attrDetails) {
                            SkuInfoListBean.ItemSaleAttribute newItem = new SkuInfoListBean.ItemSaleAttribute();
                            newItem.setAttrKey(attrItem.getCKey());
                            newItem.setAttrValue(attrItem.getAttrValue());
                            list.add(newItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * 判断底部操作栏
     */
    private void judgeBottomHandle() {
        // The first matching case wins: off shelf, then out of delivery kept from the view's
        // current type, then business, then insufficient stock, then employee coupon full, then
        // the activity type, then normal. The view receives the chosen type and originPrice, which
        // is non-null only for a deposit with an activity price.
        ProDetailBottomHandleType handleType = ProDetailBottomHandleType.Normal;
        String originPrice = null;
        if (currentSku != null && !currentSku.isSaleState()) {//下架
            handleType = ProDetailBottomHandleType.OffShelf;
        } else if (mView.getCurrentBottomHandleType() != null && mView.getCurrentBottomHandleType() == ProDetailBottomHandleType.OutOfDelivery) {//无货
            handleType = ProDetailBottomHandleType.OutOfDelivery;
        } else if (currentActivity != null && currentActivity.getActivityType() == ActivityType.BUSINESS.getValue()) {//商务车
            // The business branch comes before the stock checks, so a business activity shows the
            // business bar even when stock is short.
            businessType = currentActivity.getCooperationType();
            handleType = ProDetailBottomHandleType.Business;
        } else if (isInventoryInsufficient()) {//库存不足
            handleType = ProDetailBottomHandleType.Insufficient;
        } else if (currentSku != null && currentSku.isEmployeeCouponFull()) {//员工券已满
            handleType = ProDetailBottomHandleType.EmployeeCouponFull;
        } else if (currentActivity != null) {//是否有活动
            ActivityType type = ActivityType.getType(currentActivity.getActivityType());
            switch (type) {
                case SECOND_KILL://秒杀
                case DISCOUNT://直降
                case GROUP://拼团
                    if (isInventoryInsufficient()) {//判断活动库存是否不足
                        handleType = ProDetailBottomHandleType.Insufficient;
                    } else {
                        if (!TextUtils.isEmpty(currentActivity.getActivityPrice())) {
                            // For a discount activity price of "99" on a SKU whose current price
                            // is "129", currentActivityPrice becomes "99" and currentOriginPrice
                            // becomes "129".
                            currentActivityPrice = currentActivity.getActivityPrice();
                            currentOriginPrice = currentSku.getCurrentPrice();
                        }
                        handleType = ProDetailBottomHandleType.Normal;
                    }
                    break;
                case DEPOSIT://预约定金
                    handleType = ProDetailBottomHandleType.Deposit;
                    // For a deposit the activity price goes only to the view as originPrice, and
                    // currentOriginPrice is cleared.
                    if (!TextUtils.isEmpty(currentActivity.getActivityPrice())) {
                        originPrice = currentActivity.getActivityPrice();
                        currentOriginPrice = null;
                    }
                    break;
                default:
                    handleType = ProDetailBottomHandleType.Normal;
                    break;
            }
        } else {//正常
            handleType = ProDetailBottomHandleType.Normal;
        }
        mView.judgeBottomCallback(handleType, originPrice);
        mView.setSkuListDialog(originPrice);
    }

    /**
     * 查询AR是否存在
     */
    private void queryArExist() {
        // Uses the shop and SKU ids set by the detail load. A null response still completes the
        // flag but leaves the AR-exists value unchanged.
        ProQueryARExistRequest request = new ProQueryARExistRequest(mShopId, currentSkuId);
        mModel.queryArExist(request, new OnHttpCallBack<ProQueryARExistResponse>() {

            @Override
            public void onSuccessful(ProQueryARExistResponse data) {
                isArExist = true;
                if (data != null) {
                    mDataDispose.setARExist(data.isExists());
                }
                finishAndJudge();
            }

            @Override
            public void onFailed(ApiException e) {
                isArExist = true;
                mView.onError(e);
                finishAndJudge();
            }
        });
    }

    /**
     * 获取商品分享优惠信息
     */
    private void getItemCommission() {
        // Logged-out users skip the request and the flag is completed immediately.
        if (isUidNull) {
            isCommission = true;
            finishAndJudge();
            return;
        }
        ProItemCommissionRequest request = new ProItemCommissionRequest();
        request.setUserId(USER_ID);
        request.setSkuId(currentSkuId);
        request.setItemId(currentItemId);
        request.setShopId(LoginUserManager.getShopId());
        mModel.getItemCommission(request, new OnHttpCallBack<ProItemCommissionResponse>() {
            @Override
            public void onSuccessful(ProItemCommissionResponse data) {
                isCommission = true;
                // The commission is stored only for distributors with a positive numeric amount:
                // "5.5" is kept, while "0" or an empty value stores null.
                if (data.isDistributor() && !TextUtils.isEmpty(data.getMoney()) && Double.parseDouble(data.getMoney()) > 0) {
                    mDataDispose.setCommissionNum(data.getMoney());
                } else {
                    mDataDispose.setCommissionNum(null);
                }
                finishAndJudge();
            }

            @Override
            public void onFailed(ApiException e) {
                isCommission = true;
                mView.onError(e);
                finishAndJudge();
            }
        });
    }

    /**
     * 查询商品好评率
     */
    public void getProPraiseRate(String productId) {
        // Cleared before the request, so getCurrentRate returns null while the request is pending,
        // and also when the rate comes back empty or "0".
        currentRate = null;
        ProServiceRequest request = new ProServiceRequest(productId);
        mModel.getProPraiseRate(request, new OnHttpCallBack<ProPraiseRateResponse>() {
            @Override
            public void onSuccessful(ProPraiseRateResponse data) {
                isRate = true;
                if (data != null && !TextUtils.isEmpty(data.getFavorableRate()) && !data.getFavorableRate().equals("0")) {
                    mDataDispose.setPraiseRate(data.getFavorableRate());
                    currentRate = data.getFavorableRate();
                }
                finishAndJudge();
            }

            @Override
            public void onFailed(ApiException e) {
                isRate = true;
                mView.onError(e);
                finishAndJudge();
            }
        });
    }

    /**
     * 获取商品详情评价商品初始列表
     */
    public void getFirstEva(String productId, String skuId) {
        // Page 1 with size 1 means only the first evaluation record can be shown, while totalNum
        // supplies the count. A missing total gives "0".
        ProEvaluationRequest request = new ProEvaluationRequest();
        request.setPageNo("1");
        request.setPageSize("1");
        request.setProductId(productId);
        request.setSkuId(skuId);
        request.setResource(RB_EVA_ALL_EFFECTIVE);
        if (!isUidNull) {
            request.setUserId(USER_ID);
        }
        mModel.getEvaluationList(request, new OnHttpCallBack<ProEvaluationResponse>() {
            @Override
            public void onSuccessful(ProEvaluationResponse data) {
                isEva = true;
                ProEvaluationBean evaData = new ProEvaluationBean();
                if (data != null) {
                    evaData.setEvaNum(data.getTotalNum() == null ? "0" : data.getTotalNum().toString());
                    // With a response but no records, the bean is flagged as all-default. The
                    // first record's fields then clear that flag and fill the user, star, time,
                    // attribute, text and image fields.
                    evaData.setAllDefaultEva(true);
                }
                if (data != null && data.getList() != null && data.getList().getRecords() != null && data.getList().getRecords().size() > 0) {
                    EvaluationBean firstEvaluation = data.getList().getRecords().get(0);
                    evaData.setUserAvatarUrl(firstEvaluation.getProfile());
                    evaData.setAllDefaultEva(false);
                    evaData.setUserName(firstEvaluation.getUserName());
                    evaData.setStarNum(firstEvaluation.getStar());
                    evaData.setEvaTime(firstEvaluation.getCreateTime());
                    evaData.setProAttr(firstEvaluation.getAttributes());
                    evaData.setEvaText(firstEvaluation.getEvaluation());
                    evaData.setEvaImagesUrl(firstEvaluation.getItemEvaluationPicVO());
                }
                mDataDispose.setFirstEva(evaData);
                finishAndJudge();
            }

            @Override
            public void onFailed(ApiException e) {
                isEva = true;
                // A recognised token failure is not shown. It logs the user out locally, so
                // loaders started later in the round treat the user as logged out. Other failures
                // go to onError.
                if (!checkTokenError(e)) {
                    mView.onError(e);
                } else {
                    USER_ID = null;
                    isUidNull = TextUtils.isEmpty(USER_ID);
                    LoginUserManager.clearUserInfo();
                }
                finishAndJudge();
            }
        });
    }

    /**
     * 获取推荐商品列表
     */
    public void getRecommendList(int pageIndex, String shopId, String skuId) {
        // Part of the aggregated load, with a fixed page size of 10. An empty or null product list
        // completes the flag without storing recommendations.
        AssociateRecommendRequest request = new AssociateRecommendRequest();
        request.setPageIndex(pageIndex);
        request.setPageSize(10);
        request.setShopId(shopId);
        request.setSkuId(skuId);
        mModel.getRecommendList(request, new OnHttpCallBack<AssociateRecommendResponse>() {
            @Override
            public void onSuccessful(AssociateRecommendResponse data) {
                isRecommend = true;
                if (data != null && data.getProduct() != null && data.getProduct().size() > 0) {
                    mDataDispose.setRecommendData(data.getProduct());
                }
                finishAndJudge();
            }

            @Override
            public void onFailed(ApiException e) {
                isRecommend = true;
                mView.onError(e);
                finishAndJudge();
            }
        });
    }

    /**
     * 获取猜你喜欢分页列表
     */
    public void getRecommendNextPage(int pageIndex, String shopId, String skuId) {
        // Paging for the recommendation list outside the aggregated load; the raw response, which
        // may be null, goes to the view and no flag is touched.
        mView.showPb();
        Log.d(TAG, "-------getRecommendNextPage()-------");
        AssociateRecommendRequest request = new AssociateRecommendRequest();
        request.setPageIndex(pageIndex);
        request.setPageSize(10);
        request.setShopId(shopId);
        request.setSkuId(skuId);
        mModel.getRecommendList(request, new OnHttpCallBack<AssociateRecommendResponse>() {
            @Override
            public void onSuccessful(AssociateRecommendResponse data) {
                mView.getRecommendNexPageCallback(data);
                mView.hidePb();
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
                mView.hidePb();
            }
        });
    }

    /**
     * 获取默认收货地址
     */
    public void getDefaultAddress() {
        // Logged-out users get a null address callback, and the flag is completed without a
        // request.
        if (isUidNull) {
            isDefaultAddress = true;
            mView.getDefaultAddressCallback(null);
            finishAndJudge();
            return;
        }
        final ProAddressListRequest request = new ProAddressListRequest(USER_ID);
        mModel.getUserAddressList(request, new OnHttpCallBack<List<AddressInfoBean>>() {
            @Override
            public void onSuccessful(List<AddressInfoBean> data) {
                isDefaultAddress = true;
                // Merges the server address list with the address selected in AddressInfoManager
                // and the last default id recorded there. The result is the address shown and sent
                // to getDefaultAddressCallback.
                AddressInfoBean address = AddressInfoManager.getInstance().getAddressInfo();//已选择的地址信息
                String lastKnowDefaultId = AddressInfoManager.getInstance().getDefaultAddressId();//记录的默认地址ID
                String selectId = address.getId();//已选择的地址ID
                String defaultAddressId = null;
                if (data == null || data.size() <= 0) {//没有地址时
                    // With no saved addresses, only a selection without an id but with a full
                    // address (a chosen city or district) is kept; anything else becomes null.
                    if (TextUtils.isEmpty(selectId) && !TextUtils.isEmpty(address.getFullAddress())) {//当前地址选择了默认城市/区
                        mDataDispose.setDeliveryAddress(address.getFullAddress());
                    } else {
                        address = null;
                        mDataDispose.setDeliveryAddress(null);
                    }
                } else {
                    AddressInfoBean defaultAddress = null;
                    AddressInfoBean selectedAddress = null;
                    boolean isSelectAddress = false;
                    if (!TextUtils.isEmpty(selectId)) {
                        isSelectAddress = true;
                    }
                    int size = data.size();
                    // Finds the default entry (isDefault == 1, whose id is also recorded in the
                    // manager) and the entry matching the selected id, and stops once both are
                    // found.
                    for (int i = 0; i < size; i++) {
                        AddressInfoBean addressItem = data.get(i);
                        if (addressItem.getIsDefault() == 1) {
                            defaultAddressId = addressItem.getId();
                            AddressInfoManager.getInstance().setDefaultAddressId(addressItem.getId());
                            defaultAddress = addressItem;
                        }
                        if (isSelectAddress && addressItem.getId().equals(selectId)) {
                            selectedAddress = addressItem;
                        }
                        if (defaultAddress != null && selectedAddress != null) {//找齐即退出
                            break;
                        }
                    }
                    //默认地址是否发生变化
                    boolean isDirty = false;
                    // The default counts as changed when a default now exists and either none was
                    // recorded or the recorded id differs. Recorded "a" with current "b" is dirty;
                    // recorded "a" with no current default is not dirty, and the recorded id is
                    // then cleared below.
                    if ((TextUtils.isEmpty(lastKnowDefaultId) && !TextUtils.isEmpty(defaultAddressId))
                            || (!TextUtils.isEmpty(lastKnowDefaultId) && !TextUtils.isEmpty(defaultAddressId) && !lastKnowDefaultId.equals(defaultAddressId))) {
                        isDirty = true;
                    }
                    if(TextUtils.isEmpty(defaultAddressId)){
                        AddressInfoManager.getInstance().setDefaultAddressId(null);
                    }
                    if (isDirty) {
                        // A changed default overrides any selection: the manager's selection is
                        // cleared and the new default address is shown.
                        AddressInfoManager.getInstance().setAddressInfo(null);
                        address = defaultAddress;
                    } else {
                        // Without a change, a selected id keeps its matching entry, or null if
                        // that entry is gone. A selection without an id is kept only when it has a
                        // full address.
                        if (isSelectAddress) {
                            if (selectedAddress != null) {
                                address = selectedAddress;
                            } else {
                                address = null;
                            }
                        } else {
                            if (!TextUtils.isEmpty(selectId) || TextUtils.isEmpty(address.getFullAddress())) {
                                address = null;
                            }
                        }
                        //选择的已被删除/未选中
                        if (address == null) {
                            AddressInfoManager.getInstance().setAddressInfo(null);
                            // When nothing survived, the manager's selection is cleared and the
                            // default is used, or the first address when no default exists. For
                            // [X, Y] with no default and a deleted selection, X is shown.
                            address = defaultAddress != null ? defaultAddress : data.get(0);
                        }
                    }
                    mDataDispose.setDeliveryAddress(address.getFullAddress());
                }
                mView.getDefaultAddressCallback(address);

                finishAndJudge();
            }

            @Override
            public void onFailed(ApiException e) {
                isDefaultAddress = true;
                if (!checkTokenError(e)) {
                    mView.onError(e);
                } else {
                    USER_ID = null;
                    isUidNull = TextUtils.isEmpty(USER_ID);
                    LoginUserManager.clearUserInfo();
                }
                mView.getDefaultAddressCallback(null);
                finishAndJudge();
            }
        });
    }

    /**
     * 检查是否有该区域配送
     */
    public void checkDelivery(AddressInfoBean address) {
        //shopId为空时直接返回
        if (TextUtils.isEmpty(mShopId)) return;
        // Uses the most specific code available: street, then town, then county, then city. Empty
        // codes are skipped. With no code at all, no request is made.
        String areaCode = null;
        if (!TextUtils.isEmpty(address.getStreetCode())) {
            areaCode = address.getStreetCode();
        } else if (!TextUtils.isEmpty(address.getTownCode())) {
            areaCode = address.getTownCode();
        } else if (!TextUtils.isEmpty(address.getCountryCode())) {
            areaCode = address.getCountryCode();
        } else if (!TextUtils.isEmpty(address.getCityCode())) {
            areaCode = address.getCityCode();
        } else {
            return;
        }
        // The converter requires a non-null wrapper and throws ServerException carrying the code,
        // message and data when the result code is not the configured success code. On success it
        // parses the data's string form into CheckDeliveryResponse with Gson.
        CheckDeliveryRequest request = new CheckDeliveryRequest(areaCode, mShopId);
        mModel.checkDeliveryV2(request, result -> {
            Objects.requireNonNull(result, "Result should not be null");
            if (result.getResult() != HttpUtils.getConfig().getSuccessfulCode()) {
                throw new ServerException(result.getResult(), result.getMessage(), result.getData());
            }
            return GsonUtils.fromJson(result.getData().toString(), CheckDeliveryResponse.class);
        }, new OnHttpCallBack<CheckDeliveryResponse>() {
            @Override
            public void onSuccessful(CheckDeliveryResponse data) {
                // The view receives the response's isExitShopTerritory value as its flag.
                boolean showDeliveryFree = data.isExitShopTerritory();
                mView.checkDeliveryCallback(showDeliveryFree);
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
                // Code 2104 also opens the update-address dialog, after the error has been shown.
                if (e.getCode() == 2104) {
                    mView.showUpdateAddrDialog();
                }
            }
        });
    }

    /**
     * 获取购物车数量
     */
    public void getCartSize() {
        // Logged-out users complete the flag without a request. On success the count is passed to
        // the view only when positive, so a zero result leaves the badge as it was.
        if (isUidNull) {
            isCartNum = true;
            finishAndJudge();
            return;
        }
        mCartModel.getCartSize(USER_ID, new OnHttpCallBack<CartSizeResponse>() {
            @Override
            public void onSuccessful(CartSizeResponse data) {
                isCartNum = true;
                if (data != null && data.getCartSize() > 0) {
                    mView.getCartSizeCallback(data.getCartSize());
                }
                finishAndJudge();
            }

            @Override
            public void onFailed(ApiException e) {
                isCartNum = true;
                if (!checkTokenError(e)) {
                    mView.onError(e);
                } else {
                    USER_ID = null;
                    isUidNull = TextUtils.isEmpty(USER_ID);
                    LoginUserManager.clearUserInfo();
                }
                finishAndJudge();
            }
        });
    }

    /**
     * 刷新购物车数量
     */
    private void refreshCartNum() {
        // Follows a successful add to cart. Unlike getCartSize it forwards any count, including
        // zero, and it hides the progress indicator that addProToCart showed.
        mCartModel.getCartSize(USER_ID, new OnHttpCallBack<CartSizeResponse>() {
            @Override
            public void onSuccessful(CartSizeResponse data) {
                if (data != null) {
                    mView.getCartSizeCallback(data.getCartSize());
                }
                mView.hidePb();
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
                mView.hidePb();
            }
        });
    }

    /**
     * 添加商品到购物车
     */
    public void addProToCart(String productId, String skuId, String quantity) {
        //未登录或mShopId为空时直接返回
        LogUtils.e("addProToCart", isUidNull, mShopId);
        // Both guards return without any user feedback; the log line above records the two values
        // they test.
        if (isUidNull) return;
        if (TextUtils.isEmpty(mShopId)) return;
        mView.showPb();
        Log.d(TAG, "-------addProToCart()-------");
        ProAddCartRequest request = new ProAddCartRequest();
        request.setProductId(productId);
        request.setSkuId(skuId);
        request.setQuantity(quantity);
        request.setUserId(USER_ID);
        request.setShopId(mShopId);
        request.setShopName(shopName);
        request.setShopType(distributionShop);
        request.setSkuName(currentSku.getSkuName());
        request.setThumbUrl(currentSku.getSkuAdPicture());
        request.setCurrentPrice(currentSku.getCurrentPrice());
        List<SkuInfoListBean.ItemSaleAttribute> attributeList = currentSku.getItemSaleAttributeList();
        // Each attribute value is followed by "/", so ["Red", "1.5P"] becomes "Red/1.5P/".
        if (attributeList != null && attributeList.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (SkuInfoListBean.ItemSaleAttribute item : attributeList) {
                sb.append(item.getAttrValue());
                sb.append("/");
            }
            request.setSkuAttr(sb.toString());
        }
        // The activity is read from mDataDispose, not currentActivity. The default status is -10
        // with no activity or the NONE type and 10 otherwise, and the switch below may replace it.
        ActivityInfoVoBean activity = mDataDispose.getActivityInfo();
        request.setPageActivityStatus(activity == null || activity.getActivityType() == ActivityType.NONE.getValue() ? -10 : 10);
        if (activity != null) {
            switch (ActivityType.getType(activity.getActivityType())) {
                case SECOND_KILL:
                case DISCOUNT:
                case GROUP:
                    // Empty begin or end times count as 0. With server time 1000, begin 500 and
                    // end 2000 the status is 20. With begin 500 and an empty end it is 40, because
                    // the end of 0 is before the server time.
                    long time = TimeUtils.string2Millis(activity.getServerTime());
                    long beginTime = TextUtils.isEmpty(activity.getBeginTime()) ? 0 : TimeUtils.string2Millis(activity.getBeginTime());
                    long endTime = TextUtils.isEmpty(activity.getEndTime()) ? 0 : TimeUtils.string2Millis(activity.getEndTime());
                    request.setActivityType(String.valueOf(activity.getActivityType()));
                    //10：未开始，20：进行中，40：已结束
                    if (time < beginTime) {
                        request.setPageActivityStatus(10);
                    } else if (beginTime <= time && time <= endTime) {
                        request.setPageActivityStatus(20);
                    } else if (endTime < time) {
                        request.setPageActivityStatus(40);
                    }
                    if (activity.getActivityType() == ActivityType.DISCOUNT.getValue()) {
                        request.setStraightDownType("" + activity.getStraightDownType());
                    }
                    break;
                case DEPOSIT:
                    // Deposit activities are always sent as in progress (20), with the deposit
                    // type.
                    request.setPageActivityStatus(20);
                    request.setActivityType(String.valueOf(ActivityType.DEPOSIT.getValue()));
                    break;
                default:
                    break;
            }
        }
        mModel.addToCart(request, new OnHttpCallBack<ProAddToCollectionResponse>() {
            @Override
            public void onSuccessful(ProAddToCollectionResponse data) {
                mView.showHint("添加成功");
                // Success shows the hint, refreshes the cart count and posts the analytics event;
                // the progress indicator is hidden by refreshCartNum's callback.
                refreshCartNum();
                postAddCartFinishForMTA();
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
                mView.hidePb();
                // Code 1465 reports a cart size of -1 to the view, after the error has been shown.
                if (e.getCode() == 1465) {
                    mView.getCartSizeCallback(-1);
                }
            }
        });
    }

    /**
     * 埋点:加入购物车
     */
    public void postAddCartForMTA() {
        // The event carries a list of zero or one SKU, depending on whether the last detail load
        // built a commodityWrapper.
        AppAddCartEvent event = (AppAddCartEvent) MTAManager.getInstance().createEvent("_app_addcart");
        List<CommodityWrapper> commodityWrappers = new ArrayList<>(1);
        if (commodityWrapper != null) {
            commodityWrappers.add(commodityWrapper);
        }
        event.setSkus(commodityWrappers);
        MTAManager.getInstance().postEvent(event);
    }

    /**
     * 埋点:加入购物车完成
     */
    private void postAddCartFinishForMTA() {
        // Same payload rule as the add-cart event, plus the store id from AppDataUtil.
        AppAddCartFinishEvent event = (AppAddCartFinishEvent) MTAManager.getInstance().createEvent("_app_addcart_finish");
        event.setStore_id(AppDataUtil.getStoreIdForMTA());
        List<CommodityWrapper> commodityWrappers = new ArrayList<>(1);
        if (commodityWrapper != null) {
            commodityWrappers.add(commodityWrapper);
        }
        event.setSkus(commodityWrappers);
        MTAManager.getInstance().postEvent(event);
    }

    /**
     * 获取未读消息
     */
    public void getUnreadMessage() {
        // Logged-out users complete the flag without a request; the token-failure handling matches
        // the other aggregated loaders.
        if (isUidNull) {
            isMessage = true;
            finishAndJudge();
            return;
        }
        UserIdRequest request = new UserIdRequest(USER_ID);
        mModel.getUnReadMessageNum(request, new OnHttpCallBack<MessageResponse>() {
            @Override
            public void onSuccessful(MessageResponse data) {
                isMessage = true;
                if (data != null) {
                    mView.getUnreadMsgCallback(data.getTotal());
                }
                finishAndJudge();
            }

            @Override
            public void onFailed(ApiException e) {
                isMessage = true;
                if (!checkTokenError(e)) {
                    mView.onError(e);
                } else {
                    USER_ID = null;
                    isUidNull = TextUtils.isEmpty(USER_ID);
                    LoginUserManager.clearUserInfo();
                }
                finishAndJudge();
            }
        });
    }

    /**
     * 商品到货通知
     */
    public void goodsNotice(String productId, String skuId) {
        // There is no login guard, so the request carries whatever USER_ID currently holds. A null
        // or unsuccessful response shows the failure hint instead of the confirmation.
        mView.showPb();
        Log.d(TAG, "-------goodsNotice()-------");
        final ProGoodsNoticeRequest request = new ProGoodsNoticeRequest();
        request.setProductNo(productId);
        request.setSkuNo(skuId);
        request.setUserId(USER_ID);
        mModel.goodsNotice(request, new OnHttpCallBack<ProGetCouponResponse>() {
            @Override
            public void onSuccessful(ProGetCouponResponse data) {
                if (data != null && data.isSuccess()) {
                    mView.showHint("若2个月内到货，会通过消息中心通知您");
                } else {
                    mView.showHint("订阅失败");
                }
                mView.hidePb();
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
                mView.hidePb();
            }
        });
    }

    /**
     * 添加到收藏夹
     */
    public void addToCollection(String productId, String skuId) {
        // Returns silently when logged out. baseShopId is null until shop info has loaded, and
        // mShopId until the detail has loaded.
        if (isUidNull) return;
        mView.showPb();
        Log.d(TAG, "-------addToCollection()-------");
        ProAddToCollectionRequest request = new ProAddToCollectionRequest();
        request.setItemId(productId);
        request.setSkuId(skuId);
        request.setUserId(USER_ID);
        request.setStoreId(mShopId);
        request.setBaseShopId(baseShopId);
        mModel.addToCollection(request, new OnHttpCallBack<ProAddToCollectionResponse>() {
            @Override
            public void onSuccessful(ProAddToCollectionResponse data) {
                // The analytics event is posted first, then the id returned by the server is kept
                // so that cancelCollection can remove this favourite.
                postToCollectMTA();
                currentFavouriteId = data.getResult();
                mView.showHint("收藏成功");
                mView.hidePb();
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
                mView.hidePb();
            }
        });
    }

    /**
     * 埋点:收藏
     */
    private void postToCollectMTA() {
        // The SKU list is attached only when a commodityWrapper exists; the store id is always
        // set.
        AppFavoritesEvent event = (AppFavoritesEvent) MTAManager.getInstance().createEvent("_app_favorites");
        if (commodityWrapper != null) {
            List<CommodityWrapper> skuList = new ArrayList<>();
            skuList.add(commodityWrapper);
            event.setSkuList(skuList);
        }
        event.setStore_id(AppDataUtil.getStoreIdForMTA());
        MTAManager.getInstance().postEvent(event);
    }

    /**
     * 取消收藏
     */
    public void cancelCollection() {
        // With no favourite id the success hint is shown and no request is made.
        if (TextUtils.isEmpty(currentFavouriteId)) {
            mView.showHint("取消成功");
            return;
        }
        mView.showPb();
        Log.d(TAG, "-------cancelCollection()-------");
        final ProCancelCollectionRequest request = new ProCancelCollectionRequest(new String[]{currentFavouriteId}, USER_ID);
        mModel.cancelCollection(request, new OnHttpCallBack<ProCancelCollectionResponse>() {
            @Override
            public void onSuccessful(ProCancelCollectionResponse data) {
                mView.showHint("取消成功");
                mView.hidePb();
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
                mView.hidePb();
            }
        });
    }

    /**
     * 查询商铺信息
     */
    private void getShopInfo() {
        // Started only by the detail callback. An empty shop id completes the flag at once;
        // coupons and history are then not requested.
        if (TextUtils.isEmpty(mShopId)) {
            isShopInfo = true;
            finishAndJudge();
            return;
        }
        ProGetShopInfoRequest request = new ProGetShopInfoRequest(mShopId);
        mModel.getShopInfo(request, new OnHttpCallBack<ProGetShopInfoResponse>() {
            @Override
            public void onSuccessful(ProGetShopInfoResponse data) {
                isShopInfo = true;
                if (data != null) {
                    // Shop type 10 is kept unless the server sends a positive value.
                    if (data.getDistributionShop() > 0) {
                        distributionShop = data.getDistributionShop();
                    }
                    baseShopId = data.getBaseShopId();
                    isSelfShop = data.getSelfShop() == Proprietary.SELF_OPERATED ? true : false;
                    String currentBaseShopId = LoginUserManager.getBaseShopId();
                    // History and coupons start only when the shop data is present. History uses
                    // the logged-in user's base shop id, while coupons use the shop's own
                    // baseShopId.
                    addBrowHistory(currentItemId, currentSkuId, currentBaseShopId);
                    getCouponList(currentItemId, currentSkuId, mCid, baseShopId);
                }
                finishAndJudge();
            }

            @Override
            public void onFailed(ApiException e) {
                isShopInfo = true;
                mView.onError(e);
                finishAndJudge();
            }
        });
    }

    /**
     * 获取优惠券列表
     */
    private void getCouponList(String productId, String skuId, String cid, String baseShopId) {
        // Both paths set isCoupon. Gain data is stored only when at least one coupon record
        // exists, and the user id is added when logged in.
        ProCouponListRequest request = new ProCouponListRequest(productId, skuId, cid, baseShopId);
        if (!isUidNull) {
            request.setUserId(USER_ID);
        }
        mModel.getCouponList(request, new OnHttpCallBack<ProCouponListResponse>() {
            @Override
            public void onSuccessful(ProCouponListResponse data) {
                isCoupon = true;
                if (data != null && data.getRecords() != null && data.getRecords().size() > 0) {
                    ProGainBean couponData = new ProGainBean();
                    List<String> couponNames = new ArrayList<>();
                    // The labelled break stops both loops once two names are collected: records
                    // [[a], [b, c]] give [a, b]. The total shown comes from the response count,
                    // not from this list.
                    FR:
                    for (ProCouponListResponse.ProCouponRecordsBean record : data.getRecords()) {
                        for (ProCouponInfoBean item : record.getCouponCommodityDetailDataVOList()) {
                            couponNames.add(item.getCouponName());
                            if (couponNames.size() == 2) {
                                break FR;
                            }
                        }
                    }
                    couponData.setCouponNames(couponNames);
                    couponData.setCouponNum(data.getCount());
                    couponData.setDisplayCoupon(displayCoupon);
                    mDataDispose.setGainData(couponData);
                }
                finishAndJudge();
            }

            @Override
            public void onFailed(ApiException e) {
                isCoupon = true;
                mView.onError(e);
                finishAndJudge();
            }
        });
    }

    /**
     * 添加浏览历史
     */
    private void addBrowHistory(String productId, String skuId, String baseShopId) {
        // Both outcomes complete the flag, and a failure is not reported to the view. storeId is
        // the login shop id, while baseShopId is the value passed in.
        if (isUidNull) {
            isHistory = true;
            finishAndJudge();
            return;
        }
        ProAddBrowHistoryRequest request = new ProAddBrowHistoryRequest();
        String shopId = LoginUserManager.getShopId();
        request.setItemId(productId);
        request.setSkuId(skuId);
        request.setStoreId(shopId);
        request.setUserId(USER_ID);
        request.setBaseShopId(baseShopId);
        mModel.addBrowHistory(request, new OnHttpCallBack<String>() {
            @Override
            public void onSuccessful(String data) {
                isHistory = true;
                finishAndJudge();
            }

            @Override
            public void onFailed(ApiException e) {
                isHistory = true;
                finishAndJudge();
            }
        });
    }

    /**
     * 所有请求返回结束时候调用
     */
    private void finishAndJudge() {
        // The callback that arrives last triggers the merge, whatever the order of arrival. The
        // flags are then cleared, so the next round has to set all fifteen again. Calls that
        // arrive after the clear, such as from the group list, do nothing.
        if (isDetail && isRate && isDefaultAddress && isService && isRecommend && isEva && isCoupon && isCartNum && isMessage && isHistory && isShopInfo && isCommission && isArExist && isTrialReport && isRecommendCombo) {
            mDataDispose.disposeData(mView.getDetailData());
            mView.refresh();
            isLoadFinish = true;
            isDetail = false;
            isRate = false;
            isDefaultAddress = false;
            isService = false;
            isRecommend = false;
            isEva = false;
            isCoupon = false;
            isCartNum = false;
            isMessage = false;
            isHistory = false;
            isShopInfo = false;
            isCommission = false;
            isArExist = false;
            isTrialReport = false;
            isRecommendCombo = false;
        }
    }

    /**
     * Null until a detail load succeeds; repairSkuData and the purchase bean use this same list.
     */
    public List<AttrDTOBean> getAttrDTOBeans() {
        return mAttrDTOBeans;
    }

    public String getShopId() {
        return mShopId;
    }

    public String getSelfRunFlag() {
        return selfRunFlag;
    }

    public String getCid() {
        return mCid;
    }

    public String getShopName() {
        return shopName;
    }

    public String getBaseShopId() {
        return baseShopId;
    }

    public int getShopType() {
        return distributionShop;
    }

    public boolean getIsSelfShop() {
        return isSelfShop;
    }

    /**
     * Reflects judgeBottomHandle's last result; null when no activity price applied.
     */
    public String getCurrentActivityPrice() {
        return currentActivityPrice;
    }

    /**
     * The SKU's original price from the detail load, the current price when an activity price
     * applies, or null for a deposit with an activity price.
     */
    public String getCurrentOriginPrice() {
        return currentOriginPrice;
    }

    public String getCurrentRate() {
        return currentRate;
    }

    public String getCurrentSkuId() {
        return currentSkuId;
    }

    public int getCurrentSkuPosition() {
        return currentSkuPosition;
    }

    public SkuInfoListBean getCurrentSku() {
        return currentSku;
    }

    public List<SkuInfoListBean> getCurrentSkuList() {
        return currentSkuList;
    }

    /**
     * The full-discount (money off) activity of the last loaded detail, for the SKU and coupon
     * dialogs.
     */
    public ActivityMoneyOffVo getMoneyOffVo() {
        return currentMoneyOffVo;
    }

    public ActivityInfoVoBean getCurrentActivity() {
        return currentActivity;
    }

    /**
     * These three getters read state held by mDataDispose, not by the presenter.
     */
    public List<ProServiceBean> getServiceList() {
        return mDataDispose.getServiceList();
    }

    public String getLimitTipString() {
        return mDataDispose.getLimitTipString();
    }

    public String getProAdv() {
        return mDataDispose.getProAdv();
    }

    /**
     * 刷新登录状态
     */
    public void refreshLoginStatus() {
        // Must run before the loaders, and again after login changes, because every user-dependent
        // request tests isUidNull.
        USER_ID = LoginUserManager.getLoginUid();
        isUidNull = TextUtils.isEmpty(USER_ID);
    }

    /**
     * 请求试用评论
     */
    public void requestTrialExperience(String skuId) {
        // Part of the aggregated load. A failure is only logged and is not shown to the user; an
        // empty list completes the flag without storing reports.
        com.talveren.greemall2.utils.LogUtils.d("ProductDetailPresenter", "skuId = " + skuId);
        mReportDetailsModel.getTrialReportList(skuId, new OnHttpCallBack<TrialReportList>() {
            @Override
            public void onSuccessful(TrialReportList data) {
                List<TrialReport> list = data.getTrialReportList();
                isTrialReport = true;
                if (list != null && list.size() > 0) {
                    mDataDispose.setTrialReport(list);
                }
                finishAndJudge();
            }

            @Override
            public void onFailed(ApiException e) {
                isTrialReport = true;
                com.talveren.greemall2.utils.LogUtils.e("ProductDetailPresenter", "获取试用评论列表失败" + e.getDisplayMessage());
                finishAndJudge();
            }
        });
    }

    /**
     * 接口获取购买服务
     */
    public void getProServiceList(String currentSkuId) {
        // Part of the aggregated load; purchase services are stored only when records exist.
        ProServiceRequest request = new ProServiceRequest(currentSkuId);
        mModel.getProServiceList(request, new OnHttpCallBack<ProServiceResponse>() {
            @Override
            public void onSuccessful(ProServiceResponse data) {
                isService = true;
                if (data != null && data.getRecords() != null && data.getRecords().size() > 0) {
                    mDataDispose.setPurchaseService(data.getRecords());
                }
                finishAndJudge();
            }

            @Override
            public void onFailed(ApiException e) {
                isService = true;
                mView.onError(e);
                finishAndJudge();
            }
        });
    }

    /**
     * 从接口中获取组团信息
     */
    public void getGroupBuyingList(String activityId, String skuId) {
        // The user id is read from LoginUserManager here rather than from USER_ID.
        TeamBuyCanJoinListRequest request = new TeamBuyCanJoinListRequest();
        request.setActivityId(activityId);
        request.setSkuId(skuId);
        if (!isUidNull) {
            request.setUserId(LoginUserManager.getLoginUid());
        }

        mModel.getGroupBuyingList(request, new OnHttpCallBack<TeamBuyCanJoinResponse.TeamBuyCanJoinBean>() {
            @Override
            public void onSuccessful(TeamBuyCanJoinResponse.TeamBuyCanJoinBean data) {
                if (data != null && data.getTeamBuyJoinPersonBeans() != null && data.getTeamBuyJoinPersonBeans().size() > 0) {
                    //再次判断拼团活动是否开启
                    if (isStartActivity(ActivityType.GROUP.getValue()) && currentActivity.getActivityInventory() > 0 && currentActivity.getActivityInventory() != -1) {
                        mDataDispose.setGroupBuyingData(data);
                        mView.onGetGroupListResult(true, "success", data.getTeamBuyJoinPersonBeans());
                    } else {
                        onLoadDataEmpty();
                    }
                } else {
                    onLoadDataEmpty();
                }
                // No completion flag belongs to this request, so this call only merges if the
                // other flags are already set.
                finishAndJudge();
            }

            private void onLoadDataEmpty() {
                mDataDispose.setGroupBuyingData(null);
                mView.onGetGroupListResult(false, "empty", null);
            }

            @Override
            public void onFailed(ApiException e) {
                Log.d(TAG, "data: " + e.getDisplayMessage());
                // On failure the view hears about it only when there is a display message.
                if (!TextUtils.isEmpty(e.getDisplayMessage())) {
                    mView.onGetGroupListResult(false, e.getDisplayMessage(), null);
                }
                finishAndJudge();
            }
        });
    }

    /**
     * 检查该活动是否还有效
     *
     * @param quantity   购买的商品数量
     * @param actionCode 点击事件的code
     */
    public void checkActivityState(final String quantity, final int actionCode) {
        // Starts at -10 (no activity). The four listed activity types take their status from
        // ActivityUtils, and any other activity is sent as 20. The activity type is sent whenever
        // an activity exists.
        ProCheckActivityStatusRequest request = new ProCheckActivityStatusRequest();
        request.setSkuId(currentSkuId);
        request.setPageActivityStatus(-10);
        if (currentActivity != null) {
            ActivityType type = ActivityType.getType(currentActivity.getActivityType());
            switch (type) {
                case SECOND_KILL:
                case DISCOUNT:
                case GROUP:
                case DEPOSIT:
                    if (currentActivity.getActivityType() == ActivityType.DISCOUNT.getValue()) {
                        request.setStraightDownType("" + currentActivity.getStraightDownType());
                    }
                    request.setPageActivityStatus(ActivityUtils.getPageActivityStatus(currentActivity));
                    break;
                default:
                    request.setPageActivityStatus(20);
                    break;
            }
            request.setActivityType(String.valueOf(currentActivity.getActivityType()));
        }
        //兼容单独购买套购活动时的参数填写
        if (actionCode == 35) {
            request.setPageActivityStatus(20);
            request.setShopId(getShopId());
            request.setActivityId(mView.getComboActivityId());
            request.setActivityType(String.valueOf(ActivityType.COMBO_BUY.getValue()));
        }
        mView.showPb(StringUtils.getString(R.string.verification_data));
        mModel.checkActivityStatus(request, new OnHttpCallBack<ProCheckactivityStatusResponse>() {
            @Override
            public void onSuccessful(ProCheckactivityStatusResponse data) {
                // Success does not hide the progress indicator; the view handles it in
                // onCheckActivityStatusResult. Failure hides it and passes a fixed message.
                mView.onCheckActivityStatusResult(true, null, quantity, actionCode);
            }

            @Override
            public void onFailed(ApiException e) {
                mView.hidePb();
                mView.onCheckActivityStatusResult(false, "商品信息发生变化", quantity, actionCode);
            }
        });
    }

    /**
     * 检查套购库存
     */
    public void checkComboBuyInventory(String quantity, final String activityId, final String skuId) {
        mView.showPb();
        Log.d(TAG, "-------checkInventory()-------");
        ProComboBuyDetailRequest comboBuyDetailRequest = new ProComboBuyDetailRequest();
        comboBuyDetailRequest.setActivityId(activityId);
        comboBuyDetailRequest.setSkuId(skuId);
        CartClearingRequest request = new CartClearingRequest();
        List<CommodityBean> detailList = new ArrayList<>();
        // Every checked combo item gets the same quantity, parsed from the string. The activity id
        // and type are set only when at least one item is checked.
        if (mView.getComboCheckedList() != null && mView.getComboCheckedList().size() > 0) {
            for (ComboBuyDetailBean item : mView.getComboCheckedList()) {
                CommodityBean commodityBean = new CommodityBean();
                commodityBean.setQuantity(Integer.parseInt(quantity));
                commodityBean.setSkuId(item.getSkuId());
                commodityBean.setProductId(item.getProductId());
                commodityBean.setBaseShopId(getBaseShopId());
                commodityBean.setShopId(getShopId());
                detailList.add(commodityBean);
            }
            request.setActivityId(mView.getComboActivityId());
            request.setActivityType(String.valueOf(ActivityType.COMBO_BUY.getValue()));
        }
        request.setQueryList(detailList);
        request.setUserReceiveAddress(getUserReceiveAddressBean(mView.getAddress()));
        mCheckInventoryModel.checkInventory(request, new OnHttpCallBack<CheckInventoryResponse>() {
            @Override
            public void onSuccessful(CheckInventoryResponse data) {
                mView.hidePb();
                // The first non-empty failure list wins, in this order: not on sale, person limit,
                // low stock, flash-sale or direct-discount limit, qualification. The first four
                // show a hint and reload the combo detail. A failed check with all lists empty
                // does nothing beyond hiding progress.
                if (data.isPass()) {//通过验证
                    mView.jumpToComboConfirmOrder();
                } else {
                    //不可售，提示后重新请求套购详情
                    if (data.getNotOnSale().size() > 0) {
                        mView.showHint(StringUtils.getString(R.string.no_sale_hint));
                        getComboBuyDetail(comboBuyDetailRequest);
                        return;
                    }
                    //人员限购
                    if (data.getPersonLimitSkuList().size() > 0) {
                        mView.showHint(StringUtils.getString(R.string.seckill_limit_hint));
                        getComboBuyDetail(comboBuyDetailRequest);
                        return;
                    }
                    //库存不足
                    if (data.getInventoryNotEnough().size() > 0) {
                        mView.showHint(StringUtils.getString(R.string.understock_hint));
                        getComboBuyDetail(comboBuyDetailRequest);
                        return;
                    }
                    //秒杀限购/直降活动限购 -> 秒杀限购提示
                    List<CheckInventoryResponse.InventoryNotEnoughBean> seckillLimitList = data.getSeckillPersonalLimit();
                    List<CheckInventoryResponse.LimitActivityNotEnough> straightLimitList = data.getLimitActivityNotEnough();
                    if (seckillLimitList.size() > 0 || straightLimitList.size() > 0) {
                        mView.showHint(StringUtils.getString(R.string.seckill_limit_hint));
                        getComboBuyDetail(comboBuyDetailRequest);
                        return;
                    }
                    //秒杀活动是指定资格-> 资格验证提示
                    if (data.getSeckillNotQualified().size() > 0) {
                        mView.showHint("该活动仅限新用户参与");
                        mView.onTokenInventoryFail();
                        return;
                    }
                }
            }

            @Override
            public void onFailed(ApiException e) {
                int handled = 0;
                mView.hidePb();
                // Code 2104 opens the update-address dialog. Any other failure shows its display
                // message when one exists.
                if (e.getCode() == 2104) {
                    mView.showUpdateAddrDialog();
                    handled = 1;
                }
                if (handled == 0 && !TextUtils.isEmpty(e.getDisplayMessage())) {
                    mView.showHint(e.getDisplayMessage());
                }
            }
        });
    }

    /**
     * 根据地址信息获取请求所需地址对象
     */
    private UserReceiveAddressBean getUserReceiveAddressBean(AddressInfoBean address) {
        // A null address gives a null bean. Only the province, city, country and town codes are
        // copied.
        UserReceiveAddressBean bean = new UserReceiveAddressBean();
        if (address == null)
            return null;
        bean.setProvinceCode(address.getProvinceCode());
        bean.setCityCode(address.getCityCode());
        bean.setCountryCode(address.getCountryCode());
        bean.setTownCode(address.getTownCode());
        return bean;
    }

    /**
     * 检查库存
     */
    public void checkInventory(final String quantity, final FillOrderConfirmOrderRequest.ActivityInfoBean activityInfo) {
        // Checks the current SKU alone, with the item id from the view and the shop ids from shop
        // info.
        mView.showPb();
        Log.d(TAG, "-------checkInventory()-------");
        CartClearingRequest request = new CartClearingRequest();
        List<CommodityBean> detailList = new ArrayList<>();
        CommodityBean commodityBean = new CommodityBean();
        commodityBean.setQuantity(Integer.parseInt(quantity));
        commodityBean.setSkuId(getCurrentSku().getSkuNo());
        commodityBean.setProductId(mView.getItemId());
        commodityBean.setBaseShopId(getBaseShopId());
        commodityBean.setShopId(getShopId());
        detailList.add(commodityBean);
        request.setQueryList(detailList);
        request.setUserReceiveAddress(getUserReceiveAddressBean(mView.getAddress()));
        mCheckInventoryModel.checkInventory(request, new OnHttpCallBack<CheckInventoryResponse>() {
            @Override
            public void onSuccessful(CheckInventoryResponse data) {
                mView.hidePb();
                // Single-item order: not on sale, then limits, then low stock, each showing a hint
                // and calling onTokenInventoryFail. The qualification case only shows a hint. A
                // failed check with all lists empty still goes to order confirmation with the
                // purchase id.
                if (data.isPass()) {//通过验证
                    mView.jumpToConfirmOrder(quantity, activityInfo, data.getInPurchaseId());
                } else {
                    //不可售
                    if (data.getNotOnSale().size() > 0) {
                        mView.showHint(StringUtils.getString(R.string.no_sale_hint));
                        mView.onTokenInventoryFail();
                        return;
                    }
                    //秒杀限购/直降活动限购 -> 秒杀限购提示
                    List<CheckInventoryResponse.InventoryNotEnoughBean> seckillLimitList = data.getSeckillPersonalLimit();
                    List<CheckInventoryResponse.LimitActivityNotEnough> straightLimitList = data.getLimitActivityNotEnough();
                    if (seckillLimitList.size() > 0 || straightLimitList.size() > 0) {
                        mView.showHint(StringUtils.getString(R.string.seckill_limit_hint));
                        mView.onTokenInventoryFail();
                        return;
                    }
                    //库存不足
                    if (data.getInventoryNotEnough().size() > 0) {
                        mView.showHint(StringUtils.getString(R.string.understock_hint));
                        mView.onTokenInventoryFail();
                        return;
                    }
                    //秒杀指定资格-> 资格验证提示
                    if (data.getSeckillNotQualified().size() > 0) {
                        mView.showHint("该活动仅限新用户参与");
                        return;
                    }
                    mView.jumpToConfirmOrder(quantity, activityInfo, data.getInPurchaseId());
                }
            }

            @Override
            public void onFailed(ApiException e) {
                int handled = 0;
                mView.hidePb();
                if (e.getCode() == 2104) {
                    mView.showUpdateAddrDialog();
                    handled = 1;
                }
                if (handled == 0 && !TextUtils.isEmpty(e.getDisplayMessage())) {
                    mView.showHint(e.getDisplayMessage());
                }
            }
        });
    }

    /**
     * 抢购资格
     */
    public void getSecKillToken(ProGetSecKillTokenRequest request, int actionCode) {
        // Two steps: obtain a token, then verify it. The progress indicator stays up across both
        // and is hidden in whichever step ends the flow.
        mView.showPb(StringUtils.getString(R.string.verification_data));
        Log.d(TAG, "-------getSecKillToken()-------");
        mModel.getSecKillToken(request, new OnHttpCallBack<ProGetSecKillTokenResponse>() {
            @Override
            public void onSuccessful(ProGetSecKillTokenResponse data) {
                if (data != null && !TextUtils.isEmpty(data.getSeckillToken())) {
                    ProVerifySecKillTokenRequest verifyRequest = new ProVerifySecKillTokenRequest();
                    verifyRequest.setSeckillToken(data.getSeckillToken());
                    // The verify request copies the SKU, user and activity ids from the token
                    // request, and the quantity and action code travel along to the view callback.
                    verifyRequest.setSkuId(request.getSkuId());
                    verifyRequest.setUserId(request.getUserId());
                    verifyRequest.setSeckillActivityId(request.getSeckillActivityId());
                    verifySecKillToken(verifyRequest, request.getQuantity(), actionCode);
                } else {
                    mView.showHint("获取资格失败");
                    mView.hidePb();
                }
            }

            @Override
            public void onFailed(ApiException e) {
                mView.hidePb();
                mView.onError(e);
            }
        });
    }

    /**
     * 验证抢购资格
     */
    private void verifySecKillToken(final ProVerifySecKillTokenRequest request, final String quantity, final int actionCode) {
        mModel.verifySecKillToken(request, new OnHttpCallBack<ProVerifySecKillTokenResponse>() {
            @Override
            public void onSuccessful(ProVerifySecKillTokenResponse data) {
                mView.hidePb();
                // The view receives the verify request itself together with the success flag.
                mView.verifySecKillTokenCallBack(request, data.isSuccess(), quantity, actionCode);
            }

            @Override
            public void onFailed(ApiException e) {
                mView.hidePb();
                mView.onError(e);
                // After the error is shown, code 1458 triggers onTokenInventoryFail, and code 2242
                // is passed to the view as a successful verification.
                switch (e.getCode()) {
                    case 1458:
                        mView.onTokenInventoryFail();
                        break;
                    case 2242:
                        mView.verifySecKillTokenCallBack(request, true, quantity, actionCode);
                        break;
                }
            }
        });
    }

    /**
     * 检查组团
     */
    public void checkGroupBuyingInfo(String skuId, String activityId, TeamBuyCanJoinResponse.TeamBuyJoinPersonBean data) {
        // Builds the request map with optional userId plus skuId, activityId and groupBuyingCode,
        // and passes the joined-team bean back with the result.
        Map<String, Object> params = new HashMap<>();
        if (!isUidNull) {
            params.put("userId", LoginUserManager.getLoginUid());
        }
        params.put("skuId", skuId);
        params.put("activityId", activityId);
        params.put("groupBuyingCode", data.getGroupBuyingCode());
        mView.showPb(StringUtils.getString(R.string.verification_data));
        mModel.checkGroupBuyingInfo(params, new OnHttpCallBack<TeamCheckResponse>() {
            @Override
            public void onSuccessful(TeamCheckResponse response) {
                mView.hidePb();
                // A response with code 6820 only shows its message, when present, and sends no
                // result callback.
                if (response.getCode() == 6820) {
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        mView.showHint(response.getMessage());
                    }
                    return;
                }
                mView.onCheckGroupInfoResult(response.isSuccess(), response.getMessage(), data);
            }

            @Override
            public void onFailed(ApiException e) {
                mView.hidePb();
                if (!TextUtils.isEmpty(e.getDisplayMessage())) {
                    mView.onCheckGroupInfoResult(false, e.getDisplayMessage(), data);
                }
            }
        });
    }

    /**
     * 检查组团
     */
    public void checkGroupBuyingInfo(String skuId, String activityId, String groupBuyingCode) {
        // Same check as the overload above, taking the raw group code and calling the result
        // callback without a team bean.
        Map<String, Object> params = new HashMap<>();
        if (!isUidNull) {
            params.put("userId", LoginUserManager.getLoginUid());
        }
        params.put("skuId", skuId);
        params.put("activityId", activityId);
        params.put("groupBuyingCode", groupBuyingCode);
        mView.showPb(StringUtils.getString(R.string.verification_data));
        mModel.checkGroupBuyingInfo(params, new OnHttpCallBack<TeamCheckResponse>() {
            @Override
            public void onSuccessful(TeamCheckResponse response) {
                mView.hidePb();
                if (response.getCode() == 6820) {
                    if (!TextUtils.isEmpty(response.getMessage())) {
                        mView.showHint(response.getMessage());
                    }
                    return;
                }
                mView.onCheckGroupInfoResult(response.isSuccess(), response.getMessage());
            }

            @Override
            public void onFailed(ApiException e) {
                mView.hidePb();
                if (!TextUtils.isEmpty(e.getDisplayMessage())) {
                    mView.onCheckGroupInfoResult(false, e.getDisplayMessage());
                }
            }
        });
    }

    /**
     * 拼团购买前校验前置条件
     *
     * @param skuId          商品编号
     * @param activityId     拼团活动ID
     * @param groupBuyingCode groupbuyingCode
     * @param quantity       购买数量
     */
    public void checkGroupBuyingCondition(String skuId, String activityId, String groupBuyingCode, int quantity) {
        // Beyond the group check fields, the map carries the GROUP activity type and the quantity
        // as an Integer.
        Map<String, Object> params = new HashMap<>();
        if (!isUidNull) {
            params.put("userId", LoginUserManager.getLoginUid());
        }
        params.put("skuId", skuId);
        params.put("activityId", activityId);
        params.put("activityType", ActivityType.GROUP.getValue());
        params.put("groupBuyingCode", groupBuyingCode);
        params.put("quantity", quantity);
        mView.showPb(StringUtils.getString(R.string.verification_data));
        mModel.checkGroupBuyingCondition(params, new OnHttpCallBack<TeamBuyCheckResponse>() {
            @Override
            public void onSuccessful(TeamBuyCheckResponse data) {
                mView.hidePb();
                mView.onCheckGroupBuyingConditionResult(true, 0, data.getMessage(), quantity);
            }

            @Override
            public void onFailed(ApiException e) {
                mView.hidePb();
                // For code 1369 the quantity passed back comes from the error data: data "2" gives
                // 2, and unparsable data falls back to the requested quantity. Failures with no
                // display message produce no callback.
                if (e.getCode() == 1369) {
                    if (!TextUtils.isEmpty(e.getDisplayMessage())) {
                        mView.onCheckGroupBuyingConditionResult(false, e.getCode(), e.getDisplayMessage(), parseStringToInt(e.getData().toString(), quantity));
                    }
                } else {
                    if (!TextUtils.isEmpty(e.getDisplayMessage())) {
                        mView.onCheckGroupBuyingConditionResult(false, e.getCode(), e.getDisplayMessage(), quantity);
                    }
                }
            }

            // Any exception, including a non-numeric or out-of-range string, returns the default
            // value.
            private int parseStringToInt(String string, int defaultValue) {
                try {
                    return Integer.parseInt(string);
                } catch (Exception e) {
                    return defaultValue;
                }
            }
        });
    }

    /**
     * 判断活动是否开启
     */
    public boolean isStartActivity(int activityType) {
        // Delegates to mDataDispose, returning false if it is null.
        if (mDataDispose == null) {
            return false;
        }
        return mDataDispose.isStartActivity(activityType);
    }

    public CommodityWrapper getCommodityWrapper() {
        return commodityWrapper;
    }

    /**
     * 是否加载完毕
     */
    public boolean isLoadFinish() {
        return isLoadFinish;
    }

    public void setLoadFinish(boolean loadFinish) {
        isLoadFinish = loadFinish;
    }

    /**
     * 是否显示领卡中心
     */
    public boolean isShowDisplayCoupon() {
        return displayCoupon;
    }

    /**
     * 判断当前商品是否为单品
     */
    public boolean judgeIsSingleSku() {
        // True only when the list holds exactly one SKU; false when it is empty or not yet loaded.
        return currentSkuList != null && currentSkuList.size() == 1;
    }

    /**
     * 判断是否为活动类型40且合作类型20的商务车
     */
    public boolean judgeIsYinLongCar() {
        // Uses the same business-type test as judgeBottomHandle's business branch, plus a
        // cooperation type of 20.
        return currentActivity != null
                && currentActivity.getActivityType() == ActivityType.BUSINESS.getValue()
                && currentActivity.getCooperationType() == 20;
    }

    /**
     * 判断库存是否不足
     */
    public boolean isInventoryInsufficient() {
        // When no flash-sale, discount or group activity has started, only the SKU's own
        // insufficient flag counts, and a null SKU counts as in stock.
        if (!isStartActivity(ActivityType.SECOND_KILL.getValue())
                && !isStartActivity(ActivityType.DISCOUNT.getValue())
                && !isStartActivity(ActivityType.GROUP.getValue())) {
            //未开始秒杀/直降/拼团活动时只看sku库存
            return (getCurrentSku() == null || !getCurrentSku().isInventoryInsufficient()) ? false : true;
        }
        // With such an activity started, stock is short when the SKU is flagged, or when the
        // activity inventory is exactly 0. Inventory -1 or a null activity counts as available.
        return ((getCurrentSku() == null || !getCurrentSku().isInventoryInsufficient()) //sku无货
                && (getCurrentActivity() == null || getCurrentActivity().getActivityInventory() != 0))//活动库存为0
                ? false : true;
    }

    /**
     * Only code 1003 is examined, and the phrase "HTTP 401 Unauthorized" must appear after the
     * first character of the message. An empty message or any other code returns false, so the
     * caller shows the error instead.
     */
    private boolean checkTokenError(ApiException e) {
        if (e == null) return false;
        if (e.getCode() == 1003) {
            String msg = e.getMessage();
            if (TextUtils.isEmpty(msg)) return false;
            if (msg.indexOf("HTTP 401 Unauthorized") > 0) {
                return true;
            }
        }
        return false;
    }
}
