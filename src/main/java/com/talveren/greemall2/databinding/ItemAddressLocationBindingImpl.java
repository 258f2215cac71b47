/*
 * Implements the item_address_location binding. The view tree is mapped once, and the PoiItem and
 * selected setters each set their own change bit and schedule a rebind. executeBindings uses those
 * bits to update only the title text, only the status flag's visibility, or both. The view and
 * adapter are only stored, so visible changes come from those two setters or from a full
 * invalidateAll.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

public class ItemAddressLocationBindingImpl extends ItemAddressLocationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // addressText and the divider have ids and are fetched into slots 3 and 4; this class
        // gives addressText no value.
        sViewsWithIds.put(R.id.tv_address, 3);
        sViewsWithIds.put(R.id.dividing_line, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemAddressLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 is titleText, 2 is statusFlagView, and 3 and 4 are the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAddressLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.cyviro.baselibrary.view.text.TextFlagView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.statusFlagView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the title and flag reflect whatever was set before
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full refresh. The masks 0x14 and 0x18 both include it, so a full
                // pass updates both the title and the flag.
                mDirtyFlags = 0x10L;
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
        // Id 4 selects setPoiItem and id 33 selects setSelected, while ids 1 and 54 store the view
        // and the adapter. Unknown ids return false.
        if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (54 == variableId) {
            setAdapter((com.talveren.greemall2.mine.adapter.LocationAdapter) variable);
        }
        else if (4 == variableId) {
            setPoiItem((com.amap.api.services.core.PoiItem) variable);
        }
        else if (33 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable android.view.View View) {
        this.view = View;
    }
    @Override
    public void setAdapter(@Nullable com.talveren.greemall2.mine.adapter.LocationAdapter Adapter) {
        // Sets no bit and schedules no rebind, since nothing in executeBindings reads the adapter.
        this.adapter = Adapter;
    }
    @Override
    public void setPoiItem(@Nullable com.amap.api.services.core.PoiItem PoiItem) {
        this.poiItem = PoiItem;
        synchronized(this) {
            // Bit 0x4 falls only inside mask 0x14, so setting the PoiItem refreshes the title
            // without touching the flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            // Bit 0x8 falls only inside mask 0x18; for example, setSelected(true) alone makes the
            // next pass show statusFlagView and leaves the title as it is.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // poiItem
        com.amap.api.services.core.PoiItem poiItem = this.poiItem;
        // selected
        java.lang.Boolean selected = this.selected;
        boolean selectedJavaLangBooleanSafeUnbox = false;
        java.lang.String poiItemTitle = null;
        int selectedViewGoneViewVisible = 0;
        if ((dirtyFlags & 0x14L) != 0) {


                // A null PoiItem leaves the title null, which empties the text view.
                if (poiItem != null) {
                    // read poiItem.title
                    poiItemTitle = poiItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
                selectedJavaLangBooleanSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            // Branch bits 0x20 and 0x40 are set on the local copy only and do not affect later
            // passes.
            if((dirtyFlags & 0x18L) != 0) {
                if(selectedJavaLangBooleanSafeUnbox) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }



                // read androidx.databinding.ViewDataBinding.safeUnbox(selected) ? View.VISIBLE : View.GONE
                selectedViewGoneViewVisible = ((selectedJavaLangBooleanSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, poiItemTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.statusFlagView.setVisibility(selectedViewGoneViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so field changes never trigger a rebind.
        return false;
    }
}
