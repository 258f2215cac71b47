/*
 * Lets the user fill in an invoice for an order being placed, or change the invoice of an existing
 * order. initData reads a FillOrderInvoiceData from the launching intent and wires the listeners.
 * initListener then asks the presenter for VAT and last-used invoice data, and onRequestFinish
 * builds a two-page pager (page 0 normal, page 1 VAT) and enables confirm. The radio group, the
 * pager page and invoiceMode are kept in step. On confirm, the bean from the checked page is
 * returned to the caller, checked by the presenter first, or sent as a change request. An invoice
 * picked in the invoice center arrives through onActivityResult and reloads the pager.
 */
package com.talveren.greemall2.fillorder.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseBindingActivity;
import com.talveren.greemall2.bean.request.ChangeInvoiceRequest;
import com.talveren.greemall2.bean.request.FillOrderCheckInvoiceRequest;
import com.talveren.greemall2.bean.response.object.FillOrderInvoiceBean;
import com.talveren.greemall2.fillorder.mvp.FillOrderContract;
import com.talveren.greemall2.fillorder.mvp.InvoicePresenter;
import com.talveren.greemall2.databinding.ActivityFillOrderInvocieBinding;
import com.talveren.greemall2.fillorder.adapter.FillOrderInvoiceViewPagerAdapter;
import com.talveren.greemall2.fillorder.bean.FillOrderInvoiceData;
import com.talveren.greemall2.fillorder.bean.InvoiceDataDispose;
import com.talveren.greemall2.fillorder.view.dialog.InvoiceNoticeDialog;
import com.talveren.greemall2.invoice_center.view.InvoiceCenterActivity;
import com.talveren.greemall2.widget.CommonDialog;

import androidx.annotation.NonNull;

/**
 * 发票信息
 */
public class InvoiceActivity extends IBaseBindingActivity<ActivityFillOrderInvocieBinding> implements FillOrderContract.InvoiceView {
    /**
     * Used both for the data passed in by createIntent and for the result that saveInvoiceResult
     * returns to the caller.
     */
    public static final String INVOICE_DATA_KEY = "invoice_data";
    public static final String AFTER_SALE_KEY = "after_sale";
    /**
     * Request code for the invoice center; onActivityResult reacts only to this code together with
     * RESULT_OK.
     */
    public static final int REQUEST_SELECT_INVOICE = 1000;
    /**
     * Key under which the picked invoice bean is read from the invoice center's result intent.
     */
    public static final String INVOICE_SELECTED_DATA_KEY = "invoice_selected_data";
    private InvoicePresenter presenter;
    /**
     * Order-level data from the intent; its bean is the original that submitInvoiceChange compares
     * against, and saveInvoiceResult replaces it before returning it.
     */
    private FillOrderInvoiceData invoiceData;
    /**
     * 0 for the normal invoice, 1 for VAT; the same numbers are used as pager page indexes.
     */
    private int invoiceMode;
    private FillOrderInvoiceViewPagerAdapter pagerAdapter;
    private InvoiceDataDispose invoiceDataDispose;
    private InvoiceNoticeDialog noticeDialog;
    private boolean afterSale = false;
    /**
     * Read from invoiceData in initData. 0 means an order is being filled; 2 makes a change
     * request use operate type 2 and only toast on unchanged data; other values use operate type 0
     * with a confirm dialog.
     */
    private int useInvoiceType;
    /**
     * Sent with the invoice check request built in checkInvoice.
     */
    private String shopId;

    /**
     * 提交发票修改
     */
    private void submitInvoiceChange(FillOrderInvoiceBean invoiceData) {
        // The parameter shadows the field, so this.invoiceData is the original order data and the
        // argument is the newly edited bean.
        if (this.invoiceData.getInvoiceData().IsInvoiceSame(invoiceData)) {
            //和原发票信息相同 提示
            if (useInvoiceType == 2) {
                showToast("请修改至少一项内容");
            } else {
                // Cancelling closes the screen with nothing changed; confirming only dismisses the
                // dialog so the user can keep editing.
                CommonDialog dialog = new CommonDialog(this);
                dialog.setContent("与原发票信息相同，请确认")
                        .setCancelText("取消修改")
                        .setConfirmText("继续修改")
                        .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                                finish();
                            }

                            @Override
                            public void onConfirm() {
                                dialog.dismiss();

                            }
                        });
                dialog.show();
            }
            // Whichever prompt was shown, no change request is sent for unchanged data.
            return;
        }
        // Every invoice and ticket field comes from the edited bean, while the order id comes from
        // the original order data.
        ChangeInvoiceRequest request = new ChangeInvoiceRequest();
        if (useInvoiceType == 2) {
            request.setOperateType(2);
        } else {
            request.setOperateType(0);
        }
        request.setOrderId(this.invoiceData.getOrderId());
        request.setInvoiceTitle(invoiceData.getInvoiceTitle());
        request.setInvoiceType(invoiceData.getInvoiceType());
        request.setAccount(invoiceData.getInvoiceAccount());
        request.setBank(invoiceData.getInvoiceBank());
        request.setInvoiceTaxpayer(invoiceData.getInvoiceTaxPayer());
        request.setRegisteredAddress(invoiceData.getInvoiceAddress());
        request.setRegisteredTelephone(invoiceData.getInvoiceTel());
        request.setTicketAddress(invoiceData.getTicketAddress());
        request.setTicketAddressArea(invoiceData.getTicketAddressArea());
        request.setTicketAddressDetail(invoiceData.getTicketAddressDetail());
        request.setTicketMobile(invoiceData.getTicketMobile());
        request.setTicketName(invoiceData.getTicketName());
        request.setEmail(invoiceData.getTicketEmail());
        presenter.changeInvoice(request);
    }


    /**
     * 选框的改变
     *
     * @param radioGroup
     * @param id
     */
    private void onInvoiceModeChanged(RadioGroup radioGroup, int id) {
        // The old value is kept so the adapter is refreshed only on a real change; for example,
        // checking normal while the mode is already 0 skips the refresh.
        int oldValue = invoiceMode;
        switch (id) {
            case R.id.rb_normal:
                invoiceMode = 0;
                binding.viewpagerInvoiceType.setCurrentItem(0);
                binding.groupVatFile.setVisibility(View.GONE);
                // The hint for the normal invoice depends on whether the order is from a self-run
                // store.
                if (invoiceData != null && invoiceData.isSelfStore()) {
                    binding.tvTop2.setText(R.string.fill_order_invoice_tip6_1);
                } else {
                    binding.tvTop2.setText(R.string.fill_order_invoice_tip6_2);
                }
                break;
            case R.id.rb_vat:
                invoiceMode = 1;
                binding.viewpagerInvoiceType.setCurrentItem(1);
                binding.groupVatFile.setVisibility(View.VISIBLE);
                binding.tvTop2.setText(R.string.fill_order_invoice_tip6_3);
                break;
        }

        // Here refreshInvoiceStatus gets false; setupViewPager makes its own call with true during
        // first setup.
        if (oldValue != invoiceMode) {
            if (pagerAdapter != null) {
                pagerAdapter.refreshInvoiceStatus(false, invoiceMode);
            }
        }
    }

    /**
     * Each tap creates a new dialog with its default content, unlike showAgreementDialog, which
     * reuses one instance with set text.
     */
    private void showNoticeDialog(View view) {
        InvoiceNoticeDialog.newInstance().show(getSupportFragmentManager(), null);
    }

    /**
     * The invoice center is opened with argument 1, and its pick comes back through
     * onActivityResult.
     */
    private void openInvoiceCenter(View view) {
        Intent intent = InvoiceCenterActivity.newIntent(this, 1);
        startActivityForResult(intent, REQUEST_SELECT_INVOICE);
    }

    /**
     * 确认
     */
    private void onConfirmClick(View view) {
        // The invoice-content box must be ticked before any further step.
        if (!binding.cbInvoiceContent.isChecked()) {
            showToast("请选择发票内容");
            return;
        }
        // The bus event is posted before the pager and bean checks, so it is sent even if those
        // checks end the click early.
        if (afterSale) {
            BusUtils.post("bus_tag_destroy_after_sale_detail");
        }
        if (pagerAdapter == null) {
            return;
        }
        FillOrderInvoiceBean invoiceData;
        // The page is chosen from the radio button, not from the pager's current position.
        if (binding.rbNormal.isChecked()) {
            invoiceData = pagerAdapter.getNormalInvoice();
        } else {
            invoiceData = pagerAdapter.getVatInvoice();
        }
        // A null bean from the adapter ends the click here without any message from this method.
        if (invoiceData == null) {
            return;
        }
        // Type 0 is filling an order. Invoice type 2 is returned straight away. Other types are
        // checked by the presenter first and come back through onCheckInvoiceSuccess. Any other use
        // type edits an existing order's invoice.
        if (useInvoiceType == 0) {
            if (invoiceData.getInvoiceType() == 2) {
                saveInvoiceResult(invoiceData);
            } else {
                checkInvoice(invoiceData);
            }
        } else {
            submitInvoiceChange(invoiceData);
        }
    }

    /**
     * 键盘收起时
     */
    private void onKeyboardChanged(int isVisible) {
        // The listener passes the soft-input height; anything under 10 is taken as the keyboard
        // being closed, and focus moves to the invoice-type container, away from the edit fields.
        if (isVisible < 10) {
            binding.clInvoiceType.requestFocus();
        }
    }

    /**
     * 增值税专用发票协议
     */
    private void showAgreementDialog(View view) {
        // Created once with three string resources and reused on later taps.
        if (noticeDialog == null) {
            noticeDialog = InvoiceNoticeDialog.newInstance();
            noticeDialog.setContentRes(R.string.invoice_center_detail_tip4, R.string.invoice_center_detail_tip6, R.string.invoice_center_detail_tip5);
        }
        noticeDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Builds the launch intent; the data is read back in initData under INVOICE_DATA_KEY.
     */
    public static Intent createIntent(Context context, @NonNull FillOrderInvoiceData invoiceData) {
        Intent intent = new Intent(context, InvoiceActivity.class);
        intent.putExtra(INVOICE_DATA_KEY, invoiceData);
        return intent;
    }

    /**
     * Adds the after-sale flag; when it is true, confirming posts the bus event that destroys the
     * after-sale detail screen.
     */
    public static Intent createAfterSaleIntent(Context context, @NonNull FillOrderInvoiceData invoiceData, boolean afterSale) {
        Intent intent = createIntent(context, invoiceData);
        intent.putExtra(AFTER_SALE_KEY, afterSale);
        return intent;
    }

    /**
     * Makes a copy of invoiceData through a Gson round trip, so this.invoiceData keeps the
     * original used by IsInvoiceSame. Only the id, type, title, content, taxpayer, phone, bank,
     * account and address are taken from the picked item; the ticket fields keep their original
     * values. If the copy has no bean, the picked item is used whole.
     */
    private void applySelectedInvoice(FillOrderInvoiceBean item) {
        if (invoiceData == null) return;
        FillOrderInvoiceData tmp = GsonUtils.fromJson(GsonUtils.toJson(invoiceData), FillOrderInvoiceData.class);
        FillOrderInvoiceBean tmpData = tmp.getInvoiceData();
        if (item != null && tmpData != null) {
            tmpData.setId(item.getId());
            tmpData.setInvoiceType(item.getInvoiceType());
            tmpData.setInvoiceTitle(item.getInvoiceTitle());
            tmpData.setInvoiceContent(item.getInvoiceContent());
            tmpData.setInvoiceTaxPayer(item.getInvoiceTaxPayer());
            tmpData.setInvoiceTel(item.getInvoiceTel());
            tmpData.setInvoiceBank(item.getInvoiceBank());
            tmpData.setInvoiceAccount(item.getInvoiceAccount());
            tmpData.setInvoiceAddress(item.getInvoiceAddress());
        } else if (item != null) {
            tmpData = item;
        }
        tmp.setInvoiceData(tmpData);
        // The adapter gets the copy, and its fragments are refreshed so they show the picked
        // values.
        pagerAdapter.setInvoiceData(tmp);

        pagerAdapter.refreshInvoiceFragment();
        // Type 4 checks the VAT radio, and the change listener then moves the pager to page 1 and
        // sets invoiceMode to 1; any other type checks normal, giving mode 0.
        if (tmp != null && tmp.getInvoiceData() != null && tmp.getInvoiceData().getInvoiceType() == 4) {
            binding.rbVat.setChecked(true);
        } else {
            binding.rbNormal.setChecked(true);
        }
    }

    /**
     * 保存发票，告知上层，选择结束
     *
     * @param normalInvoice
     */
    private void saveInvoiceResult(FillOrderInvoiceBean normalInvoice) {
        // Swaps in the chosen bean and returns the whole order-level object to the caller with
        // RESULT_OK.
        invoiceData.setInvoiceData(normalInvoice);
        Intent intent = new Intent();
        intent.putExtra(INVOICE_DATA_KEY, invoiceData);
        setResult(RESULT_OK, intent);
        finishWithAnimation();
    }


    /**
     * Copies the bean's invoice and ticket fields plus shopId into a check request. The presenter
     * also gets the bean, and a passed check ends in onCheckInvoiceSuccess.
     */
    private void checkInvoice(FillOrderInvoiceBean invoiceData) {
        FillOrderCheckInvoiceRequest request = new FillOrderCheckInvoiceRequest();
        request.setInvoiceType(invoiceData.getInvoiceType());
        request.setInvoiceTitle(invoiceData.getInvoiceTitle());
        request.setInvoiceTaxpayer(invoiceData.getInvoiceTaxPayer());
        request.setInvoiceAddress(invoiceData.getInvoiceAddress());
        request.setInvoiceTel(invoiceData.getInvoiceTel());
        request.setInvoiceBank(invoiceData.getInvoiceBank());
        request.setInvoiceAccount(invoiceData.getInvoiceAccount());
        request.setTicketName(invoiceData.getTicketName());
        request.setTicketAddress(invoiceData.getTicketAddress());
        request.setTicketAddressArea(invoiceData.getTicketAddressArea());
        request.setTicketAddressDetail(invoiceData.getTicketAddressDetail());
        request.setTicketMobile(invoiceData.getTicketMobile());
        request.setTicketEmail(invoiceData.getTicketEmail());
        request.setShopId(shopId);
        presenter.confirmInvoice(request, invoiceData);
    }

    /**
     * Null or empty text is returned as it is; anything else is trimmed.
     */
    private String trimText(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        return text.trim();
    }


    private void setupViewPager() {
        // Built only after the presenter's data arrives, because the adapter takes
        // invoiceDataDispose as well as the intent data.
        pagerAdapter = new FillOrderInvoiceViewPagerAdapter(getSupportFragmentManager(), invoiceData, invoiceDataDispose);
        binding.viewpagerInvoiceType.setAdapter(pagerAdapter);
        binding.viewpagerInvoiceType.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The pager is laid out again each time a page is selected.
                binding.viewpagerInvoiceType.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // 发票选择
        if (invoiceData != null && invoiceData.getInvoiceData() != null && invoiceData.getInvoiceData().getInvoiceType() == 4) {
            binding.viewpagerInvoiceType.setCurrentItem(1);
            binding.rbVat.setChecked(true);
            invoiceMode = 1;
        } else if (invoiceData != null && invoiceData.getInvoiceData() != null) {
            binding.viewpagerInvoiceType.setCurrentItem(0);
            binding.rbNormal.setChecked(true);
            invoiceMode = 0;
        } else if (invoiceDataDispose != null && invoiceDataDispose.getLastInvoiceData() != null && invoiceDataDispose.getLastInvoiceData().getInvoiceType() == 4) {
            binding.viewpagerInvoiceType.setCurrentItem(1);
            binding.rbVat.setChecked(true);
            invoiceMode = 1;
        } else {
            binding.viewpagerInvoiceType.setCurrentItem(0);
            binding.rbNormal.setChecked(true);
            invoiceMode = 0;
        }
        if (pagerAdapter != null) {
            // true marks the first setup; onInvoiceModeChanged passes false for later changes.
            pagerAdapter.refreshInvoiceStatus(true, invoiceMode);
        }
    }

    @Override
    protected void initData() {

        invoiceData = getIntent().getParcelableExtra(INVOICE_DATA_KEY);
        // Defaults to false when the launcher did not set the after-sale flag.
        afterSale = getIntent().getBooleanExtra(AFTER_SALE_KEY, false);
        Log.d("dev_tag", "initView mInvoiceData is null:" + (invoiceData == null));


        presenter = new InvoicePresenter(this);
        useInvoiceType = invoiceData.getUseInvoiceType();
        if (invoiceData != null) {
            shopId = invoiceData.getShopId();
        }

        // Shifts the root layout down by the status bar height.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.root_layout));
        binding.setActivity(this);
        if (useInvoiceType == 1) {
            binding.setTitle(getString(R.string.fill_order_invoice_title));
        } else if (useInvoiceType != 2) {
            binding.setTitle(getString(R.string.fill_order_invoice_title));
        }
        if (invoiceData != null && invoiceData.isSelfStore()) {
            binding.rbNormal.setText(getString(R.string.fill_order_invoice_tip3));
        } else {
            binding.rbNormal.setText(getString(R.string.fill_order_invoice_tip4));
        }
        // Checking a radio button in setupViewPager or applySelectedInvoice also runs this
        // listener.
        binding.rgInvoiceType.setOnCheckedChangeListener((group, checkedId) -> onInvoiceModeChanged(group, checkedId));
        // The 1000 ms debounce keeps quick repeat taps from opening screens or sending requests
        // twice.
        ClickUtils.applySingleDebouncing(binding.tvInvoiceNotice, 1000, view -> showNoticeDialog(view));
        ClickUtils.applySingleDebouncing(binding.tvInvoiceCenter, 1000, view -> openInvoiceCenter(view));
        ClickUtils.applySingleDebouncing(binding.btnConfirm, 1000, view -> onConfirmClick(view));
        KeyboardUtils.registerSoftInputChangedListener(this, height -> onKeyboardChanged(height));
        // Only the bracketed agreement title is clickable and coloured; tapping it opens the
        // agreement dialog.
        SpanUtils.with(binding.tvVatAgreement)
                .append("我已阅读并同意")
                .append("《增值税专用发票协议书》").setClickSpan(ColorUtils.getColor(R.color.color_EF2F2F), true, view -> showAgreementDialog(view))
                .create();
    }

    @Override
    protected void initListener() {
        // The progress shown here is hidden in onRequestFinish, which also enables the confirm
        // button and builds the pager.
        showPb();
        // After these requests the presenter calls onRequestFinish with the InvoiceDataDispose the
        // pager needs.
        presenter.getVatInvoice();
        presenter.getLastInvoice();
    }

    @Override
    public void onError(ApiException exception) {
        showToast(exception.getDisplayMessage());
    }

    @Override
    public int getUseInvoiceType() {
        return useInvoiceType;
    }

    @Override
    public void showPb() {
        showProgress3();
    }

    @Override
    public void hidePb() {
        dismissProgress2();
    }

    @Override
    public PublishSubject<ActivityLifeCycleEvent> provideLifecycleSubject() {
        return null;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Called after the presenter accepts the invoice sent by checkInvoice; the bean it passes is
     * what goes back to the caller.
     */
    @Override
    public void onCheckInvoiceSuccess(FillOrderInvoiceBean invoiceBean) {
        saveInvoiceResult(invoiceBean);
    }

    @Override
    public void onChangeInvoiceSuccess(boolean isSuccess) {
        // On success the screen closes without a result; on failure it stays open so the user can
        // try again.
        if (isSuccess) {
            showToast("修改成功");
            finish();
        } else {
            showToast("修改失败，请重试");
        }
    }

    @Override
    public void onRequestFinish(InvoiceDataDispose invoiceDataDispose) {
        // The confirm button is enabled only once the data has loaded and the pager exists, so
        // onConfirmClick can read from the adapter.
        binding.btnConfirm.setEnabled(true);
        this.invoiceDataDispose = invoiceDataDispose;
        setupViewPager();
        hidePb();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick with no data intent returns here without changes.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_SELECT_INVOICE && resultCode == RESULT_OK) {
            FillOrderInvoiceBean item = data.getParcelableExtra(INVOICE_SELECTED_DATA_KEY);
            // A missing picked bean is ignored, and the current pager content stays as it is.
            if (item != null) {
                Log.d("dev_tag", "getInvoiceTitle:" + item.getInvoiceTitle());
                applySelectedInvoice(item);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fill_order_invocie;
    }
}
