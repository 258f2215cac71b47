/*
 * Concrete binding for the bind-wechat layout. The constructor maps nine view slots, hands them to
 * the base class, attaches the included title binding and forces a full first bind. setTitle and
 * setActivity store into the inherited fields and set a dirty bit. executeBindings snapshots and
 * clears the bits under the lock, forwards only the changed values into the included title
 * binding, then runs that binding's pending work. Apart from that included binding, no view of
 * this layout receives bound values.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

public class FragmentBindWechatBindingImpl extends FragmentBindWechatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root ConstraintLayout, 1 the included binded_base_title layout, and
        // 2 to 8 the views looked up by the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"binded_base_title"},
            new int[] {1},
            new int[] {R.layout.binded_base_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phone_area, 2);
        sViewsWithIds.put(R.id.iv_phone, 3);
        sViewsWithIds.put(R.id.et_phone_num, 4);
        sViewsWithIds.put(R.id.dividing_line, 5);
        sViewsWithIds.put(R.id.btn_bind_login, 6);
        sViewsWithIds.put(R.id.cb_login_agreement, 7);
        sViewsWithIds.put(R.id.tv_login_agreement, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBindWechatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 matches the include table, so indices 0 to 8 all exist when the constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBindWechatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.view.View) bindings[5]
            , (com.talveren.greemall2.login.view.myview.ClearEditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.talveren.greemall2.databinding.BindedBaseTitleBinding) bindings[1]
            , (com.cyviro.baselibrary.view.text.TextDrawable) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Registers the included title so its changes come back through onFieldChange as local
        // field 0.
        setContainedBinding(this.baseTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; both masks in executeBindings include it, so the
                // next pass forwards title and activity even if neither setter was called.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately.
        baseTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included title also counts, since executeBindings runs it.
        if (baseTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 46 title, 2 activity
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setActivity((androidx.fragment.app.FragmentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Stores into the base class field that getTitle returns.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable androidx.fragment.app.FragmentActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title on the same lifecycle as this binding.
        baseTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title, is observed; other ids report no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeBaseTitle((com.talveren.greemall2.databinding.BindedBaseTitleBinding) object, fieldId);
    }

    private boolean onChangeBaseTitle(com.talveren.greemall2.databinding.BindedBaseTitleBinding BaseTitle, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                // Returning true reports that this change needs a rebind.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter running mid-pass marks
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        androidx.fragment.app.FragmentActivity activity = this.activity;
        // 0xc is activity (0x4) or full rebind (0x8). Example: after only setActivity the flags
        // are 0x4, so 0x4 & 0xc forwards the activity, while 0x4 & 0xa is zero and the title is
        // not pushed again.
        if ((dirtyFlags & 0xcL) != 0) {
            this.baseTitle.setActivity(activity);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.baseTitle.setTitle(title);
        }
        // Runs the included binding's own pass now that its inputs are set.
        executeBindingsOn(baseTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseTitle
        flag 1 (0x2L): title
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
