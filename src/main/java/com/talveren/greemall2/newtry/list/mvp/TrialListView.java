/*
 * Paging list view for trial commodity items, adding nothing to the base paging view.
 */
package com.talveren.greemall2.newtry.list.mvp;

import com.talveren.greemall2.base.pag.PagingLoadContract;
import com.talveren.greemall2.bean.response.TrialListResponse;

public interface TrialListView extends PagingLoadContract.PagingLoadView<TrialListResponse.Item> {
}
