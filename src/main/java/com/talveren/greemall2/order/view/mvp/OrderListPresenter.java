/*
 * Drives an order list screen that pages either through the user's orders or, once the list is
 * known to be empty, through recommended goods. The isOrderEmpty flag decides which request
 * getNetData sends, and setData adds the empty placeholder and a title before recommendations.
 * Order actions (delete, cancel, confirm receipt, remind delivery, buy again, pay, change address,
 * evaluate, share) call a model and then report back through the view: hints, dialogs, activity
 * launches, or a rebuild of the rows of one order in place. Each order is stored as flat rows: a
 * head, one row per item, and a footer.
 */
package com.talveren.greemall2.order.view.mvp;

import android.content.Intent;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.base.pag.PagingLoadPresenter;
import com.talveren.greemall2.bean.custom.EmptyBean;
import com.talveren.greemall2.bean.custom.GoodsSimpleBean;
import com.talveren.greemall2.bean.custom.OrderItemStateBean;
import com.talveren.greemall2.bean.request.OrderBuyAgainRequest;
import com.talveren.greemall2.bean.response.DeliveryTimeResponse;
import com.talveren.greemall2.bean.response.GroupBuyingShapeResponse;
import com.talveren.greemall2.bean.response.OrderBuyAgainResponse;
import com.talveren.greemall2.bean.response.OrderConfirmReceiveResponse;
import com.talveren.greemall2.bean.response.OrderDeleteResponse;
import com.talveren.greemall2.bean.response.OrderListResponse;
import com.talveren.greemall2.bean.response.OrderRemindDeliveryResponse;
import com.talveren.greemall2.bean.response.OrderShareCouponResponse;
import com.talveren.greemall2.constant.ItemTypeConstant;
import com.talveren.greemall2.main.cart.mvp.RecommendListModel;
import com.talveren.greemall2.main.main.MainActivity;
import com.talveren.greemall2.mine.view.AddAddressActivity;
import com.talveren.greemall2.mine.view.OrderUpdateAddressActivity;
import com.talveren.greemall2.order.detail.constant.Proprietary;
import com.talveren.greemall2.order.detail.constant.TradeIn;
import com.talveren.greemall2.order.detail.mvp.OrderDetailModel;
import com.talveren.greemall2.order.evaluation.OrderEvaluationActivity;
import com.talveren.greemall2.payment.view.PaymentActivity;
import com.talveren.greemall2.widget.OnDialogConfirmClickListener;
import com.braritra.bean.CommodityProxy;

import java.util.ArrayList;
import java.util.List;

public class OrderListPresenter extends PagingLoadPresenter<BaseTypeBean> {
  private static final String TAG = "OrderListPresenter";
  /**
   * Every model below is created with the view's lifecycle, so their requests are tied to that
   * lifecycle.
   */
  private final OrderListView mView;
  private final OrderListModel mModel;
  private final OrderStateModel mStateModel;
  private final RecommendListModel recommendListModel;
  private final OrderDetailModel mDetailModel;
  private final AddressStatusModel mAddressModel;
  /**
   * Set from the share-coupon response; true means split-order coupons exist and the coupon dialog
   * is shown before paying.
   */
  private boolean isMoreOrder;

  /**
   * When true, paging loads recommendations instead of orders; set by showEmptyView and cleared
   * only by resetState.
   */
  private boolean isOrderEmpty = false;

  public OrderListPresenter(OrderListView mView) {
    super(mView);
    this.mView = mView;
    mModel = new OrderListModel(mView.getLifeCycle());
    mStateModel = new OrderStateModel(mView.getLifeCycle());
    recommendListModel = new RecommendListModel(mView.getLifeCycle());
    mDetailModel = new OrderDetailModel(mView.getLifeCycle());
    mAddressModel = new AddressStatusModel(mView.getLifeCycle());
  }

  @Override
  public void getNetData(int page,int rows) {
    // The rows argument is not used; each model picks its own page size.
    if (isOrderEmpty) {
      getRecommended(page);
    } else {
      getOrderList(page);
    }
  }

  // 修改期望送货时间
  public void updateDeliveryTime(String orderId, String timeStr) {
    String hint = StringUtils.getString(R.string.fill_order_shop2_tip4);
    // The placeholder prompt stands for "no time chosen", so it is sent as an empty string rather
    // than as a date.
    if (timeStr.contains(hint)) {
      timeStr = "";
    }
    mView.showPb();
    mStateModel.updateDeliveryTime(orderId, timeStr,
        new OnHttpCallBack<DeliveryTimeResponse>() {
          @Override
          public void onSuccessful(DeliveryTimeResponse response) {
            mView.hintPb();
            if (response.isChangeDateSuccess()) {
              mView.showHint(StringUtils.getString(R.string.update_successful));
              // Other subscribers to this bus tag reload their order data; nothing is posted on
              // failure or when the change is rejected.
              BusUtils.post("bus_tag_order_refresh");
            }
          }

          @Override
          public void onFailed(ApiException exception) {
            mView.showHint(exception.getDisplayMessage());
            mView.hintPb();
            mView.onError(exception);
          }
        });
  }

  // 获取推荐商品
  private void getRecommended(int page) {
    recommendListModel.getRecommendList(page, new OnHttpCallBack<List<GoodsSimpleBean>>() {
      @Override
      public void onSuccessful(List<GoodsSimpleBean> beans) {
        // An empty page ends paging; in state 2 nothing else happens, otherwise the progress bar
        // is also hidden and the empty list still goes to showDta.
        if (beans.size() <= 0) {
          if ( state == 2) {
            mView.setNoMore();
            return;
          }
          mView.hintPb();
          mView.setNoMore();
        }

        List<BaseTypeBean> list = new ArrayList<>();
        for (GoodsSimpleBean goodsSimpleBean : beans) {
          // Each recommended item is wrapped as a bottom-goods row so it shares the adapter with
          // the order rows.
          BaseTypeBean bean = new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_BOTTOM_GOODS, goodsSimpleBean);
          list.add(bean);
        }
        showDta(list);
      }

      @Override
      public void onFailed(ApiException exception) {
        mView.onError(exception);
      }
    });
  }

  // 获取订单列表
  private void getOrderList(int page) {
    mModel.getOrderList(page, mView.getSearchContent(), mView.getOrderState(), "", new OnHttpCallBack<List<BaseTypeBean>>() {
      @Override
      public void onSuccessful(List<BaseTypeBean> data) {

        // An empty first load is passed to onError with null, which the screen can route to
        // handleNullError; an empty later page (state 2) only ends paging.
        if (data.size() <= 0) {
          if (state != 2) {
            mView.hintPb();
            mView.onError(null);
          } else {
            mView.setNoMore();
          }
          return;
        }
        showDta(data);
      }

      @Override
      public void onFailed(ApiException exception) {
        mView.hintPb();
        mView.onError(exception);
      }
    });
  }

  /**
   * Reloads the order that owns the row at position and swaps its rows in place: find the order's
   * head row, fetch that order again by parent order id, remove head, item rows and footer, then
   * re-insert the fresh rows only if they still match the state filter.
   */
  public void refreshPosition(int position) {
    int startIndex = position;
    List<BaseTypeBean> data = mView.getData();
    OrderListResponse.RecordsBean recordsBean;
    // Any bad index or unexpected row data (out of range, wrong cast, null) makes this silently
    // return without a request.
    try {
      BaseTypeBean baseTypeBean = data.get(position);
      if (baseTypeBean.getType() == ItemTypeConstant.ITEM_TYPE_ORDER_HEAD) {
        recordsBean = (OrderListResponse.RecordsBean) baseTypeBean.getData();
      } else {
        String orderId;
        if (baseTypeBean.getType() == ItemTypeConstant.ITEM_TYPE_ORDER_GOODS) {
          OrderListResponse.RecordsBean.ItemInfoListBean infoListBean = (OrderListResponse.RecordsBean.ItemInfoListBean) baseTypeBean.getData();
          orderId = infoListBean.getOrderId();
        } else if (baseTypeBean.getType() == ItemTypeConstant.ITEM_TYPE_ORDER_FOOTER) {
          orderId = ((OrderListResponse.RecordsBean) baseTypeBean.getData()).getOrderId();
        } else {
          return;
        }
        OrderListResponse.RecordsBean headRecord = null;
        // 向前查找所属订单的首项
        for (int i = position - 1; i >= 0; i--) {
          BaseTypeBean parent = data.get(i);
          if (parent.getType() == ItemTypeConstant.ITEM_TYPE_ORDER_HEAD) {
            OrderListResponse.RecordsBean parentBean = (OrderListResponse.RecordsBean) parent.getData();
            if (parentBean.getOrderId().equals(orderId)) {
              startIndex = i;
              headRecord = parentBean;
              break;
            }
          }
        }
        recordsBean = headRecord;
      }
      if (recordsBean == null) {
        return;
      }
    } catch (Exception e) {
      return;
    }
    String orderParentId = recordsBean.getParentOrderId();
    int finalStartIndex = startIndex;
    OrderListResponse.RecordsBean finalRecordsBean = recordsBean;
    // Page 1 with no search text or state filter, narrowed by the parent order id, returns just
    // this order's rows.
    mModel.getOrderList(1, null, null, orderParentId, new OnHttpCallBack<List<BaseTypeBean>>() {
      @Override
      public void onSuccessful(List<BaseTypeBean> result) {
        try {
          // A head with 3 items starting at index 5 covers rows 5 to 9: endIndex = 5 + 3 + 1 = 9,
          // head plus items plus footer, removed inclusively.
          int endIndex = finalStartIndex + finalRecordsBean.getItemInfoList().size() + 1;
          // 删除订单
          List<BaseTypeBean> removeList = new ArrayList<>();
          for (int i = finalStartIndex; i <= endIndex; i++) {
            removeList.add(data.get(i));
          }
          // Rows are collected first and then removed together, so the indices read in the loop
          // stay valid.
          data.removeAll(removeList);
          if (result.size() > 0) {
            //如果筛选订单状态和当前订单状态相同，加回，否则不加回
            OrderListResponse.RecordsBean bean = (OrderListResponse.RecordsBean) result.get(0).getData();
            int orderState = bean.getState();
            // A null filter means all states; otherwise the filter string is compared with the new
            // state, for example "30" against state 30, and an order that has moved to another
            // state is left out of the list.
            if (mView.getOrderState() == null || mView.getOrderState().equals(orderState + "")) {
              data.addAll(finalStartIndex, result);
              mView.refresh(finalStartIndex, result.size());
            } else {
              mView.refresh(0, 0);
            }
          } else {
            mView.refresh(0, 0);
          }
          // If removing this order emptied the list, the same null-error path as an empty first
          // load is taken.
          if (data.size() <= 0) {
            mView.hintPb();
            mView.onError(null);
          }
        } catch (Exception e) {
          LogUtils.d(e.toString());
        }
      }

      @Override
      public void onFailed(ApiException exception) {
        mView.onError(exception);
      }
    });
  }

  @Override
  public void setData(List<BaseTypeBean> data) {
    List<BaseTypeBean> list = mView.getData();
    // The empty placeholder and the title are added only outside state 2, so they appear once
    // above the first page of recommendations and not before each later page.
    if (isOrderEmpty && state != 2) {
      list.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_EMPTY,
          new EmptyBean(R.mipmap.icon_order_empty, R.string.order_empty_hint)));
      list.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_CART_RECOMMEND_TITLE, "猜你想买"));
    }
    list.addAll(data);
  }

  // 删除订单
  public void deleteOrder(String orderId) {
    mView.showHintDialog(R.string.delete_order_hint, R.string.think_again,
        R.string.batch_delete, new OnDialogConfirmClickListener() {
          @Override
          public void onConfirm() {
            delete(orderId);
          }
        });
  }

  private void delete(String orderId) {
    mView.showPb();
    mStateModel.deleteOrder(orderId, new OnHttpCallBack<OrderDeleteResponse>() {
      @Override
      public void onSuccessful(OrderDeleteResponse response) {
        mView.hintPb();
        if (response.isDelete()) {
          // A successful delete reloads the whole list instead of removing rows locally.
          onRefresh();
          mView.showHint(StringUtils.getString(R.string.delete_successful));
        }
      }

      @Override
      public void onFailed(ApiException exception) {
        mView.hintPb();
        // The failure hint puts the order id in front of the server message.
        mView.showHint(orderId + exception.getDisplayMessage());
      }
    });
  }

  // 确认收货
  public void confirmReceive(OrderListResponse.RecordsBean bean) {
    // The first request only reports whether any item is in after-sale processing; receipt is
    // confirmed only after the user accepts the dialog.
    mStateModel.confirmReceipt(getOrderItemStateBeans(bean), new OnHttpCallBack<Boolean>() {
      @Override
      public void onSuccessful(Boolean isAfterSaleProcessing) {
        showConfirmReceiptDialog(isAfterSaleProcessing, bean.getOrderId());
      }

      @Override
      public void onFailed(ApiException exception) {
        mView.showHint(exception.getDisplayMessage());
      }
    });
  }

  private void showConfirmReceiptDialog(Boolean hasAfterSale, String orderId) {
    // The dialog text warns about after-sale processing when the check reported it.
    int confirmReceiveHintResId =
        hasAfterSale ? R.string.confirm_receive_is_after_sale_hint : R.string.confirm_receive_hint;
    mView.showHintDialog(confirmReceiveHintResId, R.string.cancel,
        R.string.confirm, () -> confirmReceive(hasAfterSale, orderId));
  }

  public void confirmReceive(Boolean hasAfterSale, String orderId) {
    mView.showPb();
    mStateModel.confirmReceive(orderId, new OnHttpCallBack<OrderConfirmReceiveResponse>() {
      @Override
      public void onSuccessful(OrderConfirmReceiveResponse data) {
        mView.hintPb();
        if (data.isConfirmSuccess()) {
          mView.showHint(StringUtils.getString(R.string.confirm_receive_successful));
          // With after-sale processing only the order's rows are refreshed; otherwise the user is
          // sent to the evaluation screen for that order.
          if (hasAfterSale) {
            refreshPosition(mView.getTempPosition());
          } else {
            mView.startAct(OrderEvaluationActivity.createIntent(mView.getContext(), orderId), mView.getTempPosition());
          }
        }
      }

      @Override
      public void onFailed(ApiException exception) {
        mView.hintPb();
        mView.showHint(exception.getDisplayMessage());
      }
    });
  }

  public void remindDelivery(String orderId, String expDeliveryTime, String currTime) {
    // An empty expected time or the immediate-delivery label counts as immediate delivery, so the
    // reminder is sent at once.
    boolean immediatelyDelivery =
        StringUtils.isEmpty(expDeliveryTime) || StringUtils.equals(expDeliveryTime,
            StringUtils.getString(R.string.Immediate_delivery));
    // When a real expected time lies more than 24 hours from the current time (for example a
    // 30-hour span), no reminder is sent; its date part is reformatted with the localized date
    // pattern and shown in a dialog. A 5-hour span sends the reminder.
    if (!immediatelyDelivery && (TimeUtils.getTimeSpan(expDeliveryTime, currTime,
        TimeConstants.HOUR)) > 24) {
      expDeliveryTime = TimeUtils.date2String(
          TimeUtils.string2Date(expDeliveryTime, "yyyy-MM-dd"),
          StringUtils.getString(R.string.chinese_data_formate));
      mView.showRemindDeliveryDialog(orderId, expDeliveryTime);
    } else {
      mStateModel.remindDelivery(orderId, new OnHttpCallBack<OrderRemindDeliveryResponse>() {
        @Override
        public void onSuccessful(OrderRemindDeliveryResponse data) {
          if (data.isInformSuccess()) {
            mView.showHint(StringUtils.getString(R.string.remind_delivery_successful));
          }
        }

        @Override
        public void onFailed(ApiException exception) {
          mView.showHint(exception.getDisplayMessage());
        }
      });
    }
  }

  public void resetState() {
    isOrderEmpty = false;
  }

  /**
   * Switches paging to recommendations and reloads from the first page; call resetState before
   * loading orders again.
   */
  public void showEmptyView() {
    isOrderEmpty = true;
    onRefresh();
  }

  // 加入购物车
  public void addShoppingCart(OrderListResponse.RecordsBean bean) {
    mView.showPb();
    // Type 10 builds the same requests as buyAgain but stores nothing in SPUtils.
    mStateModel.buyAgain(getRequests(bean,10), new OnHttpCallBack<OrderBuyAgainResponse>() {
      @Override
      public void onSuccessful(OrderBuyAgainResponse data) {
        mView.hintPb();
        if (data.isAddSuccess()) {
          mView.showHint(StringUtils.getString(R.string.add_cart_successful));
        } else {
          List<String> strings = data.getSuccessSkuList();
          // With a partial result, the hint is shown only if at least one SKU was added; nothing
          // is shown when none was.
          if (strings != null && strings.size() > 0) { // 部分商品不支持加购，提示
            mView.showHint(data.getHintStr());
          }
        }
      }

      @Override
      public void onFailed(ApiException exception) {
        mView.hintPb();
        mView.showHint(exception.getDisplayMessage());
      }
    });
  }

  // 再次购买
  public void buyAgain(OrderListResponse.RecordsBean bean) {
    mView.showPb();
    // Type 20 also saves the shop id and all SKU ids in SPUtils before the request is sent.
    mStateModel.buyAgain(getRequests(bean,20), new OnHttpCallBack<OrderBuyAgainResponse>() {
      @Override
      public void onSuccessful(OrderBuyAgainResponse data) {
        mView.hintPb();
        if (data.isAddSuccess()) {
          mView.showHint(StringUtils.getString(R.string.add_cart_successful));
        } else {
          List<String> strings = data.getSuccessSkuList();
          // When no SKU was added, the method returns without leaving the screen.
          if (strings == null || strings.size() <= 0) {
            return;
          }
          mView.showHint(data.getHintStr());
          // 暂时保存到缓存中
          SPUtils.getInstance().put("buy_again_sku",
              GsonUtils.toJson(strings));
        }
        // Reached on full success or partial success; opens the main screen with argument 2.
        mView.startAct(MainActivity.newIntent(mView.getContext(), 2));
      }

      @Override
      public void onFailed(ApiException exception) {
        mView.hintPb();
        mView.showHint(exception.getDisplayMessage());
      }
    });
  }

  // 数据转换
  private List<OrderBuyAgainRequest> getRequests(OrderListResponse.RecordsBean data, int type) {
    // Builds one request per order item with quantity 1, copying the shop fields of the order and
    // the current user id; an order with 3 items gives 3 requests.
    List<OrderBuyAgainRequest> requests = new ArrayList<>();
    String shopId = data.getShopId();
    String shopName = data.getShopName();
    int shopType = data.getShopType();
    List<OrderListResponse.RecordsBean.ItemInfoListBean> infoList =
        data.getItemInfoList();
    List<String> skuIds = new ArrayList<>();
    for (OrderListResponse.RecordsBean.ItemInfoListBean bean : infoList) {
      OrderBuyAgainRequest request = new OrderBuyAgainRequest();
      request.setShopId(shopId);
      request.setShopName(shopName);
      request.setShopType(shopType);
      request.setProductId(bean.getSpuId());
      request.setSkuId(bean.getSkuId());
      skuIds.add(bean.getSkuId());
      request.setSkuName(bean.getSkuName());
      request.setSkuAttr(bean.getSkuAttribute());
      request.setQuantity(1);
      request.setThumbUrl(bean.getSkuPic());
      request.setUserId(LoginUserManager.getLoginUid());
      requests.add(request);
    }
    if (type == 20) {
      SPUtils.getInstance().put("buy_again_shop_id", shopId);
      SPUtils.getInstance().put("buy_again_sku", GsonUtils.toJson(skuIds));
    }
    return requests;
  }


  // 支付状态变化
  public void payOrder(OrderListResponse.RecordsBean data, int payType) {
    mView.showPb();
    mStateModel.onPayStatusChange(data.getOrderId(), new OnHttpCallBack<Boolean>() {
      @Override
      public void onSuccessful(Boolean success) {
        mView.hintPb();
        if (success) {
          // Payment goes ahead only when the status check returns true; a false result just hides
          // the progress bar.
          isMoreOrder(data, payType);
        }
      }

      @Override
      public void onFailed(ApiException exception) {
        mView.hintPb();
        int errorCode = exception.getCode();
        // Code 4006 triggers the view's payment-exception notice and 4007 shows the server
        // message; every failure, these two included, is then passed to onError.
        if (errorCode == 4006) {
          mView.notifyUnusualPaymentForOrder();
        } else if (errorCode == 4007) {
          mView.showHint(exception.getDisplayMessage());
        }
        mView.onError(exception);
      }
    });
  }

  // 判断是否是多个子订单
  private void isMoreOrder(OrderListResponse.RecordsBean data, int payType) {
    // Only orders with more than one sub-order check for split-order coupons first; for a single
    // sub-order payment starts directly.
    if (data.getSubOrderCount() > 1) {
      getShareCouponData(() -> startPay(data, payType), data.getOrderId());
    } else {
      startPay(data, payType);
    }
  }

  // 获取订单拆单分享优惠券列表
  private void getShareCouponData(OnDialogConfirmClickListener listener, String orderId) {
    mView.showPb();
    mDetailModel.getShareCouponData(orderId,
        new OnHttpCallBack<OrderShareCouponResponse>() {
          @Override
          public void onSuccessful(OrderShareCouponResponse data) {
            mView.hintPb();
            // If coupons exist, payment continues only when the dialog calls the listener;
            // otherwise the listener runs at once. On failure the progress bar is hidden and
            // payment does not start.
            isMoreOrder = data.isExist();
            if (isMoreOrder) {
              mView.showShareCouponDialog(data.getRecords(), listener);
            } else {
              listener.onConfirm();
            }
          }

          @Override
          public void onFailed(ApiException exception) {
            mView.hintPb();
          }
        });
  }

  /**
   * 保存支付需要的商品信息
   */
  ArrayList<CommodityProxy>proxySkus;
  /**
   * Sum of item quantities, not the number of items: 2 items with quantities 1 and 3 give 4.
   */
  int skuNum = 0;
  private void savePayEventMTA(OrderListResponse.RecordsBean data ) {
    skuNum = 0;
    proxySkus = null;
    // 商品信息
    if (data.getItemInfoList() != null) {
       proxySkus = new ArrayList<>(data.getItemInfoList().size());
      for (OrderListResponse.RecordsBean.ItemInfoListBean up : data.getItemInfoList()) {
        skuNum += up.getQuantity();
        CommodityProxy commodityProxy = new CommodityProxy();
        commodityProxy.setProduct_name(up.getSkuName());
        commodityProxy.setSku(up.getSkuId());
        commodityProxy.setSku_price(up.getPayPrice());
        commodityProxy.setSale_price(up.getPayPrice());
        proxySkus.add(commodityProxy);
      }
    }
    // An order with no item list still leaves an empty list, not null.
    if (proxySkus == null){
      proxySkus = new ArrayList<>();
    }
    com.talveren.greemall2.utils.LogUtils.i("upload", "skuNum:" + skuNum);

  }

  /**
   * 开始支付 给收银台传递入参
   */
  private void startPay(OrderListResponse.RecordsBean data, int payType) {
    int tradeType = 0;
    // tradeType stays 0 without trade-in, 1 with trade-in in a self-operated shop and 2 with
    // trade-in elsewhere.
    if (data.getTradeIn() == TradeIn.OLD_FOR_NEW) {//有以旧换新
      if (data.isProprietary() == Proprietary.SELF_OPERATED) {
        tradeType = 1;
      } else {
        tradeType = 2;
      }
    }

    // 保存支付事件用于统计
    savePayEventMTA(data );

    // For an order split into more than one sub-order the order id is passed as null, so payment
    // relies on the parent order id.
    Intent intent =
        PaymentActivity.newIntent(mView.getContext(), tradeType, data.getShopId(),
            data.getParentOrderId(), data.getSubOrderCount() > 1 ? null : data.getOrderId(),proxySkus
            , skuNum, payType);

    intent.putExtra("come_from",2);
    mView.startAct(intent);
  }

  // 修改地址
  public void onUpdateAddress(OrderListResponse.RecordsBean data) {
    int orderState = data.getAddressStatus();
    String orderId = data.getOrderId();
    String addressId = data.getAddressId();
    // Address status 10 maps to type 2 and any other status to type 1.
    int type = orderState == 10 ? 2 :
        1;
    mAddressModel.getAddressStatus(new OnHttpCallBack<Boolean>() {
      @Override
      public void onSuccessful(Boolean data) {
        // When the address status check is true, the update-address screen opens with the existing
        // address id; otherwise the add-address screen opens for this order.
        Intent intent = data ?
            OrderUpdateAddressActivity.createIntentWithType(mView.getContext(),
                orderId, addressId, type,
                2)
            :
            AddAddressActivity.getStartIntentForOrder(mView.getContext(), orderId,
                type, 2);
        mView.startAct(intent, mView.getTempPosition());
      }

      @Override
      public void onFailed(ApiException exception) {
        mView.showHint(exception.getDisplayMessage());
        mView.onError(exception);
      }
    });
  }

  //去评价
  public void onToEvaluate(OrderListResponse.RecordsBean data) {
    List<OrderItemStateBean> beans = getOrderItemStateBeans(data );
    // The evaluation screen opens only after the server accepts the item states; on failure just
    // the message is shown.
    mStateModel.evaluation(beans, new OnHttpCallBack<Boolean>() {
      @Override
      public void onSuccessful(Boolean result) {
        mView.startAct(OrderEvaluationActivity.createIntent(mView.getContext(),data.getOrderId()), mView.getTempPosition());
      }

      @Override
      public void onFailed(ApiException exception) {
        mView.showHint(exception.getDisplayMessage());
      }
    });
  }

  // 数据转换
  private List<OrderItemStateBean> getOrderItemStateBeans(OrderListResponse.RecordsBean data) {
    List<OrderListResponse.RecordsBean.ItemInfoListBean> itemInfoList = data.getItemInfoList();
    List<OrderItemStateBean> list = new ArrayList<>();
    for (OrderListResponse.RecordsBean.ItemInfoListBean itemInfoListBean : itemInfoList) {
      OrderItemStateBean bean = new OrderItemStateBean();
      bean.setOrderId(data.getOrderId());
      bean.setOrderItemId(itemInfoListBean.getOrderItemId());
      bean.setOrderItemStatus(itemInfoListBean.getOrderItemState());
      bean.setQuantity(itemInfoListBean.getQuantity());
      OrderListResponse.RecordsBean.ItemInfoListBean.AfterSaleDTOBean afterSaleDTO =
          itemInfoListBean.getAfterSaleDTO();
      // afterSaleNum is set only for items that have after-sale data.
      if (afterSaleDTO != null) {
        bean.setAfterSaleNum(afterSaleDTO.getAfterSaleNum());
      }
      list.add(bean);
    }
    return list;
  }

  // 分享
  public void getShareParams(OrderListResponse.RecordsBean data) {
    // Saved before the request so getShareScene can read it while the invite dialog is shown; a
    // failed request shows nothing.
    sharedRecord = data;
    mModel.getShareParams(data.getParentOrderId(), new OnHttpCallBack<GroupBuyingShapeResponse>() {
      @Override
      public void onSuccessful(GroupBuyingShapeResponse response) {
        mView.showInviteFriendDialog(data, response);
      }

      @Override
      public void onFailed(ApiException exception) {

      }
    });
  }

  /**
   * The order whose group-buying invitation is being shared.
   */
  private OrderListResponse.RecordsBean sharedRecord;

  /**
   * The share scene of the invitation: shop, sku and goods of the shared order's first goods.
   */
  public String getShareScene() {
    // Falls back to the bare shop id when there is no shared order or it has no items.
    if (sharedRecord == null || sharedRecord.getItemInfoList() == null || sharedRecord.getItemInfoList().isEmpty()) {
      return UserSession.getShopId();
    }
    OrderListResponse.RecordsBean.ItemInfoListBean item = sharedRecord.getItemInfoList().get(0);
    // Shop S1 with first item SKU K9 and goods P3 gives "S1-K9-P3".
    return UserSession.getShopId() + "-" + item.getSkuId() + "-" + item.getSpuId();
  }

  // 取消订单
  public void cancelOrder(OrderListResponse.RecordsBean bean) {
    mView.showHintDialog(R.string.cancel_order_hint, R.string.think_again, R.string.confirm,
        () -> cancel(bean.getOrderId()));
  }

  private void cancel(String orderId) {
    mView.showPb();
    mStateModel.cancelOrder(orderId, "", new OnHttpCallBack<String>() {
      @Override
      public void onSuccessful(String message) {
        mView.hintPb();
        mView.showHint(StringUtils.getString(R.string.cancel_order_successful));
        // After cancelling, only the rows of the order at the stored position are reloaded.
        refreshPosition(mView.getTempPosition());
      }

      @Override
      public void onFailed(ApiException exception) {
        mView.hintPb();
        mView.showHint(exception.getDisplayMessage());
      }
    });
  }

  // 拆单优惠券：确认后去支付
  public void loadShareCoupons(OrderListResponse.RecordsBean bean) {
    // Pays with payType 0 once the coupon dialog is confirmed, or at once if no coupons exist.
    getShareCouponData(() -> startPay(bean, 0), bean.getOrderId());
  }

  /**
   * An error without an exception: the list shows its empty state.
   */
  public void handleNullError() {
    mView.hintPb();
    // Hides the progress bar and switches the screen to its empty-list and recommendations mode.
    showEmptyView();
  }
}
