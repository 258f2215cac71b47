/*
 * Implements the item_settings binding. The constructor maps the inflated views into a three-slot
 * array, clears their tags and schedules a first full bind. setSetting stores the item, sets a
 * dirty bit and requests a rebind. executeBindings later reads and clears the bits under the
 * object lock. It writes the item's name into the text view when bit 0x2 (setting changed) or bit
 * 0x4 (full invalidate) is set. The adapter variable is stored, but no binding reads it.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public class ItemSettingsBindingImpl extends ItemSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The divider has an id but no expression, so it is found by id and put in slot 2. Slot 0
        // is the root and slot 1 is the name view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dividing_line, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Field initializers have already set every flag bit. This call narrows the flags to 0x4,
        // so the first pass binds everything.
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
        // The two ids, 54 and 4, go to their setters. Any other id changes nothing and returns
        // false.
        if (54 == variableId) {
            setSettingAdapter((com.talveren.greemall2.mine.adapter.NewSettingAdapter) variable);
        }
        else if (4 == variableId) {
            setSetting((com.talveren.greemall2.bean.entity.SettingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetting(@Nullable com.talveren.greemall2.bean.entity.SettingItem Setting) {
        this.setting = Setting;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setSettingAdapter(@Nullable com.talveren.greemall2.mine.adapter.NewSettingAdapter SettingAdapter) {
        // Sets no dirty bit and requests no rebind, so a new adapter never causes a view update
        // here.
        this.settingAdapter = SettingAdapter;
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
            // Flags are copied and cleared in one locked step. A setter that runs during this pass
            // sets fresh bits for the next pass instead of having them wiped.
            mDirtyFlags = 0;
        }
        java.lang.String settingName = null;
        com.talveren.greemall2.bean.entity.SettingItem setting = this.setting;

        // Mask 0x6 covers the setting bit 0x2 and the invalidate bit 0x4. After construction the
        // flags are 0x4, and 0x4 & 0x6 = 0x4, so the name is bound. A null setting leaves
        // settingName null, and null is passed to setText.
        if ((dirtyFlags & 0x6L) != 0) {



                if (setting != null) {
                    // read Setting.name
                    settingName = setting.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, settingName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
