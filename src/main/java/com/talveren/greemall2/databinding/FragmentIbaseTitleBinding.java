/*
 * Declares the typed binding for the fragment_ibase_title layout: public final fields for its nine
 * views with ids, and two bindable variables, a TitleBean and a View.
 * FragmentIbaseTitleBindingImpl fills the fields from its slot array and implements both setters.
 * The static inflate and bind methods go through ViewDataBinding with the fragment_ibase_title
 * layout id, using the default DataBindingComponent unless one is given.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Callers hold this abstract type; the subclass supplies the setters and the binding pass.
 */
public abstract class FragmentIbaseTitleBinding extends ViewDataBinding {

    // Field Views
    @NonNull
    public final android.widget.FrameLayout flRoot;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivSearch;
    /**
     * llRoot is the root view, slot 0 in the subclass's binding array.
     */
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.RelativeLayout rlBaseTitle;
    @NonNull
    public final android.widget.ToggleButton tbEdit;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View viewBg;
    @NonNull
    public final android.view.View viewLine;
  /**
   * The subclass reads it for the title text, the divider visibility and the back click; when it
   * is null the text is null and the divider is hidden.
   */
  @Bindable
  protected com.talveren.greemall2.bean.entity.TitleBean mTitleBean;
  /**
   * Written only by setV and read back by getView.
   */
  @Bindable
  protected android.view.View mView;

  protected FragmentIbaseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flRoot, android.widget.ImageView ivBack,
      android.widget.ImageView ivSearch, android.widget.LinearLayout llRoot,
      android.widget.RelativeLayout rlBaseTitle, android.widget.ToggleButton tbEdit,
      android.widget.TextView tvTitle, android.view.View viewBg, android.view.View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llRoot = llRoot;
    this.rlBaseTitle = rlBaseTitle;
    this.tbEdit = tbEdit;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
  }

  public abstract void setTitleBean(@Nullable com.talveren.greemall2.bean.entity.TitleBean TitleBean);

  @Nullable
  public com.talveren.greemall2.bean.entity.TitleBean getTitleBean() {
    return mTitleBean;
  }

  /**
   * The setter is named setV and the getter getView; in the subclass setV only stores the value,
   * with no dirty bit and no rebind.
   */
  public abstract void setV(@Nullable android.view.View View);

  @Nullable
  public android.view.View getView() {
    return mView;
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static FragmentIbaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIbaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIbaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Casts the binding that inflateInternal builds for fragment_ibase_title.
    return (FragmentIbaseTitleBinding) ViewDataBinding.inflateInternal(inflater, com.talveren.greemall2.R.layout.fragment_ibase_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentIbaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return (FragmentIbaseTitleBinding) ViewDataBinding.inflateInternal(inflater, com.talveren.greemall2.R.layout.fragment_ibase_title, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_ibase_title, using the default component.
   */
  public static FragmentIbaseTitleBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIbaseTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIbaseTitleBinding)bind(component, view, com.talveren.greemall2.R.layout.fragment_ibase_title);
  }
}
