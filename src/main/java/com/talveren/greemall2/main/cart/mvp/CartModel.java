/*
 * Wraps the cart's server calls: each method builds a request map or body, posts it to one cart,
 * user or inventory endpoint through the inherited post helpers, and hands the parsed result to
 * the caller's callback. Optional inputs such as the receive address are added to the map only
 * when present. The default-address lookup also reconciles the server's address list with the
 * address and default id cached in AddressInfoManager, writes the chosen address back to that
 * cache, and reports failures as a successful callback with an error flag. The goods-update and
 * inventory-check calls parse the raw response themselves so they can handle non-success result
 * codes their own way.
 */
package com.talveren.greemall2.main.cart.mvp;

import android.text.TextUtils;

import com.cyviro.baselibrary.net.HttpUtils;
import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.exception.ServerException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.base.AddressInfoManager;
import com.talveren.greemall2.base.GetNetData;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.bean.custom.CartAddressInfo;
import com.talveren.greemall2.bean.custom.CommodityBean;
import com.talveren.greemall2.bean.request.CartClearingRequest;
import com.talveren.greemall2.bean.request.CartCommodityListRequest;
import com.talveren.greemall2.bean.request.CartGoodsUpdateRequest;
import com.talveren.greemall2.bean.request.CartRemoveRequest;
import com.talveren.greemall2.bean.response.CartCommodityResponse;
import com.talveren.greemall2.bean.response.CartGoodsUpdateResponse;
import com.talveren.greemall2.bean.response.CartInvalidGoodsResponse;
import com.talveren.greemall2.bean.response.CartListResponse;
import com.talveren.greemall2.bean.response.CartRemoveResponse;
import com.talveren.greemall2.bean.response.CartShopListResponse;
import com.talveren.greemall2.bean.response.CartSizeResponse;
import com.talveren.greemall2.bean.response.CartSuggestClearResponse;
import com.talveren.greemall2.bean.response.CheckInventoryResponse;
import com.talveren.greemall2.bean.response.UserDefaultAddressResponse;
import com.talveren.greemall2.bean.response.object.AddressInfoBean;
import com.talveren.greemall2.main.cart.bean.CartGoodsBean;
import com.talveren.greemall2.main.cart.bean.UserReceiveAddressBean;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no state of its own; the lifecycle subject goes to GetNetData, and the inherited post
 * helpers take it from there.
 */
public class CartModel extends GetNetData implements CartContract.ICartModel {
    public CartModel(PublishSubject<ActivityLifeCycleEvent> mLifecycleSubject) {
        super(mLifecycleSubject);
    }

    @Override
    public void getShopList(String userId, UserReceiveAddressBean userReceiveAddress, OnHttpCallBack<List<CartShopListResponse>> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        // A null address leaves the key out of the map entirely rather than sending it as null.
        if (userReceiveAddress != null) {
            map.put("userReceiveAddress", userReceiveAddress);
        }
        map.put("userId", userId);
        post(CartShopListResponse.class, "mallv2/cart/shop_list", map, new OnHttpCallBack<List<CartShopListResponse>>() {
            @Override
            public void onSuccessful(List<CartShopListResponse> data) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailed(ApiException e) {
                callBack.onFailed(e);
            }
        });
    }

    @Override
    public void getCartGoodsList(String userId, UserReceiveAddressBean userReceiveAddress, String baseShopId, String addCartTime, List<String> skuIds, OnHttpCallBack<CartListResponse> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        if (userReceiveAddress != null) {
            map.put("userReceiveAddress", userReceiveAddress);
        }
        if (!StringUtils.isEmpty(baseShopId)) {
            map.put("baseShopId", baseShopId);
        }
        if (!StringUtils.isEmpty(addCartTime)) {
            map.put("addCartTime", addCartTime);
        }
        if (skuIds != null) {
            map.put("skuIds", skuIds);
        }
        post(CartListResponse.class, "mallv2/cart/list_v3", map, new OnHttpCallBack<CartListResponse>() {
            @Override
            public void onSuccessful(CartListResponse data) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailed(ApiException e) {
                callBack.onFailed(e);
            }
        });
    }

    @Override
    public void getCartSize(String userId, OnHttpCallBack<CartSizeResponse> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        // The caller's callback is passed straight through, with no wrapping step as in the list
        // calls above.
        post(CartSizeResponse.class, "mallv2/cart/cart_size", map, callBack);
    }

    /**
     * 获取用户默认地址
     */
    @Override
    public void getUserDefaultAddress(String userId, OnHttpCallBack<CartAddressInfo> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        post(UserDefaultAddressResponse.class, "mallv2/user/user_address/query_user_address_list", map, new OnHttpCallBack<List<UserDefaultAddressResponse>>() {
            @Override
            public void onSuccessful(List<UserDefaultAddressResponse> data) {
                CartAddressInfo cartAddressInfo = new CartAddressInfo();
                // getAddressInfo() must return a non-null bean here, since getId() is called on it
                // directly.
                AddressInfoBean cacheDefaultAddressResponse = AddressInfoManager.getInstance().getAddressInfo();
                String cacheId = cacheDefaultAddressResponse.getId();
                // The cached default id is read before the loop, because the loop overwrites it in
                // AddressInfoManager when it finds the server's default.
                String cacheDefaultId = AddressInfoManager.getInstance().getDefaultAddressId();
                boolean isDispatch = true;
                String newDefaultId = null;
                AddressInfoBean addressInfoBean = cacheDefaultAddressResponse;
                AddressInfoBean cacheAddress = null;
                if (data != null && data.size() > 0) {
                    List<AddressInfoBean> addressList = new ArrayList<>(collectAddress(data));
                    AddressInfoBean newDefaultAddress = null;
                    // One pass finds both the server default (isDefault == 1) and the entry whose
                    // id matches the cached address id. It stops early once both are found, but
                    // runs the whole list when cacheId is empty.
                    for (AddressInfoBean bean : addressList) {
                        String id = bean.getId();
                        if (bean.getIsDefault() == 1) {
                            AddressInfoManager.getInstance().setDefaultAddressId(id);
                            newDefaultAddress = bean;
                            newDefaultId = id;
                        }
                        if (!StringUtils.isEmpty(cacheId)) {
                            if (id.equals(cacheId)) {
                                cacheAddress = bean;
                            }
                        }
                        if (newDefaultAddress != null && cacheAddress != null) {
                            break;
                        }
                    }
                    //如果缓存默认地址为空而服务器默认地址不为空, 或者两者都不为空但不相同, 则默认地址应该被更新使用新的默认地址
                    if ((!TextUtils.isEmpty(cacheDefaultId) || TextUtils.isEmpty(newDefaultId)) && (TextUtils.isEmpty(cacheDefaultId) || TextUtils.isEmpty(newDefaultId) || cacheDefaultId.equals(newDefaultId))) {
                        isDispatch = false;
                    }
                    //如果服务器没有返回默认地址, 则设置默认地址为null
                    if (TextUtils.isEmpty(newDefaultId)) {
                        AddressInfoManager.getInstance().setDefaultAddressId(null);
                    }

                    if (isDispatch) {
                        //默认地址发生变化, 清空缓存的地址信息并使用新的默认地址
                        AddressInfoManager.getInstance().setAddressInfo(null);
                        addressInfoBean = newDefaultAddress;
                    } else if (!StringUtils.isEmpty(cacheId)) {
                        //使用缓存的地址id查询对应的地址, 查询结果为空则置空, 否则使用查询到的地址
                        addressInfoBean = cacheAddress;
                    } else {
                        // This branch runs only when cacheId is empty, so the test reduces to
                        // whether the cached full address is empty. A cached bean with a non-empty
                        // full address is kept as is; otherwise the server default is used, or the
                        // first list entry if there is none.
                        if (!TextUtils.isEmpty(cacheId) || TextUtils.isEmpty(cacheDefaultAddressResponse.getFullAddress())) {
                            AddressInfoManager.getInstance().setAddressInfo(null);
                            //如果服务器默认地址也没有则采用服务器返回的地址中的第一个地址
                            if (newDefaultAddress == null) {
                                addressInfoBean = addressList.get(0);
                            } else {
                                addressInfoBean = newDefaultAddress;
                            }
                        }
                    }

                    // Whatever address was chosen, possibly null, is written back to the cache
                    // before the callback, so later reads of AddressInfoManager match what the
                    // caller received.
                    AddressInfoManager.getInstance().setAddressInfo(addressInfoBean);
                    cartAddressInfo.setAddressInfoBean(addressInfoBean);
                    callBack.onSuccessful(cartAddressInfo);
                } else {
                    cartAddressInfo.setAddressInfoBean(cacheDefaultAddressResponse);
                    cartAddressInfo.setError(true);
                    callBack.onSuccessful(cartAddressInfo);
                }
            }

            @Override
            public void onFailed(ApiException e) {
                CartAddressInfo cartAddressInfo = new CartAddressInfo();
                cartAddressInfo.setAddressInfoBean(AddressInfoManager.getInstance().getAddressInfo());
                cartAddressInfo.setError(true);
                callBack.onSuccessful(cartAddressInfo);
            }
        });
    }

    /**
     * 将接口返回地址转换成本地地址结构体
     */
    private Collection<AddressInfoBean> collectAddress(List<UserDefaultAddressResponse> data) {
        // Maps each server entry field by field into a new AddressInfoBean, keeping list order, so
        // addressList.get(0) above is the server's first entry.
        return CollectionUtils.collect(data, response -> {
            AddressInfoBean info = new AddressInfoBean();
            info.setIsDefault(response.getIsDefault());
            info.setAddress(response.getAddress());
            info.setTownCode(response.getTownCode());
            info.setCityCode(response.getCityCode());
            info.setCountryCode(response.getCountryCode());
            info.setProvinceCode(response.getProvinceCode());
            info.setContactPerson(response.getContactPerson());
            info.setContactPhone(response.getContactPhone());
            info.setDetailAddress(response.getDetailAddress());
            info.setFullAddress(response.getFullAddress());

            info.setId(response.getId());
            info.setUserId(response.getUserId());
            return info;
        });

    }

    @Override
    public void getSuggestClearList(String userId, UserReceiveAddressBean userReceiveAddress, OnHttpCallBack<CartSuggestClearResponse> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        if (userReceiveAddress != null) {
            map.put("userReceiveAddress", userReceiveAddress);
        }
        post(CartSuggestClearResponse.class, "mallv2/cart/suggest_clear_list", map, callBack);
    }

    @Override
    public void getInvalidList(String userId, UserReceiveAddressBean userReceiveAddress, OnHttpCallBack<CartInvalidGoodsResponse> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        if (userReceiveAddress != null) {
            map.put("userReceiveAddress", userReceiveAddress);
        }
        post(CartInvalidGoodsResponse.class, "mallv2/cart/invalid_list", map, callBack);
    }

    @Override
    public void getCartSummary(List<CommodityBean> products, String userId, UserReceiveAddressBean userReceiveAddress, OnHttpCallBack<CartCommodityResponse> callBack) {
        // Products, user and address go into a typed request sent as a JSON body, not into a map.
        CartCommodityListRequest request = new CartCommodityListRequest();
        request.setUserId(userId);
        request.setProductList(products);
        request.setUserReceiveAddress(userReceiveAddress);
        postWithBody(CartCommodityResponse.class, "mallv2/cart/summary_v3", request, callBack);
    }

    @Override
    public void cartRemove(CartRemoveRequest request, OnHttpCallBack<CartRemoveResponse> callBack) {
        postWithBody(CartRemoveResponse.class, "mallv2/cart/remove", request, callBack);
    }

    @Override
    public void cartRemoveToFavorite(CartRemoveRequest request, OnHttpCallBack<CartRemoveResponse> callBack) {
        postWithBody(CartRemoveResponse.class, "mallv2/cart/batch_move_to_myFavorite", request, callBack);
    }

    @Override
    public void cartUpdateGoodsInfo(CartGoodsBean cartGoodsBean, String userId, UserReceiveAddressBean userReceiveAddressBean, OnHttpCallBack<CartGoodsUpdateResponse> callBack) {
        // Copies the item's identity, shop, sku, quantity and price fields from the cart bean into
        // the update request, adding the user and receive address.
        CartGoodsUpdateRequest request = new CartGoodsUpdateRequest();
        request.setId(cartGoodsBean.getId());
        request.setShopId(cartGoodsBean.getShopId());
        request.setShopName(cartGoodsBean.getShopName());
        request.setShopType(cartGoodsBean.getShopType());
        request.setSkuId(cartGoodsBean.getSkuId());
        request.setSkuAttr(cartGoodsBean.getSkuAttr());
        request.setSkuName(cartGoodsBean.getSkuName());
        request.setQuantity(cartGoodsBean.getQuantity());
        request.setProductId(cartGoodsBean.getProductId());
        request.setCurrentPrice(cartGoodsBean.getCurrentPrice());
        request.setThumbUrl(cartGoodsBean.getThumbUrl());
        request.setUserId(userId);
        request.setUserReceiveAddress(userReceiveAddressBean);

        postOnError("mallv2/cart/modify_v3", request, response -> {
            // A non-success result code becomes a ServerException carrying code, message and data,
            // which postOnError routes to the failure path.
            if (response.getResult() != HttpUtils.getConfig().getSuccessfulCode()) {
                throw new ServerException(response.getResult(), response.getMessage(), response.getData());
            }
            CartGoodsUpdateResponse updateResponse = GsonUtils.fromJson(response.getData().toString(), CartGoodsUpdateResponse.class);
            // When the response asks for a toast, the server's message is copied into toastStr, so
            // the text reaches the caller on a successful update.
            if (updateResponse.isToastFlag()) {
                updateResponse.setToastStr(response.getMessage());
            }
            return updateResponse;
        }, callBack);
    }

    @Override
    public void checkInventory(CartClearingRequest request, OnHttpCallBack<CheckInventoryResponse> callBack) {
        // The caller's request object is modified in place: its userId is overwritten with the
        // logged-in user's id.
        request.setUserId(LoginUserManager.getLoginUid());
        postOnError("mallv2/cart/settlement_check_inventory_v3", request, response -> {
            int code = response.getResult();
            if (code == HttpUtils.getConfig().getSuccessfulCode()) {
                return GsonUtils.fromJson(response.getData().toString(), CheckInventoryResponse.class);
            } else if (code == 1468 || code == 1469 || code == 1440 || code == 1458 || code == 1463 || code == 1465) {
                return GsonUtils.fromJson(response.getData().toString(), CheckInventoryResponse.class);
            } else {
                throw new ServerException(response.getResult(), response.getMessage(), response.getData());
            }
        }, callBack);
    }
}
