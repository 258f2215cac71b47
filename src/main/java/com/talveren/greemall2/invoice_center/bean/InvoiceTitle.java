package com.talveren.greemall2.invoice_center.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Section heading of the invoice list; titleType is the invoice type of the rows below it
 * (2 personal, 3 company, 4 VAT).
 */
public class InvoiceTitle implements MultiItemEntity {
    private int titleType;

    public InvoiceTitle(int titleType) {
        this.titleType = titleType;
    }

    public int getTitleType() {
        return titleType;
    }

    @Override
    public int getItemType() {
        return InvoiceMultipleEntity.INVOICE_TITLE;
    }
}
