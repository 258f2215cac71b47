/*
 * Declares the views of the fragment_trial_list layout (four images, a container, a list, a
 * SmartRefreshLayout and a message text) and one bindable KTrialListFragment, whose setter a
 * subclass supplies. The static methods inflate that layout or bind an already inflated view, and
 * their short forms use the default binding component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.greemall2.R;
import com.talveren.greemall2.ui.mine.newtry.list.KTrialListFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTrialListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds whatever setFragment last stored; getFragment returns null until then.
   */
  @Bindable
  protected KTrialListFragment fragment;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView messageText;

  /**
   * Each view argument is stored unchanged in its final field. _localFieldCount goes to the base
   * class as the number of observed fields the subclass tracks.
   */
  protected FragmentTrialListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
      LinearLayout container, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.messageText = messageText;
  }

  public abstract void setFragment(@Nullable KTrialListFragment fragment);

  @Nullable
  public KTrialListFragment getFragment() {
    return fragment;
  }

  /**
   * Passes no parent and does not attach, so the returned root is not added to any parent.
   */
  @NonNull
  public static FragmentTrialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTrialListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is an untyped Object passed straight to inflateInternal together with this
   * layout's id.
   */
  @Deprecated
  @NonNull
  public static FragmentTrialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrialListBinding>inflateInternal(inflater, R.layout.fragment_trial_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTrialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrialListBinding>inflateInternal(inflater, R.layout.fragment_trial_list, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout and casts the result to this type.
   */
  @Deprecated
  public static FragmentTrialListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTrialListBinding)bind(component, view, R.layout.fragment_trial_list);
  }
}
