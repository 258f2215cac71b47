/*
 * Implements the coupon-main binding. It locates the views in the inflated tree and keeps a
 * bitmask of which inputs changed, then on each rebind pushes the changed title and view values
 * into the included ibase_title binding. setTitle and setV set a bit and request a rebind; flag
 * and fragment are only stored. The child is watched as local field 0, so its whole-object changes
 * also mark this binding dirty.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talveren.greemall2.R;

public class FragmentCouponMainBindingImpl extends FragmentCouponMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots in all; the ConstraintLayout in slot 1 holds the ibase_title include, whose
    // binding goes into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
            new String[] {"ibase_title"},
            new int[] {2},
            new int[] {R.layout.ibase_title});
    // Views found by id: slot 3 becomes tabLayout, slot 4 dividingLine and slot 5 viewPager, while
    // slot 0 is the root FrameLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb_coupon, 3);
    sViewsWithIds.put(R.id.dividing_line, 4);
    sViewsWithIds.put(R.id.vp_coupon, 5);
  }

  public FragmentCouponMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentCouponMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (android.view.View) bindings[4]
      , (android.widget.FrameLayout) bindings[0]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
      , (com.talveren.greemall2.databinding.IbaseTitleBinding) bindings[2]
      , (androidx.viewpager.widget.ViewPager) bindings[5]
      );
    this.container.setTag(null);
    this.layout.setTag(null);
    // Makes this binding the child's parent, so the child's rebind requests are routed through
    // this one.
    setContainedBinding(this.titleBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 32 is bit 0x20, which both masks in executeBindings include (0x30 and 0x22), so the
        // first pass after this pushes both the title and the view.
        mDirtyFlags = 32L;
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
    if (47 == variableId) {
      setTitle((com.talveren.greemall2.bean.entity.TitleBean) variable);
    }
    else if (54 == variableId) {
      setFragment((com.talveren.greemall2.mine.view.CouponMainFragment) variable);
    }
    else if (8 == variableId) {
      setFlag((java.lang.Boolean) variable);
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
    this.mTitle = Title;
    synchronized(this) {
      // Bit 0x2 selects the title push in executeBindings; the change notice uses id 47, the same
      // id setVariable maps to setTitle.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }
  @Override
  public void setFlag(@Nullable java.lang.Boolean Flag) {
    this.mFlag = Flag;
  }
  @Override
  public void setV(@Nullable android.view.View View) {
    this.mView = View;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setFragment(@Nullable com.talveren.greemall2.mine.view.CouponMainFragment Fragment) {
    this.mFragment = Fragment;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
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

  // any change of the included title layout marks it dirty
  private boolean onChangeTitleBinding(com.talveren.greemall2.databinding.IbaseTitleBinding binding, int fieldId) {
    // Only field id 0 sets bit 0x1 and returns true, which lets the base class schedule a rebind;
    // any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the mask in one locked step means a setter that runs during binding
      // sets fresh bits for the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.talveren.greemall2.bean.entity.TitleBean title = mTitle;
    android.view.View view = mView;

    // Example: after only setV the mask is 0x10, so 0x10 & 0x30 is nonzero and the view goes to
    // the child, while 0x10 & 0x22 is zero and the title is not resent.
    if ((dirtyFlags & 0x30L) != 0) {
        this.titleBinding.setV(view);
    }
    if ((dirtyFlags & 0x22L) != 0) {
        this.titleBinding.setTitle(title);
    }
    // Runs the child's pending bindings in this same pass.
    executeBindingsOn(titleBinding);
  }
  // dirty flags
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
