/*
 * Fetches one page of stores for the old-for-new list and hands the records to the store list
 * view, with a progress bar around each request. The request given to the constructor is kept and
 * reused, and each call only rewrites its page index.
 */
package com.talveren.greemall2.fillorder.mvp;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.bean.request.OldForNewStoreListRequest;
import com.talveren.greemall2.bean.response.OldForNewStoreListResponse;

public class OldForNewStorePresenter {
    private FillOrderContract.StoreListView mView;
    private FillOrderContract.FillOrderModel mModel;
    private OldForNewStoreListRequest mRequest;

    public OldForNewStorePresenter(FillOrderContract.StoreListView view, OldForNewStoreListRequest request) {
        this.mView = view;
        this.mModel = new FillOrderModel();
        this.mRequest = request;
    }

    /**
     * 获取门店列表
     */
    public void getStoreList(int pageIndex) {
        mView.showPb();
        // This changes the shared request, so the caller's object also carries the latest page
        // index.
        mRequest.setPageIndex(pageIndex);
        mModel.oldForNewQueryStore(mRequest, new OnHttpCallBack<OldForNewStoreListResponse>() {
            @Override
            public void onSuccessful(OldForNewStoreListResponse data) {
                // Nothing is reported when any level of the response is null, but the progress bar
                // is still hidden.
                if (data != null && data.getStorePage() != null
                        && data.getStorePage().getRecords() != null) {
                    mView.onGetStoreListSuccess(data.getStorePage().getRecords());
                }
                mView.hidePb();
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
                mView.hidePb();
            }
        });
    }
}
