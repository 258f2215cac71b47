/*
 * Binds the trial address list screen. The constructor maps the root, a container, an add button,
 * an included title and four id-only views. Later passes push the title and view variables into
 * the included title binding and wire two clicks to TrialUpdateAddressFragment. Setters OR a bit
 * into mDirtyFlags and request a rebind, and executeBindings copies and clears those bits and
 * updates only what they cover. Bit 0x10 is set by invalidateAll, stands for everything, and is
 * the only bit that attaches listeners.
 */
package com.talveren.greemall2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.FancyButton;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.generated.callback.OnClickListener;
import com.talveren.greemall2.mine.view.TrialUpdateAddressFragment;

public class FragmentTrialAddressListBindingImpl extends FragmentTrialAddressListBinding implements OnClickListener.ClickCallback {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: 0 to 2 are tagged views in the layout, 3 is the included title, and 4 to 7 are
    // views found by id.
    sIncludes = new IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] {"ibase_title"}, new int[] {3}, new int[] {R.layout.ibase_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rcyView, 4);
    sViewsWithIds.put(R.id.iv_add, 5);
    sViewsWithIds.put(R.id.tv_address_add, 6);
    sViewsWithIds.put(R.id.layout_bottom, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView1;

  @Nullable
  private final View.OnClickListener mCallback2;

  @Nullable
  private final View.OnClickListener mCallback1;

  /**
   * Starts all ones, but the constructor's invalidateAll replaces it with 0x10.
   */
  private long mDirtyFlags = -1L;

  public FragmentTrialAddressListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentTrialAddressListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order must match sIncludes and sViewsWithIds: 0 is the root, 1 the container, 2 the
    // add button, 3 the title and 4 to 7 the id-only views. The local field count of 1 covers the
    // title binding.
    super(bindingComponent, root, 1, (FancyButton) bindings[2], (ImageView) bindings[5], (LinearLayout) bindings[7], (RelativeLayout) bindings[0], (RecyclerView) bindings[4], (IbaseTitleBinding) bindings[3], (TextView) bindings[6]);
    this.addButton.setTag(null);
    this.rootLayout.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(this.titleBinding);
    setRootTag(root);
    // executeBindings gives source 2 to addButton and source 1 to mboundView1.
    this.mCallback2 = new OnClickListener(this, 2);
    this.mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is part of every mask executeBindings tests (0x10, 0x14, 0x12), so the next pass
      // redoes everything.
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
    if (titleBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids: 47 is the title, 1 the view and 54 the fragment. Any other id returns false.
    if (47 == variableId) {
      setTitle((TitleBean) variable);
    }
    else if (1 == variableId) {
      setV((View) variable);
    }
    else if (54 == variableId) {
      setFragment((TrialUpdateAddressFragment) variable);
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
  public void setV(@Nullable View View) {
    this.view = View;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setFragment(@Nullable TrialUpdateAddressFragment Fragment) {
    this.fragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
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
        return onChangeTitle((IbaseTitleBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTitle(IbaseTitleBinding TitleBinding, int fieldId) {
    // Field id 0 sets 0x1, so hasPendingBindings reports work. The title binding itself is
    // executed on every pass.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TitleBean title = this.title;
    View view = this.view;

    // Example: after setV alone, dirtyFlags is 0x4. Then 0x4 & 0x14 is nonzero, so setV runs,
    // while 0x4 & 0x12 and 0x4 & 0x10 are zero, so the title and the listeners are left alone.
    long dirtyFlagsOrSwitchPVa = dirtyFlags & 0x14L;
    long tmpVarAndSwitchDirtyFlags = dirtyFlags & 0x12L;
    if ((dirtyFlags & 0x10L) != 0) {
      this.addButton.setOnClickListener(mCallback2);
      this.mboundView1.setOnClickListener(mCallback1);
    }

    if (dirtyFlagsOrSwitchPVa != 0) {
      this.titleBinding.setV(view);
    }

    if (tmpVarAndSwitchDirtyFlags != 0) {
      this.titleBinding.setTitle(title);
    }
    // Runs the title binding after both of its variables are set, so it renders them in this pass.
    executeBindingsOn(titleBinding);
  }

  @Override
  public final void onViewClick(int sourceId, View callbackArg_0) {
    switch(sourceId)
    {
      case 1: {
        boolean fragmentJavaLangObjectNull = false;
        TrialUpdateAddressFragment fragment = this.fragment;
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.openAddAddress();
        }
        break;
      }
      case 2: {
        boolean fragmentJavaLangObjectNull = false;
        TrialUpdateAddressFragment fragment = this.fragment;
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.submitUpdate();
        }
        break;
      }
    }
  }
}
