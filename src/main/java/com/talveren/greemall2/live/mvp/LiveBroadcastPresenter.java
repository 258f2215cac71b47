/*
 * Drives the live-room list: it asks the model for a page, splits the response into live-now,
 * upcoming and ended rooms, and turns them into typed rows in the list the view owns. A refresh
 * through getNetData resets to page 1, shows a progress bar and rebuilds every section, while
 * loadMore advances the page and only appends ended rooms. The page counter and the three room
 * lists are shared between the request callback and the row builders; each response overwrites
 * them before disposeData reads them. The view's getData() must return a mutable list, since it is
 * cleared and appended to in place.
 */
package com.talveren.greemall2.live.mvp;

import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.bean.custom.LiveStatusTitleBean;
import com.talveren.greemall2.bean.response.LivingChannelResponse;
import com.talveren.greemall2.constant.ItemTypeConstant;

import java.util.ArrayList;
import java.util.List;

public class LiveBroadcastPresenter implements LiveBroadcastContract.ILiveBroadcastPresenter {
    private final LiveBroadcastContract.LiveBroadcastView mView;
    private final LiveBroadcastModel mModel;
    /**
     * One-based page number, advanced before a later page is requested and stepped back by one
     * when that request fails.
     */
    private int mPageIndex = 1;
    //当前时间
    private long nowTime;
    //正在直播的直播间列表
    private List<LivingChannelResponse.LivingRoomsBean> openingLivingRooms;
    //尚未开始的直播间列表
    private List<LivingChannelResponse.LivingRoomsBean> notStartLivingRooms;
    //已经结束的直播间列表
    private List<LivingChannelResponse.LivingRoomsBean> endLivingRooms;
    /**
     * Only the records of this wrapper are used; that list becomes endLivingRooms.
     */
    private LivingChannelResponse.EndLivingRoomsBean endLivingRoomBean;

    public LiveBroadcastPresenter(LiveBroadcastContract.LiveBroadcastView liveBroadcastView) {
        this.mView = liveBroadcastView;
        mModel = new LiveBroadcastModel(mView.getLifeCycle());
        // Empty lists avoid null before the first response, but each response replaces them with
        // whatever the server returns, which may be null; the is*Data checks cover that case.
        openingLivingRooms = new ArrayList<>();
        notStartLivingRooms = new ArrayList<>();
        endLivingRooms = new ArrayList<>();
    }

    @Override
    public void getNetData() {
        // Resetting to page 1 makes disposeData clear the list and rebuild all sections instead of
        // appending.
        mPageIndex = 1;
        mView.showPb();
        getLiveData();
    }

    /**
     * -------------------------------------------获取直播数据----------------------------------------------
     */
    private void getLiveData() {
        mModel.getLiveData(mPageIndex, new OnHttpCallBack<LivingChannelResponse>() {
            @Override
            public void onSuccessful(LivingChannelResponse channelResponse) {
                // The server's current time from this response is stamped onto each upcoming room
                // before display.
                nowTime = channelResponse.getNowTime();
                openingLivingRooms = channelResponse.getOpeningLivingRooms();
                notStartLivingRooms = channelResponse.getNotStartLivingRooms();
                endLivingRoomBean = channelResponse.getEndLivingRooms();
                // A missing ended-rooms wrapper becomes a null list, so isEndData reports no ended
                // rooms instead of reusing the previous page's records.
                if (endLivingRoomBean != null) {
                    endLivingRooms = endLivingRoomBean.getRecords();
                } else {
                    endLivingRooms = null;
                }
                disposeData();
            }

            @Override
            public void onFailed(ApiException e) {
                // Undoing loadMore's increment lets the next loadMore ask for the same page again;
                // page 1 is never lowered.
                if (mPageIndex > 1) {
                    mPageIndex--;
                }
                mView.onError(e);
            }
        });
    }

    @Override
    public void loadMore() {
        // The page advances before the request so getLiveData sends the new number; onFailed steps
        // it back.
        mPageIndex++;
        getLiveData();
    }

    private void disposeData() {
        mView.dismissPb();
        List<BaseTypeBean> data = mView.getData();
        // Page 1 rebuilds from scratch in a fixed order: live now, upcoming, then replays. Later
        // pages only extend the replay section, so upcoming and live rooms from those responses
        // are stored but not shown.
        if (mPageIndex == 1) {
            data.clear();
            //正在直播
            setOpeningLivingRooms(data);
            //尚未开始
            setNotStartLivingRooms(data);
            //已经结束
            setEndLivingRooms(data);
            mView.refresh();
        } else {
            setEndLivingRooms(data);
            mView.finishLoadMore();
        }
        // The empty state is checked only on the first page and only when all three sections are
        // empty; a later page with no rooms shows nothing as empty.
        if (mPageIndex == 1 && !isInData() && !isStartData() && !isEndData()) {
            mView.showEmpty();
        }
    }

    /**
     * 设置处于正在直播的状态
     */
    private void setOpeningLivingRooms(List<BaseTypeBean> typeBean) {
        if (isInData()) {
            typeBean.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_LIVE_IN, openingLivingRooms));
        }
    }

    /**
     * 设置处于尚未开始的状态
     */
    private void setNotStartLivingRooms(List<BaseTypeBean> typeBean) {
        if (isStartData()) {
            // The row type depends on the count. Exactly 2 rooms use ITEM_TYPE_LIVE_NOT_START3, 3
            // or more use ITEM_TYPE_LIVE_NOT_START, and a single room uses
            // ITEM_TYPE_LIVE_NOT_START2 carrying that room alone instead of the list. For example,
            // 5 upcoming rooms give one ITEM_TYPE_LIVE_NOT_START row holding all 5.
            if (notStartLivingRooms.size() > 1) {
                for (LivingChannelResponse.LivingRoomsBean livingRoomsBean : notStartLivingRooms) {
                    livingRoomsBean.setNowTime(nowTime);
                }
                for (int i = 0; i < notStartLivingRooms.size(); i++) {
                    LivingChannelResponse.LivingRoomsBean livingRoomsBean = notStartLivingRooms.get(i);
                    livingRoomsBean.setNowTime(nowTime);
                    notStartLivingRooms.set(i, livingRoomsBean);
                }
                if (notStartLivingRooms.size() == 2) {
                    typeBean.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_LIVE_NOT_START3, notStartLivingRooms));
                } else {
                    typeBean.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_LIVE_NOT_START, notStartLivingRooms));
                }
            } else {
                // The list holds exactly one room here, because isStartData guaranteed at least
                // one and the size is not above 1.
                LivingChannelResponse.LivingRoomsBean livingRoomsBean = notStartLivingRooms.get(0);
                livingRoomsBean.setNowTime(nowTime);
                typeBean.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_LIVE_NOT_START2, livingRoomsBean));
            }
        }
    }

    /**
     * 设置处于已经结束的状态
     */
    private void setEndLivingRooms(List<BaseTypeBean> typeBean) {
        if (isEndData()) {
            // The replay title row is added only with the first page, so appended pages continue
            // under the same title.
            if (mPageIndex == 1) {
                typeBean.add(new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_LIVE_TITLE, new LiveStatusTitleBean("精彩回放")));
            }
            for (int i = 0; i < endLivingRooms.size(); i++) {
                LivingChannelResponse.LivingRoomsBean livingRoomsBean = endLivingRooms.get(i);
                // i is the index within this page, so it restarts at 0 on every page.
                BaseTypeBean baseTypeBean = new BaseTypeBean(ItemTypeConstant.ITEM_TYPE_LIVE_END, livingRoomsBean, i);
                typeBean.add(baseTypeBean);
            }
            // A page with fewer than 10 ended rooms, the model's page size, is taken as the last.
            // For example, 10 rooms leave paging open and 7 rooms close it.
            if (endLivingRooms.size() < 10) {
                mView.setNoMoreData();
            }
        }
    }

    /**
     * 判断是否有正在直播中的直播间
     */
    private boolean isInData() {
        return openingLivingRooms != null && openingLivingRooms.size() > 0;
    }

    /**
     * 判断是否有准备直播中的直播间
     */
    private boolean isStartData() {
        return notStartLivingRooms != null && notStartLivingRooms.size() > 0;
    }

    /**
     * 判断是否有结束了的直播间
     */
    private boolean isEndData() {
        return endLivingRooms != null && endLivingRooms.size() > 0;
    }

}
