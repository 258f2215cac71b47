/*
 * Binds the product-evaluation list layout to a Boolean flag and a fragment. Setters record values
 * and set bits in mDirtyFlags, and requestRebind schedules executeBindings. That pass reads the
 * flag and shows either the inner relative layout or the button and first text, never both. The
 * button's clicks go through one callback object into _internalCallbackOnClick, which asks the
 * current fragment to reload. Bits used: 0x1 flag, 0x4 fragment, 0x8 full refresh; all flag reads
 * and writes lock on this.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public class FragmentProDefaultEvaBindingImpl extends FragmentProDefaultEvaBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are located by id into slots 4 to 7 of the bindings
        // array; slots 0 to 3 are the tagged views read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.srlDefaultEvaRefresh, 5);
        sViewsWithIds.put(R.id.tvEvalNumTip, 6);
        sViewsWithIds.put(R.id.rvDefaultEvaList, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentProDefaultEvaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 8 covers slots 0 to 7, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProDefaultEvaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            );
        // Each bound view's lookup tag is cleared once the view has been captured.
        this.evaActionButton.setTag(null);
        this.rootLayout3 = (android.widget.RelativeLayout) bindings[3];
        this.rootLayout3.setTag(null);
        this.rootLayout.setTag(null);
        this.evaTextOne.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8 so the first executeBindings both applies visibility and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; executeBindings tests it inside 0x9 for visibility
                // and on its own for the listener.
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
        // Known ids are routed to their setters; any other id leaves variableSet false, telling
        // the caller this layout has no such variable.
        if (11 == variableId) {
            setEvaFlag((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (54 == variableId) {
            setEvaFragment((com.talveren.greemall2.productdetail.view.fragments.ProDefaultEvaListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvaFlag(@Nullable java.lang.Boolean EvaFlag) {
        this.mEvaFlag = EvaFlag;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute the three visibilities; a null flag is later
            // unboxed to false.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable android.view.View v) {
        // Only stores the view: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mEvaView = v;
    }
    @Override
    public void setEvaFragment(@Nullable com.talveren.greemall2.productdetail.view.fragments.ProDefaultEvaListFragment EvaFragment) {
        this.mEvaFragment = EvaFragment;
        synchronized(this) {
            // Bit 0x4 schedules a pass, but no view depends on it; the fragment is read only when
            // the button is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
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
            // Snapshots and clears the flags under the lock, so a setter that runs during this
            // pass sets bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean evaFlag = this.mEvaFlag;
        boolean safeUnboxEvaFlag = false;

        int evaFlagVisibleVANDEvaFlagVisibleGone = 0;
        int evaFlagVisibleGoneVAREvaFlagVisibleGone = 0;

        // 0x9 combines the flag bit 0x1 and the full-refresh bit 0x8. Example: evaFlag true gives
        // rootLayout3 VISIBLE with the button and evaTextOne GONE; false or null gives the
        // reverse.
        if ((dirtyFlags & 0x9L) != 0) {
            safeUnboxEvaFlag = ViewDataBinding.safeUnbox(evaFlag);
            if ((dirtyFlags & 0x9L) != 0) {
                // flag bits of the two visibility expressions
                if (safeUnboxEvaFlag) {
                    // Bits 0x10 to 0x80 only record the branch in the local copy; nothing below
                    // reads them.
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

            evaFlagVisibleVANDEvaFlagVisibleGone = safeUnboxEvaFlag?android.view.View.VISIBLE: android.view.View.GONE;
            evaFlagVisibleGoneVAREvaFlagVisibleGone = safeUnboxEvaFlag?android.view.View.GONE: android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.evaActionButton.setVisibility(evaFlagVisibleGoneVAREvaFlagVisibleGone);
            this.rootLayout3.setVisibility(evaFlagVisibleVANDEvaFlagVisibleGone);
            this.evaTextOne.setVisibility(evaFlagVisibleGoneVAREvaFlagVisibleGone);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full refresh, since the same instance serves for
            // the binding's lifetime.
            this.evaActionButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // evaFragment != null
        boolean evaFragmentJavaLangObjectNull = false;
        // evaFragment
        com.talveren.greemall2.productdetail.view.fragments.ProDefaultEvaListFragment evaFragment = this.mEvaFragment;

        // With no fragment set, a click does nothing; sourceId is not checked because this is the
        // only callback.
        evaFragmentJavaLangObjectNull = (evaFragment) != (null);
        if (evaFragmentJavaLangObjectNull) {
            evaFragment.reloadEvaluations();
        }
    }
}
