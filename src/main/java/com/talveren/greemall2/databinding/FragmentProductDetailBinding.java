/*
 * Holds typed references to the views of the product-detail layout and offers static factories
 * that inflate or bind that layout. Each overload without a component fills in DataBindingUtil's
 * default component. Inflate paths end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_product_detail; bind paths end in ViewDataBinding's bind with the same layout
 * id, then cast. The protected constructor only stores the views the subclass supplies. No
 * bindable variables are declared, so all behavior beyond view access lives in ViewDataBinding and
 * the subclass.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyviro.baselibrary.view.text.BadgeView;
import com.cyviro.baselibrary.view.text.TextDrawable;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talveren.greemall2.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract so callers use the view fields while a subclass performs mapping and binding; every
 * field is final and annotated non-null.
 */
public abstract class FragmentProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddToCart;

  @NonNull
  public final Button btnBuyNow;

  @NonNull
  public final Button btnCooperation;

  @NonNull
  public final Button btnNegotiation;

  @NonNull
  public final Button btnSingle;

  @NonNull
  public final BadgeView bvCartNumber;

  @NonNull
  public final BadgeView bvMoreNumber;

  @NonNull
  public final BadgeView bvServiceNum;

  @NonNull
  public final ConstraintLayout clBusiness;

  @NonNull
  public final ConstraintLayout clCustomerService;

  @NonNull
  public final ConstraintLayout clNormal;

  @NonNull
  public final ConstraintLayout clShopCart;

  @NonNull
  public final FloatingActionButton fabToTop;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ConstraintLayout flTitleParent;

  /**
   * Group is a ConstraintLayout helper: changing a Group's visibility applies to every view it
   * references in the layout.
   */
  @NonNull
  public final Group groupNormal;

  @NonNull
  public final Group groupTwoBtn;

  @NonNull
  public final ImageView ivBackGary;

  @NonNull
  public final ImageView ivBackWhite;

  @NonNull
  public final ImageView ivEvaBack;

  @NonNull
  public final ImageView ivMoreGary;

  @NonNull
  public final ImageView ivMoreWhite;

  @NonNull
  public final ImageView ivShareGary;

  @NonNull
  public final ImageView ivShareWhite;

  @NonNull
  public final LinearLayout llDetailBottom;

  @NonNull
  public final ConstraintLayout llEvaTitle;

  @NonNull
  public final LinearLayout llTitleGray;

  @NonNull
  public final ConstraintLayout llTitleWhite;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final MagicIndicator miGraphicTab;

  @NonNull
  public final MagicIndicator miHeadNav;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvProDetail;

  @NonNull
  public final SmartRefreshLayout srlDetailRefresh;

  @NonNull
  public final TextView tvBuyTip;

  @NonNull
  public final TextDrawable tvCustomerService;

  @NonNull
  public final TextDrawable tvShopCart;

  /**
   * Arguments must arrive in exactly this order, because the subclass passes them positionally
   * from its bindings array. A reordering that mixes types fails with ClassCastException, but
   * swapping two views of the same type, such as two Buttons, would go unnoticed. _localFieldCount
   * is the number of observable fields the subclass tracks, 0 here.
   */
  protected FragmentProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddToCart, Button btnBuyNow, Button btnCooperation, Button btnNegotiation,
      Button btnSingle, BadgeView bvCartNumber, BadgeView bvMoreNumber, BadgeView bvServiceNum,
      ConstraintLayout clBusiness, ConstraintLayout clCustomerService, ConstraintLayout clNormal,
      ConstraintLayout clShopCart, FloatingActionButton fabToTop, FrameLayout flContent,
      ConstraintLayout flTitleParent, Group groupNormal, Group groupTwoBtn, ImageView ivBackGary,
      ImageView ivBackWhite, ImageView ivEvaBack, ImageView ivMoreGary, ImageView ivMoreWhite,
      ImageView ivShareGary, ImageView ivShareWhite, LinearLayout llDetailBottom,
      ConstraintLayout llEvaTitle, LinearLayout llTitleGray, ConstraintLayout llTitleWhite,
      LinearLayout llTopBar, MagicIndicator miGraphicTab, MagicIndicator miHeadNav,
      RelativeLayout rootLayout, RecyclerView rvProDetail, SmartRefreshLayout srlDetailRefresh,
      TextView tvBuyTip, TextDrawable tvCustomerService, TextDrawable tvShopCart) {
    // The base constructor records the component and root before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToCart = btnAddToCart;
    this.btnBuyNow = btnBuyNow;
    this.btnCooperation = btnCooperation;
    this.btnNegotiation = btnNegotiation;
    this.btnSingle = btnSingle;
    this.bvCartNumber = bvCartNumber;
    this.bvMoreNumber = bvMoreNumber;
    this.bvServiceNum = bvServiceNum;
    this.clBusiness = clBusiness;
    this.clCustomerService = clCustomerService;
    this.clNormal = clNormal;
    this.clShopCart = clShopCart;
    this.fabToTop = fabToTop;
    this.flContent = flContent;
    this.flTitleParent = flTitleParent;
    this.groupNormal = groupNormal;
    this.groupTwoBtn = groupTwoBtn;
    this.ivBackGary = ivBackGary;
    this.ivBackWhite = ivBackWhite;
    this.ivEvaBack = ivEvaBack;
    this.ivMoreGary = ivMoreGary;
    this.ivMoreWhite = ivMoreWhite;
    this.ivShareGary = ivShareGary;
    this.ivShareWhite = ivShareWhite;
    this.llDetailBottom = llDetailBottom;
    this.llEvaTitle = llEvaTitle;
    this.llTitleGray = llTitleGray;
    this.llTitleWhite = llTitleWhite;
    this.llTopBar = llTopBar;
    this.miGraphicTab = miGraphicTab;
    this.miHeadNav = miHeadNav;
    this.rootLayout = rootLayout;
    this.rvProDetail = rvProDetail;
    this.srlDetailRefresh = srlDetailRefresh;
    this.tvBuyTip = tvBuyTip;
    this.tvCustomerService = tvCustomerService;
    this.tvShopCart = tvShopCart;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload that takes a component, which inflates with no parent
    // and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same layout, but the parent supplies layout params and, when attachToRoot is true, receives
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component as a plain Object; the non-deprecated ones pass
   * the default component.
   */
  @Deprecated
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the component and returns the binding for its
    // root.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, null, false, component);
  }

  public static FragmentProductDetailBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated fragment_product_detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the base bind returns a binding for this layout id, so view must be
    // that layout's root.
    return (FragmentProductDetailBinding)bind(component, view, R.layout.fragment_product_detail);
  }
}
