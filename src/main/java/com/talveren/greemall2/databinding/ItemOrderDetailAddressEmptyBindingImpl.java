/*
 * Makes the whole empty-address item clickable and forwards each tap to
 * OrderDetailsActivity.onModifyAddress. The constructor creates one click listener and invalidates
 * all. The first executeBindings pass sees bit 0x2 and attaches that listener to rootLayout. Taps
 * arrive in _internalCallbackOnClick, which reads mActivity at that moment, so changing the
 * activity needs no rebind.
 */
package com.talveren.greemall2.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.generated.callback.OnClickListener;
import com.talveren.greemall2.order.detail.OrderDetailsActivity;

public class ItemOrderDetailAddressEmptyBindingImpl extends ItemOrderDetailAddressEmptyBinding implements com.talveren.greemall2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The four views without binding expressions are found by id into slots 1 to 4. Only
        // rootLayout sits in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_address_icon, 1);
        sViewsWithIds.put(R.id.tv_no_address_hint, 2);
        sViewsWithIds.put(R.id.tv_surplus_address_time, 3);
        sViewsWithIds.put(R.id.iv_set_address, 4);
    }
    // 0x1: activity changed, 0x2: rebind everything
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ItemOrderDetailAddressEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, one per view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOrderDetailAddressEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener already exists when the first pass
        // attaches it.
        mCallback20 = new OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the rebind-all bit attaches the listener. An activity change (0x1) needs no view
        // work, because the click reads mActivity at tap time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        OrderDetailsActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // A null activity, as before setActivity is first called, makes the tap a no-op.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

            activity.onModifyAddress();
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 so the next pass attaches the listener again.
                mDirtyFlags = 0x2L;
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
        // Only variable id 54 is handled, and it is routed to setActivity. A value of the wrong
        // type throws ClassCastException, and other ids return false.
        if (54 == variableId) {
            setActivity((OrderDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable OrderDetailsActivity Activity) {
        // executeBindings ignores bit 0x1, so the new activity takes effect on the next tap,
        // whenever the rebind runs.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never triggers a rebind.
        return false;
    }
}
