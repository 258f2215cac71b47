/*
 * Wires the trial list screen's three tappable views to the activity variable and hands the list
 * and refresh layout to the base class. The constructor maps six slots, creates one click listener
 * per tappable view with ids 1 to 3, and calls invalidateAll so that the first executeBindings
 * attaches those listeners. setActivity only stores the activity and raises bit 0x1, and no
 * listener is replaced. This works because _internalCallbackOnClick reads mActivity on every click
 * and routes by the listener's id.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;
import com.talveren.greemall2.newtry.list.TrialListActivity;

/**
 * Binds R.layout.activity_trial_list. Slot 0 is the root, slots 1 to 3 are the back, my-trials and
 * trial-page buttons (found by tag), 4 and 5 the refresh layout and the list (found by id). Clicks
 * read the activity when they happen and are ignored while it is unset.
 */
public class ActivityTrialListBindingImpl extends ActivityTrialListBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these two views are found by id; slots 1 to 3 have no entry here and are reached
        // through layout tags.
        sViewsWithIds.put(R.id.srl_refresh, 4);
        sViewsWithIds.put(R.id.rv_content, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityTrialListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the three tappable views, the refresh layout and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTrialListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The second argument becomes sourceId in _internalCallbackOnClick: 1 means goBack, 2
        // means openMyTrialList and 3 means loadTrialList.
        mCallback1 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. Bit 0x1, the activity bit, is not needed here because
                // executeBindings never tests it.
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
        // 54 is activity, as in the other bindings.
        if (54 == variableId) {
            // A value of another type throws ClassCastException here. null is accepted and makes
            // every click do nothing.
            setActivity((TrialListActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable TrialListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Records the change for hasPendingBindings. The next pass clears it without other
            // work, since the listeners already read mActivity when tapped.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that property 54, the
        // activity, changed.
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
            // Copies and clears the flags under the lock, so a set that arrives during this pass
            // raises a fresh flag instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x2 is the full refresh: it attaches the listeners once.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local, so the null check and the call see the same activity even if
        // setActivity runs on another thread between them.
        TrialListActivity activity = mActivity;
        if (activity == null) {
            return;
        }
        switch(sourceId) {
            case 1:
                activity.goBack();
                break;
            case 2:
                activity.openMyTrialList();
                break;
            case 3:
                activity.loadTrialList();
                break;
            // Ids other than 1 to 3 are ignored, since only three listeners are ever created.
            default:
                break;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then resets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
