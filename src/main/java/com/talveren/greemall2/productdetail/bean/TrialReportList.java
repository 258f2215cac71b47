/*
 * Wraps a list of TrialReport in one field with a no-arg constructor and plain accessors; the list
 * stays null until it is set.
 */
package com.talveren.greemall2.productdetail.bean;

import java.util.List;

public class TrialReportList {

    private List<TrialReport> trialReportList;

    public TrialReportList() {
    }

    public List<TrialReport> getTrialReportList() {
        return trialReportList;
    }

    public void setTrialReportList(List<TrialReport> trialReportList) {
        this.trialReportList = trialReportList;
    }
}
