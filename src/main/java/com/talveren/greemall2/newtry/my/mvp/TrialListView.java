/*
 * Paging view for the user's trial records that also supplies the apply status filter and starts
 * activities for the presenter.
 */
package com.talveren.greemall2.newtry.my.mvp;

import android.content.Intent;

import com.talveren.greemall2.base.pag.PagingLoadContract;
import com.talveren.greemall2.bean.response.MyTrialListResponse;

public interface TrialListView extends PagingLoadContract.PagingLoadView<MyTrialListResponse.RecordsBean> {
    int getStatus();
    void startAct(Intent intent);
}
