/*
 * Builds a request for each order detail query and sends it through the post method inherited from
 * GetNetData. Each request is an insertion-ordered LinkedHashMap of parameters, a relative
 * endpoint path and the response class used for parsing, with the result handed to the caller's
 * OnHttpCallBack. All requests carry orderId, and every one except the group-buying share query
 * also carries the logged-in user id.
 */
package com.talveren.greemall2.order.detail.mvp;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.GetNetData;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.response.GroupBuyingShapeResponse;
import com.talveren.greemall2.bean.response.OldToNewDetailResponse;
import com.talveren.greemall2.bean.response.OrderDetailResponse;
import com.talveren.greemall2.bean.response.OrderShareCouponResponse;

import io.reactivex.subjects.PublishSubject;

import java.util.LinkedHashMap;

public class OrderDetailModel extends GetNetData implements OrderDetailContract.IOrderDetailModel {

    /**
     * The lifecycle event stream is passed to the GetNetData base; this class keeps no state of
     * its own.
     */
    public OrderDetailModel(PublishSubject<ActivityLifeCycleEvent> activityLifeCycleEventPublishSubject) {
        super(activityLifeCycleEventPublishSubject);
    }

    //团购获取分享信息
    public void getShareParams(String orderId, OnHttpCallBack<GroupBuyingShapeResponse> httpCallBack) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("orderId", orderId);
        post(GroupBuyingShapeResponse.class, "mallv2/activity/group_buying_order/item_and_activity_info", params, httpCallBack);
    }


    public void getOrderDetail(String orderId, OnHttpCallBack<OrderDetailResponse> httpCallBack) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("orderId", orderId);
        // The user id is read at call time, so each request reflects whoever is logged in when it
        // is sent.
        params.put("userId", LoginUserManager.getLoginUid());
        post(OrderDetailResponse.class, "mallv2/order/order_detail/query", params, httpCallBack);
    }

    @Override
    public void getShareCouponData(String orderId, OnHttpCallBack<OrderShareCouponResponse> httpCallBack) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("orderId", orderId);
        params.put("userId", LoginUserManager.getLoginUid());
        post(OrderShareCouponResponse.class, "mallv2/order/order_detail/share_discount_info", params, httpCallBack);
    }

    @Override
    public void oldToNewDetail(String orderId, OnHttpCallBack<OldToNewDetailResponse> httpCallBack) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("orderId", orderId);
        params.put("userId", LoginUserManager.getLoginUid());
        post(OldToNewDetailResponse.class, "mallv2/activity/old_for_new/order_detail", params, httpCallBack);
    }
}
