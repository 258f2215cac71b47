/*
 * Shows one tab's seckill product list, paged by SeckillListPresenter and hosted by
 * SeckillListActivity. newInstance packs the activity id, title and tab position into arguments,
 * and onCreate unpacks them. lazyLoad then starts a fresh presenter, which receives dataList
 * through getData and reports back through refresh, refreshComplete, setNoMore, loadMoreComplete
 * and onError. A load-more pull fetches another page until setNoMore sets loadMoreFinished; after
 * that, the same pull asks the host activity to switch to the next tab. The host owns
 * pull-to-refresh and calls refreshList on the current page.
 */
package com.talveren.greemall2.seckill;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braritra.MTAEventUtils;
import com.braritra.MTAManager;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.utils.Utils;
import com.cyviro.baselibrary.view.rv.MultiItemTypeAdapter;
import com.blankj.utilcode.util.LogUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseFragment;
import com.talveren.greemall2.base.MyBaseActivity;
import com.talveren.greemall2.bean.response.SeckillListDataResponse;
import com.talveren.greemall2.bean.response.SeckillListTitleResponse;
import com.talveren.greemall2.databinding.LayoutRvSeckillBinding;
import com.talveren.greemall2.productdetail.view.ProductDetailActivity;
import com.talveren.greemall2.seckill.adapter.SeckillListAdapter;
import com.talveren.greemall2.seckill.mvp.SeckillListPresenter;
import com.talveren.greemall2.seckill.mvp.SeckillListView;
import com.braritra.bean.CommodityWrapper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class BaseSeckillListFragment extends IBaseFragment<LayoutRvSeckillBinding> implements SeckillListView {
    private static final String TITLE_KEY = "title_key";
    private static final String ACTIVITY_ID_KEY = "activity_key;";
    private static final String POSITION_KEY = "current_position_key";
    private SeckillListPresenter presenter;
    private SeckillListAdapter adapter;
    private final List<SeckillListDataResponse.RecordsBean> dataList = new ArrayList<>();
    private int activityId;
    /**
     * True once the presenter reports the last page; it turns the next load-more pull into a tab
     * switch instead of a request.
     */
    private boolean loadMoreFinished = false;
    private String title;
    /**
     * This page's index among the host's tabs, used to ask whether a following tab exists and to
     * move to it.
     */
    private int currentPosition;

    public static BaseSeckillListFragment newInstance(SeckillListTitleResponse titleResponse, int position) {
        BaseSeckillListFragment fragment = new BaseSeckillListFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(ACTIVITY_ID_KEY, titleResponse.getActivityId());
        arguments.putString(TITLE_KEY, titleResponse.getTitle());
        arguments.putInt(POSITION_KEY, position);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_rv_seckill;
    }

    /**
     * getActivity is null when the fragment is detached, and a different host also yields null, so
     * each caller null-checks the result.
     */
    private SeckillListActivity getSeckillActivity() {
        FragmentActivity activity = getActivity();
        if(activity instanceof SeckillListActivity)
            return (SeckillListActivity) activity;
        return null;
    }

    /**
     * Each call clears the no-more flag and footer and replaces the presenter before onNormal
     * starts loading.
     */
    @Override
    protected void lazyLoad() {
        //重置状态，新的列表
        loadMoreFinished = false;
        binding.footer.setNoMore(false);
        presenter = new SeckillListPresenter(this);
        presenter.onNormal();
    }

    @Override
    public void initData() {
        binding.contentRecycler.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new SeckillListAdapter(activity, dataList, title);
        binding.contentRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener(){

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes dataList directly because the adapter was built on the same
                // list.
                SeckillListDataResponse.RecordsBean record = dataList.get(position);
                //商品详情
                startActivityWithAnim(ProductDetailActivity.newIntent(getContext(), record.getCommodityId(), record.getCommoditySkuCode()));
                //数据埋点
                CommodityWrapper commodityWrapper = new CommodityWrapper();
                commodityWrapper.product_name = record.getCommodityName();
                commodityWrapper.spu = record.getCommodityId();
                commodityWrapper.sku_price = record.getCommoditySkuPrice();
                commodityWrapper.sku = record.getCommoditySkuCode();
                commodityWrapper.sale_price = record.getCommodityActivityPrice();
                commodityWrapper.is_onsale = true;

                // The analytics event carries the activity id as a string, the tab title, the
                // entering page and a page index computed from the row position.
                MTAEventUtils.postHPSalesClickEventForMTA(commodityWrapper, activityId+"", title, MTAManager.getInstance().getEnterPagePage(), Utils.calcPageIndex(position), "product");
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Refresh here is off because the host's layout handles it. Auto load-more is off too, so
        // only an explicit pull loads more, and onLoadMoreRequested decides what that pull does.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setOnLoadMoreListener(f -> onLoadMoreRequested(f));
    }

    /**
     * Example: while loadMoreFinished is false a pull requests the next page; once setNoMore has
     * set it true, the same pull calls loadNextTab.
     */
    private void onLoadMoreRequested(RefreshLayout refreshlayout) {
        if(loadMoreFinished)
            loadNextTab();
        else
            presenter.onLoadMore();
    }

    /**
     * finishLoadMore runs whatever the host is, so the footer does not stay in its loading state;
     * on the last tab selectNextTab does nothing.
     */
    private void loadNextTab() {
        FragmentActivity activity = getActivity();
        if(activity instanceof SeckillListActivity) {
            SeckillListActivity seckillActivity = (SeckillListActivity) activity;
            seckillActivity.selectNextTab(currentPosition);
        }
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void hintPb() {
        hideLoading();
    }

    @Override
    public int getActivityId() {
        return activityId;
    }

    @Override
    public PublishSubject<ActivityLifeCycleEvent> provideLifecycleSubject() {
        // Requests are tied to the host activity's lifecycle events; outside SeckillListActivity
        // this returns null.
        MyBaseActivity activity = getSeckillActivity();
        if(activity != null)
            return activity.getLifecycleSubject();
        return null;
    }

    /**
     * Called by the host's pull-to-refresh. Clears both no-more markers so paging can resume, and
     * sends no request if lazyLoad has not built a presenter yet.
     */
    public void refreshList() {
        loadMoreFinished = false;
        binding.refreshLayout.setNoMoreData(false);
        binding.footer.setNoMore(false);
        if(presenter != null)
            presenter.onRefresh();
    }

    /**
     * Ends this page's refresh, then lets the host hide its loading dialog and end its own refresh
     * through onListLoaded.
     */
    @Override
    public void refreshComplete() {
        binding.refreshLayout.finishRefresh();
        SeckillListActivity activity = getSeckillActivity();
        if(activity != null) {
            activity.onListLoaded();
        }
    }

    /**
     * Example: on tab 0 of 3, the footer shows its no-more state while load-more stays enabled, so
     * one more pull moves to tab 1. On the last tab, setNoMoreData(true) stops load-more entirely.
     * With no host, neither marker is set.
     */
    @Override
    public void setNoMore() {
        loadMoreFinished = true;
        //加载完成，判断是否有下一个tab，若有，则底部显示没有更多数据
        SeckillListActivity activity = getSeckillActivity();
        if(activity != null) {
            boolean hasNextTab = activity.hasNextTab(currentPosition);
            if(hasNextTab) {
                binding.footer.setNoMore(true);
            } else {//无下一个tab
                binding.refreshLayout.setNoMoreData(true);
            }
        }
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public String getActivityName() {
        return title;
    }

    @Override
    public void loadMoreComplete() {
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void showPb() {
        showLoading();
    }

    @Override
    public List<SeckillListDataResponse.RecordsBean> getData() {
        return dataList;
    }

    /**
     * A start of 0 rebinds the whole list; any other start rebinds only that range, e.g. (10, 10)
     * updates rows 10 to 19.
     */
    @Override
    public void refresh(int positionStart, int itemCount) {
        LogUtils.d(positionStart, itemCount);
        if(positionStart == 0) {
            adapter.notifyDataSetChanged();
        }
        else
            adapter.notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is read without a null check, so instances need to come from newInstance.
        activityId = getArguments().getInt(ACTIVITY_ID_KEY);
        title = getArguments().getString(TITLE_KEY);
        currentPosition = getArguments().getInt(POSITION_KEY);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With the presenter cleared, refreshList sends no request after destruction.
        if(presenter != null)
            presenter = null;
    }

    /**
     * Ends both indicators and marks the load-more as failed; a null exception also makes the host
     * refetch the tab titles.
     */
    @Override
    public void onError(ApiException exception) {
        hideLoading();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore(false);
        if(exception == null) {
            SeckillListActivity activity = getSeckillActivity();
            if (activity != null) {
                activity.fetchTitles();
            }
        }
    }
}
