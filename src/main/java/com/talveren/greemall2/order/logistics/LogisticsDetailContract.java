/*
 * Defines the three roles of the logistics-detail screen. The view supplies the order id, the
 * order item id and the delivery type, and it renders the results. The presenter drives a load,
 * and the model fetches the detail over HTTP and reports back through a callback. Data flows from
 * view to presenter to model, then back through the callback to the presenter and the view.
 */
package com.talveren.greemall2.order.logistics;

import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.IBaseView;
import com.talveren.greemall2.bean.response.LogisticsDetailResponse;

import java.util.List;

public interface LogisticsDetailContract {

    /**
     * The view is both the input source and the output target. showPb and dissPb bracket each
     * request, and for each response the presenter calls exactly one of showMoreGoods or
     * showSingleGoods.
     */
    interface LogisticsDetailView extends IBaseView{

        /**
         * 获取配送类型
         * @return 配送类型
         */
        int getDeliveryType();

        /**
         * 获取商品订单号
         * @return 商品订单号
         */
        String getOrderItemId();
        /**
         * 获取订单Id
         * @return 订单Id
         */
        String getOrderId();
        /**
         * 显示进度条
         */
        void showPb();
        /**
         * 隐藏进度条
         */
        void dissPb();
        /**
         * 显示多个商品订单
         */
        void showMoreGoods(LogisticsDetailResponse logisticsDetailResponse);
        /**
         * 显示一个商品订单
         */
        void showSingleGoods(LogisticsDetailResponse logisticsDetailResponse);
        /**
         * 展示物流公司信息和物流单号
         */
        void showDeliveryInfo(String company, String numbers);
        /**
         * 展示物流信息
         */
        void showLogisticsMessage(List<LogisticsDetailResponse.DeliveryMessageBean> deliveryMessage);
    }

    interface ILogisticsDetailPresenter{
        /**
         * 获取数据运行方法
         */
        void getNetData();
    }

    interface ILogisticsDetailModel{

        /**
         * 获取物流详情
         * @param orderId 订单Id
         * @param orderItemId 商品订单号
         * @param deliveryType 配送类型
         * @param callBack 网络请求回调
         */
        void getLogisticsInfo(String orderId,String orderItemId,int deliveryType, OnHttpCallBack<LogisticsDetailResponse> callBack);

    }

}
