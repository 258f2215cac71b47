/*
 * Loads the commodities of a special-offer activity page by page for the paging list. getNetData
 * skips the request once a remembered page count is passed, otherwise posts the page, activity id
 * and shop id; on results it logs an analytics event, passes the records to the inherited showDta
 * and stores the page count. setData appends to the view's list.
 */
package com.talveren.greemall2.seckill.mvp;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.GetNetData;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.base.pag.PagingLoadPresenter;
import com.talveren.greemall2.bean.response.SeckillListDataResponse;
import com.braritra.MTAEventUtils;
import com.braritra.MTAManager;

import java.util.HashMap;
import java.util.List;

public class SeckillListPresenter extends PagingLoadPresenter<SeckillListDataResponse.RecordsBean> {

    private final SeckillListView mView;
    private final GetNetData netData;
    /**
     * Total page count from the latest non-empty response; zero until one arrives, which turns off
     * the early exit.
     */
    private int pages;

    public SeckillListPresenter(SeckillListView view) {
        super(view);
        this.mView = view;
        this.netData = new GetNetData(view.getLifeCycle());
    }

    @Override
    public void getNetData(int pageNo, int pageSize) {
        // Example: with pages at 3, a request for page 4 marks the list as finished without any
        // network call.
        if (pages != 0 && pageNo > pages) {
            mView.setNoMore();
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageNo);
        params.put("pageSize", pageSize);
        params.put("activityId", mView.getActivityId());
        params.put("shopId", LoginUserManager.getShopId());
        netData.post(SeckillListDataResponse.class, "mallv2/activity/specialty/query_specialty_commodity", params, new OnHttpCallBack<SeckillListDataResponse>() {
            @Override
            public void onSuccessful(SeckillListDataResponse data) {
                // A null body or a non-positive total counts as empty: outside load-more it hides
                // the progress bar and reports an error with no exception; during load-more it
                // only marks the end.
                if (data == null || data.getTotal() <= 0) {
                    // state 2: loading more
                    if (state != STATE_MORE) {
                        mView.hintPb();
                        mView.onError(null);
                    } else {
                        mView.setNoMore();
                    }
                } else {
                    MTAEventUtils.postHPSalesShowEventForMTA(
                            String.valueOf(mView.getActivityId()),//专题id
                            mView.getActivityName(),//专题名称
                            MTAManager.getInstance().getEnterPagePage(),//入口
                            pageNo//页码
                    );
                    showDta(data.getRecords());

                    // Stored before the end check so that the next call can stop early.
                    pages = data.getPages();
                    if (pages <= pageNo) {
                        mView.setNoMore();
                    }
                }
            }

            @Override
            public void onFailed(ApiException e) {
                mView.onError(e);
            }
        });
    }

    @Override
    public void setData(List<SeckillListDataResponse.RecordsBean> datas) {
        mView.getData().addAll(datas);
    }
}
