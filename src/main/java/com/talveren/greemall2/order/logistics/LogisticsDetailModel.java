/*
 * Fetches a shipment's logistics detail and reshapes its tracking history before handing it on.
 * The request carries the order id, the order item id, the delivery type and the logged-in user
 * id. The response is normalised so that each status group's nested entries become flat rows, each
 * tagged with its group's status; this is the shape the list adapter reads. Transport failures are
 * forwarded unchanged.
 */
package com.talveren.greemall2.order.logistics;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.talveren.greemall2.base.GetNetData;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.response.LogisticsDetailResponse;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class LogisticsDetailModel extends GetNetData implements LogisticsDetailContract.ILogisticsDetailModel {


    public LogisticsDetailModel(PublishSubject<ActivityLifeCycleEvent> subject) {
        super(subject);
    }

    /**
     * A null response is turned into a failure with code 404, so the caller's success path never
     * receives null.
     */
    @Override
    public void getLogisticsInfo(String orderId,String orderItemId,int deliveryType, final OnHttpCallBack<LogisticsDetailResponse> callBack) {
        Map<String,Object> params = new HashMap<>();
        params.put("orderId",orderId);
        params.put("orderItemId",orderItemId);
        params.put("deliveryType",deliveryType);
        params.put("userId", LoginUserManager.getLoginUid());
        post(LogisticsDetailResponse.class, "mallv2/order/order_delivery/query_delivery_detail", params, new OnHttpCallBack<LogisticsDetailResponse>() {

            @Override
            public void onSuccessful(LogisticsDetailResponse o) {
                if (o==null){
                    callBack.onFailed(new ApiException(new Throwable("接口数据为空"),404));
                    return;
                }
                List<LogisticsDetailResponse.DeliveryMessageBean> deliveryMessage = o.getDeliveryMessage();
                // A missing history is passed through untouched, so the view may receive a null
                // message list.
                if (deliveryMessage==null) {
                    callBack.onSuccessful(o);
                    return;
                }
                // 将每个状态下的物流明细展开为单条记录
                List<LogisticsDetailResponse.DeliveryMessageBean> deliveryMessagesNew = new ArrayList<>();
                // For example, a group "Shipped" with two entries and a group "Signed" with one
                // entry yield three rows with statuses Shipped, Shipped, Signed, in the server's
                // order. Groups whose entry list is null contribute nothing.
                for (LogisticsDetailResponse.DeliveryMessageBean bean :
                        deliveryMessage) {
                    String status = bean.getStatus();
                    List<LogisticsDetailResponse.DeliveryMessageBean.DeliveryInfoBean> deliverInfo = bean.getDeliverInfo();
                    if(deliverInfo==null)
                        continue;
                    for (LogisticsDetailResponse.DeliveryMessageBean.DeliveryInfoBean infoBean :
                            deliverInfo) {
                        LogisticsDetailResponse.DeliveryMessageBean messageBean = new LogisticsDetailResponse.DeliveryMessageBean();
                        messageBean.setStatus(status);
                        messageBean.setMessage(infoBean.getMessage());
                        messageBean.setTime(infoBean.getTime());
                        deliveryMessagesNew.add(messageBean);
                    }
                }
                // The list is rewritten in place, so the response object itself carries the flat
                // rows. If flattening produced nothing, the server's original groups are left as
                // they were.
                if(deliveryMessagesNew.size()>0){
                    deliveryMessage.clear();
                    deliveryMessage.addAll(deliveryMessagesNew);
                }

                LogUtils.d(GsonUtils.toJson(o));
                callBack.onSuccessful(o);
            }

            @Override
            public void onFailed(ApiException e) {
                callBack.onFailed(e);
            }
        });
    }

}
