/*
 * Collects and validates the company and receiver details for an invoice of type 4 on the order
 * form, then returns them as a FillOrderInvoiceBean. Fields are prefilled from the order's invoice
 * data, a VAT invoice response, the last invoice response, and the delivery and pickup addresses.
 * Losing focus on a field validates it. Leaving the company name also starts a tax code query, and
 * its result overwrites the tax number. The mobile number is shown masked while the real value
 * sits in the view's tag. The receiving area arrives through a bus event while the area dialog is
 * open, and getInvoiceBean runs every check in order before building the bean.
 */
package com.talveren.greemall2.fillorder.view.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.SPUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.response.GetInvoiceResponse;
import com.talveren.greemall2.bean.response.object.AddressInfoBean;
import com.talveren.greemall2.bean.response.object.FillOrderInvoiceBean;
import com.talveren.greemall2.fillorder.mvp.FillOrderContract;
import com.talveren.greemall2.fillorder.mvp.QueryTaxPresenter;
import com.talveren.greemall2.databinding.FillOrderInvoiceVatBinding;
import com.talveren.greemall2.fillorder.bean.FillOrderInvoiceData;
import com.talveren.greemall2.fillorder.view.dialog.InvoiceNoticeDialog;
import com.talveren.greemall2.mine.diaolog.AreaSelectDialog;
import com.talveren.greemall2.utils.TextInputFilter;

import java.util.Objects;

/**
 * 数据
 * 2.公司抬头
 * 3.纳税人识别号
 * 4.注册地址
 * 5.公司电话
 * 6.开户银行
 * 7.银行账户
 * 省
 * 市
 * 县
 * <p>
 * 8.收件人姓名
 * 9.详细地址
 * 10.手机号
 */
public class InvoiceVATFragment extends IBaseFragment<FillOrderInvoiceVatBinding> implements FillOrderContract.QueryTaxCodeView {

    /**
     * Order-side invoice state, read from the arguments in onCreate and replaced by
     * setInvoiceData, which reruns initData.
     */
    private FillOrderInvoiceData invoiceData;
    /**
     * These three keys are written by newInstance and read back by onCreate, so both must change
     * together.
     */
    private static final String ARG_INVOICE_DATA = "invoiceData";
    private static final String ARG_VAT_INVOICE_DATA = "vatInvoiceData";
    private static final String ARG_LAST_INVOICE_DATA = "lastInvoiceData";
    /**
     * Created in onCreate with this fragment as its view, so query results come back through
     * onQuerySuccess or onError.
     */
    private QueryTaxPresenter presenter;
    /**
     * Second source for the company fields and fallback source for the receiver fields; it may be
     * null.
     */
    private GetInvoiceResponse vatInvoiceResponse;
    /**
     * Only read by fillDefaultTicketInfo, to supply the area and the detail address.
     */
    private GetInvoiceResponse lastInvoiceResponse;
    /**
     * Created lazily on the first area click and reused afterwards, so its state survives between
     * openings.
     */
    private AreaSelectDialog areaSelectDialog;
    /**
     * Area text required by checkAreaSelected and prefixed to the detail address in
     * getInvoiceBean. It is set by prefilling or by onDeliveryChooseFinish, and not by the area
     * label's text.
     */
    private String selectedArea;
    /**
     * Built on first use and then reused by both the one-time notice and the tip click.
     */
    private InvoiceNoticeDialog noticeDialog;


    /**
     * Configures the dialog's title, content, button text and scroll height only when it is first
     * created; later calls just show the same instance.
     */
    private void showRealNameTips() {
        if (noticeDialog == null) {
            noticeDialog = InvoiceNoticeDialog.newInstance();
            noticeDialog.setContentsWithHeight(getString(R.string.fill_real_name_tips_title),
                    getString(R.string.fill_real_name_tips_content),
                    getString(R.string.dialog_know), getResources().getDimensionPixelSize(R.dimen.scrollview_height_130dp));
        }
        noticeDialog.show(getChildFragmentManager(), null);
    }

    /**
     * Shows the tips at most once per mobile number. The preference keyed by the number defaults
     * to true and is set to false before showing. With no session mobile, nothing is shown.
     */
    private void showNoticeOnce() {
        String mobile = UserSession.getMobile();
        if (!TextUtils.isEmpty(mobile)) {
            if (SPUtils.getInstance("sp_gl_mall2").getBoolean(mobile, true)) {
                SPUtils.getInstance("sp_gl_mall2").put(mobile, false);
                showRealNameTips();
            }
        }
    }

    /**
     * Replaces indexes 3 to 6 with asterisks and keeps the length, so "13812345678" becomes
     * "138****5678". Values of three characters or fewer come back unchanged.
     */
    @Deprecated
    private String maskMiddleDigits(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() <= 3) {
            return phoneNumber;
        }
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < phoneNumber.length(); i++) {
            char currentDigit = phoneNumber.charAt(i);
            if (i >= 3 && i <= 6) {
                masked.append('*');
            } else {
                masked.append(currentDigit);
            }
        }
        return masked.toString();
    }


    private boolean checkAreaSelected() {
        if (TextUtils.isEmpty(selectedArea)) {
            showToast("请选择收票地址区域");
            return false;
        }
        return true;
    }

    /**
     * Keeps the first three and last four characters and collapses everything between into exactly
     * four asterisks. An 11-character "13812345678" replaces [3,7) and gives "138****5678", while
     * 8 characters "12345678" replace [3,4) and grow to "123****5678". Text that already contains
     * '*' or has seven characters or fewer is returned unchanged.
     */
    private String maskMobile(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        if (text.contains("*")) {
            return text;
        }
        StringBuilder plainText = new StringBuilder(text);
        if (plainText.length() <= 7) {
            return text;
        }
        int startIndex = 3;
        int endIndex = plainText.length() - 4;
        String asteriskSub = "****";
        plainText.replace(startIndex, endIndex, asteriskSub);
        return plainText.toString();
    }

    /**
     * Recovers the real mobile value from the tag that setMobileText stores. An empty field yields
     * the tag, or the empty text if there is no tag. Text containing '*' is treated as the masked
     * display and also yields the tag. Any other text is a number the user typed, so it wins over
     * the tag.
     */
    private String getActualText(TextView textView) {
        if (TextUtils.isEmpty(textView.getText().toString())) {
            return textView.getTag() == null ? textView.getText().toString() : (String) textView.getTag();
        } else {
            if (textView.getText().toString().contains("*")) {
                return (String) textView.getTag();
            }
            return textView.getText().toString();
        }
    }

    /**
     * Passes null and empty text through unchanged, so callers can feed raw field text without a
     * null check.
     */
    private String trimText(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        return text.trim();
    }


    /**
     * Only a trimmed length of at least 10 is checked. The masked display "138****5678" has 11
     * characters and passes, which is why getInvoiceBean reads the real value through
     * getActualText.
     */
    private boolean checkMobile() {
        if (!TextUtils.isEmpty(binding.etData10.getText())
                && !TextUtils.isEmpty(binding.etData10.getText().toString().trim())
                && binding.etData10.getText().toString().trim().length() >= 10) {
            return true;
        }
        showToast("请输入正确的联系电话");
        return false;
    }


    /**
     * Like each check below, it trims the field, shows a toast for empty input and another for a
     * length out of range, and returns false on failure; here the range is 5 to 30.
     */
    private boolean checkCompanyName() {
        if (!TextUtils.isEmpty(binding.etData2.getText())
                && !TextUtils.isEmpty(binding.etData2.getText().toString().trim())) {
            if (binding.etData2.getText().toString().trim().length() < 5
                    || binding.etData2.getText().toString().trim().length() > 30) {
                showToast("公司名称限5-30个字");
                return false;
            }
            return true;
        }
        showToast(getString(R.string.invoice_center_detail_tip7));
        return false;
    }

    /**
     * Accepts a trimmed length of 15 to 20, with no check on the characters themselves.
     */
    private boolean checkTaxNumber() {
        if (!TextUtils.isEmpty(binding.etData3.getText())
                && !TextUtils.isEmpty(binding.etData3.getText().toString().trim())) {
            if (binding.etData3.getText().toString().trim().length() < 15
                    || binding.etData3.getText().toString().trim().length() > 20) {
                showToast("纳税人识别号限15-20个字");
                return false;
            }
            return true;
        }
        showToast("请输入纳税人识别号");
        return false;
    }

    /**
     * Accepts a trimmed length of 8 to 80.
     */
    private boolean checkRegisteredAddress() {
        if (!TextUtils.isEmpty(binding.etData4.getText())
                && !TextUtils.isEmpty(binding.etData4.getText().toString().trim())) {
            if (binding.etData4.getText().toString().trim().length() < 8
                    || binding.etData4.getText().toString().trim().length() > 80) {
                showToast("注册地址限8-80个字");
                return false;
            }
            return true;
        }
        showToast("请输入注册地址");
        return false;
    }


    /**
     * Only the length is checked, 10 to 15 characters; separators and other characters count
     * toward it.
     */
    private boolean checkCompanyPhone() {
        if (!TextUtils.isEmpty(binding.etData5.getText())
                && !TextUtils.isEmpty(binding.etData5.getText().toString().trim())) {
            if (binding.etData5.getText().toString().trim().length() < 10
                    || binding.etData5.getText().toString().trim().length() > 15) {
                showToast("公司电话限10-15个字");
                return false;
            }
            return true;
        }
        showToast("请输入公司电话");
        return false;
    }

    /**
     * Accepts a trimmed length of 4 to 80.
     */
    private boolean checkBankName() {
        if (!TextUtils.isEmpty(binding.etData6.getText())
                && !TextUtils.isEmpty(binding.etData6.getText().toString().trim())) {
            if (binding.etData6.getText().toString().trim().length() < 4
                    || binding.etData6.getText().toString().trim().length() > 80) {
                showToast("开户银行限4-80个字");
                return false;
            }
            return true;
        }
        showToast("请输入开户银行");
        return false;
    }

    /**
     * Only the length is enforced, 6 to 30, even though the toast speaks of digits.
     */
    private boolean checkBankAccount() {
        if (!TextUtils.isEmpty(binding.etData7.getText())
                && !TextUtils.isEmpty(binding.etData7.getText().toString().trim())) {
            if (binding.etData7.getText().toString().trim().length() < 6
                    || binding.etData7.getText().toString().trim().length() > 30) {
                showToast("银行账户限6-30位数字");
                return false;
            }
            return true;
        }
        showToast("请输入银行账户");
        return false;
    }

    /**
     * Requires at least two characters after trimming, with no upper bound here.
     */
    private boolean checkReceiverName() {
        if (!TextUtils.isEmpty(binding.etData8.getText())
                && !TextUtils.isEmpty(binding.etData8.getText().toString().trim())
                && binding.etData8.getText().toString().trim().length() >= 2) {
            return true;
        }
        showToast("收件人不能少于2个字");
        return false;
    }

    /**
     * Empty input and input longer than 50 share the same toast.
     */
    private boolean checkDetailAddress() {
        if (!TextUtils.isEmpty(binding.etData9.getText())
                && !TextUtils.isEmpty(binding.etData9.getText().toString().trim())
                && binding.etData9.getText().toString().trim().length() <= 50) {
            return true;
        }
        showToast("详细地址限1-50个字");
        return false;
    }

    /**
     * When the company name passes validation on blur, a tax number lookup runs; its result
     * reaches onQuerySuccess and replaces whatever is in etData3.
     */
    private void onTitleFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            if (checkCompanyName()) {
                presenter.queryTaxCode(binding.etData2.getText().toString());
            }
        }
    }

    /**
     * Like the other blur handlers below, it only validates and toasts; nothing stops focus from
     * moving on.
     */
    private void onTaxNumberFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            checkTaxNumber();
        }
    }

    /**
     * The chosen area does not come back from the dialog directly. It arrives through the bus
     * event handled by onDeliveryChooseFinish.
     */
    private void showAreaSelectDialog(View view) {
        if (areaSelectDialog == null) {
            areaSelectDialog = AreaSelectDialog.newInstanceWithArea(getString(R.string.choose_reveive_invoice_title));
        }
        areaSelectDialog.show(getChildFragmentManager(), null);
    }

    private void onAddressFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            checkRegisteredAddress();
        }
    }

    private void onCompanyPhoneFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            checkCompanyPhone();
        }
    }

    private void onBankFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            checkBankName();
        }
    }

    private void onAccountFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            checkBankAccount();
        }
    }

    private void onReceiverFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            checkReceiverName();
        }
    }

    private void onDetailFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            checkDetailAddress();
        }
    }

    /**
     * On focus, masked text is cleared so the user types a fresh number, while the tag still holds
     * the old one. On blur with an empty field, the tag value is restored and masked again through
     * setMobileText. Validation then runs on whatever is displayed.
     */
    private void onMobileFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            if (TextUtils.isEmpty(binding.etData10.getText())) {
                setMobileText(binding.etData10, getActualText(binding.etData10));
            }
            checkMobile();
        } else {
            if (!TextUtils.isEmpty(binding.etData10.getText())) {
                if (binding.etData10.getText().toString().contains("*")) {
                    binding.etData10.setText(null);
                }
            }
        }
    }

    private void onNoticeClick(View view) {
        showRealNameTips();
    }

    /**
     * Each argument may be null; onCreate reads all three back, and fillDefaultTicketInfo copes
     * with any of them missing.
     */
    public static InvoiceVATFragment newInstance(FillOrderInvoiceData data,
                                                 GetInvoiceResponse vatInvoiceResponse, GetInvoiceResponse lastInvoiceResponse) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_INVOICE_DATA, data);
        args.putParcelable(ARG_VAT_INVOICE_DATA, vatInvoiceResponse);
        args.putParcelable(ARG_LAST_INVOICE_DATA, lastInvoiceResponse);
        InvoiceVATFragment fragment = new InvoiceVATFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The display gets the masked form and the tag keeps the unmasked value, so getActualText can
     * recover it later.
     */
    private void setMobileText(TextView mobileView, String value) {
        if (mobileView == null) {
            return;
        }
        mobileView.setText(maskMobile(value));//可以展示假数据
        mobileView.setTag(value);//点过去的时候重新取
    }

    /**
     * Fills the receiver fields by priority. A type-4 invoice bean comes first, then the delivery
     * address, the VAT response, the last invoice response and the pickup address, each only
     * filling values still empty. With no order data, the VAT response is copied directly.
     */
    @SuppressLint("SetTextI18n")
    private void fillDefaultTicketInfo() {
        if (invoiceData != null) {
            FillOrderInvoiceBean invoiceBean = invoiceData.getInvoiceData();
            AddressInfoBean deliveryAddress = invoiceData.getDeliveryAddress();
            String name = null;
            String address = null;
            String addressArea = null;
            String mobile = null;
            boolean isDetailAddressNull = true;
            if (invoiceBean != null && invoiceBean.getInvoiceType() == 4) {
                name = invoiceBean.getTicketName();
                addressArea = invoiceBean.getTicketAddressArea();
                isDetailAddressNull = TextUtils.isEmpty(invoiceBean.getTicketAddressDetail());
                // A missing detail address falls back to the full ticket address, and the flag
                // records this for the last-response step below.
                if (isDetailAddressNull) {
                    address = invoiceBean.getTicketAddress();
                } else {
                    address = invoiceBean.getTicketAddressDetail();
                }
                mobile = invoiceBean.getTicketMobile();
            }

            if (deliveryAddress != null) {
                if (!TextUtils.isEmpty(deliveryAddress.getId())) {
                    // A delivery address with id "-1" returns before any view is written, so the
                    // receiver fields and selectedArea keep their earlier values.
                    if (deliveryAddress.getId().equals("-1")) {
                        return;
                    }
                }
                if (TextUtils.isEmpty(name)) {
                    name = deliveryAddress.getContactPerson();
                }
                if (TextUtils.isEmpty(address)) {
                    address = deliveryAddress.getDetailAddress();
                }
                if (TextUtils.isEmpty(addressArea)) {
                    addressArea = deliveryAddress.getAddress();
                }
                if (TextUtils.isEmpty(mobile)) {
                    mobile = deliveryAddress.getContactPhone();
                }
            }

            if (vatInvoiceResponse != null) {
                if (TextUtils.isEmpty(addressArea)) {
                    addressArea = vatInvoiceResponse.getTicketAddressArea();
                }
                if (lastInvoiceResponse != null) {
                    if (TextUtils.isEmpty(addressArea)) {
                        addressArea = lastInvoiceResponse.getTicketAddressArea();
                    }
                    // The flag stays true when no type-4 bean exists. The last response's detail
                    // address can then replace an address already taken from the delivery address,
                    // not only an empty one.
                    if (isDetailAddressNull) {
                        if (!TextUtils.isEmpty(lastInvoiceResponse.getTicketAddressDetail())) {
                            address = lastInvoiceResponse.getTicketAddressDetail();
                        }
                    }
                }

                if (TextUtils.isEmpty(address)) {
                    address = vatInvoiceResponse.getTicketAddressDetail();
                }
                if (TextUtils.isEmpty(mobile)) {
                    mobile = vatInvoiceResponse.getTicketMobile();
                }
            }

            if (invoiceData.getPickUpAddress() != null) {
                if (TextUtils.isEmpty(name)) {
                    name = invoiceData.getPickUpAddress().getName();
                }
                if (TextUtils.isEmpty(mobile)) {
                    mobile = invoiceData.getPickUpAddress().getPhone();
                }
            }
            // Views are written only after all sources are merged, so a missing value simply
            // leaves that field empty.
            binding.etData8.setText(name);
            selectedArea = addressArea;
            binding.tvChooseAddress.setText(addressArea);
            binding.etData9.setText(address);
            setMobileText(binding.etData10, mobile);
        } else {
            if (vatInvoiceResponse != null) {
                binding.etData8.setText(vatInvoiceResponse.getTicketName());
                selectedArea = vatInvoiceResponse.getTicketAddressArea();
                binding.tvChooseAddress.setText(vatInvoiceResponse.getTicketAddressArea());
                binding.etData9.setText(TextUtils.isEmpty(vatInvoiceResponse.getTicketAddressDetail()) ?
                        vatInvoiceResponse.getTicketAddress() : vatInvoiceResponse.getTicketAddressDetail());
                setMobileText(binding.etData10, vatInvoiceResponse.getTicketMobile());
            }
        }
    }

    /**
     * Does not check its source for null; initData calls it only after confirming that the chosen
     * source exists.
     */
    private void fillInvoiceFields(boolean fromInvoiceData) {
        if (fromInvoiceData) {
            FillOrderInvoiceBean invoiceBean = invoiceData.getInvoiceData();
            binding.etData2.setText(invoiceBean.getInvoiceTitle());
            binding.etData3.setText(invoiceBean.getInvoiceTaxPayer());
            binding.etData4.setText(invoiceBean.getInvoiceAddress());
            binding.etData5.setText(invoiceBean.getInvoiceTel());
            binding.etData6.setText(invoiceBean.getInvoiceBank());
            binding.etData7.setText(invoiceBean.getInvoiceAccount());
        } else {
            binding.etData2.setText(vatInvoiceResponse.getInvoiceTitle());
            binding.etData3.setText(vatInvoiceResponse.getInvoiceTaxpayer());
            binding.etData4.setText(vatInvoiceResponse.getRegisteredAddress());
            binding.etData5.setText(vatInvoiceResponse.getRegisteredTelephone());
            binding.etData6.setText(vatInvoiceResponse.getBank());
            binding.etData7.setText(vatInvoiceResponse.getAccount());
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.fill_order_invoice_vat;
    }

    @Override
    public PublishSubject<ActivityLifeCycleEvent> provideLifecycleSubject() {
        return null;
    }

    /**
     * The type-4 invoice bean takes priority over a VAT response with a non-empty title; with
     * neither, the company fields are left as they are. Calling this again through setInvoiceData
     * refills the fields and replaces the listeners set here.
     */
    @Override
    public void initData() {
        if (invoiceData != null && invoiceData.getInvoiceData() != null &&
                invoiceData.getInvoiceData().getInvoiceType() == 4) {
            fillInvoiceFields(true);
        } else if (vatInvoiceResponse != null && !TextUtils.isEmpty(vatInvoiceResponse.getInvoiceTitle())) {
            fillInvoiceFields(false);
        }

        fillDefaultTicketInfo();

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
            onCompanyPhoneFocusChanged(v, hasFocus);
        });

        binding.etData6.setOnFocusChangeListener((v, hasFocus) -> {
            onBankFocusChanged(v, hasFocus);
        });

        binding.etData7.setOnFocusChangeListener((v, hasFocus) -> {
            onAccountFocusChanged(v, hasFocus);
        });

        binding.etData8.setOnFocusChangeListener((v, hasFocus) -> {
            onReceiverFocusChanged(v, hasFocus);
        });

        binding.etData9.setOnFocusChangeListener((v, hasFocus) -> {
            onDetailFocusChanged(v, hasFocus);
        });

        binding.etData10.setOnFocusChangeListener((v, hasFocus) -> {
            onMobileFocusChanged(v, hasFocus);
        });

        binding.tvTip8.setOnClickListener(this::onNoticeClick);

        // the same single-filter array is shared by the title, address and bank fields
        InputFilter[] titleFilters = {new TextInputFilter()};
        binding.etData2.setFilters(titleFilters);

        binding.etData4.setFilters(titleFilters);

        binding.etData6.setFilters(titleFilters);

        // The receiver name and detail address share a second filter array, separate from the
        // company fields.
        InputFilter[] takeFilters = {new TextInputFilter()};
        binding.etData8.setFilters(takeFilters);
        binding.etData9.setFilters(takeFilters);

        binding.tvChooseAddress.setOnClickListener(this::showAreaSelectDialog);
    }

    /**
     * The checks short-circuit in field order, so only the first failure shows its toast. On any
     * failure, null is returned.
     */
    public FillOrderInvoiceBean getInvoiceBean() {
        if (checkCompanyName()
                && checkTaxNumber()
                && checkRegisteredAddress()
                && checkCompanyPhone()
                && checkBankName()
                && checkBankAccount()
                && checkAreaSelected() &&
                checkReceiverName() &&
                checkDetailAddress() &&
                checkMobile()) {

            FillOrderInvoiceBean invoiceBean = new FillOrderInvoiceBean();

            invoiceBean.setInvoiceType(4);

            invoiceBean.setInvoiceTitle(trimText(binding.etData2.getText().toString()));
            invoiceBean.setInvoiceTaxPayer(trimText(binding.etData3.getText().toString()));
            invoiceBean.setInvoiceAddress(trimText(binding.etData4.getText().toString()));
            invoiceBean.setInvoiceTel(trimText(binding.etData5.getText().toString()));
            invoiceBean.setInvoiceBank(trimText(binding.etData6.getText().toString()));
            invoiceBean.setInvoiceAccount(trimText(binding.etData7.getText().toString()));

            invoiceBean.setTicketName(trimText(binding.etData8.getText().toString()));

            String detailAddress = trimText(binding.etData9.getText().toString());
            String address;
            if (TextUtils.isEmpty(selectedArea)) {
                address = detailAddress;
            } else {
                // Area and detail are joined with no separator, so "A B C" and "Road 1" become "A
                // B CRoad 1". The parts are also stored separately below.
                address = selectedArea + detailAddress;
            }
            invoiceBean.setTicketAddress(address);
            invoiceBean.setTicketAddressArea(selectedArea);
            invoiceBean.setTicketAddressDetail(detailAddress);

            // Read through getActualText so that a masked display yields the real number from the
            // tag.
            invoiceBean.setTicketMobile(trimText(getActualText(binding.etData10)));

            invoiceBean.setInvoiceContent("商品明细");

            return invoiceBean;
        }
        return null;
    }

    /**
     * Overwrites whatever the user typed in the tax number field, without checking it.
     */
    @Override
    public void onQuerySuccess(String taxNumber) {
        binding.etData3.setText(taxNumber);
    }

    /**
     * Expects arguments set by newInstance. The bus registration here is paired with the
     * unregister in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        invoiceData = args.getParcelable(ARG_INVOICE_DATA);
        vatInvoiceResponse = args.getParcelable(ARG_VAT_INVOICE_DATA);
        lastInvoiceResponse = args.getParcelable(ARG_LAST_INVOICE_DATA);
        presenter = new QueryTaxPresenter(this);
        BusUtils.register(this);
    }

    /**
     * Acts only while the area dialog is showing, so events with this tag arriving at other times
     * are ignored. selectedArea becomes "Province City County", with the town appended when
     * present, while the label shows the bean's own address text. The dialog is dismissed even
     * when the bean is null.
     */
    @BusUtils.Bus(tag = "pro_detail_address_pick_finish")
    public void onDeliveryChooseFinish(AddressInfoBean bean) {
        if (areaSelectDialog != null && areaSelectDialog.getDialog() != null
                && areaSelectDialog.getDialog().isShowing()) {
            if (bean != null) {
                // 拼接省份、城市、区/县的名称作为字符串，用于后续处理或显示
                StringBuilder area = new StringBuilder(bean.getProvinceName());
                area.append(" ");
                area.append(bean.getCityName()).append(" ");
                area.append(bean.getCountryName());
                if (!TextUtils.isEmpty(bean.getTownName())) {
                    area.append(" ").append(bean.getTownName());
                }
                if (!Objects.equals(selectedArea, area.toString())) {
                    selectedArea = area.toString();
                }
                binding.tvChooseAddress.setText(TextUtils.isEmpty(bean.getAddress()) ? "" : bean.getAddress());
            }
            if (areaSelectDialog != null) {
                areaSelectDialog.dismiss();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }

    @Override
    public void onError(ApiException e) {
        showToast(e.getDisplayMessage());
    }

    /**
     * Offers the one-time notice after any success and after errors of type 1; other error types
     * show nothing.
     */
    public void onResult(boolean isError, int type) {
        if (isError) {
            if (type == 1) {
                showNoticeOnce();
            }
        } else {
            showNoticeOnce();
        }
    }

    /**
     * Reruns initData straight away, so it relies on binding already being populated.
     */
    public void setInvoiceData(FillOrderInvoiceData invoiceData) {
        this.invoiceData = invoiceData;
        initData();
    }
}
