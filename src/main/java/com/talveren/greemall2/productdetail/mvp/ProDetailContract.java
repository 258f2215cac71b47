/*
 * Declares the MVP contract for the product detail screen and its sub-screens. It has several view
 * interfaces that presenters call back with results, and one model interface whose methods each
 * take a request and an OnHttpCallBack that receives the response or an ApiException failure.
 * Presenters build a request, pass it to ProDetailModel, and turn the callback into view calls.
 * Some view methods work the other way: they hand current screen state to the presenter (address,
 * item id, combo selection, bottom button type, lifecycle). Every view extends LoadBaseView, which
 * is where the showPb, hidePb and onError calls made by presenters come from.
 */
package com.talveren.greemall2.productdetail.mvp;

import androidx.lifecycle.Lifecycle;

import com.cyviro.baselibrary.net.bean.HttpResult;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.bean.request.AssociateRecommendRequest;
import com.talveren.greemall2.bean.request.CheckDeliveryRequest;
import com.talveren.greemall2.bean.request.FillOrderConfirmOrderRequest;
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
import com.talveren.greemall2.bean.response.object.ComboBuyDetailBean;
import com.talveren.greemall2.bean.response.object.ProAddress4LevelBean;
import com.talveren.greemall2.login.mvp.LoadBaseView;
import com.talveren.greemall2.productdetail.adapter.ProductCouponAdapter;
import com.talveren.greemall2.productdetail.bean.ProDetailBottomHandleType;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Has no members of its own and only groups the nested view and model interfaces under one name,
 * so callers refer to them as ProDetailContract.X.
 */
public interface ProDetailContract {

    /**
     * 商品详情和商品订单确认页的部分功能混合
     */
    interface ProductDetailView extends LoadBaseView {
        //获取当前地址
        AddressInfoBean getAddress();

        //获取默认地址回调
        void getDefaultAddressCallback(AddressInfoBean bean);

        //判断送货情况
        void checkDeliveryCallback(boolean isCanBuy);

        //获取商品id
        String getItemId();

        //获取购物车数量
        void getCartSizeCallback(int size);

        //展示商品详情按钮类型
        void judgeBottomCallback(ProDetailBottomHandleType type, String btText);

        //设置url
        void setGraphicTab(List<String> urls);

        //展示详情数据
        void refresh();

        //获取详情数据
        List<BaseTypeBean> getDetailData();

        //详情数据更新
        void refreshData();

        //获取商品状态进入支付页
        void onCheckActivityStatusResult(boolean isSuccess, String resultCode, String
                resultMsg, int prodType);

        /**
         * Receives only a message string; any SKU data the dialog needs is not passed through this
         * method.
         */
        void setSkuListDialog(String msg);

        /**
         * Adds a message argument to the progress display, next to the no-argument showPb
         * inherited from LoadBaseView.
         */
        void showPb(String msg);

        //进入确认订单页
        void jumpToConfirmOrder(String itemId,
                FillOrderConfirmOrderRequest.ActivityInfoBean infoBean, String skuId);

        //立即购买的时候，团购活动检测是否能参与活动
        void onCheckGroupBuyingConditionResult(boolean isSuccess, int groupPurchaseFlag,
                                               String groupPurchaseReason, int prodType);

        /**
         * Reports the joinable group list. Stock is passed as a String, not a number, so callers
         * must parse it before comparing. The list element type is the same TeamBuyJoinPersonBean
         * that the three-argument onCheckGroupInfoResult takes.
         */
        void onGetGroupListResult(boolean isSuccess, String stock, List<TeamBuyCanJoinResponse.TeamBuyJoinPersonBean> list);

        //判断团购是否成团中，弹出选择sku窗口的时候判断
        void onCheckGroupInfoResult(boolean success, String errorMessage);

        //判断团购是否成团中，立即购买的时候判断
        void onCheckGroupInfoResult(boolean success, String errorMessage, TeamBuyCanJoinResponse.TeamBuyJoinPersonBean bean);

        //添加收藏的按钮状态
        void collectionState(boolean isCollection);

        //秒杀商品校验令牌
        void verifySecKillTokenCallBack(ProVerifySecKillTokenRequest request,boolean statue, String msg, int number);
        //秒杀商品令牌库存不足
        void onTokenInventoryFail();

        /**
         * Takes no arguments, so the view is told that loading the detail failed but gets no
         * exception or message with it.
         */
        void onGetProDetailError();

        //套餐商品详情
        void onGetComboDetailSuccess(ProComboBuyDetailResponse response);

        //推荐商品页数回调
        void getRecommendPagesCallBack(int maxPageCount);

        /**
         * Pulled from the view when needed rather than passed in, so the view must keep the chosen
         * combo activity id current.
         */
        String getComboActivityId();

        /**
         * Takes no arguments, so the combo selection has to be read from the view through
         * getComboActivityId and getComboCheckedList before or during the jump.
         */
        void jumpToComboConfirmOrder();

        //获取商品选中套餐列表
        List<ComboBuyDetailBean> getComboCheckedList();

        //获取当前底部按钮类型
        ProDetailBottomHandleType getCurrentBottomHandleType();

        //获取未读消息
        void getUnreadMsgCallback(int unread);

        //获取生命周期
        Lifecycle getLifecycle();

        //获取到推荐商品
        void getRecommendNexPageCallback(AssociateRecommendResponse response);

        //显示更改地址对话框
        void showUpdateAddrDialog();

        /**
         * Declared with the same signature in ProCouponView and ProBusiness as well, so each of
         * these views implements it on its own.
         */
        void showHint(String msg);
    }

    /**
     * View for the similar-items list; it uses the same AssociateRecommendResponse type that
     * ProDetailModel.getRecommendList returns.
     */
    interface FindSimilarView extends LoadBaseView {
        /**
         * Only a success hook is declared here; any other reporting goes through LoadBaseView.
         */
        void onQuerySuccess(AssociateRecommendResponse response);
    }

    //商品优惠券页面的功能分离
    interface ProCouponView extends LoadBaseView {

        //展示文本
        void showHint(String msg);

        /**
         * Exposes the coupon list adapter so that coupon entries can be reached by the same
         * position index that getCouponCallback reports back.
         */
        ProductCouponAdapter getAdapter();

        //获取优惠券回调
        void getCouponCallback(int position, int isSuccess, int type);

    }

    //商品详情页评论全部fragment部分功能体现
    interface ProAllEvaView extends LoadBaseView {
        //刷新评论列表
        void getEvaListCallback(ProEvaluationResponse response);

    }


    //商品详情的地址选择
    interface Pro4LevelView extends LoadBaseView {
        //获取地址
        void getListSuccess(List<ProAddress4LevelBean._4LevelBean> address, ArrayList<String> codes);
    }

    /**
     * Address-list view; results arrive as a list of AddressInfoBean, the same type that
     * getAddress and getDefaultAddressCallback use on the detail view.
     */
    interface ProAddressListView extends LoadBaseView {
        //获取地址列表
        void getAddressListSuccess(List<AddressInfoBean> infoBeans);
    }


    /**
     * Business licence view, named without the View suffix the other views carry; it receives the
     * response of ProDetailModel.getBusinessInfo.
     */
    interface ProBusiness extends LoadBaseView {

        //文本
        void showHint(String msg);

        //获取到营业执照信息
        void getDataSuccess(ProGetBusinessResponse data);
    }


    /**
     * Data source for every screen above. Each method returns void and delivers its result only
     * through the callback. checkDeliveryV2 and getCoupon also take a Function that converts the
     * raw HttpResult into the response type, so the caller decides how that response is parsed.
     * checkGroupBuyingInfo and checkGroupBuyingCondition take an untyped Map instead of a request
     * bean, so their keys are not checked by the compiler.
     */
    interface ProDetailModel {
        //商品详情
        void getProductDetail(ProDetailRequest productDetailRequest, OnHttpCallBack<ProDetailResponse> callBack);

        //获取默认收货地址
        void getDefaultAddress(ProAddressListRequest request, OnHttpCallBack<AddressInfoBean> callBack);

        /**
         * The callback gets the nested TeamBuyCanJoinBean, not the whole TeamBuyCanJoinResponse.
         */
        void getGroupBuyingList(TeamBuyCanJoinListRequest request, OnHttpCallBack<TeamBuyCanJoinResponse.TeamBuyCanJoinBean> callBack);

        //检测商品状态
        void checkActivityStatus(ProCheckActivityStatusRequest request, OnHttpCallBack<ProCheckactivityStatusResponse> callBack);

        //判断地区是否支持购物
        void checkDelivery(CheckDeliveryRequest deliveryRequest, OnHttpCallBack<CheckDeliveryResponse> callBack);

        /**
         * Same request as checkDelivery, but the caller supplies the conversion from HttpResult to
         * CheckDeliveryResponse.
         */
        void checkDeliveryV2(CheckDeliveryRequest deliveryRequest, Function<HttpResult, CheckDeliveryResponse> function, OnHttpCallBack<CheckDeliveryResponse> callBack);

        //加入收藏
        void addToCollection(ProAddToCollectionRequest request, OnHttpCallBack<ProAddToCollectionResponse> callBack);

        //评价率接口
        void getProPraiseRate(ProServiceRequest request, OnHttpCallBack<ProPraiseRateResponse> callBack);

        //加入购物车
        void addToCart(ProAddCartRequest request, OnHttpCallBack<ProAddToCollectionResponse> callBack);

        /**
         * Counterpart of addToCollection, with its own request and response types. Note that
         * addToCart reuses ProAddToCollectionResponse.
         */
        void cancelCollection(ProCancelCollectionRequest request, OnHttpCallBack<ProCancelCollectionResponse> callBack);

        /**
         * Yields ProGetCouponResponseP1 through the caller's conversion function. goodsNotice
         * reuses the separate ProGetCouponResponse type.
         */
        void getCoupon(ProGetCouponRequest request, Function<HttpResult, ProGetCouponResponseP1> function, OnHttpCallBack<ProGetCouponResponseP1> callBack);

        //获取优惠券列表
        void getCouponList(ProCouponListRequest request, OnHttpCallBack<ProCouponListResponse> callBack);

        //4级联动选
        void queryAddressCascade(ProAddress4LevelRequest request, OnHttpCallBack<List<AddressLevelBean>> callBack);

        //获取地址列表
        void getUserAddressList(ProAddressListRequest request, OnHttpCallBack<List<AddressInfoBean>> callBack);

        //针对商品评论进行部分响应
        void getEvaluationList(ProEvaluationRequest request, OnHttpCallBack<ProEvaluationResponse> callBack);

        //获取店铺信息
        void getShopInfo(ProGetShopInfoRequest request, OnHttpCallBack<ProGetShopInfoResponse> callBack);

        /**
         * Uses the same ProServiceRequest as getProPraiseRate, so one request object can feed both
         * calls.
         */
        void getProServiceList(ProServiceRequest request, OnHttpCallBack<ProServiceResponse> callBack);

        //加入浏览记录接口
        void addBrowHistory(ProAddBrowHistoryRequest request, OnHttpCallBack<String> callBack);

        /**
         * Its response type is the one ProductDetailView.onGetComboDetailSuccess receives.
         */
        void getComboBuyDetail(ProComboBuyDetailRequest request, OnHttpCallBack<ProComboBuyDetailResponse> callBack);

        //营业执照相关
        void getBusinessInfo(ProGetBusinessRequest request, OnHttpCallBack<ProGetBusinessResponse> callBack);

        /**
         * Write-side partner of getBusinessInfo; the same ProBusiness view shows the read side.
         */
        void commitOrUpdateBusiness(ProUpdateBusinessRequest request, OnHttpCallBack<ProUpdateBusinessResponse> callBack);

        /**
         * Shares ProQueryARExistRequest with queryArExist; the two differ only in the response
         * type they deliver.
         */
        void queryArDetail(ProQueryARExistRequest arExistRequest, OnHttpCallBack<ProQueryARDetailResponse> callBack);

        /**
         * Existence check, returning ProQueryARExistResponse for the same request type used by
         * queryArDetail.
         */
        void queryArExist(ProQueryARExistRequest arExistRequest, OnHttpCallBack<ProQueryARExistResponse> callBack);

        /**
         * Returns the combo recommendation list, which is separate from the combo detail that
         * getComboBuyDetail returns.
         */
        void getComboBuyRecommendList(ProComboBuyRequest request, OnHttpCallBack<ProComboBuyResponse> callBack);

        //拼团信息
        void checkGroupBuyingInfo(Map<String, Object> map, OnHttpCallBack<TeamCheckResponse> callBack);

        //拼团资格
        void checkGroupBuyingCondition(Map<String, Object> map, OnHttpCallBack<TeamBuyCheckResponse> callBack);

        //下预约
        void goodsNotice(ProGoodsNoticeRequest request, OnHttpCallBack<ProGetCouponResponse> callBack);

        /**
         * Returns a ProGetSecKillTokenResponse; the token check itself is the separate
         * verifySecKillToken call.
         */
        void getSecKillToken(ProGetSecKillTokenRequest request, OnHttpCallBack<ProGetSecKillTokenResponse> callBack);

        /**
         * The request type used here is also the first argument of
         * ProductDetailView.verifySecKillTokenCallBack, so the view can receive the request that
         * was verified.
         */
        void verifySecKillToken(ProVerifySecKillTokenRequest request, OnHttpCallBack<ProVerifySecKillTokenResponse> callBack);

        /**
         * Keyed only by user id; the detail view receives the result as a plain int in
         * getUnreadMsgCallback.
         */
        void getUnReadMessageNum(UserIdRequest request, OnHttpCallBack<MessageResponse> callBack);

        /**
         * Its response type feeds both FindSimilarView.onQuerySuccess and
         * ProductDetailView.getRecommendNexPageCallback.
         */
        void getRecommendList(AssociateRecommendRequest recommendRequest, OnHttpCallBack<AssociateRecommendResponse> callBack);

        //查询商品佣金
        void getItemCommission(ProItemCommissionRequest itemCommissionRequest, OnHttpCallBack<ProItemCommissionResponse> callBack);

    }
}
