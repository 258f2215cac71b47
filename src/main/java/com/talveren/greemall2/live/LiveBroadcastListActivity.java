/*
 * Shows a list of live broadcast rooms and pages in more rooms with load-more. initData registers
 * on BusUtils and creates the presenter, which fetches the first page. The presenter reaches the
 * shared list through getData and reports through refresh, setNoMoreData, showEmpty and onError.
 * The content layer flContent and the state layer errorContentCl are switched between showList and
 * showStateView. Bus events tagged by list items open a room, launch a mini program, or refetch
 * when a countdown ends.
 */
package com.talveren.greemall2.live;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.base.IBaseActivity;
import com.talveren.greemall2.bean.response.LivingChannelResponse;
import com.talveren.greemall2.databinding.ActivityLiveBroadcastListBinding;
import com.talveren.greemall2.live.adapter.LiveBroadcastAdapter;
import com.talveren.greemall2.live.mvp.LiveBroadcastContract;
import com.talveren.greemall2.live.mvp.LiveBroadcastPresenter;
import com.talveren.greemall2.utils.LaunchUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播列表
 */
public class LiveBroadcastListActivity extends IBaseActivity<ActivityLiveBroadcastListBinding> implements LiveBroadcastContract.LiveBroadcastView{

    private LiveBroadcastAdapter adapter;
    /**
     * The same list instance is given to the adapter in initView and exposed through getData.
     */
    private final List<BaseTypeBean> data = new ArrayList<>();
    private LiveBroadcastPresenter presenter;

    @Override
    public List<BaseTypeBean> getData() {
        return this.data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_live_broadcast_list;
    }

    @Override
    protected void initData() {
        // Without this registration the @BusUtils.Bus methods below would receive nothing. It is
        // paired with unregister in onDestroy.
        BusUtils.register(this);
        presenter = new LiveBroadcastPresenter(this);
        presenter.getNetData();
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        // Only the load-more gesture is active. Fresh fetches come from reloadData or
        // countdownEnd.
        binding.srlRefresh.setEnableRefresh(false);
        binding.srlRefresh.setOnLoadMoreListener(this::onRefresh);
        showList();
        adapter = new LiveBroadcastAdapter(this, data);
        binding.rvContent.setAdapter(adapter);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onError(ApiException e) {
        // The load-more and loading indicators are stopped first, so a failed page does not leave
        // them running. reloadData is passed as the retry action.
        binding.srlRefresh.finishLoadMore();
        hideLoading();
        handleApiError(e, this::reloadData);
    }

    @Override
    public void finishLoadMore() {
        binding.srlRefresh.finishLoadMore();
    }

    @Override
    public void setNoMoreData() {
        // Marks the end of paging so load-more stops triggering, then redraws the list.
        binding.srlRefresh.setNoMoreData(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public PublishSubject<ActivityLifeCycleEvent> getLifeCycle() {
        return lifecycleSubject;
    }

    public void onTokenExpired() {
        // Shows the same state view as showEmpty.
        showStateView(binding.errorContentCl, 4002);
    }

    @Override
    public void showEmpty() {
        goIacEmptyPage();
    }

    /**
     * The live list's empty page (state 4002: the live empty picture and text).
     */
    private void goIacEmptyPage() {
        showStateView(binding.errorContentCl, 4002);
    }

    @Override
    public void showStateView(View rootView, int errorStatus) {
        // The rootView argument is ignored. This always hides the list layer and passes the inner
        // errorContent view to the base class.
        binding.flContent.setVisibility(View.GONE);
        binding.errorContentCl.setVisibility(View.VISIBLE);
        super.showStateView(binding.errorContent, errorStatus);
    }

    @Override
    public void showPb() {
        showLoading();
    }

    @Override
    public void dismissPb() {
        hideLoading();
    }

    // 返回
    public void onBackClick(View view) {
        goBack();
    }

    @Override
    public void refresh() {
        hintResultView(binding.srlRefresh);
        adapter.setData(data);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before the presenter is cleared stops further bus callbacks from reaching
        // a destroyed activity.
        BusUtils.unregister(this);
        super.onDestroy();

        if (this.presenter != null) {
            this.presenter = null;
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadMore();
    }

    private void showList() {
        binding.flContent.setVisibility(View.VISIBLE);
        binding.errorContentCl.setVisibility(View.GONE);
    }

    private void reloadData() {
        // The presenter can be null after onDestroy. showList switches back from the state view
        // before the new fetch.
        if (presenter != null) {
            showList();
            presenter.getNetData();
        }
    }

    /**
     * 直播间itemClick
     */
    @BusUtils.Bus(tag = "bus_tag_live_item_click")
    public void onItemClick(LivingChannelResponse.LivingRoomsBean item) {
        LogUtils.d(GsonUtils.toJson(item));
        // Opens the room by its room number. The item is logged as JSON first.
        LaunchUtils.openLiveRoom(this, item.getRoomNo());
    }

    /**
     * 预约直播提醒
     */
    @BusUtils.Bus(tag = "bus_tag_live_remind_click")
    public void onRemindClick() {
        /* 跳转至小程序 */
        LaunchUtils.launchMiniProgram(getContext(), "YOUR_MINI_PROGRAM_ID", "/pagesA/liveStream/liveStream", WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE);
    }

    /**
     * 直播倒计时结束，重新刷新当前数据
     */
    @BusUtils.Bus(tag = "bus_tag_live_countdown_end")
    public void countdownEnd() {
        LogUtils.d("倒计时结束，刷新");
        // Returns without fetching once the presenter has been cleared.
        if (presenter == null) {
            return;
        }
        presenter.getNetData();
    }

    public static Intent getStartIntent(Context context) {
        // A plain explicit intent with no extras.
        return new Intent(context, LiveBroadcastListActivity.class);
    }
}
