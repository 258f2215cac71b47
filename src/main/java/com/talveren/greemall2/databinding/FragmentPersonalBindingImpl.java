/*
 * Binds the fragment_personal layout to five variables and an included title layout, and sends two
 * clicks to a PersonalFragment. Setters store a value, mark a bit in mDirtyFlags under the lock
 * and schedule a rebind. executeBindings takes those bits, reloads the portrait from userInfo and
 * imagePlaceholder, and passes the title and view into the included binding. It then flushes that
 * binding, so parent and child update in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner act on the included binding as well as this one.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.talveren.greemall2.R;
import com.talveren.greemall2.constant.UnusualConstant;

public class FragmentPersonalBindingImpl extends FragmentPersonalBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares an ibase_title include inside slot 1 (rootLayout), so mapBindings creates its
        // binding and stores it at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"ibase_title"},
            new int[] {4},
            new int[] {com.talveren.greemall2.R.layout.ibase_title});
        // layout_portrait and rcyView are found by id and placed in slots 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_portrait, 5);
        sViewsWithIds.put(R.id.rcyView, 6);
    }
    // View Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback2 carries source id 1 and goes on portraitImage. mCallback3 carries source id 2 and
     * goes on actionText.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Builds a 7-slot bindings array from root, including the included title binding, and passes
     * it to the private constructor.
     */
    public FragmentPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is the included titleBinding, which is why onFieldChange handles
        // only id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (com.talveren.greemall2.widget.RoundImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.talveren.greemall2.databinding.IbaseTitleBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.layoutPortrait.setTag(null);
        this.portraitImage.setTag(null);
        this.rootLayout.setTag(null);
        // Makes titleBinding a child of this binding, so its change notifications arrive here as
        // local field 0.
        setContainedBinding(this.titleBinding);
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and falls inside every mask executeBindings tests.
                // The included binding is invalidated too, so both are redrawn.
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
        // Pending work in the included binding counts as pending for this one.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setTitleBean((com.talveren.greemall2.bean.entity.TitleBean) variable);
        }
        else if (50 == variableId) {
            setUserInfo((com.talveren.greemall2.bean.response.UserInfoResponse) variable);
        }
        else if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (12 == variableId) {
            setImagePlaceholder((java.lang.Integer) variable);
        }
        else if (54 == variableId) {
            setFragment((com.talveren.greemall2.mine.view.PersonalFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBean(@Nullable com.talveren.greemall2.bean.entity.TitleBean TitleBean) {
        this.titleBean = TitleBean;
        synchronized(this) {
            // Setter bits: titleBean 0x2, userInfo 0x4, v 0x8, imagePlaceholder 0x10 and fragment
            // 0x20. Each setter stores its value, marks its bit, notifies its property id and
            // schedules a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable com.talveren.greemall2.bean.response.UserInfoResponse UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable android.view.View View) {
        this.view = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setImagePlaceholder(@Nullable java.lang.Integer ImagePlaceholder) {
        this.imagePlaceholder = ImagePlaceholder;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.talveren.greemall2.mine.view.PersonalFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // No mask in executeBindings contains 0x20, because the click callbacks read the
            // fragment when clicked. Setting it only notifies observers and schedules a pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes LiveData with the same lifecycle owner as
        // this one.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((com.talveren.greemall2.databinding.IbaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(IbaseTitleBinding TitleBinding, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 appears in none of the masks in executeBindings, so the pass it triggers
                    // only reaches executeBindingsOn(titleBinding).
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports the change as handled, so a rebind is scheduled.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talveren.greemall2.bean.entity.TitleBean titleBean = this.titleBean;
        com.talveren.greemall2.bean.response.UserInfoResponse userInfo = this.userInfo;
        android.view.View view = this.view;
        java.lang.Integer imagePlaceholder = this.imagePlaceholder;
        java.lang.String userInfoProfile = null;
        int androidxDatabindingViewDataBindingSafeUnboxImagePlaceholder = 0;
        java.lang.String userInfoProfileOrEmpty = null;
        boolean javaLangObjectNullUserInfo = false;
        // Runs when userInfo (0x4), imagePlaceholder (0x10) or the full-refresh bit (0x40) is set.
        // A null imagePlaceholder unboxes to 0.
        if ((dirtyFlags & 0x54L) != 0) {
            // read userInfo == null
            javaLangObjectNullUserInfo = (userInfo) == (null);
            // read imagePlaceholder
            androidxDatabindingViewDataBindingSafeUnboxImagePlaceholder = androidx.databinding.ViewDataBinding.safeUnbox(imagePlaceholder);
            if((dirtyFlags & 0x54L) != 0) {
                if(javaLangObjectNullUserInfo) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // 0x80 was set above only when userInfo is non-null, so the profile is fetched only in
        // that case.
        if ((dirtyFlags & 0x80L) != 0) {

            if (userInfo != null) {
                // read userInfo.profile
                userInfoProfile = userInfo.getProfile();
            }
        }
        // Example: a null userInfo passes the empty string to loadImage. Otherwise getProfile() is
        // passed as returned, which could itself be null.
        if ((dirtyFlags & 0x54L) != 0) {

            // read userInfo == null ? "" : userInfo.profile
            userInfoProfileOrEmpty = ((javaLangObjectNullUserInfo) ? ("") : (userInfoProfile));
        }
        // Clicks are wired only on a full refresh, because the callbacks read the fragment at
        // click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.portraitImage.setOnClickListener(mCallback2);
            this.actionText.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            UnusualConstant.loadImage(this.portraitImage, userInfoProfileOrEmpty, androidxDatabindingViewDataBindingSafeUnboxImagePlaceholder);
        }
        // view and titleBean go into the included binding, which applies them when
        // executeBindingsOn runs below.
        if ((dirtyFlags & 0x48L) != 0) {

            this.titleBinding.setV(view);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.titleBinding.setTitle(titleBean);
        }
        // Runs last, so the values just passed to the included binding are applied in this same
        // pass.
        executeBindingsOn(titleBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids call selectPicture, so tapping portraitImage and tapping actionText do
        // the same thing. A null fragment makes either click do nothing.
        switch(sourceId) {
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.talveren.greemall2.mine.view.PersonalFragment fragment = this.fragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.selectPicture();
                }

                break;
            }
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.talveren.greemall2.mine.view.PersonalFragment fragment = this.fragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.selectPicture();
                }

                break;
            }
        }
    }
}
