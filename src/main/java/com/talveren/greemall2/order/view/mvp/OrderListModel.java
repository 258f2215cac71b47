/*
 * Fetches the logged-in user's orders one page at a time and turns each order into a flat run of
 * list rows for the multi-type adapter: a head row, one goods row per item and a footer row. While
 * flattening, it copies order data onto each item, counts item states into an
 * OrderListResponse.State, and sets the order's button flags (delete, buy again, add to cart,
 * change address, pay, remind delivery, evaluate, confirm receipt) from the order state. A
 * separate call fetches the share data for a group-buying order.
 */
package com.talveren.greemall2.order.view.mvp;

import android.os.SystemClock;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.base.GetNetData;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.response.GroupBuyingShapeResponse;
import com.talveren.greemall2.bean.response.OrderListResponse;
import com.talveren.greemall2.constant.ItemTypeConstant;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 获取订单列表
 */
public class OrderListModel extends GetNetData {
    public OrderListModel(PublishSubject<ActivityLifeCycleEvent> subject) {
        super(subject);
    }

    /**
     * 获取拼团分享参数
     * @param orderId 订单号
     * @param callBack 获取结果回调
     */
    public void getShareParams(String orderId,OnHttpCallBack<GroupBuyingShapeResponse> callBack){
        // Only the order id is sent, and the response goes straight to the caller's callback
        // without any mapping.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("orderId",orderId);
        post(GroupBuyingShapeResponse.class, "mallv2/activity/group_buying_order/item_and_activity_info", map,callBack);
    }

    /**
     * 获取订单列表
     *
     * @param pageIndex    当前列表页码
     * @param keyword      搜索关键字，为空时不传
     * @param orderStatus  查询的订单状态，为null时不传
     * @param parentOrderId 父订单id，为空时不传
     * @param callBack     获取结果回调
     */
    public void getOrderList(int pageIndex, String keyword, String orderStatus,String parentOrderId, OnHttpCallBack<List<BaseTypeBean>> callBack) {
        LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
        // The parent order id is left out when it is null or empty, so the server sees no key
        // rather than an empty value.
        if(!StringUtils.isEmpty(parentOrderId)){
            linkedHashMap.put("parentOrderId",parentOrderId);
        }
        linkedHashMap.put("userId", LoginUserManager.getLoginUid());
        linkedHashMap.put("pageIndex", pageIndex);
        // The page size is fixed at ten records per request, whatever the caller is showing.
        linkedHashMap.put("pageSize", 10);
        if (keyword != null && !keyword.isEmpty()) {
            linkedHashMap.put("keyword", keyword);
        }
        // Unlike keyword, orderStatus is only checked for null, so an empty string is still sent.
        if (orderStatus != null) {
            linkedHashMap.put("orderStatus", orderStatus);
        }
        post(OrderListResponse.class, "mallv2/order/user_center/query_order_list", linkedHashMap
                , new OnHttpCallBack<OrderListResponse>() {
            @Override
            public void onSuccessful(OrderListResponse orderListResponse) {
                // A null response or an empty record list still calls back with an empty list, so
                // an empty page reaches the caller as a success with no rows.
                List<BaseTypeBean> beans = new ArrayList<>();
                if (orderListResponse != null && orderListResponse.getRecords() != null
                        && !orderListResponse.getRecords().isEmpty()) {
                    List<OrderListResponse.RecordsBean> orders = orderListResponse.getRecords();
                    // One elapsed-realtime reading is stamped on every order of this page, so all
                    // of them share the same monotonic reference point taken when the response
                    // arrived, unaffected by changes to the wall clock.
                    long createElapsedRealtime=SystemClock.elapsedRealtime();
                    for (OrderListResponse.RecordsBean orderInfo : orders) {
                        orderInfo.setCreateElapsedRealtime(createElapsedRealtime);
                        // The position passed here is the order's index in this page's records,
                        // found by indexOf, together with the page index; the goods rows below
                        // carry the same pair.
                        beans.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_ORDER_HEAD, orderInfo, orders.indexOf(orderInfo), pageIndex));
                        boolean isSelfTake=orderInfo.isSelfTake();//是否自提
                        List<OrderListResponse.RecordsBean.ItemInfoListBean> itemInfoList = orderInfo.getItemInfoList();
                        // State is sized from the item count, 0 when the list is null; a null item
                        // list is then walked as an empty list, so the order still gets its head
                        // and footer rows.
                        OrderListResponse.State state=new OrderListResponse.State(itemInfoList != null ? itemInfoList.size():0);
                        for (OrderListResponse.RecordsBean.ItemInfoListBean item : itemInfoList != null
                                ? itemInfoList : new ArrayList<OrderListResponse.RecordsBean.ItemInfoListBean>()) {
                            // Each item gets its order's trade-in flag and order id, so a goods
                            // row holds these values without needing the parent order.
                            item.setTradeIn(orderInfo.getTradeIn());
                            item.setOrderId(orderInfo.getOrderId());
                            beans.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_ORDER_GOODS, item, orders.indexOf(orderInfo), pageIndex));
                            int orderItemState=item.getOrderItemState();
                            // The deliver marker shows only when the order state is 60 and the
                            // item state is between 3 and 6 inclusive; for example, item state 4
                            // in a state-60 order shows it, while item state 2 does not.
                            item.setShowDeliver(orderInfo.getState()==60&&(
                                    orderItemState>=3&&orderItemState<=6));
                            if(orderItemState==8){//交易关闭
                                state.tradeCloseCount++;
                                int afterSaleType;
                                // A missing after-sale record maps to -1, which matches neither
                                // refund (0) nor return (1), so the item counts as closed but
                                // falls in neither sub-count.
                                if(item.getAfterSaleDTO()!=null){
                                    afterSaleType=item.getAfterSaleDTO().getAfterSaleType();
                                }else {
                                    afterSaleType=-1;
                                }

                                if(afterSaleType==0){//退款
                                    state.tradeCloseByMoneyCount++;
                                }else if(afterSaleType==1){//退货
                                    state.tradeCloseByGoodsCount++;
                                    // Example: returning 1 of 3 units gives 1 < 3 and marks a
                                    // partial return, while returning all 3 leaves the flag unset.
                                    if(item.getAfterSaleDTO().getAfterSaleNum()<item.getQuantity()){
                                        //售后数量小于原始数量，说明是部分售后（不允许修改收货地址）
                                        state.disallowUpdateAddress=true;
                                    }
                                }
                            }else if(orderItemState==2){
                                // Item state 2 counts as waiting for delivery; other item states
                                // only matter for the deliver marker above.
                                state.waitDeliverCount++;
                            }
                        }
                        int curState=orderInfo.getState();

                        // Only state-2 orders with at least one closed item and the partial-return
                        // flag get this extra lock; the change-address button flag itself is set
                        // separately below.
                        if(curState==2
                                &&state.tradeCloseCount>0
                                &&state.isDisallowUpdateAddress()){
                            //有商品交易关闭且为部分售后，不允许修改地址
                           orderInfo.setDisallowModifyEvenIfShowUpdateAddress(true);
                        }

                        //---------------设置可操作按钮---------------

                        //删除
                        orderInfo.setDelete(curState==6
                                ||curState==7
                                ||curState==9
                                ||curState==11);
                        //再次购买
                        orderInfo.setBuyAgain(curState==5
                                ||curState==6
                                ||curState==7
                                ||curState==9
                                ||curState==11);

                        //加入购物车
                        orderInfo.setAddCart((curState>=1
                                &&curState<=4)
                                ||curState==8
                                ||curState==10
                                ||curState==60);

                        //修改地址
                        if(!isSelfTake){//自提不用修改地址
                            // Self-pickup orders skip this call, so their update-address flag
                            // keeps whatever value it already had.
                            orderInfo.setUpdateAddress(curState==1
                                    ||curState==2
                                    ||curState==8
                                    ||curState==10);
                        }

                        //付款
                        orderInfo.setPay(curState==1
                                ||curState==8
                                ||curState==10);

                        //提醒发货：下单24小时后
                        boolean showQiNingFaHuo=
                                (curState==2
                                        ||curState==60);
                        // The reminder needs state 2 or 60 and address status 20, and even then it
                        // appears only once the server's current time is at least 24 whole hours
                        // past the order time; 25 hours gives 25 and shows it, while 23.9 hours
                        // truncates to 23 and hides it.
                        if(showQiNingFaHuo&&orderInfo.getAddressStatus()==20){
                            orderInfo.getEstimateDeliveryTime();
                            String orderTime=orderInfo.getOrderTime();
                            // Both time strings are parsed by TimeUtils, and their millisecond
                            // difference is divided by 3600000 to give whole hours.
                            long hours = TimeUtils.getTimeSpan(orderInfo.getServerCurrentTime(), orderTime, 3600000);
                            showQiNingFaHuo=hours>=24;
                        }else {
                            showQiNingFaHuo=false;
                        }
                        orderInfo.setRemindDelivery(showQiNingFaHuo);

                        //查看物流不显示
                        orderInfo.setLookLogistics(false);

                        //待评价
                        orderInfo.setToEvaluate(curState==4
                                ||curState==100||curState==101);

                        //确认收货
                        orderInfo.setConfirmReceipt(curState==3);

                        //---------------设置完毕---------------
                        beans.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_ORDER_FOOTER,orderInfo));
                    }
                }
                // Rows keep the server's order, so an order with two items adds head, goods,
                // goods, footer.
                callBack.onSuccessful(beans);
            }

            @Override
            public void onFailed(ApiException e) {
                // Network and API errors go straight to the caller, and no partial list is
                // delivered.
                callBack.onFailed(e);
            }
        });
    }

}
