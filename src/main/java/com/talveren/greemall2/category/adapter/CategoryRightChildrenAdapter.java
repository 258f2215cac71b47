/*
 * Binds one sub-section cell inside a right-hand section through the base data-binding adapter.
 * When clicks are enabled, the name gets the F2F2F2 background; otherwise its background is
 * cleared. CategoryRightAdapter sets the flag before it hands the data over.
 */
package com.talveren.greemall2.category.adapter;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVAdapter;
import com.talveren.greemall2.bean.response.CategorySectionResponse;
import com.talveren.greemall2.databinding.ItemCategoryRightChildrenBinding;

public class CategoryRightChildrenAdapter extends BaseDBRVAdapter<CategorySectionResponse.SecondSectionBean.SubSectionBean, ItemCategoryRightChildrenBinding> {

    public CategoryRightChildrenAdapter() {
        super(R.layout.item_category_right_children, 4);
    }

    @Override
    protected void onBindItem(CategorySectionResponse.SecondSectionBean.SubSectionBean item, ItemCategoryRightChildrenBinding binding, int position) {
        super.onBindItem(item, binding, position);

        if (isClickEnabled()) {
            binding.nameText.setBackgroundResource(R.color.color_F2F2F2);
        } else {
            // The background is cleared here, not left alone, so a recycled cell does not keep the
            // F2F2F2 background.
            binding.nameText.setBackground(null);
        }
    }
}
