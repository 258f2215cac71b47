/*
 * Sends POST requests to server paths for the home screen through GetNetData's post and
 * postWithBody helpers, with the lifecycle subject handed to the base class. Most methods pass the
 * caller's callback straight through with a response class to parse into. Background, split banner
 * and topic goods instead take the raw string so they can catch empty JSON markers, and the last
 * two patch nested items before passing on a typed result. The unread message count sends nothing
 * when there is no logged-in uid.
 */
package com.talveren.greemall2.main.home.mvp;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.base.GetNetData;
import com.talveren.greemall2.base.LoginUserManager;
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
import com.talveren.greemall2.bean.response.SearchAdvertising;
import com.talveren.greemall2.bean.response.ShopBean;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeNetModel extends GetNetData implements HomeContract.IHomeNetModel {
    /**
     * Open type value compared against split banner and topic goods entries; on a match, the
     * entry's storeId is copied onto its items as productId.
     */
    private final int TEAM_BY_OPEN_TYPE = 110 ;//团购跳转类型
    public HomeNetModel(PublishSubject<ActivityLifeCycleEvent> lifeCycle) {
        super(lifeCycle);
    }
    @Override
    public void getHomeConfig(HomeConfigRequest request, OnHttpCallBack<HomeConfigResponse> callBack) {
        // Uses the typed overload, so the callback receives a parsed HomeConfigResponse rather
        // than a string.
        postWithBody(HomeConfigResponse.class,"mallv2/facade/index/select_struct",request,callBack);
    }

    @Override
    public void getHomeBackground(HomeConfigRequest request, OnHttpCallBack<HomeBackgroundResponse> callBack) {
        // Uses the raw string overload because an empty background can arrive as "[]". Gson cannot
        // read an array as this single object, so that case becomes an empty
        // HomeBackgroundResponse and callers still get a non-null value.
        postWithBody("mallv2/facade/index/select_background", request, new OnHttpCallBack<String>() {
            @Override
            public void onSuccessful(String data) {
                HomeBackgroundResponse t;
                if(data.equals("[]")){
                    t = new HomeBackgroundResponse();
                }else {
                    t = GsonUtils.fromJson(data, HomeBackgroundResponse.class);
                }
                callBack.onSuccessful(t);
            }

            @Override
            public void onFailed(ApiException e) {
                callBack.onFailed(e);
            }
        });

    }

    @Override
    public void getTab(HomeConfigRequest request, OnHttpCallBack<List<HomeTabResponse>> callBack) {
        // The class passed here is the element type; the callback receives a
        // List<HomeTabResponse>.
        postWithBody(HomeTabResponse.class, "mallv2/facade/index/select_home_page_tab", request, callBack);
    }

    @Override
    public void getCarousel(HomeConfigRequest request, OnHttpCallBack<List<HomeCarouselResponse>> callBack) {
        postWithBody(HomeCarouselResponse.class,"mallv2/facade/index/select_flow_banner",request,callBack);
    }

    @Override
    public void getHotBanner(HomeConfigRequest request, OnHttpCallBack<HotBannerResponse> callBack) {
        postWithBody(HotBannerResponse.class,"mallv2/facade/index/select_hot_ad",request,callBack);
    }

    @Override
    public void getClassify(HomeConfigRequest request, OnHttpCallBack<List<HomeClassifyResponse>> callBack) {
        postWithBody(HomeClassifyResponse.class,"mallv2/facade/index/select_metro",request,callBack);
    }

    @Override
    public void getSplitBanner(HomeConfigRequest request, OnHttpCallBack<List<HomeSplitBannerResponse>> callBack) {
        // Raw string again, because an empty list can arrive as "{}". Gson cannot read an object
        // as a list, so that case becomes an empty ArrayList and the loop below does nothing.
        postWithBody("mallv2/facade/index/select_split_banner", request, new OnHttpCallBack<String>() {
            @Override
            public void onSuccessful(String data) {
                List<HomeSplitBannerResponse> result;
                if(data.equals("{}")) {
                    result = new ArrayList<HomeSplitBannerResponse>();
                }else {
                    result = GsonUtils.fromJson(data,GsonUtils.getListType(HomeSplitBannerResponse.class));
                }
                //处理跳转信息 采购商品包含跳转为团购的活动入口
                for(HomeSplitBannerResponse ed : result){
                    // Only config items whose open type is 110 get the entry's storeId as
                    // productId. Example: storeId "S1" with items of open types 110 and 3 gives
                    // productId "S1" on the first item only; the second keeps its own.
                    String productId = ed.getStoreId();
                    List<HomeSplitBannerResponse.HomePageSplitBannerConfigVOListBean> homePageSplitBannerConfigVOList = ed.getHomePageSplitBannerConfigVOList();
                    // Each entry is expected to carry a non-null config list, since it is iterated
                    // without a check.
                    for(HomeSplitBannerResponse.HomePageSplitBannerConfigVOListBean list : homePageSplitBannerConfigVOList){
                        int openType = list.getOpenType();
                        if(TEAM_BY_OPEN_TYPE == openType){
                            list.setProductId(productId);
                        }
                    }
                }
                callBack.onSuccessful(result);
            }
            @Override
            public void onFailed(ApiException e) {
                callBack.onFailed(e);
            }
        });
    }

    @Override
    public void getTopicGoods(HomeConfigRequest request, OnHttpCallBack<List<HomeTopicGoodsResponse>> callBack) {
        postWithBody("mallv2/facade/index/select_special_ad_v212", request, new OnHttpCallBack<String>() {
            @Override
            public void onSuccessful(String data) {
                List<HomeTopicGoodsResponse> result;
                // Same "{}" handling as the split banner: an empty object becomes an empty list.
                if(data.equals("{}")) {
                    result = new ArrayList<HomeTopicGoodsResponse>();
                }else {
                    result = GsonUtils.fromJson(data,GsonUtils.getListType(HomeTopicGoodsResponse.class));
                }
                //处理跳转信息 采购商品包含跳转为团购的活动入口
                for(HomeTopicGoodsResponse ed : result){
                    // Entries with open type 0 are skipped whole, so their items keep whatever
                    // open type and productId they were parsed with. Other entries push their open
                    // type down to every item, and also push storeId as productId when the type is
                    // 110.
                    int openType = ed.getOpenType();
                    String productId = ed.getStoreId();
                    if (openType == 0){
                        continue;
                    }
                    List<HomeTopicGoodsResponse.HomePageSpecialAdConfigVOListBean> homePageSpecialAdConfigVOList = ed.getHomePageSpecialAdConfigVOList();
                    for(HomeTopicGoodsResponse.HomePageSpecialAdConfigVOListBean bean : homePageSpecialAdConfigVOList){
                        // The item holds the open type as a String, so the entry's int is
                        // converted; 110 becomes "110".
                        bean.setOpenType(String.valueOf(openType));
                        if(openType == TEAM_BY_OPEN_TYPE){
                            bean.setProductId(productId);
                        }
                    }
                }
                callBack.onSuccessful(result);
            }
            @Override
            public void onFailed(ApiException e) {
                callBack.onFailed(e);
            }
        });

    }

    @Override
    public void getLetters(HomeConfigRequest request, OnHttpCallBack<List<LettersResponse>> callBack) {
        postWithBody(LettersResponse.class,"mallv2/facade/index/select_company_letter",request,callBack);
    }

    @Override
    public void getFloating(HomeConfigRequest request, OnHttpCallBack<HomeFloatingResponse> callBack) {
        postWithBody(HomeFloatingResponse.class,"mallv2/facade/index/select_home_floating", request, callBack);
    }

    @Override
    public void getRecommend(HomeConfigRequest request, OnHttpCallBack<List<HomeRecommendResponse>> callBack) {
        postWithBody(HomeRecommendResponse.class,"mallv2/facade/index/select_home_recommend_v212", request, callBack);
    }

    @Override
    public void getDialog(HomeConfigRequest request, OnHttpCallBack<HomeDialogResponse> callBack) {
        postWithBody(HomeDialogResponse.class,"mallv2/facade/index/select_home_pae_popup",request,callBack);
    }

    @Override
    public void getNavigation(HomeConfigRequest request, OnHttpCallBack<HomeNavigationActivityResponse> callBack) {
        // Builds a map instead of sending the request object, so only userType and the store id
        // (under the key "shopId") go out. It also uses post rather than postWithBody.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userType",request.getUserType());
        map.put("shopId",request.getStoreId());
        post(HomeNavigationActivityResponse.class, "mallv2/facade/index/select_home_navigation_activity", map, callBack);
    }

    @Override
    public void getSearchAdvertising(String shopId, OnHttpCallBack<SearchAdvertising> callback) {
        HashMap<String, Object> map = new HashMap<>();
        // Always asks for the first page of 10 slogans for the given shop.
        map.put("pageIndex", 1);
        map.put("pageSize", 10);
        map.put("shopId", shopId);
        post(SearchAdvertising.class, "mallv2/search/slogans/list", map, callback);
    }

    @Override
    public void getUnReadMessageNum(OnHttpCallBack<MessageResponse> callback) {
        UserIdRequest request = new UserIdRequest();
        String loginUid = LoginUserManager.getLoginUid();
        // With no logged-in uid the method returns without a request and never calls the callback,
        // so the caller gets neither success nor failure.
        if (StringUtils.isEmpty(loginUid)) {
            return;
        }
        request.setUserId(loginUid);
        postWithBody(MessageResponse.class, "mallv2/user/message_center/unread_message_count", request, callback);
    }

    @Override
    public void checkActivityIsStart(Map<String, String> map, OnHttpCallBack<Boolean> callBack) {
        // The map is sent as the body, and the result is read as a single Boolean.
        postWithBody(Boolean.class, "mallv2/activity/group_buying/query_is_start_all_activity", map, callBack);
    }

    @Override
    public void getUserCommonShop(UserIdRequest request, OnHttpCallBack<List<ShopBean>> callBack) {
        // The wrapper forwards both outcomes unchanged, so the caller sees exactly what the typed
        // overload delivers.
        postWithBody(ShopBean.class, "mallv2/manage/change_shop/list_user_common_shop", request, new OnHttpCallBack<List<ShopBean>>() {
            @Override
            public void onSuccessful(List<ShopBean> shopBeans) {
                callBack.onSuccessful(shopBeans);
            }

            @Override
            public void onFailed(ApiException e) {
                callBack.onFailed(e);
            }
        });
    }

}
