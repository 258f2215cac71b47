/*
 * Extends EvaluationBean with a total count and a rate, both strings.
 */
package com.talveren.greemall2.bean.response;

import android.text.TextUtils;

import com.talveren.greemall2.bean.response.object.EvaluationBean;

public class ProPraiseRateResponse extends EvaluationBean {

    private String totalNum;// 商品评论总个数
    private String favorableRate;//好评率

    public String getFavorableRate() {
        return favorableRate;
    }

    public String getTotalNum() {
        return totalNum;
    }

    /**
     * A null or empty totalNum gives 0; otherwise Long.parseLong runs, so "250" gives 250 and
     * "1.5" throws NumberFormatException.
     */
    public long getTotalNumLong() {
        if (!TextUtils.isEmpty(totalNum))
            return Long.parseLong(totalNum);
        return 0;
    }

}
