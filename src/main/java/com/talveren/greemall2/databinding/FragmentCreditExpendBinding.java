/*
 * Declares the typed handle for the fragment_credit_expend layout. Its views are a refresh layout
 * with header and footer, a list and an empty-state block, and it has three bindable variables
 * whose setters a concrete subclass supplies. All factories go through ViewDataBinding with
 * R.layout.fragment_credit_expend and fall back to the default binding component. The subclass
 * drives visibility from the flag, showing either the empty block or the list.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.greemall2.R;
import com.talveren.greemall2.mine.view.CreditFragment;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCreditExpendBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final ImageView emptyIcon;

  /**
   * Shown when the flag is true, and hidden when it is false or null.
   */
  @NonNull
  public final RelativeLayout emptyLayout;

  /**
   * The subclass fills this from the layout_empty_top id, not from the tree's root, which is
   * bottomLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Visibility is the reverse of emptyLayout: shown when the flag is false or null.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * The only variable that changes views; null counts as false.
   */
  @Bindable
  protected Boolean mFlag;

  @Bindable
  protected View mView;

  @Bindable
  protected CreditFragment mFragment;

  /**
   * The view arguments come pre-cast from the subclass's bindings array, in the order of that
   * call.
   */
  protected FragmentCreditExpendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter footer, ClassicsHeader header, ImageView emptyIcon, RelativeLayout emptyLayout,
      ConstraintLayout rootLayout, LinearLayout bottomLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.header = header;
    this.emptyIcon = emptyIcon;
    this.emptyLayout = emptyLayout;
    this.rootLayout = rootLayout;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  public abstract void setFlag(@Nullable Boolean flag);

  /**
   * Stores into mView, which is read back by getView.
   */
  public abstract void setV(@Nullable View view);

  public abstract void setFragment(@Nullable CreditFragment fragment);

  @Nullable
  public Boolean getFlag() {
    return mFlag;
  }

  @Nullable
  public View getView() {
    return mView;
  }

  @Nullable
  public CreditFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentCreditExpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditExpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditExpendBinding>inflateInternal(inflater, R.layout.fragment_credit_expend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreditExpendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditExpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditExpendBinding>inflateInternal(inflater, R.layout.fragment_credit_expend, null, false, component);
  }

  public static FragmentCreditExpendBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_credit_expend layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditExpendBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreditExpendBinding)bind(component, view, R.layout.fragment_credit_expend);
  }
}
