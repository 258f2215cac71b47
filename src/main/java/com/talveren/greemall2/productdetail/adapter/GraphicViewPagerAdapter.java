/*
 * Pages the product's graphic-detail items, one ProIntroduceFragment each, built from the caller's
 * itemList. instantiateItem and destroyItem keep a position-to-fragment map of live pages that
 * callers can walk. setPrimaryItem asks the pager to lay out again whenever the shown page's view
 * changes. Only the current fragment is resumed.
 */
package com.talveren.greemall2.productdetail.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.talveren.greemall2.productdetail.bean.ProGraphicDetailItemBean;
import com.talveren.greemall2.productdetail.view.fragments.ProIntroduceFragment;

import java.util.List;

/**
 * 商详图文区的分页：每个图文项（详情、规格参数、服务、政策）一页 ProIntroduceFragment。
 * 记住已建好的页，供外面逐页操作（如暂停视频）；当前页变化时让包裹高度的 ViewPager 重新测量。
 */
public class GraphicViewPagerAdapter extends FragmentStatePagerAdapter {
    private final List<ProGraphicDetailItemBean> itemList;
    /**
     * Holds only the pages the pager currently keeps; an entry goes when destroyItem runs for its
     * position.
     */
    private final SparseArray<ProIntroduceFragment> introduceFragments = new SparseArray<>();
    /**
     * The last page view seen as primary, so a re-layout is requested only when that view changes.
     */
    private View currentPage;

    /**
     * The list is kept by reference: the caller refills it and calls notifyDataSetChanged.
     */
    public GraphicViewPagerAdapter(@NonNull FragmentManager fm, List<ProGraphicDetailItemBean> itemList) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Called only when no saved fragment exists for the position; the new fragment gets the
        // item at that position.
        return ProIntroduceFragment.newInstance(itemList.get(position));
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages are rebuilt on notifyDataSetChanged, so they show the refilled items.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // super returns either a fragment restored from saved state or one newly made through
        // getItem, and both kinds are recorded.
        ProIntroduceFragment fragment = (ProIntroduceFragment) super.instantiateItem(container, position);
        introduceFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removed before super, so the map never holds a fragment that is being torn down.
        introduceFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // getView is null until the fragment's view exists, and then the check waits for a later
        // call.
        View page = ((Fragment) object).getView();
        if (page != null && page != currentPage) {
            currentPage = page;
            // The pager takes the height of its current page.
            container.requestLayout();
        }
    }

    /**
     * The pages built so far, by position.
     */
    public SparseArray<ProIntroduceFragment> getProIntroduceFragment() {
        return introduceFragments;
    }
}
