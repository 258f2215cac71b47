/*
 * Binds the message-home fragment layout. It holds two badge views and two clickable areas,
 * forwards a title bean and a View to an included title bar binding, and routes clicks to the
 * fragment. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock, and pushes only the values whose
 * own bit, or the full-rebind bit 0x40, is set. Clicks do nothing until a fragment is set, because
 * the click callback reads the fragment field at click time and skips null.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.generated.callback.OnClickListener;

public class FragmentMsgMainBindingImpl extends FragmentMsgMainBinding implements OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 to 4 are the views with bound expressions, 5 is the
        // included title layout, and 6 to 10 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The ibase_title layout included in slot 0's layout lands in slot 5, where the
        // constructor reads it as an IbaseTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"ibase_title"},
            new int[] {5},
            new int[] {R.layout.ibase_title});
        // mapBindings puts each of these ids at the slot number given here, so the numbers must
        // match the indexes the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.layout_top, 7);
        sViewsWithIds.put(R.id.iv_msg_delivery, 8);
        sViewsWithIds.put(R.id.iv_msg_notice, 9);
        sViewsWithIds.put(R.id.fragment_container, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout firstItemLayout;
    @NonNull
    private final com.cyviro.baselibrary.view.text.BadgeView firstBadge;
    @NonNull
    private final com.cyviro.baselibrary.view.text.BadgeView secondBadge;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener secondItemClickListener;
    @Nullable
    private final android.view.View.OnClickListener firstItemClickListener;

    public FragmentMsgMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMsgMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields; its only entry, local field 0, is the
        // title include handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.talveren.greemall2.databinding.IbaseTitleBinding) bindings[5]
            );
        // Clears the tags on the bound views that mapBindings used to place them in their slots.
        this.contentLayout.setTag(null);
        this.firstItemLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.firstItemLayout.setTag(null);
        this.firstBadge = (com.cyviro.baselibrary.view.text.BadgeView) bindings[2];
        this.firstBadge.setTag(null);
        this.secondBadge = (com.cyviro.baselibrary.view.text.BadgeView) bindings[4];
        this.secondBadge.setTag(null);
        this.bottomLayout.setTag(null);
        // Registers the include as a child binding so invalidation and pending checks reach it.
        setContainedBinding(this.titleInclude);
        setRootTag(root);
        // listeners
        secondItemClickListener = new OnClickListener(this, 2);
        firstItemClickListener = new OnClickListener(this, 1);
        // Narrows the all-ones initial flags to 0x40, so the first pass attaches the listeners and
        // pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone matches every mask in
                // executeBindings and makes earlier bits redundant.
                mDirtyFlags = 0x40L;
        }
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include counts as pending too, so a caller waiting on this binding also waits for
        // the title bar.
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing; a known id with an object of the wrong type
        // fails in the cast.
        boolean variableSet = true;
        if (47 == variableId) {
            setTitleBean((com.talveren.greemall2.bean.entity.TitleBean) variable);
        }
        else if (30 == variableId) {
            setSecondText((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setV((android.view.View) variable);
        }
        else if (6 == variableId) {
            setFirstText((java.lang.String) variable);
        }
        else if (54 == variableId) {
            setFragment((com.talveren.greemall2.mine.view.MessageMainFragment) variable);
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
            // 0x2 together with 0x40 forms the 0x42 mask that pushes titleBean into the include.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setSecondText(@Nullable java.lang.String SecondText) {
        this.secondText = SecondText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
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
    public void setFirstText(@Nullable java.lang.String FirstText) {
        this.firstText = FirstText;
        synchronized(this) {
            // Example: with the flags at 0 after a pass, this sets 0x10. Since 0x10 & 0x50 is
            // nonzero, only the firstBadge text is updated on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.talveren.greemall2.mine.view.MessageMainFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // No view reads fragment during a binding pass; the click callback reads the field
            // when a click happens.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the include uses the same lifecycle owner as this binding.
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title include; any other id reports no change.
                return onChangeTitleInclude((com.talveren.greemall2.databinding.IbaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleInclude(com.talveren.greemall2.databinding.IbaseTitleBinding TitleInclude, int fieldId) {
        // Only fieldId 0 sets bit 0x1; returning true lets the base class schedule a rebind.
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
        synchronized(this) {
            // Reading and clearing under one lock means a setter running meanwhile sets its bit on
            // the cleared flags and gets its own later pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to locals so that every view in this pass sees one consistent set of values.
        com.talveren.greemall2.bean.entity.TitleBean titleBean = this.titleBean;
        java.lang.String secondText = this.secondText;
        android.view.View view = this.view;
        java.lang.String firstText = this.firstText;

        // The listeners only need attaching once, so they depend on the full-rebind bit alone.
        if ((dirtyFlags & 0x40L) != 0) {
            this.contentLayout.setOnClickListener(secondItemClickListener);
            this.firstItemLayout.setOnClickListener(firstItemClickListener);
        }
        // Each mask is a value's own bit plus 0x40: 0x50 is firstText, 0x44 secondText, 0x48 view
        // and 0x42 titleBean.
        if ((dirtyFlags & 0x50L) != 0) {
            this.firstBadge.setText(firstText);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.secondBadge.setText(secondText);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.titleInclude.setV(view);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.titleInclude.setTitle(titleBean);
        }
        // Runs the include's pending bindings in this same pass, after its new values have been
        // set.
        executeBindingsOn(titleInclude);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 2 is the listener on contentLayout and opens notice messages.
            case 2: {
                // localize variables for thread safety
                com.talveren.greemall2.mine.view.MessageMainFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.openNoticeMessages();
                }
                break;
            }
            // Source 1 is the listener on firstItemLayout and opens delivery messages. In both
            // cases a null fragment turns the click into a no-op.
            case 1: {
                // localize variables for thread safety
                com.talveren.greemall2.mine.view.MessageMainFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.openDeliveryMessages();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor narrows it to 0x40 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags
        0x1L: titleInclude
        0x2L: titleBean
        0x4L: secondText
        0x8L: view
        0x10L: firstText
        0x20L: fragment
        0x40L: full rebind (also sets the click listeners)
    */
}
