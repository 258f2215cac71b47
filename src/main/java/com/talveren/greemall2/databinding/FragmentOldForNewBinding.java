/*
 * Declares the typed view handles and bindable variables of the old-for-new main screen, plus
 * static entry points that inflate or bind its layout. Each view field is final and is filled once
 * by the constructor from arguments a concrete subclass supplies. The three variables are
 * protected fields with abstract setters, so the subclass decides how a change is scheduled and
 * applied, while the getters simply return the fields. The inflate and bind overloads all end in
 * ViewDataBinding's inflateInternal or bind for layout fragment_old_for_new, using the library's
 * default component when none is given.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.old_for_new.view.OldForNewMainFragment;

public abstract class FragmentOldForNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout processLayout;

  @NonNull
  public final ConstraintLayout processDetailLayout;

  @NonNull
  public final ConstraintLayout subsidyStandardLayout;

  @NonNull
  public final ConstraintLayout subsidyStandardDetailLayout;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final FrameLayout oldForNewInfoFrame;

  @NonNull
  public final FrameLayout oldForNewRecommendFrame;

  @NonNull
  public final FrameLayout oldForNewRegisterFrame;

  @NonNull
  public final ImageView imgIconMain;

  @NonNull
  public final ImageView imgProcess;

  @NonNull
  public final ImageView topToggleImage;

  @NonNull
  public final ImageView bottomToggleImage;

  @NonNull
  public final ImageView imgSubsidyStandard;

  @NonNull
  public final ImageView clickToRenewImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout buyNewLayout;

  @NonNull
  public final LinearLayout checkOldMachineLayout;

  @NonNull
  public final LinearLayout clickToRenewLayout;

  /**
   * Typed ImageView; the concrete binding casts its slots 12, 14, 16 and 18 to this type for the
   * four line fields.
   */
  @NonNull
  public final ImageView line1Image;

  @NonNull
  public final ImageView line2Image;

  @NonNull
  public final ImageView line3Image;

  @NonNull
  public final ImageView line4Image;

  @NonNull
  public final LinearLayout makeAppointmentLayout;

  @NonNull
  public final LinearLayout successfulRecoveryLayout;

  @NonNull
  public final LinearLayout subsidyDetail1Layout;

  @NonNull
  public final LinearLayout subsidyDetail2Layout;

  @NonNull
  public final LinearLayout subsidyDetail3Layout;

  @NonNull
  public final LinearLayout subsidyDetail4Layout;

  @NonNull
  public final ImageView ruleImage;

  /**
   * The bindable variables are written by the subclass setters and read by the getters below. They
   * stay null until a setter runs.
   */
  @Bindable
  protected TitleBean titleBean;

  @Bindable
  protected OldForNewMainFragment mainFragment;

  /**
   * Written through setV, while its getter keeps the field's own name.
   */
  @Bindable
  protected View contentView;

  /**
   * Binding of the included title layout. The concrete subclass forwards the title bean and the
   * content view into it.
   */
  @NonNull
  public final IbaseTitleBinding titleInclude;

  /**
   * Parameter order is fixed because the subclass passes views by position from its bindings
   * array. Reordering two parameters of the same type, such as two ImageViews, still compiles but
   * swaps the views.
   */
  protected FragmentOldForNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout processLayout, ConstraintLayout processDetailLayout,
      ConstraintLayout subsidyStandardLayout, ConstraintLayout subsidyStandardDetailLayout,
      ConstraintLayout contentConstraintLayout, FrameLayout oldForNewInfoFrame,
      FrameLayout oldForNewRecommendFrame, FrameLayout oldForNewRegisterFrame,
      ImageView imgIconMain, ImageView imgProcess, ImageView topToggleImage,
      ImageView bottomToggleImage, ImageView imgSubsidyStandard, ImageView clickToRenewImage,
      ConstraintLayout rootLayout, LinearLayout buyNewLayout, LinearLayout checkOldMachineLayout,
      LinearLayout clickToRenewLayout, ImageView line1Image, ImageView line2Image,
      ImageView line3Image, ImageView line4Image, LinearLayout makeAppointmentLayout,
      LinearLayout successfulRecoveryLayout, LinearLayout subsidyDetail1Layout,
      LinearLayout subsidyDetail2Layout, LinearLayout subsidyDetail3Layout,
      LinearLayout subsidyDetail4Layout, ImageView ruleImage, IbaseTitleBinding titleInclude) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.processLayout = processLayout;
    this.processDetailLayout = processDetailLayout;
    this.subsidyStandardLayout = subsidyStandardLayout;
    this.subsidyStandardDetailLayout = subsidyStandardDetailLayout;
    this.contentConstraintLayout = contentConstraintLayout;
    this.oldForNewInfoFrame = oldForNewInfoFrame;
    this.oldForNewRecommendFrame = oldForNewRecommendFrame;
    this.oldForNewRegisterFrame = oldForNewRegisterFrame;
    this.imgIconMain = imgIconMain;
    this.imgProcess = imgProcess;
    this.topToggleImage = topToggleImage;
    this.bottomToggleImage = bottomToggleImage;
    this.imgSubsidyStandard = imgSubsidyStandard;
    this.clickToRenewImage = clickToRenewImage;
    this.rootLayout = rootLayout;
    this.buyNewLayout = buyNewLayout;
    this.checkOldMachineLayout = checkOldMachineLayout;
    this.clickToRenewLayout = clickToRenewLayout;
    this.line1Image = line1Image;
    this.line2Image = line2Image;
    this.line3Image = line3Image;
    this.line4Image = line4Image;
    this.makeAppointmentLayout = makeAppointmentLayout;
    this.successfulRecoveryLayout = successfulRecoveryLayout;
    this.subsidyDetail1Layout = subsidyDetail1Layout;
    this.subsidyDetail2Layout = subsidyDetail2Layout;
    this.subsidyDetail3Layout = subsidyDetail3Layout;
    this.subsidyDetail4Layout = subsidyDetail4Layout;
    this.ruleImage = ruleImage;
    this.titleInclude = titleInclude;
  }

  /**
   * Abstract, so the concrete binding decides whether a change sets dirty bits and schedules a
   * rebind.
   */
  public abstract void setTitleBean(@Nullable TitleBean titleBean);

  @Nullable
  public TitleBean getTitleBean() {
    return titleBean;
  }

  public abstract void setMainFragment(@Nullable OldForNewMainFragment mainFragment);

  @Nullable
  public OldForNewMainFragment getMainFragment() {
    return mainFragment;
  }

  /**
   * Setter for contentView, named setV rather than after the field.
   */
  public abstract void setV(@Nullable View contentView);

  @Nullable
  public View getContentView() {
    return contentView;
  }

  /**
   * Inflates with no parent container, so the root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentOldForNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A parent with attachToRoot false lets the layout params resolve against that parent without
   * adding the view to it.
   */
  @NonNull
  public static FragmentOldForNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object and passed unchanged to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentOldForNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOldForNewBinding>inflateInternal(inflater, R.layout.fragment_old_for_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOldForNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOldForNewBinding>inflateInternal(inflater, R.layout.fragment_old_for_new, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one; the cast assumes the
   * view came from fragment_old_for_new.
   */
  public static FragmentOldForNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOldForNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOldForNewBinding)bind(component, view, R.layout.fragment_old_for_new);
  }
}
