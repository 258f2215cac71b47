/*
 * Binds a LettersItem onto a letter list row. setLettersItem stores the item, sets dirty bit 0x2
 * and requests a rebind. executeBindings then loads the item's picture URL into picImage through
 * UnusualConstant.loadImage and writes its title into titleText. setAdapter and setV only store
 * their values. invalidateAll sets 0x8, which also falls in the 0xa mask, so the first pass binds
 * whatever item is present, or nulls.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

public class ItemLettersBindingImpl extends ItemLettersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdToIndex;
    static {
        includedLayouts = null;
        viewIdToIndex = new android.util.SparseIntArray();
        // iv_flag maps to slot 3 and tv_time to slot 4, which become flagImage and timeText. Slots
        // 1 and 2 become picImage and titleText, and slot 0 is the root.
        viewIdToIndex.put(R.id.iv_flag, 3);
        viewIdToIndex.put(R.id.tv_time, 4);
    }
    // views
    @NonNull
    private final com.cyviro.baselibrary.view.ConstraintRoundLayout mboundView0;

    public ItemLettersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5-slot array size must cover indices 0 to 4 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdToIndex));
    }
    private ItemLettersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on picImage, the root and titleText; flagImage and timeText are left as
        // the layout set them.
        this.picImage.setTag(null);
        this.mboundView0 = (com.cyviro.baselibrary.view.ConstraintRoundLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 together with the item's bit 0x2 makes up the 0xa mask tested in
                // executeBindings.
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
            // Id 54 routes to setAdapter, 4 to setLettersItem and 1 to setV. Any other id returns
            // false. A wrong type fails the cast.
            if (54 == variableId) {
                setAdapter((com.talveren.greemall2.ui.home.letters.list.LettersListAdapter) variable);
        }
        else if (4 == variableId) {
                setLettersItem((com.talveren.greemall2.data.letters.LettersItem) variable);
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
    public void setAdapter(@Nullable com.talveren.greemall2.ui.home.letters.list.LettersListAdapter Adapter) {
        // The value is stored only: no dirty bit and no rebind, so setting the adapter alone never
        // redraws the row.
        this.mAdapter = Adapter;
    }
    @Override
    public void setLettersItem(@Nullable com.talveren.greemall2.data.letters.LettersItem LettersItem) {
        // Stored before the dirty bit so the scheduled pass reads the new item. Id 4 matches the
        // one in setVariable.
        this.mLettersItem = LettersItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable android.view.View ItemView) {
        // The value is stored only and is not used by executeBindings.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setLettersItem call during the pass request its own
            // later pass.
            mDirtyFlags = 0;
        }
        com.talveren.greemall2.data.letters.LettersItem lettersItem = mLettersItem;
        java.lang.String lettersItemTitle = null;
        java.lang.String lettersItemPicUrl = null;

        // 0xa means the item changed (0x2) or everything was invalidated (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                // A null item leaves both the URL and the title null, and those nulls are still
                // passed to the views below.
                if (lettersItem != null) {
                    // read lettersItem.picUrl
                    lettersItemPicUrl = lettersItem.getPicUrl();
                    // read lettersItem.title
                    lettersItemTitle = lettersItem.getTitle();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Image loading is delegated to UnusualConstant.loadImage with picImage and the URL,
            // which may be null.
            com.talveren.greemall2.constant.UnusualConstant.loadImage(this.picImage, lettersItemPicUrl);
            this.titleText.setText(lettersItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): lettersItem
        flag 3 (0x8L): null
    flag mapping end*/
}
