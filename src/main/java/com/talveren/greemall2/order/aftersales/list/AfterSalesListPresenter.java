package com.talveren.greemall2.order.aftersales.list;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.pag.PagingLoadPresenter;
import com.talveren.greemall2.bean.response.AfterSalesListResponse;

import java.util.List;

/**
 * Loads after-sales orders page by page on top of PagingLoadPresenter. It remembers the server's
 * page count so it can stop asking once the last page has been passed.
 */
class AfterSalesListPresenter extends PagingLoadPresenter<AfterSalesListResponse.RecordsBean> {


    private final AfterSalesListContract.IAfterSalesListView mView;
    private final AfterSalesListModel mModel;
    /**
     * Holds the total page count from the last non-empty response; 0 means none has arrived yet.
     */
    private int pages;

    public AfterSalesListPresenter(AfterSalesListContract.IAfterSalesListView view) {
        super(view);
        this.mView = view;
        mModel = new AfterSalesListModel(view.getLifeCycle());
    }


    @Override
    public void getNetData(int page, int pageSize) {
        // With pages = 3, asking for page 4 marks the list as finished without any request, while
        // page 1 with pages still 0 always reaches the server.
        if (pages != 0 && page > pages) {
            mView.setNoMore();

            return;
        }
        mModel.getAfterSalesList(page, pageSize, new OnHttpCallBack<AfterSalesListResponse>() {
            @Override
            public void onSuccessful(AfterSalesListResponse t) {
                // Only a response with records and a total above zero updates pages and shows
                // data.
                if (t != null && t.getRecords() != null && t.getTotal() > 0) {
                    pages = t.getPages();
                    showDta(t.getRecords());
                } else {

                    // state 2: loading more pages
                    if (state != 2) {
                        // An empty result outside load-more is reported as an error with a null
                        // exception.
                        mView.onError(null);
                        mView.hintPb();
                    } else {
                        mView.setNoMore();
                    }
                }
            }

            @Override
            public void onFailed(ApiException ex) {
                mView.hintPb();
                mView.onError(ex);
            }
        });
    }

    @Override
    public void setData(List<AfterSalesListResponse.RecordsBean> data) {
        // Appends each page to the view's own list and never clears it.
        mView.getData().addAll(data);
    }
}
