/*
 * Binds the bottom section of the home feed: a tab strip over a ViewPager with one
 * BaseHomeBottomFragment per recommendation floor. convert rebuilds the fragments, the pager
 * adapter and the tabs only when the floor list holds something not bound in the last rebuild;
 * refresh() forces the next rebuild. The delegate keeps state that the host reads: the selected
 * page index for getCurrentChildRecyclerView, and the tab layout for setTabLayoutState. Each page
 * change scrolls the page being left back to the top and sends a product-show analytics event for
 * the new floor.
 */
package com.talveren.greemall2.main.home.adapter;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.cyviro.baselibrary.view.rv.nested.ChildRecyclerView;
import com.cyviro.baselibrary.view.tab.tablayout.DynamicTabLayout;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.bean.response.HomeRecommendResponse;
import com.talveren.greemall2.main.home.mvp.BaseHomeBottomFragment;
import com.talveren.greemall2.constant.ItemTypeConstant;
import com.braritra.MTAEventUtils;
import com.braritra.MTAManager;
import com.braritra.bean.CommodityWrapper;
import com.braritra.util.AppDataUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeBottomIVD implements ItemViewDelegate<BaseTypeBean> {

    /**
     * Holds the floors from the last rebuild. It is also the source for the analytics event on
     * page change, indexed by page position.
     */
    private final List<HomeRecommendResponse> oldData = new ArrayList<>();
    private final Activity mActivity;
    private final FragmentManager fm;
    private final List<BaseHomeBottomFragment> mFragments;
    /**
     * Index of the page on screen. It must stay within mFragments, because
     * getCurrentChildRecyclerView and onPageSelected index that list with it.
     */
    private int mPosition;
    private DynamicTabLayout tlType;

    public HomeBottomIVD(Activity activity, FragmentManager fm) {
        mActivity = activity;
        this.fm = fm;
        mFragments = new ArrayList<>();
    }

    @Override
    public boolean isForViewType(BaseTypeBean item, int position) {
        return item.getType() == ItemTypeConstant.ITEM_TYPE_HOME_BOTTOM;
    }

    @Override
    public void convert(ViewHolder holder, BaseTypeBean item, int position) {
        List<HomeRecommendResponse> tmpData = (List<HomeRecommendResponse>) item.getData();
        if (tmpData == null) return;
        // The bind is skipped when every floor has already been seen. oldData holds the floors of
        // the last rebuild, and refresh() clears it so the next bind always rebuilds the pages.
        if (oldData.containsAll(tmpData)) {
            LogUtils.d("无数据变更");
            return;
        }
        // State is reset before the rebuild, so page 0 becomes current and the old fragments are
        // dropped.
        mPosition = 0;
        mFragments.clear();

        oldData.clear();
        oldData.addAll(tmpData);

        LinearLayout llBottom = holder.getView(R.id.ll_bottom);
        ViewPager vpContent = holder.getView(R.id.vp_content);
        tlType = holder.getView(R.id.tl_type);

        //适配导航栏
        int bottomHeight;
        // The section height is the screen height minus the status bar, minus the nav bar when it
        // is shown, minus 95 pt. For example, a 2000 px screen with a 60 px status bar, a 120 px
        // nav bar and 95 pt worth 190 px gives 1630 px.
        if (BarUtils.isNavBarVisible(mActivity)) {
            LogUtils.d("存在底部导航栏");
            int screenHeight = ScreenUtils.getScreenHeight();
            bottomHeight = screenHeight - BarUtils.getStatusBarHeight() - BarUtils.getNavBarHeight() - AdaptScreenUtils.pt2Px(95);
        } else {
            int screenHeight = ScreenUtils.getScreenHeight();
            bottomHeight = screenHeight - BarUtils.getStatusBarHeight() - AdaptScreenUtils.pt2Px(95);
        }
        llBottom.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, bottomHeight));

        String[] titles = new String[tmpData.size()];
        String[] keys = new String[tmpData.size()];
        // Titles come from floor names and tab keys from floor titles, in the same order as the
        // fragments. So tab i, page i and oldData entry i always match.
        for (int i = 0; i < tmpData.size(); i++) {
            HomeRecommendResponse bean = tmpData.get(i);
            titles[i] = bean.getFloorName();
            keys[i] = bean.getFloorTitle();
            mFragments.add(BaseHomeBottomFragment.newInstance(bean));
        }

        MyAdapter myAdapter = new MyAdapter(fm);
        vpContent.setAdapter(myAdapter);
        // The clear runs before setViewPager, so it removes only listeners from earlier binds and
        // cannot remove anything the tab layout adds.
        vpContent.clearOnPageChangeListeners();
        tlType.setViewPager(vpContent, titles, keys);
        // The offscreen limit equals the page count, so every floor's fragment stays alive once it
        // has been created.
        vpContent.setOffscreenPageLimit(mFragments.size());
        vpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // isNotify is computed before mPosition changes. The list of the page being left
                // is scrolled to the top first, and only then is the new index stored. Selecting
                // the same page again skips the event.
                boolean isNotify = mPosition != position;

                ChildRecyclerView rv = mFragments.get(mPosition).getRv();
                if (rv != null) rv.scrollToPosition(0);

                mPosition = position;

                if (isNotify) {
                    // The bounds check keeps the lookup inside oldData. A floor with no product
                    // list still sends an event, with an empty list.
                    if (oldData.size() > 0 && mPosition < oldData.size()) {
                        HomeRecommendResponse baseHomeBottomBean = oldData.get(mPosition);

                        List<HomeRecommendResponse.HomeRecommendProductVOListBean> list = baseHomeBottomBean.getHomeRecommendProductVOList();
                        List<CommodityWrapper> listWrappers = new ArrayList<>(list != null ? list.size() : 0);
                        if (list != null) {
                            for (HomeRecommendResponse.HomeRecommendProductVOListBean bean : list) {
                                listWrappers.add(bean.copyToCommodityWrapper(new CommodityWrapper()));
                            }
                        }
                        MTAEventUtils.postHPProductShowEventForMTA(listWrappers, AppDataUtil.getStoreIdForMTA(), MTAManager.getInstance().getEnterPagePage(), baseHomeBottomBean.getFloorName(), 1);
                    }
                }
            }
        });
    }

    /**
     * Pages come straight from mFragments. The behaviour flag resumes only the page on screen.
     */
    class MyAdapter extends FragmentStatePagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_home_bottom_vp;
    }

    /**
     * Returns the recycler of the page at mPosition, or null while there are no pages.
     */
    public ChildRecyclerView getCurrentChildRecyclerView() {
        if (mFragments.size() > 0) {
            return mFragments.get(mPosition).getRv();
        }
        return null;
    }

    /**
     * Passes the folding flag to the tab layout once one has been bound. When the flag is false,
     * every page's list is scrolled back to the top.
     */
    public void setTabLayoutState(boolean hftLayoutOffset) {
        if (tlType != null) {
            tlType.isFolding(hftLayoutOffset);
        }
        if (!hftLayoutOffset) {
            for (int i = 0; i < mFragments.size(); i++) {
                ChildRecyclerView rv = mFragments.get(i).getRv();
                if (rv != null) rv.scrollToPosition(0);
            }
        }
    }

    /**
     * Clearing oldData makes the next convert rebuild the pages even when the floors are
     * identical.
     */
    public void refresh() {
        oldData.clear();
        mPosition = 0;
    }

}
