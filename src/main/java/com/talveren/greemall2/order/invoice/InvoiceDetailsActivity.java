/*
 * Shows the invoice details of one order and lets the user act on that invoice. initData reads the
 * order id, address, status and after-sale flag from the launching intent, creates the presenter
 * and registers for bus events. Each onResume asks the presenter to reload. The presenter then
 * drives the screen through the contract's show and set methods, which switch between a hint
 * panel, a goods-invoice list and a VAT-invoice panel and toggle the action buttons. The layout
 * receives the activity through binding.setActivity, and the public click handlers mostly forward
 * to the presenter.
 */
package com.talveren.greemall2.order.invoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import io.reactivex.subjects.PublishSubject;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.IBaseActivity;
import com.talveren.greemall2.bean.custom.InvoiceProgressBean;
import com.talveren.greemall2.bean.response.InvoiceDetailsResponse;
import com.talveren.greemall2.bean.response.object.AddressInfoBean;
import com.talveren.greemall2.databinding.ActivityInvoiceDetailsBinding;
import com.talveren.greemall2.order.invoice.adapter.InvoiceGoodsAdapter;
import com.talveren.greemall2.order.invoice.adapter.InvoiceStateAdapter;
import com.talveren.greemall2.widget.CommonDialog;
import com.talveren.greemall2.widget.OnDialogConfirmClickListener;
import com.talveren.greemall2.widget.HintDialog;
import com.talveren.greemall2.widget.InputDialog;

import java.util.List;

public class InvoiceDetailsActivity extends IBaseActivity<ActivityInvoiceDetailsBinding>
        implements InvoiceDetailsContract.InvoiceDetailsView
{
    /**
     * These keys are written by newIntent and newAfterSaleIntent and read back in initData, so
     * both sides must use the same constant.
     */
    private static final String ORDER_STATUS_EXTRA = "order_status";
    private static final String ORDER_ID_EXTRA = "order_id";
    private static final String AFTER_SALE_EXTRA = "after_sale";
    private static final String ADDRESS_INFO_EXTRA = "order_address_info";
    /**
     * Filled once in initData from the intent extras and handed out to the presenter through the
     * view getters further down.
     */
    private boolean afterSale;
    private String orderId;
    private AddressInfoBean addressInfo;
    private int orderStatus;

    private InvoiceDetailsPresenter presenter;


    /**
     * The reload runs on every resume, so the details refresh when the user comes back from a
     * screen started here. There is no null check, so this relies on initData having created the
     * presenter.
     */
    @Override
    protected void onResume() {
        super.onResume();

        presenter.getNetData();
    }

    /**
     * Used as the retry action for API errors. The null check matters because onDestroy clears the
     * presenter.
     */
    private void retryRequest() {
        if (presenter != null) presenter.getNetData();
    }

    /**
     * The after-sale flag is not set here, so initData reads it as false for intents built by this
     * method.
     */
    public static Intent newIntent(Context mContext, String orderId, AddressInfoBean addressInfo, int orderStatus) {
        final Intent answer = new Intent(mContext, InvoiceDetailsActivity.class);
        answer.putExtra(ORDER_STATUS_EXTRA, orderStatus);
        answer.putExtra(ORDER_ID_EXTRA, orderId);
        answer.putExtra(ADDRESS_INFO_EXTRA, addressInfo);
        return answer;
    }

    /**
     * Builds on newIntent and only adds the after-sale flag, so both factories put the same base
     * extras on the intent.
     */
    public static Intent newAfterSaleIntent(Context mContext, String orderId, AddressInfoBean addressInfo, int orderStatus, boolean isReturning) {
        Intent intent = newIntent(mContext, orderId, addressInfo, orderStatus);
        intent.putExtra(AFTER_SALE_EXTRA, isReturning);
        return intent;
    }

    /**
     * Hides all three content panels: the hint, the VAT invoice and the goods invoice list.
     */
    @Override
    public void defaultRestore() {
        binding.crlHint.setVisibility(View.GONE);
        binding.crlVatInvoice.setVisibility(View.GONE);
        binding.llGoodsInvoice.setVisibility(View.GONE);
    }

    /**
     * The hint panel is shown on its own, with the goods and VAT panels hidden.
     */
    @Override
    public void showHintInvoice(int textId) {
        binding.crlHint.setVisibility(View.VISIBLE);
        binding.tvHint.setText(textId);
        binding.llGoodsInvoice.setVisibility(View.GONE);
        binding.crlVatInvoice.setVisibility(View.GONE);
    }

    /**
     * A null list hides only the goods panel and leaves the hint and VAT panels as they were. A
     * non-null list, even an empty one, makes this panel the only one shown.
     */
    @Override
    public void showInvoiceInfo(List<InvoiceDetailsResponse.ProductBean> productVoList) {
        if (productVoList == null) {
            binding.llGoodsInvoice.setVisibility(View.GONE);
        } else {
            binding.crlHint.setVisibility(View.GONE);
            binding.crlVatInvoice.setVisibility(View.GONE);
            binding.llGoodsInvoice.setVisibility(View.VISIBLE);
            binding.llGoodsInvoice.setAdapter(new InvoiceGoodsAdapter(this, productVoList));
        }
    }

    @Override
    public void showProgressHint(String invoiceNo) {
        // Null or empty hides the hint, but the text is still set.
        binding.itemInvoiceProgress.stateHintText.setVisibility(StringUtils.isEmpty(invoiceNo)
                ? View.GONE : View.VISIBLE);
        binding.itemInvoiceProgress.stateHintText.setText(invoiceNo);
    }

    @Override
    public void showTime(String invoiceTitle) {
        binding.itemInvoiceProgress.timeText.setVisibility(StringUtils.isEmpty(invoiceTitle)
                ? View.GONE : View.VISIBLE);
        binding.itemInvoiceProgress.timeText.setText(invoiceTitle);
    }

    @Override
    public void showProgressTitle(String orderNumber) {
        binding.itemInvoiceProgress.stateText.setText(orderNumber);
    }

    /**
     * A null vatInfo hides only the VAT panel. Otherwise this panel becomes the only one shown.
     */
    @Override
    public void showVATInvoiceInfo(InvoiceDetailsResponse.VatInfoBean vatInfo) {
        if (vatInfo == null) {
            binding.crlVatInvoice.setVisibility(View.GONE);
        } else {
            binding.crlHint.setVisibility(View.GONE);
            binding.llGoodsInvoice.setVisibility(View.GONE);
            binding.crlVatInvoice.setVisibility(View.VISIBLE);
            binding.tvTime.setText(vatInfo.getInvoiceTime());

            // Join all invoice codes with ";"
            List<String> codes = vatInfo.getInvoiceCode();
            // A separator is appended only before another code, so ["A1","B2"] becomes "A1;B2", a
            // single code has no separator and an empty list gives empty text.
            SpannableStringBuilder codeString = new SpannableStringBuilder();
            for (int i = 0, size = codes.size(); i < size; i++) {
                codeString.append(codes.get(i));
                if (i < size - 1) codeString.append(";");
            }
            binding.tvInvoiceNum.setText(codeString.toString());
            binding.tvInvoiceLogistics.setText(vatInfo.getExpressNo());
        }
    }

    /**
     * Visibility and text are applied separately, so the remark is set even when the view is
     * hidden.
     */
    @Override
    public void showInvoiceNumber(boolean visible, String remark) {
        binding.tvInvoiceNumber.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.tvInvoiceNumber.setText(remark);
    }

    /**
     * An empty list hides the progress row and keeps whatever adapter it already had. A non-empty
     * list gets a new InvoiceStateAdapter each time.
     */
    @Override
    public void setStateProgress(List<InvoiceProgressBean> list) {
        binding.itemInvoiceProgress.averageView.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        if (list.size() > 0) {
            InvoiceStateAdapter stateAdapter = new InvoiceStateAdapter(this, list);
            binding.itemInvoiceProgress.averageView.setAdapter(stateAdapter);
        }
    }

    @Override
    public void showUndoChangeBtn(boolean visible) {
        binding.thirdButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showChangeBtn(boolean visible) {
        binding.fourthButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showUpdateInvoiceBtn(boolean visible) {
        binding.firstButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSendEmailBtn(boolean visible) {
        binding.secondButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Adapts the contract's listener into the base dialog's confirm callback through a method
     * reference.
     */
    @Override
    public void showAlertDialog(int titleId, int messageId, int confirmId,
                                OnDialogConfirmClickListener callback) {
        showConfirmDialogWithoutTitle(titleId, messageId, confirmId, callback::onConfirm);
    }

    @Override
    public void showServiceBtn(boolean visible) {
        binding.llFrame.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showExchangeAddress() {
        binding.itemExchangeAddress.root.setVisibility(View.VISIBLE);
    }

    @Override
    public void showChangeInvoiceHintDialog(OnDialogConfirmClickListener callback) {
        // The listener is attached after show(). The dialog uses fixed notice title and content
        // strings.
        HintDialog dialog = HintDialog.newInstance(getString(R.string.exchang_invoice_notice), getString(R.string.exchang_invoice_notice_content));
        dialog.show(getSupportFragmentManager(), "hint_dialog");
        dialog.setListener(callback::onConfirm);
    }

    @Override
    public void showInputDialog(String title, String message, String hint, int type,
                                InputDialog.OnInputConfirmListener listener) {
        InputDialog dialog = InputDialog.newInstance(title, hint, message, type);
        dialog.show(getSupportFragmentManager(), null);
        dialog.setListener(listener);
    }

    /**
     * API errors go to the base-class handler, with retryRequest as the action to repeat the load.
     */
    @Override
    public void onError(ApiException exception) {
        this.handleApiError(exception, () -> retryRequest());
    }

    @Override
    public void setData(InvoiceDetailsResponse data) {
        // Binds the whole response, then forces the progress hint, time and exchange address
        // hidden. showProgressHint, showTime and showExchangeAddress must run afterwards to reveal them.
        binding.setInvoiceDetails(data);
        // Whenever data is bound, the invoice info block is made visible.
        binding.itemInvoiceInfo.invoiceInfoLayout.setVisibility(View.VISIBLE);
        binding.itemInvoiceProgress.stateHintText.setVisibility(View.GONE);
        binding.itemInvoiceProgress.timeText.setVisibility(View.GONE);
        binding.itemExchangeAddress.root.setVisibility(View.GONE);

    }

    /**
     * These getters expose the intent values read in initData through the view contract.
     */
    @Override
    public boolean isAfterSale() {
        return afterSale;
    }

    @Override
    public int getOrderStatus() {
        return orderStatus;
    }

    @Override
    public AddressInfoBean getOrderAddress() {
        return addressInfo;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }


    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Returns the lifecycle subject inherited from the base activity.
     */
    @Override
    public PublishSubject<ActivityLifeCycleEvent> getLifecycleSubject() {
        return lifecycleSubject;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_invoice_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void startAtv(Intent intent) {
        startActivityWithAnim(intent);
    }

    @Override
    public void showHint(String message) {
        showToast(message);
    }

    @Override
    public void showPb() {
        showLoading();
    }

    @Override
    public void dissPb() {
        dismissLoading();
    }

    /**
     * Absent extras fall back to false for after-sale and 0 for the order status. The presenter is
     * built last, after the fields it may read are set.
     */
    @Override
    protected void initData() {

        // Registration lets the @BusUtils.Bus methods below receive posts. It is paired with the
        // unregister call in onDestroy.
        BusUtils.register(this);
        final Intent intent = getIntent();
        afterSale = intent.getBooleanExtra(AFTER_SALE_EXTRA, false);
        orderId = intent.getStringExtra(ORDER_ID_EXTRA);
        addressInfo = intent.getParcelableExtra(ADDRESS_INFO_EXTRA);
        orderStatus =  intent.getIntExtra(ORDER_STATUS_EXTRA, 0);
        presenter = new InvoiceDetailsPresenter(this);
    }

    @Override
    protected void initView() {
        setTitleRes(R.string.invoice_details);
        binding.setActivity(this);
    }



    /**
     * Because confirm is hidden, only the cancel-text button is visible. Both callbacks just
     * dismiss the dialog.
     */
    private void showLinkExpiredDialog() {

        CommonDialog dialog = new CommonDialog(this);
        dialog.setContent(StringUtils.getString(R.string.invoice_link_expired))
                .setHideConfirm(true).setCancelText(getString(R.string.dialog_know))
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();

                    }

                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                    }
                });

        dialog.show();
    }

    /**
     * Receives the product posted under this tag by the download button in InvoiceGoodsAdapter. An
     * expired link shows a notice dialog and sends no request. Otherwise the invoice URL goes to
     * the presenter.
     */
    @BusUtils.Bus(
            tag = "bus_tag_download_invoice"
    )
    public void downloadInvoice(InvoiceDetailsResponse.ProductBean bean) {
        if (bean.isExpired()){
            showLinkExpiredDialog();
        }else {

            presenter.downloadInvoice(bean.getInvoiceUrl());
        }
    }

    /**
     * Any post to this tag closes the screen.
     */
    @BusUtils.Bus(
            tag = "bus_tag_destroy_after_sale_detail"
    )
    public void onDestroyActivity() {
        finish();
    }

    /**
     * Click handlers reached from the layout. Each one forwards to a presenter action, except
     * showProgressDialog, which opens customer service through the base class.
     */
    public void submitApply() {
        presenter.updateInvoice();
    }

    public void onExchangeAddressClick() {
        presenter.inputLogisticsNumber();
    }

    public void loadExpressInfo() {
        presenter.sendEmail();
    }

    public void showProgressDialog() {
        openCustomerService("", 3);
    }

    public void loadInvoiceDetail() {
        presenter.undoApply();
    }

    public void submitInvoiceApply() {
        presenter.applyChangeInvoice();
    }

    /**
     * Unregisters from the bus after super.onDestroy. Clearing the presenter turns any later
     * retryRequest into a no-op.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        BusUtils.unregister(this);
        if (presenter != null) {
            presenter = null;
        }
    }
}
