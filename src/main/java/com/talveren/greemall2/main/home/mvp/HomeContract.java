/*
 * Declares the four roles of the home screen: the view, a presenter, a network model, and a model
 * that turns fetched pieces into the ordered row list. The network model's callback types line up
 * with the data model's setters. For example, getTab yields List<HomeTabResponse> for setTabData
 * and getTopicGoods yields List<HomeTopicGoodsResponse> for setTopicGoods, so results can be
 * handed over unchanged. The presenter's click handlers take the same types the row delegates
 * carry, such as onTopicClick with the HomeTopicGoodsResponse that the topic row posts on the bus.
 */
package com.talveren.greemall2.main.home.mvp;

import android.content.Intent;

import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.base.IBaseView;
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
import com.talveren.greemall2.widget.OnDialogConfirmClickListener;
import com.talveren.greemall2.widget.OnDoubleClickListener;

import java.util.List;
import java.util.Map;

public interface HomeContract {
    /**
     * Operations the home screen offers the presenter. Besides rendering, it supplies state such
     * as the store id, the user type, and whether the update or shop-change dialogs are showing.
     */
    interface HomeView extends IBaseView {
        /**
         * Rows are BaseTypeBean, the same element type that setPreviewData and disposeData fill.
         */
        List<BaseTypeBean> getHomeData();

        void setScrollEnabled(boolean enabled);

        void showUnReadMessageNum(int num);

        void showSearchAdvertising(List<SearchAdvertising.RecordsBean> bean);

        void setTitleBg(HomeBackgroundResponse bean);

        String getStoreId();

        void setStoreId(String shopId);

        void showNotSetting(OnDialogConfirmClickListener listener);

        void showShopInfo(HomeConfigResponse shopName);

        void refreshFinish();

        boolean isShowUpdateDialog();

        boolean isShowChangeShopDialog();

        void startAct(Intent intent);

        void startAct(Intent intent, int requestCode);

        void showHint(String hint);

        void showActivityNoStart(boolean isStart, String shopId);

        void showShopChange(OnDoubleClickListener listener);

        void showDialog(HomeDialogResponse response);

        void showFloating(HomeFloatingResponse response);

        void closeFloating();

        String getUserType();

        void checkActivityState(String shopId);
    }

    /**
     * Collects fetched pieces through its setters and turns them into rows: disposeData rebuilds
     * the list from what was set, while setPreviewData appends placeholder rows that do not depend
     * on the setters.
     */
    interface IHomeDataDisposeModel {
        void disposeData(List<BaseTypeBean> mData);

        void setHomeBackground(HomeBackgroundResponse data);

        void setTabData(List<HomeTabResponse> data);

        void setCarouselData(List<HomeCarouselResponse> data);

        void setHotBanner(HotBannerResponse data);

        void setClassify(List<HomeClassifyResponse> data);

        void setSplitBanner(List<HomeSplitBannerResponse> data);

        void setTopicGoods(List<HomeTopicGoodsResponse> data);

        void setLetters(List<LettersResponse> data);

        void setRecommend(List<HomeRecommendResponse> data);

        void setPreviewData(List<BaseTypeBean> mData);
    }

    /**
     * Driven by the view. It covers loading through getNetData and refresh, a click handler per
     * row type, and navigation such as startMessage, startSearch and startGoodsDetail.
     */
    interface IHomePresenter {
        void startMessage();

        void startSearch(SearchAdvertising.RecordsBean recordsBean);

        void getNetData();

        void refresh();

        void onTabClick(HomeTabResponse tabResponse);

        void onCarouselClick(HomeCarouselResponse data);

        void onHotBannerClick(HotBannerResponse data);

        void onFloatingClick();

        void onClassifyClick(HomeClassifyResponse data);

        void onCustomBannerClick(HomeSplitBannerResponse.HomePageSplitBannerConfigVOListBean data);

        void onTopicClick(HomeTopicGoodsResponse data);

        /**
         * onTopicClick takes a whole topic card, while onTopicItemClick takes a single item from
         * that card's nested list.
         */
        void onTopicItemClick(HomeTopicGoodsResponse.HomePageSpecialAdConfigVOListBean data);

        void onLettersClick(LettersResponse datas);

        void onInsertClick(RecommendGoodsResponse.HomeAdsInfoDOBean data);

        void showData();

        void verifyShopId();

        void startGoodsDetail(String skuNoAndProductId);

        void closeFloating();

        void onDialogClick();
    }

    /**
     * Each request reports through an OnHttpCallBack typed with its result. Most take a
     * HomeConfigRequest; the exceptions are getUserCommonShop, getSearchAdvertising,
     * getUnReadMessageNum and checkActivityIsStart.
     */
    interface IHomeNetModel {
        void getTab(HomeConfigRequest requestBean, OnHttpCallBack<List<HomeTabResponse>> callBack);

        void getCarousel(HomeConfigRequest requestBean, OnHttpCallBack<List<HomeCarouselResponse>> callBack);

        void getHotBanner(HomeConfigRequest requestBean, OnHttpCallBack<HotBannerResponse> callBack);

        void getFloating(HomeConfigRequest requestBean, OnHttpCallBack<HomeFloatingResponse> callBack);

        void getClassify(HomeConfigRequest requestBean, OnHttpCallBack<List<HomeClassifyResponse>> callBack);

        void getSplitBanner(HomeConfigRequest requestBean, OnHttpCallBack<List<HomeSplitBannerResponse>> callBack);

        void getTopicGoods(HomeConfigRequest requestBean, OnHttpCallBack<List<HomeTopicGoodsResponse>> callBack);

        void getLetters(HomeConfigRequest requestBean, OnHttpCallBack<List<LettersResponse>> callBack);

        void getRecommend(HomeConfigRequest requestBean, OnHttpCallBack<List<HomeRecommendResponse>> callBack);

        void getNavigation(HomeConfigRequest requestBean, OnHttpCallBack<HomeNavigationActivityResponse> callBack);

        void getHomeConfig(HomeConfigRequest requestBean, OnHttpCallBack<HomeConfigResponse> callBack);

        /**
         * Takes a UserIdRequest instead and reports a list of ShopBean.
         */
        void getUserCommonShop(UserIdRequest requestBean, OnHttpCallBack<List<ShopBean>> callBack);

        /**
         * Keyed by a plain position id string; its RecordsBean list is the type that
         * HomeView.showSearchAdvertising takes.
         */
        void getSearchAdvertising(String positionId, OnHttpCallBack<SearchAdvertising> callBack);

        void getHomeBackground(HomeConfigRequest requestBean, OnHttpCallBack<HomeBackgroundResponse> callBack);

        /**
         * Takes no request at all. The view receives unread counts only as a plain int, through
         * showUnReadMessageNum.
         */
        void getUnReadMessageNum(OnHttpCallBack<MessageResponse> callBack);

        void getDialog(HomeConfigRequest requestBean, OnHttpCallBack<HomeDialogResponse> callBack);

        /**
         * Parameters travel as a string map, and the callback reports a Boolean, the same kind of
         * flag that HomeView.showActivityNoStart takes along with a shop id.
         */
        void checkActivityIsStart(Map<String, String> requestBean, OnHttpCallBack<Boolean> callBack);
    }
}
