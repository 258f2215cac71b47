/*
 * Declares the bound views and the bindable title, view and fragment of the trial address list
 * layout, leaving the three setters abstract for a subclass that records changes and updates the
 * views. The static methods either inflate fragment_trial_address_list or bind an already inflated
 * view. Their short forms fill in the default binding component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.FancyButton;
import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.mine.view.TrialUpdateAddressFragment;

public abstract class FragmentTrialAddressListBinding extends ViewDataBinding {
  @NonNull
  public final FancyButton addButton;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bindable fields are written by the subclass setters and read back through the getters. Each
   * getter returns whatever was last set, or null before any set.
   */
  @Bindable
  protected TitleBean title;

  @Bindable
  protected View view;

  @Bindable
  protected com.talveren.greemall2.mine.view.TrialUpdateAddressFragment fragment;

  @NonNull
  public final IbaseTitleBinding titleBinding;

  @NonNull
  public final TextView addAddressText;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. Each view
   * argument is stored unchanged in its final field.
   */
  protected FragmentTrialAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FancyButton addButton, ImageView addIcon, LinearLayout bottomLayout, RelativeLayout rootLayout,
      RecyclerView recyclerView, IbaseTitleBinding titleBinding, TextView addAddressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.addIcon = addIcon;
    this.bottomLayout = bottomLayout;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.titleBinding = titleBinding;
    this.addAddressText = addAddressText;
  }

  public abstract void setTitle(@Nullable TitleBean title);

  @Nullable
  public TitleBean getTitle() {
    return title;
  }

  /**
   * The setter for the view field is named setV, while its getter is getView.
   */
  public abstract void setV(@Nullable View view);

  @Nullable
  public View getView() {
    return view;
  }

  public abstract void setFragment(@Nullable TrialUpdateAddressFragment fragment);

  @Nullable
  public TrialUpdateAddressFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static FragmentTrialAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrialAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTrialAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object here and passed unchanged to inflateInternal together with this
   * layout's id.
   */
  @Deprecated
  @NonNull
  public static FragmentTrialAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrialAddressListBinding>inflateInternal(inflater, R.layout.fragment_trial_address_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTrialAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrialAddressListBinding>inflateInternal(inflater, R.layout.fragment_trial_address_list, null, false, component);
  }

  @Deprecated
  public static FragmentTrialAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTrialAddressListBinding)bind(component, view, R.layout.fragment_trial_address_list);
  }
}
