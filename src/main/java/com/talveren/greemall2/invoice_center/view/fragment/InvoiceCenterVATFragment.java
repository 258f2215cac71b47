/*
 * Collects the details for a VAT invoice in six text fields: title, taxpayer number, registered
 * address, company phone, bank and bank account. It checks each field when that field loses focus.
 * An invoice passed to newInstance travels through the fragment arguments, is read in onCreate and
 * fills the fields in initData. When the title field loses focus with a valid title, the presenter
 * looks up a taxpayer number, and onQuerySuccess writes the result into the taxpayer field.
 * buildInvoice runs every check again and returns a new invoice only if all of them pass.
 */
package com.talveren.greemall2.invoice_center.view.fragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseFragment;
import com.talveren.greemall2.bean.response.object.FillOrderInvoiceBean;
import com.talveren.greemall2.fillorder.mvp.FillOrderContract;
import com.talveren.greemall2.fillorder.mvp.QueryTaxPresenter;
import com.talveren.greemall2.databinding.InvoiceCenterVatDetailBinding;
import com.talveren.greemall2.utils.TextInputFilter;

public class InvoiceCenterVATFragment extends IBaseFragment<InvoiceCenterVatDetailBinding> implements FillOrderContract.QueryTaxCodeView{

    private QueryTaxPresenter presenter;
    private FillOrderInvoiceBean invoiceBean;
    private static final String INVOICE_DATA_KEY = "invoiceData";

    @Override
    public void onQuerySuccess(String taxPayer) {
        // Overwrites whatever the user typed in the taxpayer field with the value found for the
        // current title.
        binding.etData3.setText(taxPayer);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null unless the fragment was built through newInstance, so that
        // factory is the required way in. The invoice inside may still be null, which gives a
        // blank form.
        invoiceBean = getArguments().getParcelable(INVOICE_DATA_KEY);
        // The presenter reports back to this fragment through onQuerySuccess and onError.
        presenter = new QueryTaxPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.invoice_center_vat_detail;
    }

    @Override
    public PublishSubject<ActivityLifeCycleEvent> provideLifecycleSubject() {
        return null;
    }

    @Override
    public void onError(ApiException e) {
        // A failed lookup only shows a toast and leaves every field as it was.
        showToast(e.getDisplayMessage());
    }

    @Override
    public void initData() {
        // Prefill happens only when an invoice was passed in, before any listeners are attached.
        if (invoiceBean != null)
            fillFields();

        // Each check runs on focus loss (hasFocus false). A failure shows a toast but does not
        // stop the user from moving to another field.
        binding.etData2.setOnFocusChangeListener((v, hasFocus) -> {
            onTitleFocusChanged(v, hasFocus);
        });
        binding.etData3.setOnFocusChangeListener((v, hasFocus) -> {
            onTaxNumberFocusChanged(v, hasFocus);
        });
        binding.etData4.setOnFocusChangeListener((v, hasFocus) -> {
            onAddressFocusChanged(v, hasFocus);
        });
        binding.etData5.setOnFocusChangeListener((v, hasFocus) -> {
            onPhoneFocusChanged(v, hasFocus);
        });
        binding.etData6.setOnFocusChangeListener((v, hasFocus) -> {
            onBankFocusChanged(v, hasFocus);
        });
        binding.etData7.setOnFocusChangeListener((v, hasFocus) -> {
            onAccountFocusChanged(v, hasFocus);
        });

        //添加输入过滤，三个输入框共用同一组过滤器；长度过滤器只创建，未设置到输入框
        InputFilter[] filters = new InputFilter[]{new TextInputFilter()};
        TextInputFilter inputFilter2= new TextInputFilter();
        InputFilter.LengthFilter lengthFilter2=new InputFilter.LengthFilter(30);
        binding.etData2.setFilters(filters);

        TextInputFilter inputFilter4= new TextInputFilter();
        InputFilter.LengthFilter lengthFilter4=new InputFilter.LengthFilter(80);
        binding.etData4.setFilters(filters);

        TextInputFilter inputFilter6= new TextInputFilter();
        InputFilter.LengthFilter lengthFilter6=new InputFilter.LengthFilter(80);
        binding.etData6.setFilters(filters);
    }

    private void onTitleFocusChanged(View v, boolean hasFocus) {
        // This runs every time the title loses focus, so leaving the title empty shows the
        // empty-title toast again.
        if (!hasFocus) {
            if (checkTitle()) {
                // A lookup runs only for a title that passes checkTitle. Its result comes back
                // through onQuerySuccess.
                presenter.queryTaxCode(binding.etData2.getText().toString());
            }
        }
    }

    private void onTaxNumberFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            checkTaxNumber();
        }
    }

    private void onAddressFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            checkAddress();
        }
    }

    private void onPhoneFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            checkPhone();
        }
    }

    private void onBankFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            checkBank();
        }
    }

    private void onAccountFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            checkBankAccount();
        }
    }

    private boolean checkTitle() {
        // The first test catches empty text. The second catches whitespace only, for example "
        // ", which passes the first test but trims to "".
        if (TextUtils.isEmpty(binding.etData2.getText()) ||
                TextUtils.isEmpty(binding.etData2.getText().toString().trim())) {
            showToast(getString(R.string.invoice_center_detail_tip7));
            return false;
        }

        // The trimmed title must be 5 to 30 characters. For example, "ABCD" (4) is rejected with
        // the limit toast, and "  ABCDE  " passes because the spaces are not counted.
        if(binding.etData2.getText().toString().trim().length()<5||binding.etData2.getText().toString().trim().length()>30){
            showToast(getString(R.string.invoices_title_limit5));
            return false;
        }

        return true;
    }

    private boolean checkTaxNumber() {
        if (TextUtils.isEmpty(binding.etData3.getText()) ||
                TextUtils.isEmpty(binding.etData3.getText().toString().trim())) {
            showToast("请输入纳税人识别号");
            return false;
        }

        // The taxpayer number must be 15 to 20 characters after trimming. An 18-character number
        // passes.
        if(binding.etData3.getText().toString().trim().length()<15||binding.etData3.getText().toString().trim().length()>20){
            showToast("纳税人识别号限15-20个字");
            return false;
        }

        return true;
    }

    private boolean checkAddress() {
        if (TextUtils.isEmpty(binding.etData4.getText()) ||
                TextUtils.isEmpty(binding.etData4.getText().toString().trim())) {
            showToast("请输入注册地址");
            return false;
        }

        // Address bounds are 8 to 80 trimmed characters.
        if(binding.etData4.getText().toString().trim().length()<8||binding.etData4.getText().toString().trim().length()>80){
            showToast("注册地址限8-80个字");
            return false;
        }

        return true;
    }

    private boolean checkPhone() {
        if (TextUtils.isEmpty(binding.etData5.getText()) ||
                TextUtils.isEmpty(binding.etData5.getText().toString().trim())) {
            showToast("请输入公司电话");
            return false;
        }

        // The length counts every character, not just digits, so "010-12345678" (12 characters)
        // passes.
        if(binding.etData5.getText().toString().trim().length()<10||binding.etData5.getText().toString().trim().length()>15){
            showToast("公司电话限10-15个字");
            return false;
        }

        return true;
    }

    private boolean checkBank() {
        if (TextUtils.isEmpty(binding.etData6.getText()) ||
                TextUtils.isEmpty(binding.etData6.getText().toString().trim())) {
            showToast("请输入开户银行");
            return false;
        }

        // The bank name must be 4 to 80 characters after trimming.
        if(binding.etData6.getText().toString().trim().length()<4||binding.etData6.getText().toString().trim().length()>80){
            showToast("开户银行限4-80个字");
            return false;
        }

        return true;
    }

    private boolean checkBankAccount() {
        if (TextUtils.isEmpty(binding.etData7.getText()) ||
                TextUtils.isEmpty(binding.etData7.getText().toString().trim())) {
            showToast("请输入银行账户");
            return false;
        }

        // Only the trimmed length, 6 to 30, is tested here. The content of the characters is not
        // checked.
        if(binding.etData7.getText().toString().trim().length()<6||binding.etData7.getText().toString().trim().length()>30){
            showToast("银行账户限6-30位数字");
            return false;
        }

        return true;
    }

    private void fillFields() {
        binding.etData2.setText(invoiceBean.getInvoiceTitle());
        binding.etData3.setText(invoiceBean.getInvoiceTaxPayer());
        binding.etData4.setText(invoiceBean.getInvoiceAddress());
        binding.etData5.setText(invoiceBean.getInvoiceTel());
        binding.etData6.setText(invoiceBean.getInvoiceBank());
        binding.etData7.setText(invoiceBean.getInvoiceAccount());
    }

    public FillOrderInvoiceBean buildInvoice() {
        // The && operators short-circuit, so the checks run in field order and stop at the first
        // failure. With an empty title and a short phone, only the title toast appears.
        if (checkTitle() && checkTaxNumber() &&
                checkAddress() && checkPhone() &&
                checkBank() && checkBankAccount()) {
            // This local shadows the field, so the invoice passed in through the arguments is not
            // modified.
            FillOrderInvoiceBean invoiceBean = new FillOrderInvoiceBean();
            invoiceBean.setInvoiceType(4);
            // The raw field text is stored without trimming, even though the checks measured the
            // trimmed length.
            invoiceBean.setInvoiceTitle(binding.etData2.getText().toString());
            invoiceBean.setInvoiceTaxPayer(binding.etData3.getText().toString());
            invoiceBean.setInvoiceAddress(binding.etData4.getText().toString());
            invoiceBean.setInvoiceTel(binding.etData5.getText().toString());
            invoiceBean.setInvoiceBank(binding.etData6.getText().toString());
            invoiceBean.setInvoiceAccount(binding.etData7.getText().toString());
            invoiceBean.setInvoiceContent("商品明细");

            return invoiceBean;
        } else {
            // Null tells the caller that validation failed. The toast for the failing field has
            // already been shown.
            return null;
        }
    }

    /**
     * 脱敏处理
     *
     * @param source 源
     * @return 第4至第7个字符被星号代替的字符串，为空或长度不超过3时原样返回
     */
    @Deprecated
    private String maskMiddleChars(String source) {
        if (TextUtils.isEmpty(source) || source.length() <= 3) {
            return source;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < source.length(); i++) {
            char c = source.charAt(i);
            sb.append((i >= 3 && i <= 6) ? '*' : c);
        }
        return sb.toString();
    }

    public static InvoiceCenterVATFragment newInstance(FillOrderInvoiceBean invoice) {
        Bundle args = new Bundle();
        // Uses the same key that onCreate reads back.
        args.putParcelable(INVOICE_DATA_KEY, invoice);
        InvoiceCenterVATFragment fragment = new InvoiceCenterVATFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
