/*
 * Keeps the employee voucher layout and its nested title binding in step. Title and view are not
 * shown by this layout itself but are passed into the included title binding. Setters mark bits in
 * mDirtyFlags under the object's lock and request a rebind; executeBindings takes the flags,
 * forwards only the changed values and then runs the nested binding's pending work. Invalidation,
 * pending checks and the lifecycle owner are all passed on to titleBinding so the pair acts as
 * one.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;

public class FragmentEmployeeVoucherBindingImpl extends FragmentEmployeeVoucherBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Eleven entries, one per binding slot. Slot 1, the ConstraintLayout, includes ibase_title,
    // whose binding lands in slot 2 and becomes titleBinding.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1, 
            new String[] {"ibase_title"},
            new int[] {2},
            new int[] {R.layout.ibase_title});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.srl, 3);
    sViewsWithIds.put(R.id.classicsHeader, 4);
    sViewsWithIds.put(R.id.scrollView, 5);
    sViewsWithIds.put(R.id.userBalanceCl, 6);
    sViewsWithIds.put(R.id.userBalanceTv, 7);
    sViewsWithIds.put(R.id.employeeVoucherRecordTv, 8);
    sViewsWithIds.put(R.id.rcyView, 9);
    sViewsWithIds.put(R.id.classicsFooter, 10);
  }

  // dirty flags: 0x1 titleBinding changed, 0x2 title, 0x4 v, 0x10 full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentEmployeeVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 11 matches slots 0 to 10 cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentEmployeeVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[10]
        , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (com.talveren.greemall2.databinding.IbaseTitleBinding) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.frameLayout.setTag(null);
    this.constraintLayout.setTag(null);
    // Registers titleBinding as a child, so its changes reach onFieldChange as local field 0.
    setContainedBinding(this.titleBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-rebind bit. The nested binding is invalidated too, so the first pass
        // rebinds both.
        mDirtyFlags = 0x10L;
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
    // Even when this binding's own flags are clear, it still reports pending work while the title
    // binding has changes not yet executed.
    if (titleBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 47 matches the id that setTitle passes to notifyPropertyChanged; 1 goes to setV and 54 to
      // setFragment. Other ids return false.
      if (47 == variableId) {
        setTitle((com.talveren.greemall2.bean.entity.TitleBean) variable);
      }
      else if (1 == variableId) {
        setV((android.view.View) variable);
      }
      else if (54 == variableId) {
        setFragment((com.talveren.greemall2.mine.view.EmployeeVoucherFragment) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable TitleBean Title) {
    this.title = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }
  @Override
  public void setFragment(@Nullable com.talveren.greemall2.mine.view.EmployeeVoucherFragment Fragment) {
    // Only stored; no dirty bit or rebind request follows.
    this.fragment = Fragment;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included title binding gets the same owner, so anything lifecycle-aware in it is
    // observed against the same lifecycle.
    titleBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onTitleBindingChanged((com.talveren.greemall2.databinding.IbaseTitleBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 from the nested binding sets bit 0x1 and returns true, so a rebind is scheduled;
   * other field ids return false.
   */
  private boolean onTitleBindingChanged(com.talveren.greemall2.databinding.IbaseTitleBinding TitleBinding, int fieldId) {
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.talveren.greemall2.bean.entity.TitleBean title = this.title;
    android.view.View view = this.view;
    // 0x12 means title changed or full rebind, and 0x14 means v changed or full rebind. Example:
    // after only setV, dirtyFlags is 0x4, so setTitle is skipped and setV is forwarded.
    if ((dirtyFlags & 0x12L) != 0) {
        titleBinding.setTitle(title);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        titleBinding.setV(view);
    }
    // Runs the nested binding's pending bindings on every pass, including one where only bit 0x1
    // was set.
    executeBindingsOn(titleBinding);
  }
@Override
public void setV(@Nullable android.view.View V) {
  this.view = V;
  synchronized(this) {
    mDirtyFlags |= 0x4L;
  }
  notifyPropertyChanged(1);
  super.requestRebind();
}
}
