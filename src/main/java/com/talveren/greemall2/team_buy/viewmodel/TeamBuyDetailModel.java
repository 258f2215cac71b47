/*
 * Backs the team-buy detail screen. loadTeamBuyDetail posts the detail on detailLiveData and then
 * chains loadShopInfo with the detail's shop id, keeping that result for getShopInfoResponse.
 * loadDefaultAddress reconciles the address cached in AccountManager with the server's address
 * list, updates the stored default id and cached address, gives the chosen full address to an
 * AddressHelper and reports the choice through the AddressCallback. setAddressCallback must be
 * called before loadDefaultAddress, because every path of that method calls the callback.
 */
package com.talveren.greemall2.team_buy.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.base.AccountManager;
import com.talveren.greemall2.base.BaseViewModel;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.request.ProAddressListRequest;
import com.talveren.greemall2.bean.request.ProGetShopInfoRequest;
import com.talveren.greemall2.bean.request.TeamBuyDetailRequest;
import com.talveren.greemall2.bean.response.FillOrderConfirmOrderResponse;
import com.talveren.greemall2.bean.response.ProDetailResponse;
import com.talveren.greemall2.bean.response.ProGetShopInfoResponse;
import com.talveren.greemall2.bean.response.group_join.TeamBuyDetailResponse;
import com.talveren.greemall2.bean.response.object.ActivityInfoVoBean;
import com.talveren.greemall2.bean.response.object.AddressInfoBean;
import com.talveren.greemall2.bean.response.object.AttrDTOBean;
import com.talveren.greemall2.bean.response.object.SkuInfoListBean;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.productdetail.helper.AddressHelper;
import com.talveren.greemall2.productdetail.helper.ProductDetailHelper;
import com.talveren.greemall2.team_buy.view.bean.TeamGroupJoin;

import java.util.List;

public class TeamBuyDetailModel extends BaseViewModel {
    /**
     * Set to true on every completion path of loadDefaultAddress, including the no-user and
     * failure paths.
     */
    private boolean addressLoaded;
    /**
     * Last shop info received; null until a load succeeds, and set back to null when a load fails.
     */
    private ProGetShopInfoResponse shopInfoResponse;
    private AddressHelper addressHelper;
    public interface AddressCallback {
        void onAddressLoaded(AddressInfoBean addressBean);
    }
    private AddressCallback addressCallback;
    protected MutableLiveData<TeamBuyDetailResponse.TeamBuyDetailBean> detailLiveData = new MutableLiveData<>();
    protected MutableLiveData<TeamGroupJoin> groupJoinLiveData = new MutableLiveData<>();
    protected MutableLiveData<FillOrderConfirmOrderResponse> fillOrderLiveData = new MutableLiveData<>();
    public TeamBuyDetailModel(@NonNull Application application) {
        super(application);
    }

    private ProductDetailHelper productDetailHelper = new ProductDetailHelper();
    protected MutableLiveData<ProDetailResponse> productDetailLiveData = new MutableLiveData<>();

    protected MutableLiveData<Boolean> flagLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> getFlagLiveData() {
        return flagLiveData;
    }

    private String cachedGroupId = null;
    private String cachedActivityId = null;
    private SkuInfoListBean selectedSkuInfo = null;
    private List<AttrDTOBean> attrList = null;
    private List<SkuInfoListBean> skuInfoList = null;
    private ActivityInfoVoBean activityInfo = null;

    public void setAddressCallback(AddressCallback callback) {
        this.addressCallback = callback;
    }

    /**
     * Prefers the server default when it differs from the stored default id, then the cached
     * address if it still exists on the server, then the server default or the first entry.
     */
    public void loadDefaultAddress() {
        // Without a user id no request is sent, and null is reported at once.
        if(StringUtils.isEmpty(UserSession.getUserId())){
            addressLoaded = true;
            addressCallback.onAddressLoaded(null);
            return;
        }

        if(addressHelper == null){
            addressHelper = new AddressHelper();
        }

        ProAddressListRequest request = new ProAddressListRequest(UserSession.getUserId());
        requestHelper.sendRequest(AddressInfoBean.class, "mallv2/user/user_address/query_user_address_list", request, new OnHttpCallBack<List<AddressInfoBean>>() {
            @Override
            public void onSuccessful(List<AddressInfoBean> data) {
                addressLoaded = true;
                // The cached address object is dereferenced just below, so AccountManager must
                // return a non-null object even when nothing is cached.
                AddressInfoBean temp = AccountManager.getInstance().getAddressInfo();
                // Read before the loop, because the loop overwrites the stored default id and the
                // comparison below needs the old value.
                String defaultAddressId = AccountManager.getInstance().getDefaultAddressId();
                String tempId = temp.getId();
                AddressInfoBean resultBean = temp;
                if(data != null && data.size() > 0){
                    boolean tempIdIsEmpty = TextUtils.isEmpty(tempId);
                    String remoteDefaultAddressId = null;
                    AddressInfoBean defaultBean = null;
                    AddressInfoBean localAddressBean = null;
                    // Finds the server default (isDefault == 1) and the entry whose id matches the
                    // cached id, stopping once both are found; the stored default id is updated as
                    // soon as a default is seen.
                    for (AddressInfoBean addressInfoBean : data) {
                        if(addressInfoBean.getIsDefault() == 1){
                            remoteDefaultAddressId = addressInfoBean.getId();
                            AccountManager.getInstance().setDefaultAddressId(addressInfoBean.getId());
                            defaultBean = addressInfoBean;
                        }
                        if(!tempIdIsEmpty && addressInfoBean.getId().equals(tempId)){
                            localAddressBean = addressInfoBean;
                        }
                        if(defaultBean != null && localAddressBean != null){
                            break;
                        }
                    }
                    boolean needClearCache;
                    // The cache counts as stale when the server has a default and the stored id
                    // was empty or different: stored "5" with server "8" clears it, stored empty
                    // with server "8" clears it, and stored "5" with server "5" or no server
                    // default keeps it.
                    if((TextUtils.isEmpty(defaultAddressId) && !TextUtils.isEmpty(remoteDefaultAddressId))
                            || (!TextUtils.isEmpty(defaultAddressId) && !TextUtils.isEmpty(remoteDefaultAddressId) && !defaultAddressId.equals(remoteDefaultAddressId))){
                        needClearCache = true;
                    }else{
                        needClearCache = false;
                    }
                    if(TextUtils.isEmpty(remoteDefaultAddressId)){
                        AccountManager.getInstance().setDefaultAddressId(null);
                    }
                    if(needClearCache){
                        //去除缓存的地址
                        AccountManager.getInstance().setAddressInfo(null);
                        // defaultBean is non-null here, because needClearCache requires a
                        // non-empty remoteDefaultAddressId, which is only ever taken from a found
                        // default.
                        resultBean = defaultBean;
                    }else{
                        if(!tempIdIsEmpty){
                            // May be null when the cached id is no longer in the server list,
                            // which sends control to the fallback below.
                            resultBean = localAddressBean;
                        }else if(!TextUtils.isEmpty(tempId) || TextUtils.isEmpty(temp.getFullAddress())){
                            resultBean = null;
                        }
                    }
                    // Fallback: clear the cached address and use the server default, or the first
                    // entry when none is marked default; the list is non-empty here, so get(0)
                    // always has an element.
                    if(resultBean == null){
                        AccountManager.getInstance().setAddressInfo(null);
                        resultBean = defaultBean != null ? defaultBean : data.get(0);
                    }

                    addressHelper.setAddress(resultBean.getFullAddress());
                }else if (TextUtils.isEmpty(tempId) && !TextUtils.isEmpty(temp.getFullAddress())) {
                    addressHelper.setAddress(temp.getFullAddress());
                }else{
                    addressHelper.setAddress(null);
                    resultBean = null;
                }
                addressCallback.onAddressLoaded(resultBean);
            }

            @Override
            public void onFailed(ApiException e) {
                // A failed request reports null without touching the cached address or the stored
                // default id.
                addressLoaded = true;
                addressCallback.onAddressLoaded(null);
            }
        });
    }


    public MutableLiveData<FillOrderConfirmOrderResponse> getFillOrderLiveData() {
        return fillOrderLiveData;
    }

    public MutableLiveData<ProDetailResponse> getProductDetailLiveData() {
        return productDetailLiveData;
    }

    public ProGetShopInfoResponse getShopInfoResponse() {
        return shopInfoResponse;
    }

    /**
     * A null or empty id is ignored, leaving shopInfoResponse unchanged.
     */
    public void loadShopInfo(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }

        ProGetShopInfoRequest shopInfoRequest = new ProGetShopInfoRequest(id);
        requestHelper.sendRequest(ProGetShopInfoResponse.class, "mallv2/manage/change_shop/shopInfo", shopInfoRequest, new OnHttpCallBack<ProGetShopInfoResponse>() {
            @Override
            public void onSuccessful(ProGetShopInfoResponse body) {
                // A successful but null body keeps the previous value instead of clearing it.
                if (body != null) {
                    shopInfoResponse = body;
                }
            }

            @Override
            public void onFailed(ApiException e) {
                shopInfoResponse = null;
            }
        });

    }

    public MutableLiveData<TeamBuyDetailResponse.TeamBuyDetailBean> getDetailLiveData() {
        return detailLiveData;
    }

    /**
     * 获取拼团商品详情
     *
     * @param request
     */
    public void loadTeamBuyDetail(@NonNull TeamBuyDetailRequest request) {
        // The loading dialog is shown here and hidden first thing in both callbacks.
        showDialog(true);

        requestHelper.sendRequest(TeamBuyDetailResponse.TeamBuyDetailBean.class, UrlConstant.TEAM_BUY_DETAIL, request, new OnHttpCallBack<TeamBuyDetailResponse.TeamBuyDetailBean>() {
            @Override
            public void onSuccessful(TeamBuyDetailResponse.TeamBuyDetailBean data) {
                showDialog(false);
                // A null body is handled as a failure: observers get null and a short toast is
                // shown.
                if (data == null) {
                    detailLiveData.setValue(null);
                    ToastUtils.showShort("查询失败");
                    return;
                }
                detailLiveData.setValue(data);
                // Shop info is requested only after the detail is posted, so observers reacting to
                // detailLiveData may still read an older or null shopInfoResponse.
                loadShopInfo(String.valueOf(data.getShopId()));
            }

            @Override
            public void onFailed(ApiException e) {
                showDialog(false);
                detailLiveData.setValue(null);
            }
        });
    }


    public MutableLiveData<TeamGroupJoin> getGroupJoinLiveData() {
        return groupJoinLiveData;
    }

}
