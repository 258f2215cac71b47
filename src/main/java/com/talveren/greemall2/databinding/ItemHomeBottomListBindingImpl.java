/*
 * Concrete binding for the list-only layout. The root is the list itself, so mapBindings is asked
 * for a single slot with no id map, and slot 0 becomes contentList. With no variables, marking the
 * binding dirty only leads to executeBindings clearing the flag.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyviro.baselibrary.view.rv.nested.ChildRecyclerView;

public class ItemHomeBottomListBindingImpl extends ItemHomeBottomListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The only view is the root list, reached through its tag at slot 0.
    sViewsWithIds = null;
  }

  public ItemHomeBottomListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 1 sizes the array for the root alone.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemHomeBottomListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ChildRecyclerView) bindings[0]
        );
    // contentList is the root, so this clears the layout tag that mapBindings read from it.
    this.contentList.setTag(null);
    setRootTag(root);
    // mDirtyFlags is already all ones here, because field initializers run right after the super
    // call, and this call narrows it to 1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The result is true whenever any bit is set, for example 1 after invalidateAll, and false
        // only after executeBindings zeroes the flag.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing bound, clearing the flag is the whole rebind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
