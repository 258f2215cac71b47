/*
 * Looks up the tax code for a pay code and passes it to the view; failures go to onError, and no
 * progress bar is shown.
 */
package com.talveren.greemall2.fillorder.mvp;

import android.text.TextUtils;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.bean.request.QueryTaxCodeRequest;
import com.talveren.greemall2.bean.response.QueryTaxCodeResponse;

public class QueryTaxPresenter {
    private FillOrderContract.FillOrderModel mModel;
    private FillOrderContract.QueryTaxCodeView mView;

    public QueryTaxPresenter(FillOrderContract.QueryTaxCodeView view) {
        this.mView = view;
        this.mModel = new FillOrderModel();
    }

    public void queryTaxCode(String payCode) {
        QueryTaxCodeRequest request = new QueryTaxCodeRequest(payCode);
        mModel.queryTaxCode(request, new OnHttpCallBack<QueryTaxCodeResponse>() {
            @Override
            public void onSuccessful(QueryTaxCodeResponse data) {
                // A null response or an empty tax code produces no callback at all, so in that
                // case the view hears neither success nor error.
                if (data != null && !TextUtils.isEmpty(data.getTaxCode())) {
                    mView.onQuerySuccess(data.getTaxCode());
                }
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
            }
        });
    }
}
