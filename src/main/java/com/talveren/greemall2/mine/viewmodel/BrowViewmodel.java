/*
 * Loads and removes browsing-history entries. loadBrowHistory and removeBrowHistory each post a
 * request through the inherited requestHelper and publish the response to browList or
 * removeResult, which screens observe through the getters. Both write null on failure; only a
 * failed history load also passes the exception to postException.
 */
package com.talveren.greemall2.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.BaseViewModel;
import com.talveren.greemall2.bean.request.BrowListRequest;
import com.talveren.greemall2.bean.request.DelBrowiteRequest;
import com.talveren.greemall2.bean.response.BrowListResponse;
import com.talveren.greemall2.bean.response.BrowRemoveResponse;

public class BrowViewmodel extends BaseViewModel {

    /**
     * Holds the last history response from loadBrowHistory; null after a failed load.
     */
    protected MutableLiveData<BrowListResponse> browList = new MutableLiveData<>();

    /**
     * Holds the response from removeBrowHistory, or null if removal failed.
     */
    protected MutableLiveData<BrowRemoveResponse> removeResult = new MutableLiveData<>();


    public BrowViewmodel(@NonNull Application application) {
        super(application);
    }

    /**
     * A failed removal is signalled only by a null removeResult; no toast or postException call
     * follows.
     */
    public void removeBrowHistory(DelBrowiteRequest request){
        String url = "mallv2/user/brow_history/remove";
        requestHelper.postRequest(BrowRemoveResponse.class, url, request, new OnHttpCallBack<BrowRemoveResponse>() {
            @Override
            public void onSuccessful(BrowRemoveResponse data) {
                removeResult.setValue(data);
            }

            @Override
            public void onFailed(ApiException e) {
                removeResult.setValue(null);
            }
        });
    }
    public void loadBrowHistory(BrowListRequest request){
        String url = "mallv2/user/brow_history/list";
        requestHelper.postRequest(BrowListResponse.class, url, request, new OnHttpCallBack<BrowListResponse>() {
            @Override
            public void onSuccessful(BrowListResponse data) {
                browList.setValue(data);
            }

            @Override
            public void onFailed(ApiException e) {
                // postException runs before browList is set to null.
                postException(e);
                browList.setValue(null);
            }
        });
    }

    public MutableLiveData<BrowListResponse> getBrowList() {
        return browList;
    }

    public MutableLiveData<BrowRemoveResponse> getRemoveResult() {
        return removeResult;
    }
}
