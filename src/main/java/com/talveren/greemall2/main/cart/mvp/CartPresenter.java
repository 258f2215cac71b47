/*
 * Drives the cart screen: it loads the cart count, the default address, the shop list, paged cart
 * goods and, after the last cart page, pages of recommended goods. It also handles selecting,
 * deleting, moving to favorites, and changing quantity or attributes. Checkout runs an inventory
 * check, then a flash-sale token check, before the order-fill screen opens. On load, getNetData
 * asks for count and address in parallel; a successful address leads to getShopList, then
 * getCartGoodsList, then onSuccessful and verifyState. `currentAddressInfo` supplies the optional
 * address bean for almost every request, and `disposeModel` holds the row list and selection state
 * every handler reads.
 */
package com.talveren.greemall2.main.cart.mvp;

import android.content.Intent;
import android.os.SystemClock;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.AddressInfoManager;
import com.talveren.greemall2.base.BaseTypeBean;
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
import com.talveren.greemall2.fillorder.view.FillOrderActivity;
import com.talveren.greemall2.main.cart.bean.CarGoodsBeanCheck;
import com.talveren.greemall2.main.cart.bean.CarShopBeanCheck;
import com.talveren.greemall2.main.cart.bean.CartGoodsBean;
import com.talveren.greemall2.main.cart.bean.CartGoodsSimpleBean;
import com.talveren.greemall2.main.cart.bean.CartShopBean;
import com.talveren.greemall2.main.cart.bean.GetKillTokenRequest;
import com.talveren.greemall2.main.cart.bean.KillTokenVerifyRequest;
import com.talveren.greemall2.main.cart.bean.UserReceiveAddressBean;
import com.talveren.greemall2.productdetail.view.FindForSimilarActivity;
import com.talveren.greemall2.productdetail.view.ProductDetailActivity;
import com.talveren.greemall2.widget.CartMenuDialog;
import com.talveren.greemall2.widget.FailureGoodsDialog;
import com.talveren.greemall2.widget.OnDialogConfirmClickListener;
import com.braritra.MTAManager;
import com.braritra.bean.AppFavoritesEvent;
import com.braritra.bean.CommodityWrapper;
import com.braritra.util.AppDataUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Also acts as the callback for cart goods pages: the anonymous callback in getCartGoodsList
 * forwards to this class's own onSuccessful and onFailed after its refresh bookkeeping.
 */
public class CartPresenter implements CartContract.ICartPresenter, OnHttpCallBack<CartListResponse> {

    private final CartContract.CartView mView;
    private final CartModel mModel;
    /**
     * Every list change and selection query in this presenter goes through this object, and
     * verifyState reads it back into the view.
     */
    private final CartDataDisposeModel disposeModel;//消息处理model
    /**
     * Set only when the default-address request succeeds; until then getUserReceiveAddressBean
     * returns null, and the error-code dialogs have no address to show.
     */
    private CartAddressInfo currentAddressInfo;//当前地址信息

    /***************************************购物车数据请求和已选择的字段**********************************************/
    private List<CartShopListResponse> mShopList = new ArrayList<>();//购物车商店列表，调用shopList接口的到的数据

    /**
     * Taken from the latest goods page; onLoadMore uses it to choose between another cart page and
     * the next recommend page.
     */
    private boolean isNextPage;//是否有下一页
    /**
     * Together with mAddCartTime and mSkuIds, this forms the paging cursor sent with the next
     * goods request; all three are updated only by recordParam.
     */
    private String mBaseShopId; //购物车最后请求的店铺id

    private String mAddCartTime; //加车时间

    /**
     * Grows with every page and is cleared only when a refresh page arrives, so each later page
     * request carries every skuId loaded so far.
     */
    private final List<String> mSkuIds = new ArrayList<>(); //已加载的商品skuId

    /**
     * Stored when the attribute dialog opens, so updateGoodsInfo can find the row by its previous
     * sku after the server returns the new one.
     */
    private String mOldSkuId;

    /**
     * Rebuilt by saveSkuBeanListForMTA right before postToCollectMTA sends it.
     */
    private final List<CommodityWrapper> proMtaList = new ArrayList<>();
    /***************************************购物车数据请求和已选择的字段**********************************************/


    /***************************************推荐列表**********************************************/

    private final RecommendListModel recommendListModel;
    /**
     * Reset to 0 by refresh and incremented before each recommend request, so the first recommend
     * request after a refresh asks for page 1.
     */
    private int pageIndex = 0;

    /***************************************推荐列表**********************************************/

    private final KillVerifyModel killModel;

    /**
     * This flag and isSuggestClearList start false when their requests go out. Each becomes true
     * on success or failure, and only a success calls showCartOverflowDialog. The dialog therefore
     * appears only when the later of the two responses is a success. Example: invalid list
     * succeeds first (no dialog, other flag still false), then suggest list succeeds and the
     * dialog opens.
     */
    private boolean isInvalidList;
    private boolean isSuggestClearList;

    /**
     * Both network models are tied to the view's lifecycle; the flash-sale model is not.
     */
    public CartPresenter(CartContract.CartView view) {
        this.mView = view;
        mModel = new CartModel(view.getLifeCycle());
        disposeModel = new CartDataDisposeModel();
        recommendListModel = new RecommendListModel(view.getLifeCycle());
        killModel = new KillVerifyModel();
    }


    /**
     * The count and address requests run concurrently, so their callbacks may arrive in either
     * order.
     */
    @Override
    public void getNetData() {
        String userId = mView.getUserId();
        getCartSize(userId);
        //获取地址 - 获取购物车列表 (下面先手动主动先调用的地址接口)
        getAddress(userId);
    }

    /**
     * 获取购物车数量 (会跟 购物车列表接口 同步请求)
     */
    private void getCartSize(String userId) {

        // Runs on every load and refresh; the cart count shown in the view is updated on each
        // success.
        mModel.getCartSize(userId, new OnHttpCallBack<CartSizeResponse>() {
            @Override
            public void onSuccessful(CartSizeResponse cartSizeResponse) {
                int cartSize = cartSizeResponse.getCartSize();
                mView.setCartSize(cartSize); //购物车、 标题栏提示有多少商品

                //If the quantity of items exceeds 90
                if (cartSize > 90 && mView.isFragmentShow() && !mView.getIsShowCartOverflowDialog()) {
                    // The two extra lists are fetched only when there are more than 90 items, the
                    // fragment is visible and the overflow dialog is not already up; 91 items
                    // qualifies, 90 does not.
                    getInvalidList(userId);
                    getSuggestClearList(userId);
                }
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
            }
        });


    }

    /**
     * 获取用户的默认地址
     */
    private void getAddress(String userId) {

        // The shop list is requested only after a successful address, so every cart request after
        // it can carry the address codes.
        mModel.getUserDefaultAddress(userId, new OnHttpCallBack<CartAddressInfo>() {
            @Override
            public void onSuccessful(CartAddressInfo cartAddressInfo) {
                currentAddressInfo = cartAddressInfo;
                mView.showAddress(cartAddressInfo);
                getShopList(userId);
            }

            @Override
            public void onFailed(ApiException e) {
                //地址请求失败时加载推荐列表
                pageIndex++;
                // On failure no cart goods are requested at all; the screen goes straight to the
                // next recommend page.
                getRecommendList();
            }
        });
    }

    /**
     * 获取购物车商店列表
     */
    private void getShopList(String userId) {

        // The address bean may be null here, for example when the address is flagged as an error
        // and has an id.
        mModel.getShopList(userId, getUserReceiveAddressBean(), new OnHttpCallBack<List<CartShopListResponse>>() {
            @Override
            public void onSuccessful(List<CartShopListResponse> cartShopListResponses) {
                // mShopList must be set before any goods page arrives, because recordParam looks
                // up addCartTime in it. An empty or null shop list requests no goods: the old
                // rows are dropped, the empty view is shown and the recommend list follows.
                mShopList = cartShopListResponses;
                if (cartShopListResponses != null && !cartShopListResponses.isEmpty()) {
                    // The first page is a refresh with an empty shop id, an empty add time and a
                    // null sku list, so the server starts from the beginning.
                    getCartGoodsList(true, userId, "", "", null);
                } else {
                    disposeModel.refreshCartList();
                    isNextPage = false;
                    verifyState();
                    // With isNextPage just set false, this goes straight to the recommend list.
                    onLoadMore();
                }
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
            }
        });
    }

    /**
     * 分页获取购物车里的商品
     */
    private void getCartGoodsList(boolean isRefresh, String userId, String baseShopId, String addCartTime, List<String> skuId) {
        // Shared by the first page (isRefresh true) and later pages from onLoadMore (isRefresh
        // false).
        mModel.getCartGoodsList(userId, getUserReceiveAddressBean(), baseShopId, addCartTime, skuId, new OnHttpCallBack<CartListResponse>() {
            @Override
            public void onSuccessful(CartListResponse cartListResponse) {
                // Old rows are dropped only once the new first page has arrived, so a failed
                // refresh leaves the previous list on screen. The sku list is cleared before
                // onSuccessful appends this page's skus.
                if (isRefresh) {
                    disposeModel.refreshCartList();
                    mSkuIds.clear();
                }
                CartPresenter.this.onSuccessful(cartListResponse);

                // Auto-paging: while the view holds fewer than 10 entries, another page is
                // requested. Example: a first page that yields 6 entries triggers onLoadMore,
                // which fetches the next cart page or, when none is left, recommend goods.
                if (mView.getCartListData().size() < 10) {
                    //自动 下一页
                    onLoadMore();
                }
            }

            @Override
            public void onFailed(ApiException e) {

                CartPresenter.this.onFailed(e);
                // For error code 2104 the update-address dialog opens, but only when an address
                // with an info bean was loaded; otherwise only the error from onFailed is shown.
                if (e.getCode() == 2104) {
                    AddressInfoBean infoBean = null;
                    if (currentAddressInfo != null) {
                        infoBean = currentAddressInfo.getAddressInfoBean();
                    }
                    if (infoBean != null) {
                        mView.showUpdateAddrDialog(infoBean);
                    }
                }
            }
        });
    }

    /**
     * 购物车商品列表回调
     */

    @Override
    public void onSuccessful(CartListResponse data) {
        // A null page changes nothing, including isNextPage and the paging cursor.
        if (data == null) {
            return;
        }
        // The cursor is recorded before the rows are merged, so a following onLoadMore continues
        // from this page's last item.
        recordParam(data);
        isNextPage = data.isNextPage();

        List<CartGoodsBean> list = data.getList();
        disposeModel.setCartList(list, mShopList);
        verifyState();
    }

    /**
     * 记录商店Id，加车时间 和 skuId
     *
     * @param bean 当前分页数据
     */
    private void recordParam(CartListResponse bean) {
        // Builds the paging cursor from this page. The last item's base shop id becomes
        // mBaseShopId, and the matching shop in mShopList supplies mAddCartTime; if several shops
        // match, the last one wins. If none match, the previous time is kept. Every sku on the
        // page is then appended. Example: a page ending with base shop "B" whose shop entry has
        // time T sends B, T and all loaded skus with the next request. An empty page leaves the
        // cursor unchanged.
        List<CartGoodsBean> list = bean.getList();
        if (list != null && list.size() > 0) {
            int size = list.size();
            CartGoodsBean goodsBean = list.get(size - 1);//获取最后一个
            mBaseShopId = goodsBean.getBaseShopId();     //记录 最后一个商店Id


            for (CartShopListResponse response : mShopList) {
                if (mBaseShopId.equals(response.getShopId())) {
                    mAddCartTime = response.getAddCartTime();
                }
            }

            for (CartGoodsBean cartGoodsBean : list) {
                mSkuIds.add(cartGoodsBean.getSkuId());
            }
        }
    }


    /**
     * Update data
     */
    private void verifyState() {
        // Runs after every data or selection change. It rebuilds the rows from the model, then
        // updates the all-check box and the empty view, and requests a fresh summary.
        disposeModel.disposeData(mView.getCartListData());
        //再买一单  已经失效的商品不可选中
        mView.refreshFinish();

        // Runs after the view refresh, and the view's list is then read again for the empty-view
        // check.
        disposeModel.buyAgainSelected();

        //全选
        mView.setAllCheck(disposeModel.isAllCheck());

        //空视图
        mView.onEmptyView(disposeModel.isEmptyView(mView.getCartListData()));

        //显示汇总信息
        getCartSummary();
    }

    /**
     * 提示半年后清除
     */
    private void getSuggestClearList(String userId) {
        // Clears the flag first so a dialog cannot open from an earlier round's result.
        isSuggestClearList = false;
        mModel.getSuggestClearList(userId, getUserReceiveAddressBean(), new OnHttpCallBack<CartSuggestClearResponse>() {
            @Override
            public void onSuccessful(CartSuggestClearResponse response) {
                isSuggestClearList = true;
                // The half-year list is stored before the flag check, so getOverflowData can
                // include it once both lists are in.
                disposeModel.setHalfYearAgoList(response.getHalfYearAgoCartList());
                showCartOverflowDialog();
            }

            @Override
            public void onFailed(ApiException e) {
                isSuggestClearList = true;
                mView.onError(e);
            }
        });
    }

    /**
     * Invalid goods
     */
    private void getInvalidList(String userId) {
        isInvalidList = false;
        mModel.getInvalidList(userId, getUserReceiveAddressBean(), new OnHttpCallBack<CartInvalidGoodsResponse>() {
            @Override
            public void onSuccessful(CartInvalidGoodsResponse response) {
                isInvalidList = true;
                // Stored in the dispose model for getOverflowData, as with the half-year list.
                disposeModel.setInvalidList(response.getInvalidCartList());
                showCartOverflowDialog();
            }

            @Override
            public void onFailed(ApiException e) {
                isInvalidList = true;
                mView.onError(e);
            }
        });
    }

    /**
     * Show Cart Overflow Dialog
     */
    private void showCartOverflowDialog() {
        // Both requests must have answered before the dialog is built.
        if (isInvalidList && isSuggestClearList) {
            mView.showCartOverflowDialog(disposeModel.getOverflowData());
        }
    }

    @Override
    public void refresh() {
        // Resetting the recommend page and the no-more flag before reloading lets the recommend
        // list start over once the cart pages run out again.
        pageIndex = 0;
        mView.setNoMore(false);
        getNetData();
    }

    @Override
    public void onLoadMore() {
        LogUtils.e("onLoadMore:isNextPage = " + isNextPage);
        if (isNextPage) {
            // Continues cart paging with the cursor recorded from the previous page.
            getCartGoodsList(false, mView.getUserId(), mBaseShopId, mAddCartTime, mSkuIds);
        } else {
            //加载推荐
            pageIndex++;
            getRecommendList();
        }
    }


    /**
     * Returns null in three cases: no address loaded, no info bean, or an error-flagged address
     * that has a non-empty id. Otherwise it copies the four region codes into a new bean. Callers
     * pass the result straight to the model, null included.
     */
    private UserReceiveAddressBean getUserReceiveAddressBean() {
        UserReceiveAddressBean bean = new UserReceiveAddressBean();
        if (currentAddressInfo == null) {
            return null; //null 和地址有问题
        }
        AddressInfoBean addressInfoBean = currentAddressInfo.getAddressInfoBean();
        if (addressInfoBean == null) {
            return null; //null 和地址有问题
        }

        // An error-flagged address with an empty id is still sent.
        if (currentAddressInfo.isError() && !StringUtils.isEmpty(addressInfoBean.getId())) {
            // id不为空的错误地址，不传递此参数
            return null;
        }
        bean.setProvinceCode(addressInfoBean.getProvinceCode());
        bean.setCityCode(addressInfoBean.getCityCode());
        bean.setCountryCode(addressInfoBean.getCountryCode());
        bean.setTownCode(addressInfoBean.getTownCode());

        return bean;
    }


    @Override
    public void onFailed(ApiException e) {
        // Stops the refresh indicator before reporting the error, so a failed page does not leave
        // the loader spinning.
        mView.refreshFinish();
        //getNetData fail
        mView.onError(e);
    }

    /**
     * 结算 列表汇总
     */
    private void getCartSummary() {
        // Counts the checked goods for the label. With 3 selected, clearing_s is formatted with 3;
        // with none, the plain clearing text is used.
        List<CommodityBean> list = disposeModel.getCheckGoods();


        //UI Update
        String clearingStr = list.size() > 0 ? (StringUtils.getString(R.string.clearing_s, list.size())) : (StringUtils.getString(R.string.clearing));
        mView.setClearingText(clearingStr);


        // The same checked list goes to the server for totals. On failure, a summary with discount
        // and total of "0" is shown instead of the old values.
        mModel.getCartSummary(list, mView.getUserId(), getUserReceiveAddressBean(), new OnHttpCallBack<CartCommodityResponse>() {
            @Override
            public void onSuccessful(CartCommodityResponse response) {
                mView.showSummary(response);
            }

            @Override
            public void onFailed(ApiException e) {
                //store error to 0
                CartCommodityResponse response = new CartCommodityResponse();
                response.setDiscount("0");
                response.setSummary("0");
                mView.showSummary(response);
            }
        });
    }


    /**
     * Recommend List
     */
    private void getRecommendList() {
        // Uses the pageIndex already incremented by the caller.
        recommendListModel.getRecommendList(pageIndex, new OnHttpCallBack<List<GoodsSimpleBean>>() {
            @Override
            public void onSuccessful(List<GoodsSimpleBean> goodsSimpleBeans) {

                List<BaseTypeBean> list = mView.getCartListData();
                // The row count is taken before the recommend rows are appended and passed to
                // refreshFinish afterwards.
                int count = list.size();

                disposeModel.setRecommendData(pageIndex, list, goodsSimpleBeans);

                mView.refreshFinish(count);

            }

            @Override
            public void onFailed(ApiException e) {
                // Error code 400 marks the recommend list as finished rather than reporting an
                // error.
                if (e.getCode() == 400) {
                    mView.setNoMore(true);
                } else {
                    mView.onError(e);
                }
            }
        });
    }

    /**
     * The check state is read from the checkbox itself, not from the isCheck argument, then
     * applied through the model and refreshed with verifyState.
     */
    @Override
    public void checkShop(CarShopBeanCheck shopBeanCheck, boolean isCheck) {
        //点击选中商店后，这段代码也可以修改父节点
        shopBeanCheck.getCartShopBean().setCheck(shopBeanCheck.getCheckBox().isChecked());
        disposeModel.checkShop(shopBeanCheck.getCartShopBean());
        //Update data
        verifyState();
    }

    /**
     * As with shops, the checkbox state wins over the isCheck argument.
     */
    @Override
    public void checkGoods(CarGoodsBeanCheck goodsBeanCheck, boolean isCheck) {
        //点击选中商品后，这段代码也可以修改父节点
        goodsBeanCheck.getCartGoodsBean().setCheck(goodsBeanCheck.getCheckBox().isChecked());
        disposeModel.checkGoods(goodsBeanCheck.getCartGoodsBean());
        verifyState();
    }

    /**
     * 是否同一个商店下的商品
     */
    private boolean isSameShopId(CartGoodsBean cartGoodsBean) {
        if (disposeModel.getCheckGoods() != null && disposeModel.getCheckGoods().size() > 0) {
            for (CommodityBean commodityBean : disposeModel.getCheckGoods()) {
                if (!StringUtils.equals(commodityBean.getShopId(), cartGoodsBean.getShopId())) {
                    LogUtils.d(commodityBean.getShopId(), cartGoodsBean.getShopId());
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Same test as isSameShopId, but against a bare shop id.
     */
    private boolean isSameShopIdByShop(String shopId) {
        if (disposeModel.getCheckGoods() != null && disposeModel.getCheckGoods().size() > 0) {
            for (CommodityBean commodityBean : disposeModel.getCheckGoods()) {
                if (!StringUtils.equals(commodityBean.getShopId(), shopId)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Skips verifyState: it refreshes the rows by size, sets the all-check box and recomputes the
     * summary directly.
     */
    @Override
    public void checkAll(boolean isCheck) {
        disposeModel.checkAll(isCheck);
        mView.refreshChanges(disposeModel.getCartDataSize());
        mView.setAllCheck(disposeModel.isAllCheck());
        getCartSummary();
    }

    @Override
    public void findSimilar(CartGoodsBean cartGoodsBean) {
        mView.startAct(FindForSimilarActivity.newIntent(mView.getContext(), cartGoodsBean.getSkuId(), cartGoodsBean.getShopId()));
    }

    /**
     * Move-to-favorite runs at once, while delete asks for confirmation first; isLoseEfficacy is
     * passed to the dialog unchanged.
     */
    @Override
    public void cartItemClick(CartGoodsBean goodsBean, boolean isLoseEfficacy) {
        mView.showMenuDialog(new CartMenuDialog.OnItemClickListener() {
            @Override
            public void onMoveCollectClick() {
                //This goods
                CartRemoveRequest request = new CartRemoveRequest();
                request.setUserId(mView.getUserId());
                // A one-item id list, so the shared empty-list check in cartRemoveToFavorite never
                // fires here.
                ArrayList<String> list = new ArrayList<>();
                list.add(goodsBean.getId());
                request.setCartIdList(list);
                cartRemoveToFavorite(request);
            }

            @Override
            public void onDeleteClick() {
                cartDeleteItem(goodsBean);
            }

            @Override
            public void onFindSimilarClick() {
                findSimilar(goodsBean);
            }
        }, isLoseEfficacy);
    }


    /**
     * Item delete
     */
    private void cartDeleteItem(CartGoodsBean goodsBean) {
        // The request is built only on confirm; cancelling sends nothing.
        mView.showHintDialog(R.string.delete_cart_goods_hint, R.string.think_again, R.string.batch_delete, new OnDialogConfirmClickListener() {
            @Override
            public void onConfirm() {
                //This goods
                CartRemoveRequest request = new CartRemoveRequest();
                request.setUserId(mView.getUserId());
                ArrayList<String> list = new ArrayList<>();
                list.add(goodsBean.getId());
                request.setCartIdList(list);
                deleteCartData(request);
            }
        });
    }

    /**
     * Delete cart goods
     */
    private void deleteCartData(CartRemoveRequest request) {
        // An empty id list shows the no-selection hint and sends nothing. On success the hint is
        // shown and the whole cart reloads through refresh. A failed request shows nothing.
        if (request.getCartIdList().size() <= 0) {
            mView.showHint(StringUtils.getString(R.string.no_item_selected_hint));
        } else {
            mModel.cartRemove(request, new OnHttpCallBack<CartRemoveResponse>() {

                @Override
                public void onSuccessful(CartRemoveResponse cartRemoveResponse) {
                    mView.showHint(StringUtils.getString(R.string.delete_success));
                    refresh();
                }

                @Override
                public void onFailed(ApiException e) {

                }
            });
        }
    }


    /**
     * CartRemove To Favorite
     */
    private void cartRemoveToFavorite(CartRemoveRequest request) {
        // On success the favorites event is built from the goods checked in the cart at that
        // moment, not from the request's ids.
        if (request.getCartIdList().size() <= 0) {
            mView.showHint(StringUtils.getString(R.string.no_item_selected_hint));
        } else {
            mModel.cartRemoveToFavorite(request, new OnHttpCallBack<CartRemoveResponse>() {
                @Override
                public void onSuccessful(CartRemoveResponse cartRemoveResponse) {
                    // Collected before refresh so the event uses the rows as they were when the
                    // request was made.
                    saveSkuBeanListForMTA();
                    postToCollectMTA();
                    mView.showHint(StringUtils.getString(R.string.remove_to_favorite_success));
                    refresh();
                }

                @Override
                public void onFailed(ApiException e) {
                }
            });
        }
    }


    private void postToCollectMTA() {

        // The event carries the list filled just before by saveSkuBeanListForMTA, plus the store
        // id.
        AppFavoritesEvent addFavEvent = (AppFavoritesEvent) MTAManager.getInstance().createEvent("_app_favorites");
        addFavEvent.setSkuList(proMtaList);
        addFavEvent.setStore_id(AppDataUtil.getStoreIdForMTA());
        MTAManager.getInstance().postEvent(addFavEvent);
    }

    @Override
    public void removeOverflowData() {

        // Ids come from the items checked inside the overflow dialog's groups; no confirmation is
        // asked here.
        CartRemoveRequest request = new CartRemoveRequest();
        request.setUserId(mView.getUserId());

        request.setCartIdList(getOverflowSelectIds());
        deleteCartData(request);
    }

    @Override
    public void removeOverflowToFavorite() {
        CartRemoveRequest request = new CartRemoveRequest();
        request.setUserId(mView.getUserId());

        request.setCartIdList(getOverflowSelectIds());
        cartRemoveToFavorite(request);
    }

    /**
     * Walks every overflow group and keeps only the checked items' cart ids.
     */
    private ArrayList<String> getOverflowSelectIds() {
        List<CartOverflowBean> overflowData = disposeModel.getOverflowData();

        ArrayList<String> list = new ArrayList<>();
        for (CartOverflowBean bean : overflowData) {
            List<CartGoodsSimpleBean> goodsData = bean.getGoodsData();
            for (CartGoodsSimpleBean simpleBean : goodsData) {
                if (simpleBean.isCheck()) {
                    list.add(simpleBean.getId());
                }
            }
        }
        return list;
    }


    /**
     * Normal delete
     */
    @Override
    public void removeCartData() {
        // An empty selection shows the hint without opening the dialog; otherwise deletion waits
        // for confirmation.
        CartRemoveRequest request = new CartRemoveRequest();
        request.setUserId(mView.getUserId());

        request.setCartIdList(getCartSelectIds());
        if (request.getCartIdList().size() <= 0) {
            mView.showHint(StringUtils.getString(R.string.no_item_selected_hint));
        } else {
            mView.showHintDialog(R.string.delete_cart_goods_hint, R.string.think_again, R.string.batch_delete, () -> deleteCartData(request));
        }
    }

    @Override
    public void removeToFavorite() {
        // No confirmation; an empty selection is caught inside cartRemoveToFavorite.
        CartRemoveRequest request = new CartRemoveRequest();
        request.setUserId(mView.getUserId());
        request.setCartIdList(getCartSelectIds());
        cartRemoveToFavorite(request);
    }

    /**
     * Collects cart ids of the checked goods across all shops, in shop then product order.
     */
    private ArrayList<String> getCartSelectIds() {
        List<CartShopBean> cartData = disposeModel.getCartData();
        ArrayList<String> list = new ArrayList<>();
        for (CartShopBean bean : cartData) {
            List<CartGoodsBean> productList = bean.getProductList();
            for (CartGoodsBean goodsBean : productList) {
                if (goodsBean.isCheck()) {
                    list.add(goodsBean.getId());
                }
            }
        }
        return list;
    }


    /**
     * Clears and refills the event list with one entry per checked goods.
     */
    public void saveSkuBeanListForMTA() {
        List<CartShopBean> cartData = disposeModel.getCartData();

        proMtaList.clear();

        for (CartShopBean cartShopBean : cartData) {
            List<CartGoodsBean> productList = cartShopBean.getProductList();
            for (CartGoodsBean goodsBean : productList) {
                if (goodsBean.isCheck()) {
                    CommodityWrapper wrapper = new CommodityWrapper();
                    wrapper.product_name = goodsBean.getSkuName();
                    wrapper.spu = goodsBean.getProductId();
                    wrapper.sku = goodsBean.getSkuId();
                    wrapper.sale_price = goodsBean.getCurrentPrice();
                    // A goods counts as on sale when it has at least one activity; its sales id
                    // then comes from the first activity in the list.
                    wrapper.is_onsale = goodsBean.getActivityInfoList() != null && goodsBean.getActivityInfoList().size() > 0;
                    if (wrapper.is_onsale) {
                        wrapper.sales_id = goodsBean.getActivityInfoList().get(0).getActivityId();
                    }
                    proMtaList.add(wrapper);
                }
            }
        }

    }


    /**
     * Clear lose efficacy
     */
    @Override
    public void clearLoseEfficacy() {

        // The invalid goods are gathered only when the user confirms, so the ids reflect the list
        // at that moment; an empty list ends in the no-selection hint.
        mView.showHintDialog(R.string.clear_lose_efficacy_goods_hint,
                R.string.think_again,
                R.string.batch_delete,
                () -> {
                    CartRemoveRequest request = new CartRemoveRequest();
                    request.setUserId(mView.getUserId());
                    request.setCartIdList(getLoseEfficacyIds());
                    deleteCartData(request);
                });
    }

    /**
     * Clear lose efficacy Ids
     */
    private List<String> getLoseEfficacyIds() {
        // Takes every invalid item; no check state is consulted.
        List<CartGoodsBean> list = disposeModel.getLoseEfficacyData();
        ArrayList<String> ids = new ArrayList<>();
        for (CartGoodsBean bean : list) {
            ids.add(bean.getId());
        }
        return ids;
    }

    /**
     * Elapsed-realtime time of the last accepted attribute click; 0 means none yet.
     */
    private volatile long lastClickTime;

    /**
     * Ignores clicks within 500 ms of the last accepted one. Example: accepted at 10000, a click
     * at 10300 is dropped (300 ≤ 500), and one at 10600 is accepted and becomes the new reference.
     */
    @Override
    public void selectGoodsAttr(CartGoodsBean cartGoodsBean, boolean confirmDisabled) {
        // 防止500ms内重复点击
        if (lastClickTime == 0 || (SystemClock.elapsedRealtime() - lastClickTime > 500)) {
            lastClickTime = SystemClock.elapsedRealtime();
            // The city code comes from the global address manager, not from currentAddressInfo.
            String cityCode = AddressInfoManager.getInstance().getAddressInfo().getCityCode();
            // 记录旧的skuId为了对比
            this.mOldSkuId = cartGoodsBean.getSkuId();
            mView.showSelectGoodsAttrDialog(cityCode, cartGoodsBean, confirmDisabled);
        }
    }

    /**
     * A quantity change refreshes the whole list only if the server asks for it.
     */
    @Override
    public void updateGoodsNumber(CartGoodsBean cartGoodsBean) {
        updateGoods(cartGoodsBean, false);
    }

    @Override
    public void updateGoodsAttr(CartGoodsBean cartGoodsBean) {
        // An attribute change always ends in a full refresh on success.
        updateGoods(cartGoodsBean, true);
    }

    /**
     * action  1 update -- product number
     * action  2 update -- product property
     */
    private void updateGoods(final CartGoodsBean goodsItem, final boolean isRefresh) {
        // Every branch of both callbacks hides this progress indicator again.
        mView.showPB();
        mModel.cartUpdateGoodsInfo(goodsItem, mView.getUserId(), getUserReceiveAddressBean(), new OnHttpCallBack<CartGoodsUpdateResponse>() {
            @Override
            public void onSuccessful(CartGoodsUpdateResponse cartGoodsUpdateResponse) {
                mView.dissPb();
                // A full reload happens when the server flag is set or for an attribute change;
                // the branches below handle quantity changes in place.
                if (cartGoodsUpdateResponse.isRefreshFlag() || isRefresh) {
                    refresh();
                } else {
                    // The server reply is written into the row, matched through the old skuId,
                    // then the view is rebuilt.
                    if (cartGoodsUpdateResponse.isExistFlag()) {
                        //回写数据
                        disposeModel.updateGoodsInfo(cartGoodsUpdateResponse, mOldSkuId);
                        //Update data
                        verifyState();
                    } else {
                        //// true 显示对应文案 false 不显示
                        if (cartGoodsUpdateResponse.isToastFlag() && !StringUtils.isEmpty(cartGoodsUpdateResponse.getToastStr())) {
                            // With a message to show, the quantity rolls back to the last
                            // confirmed value; otherwise the new quantity becomes the confirmed
                            // one. Example: confirmed 2, user sets 3: toast means quantity returns
                            // to 2, no toast means tempQuantity becomes 3.
                            mView.showHint(cartGoodsUpdateResponse.getToastStr());
                            goodsItem.setQuantity(goodsItem.getTempQuantity());
                        } else {
                            goodsItem.setTempQuantity(goodsItem.getQuantity());
                        }

                        verifyState();
                    }
                }
            }

            @Override
            public void onFailed(ApiException e) {
                // On failure the server message is shown and the quantity reverts to the last
                // confirmed value.
                mView.dissPb();
                mView.showHint(e.getDisplayMessage());
                goodsItem.setQuantity(goodsItem.getTempQuantity());

                verifyState();
            }
        });
    }


    @Override
    public void onGoodsItemClick(CartGoodsBean goodsBean) {
        // Opens product detail for this goods' product and sku.
        Intent intent = ProductDetailActivity.newIntent(mView.getContext(), goodsBean.getProductId(), goodsBean.getSkuId());
        mView.startAct(intent);
    }

    @Override
    public void clearing() {
        // Also re-entered from the failure dialogs after goods are removed, so it always re-reads
        // the current checked goods.
        List<CommodityBean> list = disposeModel.getCheckGoods();
        if (list.size() <= 0) {
            mView.showHint(StringUtils.getString(R.string.no_item_selected_hint));
        } else {
            mView.showPB();
            CartClearingRequest request = new CartClearingRequest();
            request.setQueryList(list);
            request.setUserReceiveAddress(getUserReceiveAddressBean());
            // The progress indicator stays up on a pass; verifySecKill hides it in every outcome.
            mModel.checkInventory(request, new OnHttpCallBack<CheckInventoryResponse>() {
                @Override
                public void onSuccessful(CheckInventoryResponse cartCommodityResponse) {
                    if (cartCommodityResponse.isPass()) {

                        //1  判断秒杀商品是否还有资格，返回不存在 2 判断 数量是否被抢光
                        verifySecKill(cartCommodityResponse.getInPurchaseId());
                    } else {
                        mView.dissPb();

                        //Data verification
                        verifyData(cartCommodityResponse);
                    }
                }

                @Override
                public void onFailed(ApiException e) {
                    mView.dissPb();
                    // Codes 10122 and 1464 show the activity-change hint and reload; 2104 opens
                    // the address dialog when an address is known; any other code shows its
                    // message.
                    if (e.getCode() == 10122 || e.getCode() == 1464) {
                        mView.showHint(StringUtils.getString(R.string.activity_goods_info_change_tip));
                        refresh();
                    } else if (e.getCode() == 2104) {
                        //过期地址
                        AddressInfoBean infoBean = null;
                        if (currentAddressInfo != null) {
                            infoBean = currentAddressInfo.getAddressInfoBean();
                        }
                        if (infoBean != null) {
                            mView.showUpdateAddrDialog(infoBean);
                        }

                    } else {
                        mView.showHint(e.getDisplayMessage());
                    }
                }
            });
        }
    }

    /**
     * The first non-empty base shop id becomes the reference; any later item with a different id
     * returns false. Example: ["", "A", "A"] gives true, ["A", "B"] gives false, and an empty list
     * gives true.
     */
    private boolean isSameBaseShop(List<CommodityBean> list) {
        String baseShopId = "";
        for (CommodityBean bean : list) {
            if (StringUtils.isEmpty(baseShopId)) {
                baseShopId = bean.getBaseShopId();
            } else {
                if (!StringUtils.equals(baseShopId, bean.getBaseShopId())) {
                    LogUtils.d(baseShopId, bean.getBaseShopId());
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Remove non existent data
     */
    private void removeFailureGoodsWithNotify(CheckInventoryResponse response) {
        // Maps the server's not-on-sale ids to rows, removes them through the model, then rebuilds
        // the view.
        List<String> notOnSale = response.getNotOnSale();
        List<ErrorProductBean> goodsList = disposeModel.getNotOnSaleGoods(notOnSale);

        disposeModel.removeFailureGoodsNotify(goodsList);
        verifyState();
    }

    private void verifyData(CheckInventoryResponse response) {
        // Checks the result in a fixed order: not on sale, flash-sale qualification, flash-sale
        // personal limit, activity limit, then stock. The first non-empty category is handled and
        // ends the method; if all are empty, nothing more happens.
        final List<CommodityBean> list = disposeModel.getCheckGoods();

        //Not on sale
        final List<String> notOnSale = response.getNotOnSale();
        if (notOnSale.size() > 0) {
            //If all the goods in cart are not for sale
            if (notOnSale.size() >= list.size()) {
                // When the not-on-sale count reaches the checked count, the whole selection counts
                // as unavailable. Example: 3 checked and 3 not on sale reloads the cart; 1 of 3
                // opens the dialog instead.
                mView.showHint(StringUtils.getString(R.string.no_sale_hint));
                refresh();
            } else {
                final List<ErrorProductBean> notOnSaleGoods = disposeModel.getNotOnSaleGoods(notOnSale);
                // Confirming removes the listed goods and retries checkout with what is still
                // checked.
                mView.showFailureGoodsDialog(notOnSaleGoods, FailureGoodsDialog.TYPE_1003, new OnDialogConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                        //失效商品移除
                        disposeModel.removeFailureGoods(notOnSaleGoods);
                        clearing();
                    }
                });
            }
            return;
        }

        // Flash-sale failures give no dialog, only a hint and a reload.
        if (response.getSeckillNotQualified().size() > 0) {
            mView.showHint(StringUtils.getString(R.string.seckill_not_qualified_hint));
            refresh();
            return;
        }

        if (response.getSeckillPersonalLimit().size() > 0) {
            mView.showHint(StringUtils.getString(R.string.seckill_limit_hint));
            refresh();
            return;
        }

        final List<CheckInventoryResponse.LimitActivityNotEnough> limitActivityNotEnough = response.getLimitActivityNotEnough();
        if (limitActivityNotEnough.size() > 0) {
            final List<ErrorProductBean> limitActivityGoods = disposeModel.getLimitActivityGoods(limitActivityNotEnough);
            // Only informs the user: confirming does nothing, and checkout stops here.
            mView.showFailureGoodsDialog(limitActivityGoods, FailureGoodsDialog.TYPE_PERSONAL_LIMIT, () -> {

            });
            return;
        }

        //Understock
        final List<CheckInventoryResponse.InventoryNotEnoughBean> inventoryNotEnough = response.getInventoryNotEnough();
        if (inventoryNotEnough.size() > 0) {
            // As with not-on-sale goods, a shortage covering the whole checked count reloads
            // instead of offering a dialog.
            if (inventoryNotEnough.size() >= list.size()) {
                mView.showHint(StringUtils.getString(R.string.understock_hint));
                refresh();
            } else {
                //失效商品缺货用这个
                final List<ErrorProductBean> notEnoughGoods = disposeModel.getNotEnoughGoods(inventoryNotEnough);
                mView.showFailureGoodsDialog(notEnoughGoods, FailureGoodsDialog.TYPE_1002, new OnDialogConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                        // selectRejected keeps the items that fail the predicate, which are those
                        // whose remnant inventory is exactly "0". Only those are removed before
                        // checkout is retried. Example: remnants "0" and "2" remove only the first
                        // item.
                        Collection<ErrorProductBean> enoughGoods = CollectionUtils.selectRejected(notEnoughGoods, bean -> !bean.getRemnantInventory().equals("0"));
                        //失效商品移除
                        disposeModel.removeFailureGoods(new ArrayList<>(enoughGoods));
                        clearing();
                    }
                });
            }
        }
    }


    /**
     * 更新收货地址
     */
    @Override
    public void updateCartAddress(AddressInfoBean infoBean) {
        // A null address is ignored; otherwise it becomes the global address, is shown at once,
        // and the whole cart reloads.
        if (infoBean != null) {
            AddressInfoManager.getInstance().setAddressInfo(infoBean);
            CartAddressInfo info = new CartAddressInfo();
            info.setAddressInfoBean(infoBean);
            mView.showAddress(info);
            refresh();
        }
    }


    @Override
    public void onEditCheckedChanged(boolean isChecked) {
        //Edit the selected
        disposeModel.onEditCheckedChanged(isChecked);
        // Only the view is refreshed; no summary or all-check update follows.
        mView.refreshFinish();
    }

    /**
     * Verify SecKill data
     */
    private void verifySecKill(String inPurchaseId) {

        // Picks the checked goods that take part in a flash sale; without any, the order screen
        // opens straight away with the second flag false.
        List<GetKillTokenRequest> list = disposeModel.getCheckGoodsAndSeckill();

        if (list.size() <= 0) {
            mView.dissPb();
            Intent intent = FillOrderActivity.createInPurchaseIntent(mView.getContext(),
                    true,
                    false,
                    AddressInfoManager.getInstance().getAddressInfo(), disposeModel.getFillOrderData(), inPurchaseId);
            mView.startAct(intent);
            return;
        }

        // The progress indicator is hidden on every outcome. An empty token map stops without
        // opening the order screen, and any failure reloads the cart.
        killModel.verify(list, new OnHttpCallBack<HashMap<String, KillTokenVerifyRequest>>() {
            @Override
            public void onSuccessful(HashMap<String, KillTokenVerifyRequest> data) {
                mView.dissPb();
                if (data.size() <= 0) {
                    return;
                }
                //Hand the data back
                setSeckillData(data, inPurchaseId);
            }

            @Override
            public void onFailed(ApiException e) {
                mView.dissPb();
                if (e != null) {
                    // Error code 2241 gets the activity-change hint; other codes show the server
                    // message.
                    if (e.getCode() == 2241) {
                        mView.showHint(StringUtils.getString(R.string.activity_goods_info_change_tip));
                    } else {
                        mView.showHint(e.getDisplayMessage());
                    }
                }
                refresh();
            }
        });
    }

    /**
     * Hand the data back
     */
    private void setSeckillData(HashMap<String, KillTokenVerifyRequest> data, String inPurchaseId) {

        // For each product whose skuId has a token, the token is attached to its activity info
        // before the order screen opens with the second flag true.
        ArrayList<FillOrderConfirmOrderRequest.ShopsBean> fillOrderData = disposeModel.getFillOrderData();

        CollectionUtils.forAllDo(fillOrderData, new CollectionUtils.Closure<FillOrderConfirmOrderRequest.ShopsBean>() {
            @Override
            public void execute(int i, FillOrderConfirmOrderRequest.ShopsBean shopsBean) {
                CollectionUtils.forAllDo(shopsBean.getProducts(), new CollectionUtils.Closure<FillOrderConfirmOrderRequest.ProductsBean>() {
                    @Override
                    public void execute(int i, FillOrderConfirmOrderRequest.ProductsBean productsBean) {
                        String skuId = productsBean.getSkuId();
                        KillTokenVerifyRequest verifyRequest = data.get(skuId);

                        if (verifyRequest != null) {//activityId相同，需要添加秒杀token信息，并记录为秒杀商品
                            List<FillOrderConfirmOrderRequest.ActivityInfoBean> list = productsBean.getActivityInfos();

                            // A product with no activity list gets a new list holding one
                            // flash-sale entry built from the token.
                            if (list == null) {
                                list = new ArrayList<>();
                                FillOrderConfirmOrderRequest.ActivityInfoBean bean = new FillOrderConfirmOrderRequest.ActivityInfoBean();
                                bean.setActivityId(verifyRequest.getSeckillActivityId());
                                bean.setActivityToken(verifyRequest.getSeckillToken());
                                bean.setActivityType("10");
                                bean.setPageActivityStatus(20);
                                list.add(bean);
                            } else {
                                // With an existing list, only entries whose activity id matches
                                // the token's activity get the token; if none match, no entry is
                                // added.
                                for (int j = 0; j < list.size(); j++) {
                                    FillOrderConfirmOrderRequest.ActivityInfoBean bean = list.get(j);
                                    LogUtils.d(bean.getActivityId(), verifyRequest.getSeckillActivityId());
                                    if (bean.getActivityId().equals(verifyRequest.getSeckillActivityId())) {
                                        //同一个skuID，同一个活动
                                        bean.setActivityToken(verifyRequest.getSeckillToken());
                                        bean.setActivityType("10");
                                        bean.setPageActivityStatus(20);
                                    }
                                }
                            }
                            // Written back even when only existing entries were changed, so the
                            // new list from the null case also reaches the order request.
                            productsBean.setActivityInfos(list);
                        }
                    }
                });
            }
        });
        LogUtils.d(GsonUtils.toJson(AddressInfoManager.getInstance().getAddressInfo()), GsonUtils.toJson(fillOrderData));
        // Same launch as the no-flash-sale path, except that the second flag is true and the order
        // data now carries the tokens.
        Intent intent = FillOrderActivity.createInPurchaseIntent(mView.getContext(),
                true,
                true,
                AddressInfoManager.getInstance().getAddressInfo(), fillOrderData, inPurchaseId);
        mView.startAct(intent);
    }
}
