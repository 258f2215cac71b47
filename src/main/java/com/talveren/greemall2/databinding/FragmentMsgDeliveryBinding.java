/*
 * Declares the view handles and bindable values of the message-delivery layout: a title include, a
 * SmartRefreshLayout with classic header and footer, a RecyclerView, and an empty-state image and
 * text. The constructor only stores views handed in by a concrete subclass. The getters return
 * whatever the subclass setters last stored, and the abstract setters leave the rebind policy to
 * that subclass. Every static inflate and bind method ends in the library's inflateInternal or
 * bind with R.layout.fragment_msg_delivery, using the default binding component unless one is
 * passed in.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.mine.view.MessageDeliveryFragment;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMsgDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IbaseTitleBinding titleInclude;

  @NonNull
  public final TextView emptyText;

  @Bindable
  protected Boolean flagFirst;

  @Bindable
  protected Boolean flagSecond;

  @Bindable
  protected View view;

  @Bindable
  protected MessageDeliveryFragment fragment;

  @Bindable
  protected TitleBean titleBean;

  /**
   * _localFieldCount tells the superclass how many observed fields the subclass tracks. The views
   * are stored as given, and the final fields never change afterwards.
   */
  protected FragmentMsgDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter footer, ClassicsHeader header, ImageView emptyImage, LinearLayout contentLayout,
      ConstraintLayout topLayout, LinearLayout rootLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, IbaseTitleBinding titleInclude, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.header = header;
    this.emptyImage = emptyImage;
    this.contentLayout = contentLayout;
    this.topLayout = topLayout;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleInclude = titleInclude;
    this.emptyText = emptyText;
  }

  @Nullable
  public Boolean getFlagFirst() {
    return flagFirst;
  }

  @Nullable
  public Boolean getFlagSecond() {
    return flagSecond;
  }

  @Nullable
  public View getView() {
    return view;
  }

  @Nullable
  public MessageDeliveryFragment getFragment() {
    return fragment;
  }

  @Nullable
  public TitleBean getTitleBean() {
    return titleBean;
  }

  public abstract void setFlagFirst(@Nullable Boolean flagFirst);

  public abstract void setFlagSecond(@Nullable Boolean flagSecond);

  /**
   * The setter for the view field is named setV, so setV and getView form the pair.
   */
  public abstract void setV(@Nullable View view);

  public abstract void setFragment(@Nullable MessageDeliveryFragment fragment);

  public abstract void setTitleBean(@Nullable TitleBean titleBean);

  @NonNull
  public static FragmentMsgDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true the inflated root is added
    // to root; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMsgDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and its layout params are not
    // resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMsgDeliveryBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, which is expected to be the root of
    // fragment_msg_delivery.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMsgDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMsgDeliveryBinding>inflateInternal(inflater, R.layout.fragment_msg_delivery, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMsgDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMsgDeliveryBinding>inflateInternal(inflater, R.layout.fragment_msg_delivery, null, false, component);
  }

  @Deprecated
  public static FragmentMsgDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this layout's binding type, which is the case when
    // view is the root of R.layout.fragment_msg_delivery.
    return (FragmentMsgDeliveryBinding)bind(component, view, R.layout.fragment_msg_delivery);
  }
}
