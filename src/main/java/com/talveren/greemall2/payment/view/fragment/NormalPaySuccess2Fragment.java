/*
 * Shows the offline bank-transfer details for a paid order and lets the user copy them. The
 * details come either from the parcelable passed to newInstance or, when that is absent, from
 * PaySuccess2Presenter.offlinePay, whose offlinePayCallback stores the result and reruns initView.
 * initView fills the fields, starts a countdown to the payment deadline when one remains, and
 * wires the copy icons and the confirm button. The confirm button leaves for the order list or the
 * order details and finishes the host activity.
 */
package com.talveren.greemall2.payment.view.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.cyviro.baselibrary.net.constant.ActivityLifeCycleEvent;
import com.cyviro.baselibrary.net.exception.ApiException;
import com.cyviro.baselibrary.view.countdownview.CountdownView;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.talveren.greemall2.R;
import com.talveren.greemall2.base.ISupportBaseActivity;
import com.talveren.greemall2.base.ISupportBaseBindingFragment;
import com.talveren.greemall2.bean.response.PaymentOfflineResponse;
import com.talveren.greemall2.databinding.FragmentPaySuccess2Binding;
import com.talveren.greemall2.payment.mvp.PaySuccess2Presenter;
import com.talveren.greemall2.payment.mvp.PaymentContract;
import com.talveren.greemall2.order.OrderListActivity;
import com.talveren.greemall2.order.detail.OrderDetailsActivity;
import com.talveren.greemall2.widget.PriceTextUtils;

public class NormalPaySuccess2Fragment extends ISupportBaseBindingFragment<FragmentPaySuccess2Binding>
        implements View.OnClickListener, PaymentContract.NormalPaySuccess2View {

    /**
     * Obtained in initView only when paymentResponse is non-null; onClick uses it, and the copy
     * icons are wired in that same branch.
     */
    private ClipboardManager clipboardManager;

    /**
     * Null until set from the arguments or by offlinePayCallback; while null, initView shows only
     * the static texts.
     */
    private PaymentOfflineResponse paymentResponse;

    private final static String ARG_BANK_DATA = "bankData";
    private final static String ARG_ORDER_ID = "orderId";

    /**
     * Only used to request the offline payment data when no response was passed in.
     */
    private String orderId;

    /**
     * Called when the countdown ends; the cv argument is not used, and the countdown block is
     * hidden.
     */
    private void hideCountdown(CountdownView cv) {
        binding.countdownView.stop();
        binding.llContent.setVisibility(View.GONE);
    }

    private void goOrderDetail(View view) {
        // A count above 1 means several orders, so the order list (tab 0) is opened; with 0 or 1
        // the single order's details are opened.
        if (paymentResponse.getOrderNumber() > 1) {
            // go order list
            startActivity(OrderListActivity.createIntent(getContext(), 0));
        } else {
            // go order detail
            startActivity(OrderDetailsActivity.newIntent(getContext(), paymentResponse.getOrderId()));
        }
        // The host activity is finished in both branches, so back does not return to this screen.
        getActivity().finish();
    }

    /**
     * Required way to create the fragment: onCreate reads both arguments back, and getArguments()
     * would be null otherwise.
     */
    public static NormalPaySuccess2Fragment newInstance(String orderId, PaymentOfflineResponse data) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_BANK_DATA, data);
        bundle.putString(ARG_ORDER_ID, orderId);
        NormalPaySuccess2Fragment fragment = new NormalPaySuccess2Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public io.reactivex.subjects.PublishSubject<ActivityLifeCycleEvent> provideLifecycleSubject() {
        // Assumes the host activity is an ISupportBaseActivity; any other host throws
        // ClassCastException here.
        return ((ISupportBaseActivity) getActivity()).lifecycleSubject;
    }

    @Override
    protected void onLazyLoad() {
        // Fetches only when no response came in the arguments and an order id exists; the result
        // arrives in offlinePayCallback or onError.
        if (paymentResponse == null && !TextUtils.isEmpty(orderId)) new PaySuccess2Presenter(this).offlinePay(orderId);
    }

    @Override
    public void showPb() {
        showLoading();
    }

    @Override
    public void initView() {

        binding.setActivity(getActivity());
        binding.setTitle(getString(R.string.payment_tip13));

        // The three spans use fixed character offsets into this string resource, so every
        // translation must be at least 132 characters long, or setSpan throws.
        SpannableString spannableString = new SpannableString(StringUtils.getString(R.string.payment_tip21));
        spannableString.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.color_333333))
                , 2, 19, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.color_333333))
                , 77, 97, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.color_333333))
                , 114, 132, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvField16.setText(spannableString);

        // When the data is fetched later, this block runs on the second initView call from
        // offlinePayCallback.
        if (paymentResponse != null) {
            PriceTextUtils.setPriceText(paymentResponse.getPaymentPrice(), binding.tvField13);
            binding.tvField1.setText(paymentResponse.getAccountName());
            binding.tvField3.setText(paymentResponse.getAccount());
            binding.tvField5.setText(paymentResponse.getBankName());

            binding.tvField7.setText(getString(R.string.payment_tip35, paymentResponse.getParentOrderId()));
            binding.tvField9.setText(paymentResponse.getBankAccount());

            binding.ivIcon1.setOnClickListener(this);
            binding.ivIcon2.setOnClickListener(this);
            binding.ivIcon3.setOnClickListener(this);
            binding.ivIcon4.setOnClickListener(this);
            binding.ivIcon5.setOnClickListener(this);

            // Deadline minus server time, in ms, so the device clock plays no part. E.g. deadline
            // 10:30:00 and server time 10:00:00 give 1,800,000 ms, a 30-minute countdown. An empty
            // string counts as 0, so a missing deadline gives a negative value and hides the
            // block; a missing server time gives 0 and hides it too.
            long deadlineMillis = TextUtils.isEmpty(paymentResponse.getOrderPaymentTime()) ? 0 : TimeUtils.string2Millis(paymentResponse.getOrderPaymentTime());
            long serverMillis = TextUtils.isEmpty(paymentResponse.getSystemTime()) ? 0 : TimeUtils.string2Millis(paymentResponse.getSystemTime());
            long time = TextUtils.isEmpty(paymentResponse.getSystemTime()) ? 0 : deadlineMillis - serverMillis;
            // Zero or negative means the deadline is missing or already past, so the block stays
            // hidden.
            if (time > 0) {
                binding.llContent.setVisibility(View.VISIBLE);
                binding.countdownView.start(time);
                binding.countdownView.setOnCountdownEndListener(cv -> hideCountdown(cv));
            } else {
                binding.llContent.setVisibility(View.GONE);
            }
            clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // The five copy icons share one 1000 ms global debounce, so a click on any icon blocks
            // the others for a second.
            ClickUtils.applyGlobalDebouncing(new View[]{
                    binding.ivIcon1, binding.ivIcon2, binding.ivIcon3, binding.ivIcon4, binding.ivIcon5
            }, 1000, this);

            // Debounced on its own so that repeated taps within 1000 ms start only one navigation.
            ClickUtils.applySingleDebouncing(binding.btnConfirm, 1000, view -> goOrderDetail(view));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_success2;
    }

    @Override
    public void onClick(View v) {
        ClipData mClipData;
        // Each case copies the text of one field under the same label, with the fourth icon's
        // value taken from the response's subject rather than from a view.
        switch (v.getId()) {
            case R.id.iv_bank_copy1:
                // 创建一个新的文本clip对象
                mClipData = ClipData.newPlainText("Label", binding.tvField1.getText().toString());
                // 传递clipdata对象.
                clipboardManager.setPrimaryClip(mClipData);
                break;
            case R.id.iv_bank_copy2:
                mClipData = ClipData.newPlainText("Label", binding.tvField3.getText().toString());
                clipboardManager.setPrimaryClip(mClipData);
                break;
            case R.id.iv_bank_copy3:
                mClipData = ClipData.newPlainText("Label", binding.tvField5.getText().toString());
                clipboardManager.setPrimaryClip(mClipData);
                break;
            case R.id.iv_bank_copy4:
                mClipData = ClipData.newPlainText("Label", paymentResponse.getSubject());
                clipboardManager.setPrimaryClip(mClipData);
                break;
            case R.id.iv_bank_copy5:
                mClipData = ClipData.newPlainText("Label", binding.tvField9.getText().toString());
                clipboardManager.setPrimaryClip(mClipData);
                break;
        }
        // The toast is shown after the switch, even for an id that matches no case.
        showToast("复制成功");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both values may be null: a null response triggers the fetch in onLazyLoad if orderId is
        // non-empty.
        paymentResponse = getArguments().getParcelable(ARG_BANK_DATA);
        orderId = getArguments().getString(ARG_ORDER_ID);
    }

    @Override
    public void onError(ApiException e) {
        showToast(e.getDisplayMessage());
    }

    @Override
    public void offlinePayCallback(String orderId, PaymentOfflineResponse data) {
        // Stores the fetched data and rebuilds the view, which sets the texts, the countdown and
        // the click handlers.
        paymentResponse = data;
        initView();
    }

    @Override
    public void hidePb() {
        dismissLoading();
    }
}
