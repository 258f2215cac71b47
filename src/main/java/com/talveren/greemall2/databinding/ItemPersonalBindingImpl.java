/*
 * Fills the item_personal views from a PersonalBean and tracks pending work in a bit mask of dirty
 * flags. Setters and invalidateAll set bits under the object's lock and then request a rebind.
 * executeBindings later takes and clears the mask in one locked step, then writes the name, the
 * description and the icon visibility from the bean. The bean's own fields are read once per pass
 * and are not observed between passes.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.PersonalBean;

public class ItemPersonalBindingImpl extends ItemPersonalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the dividing line is found by id, into slot 4. Slots 0 to 3 are filled by
        // mapBindings without an entry in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dividing_line, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests five slots: 0 is the root layout, 1 the name text, 2 the description text, 3
        // the image and 4 the dividing line. These match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, so no observable object is watched and onFieldChange has
        // nothing to report.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags on the looked-up views are cleared after mapping. setRootTag then links the
        // root view to this binding so the binding can be found from that view.
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.describeText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view, even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. executeBindings tests the mask 0x6, so this bit
                // alone triggers all three view writes.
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
        // Id 1 routes to setV and id 4 routes to setPersonalBean. Any other id returns false,
        // telling the caller this layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setV((View) variable);
        }
        else if (4 == variableId) {
            setPersonalBean((PersonalBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable View View) {
        this.view = View;
    }
    @Override
    public void setPersonalBean(@Nullable PersonalBean PersonalBean) {
        this.personalBean = PersonalBean;
        synchronized(this) {
            // Bit 0x2 marks the bean as changed. Setting it under the lock keeps it from being
            // lost if executeBindings is clearing the mask at the same moment.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners on this binding that variable 4 changed, then schedules a
        // rebind instead of writing the views here.
        notifyPropertyChanged(4);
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
            // Snapshot then clear: any setter call after this point starts a fresh mask and gets
            // its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonalBean personalBean = this.personalBean;

        int callBackVisibility = 0;
        java.lang.String dataDescribe = null;
        java.lang.String dataName = null;
        java.lang.Object dataCallBack = null;
        boolean callBackIsNull = false;

        if ((dirtyFlags & 0x6L) != 0) {
                    // With a null bean, the strings and the callback all stay null. Both text
                    // views are then set to null and the icon turns INVISIBLE.
                    if (personalBean != null) {
                        // read personalBean.describe
                        dataDescribe = personalBean.getDescribe();
                        // read personalBean.name
                        dataName = personalBean.getName();
                        // read personalBean.callBack
                        dataCallBack = personalBean.getCallBack();
                    }


                    // read personalBean.callBack == null
                    callBackIsNull = (dataCallBack) == (null);
                if((dirtyFlags & 0x6L) != 0) {
                    if(callBackIsNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // the icon keeps its space but is hidden when there is no callback
                    callBackVisibility = ((callBackIsNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Runs only when bit 0x2 or 0x4 was set. Example: a bean whose getCallBack returns an
        // object makes the icon VISIBLE, while one returning null makes it INVISIBLE; the texts
        // take getName and getDescribe.
        if ((dirtyFlags & 0x6L) != 0) {

            this.imageView.setVisibility(callBackVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describeText, dataDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
