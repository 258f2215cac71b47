/*
 * Renders one filter value as a chip: its name plus three colors chosen by whether the value is
 * selected. Only setAttributeValue marks state dirty (bit 0x4) and requests a rebind; setV and
 * setFilterAdapter just store their arguments. executeBindings takes and clears the dirty bits
 * under the lock. When bit 0x4 or the full-refresh bit 0x8 is set, it recomputes the colors and
 * writes text, text color, background and stroke to flagView.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

public class ItemFilterBindingImpl extends ItemFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed because both views in this layout carry binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root FrameLayout at 0 and flagView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cyviro.baselibrary.view.text.TextFlagView) bindings[1]
            );
        // Clears the tags that were used to locate the views.
        this.flagView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; the constructor sets it so the first pass paints
                // the chip.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so the caller knows this layout does not use it.
        if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (54 == variableId) {
            setFilterAdapter((com.talveren.greemall2.category.adapter.FilterAdapter) variable);
        }
        else if (4 == variableId) {
            setAttributeValue((com.talveren.greemall2.bean.response.SearchAssociatedResponse.AttributeVOListBean.AttributeValueListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable android.view.View View) {
        // Only stores the view; the chip is not redrawn.
        this.mView = View;
    }
    @Override
    public void setFilterAdapter(@Nullable com.talveren.greemall2.category.adapter.FilterAdapter FilterAdapter) {
        this.mFilterAdapter = FilterAdapter;
    }
    @Override
    public void setAttributeValue(@Nullable com.talveren.greemall2.bean.response.SearchAssociatedResponse.AttributeVOListBean.AttributeValueListBean AttributeValue) {
        this.mAttributeValue = AttributeValue;
        synchronized(this) {
            // Bit 0x4 marks the attribute value; notifyPropertyChanged then reports id 4 to
            // listeners on this binding before the rebind is queued.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter running during binding leaves its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        boolean attributeValueSelected = false;
        java.lang.String attributeValueValueName = null;
        int attributeValueSelectedTextColor = 0;
        int attributeValueSelectedBgColor = 0;
        int attributeValueSelectedStrokeColor = 0;
        com.talveren.greemall2.bean.response.SearchAssociatedResponse.AttributeVOListBean.AttributeValueListBean attributeValue = mAttributeValue;

        // Mask 0xc is the value bit 0x4 or the full bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null value reads as unselected with no name, so the chip shows null text in
                // the unselected colors.
                if (attributeValue != null) {
                    // read attributeValue.selected
                    attributeValueSelected = attributeValue.isSelected();
                    // read attributeValue.valueName
                    attributeValueValueName = attributeValue.getValueName();
                }
            if((dirtyFlags & 0xcL) != 0) {
                // The branch bits 0x10 to 0x200 are set only on the local copy; the colors below
                // depend on the flag itself. A selected value gets text color_EF2F2F, background
                // color_FFF2F1 and stroke color_EF2F2F. An unselected value gets text
                // color_333333, with background and stroke both color_F2F2F2, so the stroke
                // matches the background.
                if(attributeValueSelected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // read attributeValue.selected ? @color/color_FFF2F1 : @color/color_F2F2F2
                attributeValueSelectedBgColor = ((attributeValueSelected) ? (getColorFromResource(this.flagView, R.color.color_FFF2F1)) : (getColorFromResource(this.flagView, R.color.color_F2F2F2)));
                // read attributeValue.selected ? @color/color_EF2F2F : @color/color_333333
                attributeValueSelectedTextColor = ((attributeValueSelected) ? (getColorFromResource(this.flagView, R.color.color_EF2F2F)) : (getColorFromResource(this.flagView, R.color.color_333333)));
                // read attributeValue.selected ? @color/color_EF2F2F : @color/color_F2F2F2
                attributeValueSelectedStrokeColor = ((attributeValueSelected) ? (getColorFromResource(this.flagView, R.color.color_EF2F2F)) : (getColorFromResource(this.flagView, R.color.color_F2F2F2)));
        }
        // All four properties are written together, so a change to the name or the selection
        // refreshes the text and colors as one.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flagView, attributeValueValueName);
            this.flagView.setTextColor(attributeValueSelectedTextColor);
            this.flagView.setTf_bgColor(attributeValueSelectedBgColor);
            this.flagView.setTf_strokeColor(attributeValueSelectedStrokeColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
