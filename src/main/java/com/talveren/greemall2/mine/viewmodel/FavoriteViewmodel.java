/*
 * Lists the user's favorites and removes favorites, publishing each response into its own LiveData
 * for the screen to observe. A list failure is reported through postException before null is
 * published, while a removal failure only publishes null, so the screen must treat a null
 * favoriteRemove as a failed removal. The two calls are independent: removing a favorite does not
 * refresh favoriteList, so a caller that wants the updated list has to call queryFavoriteList
 * again.
 */
package com.talveren.greemall2.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.BaseViewModel;
import com.talveren.greemall2.bean.request.DelFavoriteRequest;
import com.talveren.greemall2.bean.request.FavoriteListRequest;
import com.talveren.greemall2.bean.response.FavoriteListResponse;
import com.talveren.greemall2.bean.response.FavoriteRemoveResponse;

public class FavoriteViewmodel extends BaseViewModel {

    protected MutableLiveData<FavoriteListResponse> favoriteList = new MutableLiveData<>();
    protected MutableLiveData<FavoriteRemoveResponse> favoriteRemove = new MutableLiveData<>();

    public FavoriteViewmodel(@NonNull Application application) {
        super(application);
    }

    public void removeFavorite(DelFavoriteRequest request){
        requestHelper.post(FavoriteRemoveResponse.class, "mallv2/user/my_favorite/remove", request, new OnHttpCallBack<FavoriteRemoveResponse>() {

            @Override
            public void onSuccessful(FavoriteRemoveResponse response) {
                favoriteRemove.setValue(response);
            }

            @Override
            public void onFailed(ApiException e) {
                favoriteRemove.setValue(null);
            }
        });

    }
    public void queryFavoriteList(FavoriteListRequest request) {

        requestHelper.post(FavoriteListResponse.class, "mallv2/user/my_favorite/list", request, new OnHttpCallBack<FavoriteListResponse>() {


            @Override
            public void onSuccessful(FavoriteListResponse response) {

                // The whole response replaces the previous value and pages are not merged here, so
                // any appending across pages is left to the observer.
                favoriteList.setValue(response);
            }

            @Override
            public void onFailed(ApiException e) {
                postException(e);
                favoriteList.setValue(null);
            }
        });

    }

    public MutableLiveData<FavoriteListResponse> getFavoriteList() {
        return favoriteList;
    }

    public MutableLiveData<FavoriteRemoveResponse> getFavoriteRemove() {
        return favoriteRemove;
    }
}
