/*
 * Network model for the product detail screen, with one method for each backend call, and it keeps
 * no fields of its own. Most methods pass a request bean, a response class, an endpoint path and
 * the caller's callback to GetNetData.postWithBody. getCoupon and checkDeliveryV2 use postOnError
 * with a caller-supplied Function that builds the result from the raw HttpResult. The two
 * group-buying checks send a parameter map through postWithParams. Results reach the caller only
 * through its OnHttpCallBack, and addToCart alone adds a side effect before passing the result on.
 */
package com.talveren.greemall2.productdetail.mvp;

import com.cyviro.baselibrary.net.bean.HttpResult;
import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.BusUtils;
import com.talveren.greemall2.base.GetNetData;
import com.talveren.greemall2.bean.request.AssociateRecommendRequest;
import com.talveren.greemall2.bean.request.CheckDeliveryRequest;
import com.talveren.greemall2.bean.request.ProAddBrowHistoryRequest;
import com.talveren.greemall2.bean.request.ProAddCartRequest;
import com.talveren.greemall2.bean.request.ProAddToCollectionRequest;
import com.talveren.greemall2.bean.request.ProAddress4LevelRequest;
import com.talveren.greemall2.bean.request.ProAddressListRequest;
import com.talveren.greemall2.bean.request.ProCancelCollectionRequest;
import com.talveren.greemall2.bean.request.ProCheckActivityStatusRequest;
import com.talveren.greemall2.bean.request.ProComboBuyDetailRequest;
import com.talveren.greemall2.bean.request.ProComboBuyRequest;
import com.talveren.greemall2.bean.request.ProCouponListRequest;
import com.talveren.greemall2.bean.request.ProDetailRequest;
import com.talveren.greemall2.bean.request.ProEvaluationRequest;
import com.talveren.greemall2.bean.request.ProGetBusinessRequest;
import com.talveren.greemall2.bean.request.ProGetCouponRequest;
import com.talveren.greemall2.bean.request.ProGetSecKillTokenRequest;
import com.talveren.greemall2.bean.request.ProGetShopInfoRequest;
import com.talveren.greemall2.bean.request.ProGoodsNoticeRequest;
import com.talveren.greemall2.bean.request.ProItemCommissionRequest;
import com.talveren.greemall2.bean.request.ProQueryARExistRequest;
import com.talveren.greemall2.bean.request.ProServiceRequest;
import com.talveren.greemall2.bean.request.ProUpdateBusinessRequest;
import com.talveren.greemall2.bean.request.ProVerifySecKillTokenRequest;
import com.talveren.greemall2.bean.request.TeamBuyCanJoinListRequest;
import com.talveren.greemall2.bean.request.UserIdRequest;
import com.talveren.greemall2.bean.response.AssociateRecommendResponse;
import com.talveren.greemall2.bean.response.CheckDeliveryResponse;
import com.talveren.greemall2.bean.response.MessageResponse;
import com.talveren.greemall2.bean.response.ProAddToCollectionResponse;
import com.talveren.greemall2.bean.response.ProAddressListResponse;
import com.talveren.greemall2.bean.response.ProCancelCollectionResponse;
import com.talveren.greemall2.bean.response.ProCheckactivityStatusResponse;
import com.talveren.greemall2.bean.response.ProComboBuyDetailResponse;
import com.talveren.greemall2.bean.response.ProComboBuyResponse;
import com.talveren.greemall2.bean.response.ProCouponListResponse;
import com.talveren.greemall2.bean.response.ProDetailResponse;
import com.talveren.greemall2.bean.response.ProEvaluationResponse;
import com.talveren.greemall2.bean.response.ProGetBusinessResponse;
import com.talveren.greemall2.bean.response.ProGetCouponResponse;
import com.talveren.greemall2.bean.response.ProGetCouponResponseP1;
import com.talveren.greemall2.bean.response.ProGetSecKillTokenResponse;
import com.talveren.greemall2.bean.response.ProGetShopInfoResponse;
import com.talveren.greemall2.bean.response.ProItemCommissionResponse;
import com.talveren.greemall2.bean.response.ProPraiseRateResponse;
import com.talveren.greemall2.bean.response.ProQueryARDetailResponse;
import com.talveren.greemall2.bean.response.ProQueryARExistResponse;
import com.talveren.greemall2.bean.response.ProServiceResponse;
import com.talveren.greemall2.bean.response.ProUpdateBusinessResponse;
import com.talveren.greemall2.bean.response.ProVerifySecKillTokenResponse;
import com.talveren.greemall2.bean.response.TeamBuyCheckResponse;
import com.talveren.greemall2.bean.response.TeamCheckResponse;
import com.talveren.greemall2.bean.response.group_join.TeamBuyCanJoinResponse;
import com.talveren.greemall2.bean.response.object.AddressInfoBean;
import com.talveren.greemall2.bean.response.object.AddressLevelBean;
import com.talveren.greemall2.constant.UrlConstant;

import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.Map;

public class ProductDetailModel extends GetNetData implements ProDetailContract.ProDetailModel {

    /**
     * The lifecycle subject is handed unchanged to GetNetData, and the model itself does nothing
     * with it.
     */
    public ProductDetailModel(PublishSubject<ActivityLifeCycleEvent> lifeSubject) {
        super(lifeSubject);
    }

    /**
     * Calls the base constructor without a lifecycle subject, for callers that have none.
     */
    public ProductDetailModel() {
        super();
    }

    @Override
    public void getProductDetail(ProDetailRequest request, OnHttpCallBack<ProDetailResponse> callBack) {
        // This path and the combo and activity-status paths start with a slash, while most others
        // do not. The strings go to postWithBody exactly as written, so any joining with a base
        // URL happens there.
        postWithBody(ProDetailResponse.class, "/mallv2/classify/user_center/commodity_detail_v220", request, callBack);
    }

    @Override
    public void getComboBuyRecommendList(ProComboBuyRequest request, OnHttpCallBack<ProComboBuyResponse> callBack) {
        // Returns the combo recommendations that the data disposer later turns into the combo row
        // when the list is non-empty.
        postWithBody(ProComboBuyResponse.class, "/mallv2/activity/combined_buying/recommendlist", request, callBack);
    }

    @Override
    public void getComboBuyDetail(ProComboBuyDetailRequest request, OnHttpCallBack<ProComboBuyDetailResponse> callBack) {
        postWithBody(ProComboBuyDetailResponse.class, "/mallv2/activity/combined_buying/detail", request, callBack);
    }


    @Override
    public void queryArExist(ProQueryARExistRequest request, OnHttpCallBack<ProQueryARExistResponse> callBack) {
        // The AR existence query and the 3D detail query below take the same request type and
        // differ only in path and response class.
        postWithBody(ProQueryARExistResponse.class, "mallv2/classify/user_center/ar/query_ar_exists", request, callBack);
    }

    @Override
    public void queryArDetail(ProQueryARExistRequest request, OnHttpCallBack<ProQueryARDetailResponse> callBack) {
        postWithBody(ProQueryARDetailResponse.class, "mallv2/classify/user_center/ar/query_3d_detail", request, callBack);
    }

    @Override
    public void getProPraiseRate(ProServiceRequest request, OnHttpCallBack<ProPraiseRateResponse> callBack) {
        // Shares ProServiceRequest with the service list call below, so one request bean can feed
        // both calls.
        postWithBody(ProPraiseRateResponse.class, "mallv2/classify/user_center/commodity_praise_rate", request, callBack);
    }

    @Override
    public void getProServiceList(ProServiceRequest request, OnHttpCallBack<ProServiceResponse> callBack) {
        postWithBody(ProServiceResponse.class, "mallv2/classify/user_center/commodity_detail/item_service", request, callBack);
    }

    @Override
    public void checkDelivery(CheckDeliveryRequest request, OnHttpCallBack<CheckDeliveryResponse> callBack) {
        // Uses the same endpoint as checkDeliveryV2. This version parses straight into
        // CheckDeliveryResponse through postWithBody.
        postWithBody(CheckDeliveryResponse.class, "mallv2/classify/user_center/check_distribution_area", request, callBack);
    }

    @Override
    public void checkDeliveryV2(CheckDeliveryRequest request, Function<HttpResult, CheckDeliveryResponse> function, OnHttpCallBack<CheckDeliveryResponse> callBack) {
        // Same path as checkDelivery, but the given function maps the raw HttpResult into
        // CheckDeliveryResponse. The caller chooses how the response body, including its error
        // details, becomes the result.
        postOnError("mallv2/classify/user_center/check_distribution_area", request, function, callBack);
    }

    @Override
    public void getDefaultAddress(ProAddressListRequest request, OnHttpCallBack<AddressInfoBean> callBack) {
        // Fetches a single default address, while the next method fetches the whole address list
        // with the same request type.
        postWithBody(AddressInfoBean.class, "mallv2/user/user_address/user_default_address", request, callBack);
    }

    @Override
    public void getUserAddressList(ProAddressListRequest request, OnHttpCallBack<List<AddressInfoBean>> callBack) {
        postWithBody(ProAddressListResponse.class, "mallv2/user/user_address/query_user_address_list", request, callBack);
    }

    @Override
    public void queryAddressCascade(ProAddress4LevelRequest request, OnHttpCallBack<List<AddressLevelBean>> callBack) {
        // Sends ProAddress4LevelRequest to the seller-side address endpoint, and the callback
        // expects a list of AddressLevelBean.
        postWithBody(AddressLevelBean.class, "mallv2/classify/seller_center/mall_address/query_address_list", request, callBack);
    }

    @Override
    public void getRecommendList(AssociateRecommendRequest request, OnHttpCallBack<AssociateRecommendResponse> callBack) {
        postWithBody(AssociateRecommendResponse.class, "mallv2/search/recommend_associate_v212", request, callBack);
    }

    @Override
    public void getEvaluationList(ProEvaluationRequest request, OnHttpCallBack<ProEvaluationResponse> callBack) {
        // The result can feed the evaluation row that ProductDetailDataDispose builds from
        // setFirstEva.
        postWithBody(ProEvaluationResponse.class, "mallv2/classify/user_center/commodity_detail/comment_list", request, callBack);
    }

    @Override
    public void getCouponList(ProCouponListRequest request, OnHttpCallBack<ProCouponListResponse> callBack) {
        postWithBody(ProCouponListResponse.class, "mallv2/classify/user_center/item_get_coupon_list", request, callBack);
    }

    @Override
    public void getCoupon(ProGetCouponRequest request, Function<HttpResult, ProGetCouponResponseP1> function, OnHttpCallBack<ProGetCouponResponseP1> callBack) {
        // Like checkDeliveryV2, the result is built by the caller's function from the raw
        // HttpResult rather than by parsing into a fixed class.
        postOnError("mallv2/classify/user_center/get_coupon", request, function, callBack);
    }

    @Override
    public void addToCollection(ProAddToCollectionRequest request, OnHttpCallBack<ProAddToCollectionResponse> callBack) {
        // Adding and removing a favourite use separate endpoints and separate request and response
        // types; the model keeps no state between them.
        postWithBody(ProAddToCollectionResponse.class, "mallv2/user/my_favorite/insert", request, callBack);
    }

    @Override
    public void cancelCollection(ProCancelCollectionRequest request, OnHttpCallBack<ProCancelCollectionResponse> callBack) {
        postWithBody(ProCancelCollectionResponse.class, "mallv2/user/my_favorite/remove", request, callBack);
    }

    @Override
    public void getBusinessInfo(ProGetBusinessRequest request, OnHttpCallBack<ProGetBusinessResponse> callBack) {
        // Reads the item question entry, and the next method saves it through one endpoint whose
        // path covers both insert and update.
        postWithBody(ProGetBusinessResponse.class, "mallv2/classify/user_center/commodity_detail/get_item_ask", request, callBack);
    }

    @Override
    public void commitOrUpdateBusiness(ProUpdateBusinessRequest request, OnHttpCallBack<ProUpdateBusinessResponse> callBack) {
        postWithBody(ProUpdateBusinessResponse.class, "mallv2/classify/user_center/commodity_detail/saveOrUpdate_item_ask", request, callBack);
    }

    @Override
    public void addToCart(ProAddCartRequest request, final OnHttpCallBack<ProAddToCollectionResponse> callBack) {
        // The caller's callback is wrapped instead of being passed through, so a cart refresh can
        // be announced first.
        postWithBody(ProAddToCollectionResponse.class, "mallv2/cart/add_v3", request, new OnHttpCallBack<ProAddToCollectionResponse>() {
            @Override
            public void onSuccessful(ProAddToCollectionResponse data) {
                // On success the tagged bus event goes out before the caller is told, so any
                // subscribers to that tag run first. A failure skips the event and passes the
                // exception on unchanged.
                BusUtils.post("bus_tag_cart_refresh");
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailed(ApiException e) {
                callBack.onFailed(e);
            }
        });
    }

    @Override
    public void getUnReadMessageNum(UserIdRequest userIdRequest, final OnHttpCallBack<MessageResponse> callBack) {
        // Takes only a user id request and returns the unread message count.
        postWithBody(MessageResponse.class, "mallv2/user/message_center/unread_message_count", userIdRequest, callBack);
    }

    @Override
    public void goodsNotice(ProGoodsNoticeRequest request, OnHttpCallBack<ProGetCouponResponse> callBack) {
        // The arrival notice reuses ProGetCouponResponse as its response type.
        postWithBody(ProGetCouponResponse.class, "mallv2/classify/user_center/message_arrival_notice/add", request, callBack);
    }

    @Override
    public void addBrowHistory(ProAddBrowHistoryRequest request, OnHttpCallBack<String> callBack) {
        // The response body is parsed as a plain String.
        postWithBody(String.class, "mallv2/user/brow_history/insert", request, callBack);
    }

    @Override
    public void getShopInfo(ProGetShopInfoRequest request, OnHttpCallBack<ProGetShopInfoResponse> callBack) {
        postWithBody(ProGetShopInfoResponse.class, "mallv2/manage/change_shop/shopInfo", request, callBack);
    }

    @Override
    public void getItemCommission(ProItemCommissionRequest request, OnHttpCallBack<ProItemCommissionResponse> callBack) {
        // The commission value fetched here can feed the banner through setCommissionNum.
        postWithBody(ProItemCommissionResponse.class, "mallv2/classify/user_center/item_commission", request, callBack);
    }

    @Override
    public void getSecKillToken(ProGetSecKillTokenRequest request, OnHttpCallBack<ProGetSecKillTokenResponse> callBack) {
        // The seckill request and the result check below are two separate calls. Any value the
        // second one needs from the first must be carried by the caller in
        // ProVerifySecKillTokenRequest.
        postWithBody(ProGetSecKillTokenResponse.class, "mallv2/activity/seckill_order/do_seckill", request, callBack);
    }

    @Override
    public void verifySecKillToken(ProVerifySecKillTokenRequest request, OnHttpCallBack<ProVerifySecKillTokenResponse> callBack) {
        postWithBody(ProVerifySecKillTokenResponse.class, "mallv2/activity/seckill_order/get_seckill_result", request, callBack);
    }

    @Override
    public void checkActivityStatus(ProCheckActivityStatusRequest request, OnHttpCallBack<ProCheckactivityStatusResponse> callBack) {
        // Posts to a versioned cart endpoint that starts with a slash, like getProductDetail.
        postWithBody(ProCheckactivityStatusResponse.class, "/mallv2/cart/check_activity_status_v219", request, callBack);
    }

    @Override
    public void getGroupBuyingList(TeamBuyCanJoinListRequest request, OnHttpCallBack<TeamBuyCanJoinResponse.TeamBuyCanJoinBean> callBack) {
            // The path comes from UrlConstant instead of a literal string. The result type is the
            // TeamBuyCanJoinBean that setGroupBuyingData stores for the group-buying row.
            postWithBody(TeamBuyCanJoinResponse.TeamBuyCanJoinBean.class,UrlConstant.TEAM_BUY_LIST,request,callBack);
    }

    @Override
    public void checkGroupBuyingInfo(Map<String, Object> requestMap, OnHttpCallBack<TeamCheckResponse> callBack) {
        // Sends a caller-built map through postWithParams instead of a request bean, so the field
        // names are set by the caller.
        postWithParams(TeamCheckResponse.class,UrlConstant.TEAM_BUY_LIST_CHECK,requestMap,callBack);
    }

    @Override
    public void checkGroupBuyingCondition(Map<String, Object> requestMap, OnHttpCallBack<TeamBuyCheckResponse> callBack) {
        // Also takes a map and a UrlConstant path, and checks the group-buying condition for a SKU
        // through a separate endpoint and response type.
        postWithParams(TeamBuyCheckResponse.class, UrlConstant.CHECK_TEAM_BUY_SKU, requestMap, callBack);
    }
}
