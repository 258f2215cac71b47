/*
 * Implements the settings layout's binding. Five setters store values and set dirty bits.
 * executeBindings turns user info and status into the nickname text, the formatted account name
 * and the avatar image, and it forwards the view and title variables to the included title
 * binding. On a full rebind it also attaches two click listeners that call into the
 * SettingFragment. When user info is null, the nickname falls back to a string resource, the
 * profile to an empty string, and the account name is formatted with an empty string. Bits 0x1 to
 * 0x40 mark inputs, while higher bits are set on a local copy during binding to record which null
 * checks held.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

public class FragmentSetttingBindingImpl extends FragmentSetttingBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has fifteen slots. Slot 0 is the root, 6 the ibase_title include, and 7 to 14
        // views found by id; the other slots are tagged views whose tags the constructor clears.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"ibase_title"},
            new int[] {6},
            new int[] {R.layout.ibase_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_login_tips, 7);
        sViewsWithIds.put(R.id.nikeNameAnduserName, 8);
        sViewsWithIds.put(R.id.rcyView, 9);
        sViewsWithIds.put(R.id.tv_delete, 10);
        sViewsWithIds.put(R.id.rg, 11);
        sViewsWithIds.put(R.id.rbn_dev_environment, 12);
        sViewsWithIds.put(R.id.rbn_test_environment, 13);
        sViewsWithIds.put(R.id.rbn_release_environment, 14);
    }
    /**
     * mCallback5 carries id 2 and mCallback4 carries id 1; onViewClick switches on these ids, not
     * on the field names.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentSetttingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSetttingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor: slot 12 fills devRadio, 14 releaseRadio
        // and 13 testRadio, and slot 8, found by the nikeNameAnduserName id, becomes the Group.
        super(bindingComponent, root, 1
            , (com.talveren.greemall2.widget.RoundImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.talveren.greemall2.databinding.IbaseTitleBinding) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.avatar.setTag(null);
        this.secondButton.setTag(null);
        this.firstButton.setTag(null);
        this.contentLayout.setTag(null);
        setContainedBinding(this.titleBinding);
        this.nickNameView.setTag(null);
        this.accountNameView.setTag(null);
        setRootTag(root);
        mCallback5 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        // Starts with the all bit set, so the first bind attaches listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the all bit; every write mask in executeBindings includes it, so earlier
                // single bits need not be kept.
                mDirtyFlags = 0x40L;
        }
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
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids: 50 is user info, 1 the view, 47 the title, 12 the status and 54 the fragment;
            // any other id returns false.
            if (50 == variableId) {
                setUserInfo((com.talveren.greemall2.bean.response.UserInfoResponse) variable);
            }
            else if (1 == variableId) {
                setV((android.view.View) variable);
            }
            else if (47 == variableId) {
                setTitle((com.talveren.greemall2.bean.entity.TitleBean) variable);
            }
            else if (12 == variableId) {
                setStatus((java.lang.Integer) variable);
            }
            else if (54 == variableId) {
                setFragment((com.talveren.greemall2.mine.view.SettingFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.talveren.greemall2.bean.response.UserInfoResponse UserInfo) {
        // Bit 0x2 is in both the text mask 0x42 and the avatar mask 0x52, so new user info
        // refreshes the nickname, the account name and the avatar.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable java.lang.Integer Status) {
        // Bit 0x10 appears only in mask 0x52, so a status change reloads the avatar but leaves the
        // texts alone.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable com.talveren.greemall2.bean.entity.TitleBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.talveren.greemall2.mine.view.SettingFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable android.view.View V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title binding, is observed; field id 0 there sets bit
        // 0x1, and other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.talveren.greemall2.databinding.IbaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.talveren.greemall2.databinding.IbaseTitleBinding Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by a concurrent setter carry over to the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talveren.greemall2.bean.response.UserInfoResponse userInfo = mUserInfo;
        android.view.View v = mV;
        com.talveren.greemall2.bean.entity.TitleBean title = mTitle;
        java.lang.Integer status = mStatus;
        boolean userInfoJavaLangObjectNull = false;
        int statusUnbox = 0;
        java.lang.String userInfoGetProfile = null;
        boolean userInfoNotNull = false;
        java.lang.String userInfoGetNickName = null;
        boolean userNameNull = false;
        java.lang.String userInfoGetUserName = null;
        java.lang.String accountName = null;

        // Runs when user info, status or everything changed. The null test sets two pairs of
        // branch bits: 0x100 or 0x80 for the nickname path under 0x42, and 0x4000 or 0x2000 for
        // the profile path under 0x52.
        if ((dirtyFlags & 0x52L) != 0) {

                // read userInfo == null
                userInfoJavaLangObjectNull = (userInfo) == (null);
                statusUnbox = androidx.databinding.ViewDataBinding.safeUnbox(status);
            if((dirtyFlags & 0x42L) != 0) {
                if(userInfoJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x52L) != 0) {
                if(userInfoJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // userInfoNotNull is computed only under 0x42. When only status changed it stays
            // false, but it is used only for the account name, which is also written only under
            // 0x42.
            if ((dirtyFlags & 0x42L) != 0) {

                    // read userInfo != null
                    userInfoNotNull = (userInfo) != (null);
                if((dirtyFlags & 0x42L) != 0) {
                    if(userInfoNotNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        // Getters are read only when the matching not-null bit is set: 0x80 for the nickname,
        // 0x1000 for the user name and 0x2000 for the profile. With null user info, none of them
        // is read.
        if ((dirtyFlags & 0x3080L) != 0) {
            if ((dirtyFlags & 0x80L) != 0) {

                    if (userInfo != null) {
                        // read userInfo.nickName
                        userInfoGetNickName = userInfo.getNickName();
                    }
            }
            if ((dirtyFlags & 0x1000L) != 0) {

                    if (userInfo != null) {
                        // read userInfo.userName
                        userInfoGetUserName = userInfo.getUserName();
                    }


                    // read userInfo.userName == null
                    userNameNull = (userInfoGetUserName) == (null);
                // A null user name sets 0x400, so it is replaced by an empty string below.
                if((dirtyFlags & 0x1000L) != 0) {
                    if(userNameNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x2000L) != 0) {

                    if (userInfo != null) {
                        // read userInfo.profile
                        userInfoGetProfile = userInfo.getProfile();
                    }
            }
        }
        // With null user info, the nickname becomes the login_title string. Outside this mask the
        // value is cleared, but it is also written to the view only under 0x42.
        if ((dirtyFlags & 0x42L) != 0) {

                if (userInfoJavaLangObjectNull) {
                    userInfoGetNickName = nickNameView.getResources().getString(R.string.login_title);
                }
        }
        else {
            userInfoGetNickName = null;
        }
        // Null user info gives the avatar an empty profile string rather than null.
        if ((dirtyFlags & 0x52L) != 0) {

                if (userInfoJavaLangObjectNull) {
                    userInfoGetProfile = "";
                }
        }
        else {
            userInfoGetProfile = null;
        }
        // A null user name becomes an empty string. Outside the 0x1000 path the name stays null,
        // and the format below uses an empty string in its place.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (userNameNull) {
                    userInfoGetUserName = "";
                }
        }
        else {
            userInfoGetUserName = null;
        }
        if ((dirtyFlags & 0x42L) != 0) {

                // Example: user info with a null user name sets 0x1000 and then 0x400, so the name
                // becomes an empty string and settings_account_name is formatted with it. Null
                // user info takes the ternary's empty-string branch, which gives the same text.
                accountName = accountNameView.getResources().getString(R.string.settings_account_name, userInfoNotNull ? userInfoGetUserName : "");
        }

        if ((dirtyFlags & 0x52L) != 0) {

            // Called on user info, status or full changes, with the profile (empty for null user
            // info) and the unboxed status, which is 0 when status is null.
            com.talveren.greemall2.constant.UnusualConstant.loadImage(this.avatar, userInfoGetProfile, statusUnbox);
        }
        // Listeners are attached only on a full rebind: firstButton gets id 1 and secondButton id
        // 2.
        if ((dirtyFlags & 0x40L) != 0) {

            this.secondButton.setOnClickListener(mCallback5);
            this.firstButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.titleBinding.setV(v);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.titleBinding.setTitle(title);
        }
        // The nickname is null here only when user info is present but its nickname is null.
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, userInfoGetNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNameView, accountName);
        }
        executeBindingsOn(this.titleBinding);
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // Id 1 comes from firstButton and opens the personal center; id 2 comes from secondButton
        // and calls onLoginLogoutClick. The fragment is read once, and when it is null the click
        // is ignored.
        switch(sourceId) {
            case 1: {
                com.talveren.greemall2.mine.view.SettingFragment fragment = mFragment;
                if ((fragment) != (null)) {
                    fragment.openPersonalCenter();
                }
                break;
            }
            case 2: {
                com.talveren.greemall2.mine.view.SettingFragment fragment = mFragment;
                if ((fragment) != (null)) {
                    fragment.onLoginLogoutClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): mUserInfo
        flag 2 (0x4L): mV
        flag 3 (0x8L): mTitle
        flag 4 (0x10L): mStatus
        flag 5 (0x20L): mFragment
        flag 6 (0x40L): all
        higher flags mark the branches taken while binding
    flag mapping end*/
}
