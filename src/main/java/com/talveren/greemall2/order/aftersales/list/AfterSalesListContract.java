package com.talveren.greemall2.order.aftersales.list;

import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.pag.PagingLoadContract;
import com.talveren.greemall2.bean.response.AfterSalesListResponse;

/**
 * Groups the model and view roles for the paged after-sales list; the view takes its paging
 * behavior from PagingLoadView over RecordsBean items.
 */
public interface AfterSalesListContract {

    interface IAfterSalesListPresenter {

    }

    interface IAfterSalesListModel {

        /**
         * pageNumber is sent to the server as pageIndex.
         */
        void getAfterSalesList(int pageNumber, int pageSize, OnHttpCallBack<AfterSalesListResponse> callBack);
    }
    interface IAfterSalesListView extends PagingLoadContract.PagingLoadView<AfterSalesListResponse.RecordsBean>{

    }
}
