/*
 * Edits the user's invoice qualification: it loads the saved invoice, checks each field when it
 * loses focus, looks up a taxpayer number from the company name, and saves the form through
 * MineViewmodel. initData wires the views, starts the load and observes three results: the loaded
 * invoice, the save result and the tax-code lookup. The invoice id and four region codes are
 * shared state. They are filled by onInvoiceLoaded or by the handler for the address-pick bus tag,
 * and onClick reads them when it builds the save request. That handler only fires while the
 * fragment is registered with BusUtils, which onCreate, onHiddenChanged and onDestroy manage.
 */
package com.talveren.greemall2.mine.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseModelFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.entity.TitleBean;
import com.talveren.greemall2.bean.request.InvoiceRequest;
import com.talveren.greemall2.bean.request.TaxCodeRequest;
import com.talveren.greemall2.bean.response.InvoiceResponse;
import com.talveren.greemall2.bean.response.ModifyInvoiceResponse;
import com.talveren.greemall2.bean.response.TaxCodeResponse;
import com.talveren.greemall2.bean.response.object.AddressInfoBean;
import com.talveren.greemall2.databinding.FragmentInvoiceBinding;
import com.talveren.greemall2.mine.diaolog.AreaSelectDialog;
import com.talveren.greemall2.mine.diaolog.InvoiceDialog;
import com.talveren.greemall2.mine.viewmodel.MineViewmodel;

public class InvoiceFragment extends IBaseModelFragment<MineViewmodel, FragmentInvoiceBinding> {

    /**
     * Stays null until a non-null invoice is loaded, and is copied into the save request only when
     * it is non-empty.
     */
    private String invoiceId;
    /**
     * These four region codes start from the loaded invoice and are replaced when an area is
     * picked. They are sent on save as they stand, so they stay null if neither source ran.
     */
    private String provinceCode;
    private String cityCode;
    private String countyCode;
    private String townCode;
    /**
     * Created on the first tap and reused for later taps.
     */
    private AreaSelectDialog areaDialog;

    public static InvoiceFragment newInstance() {
        Bundle args = new Bundle();
        InvoiceFragment fragment = new InvoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_invoice;
    }

    @Override
    protected Class<MineViewmodel> getViewModelClass() {
        return MineViewmodel.class;
    }

    @Override
    public void initData() {
        // 设置标题栏
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.mine_invoice_qualification));
        titleBean.setShowLine(false);
        titleBean.setOnBackCallBack(() -> closeActivity());
        binding.setTitleBean(titleBean);
        
        binding.setFragment(this);//绑定fragment
        binding.setChecked(false);//默认确认信息按钮
        // The binding's checked variable starts false on the line above and then follows the
        // checkbox through onSwitchChanged.
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onSwitchChanged(buttonView, isChecked));
        // receiverEdit cannot be typed into. Its text is set by the address-pick handler, and a
        // tap opens the area dialog instead of the keyboard.
        binding.receiverEdit.setFocusableInTouchMode(false);
        binding.receiverEdit.setKeyListener(null);
        binding.receiverEdit.setOnClickListener(this::showAreaDialog);

        // 设置输入框焦点变化监听器
        bindFocusListeners();
        
        //请求发票信息
        viewModel.loadInvoice(UserSession.getUserId());

        //观察数据变化以更新UI
        viewModel.getInvoice().observe(this, this::onInvoiceLoaded);
        // Each observer is bound to this fragment's lifecycle, so results only reach the views
        // while the fragment is active.
        viewModel.getSaveInvoiceResult().observe(this, this::onSaveResult);
        viewModel.getTaxCode().observe(this, this::onTaxCodeLoaded);
    }

    // ===== Helper Methods =====

    private void closeActivity() {
        // Finishes the host activity, not just this fragment.
        getActivity().finish();
    }

    private void onSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        binding.setChecked(isChecked);
    }

    private void showAreaDialog(View view) {
        if (areaDialog == null) {
            areaDialog = AreaSelectDialog.newInstance();
        }
        // Stops a second tap from showing the same dialog instance twice.
        if (areaDialog.isAdded()) {
            return;
        }
        areaDialog.show(getChildFragmentManager(), null);
        // Runs the show transaction at once, so isAdded() is already true if the user taps again
        // before the next frame.
        getChildFragmentManager().executePendingTransactions();
    }

    private void onInvoiceLoaded(InvoiceResponse response) {
        if (response != null) {
            invoiceId=response.getId();
            // Keeping the loaded codes means a save without reopening the area picker sends the
            // stored region back unchanged.
            provinceCode=response.getProvinceCode();
            cityCode=response.getCityCode();
            countyCode=response.getCountyCode();
            townCode=response.getTownCode();
            binding.setInvoiceResponse(response);
        }
    }

    private void onSaveResult(ModifyInvoiceResponse response) {
        // Only the exact flag "success" counts. A null response, a null flag or any other value
        // shows the failure toast and keeps the screen open.
        if (response != null && response.getFlag() != null && "success".equals(response.getFlag())) {

            // The listener is detached before finishing, so a focus loss while the screen closes
            // cannot run validateCompanyNameOnFocus and start another tax-code query.
            binding.bankAccountEdit.setOnFocusChangeListener(null);
            ToastUtils.showShort(getText(R.string.save_success));
            getActivity().finish();
        } else {
            ToastUtils.showShort(getText(R.string.save_fail));
        }
    }

    private void onTaxCodeLoaded(TaxCodeResponse response) {
        // A found code overwrites addressEdit, which is the field validated as the taxpayer number
        // and sent as invoiceTaxpayer. An empty or missing code leaves the field as typed and
        // shows the not-found toast.
        if (response != null && !TextUtils.isEmpty(response.getTaxCode())) {
            binding.addressEdit.setText(response.getTaxCode());
        } else {
            ToastUtils.showShort(getString(R.string.invoice_no_find));
        }
    }

    /**
     * Dispatches by view id: the save button and the invoice-confirmation text. Any other id does
     * nothing.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_save) {
            // 保存发票信息
            if (validateForm()) {
                InvoiceRequest request = new InvoiceRequest();
                // Without a loaded invoice the request carries no id.
                if (!TextUtils.isEmpty(invoiceId)) {
                    request.setId(invoiceId);
                }
                request.setUserId(UserSession.getUserId());
                // Fields map to the request in the order of validateForm. bankAccountEdit is the
                // invoice title, addressEdit the taxpayer number, taxNumberEdit the registered
                // address and phoneEdit the registered phone. bankNameEdit is the bank and
                // invoiceTitleEdit the account. contentEdit, amountEdit and emailEdit are the
                // ticket name, mobile and address. Values are sent untrimmed, though validation
                // trims them.
                request.setInvoiceTitle(binding.bankAccountEdit.getText().toString());
                request.setInvoiceTaxpayer(binding.addressEdit.getText().toString());
                request.setRegisteredTelephone(binding.phoneEdit.getText().toString());
                request.setRegisteredAddress(binding.taxNumberEdit.getText().toString());
                request.setBank(binding.bankNameEdit.getText().toString());
                request.setAccount(binding.invoiceTitleEdit.getText().toString());
                request.setTicketName(binding.contentEdit.getText().toString());
                request.setTicketMobile(binding.amountEdit.getText().toString());
                request.setTicketAddress(binding.emailEdit.getText().toString());
                // The region codes come from onInvoiceLoaded or onDeliveryChooseFinish, whichever
                // ran last.
                request.setCityCode(cityCode);
                request.setProvinceCode(provinceCode);
                request.setCountyCode(countyCode);
                request.setTownCode(townCode);
                // 发送保存请求
                viewModel.saveInvoice(request);
            }
        } else if (id == R.id.tv_invoice_confirmation) {
            // 显示发票确认对话框
            InvoiceDialog dialog = new InvoiceDialog(getContext());
            // Each tap builds a new dialog instance.
            dialog.show();
        }
    }


    /**
     * 绑定所有输入框的焦点变化监听器
     */
    private void bindFocusListeners() {
        // 公司名称失去焦点时查询税号
        binding.bankAccountEdit.setOnFocusChangeListener((v, hasFocus) -> validateCompanyNameOnFocus(v, hasFocus));

        // 纳税人识别号校验
        binding.addressEdit.setOnFocusChangeListener((v, hasFocus) -> validateTaxpayerOnFocus(v, hasFocus));

        // 注册地址校验
        binding.taxNumberEdit.setOnFocusChangeListener((v, hasFocus) -> validateRegisteredAddressOnFocus(v, hasFocus));

        // 注册电话校验
        binding.phoneEdit.setOnFocusChangeListener((v, hasFocus) -> validateRegisteredPhoneOnFocus(v, hasFocus));

        // 开户银行校验
        binding.bankNameEdit.setOnFocusChangeListener((v, hasFocus) -> validateBankOnFocus(v, hasFocus));

        // 银行账号校验
        binding.invoiceTitleEdit.setOnFocusChangeListener((v, hasFocus) -> validateAccountOnFocus(v, hasFocus));

        // 提票员姓名校验
        binding.contentEdit.setOnFocusChangeListener((v, hasFocus) -> validateTakerNameOnFocus(v, hasFocus));

        // 提票员电话校验
        binding.amountEdit.setOnFocusChangeListener((v, hasFocus) -> validateTakerPhoneOnFocus(v, hasFocus));

        // 提票员地区校验
        binding.receiverEdit.setOnFocusChangeListener((v, hasFocus) -> validateTakerAreaOnFocus(v, hasFocus));

        // 提票员详细地址校验
        binding.emailEdit.setOnFocusChangeListener((v, hasFocus) -> validateTakerAddressOnFocus(v, hasFocus));
    }

    // ====== 各个字段的焦点变化验证方法 ======

    /**
     * 公司名称焦点变化验证 - 查询纳税人识别号
     */
    private void validateCompanyNameOnFocus(View v, boolean hasFocus) {
        String companyName = binding.bankAccountEdit.getText().toString().trim();

        // This runs only on blur with non-blank text. A trimmed length of 5 to 30 inclusive starts
        // a tax-code lookup. For example, a 4-character name shows the name error and sends no
        // request.
        if (!hasFocus && !TextUtils.isEmpty(companyName)) {
            // 先验证长度，再查询
            if (!TextUtils.isEmpty(companyName) && companyName.length() >= 5 && companyName.length() <= 30) {
                requestTaxCode();
            } else {
                ToastUtils.showShort(R.string.mine_invoice_error_name);
            }
        }
    }

    /**
     * 纳税人识别号焦点变化验证
     */
    private void validateTaxpayerOnFocus(View v, boolean hasFocus) {
        String taxpayerNumber = binding.addressEdit.getText().toString().trim();

        if (!hasFocus && !TextUtils.isEmpty(taxpayerNumber)) {
            // Like every blur check below, this fires only when the field loses focus with text.
            // Empty fields are left to validateForm. The accepted length is 15 to 20 inclusive, so
            // 18 characters pass and 14 show the error.
            if (TextUtils.isEmpty(taxpayerNumber) || taxpayerNumber.length() < 15 || taxpayerNumber.length() > 20) {
                ToastUtils.showShort(R.string.mine_invoice_error_number);
            }
        }
    }

    /**
     * 注册地址焦点变化验证
     */
    private void validateRegisteredAddressOnFocus(View v, boolean hasFocus) {
        String registeredAddress = binding.taxNumberEdit.getText().toString().trim();

        if (!hasFocus && !TextUtils.isEmpty(registeredAddress)) {
            // The accepted length is 8 to 80 characters after trimming.
            if (TextUtils.isEmpty(registeredAddress) || registeredAddress.length() < 8 || registeredAddress.length() > 80) {
                ToastUtils.showShort(R.string.mine_invoice_error_address);
            }
        }
    }

    /**
     * 注册电话焦点变化验证
     */
    private void validateRegisteredPhoneOnFocus(View v, boolean hasFocus) {
        String registeredPhone = binding.phoneEdit.getText().toString().trim();

        if (!hasFocus && !TextUtils.isEmpty(registeredPhone)) {
            // Only the length, 10 to 15, is checked here. Any characters, including letters, pass.
            if (TextUtils.isEmpty(registeredPhone) || registeredPhone.length() < 10 || registeredPhone.length() > 15) {
                ToastUtils.showShort(R.string.mine_invoice_error_phone);
            }
        }
    }

    /**
     * 开户银行焦点变化验证
     */
    private void validateBankOnFocus(View v, boolean hasFocus) {
        String bankName = binding.bankNameEdit.getText().toString().trim();

        if (!hasFocus && !TextUtils.isEmpty(bankName)) {
            // The accepted length is 4 to 80 characters after trimming.
            if (TextUtils.isEmpty(bankName) || bankName.length() < 4 || bankName.length() > 80) {
                ToastUtils.showShort(R.string.mine_invoice_error_bank);
            }
        }
    }

    /**
     * 银行账号焦点变化验证
     */
    private void validateAccountOnFocus(View v, boolean hasFocus) {
        String account = binding.invoiceTitleEdit.getText().toString().trim();

        if (!hasFocus && !TextUtils.isEmpty(account)) {
            // The accepted length is 6 to 20 characters after trimming.
            if (TextUtils.isEmpty(account) || account.length() < 6 || account.length() > 20) {
                ToastUtils.showShort(R.string.mine_invoice_error_account);
            }
        }
    }

    /**
     * 提票员姓名焦点变化验证
     */
    private void validateTakerNameOnFocus(View v, boolean hasFocus) {
        String takerName = binding.contentEdit.getText().toString().trim();

        if (!hasFocus && !TextUtils.isEmpty(takerName)) {
            // The accepted length is 2 to 30 characters after trimming.
            if (TextUtils.isEmpty(takerName) || takerName.length() < 2 || takerName.length() > 30) {
                ToastUtils.showShort(R.string.mine_invoice_error_taker);
            }
        }
    }

    /**
     * 提票员电话焦点变化验证
     */
    private void validateTakerPhoneOnFocus(View v, boolean hasFocus) {
        String takerPhone = binding.amountEdit.getText().toString().trim();

        if (!hasFocus && !TextUtils.isEmpty(takerPhone)) {
            // The pattern needs exactly 11 digits: a leading 1, then 3 to 9, then nine more
            // digits. A string whose second digit is 2, or that has 10 or 12 digits, fails.
            if (TextUtils.isEmpty(takerPhone) || !RegexUtils.isMatch("^1[3-9]\\d{9}$", takerPhone)) {
                ToastUtils.showShort(R.string.mine_invoice_error_taker_phone);
            }
        }
    }

    /**
     * 提票员地区焦点变化验证
     */
    private void validateTakerAreaOnFocus(View v, boolean hasFocus) {
        String takerArea = binding.receiverEdit.getText().toString().trim();

        if (!hasFocus && !TextUtils.isEmpty(takerArea)) {
            // receiverEdit is not focusable in touch mode, so this listener may rarely see a focus
            // change.
            if (TextUtils.isEmpty(takerArea)) {
                ToastUtils.showShort(R.string.mine_invoice_error_taker_area);
            }
        }
    }

    /**
     * 提票员详细地址焦点变化验证
     */
    private void validateTakerAddressOnFocus(View v, boolean hasFocus) {
        String takerAddress = binding.emailEdit.getText().toString().trim();

        if (!hasFocus && !TextUtils.isEmpty(takerAddress)) {
            // The accepted length is 1 to 50 characters after trimming.
            if (TextUtils.isEmpty(takerAddress) || takerAddress.length() < 1 || takerAddress.length() > 50) {
                ToastUtils.showShort(R.string.mine_invoice_error_taker_address);
            }
        }
    }

    /**
     * 请求税号查询
     */
    private void requestTaxCode() {
        TaxCodeRequest request = new TaxCodeRequest();
        // The name is re-read and trimmed here, so the query uses the same text that passed the
        // 5-to-30 check.
        request.setCompanyName(binding.bankAccountEdit.getText().toString().trim());
        viewModel.loadTaxCode(request);
    }

    /**
     * 验证所有字段
     */
    private boolean validateForm() {
        // 公司名称验证
        String companyName = binding.bankAccountEdit.getText().toString().trim();
        // The checks run top to bottom and return at the first failure, so the user sees one toast
        // naming the earliest bad field. The bounds match the blur validators, and unlike those,
        // empty fields fail here.
        if (TextUtils.isEmpty(companyName) || companyName.length() < 5 || companyName.length() > 30) {
            ToastUtils.showShort(R.string.mine_invoice_error_name);
            return false;
        }

        // 纳税人识别号验证
        String taxpayerNumber = binding.addressEdit.getText().toString().trim();
        if (TextUtils.isEmpty(taxpayerNumber) || taxpayerNumber.length() < 15 || taxpayerNumber.length() > 20) {
            ToastUtils.showShort(R.string.mine_invoice_error_number);
            return false;
        }

        // 注册地址验证
        String registeredAddress = binding.taxNumberEdit.getText().toString().trim();
        if (TextUtils.isEmpty(registeredAddress) || registeredAddress.length() < 8 || registeredAddress.length() > 80) {
            ToastUtils.showShort(R.string.mine_invoice_error_address);
            return false;
        }

        // 注册电话验证
        String registeredPhone = binding.phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(registeredPhone) || registeredPhone.length() < 10 || registeredPhone.length() > 15) {
            ToastUtils.showShort(R.string.mine_invoice_error_phone);
            return false;
        }

        // 开户银行验证
        String bankName = binding.bankNameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(bankName) || bankName.length() < 4 || bankName.length() > 80) {
            ToastUtils.showShort(R.string.mine_invoice_error_bank);
            return false;
        }

        // 银行账号验证
        String account = binding.invoiceTitleEdit.getText().toString().trim();
        if (TextUtils.isEmpty(account) || account.length() < 6 || account.length() > 20) {
            ToastUtils.showShort(R.string.mine_invoice_error_account);
            return false;
        }

        // 提票员姓名验证
        String takerName = binding.contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(takerName) || takerName.length() < 2 || takerName.length() > 30) {
            ToastUtils.showShort(R.string.mine_invoice_error_taker);
            return false;
        }

        // 提票员电话验证
        String takerPhone = binding.amountEdit.getText().toString().trim();
        if (TextUtils.isEmpty(takerPhone) || !RegexUtils.isMatch("^1[3-9]\\d{9}$", takerPhone)) {
            ToastUtils.showShort(R.string.mine_invoice_error_taker_phone);
            return false;
        }

        // 提票员地区验证
        String takerArea = binding.receiverEdit.getText().toString().trim();
        // The area is only required to be non-empty. Its codes are not checked.
        if (TextUtils.isEmpty(takerArea)) {
            ToastUtils.showShort(R.string.mine_invoice_error_taker_area);
            return false;
        }

        // 提票员详细地址验证
        String takerAddress = binding.emailEdit.getText().toString().trim();
        if (TextUtils.isEmpty(takerAddress) || takerAddress.length() < 1 || takerAddress.length() > 50) {
            ToastUtils.showShort(R.string.mine_invoice_error_taker_address);
            return false;
        }

        // Reached only when all ten fields pass, and onClick sends the save request only in this
        // case.
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate lets address picks arrive while the fragment exists. onDestroy
        // undoes it.
        BusUtils.register(this);
    }

    /**
     * Handles events posted under this tag. The picked codes overwrite those from the loaded
     * invoice, so a save after a pick sends the new region.
     */
    @BusUtils.Bus(tag = "pro_detail_address_pick_finish")
    public void onDeliveryChooseFinish(AddressInfoBean addressInfoBean) {
        if (addressInfoBean != null) {
            provinceCode = addressInfoBean.getProvinceCode();
            cityCode = addressInfoBean.getCityCode();
            // The bean's getCountryCode() value is stored as countyCode.
            countyCode = addressInfoBean.getCountryCode();
            townCode = addressInfoBean.getTownCode();
            binding.receiverEdit.setText(addressInfoBean.getAddress());
        }
        // The dialog is dismissed even when the bean is null, so the codes are unchanged.
        if (areaDialog != null) {
            areaDialog.dismiss();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hidden fragment stops receiving address picks and registers again when it is shown.
        if (hidden) {
            BusUtils.unregister(this);
        } else {
            BusUtils.register(this);
        }
    }
}
