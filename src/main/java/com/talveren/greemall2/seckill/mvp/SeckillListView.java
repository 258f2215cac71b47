/*
 * Paging-list view for activity commodities, adding the activity id sent in requests and a name
 * that defaults to null.
 */
package com.talveren.greemall2.seckill.mvp;

import com.talveren.greemall2.base.pag.PagingLoadContract;
import com.talveren.greemall2.bean.response.SeckillListDataResponse;

public interface SeckillListView extends PagingLoadContract.PagingLoadView<SeckillListDataResponse.RecordsBean> {

    int getActivityId();

    default String getActivityName() {
        return null;
    }
}
