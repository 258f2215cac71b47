/*
 * Keeps the cart screen's state as a list of shops, each holding its goods, plus recommendation
 * goods and two extra groups (invalid goods and goods left for half a year), and flattens them
 * into typed rows for a list. A refresh normally runs refreshCartList, then setCartList once per
 * loaded page, then disposeData to rebuild the rows. The selection methods change check flags on
 * the same goods and shop beans that the rows point to. Checkout methods later read those flags to
 * build order, seckill-token and error lists. getCartData and getLoseEfficacyData hand out the
 * live lists, so callers and this model share one set of beans.
 */
package com.talveren.greemall2.main.cart.mvp;

import android.text.TextUtils;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.observer.MyObserver;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.custom.CartOverflowBean;
import com.talveren.greemall2.bean.custom.CommodityBean;
import com.talveren.greemall2.bean.custom.GoodsSimpleBean;
import com.talveren.greemall2.bean.request.FillOrderConfirmOrderRequest;
import com.talveren.greemall2.bean.response.CartGoodsUpdateResponse;
import com.talveren.greemall2.bean.response.CartShopListResponse;
import com.talveren.greemall2.bean.response.CheckInventoryResponse;
import com.talveren.greemall2.bean.response.object.ErrorProductBean;
import com.talveren.greemall2.main.cart.bean.CartGoodsBean;
import com.talveren.greemall2.main.cart.bean.CartGoodsSimpleBean;
import com.talveren.greemall2.main.cart.bean.CartShopBean;
import com.talveren.greemall2.main.cart.bean.GetKillTokenRequest;
import com.talveren.greemall2.constant.ActivityType;
import com.talveren.greemall2.constant.ItemTypeConstant;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class CartDataDisposeModel implements CartContract.ICartDataDisposeModel {

    /**
     * Shops in display order, each with its goods. setCartList fills it and refreshCartList
     * empties it. A shop whose id is "-1" is the group of goods that can no longer be bought:
     * disposeData gives it its own row types and isAllCheck leaves it out.
     */
    private final List<CartShopBean> mCartList = new ArrayList<>();
    /**
     * Filled on the first call to getOverflowData and then returned from there. Only
     * refreshCartList empties it, so later changes to the two lists below show up only after a
     * refresh.
     */
    private final List<CartOverflowBean> overflowData = new ArrayList<>();
    /**
     * Replaced by setHalfYearAgoList; a null argument keeps the old contents.
     */
    private final List<CartGoodsSimpleBean> halfYearAgoCartList = new ArrayList<>();
    private final List<CartGoodsSimpleBean> invalidCartList = new ArrayList<>();
    //失效商品
    private final List<CartGoodsBean> loseEfficacyList = new ArrayList<>();
    //为你推荐
    private final List<GoodsSimpleBean> mRecommendData = new ArrayList<>();
    /**
     * Number of cart rows (shop heads and goods) that the last disposeData produced, not counting
     * recommendation rows. It is 0 when the cart is empty, even though the empty placeholder row
     * is present.
     */
    private int mCartDataSize = 0;


    /**
     * 功能描述：数据处理
     *
     * @param disposeData 处理后的数据集合
     */
    @Override
    public void disposeData(List<BaseTypeBean> disposeData) {
        // The caller's list is cleared and refilled in place, so an adapter holding it sees the
        // new rows without a new list.
        disposeData.clear();
        // Rebuilt on every call, so getLoseEfficacyData reflects only the latest disposeData.
        loseEfficacyList.clear();
        mCartDataSize = 0;
        if (mCartList.size() > 0) {
            for (CartShopBean cartShopBean : mCartList) {
                String shopId = cartShopBean.getShopId();
                // The isEmpty check comes first so that a shop with a null id falls through to the
                // normal branch instead of throwing in equals.
                if (!StringUtils.isEmpty(shopId) && shopId.equals("-1")) {
                    disposeData.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_CART_LOSE_EFFICACY_HEAD, cartShopBean));
                    // Each goods of the "-1" group gets its own row and is also collected into
                    // loseEfficacyList.
                    for (CartGoodsBean cartGoodsBean : cartShopBean.getProductList()) {
                        disposeData.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_CART_LOSE_EFFICACY_GOODS, cartGoodsBean));
                        loseEfficacyList.add(cartGoodsBean);
                    }
                } else {
                    disposeData.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_CART_SHOP_HEAD, cartShopBean));
                    List<CartGoodsBean> productList = cartShopBean.getProductList();
                    for (int i = 0; i < productList.size(); i++) {
                        CartGoodsBean goodsBean = productList.get(i);
                        // Marks only the last goods of each shop. For three goods at indexes 0, 1
                        // and 2, only index 2 gets setLast(true); the others are reset to false,
                        // which clears a mark left by an earlier pass.
                        int size = productList.size();
                        goodsBean.setLast(i == size - 1);
                        disposeData.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_CART_GOODS, goodsBean));
                    }
                }
            }
            // The count is taken before recommendation rows are added. Example: one shop with two
            // goods plus a "-1" group with one goods gives 2 heads + 3 goods = 5.
            mCartDataSize = disposeData.size();
        } else {
            // This placeholder row is what isEmptyView looks for.
            disposeData.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_CART_EMPTY));
        }
        // Recommendation rows follow either the cart rows or the empty row. The title row is added
        // once, before all stored recommendation goods.
        if (mRecommendData.size() > 0) {
            disposeData.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_CART_RECOMMEND_TITLE));
            for (GoodsSimpleBean data : mRecommendData) {
                disposeData.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_BOTTOM_GOODS, data));
            }
        }
    }

    @Override
    public boolean isEmptyView(List<BaseTypeBean> data) {
        // True only when the placeholder row is present, which disposeData adds only when
        // mCartList is empty.
        return CollectionUtils.exists(data, baseTypeBean -> baseTypeBean.getType() == ItemTypeConstant.ITEM_TYPE_CART_EMPTY);
    }


    @Override
    public int getCartDataSize() {
        return mCartDataSize;
    }

    /**
     * 功能描述：清除所有数据
     */
    @Override
    public void refreshCartList() {
        // Clears the shops, the overflow cache and the recommendations before reloading. The
        // half-year, invalid and lose-efficacy lists are kept; the first two are replaced by their
        // setters and the last by disposeData.
        overflowData.clear();
        mCartList.clear();
        mRecommendData.clear();
    }

    /**
     * 功能描述：得到购物车商品
     *
     * @param cartGoodsList 购物车当前返回的所有商品
     * @param cartShopList  购物车商铺列表
     */
    @Override
    public void setCartList(List<CartGoodsBean> cartGoodsList, List<CartShopListResponse> cartShopList) {
        // Walks the shops in the server's order and collects, for each shop, the goods in this
        // batch that share its id. Call order across pages matters because only the last existing
        // shop can receive more goods.
        for (CartShopListResponse shop : cartShopList) {
            // With no goods in the batch nothing is added, whatever the shop list holds.
            if (cartGoodsList == null || cartGoodsList.size() <= 0) {
                break;
            }
            String shopId = shop.getShopId();
            CartShopBean cartShopBean = new CartShopBean();
            List<CartGoodsBean> disposeList = new ArrayList<>();
            // When earlier pages already filled mCartList, goods belonging to the last existing
            // shop are appended to it instead of opening a second head for the same shop. Example:
            // page 1 ends with shop A holding 2 goods, and page 2 brings x and y for A and z for
            // B. x and y are appended to A, which now holds 4, and z starts a new shop bean for B.
            int cartListSize = mCartList.size();
            if (cartListSize > 0) {
                CartShopBean cartShopBeanExists = mCartList.get(cartListSize - 1);
                String existsShopId = cartShopBeanExists.getShopId();
                List<CartGoodsBean> productList = cartShopBeanExists.getProductList();
                int size = productList.size();
                for (CartGoodsBean goods : cartGoodsList) {
                    String goodsShopId = goods.getShopId();
                    // The response shop id must not be null here. A goods can match only one shop
                    // of the list, so it is placed once per shop entry.
                    if (shopId.equals(goodsShopId)) {
                        if (goodsShopId.equals(existsShopId)) {
                            productList.add(goods);
                        } else {
                            // Shop fields are copied from its goods; each matching goods writes
                            // the same values again. The discount flag comes from the shop
                            // response instead.
                            cartShopBean.setBaseShopId(goods.getBaseShopId());
                            cartShopBean.setShopId(goods.getShopId());
                            cartShopBean.setShopName(goods.getShopName());
                            cartShopBean.setShopType(goods.getShopType());
                            cartShopBean.setDiscountFlag(shop.getDiscountFlag());
                            disposeList.add(goods);
                        }
                    }
                }
                // The list is written back only when goods were appended, which tells the size
                // before and after apart.
                if (size < productList.size()) {
                    cartShopBeanExists.setProductList(productList);
                }
            } else {
                for (CartGoodsBean goods : cartGoodsList) {
                    if (shopId.equals(goods.getShopId())) {
                        cartShopBean.setBaseShopId(goods.getBaseShopId());
                        cartShopBean.setShopId(goods.getShopId());
                        cartShopBean.setShopName(goods.getShopName());
                        cartShopBean.setShopType(goods.getShopType());
                        cartShopBean.setDiscountFlag(shop.getDiscountFlag());
                        disposeList.add(goods);
                    }
                }
            }
            // A shop with no goods in this batch is not added, so no empty heads appear.
            if (disposeList.size() > 0) {
                cartShopBean.setProductList(disposeList);
                mCartList.add(cartShopBean);
            }
        }
    }

    @Override
    public void checkShop(CartShopBean shopBean) {
        // The matching shop in mCartList must already carry its new check state. That state is
        // copied to its enabled goods, while disabled goods keep their own flag.
        final String shopId = shopBean.getShopId();
        CollectionUtils.forAllDo(mCartList, (index, object) -> {
            if (shopId.equals(object.getShopId())) {
                boolean shopChecked = object.isCheck();
                CollectionUtils.forAllDo(object.getProductList(), (ind, goods) -> {
                    if (goods.isEnable()) {
                        goods.setCheck(shopChecked);
                    }
                });
            }
        });
    }

    @Override
    public void checkGoods(CartGoodsBean checkGoods) {
        // Goods are found by sku id within the goods' own shop. The shop's flag is then worked out
        // again from all its goods.
        final String skuId = checkGoods.getSkuId();
        final String shopId = checkGoods.getShopId();
        CollectionUtils.forAllDo(mCartList, (i, cartShopBean) -> {
            if (shopId.equals(cartShopBean.getShopId())) {
                // An AtomicInteger is used as a counter that the lambda below can change.
                AtomicInteger checkedCount = new AtomicInteger();
                List<CartGoodsBean> productList = cartShopBean.getProductList();
                CollectionUtils.forAllDo(productList, (j, cartGoodsBean) -> {
                    if (skuId.equals(cartGoodsBean.getSkuId())) {
                        cartGoodsBean.setCheck(checkGoods.isCheck());
                    }
                    // Disabled goods count as checked, so they cannot keep a shop unchecked.
                    // Example: goods 1 disabled, goods 2 checked, goods 3 just checked gives a
                    // count of 3, which equals the size, so the shop becomes checked.
                    if (cartGoodsBean.isCheck() || !cartGoodsBean.isEnable()) {
                        checkedCount.getAndIncrement();
                    }
                });
                // The count happens in the same pass as the update, and each goods is updated
                // before it is counted, so the result reflects the new state.
                cartShopBean.setCheck(productList.size() == checkedCount.get());
            }
        });
    }

    /**
     * 功能描述：选择一键购买的商品
     */
    @Override
    public void buyAgainSelected() {
        // Reads the shop id and a JSON array of sku ids saved in SharedPreferences through
        // SPUtils, and checks those goods once the cart is loaded.
        String buyAgainShopId = SPUtils.getInstance().getString("buy_again_shop_id");
        String buyAgainSku = SPUtils.getInstance().getString("buy_again_sku");
        LogUtils.d(buyAgainShopId, buyAgainSku);
        if (!StringUtils.isEmpty(buyAgainShopId) && !StringUtils.isEmpty(buyAgainSku)) {
            // The stored value must be a JSON array of strings; each entry selects one goods in
            // the stored shop.
            ArrayList<String> list = GsonUtils.fromJson(buyAgainSku, GsonUtils.getListType(String.class));
            for (String skuId : list) {
                checkGoods(buyAgainShopId, skuId);
            }
        }
        // Both keys are removed even when they were missing, so a buy-again selection is applied
        // at most once.
        SPUtils.getInstance().remove("buy_again_shop_id");
        SPUtils.getInstance().remove("buy_again_sku");
    }

    /**
     * 功能描述：校验一键购买的商品
     */
    private void checkGoods(String shopId, String skuId) {
        // Same walk as the public checkGoods, but it only ever sets the goods to checked and never
        // unchecks it.
        LogUtils.d(shopId, skuId);
        CollectionUtils.forAllDo(mCartList, (i, cartShopBean) -> {
            if (shopId.equals(cartShopBean.getShopId())) {
                AtomicInteger checkedCount = new AtomicInteger();
                List<CartGoodsBean> productList = cartShopBean.getProductList();
                CollectionUtils.forAllDo(productList, (j, cartGoodsBean) -> {
                    if (skuId.equals(cartGoodsBean.getSkuId())) {
                        cartGoodsBean.setCheck(true);
                    }
                    if (cartGoodsBean.isCheck() || !cartGoodsBean.isEnable()) {
                        checkedCount.getAndIncrement();
                    }
                });
                cartShopBean.setCheck(productList.size() == checkedCount.get());
            }
        });
    }


    /**
     * 功能描述：购物车全选
     */
    @Override
    public void checkAll(boolean all) {
        // Disabled shops keep their flags together with all their goods, and disabled goods inside
        // enabled shops are skipped as well.
        CollectionUtils.forAllDo(mCartList, (index, cartShopBean) -> {
            if (cartShopBean.isEnable()) {
                cartShopBean.setCheck(all);
                CollectionUtils.forAllDo(cartShopBean.getProductList(), (ind, cartGoodsBean) -> {
                    if (cartGoodsBean.isEnable()) {
                        cartGoodsBean.setCheck(all);
                    }
                });
            }
        });
    }


    /**
     * 功能描述：判断是否全部选中
     *
     * @return true 全选
     */
    @Override
    public boolean isAllCheck() {
        // selectRejected keeps the shops for which the lambda is false, that is, enabled shops
        // whose id is not "-1".
        Collection<CartShopBean> shopBeanList = CollectionUtils.selectRejected(mCartList, object -> (!StringUtils.isEmpty(object.getShopId()) && object.getShopId().equals("-1")) || !object.isEnable());
        AtomicInteger checkedCount = new AtomicInteger();
        CollectionUtils.forAllDo(shopBeanList, (ind, obj) -> {
            if (obj.isCheck()) {
                checkedCount.getAndIncrement();
            }
        });
        // A cart with no such shop reports false, so an empty cart never shows as all selected.
        return shopBeanList.size() != 0 && shopBeanList.size() == checkedCount.get();
    }

    /**
     * 功能描述：设置半年前未购买
     */
    @Override
    public void setHalfYearAgoList(List<CartGoodsSimpleBean> list) {
        // A null list is ignored, while an empty list clears the stored goods.
        if (list != null) {
            halfYearAgoCartList.clear();
            halfYearAgoCartList.addAll(list);
        }
    }

    /**
     * 功能描述：设置失效商品
     */
    @Override
    public void setInvalidList(List<CartGoodsSimpleBean> list) {
        // Same rule as setHalfYearAgoList: null keeps the old contents.
        if (list != null) {
            invalidCartList.clear();
            invalidCartList.addAll(list);
        }
    }

    /**
     * 功能描述：得到超出商品
     */
    @Override
    public List<CartOverflowBean> getOverflowData() {
        // Once built, the same list is returned until refreshCartList clears it. If both source
        // lists are empty, nothing is stored and the next call tries again.
        if (overflowData.size() != 0) {
            return overflowData;
        }
        // There are at most two groups, invalid goods first and half-year goods second, each with
        // its all flag set.
        if (invalidCartList.size() > 0) {
            CartOverflowBean cartOverflowBean = new CartOverflowBean();
            cartOverflowBean.setTitle("失效商品");
            cartOverflowBean.setAll(true);
            cartOverflowBean.setGoodsData(invalidCartList);
            overflowData.add(cartOverflowBean);
        }
        if (halfYearAgoCartList.size() > 0) {
            CartOverflowBean cartOverflowBean = new CartOverflowBean();
            cartOverflowBean.setTitle("建议清理");
            cartOverflowBean.setAll(true);
            cartOverflowBean.setGoodsData(halfYearAgoCartList);
            overflowData.add(cartOverflowBean);
        }
        return overflowData;
    }

    /**
     * 功能描述：得到选中的商品
     *
     * @return 选中的商品集合
     */
    @Override
    public List<CommodityBean> getCheckGoods() {
        // Turns every checked goods across all shops into a CommodityBean carrying id, product,
        // sku, shop ids and quantity.
        List<CommodityBean> list = new ArrayList<>();
        for (CartShopBean cartShopBean : mCartList) {
            for (CartGoodsBean cartGoodsBean : cartShopBean.getProductList()) {
                if (cartGoodsBean.isCheck()) {
                    // Only goods whose invalidFlag equals 10 are passed on; checked goods with any
                    // other value are skipped. getSelectGoods uses the same rule.
                    if (cartGoodsBean.getInvalidFlag() != 10) {
                        continue;
                    }
                    CommodityBean commodityBean = new CommodityBean();
                    commodityBean.setId(cartGoodsBean.getId());
                    commodityBean.setProductId(cartGoodsBean.getProductId());
                    commodityBean.setSkuId(cartGoodsBean.getSkuId());
                    commodityBean.setShopId(cartGoodsBean.getShopId());
                    commodityBean.setBaseShopId(cartGoodsBean.getBaseShopId());
                    commodityBean.setQuantity(cartGoodsBean.getQuantity());
                    list.add(commodityBean);
                }
            }
        }
        return list;
    }

    /**
     * 功能描述：得到购物车商品数据
     */
    @Override
    public List<CartShopBean> getCartData() {
        // Returns the live list, so changes made by the caller change the model.
        return mCartList;
    }

    /**
     * 功能描述：得到失效商品数据
     */
    @Override
    public List<CartGoodsBean> getLoseEfficacyData() {
        // Holds what the last disposeData collected from the "-1" group.
        return loseEfficacyList;
    }

    @Override
    public void setRecommendData(int page, List<BaseTypeBean> disposeData, List<GoodsSimpleBean> recommendData) {
        // An empty page adds nothing, not even the title.
        if (recommendData.size() > 0) {
            mRecommendData.addAll(recommendData);
            // Pages are appended to mRecommendData so that disposeData can rebuild all of them
            // later. The rows of this page go straight onto the caller's list, and only the first
            // page adds the title row. Example: page 2 with four goods appends four rows and no
            // title.
            if (page <= 1) {
                disposeData.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_CART_RECOMMEND_TITLE));
            }
            for (GoodsSimpleBean data : recommendData) {
                disposeData.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_HOME_BOTTOM_GOODS, data));
            }
        }
    }

    @Override
    public void updateGoodsInfo(CartGoodsUpdateResponse info, String existsSkuId) {
        // Used after a goods is changed in the cart. Every goods carrying the old sku is removed
        // first, then the goods with the response's sku in the response's shop gets the new
        // quantity.
        String shopId = info.getShopId();
        String skuId = info.getSkuId();

        for (CartShopBean cartShopBean : mCartList) {
            List<CartGoodsBean> productList = cartShopBean.getProductList();
            for (int i = 0; i < productList.size(); i++) {
                CartGoodsBean cartGoodsBean = productList.get(i);
                String existsId = cartGoodsBean.getSkuId();
                // Goods sku ids must be non-null for this equals call.
                if (existsId.equals(existsSkuId)) {
                    // After a removal the following item moves down one index, so i is stepped
                    // back to avoid skipping it. A shop can be left with an empty product list and
                    // stays in mCartList.
                    productList.remove(cartGoodsBean);
                    i--;
                }
            }
        }

        // Built without schedulers, this chain runs on the calling thread and has finished when
        // the method returns.
        Observable.fromIterable(mCartList)
                .filter(new Predicate<CartShopBean>() {
                    @Override
                    public boolean test(CartShopBean cartShopBean) throws Exception {
                        String shopid = cartShopBean.getShopId();
                        return shopId.equals(shopid);
                    }
                }).flatMap(new Function<CartShopBean, ObservableSource<CartGoodsBean>>() {
            @Override
            public ObservableSource<CartGoodsBean> apply(CartShopBean cartShopBean) throws Exception {
                List<CartGoodsBean> productList = cartShopBean.getProductList();
                return Observable.fromIterable(productList);
            }
        }).filter(new Predicate<CartGoodsBean>() {
            @Override
            public boolean test(CartGoodsBean cartGoodsBean) throws Exception {
                String id = cartGoodsBean.getSkuId();
                return skuId.equals(id);
            }
        }).subscribe(new MyObserver<CartGoodsBean>() {
            @Override
            public void onNext(CartGoodsBean cartGoodsBean) {
                cartGoodsBean.setQuantity(info.getQuantity());
                cartGoodsBean.setTempQuantity(info.getQuantity());
                // For a checked goods, the public checkGoods runs again with its own checked
                // state, which works out the shop's flag over the changed product list.
                if (cartGoodsBean.isCheck()) {
                    checkGoods(cartGoodsBean);
                }
            }

            @Override
            protected void onError(ApiException e) {
            }
        });
    }

    @Override
    public List<String> getShopIdList() {
        // One id per shop in mCartList order, including "-1" when that group is present.
        List<String> list = new ArrayList<>();
        for (CartShopBean cartShopBean : mCartList) {
            final String shopId = cartShopBean.getShopId();
            list.add(shopId);
        }
        return list;
    }

    @Override
    public List<GetKillTokenRequest> getCheckGoodsAndSeckill() {
        // Collects the checked goods with a seckill flag into token requests, each tagged with the
        // logged-in user id. The Rx chain runs on the caller's thread, so the list is full before
        // the filter below.
        final List<GetKillTokenRequest> list = new ArrayList<>();
        Observable.fromIterable(mCartList)
                .flatMap(new Function<CartShopBean, ObservableSource<CartGoodsBean>>() {
                    @Override
                    public ObservableSource<CartGoodsBean> apply(CartShopBean cartShopBean) throws Exception {
                        List<CartGoodsBean> productList = cartShopBean.getProductList();
                        return Observable.fromIterable(productList);
                    }
                })
                .filter(new Predicate<CartGoodsBean>() {
                    @Override
                    public boolean test(CartGoodsBean cartGoodsBean) throws Exception {
                        boolean check = cartGoodsBean.isCheck();
                        // Only checked goods whose seckill flag equals 10 pass.
                        int flag = cartGoodsBean.getSeckillActivityFlag();
                        return check && flag == 10;
                    }
                })
                .map(new Function<CartGoodsBean, GetKillTokenRequest>() {
                    @Override
                    public GetKillTokenRequest apply(CartGoodsBean cartGoodsBean) throws Exception {
                        GetKillTokenRequest request = new GetKillTokenRequest();
                        request.setQuantity(cartGoodsBean.getQuantity());
                        request.setSkuId(cartGoodsBean.getSkuId());
                        request.setUserId(LoginUserManager.getLoginUid());
                        List<CartGoodsBean.ActivityInfoBean> activityInfoList = cartGoodsBean.getActivityInfoList();
                        // Every second-kill activity of the goods is examined, and when several
                        // qualify the last one wins the activity id.
                        for (CartGoodsBean.ActivityInfoBean activityInfoBean : activityInfoList) {
                            if (activityInfoBean.getActivityType() == ActivityType.SECOND_KILL.getValue()) {
                                // TimeUtils.getTimeSpan gives the begin time minus the server time
                                // in milliseconds. A begin at 10:00:00 and a server time of
                                // 10:05:00 give -300000.
                                long timeSpan = TimeUtils.getTimeSpan(activityInfoBean.getBeginTime(), activityInfoBean.getServerTime(), TimeConstants.MSEC);
                                if (timeSpan < 0) {
                                    // Only a negative span, meaning the activity began before the
                                    // server time, sets the id. Otherwise the request keeps no
                                    // activity id.
                                    request.setSeckillActivityId(activityInfoBean.getActivityId());
                                }
                            }
                        }
                        return request;
                    }
                }).subscribe(new MyObserver<GetKillTokenRequest>() {
            @Override
            public void onNext(GetKillTokenRequest getKillTokenRequest) {
                // Each request is gathered here as the chain emits it.
                list.add(getKillTokenRequest);
            }

            @Override
            protected void onError(ApiException e) {

            }
        });
        // CollectionUtils.filter removes the entries for which this returns false, so only
        // requests with a non-empty activity id are returned.
        CollectionUtils.filter(list, new CollectionUtils.Predicate<GetKillTokenRequest>() {
            @Override
            public boolean evaluate(GetKillTokenRequest getKillTokenRequest) {
                String seckillActivityId = getKillTokenRequest.getSeckillActivityId();
                return seckillActivityId != null && !StringUtils.isEmpty(seckillActivityId);
            }
        });

        return list;
    }

    @Override
    public ArrayList<FillOrderConfirmOrderRequest.ShopsBean> getFillOrderData() {
        // Groups the selected goods into one ShopsBean per shop id, with shops in the order their
        // first goods appears and products in cart order.
        ArrayList<FillOrderConfirmOrderRequest.ShopsBean> list = new ArrayList<>();
        // The selected goods are those checked with invalidFlag 10, the same rule getCheckGoods
        // applies.
        List<CartGoodsBean> cartGoodsBeanList = getSelectGoods();
        for (int j = 0; j < cartGoodsBeanList.size(); j++) {
            CartGoodsBean item = cartGoodsBeanList.get(j);

            String shopId = item.getShopId();//要下单的商品的shopid
            // cishu counts the shops already built that did not match. A match breaks out early,
            // so cishu equal to the list size means no shop matched. Example with shops [A, B] and
            // an item of shop B: A does not match (cishu = 1), B matches and the loop breaks, and
            // 1 ≠ 2 so no shop is added. An item of shop C gives cishu = 2, which opens a new
            // shop.
            int cishu = 0;
            for (int i = 0; i < list.size(); i++) {
                FillOrderConfirmOrderRequest.ShopsBean shopsBean = list.get(i);
                if (shopId.equals(shopsBean.getShopId())) {//如果在已经添加到下单的sku 中有此shopid，则把该item添加进去
                    setGoodsItem(item, shopsBean.getProducts());
                    break;
                } else {
                    cishu = cishu + 1;
                }
            }

            // On an empty list the inner loop does not run and 0 equals 0, so the first item
            // always opens a shop.
            if (cishu == list.size()) {//如果shopId没有包含，则表明它没有被添加，故添加它
                FillOrderConfirmOrderRequest.ShopsBean shopsBean = new FillOrderConfirmOrderRequest.ShopsBean();
                shopsBean.setShopId(shopId);
                shopsBean.setShopName(item.getShopName());
                // Every new shop starts with coupon id "-1".
                shopsBean.setShopCouponId("-1");
                // The shop type must be a numeric string, because Integer.parseInt throws
                // NumberFormatException otherwise.
                shopsBean.setShopType(Integer.parseInt(item.getShopType()));
                ArrayList<FillOrderConfirmOrderRequest.ProductsBean> productsBeans = new ArrayList<>();
                setGoodsItem(item, productsBeans);
                shopsBean.setProducts(productsBeans);
                list.add(shopsBean);
            }
        }
        return list;
    }

    @Override
    public void removeFailureGoods(List<ErrorProductBean> skuIdList) {
        // Unchecks goods named in the error list. The zero-quantity test sits inside the loop over
        // that list, so with an empty list nothing changes, and shop flags are left as they are
        // here.
        Observable.fromIterable(mCartList).flatMap(new Function<CartShopBean, ObservableSource<CartGoodsBean>>() {
            @Override
            public ObservableSource<CartGoodsBean> apply(CartShopBean shopBean) throws Exception {
                List<CartGoodsBean> productList = shopBean.getProductList();
                return Observable.fromIterable(productList);
            }
        }).subscribe(new MyObserver<CartGoodsBean>() {
            @Override
            public void onNext(CartGoodsBean cartGoodsBean) {
                String skuId = cartGoodsBean.getSkuId();
                for (ErrorProductBean bean : skuIdList) {
                    // Goods sku ids must be non-null, because equals is called on them.
                    if (skuId.equals(bean.getSkuId()) || cartGoodsBean.getQuantity() == 0) {
                        cartGoodsBean.setCheck(false);
                    }
                }
            }

            @Override
            protected void onError(ApiException e) {

            }
        });

    }

    @Override
    public void removeFailureGoodsNotify(List<ErrorProductBean> skuIdList) {
        // Same rule as removeFailureGoods, but the goods' shop is unchecked too. TextUtils.equals
        // also accepts null sku ids.
        CollectionUtils.forAllDo(this.mCartList, (i, item) -> {
            List<CartGoodsBean> list = item.getProductList();
            for (CartGoodsBean e : list) {
                String skuId = e.getSkuId();
                for (ErrorProductBean bean : skuIdList) {
                    // An empty error list again leaves zero-quantity goods untouched.
                    if (TextUtils.equals(skuId, bean.getSkuId()) || e.getQuantity() == 0) {
                        e.setCheck(false);
                        item.setCheck(false);
                    }
                }
            }
        });
    }

    private void setGoodsItem(CartGoodsBean goods, List<FillOrderConfirmOrderRequest.ProductsBean> productsBeans) {
        // Builds one order product from a cart goods and appends it to the given list, which is
        // either an existing shop's products or a new one.
        FillOrderConfirmOrderRequest.ProductsBean productsBean = new FillOrderConfirmOrderRequest.ProductsBean();
        productsBean.setProductId(goods.getProductId());
        productsBean.setSkuId(goods.getSkuId());
        productsBean.setSelfRunFlag(goods.getSelfRunFlag());
        productsBean.setSkuName(goods.getSkuName());
        productsBean.setSkuAttr(goods.getSkuAttr());
        productsBean.setQuantity(goods.getQuantity());
        productsBean.setProductImg(goods.getThumbUrl());
        // The price starts as the current price and may be replaced just below.
        productsBean.setPrice(goods.getCurrentPrice());

        // Only the first activity can change the price, but every activity is copied into the
        // request. Goods with a null or empty activity list get no activity infos.
        List<CartGoodsBean.ActivityInfoBean> activityInfoList = goods.getActivityInfoList();
        if (activityInfoList != null && activityInfoList.size() > 0) {
            List<FillOrderConfirmOrderRequest.ActivityInfoBean> activityInfoBeanList = new ArrayList<>();
            //只取第一个活动的价格
            CartGoodsBean.ActivityInfoBean activityInfoBean = activityInfoList.get(0);
            if (!TextUtils.isEmpty(activityInfoBean.getActivityPrice())) {//如果当前商品有活动价，把该商品的价格设置为活动价
                productsBean.setPrice(activityInfoBean.getActivityPrice());
            }
            for (int i = 0; i < activityInfoList.size(); i++) {
                CartGoodsBean.ActivityInfoBean infoBean = activityInfoList.get(i);
                FillOrderConfirmOrderRequest.ActivityInfoBean activityInfoBeans = new FillOrderConfirmOrderRequest.ActivityInfoBean();
                activityInfoBeans.setActivityId(infoBean.getActivityId());
                activityInfoBeans.setActivityType(String.valueOf(infoBean.getActivityType()));
                // joinActivity is always written as 0, and the activity type is sent as its
                // decimal string.
                activityInfoBeans.setJoinActivity(0);
                activityInfoBeans.setGroupBuyingCode(infoBean.getGroupBuyingCode());
                activityInfoBeans.setPageActivityStatus(infoBean.getPageActivityStatus());
                //直降类型，有值时才设置
                String straightDownType = infoBean.getStraightDownType();
                // Left unset when empty, which also keeps parseInt away from an empty string.
                if (!StringUtils.isEmpty(straightDownType)) {
                    activityInfoBeans.setStraightDownType(Integer.parseInt(straightDownType));
                }
                activityInfoBeanList.add(activityInfoBeans);
            }
            productsBean.setActivityInfos(activityInfoBeanList);
        }
        productsBeans.add(productsBean);
    }


    /**
     * 功能描述：得到选中数据
     */
    private List<CartGoodsBean> getSelectGoods() {
        // Keeps cart order across shops, which getFillOrderData relies on for the order of shops
        // and products.
        List<CartGoodsBean> list = new ArrayList<>();
        for (CartShopBean cartShopBean : mCartList) {
            for (CartGoodsBean cartGoodsBean : cartShopBean.getProductList()) {
                boolean check = cartGoodsBean.isCheck();
                if (check) {
                    int efficacyFlag = cartGoodsBean.getInvalidFlag();
                    if (efficacyFlag == 10) {
                        list.add(cartGoodsBean);
                    }
                }
            }
        }
        return list;
    }


    /**
     * 功能描述：检查是否下架
     *
     * @return 检查是否下架
     */
    @Override
    public List<ErrorProductBean> getNotOnSaleGoods(List<String> skuIdList) {
        // Each cart goods is matched against every id, so a duplicate id yields a duplicate entry.
        // The remaining inventory reported is the goods' current cart quantity.
        List<ErrorProductBean> list = new ArrayList<>();
        for (CartShopBean cartShopBean : mCartList) {
            for (CartGoodsBean cartGoodsBean : cartShopBean.getProductList()) {
                for (String e : skuIdList) {
                    if (cartGoodsBean.getSkuId().equals(e)) {
                        ErrorProductBean errorProductBean = new ErrorProductBean();
                        errorProductBean.setSkuId(cartGoodsBean.getSkuId());
                        errorProductBean.setSkuName(cartGoodsBean.getSkuName());
                        errorProductBean.setThumbUrl(cartGoodsBean.getThumbUrl());
                        // The quantity is turned into a string, for example 3 becomes "3".
                        errorProductBean.setRemnantInventory(String.valueOf(cartGoodsBean.getQuantity()));
                        list.add(errorProductBean);
                    }
                }
            }
        }
        return list;
    }


    /**
     * 功能描述：得到库存不足的商品
     */
    @Override
    public List<ErrorProductBean> getNotEnoughGoods(List<CheckInventoryResponse.InventoryNotEnoughBean> list) {
        // Lowers each short goods in the cart to the stock the server reported and returns one
        // error entry per match.
        List<ErrorProductBean> errorProductBeans = new ArrayList<>();
        for (CartShopBean cartShopBean : mCartList) {
            for (CartGoodsBean cartGoodsBean : cartShopBean.getProductList()) {
                for (CheckInventoryResponse.InventoryNotEnoughBean inventoryNotEnoughBean : list) {
                    String skuId = inventoryNotEnoughBean.getSkuId();
                    if (cartGoodsBean.getSkuId().equals(skuId)) {
                        // This changes the goods in mCartList, so the value reported below is the
                        // new stock. Example: cart quantity 5 and inventory 2 give quantity 2 and
                        // a remnant of "2".
                        cartGoodsBean.setQuantity(inventoryNotEnoughBean.getInventory());
                        ErrorProductBean errorProductBean = new ErrorProductBean();
                        errorProductBean.setSkuId(skuId);
                        errorProductBean.setSkuName(cartGoodsBean.getSkuName());
                        errorProductBean.setThumbUrl(cartGoodsBean.getThumbUrl());
                        errorProductBean.setRemnantInventory(String.valueOf(cartGoodsBean.getQuantity()));
                        errorProductBeans.add(errorProductBean);
                    }
                }
            }
        }
        return errorProductBeans;
    }

    /**
     * 功能描述：得到限时活动不足商品
     *
     * @param limitActivityNotEnoughList 限时活动不足商品
     */
    @Override
    public List<ErrorProductBean> getLimitActivityGoods(List<CheckInventoryResponse.LimitActivityNotEnough> limitActivityNotEnoughList) {
        List<ErrorProductBean> errorProductBeans = new ArrayList<>();
        // A null list yields an empty result instead of an exception.
        if (limitActivityNotEnoughList == null) {
            return errorProductBeans;
        }
        for (int i = 0; i < limitActivityNotEnoughList.size(); i++) {
            CheckInventoryResponse.LimitActivityNotEnough bean = limitActivityNotEnoughList.get(i);
            ErrorProductBean errorProductBean = new ErrorProductBean();
            errorProductBean.setSkuId(bean.getSkuId());
            errorProductBean.setSkuName(bean.getSkuName());
            errorProductBean.setThumbUrl(bean.getSkuPicUrl());
            // Entries come straight from the response, not from cart goods, and the remaining
            // amount is the per-person limit left.
            errorProductBean.setRemnantInventory(String.valueOf(bean.getPersonLeftLimitNum()));
            errorProductBeans.add(errorProductBean);

        }
        return errorProductBeans;
    }


    /**
     * 功能描述：切换编辑
     */
    @Override
    public void onEditCheckedChanged(boolean isEditOption) {
        // Sets the edit flag on every goods in every shop, including the "-1" group, whether or
        // not it is enabled.
        CollectionUtils.forAllDo(mCartList, (i, cartShopBean) -> CollectionUtils.forAllDo(cartShopBean.getProductList(), (i1, cartGoodsBean) -> cartGoodsBean.setEdit(isEditOption)));
    }


}
