/*
 * Shows the product detail page as one RecyclerView whose rows are drawn by registered item
 * delegates, with fields kept for the delegates callers need to reach. checkScrollTriggers, called
 * with the layout manager during scrolling, locates the banner and graphic detail rows by type and
 * caches their positions. It pauses their videos once they sit in set pixel bands near the list
 * edges. updateCouponNum and the graphic detail methods push new data into existing rows, and the
 * coupon path redraws only when the count actually changes.
 */
package com.talveren.greemall2.productdetail.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.rv.MultiItemTypeAdapter;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.constant.ItemTypeConstant;
import com.talveren.greemall2.productdetail.bean.ProGainBean;
import com.talveren.greemall2.productdetail.bean.ProGraphicDetailItemBean;
import com.talveren.greemall2.productdetail.view.ProductDetailFragment;

import java.util.List;
import java.util.Objects;

public class ProductDetailAdapter extends MultiItemTypeAdapter<BaseTypeBean> {


    /**
     * These delegates are stored so the getters below can return them; the others are only
     * registered.
     */
    private final DescribeAdapter infoDelegate;
    private final GainAdapter couponDelegate;
    private final RecommendAdapter detailDelegate;
    private final GraphicDetailsAdapter graphicDetailDelegate;
    private final TopBannerAdapter topBannerAdapter = new TopBannerAdapter();
    private final PurchaseAdapter specDelegate;

    /**
     * Banner row index; -1 means not looked up yet. findPositionByType returns 0 when no row
     * matches, so this leaves -1 after the first scroll check.
     */
    int cachedBannerPosition = -1;
    /**
     * Graphic detail row index; 0 means not found. The lookup therefore repeats on every scroll
     * check while the row is absent or really sits at index 0.
     */
    int cachedGraphicDetailPosition = 0;

    public ProductDetailAdapter(Context context, List<BaseTypeBean> datas, ProductDetailFragment fragment) {
        super(context, datas);
        this.addItemViewDelegate(topBannerAdapter);
        this.addItemViewDelegate(new MakeUpGroupAdapter());
        this.addItemViewDelegate(new RetainagePaymentAdapter());
        couponDelegate = new GainAdapter();
        this.addItemViewDelegate(couponDelegate);
        this.addItemViewDelegate(new SpecAdapter());
        this.addItemViewDelegate(new RecommendComboBuyAdapter());
        this.addItemViewDelegate(new EvaluationAdapter());
        graphicDetailDelegate = new GraphicDetailsAdapter(fragment);
        this.addItemViewDelegate(graphicDetailDelegate);
        detailDelegate = new RecommendAdapter();
        this.addItemViewDelegate(detailDelegate);
        infoDelegate = new DescribeAdapter();
        this.addItemViewDelegate(infoDelegate);
        this.addItemViewDelegate(new TrialReportAdapter());
        specDelegate = new PurchaseAdapter();
        this.addItemViewDelegate(specDelegate);
    }
    public DescribeAdapter getInfoDelegate() {
        return infoDelegate;
    }
    /**
     * Scans from the top and returns the first index whose type matches. With no match it returns
     * 0, the same value as a match at the first row.
     */
    public int findPositionByType(int type) {
        List<BaseTypeBean> data = getDatas();
        for (int i = 0, len = data.size(); i < len; i++) {
            BaseTypeBean baseTypeBean = data.get(i);
            if(type == baseTypeBean.getType()) {
                return i;
            }
        }
        return 0;
    }

    public PurchaseAdapter getSpecDelegate() {
        return specDelegate;
    }

    public RecommendAdapter getDetailDelegate() {
        return detailDelegate;
    }

    public TopBannerAdapter getTopBannerAdapter() {
        return topBannerAdapter;
    }

    public void updateGraphicDetail(ProGraphicDetailItemBean detailItemBean) {
        if (graphicDetailDelegate != null) {
            graphicDetailDelegate.setDetailItem(detailItemBean);
        }
    }

    public void checkScrollTriggers(@NonNull RecyclerView rv, LinearLayoutManager lm, int dx, int dy) {
        int firstVisibleItemPosition = lm.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = lm.findLastVisibleItemPosition();

        int listHeight = lm.getHeight();
        if (cachedBannerPosition == -1) {
            cachedBannerPosition = findPositionByType(ItemTypeConstant.ITEM_TYPE_PRO_DETAIL_BANNER);
        }
        // The banner is checked only while it is the first visible row. A decorated bottom under
        // 250 px means less than 250 px of it remains below the list top, and its video is paused.
        if(cachedBannerPosition != -1 && firstVisibleItemPosition == cachedBannerPosition) {
            View bannerView = lm.findViewByPosition(cachedBannerPosition);
            int decoratedBottom = lm.getDecoratedBottom(bannerView);
            if(decoratedBottom < 250) {
                topBannerAdapter.pauseVideo();
            }
        }

        if (cachedGraphicDetailPosition == 0) {
            cachedGraphicDetailPosition = findPositionByType(ItemTypeConstant.ITEM_TYPE_PRO_DETAIL_GRAPHIC_DETAIL);
        }
        if (cachedGraphicDetailPosition != 0) {
            // Here distanceToBottom is how far the row's top sits above the list bottom. With a
            // 2000 px list and the top at 1700, the distance is 300, under 450, so the videos
            // pause; a top at 1200 gives 800 and nothing happens.
            if (lastVisibleItemPosition == cachedGraphicDetailPosition) {
                View graphicDetailView = lm.findViewByPosition(cachedGraphicDetailPosition);
                // A null view returns from the whole method, so the first-visible check below is
                // skipped on this call too.
                if(graphicDetailView == null) return;
                int decoratedTop = lm.getDecoratedTop(graphicDetailView);
                int distanceToBottom = listHeight - decoratedTop;
                if(distanceToBottom < 450) {
                    graphicDetailDelegate.pauseVideos();
                }
            }
            // As the first visible row, it pauses only while its top is strictly between 1500 and
            // 1100 px above the list top. For example -1200 pauses, while -900 and -1600 do not.
            if(firstVisibleItemPosition == cachedGraphicDetailPosition) {
                View graphicDetailView = lm.findViewByPosition(cachedGraphicDetailPosition);
                if(graphicDetailView == null) return;
                int decoratedTop = lm.getDecoratedTop(graphicDetailView);
                if(decoratedTop < -1100 && decoratedTop > -1500) {
                    graphicDetailDelegate.pauseVideos();
                }
            }
        }
    }

    public void updateCouponNum(String total) {
        boolean changed = false;
        // Only the first gain row is examined, and its data is cast to ProGainBean, so a gain row
        // must carry that type.
        if (mDatas != null && mDatas.size() > 0) {
            for (BaseTypeBean typeBean : mDatas) {
                if (Objects.equals(typeBean.getType(), ItemTypeConstant.ITEM_TYPE_PRO_DETAIL_GAIN)) {
                    ProGainBean data = (ProGainBean) typeBean.getData();
                    if (!Objects.equals(data.getCouponNum(), total)) {
                        data.setCouponNum(total);
                        changed = true;
                    }
                    break;
                }
            }
        }
        // Passing the same total again triggers no full rebind.
        if (changed) {
            notifyDataSetChanged();
        }

    }

    /**
     * Forwards to setHeightWrapContent on the graphic detail delegate, as updateGraphicDetail
     * forwards new detail data to it.
     */
    public void refreshGraphicDetail() {
        if (graphicDetailDelegate != null) {
            graphicDetailDelegate.setHeightWrapContent();
        }
    }


}
