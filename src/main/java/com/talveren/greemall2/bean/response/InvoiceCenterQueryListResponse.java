/*
 * Groups saved invoice entries into three lists of InvoiceCenterItemBean: company, personal and
 * valueAdded. Each list is null until set, so callers iterating them need a null check, and the
 * setters store the given list reference as it is.
 */
package com.talveren.greemall2.bean.response;

import com.talveren.greemall2.bean.response.object.InvoiceCenterItemBean;

import java.util.List;

public class InvoiceCenterQueryListResponse {

    private List<InvoiceCenterItemBean> company;
    private List<InvoiceCenterItemBean> personal;
    private List<InvoiceCenterItemBean> valueAdded;

    public List<InvoiceCenterItemBean> getCompany() {
        return company;
    }

    public List<InvoiceCenterItemBean> getPersonal() {
        return personal;
    }

    public List<InvoiceCenterItemBean> getValueAdded() {
        return valueAdded;
    }

    public void setCompany(List<InvoiceCenterItemBean> company) {
        this.company = company;
    }

    public void setPersonal(List<InvoiceCenterItemBean> personal) {
        this.personal = personal;
    }

    public void setValueAdded(List<InvoiceCenterItemBean> valueAdded) {
        this.valueAdded = valueAdded;
    }
}
