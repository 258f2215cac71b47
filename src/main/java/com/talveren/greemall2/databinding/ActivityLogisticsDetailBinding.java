/*
 * Typed holder for the ten id'd views of the logistics detail layout: round containers, an adapter
 * layout, an image, a RecyclerView, two flag text views and two text views. It has no bindable
 * variables or setters, so callers fill these views directly. Every static factory ends in the
 * library's inflateInternal or bind with R.layout.activity_logistics_detail, and falls back to the
 * default binding component when none is passed.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.ConstraintRoundLayout;
import com.cyviro.baselibrary.view.FrameRoundLayout;
import com.cyviro.baselibrary.view.mall.AdapterLayout;
import com.cyviro.baselibrary.view.text.TextFlagView;
import com.talveren.greemall2.R;

public abstract class ActivityLogisticsDetailBinding extends ViewDataBinding {
  @NonNull
  public final AdapterLayout adapterLayout;

  @NonNull
  public final FrameRoundLayout frameRoundLayout;

  @NonNull
  public final ConstraintRoundLayout constraintRoundLayoutTop;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ConstraintRoundLayout constraintRoundLayoutBottom;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextFlagView textFlagViewFirst;

  @NonNull
  public final TextFlagView textFlagViewSecond;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  /**
   * Views are assigned in parameter order, and several pairs share a type:
   * constraintRoundLayoutTop and constraintRoundLayoutBottom, the two TextFlagViews, and the two
   * TextViews. Swapping either member of a pair still compiles but binds the wrong view.
   */
  protected ActivityLogisticsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdapterLayout adapterLayout, FrameRoundLayout frameRoundLayout,
      ConstraintRoundLayout constraintRoundLayoutTop, ImageView ivImage,
      ConstraintRoundLayout constraintRoundLayoutBottom, RecyclerView rvContent,
      TextFlagView textFlagViewFirst, TextFlagView textFlagViewSecond, TextView tvFirst,
      TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterLayout = adapterLayout;
    this.frameRoundLayout = frameRoundLayout;
    this.constraintRoundLayoutTop = constraintRoundLayoutTop;
    this.ivImage = ivImage;
    this.constraintRoundLayoutBottom = constraintRoundLayoutBottom;
    this.rvContent = rvContent;
    this.textFlagViewFirst = textFlagViewFirst;
    this.textFlagViewSecond = textFlagViewSecond;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }

  /**
   * Inflates into root and attaches it there only if attachToRoot is true.
   */
  @NonNull
  public static ActivityLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, using the default binding component.
   */
  @NonNull
  public static ActivityLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is null and attachToRoot is false, so the inflated view has no parent layout
    // params.
    return ViewDataBinding.<ActivityLogisticsDetailBinding>inflateInternal(inflater, R.layout.activity_logistics_detail, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id is fixed here, so this binding can only be produced for
    // activity_logistics_detail.
    return ViewDataBinding.<ActivityLogisticsDetailBinding>inflateInternal(inflater, R.layout.activity_logistics_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Expects the root view of an inflated activity_logistics_detail layout.
   */
  public static ActivityLogisticsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogisticsDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the binding found for this view was created for this layout.
    return (ActivityLogisticsDetailBinding)bind(bindingComponent, view, R.layout.activity_logistics_detail);
  }
}
