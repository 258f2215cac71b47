/*
 * Concrete binding for the old-for-new main screen. It maps the inflated views into a 30-slot
 * array, wires three image clicks to the main fragment, and forwards the title bean and content
 * view into the included title binding. Setters mark bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under a lock, applies only the matching work, and
 * then runs the include's bindings. Click listeners are installed on a full refresh and route
 * through _internalCallbackOnClick, which reads mainFragment at click time, so changing the
 * fragment needs no new listeners.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.generated.callback.OnClickListener;
import com.talveren.greemall2.old_for_new.view.OldForNewMainFragment;

public class FragmentOldForNewBindingImpl extends FragmentOldForNewBinding implements OnClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, contains one include, ibase_title, stored in slot 4. The table uses the
    // same 30 slots passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(30);
    sIncludes.setIncludes(0, 
      new String[] {"ibase_title"},
      new int[] {4},
      new int[] {com.talveren.greemall2.R.layout.ibase_title});
    // Views found by resource id take slots 5–29. The root and slots 1–3 have no id entry here,
    // and those are the views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.talveren.greemall2.R.id.contentConstraintLayout, 5);
    sViewsWithIds.put(com.talveren.greemall2.R.id.imgIconMain, 6);
    sViewsWithIds.put(com.talveren.greemall2.R.id.cl_process, 7);
    sViewsWithIds.put(com.talveren.greemall2.R.id.imgProcess, 8);
    sViewsWithIds.put(com.talveren.greemall2.R.id.cl_process_detail, 9);
    sViewsWithIds.put(com.talveren.greemall2.R.id.ll_old_for_new_click_to_renew, 10);
    sViewsWithIds.put(com.talveren.greemall2.R.id.iv_ll_old_for_new_click_to_renew, 11);
    sViewsWithIds.put(com.talveren.greemall2.R.id.ll_old_for_new_line_1, 12);
    sViewsWithIds.put(com.talveren.greemall2.R.id.ll_old_for_new_buy_new, 13);
    sViewsWithIds.put(com.talveren.greemall2.R.id.ll_old_for_new_line_2, 14);
    sViewsWithIds.put(com.talveren.greemall2.R.id.ll_old_for_new_make_appointment, 15);
    sViewsWithIds.put(com.talveren.greemall2.R.id.ll_old_for_new_line_3, 16);
    sViewsWithIds.put(com.talveren.greemall2.R.id.ll_old_for_new_check_old_machine, 17);
    sViewsWithIds.put(com.talveren.greemall2.R.id.ll_old_for_new_line_4, 18);
    sViewsWithIds.put(com.talveren.greemall2.R.id.ll_old_for_new_successful_recovery, 19);
    sViewsWithIds.put(com.talveren.greemall2.R.id.cl_subsidy_standard, 20);
    sViewsWithIds.put(com.talveren.greemall2.R.id.imgSubsidyStandard, 21);
    sViewsWithIds.put(com.talveren.greemall2.R.id.cl_subsidy_standard_detail, 22);
    sViewsWithIds.put(com.talveren.greemall2.R.id.ll_subsidy_standard_detail_1, 23);
    sViewsWithIds.put(com.talveren.greemall2.R.id.ll_subsidy_standard_detail_2, 24);
    sViewsWithIds.put(com.talveren.greemall2.R.id.ll_subsidy_standard_detail_3, 25);
    sViewsWithIds.put(com.talveren.greemall2.R.id.ll_subsidy_standard_detail_4, 26);
    sViewsWithIds.put(com.talveren.greemall2.R.id.flOldForNewRegister, 27);
    sViewsWithIds.put(com.talveren.greemall2.R.id.flOldForNewInfo, 28);
    sViewsWithIds.put(com.talveren.greemall2.R.id.flOldForNewRecommend, 29);
  }
  /**
   * Created once in the constructor; the id each one carries (1, 2 or 3) is what
   * _internalCallbackOnClick switches on.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public FragmentOldForNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the slots, then the private constructor casts each slot by its fixed
    // index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private FragmentOldForNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 means the included title binding is observed as field 0. Each cast index
    // must agree with the tables in the static block; for example, slot 4 is the include and slot
    // 0 is the root layout.
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (android.widget.FrameLayout) bindings[28]
      , (android.widget.FrameLayout) bindings[29]
      , (android.widget.FrameLayout) bindings[27]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[21]
      , (android.widget.ImageView) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.LinearLayout) bindings[17]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.ImageView) bindings[14]
      , (android.widget.ImageView) bindings[16]
      , (android.widget.ImageView) bindings[18]
      , (android.widget.LinearLayout) bindings[15]
      , (android.widget.LinearLayout) bindings[19]
      , (android.widget.LinearLayout) bindings[23]
      , (android.widget.LinearLayout) bindings[24]
      , (android.widget.LinearLayout) bindings[25]
      , (android.widget.LinearLayout) bindings[26]
      , (android.widget.ImageView) bindings[1]
      , (com.talveren.greemall2.databinding.IbaseTitleBinding) bindings[4]
      );
    // All bits are set, the same value as the field initializer, which has already run right after
    // super(). invalidateAll at the end narrows it to 16 (0x10).
    this.mDirtyFlags = -1L;
    // These four views are matched by index, not by id, and their tags are cleared after mapping.
    this.bottomToggleImage.setTag(null);
    this.rootLayout.setTag(null);
    this.ruleImage.setTag(null);
    this.topToggleImage.setTag(null);
    setContainedBinding(this.titleInclude);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    mCallback3 = new OnClickListener(this, 3);
    mCallback2 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 16 is 0x10, the full-refresh bit. It is in all three masks of executeBindings, so the
        // listeners, content view and title are all reapplied.
        mDirtyFlags = 16L;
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
    // Pending work in the include counts too, because executeBindings here runs it.
    if (titleInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false and leave state unchanged. A value of the wrong type throws
    // ClassCastException at the cast.
    if (1 == variableId) {
      setV((android.view.View) variable);
    }
    else if (47 == variableId) {
      setTitleBean((TitleBean) variable);
    }
    else if (54 == variableId) {
      setMainFragment((OldForNewMainFragment) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setV(@Nullable android.view.View Content) {
    this.contentView = Content;
    synchronized(this) {
        // Bit 0x2 is in mask 0x12, so the next pass calls titleInclude.setV.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setTitleBean(@Nullable TitleBean TitleBean) {
    this.titleBean = TitleBean;
    synchronized(this) {
        // Bit 0x4 is in mask 0x14, so the next pass calls titleInclude.setTitle.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }
  @Override
  public void setMainFragment(@Nullable OldForNewMainFragment mainFragment) {
    this.mainFragment = mainFragment;
    synchronized(this) {
        // Bit 0x8 is in no mask in executeBindings. The clicks read mainFragment when they fire,
        // so the new value takes effect without touching the listeners.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the include the same lifecycle owner as this binding.
    titleInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field 0 is the included title binding.
        return onChangeTitleInclude((com.talveren.greemall2.databinding.IbaseTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleInclude(IbaseTitleBinding TitleInclude, int fieldId) {
    // Only field id 0 sets 0x1. That bit is in no mask, so on its own it leads only to
    // executeBindingsOn for the include.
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
    // Reading and clearing together under the lock means a setter racing with this pass leaves its
    // bit for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View contentView = this.contentView;
    TitleBean titleBean = this.titleBean;

    // The listeners depend on no variable, so they are set only on a full refresh (0x10).
    if ((dirtyFlags & 0x10L) != 0) {
            this.bottomToggleImage.setOnClickListener(mCallback3);
            this.ruleImage.setOnClickListener(mCallback1);
            this.topToggleImage.setOnClickListener(mCallback2);
    }
    // Example: setTitleBean alone leaves 0x4. Both 0x4 & 0x10 and 0x4 & 0x12 are 0, while 0x4 &
    // 0x14 is 0x4, so only setTitle runs.
    if ((dirtyFlags & 0x12L) != 0) {
            this.titleInclude.setV(contentView);
    }
    if ((dirtyFlags & 0x14L) != 0) {
            this.titleInclude.setTitle(titleBean);
    }
    // Runs after the include's inputs are set, so it binds the new values.
    executeBindingsOn(titleInclude);
  }

  // Dispatches clicks by listener id: 1 = rule image, 2 = top toggle, 3 = bottom toggle
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The field is read once into a local that serves both the null check and the
                // call. If no fragment is set, the click does nothing.
                OldForNewMainFragment mainFragment = this.mainFragment;
                if (mainFragment != null) {
                    mainFragment.openRuleWebView();
                }
                break;
            }
            case 2: {
                OldForNewMainFragment mainFragment = this.mainFragment;
                if (mainFragment != null) {
                    mainFragment.toggleTopPanel();
                }
                break;
            }
            case 3: {
                OldForNewMainFragment mainFragment = this.mainFragment;
                if (mainFragment != null) {
                    mainFragment.toggleBottomPanel();
                }
                break;
            }
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
