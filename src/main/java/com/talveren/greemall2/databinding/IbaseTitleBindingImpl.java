/*
 * Fills the ibase_title header from a TitleBean: the title text, the divider's visibility, and a
 * back button that calls back() on the bean. setTitle and invalidateAll set bits in dirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, reads the bean
 * once, and updates only the views whose bits are set. The one click listener reads the current
 * title when clicked, so a click with no title set does nothing.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

public class IbaseTitleBindingImpl extends IbaseTitleBinding implements com.talveren.greemall2.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 8 come from these ids. The root and slots 1 to 4 are found through binding
        // tags, and those five get setTag(null) in the constructor.
        sViewsWithIds.put(R.id.view_bg, 5);
        sViewsWithIds.put(R.id.rl_base_title, 6);
        sViewsWithIds.put(R.id.tb_edit, 7);
        sViewsWithIds.put(R.id.iv_base_search, 8);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // status
    private long dirtyFlags = -1L;

    public IbaseTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight views, matching the highest slot used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private IbaseTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as the rootLayout field, so no separate root field is kept here.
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
        this.container.setTag(null);
        this.backButton.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
        // Sets 0x4 and schedules the first pass, which attaches the listener created just above
        // and fills text and divider.
        invalidateAll();
    }

    /**
     * The only listener carries id 1 and is attached to backButton, so viewId_ok is not checked.
     */
    @Override
    public void onViewClick(int viewId_ok, android.view.View v) {
        // localize variables for thread safety
        // title != null
        boolean titleJavaLangObjectNull = false;
        // title
        com.talveren.greemall2.bean.entity.TitleBean title = this.title;



        titleJavaLangObjectNull = (title) != (null);
        if (titleJavaLangObjectNull) {




            title.back();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 routes to setTitle and 1 to setV; any other id returns false. A value of the wrong
        // type throws ClassCastException.
        if (47 == variableId) {
            setTitle((com.talveren.greemall2.bean.entity.TitleBean) variable);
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
    public void setTitle(@Nullable com.talveren.greemall2.bean.entity.TitleBean Title) {
        this.title = Title;
        synchronized(this) {
            // 0x1 triggers the text and divider refresh but not listener reattachment, which needs
            // 0x4.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable android.view.View CustomView) {
        // Only stores the value for getCustomView: no flag is set and no rebind is requested.
        this.customView = CustomView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock means a setTitle arriving mid-pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String titleTitleName = null;
        boolean titleIsShowLine = false;
        int titleIsShowLineViewVISIBLEViewGONE = 0;
        com.talveren.greemall2.bean.entity.TitleBean title = this.title;

        // 0x5 covers both a new title (0x1) and a full invalidate (0x4). Example: on the first
        // pass with no title, the text becomes null and the divider GONE. With a bean whose
        // isShowLine is true, the divider becomes VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {



                if (title != null) {
                    // read title.titleName
                    titleTitleName = title.getTitleName();
                    // read title.isShowLine()
                    titleIsShowLine = title.isShowLine();
                }
            // Sets 0x10 or 0x8 in the local copy only, recording which visibility branch applies;
            // the stored flags are untouched.
            if((dirtyFlags & 0x5L) != 0) {
                if(titleIsShowLine) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read title.isShowLine() ? View.VISIBLE : View.GONE
            titleIsShowLineViewVISIBLEViewGONE = ((titleIsShowLine) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only invalidateAll sets 0x4, so the listener is attached on the first pass but not after
        // setTitle.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTitleName);
            this.divider.setVisibility(titleIsShowLineViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. 0x4 alone satisfies both the listener test and
                // the 0x5 test in executeBindings.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 2 (0x4L): null
        flag 3 (0x8L): title.isShowLine() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): title.isShowLine() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
