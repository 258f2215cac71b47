/*
 * Declares the typed handle for the order-filling layout. Each view becomes a public final field,
 * set once by the constructor. Two bindable variables, a title string and a hosting
 * FragmentActivity, live in protected fields whose setters a subclass must implement. The getters
 * return those fields directly, so a value shows through them only after a subclass setter has
 * written it. Every bind and inflate overload ends in ViewDataBinding.bind or inflateInternal for
 * fragment_fill_order_p1, cast to this type.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.greemall2.R;
import com.talveren.greemall2.productdetail.view.myview.WrapHeightViewPager;
import com.suke.widget.SwitchButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentFillOrderP1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final SwitchButton switchButton;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call shows
   * or hides a whole section.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Group couponGroup;

  @NonNull
  public final Group invoiceGroup;

  @NonNull
  public final Group payGroup;

  @NonNull
  public final Group priceGroup;

  @NonNull
  public final Group remarkGroup;

  @NonNull
  public final Group footerGroup;

  /**
   * Guidelines only position other views; they draw nothing.
   */
  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RelativeLayout pageLayout;

  @NonNull
  public final CheckBox firstCheckBox;

  @NonNull
  public final CheckBox secondCheckBox;

  @NonNull
  public final CheckBox thirdCheckBox;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final ConstraintLayout deliveryLayout;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final ConstraintLayout remarkLayout;

  @NonNull
  public final ImageView logoImage;

  /**
   * A nested binding for an included layout, not a view. It keeps its own variables and its own
   * pending state.
   */
  @NonNull
  public final BindedBaseTitleBinding titleBar;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView freightText;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView invoiceText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView subtotalText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View divider;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final WrapHeightViewPager viewPager;

  @Bindable
  protected String mTitle;

  /**
   * Held as a strong reference for as long as this binding lives.
   */
  @Bindable
  protected FragmentActivity mActivity;

  /**
   * Parameters are positional, and many share a type, such as the TextViews and Groups. Swapping
   * two neighbours of the same type still compiles but gives the fields the wrong views.
   */
  protected FragmentFillOrderP1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, SwitchButton switchButton, CheckBox firstCheckBox,
      CheckBox secondCheckBox, CheckBox thirdCheckBox, ConstraintLayout addressLayout,
      ConstraintLayout deliveryLayout, ConstraintLayout couponLayout,
      ConstraintLayout remarkLayout, BindedBaseTitleBinding titleBar, ScrollView scrollView,
      Group emptyGroup, Group contentGroup, Group couponGroup, Group invoiceGroup, Group payGroup,
      Group priceGroup, Group remarkGroup, Group footerGroup, Guideline guidelineTop,
      Guideline guidelineBottom, Guideline guidelineStart, Guideline guidelineEnd,
      ImageView iconArrow, LinearLayout itemsLayout, LinearLayout summaryLayout,
      LinearLayout bottomLayout, ImageView logoImage, MagicIndicator tabIndicator,
      ConstraintLayout bottomBar, TextView totalText, TextView payText,
      ConstraintLayout headerLayout, RelativeLayout pageLayout, RecyclerView goodsList,
      TextView priceText, TextView discountText, TextView freightText, TextView totalPriceText,
      TextView couponText, TextView invoiceText, TextView remarkText, TextView nameText,
      TextView phoneText, TextView addressText, TextView tipText, TextView countText,
      TextView labelText, TextView hintText, TextView noteText, TextView noticeText,
      TextView subtotalText, TextView titleText, TextView dateText, TextView timeText, View divider,
      WrapHeightViewPager viewPager) {
    // The local field count says how many observed fields the subclass tracks by index.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.switchButton = switchButton;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.thirdCheckBox = thirdCheckBox;
    this.addressLayout = addressLayout;
    this.deliveryLayout = deliveryLayout;
    this.couponLayout = couponLayout;
    this.remarkLayout = remarkLayout;
    this.titleBar = titleBar;
    this.scrollView = scrollView;
    this.emptyGroup = emptyGroup;
    this.contentGroup = contentGroup;
    this.couponGroup = couponGroup;
    this.invoiceGroup = invoiceGroup;
    this.payGroup = payGroup;
    this.priceGroup = priceGroup;
    this.remarkGroup = remarkGroup;
    this.footerGroup = footerGroup;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.iconArrow = iconArrow;
    this.itemsLayout = itemsLayout;
    this.summaryLayout = summaryLayout;
    this.bottomLayout = bottomLayout;
    this.logoImage = logoImage;
    this.tabIndicator = tabIndicator;
    this.bottomBar = bottomBar;
    this.totalText = totalText;
    this.payText = payText;
    this.headerLayout = headerLayout;
    this.pageLayout = pageLayout;
    this.goodsList = goodsList;
    this.priceText = priceText;
    this.discountText = discountText;
    this.freightText = freightText;
    this.totalPriceText = totalPriceText;
    this.couponText = couponText;
    this.invoiceText = invoiceText;
    this.remarkText = remarkText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.tipText = tipText;
    this.countText = countText;
    this.labelText = labelText;
    this.hintText = hintText;
    this.noteText = noteText;
    this.noticeText = noticeText;
    this.subtotalText = subtotalText;
    this.titleText = titleText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.divider = divider;
    this.viewPager = viewPager;
  }

  /**
   * getTitle returns mTitle, so an implementation that does not write mTitle leaves getTitle
   * returning the old value.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * getActivity reads mActivity, so the same rule holds: the implementation must store the
   * activity there for the getter to see it.
   */
  public abstract void setActivity(@Nullable FragmentActivity activity);

  @Nullable
  public FragmentActivity getActivity() {
    return mActivity;
  }

  public static FragmentFillOrderP1Binding bind(@NonNull View view) {
    // Uses the default component and returns the library's binding for fragment_fill_order_p1,
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFillOrderP1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFillOrderP1Binding)ViewDataBinding.bind(component, view, R.layout.fragment_fill_order_p1);
  }

  @NonNull
  public static FragmentFillOrderP1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFillOrderP1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFillOrderP1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFillOrderP1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fill_order_p1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFillOrderP1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root view has no parent until the caller adds
    // it.
    return (FragmentFillOrderP1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fill_order_p1, null, false, component);
  }
}
