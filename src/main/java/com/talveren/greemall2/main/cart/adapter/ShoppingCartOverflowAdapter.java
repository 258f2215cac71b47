/*
 * Shows cart goods grouped into sections, with a select-all toggle in each section header and a
 * checkbox on each item. The check state lives in the CartOverflowBean and CartGoodsSimpleBean
 * objects themselves, not in the views. SectionAdapter sizes the list through getSectionCount and
 * getItemCountForSection and calls the bind methods for each row; there is no top header. Both
 * click handlers update the beans so that a section's all flag and its items' flags agree, then
 * redraw everything with notifyDataSetChanged.
 */
package com.talveren.greemall2.main.cart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.rv.SectionAdapter;
import com.cyviro.baselibrary.view.rv.base.ViewHolder;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.custom.CartOverflowBean;
import com.talveren.greemall2.main.cart.bean.CartGoodsSimpleBean;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartOverflowAdapter extends SectionAdapter {

    private final Context context;
    /**
     * Holds its own list, but addAll copies references, so the beans are shared with the caller
     * and check changes made here show up in the caller's objects.
     */
    private final List<CartOverflowBean> sections = new ArrayList<>();

    private final LayoutInflater inflater;

    public ShoppingCartOverflowAdapter(Context context, List<CartOverflowBean> data) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        // Null or empty data leaves sections empty, which gives zero sections and zero rows.
        if (data != null && data.size() > 0) {
            sections.clear();
            sections.addAll(data);
        }
        setupPosition();
    }


    @Override
    protected int getItemCountForSection(int section) {
        // Each section's goods list must be non-null, or counting its rows throws.
        return sections.get(section).getGoodsData().size();
    }

    @Override
    protected int getSectionCount() {
        return sections.size();
    }

    @Override
    protected boolean hasHeader() {
        // With no top header, the header create and bind overrides below are left as stubs.
        return false;
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int section, int position) {
        final ViewHolder rvh = (ViewHolder) holder;
        CartOverflowBean cartOverflowBean = sections.get(section);
        final CartGoodsSimpleBean goodsBean = cartOverflowBean.getGoodsData().get(position);
        rvh.setImageLoader(R.id.iv_icon, goodsBean.getThumbUrl());
        final CheckBox checkBox = rvh.getView(R.id.check_item);
        // The state is read from the bean on every bind, so a recycled checkbox shows its current
        // item's state.
        checkBox.setChecked(goodsBean.isCheck());
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // By the time onClick runs, the checkbox has already toggled, so this is the new
                // state, which is written back to the bean.
                boolean selected = checkBox.isChecked();
                goodsBean.setCheck(selected);

                CartOverflowBean cartOverflow = sections.get(section);
                List<CartGoodsSimpleBean> goodsData = cartOverflow.getGoodsData();
                // Every item in the section is recounted, and the all flag is true only when all
                // of them are checked. For example, 3 of 3 checked gives true, while 2 of 3 gives
                // false.
                int checkedCount =0;
                for (final CartGoodsSimpleBean goodsSimpleBean : goodsData) {
                    if (goodsSimpleBean.isCheck()) {
                        checkedCount++;
                    }
                }
                cartOverflow.setAll(checkedCount==goodsData.size());
                // A full refresh is needed because the section header's toggle must rebind from
                // the updated all flag, not only this row.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {}

    @Override
    protected void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int section) {
        final ViewHolder rvh = (ViewHolder) holder;
        final CartOverflowBean cartOverflowBean = sections.get(section);
        rvh.setText(R.id.tv_title, cartOverflowBean.getTitle());
        final ToggleButton toggleButton = rvh.getView(R.id.tb_check_all);
        toggleButton.setChecked(cartOverflowBean.isAll());
        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new toggle state goes to the section and then to each of its items. For
                // example, switching it on with 2 of 3 checked leaves all 3 checked.
                boolean selected = toggleButton.isChecked();
                cartOverflowBean.setAll(selected);
                for (final CartGoodsSimpleBean goodsSimpleBean : cartOverflowBean.getGoodsData()) {
                    goodsSimpleBean.setCheck(selected);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        // Item rows are inflated with attachToRoot false because RecyclerView attaches them
        // itself.
        return new ViewHolder(context, inflater.inflate(R.layout.item_cart_overflow_content, parent, false));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int sectionHeaderType) {
        return new ViewHolder(context, inflater.inflate(R.layout.item_cart_overflow_head, parent, false));
    }

}
