/*
 * Concrete binding for dialog_pearl_info that turns the show flag into view visibility and the
 * dialog into click listeners. setShow and setDialog store the value, set a bit in dirtyFlags and
 * request a rebind; executeBindings later takes and clears the bits under the lock and updates
 * only the views whose bits are set. Bit 0x1 stands for show, 0x4 for dialog and 0x8 for the full
 * refresh that invalidateAll sets. One OnClickListenerImpl is created on first need, then reused
 * and rebound to the current dialog on each pass.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.mine.diaolog.PeralInfoDialog;

public class DialogPearlInfoBindingImpl extends DialogPearlInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 5 to 10 are found by id; slots 1 to 4 and the root at 0 are found by their
        // layout tags.
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.srl, 6);
        sViewsWithIds.put(R.id.classicsHeader, 7);
        sViewsWithIds.put(R.id.iv_empty, 8);
        sViewsWithIds.put(R.id.tv_empty, 9);
        sViewsWithIds.put(R.id.classicsFooter, 10);
    }
    /**
     * The root is kept privately here because the parent class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Cached so that repeated passes rebind the same listener object instead of allocating a new
     * one.
     */
    private OnClickListenerImpl mDialogOnClickAndroidViewViewOnClickListener;

    public DialogPearlInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, four tagged views and six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogPearlInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[10]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // These five views were found by tag, so their tags are cleared once mapped.
        this.tvClose.setTag(null);
        this.clContent.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvList.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both masks used in executeBindings (0x9 and 0xc), so a full refresh
                // updates visibility and listeners.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids: 8 is show, 1 is the anchor view and 54 is the dialog.
        if (8 == variableId) {
            setShow((Boolean) variable);
        }
        else if (1 == variableId) {
            setV((View) variable);
        }
        else if (54 == variableId) {
            setDialog((PeralInfoDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShow(@Nullable Boolean Show) {
        this.show = Show;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Uses the same id 8 that setVariable matches, so property listeners hear the change under
        // that id.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable PeralInfoDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable View AnchorView) {
        this.anchorView = AnchorView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean show = this.show;
        int showViewVISIBLEViewGONE = 0;
        int showViewGONEViewVISIBLE = 0;
        com.talveren.greemall2.mine.diaolog.PeralInfoDialog dialog = this.dialog;
        android.view.View.OnClickListener dialogOnClickAndroidViewViewOnClickListener = null;

        // After only setShow the flags are 0x1: 0x1 & 0x9 is nonzero, so visibility is recomputed,
        // while 0x1 & 0xc is 0, so the listeners stay as they are.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean showUnboxed = ViewDataBinding.safeUnbox(show);
            // content is shown and the list hidden while show is true, and the other way round
            showViewVISIBLEViewGONE = showUnboxed ? View.VISIBLE : View.GONE;
            showViewGONEViewVISIBLE = showUnboxed ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // A null dialog leaves the listener null, and the code below then clears the click
                // handlers.
                if (dialog != null) {
                    dialogOnClickAndroidViewViewOnClickListener = (((mDialogOnClickAndroidViewViewOnClickListener == null) ? (mDialogOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDialogOnClickAndroidViewViewOnClickListener).setValue(dialog));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both views share the one listener, so a click on either reaches the dialog's
            // onClick.
            this.tvClose.setOnClickListener(dialogOnClickAndroidViewViewOnClickListener);
            this.tvConfirm.setOnClickListener(dialogOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.clContent.setVisibility(showViewVISIBLEViewGONE);
            this.rvList.setVisibility(showViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.talveren.greemall2.mine.diaolog.PeralInfoDialog value;
        // returns null for a null dialog so that the click listener gets cleared
        public OnClickListenerImpl setValue(com.talveren.greemall2.mine.diaolog.PeralInfoDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, so the dialog can tell tvClose from tvConfirm.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
