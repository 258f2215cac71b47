/*
 * Declares the typed handle for the invoice center item detail layout: radio, button, checkbox,
 * text and layout views, two constraint groups, a height-wrapping view pager, an included title
 * binding, and two bindable variables (an activity and a title string). Callers reach the views
 * through the public final fields and set the variables through abstract setters, which the
 * concrete subclass implements with its dirty-bit and rebind logic. Every static bind and inflate
 * path ends in ViewDataBinding.bind or inflateInternal with this layout id, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.talveren.greemall2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public abstract class FragmentInvoiceCenterItemDetailBinding extends ViewDataBinding {

    /**
     * Backing fields for the bindable variables; the getters read them, and only the subclass
     * setters should write them so that a rebind is scheduled.
     */
    @Bindable
    protected FragmentActivity mActivity;
    @Bindable
    protected String mTitle;
    @NonNull
    public final RadioButton firstRadioButton;
    @NonNull
    public final RadioButton secondRadioButton;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final Button thirdButton;
    @NonNull
    public final CheckBox firstCheckBox;
    @NonNull
    public final CheckBox secondCheckBox;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final TextView fourthTextView;
    @NonNull
    public final TextView fifthTextView;
    @NonNull
    public final TextView sixthTextView;
    @NonNull
    public final TextDrawable textDrawable;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ConstraintLayout middleLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * ConstraintLayout groups, through which several views can be shown or hidden together.
     */
    @NonNull
    public final Group firstGroup;
    @NonNull
    public final Group secondGroup;
    @NonNull
    public final WrapHeightViewPager viewPager;
    /**
     * Binding of the included title layout, through which its own views and variables are reached.
     */
    @NonNull
    public final BindedBaseTitleBinding titleBinding;

    /**
     * Binds an existing view of this layout with the default component; a view from another layout
     * fails the cast.
     */
    public static FragmentInvoiceCenterItemDetailBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInvoiceCenterItemDetailBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentInvoiceCenterItemDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_invoice_center_item_detail);
    }

    public abstract void setActivity(@Nullable FragmentActivity activity);

    @Nullable
    public FragmentActivity getActivity() {
        return this.mActivity;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    /**
     * The parameters come in a different order from the field declarations, so the subclass must
     * pass views in this parameter order; swapping two arguments of the same type would still
     * compile and assign the wrong view to a field.
     */
    protected FragmentInvoiceCenterItemDetailBinding(Object bindingComponent, View view, int localFieldCount, Button firstButton, Button secondButton, Button thirdButton, CheckBox firstCheckBox, CheckBox secondCheckBox, ConstraintLayout topLayout, ConstraintLayout middleLayout, ConstraintLayout bottomLayout, ConstraintLayout footerLayout, Group firstGroup, Group secondGroup, BindedBaseTitleBinding titleBinding, RadioButton firstRadioButton, RadioButton secondRadioButton, RadioGroup radioGroup, LinearLayout contentLayout, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView, TextDrawable textDrawable, TextView fifthTextView, TextView sixthTextView, WrapHeightViewPager viewPager) {
        super(bindingComponent, view, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.titleBinding= titleBinding;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.radioGroup = radioGroup;
        this.contentLayout = contentLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.textDrawable = textDrawable;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.viewPager = viewPager;
    }


    /**
     * Inflates with no parent and without attaching, leaving the root for the caller to add.
     */
    @NonNull
    public static FragmentInvoiceCenterItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInvoiceCenterItemDetailBinding inflateInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent, the root takes its layout params from root, and attachToRoot decides
        // whether it is also added to it.
        return inflateInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variants that take an explicit binding component; the non-deprecated methods call
     * them with the default component.
     */
    @Deprecated
    @NonNull
    public static FragmentInvoiceCenterItemDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentInvoiceCenterItemDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invoice_center_item_detail, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentInvoiceCenterItemDetailBinding inflateInGroupWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentInvoiceCenterItemDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invoice_center_item_detail, root, attachToRoot, bindingComponent);
    }
}
