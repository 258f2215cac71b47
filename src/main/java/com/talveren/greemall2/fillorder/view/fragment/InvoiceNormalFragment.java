/*
 * Collects a normal invoice's details for order filling: a personal title or company title and tax
 * fields, plus where the invoice goes (receiver, area, detail address and mobile, or phone and
 * email for self-pickup). onCreate reads the parcelables that newInstance stored and creates the
 * tax-code presenter. initData picks the personal or company radio from the current invoice data,
 * falling back to the last invoice response, then fillDefaultInfo fills the receiving fields and
 * focus listeners validate each field on blur. Phone fields show masked text with the raw number
 * kept in the view tag, and the area string lives in the area field, set by fillDefaultInfo or by
 * the bus event while the area dialog is open. buildInvoiceBean repeats the checks and returns the
 * assembled bean, or null at the first failure.
 */
package com.talveren.greemall2.fillorder.view.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseFragment;
import com.talveren.greemall2.base.UserSession;
import com.talveren.greemall2.bean.response.GetInvoiceResponse;
import com.talveren.greemall2.bean.response.object.AddressInfoBean;
import com.talveren.greemall2.bean.response.object.FillOrderInvoiceBean;
import com.talveren.greemall2.fillorder.mvp.FillOrderContract;
import com.talveren.greemall2.fillorder.mvp.QueryTaxPresenter;
import com.talveren.greemall2.databinding.FillOrderInvoiceNormalBinding;
import com.talveren.greemall2.fillorder.bean.FillOrderInvoiceData;
import com.talveren.greemall2.fillorder.view.dialog.InvoiceNoticeDialog;
import com.talveren.greemall2.login.view.util.PhoneValidator;
import com.talveren.greemall2.mine.diaolog.AreaSelectDialog;
import com.talveren.greemall2.utils.TextInputFilter;

import java.util.Objects;

/**
 * Implements the tax-code view so that QueryTaxPresenter can report back through onQuerySuccess
 * and onError.
 */
public class InvoiceNormalFragment extends IBaseFragment<FillOrderInvoiceNormalBinding> implements  FillOrderContract.QueryTaxCodeView {

    /**
     * Argument keys written by newInstance and read back in onCreate; the two places must use the
     * same keys.
     */
    private static final String INVOICE_DATA_KEY = "invoice_data";
    private static final String LAST_INVOICE_DATA_KEY = "lastInvoiceData";

    /**
     * The current order's invoice data; it may be null, and setInvoiceData replaces it and
     * rebuilds the form.
     */
    private FillOrderInvoiceData invoiceData;
    /**
     * The previously issued invoice, used as a fallback source when filling fields; null when
     * there is none.
     */
    private GetInvoiceResponse lastInvoiceResponse;
    private QueryTaxPresenter presenter;
    private AreaSelectDialog areaSelectDialog;
    /**
     * Region part of the receiving address, kept apart from the label text; checkAreaSelected and
     * buildInvoiceBean read only this field.
     */
    private String area;
    /**
     * Created lazily on the first tips request and reused after that.
     */
    private InvoiceNoticeDialog invoiceNoticeDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fill_order_invoice_normal;
    }

    /**
     * Either argument may be null; onCreate reads both back from the arguments bundle, so the
     * fragment should be created here rather than with the bare constructor.
     */
    public static InvoiceNormalFragment newInstance(FillOrderInvoiceData invoiceData, GetInvoiceResponse rsp) {
        Bundle args = new Bundle();
        args.putParcelable(INVOICE_DATA_KEY, invoiceData);
        args.putParcelable(LAST_INVOICE_DATA_KEY, rsp);
        InvoiceNormalFragment fragment = new InvoiceNormalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // 回填公司发票字段：true 取本次发票数据，false 取上次开票信息
    private void fillInvoiceFields(boolean fromInvoiceData) {
        // The chosen source must be non-null: true needs invoiceData and its invoice bean, and
        // false needs lastInvoiceResponse. The initData callers check this before calling. The two
        // sources name the same fields differently, for example getInvoiceTaxPayer against
        // getInvoiceTaxpayer and getInvoiceAddress against getRegisteredAddress.
        if (fromInvoiceData) {
            FillOrderInvoiceBean bean = invoiceData.getInvoiceData();
            // 公司名称
            binding.etData2.setText(bean.getInvoiceTitle());
            // 纳税人识别号
            binding.etData3.setText(bean.getInvoiceTaxPayer());
            // 注册地址
            binding.etData4.setText(bean.getInvoiceAddress());
            // 公司电话
            binding.etData5.setText(bean.getInvoiceTel());
            // 开户银行
            binding.etData6.setText(bean.getInvoiceBank());
            // 银行账户
            binding.etData7.setText(bean.getInvoiceAccount());
        } else {
            // 公司名称
            binding.etData2.setText(lastInvoiceResponse.getInvoiceTitle());
            // 纳税人识别号
            binding.etData3.setText(lastInvoiceResponse.getInvoiceTaxpayer());
            // 注册地址
            binding.etData4.setText(lastInvoiceResponse.getRegisteredAddress());
            // 公司电话
            binding.etData5.setText(lastInvoiceResponse.getRegisteredTelephone());
            // 开户银行
            binding.etData6.setText(lastInvoiceResponse.getBank());
            // 银行账户
            binding.etData7.setText(lastInvoiceResponse.getAccount());
        }
    }

    /**
     * Fills only the personal title field etData1, with the same non-null precondition on the
     * chosen source as fillInvoiceFields.
     */
    private void setInvoiceTitleText(boolean fromInvoiceData) {
        if (fromInvoiceData) {
            Log.d("kami", "setText etData1 mInvoiceData: " + invoiceData.getInvoiceData().getInvoiceTitle());
            binding.etData1.setText(invoiceData.getInvoiceData().getInvoiceTitle());
        } else {
            Log.d("kami", "setText etData1 lastInvoiceData: " + lastInvoiceResponse.getInvoiceTitle());
            binding.etData1.setText(lastInvoiceResponse.getInvoiceTitle());
        }
    }

    @Deprecated
    private String maskMiddle(String phone) {
        // Replaces positions 3 to 6 with '*' and keeps the other characters; strings of length 3
        // or less come back unchanged. For example "13812345678" gives "138****5678", and "12345"
        // gives "123**".
        if (TextUtils.isEmpty(phone) || phone.length() <= 3) return phone;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < phone.length(); i++) {
            char c = phone.charAt(i);
            if (i >= 3 && i <= 6) {
                sb.append('*');
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    // 手机号脱敏显示，原始值保存在 tag 中
    private void setMaskedText(TextView tv, String raw) {
        // The tag keeps the raw number so that getPhoneText can return it while the view shows the
        // masked form.
        if (tv == null) return;
        tv.setText(maskPhone(raw));
        tv.setTag(raw);
    }


    //判断地区是否选择
    private boolean checkAreaSelected() {
        // Checks the area field, which can be set while the area label still shows other text.
        if (TextUtils.isEmpty(area)) {
            showToast("\u8bf7\u9009\u62e9\u6536\u7968\u5730\u5740\u533a\u57df");
            return false;
        }
        return true;
    }

    @SuppressLint("SetTextI18n")
    private void fillDefaultInfo() {
        // With no invoice data, or with neither a delivery address nor an invoice bean, only the
        // phone fields are filled. They come from the pickup address when there is one, and from
        // the session phone otherwise.
        if (invoiceData == null || (invoiceData.getDeliveryAddress() == null && invoiceData.getInvoiceData() == null)) {
            if (invoiceData == null || invoiceData.getPickUpAddress() == null) {
                setMaskedText(binding.etData10, UserSession.getPhone());
                setMaskedText(binding.etData11, UserSession.getPhone());
            } else {
                binding.etData8.setText(invoiceData.getPickUpAddress().getName());
                setMaskedText(binding.etData10, invoiceData.getPickUpAddress().getPhone());
                setMaskedText(binding.etData11, invoiceData.getPickUpAddress().getPhone());
            }
        } else {
            // Each value is taken first from the invoice bean. If there is no bean, only area and
            // detail come from the last invoice response. The delivery address then fills whatever
            // is still empty. For example, with no bean, a last response with an area, and a
            // delivery address, area comes from the last response and the name from the address
            // contact person.
            FillOrderInvoiceBean bean = invoiceData.getInvoiceData();
            AddressInfoBean address = invoiceData.getDeliveryAddress();

            String name = null;
            // This local shadows the field of the same name, so the field changes only at the
            // qualified assignment further down.
            String area = null;
            String detail = null;
            String ticketMobile = null;
            String phone = null;
            String email = null;

            if (bean != null) {
                name = bean.getTicketName();
                area = bean.getTicketAddressArea();
                // An empty detail falls back to the bean's full ticket address.
                detail = TextUtils.isEmpty(bean.getTicketAddressDetail()) ? bean.getTicketAddress() : bean.getTicketAddressDetail();
                ticketMobile = bean.getTicketMobile();
                // Both phone fields start from the same ticket mobile, one for the address form
                // and one for the self-pickup form.
                phone = bean.getTicketMobile();
                email = bean.getTicketEmail();
            } else if (lastInvoiceResponse != null) {
                area = lastInvoiceResponse.getTicketAddressArea();
                detail = lastInvoiceResponse.getTicketAddressDetail();
            }
            if (address != null && TextUtils.isEmpty(name)) {
                name = address.getContactPerson();
            }
            if (address != null) {
                if (TextUtils.isEmpty(area)) {
                    area = address.getAddress();
                }
                if (TextUtils.isEmpty(detail)) {
                    detail = address.getDetailAddress();
                }
            }
            if (address != null && TextUtils.isEmpty(ticketMobile)) {
                ticketMobile = address.getContactPhone();
            }
            if (address != null && TextUtils.isEmpty(phone)) {
                phone = address.getContactPhone();
            }
            // Null becomes an empty string so that the email field is shown blank.
            if (TextUtils.isEmpty(email)) {
                email = "";
            }
            binding.etData8.setText(name);
            // checkAreaSelected and buildInvoiceBean read this field, not the text shown in
            // tvChooseAddress.
            InvoiceNormalFragment.this.area = area;
            binding.tvChooseAddress.setText(area);
            binding.etData9.setText(detail);
            // 手机号脱敏显示
            setMaskedText(binding.etData10, ticketMobile);   // 收票地址中的手机号
            setMaskedText(binding.etData11, phone);          // 收票手机中的手机号
            // 邮箱不需要脱敏
            binding.etData12.setText(email);
        }
    }

    // 手机号脱敏（保留前 3 位与后 4 位）
    private String maskPhone(String phone) {
        // Text already containing '*' is returned as is, so an already-masked value is not masked
        // twice. Otherwise the first 3 and last 4 characters are kept and the middle is replaced
        // by exactly four stars. For "13812345678", replace(3, 7) gives "138****5678". For
        // "12345678", replace(3, 4) gives "123****5678", which is longer than the input. Inputs of
        // 7 characters or fewer are returned unchanged.
        if (TextUtils.isEmpty(phone)) return phone;
        if (phone.contains("*")) return phone;

        StringBuilder sb = new StringBuilder(phone);
        if (sb.length() <= 7) return phone;
        return sb.replace(3, sb.length() - 4, "****").toString();
    }

    private void showRealNameTips() {
        // Titles, button text and scroll height are set only when the dialog is first built; later
        // calls just show it again.
        if (invoiceNoticeDialog == null) {
            invoiceNoticeDialog = InvoiceNoticeDialog.newInstance();
            invoiceNoticeDialog.setContentsWithHeight(
                    getString(R.string.fill_real_name_tips_title),
                    getString(R.string.fill_real_name_tips_content),
                    getString(R.string.dialog_know),
                    getResources().getDimensionPixelSize(R.dimen.scrollview_height_130dp)
            );
        }
        invoiceNoticeDialog.show(getChildFragmentManager(), null);
    }


    @Override
    public void initData() {
        // This listener is registered before the setChecked calls below, so the first check
        // already switches the personal and company groups to the right visibility.
        binding.rgInvoiceType.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_company: //公司
                    binding.groupDataPerson.setVisibility(View.GONE);
                    binding.groupDataCompany.setVisibility(View.VISIBLE);
                    break;
                case R.id.rb_personal://个人
                    binding.groupDataPerson.setVisibility(View.VISIBLE);
                    binding.groupDataCompany.setVisibility(View.GONE);
                    break;
            }
        });
        // Current invoice data wins over the last response. When the current type is 3 (company)
        // and the last type was 2 (personal), the personal title is also filled from the last
        // response, so switching radios shows both forms prefilled. Type 2 works the same way in
        // reverse.
        if (invoiceData != null
                && invoiceData.getInvoiceData() != null
                && invoiceData.getInvoiceData().getInvoiceType() == 3) {
            binding.rbCompany.setChecked(true);
            fillInvoiceFields(true);
            if (lastInvoiceResponse != null && lastInvoiceResponse.getInvoiceType() == 2) {
                setInvoiceTitleText(false);
            }
        } else if (invoiceData != null
                && invoiceData.getInvoiceData() != null
                && invoiceData.getInvoiceData().getInvoiceType() == 2) {
            binding.rbPersonal.setChecked(true);
            setInvoiceTitleText(true);
            if (lastInvoiceResponse != null && lastInvoiceResponse.getInvoiceType() == 3) {
                fillInvoiceFields(false);
            }
        } else if (lastInvoiceResponse != null) {
            if (lastInvoiceResponse.getInvoiceType() == 2) {
                binding.rbPersonal.setChecked(true);
                setInvoiceTitleText(false);
            } else if (lastInvoiceResponse.getInvoiceType() == 3) {
                binding.rbCompany.setChecked(true);
                fillInvoiceFields(false);
            }
        } else {
            // With neither source available the form defaults to a personal invoice.
            binding.rbPersonal.setChecked(true);
        }

        // Self-pickup shows only the phone and email group. Otherwise the address group is shown,
        // and its real-name tips link is wired up only in that case.
        if (invoiceData != null && invoiceData.isSelfStore()) {
            //自提状态
            binding.groupNotSelf.setVisibility(View.GONE);
            binding.groupSelf.setVisibility(View.VISIBLE);
        } else {
            binding.groupSelf.setVisibility(View.GONE);
            binding.groupNotSelf.setVisibility(View.VISIBLE);
            binding.tvMid1.setOnClickListener(this::onRealNameTipsClick);
        }
        // Runs after the radio setup; it fills only the receiver, area, address, phone and email
        // fields, not the title fields.
        fillDefaultInfo();
        // Each field is checked when it loses focus, and a failing check shows a toast.
        binding.etData1.setOnFocusChangeListener(this::onInvoiceTitleFocusChange);
        binding.etData2.setOnFocusChangeListener(this::onCompanyNameFocusChange);
        binding.etData3.setOnFocusChangeListener(this::onTaxNumberFocusChange);
        binding.etData4.setOnFocusChangeListener(this::onAddressFocusChange);
        binding.etData5.setOnFocusChangeListener(this::onTelFocusChange);
        binding.etData6.setOnFocusChangeListener(this::onBankFocusChange);
        binding.etData7.setOnFocusChangeListener(this::onBankAccountFocusChange);
        binding.etData8.setOnFocusChangeListener(this::onReceiverFocusChange);
        binding.etData9.setOnFocusChangeListener(this::onDetailAddressFocusChange);
        binding.etData10.setOnFocusChangeListener(this::onTicketMobileFocusChange);
        binding.etData11.setOnFocusChangeListener(this::onPhoneFocusChange);
        binding.etData12.setOnFocusChangeListener(this::onEmailFocusChange);

        // The length filter stops input at 30 characters, the same upper bound that
        // checkInvoiceTitle enforces.
        binding.etData1.setFilters(new InputFilter[]{new TextInputFilter(), new InputFilter.LengthFilter(30)});//发票抬头
        binding.etData2.setFilters(new InputFilter[]{new TextInputFilter()});//公司名称
        binding.etData4.setFilters(new InputFilter[]{new TextInputFilter()});//注册地址
        binding.etData6.setFilters(new InputFilter[]{new TextInputFilter()});//开户银行
        binding.etData8.setFilters(new InputFilter[]{new TextInputFilter()});//收件人
        binding.etData9.setFilters(new InputFilter[]{new TextInputFilter()});//详细地址

        // The dialog only opens; the chosen region arrives later through onDeliveryChooseFinish.
        binding.tvChooseAddress.setOnClickListener(v -> showAreaDialog(v));
    }


    private void onRealNameTipsClick(View view) {
        showRealNameTips();
    }

    private void onDetailAddressFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            checkDetailAddress();
        }
    }

    /**
     * When the field gains focus, masked text is cleared so the user types a full number rather
     * than editing stars. When the field loses focus while empty, the raw number is taken back
     * from the tag and shown masked again, and the check then runs on the masked text. For
     * example, "138****5678" is shown, the user taps and leaves the field empty, and the field
     * shows "138****5678" again.
     */
    private void onTicketMobileFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            if (TextUtils.isEmpty(binding.etData10.getText())) {
                setMaskedText(binding.etData10, getPhoneText(binding.etData10));
            }
            checkTicketMobile();
        } else {
            if (!TextUtils.isEmpty(binding.etData10.getText())
                    && binding.etData10.getText().toString().contains("*")) {
                binding.etData10.setText(null);
            }
        }
    }

    /**
     * Same masking round trip as the ticket mobile handler, but for the self-pickup phone field,
     * followed by checkPhone.
     */
    private void onPhoneFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            if (TextUtils.isEmpty(binding.etData11.getText())) {
                setMaskedText(binding.etData11, getPhoneText(binding.etData11));
            }
            checkPhone();
        } else {
            if (!TextUtils.isEmpty(binding.etData11.getText())
                    && binding.etData11.getText().toString().contains("*")) {
                binding.etData11.setText(null);
            }
        }
    }

    private void onEmailFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            checkEmail();
        }
    }

    private void showAreaDialog(View view) {
        // The dialog is built once with its title and reused for later clicks.
        if (areaSelectDialog == null) {
            areaSelectDialog = AreaSelectDialog.newInstanceWithArea(getString(R.string.choose_reveive_invoice_title));
        }
        areaSelectDialog.show(getChildFragmentManager(), null);
    }

    private void onInvoiceTitleFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            checkInvoiceTitle();
        }
    }

    /**
     * A valid company name triggers a tax number lookup. The result overwrites etData3,
     * including anything the user typed there.
     */
    private void onCompanyNameFocusChange(View view, boolean hasFocus) {
        // The lookup runs only after a blur that passes checkCompanyName, because the &&
        // short-circuits the call otherwise.
        if (!hasFocus && checkCompanyName()) {
            presenter.queryTaxCode(binding.etData2.getText().toString());
        }
    }

    private void onTaxNumberFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            checkTaxNumber();
        }
    }

    private void onAddressFocusChange(View view, boolean hasFocus) {
        // Registered address is optional, so it is checked only when something was typed. The same
        // holds for the tel, bank and account handlers below.
        if (!hasFocus && !TextUtils.isEmpty(binding.etData4.getText())) {
            checkRegisteredAddress();
        }
    }

    private void onTelFocusChange(View view, boolean hasFocus) {
        if (!hasFocus && !TextUtils.isEmpty(binding.etData5.getText())) {
            checkCompanyTel();
        }
    }

    private void onBankFocusChange(View view, boolean hasFocus) {
        if (!hasFocus && !TextUtils.isEmpty(binding.etData6.getText())) {
            checkBankName();
        }
    }

    private void onBankAccountFocusChange(View view, boolean hasFocus) {
        if (!hasFocus && !TextUtils.isEmpty(binding.etData7.getText())) {
            checkBankAccount();
        }
    }

    private void onReceiverFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            checkReceiverName();
        }
    }

    private String getPhoneText(TextView phoneView) {
        // Recovers the raw number. Empty text returns the tag if there is one, else the empty
        // text. Text containing '*' returns the tag. Any other text is what the user typed and is
        // returned as is. For example, "138****5678" with tag "13812345678" returns "13812345678",
        // and a newly typed "13900000000" returns itself.
        if (TextUtils.isEmpty(phoneView.getText().toString())) {
            return phoneView.getTag() == null ? phoneView.getText().toString() : (String) phoneView.getTag();
        } else {
            if (phoneView.getText().toString().contains("*")) {
                return (String) phoneView.getTag();
            } else {
                return phoneView.getText().toString();
            }
        }
    }

    private void showTipsOnce() {
        // The flag is stored per user name in the "sp_gl_mall2" preferences and defaults to true.
        // It is cleared before the dialog is shown, so each user sees it at most once. An empty
        // user name shows nothing.
        String username = UserSession.getUserName();
        if (!TextUtils.isEmpty(username) && SPUtils.getInstance("sp_gl_mall2").getBoolean(username, true)) {
            SPUtils.getInstance("sp_gl_mall2").put(username, false);
            showRealNameTips();
        }
    }

    public void onTipsResult(boolean isSuccess, int result) {
        // The tips are shown, once per user, when the call failed or when it succeeded with result
        // 0; any other successful result shows nothing.
        if (isSuccess) {
            if (result == 0) {
                showTipsOnce();
            }
        } else {
            showTipsOnce();
        }
    }

    public void setInvoiceData(FillOrderInvoiceData invoiceData) {
        // Reruns initData, which re-registers the listeners and refills the fields from the new
        // data, replacing any edits in them. The binding must already exist when this is called.
        this.invoiceData = invoiceData;
        initData();
    }

    private String trimText(String s) {
        // Null and empty strings pass through unchanged, so trim is never called on null.
        if (TextUtils.isEmpty(s)) return s;
        else return s.trim();
    }

    //检验发票抬头
    private boolean checkInvoiceTitle() {
        // Length is measured after trimming and must be 2 to 30 inclusive. For example, " A "
        // trims to one character and fails.
        if (TextUtils.isEmpty(binding.etData1.getText()) || TextUtils.isEmpty(binding.etData1.getText().toString().trim())) {
            showToast(getString(R.string.invoice_center_detail_tip7));
            return false;
        } else {
            //发票抬头长度 2-30字
            if (binding.etData1.getText().toString().trim().length() < 2 || binding.etData1.getText().toString().trim().length() > 30) {
                showToast("\u53d1\u7968\u62ac\u5934\u96502-30\u4e2a\u5b57");
                return false;
            } else {
                return true;
            }
        }
    }

    //检验收票手机
    private boolean checkTicketMobile() {
        // Only the trimmed length is checked, with at least 10 characters. A masked "138****5678"
        // is 11 long and passes, so a prefilled number is accepted without being revealed.
        if (TextUtils.isEmpty(binding.etData10.getText()) || TextUtils.isEmpty(binding.etData10.getText().toString().trim()) ||
                binding.etData10.getText().toString().trim().length() < 10) {
            showToast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u8054\u7cfb\u7535\u8bdd");
            return false;
        } else {
            return true;
        }
    }

    //检验手机号码
    private boolean checkPhone() {
        if (TextUtils.isEmpty(binding.etData11.getText()) || TextUtils.isEmpty(binding.etData11.getText().toString().trim())) {
            showToast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\u7801");
            return false;
        } else {
            // Masked text is accepted as is because the real number sits in the tag. Typed text
            // goes to PhoneValidator untrimmed.
            if (binding.etData11.getText().toString().trim().contains("*")) {
                return true;
            } else if (PhoneValidator.isMobileNumber(binding.etData11.getText().toString())) {
                return true;
            } else {
                showToast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\u7801");
                return false;
            }
        }
    }

    //检验邮箱
    private boolean checkEmail() {
        // Empty input fails here; buildInvoiceBean calls this only when the field has text.
        if (TextUtils.isEmpty(binding.etData12.getText()) || TextUtils.isEmpty(binding.etData12.getText().toString().trim()) ||
                !RegexUtils.isEmail(binding.etData12.getText().toString())) {
            showToast("\u8bf7\u786e\u8ba4\u8f93\u5165\u6b63\u786e\u90ae\u7bb1");
            return false;
        } else {
            return true;
        }
    }

    //检验公司名称
    private boolean checkCompanyName() {
        // Trimmed length must be 5 to 30. The empty case reuses the same message resource as the
        // invoice title.
        if (TextUtils.isEmpty(binding.etData2.getText()) || TextUtils.isEmpty(binding.etData2.getText().toString().trim())) {
            showToast(getString(R.string.invoice_center_detail_tip7));
            return false;
        } else {
            //公司名称长度 5-30字
            if (binding.etData2.getText().toString().trim().length() < 5 || binding.etData2.getText().toString().trim().length() > 30) {
                showToast("\u516c\u53f8\u540d\u79f0\u96505-30\u4e2a\u5b57");
                return false;
            } else {
                return true;
            }

        }
    }

    //检验纳税人识别号
    private boolean checkTaxNumber() {
        // Trimmed length must be 15 to 20. The lookup result from onQuerySuccess is checked the
        // same way on the next blur or submit.
        if (TextUtils.isEmpty(binding.etData3.getText()) || TextUtils.isEmpty(binding.etData3.getText().toString().trim())) {
            showToast("\u8bf7\u8f93\u5165\u7eb3\u7a0e\u4eba\u8bc6\u522b\u53f7");
            return false;
        } else {
            //纳税人识别号长度 15-20字
            if (binding.etData3.getText().toString().trim().length() < 15 || binding.etData3.getText().toString().trim().length() > 20) {
                showToast("\u7eb3\u7a0e\u4eba\u8bc6\u522b\u53f7\u965015-20\u4e2a\u5b57");
                return false;
            } else {
                return true;
            }

        }
    }

    //检验注册地址
    private boolean checkRegisteredAddress() {
        // Trimmed length must be 8 to 80.
        if (TextUtils.isEmpty(binding.etData4.getText()) || TextUtils.isEmpty(binding.etData4.getText().toString().trim()) ||
                binding.etData4.getText().toString().trim().length() < 8 || binding.etData4.getText().toString().trim().length() > 80) {
            showToast("\u6ce8\u518c\u5730\u5740\u96508-80\u4e2a\u5b57");
            return false;
        } else {
            return true;
        }
    }

    //检验公司电话
    private boolean checkCompanyTel() {
        // Trimmed length must be 10 to 15; only length is checked, not the characters.
        if (TextUtils.isEmpty(binding.etData5.getText()) || TextUtils.isEmpty(binding.etData5.getText().toString().trim()) ||
                binding.etData5.getText().toString().trim().length() < 10 || binding.etData5.getText().toString().trim().length() > 15) {
            showToast("\u516c\u53f8\u7535\u8bdd\u965010-15\u4e2a\u5b57");
            return false;
        } else {
            return true;
        }
    }

    //检验开户银行
    private boolean checkBankName() {
        // Trimmed length must be 4 to 80.
        if (TextUtils.isEmpty(binding.etData6.getText()) || TextUtils.isEmpty(binding.etData6.getText().toString().trim()) ||
                binding.etData6.getText().toString().trim().length() < 4 || binding.etData6.getText().toString().trim().length() > 80) {
            showToast("\u5f00\u6237\u94f6\u884c\u96504-80\u4e2a\u5b57");
            return false;
        } else {
            return true;
        }
    }

    //检验银行账户
    private boolean checkBankAccount() {
        // Trimmed length must be 6 to 30; only the count is checked.
        if (TextUtils.isEmpty(binding.etData7.getText()) || TextUtils.isEmpty(binding.etData7.getText().toString().trim()) ||
                binding.etData7.getText().toString().trim().length() < 6 || binding.etData7.getText().toString().trim().length() > 30) {
            showToast("\u94f6\u884c\u8d26\u6237\u96506-30\u4f4d\u6570\u5b57");
            return false;
        } else {
            return true;
        }
    }

    //检验收件人
    private boolean checkReceiverName() {
        // At least 2 characters after trimming, with no upper bound here.
        if (TextUtils.isEmpty(binding.etData8.getText()) || TextUtils.isEmpty(binding.etData8.getText().toString().trim()) ||
                binding.etData8.getText().toString().trim().length() < 2) {
            showToast("\u6536\u4ef6\u4eba\u4e0d\u80fd\u5c11\u4e8e2\u4e2a\u5b57");
            return false;
        } else {
            return true;
        }
    }

    //检验收票地址详细地址
    private boolean checkDetailAddress() {
        // Non-blank and at most 50 characters after trimming.
        if (TextUtils.isEmpty(binding.etData9.getText()) || TextUtils.isEmpty(binding.etData9.getText().toString().trim()) ||
                binding.etData9.getText().toString().trim().length() > 50) {
            showToast("\u8be6\u7ec6\u5730\u5740\u96501-50\u4e2a\u5b57");
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onError(ApiException exception) {
        // A failed tax lookup only shows the message; etData3 keeps its text.
        showToast(exception.getDisplayMessage());
    }

    @Override
    public void onQuerySuccess(String taxNumber) {
        // Replaces whatever is in the tax number field, including the user's own input.
        binding.etData3.setText(taxNumber);
    }

    /**
     * 构造发票Bean并校验（失败返回null）
     */
    public FillOrderInvoiceBean buildInvoiceBean() {
        // 发票信息校验
        if (binding.rbPersonal.isChecked()) {
            // Checks run in a fixed order and return null at the first failure, so each attempt
            // shows at most one toast. Personal needs only the title. Company needs name and tax
            // number, and the other four company fields are checked only when filled.
            if (!checkInvoiceTitle())
                return null;
        } else {
            if (!checkCompanyName())
                return null;
            if (!checkTaxNumber())
                return null;
            if (!TextUtils.isEmpty(binding.etData4.getText())
                    && !checkRegisteredAddress())
                return null;
            if (!TextUtils.isEmpty(binding.etData5.getText())
                    && !checkCompanyTel())
                return null;
            if (!TextUtils.isEmpty(binding.etData6.getText())
                    && !checkBankName())
                return null;
            if (!TextUtils.isEmpty(binding.etData7.getText())
                    && !checkBankAccount())
                return null;
        }

        // 区分自提/非自提的校验逻辑
        if (invoiceData != null && invoiceData.isSelfStore()) {
            // 自提状态：校验手机号与邮箱
            if (!checkPhone()) return null; // 校验手机号（必填）
            // 可选校验邮箱（非必填，有值则校验）
            if (!TextUtils.isEmpty(binding.etData12.getText()) && !checkEmail()) return null;
        } else {
            // 非自提状态：校验收件人/地区/详细地址/电话
            if (!checkReceiverName()) return null;
            // Reads the area field, not the label, so a region chosen through the dialog or filled
            // by fillDefaultInfo counts.
            if (!checkAreaSelected()) return null;
            if (!checkDetailAddress()) return null;
            if (!checkTicketMobile()) return null;
        }

        // Built only after every check has passed; callers treat null as "stay on the form".
        FillOrderInvoiceBean invoice = new FillOrderInvoiceBean();
        // 基础发票信息
        if (binding.rbPersonal.isChecked()) {
            // Type 2 (personal) and type 3 (company) are the same codes initData reads back to
            // choose the radio.
            invoice.setInvoiceType(2); // 个人
            invoice.setInvoiceTitle(trimText(binding.etData1.getText().toString()));
        } else {
            invoice.setInvoiceType(3); // 公司
            invoice.setInvoiceTitle(trimText(binding.etData2.getText().toString()));
            invoice.setInvoiceTaxPayer(trimText(binding.etData3.getText().toString()));
            if (!TextUtils.isEmpty(binding.etData4.getText())) {
                invoice.setInvoiceAddress(trimText(binding.etData4.getText().toString()));
            }
            if (!TextUtils.isEmpty(binding.etData5.getText())) {
                invoice.setInvoiceTel(trimText(binding.etData5.getText().toString()));
            }
            if (!TextUtils.isEmpty(binding.etData6.getText())) {
                invoice.setInvoiceBank(trimText(binding.etData6.getText().toString()));
            }
            if (!TextUtils.isEmpty(binding.etData7.getText())) {
                invoice.setInvoiceAccount(trimText(binding.etData7.getText().toString()));
            }
        }
        // Self-pickup sends the raw number from etData11 through getPhoneText, so a masked value
        // is sent unmasked.
        if (invoiceData != null && invoiceData.isSelfStore()) {
            // 自提状态：填充手机号/邮箱
            invoice.setTicketMobile(trimText(getPhoneText(binding.etData11)));
            if (!TextUtils.isEmpty(binding.etData12.getText())) {
                invoice.setTicketEmail(trimText(binding.etData12.getText().toString()));
            }

            // 收件人取收货地址联系人
            if (TextUtils.isEmpty(invoice.getTicketName())) {
                // The receiver name falls back to the delivery address contact person, and only
                // when that name is non-empty.
                AddressInfoBean deliveryAddress = invoiceData.getDeliveryAddress();
                if (deliveryAddress != null && !TextUtils.isEmpty(deliveryAddress.getContactPerson())) {
                    invoice.setTicketName(deliveryAddress.getContactPerson());
                }
            }
        } else {
            // 非自提状态：填充收件人/地址
            invoice.setTicketName(trimText(binding.etData8.getText().toString()));
            // 拼接完整的收票地址（省市区+详细地址）
            String detailAddress = trimText(binding.etData9.getText().toString());
            // Area and detail are joined with no separator. For example, area "P C D" and detail
            // "Road 1" give "P C DRoad 1". Without an area only the detail is sent.
            String fullAddress = TextUtils.isEmpty(area) ? detailAddress : area + detailAddress;
            invoice.setTicketAddress(fullAddress);

            // 传递地区和详细地址
            invoice.setTicketAddressArea(area);
            // fillDefaultInfo reads the area and detail back from a bean separately, and falls
            // back to the joined ticket address only when detail is empty.
            invoice.setTicketAddressDetail(detailAddress);

            // 收票电话
            invoice.setTicketMobile(trimText(getPhoneText(binding.etData10)));
        }
        // The invoice content is a fixed string and cannot be chosen in this form.
        invoice.setInvoiceContent("\u5546\u54c1\u660e\u7ec6");
        return invoice;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onDeliveryChooseFinish receive bus events; onDestroy removes it again.
        BusUtils.register(this);
        Bundle args = getArguments();
        // Assumes arguments exist, as newInstance sets them; either value may still be null.
        invoiceData = args.getParcelable(INVOICE_DATA_KEY);
        lastInvoiceResponse = args.getParcelable(LAST_INVOICE_DATA_KEY);
        // The presenter holds this fragment as its view for the tax lookup callbacks.
        presenter = new QueryTaxPresenter(this);
    }

    @BusUtils.Bus(tag = "pro_detail_address_pick_finish")
    public void onDeliveryChooseFinish(AddressInfoBean addressInfoBean) {
        // Events on this tag are ignored unless this fragment's area dialog is currently showing,
        // so the area field stays unchanged otherwise.
        if (areaSelectDialog != null && areaSelectDialog.getDialog() != null && areaSelectDialog.getDialog().isShowing()) {
            if (addressInfoBean != null) {
                // Builds "province city county", plus " town" when present; for example "P C D T".
                // This string, not the label text, is what gets submitted.
                StringBuilder sb = new StringBuilder(addressInfoBean.getProvinceName());
                sb.append(" ").append(addressInfoBean.getCityName()).append(" ").append(addressInfoBean.getCountryName());
                if (!TextUtils.isEmpty(addressInfoBean.getTownName())) {
                    sb.append(" ").append(addressInfoBean.getTownName());
                }
                String selectedArea = sb.toString();
                if (!Objects.equals(area, selectedArea)) {
                    area = selectedArea;
                }
                // The label shows the bean's address text, which can differ from the area field
                // that the checks and the built bean use.
                binding.tvChooseAddress.setText(TextUtils.isEmpty(addressInfoBean.getAddress()) ? "" : addressInfoBean.getAddress());
            }
            if (areaSelectDialog != null) {
                // Closes the dialog even when the event carried no address, leaving area
                // unchanged.
                areaSelectDialog.dismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters to match the registration in onCreate.
        BusUtils.unregister(this);
    }

    @Override
    public PublishSubject<ActivityLifeCycleEvent> provideLifecycleSubject() {
        return null;
    }
}
