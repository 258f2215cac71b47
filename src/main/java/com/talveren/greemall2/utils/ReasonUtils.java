/*
 * Hands back the after-sale reason list that RefundReasonUtils builds from the type and the store,
 * invoice and modify flags, passing each argument through unchanged.
 */
package com.talveren.greemall2.utils;

import com.talveren.greemall2.bean.custom.RefundReasonBean;

import java.util.ArrayList;

/**
 * The after-sale reasons under their newer name (RefundReasonUtils).
 */
public class ReasonUtils {

    public static ArrayList<RefundReasonBean> getReasons(int type, boolean isStore, boolean isUploadInvoice, boolean canModify) {
        return RefundReasonUtils.getReasons(type, isStore, isUploadInvoice, canModify);
    }
}
