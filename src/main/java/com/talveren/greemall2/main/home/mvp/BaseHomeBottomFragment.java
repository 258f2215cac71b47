/*
 * Shows one home page category's recommended goods in a nested child list with endless scrolling.
 * newInstance stores the category id and the whole recommend response in the arguments, and
 * onCreate reads them back, so the fragment has to be built through newInstance. On the first lazy
 * load it hands itself to a RecommendGoodsPresenter as that presenter's view, and it implements
 * the view callbacks refresh, loadMoreComplete, setNoMore, resetNoMore and onError. Two flags,
 * loadingMore and hasMore, decide whether reaching the bottom of the list asks the presenter for
 * another page.
 */
package com.talveren.greemall2.main.home.mvp;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.view.rv.RecycleViewOnBottomListener;
import com.cyviro.baselibrary.view.rv.nested.ChildRecyclerView;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.base.IBaseFragment;
import com.talveren.greemall2.base.LoginUserManager;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.response.HomeRecommendResponse;
import com.talveren.greemall2.databinding.ItemHomeBottomListBinding;
import com.talveren.greemall2.main.home.adapter.HomeBottomGoodsAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

public class BaseHomeBottomFragment extends IBaseFragment<ItemHomeBottomListBinding> implements RecommendGoodsView {

    private static final String MCID_KEY_ARG = "mcid_key";
    private static final String HOME_RECOMMEND_KEY = "home_recommend";
    /**
     * One list instance is shared by the adapter and, through getData, by the view's presenter. It
     * is final so both keep pointing at the same items. After any change, refresh must be called
     * so the adapter redraws the affected rows.
     */
    private final List<BaseTypeBean> data = new ArrayList<>();
    private String mcid;
    private RecommendGoodsPresenter presenter;
    private HomeBottomGoodsAdapter adapter;
    /**
     * Set when a load-more request is sent and cleared by loadMoreComplete or onError. While it is
     * set, further bottom hits send nothing, so requests never overlap.
     */
    private boolean loadingMore = false;
    /**
     * Cleared by setNoMore and set again by resetNoMore. While it is false, reaching the bottom
     * only logs.
     */
    private boolean hasMore = true;
    private HomeRecommendResponse recommendResponse;

    public BaseHomeBottomFragment() {

    }

    public static BaseHomeBottomFragment newInstance(HomeRecommendResponse response) {
        BaseHomeBottomFragment baseHomeBottomFragment = new BaseHomeBottomFragment();
        Bundle bundle = new Bundle();
        // The id is turned into text, e.g. an id of 42 becomes "42". That text is what getCId
        // returns later.
        String mcid = String.valueOf(response.getId());
        bundle.putString(MCID_KEY_ARG, mcid == null ? "" : mcid);
        bundle.putParcelable(HOME_RECOMMEND_KEY, response);
        baseHomeBottomFragment.setArguments(bundle);
        return baseHomeBottomFragment;
    }


    @Override
    protected void lazyLoad() {
        // The presenter is built only when none exists. onDestroyView drops it, so the next lazy
        // load after a view rebuild creates a fresh one.
        if (presenter == null) {
            presenter = new RecommendGoodsPresenter(this);
            presenter.onNormal();
        }
    }

    @Override
    public String getCId() {
        return mcid;
    }

    @Override
    public void initData() {
        adapter = new HomeBottomGoodsAdapter(getContext(), data);
        binding.contentList.setAdapter(adapter);
        binding.contentList.addOnScrollListener(new RecycleViewOnBottomListener() {
            @Override
            public void onBottom() {
                // Example: a bottom hit while a page is loading only logs both flags. Once
                // loadMoreComplete has run and hasMore is still true, the next hit requests
                // another page.
                if (!loadingMore && hasMore) {
                    LogUtils.d("onBottom");
                    presenter.onLoadMore();
                    loadingMore = true;
                } else {
                    LogUtils.d("是否加载中:" + loadingMore, "是否可以加载更多：" + hasMore);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Posts true when the list comes to rest and false while it is dragged or
                // settling, under the home floating bus tag.
                BusUtils.post("bus_tag_home_floating", newState == RecyclerView.SCROLL_STATE_IDLE);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }

    public ChildRecyclerView getRv() {
        // Returns null before the view binding exists, so callers must handle that case.
        return binding != null ? binding.contentList : null;
    }

    @Override
    public void setNoMore() {
        hasMore = false;
        LogUtils.d("没有更多了？");
    }

    @Override
    public void resetNoMore() {
        hasMore = true;
    }

    @Override
    public void loadMoreComplete() {
        loadingMore = false;
        LogUtils.d("loadMoreComplete");
    }

    @Override
    public List<BaseTypeBean> getData() {
        return data;
    }

    @Override
    public HomeRecommendResponse getHomeRecommendResponse() {
        return recommendResponse;
    }

    @Override
    public void refresh(int positionStart, int itemCount) {
        LogUtils.d("refresh", positionStart, itemCount);
        // Only redraws rows already in the list for the given range. The adapter is created in
        // initData, so this must not run before the view is set up.
        adapter.notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void showPb() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to an empty id when that argument is absent. The arguments bundle itself is
        // expected to exist, which newInstance provides.
        mcid = getArguments().getString(MCID_KEY_ARG, "");
        recommendResponse = getArguments().getParcelable(HOME_RECOMMEND_KEY);
    }

    @Override
    public PublishSubject<ActivityLifeCycleEvent> provideLifecycleSubject() {
        return null;
    }

    @Override
    public void onError(ApiException e) {
        // Clearing the flag on failure lets the next bottom hit retry the page.
        loadingMore = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter = null;
        }
    }

    @Override
    public void showHint(String msg) {

    }

    @Override
    public String getStoreId() {
        return LoginUserManager.getShopId();
    }

    public String getPageName() {
        return UserSession.getSessionId();
    }

    @Override
    public void refreshComplete() {

    }

    @Override
    public void hintPb() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_bottom_list;
    }


}
