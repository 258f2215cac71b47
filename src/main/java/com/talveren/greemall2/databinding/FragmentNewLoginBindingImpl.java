/*
 * Concrete binding for the phone-login layout, built the same way as the account-login one but
 * with 13 slots. The constructor maps the tree, fills the parent's fields, registers the title
 * include as local field 0 and creates four listeners keyed 1 to 4. mDirtyFlags, under
 * synchronized(this), uses 0x1 for an include change, 0x2 for a new fragment and 0x4 for a full
 * invalidation. Only 0x4 causes executeBindings to attach listeners, and the include is rebound on
 * every pass. Clicks are routed by key to LoginFragment methods, with keys 3 and 4 both opening
 * account login.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talveren.greemall2.generated.callback.OnClickListener;

public class FragmentNewLoginBindingImpl extends FragmentNewLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Keys: mCallback13 is 1 (login button), 12 is 2 (WeChat), 15 is 3 (account-login button), 11
     * is 4 (account-login text).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    static {
        // Thirteen slots, matching the count passed to mapBindings. The title include sits under
        // slot 0 at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"ibase_title"},
            new int[] {5},
            new int[] {com.talveren.greemall2.R.layout.ibase_title});
        // Id-only views fill slots 6 to 12, and the forget-password text is among them, so this
        // layout attaches no listener to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talveren.greemall2.R.id.login_title_imageView, 6);
        sViewsWithIds.put(com.talveren.greemall2.R.id.phone_area, 7);
        sViewsWithIds.put(com.talveren.greemall2.R.id.iv_phone, 8);
        sViewsWithIds.put(com.talveren.greemall2.R.id.et_phone_num, 9);
        sViewsWithIds.put(com.talveren.greemall2.R.id.dividing_line, 10);
        sViewsWithIds.put(com.talveren.greemall2.R.id.tv_forget_pwd, 11);
        sViewsWithIds.put(com.talveren.greemall2.R.id.textView2, 12);
    }

    public FragmentNewLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array is sized 13 and handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentNewLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 1 loginButton, 2 wechatLoginView, 3 accountLoginButton, 4
        // accountLoginTextView, 5 titleInclude; forgetPwdView is slot 11 and hintText slot 12. The
        // local field count of 1 covers the include.
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            , (android.view.View) bindings[10]
            , (com.talveren.greemall2.login.view.myview.ClearEditText) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.talveren.greemall2.databinding.IbaseTitleBinding) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.cyviro.baselibrary.view.text.TextDrawable) bindings[7]
            , (com.cyviro.baselibrary.view.text.TextDrawable) bindings[3]
            , (com.cyviro.baselibrary.view.text.TextDrawable) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the lookup tags on the root and on the four clickable views now that mapping is
        // complete.
        this.loginButton.setTag(null);
        // Makes the include local field 0, so its notifications arrive in onFieldChange.
        setContainedBinding(this.titleInclude);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.accountLoginButton.setTag(null);
        this.wechatLoginView.setTag(null);
        this.accountLoginTextView.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 3);
        mCallback13 = new OnClickListener(this, 1);
        mCallback11 = new OnClickListener(this, 4);
        mCallback12 = new OnClickListener(this, 2);
        // Placed after listener creation, since the pass it schedules attaches them. It overwrites
        // the starting -1 flags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Since executeBindings only tests 0x4, dropping 0x1
                // and 0x2 changes nothing.
                mDirtyFlags = 4L;
        }
        // Marks the include fully dirty as well, so the title rebinds with this pass.
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set. Otherwise the answer depends on the include.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 54 is accepted. Other ids return false, and a non-LoginFragment value
        // throws on the cast.
        if (54 == variableId) {
            setLoginFragment((com.talveren.greemall2.ui.login.LoginFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginFragment(@Nullable com.talveren.greemall2.ui.login.LoginFragment LoginFragment) {
        // Bit 0x2 does not re-attach listeners. That is not needed, because the click handler
        // reads loginFragment when the click happens.
        this.loginFragment = LoginFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Keeps the include on the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field. Anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleInclude((com.talveren.greemall2.databinding.IbaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleInclude(com.talveren.greemall2.databinding.IbaseTitleBinding TitleInclude, int fieldId) {
        // Field id 0 from the include sets 0x1 and reports a change. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags inside one lock means a flag set during binding is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll, including the one the constructor calls, so listeners are
        // set once per full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.loginButton.setOnClickListener(mCallback13);
            this.accountLoginButton.setOnClickListener(mCallback15);
            this.wechatLoginView.setOnClickListener(mCallback12);
            this.accountLoginTextView.setOnClickListener(mCallback11);
        }
        // Always executed, independent of the flags.
        executeBindingsOn(titleInclude);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // loginFragment != null
        boolean loginFragmentJavaLangObjectNull = false;
        // loginFragment
        com.talveren.greemall2.ui.login.LoginFragment loginFragment = this.loginFragment;

        // Uses the local copy of loginFragment, so the null check and the call see the same
        // object. A null fragment or an unmatched key ignores the click.
        switch(sourceId) {
            case 1: {
                // loginFragment != null
                loginFragmentJavaLangObjectNull = (loginFragment) != (null);
                if (loginFragmentJavaLangObjectNull) {

                    loginFragment.loginClicked();
                }
                break;
            }
            case 2: {
                // loginFragment != null
                loginFragmentJavaLangObjectNull = (loginFragment) != (null);
                if (loginFragmentJavaLangObjectNull) {

                    loginFragment.toWeChatLogin();
                }
                break;
            }
            case 3: {
                // loginFragment != null
                loginFragmentJavaLangObjectNull = (loginFragment) != (null);
                if (loginFragmentJavaLangObjectNull) {

                    loginFragment.toAccountLogin();
                }
                break;
            }
            // Key 4 comes from accountLoginTextView and, like key 3, calls toAccountLogin.
            case 4: {
                // loginFragment != null
                loginFragmentJavaLangObjectNull = (loginFragment) != (null);
                if (loginFragmentJavaLangObjectNull) {

                    loginFragment.toAccountLogin();
                }
                break;
            }
        }
    }
}
