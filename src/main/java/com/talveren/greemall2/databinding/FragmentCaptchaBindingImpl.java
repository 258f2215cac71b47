/*
 * Binds the captcha screen's views and passes two bound values, a captcha string and a
 * FragmentActivity, into an included title binding. The constructor finds views through the static
 * include and id tables, links the title binding to this one, then forces a full first pass with
 * invalidateAll. Each setter stores its value, raises one bit in mDirtyFlags under the object lock
 * and requests a rebind. executeBindings later takes and clears those bits in one locked step and
 * pushes only the values whose bit, or the full-rebind bit, is set.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

public class FragmentCaptchaBindingImpl extends FragmentCaptchaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots: 0 is the root, 1 is the included title, and 2 to 6 are
        // the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Slot 0, the root, contains the binded_base_title include, and its binding goes into slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"binded_base_title"},
            new int[] {1},
            new int[] {R.layout.binded_base_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_captchat_title, 2);
        sViewsWithIds.put(R.id.tv_bing_wechat_title, 3);
        sViewsWithIds.put(R.id.tv_captcha_phone, 4);
        sViewsWithIds.put(R.id.et_input_captcha, 5);
        sViewsWithIds.put(R.id.tv_get_captcha, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCaptchaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCaptchaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is the title binding, which
        // onFieldChange handles as local field 0. Each cast reads a slot filled from the tables
        // above, so slot numbers and argument order must stay matched.
        super(bindingComponent, root, 1
            , (com.talveren.greemall2.login.view.myview.VerifyCodeView) bindings[5]
            , (com.talveren.greemall2.databinding.BindedBaseTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Links the included title binding to this binding as its parent.
        setContainedBinding(this.titleBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried for mapBindings, now that its slot is filled.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the full-rebind bit 0x8 replaces any pending
                // bits; on its own it passes both masks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so a full refresh also redraws the title
        // layout.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts as pending here, because executeBindings runs
        // it through executeBindingsOn.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 46 is the captcha, 2 is the activity
        if (46 == variableId) {
            // A value for id 46 that is not a String makes the cast throw ClassCastException; null
            // passes through.
            setCaptcha((String) variable);
        }
        else if (2 == variableId) {
            setActivity((androidx.fragment.app.FragmentActivity) variable);
        }
        else {
            // Unknown ids return false rather than throwing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCaptcha(@Nullable String Captcha) {
        this.captcha = Captcha;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of this binding about the change, and
        // requestRebind schedules the executeBindings pass that reads the new field.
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
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title binding, is handled; any other id returns false.
                return onChangeTitleBinding((com.talveren.greemall2.databinding.BindedBaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.talveren.greemall2.databinding.BindedBaseTitleBinding TitleBinding, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 matches neither mask in executeBindings, so only the
                    // executeBindingsOn call at the end acts on it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during the
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String captcha = this.captcha;
        androidx.fragment.app.FragmentActivity activity = this.activity;
        // 0xa is the captcha bit 0x2 plus the full-rebind bit 0x8. Example: after setCaptcha alone
        // the flags are 0x2, so 0x2 & 0xa is 0x2 and the title is set, while 0x2 & 0xc is 0 and
        // the activity is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleBinding.setTitle(captcha);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleBinding.setActivity(activity);
        }
        // Runs the title binding's own pending pass after its inputs are pushed, on every pass,
        // including one raised only by bit 0x1.
        executeBindingsOn(titleBinding);
    }
    // dirty flags: 0x1 title binding, 0x2 captcha, 0x4 activity, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
