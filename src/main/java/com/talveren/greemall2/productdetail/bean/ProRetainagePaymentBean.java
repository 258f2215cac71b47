/*
 * Holds the balance-payment display values (time range, amount and a process text), either set one
 * by one or filled from an ActivityInfoVoBean.
 */
package com.talveren.greemall2.productdetail.bean;

import com.talveren.greemall2.bean.response.object.ActivityInfoVoBean;

public class ProRetainagePaymentBean {
    //    尾款时间
    private String times;
    //    尾款金额
    private String retainageAmount;
    //    流程
    private String process;

    public String getProcess() {
        return process;
    }

    public String getRetainageAmount() {
        return retainageAmount;
    }

    public String getTimes() {
        return times;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public void setRetainageAmount(String retainageAmount) {
        this.retainageAmount = retainageAmount;
    }

    public void setTimes(String times) {
        this.times = times;
    }


    /**
     * Leaves all three fields null.
     */
    public ProRetainagePaymentBean() {
    }

    /**
     * Copies the final price into the amount, joins the begin and end times with a hyphen, and
     * sets a fixed three-step process text. For example, begin "A" and end "B" give times "A-B",
     * and a null end gives "A-null" because string concatenation prints null. A null bean throws
     * NullPointerException.
     */
    public ProRetainagePaymentBean(ActivityInfoVoBean bean){
        this.retainageAmount = bean.getFinalPrice();
        this.times = bean.getFinalPaymentBeginTime()+"-"+bean.getFinalPaymentEndTime();
        this.process="1.付定金-2.付尾款-3.发货";
    }
}
