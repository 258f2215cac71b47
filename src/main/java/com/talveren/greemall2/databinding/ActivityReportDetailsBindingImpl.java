/*
 * Implements the report-details binding with two dirty bits: 0x1 for the report variable and 0x2
 * for a full refresh. setReport stores the value, sets bit 0x1 and requests a rebind;
 * executeBindings then reads and clears the bits, pulls five strings out of the report and writes
 * them to five text views. Views are found once in the constructor by mapBindings over a
 * thirteen-slot array; no code here writes to the other seven views.
 */
package com.talveren.greemall2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.greemall2.R;
import com.talveren.greemall2.bean.response.GoodsReportDetailsResponse;

public class ActivityReportDetailsBindingImpl extends ActivityReportDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 12 are found by view id; slots 1 to 5 have no entry here, so mapBindings
        // finds those text views by their tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_icon, 6);
        sViewsWithIds.put(R.id.tf_indicator, 7);
        sViewsWithIds.put(R.id.iv_head, 8);
        sViewsWithIds.put(R.id.tv_entirety_title, 9);
        sViewsWithIds.put(R.id.tv_details_title, 10);
        sViewsWithIds.put(R.id.tv_advice_title, 11);
        sViewsWithIds.put(R.id.fb_go_pay, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityReportDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityReportDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cyviro.baselibrary.view.FancyButton) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags of the root and the five tag-located text views once their references
        // are held.
        this.mboundView0.setTag(null);
        this.tvSuggestion.setTag(null);
        this.tvDetailsExperience.setTag(null);
        this.tvOverallEffect.setTag(null);
        this.tvNickName.setTag(null);
        this.tvSubmitTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full refresh: it falls inside the 0x3 mask, so the report
                // fields are written even if setReport never ran.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 sets the report; any other id returns false and changes nothing.
        if (5 == variableId) {
            setReport((com.talveren.greemall2.bean.response.GoodsReportDetailsResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReport(@Nullable GoodsReportDetailsResponse Report) {
        this.mReport = Report;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so there is never a change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock so a setReport during binding schedules
        // another pass rather than being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talveren.greemall2.bean.response.GoodsReportDetailsResponse report = mReport;
        // Start as null so a null report writes null, clearing all five views.
        java.lang.String reportOverallEffect = null;
        java.lang.String reportSuggestion = null;
        java.lang.String reportSubmitTime = null;
        java.lang.String reportNickName = null;
        java.lang.String reportDetailsExperience = null;

        // 0x3 is report 0x1 plus refresh 0x2; after setReport alone dirty is 0x1 and 0x1 & 0x3 is
        // 0x1, so the fields are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (report != null) {
                    // read report.overallEffect
                    reportOverallEffect = report.getOverallEffect();
                    // read report.suggestion
                    reportSuggestion = report.getSuggestion();
                    // read report.submitTime
                    reportSubmitTime = report.getSubmitTime();
                    // read report.nickName
                    reportNickName = report.getNickName();
                    // read report.detailsExperience
                    reportDetailsExperience = report.getDetailsExperience();
                }
        }
        // Same mask again, so the five views are written exactly when the fields were read above;
        // the adapter skips setting text that is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSuggestion, reportSuggestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailsExperience, reportDetailsExperience);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOverallEffect, reportOverallEffect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, reportNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubmitTime, reportSubmitTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): report
        flag 1 (0x2L): null
    flag mapping end*/
}
