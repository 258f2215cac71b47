package com.talveren.greemall2.main.cart.mvp;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.base.IBaseView;
import com.talveren.greemall2.bean.custom.CartAddressInfo;
import com.talveren.greemall2.bean.custom.CartOverflowBean;
import com.talveren.greemall2.bean.custom.CommodityBean;
import com.talveren.greemall2.bean.custom.GoodsSimpleBean;
import com.talveren.greemall2.bean.request.CartClearingRequest;
import com.talveren.greemall2.bean.request.CartRemoveRequest;
import com.talveren.greemall2.bean.request.FillOrderConfirmOrderRequest;
import com.talveren.greemall2.bean.response.CartCommodityResponse;
import com.talveren.greemall2.bean.response.CartGoodsUpdateResponse;
import com.talveren.greemall2.bean.response.CartInvalidGoodsResponse;
import com.talveren.greemall2.bean.response.CartListResponse;
import com.talveren.greemall2.bean.response.CartRemoveResponse;
import com.talveren.greemall2.bean.response.CartShopListResponse;
import com.talveren.greemall2.bean.response.CartSizeResponse;
import com.talveren.greemall2.bean.response.CartSuggestClearResponse;
import com.talveren.greemall2.bean.response.CheckInventoryResponse;
import com.talveren.greemall2.bean.response.object.AddressInfoBean;
import com.talveren.greemall2.bean.response.object.ErrorProductBean;
import com.talveren.greemall2.main.cart.bean.CarGoodsBeanCheck;
import com.talveren.greemall2.main.cart.bean.CarShopBeanCheck;
import com.talveren.greemall2.main.cart.bean.CartGoodsBean;
import com.talveren.greemall2.main.cart.bean.CartGoodsSimpleBean;
import com.talveren.greemall2.main.cart.bean.CartShopBean;
import com.talveren.greemall2.main.cart.bean.GetKillTokenRequest;
import com.talveren.greemall2.main.cart.bean.KillTokenVerifyRequest;
import com.talveren.greemall2.main.cart.bean.UserReceiveAddressBean;
import com.talveren.greemall2.widget.CartMenuDialog;
import com.talveren.greemall2.widget.OnDialogConfirmClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Groups the cart screen's view, in-memory list model, presenter and network model contracts.
 */
public interface CartContract {

    /**
     * Extends IBaseView; each member here is implemented by the screen showing the cart.
     */
    interface CartView extends IBaseView {

        /**
         * 获取列表数据
         *
         * @return 列表数据
         */
        List<BaseTypeBean> getCartListData();

        /**
         * 获取userId
         *
         * @return userId
         */
        String getUserId();

        /**
         * 获取清理状态
         */
        boolean getIsShowCartOverflowDialog();

        /**
         * 显示操作列表
         */
        void showMenuDialog(CartMenuDialog.OnItemClickListener listener, boolean isLoseEfficacy);

        /**
         * 设置购物车数量
         *
         * @param number 数量
         */
        void setCartSize(int number);

        /**
         * 设置默认地址
         */
        void showAddress(CartAddressInfo addressInfo);

        /**
         * 地址收获信息修改
         *
         * @param addressInfo
         */
        void showUpdateAddrDialog(AddressInfoBean addressInfo);

        /**
         * 购物明细
         *
         * @param response 获取商品信息
         */
        void showSummary(CartCommodityResponse response);


        /**
         * 设置全选状态
         *
         * @param isAllCheck 是否全选
         */
        void setAllCheck(boolean isAllCheck);

        /**
         * 刷新状态改变
         */
        void refreshChanges(int count);


        /**
         * 显示失效商品提示框
         *
         * @param data     失效商品数据
         * @param type     显示类型
         * @param listener 回调
         */
        void showFailureGoodsDialog(List<ErrorProductBean> data, int type, OnDialogConfirmClickListener listener);

        /**
         * 刷新完成
         */
        void refreshFinish();

        /**
         * Overload of refreshFinish that also passes an int; implementers decide how it differs
         * from the no-argument form.
         */
        void refreshFinish(int number);

        /**
         * 刷新没有数据了
         */
        void setNoMore(boolean hasNoMore);

        /**
         * 设置清算以及多规格Dialog提示文字
         */
        void setClearingText(String clearingText);

        /**
         * 显示Loading
         */
        void showPB();

        /**
         * 隐藏Loading
         */
        void dissPb();

        /**
         * 弹框选择multipleSpecifications
         *
         * @param cityCode
         * @param bean
         * @param confirmDisabled
         */
        void showSelectGoodsAttrDialog(String cityCode, CartGoodsBean bean, boolean confirmDisabled);

        /**
         * 空布局
         *
         * @param visible
         */
        void onEmptyView(boolean visible);

        /**
         * Shows a plain message string, unlike showHintDialog, which takes string resource ids and
         * a confirm listener.
         */
        void showHint(String message);

        /**
         * 弹出 满足活动门槛可继续凑单，请去购买
         *
         * @param confirmId
         * @param listener
         */
        void showHintDialog(@StringRes int contentId, @StringRes int cancelId, @StringRes int confirmId, OnDialogConfirmClickListener listener);

        /**
         * 清除弹框
         *
         * @param overflowList 清除的列表
         */
        void showCartOverflowDialog(List<CartOverflowBean> overflowList);

        /**
         * Starts an activity from the given Intent through the view.
         */
        void startAct(Intent intent);

        /**
         * Reports whether the cart fragment is currently shown, so callers can check it before
         * updating the screen.
         */
        boolean isFragmentShow();

    }

    /**
     * model操作
     */
    interface ICartDataDisposeModel {

        /**
         * 设置购物车商品
         *
         * @param cartGoodsList       购物车商品
         * @param cartShopList        购物车商铺列表
         */
        void setCartList(List<CartGoodsBean> cartGoodsList, List<CartShopListResponse> cartShopList);

        /**
         * 设置失效商品
         *
         * @param invalidList 失效商品
         */
        void setInvalidList(List<CartGoodsSimpleBean> invalidList);

        /**
         * 设置半年前的商品
         *
         * @param halfYearAgoList 半年前的商品数据
         */
        void setHalfYearAgoList(List<CartGoodsSimpleBean> halfYearAgoList);


        /**
         * 缓存推荐数据，合并集合
         *
         * @param page            页码
         * @param showData        正常显示数据
         * @param recommendData   推荐数据
         */
        void setRecommendData(int page, List<BaseTypeBean> showData, List<GoodsSimpleBean> recommendData);

        /**
         * 移除请清算或者下架的商品
         *
         * @param failureGoods 失效商品列表
         */
        void removeFailureGoods(List<ErrorProductBean> failureGoods);

        /**
         * 移除请清算或者下架的商品,Notify Dataset
         *
         * @param failureGoods 失效商品列表
         */
        void removeFailureGoodsNotify(List<ErrorProductBean> failureGoods);

        /**
         * 数据处理
         *
         * @param disposeData 处理后的数据集合
         */
        void disposeData(List<BaseTypeBean> disposeData);

        /**
         * 刷新全部
         */
        void refreshCartList();

        /**
         * 获取购物车店铺列表
         *
         * @return 店铺列表
         */
        List<CartShopBean> getCartData();

        /**
         * 获取不在售商品
         *
         * @return 不在售商品列表
         */
        List<ErrorProductBean> getNotOnSaleGoods(@NonNull List<String> list);

        /**
         * 刷新步进器和单个商品单个规格的信息
         *
         * @param data  数据
         * @param oldSkuId 修改前的skuId
         */
        void updateGoodsInfo(CartGoodsUpdateResponse data, String oldSkuId);


        /**
         * 选择商品数据
         *
         * @param goodsBean   选中的商品
         */
        void checkGoods(CartGoodsBean goodsBean);

        /**
         * 选择店铺
         *
         * @param shopBean 店铺
         */
        void checkShop(CartShopBean shopBean);

        /**
         * 选择全部
         *
         * @param isSelected isSelected
         */
        void checkAll(boolean isSelected);

        /**
         * 编辑选中的监听
         *
         * @param isEdit 是否是编辑
         */
        void onEditCheckedChanged(boolean isEdit);

        /**
         * 再次购买选中商品
         */
        void buyAgainSelected();

        /**
         * 判断空数据视图的显示
         *
         * @param baseTypeBeans
         * @return
         */
        boolean isEmptyView(List<BaseTypeBean> baseTypeBeans);

        /**
         * 获取失效商品
         *
         * @return 失效商品
         */
        List<CartGoodsBean> getLoseEfficacyData();

        /**
         * 获取清算商品
         *
         * @param notEnoughList 库存不足的商品
         * @return 清算商品
         */
        List<ErrorProductBean> getNotEnoughGoods(List<CheckInventoryResponse.InventoryNotEnoughBean> notEnoughList);

        /**
         * 获取限时后支付不足数据
         */
        List<ErrorProductBean> getLimitActivityGoods(List<CheckInventoryResponse.LimitActivityNotEnough> limitList);

        /**
         * 获取超出限购数量的商品
         *
         * @return 超出限购商品
         */
        List<CartOverflowBean> getOverflowData();

        /**
         * 获取选中商品列表，清算判断
         *
         * @return 选中商品列表
         */
        List<CommodityBean> getCheckGoods();

        /**
         * 获取选中商品列表，清算判断
         *
         * @return 选中商品列表
         */
        List<GetKillTokenRequest> getCheckGoodsAndSeckill();

        /**
         * fillorder预加载商品
         *
         * @return fillorder商品列表
         */
        ArrayList<FillOrderConfirmOrderRequest.ShopsBean> getFillOrderData();

        /**
         * 获取商品是否全部选中
         */
        boolean isAllCheck();

        /**
         * 获取全部店铺Id
         *
         * @return 店铺id
         */
        List<String> getShopIdList();

        /**
         * Returns only the size of the model's cart data, without building a list as getCartData
         * does.
         */
        int getCartDataSize();
    }

    /**
     * Presenter方法
     */
    interface ICartPresenter {

        /**
         * 1. 从服务器获取数据
         * 2. 获取活动商品数据
         */
        void getNetData();


        /**
         * 1. 获取购物车数量
         * 2. 获取默认地址
         * 3. 获取历史购买数据
         * 4. 获取购物车商品数据
         */
        void refresh();

        /**
         * 1. 获取购物车商品数据
         */
        void onLoadMore();

        /**
         * 当前Item勾选发生变化
         *
         * @param bean        Item Data数据
         * @param isLoseEfficacy 是否是失效商品
         */
        void cartItemClick(CartGoodsBean bean, boolean isLoseEfficacy);

        /**
         * 当前Item选择全部发生变化
         *
         * @param isCheck 选择全部
         */
        void checkAll(boolean isCheck);

        /**
         * 当前Item选择店铺发生变化
         *
         * @param bean 当前点击店铺对象
         */
        void checkShop(CarShopBeanCheck bean, boolean isEdit);

        /**
         * 编辑模式切换，获取当前编辑模式
         *
         * @param isEdit 当前编辑模式
         */
        void onEditCheckedChanged(boolean isEdit);

        /**
         * 当前Item选择商品发生变化
         *
         * @param bean 当前选择商品对象
         */
        void checkGoods(CarGoodsBeanCheck bean, boolean isEdit);

        /**
         * 显示修改地址弹窗，返回修改后地址，尝试送达预售刷新
         *
         * @param addressInfo 地址id
         */
        void updateCartAddress(AddressInfoBean addressInfo);

        /**
         * 清算
         */
        void clearing();

        /**
         * 1. 刷新购物车列表
         * 2. 更新购物车数量
         */
        void updateGoodsAttr(CartGoodsBean bean);

        /**
         * 更新所有商品
         */
        void updateGoodsNumber(CartGoodsBean bean);


        /**
         * 找同款
         */
        void findSimilar(CartGoodsBean bean);

        /**
         * 移除
         */
        void removeCartData();

        /**
         * 移入收藏夹
         */
        void removeToFavorite();

        /**
         * 清除失效商品
         */
        void clearLoseEfficacy();

        /**
         * 去收藏
         */
        void removeOverflowToFavorite();

        /**
         * 去清算
         */
        void removeOverflowData();

        /**
         * 多规格选中
         *
         * @param bean    选中商品对象
         * @param confirmDisabled 失效商品，不可确认
         */
        void selectGoodsAttr(CartGoodsBean bean, boolean confirmDisabled);

        /**
         * 推荐商品Item点击，前往商品详情页
         *
         * @param bean 点击商品对象
         */
        void onGoodsItemClick(CartGoodsBean bean);

    }


    /**
     * IModel操作
     */
    interface ICartModel {

        /**
         * 从服务器拉取购物车数据
         *
         * @param userId            用户Id
         * @param addressBean       配置的收获地址
         * @param baseShopId        上一页最后的店铺Id
         * @param addCartTime       上一页最后店铺的加车时间
         * @param skuIds            已加载的商品skuId
         * @param httpCallBack      网络请求结果
         */
        void getCartGoodsList(String userId, UserReceiveAddressBean addressBean, String baseShopId, String addCartTime, List<String> skuIds,
                              OnHttpCallBack<CartListResponse> httpCallBack);

        /**
         * 获取购买总数
         * @param userId                用户Id
         * @param httpCallBack          网络请求结果
         */
        void getCartSize(String userId, OnHttpCallBack<CartSizeResponse> httpCallBack);


        /**
         * 移除购物车
         *
         * @param request      请求参数
         * @param httpCallBack 网络请求结果
         */
        void cartRemove(CartRemoveRequest request, OnHttpCallBack<CartRemoveResponse> httpCallBack);

        /**
         * 移除购物车（移入收藏夹）
         *
         * @param request      请求参数
         * @param httpCallBack 网络请求结果
         */
        void cartRemoveToFavorite(CartRemoveRequest request, OnHttpCallBack<CartRemoveResponse> httpCallBack);


        /**
         * 获取默认地址
         *
         * @param userId       userId
         * @param httpCallBack 网络请求结果
         */
        void getUserDefaultAddress(String userId, OnHttpCallBack<CartAddressInfo> httpCallBack);


        /**
         * 清算
         *
         * @param request              请求参数
         * @param cartClearingListener 网络请求结果
         */
        void checkInventory(CartClearingRequest request, OnHttpCallBack<CheckInventoryResponse> cartClearingListener);

        /**
         * 从服务器获取购物车商品更新数据
         *
         * @param goodsBean    当前Item
         * @param addressBean  地址配置页
         * @param receiveGoods 接收更新数据
         */
        void cartUpdateGoodsInfo(CartGoodsBean goodsBean, String userId, UserReceiveAddressBean addressBean, OnHttpCallBack<CartGoodsUpdateResponse> receiveGoods);

        /**
         * 获取购物明细数据
         * @param establishData 品类
         * @param userId        用户Id
         * @param receiveBean   收货地址配置
         * @param httpCallBack  返回
         */
        void getCartSummary(List<CommodityBean> establishData, String userId, UserReceiveAddressBean receiveBean,
                            OnHttpCallBack<CartCommodityResponse> httpCallBack);

        /**
         * Loads on-sale goods grouped by shop, one list entry per shop, for the given user and
         * address.
         */
        void getShopList(String userId, UserReceiveAddressBean receiveBean, OnHttpCallBack<List<CartShopListResponse>> shopListListener);

        /**
         * Loads invalid goods for the same user and address as getShopList.
         */
        void getInvalidList(String userId, UserReceiveAddressBean receiveBean, OnHttpCallBack<CartInvalidGoodsResponse> inValidGoodsListener);

        /**
         * Loads the suggested-clear list; each of these three calls reports through its own
         * callback, independent of the other two.
         */
        void getSuggestClearList(String userId, UserReceiveAddressBean receiveBean, OnHttpCallBack<CartSuggestClearResponse> suggestClearListener);
    }

    /**
     * verify
     */
    interface IKillVerifyModel {
        /**
         * Verifies the given token requests; the result maps string keys to KillTokenVerifyRequest
         * values.
         */
        void verify(List<GetKillTokenRequest> params, OnHttpCallBack<HashMap<String, KillTokenVerifyRequest>> killVerifyImpl);
    }
}
