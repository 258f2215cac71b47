/*
 * Builds the concrete binding for the invalid-coupon fragment layout, whose root is a
 * NestedScrollView. The public constructor maps the view tree into 8 slots. The private
 * constructor wraps slot 1, a ViewStub, in a ViewStubProxy before passing all views to the
 * superclass, and then links that proxy back to this binding. executeBindings clears the dirty
 * flag and also runs any pending bindings of the stub's layout once it exists. The other flag
 * methods only set and test one dirty bit.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public class FillOrderCouponInvalidFragmentBindingImpl extends FillOrderCouponInvalidFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and the seven ids fill slots 1 to 7, so mapBindings gets a size of 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stub_empty_view, 1);
        sViewsWithIds.put(R.id.tv_invalid_coupon1, 2);
        sViewsWithIds.put(R.id.rv_invalid_coupon1, 3);
        sViewsWithIds.put(R.id.group_invalid1, 4);
        sViewsWithIds.put(R.id.tv_invalid_coupon2, 5);
        sViewsWithIds.put(R.id.rv_invalid_coupon2, 6);
        sViewsWithIds.put(R.id.group_invalid2, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FillOrderCouponInvalidFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FillOrderCouponInvalidFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: the groups come from slots 4 and 7, the lists
        // from slots 3 and 6, the stub from slot 1 and the texts from slots 2 and 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Links the proxy to this binding, so the stub's layout, once inflated, gets a binding
        // tied to this one. This must run after super() has stored the proxy in emptyViewStub.
        this.emptyViewStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // the stub's binding exists only once it has been inflated
        if (emptyViewStub.getBinding() != null) {
            // Runs the stub binding's pending work in the same pass, so it stays current with this
            // binding's rebinds.
            executeBindingsOn(emptyViewStub.getBinding());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used; a nonzero value makes hasPendingBindings return true until
                // executeBindings runs.
                mDirtyFlags = 0x1l;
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
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change, as no observable fields are registered (the count passed to super is
        // 0).
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
