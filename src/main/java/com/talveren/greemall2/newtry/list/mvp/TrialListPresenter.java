/*
 * Loads one page of trial commodities for the paging list. getNetData posts the page index and
 * size with the shop id and user id. Its callback either passes the records to the paging base's
 * showDta or tells the view there is no more data or an error. setData appends each page to the
 * view's own list, so pages accumulate in the view.
 */
package com.talveren.greemall2.newtry.list.mvp;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.GetNetData;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.base.pag.PagingLoadPresenter;
import com.talveren.greemall2.bean.response.TrialListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TrialListPresenter extends PagingLoadPresenter<TrialListResponse.Item> {

    private final GetNetData netData;
    private final TrialListView mView;

    public TrialListPresenter(TrialListView view) {
        super(view);
        this.mView = view;
        // Requests made through this helper are tied to the view's lifecycle subject.
        netData = new GetNetData(view.getLifeCycle());
    }


    @Override
    public void getNetData(int pageIndex, int pageSize) {
        HashMap<String, Object> hm = new HashMap<>();
        hm.put("pageIndex", pageIndex);
        hm.put("pageSize", pageSize);
        hm.put("shopId", LoginUserManager.getShopId());
        hm.put("userId", LoginUserManager.getLoginUid());

        List<TrialListResponse.Item> list = new ArrayList<>();
        list.add(new TrialListResponse.Item());
        list.add(new TrialListResponse.Item());
        list.add(new TrialListResponse.Item());
        list.add(new TrialListResponse.Item());
        list.add(new TrialListResponse.Item());
        list.add(new TrialListResponse.Item());
        list.add(new TrialListResponse.Item());
        list.add(new TrialListResponse.Item());
        list.add(new TrialListResponse.Item());
        list.add(new TrialListResponse.Item());

        netData.post(TrialListResponse.class, "mallv2/activity/trial/query_trial_commodity", hm,
                new OnHttpCallBack<TrialListResponse>() {
                    @Override
                    public void onSuccessful(TrialListResponse trialListResponse) {
                        // A null response or a total of zero is treated as an empty page.
                        if (trialListResponse != null && trialListResponse.getTotal() > 0) {
                            showDta(trialListResponse.getRecords());
                            // The last page is reached when current is at or past pages. For
                            // example, current 3 of 3 pages shows that page's records and then
                            // marks no more.
                            if (trialListResponse.getCurrent() >= trialListResponse.getPages()) {
                                mView.setNoMore();
                            }
                        } else {
                            // With nothing returned, any state other than 2 hides the progress bar
                            // and reports an error with no exception. State 2 only marks the end
                            // of the list.
                            if (state != 2) {
                                mView.hintPb();
                                mView.onError(null);
                            } else {
                                mView.setNoMore();
                            }
                        }
                    }

                    @Override
                    public void onFailed(ApiException e) {
                        mView.onError(e);
                    }
                }
        );
    }

    @Override
    public void setData(List<TrialListResponse.Item> data) {
        mView.getData().addAll(data);
    }
}
