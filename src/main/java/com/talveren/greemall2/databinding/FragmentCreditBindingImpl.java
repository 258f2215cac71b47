/*
 * Implements the credit binding. It maps the inflated tree to the view fields and keeps a dirty
 * bitmask. On rebind it writes the title's name into currentCreditText and, on full invalidations
 * only, attaches the back-button listener. setTitle is the only setter that marks a bit and
 * requests a rebind. Clicks come back through _internalCallbackOnClick, which calls back() on
 * whatever title is current at click time, so the listener never needs replacing when the title
 * changes.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public class FragmentCreditBindingImpl extends FragmentCreditBinding implements com.talveren.greemall2.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts; slots 0 to 2 are the root, the back button and the title text, and
    // these ids fill slots 3 to 11.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_root, 3);
    sViewsWithIds.put(R.id.parallax, 4);
    sViewsWithIds.put(R.id.rl_base_title, 5);
    sViewsWithIds.put(R.id.main_content, 6);
    sViewsWithIds.put(R.id.appbar, 7);
    sViewsWithIds.put(R.id.tv_current_credit, 8);
    sViewsWithIds.put(R.id.tv_credit, 9);
    sViewsWithIds.put(R.id.tb_credit, 10);
    sViewsWithIds.put(R.id.vp_credit, 11);
  }
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public FragmentCreditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentCreditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed local fields, which is why onFieldChange never reports a change.
    super(bindingComponent, root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[7]
      , (android.widget.FrameLayout) bindings[0]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.FrameLayout) bindings[3]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
      , (android.widget.ImageView) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (com.flyco.tablayout.SlidingTabLayout) bindings[10]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[8]
      , (androidx.viewpager.widget.ViewPager) bindings[11]
      );
    this.layoutRoot.setTag(null);
    this.backButton.setTag(null);
    this.currentCreditText.setTag(null);
    setRootTag(root);
    // Id 1 comes back as sourceId on each click; the listener is created after the view fields are
    // set and before the first rebind attaches it.
    mCallback1 = new com.talveren.greemall2.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 8 is bit 0x8, which both the 0x9 and 0x8 masks include, so the first pass sets the text
        // and attaches the listener.
        mDirtyFlags = 8L;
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
    if (47 == variableId) {
      setTitle((com.talveren.greemall2.bean.entity.TitleBean) variable);
    }
    else if (1 == variableId) {
      setV((android.view.View) variable);
    }
    else if (54 == variableId) {
      setFragment((com.talveren.greemall2.mine.view.CreditFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable com.talveren.greemall2.bean.entity.TitleBean Title) {
    this.mTitle = Title;
    synchronized(this) {
      // Bit 0x1 resends the title text but not the listener, since the listener reads mTitle at
      // click time anyway.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }
  @Override
  public void setV(@Nullable android.view.View View) {
    this.mView = View;
  }
  @Override
  public void setFragment(@Nullable com.talveren.greemall2.mine.view.CreditFragment Fragment) {
    this.mFragment = Fragment;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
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
    com.talveren.greemall2.bean.entity.TitleBean title = mTitle;
    java.lang.String titleTitleName = null;

    // Example: after setTitle(null) the mask is 0x1, so 0x1 & 0x9 is nonzero and null is passed as
    // the text, while 0x1 & 0x8 is zero and the listener stays in place.
    if ((dirtyFlags & 0x9L) != 0) {
            if (title != null) {
                titleTitleName = title.getTitleName();
            }
    }
    if ((dirtyFlags & 0x9L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentCreditText, titleTitleName);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        this.backButton.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.talveren.greemall2.bean.entity.TitleBean title = mTitle;
    boolean titleJavaLangObjectNull = false;

    titleJavaLangObjectNull = (title) != (null);
    // A click before any title is set, or after it is set to null, does nothing.
    if (titleJavaLangObjectNull) {
        title.back();
    }
  }
  // dirty flags
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
