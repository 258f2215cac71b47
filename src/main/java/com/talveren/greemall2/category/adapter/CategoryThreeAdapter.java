/*
 * Binds third-level category entries to item_category_classify through the base data-binding
 * adapter. It also passes this adapter into each row's binding, so the layout's expressions can
 * reach it.
 */
package com.talveren.greemall2.category.adapter;

import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVAdapter;
import com.talveren.greemall2.bean.response.object.ThreeLevelCategoryListBean;
import com.talveren.greemall2.databinding.ItemCategoryClassifyBinding;

public class CategoryThreeAdapter extends BaseDBRVAdapter<ThreeLevelCategoryListBean, ItemCategoryClassifyBinding> {

    public CategoryThreeAdapter() {
        super(R.layout.item_category_classify, 4);
    }

    @Override
    protected void onBindItem(ThreeLevelCategoryListBean item, ItemCategoryClassifyBinding binding, int position) {
        super.onBindItem(item, binding, position);
        // The outer-class qualifier points to the same object as this, since the method is not
        // inside a nested class.
        binding.setAdapter(CategoryThreeAdapter.this);
    }
}
