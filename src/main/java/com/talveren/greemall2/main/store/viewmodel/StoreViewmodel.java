package com.talveren.greemall2.main.store.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.BaseViewModel;
import com.talveren.greemall2.bean.request.OffLineStoreRequest;
import com.talveren.greemall2.bean.request.SaveCommonShopRequest;
import com.talveren.greemall2.bean.request.StoreSearchRequest;
import com.talveren.greemall2.bean.request.UserIdRequest;
import com.talveren.greemall2.bean.response.OffLineStoreListResponse;
import com.talveren.greemall2.bean.response.ShopBean;
import com.talveren.greemall2.bean.response.StoreListResponse;
import com.talveren.greemall2.bean.response.UpdateFlagResponse;

import java.util.List;

/**
 * Holds the results of the store-switching requests as LiveData. Each request writes only its own
 * LiveData, and setValue requires the main thread, so the callbacks must arrive there.
 */
public class StoreViewmodel extends BaseViewModel {
    public StoreViewmodel(@NonNull Application application) {
        super(application);
    }

    /**
     * Search results. This is set to null when the latest search request fails, so observers must
     * handle a null value.
     */
    protected MutableLiveData<StoreListResponse> searchShopResult = new MutableLiveData<>();

    protected MutableLiveData<StoreListResponse> nearbyShopResult = new MutableLiveData<>();

    /**
     * The latest request of searchShops and of loadNearbyShops. An answer to an older request is
     * dropped, so a superseded query does not add its shops to the list of the new one.
     */
    private StoreSearchRequest latestSearchRequest;
    private StoreSearchRequest latestNearbyRequest;

    protected MutableLiveData<OffLineStoreListResponse> offLineStoreResult = new MutableLiveData<>();

    protected MutableLiveData<List<ShopBean>> commonShopList = new MutableLiveData<>();

    public MutableLiveData<OffLineStoreListResponse> getOffLineStoreResult() {
        return offLineStoreResult;
    }

    /**
     * Posts the nearby-shop query. On failure the result becomes null instead of keeping the
     * previous list, so observers can tell the request failed. Only the latest request's answer is
     * published.
     */
    public void loadNearbyShops(StoreSearchRequest request) {
        latestNearbyRequest = request;
        requestHelper.sendRequest(StoreListResponse.class, "mallv2/manage/change_shop/list_near_by_shop", request, new OnHttpCallBack<StoreListResponse>() {
            @Override
            public void onSuccessful(StoreListResponse response) {
                if (request == latestNearbyRequest) {
                    nearbyShopResult.setValue(response);
                }
            }

            @Override
            public void onFailed(ApiException exception) {
                if (request == latestNearbyRequest) {
                    nearbyShopResult.setValue(null);
                }
            }
        });
    }

    public MutableLiveData<StoreListResponse> getNearbyShopResult() {
        return nearbyShopResult;
    }

    public MutableLiveData<StoreListResponse> getSearchShopResult() {
        return searchShopResult;
    }

    public MutableLiveData<List<ShopBean>> getCommonShopList() {
        return commonShopList;
    }

    /**
     * Loads the user's common shops. A failed request publishes null, not an empty list.
     */
    public void loadCommonShops(UserIdRequest request) {
        // The common shops take the place of a search still in flight, whose answer is dropped.
        latestSearchRequest = null;
        requestHelper.sendRequest(ShopBean.class, "mallv2/manage/change_shop/list_user_common_shop", request, new OnHttpCallBack<List<ShopBean>>() {
            @Override
            public void onSuccessful(List<ShopBean> response) {
                commonShopList.setValue(response);
            }

            @Override
            public void onFailed(ApiException exception) {
                commonShopList.setValue(null);
            }
        });
    }

    public void saveCommonShop(SaveCommonShopRequest request) {
        requestHelper.sendRequest(UpdateFlagResponse.class, "mallv2/manage/change_shop/save_user_common_shop", request, new OnHttpCallBack<UpdateFlagResponse>() {
            @Override
            public void onSuccessful(UpdateFlagResponse response) {

            }

            @Override
            public void onFailed(ApiException exception) {

            }
        });
    }

    /**
     * Loads the offline store addresses. Like the other loaders, it publishes null on failure.
     */
    public void loadOffLineStores(OffLineStoreRequest request) {
        requestHelper.sendRequest(OffLineStoreListResponse.class, "mallv2/manage/change_shop/query_off_line_address", request, new OnHttpCallBack<OffLineStoreListResponse>() {
            @Override
            public void onSuccessful(OffLineStoreListResponse response) {
                offLineStoreResult.setValue(response);
            }

            @Override
            public void onFailed(ApiException exception) {
                offLineStoreResult.setValue(null);
            }
        });
    }

    /**
     * Runs a keyword shop search. Success and failure of the latest request both go to
     * searchShopResult, with failure as null. Answers to earlier requests are dropped.
     */
    public void searchShops(StoreSearchRequest request) {
        latestSearchRequest = request;
        requestHelper.sendRequest(StoreListResponse.class, "mallv2/manage/change_shop/list_search_shop", request, new OnHttpCallBack<StoreListResponse>() {
            @Override
            public void onSuccessful(StoreListResponse response) {
                if (request == latestSearchRequest) {
                    searchShopResult.setValue(response);
                }
            }

            @Override
            public void onFailed(ApiException exception) {
                if (request == latestSearchRequest) {
                    searchShopResult.setValue(null);
                }
            }
        });
    }
}
