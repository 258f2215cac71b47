/*
 * Shows a paged list of trial items with pull-to-refresh and load-more, driven by
 * TrialListPresenter through the TrialListView callbacks. The activity owns the item list and
 * shares it with the adapter, and hands it to the presenter through getData. The presenter fills
 * the list and then calls refresh, refreshComplete, loadMoreComplete, setNoMore or onError to
 * update the views. Row taps come back from TrialListAdapter over BusUtils and open the details
 * screen. Opening the user's own trial list first passes through LoginActivity when the user is
 * not logged in.
 */
package com.talveren.greemall2.newtry.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseActivity;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.response.TrialListResponse;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.databinding.ActivityTrialListBinding;
import com.talveren.greemall2.login.view.LoginActivity;
import com.talveren.greemall2.main.main.MainActivity;
import com.talveren.greemall2.newtry.details.TrialDetailsActivity;
import com.talveren.greemall2.newtry.list.adapter.TrialListAdapter;
import com.talveren.greemall2.newtry.list.mvp.TrialListPresenter;
import com.talveren.greemall2.newtry.list.mvp.TrialListView;
import com.talveren.greemall2.newtry.my.MyTrialListActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TrialListActivity extends IBaseActivity<ActivityTrialListBinding> implements TrialListView {
    /**
     * Evaluates to 4096 and is matched in onActivityResult to tell the login result apart from
     * other results.
     */
    private static final int REQUEST_CODE_LOGIN = 1024 << 2;
    private TrialListAdapter adapter;
    private TrialListPresenter presenter;
    /**
     * Created once in initData and never replaced, so the adapter and the presenter (through
     * getData) always work on the same instance.
     */
    private List<TrialListResponse.Item> items;

    public static Intent startIntent(Context context) {
        return new Intent(context, TrialListActivity.class);
    }

    private void refreshList() {
        presenter.onRefresh();
    }

    @Override
    public void onReloadStart() {
        // The reload action opens MainActivity, built with the argument 0, rather than retrying
        // this list.
        startActivityWithAnim(MainActivity.newIntent(this, 0));
    }

    public void goBack() {
        finishWithAnim();
    }

    public void openMyTrialList() {
        // When the user is not logged in, login is started for a result under REQUEST_CODE_LOGIN,
        // and onActivityResult continues to the same screen after a successful login.
        if (isLoggedIn()) {
            startActivityWithAnim(MyTrialListActivity.startIntent(this));
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivityForResult(intent, REQUEST_CODE_LOGIN);
        }
    }

    public void loadTrialList() {
        openWebPage(UrlConstant.TRIAL_LIST + UserSession.getUrlSuffix());
    }


    @Override
    public void hintPb() {
        dismissLoading();
    }

    /**
     * Receives the item that TrialListAdapter posts under this tag when a row is tapped. It only
     * arrives between register in initData and unregister in onDestroy.
     */
    @BusUtils.Bus(tag = "bus_tag_trial_item")
    public void OnItemClick(TrialListResponse.Item item) {
        startActivityWithAnim(TrialDetailsActivity.newIntent(this, item.getId()));
    }

    @Override
    protected void initData() {
        BusUtils.register(this);
        items = new ArrayList<>();
        adapter = new TrialListAdapter(this, items);
        binding.rvContent.setAdapter(adapter);
        presenter = new TrialListPresenter(this);
        // Started last, once the list and adapter exist, because getData and refresh
        // use them.
        presenter.onNormal();
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        // Hands this activity to the data-binding layout, so the layout can reach its public
        // methods.
        binding.setActivity(this);
        // Both gestures go straight to the presenter, which answers through refresh and the
        // complete, no-more and error callbacks.
        binding.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.onRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.onLoadMore();
            }
        });
    }

    @Override
    public PublishSubject<ActivityLifeCycleEvent> getLifeCycle() {
        return lifecycleSubject;
    }

    @Override
    public List<TrialListResponse.Item> getData() {
        return items;
    }

    @Override
    public void refresh(int itemCount, int state) {
        // Clears any state view over the list before redrawing, so an earlier error or empty view
        // does not stay over new rows.
        hintResultView(binding.rvContent);

        // A first argument of 0 redraws the whole list. Any other value is passed to
        // notifyItemRangeChanged as a start position and a count, so refresh(10, 5) marks
        // positions 10 to 14 as changed.
        if (itemCount == 0) {
            adapter.notifyDataSetChanged();
        }else {
            adapter.notifyItemRangeChanged(itemCount, state);
        }
    }

    @Override
    public void refreshComplete() {
        binding.srlRefresh.finishRefresh();
    }

    @Override
    public void setNoMore() {
        // Ends the running load-more animation first, then blocks further load-more until the flag
        // is cleared.
        binding.srlRefresh.finishLoadMore();
        binding.srlRefresh.setNoMoreData(true);
    }

    @Override
    public void loadMoreComplete() {
        binding.srlRefresh.finishLoadMore();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, including a cancelled login, is ignored.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == REQUEST_CODE_LOGIN) {
            // 如果登陆成功就去我的试用列表
            startActivityWithAnim(MyTrialListActivity.startIntent(this));
        }
    }

    @Override
    public void showPb() {
        showLoading();
    }

    @Override
    public void onError(ApiException e) {
        // Makes the same calls as refreshComplete and loadMoreComplete, so both are reset whichever
        // request failed.
        binding.srlRefresh.finishRefresh();
        binding.srlRefresh.finishLoadMore();
        if (e != null) {
            // A real error gets a retry action that runs refreshList. A null error instead shows
            // state view 4003 over the list.
            handleApiError(e, () -> refreshList());
        } else {
            showStateView(binding.rvContent, 4003);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_trial_list;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops bus delivery, so no item clicks reach this activity after it is destroyed.
        BusUtils.unregister(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtils.d("onRestart");
        //不在刷新状态时才滚动到顶部并重新刷新
        if (presenter != null && !binding.srlRefresh.isRefreshing()) {
            binding.rvContent.scrollToPosition(0);
            // autoRefresh fires the onRefresh listener set in initView, so this reload takes the
            // same presenter path as a manual pull.
            binding.srlRefresh.autoRefresh();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d("onResume");
    }
}
