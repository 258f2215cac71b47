/*
 * Collects the header details of an invoice as one of two types: personal (type 2, title only) or
 * company (type 3, with name, tax number and optional address, phone, bank and account).
 * newInstance stores an optional prefill bean in the arguments, and onCreate reads it back and
 * creates a QueryTaxPresenter. initData then selects the type, prefills the form, and attaches
 * focus listeners and input filters. Leaving a field validates it and shows a toast on failure,
 * and leaving a valid company name starts a tax code query that reports to onQuerySuccess or
 * onError. buildInvoiceBean checks the selected type's fields again and returns a new bean, or
 * null on the first failure.
 */
package com.talveren.greemall2.invoice_center.view.fragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseFragment;
import com.talveren.greemall2.bean.response.object.FillOrderInvoiceBean;
import com.talveren.greemall2.fillorder.mvp.FillOrderContract;
import com.talveren.greemall2.fillorder.mvp.QueryTaxPresenter;
import com.talveren.greemall2.databinding.InvoiceCenterNormalDetailBinding;
import com.talveren.greemall2.utils.TextInputFilter;

/**
 * Implements QueryTaxCodeView so that the presenter created in onCreate can report query results
 * back into this fragment.
 */
public class InvoiceCenterNormalFragment extends IBaseFragment<InvoiceCenterNormalDetailBinding> implements FillOrderContract.QueryTaxCodeView {
    /**
     * newInstance writes the prefill bean under this key, and onCreate reads it back.
     */
    private static final String INVOICE_DATA_KEY = "invoice_data";

    /**
     * Prefill data from the arguments, possibly null. Only initData and fillForm read it, and
     * buildInvoiceBean never writes to it.
     */
    private FillOrderInvoiceBean invoiceBean;
    /**
     * Created in onCreate with this fragment as its view. Only onCompanyNameFocusChanged calls it.
     */
    private QueryTaxPresenter presenter;

    /**
     * Replaces the characters at indices 3 to 6 with '*' and keeps the rest. Null or empty text,
     * or text of 3 characters or fewer, comes back unchanged. For example, "ABCDEFGHIJ" becomes
     * "ABC****HIJ", and "ABCDE" becomes "ABC**" because masking stops at the end of the text.
     */
    @Deprecated
    private String maskMiddle(String text) {
        if (!TextUtils.isEmpty(text) && text.length() > 3) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (i >= 3 && i <= 6) {
                    stringBuilder.append('*');
                } else {
                    stringBuilder.append(c);
                }
            }
            text = stringBuilder.toString();
        }
        return text;
    }

    /**
     * Fails with a toast when the personal title is empty or only whitespace, or when its trimmed
     * length is outside 2 to 30. For example, " A " trims to length 1 and fails. The
     * LengthFilter(30) set in initData already caps the untrimmed text.
     */
    private boolean checkTitle() {
        if (TextUtils.isEmpty(binding.etInvoiceCenterPersonalTitle.getText()) || TextUtils.isEmpty(binding.etInvoiceCenterPersonalTitle.getText().toString().trim())) {
            showToast(getString(R.string.invoice_center_detail_tip7));
            return false;
        } else {
            if (!(binding.etInvoiceCenterPersonalTitle.getText().toString().trim().length() >= 2 && binding.etInvoiceCenterPersonalTitle.getText().toString().trim().length() <= 30)) {
                showToast(getString(R.string.invoices_title_limit2));
                return false;
            }
        }
        return true;
    }

    /**
     * Works like checkTitle but requires a trimmed length of 5 to 30. This field has no
     * LengthFilter, so a 31-character name can be typed and is rejected only here.
     */
    private boolean checkCompanyName() {
        if (TextUtils.isEmpty(binding.etInvoiceCenterCompanyName.getText()) || TextUtils.isEmpty(binding.etInvoiceCenterCompanyName.getText().toString().trim())) {
            showToast(getString(R.string.invoice_center_detail_tip7));
            return false;
        } else {
            if (!(binding.etInvoiceCenterCompanyName.getText().toString().trim().length() >= 5 && binding.etInvoiceCenterCompanyName.getText().toString().trim().length() <= 30)) {
                showToast(getString(R.string.invoices_title_limit5));
                return false;
            }
        }
        return true;
    }

    /**
     * Accepts 15 to 20 trimmed characters, so an 18-character value passes and a 14-character one
     * fails. Only the length is tested, not which characters are used.
     */
    private boolean checkTaxNumber() {
        if (TextUtils.isEmpty(binding.etInvoiceCenterTaxNumber.getText()) || TextUtils.isEmpty(binding.etInvoiceCenterTaxNumber.getText().toString().trim())) {
            showToast("请输入纳税人识别号");
            return false;
        } else {
            if (!(binding.etInvoiceCenterTaxNumber.getText().toString().trim().length() >= 15 && binding.etInvoiceCenterTaxNumber.getText().toString().trim().length() <= 20)) {
                showToast("纳税人识别号限15-20个字");
                return false;
            }
        }
        return true;
    }

    /**
     * Unlike the title checks, the empty case and the out-of-range case share one toast. Both
     * callers skip this method when the field is empty, so the empty branch can only fire for
     * whitespace-only text.
     */
    private boolean checkAddress() {
        if (TextUtils.isEmpty(binding.etInvoiceCenterAddress.getText()) || TextUtils.isEmpty(binding.etInvoiceCenterAddress.getText().toString().trim())
                || (binding.etInvoiceCenterAddress.getText().toString().trim().length() < 8 || binding.etInvoiceCenterAddress.getText().toString().trim().length() > 80)) {
            showToast("注册地址限8-80个字");
            return false;
        }
        return true;
    }

    /**
     * Tests only the trimmed length, 10 to 15 characters, not whether the characters are digits.
     */
    private boolean checkPhone() {
        if (TextUtils.isEmpty(binding.etInvoiceCenterPhone.getText()) || TextUtils.isEmpty(binding.etInvoiceCenterPhone.getText().toString().trim())
                || (binding.etInvoiceCenterPhone.getText().toString().trim().length() < 10 || binding.etInvoiceCenterPhone.getText().toString().trim().length() > 15)) {
            showToast("公司电话限10-15个字");
            return false;
        }
        return true;
    }

    /**
     * Needs 4 to 80 trimmed characters, matching the LengthFilter(80) on this field.
     */
    private boolean checkBank() {
        if (TextUtils.isEmpty(binding.etInvoiceCenterBank.getText()) || TextUtils.isEmpty(binding.etInvoiceCenterBank.getText().toString().trim())
                || (binding.etInvoiceCenterBank.getText().toString().trim().length() < 4 || binding.etInvoiceCenterBank.getText().toString().trim().length() > 80)) {
            showToast("开户银行限4-80个字");
            return false;
        }
        return true;
    }

    /**
     * Needs 6 to 30 trimmed characters. Only the length is tested.
     */
    private boolean checkBankAccount() {
        if (TextUtils.isEmpty(binding.etInvoiceCenterBankAccount.getText()) || TextUtils.isEmpty(binding.etInvoiceCenterBankAccount.getText().toString().trim())
                || (binding.etInvoiceCenterBankAccount.getText().toString().trim().length() < 6 || binding.etInvoiceCenterBankAccount.getText().toString().trim().length() > 30)) {
            showToast("银行账户限6-30位数字");
            return false;
        }
        return true;
    }

    @Override
    public void initData() {
        // The listener is registered before check() so that this first check already runs
        // onInvoiceTypeChanged and sets the visibility of llInvoiceCenterCompany and llInvoiceCenterPersonal.
        binding.rgInvoiceCenterType.setOnCheckedChangeListener((group, checkedId) -> onInvoiceTypeChanged(group, checkedId));
        // Selects personal by default. Prefilled data below may then switch to company, which runs
        // the listener again and swaps the panels.
        binding.rgInvoiceCenterType.check(R.id.rb_personal);
        if (invoiceBean != null) {
            // Any type other than 3, including unknown values, falls back to rbPersonal, the same as type
            // 2.
            if (invoiceBean.getInvoiceType() == 3) {
                binding.rbCompany.setChecked(true);
            } else if (invoiceBean.getInvoiceType() == 2) {
                binding.rbPersonal.setChecked(true);
            } else {
                binding.rbPersonal.setChecked(true);
            }
            // Fills both panels whatever type was chosen, so switching types later still shows the
            // stored values.
            fillForm();
        }

        // Each listener validates when its field loses focus. Title, company name and tax number
        // are checked even when empty, while the other four are checked only when they contain
        // text.
        binding.etInvoiceCenterPersonalTitle.setOnFocusChangeListener((view, hasFocus) -> onTitleFocusChanged(view, hasFocus));
        binding.etInvoiceCenterCompanyName.setOnFocusChangeListener((view, hasFocus) -> onCompanyNameFocusChanged(view, hasFocus));
        binding.etInvoiceCenterTaxNumber.setOnFocusChangeListener((view, hasFocus) -> onTaxNumberFocusChanged(view, hasFocus));
        binding.etInvoiceCenterAddress.setOnFocusChangeListener((view, hasFocus) -> onAddressFocusChanged(view, hasFocus));
        binding.etInvoiceCenterPhone.setOnFocusChangeListener((view, hasFocus) -> onPhoneFocusChanged(view, hasFocus));
        binding.etInvoiceCenterBank.setOnFocusChangeListener((view, hasFocus) -> onBankFocusChanged(view, hasFocus));
        binding.etInvoiceCenterBankAccount.setOnFocusChangeListener((view, hasFocus) -> onBankAccountFocusChanged(view, hasFocus));

        // The length cap of 30 matches the upper bound in checkTitle.
        InputFilter titleFilters[] = {new TextInputFilter(), new InputFilter.LengthFilter(30)};
        binding.etInvoiceCenterPersonalTitle.setFilters(titleFilters);
        // etInvoiceCenterCompanyName has no LengthFilter, so its 30-character limit is enforced only by checkCompanyName.
        // etInvoiceCenterTaxNumber, etInvoiceCenterPhone and etInvoiceCenterBankAccount get no filters here.
        InputFilter companyNameFilters[] = {new TextInputFilter()};
        binding.etInvoiceCenterCompanyName.setFilters(companyNameFilters);
        InputFilter addressFilters[] = {new TextInputFilter(), new InputFilter.LengthFilter(80)};
        binding.etInvoiceCenterAddress.setFilters(addressFilters);
        InputFilter bankFilters[] = {new TextInputFilter(), new InputFilter.LengthFilter(80)};
        binding.etInvoiceCenterBank.setFilters(bankFilters);
    }

    /**
     * 发票抬头类型转换
     */
    private void onInvoiceTypeChanged(RadioGroup group, int checkedId) {
        // Any other id leaves the visibility of llInvoiceCenterCompany and llInvoiceCenterPersonal unchanged.
        switch (checkedId) {
            // Shows only the company fields; the personal title keeps its text while hidden.
            case R.id.rb_company:
                binding.llInvoiceCenterPersonal.setVisibility(View.GONE);
                binding.llInvoiceCenterCompany.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_personal:
                binding.llInvoiceCenterPersonal.setVisibility(View.VISIBLE);
                binding.llInvoiceCenterCompany.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 个人抬头输入框失去焦点时校验
     */
    private void onTitleFocusChanged(View v, boolean hasFocus) {
        // The boolean result is ignored here; the toast is the only effect.
        if (!hasFocus) {
            checkTitle();
        }
    }

    /**
     * 公司抬头输入框失去焦点时校验，通过后查询纳税人识别号
     */
    private void onCompanyNameFocusChanged(View v, boolean hasFocus) {
        // A failing name check sends no tax code query.
        if (!hasFocus) {
            if (checkCompanyName()) {
                // This sends the untrimmed text, although the length check uses the trimmed text.
                // The result comes back through onQuerySuccess, which overwrites etInvoiceCenterTaxNumber.
                presenter.queryTaxCode(binding.etInvoiceCenterCompanyName.getText().toString());
            }
        }
    }

    /**
     * 企业税号输入框失去焦点时校验
     */
    private void onTaxNumberFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            checkTaxNumber();
        }
    }

    private void onAddressFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            // An empty optional field is skipped, so leaving a blank address shows no toast.
            if (!TextUtils.isEmpty(binding.etInvoiceCenterAddress.getText())) {
                checkAddress();
            }
        }
    }

    private void onPhoneFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            if (!TextUtils.isEmpty(binding.etInvoiceCenterPhone.getText())) {
                checkPhone();
            }
        }
    }

    private void onBankFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            if (!TextUtils.isEmpty(binding.etInvoiceCenterBank.getText())) {
                checkBank();
            }
        }
    }

    private void onBankAccountFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            if (!TextUtils.isEmpty(binding.etInvoiceCenterBankAccount.getText())) {
                checkBankAccount();
            }
        }
    }


    /**
     * invoice may be null; the fragment then opens without prefilled values.
     */
    public static InvoiceCenterNormalFragment newInstance(FillOrderInvoiceBean invoice) {
        // A null invoice is stored as null, so getParcelable in onCreate returns null and initData
        // skips prefilling.
        Bundle args = new Bundle();
        args.putParcelable(INVOICE_DATA_KEY, invoice);
        InvoiceCenterNormalFragment fragment = new InvoiceCenterNormalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void fillForm() {
        // Requires invoiceBean to be non-null; initData calls this only inside its null check.
        binding.etInvoiceCenterPersonalTitle.setText(invoiceBean.getInvoiceTitle());
        // The same title goes into both etInvoiceCenterPersonalTitle and etInvoiceCenterCompanyName, so it stays visible whichever type ends up
        // selected.
        binding.etInvoiceCenterCompanyName.setText(invoiceBean.getInvoiceTitle());
        binding.etInvoiceCenterTaxNumber.setText(invoiceBean.getInvoiceTaxPayer());
        binding.etInvoiceCenterAddress.setText(invoiceBean.getInvoiceAddress());
        binding.etInvoiceCenterPhone.setText(invoiceBean.getInvoiceTel());
        binding.etInvoiceCenterBank.setText(invoiceBean.getInvoiceBank());
        binding.etInvoiceCenterBankAccount.setText(invoiceBean.getInvoiceAccount());
    }

    @Override
    public int getLayoutId() {
        return R.layout.invoice_center_normal_detail;
    }

    @Override
    public PublishSubject<ActivityLifeCycleEvent> provideLifecycleSubject() {
        return null;
    }

    /**
     * This uses the same rbPersonal test as buildInvoiceBean: rbPersonal checked gives 2, anything else gives 3.
     */
    public int getInvoiceType() {
        if (binding.rbPersonal.isChecked()) {
            return 2;
        } else {
            return 3;
        }
    }

    public FillOrderInvoiceBean buildInvoiceBean() {
        // Stops at the first failing check, so at most one validation toast appears per call.
        if (binding.rbPersonal.isChecked()) {
            if (!checkTitle()) {
                return null;
            }
        } else {
            if (!checkCompanyName()) {
                return null;
            }

            if (!checkTaxNumber()) {
                return null;
            }

            // etInvoiceCenterAddress to etInvoiceCenterBankAccount are optional. An empty field is skipped, but whitespace-only text is not
            // empty here and then fails the trimmed length check.
            if (!TextUtils.isEmpty(binding.etInvoiceCenterAddress.getText()) && !checkAddress()) {
                return null;
            }

            if (!TextUtils.isEmpty(binding.etInvoiceCenterPhone.getText()) && !checkPhone()) {
                return null;
            }

            if (!TextUtils.isEmpty(binding.etInvoiceCenterBank.getText()) && !checkBank()) {
                return null;
            }

            if (!TextUtils.isEmpty(binding.etInvoiceCenterBankAccount.getText()) && !checkBankAccount()) {
                return null;
            }
        }

        // A fresh bean, not a copy of invoiceBean. A personal result holds only type, title and
        // content, and empty optional company fields stay unset. Texts are stored untrimmed even
        // though validation used trimmed lengths.
        FillOrderInvoiceBean result = new FillOrderInvoiceBean();
        if (binding.rbPersonal.isChecked()) {
            result.setInvoiceType(2);
            result.setInvoiceTitle(binding.etInvoiceCenterPersonalTitle.getText().toString());
        } else {
            result.setInvoiceType(3);
            result.setInvoiceTitle(binding.etInvoiceCenterCompanyName.getText().toString());
            result.setInvoiceTaxPayer(binding.etInvoiceCenterTaxNumber.getText().toString());
            if (!TextUtils.isEmpty(binding.etInvoiceCenterAddress.getText())) {
                result.setInvoiceAddress(binding.etInvoiceCenterAddress.getText().toString());
            }
            if (!TextUtils.isEmpty(binding.etInvoiceCenterPhone.getText())) {
                result.setInvoiceTel(binding.etInvoiceCenterPhone.getText().toString());
            }
            if (!TextUtils.isEmpty(binding.etInvoiceCenterBank.getText())) {
                result.setInvoiceBank(binding.etInvoiceCenterBank.getText().toString());
            }
            if (!TextUtils.isEmpty(binding.etInvoiceCenterBankAccount.getText())) {
                result.setInvoiceAccount(binding.etInvoiceCenterBankAccount.getText().toString());
            }
        }
        // Every result, personal or company, gets this same fixed content string.
        result.setInvoiceContent("商品明细");
        return result;
    }

    @Override
    public void onQuerySuccess(String number) {
        // This replaces whatever was typed into etInvoiceCenterTaxNumber, and the text is not revalidated until it loses
        // focus or the bean is built.
        binding.etInvoiceCenterTaxNumber.setText(number);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the prefill bean stored by newInstance; it is null when newInstance was given
        // null.
        invoiceBean = getArguments().getParcelable(INVOICE_DATA_KEY);
        // The presenter keeps this fragment as its view and calls onQuerySuccess or onError on it.
        presenter = new QueryTaxPresenter(this);
    }

    @Override
    public void onError(ApiException e) {
        // Shows the error's display message and leaves the tax number field unchanged.
        showToast(e.getDisplayMessage());
    }
}
