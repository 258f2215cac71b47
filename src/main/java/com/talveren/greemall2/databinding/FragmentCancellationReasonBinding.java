/*
 * Declares the typed view references for the cancellation reason layout, the bindable values that
 * drive it, and static factories that inflate or bind that layout.
 * FragmentCancellationReasonBindingImpl implements the abstract setters: each one stores its value
 * in the protected field that the matching getter returns and schedules a rebind. The views are
 * fixed at construction, while the bindable values stay null until a setter runs.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.mine.view.CancellationReasonFragment;

public abstract class FragmentCancellationReasonBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText reasonInput;

  @NonNull
  public final ImageView resultIcon;

  /**
   * All six options receive one shared click listener in the implementation, which passes the
   * clicked view to the fragment's selectReason.
   */
  @NonNull
  public final RadioButton reasonOption1;

  @NonNull
  public final RadioButton reasonOption2;

  @NonNull
  public final RadioButton reasonOption3;

  @NonNull
  public final RadioButton reasonOption4;

  @NonNull
  public final RadioButton reasonOption5;

  @NonNull
  public final RadioButton reasonOption6;

  @NonNull
  public final RecyclerView reasonList;

  @NonNull
  public final RadioGroup reasonGroup;

  /**
   * This is the binding of the included title layout; the implementation forwards the anchor view
   * and title bean into it.
   */
  @NonNull
  public final IbaseTitleBinding titleInclude;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView optionalText;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView topText;

  /**
   * Bindable lets the data binding compiler assign each of these fields a property id, which is
   * then used with notifyPropertyChanged.
   */
  @Bindable
  protected TitleBean titleBean;

  @Bindable
  protected CancellationReasonFragment fragment;

  /**
   * The implementation unboxes null to false, which leaves the submit button disabled.
   */
  @Bindable
  protected Boolean buttonEnabled;

  /**
   * Decides which sections of the layout are visible; the implementation reads null as 0.
   */
  @Bindable
  protected Integer selectedType;

  @Bindable
  protected View anchorView;

  /**
   * _localFieldCount is the number of observable fields that the superclass tracks for change
   * callbacks.
   */
  protected FragmentCancellationReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, Button submitButton, EditText reasonInput,
      ImageView resultIcon, RadioButton reasonOption1, RadioButton reasonOption2,
      RadioButton reasonOption3, RadioButton reasonOption4, RadioButton reasonOption5,
      RadioButton reasonOption6, RecyclerView reasonList, RadioGroup reasonGroup,
      IbaseTitleBinding titleInclude, TextView countText, TextView optionalText,
      TextView resultText, TextView topText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.submitButton = submitButton;
    this.reasonInput = reasonInput;
    this.resultIcon = resultIcon;
    this.reasonOption1 = reasonOption1;
    this.reasonOption2 = reasonOption2;
    this.reasonOption3 = reasonOption3;
    this.reasonOption4 = reasonOption4;
    this.reasonOption5 = reasonOption5;
    this.reasonOption6 = reasonOption6;
    this.reasonList = reasonList;
    this.reasonGroup = reasonGroup;
    this.titleInclude = titleInclude;
    this.countText = countText;
    this.optionalText = optionalText;
    this.resultText = resultText;
    this.topText = topText;
  }

  public abstract void setButtonEnabled(@Nullable Boolean buttonEnabled);

  @Nullable
  public Boolean getButtonEnabled() {
    return buttonEnabled;
  }

  public abstract void setSelectedType(@Nullable Integer selectedType);

  @Nullable
  public Integer getSelectedType() {
    return selectedType;
  }

  public abstract void setTitleBean(@Nullable TitleBean titleBean);

  @Nullable
  public TitleBean getTitleBean() {
    return titleBean;
  }

  /**
   * setV stores its argument into anchorView, which getAnchorView returns.
   */
  public abstract void setV(@Nullable View anchorView);

  @Nullable
  public View getAnchorView() {
    return anchorView;
  }

  public abstract void setFragment(@Nullable CancellationReasonFragment fragment);

  @Nullable
  public CancellationReasonFragment getFragment() {
    return fragment;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static FragmentCancellationReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCancellationReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCancellationReasonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cancellation_reason, null, false, component);
  }

  /**
   * When root is given, it supplies the layout params, and attachToRoot decides whether the
   * inflated view is added to it.
   */
  @NonNull
  public static FragmentCancellationReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCancellationReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCancellationReasonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cancellation_reason, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from this layout.
   */
  public static FragmentCancellationReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCancellationReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCancellationReasonBinding) ViewDataBinding.bind(component, view, R.layout.fragment_cancellation_reason);
  }
}
