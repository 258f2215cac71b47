/*
 * Connects the credit income layout to its bound values. The only value that changes the views is
 * visible, which toggles between an empty-state RelativeLayout and the RecyclerView. Setters
 * record changes in mDirtyFlags under the object's lock and request a rebind; executeBindings
 * later takes and clears those flags and applies visibility. The constructor maps nine views,
 * clears the tags of the bound ones and starts with a full invalidation, so the first pass sets
 * visibility even if visible was never assigned.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.greemall2.R;

public class FragmentCreditIncomeBindingImpl extends FragmentCreditIncomeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots in the bindings array handed to the constructor. Slots 0 to 2 are
    // absent because those views are found by their binding tags instead.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.srl, 3);
    sViewsWithIds.put(R.id.classicsHeader, 4);
    sViewsWithIds.put(R.id.layout_empty_top, 5);
    sViewsWithIds.put(R.id.iv_empty, 6);
    sViewsWithIds.put(R.id.tv_empty, 7);
    sViewsWithIds.put(R.id.classicsFooter, 8);
  }

  // dirty flags: 0x1 visible changed, 0x8 full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentCreditIncomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the size of the bindings array, one slot for each index 0 to 8 cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentCreditIncomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    // Clears the tags used to locate these views once they have been mapped.
    this.linearLayout.setTag(null);
    this.relativeLayout.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier partial flags collapse into the single
        // full-rebind bit 0x8.
        mDirtyFlags = 0x8L;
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
      // 8 matches the id that setVisible passes to notifyPropertyChanged; 1 goes to setV and 54 to
      // setFragment. Any other id returns false, so callers can tell the variable does not belong
      // to this layout.
      if (8 == variableId) {
        setVisible((Boolean) variable);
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
  public void setVisible(@Nullable Boolean Visible) {
    this.visible = Visible;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Override
  public void setFragment(@Nullable com.talveren.greemall2.mine.view.CreditFragment Fragment) {
    // Only stores the reference; no dirty bit or rebind request follows, so setting it alone does
    // not trigger executeBindings.
    this.fragment = Fragment;
  }
  @Override
  public void setV(@Nullable android.view.View V) {
    this.view = V;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and reset under the lock, so a setter that runs during this pass marks a
    // fresh rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean visible = this.visible;
    int relativeLayoutVisibility = 0;
    int recyclerViewVisibility = 0;
    // 0x9 matches either a visible change or a full rebind. Example: visible null unboxes to
    // false, giving relativeLayout GONE and recyclerView VISIBLE; visible true gives the reverse.
    if ((dirtyFlags & 0x9L) != 0) {
      boolean safeUnboxVisible = androidx.databinding.ViewDataBinding.safeUnbox(visible);
      if ((dirtyFlags & 0x9L) != 0) {
        if (safeUnboxVisible) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
      // the empty layout is shown while visible is true, the list otherwise
      relativeLayoutVisibility = safeUnboxVisible ? View.VISIBLE : View.GONE;
      boolean notVisible = !safeUnboxVisible;
      if ((dirtyFlags & 0x9L) != 0) {
        if (notVisible) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
      recyclerViewVisibility = notVisible ? View.VISIBLE : View.GONE;
    }
    // Without this guard, both views would be forced to VISIBLE, because 0 is the default held in
    // the locals when the mask did not match.
    if ((dirtyFlags & 0x9L) != 0) {
      this.relativeLayout.setVisibility(relativeLayoutVisibility);
      this.recyclerView.setVisibility(recyclerViewVisibility);
    }
  }
}
