/*
 * Creates, edits or deletes one invoice entry in an invoice center, acting as the view half of an
 * MVP pair with InvoiceCenterItemDetailPresenter. The invoice passed to newInstance sets the mode:
 * null means a new entry, otherwise it prefills a two-page ViewPager holding the normal and VAT
 * invoice forms, and a radio group switches between the pages. Submit and save clicks read the
 * selected page's invoice through the adapter, build an InvoiceCenterAddOrUpdateItemRequest and
 * pass it to the presenter. The presenter reports back through showPb, hidePb, onError,
 * updateInvoiceSuccess and deleteInvoiceSuccess. The allowVatInvoice flag is set in onCreate and
 * read by initView and the radio listener.
 */
package com.talveren.greemall2.invoice_center.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;
import com.talveren.greemall2.base.ISupportBaseBindingFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.request.InvoiceCenterAddOrUpdateItemRequest;
import com.talveren.greemall2.bean.response.object.FillOrderInvoiceBean;
import com.talveren.greemall2.databinding.FragmentInvoiceCenterItemDetailBinding;
import com.talveren.greemall2.invoice_center.mvp.InvoiceCenterContract;
import com.talveren.greemall2.invoice_center.mvp.InvoiceCenterItemDetailPresenter;
import com.talveren.greemall2.fillorder.view.dialog.InvoiceNoticeDialog;
import com.talveren.greemall2.invoice_center.adapter.InvoiceCenterViewPagerAdapter;
import com.talveren.greemall2.widget.CommonDialog;

public class InvoiceCenterItemDetailFragment extends ISupportBaseBindingFragment<FragmentInvoiceCenterItemDetailBinding> implements InvoiceCenterContract.InvoiceCenterItemDetailView {

    /**
     * Bundle keys written by newInstance and read back in onCreate, so both places must use the
     * same constants.
     */
    private final static String ARG_INVOICE_DATA = "invoice_data";
    private final static String ARG_ALLOW_VAT_INVOICE = "allowVATInvoice";

    private FillOrderInvoiceBean invoiceBean;
    private InvoiceCenterItemDetailPresenter presenter;
    private InvoiceNoticeDialog noticeDialog;
    private InvoiceCenterViewPagerAdapter pagerAdapter;
    private boolean allowVatInvoice;

    /**
     * Bound to the looper of the thread that constructs the fragment; it is used only to delay the
     * first radio selection in setupViewPager.
     */
    private Handler handler = new Handler();

    private void checkVatRadio() {
        binding.secondRadioButton.setChecked(true);
    }


    private void checkNormalRadio() {
        binding.firstRadioButton.setChecked(true);
    }

    /**
     * Has the same effect as checkNormalRadio; it is used when there is no existing invoice, so a
     * new entry starts on the first radio button.
     */
    private void checkDefaultRadio() {
        binding.firstRadioButton.setChecked(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_invoice_center_item_detail;
    }

    @Override
    public void hidePb() {
        dismissLoading();
    }

    /**
     * A null invoiceBean puts the fragment in create mode; onCreate reads both values back.
     */
    public static InvoiceCenterItemDetailFragment newInstance(FillOrderInvoiceBean invoiceBean, boolean allowVatInvoice) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_INVOICE_DATA, invoiceBean);
        bundle.putBoolean(ARG_ALLOW_VAT_INVOICE, allowVatInvoice);
        InvoiceCenterItemDetailFragment detailFragment = new InvoiceCenterItemDetailFragment();
        detailFragment.setArguments(bundle);
        return detailFragment;
    }

    @Override
    public void deleteInvoice() {
        showDeleteDialog();
    }

    /**
     * Confirm deletes only when an existing invoice is loaded and closes the dialog in both cases;
     * on success the presenter calls deleteInvoiceSuccess, which leaves the screen.
     */
    private void showDeleteDialog() {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.setContent(getString(R.string.invoice_center_tip5))
                .setCancelText(getString(R.string.login_illegal_dialog_2))
                .setConfirmText(getString(R.string.batch_delete))
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onConfirm() {
                        if (invoiceBean != null) {
                            presenter.deleteInvoiceItem(invoiceBean.getId());
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    /**
     * Returns null with a toast while the first checkbox is unchecked, and null without a toast
     * before setupViewPager has built the adapter; otherwise the first radio button picks the
     * adapter's normal invoice and any other state picks the VAT one.
     */
    private FillOrderInvoiceBean getSelectedInvoice() {
        if (!binding.firstCheckBox.isChecked()) {
            showToast("请选择发票内容");
            return null;
        }
        if (pagerAdapter == null) {
            return null;
        }
        return binding.firstRadioButton.isChecked() ? pagerAdapter.getNormalInvoice() : pagerAdapter.getVatInvoice();

    }

    /**
     * Null and empty strings pass through unchanged, so trim is never called on null; for example
     * "  Acme  " becomes "Acme".
     */
    private String trimText(String input) {
        if (TextUtils.isEmpty(input)) {
            return input;
        }
        return input.trim();
    }

    @Override
    public void saveOrupdate() {

        InvoiceCenterAddOrUpdateItemRequest request = new InvoiceCenterAddOrUpdateItemRequest();
        if (invoiceBean != null) {
            request.setId(invoiceBean.getId());
        }
        request.setUserId(UserSession.getUserId());
        int invoiceType;
        // The normal page chooses between types 2 and 3 itself, so page 0 of the adapter must be
        // an InvoiceCenterNormalFragment; any other radio state means type 4.
        if (binding.firstRadioButton.isChecked()) {
            InvoiceCenterNormalFragment fragment = (InvoiceCenterNormalFragment) pagerAdapter.getItem(0);
            invoiceType = fragment.getInvoiceType();
        } else {
            invoiceType = 4;
        }
        // Example: the normal radio is checked and the page reports 2, so the request carries type
        // "2" and only the trimmed title; types 3 and 4 also send taxpayer, address, telephone,
        // bank and account. A value matching no case sends the request with no type or fields.
        switch (invoiceType) {
            case 2:
                request.setType("2");
                request.setInvoiceTitle(trimText(getSelectedInvoice().getInvoiceTitle()));
                break;
            case 3:
                request.setType("3");
                request.setInvoiceTitle(trimText(getSelectedInvoice().getInvoiceTitle()));
                request.setInvoiceTaxpayer(trimText(getSelectedInvoice().getInvoiceTaxPayer()));
                request.setRegisteredAddress(trimText(getSelectedInvoice().getInvoiceAddress()));
                request.setRegisteredTelephone(trimText(getSelectedInvoice().getInvoiceTel()));
                request.setBank(trimText(getSelectedInvoice().getInvoiceBank()));
                request.setAccount(trimText(getSelectedInvoice().getInvoiceAccount()));
                break;
            case 4:
                // 增值税
                request.setType("4");
                request.setInvoiceTitle(trimText(getSelectedInvoice().getInvoiceTitle()));
                request.setInvoiceTaxpayer(trimText(getSelectedInvoice().getInvoiceTaxPayer()));
                request.setRegisteredAddress(trimText(getSelectedInvoice().getInvoiceAddress()));
                request.setRegisteredTelephone(trimText(getSelectedInvoice().getInvoiceTel()));
                request.setBank(trimText(getSelectedInvoice().getInvoiceBank()));
                request.setAccount(trimText(getSelectedInvoice().getInvoiceAccount()));
                break;
        }

        presenter.updateInvoiceItem(request);
    }

    @Override
    protected void onLazyLoad() {
        // presenter is assigned only here, so presenter calls made from dialogs and clicks depend
        // on this having run first.
        presenter = new InvoiceCenterItemDetailPresenter(this);
    }

    @Override
    public void showPb() {
        showLoading();
    }

    @Override
    public void deleteInvoiceSuccess() {
        showToast(getString(R.string.delete_invoice_success));
        // Leaves this screen once the delete has gone through.
        getActivity().onBackPressed();
    }

    @Override
    public void initView() {
        binding.setActivity(getActivity());
        binding.setTitle(getString(R.string.fill_order_invoice_title));
        // Editing shows firstGroup and hides the single firstButton; creating does the opposite.
        if (invoiceBean != null) {
            binding.firstGroup.setVisibility(View.VISIBLE);
            binding.firstButton.setVisibility(View.GONE);
        } else {
            binding.firstGroup.setVisibility(View.GONE);
            binding.firstButton.setVisibility(View.VISIBLE);
        }
        // Only the second appended segment gets the click span, drawn in color_EF2F2F and
        // underlined; the notice dialog is built on the first tap and reused after that.
        SpanUtils.with(binding.sixthTextView)
                .append("我已阅读并同意")
                .append("《增值税专用发票协议书》")
                .setClickSpan(ColorUtils.getColor(R.color.color_EF2F2F), true, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (noticeDialog == null) {
                            noticeDialog = InvoiceNoticeDialog.newInstance();
                            noticeDialog.setContentRes(R.string.invoice_center_detail_tip4,
                                    R.string.invoice_center_detail_tip6,
                                    R.string.invoice_center_detail_tip5);
                        }
                        noticeDialog.show(getChildFragmentManager(), null);
                    }
                }).create();
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> onInvoiceTypeChanged(group, checkedId));
        // The VAT button stays clickable and is only greyed out; the real block is in
        // onInvoiceTypeChanged.
        if (!allowVatInvoice) {
            binding.secondRadioButton.setTextColor(ColorUtils.getColor(R.color.color_B2B2B2));
        }
        // Each button ignores repeat taps within 1000 ms, so a double tap cannot send two save or
        // delete requests.
        ClickUtils.applySingleDebouncing(binding.textDrawable,
                1000,
                view -> onNoticeClick(view));
        ClickUtils.applySingleDebouncing(binding.firstButton,
                1000,
                view -> onSubmitClick(view));
        ClickUtils.applySingleDebouncing(binding.thirdButton,
                1000,
                view -> onSaveClick(view));
        ClickUtils.applySingleDebouncing(binding.secondButton,
                1000,
                view -> onDeleteClick(view));
        // Unregistered in onDestroyView against the same activity's window.
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), height -> onKeyboardHeightChanged(height));

        setupViewPager();
    }

    private void setupViewPager() {
        pagerAdapter = new InvoiceCenterViewPagerAdapter(getChildFragmentManager(), invoiceBean);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Forces a new layout pass so the pager is measured again for the page just shown.
                binding.viewPager.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The radio button is checked 300 ms later through handler, and checking it fires the
        // radio group listener, which moves the pager and toggles secondGroup. An existing type-4
        // invoice starts on VAT; any other existing invoice and any new entry start on the first
        // radio button.
        if (invoiceBean != null && invoiceBean.getInvoiceType() == 4) {
            handler.postDelayed(() -> checkVatRadio(), 300);
        } else if (invoiceBean != null) {
            handler.postDelayed(() -> checkNormalRadio(), 300);
        } else {
            handler.postDelayed(() -> checkDefaultRadio(), 300);
        }
    }

    private void onInvoiceTypeChanged(RadioGroup group, int checkId) {
        switch (checkId) {
            case R.id.rb_normal:
                binding.viewPager.setCurrentItem(0);
                binding.secondGroup.setVisibility(View.GONE);
                break;
            case R.id.rb_vat:
                // Calling check on the group fires this listener again with rb_normal, so the
                // pager goes back to page 0 and secondGroup is hidden before the toast appears.
                if (!allowVatInvoice) {
                    binding.radioGroup.check(R.id.rb_normal);
                    showToast(getString(R.string.cant_create_vat_invoice));
                } else {
                    binding.viewPager.setCurrentItem(1);
                    binding.secondGroup.setVisibility(View.VISIBLE);
                }

                break;
        }
    }

    private void onNoticeClick(View view) {
        // Builds a new dialog on every tap, unlike the agreement link, which reuses noticeDialog.
        InvoiceNoticeDialog.newInstance().show(getChildFragmentManager(), null);
    }

    /**
     * Does the same as onSaveClick; this one is wired to firstButton, which only create mode
     * shows.
     */
    private void onSubmitClick(View view) {
        FillOrderInvoiceBean target = getSelectedInvoice();
        if (target != null) {
            saveOrupdate();
        }
    }

    private void onSaveClick(View view) {
        FillOrderInvoiceBean target = getSelectedInvoice();
        if (target != null) {
            saveOrupdate();
        }
    }

    private void onDeleteClick(View view) {
        deleteInvoice();
    }

    // Once the soft keyboard is hidden, move focus away from the input fields
    private void onKeyboardHeightChanged(int height) {
        // Any reported height below 10 counts as the keyboard being closed.
        if (height < 10) {
            binding.footerLayout.requestFocus();
        }
    }

    @Override
    public PublishSubject<ActivityLifeCycleEvent> provideLifecycleSubject() {
        // Throws ClassCastException unless the host activity is an ISupportBaseActivity.
        return ((ISupportBaseActivity) getActivity()).lifecycleSubject;
    }

    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor view yet, and then nothing is
        // hidden.
        View view = getActivity().getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        invoiceBean = bundle.getParcelable(ARG_INVOICE_DATA);
        // Defaults to true when the argument is missing.
        allowVatInvoice = bundle.getBoolean(ARG_ALLOW_VAT_INVOICE, true);
        // An existing type-4 invoice always allows VAT; otherwise onInvoiceTypeChanged would
        // switch its preselected VAT radio back to normal.
        if(invoiceBean!=null&&invoiceBean.getInvoiceType()==4){
            allowVatInvoice = true;
        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initView so the keyboard listener does not outlive this
        // view.
        KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any keyboard the form fields left open when the fragment is destroyed.
        hideKeyboard();
    }

    @Override
    public void onError(ApiException e) {
        // The exception's display message is shown as the toast text without changes.
        showToast(e.getDisplayMessage());
    }

    @Override
    public void updateInvoiceSuccess() {
        // Leaves this screen after the presenter reports a successful save; unlike delete, no
        // toast is shown.
        getActivity().onBackPressed();
    }
}
