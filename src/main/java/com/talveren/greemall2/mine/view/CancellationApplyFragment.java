/*
 * Drives the agreement step of account cancellation. It shows a title bar whose back action closes
 * the host activity, a consent checkbox that gates the agree state, and an agreement line whose
 * second part opens the logout notice page in WebActivity. initData builds all of this once. The
 * checkbox listener copies isChecked into the binding's agreeEnabled, so that value starts false
 * and then follows each click. openCancellationReason launches CancellationReasonActivity for the
 * next step.
 */
package com.talveren.greemall2.mine.view;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.constant.UrlConstant;
import com.talveren.greemall2.databinding.FragmentCancellationApplyBinding;
import com.talveren.greemall2.mine.viewmodel.SecurityViewmodel;

public class CancellationApplyFragment extends IBaseModelFragment<SecurityViewmodel, FragmentCancellationApplyBinding> {
    private void finishActivity() {
        getActivity().finish();
    }

    public static CancellationApplyFragment newInstance() {
        Bundle args = new Bundle();
        CancellationApplyFragment fragment = new CancellationApplyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupAgreementSpan() {
        // The span is built in order: the first string plain, then the second string with a
        // transparent background and a click span in color_EF2F2F, where false keeps it from being
        // underlined; create() applies the result to tvTop.
        SpanUtils.with(binding.tvTop).append(getText(R.string.cancellation_apply_agree1))
                .append(getText(R.string.cancellation_apply_agree2))
                .setBackgroundColor(ColorUtils.getColor(R.color.transparent))
                .setClickSpan(ColorUtils.getColor(R.color.color_EF2F2F), false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(WebActivity.createIntent(getContext(), UrlConstant.LOGOUT_NOTICE));
                    }
                })
                .create();
    }

    @Override
    public void initData() {
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.security_unsubscribe));
        titleBean.setShowLine(false);
        titleBean.setOnBackCallBack(() -> finishActivity());
        binding.setTitleBean(titleBean);
        binding.setFragment(this);
        // Agreement starts off; the checkbox listener below is the only place that turns it on.
        binding.setAgreeEnabled(Boolean.FALSE);
        binding.checkConsent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads isChecked on click, after the click has toggled the box, so unchecking
                // sets agreeEnabled back to false.
                binding.setAgreeEnabled(binding.checkConsent.isChecked());
            }
        });
        setupAgreementSpan();
    }

    @Override
    protected Class<SecurityViewmodel> getViewModelClass() {
        return SecurityViewmodel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cancellation_apply;
    }

    /**
     * Moves to the reason step without finishing, so this activity stays on the back stack beneath
     * it.
     */
    public void openCancellationReason() {
        startActivity(CancellationReasonActivity.createIntent(getContext()));
    }
}
