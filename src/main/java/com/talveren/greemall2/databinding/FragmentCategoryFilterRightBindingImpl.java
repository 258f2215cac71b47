/*
 * Implements the right-hand filter panel binding. It wires the left and right buttons to the
 * fragment's resetFilters and confirmFilter, and passes the fragment to the included price item.
 * The price and category bindings are contained children: invalidateAll, hasPendingBindings and
 * setLifecycleOwner forward to them, and each executeBindings pass ends by running theirs.
 * setFragment marks bit 0x4 and requests a rebind. Button listeners are set only on a full rebind
 * because the callbacks read mFragment at click time.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.talveren.greemall2.R;

public class FragmentCategoryFilterRightBindingImpl extends FragmentCategoryFilterRightBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has eight slots in all; slot 1 includes the price and category layouts into
        // slots 4 and 5, which is where the constructor reads priceItem and categoryItem.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"item_filter_price", "item_filter_category"},
            new int[] {4, 5},
            new int[] {R.layout.item_filter_price,
                R.layout.item_filter_category});
        // Slots 6 and 7 are views found by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rcyView_attribute, 6);
        sViewsWithIds.put(R.id.layout_bottom, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Slot 1, the parent of both included layouts; executeBindings never updates it.
     */
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    // dirty flags: 0x1 price item, 0x2 category item, 0x4 fragment, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public FragmentCategoryFilterRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, and the included bindings appear in slots 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryFilterRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: onFieldChange treats local field 0 as priceItem and 1 as categoryItem.
        super(bindingComponent, root, 2
            , (com.cyviro.baselibrary.view.FancyButton) bindings[2]
            , (com.cyviro.baselibrary.view.FancyButton) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.talveren.greemall2.databinding.ItemFilterCategoryBinding) bindings[5]
            , (com.talveren.greemall2.databinding.ItemFilterPriceBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        // Registers both included bindings as children of this one.
        setContainedBinding(this.categoryItem);
        setContainedBinding(this.priceItem);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because both masks in executeBindings include it; the
                // children are invalidated as well, so their next pass also redraws in full.
                mDirtyFlags = 0x8L;
        }
        priceItem.invalidateAll();
        categoryItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, because this binding's pass runs theirs.
        if (priceItem.hasPendingBindings()) {
            return true;
        }
        if (categoryItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the fragment variable is accepted; any other id returns false.
        if (54 == variableId) {
            setFragment((com.talveren.greemall2.category.view.CategoryFilterFragmentRight) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talveren.greemall2.category.view.CategoryFilterFragmentRight Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to both children.
        super.setLifecycleOwner(lifecycleOwner);
        priceItem.setLifecycleOwner(lifecycleOwner);
        categoryItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePriceItem((com.talveren.greemall2.databinding.ItemFilterPriceBinding) object, fieldId);
            case 1 :
                return onChangeCategoryItem((com.talveren.greemall2.databinding.ItemFilterCategoryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePriceItem(com.talveren.greemall2.databinding.ItemFilterPriceBinding PriceItem, int fieldId) {
        // Only fieldId 0 is handled: it marks 0x1 and returns true, and any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryItem(com.talveren.greemall2.databinding.ItemFilterCategoryBinding CategoryItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talveren.greemall2.category.view.CategoryFilterFragmentRight fragment = mFragment;
        // 0xc is the fragment bit 0x4 or the full-rebind bit 0x8. For example, setFragment alone
        // sets 0x4, so the price item gets the new fragment while the button listeners stay as
        // they are.
        if ((dirtyFlags & 0xcL) != 0) {
            this.priceItem.setCategoryFilter(fragment);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.leftButton.setOnClickListener(mCallback12);
            this.rightButton.setOnClickListener(mCallback13);
        }
        // The children run on every pass, after this binding's own updates, whatever bits were
        // set.
        executeBindingsOn(priceItem);
        executeBindingsOn(categoryItem);
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null fragment makes either click do nothing; the fragment is read at click time, not
        // at bind time.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.talveren.greemall2.category.view.CategoryFilterFragmentRight fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.resetFilters();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.talveren.greemall2.category.view.CategoryFilterFragmentRight fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.confirmFilter();
                }
                break;
            }
        }
    }
}
