/*
 * Binds the recommended-products row. convert sets up a two-column staggered grid with vertical
 * scrolling turned off and gives it a new CommonRecommendAdapter holding the row's RecommendBean
 * list. Tapping a product posts a BusUtils event with its product and SKU ids. addRecommendData
 * appends further products to the adapter created by the latest convert, so convert must have run
 * first. A 500 ms click window, kept on the delegate, drops repeated taps.
 */
package com.talveren.greemall2.productdetail.adapter;

import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.bean.busbean.ProDetailBusBean;
import com.talveren.greemall2.bean.response.object.RecommendBean;
import com.talveren.greemall2.constant.ItemTypeConstant;
import com.talveren.greemall2.payment.adapter.CommonRecommendAdapter;
import com.talveren.greemall2.widget.SpaceItemDecoration;

import java.util.List;

/**
 * 推荐商品列表
 */
public class RecommendAdapter implements ItemViewDelegate<BaseTypeBean> {

    /**
     * The minimum gap, in ms of SystemClock.elapsedRealtime, between two accepted item clicks.
     */
    private static final long MAX_ITEM_CLICK_TIME = 500;
    /**
     * The time of the last accepted click; 0 means no click yet, which lets the first tap through.
     */
    private long lastItemClickTime;

    private CommonRecommendAdapter mRecommendAdapter;
    /**
     * Stops the spacing decoration from being added more than once; the flag lives on the
     * delegate, not on a view.
     */
    private boolean addItemDecoration;


    @Override
    public int getItemViewLayoutId() {
        return R.layout.pro_recommend_layout;
    }

    @Override
    public boolean isForViewType(BaseTypeBean item, int position) {
        return item.getType() == ItemTypeConstant.ITEM_TYPE_PRO_DETAIL_RECOMMEND;
    }

    @Override
    public void convert(ViewHolder holder, BaseTypeBean baseTypeBean, int position) {
        List<RecommendBean> mLikeBeans = (List<RecommendBean>) baseTypeBean.getData();

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        RecyclerView mRecommendRecyclerView = holder.getView(R.id.rv_recommend_list);
        mRecommendRecyclerView.setLayoutManager(layoutManager);
        // Each addItemDecoration call adds another decoration, so only the first bind adds the 10
        // dp, two-column spacing.
        if (!addItemDecoration) {
            addItemDecoration = true;
            mRecommendRecyclerView.addItemDecoration(new SpaceItemDecoration(ConvertUtils.dp2px(10), 2));
        }

        // A new adapter replaces the previous one on every bind, and the field follows it.
        mRecommendAdapter = new CommonRecommendAdapter(mLikeBeans);
        mRecommendRecyclerView.setAdapter(mRecommendAdapter);
        mRecommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 防止快速点击
                if (lastItemClickTime == 0 || SystemClock.elapsedRealtime() - lastItemClickTime > MAX_ITEM_CLICK_TIME) {
                    lastItemClickTime = SystemClock.elapsedRealtime();

                    // The product is read from the adapter's current data, which includes items
                    // appended by addRecommendData.
                    RecommendBean bean = mRecommendAdapter.getData().get(position);
                    BusUtils.post("pro_detail_recommend_product", new ProDetailBusBean(bean.getProductId(), bean.getSkuId()));
                }
            }
        });

    }

    public void addRecommendData(List<RecommendBean> data) {
        mRecommendAdapter.addData(data);
    }
}
