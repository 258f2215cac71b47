package com.talveren.greemall2.payment.presenter;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.talveren.greemall2.bean.response.PaymentResultShowResponse;

/**
 * Tells the user how the paid order came out: a deposit payment or a full payment.
 */
public class PaymentResultHelper {

    /**
     * A null result or a fragment no longer attached shows nothing.
     */
    public static void showPaymentResult(Fragment fragment, PaymentResultShowResponse result) {
        if (result == null || !fragment.isAdded()) {
            return;
        }
        ToastUtils.showShort(result.getPairOfEarnestPayment().first ? "定金支付成功" : "支付成功");
    }
}
