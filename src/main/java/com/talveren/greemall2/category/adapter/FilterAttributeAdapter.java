/*
 * Lists filter attributes, each row holding a FilterAdapter of its values in a wrapping flexbox.
 * After layout, a posted task counts the flex lines. The arrow is shown only when the values wrap
 * past one line, and the values are then capped to the first line's count. The arrow toggles that
 * cap. getSelectedAttributes reads the selected flags that the nested adapters set on the shared
 * beans. setOnSelectedListener must be called before rows bind, since each bind hands the current
 * listener down.
 */
package com.talveren.greemall2.category.adapter;

import android.view.View;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.BaseDBRVAdapter;
import com.talveren.greemall2.bean.request.SearchFilterRequest;
import com.talveren.greemall2.bean.response.SearchAssociatedResponse;
import com.talveren.greemall2.databinding.ItemFilterAttributeBinding;

import java.util.ArrayList;
import java.util.List;

public class FilterAttributeAdapter extends BaseDBRVAdapter<SearchAssociatedResponse.AttributeVOListBean, ItemFilterAttributeBinding> {

    private FilterAdapter.OnSelectedListener listener;

    public FilterAttributeAdapter() {
        super(R.layout.item_filter_attribute, 4);
    }

    /**
     * Builds one request entry per attribute that has at least one selected value, holding that
     * attribute's key id and the value ids; attributes with nothing selected are skipped. For
     * example, if values 1 and 2 exist and only 2 is selected, the entry holds one child, valueId
     * 2. If nothing is selected, the list is empty. Each attribute's value list must be non-null.
     */
    public List<SearchFilterRequest.AttributeListVOListBean> getSelectedAttributes() {
        List<SearchFilterRequest.AttributeListVOListBean> attributes = new ArrayList<>();
        for (SearchAssociatedResponse.AttributeVOListBean item : getData()) {
            List<SearchFilterRequest.AttributeListVOListBean.ChildrenBean> childrenBeans = new ArrayList<>();
            for (SearchAssociatedResponse.AttributeVOListBean.AttributeValueListBean value : item.getAttributeValueList()) {
                if (value.isSelected()) {
                    SearchFilterRequest.AttributeListVOListBean.ChildrenBean child = new SearchFilterRequest.AttributeListVOListBean.ChildrenBean();
                    child.setValueId(value.getValueId());
                    childrenBeans.add(child);
                }
            }
            if (childrenBeans.size() != 0) {
                SearchFilterRequest.AttributeListVOListBean attr = new SearchFilterRequest.AttributeListVOListBean();
                attr.setChildren(childrenBeans);
                attr.setAttrId(item.getAttributeKeyId());
                attributes.add(attr);
            }
        }
        return attributes;
    }

    @Override
    protected void onBindItem(SearchAssociatedResponse.AttributeVOListBean item, ItemFilterAttributeBinding binding, int position) {
        super.onBindItem(item, binding, position);
        binding.setFilterAdapter(this);


        // A new nested adapter is made on every bind, so its cap and toggle state are rebuilt from
        // a fresh flex layout each time.
        FilterAdapter filterAdapter = new FilterAdapter();

        // The nested list never scrolls vertically on its own.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.rcyViewAttr.setLayoutManager(flexboxLayoutManager);
        filterAdapter.setNewData(getData().get(position).getAttributeValueList());
        filterAdapter.setOnSelectedListener(listener);
        binding.rcyViewAttr.setAdapter(filterAdapter);
        // Posted so it runs after the nested list has laid out its flags and the flex lines are
        // known.
        binding.rcyViewAttr.post(() -> {
            int lineCount = flexboxLayoutManager.getFlexLines().size();
            if (lineCount <= 1) {
                binding.ivShow.setVisibility(View.GONE);
            } else {
                binding.ivShow.setVisibility(View.VISIBLE);
            }
            // 没有属性值时不存在第一行
            if (!flexboxLayoutManager.getFlexLines().isEmpty()) {
                // For example, if 8 values wrap as 3, 3 and 2, collapsedCount becomes 3 and
                // expanded becomes true, so only 3 flags show until the arrow is tapped.
                filterAdapter.setCollapsedCount(flexboxLayoutManager.getFlexLines().get(0).getItemCount());
            }
            filterAdapter.setExpanded(flexboxLayoutManager.getFlexLines().size() > 1);
            filterAdapter.notifyDataSetChanged();
        });

        // Flips the cap and redraws. icon_arrow_up is shown while expanded is true and
        // icon_arrow_down otherwise; the icon is not reset on rebind.
        binding.ivShow.setOnClickListener(view -> {
            filterAdapter.setExpanded(!filterAdapter.isExpanded());
            if (filterAdapter.isExpanded()) {
                binding.ivShow.setImageResource(R.mipmap.icon_arrow_up);
            } else {
                binding.ivShow.setImageResource(R.mipmap.icon_arrow_down);
            }
            filterAdapter.notifyDataSetChanged();
        });
    }

    public void setOnSelectedListener(FilterAdapter.OnSelectedListener listener) {
        this.listener = listener;
    }
}
