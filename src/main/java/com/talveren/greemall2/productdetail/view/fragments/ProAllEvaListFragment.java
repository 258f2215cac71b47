/*
 * Lists a product's evaluations in pages under three filters and embeds ProDefaultEvaListFragment
 * when the list is short or empty. The arguments supply the item and SKU ids. initView builds the
 * presenter, a non-scrolling RecyclerView inside a load-more layout, and the filter radio buttons.
 * Each filter change clears the rows, removes any default list, resets pageNo to 1 and requests
 * page 1, and load-more asks for the next page under the same filter. getEvaListCallback updates
 * the tab counts, replaces or appends rows, and decides whether to stop loading and add the
 * default list.
 */
package com.talveren.greemall2.productdetail.view.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseBindingFragment;
import com.talveren.greemall2.bean.response.ProEvaluationResponse;
import com.talveren.greemall2.bean.response.object.EvaluationBean;
import com.talveren.greemall2.databinding.FragmentProAllEvaBinding;
import com.talveren.greemall2.productdetail.adapter.ProEvaluationAdapter;
import com.talveren.greemall2.productdetail.mvp.ProDetailContract;
import com.talveren.greemall2.productdetail.mvp.ProEvaluationPresenter;
import com.talveren.greemall2.productdetail.view.ProEvaFullScreenActivity;
import com.talveren.greemall2.utils.DebugLogUtils;
import com.talveren.greemall2.utils.NumberFormatUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;

/**
 * 默认评价：全部评价筛选下，评价数小于10条或没有评价时显示默认评价
 */
public class ProAllEvaListFragment extends ISupportBaseBindingFragment<FragmentProAllEvaBinding> implements ProDetailContract.ProAllEvaView {
    private static final String ARG_ITEM_ID = "itemId";
    private static final String TAG = "ProAllEvaListFragment";
    private static final String ARG_SKU_ID = "skuId";

    private ProEvaluationPresenter presenter;
    private ProEvaluationAdapter adapter;
    private String itemId = "";
    private String skuId = "";
    private String goodRate = "";
    private int pageNo = 1;
    /**
     * The current filter; it also sets the pic filter value sent with each request through
     * getPicFilterValue.
     */
    private int filterType = FILTER_ALL;
    /**
     * The most recently added default list, kept so removeDefaultEva can remove it.
     */
    private ProDefaultEvaListFragment defaultEvaFragment;

    //评价筛选类型
    //全部评价
    public static final int FILTER_ALL = 10;

    //有图评价
    public static final int FILTER_WITH_IMAGE = 20;

    //最新评价
    public static final int FILTER_LATEST = 30;
    /**
     * Pic filter value sent with FILTER_ALL requests; the other filters send 0.
     */
    private static final int DEFAULT_PIC_FILTER = 20;

    public static ProAllEvaListFragment newInstance(String itemId, String skuId) {
        Bundle args = new Bundle();
        args.putString(ARG_ITEM_ID, itemId);
        args.putString(ARG_SKU_ID, skuId);
        ProAllEvaListFragment fragment = new ProAllEvaListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onLazyLoad() {
        // The first load always uses FILTER_ALL with DEFAULT_PIC_FILTER, whatever radio button is
        // checked.
        presenter.getEvaList(this.pageNo, itemId, skuId, FILTER_ALL, DEFAULT_PIC_FILTER);
    }

    @Override
    public void showPb() {
        showLoading();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // goodRate is read only here, so setGoodRate must run before the view is built; a later
        // call does not change the label.
        presenter = new ProEvaluationPresenter(this);
        //设置好评率
        if (!TextUtils.isEmpty(goodRate)) {
            binding.tvPraiseRate.setText(goodRate + "% 好评率");
        }

        //设置点击监听
        binding.rgEvaFilter.setOnCheckedChangeListener((group, checkedId) -> onFilterChanged(group, checkedId));

        //设置列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            // Vertical scrolling is switched off for the list, so more rows arrive only through
            // the refresh layout's load-more.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        adapter = new ProEvaluationAdapter(null);
        binding.rvEvaList.setLayoutManager(layoutManager);
        binding.rvEvaList.setAdapter(adapter);
        adapter.setOnItemClickListener(
                (adapter, view, position) -> onEvaluationItemClick(adapter, view, position)
        );

        adapter.setClickListener(
                (pos, index) -> onEvaluationPicClick(pos, index)
        );
        //设置下拉刷新功能

        binding.srlEvaRefresh.setEnableRefresh(false);
        binding.srlEvaRefresh.setEnableLoadMore(false);//是否启用上拉加载功能

        // Over-scroll drag stays on while refresh is off; load-more is only enabled once page 1
        // returns rows.
        binding.srlEvaRefresh.setEnableOverScrollDrag(true);
        binding.srlEvaRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNo advances before the request; onError steps it back if the load fails.
                pageNo++;
                presenter.getEvaList(pageNo, itemId, skuId, filterType, getPicFilterValue());
            }
        });
    }

    @Override
    public void getEvaListCallback(ProEvaluationResponse data) {
        //刷新数据
        if (data != null) {
            // A total of zero leaves the layout's default label on the all tab.
            int totalNum = data.getTotalNum();
            if (totalNum > 0) {
                String totalNumStr = NumberFormatUtils.formatCount(totalNum);
                binding.rbEvaAll.setText(getString(R.string.pro_detail_eva_type1, totalNumStr));
            }
            // The latest tab is made visible once its count is positive and is never hidden again
            // here.
            if (data.getNewestNum().intValue() > 0) {
                binding.rbEvaLatest.setVisibility(View.VISIBLE);
            }
        }

        // An empty result on any page ends loading. Under FILTER_ALL on page 1 it also adds the
        // default list with its button.
        if (data == null || data.getList() == null || data.getList().getRecords() == null || data.getList().getRecords().size() <= 0) {
            //没有评价时显示默认评价
            binding.srlEvaRefresh.finishLoadMoreWithNoMoreData();//关闭加载
            //1.1 默认评价InitDefaultEva
            if (filterType == FILTER_ALL && pageNo == 1) {
                addDefaultEva(true);
            }
            return;
        }
        // Page 1 replaces the rows and resets the no-more-data flag, so load-more works again
        // after a filter change; later pages append.
        if (pageNo == 1) {
            binding.srlEvaRefresh.setNoMoreData(false);
            binding.srlEvaRefresh.setEnableLoadMore(true);
            adapter.setList(data.getList().getRecords());
        } else {
            adapter.addData(data.getList().getRecords());
        }
        int picNum = data.getPicNum();
        if (picNum > 0) {
            String picNumStr = NumberFormatUtils.formatCount(picNum);
            binding.rbEvaImg.setVisibility(View.VISIBLE);
            binding.rbEvaImg.setText(getString(R.string.pro_detail_eva_type2, picNumStr));
        }
        // Fewer than 10 rows marks the last page. For example, 7 rows on page 2 end loading, and
        // under FILTER_ALL the default list is added without its button; a full page of 10 only
        // finishes this load.
        if (data.getList().getRecords().size() < 10) {
            binding.srlEvaRefresh.finishLoadMoreWithNoMoreData();

            if (filterType == FILTER_ALL) {
                addDefaultEva(false);
            }
        } else {
            binding.srlEvaRefresh.finishLoadMore();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The arguments come from newInstance; getArguments() returns null if the fragment was
        // created without them.
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        this.itemId = args.getString(ARG_ITEM_ID);
        this.skuId = args.getString(ARG_SKU_ID);
    }

    @Override
    public void onError(ApiException ex) {
        // Page 1 is never decremented. For example, a failed request for page 3 leaves pageNo at
        // 2, so the next load-more asks for page 3 again.
        if (pageNo > 1) {
            pageNo--;
        }
        binding.srlEvaRefresh.finishLoadMore(false);
        showToast(ex.getDisplayMessage());
    }

    /**
     * A null or empty rate is ignored and the previous value is kept.
     */
    public void setGoodRate(String rate) {
        if (!TextUtils.isEmpty(rate)) {
            this.goodRate = rate;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pro_all_eva;
    }

    @Override
    public void hidePb() {
        dismissLoading();
    }

    @Override
    public io.reactivex.subjects.PublishSubject<ActivityLifeCycleEvent> getLifeCycle() {
        return null;
    }


    /**
     * An unknown id leaves filterType unchanged, but the rows are still cleared and page 1 is
     * reloaded.
     */
    private void onFilterChanged(RadioGroup group, int id) {
        switch (id) {
            case R.id.rb_eva_all:
                this.filterType = FILTER_ALL;
                break;
            case R.id.rb_eva_img:
                this.filterType = FILTER_WITH_IMAGE;
                break;
            case R.id.rb_eva_latest:
                this.filterType = FILTER_LATEST;
                break;
        }
        removeDefaultEva();
        if (adapter != null) {
            adapter.setList(new ArrayList<>());
        }
        pageNo = 1;
        presenter.getEvaList(pageNo, itemId, skuId, this.filterType, this.getPicFilterValue());
    }

    /**
     * FILTER_ALL sends 20; FILTER_WITH_IMAGE and FILTER_LATEST send 0.
     */
    private int getPicFilterValue() {
        return (this.filterType == FILTER_ALL) ? DEFAULT_PIC_FILTER : 0;
    }

    /**
     * Uses the activity's fragment manager, the same one addDefaultEva adds to.
     */
    private void removeDefaultEva() {
        DebugLogUtils.d(TAG, "clearDefaultEva");
        if (defaultEvaFragment != null) {
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .remove(defaultEvaFragment)
                    .commit();

        }
    }

    /**
     * Opens the full-screen viewer at picture 0 only for evaluations that have pictures, so a tap
     * on a text-only row does nothing. The current pageNo is passed along.
     */
    private void onEvaluationItemClick(BaseQuickAdapter adapter, View view, int position) {
        EvaluationBean evaluationBean = this.adapter.getData().get(position);
        if (evaluationBean.getItemEvaluationPicVO() != null && evaluationBean.getItemEvaluationPicVO().size() > 0) {
            startActivity(ProEvaFullScreenActivity.newIntent(getContext(), itemId, skuId, pageNo, 0, evaluationBean.getId()));
        }
    }

    /**
     * Works like a row tap but starts at the tapped picture index; pos indexes the adapter's data.
     */
    private void onEvaluationPicClick(int pos, int index) {
        EvaluationBean evaluationBean = this.adapter.getData().get(pos);
        if (evaluationBean.getItemEvaluationPicVO() != null && evaluationBean.getItemEvaluationPicVO().size() > 0) {
            startActivity(ProEvaFullScreenActivity.newIntent(getContext(), itemId, skuId, pageNo, index, evaluationBean.getId()));
        }
    }

    /**
     * Creates a new default list on each call and adds it to the activity's container. needButton
     * is true only for the case of an empty first page under FILTER_ALL.
     */
    private void addDefaultEva(boolean needButton) {
        DebugLogUtils.d(TAG, "initDefaultEva");
        defaultEvaFragment = ProDefaultEvaListFragment.newInstance(itemId, skuId, needButton);

        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragmentDefaultEva, defaultEvaFragment)
                .commit();

    }
}
