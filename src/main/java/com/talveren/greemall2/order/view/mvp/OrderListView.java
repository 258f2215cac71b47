/*
 * Declares what the order list screen provides to its presenter: the chosen order position, state
 * filter and search text, hints and confirm dialogs, activity launches, and the delivery-reminder,
 * split-coupon and invite dialogs.
 */
package com.talveren.greemall2.order.view.mvp;

import android.content.Intent;

import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.base.pag.PagingLoadContract;
import com.talveren.greemall2.bean.response.GroupBuyingShapeResponse;
import com.talveren.greemall2.bean.response.OrderListResponse;
import com.talveren.greemall2.bean.response.OrderShareCouponResponse;
import com.talveren.greemall2.widget.OnDialogConfirmClickListener;

import java.util.List;

/**
 * 订单列表界面
 */

public interface OrderListView extends PagingLoadContract.PagingLoadView<BaseTypeBean> {
    // 获取当前选中订单的位置
    int getTempPosition();

    // 显示弹窗
    void showHintDialog(int contentId, int cancelId, int sureId, OnDialogConfirmClickListener listener);

    // 获取当前选中的订单状态
    String getOrderState();

    // 获取搜索框中的值
    String getSearchContent();

    // 跳转界面
    void startAct(Intent intent);

    /**
     * The presenter passes the stored order position, so the screen can link the launched screen's
     * result to that order.
     */
    void startAct(Intent intent, int temPosition);

    /**
     * Shows a short message to the user.
     */
    void showHint(String hint);

    // 显示期待收货时间对话框
    void showRemindDeliveryDialog(String orderId, String expDeliveryTime);

    // 显示拆单优惠券分享列表
    void showShareCouponDialog(List<OrderShareCouponResponse.ShopOrdersBean> list, OnDialogConfirmClickListener listener);

    // 通知订单支付异常
    default void notifyUnusualPaymentForOrder() {
    }
    // 分享给好友
    void showInviteFriendDialog(OrderListResponse.RecordsBean bean, GroupBuyingShapeResponse response);
}
