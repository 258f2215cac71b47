/*
 * Binds one location suggestion row by writing a LocationBean's name, address and distance text
 * into three TextViews held by the base binding. Setters record what changed as a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the instance
 * lock and updates the views only when the bean bit (0x2) or the full-refresh bit (0x8) is set.
 * The adapter and item-view variables are only stored and are never read here.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public class ItemLocationInputtipsBindingImpl extends ItemLocationInputtipsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps two layout ids to fixed slots of the array filled by mapBindings, so the icon lands
        // at index 4 and the divider at index 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_local, 4);
        sViewsWithIds.put(R.id.dividing_line, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLocationInputtipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 6 views; the private constructor then
        // passes slots 5, 4, 2, 1 and 3 to the base class in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLocationInputtipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        this.distanceText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x8 and schedules the first bind,
        // so the texts are written even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and it passes the 0xa mask in executeBindings, so
                // every text is rewritten from the current bean.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any flag-setting call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 54, 4 and 1 are handled, and any other id returns false and changes nothing; a
        // value of the wrong type for a handled id fails at the cast.
        if (54 == variableId) {
            setAdapter((com.talveren.greemall2.mine.adapter.LocationInputtipsAdapter) variable);
        }
        else if (4 == variableId) {
            setLocationBean((com.talveren.greemall2.bean.entity.LocationBean) variable);
        }
        else if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.talveren.greemall2.mine.adapter.LocationInputtipsAdapter Adapter) {
        // The adapter is only stored, with no dirty bit or rebind, and executeBindings never reads
        // it, so setting it changes nothing on screen.
        this.mAdapter = Adapter;
    }
    @Override
    public void setLocationBean(@Nullable com.talveren.greemall2.bean.entity.LocationBean LocationBean) {
        this.mLocationBean = LocationBean;
        synchronized(this) {
            // Bit 0x2 marks the bean as changed. For example, flags become 0x2 after this call,
            // and 0x2 & 0xa is nonzero, so the three texts are rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable android.view.View ItemView) {
        // The view is stored without a dirty bit or rebind, like the adapter.
        this.mItemView = ItemView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter racing with this bind sets
            // fresh bits for the next pass and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameMLocationBeanName = null;
        java.lang.String mLocationBeanAddress = null;
        java.lang.String mLocationBeanDistanceStr = null;
        com.talveren.greemall2.bean.entity.LocationBean mLocationBean = this.mLocationBean;

        // With a null bean the three strings stay null and are written as null, which blanks any
        // text left from an earlier bean.
        if ((dirtyFlags & 0xaL) != 0) {
                if (mLocationBean != null) {
                    // read locationBean.name
                    nameMLocationBeanName = mLocationBean.getName();
                    // read locationBean.address
                    mLocationBeanAddress = mLocationBean.getAddress();
                    // read locationBean.distanceStr
                    mLocationBeanDistanceStr = mLocationBean.getDistanceStr();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameMLocationBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, mLocationBeanAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, mLocationBeanDistanceStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
