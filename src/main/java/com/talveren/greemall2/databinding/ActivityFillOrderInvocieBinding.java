/*
 * Holds typed references to the views of the activity_fill_order_invocie layout, along with a
 * title and an activity variable that a subclass forwards to the included title bar. The static
 * inflate and bind methods pass this layout resource to ViewDataBinding. ViewDataBinding builds
 * the concrete subclass, and the protected constructor then stores the views it is given. The
 * abstract setters leave dirty tracking and rebinding to that subclass. The getters read the
 * protected fields directly.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.cyviro.baselibrary.view.text.TextDrawable;
import com.talveren.greemall2.R;
import com.talveren.greemall2.productdetail.view.myview.WrapHeightViewPager;

public abstract class ActivityFillOrderInvocieBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox cbInvoiceContent;

  @NonNull
  public final CheckBox cbVatInvoiceFile;

  @NonNull
  public final ConstraintLayout clInputInvoice;

  @NonNull
  public final ConstraintLayout clInvoiceRoot;

  @NonNull
  public final ConstraintLayout clInvoiceType;

  @NonNull
  public final Group groupVatFile;

  /**
   * Binding of the included title bar rather than a plain view. The subclass pushes title and
   * activity into it on each rebind.
   */
  @NonNull
  public final BindedBaseTitleBinding baseTitle;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final RadioButton rbVat;

  @NonNull
  public final RadioGroup rgInvoiceType;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvBottom1;

  @NonNull
  public final TextView tvBottom2;

  @NonNull
  public final TextView tvBottom3;

  @NonNull
  public final TextView tvEditInvoiceTip;

  @NonNull
  public final TextDrawable tvInvoiceCenter;

  @NonNull
  public final TextDrawable tvInvoiceNotice;

  @NonNull
  public final TextView tvTop1;

  @NonNull
  public final TextView tvTop2;

  @NonNull
  public final TextView tvVatAgreement;

  @NonNull
  public final WrapHeightViewPager viewpagerInvoiceType;

  /**
   * The subclass's setTitle writes this before it marks the binding dirty, so getTitle returns the
   * new value at once, even before the views rebind.
   */
  @Bindable
  protected String title;

  @Bindable
  protected FragmentActivity activity;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks. The Impl
   * passes 1, for the included title binding. Each view argument is stored as given, with no null
   * checks here.
   */
  protected ActivityFillOrderInvocieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, CheckBox cbInvoiceContent, CheckBox cbVatInvoiceFile,
      ConstraintLayout clInputInvoice, ConstraintLayout clInvoiceRoot,
      ConstraintLayout clInvoiceType, Group groupVatFile, BindedBaseTitleBinding baseTitle,
      RadioButton rbNormal, RadioButton rbVat, RadioGroup rgInvoiceType, RelativeLayout rootLayout,
      TextView tvBottom1, TextView tvBottom2, TextView tvBottom3, TextView tvEditInvoiceTip,
      TextDrawable tvInvoiceCenter, TextDrawable tvInvoiceNotice, TextView tvTop1, TextView tvTop2,
      TextView tvVatAgreement, WrapHeightViewPager viewpagerInvoiceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cbInvoiceContent = cbInvoiceContent;
    this.cbVatInvoiceFile = cbVatInvoiceFile;
    this.clInputInvoice = clInputInvoice;
    this.clInvoiceRoot = clInvoiceRoot;
    this.clInvoiceType = clInvoiceType;
    this.groupVatFile = groupVatFile;
    this.baseTitle = baseTitle;
    this.rbNormal = rbNormal;
    this.rbVat = rbVat;
    this.rgInvoiceType = rgInvoiceType;
    this.rootLayout = rootLayout;
    this.tvBottom1 = tvBottom1;
    this.tvBottom2 = tvBottom2;
    this.tvBottom3 = tvBottom3;
    this.tvEditInvoiceTip = tvEditInvoiceTip;
    this.tvInvoiceCenter = tvInvoiceCenter;
    this.tvInvoiceNotice = tvInvoiceNotice;
    this.tvTop1 = tvTop1;
    this.tvTop2 = tvTop2;
    this.tvVatAgreement = tvVatAgreement;
    this.viewpagerInvoiceType = viewpagerInvoiceType;
  }

  /**
   * Implementations store the value, set its dirty bit and request a rebind. The title bar
   * receives the value on the next executeBindings pass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * Works like setTitle but for the activity, which is forwarded to the title bar on the next
   * pass.
   */
  public abstract void setActivity(@Nullable FragmentActivity activity);

  @Nullable
  public FragmentActivity getActivity() {
    return activity;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component. With
   * attachToRoot true the inflated view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityFillOrderInvocieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityFillOrderInvocieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step: ViewDataBinding inflates
    // R.layout.activity_fill_order_invocie and returns its binding, cast to this type.
    return ViewDataBinding.<ActivityFillOrderInvocieBinding>inflateInternal(inflater, R.layout.activity_fill_order_invocie, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is attached somewhere.
   */
  @NonNull
  public static ActivityFillOrderInvocieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityFillOrderInvocieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFillOrderInvocieBinding>inflateInternal(inflater, R.layout.activity_fill_order_invocie, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The lookup is keyed by
   * R.layout.activity_fill_order_invocie, so the view should come from that layout.
   */
  public static ActivityFillOrderInvocieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityFillOrderInvocieBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFillOrderInvocieBinding)bind(component, view, R.layout.activity_fill_order_invocie);
  }
}
