/*
 * Shows the SKU images of one combo, loading each with a placeholder that is also used on error,
 * and limits the item count to three.
 */
package com.talveren.greemall2.productdetail.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyviro.baselibrary.img.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.ProComboBuyResponse;

import java.util.List;

public class RecommendComboSubItemAdapter extends BaseQuickAdapter<ProComboBuyResponse.RecommendComboSkuBean, BaseViewHolder> {

    private final int maxVisibleCount = 3;

    public RecommendComboSubItemAdapter(@Nullable List<ProComboBuyResponse.RecommendComboSkuBean> data) {
        super(R.layout.item_recommend_combo_subitems, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProComboBuyResponse.RecommendComboSkuBean item) {
        ImageLoader.getInstance().load(item.getImgUrl())
                .placeholder(R.drawable.iv_placeholder)
                .error(R.drawable.iv_placeholder)
                .into(getContext(), (ImageView) helper.getView(R.id.iv_combo_sub));
    }

    /**
     * Caps the count at maxVisibleCount: 5 SKUs give 3 items, 2 give 2 and 0 give 0. Entries past
     * the third are never bound.
     */
    @Override
    public int getItemCount() {
        return getData().size() < maxVisibleCount ? getData().size() : maxVisibleCount;
    }
}
