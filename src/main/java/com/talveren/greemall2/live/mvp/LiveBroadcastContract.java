/*
 * Defines the three roles of the live-room list screen: a presenter that loads the first page or
 * the next one, a view that owns the item list and the paging and progress UI, and a model that
 * fetches one page by number.
 */
package com.talveren.greemall2.live.mvp;

import com.cyviro.baselibrary.net.help.OnHttpCallBack;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.base.IBaseView;
import com.talveren.greemall2.bean.response.LivingChannelResponse;

import java.util.List;

public interface LiveBroadcastContract {
    interface ILiveBroadcastPresenter {
        void getNetData();

        void loadMore();
    }

    interface LiveBroadcastView extends IBaseView {
        List<BaseTypeBean> getData();

        void refresh();

        void finishLoadMore();

        void setNoMoreData();

        void showEmpty();

        void showPb();

        void dismissPb();
    }

    interface ILiveBroadcastModel {
        void getLiveData(int page, OnHttpCallBack<LivingChannelResponse> livingChannelResponse);
    }
}
