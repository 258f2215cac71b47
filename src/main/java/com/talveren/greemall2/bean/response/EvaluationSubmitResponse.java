/*
 * Holds the outcome of submitting a comment and derives a tip string from the gift type codes in
 * the attached activity info. getCommentTip reads the inner class's private list directly, which
 * Java permits inside the same outer class.
 */
package com.talveren.greemall2.bean.response;

import com.blankj.utilcode.util.StringUtils;
import com.talveren.greemall2.R;

import java.util.List;

public class EvaluationSubmitResponse {


    private int isJoinCommentActivity;
    private ActivityInfo activityInfo;
    private boolean isCommentSuccess;

    /**
     * Picks the tip from which of the codes 10 and 20 the list holds. For example, [10] gives the
     * type_10 tip, [20, 5] gives type_20, and [10, 20] gives the combined tip. Null info, a null
     * or empty list, or neither code returns "".
     */
    public String getCommentTip() {
        if (activityInfo == null) {
            return "";
        }
        if (activityInfo.giftTypeList != null && activityInfo.giftTypeList.size() > 0) {
            if (activityInfo.giftTypeList.contains(10) && !activityInfo.giftTypeList.contains(20)) {
                return StringUtils.getString(R.string.evaluation_successful_tip_type_10);
            } else if (activityInfo.giftTypeList.contains(20) && !activityInfo.giftTypeList.contains(10)) {
                return StringUtils.getString(R.string.evaluation_successful_tip_type_20);
            } else if (activityInfo.giftTypeList.contains(10) && activityInfo.giftTypeList.contains(20)) {
                return StringUtils.getString(R.string.evaluation_successful_tip_type_10_20);
            }
        }
        return "";
    }

    public boolean isCommentSuccess() {
        return isCommentSuccess;
    }

    public void setCommentSuccess(boolean isCommentSuccess) {
        this.isCommentSuccess = isCommentSuccess;
    }

    public class ActivityInfo {
        private List<Integer> giftTypeList;
    }
}
