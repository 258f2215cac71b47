/*
 * Renders one product-detail list row that combines a horizontal strip of highlighted attribute
 * key/value pairs with an optional subscription block. The multi-type list host calls
 * isForViewType to match the item, then inflates the layout from getItemViewLayoutId and calls
 * convert, which reads a ProSpecAndDingBean from the item. A tap on the subscription block is not
 * handled here; it is posted through BusUtils under a tag string.
 */
package com.talveren.greemall2.productdetail.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.rv.CommonAdapter;
import com.cyviro.baselibrary.view.rv.base.ItemViewDelegate;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseTypeBean;
import com.talveren.greemall2.bean.response.object.HighLightAttrBean;
import com.talveren.greemall2.constant.ItemTypeConstant;
import com.talveren.greemall2.productdetail.bean.ProSpecAndDingBean;

/**
 * 高亮参数+顶部订阅
 */
public class SpecAdapter implements ItemViewDelegate<BaseTypeBean> {

    @Override
    public boolean isForViewType(BaseTypeBean item, int position) {
        // Matching uses only the type code, so the cast in convert assumes every item of this type
        // carries a ProSpecAndDingBean.
        return item.getType() == ItemTypeConstant.ITEM_TYPE_PRO_DETAIL_SPEC;
    }

    @Override
    public void convert(ViewHolder viewHolder, BaseTypeBean item, int position) {
        ProSpecAndDingBean bean = (ProSpecAndDingBean) item.getData();
        RecyclerView rvSpecList = viewHolder.getView(R.id.rv_spec_list);
        ConstraintLayout clDing = viewHolder.getView(R.id.cl_pro_ding);
        // Only a null list hides the strip; an empty but non-null list still shows it, with no
        // cells.
        if (bean.getData() != null) {
            rvSpecList.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are built on every bind, so a recycled row never
            // keeps the previous item's attributes.
            rvSpecList.setLayoutManager(new LinearLayoutManager(viewHolder.getContext(), RecyclerView.HORIZONTAL, false));
            rvSpecList.setAdapter(new CommonAdapter<HighLightAttrBean>(viewHolder.getContext(), R.layout.pro_spec_item, bean.getData()) {
                @Override
                protected void convert(ViewHolder holder, HighLightAttrBean o, int position) {
                    holder.setText(R.id.tv_spec_name, o.getLightAttrKey());
                    holder.setText(R.id.tv_spec_value, o.getLightAttrValues());
                }
            });
        } else {
            rvSpecList.setVisibility(View.GONE);
        }
        if (bean.isDing()) {
            clDing.setVisibility(View.VISIBLE);
            // The 1000 ms debounce ignores repeat taps within one second, so a quick double tap
            // posts one event; the listener is replaced on each bind.
            ClickUtils.applySingleDebouncing(clDing, 1000, v -> {
                BusUtils.post("pro_detail_ding_item_clicked");
            });
        } else {
            // Hiding in the else branch matters because a recycled view may come from a row where
            // the block was visible.
            clDing.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.pro_spec_recyclerview;
    }
}
