/*
 * Presenter for the home screen: it picks the store, loads the home configuration, fetches each
 * section the configuration switches on, and routes taps on home items to other screens. showData
 * first resolves a store id through getUserCommonShop, then getInitData seeds a default search
 * hint, and getNetData requests the config. On success, getNetData persists the shop info,
 * switches the shared configRequest to the base shop id, and starts one request per enabled
 * section. Each section request clears its own flag, and its callbacks set the flag back and call
 * refreshData, which hands the collected data to the view only when all nine flags are true. Every
 * tap handler funnels into moreConditionJump, which chooses a target screen from the openType
 * code. A login-gated link is parked in tempInfo until openSaveLinkTypeInfo replays it.
 */
package com.talveren.greemall2.main.home.mvp;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.gmallnew.lianyun.activity.ThirdPartDataManager;
import com.talveren.greemall2.R;
import com.talveren.greemall2.activity.WebViewActivity;
import com.talveren.greemall2.activity.bean.OldForNewNativeToH5Bean;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.custom.HomeLinkTypeLoginInfo;
import com.talveren.greemall2.bean.request.HomeConfigRequest;
import com.talveren.greemall2.bean.request.UserIdRequest;
import com.talveren.greemall2.bean.response.HomeBackgroundResponse;
import com.talveren.greemall2.bean.response.HomeCarouselResponse;
import com.talveren.greemall2.bean.response.HomeClassifyResponse;
import com.talveren.greemall2.bean.response.HomeConfigResponse;
import com.talveren.greemall2.bean.response.HomeDialogResponse;
import com.talveren.greemall2.bean.response.HomeFloatingResponse;
import com.talveren.greemall2.bean.response.HomeNavigationActivityResponse;
import com.talveren.greemall2.bean.response.HomeRecommendResponse;
import com.talveren.greemall2.bean.response.HomeSplitBannerResponse;
import com.talveren.greemall2.bean.response.HomeTabResponse;
import com.talveren.greemall2.bean.response.HomeTopicGoodsResponse;
import com.talveren.greemall2.bean.response.HotBannerResponse;
import com.talveren.greemall2.bean.response.LettersResponse;
import com.talveren.greemall2.bean.response.MessageResponse;
import com.talveren.greemall2.bean.response.RecommendGoodsResponse;
import com.talveren.greemall2.bean.response.SearchAdvertising;
import com.talveren.greemall2.bean.response.ShopBean;
import com.talveren.greemall2.category.view.CategoryFilterActivity;
import com.talveren.greemall2.category.view.CategorySearchActivity;
import com.talveren.greemall2.live.LiveBroadcastListActivity;
import com.talveren.greemall2.login.view.LoginActivity;
import com.talveren.greemall2.login.view.util.UserTypeUtil;
import com.talveren.greemall2.mine.view.CouponCenterActivity;
import com.talveren.greemall2.newtry.list.TrialListActivity;
import com.talveren.greemall2.order.detail.constant.Proprietary;
import com.talveren.greemall2.productdetail.view.ProductDetailActivity;
import com.talveren.greemall2.seckill.SeckillListActivity;
import com.talveren.greemall2.team_buy.view.TeamBuyDetailActivity;
import com.talveren.greemall2.ui.flutter.MyFlutterBoostUtil;
import com.talveren.greemall2.ui.home.letters.detail.LettersDetailActivity;
import com.talveren.greemall2.ui.home.letters.list.LettersListActivity;
import com.talveren.greemall2.ui.home.shareholder.ShareholderInfoAuthAct;
import com.talveren.greemall2.utils.CommonUtils;
import com.talveren.greemall2.utils.IntentUtils;
import com.talveren.greemall2.widget.OnDialogConfirmClickListener;
import com.braritra.MTAEventUtils;
import com.braritra.util.AppDataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePresenter implements HomeContract.IHomePresenter {

    public static final int LINK_TYPE_LOGIN = 203; // 链接跳转，登录的requestCode
    private final HomeContract.HomeView mView;
    private final HomeContract.IHomeNetModel mNetModel;
    private final HomeContract.IHomeDataDisposeModel mDisposeModel;
    /**
     * The nine section flags below share one rule: true means no request for that section is in
     * flight. Each starts true, so sections that are switched off never block refreshData.
     */
    private boolean isBackground = true; // 是否请求到背景图|文字颜色
    private boolean isTab = true; // 是否请求到顶部Tab
    private boolean isCarousel = true; // 是否请求到顶部轮播图
    private boolean isHotBanner = true; // 是否请求到热门广告
    private boolean isClassify = true; // 是否请求到图标栏
    private boolean isSplitBanner = true; // 是否请求到自定义图标栏
    private boolean isTopicGoods = true; // 是否请求到最新活动
    private boolean isLetters = true; // 是否请求到集团快报
    private boolean isRecommend = true; // 是否请求到全部分类
    private boolean isFirst = true; // 判断是否是APP所有交互操作后第一次进来的刷新
    private boolean isCloseFloating = false; // 是否已关闭了浮窗
    private HomeDialogResponse mDialogData; // 弹窗数据
    private HomeFloatingResponse mFloatingData; // 浮窗数据
    /**
     * openType value that moreConditionJump routes to the view's activity-state check; most click
     * handlers pass the item's storeId instead of its productId for this type.
     */
    private final int TEAM_TYPE = 110;
    /**
     * Sent as the trigger label with the MTA show events; it holds "app_start", "iscroll_down" or
     * "change_shop", depending on what started the current load.
     */
    private String mCurrentType; // 用于后台数据埋点统计
    /**
     * Holds a link jump that was deferred behind a login; set by saveLinkTypeLoginInfo and cleared
     * after one replay in openSaveLinkTypeInfo.
     */
    private HomeLinkTypeLoginInfo tempInfo;
    /**
     * Rebuilt on every getNetData call and then reused by all section, floating, dialog and
     * navigation requests of that round; after the config arrives, its storeId holds the base shop
     * id.
     */
    private HomeConfigRequest configRequest;
    /**
     * Fallback search hint list, created in getInitData and reused when the search-advertising
     * response has no records.
     */
    private List<SearchAdvertising.RecordsBean> defaultSearchData;

    /**
     * Limits the remote common-shop lookup to the first answer; both callbacks of that request
     * clear it, but the distributor branch leaves it set.
     */
    private boolean isFirstCheckShop=true;

    public HomePresenter(HomeContract.HomeView view) {
        mView = view;
        // The network model is built with the view's lifecycle, so its requests are tied to that
        // lifecycle.
        mNetModel = new HomeNetModel(view.getLifeCycle());
        mDisposeModel = new HomeDataDisposeModel();
        // Matches the default that getInitData sets again before each initial load.
        mCurrentType = "app_start";
    }

    private void getUserCommonShop() {
        // Chooses the store id before the first load. A distributor with a stored shop id uses
        // that id directly. Any other logged-in user has their common shop fetched once. Everyone
        // else keeps the view's current store id. Every branch ends in getInitData.
        boolean isDistributor = UserTypeUtil.isDistributor(LoginUserManager.getUserType());
        if (isDistributor && !TextUtils.isEmpty(LoginUserManager.getUserShopId()) && isFirstCheckShop ) {
            LogUtils.i("getUserCommonShop-distribution"+LoginUserManager.getUserShopId());
            mView.setStoreId(LoginUserManager.getUserShopId());
            getInitData();
        } else if (!StringUtils.isEmpty(LoginUserManager.getLoginUid()) && isFirstCheckShop ) {
            UserIdRequest userIdRequest = new UserIdRequest();
            userIdRequest.setUserId(LoginUserManager.getLoginUid());
            // Only the first shop in the returned list is used; its fields overwrite the stored
            // shop id, name, base shop id and, when present, the self-shop and type values, before
            // the view gets the new store id.
            mNetModel.getUserCommonShop(userIdRequest, new OnHttpCallBack<List<ShopBean>>() {

                @Override
                public void onSuccessful(List<ShopBean> dataList) {
                    isFirstCheckShop=false;
                    if (dataList != null && dataList.size() > 0) {
                        ShopBean shopBean = dataList.get(0);
                        // A null first element, an empty or null list, and a failed request all
                        // still continue to getInitData with the unchanged store id, so the home
                        // page always loads.
                        if (shopBean==null){
                            getInitData();
                            return;
                        }
                        LogUtils.i("getUserCommonShop-getLastShop"+mView.getStoreId());
                        LoginUserManager.setShopId(shopBean.getShopId());
                        LoginUserManager.setShopName(shopBean.getShopName());
                        LoginUserManager.setBaseShopId(shopBean.getBaseShopId());
                        if (shopBean.getSelfShop()!=null) {
                            LoginUserManager.setSelfShop(shopBean.getSelfShop());
                        }
                        if (shopBean.getDistributionShop()!=null) {
                            LoginUserManager.setShopType(shopBean.getDistributionShop());
                        }
                        mView.setStoreId(shopBean.getShopId());
                        getInitData();
                    } else {
                        getInitData();
                    }
                }

                @Override
                public void onFailed(ApiException e) {
                    isFirstCheckShop=false;
                    getInitData();
                }
            });
        } else {
            LogUtils.i("getUserCommonShop-baseShop"+mView.getStoreId());
            getInitData();
        }
    }

    @Override
    public void showData() {
        // Entry point for the initial load; refresh and verifyShopId skip the shop lookup and call
        // getNetData directly.
        getUserCommonShop();
    }

    private void getInitData() {
        mCurrentType = "app_start";
        // The view's current home data goes to the dispose model as preview content before any
        // network data arrives.
        mDisposeModel.setPreviewData(mView.getHomeData());

        //初始化
        defaultSearchData = new ArrayList<>();
        // A single type-10 keyword entry that is shown right away and kept as the fallback for
        // getSearchAdvertising.
        SearchAdvertising.RecordsBean bean = new SearchAdvertising.RecordsBean();
        bean.setType(10);
        bean.setName("空调");
        bean.setValue("空调");
        defaultSearchData.add(bean);
        mView.showSearchAdvertising(defaultSearchData);

        getNetData();
    }

    @Override
    public void getNetData() {
        // The unread count is requested again on every load, independently of the config request.
        getUnReadMessageNum();
        // A fresh request is built from the view's store and user type; if the store id was
        // cleared by the not-decorated dialog, it goes out empty.
        configRequest = new HomeConfigRequest();
        configRequest.setStoreId(mView.getStoreId());
        configRequest.setUserType(mView.getUserType());
        LogUtils.d(GsonUtils.toJson(configRequest));
        mNetModel.getHomeConfig(configRequest, new OnHttpCallBack<HomeConfigResponse>() {
            @Override
            public void onSuccessful(HomeConfigResponse homeConfig) {
                if (homeConfig == null) {
                    return;
                }

                // The view gets the raw config before any of it is persisted.
                mView.showShopInfo(homeConfig);

                String baseShopId = homeConfig.getBaseShopId();
                String distShopId = homeConfig.getDistributionShopId();


                // Persists the config's shop identity to LoginUserManager; verifyShopId later
                // compares LoginUserManager.getShopId against the view's store id.
                LoginUserManager.setBaseShopId(baseShopId);
                LoginUserManager.setShopId(distShopId);
                LoginUserManager.setShopType(homeConfig.getDistributionShopType());
                LoginUserManager.setShopName(homeConfig.getDistributionShopName()); //门店名称  与storeId相对应
                LoginUserManager.setSelfShop(homeConfig.getSelfShop()); //是否自营

                // The view and LoginUserManager now hold the same distribution shop id, so a
                // following verifyShopId sees no change and does not reload.
                mView.setStoreId(distShopId); // 更新配置
                // Runs a pending hand-over from another app once a valid config exists, before any
                // section data is fetched.
                verifyThirdPart();
                // This must run before the section requests below: they all reuse configRequest,
                // so they are sent with the base shop id, while the search hint uses the
                // distribution shop id.
                configRequest.setStoreId(baseShopId);

                getSearchAdvertising(distShopId);

                // For each section, an enabled switch starts a request that clears its flag; a
                // disabled switch writes empty data straight into the dispose model, so stale
                // content from the previous load is not rendered.
                if (homeConfig.getBackGroundKey()) { // 判断开关是否开启
                    getHomeBackground();
                } else {
                    mView.setTitleBg(null);
                    mDisposeModel.setHomeBackground(null);
                }

                if (homeConfig.getTabKey()) {
                    getTab();
                } else {
                    // An empty list rather than null, the same value getTab's callbacks use when
                    // no tabs come back.
                    mDisposeModel.setTabData(new ArrayList<>());
                }

                if (homeConfig.getFlowBannerKey()) {
                    getCarousel();
                } else {
                    mDisposeModel.setCarouselData(null);
                }

                if (homeConfig.getHotAdvertisementKey()) {
                    getHotBanner();
                } else {
                    mDisposeModel.setHotBanner(null);
                }

                if (homeConfig.getMetroKey()) {
                    getClassify();
                } else {
                    mDisposeModel.setClassify(null);
                }

                if (homeConfig.getSplitBannerKey()) {
                    getSplitBanner();
                } else {
                    mDisposeModel.setSplitBanner(null);
                }

                if (homeConfig.getSpecialAdvertisementKey()) {
                    getTopicGoods();
                } else {
                    mDisposeModel.setTopicGoods(null);
                }

                if (homeConfig.getCompanyLettersKey()) {
                    getLetters();
                } else {
                    mDisposeModel.setLetters(null);
                }

                if (homeConfig.getHomePageRecommendKey()) {
                    getRecommend();
                } else {
                    mDisposeModel.setRecommend(null);
                }
                // Flushes at once only when no section request is still pending, for example when
                // every switch is off; otherwise the last section callback to finish does the
                // flush.
                refreshData();


                LogUtils.d("floating", homeConfig.getFloatingKey(), isCloseFloating);
                // Once the user closes the floating widget, it is not fetched again on refresh
                // until verifyShopId detects a shop change.
                if (homeConfig.getFloatingKey() && !isCloseFloating) {
                    getFloating();
                }

                // The popup is fetched only on the first load after start or after a shop change,
                // because isFirst is cleared right below.
                if (isFirst && homeConfig.getHomePopupKey()) {
                    getDialog();
                }

                // 获取APP有序导航栏
                getNavigation();
                // 首次刷新结束，置为false
                isFirst = false;
                // When the shop is not decorated, the view shows a dialog, except for the one
                // exempt distribution shop id. Confirming it clears the view's store id and
                // reloads, so the config request is sent with an empty store id.
                boolean isSetting = homeConfig.isSetting();
                //商城装修状态（false未装修  true已装修）
                LogUtils.d(homeConfig.getDistributionShopId() + ":装修 = " + isSetting);

                if (!isSetting) {
                    if (!homeConfig.getDistributionShopId().equals("2000001394")) {// 不走装修判断的 门店
                        mView.showNotSetting(new OnDialogConfirmClickListener() {
                            @Override
                            public void onConfirm() {
                                // 先清空门店Id
                                mView.setStoreId("");
                                // 重新获取配置数据
                                getNetData();
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailed(ApiException e) {
                // Only a failed config reaches the view as an error; failed section requests
                // quietly fall back to empty data.
                mView.onError(e);
            }
        });
    }

    /**
     * 获取未读消息数量
     */
    private void getUnReadMessageNum() {
        mNetModel.getUnReadMessageNum(new OnHttpCallBack<MessageResponse>() {
            @Override
            public void onSuccessful(MessageResponse messageResponse) {
                // A null response shows zero, the same as a failure.
                mView.showUnReadMessageNum(messageResponse != null ? messageResponse.getTotal() : 0);
            }

            @Override
            public void onFailed(ApiException e) {
                mView.showUnReadMessageNum(0);
            }
        });
    }

    /**
     * 获取搜索推广的详情
     */
    private void getSearchAdvertising(String distributeId) {
        // The hint list changes only when records come back; on a failure the hint shown by
        // getInitData stays as it is.
        mNetModel.getSearchAdvertising(distributeId, new OnHttpCallBack<SearchAdvertising>() {
            @Override
            public void onSuccessful(SearchAdvertising searchAdvertising) {
                //有数据则改变，没数据则默认
                if (searchAdvertising != null && (searchAdvertising.getRecords() != null && searchAdvertising.getRecords().size() > 0)) {
                    mView.showSearchAdvertising(searchAdvertising.getRecords());
                } else {
                    mView.showSearchAdvertising(defaultSearchData);
                }
            }

            @Override
            public void onFailed(ApiException e) {
            }
        });
    }

    /**
     * 获取APP有序导航栏
     */
    private void getNavigation() {
        // Subscribers on this bus tag get the navigation data, or null on failure, so they always
        // receive a result.
        mNetModel.getNavigation(configRequest, new OnHttpCallBack<HomeNavigationActivityResponse>() {
            @Override
            public void onSuccessful(HomeNavigationActivityResponse data) {
                BusUtils.post("bus_tag_main_navigation_bar", data);
            }

            @Override
            public void onFailed(ApiException e) {
                BusUtils.post("bus_tag_main_navigation_bar", null);
            }
        });
    }

    /**
     * 获取弹窗配置
     */
    private void getDialog() {
        // The dialog is shown only when it has a thumbnail URL and no update dialog is visible.
        // mDialogData is kept either way, so onDialogClick can use it later.
        mNetModel.getDialog(configRequest, new OnHttpCallBack<HomeDialogResponse>() {
            @Override
            public void onSuccessful(HomeDialogResponse dialogData) {
                if (dialogData != null && !StringUtils.isEmpty(dialogData.getThumbUrl())) {
                    mDialogData = dialogData;
                    if (!mView.isShowUpdateDialog()) {
                        mView.showDialog(dialogData);
                    }
                }
            }

            @Override
            public void onFailed(ApiException e) {
            }
        });
    }

    @Override
    public void refresh() {
        // Marks later show events as pull-to-refresh and reloads without the shop lookup in
        // showData.
        mCurrentType = "iscroll_down";
        getNetData();
    }

    @Override
    public void startGoodsDetail(String skuNoAndProductId) {
        // Expects "skuNo:productId"; for example "S1:P9" opens product P9 with SKU S1. A string
        // without a colon leaves ids[1] out of range and throws ArrayIndexOutOfBoundsException.
        String[] ids = skuNoAndProductId.split(":");
        Intent goIntent = ProductDetailActivity.newIntent(mView.getContext(), ids[1], ids[0]);
        mView.startAct(goIntent);
    }

    @Override
    public void startSearch(SearchAdvertising.RecordsBean recordsBean) {
        // The MTA click event is posted before the search screen opens, with the record's name;
        // the intent carries its type, value and name.
        MTAEventUtils.postHPSearchClickEventForMTA(recordsBean.getName());
        mView.startAct(CategorySearchActivity.createSearchIntent(mView.getContext(), recordsBean.getType(),recordsBean.getValue(),recordsBean.getName()));
    }

    @Override
    public void startMessage() {
        // The message centre is a Flutter page, opened through an intent from the Flutter helper.
        mView.startAct(MyFlutterBoostUtil.INSTANCE.getMessageMainIntent(mView.getContext()));
    }

    @Override
    public void onTabClick(HomeTabResponse homeTabResponse) {
        // Collects the tab's category ids in list order and opens the category filter with them
        // and the tab's name.
        List<HomeTabResponse.HomeTabCategoryVOListBean> homeTabCategoryVOList = homeTabResponse.getHomeTabCategoryVOList();
        String[] ids = new String[homeTabCategoryVOList.size()];
        for (int i = 0; i < homeTabCategoryVOList.size(); i++) {
            HomeTabResponse.HomeTabCategoryVOListBean vo = homeTabCategoryVOList.get(i);
            ids[i] = vo.getCategoryId();
        }

        mView.startAct(CategoryFilterActivity.createValuesIntent(
                mView.getContext(), 150, ids, homeTabResponse.getTabName()));
    }

    @Override
    public void onCarouselClick(HomeCarouselResponse homeCarouselResponse) {
        LogUtils.d(GsonUtils.toJson(homeCarouselResponse));
        // Carousel items pass their needLogin flag, so a link item can be deferred behind a login;
        // the team type gets the item's storeId in the product slot.
        int openType = homeCarouselResponse.getOpenType();
        String productId = homeCarouselResponse.getProductId();
        moreConditionJump(openType,
                openType == TEAM_TYPE ? homeCarouselResponse.getStoreId() : productId,
                homeCarouselResponse.getSkuId(),
                homeCarouselResponse.getLinkType(),
                homeCarouselResponse.getAppUrl(),
                homeCarouselResponse.getLiveType(),
                homeCarouselResponse.getConfigValue(),
                homeCarouselResponse.isNeedLogin());
    }

    @Override
    public void onHotBannerClick(HotBannerResponse hotBannerResponse) {
        LogUtils.d(GsonUtils.toJson(hotBannerResponse));
        // Same mapping as the carousel, but with no needLogin argument, so links never wait for a
        // login.
        int openType = hotBannerResponse.getOpenType();
        String productId = hotBannerResponse.getProductId();
        moreConditionJump(openType,
                openType == TEAM_TYPE ? hotBannerResponse.getStoreId() : productId,
                hotBannerResponse.getSkuId(),
                hotBannerResponse.getLinkType(),
                hotBannerResponse.getAppUrl(),
                hotBannerResponse.getLiveType(),
                hotBannerResponse.getConfigValue());
    }

    @Override
    public void onClassifyClick(HomeClassifyResponse homeClassifyResponse) {
        LogUtils.d(GsonUtils.toJson(homeClassifyResponse));
        // Same mapping as the hot banner: storeId for the team type, productId otherwise, and no
        // login check.
        int openType = homeClassifyResponse.getOpenType();
        String productId = homeClassifyResponse.getProductId();
        moreConditionJump(openType,
                openType == TEAM_TYPE ? homeClassifyResponse.getStoreId() : productId,
                homeClassifyResponse.getSkuId(),
                homeClassifyResponse.getLinkType(),
                homeClassifyResponse.getAppUrl(),
                homeClassifyResponse.getLiveType(),
                homeClassifyResponse.getConfigValue());
    }

    @Override
    public void onCustomBannerClick(HomeSplitBannerResponse.HomePageSplitBannerConfigVOListBean recordListBean) {
        LogUtils.d(GsonUtils.toJson(recordListBean));
        int openType = recordListBean.getOpenType();
        String productId = recordListBean.getProductId();
        String skuId = recordListBean.getSkuId();
        int linkType = recordListBean.getLinkType();
        String appUrl = recordListBean.getAppUrl();
        int liveType = recordListBean.getLiveType();
        String configValue = recordListBean.getConfigValue();
        String userTypeTag = recordListBean.getUserTypeTag();
        // Tag "20" items are gated. Logged-out users go straight to LoginActivity with no jump
        // saved, so nothing resumes after login. Logged-in non-shareholders go to shareholder
        // authentication with the item's configValue. Shareholders get the normal jump with its
        // raw productId.
        if (!TextUtils.isEmpty(userTypeTag) && userTypeTag.equals("20")) {
            if (!TextUtils.isEmpty(LoginUserManager.getLoginUid())) {
                if (!LoginUserManager.isShareholder()){
                    mView.startAct(ShareholderInfoAuthAct.newIntent(mView.getContext(),configValue));
                }else {
                    moreConditionJump(openType,
                            productId,
                            skuId,
                            linkType,
                            appUrl,
                            liveType,
                            configValue);
                }
            } else {
                mView.startAct(new Intent(mView.getContext(), LoginActivity.class));
            }
        } else {
            // All other tags go through the normal jump and keep the item's needLogin flag.
            moreConditionJump(openType,
                    productId,
                    skuId,
                    linkType,
                    appUrl,
                    liveType,
                    configValue,
                    recordListBean.isNeedLogin());
        }

    }

    @Override
    public void onTopicClick(HomeTopicGoodsResponse homeTopicGoodsResponse) {
        // Only types 40, 60 and the team type do anything here. For the team type, the first
        // config entry is handled as if it had been tapped, and it needs a non-empty entry list.
        int openType = homeTopicGoodsResponse.getOpenType();
        if (openType == 40) { // type = 40跳转秒杀列表
            seckillActivityStart();
        } else if (openType == 60) { // type = 60跳转直播列表
            liveBroadcastListStart();
        } else if (openType == TEAM_TYPE
                && homeTopicGoodsResponse != null
                && homeTopicGoodsResponse.getHomePageSpecialAdConfigVOList() != null
                && homeTopicGoodsResponse.getHomePageSpecialAdConfigVOList().size() > 0) {
            HomeTopicGoodsResponse.HomePageSpecialAdConfigVOListBean bean
                    = homeTopicGoodsResponse.getHomePageSpecialAdConfigVOList().get(0);
            onTopicItemClick(bean);
        }
    }

    private void liveBroadcastListStart() {
        mView.startAct(LiveBroadcastListActivity.getStartIntent(mView.getContext()));
    }

    private void seckillActivityStart() {
        mView.startAct(SeckillListActivity.newIntent(mView.getContext()));
    }

    @Override
    public void onTopicItemClick(HomeTopicGoodsResponse.HomePageSpecialAdConfigVOListBean bean) {
        // The bean's own productId fills the product slot even for the team type, so
        // moreConditionJump uses it only when no base shop id is stored.
        LogUtils.d(GsonUtils.toJson(bean));
        moreConditionJump(bean.getOpenType(),
                bean.getProductId(),
                bean.getSkuId(),
                bean.getLinkType(),
                bean.getAppUrl(),
                bean.getLiveType(),
                bean.getConfigValue());
    }

    @Override
    public void onLettersClick(LettersResponse lettersResponse) {
        if (lettersResponse == null) {
            return;
        }
        String id = lettersResponse.getId();
        // The id "-1" marks the entry that opens the full letters list; any other id opens that
        // letter's detail page with its picture URL.
        if (id.equals("-1")) {
            mView.startAct(LettersListActivity.createIntent(mView.getContext()));
        } else {
            mView.startAct(LettersDetailActivity.newIntent(mView.getContext(),
                    id, lettersResponse.getPicUrl()));
        }
    }

    @Override
    public void onInsertClick(RecommendGoodsResponse.HomeAdsInfoDOBean adsInfoDOBean) {
        LogUtils.d(GsonUtils.toJson(adsInfoDOBean));
        int openType = adsInfoDOBean.getOpenType();
        String productId = adsInfoDOBean.getProductId();
        // Same storeId-for-team-type mapping as the banners; insert ads never require a login.
        moreConditionJump(openType,
                openType == TEAM_TYPE ? adsInfoDOBean.getStoreId() : productId,
                adsInfoDOBean.getSkuId(),
                adsInfoDOBean.getLinkType(),
                adsInfoDOBean.getAppUrl(),
                adsInfoDOBean.getLiveType(),
                adsInfoDOBean.getConfigValue());
    }

    @Override
    public void onFloatingClick() {
        // mFloatingData is set only by a getFloating response that had a thumbnail, so a tap
        // before that arrives is just logged.
        if (mFloatingData != null) {
            LogUtils.d(GsonUtils.toJson(mFloatingData));
            int openType = mFloatingData.getOpenType();
            String productId = mFloatingData.getProductId();
            moreConditionJump(openType,
                    openType == TEAM_TYPE ? mFloatingData.getStoreId() : productId,
                    mFloatingData.getSkuId(),
                    mFloatingData.getLinkType(),
                    mFloatingData.getAppUrl(),
                    mFloatingData.getLiveType(),
                    mFloatingData.getConfigValue());
        } else {
            LogUtils.d(getClass().getSimpleName(), "数据异常， mFloatingData为null");
        }
    }

    @Override
    public void onDialogClick() {
        LogUtils.d(GsonUtils.toJson(mDialogData));
        // Uses the dialog data cached by getDialog's callback.
        int openType = mDialogData.getOpenType();
        String productId = mDialogData.getProductId();
        moreConditionJump(openType,
                openType == TEAM_TYPE ? mDialogData.getStoreId() : productId,
                mDialogData.getSkuId(),
                mDialogData.getLinkType(),
                mDialogData.getAppUrl(),
                mDialogData.getLiveType(),
                mDialogData.getConfigValue());
    }

    @Override
    public void verifyShopId() {
        // 获取未读消息数量
        getUnReadMessageNum();

        // Compares the shop id held in LoginUserManager with the one the view used for its last
        // load; an empty stored id leaves everything as it is.
        int shopType = LoginUserManager.getShopType();
        final String newestShopId = LoginUserManager.getShopId();
        final String cacheShopId = mView.getStoreId();

        LogUtils.d("当前HomeFragment页面缓存的shopId:" + cacheShopId,
                "本地存储的shopId:" + newestShopId, "shopType:" + shopType);

        if (StringUtils.isEmpty(newestShopId)) {
            return;
        }
        // A changed shop resets the per-shop state: the popup may show again, the floating widget
        // may return, and show events are labelled as a shop change before the reload.
        if (!StringUtils.equals(cacheShopId, newestShopId)) {
            // 更新缓存
            mView.setStoreId(newestShopId);
            // 切换门店后把该变量设为true
            isFirst = true;
            // 切换门店后，浮窗可以再开启了
            isCloseFloating = false;
            mCurrentType = "change_shop";
            // 重新初始化数据
            getNetData();
        }
    }

    @Override
    public void closeFloating() {
        // Setting this flag keeps getNetData from fetching the floating widget on later refreshes.
        isCloseFloating = true;
        mView.closeFloating();
    }

    /**
     * 需要跳转到不同的渠道
     */
    private void moreConditionJump(int openType, String productId, String skuNo, int linkType, String appUrl, int liveType, String configValue) {
        // Overload for callers without a login rule: needLogin is false, so link jumps open at
        // once.
        moreConditionJump(openType, productId, skuNo, linkType, appUrl, liveType, configValue, false);
    }
    /**
     * Stores every jump argument except needLogin; the replay therefore runs without the login
     * check.
     */
    private void saveLinkTypeLoginInfo(int openType, String productId, String skuNo, int linkType, String appUrl, int liveType, String configValue) {
        tempInfo = new HomeLinkTypeLoginInfo();
        tempInfo.setOpenType(openType);
        tempInfo.setProductId(productId);
        tempInfo.setSkuNo(skuNo);
        tempInfo.setLinkType(linkType);
        tempInfo.setAppUrl(appUrl);
        tempInfo.setLiveType(liveType);
        tempInfo.setConfigValue(configValue);
    }

    /**
     * Replays the jump that was deferred when a login-gated link opened LoginActivity with
     * LINK_TYPE_LOGIN. Since tempInfo is cleared afterward, one saved jump runs at most once, and
     * a call with nothing saved does nothing.
     */
    public void openSaveLinkTypeInfo(){
        if (tempInfo != null){
            moreConditionJump(tempInfo.getOpenType(), tempInfo.getProductId(),
                    tempInfo.getSkuNo(), tempInfo.getLinkType(),
                    tempInfo.getAppUrl(), tempInfo.getLiveType(),
                    tempInfo.getConfigValue());
            tempInfo = null;
        }
    }

    private void moreConditionJump(int openType, String productId, String skuNo, int linkType, String appUrl, int liveType, String configValue, boolean needLogin) {
        // Routes by openType. The team type resolves a store id and hands it to the view; for
        // example, with a stored base shop id "B1" and productId "S7" the check gets "B1", and
        // with no base shop id it gets "S7". Codes not listed below are ignored.
        if (openType == TEAM_TYPE) {
            String storeId = !StringUtils.isEmpty(LoginUserManager.getBaseShopId()) ? LoginUserManager.getBaseShopId() : productId;
            mView.checkActivityState(storeId);
        } else if (openType == 10) { // 商品详情
            mView.startAct(ProductDetailActivity.newIntent(mView.getContext(), productId, skuNo));
        } else if (openType == 20) { // 链接跳转，可能需要先登录
            // A link item that needs a login, opened while logged out, is saved and LoginActivity
            // is started with request code LINK_TYPE_LOGIN instead.
            if (needLogin && !CommonUtils.Companion.isLogin()) {
                saveLinkTypeLoginInfo(openType, productId, skuNo, linkType, appUrl, liveType, configValue);
                mView.startAct(new Intent(mView.getContext(), LoginActivity.class), LINK_TYPE_LOGIN);
            } else if (appUrl.contains("seckillList")) {
                mView.startAct(SeckillListActivity.newIntent(mView.getContext()));
            } else if (appUrl.contains("distributionh5/#/tradein/")) {
                // Trade-in links open as a Flutter page that gets the current shop id, shop name
                // and whether the shop is self-operated.
                boolean isSelfShop = LoginUserManager.getSelfShop() == Proprietary.SELF_OPERATED;
                OldForNewNativeToH5Bean bean = new OldForNewNativeToH5Bean(LoginUserManager.getShopId(), isSelfShop);
                bean.setShopName(LoginUserManager.getShopName());
                mView.startAct(MyFlutterBoostUtil.INSTANCE.getOldToNewPageIntent(mView.getContext(), appUrl, bean));
            } else {
                mView.startAct(WebViewActivity.createActivityIntentFromUrl(mView.getContext(), appUrl));
            }
        } else if (openType == 30) { // 直播或外部链接
            // Live type 10 launches a WeChat live room with configValue; live type 20 opens
            // configValue as a page; other live types do nothing.
            if (liveType == 10) {
                startWXLaunch(configValue);
            } else if (liveType == 20) {
                // With link type 10, the URL opens outside the app through a chooser, and a hint
                // is shown if no installed app can handle it. Any other link type opens it in the
                // in-app WebView.
                if (linkType == 10) {
                    Intent webPageIntent = new Intent();
                    webPageIntent.setAction("android.intent.action.VIEW");
                    webPageIntent.setData(Uri.parse(configValue));
                    //使用浏览器
                    if (webPageIntent.resolveActivity(mView.getContext().getPackageManager()) != null) {
                        mView.startAct(Intent.createChooser(webPageIntent, "请选择浏览器"));
                    } else {
                        mView.showHint("没有匹配的程序");
                    }
                } else {
                    mView.startAct(WebViewActivity.createActivityIntentFromUrl(mView.getContext(), configValue));
                }
            }
        } else if (openType == 40) { // type = 40跳转秒杀列表
            seckillActivityStart();
        } else if (openType == 50) {
            // Type 50 opens a Flutter activity page keyed by configValue; types 90 and 100 open
            // the coupon centre and the trial list.
            mView.startAct(MyFlutterBoostUtil.INSTANCE.getActivityPageIntent(mView.getContext(), configValue));
        } else if (openType == 60) { // type = 60跳转直播列表
            liveBroadcastListStart();
        } else if (openType == 90) {
            mView.startAct(CouponCenterActivity.createIntent(mView.getContext()));
        } else if (openType == 100) {
            mView.startAct(TrialListActivity.startIntent(mView.getContext()));
        }
    }

    /**
     * 微信直播间跳转
     */
    private void startWXLaunch(String type) {
        // The type argument is passed on unchanged as the WeChat live-room value.
        IntentUtils.startWXLiveLaunch(mView.getContext(), type);
    }

    private void getFloating() {
        mNetModel.getFloating(configRequest, new OnHttpCallBack<HomeFloatingResponse>() {
            @Override
            public void onSuccessful(HomeFloatingResponse floatingData) {
                // Only a response with a thumbnail URL replaces mFloatingData and is shown; empty
                // responses and failures leave the previous widget state as it was.
                if (floatingData != null && !StringUtils.isEmpty(floatingData.getThumbUrl())) {
                    mFloatingData = floatingData;
                    mView.showFloating(floatingData);
                }
            }

            @Override
            public void onFailed(ApiException e) {
            }
        });
    }

    /**
     * 获取首页全部分类的数据
     * 该方法请在 disposeData() 前调用
     */
    private void getRecommend() {
        // Clearing the flag before sending keeps refreshData from flushing until this request
        // answers, whether it succeeds or fails.
        isRecommend = false;
        mNetModel.getRecommend(configRequest, new OnHttpCallBack<List<HomeRecommendResponse>>() {
            @Override
            public void onSuccessful(List<HomeRecommendResponse> dataList) {
                isRecommend = true;
                // A null or empty list is passed on as it is; only a failure forces null.
                mDisposeModel.setRecommend(dataList);
                refreshData();
            }

            @Override
            public void onFailed(ApiException e) {
                isRecommend = true;
                // 发生异常将数据置空
                mDisposeModel.setRecommend(null);
                refreshData();
            }
        });
    }

    /**
     * 获取集团快报列表的数据
     * 该方法请在 disposeData() 前调用
     */
    private void getLetters() {
        // Same flag handshake as getRecommend.
        isLetters = false;
        mNetModel.getLetters(configRequest, new OnHttpCallBack<List<LettersResponse>>() {
            @Override
            public void onSuccessful(List<LettersResponse> dataList) {
                isLetters = true;
                mDisposeModel.setLetters(dataList);
                // One MTA news-show event is posted per letter title, after the data is stored.
                if (dataList != null) {
                    for (LettersResponse lettersResponse : dataList) {
                        MTAEventUtils.postHPNewsShowEventForMTA(lettersResponse.getTitle());
                    }
                }
                refreshData();
            }

            @Override
            public void onFailed(ApiException e) {
                isLetters = true;
                mDisposeModel.setLetters(null);
                refreshData();
            }
        });
    }

    /**
     * 获取最新专题(话题)的数据
     * 该方法请在 disposeData() 前调用
     */
    private void getTopicGoods() {
        // Same flag handshake as the other section requests; a failure leaves the topic data null.
        isTopicGoods = false;
        mNetModel.getTopicGoods(configRequest, new OnHttpCallBack<List<HomeTopicGoodsResponse>>() {
            @Override
            public void onSuccessful(List<HomeTopicGoodsResponse> dataList) {
                isTopicGoods = true;
                mDisposeModel.setTopicGoods(dataList);
                refreshData();
            }

            @Override
            public void onFailed(ApiException e) {
                isTopicGoods = true;
                mDisposeModel.setTopicGoods(null);
                refreshData();
            }
        });
    }

    /**
     * 获取自定义图标栏的数据
     * 该方法请在 disposeData() 前调用
     */
    private void getSplitBanner() {
        // Same flag handshake; a failure stores null split-banner data.
        isSplitBanner = false;
        mNetModel.getSplitBanner(configRequest, new OnHttpCallBack<List<HomeSplitBannerResponse>>() {
            @Override
            public void onSuccessful(List<HomeSplitBannerResponse> dataList) {
                isSplitBanner = true;
                mDisposeModel.setSplitBanner(dataList);
                refreshData();
            }

            @Override
            public void onFailed(ApiException e) {
                isSplitBanner = true;
                mDisposeModel.setSplitBanner(null);
                refreshData();
            }
        });
    }

    /**
     * 获取图标栏的数据
     * 该方法请在 disposeData() 前调用
     */
    private void getClassify() {
        // Same flag handshake; a failure stores null icon-bar data.
        isClassify = false;
        mNetModel.getClassify(configRequest, new OnHttpCallBack<List<HomeClassifyResponse>>() {
            @Override
            public void onSuccessful(List<HomeClassifyResponse> dataList) {
                isClassify = true;
                mDisposeModel.setClassify(dataList);
                refreshData();
            }

            @Override
            public void onFailed(ApiException e) {
                isClassify = true;
                mDisposeModel.setClassify(null);
                refreshData();
            }
        });
    }

    /**
     * 获取热门广告的数据
     * 该方法请在 disposeData() 前调用
     */
    private void getHotBanner() {
        // Same flag handshake. The single hot banner is stored and flushed first, and a show event
        // is posted only if it is not null.
        isHotBanner = false;
        mNetModel.getHotBanner(configRequest, new OnHttpCallBack<HotBannerResponse>() {
            @Override
            public void onSuccessful(HotBannerResponse hotBanner) {
                isHotBanner = true;
                mDisposeModel.setHotBanner(hotBanner);
                // refreshData runs before the event is posted, so tracking never delays rendering.
                refreshData();
                if (hotBanner != null) {
                    MTAEventUtils.postHPShowEventForMTA(AppDataUtil.getStoreIdForMTA(), "hot_banner", hotBanner.getId(), hotBanner.getActivityName(), mCurrentType);
                }
            }

            @Override
            public void onFailed(ApiException e) {
                isHotBanner = true;
                mDisposeModel.setHotBanner(null);
                refreshData();
            }
        });
    }

    /**
     * 获取轮播图的数据
     * 该方法请在 disposeData() 前调用
     */
    private void getCarousel() {
        // Same flag handshake; one top_banner show event is posted per carousel item after the
        // flush, labelled with mCurrentType.
        isCarousel = false;
        mNetModel.getCarousel(configRequest, new OnHttpCallBack<List<HomeCarouselResponse>>() {
            @Override
            public void onSuccessful(List<HomeCarouselResponse> dataList) {
                isCarousel = true;
                mDisposeModel.setCarouselData(dataList);
                refreshData();
                if (dataList != null) {
                    for (HomeCarouselResponse carouselData : dataList) {
                        MTAEventUtils.postHPShowEventForMTA(AppDataUtil.getStoreIdForMTA(), "top_banner", carouselData.getId(), carouselData.getActivityName(), mCurrentType);
                    }
                }
            }

            @Override
            public void onFailed(ApiException e) {
                isCarousel = true;
                mDisposeModel.setCarouselData(null);
                refreshData();
            }
        });
    }

    /**
     * 获取顶部Tab的数据
     * 该方法请在 disposeData() 前调用
     */
    private void getTab() {
        // Same flag handshake; an empty or failed response stores an empty list, never null.
        isTab = false;
        mNetModel.getTab(configRequest, new OnHttpCallBack<List<HomeTabResponse>>() {
            @Override
            public void onSuccessful(List<HomeTabResponse> dataList) {
                isTab = true;
                if (dataList != null && dataList.size() > 0) {
                    mDisposeModel.setTabData(dataList);
                } else { // 为了不加载预览的数据
                    mDisposeModel.setTabData(new ArrayList<>());
                }
                refreshData();
            }

            @Override
            public void onFailed(ApiException e) {
                isTab = true;
                mDisposeModel.setTabData(new ArrayList<>());
                refreshData();
            }
        });
    }

    /**
     * 获取背景图|文字颜色的数据
     * 该方法请在 disposeData() 前调用
     */
    private void getHomeBackground() {
        // Same flag handshake; the title bar background is updated right away, without waiting for
        // the other sections.
        isBackground = false;
        mNetModel.getHomeBackground(configRequest, new OnHttpCallBack<HomeBackgroundResponse>() {
            @Override
            public void onSuccessful(HomeBackgroundResponse background) {
                isBackground = true;
                mView.setTitleBg(background);
                mDisposeModel.setHomeBackground(background);
                refreshData();
            }

            @Override
            public void onFailed(ApiException e) {
                isBackground = true;
                mView.setTitleBg(null);
                mDisposeModel.setHomeBackground(null);
                refreshData();
            }
        });
    }

    /**
     * 验证其他APP传入的信息
     */
    private void verifyThirdPart() {
        // Reads data another app handed over and opens the matching screen once. The product
        // detail needs both an item and SKU id; an activity URL needs a URL; a group-buy detail
        // needs a SKU, an activity id and a code.
        String actionType = ThirdPartDataManager.getActionType();
        if (TextUtils.isEmpty(actionType )) {
            return;
        }
        // 其他APP传入的信息 item_id
        String itemId = ThirdPartDataManager.getItemId();
        // 其他APP传入的信息 skuId
        String skuId = ThirdPartDataManager.getSkuId();
        // 其他APP传入的信息 url
        String url = ThirdPartDataManager.getActUrl();
        // 其他APP传入的信息 groupBuyingActivityId
        String groupBuyingActivityId = ThirdPartDataManager.getActivityId();
        // 其他APP传入的信息 groupBuyingCode
        String groupBuyingCode = ThirdPartDataManager.getGroupBuyingCode();

        if (actionType.equals("proDetail") && !TextUtils.isEmpty(itemId) && !TextUtils.isEmpty(skuId)) {
            mView.startAct(ProductDetailActivity.newIntent(mView.getContext(), itemId, skuId));
        } else if (actionType.equals("activityUrl") && !TextUtils.isEmpty(url)) {
            mView.startAct(WebViewActivity.createActivityIntentFromUrl(mView.getContext(), url));
        } else if (actionType.equals("groupbuyDetails") && !TextUtils.isEmpty(skuId) && !TextUtils.isEmpty(groupBuyingActivityId) && !TextUtils.isEmpty(groupBuyingCode)) {
            mView.startAct(TeamBuyDetailActivity.newIntent(mView.getContext(), groupBuyingCode, skuId, groupBuyingActivityId));
        }
        // Cleared whenever an action type was present, even if required fields were missing, so
        // the same hand-over never triggers twice.
        ThirdPartDataManager.deleteThirdPartData();
    }

    /**
     * 请求后交互以及数据处理
     */
    private void refreshData() {
        // Acts only when no section request is in flight. For example, with only tabs and carousel
        // enabled, the tab callback finds isCarousel still false and does nothing, and the
        // carousel callback then passes the check and renders both.
        if (isBackground && isTab && isCarousel && isHotBanner && isClassify && isSplitBanner && isTopicGoods
                && isLetters && isRecommend) {
            mView.setScrollEnabled(true);
            // Scrolling is re-enabled and the collected data is written into the view's home data
            // before the refresh indicator is stopped.
            mDisposeModel.disposeData(mView.getHomeData());
            mView.refreshFinish();
        }
    }

    /**
     * Asks whether the store's activity has started and passes the Boolean result, with the shop
     * id, to the view; a failed check shows a short toast instead.
     */
    public void checkActivityIsStart(String shopId) {
        final Map<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        mNetModel.checkActivityIsStart(map, new OnHttpCallBack<Boolean>() {
            @Override
            public void onSuccessful(Boolean isStart) {
                mView.showActivityNoStart(isStart, shopId);
            }

            @Override
            public void onFailed(ApiException e) {
                ToastUtils.showShort(R.string.check_activity_error);
            }
        });
    }
}
