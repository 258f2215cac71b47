/*
 * Implements the item_title_save binding. The constructor maps four tagged views, creates two
 * click listeners with source ids 1 and 2, and schedules a full bind. executeBindings attaches the
 * listeners on the full-invalidate bit 0x4 and writes the title text when the saveTitle bit 0x1 or
 * bit 0x4 is set. Clicks arrive in _internalCallbackOnClick, which calls cancel or save on the
 * current SaveTitleBean, read at click time.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTitleSaveBindingImpl extends ItemTitleSaveBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view carries a binding tag, so none has to be found by id alone.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemTitleSaveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTitleSaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is rootLayout and also the root. Slots 1, 2 and 3 are cancelButton, titleText and
        // saveButton, and are passed in the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cancelButton.setTag(null);
        this.rootLayout.setTag(null);
        this.saveButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 2);
        // The listeners are created before this call, so they exist when the first pass attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 47 goes to setSaveTitle and id 1 to setV. Any other id returns false.
        if (47 == variableId) {
            setSaveTitle((com.talveren.greemall2.bean.entity.SaveTitleBean) variable);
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
    public void setSaveTitle(@Nullable com.talveren.greemall2.bean.entity.SaveTitleBean SaveTitle) {
        this.saveTitle = SaveTitle;
        synchronized(this) {
            // Sets bit 0x1, which refreshes only the title text. The listeners need no rebind
            // because they read saveTitle when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable android.view.View TitleView) {
        // Only stores the view. It sets no dirty bit and requests no rebind.
        this.titleView = TitleView;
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
            // Copying and clearing the flags under the lock keeps bits set by a concurrent setter
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.talveren.greemall2.bean.entity.SaveTitleBean saveTitle = this.saveTitle;
        java.lang.String saveTitleTitleName = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null saveTitle leaves the title name null, and null is passed to setText.
                if (saveTitle != null) {
                    // read saveTitle.titleName
                    saveTitleTitleName = saveTitle.getTitleName();
                }
        }
        // Only the invalidate bit 0x4 attaches the listeners, so they are set once per full
        // invalidate and not on every setSaveTitle.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancelButton.setOnClickListener(mCallback1);
            this.saveButton.setOnClickListener(mCallback2);
        }
        // Mask 0x5 is the saveTitle bit 0x1 plus the invalidate bit 0x4. Example: after
        // setSaveTitle, 0x1 & 0x5 = 0x1, so the title is rebound while the listener block above is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, saveTitleTitleName);
        }
    }
    // source 1 is the cancel button, source 2 the save button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The bean is read at click time. If it is null, the click does nothing, and source ids
        // other than 1 and 2 also do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.talveren.greemall2.bean.entity.SaveTitleBean saveTitle = this.saveTitle;
                if (saveTitle != null) {
                    saveTitle.cancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.talveren.greemall2.bean.entity.SaveTitleBean saveTitle = this.saveTitle;
                if (saveTitle != null) {
                    saveTitle.save();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
