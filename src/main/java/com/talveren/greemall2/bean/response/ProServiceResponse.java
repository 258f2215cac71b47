/*
 * Wraps a records list of ProServiceBean; the setter stores the caller's list uncopied and the
 * getter may return null.
 */
package com.talveren.greemall2.bean.response;

import com.talveren.greemall2.bean.response.object.ProServiceBean;

import java.util.List;

public class ProServiceResponse {

    private List<ProServiceBean> records;

    public List<ProServiceBean> getRecords() {
        return records;
    }

    public void setRecords(List<ProServiceBean> records) {
        this.records = records;
    }
}
