/*
 * Implements the credit-expend binding. It maps the inflated tree to the view fields and, on
 * rebind, turns the nullable flag into opposite visibilities for the empty-state block and the
 * list. setFlag sets dirty bit 0x1 and requests a rebind, invalidateAll sets bit 0x8, and
 * executeBindings acts only when one of the two is present. The view and fragment setters just
 * store their values.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;

public class FragmentCreditExpendBindingImpl extends FragmentCreditExpendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts; slots 0 to 2 are the root LinearLayout, the empty block and the list,
    // and these ids fill slots 3 to 8.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.srl, 3);
    sViewsWithIds.put(R.id.classicsHeader, 4);
    sViewsWithIds.put(R.id.layout_empty_top, 5);
    sViewsWithIds.put(R.id.iv_empty, 6);
    sViewsWithIds.put(R.id.tv_empty, 7);
    sViewsWithIds.put(R.id.classicsFooter, 8);
  }

  public FragmentCreditExpendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentCreditExpendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed local fields, so onFieldChange always returns false.
    super(bindingComponent, root, 0
      , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[8]
      , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[4]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.RelativeLayout) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[0]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
      , (android.widget.TextView) bindings[7]
      );
    this.emptyLayout.setTag(null);
    this.bottomLayout.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 lies inside the 0x9 mask, so the first pass after construction applies
        // visibilities even if setFlag was never called.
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
    // Ids other than 8, 1 and 54 return false; of these three, only id 8 reaches a setter that
    // triggers a rebind.
    if (8 == variableId) {
      setFlag((java.lang.Boolean) variable);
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
  public void setFlag(@Nullable java.lang.Boolean Flag) {
    this.mFlag = Flag;
    // Marks bit 0x1 and notifies id 8, the same id setVariable maps to this setter.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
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
      // The mask is read and zeroed in one locked step, so bits set while binding survive for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean flag = mFlag;
    // Both start at 0, which is View.VISIBLE, but they are applied only under the 0x9 mask, and
    // that same branch assigns them first.
    int safeUnboxFlagViewVisibleViewGone = 0;
    int notSafeUnboxFlagViewVisibleViewGone = 0;

    if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox maps a null Boolean to false instead of throwing.
            boolean safeUnboxFlag = androidx.databinding.ViewDataBinding.safeUnbox(flag);
            if((dirtyFlags & 0x9L) != 0) {
                if(safeUnboxFlag) {
                        // Bits 0x10 to 0x80 mark the chosen branch only in this local copy;
                        // mDirtyFlags is not changed.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            boolean notSafeUnboxFlag = !safeUnboxFlag;
            if((dirtyFlags & 0x9L) != 0) {
                if(notSafeUnboxFlag) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // flag ? View.VISIBLE : View.GONE
            safeUnboxFlagViewVisibleViewGone = safeUnboxFlag ? android.view.View.VISIBLE : android.view.View.GONE;
            // !flag ? View.VISIBLE : View.GONE
            notSafeUnboxFlagViewVisibleViewGone = notSafeUnboxFlag ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // Example: setFlag(null) gives mask 0x1 and safeUnboxFlag false, so emptyLayout gets GONE and
    // recyclerView VISIBLE; setFlag(true) gives the reverse.
    if ((dirtyFlags & 0x9L) != 0) {
        this.emptyLayout.setVisibility(safeUnboxFlagViewVisibleViewGone);
        this.recyclerView.setVisibility(notSafeUnboxFlagViewVisibleViewGone);
    }
  }
  // dirty flags
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
