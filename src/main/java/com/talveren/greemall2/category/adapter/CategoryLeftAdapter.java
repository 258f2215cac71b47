/*
 * Binds the left-hand category tabs through BaseDBRVAdapter with item_category_left and binding
 * variable 4. Each row is then styled from holder.isSelected(): selected rows get the selected
 * background, red text and a visible divider, and other rows get the normal background, grey text
 * and no divider.
 */
package com.talveren.greemall2.category.adapter;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVAdapter;
import com.talveren.greemall2.base.BaseDBRVHolder;
import com.talveren.greemall2.bean.response.CategoryTabResponse;
import com.talveren.greemall2.databinding.ItemCategoryLeftBinding;

/**
 * 分类左侧的Adapter
 */
public class CategoryLeftAdapter extends BaseDBRVAdapter<CategoryTabResponse.TabsBean, ItemCategoryLeftBinding> {

    /**
     * Kept only to resolve the two text colors on each bind.
     */
    private Resources resources;

    public CategoryLeftAdapter(Resources resources) {
        super(R.layout.item_category_left, 4);
        this.resources = resources;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull BaseDBRVHolder holder, int position) {
        // The base bind runs first; the holder is then handed to the binding so the layout can
        // read it, and the selection styling is applied last.
        super.onBindViewHolder(holder, position);
        binding.setHolder(holder);

        binding.rootLayout.setBackgroundResource(holder.isSelected() ? R.drawable.category_left_bg_selected : R.drawable.category_left_bg_normal);
        binding.nameText.setTextColor(holder.isSelected() ? resources.getColor(R.color.color_EE1C25) : resources.getColor(R.color.color_666666));
        binding.div.setVisibility(holder.isSelected() ? View.VISIBLE : View.GONE);
    }
}
