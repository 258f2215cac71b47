/*
 * Implements the title binding: tvTitle shows the TitleBean's title name, viewLine is shown only
 * when the bean's showLine is true, and clicks on ivBack go to the bean's back method.
 * setTitleBean stores the bean, sets bit 0x1 and requests a rebind. executeBindings takes the
 * flags, reads both bean values once if the bean bit or the full-invalidate bit is set, then
 * updates the views, attaching the back listener only on a full invalidate. The click handler
 * reads the current bean at click time, so the listener never needs replacing.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

/**
 * ClickCallback receives the clicks from the callback OnClickListener built in the constructor.
 */
public class FragmentIbaseTitleBindingImpl extends FragmentIbaseTitleBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 8 are id-only views; slots 0 to 4 are llRoot, ivBack, tvTitle, flRoot and
        // viewLine, the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 5);
        sViewsWithIds.put(R.id.rl_base_title, 6);
        sViewsWithIds.put(R.id.tb_edit, 7);
        sViewsWithIds.put(R.id.iv_base_search, 8);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentIbaseTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots in total, numbered 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentIbaseTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields: the bean is read through its getters on each pass, so a change
        // inside a bean shows only after setTitleBean or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ToggleButton) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.flRoot.setTag(null);
        this.ivBack.setTag(null);
        this.llRoot.setTag(null);
        this.tvTitle.setTag(null);
        this.viewLine.setTag(null);
        setRootTag(root);
        // Source id 1 ties ivBack's clicks to _internalCallbackOnClick; it is built before
        // invalidateAll so the first pass can attach it.
        mCallback1 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; it also falls inside mask 0x5, so a full pass
                // refreshes the title and divider too.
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
        // 47 selects setTitleBean and 1 selects setV; any other id returns false.
        if (47 == variableId) {
            setTitleBean((com.talveren.greemall2.bean.entity.TitleBean) variable);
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
    public void setTitleBean(@Nullable com.talveren.greemall2.bean.entity.TitleBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized(this) {
            // 0x1 marks the bean dirty, which selects the title and divider updates in
            // executeBindings but not the listener line.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable android.view.View View) {
        // Only stores the view: no dirty bit, property notification or rebind follows, and
        // executeBindings does not read it.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that races with this
            // pass lands in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talveren.greemall2.bean.entity.TitleBean titleBean = mTitleBean;
        java.lang.String titleBeanGetTitleName = null;
        boolean titleBeanIsShowLine = false;
        int titleBeanShowLineViewVISIBLEViewGONE = 0;

        // 0x5 is bean (0x1) plus full invalidate (0x4); when neither bit is set, the bean is not
        // read and the view updates below are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean the title stays null and showLine stays false, so tvTitle is
                // cleared and viewLine is hidden.
                if (titleBean != null) {
                    // read titleBean.titleName
                    titleBeanGetTitleName = titleBean.getTitleName();
                    // read titleBean.showLine
                    titleBeanIsShowLine = titleBean.isShowLine();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (titleBeanIsShowLine) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read titleBean.showLine ? View.VISIBLE : View.GONE
                titleBeanShowLineViewVISIBLEViewGONE = ((titleBeanIsShowLine) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only the full-invalidate bit attaches the listener again; setTitleBean gives dirty 0x1,
        // 0x1 & 0x4 is 0, so the listener is left in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // TextViewBindingAdapter.setText does not set the text when it matches what the view
            // already shows, and it treats null like empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleBeanGetTitleName);
            // showLine true gives View.VISIBLE; false, or a null bean, gives View.GONE, which also
            // removes viewLine from the layout.
            this.viewLine.setVisibility(titleBeanShowLineViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talveren.greemall2.bean.entity.TitleBean titleBean = mTitleBean;
        boolean titleBeanJavaLangObjectNull = false;



        // A click with no bean set does nothing; otherwise back() is called on the bean that is
        // current at click time.
        titleBeanJavaLangObjectNull = (titleBean) != (null);
        if (titleBeanJavaLangObjectNull) {




            titleBean.back();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 2 (0x4L): null
        flag 3 (0x8L): titleBean.showLine ? View.VISIBLE : View.GONE
        flag 4 (0x10L): titleBean.showLine ? View.VISIBLE : View.GONE
    flag mapping end*/
}
