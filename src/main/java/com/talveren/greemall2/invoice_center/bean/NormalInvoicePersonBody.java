/*
 * A person-type normal invoice entry for the multi-type invoice list. The bean constructor copies
 * id, user id, title, taxpayer, type, address, bank, account and telephone from a response item
 * into the inherited InvoiceData fields, and getItemType reports NORMAL_PERSON_BODY.
 */
package com.talveren.greemall2.invoice_center.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talveren.greemall2.bean.response.object.InvoiceCenterItemBean;

public class NormalInvoicePersonBody extends InvoiceData implements MultiItemEntity {
    /**
     * True when this is the last entry of its kind; the list fragment sets it after a deletion,
     * and it starts false.
     */
    private boolean isBottomBody;

    public NormalInvoicePersonBody() {
    }

    public boolean isBottomBody() {
        return isBottomBody;
    }

    public void setBottomBody(boolean bottomBody) {
        isBottomBody = bottomBody;
    }

    public NormalInvoicePersonBody(InvoiceCenterItemBean bean) {
        this.id = bean.getId();
        this.userId = bean.getUserId();
        this.invoiceTitle = bean.getInvoiceTitle();
        this.invoiceTaxpayer = bean.getInvoiceTaxpayer();
        this.type = bean.getType();
        this.registeredAddress = bean.getRegisteredAddress();
        this.bank = bean.getBank();
        this.account = bean.getAccount();
        this.registeredTelephone = bean.getRegisteredTelephone();
    }


    @Override
    public int getItemType() {
        return InvoiceMultipleEntity.NORMAL_PERSON_BODY;
    }
}
