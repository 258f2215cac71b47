/*
 * Binds the graphic-detail row of a product detail list: a tab strip above a pager whose adapter
 * is built on the detail fragment's child fragment manager. The most recently bound holder and
 * pager, and the tab and item lists, are kept in fields, so one instance drives one such row at a
 * time. Each bind registers the instance with the fragment as its indicator listener. It then
 * either rebuilds the navigator and pager adapter, or just notifies them of the refilled lists.
 * Tab taps, the listener callback and setDetailItem all go through onIndicatorSelected.
 * pauseVideos and setHeightWrapContent return early before the first bind.
 */
package com.talveren.greemall2.productdetail.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.constant.ItemTypeConstant;
import com.talveren.greemall2.productdetail.bean.ProGraphicDetailBean;
import com.talveren.greemall2.productdetail.bean.ProGraphicDetailItemBean;
import com.talveren.greemall2.productdetail.view.ProductDetailFragment;
import com.talveren.greemall2.productdetail.view.fragments.ProIntroduceFragment;
import com.talveren.greemall2.productdetail.view.myview.ScaleTransitionPagerTitleView;
import com.talveren.greemall2.productdetail.view.myview.WrapHeightViewPager;
import com.umeng.socialize.utils.ContextUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 图文详情
 */
public class GraphicDetailsAdapter implements ItemViewDelegate<BaseTypeBean>, ProductDetailFragment.GraphicIndicatorListener {
    private ProductDetailFragment mFragment;
    private ViewHolder mViewHolder;
    private WrapHeightViewPager mGraphicViewPager;
    /**
     * Both lists are cleared and refilled in place on each bind. The tab adapter reads
     * indicatorList by reference, which is why a notify is enough when the views are unchanged.
     */
    private List<String> indicatorList = new ArrayList<>();
    private List<ProGraphicDetailItemBean> itemList = new ArrayList<>();
    private CommonNavigator commonNavigator;
    private GraphicViewPagerAdapter viewPagerAdapter;

    public GraphicDetailsAdapter(ProductDetailFragment fragment){
        mFragment = fragment;
    }

    @Override
    public boolean isForViewType(BaseTypeBean item, int position) {
        return item.getType() == ItemTypeConstant.ITEM_TYPE_PRO_DETAIL_GRAPHIC_DETAIL;
    }

    @Override
    public void convert(ViewHolder holder, BaseTypeBean itemBean, int position) {
        mViewHolder = holder;
        ProGraphicDetailBean itemData = (ProGraphicDetailBean) itemBean.getData();
        mFragment.setGraphicIndicatorListener(this);

        // Comparing pager instances tells whether this holder's views differ from the last bind.
        // New views need their own navigator and pager adapter.
        WrapHeightViewPager previousPager = mGraphicViewPager;
        mGraphicViewPager = mViewHolder.getView(R.id.viewpager_graphic);
        boolean newViews = previousPager != mGraphicViewPager;

        this.indicatorList.clear();
        this.indicatorList.addAll(itemData.getIndicatorList());
        this.itemList.clear();
        this.itemList.addAll(itemData.getItemList());

        // The navigator and pager adapter are built on the first bind and whenever the views
        // change. Other binds only notify.
        if(commonNavigator == null || newViews) {
            setGraphicTab(this.indicatorList);
        }else {
            commonNavigator.notifyDataSetChanged();
        }

        if(viewPagerAdapter == null || newViews) {
            setGraphicViewPager(this.itemList);
        }else {
            viewPagerAdapter.notifyDataSetChanged();
        }

    }

    private void setGraphicTab(final List<String> indicatorList) {
        MagicIndicator magicIndicator = (MagicIndicator) mViewHolder.getView(R.id.mi_graphic);
        // Adjust mode spreads the titles across the strip width. No indicator line is drawn,
        // because getIndicator returns null.
        commonNavigator = new CommonNavigator(ContextUtil.getContext());
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list yields no tabs. Titles are read from the same list at the requested
                // index.
                return indicatorList==null?0:indicatorList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(indicatorList.get(index));
                simplePagerTitleView.setTextSize(17);
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.color_1A1A1A));
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.color_EF2F2F));
                // A tap first jumps the pager, then posts the tapped index on the bus.
                simplePagerTitleView.setOnClickListener(v -> {
                    //这里将会调用GraphicViewPagerAdapter的setPrimaryItem方法
                    onIndicatorSelected(index);
                    //发布
                    BusUtils.post("pro_detail_graphic_indicator", index);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding makes the strip follow the pager's scrolling and selection, so swiping between
        // pages also moves the selected tab.
        ViewPagerHelper.bind(magicIndicator, mGraphicViewPager);
    }

    private void setGraphicViewPager(List<ProGraphicDetailItemBean> itemList) {

        viewPagerAdapter = new GraphicViewPagerAdapter(mFragment.getChildFragmentManager(), itemList);
        mGraphicViewPager.setAdapter(viewPagerAdapter);
        // The offscreen limit equals the page count, so pages stay created once loaded and
        // switching tabs does not rebuild them. ViewPager raises a limit below 1, as with an empty
        // list, to 1.
        mGraphicViewPager.setOffscreenPageLimit(itemList.size());
        mGraphicViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Requesting a layout on each page selection lets the pager be measured again for
                // the page now shown.
                mGraphicViewPager.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * Reached from the fragment through GraphicIndicatorListener, from tab taps and from
     * setDetailItem. Passing false jumps straight to the page without animation. A pager must
     * already be bound.
     */
    @Override
    public void onIndicatorSelected(int index) {
        //这里将会调用GraphicViewPagerAdapter的setPrimaryItem方法
        mGraphicViewPager.setCurrentItem(index, false);
    }

    /**
     * Shows the page of the given detail item, as a tap on its tab does. An item that is not among
     * the bound ones is ignored.
     */
    public void setDetailItem(ProGraphicDetailItemBean detailItem) {
        // indexOf matches with equals, so an equal but separate bean also selects its page.
        int index = itemList.indexOf(detailItem);
        if (index >= 0) {
            onIndicatorSelected(index);
        }
    }

    public void pauseVideos(){
        // Before the first bind there is no pager adapter and nothing to pause. The sparse array
        // is walked by position with valueAt, and null entries are skipped.
        if (viewPagerAdapter == null) return;
        SparseArray<ProIntroduceFragment> introduceFragments = viewPagerAdapter.getProIntroduceFragment();
        int size = introduceFragments.size();
        for (int i = 0; i < size; i++) {
            ProIntroduceFragment fragment = introduceFragments.valueAt(i);
            if (fragment != null){
                fragment.pauseVideo();
            }
        }
    }

    public void setHeightWrapContent(){
        if (mGraphicViewPager == null) return;
        ViewGroup.LayoutParams params = mGraphicViewPager.getLayoutParams();
        // The height is reset only when it is not already WRAP_CONTENT, so setLayoutParams, which
        // requests a new layout, is called only on a real change.
        if (params.height != ViewGroup.LayoutParams.WRAP_CONTENT){
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mGraphicViewPager.setLayoutParams(params);
        }
    }

    /**
     * The layout must hold the mi_graphic strip and the viewpager_graphic pager that convert looks
     * up.
     */
    @Override
    public int getItemViewLayoutId() {
        return R.layout.pro_graphic_detail;
    }
}
