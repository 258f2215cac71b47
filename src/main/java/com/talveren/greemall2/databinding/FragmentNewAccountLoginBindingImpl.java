/*
 * Concrete binding for the account-login layout. The constructor maps the inflated tree into 15
 * slots, fills the parent's view fields from them, registers the title include and creates four
 * click listeners keyed 1 to 4. Shared state is mDirtyFlags, guarded by synchronized(this): bit
 * 0x1 marks an include change, 0x2 a new login fragment and 0x4 a full invalidation.
 * executeBindings consumes the flags, attaches the listeners only on 0x4 and always rebinds the
 * include. _internalCallbackOnClick switches on the same keys and forwards to the current login
 * fragment when one is set.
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

public class FragmentNewAccountLoginBindingImpl extends FragmentNewAccountLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Key per listener: mCallback18 is 1 (forget password), 19 is 2 (login button), 21 is 3
     * (WeChat), 20 is 4 (default login). The field numbers do not follow the keys.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    static {
        // The 15 matches the slot count given to mapBindings. The single include, ibase_title,
        // sits under the view in slot 0 and fills slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"ibase_title"},
            new int[] {5},
            new int[] {com.talveren.greemall2.R.layout.ibase_title});
        // Views that only carry an id go into slots 6 to 14. Slots 1 to 4 are the four views that
        // get click listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talveren.greemall2.R.id.login_title_imageView, 6);
        sViewsWithIds.put(com.talveren.greemall2.R.id.phone_area, 7);
        sViewsWithIds.put(com.talveren.greemall2.R.id.iv_phone, 8);
        sViewsWithIds.put(com.talveren.greemall2.R.id.et_phone_num, 9);
        sViewsWithIds.put(com.talveren.greemall2.R.id.dividing_line, 10);
        sViewsWithIds.put(com.talveren.greemall2.R.id.textView2, 11);
        sViewsWithIds.put(com.talveren.greemall2.R.id.iv_lock, 12);
        sViewsWithIds.put(com.talveren.greemall2.R.id.pwd_edit, 13);
        sViewsWithIds.put(com.talveren.greemall2.R.id.dividing_line2, 14);
    }

    /**
     * mapBindings walks root and returns the filled slot array that the private constructor
     * unpacks.
     */
    public FragmentNewAccountLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentNewAccountLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local id 0 for titleInclude. Slots map as 1
        // forgetPwdView, 2 loginButton, 3 wechatLoginView, 4 defaultLoginView, 5 titleInclude;
        // tipText comes from slot 11 (textView2).
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (com.talveren.greemall2.login.view.myview.ClearEditText) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (com.talveren.greemall2.databinding.IbaseTitleBinding) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.cyviro.baselibrary.view.text.TextDrawable) bindings[7]
            , (com.talveren.greemall2.login.view.myview.PwdEditLayout) bindings[13]
            , (com.cyviro.baselibrary.view.text.TextDrawable) bindings[4]
            , (com.cyviro.baselibrary.view.text.TextDrawable) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // Bound views were tagged so mapBindings could find them. Once mapping is done, the root
        // and the four click views have those tags cleared.
        this.loginButton.setTag(null);
        // Registers the include as local field 0, so its changes reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.titleInclude);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.defaultLoginView.setTag(null);
        this.wechatLoginView.setTag(null);
        this.forgetPwdView.setTag(null);
        // Tags the root with this binding so a later lookup on the same root view finds it.
        setRootTag(root);
        // listeners
        mCallback20 = new OnClickListener(this, 4);
        mCallback19 = new OnClickListener(this, 2);
        mCallback18 = new OnClickListener(this, 1);
        mCallback21 = new OnClickListener(this, 3);
        // Must come after the listeners exist, because the pass it requests attaches them. It also
        // replaces the initial flags value of -1 with just 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, dropping any pending 0x1 or 0x2. Nothing is lost, because
        // executeBindings tests only 0x4.
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        // The include is invalidated too, so a full pass also rebinds the title.
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set here or the include still has pending work.
        synchronized(this) {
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
        // Variable id 9 is the only one accepted. Any other id returns false and changes nothing;
        // a value of another type fails the cast with ClassCastException.
        if (9 == variableId) {
            setLoginFragment((com.talveren.greemall2.ui.login.account.AccountLoginFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginFragment(@Nullable com.talveren.greemall2.ui.login.account.AccountLoginFragment LoginFragment) {
        // Sets 0x2 and requests a rebind, but the listeners need no update because each click
        // reads loginFragment afresh.
        this.loginFragment = LoginFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title binding observes with the same lifecycle.
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title include, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleInclude((com.talveren.greemall2.databinding.IbaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleInclude(com.talveren.greemall2.databinding.IbaseTitleBinding TitleInclude, int fieldId) {
        // Only field id 0 sets 0x1 and returns true. Other field ids from the include are ignored.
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
        // Snapshot and clear happen under one lock, so a flag set while binding is running
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation, normally the first pass after
        // construction. Passes triggered by setLoginFragment leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.loginButton.setOnClickListener(mCallback19);
            this.defaultLoginView.setOnClickListener(mCallback20);
            this.wechatLoginView.setOnClickListener(mCallback21);
            this.forgetPwdView.setOnClickListener(mCallback18);
        }
        // Runs whatever the flags are, so the include's pending bindings execute within this pass.
        executeBindingsOn(titleInclude);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // loginFragment != null
        boolean loginFragmentJavaLangObjectNull = false;
        // loginFragment
        com.talveren.greemall2.ui.login.account.AccountLoginFragment loginFragment = this.loginFragment;

        // The field is read once into a local, so the null test and the call use the same
        // reference. An unknown key or a null fragment makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // loginFragment != null
                loginFragmentJavaLangObjectNull = (loginFragment) != (null);
                if (loginFragmentJavaLangObjectNull) {

                    loginFragment.toForgetPwd();
                }
                break;
            }
            case 2: {
                // loginFragment != null
                loginFragmentJavaLangObjectNull = (loginFragment) != (null);
                if (loginFragmentJavaLangObjectNull) {

                    loginFragment.loginClicked();
                }
                break;
            }
            case 3: {
                // loginFragment != null
                loginFragmentJavaLangObjectNull = (loginFragment) != (null);
                if (loginFragmentJavaLangObjectNull) {

                    loginFragment.toWeChatLogin();
                }
                break;
            }
            case 4: {
                // loginFragment != null
                loginFragmentJavaLangObjectNull = (loginFragment) != (null);
                if (loginFragmentJavaLangObjectNull) {

                    loginFragment.toDefaultLogin();
                }
                break;
            }
        }
    }
}
