/*
 * Binds the row of recommended bundle deals. convert puts the row's RecommendComboItemBean list
 * into a new RecommendComboItemAdapter. Tapping a bundle with at least one SKU posts a
 * ProComboBuyDetailRequest carrying its activity id and first SKU id. The tap throttle state sits
 * on the delegate, so every bind and every row this delegate draws shares it.
 */
package com.talveren.greemall2.productdetail.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.bean.request.ProComboBuyDetailRequest;
import com.talveren.greemall2.bean.response.ProComboBuyResponse;
import com.talveren.greemall2.constant.ItemTypeConstant;

import java.util.List;

public class RecommendComboBuyAdapter implements ItemViewDelegate<BaseTypeBean> {
    /**
     * The combo list from the most recent bind.
     */
    private RecyclerView recyclerView;
    /**
     * Throttle state shared across binds: whether any tap has been posted yet, and the
     * System.currentTimeMillis of the last posted tap.
     */
    private boolean isFirstClick = true;
    private long lastClickTime;

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_recommend_combos;
    }

    @Override
    public boolean isForViewType(BaseTypeBean item, int position) {
        return item.getType() == ItemTypeConstant.ITEM_TYPE_PRO_DETAIL_RECOMMEND_COMBO_BUY;
    }

    @Override
    public void convert(ViewHolder holder, BaseTypeBean baseTypeBean, int position) {
        List<ProComboBuyResponse.RecommendComboItemBean> recommendComboItemBeans = (List<ProComboBuyResponse.RecommendComboItemBean>) baseTypeBean.getData();
        recyclerView = holder.getView(R.id.rv_combos);
        RecommendComboItemAdapter adapter = new RecommendComboItemAdapter(recommendComboItemBeans);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                ProComboBuyResponse.RecommendComboItemBean item = adapter.getItem(i);
                // Bundles with no SKUs are ignored; otherwise only the first SKU is sent.
                if (item != null && item.getSkuList() != null && item.getSkuList().size() > 0) {
                    ProComboBuyDetailRequest request = new ProComboBuyDetailRequest();
                    request.setActivityId(item.getActivityId());
                    request.setSkuId(item.getSkuList().get(0).getSkuId());
                    // The very first tap handled by this delegate posts directly. After that, a tap
                    // posts only if at least 1000 ms have passed since the last posted tap.
                    long now = System.currentTimeMillis();
                    // E.g. with a tap posted at 5 000 ms, a tap at 5 999 is ignored and one at 6
                    // 000 is posted. Ignored taps do not move lastClickTime.
                    if (isFirstClick || now - lastClickTime >= 1000L){
                        BusUtils.post("pro_detail_combo_item_clicked", request);
                        isFirstClick = false;
                        lastClickTime = now;
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }
}
