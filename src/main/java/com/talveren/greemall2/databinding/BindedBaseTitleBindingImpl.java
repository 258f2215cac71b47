/*
 * Wires the title bar through one dirty-flag word with two bits: 0x1 for the title and 0x2 for the
 * full rebind. The back button gets a shared click callback that routes to onViewClick, which
 * reads the current activity field when clicked. setTitle sets its bit and requests a rebind.
 * executeBindings takes the bits under the lock, installs the listener on a full rebind and writes
 * the text when either bit is set. Setting the activity touches no flag at all.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the title text and the back button; the back button calls activity.onBackPressed().
 */
public class BindedBaseTitleBindingImpl extends BindedBaseTitleBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views: slot 0 is the root (found by its layout tag), slots 1 and 2 are found by tag.
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public BindedBaseTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the back button and the title text, all found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BindedBaseTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.backButton.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first executeBindings has a listener to install. Id
        // 1 is the value passed back to onViewClick.
        mCallback1 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void onViewClick(int viewId, android.view.View v) {
        androidx.fragment.app.FragmentActivity activity = this.activity;
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 54 is activity and 47 is title, as in the other title bindings.
        if (54 == variableId) {
            setActivity((androidx.fragment.app.FragmentActivity) variable);
        }
        else if (47 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setActivity(@Nullable androidx.fragment.app.FragmentActivity Activity) {
        // Sets no dirty bit and sends no notifyPropertyChanged. onViewClick reads the field at
        // click time, so a new activity applies to the next click without a rebind.
        this.activity = Activity;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            // Bit 0x1 is the title bit; the 0x3 mask in executeBindings picks it up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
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
            mDirtyFlags = 0;
        }
        // 0x2 is the full refresh: it attaches the listener once.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
        }
        // Mask 0x3 covers both a title change and the full rebind. For example, calling setTitle
        // after the first bind leaves the flags at 0x1: 0x1 & 0x2 = 0 skips the listener, and 0x1
        // & 0x3 = 1 writes the text.
        if ((dirtyFlags & 0x3L) != 0) {
            // Reads the title field when the pass runs, so several setTitle calls before a pass
            // produce a single write of the latest value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than adding to them; 0x2 alone is enough, because the 0x3
            // mask also writes the title.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
