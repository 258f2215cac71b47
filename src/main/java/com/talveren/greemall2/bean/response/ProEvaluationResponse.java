/*
 * Carries evaluation results: a nested ListBean with EvaluationBean records and a String total,
 * plus three counts beside it. picNum is a primitive int and reads 0 when unset, while newestNum
 * and totalNum are Integer and can be null.
 */
package com.talveren.greemall2.bean.response;

import com.talveren.greemall2.bean.response.object.EvaluationBean;

import java.util.List;

public class ProEvaluationResponse {
    private ListBean list;
    private Integer newestNum;
    private int picNum;
    private Integer totalNum;

    public ListBean getList() {
        return list;
    }

    public Integer getNewestNum() {
        return newestNum;
    }

    public int getPicNum() {
        return picNum;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    public static class ListBean {
        private List<EvaluationBean> records;
        private String total;

        public List<EvaluationBean> getRecords() {
            return records;
        }

        public String getTotal() {
            return total;
        }
    }
}
