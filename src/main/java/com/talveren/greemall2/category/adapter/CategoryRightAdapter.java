/*
 * Binds the right-hand second-level sections. Each row holds a 3-column grid of sub-sections
 * backed by a new CategoryRightChildrenAdapter. This adapter's isClickEnabled flag decides the
 * section header colors and is copied into the child adapter. Tapping a sub-section opens
 * CategoryFilterActivity through createMoneyOffIntent, passing 20, the category id, the category
 * name and an empty string. Every row gets 10dp side margins and a 15dp top margin, and only the
 * last row gets a bottom margin.
 */
package com.talveren.greemall2.category.adapter;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cyviro.baselibrary.view.textbannerlibrary.utils.DisplayUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVAdapter;
import com.talveren.greemall2.base.OnItemListener;
import com.talveren.greemall2.bean.response.CategorySectionResponse;
import com.talveren.greemall2.category.view.CategoryFilterActivity;
import com.talveren.greemall2.databinding.ItemCategoryRightBinding;

public class CategoryRightAdapter extends BaseDBRVAdapter<CategorySectionResponse.SecondSectionBean, ItemCategoryRightBinding> {

    public CategoryRightAdapter() {
        super(R.layout.item_category_right, 4);
    }

    @Override
    protected void onBindItem(CategorySectionResponse.SecondSectionBean item, ItemCategoryRightBinding binding, int position) {
        super.onBindItem(item, binding, position);

        // A new child adapter is made on every bind, so any state in the previous nested adapter
        // is dropped when a row is rebound.
        CategoryRightChildrenAdapter rightTagAdapter = new CategoryRightChildrenAdapter();

        // When clicks are enabled, the header background and text both use R.color.fff; otherwise
        // the background is transparent and the text is color_333333.
        if (isClickEnabled()) {
            binding.sectionName.setBackgroundResource(R.color.fff);
            binding.sectionName.setTextColor(context.getResources().getColor(R.color.fff));
            rightTagAdapter.setClickEnabled(true);
        } else {
            binding.sectionName.setBackgroundResource(R.color.transparent);
            binding.sectionName.setTextColor(context.getResources().getColor(R.color.color_333333));
            rightTagAdapter.setClickEnabled(false);
        }

        Log.i("CategoryRightAdapter", "position:" + position + "____getItemCount():" + getItemCount());

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Only the last position gets a 50dp bottom margin. For example, with 5 sections, position
        // 4 gets 50dp and positions 0 to 3 get 0.
        if (position == getItemCount() - 1) {
            layoutParams.setMargins(DisplayUtils.dip2px(context, 10), DisplayUtils.dip2px(context, 15),
                    DisplayUtils.dip2px(context, 10), DisplayUtils.dip2px(context, 50));
        } else {
            layoutParams.setMargins(DisplayUtils.dip2px(context, 10), DisplayUtils.dip2px(context, 15),
                    DisplayUtils.dip2px(context, 10), 0);
        }

        binding.getRoot().setLayoutParams(layoutParams);


        rightTagAdapter.setOnItemListener(new OnItemListener<CategorySectionResponse.SecondSectionBean.SubSectionBean>() {
            @Override
            public void onItemClick(CategorySectionResponse.SecondSectionBean.SubSectionBean bean, int position) {
                // The ids and names come from the tapped sub-section; the category id is passed as
                // its string form.
                context.startActivity(CategoryFilterActivity.createMoneyOffIntent(context,
                        20, String.valueOf(bean.getCategoryId()), bean.getCategoryName(), ""));
            }

            @Override
            public boolean onItemLongClick(CategorySectionResponse.SecondSectionBean.SubSectionBean bean, int position) {
                return false;
            }
        });
        // The sub-sections are read from the data list at this position and set on the child
        // adapter, after its click flag and listener.
        rightTagAdapter.setNewData(getData().get(position).getSubSection());

        // A vertical grid with 3 cells per row.
        GridLayoutManager manager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        binding.sectionList.setLayoutManager(manager);
        binding.sectionList.setAdapter(rightTagAdapter);
    }
}
