/*
 * Gives typed access to the views of the fragment_employee_voucher layout, including a nested
 * binding for an included title layout, and holds three bindable values. The static inflate and
 * bind methods create or attach the binding for that layout. The concrete subclass hands over the
 * located views and the nested title binding through the constructor. It forwards title and view
 * into the nested title binding, while fragment is only stored.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.mine.view.EmployeeVoucherFragment;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentEmployeeVoucherBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A binding for the included title layout, not a View. It keeps its own pending bindings and
   * lifecycle owner, which the subclass keeps in step with this binding.
   */
  @NonNull
  public final IbaseTitleBinding titleBinding;

  @NonNull
  public final ConstraintLayout userBalanceCl;

  @NonNull
  public final TextView userBalanceTv;

  /**
   * Forwarded to titleBinding.setTitle during a rebind whenever its dirty bit or the full-rebind
   * bit is set.
   */
  @Bindable
  protected TitleBean title;

  /**
   * Set by setV and forwarded to titleBinding.setV; read back through getView.
   */
  @Bindable
  protected View view;

  @Bindable
  protected EmployeeVoucherFragment fragment;

  /**
   * Stores the located views unchanged. The order must match the subclass's call, because two
   * ConstraintLayouts and two TextViews share a type and a swap would still compile. The subclass
   * passes 1 as _localFieldCount because it observes titleBinding as local field 0.
   */
  protected FragmentEmployeeVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter classicsFooter, ClassicsHeader classicsHeader, TextView tvRecord,
      FrameLayout frameLayout, ConstraintLayout constraintLayout, RecyclerView recyclerView,
      NestedScrollView scrollView, SmartRefreshLayout refreshLayout, IbaseTitleBinding titleBinding,
      ConstraintLayout userBalanceCl, TextView userBalanceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.classicsHeader = classicsHeader;
    this.tvRecord = tvRecord;
    this.frameLayout = frameLayout;
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.titleBinding = titleBinding;
    this.userBalanceCl = userBalanceCl;
    this.userBalanceTv = userBalanceTv;
  }

  public abstract void setTitle(@Nullable TitleBean title);

  public abstract void setFragment(@Nullable EmployeeVoucherFragment fragment);

  /**
   * The setter behind the view field and getView; the subclass marks it dirty and requests a
   * rebind.
   */
  public abstract void setV(@Nullable View view);

  @Nullable
  public TitleBean getTitle() {
    return title;
  }

  @Nullable
  public View getView() {
    return view;
  }

  @Nullable
  public EmployeeVoucherFragment getFragment() {
    return fragment;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only provides layout
   * parameters.
   */
  @NonNull
  public static FragmentEmployeeVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmployeeVoucherBinding>inflateInternal(inflater, R.layout.fragment_employee_voucher, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root comes back detached and without parent layout parameters.
   */
  @NonNull
  public static FragmentEmployeeVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmployeeVoucherBinding>inflateInternal(inflater, R.layout.fragment_employee_voucher, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_employee_voucher, using the default
   * component.
   */
  public static FragmentEmployeeVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmployeeVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEmployeeVoucherBinding)bind(component, view, R.layout.fragment_employee_voucher);
  }
}
